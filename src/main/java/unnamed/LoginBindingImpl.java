package unnamed;

import com.daldaria.module_mine.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.LoginViewModel;

public class LoginBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cl_login_type, 21);
        viewsWithIds.put(R.id.cl_input_layout, 22);
        viewsWithIds.put(R.id.cl_agreement, 23);
        viewsWithIds.put(R.id.tv_agreement, 24);
        viewsWithIds.put(R.id.ll_div, 25);
        viewsWithIds.put(R.id.space, 26);
    }

    // bits 0-7: observable fields of the view model, 0x100: view model, 0x200: rebind all
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout3;

    @NonNull
    private final ImageView pwdShowImage;

    private boolean onChangeViewModelCode(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAgreeRes(ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoginClick(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSendClick(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginType(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPwd(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPwdShowImg(ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTel(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdShowImg((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSendClick((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoginType((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoginClick((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsAgreeRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            default :
                return false;
        }
    }

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.phoneLayout.setTag(null);
        this.agreementLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.clearPhoneIcon.setTag(null);
        this.clearCodeIcon.setTag(null);
        this.togglePasswordIcon.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.pwdShowImage = (android.widget.ImageView) bindings[8];
        this.pwdShowImage.setTag(null);
        this.loginText.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.registerText.setTag(null);
        this.agreementText.setTag(null);
        this.privacyText.setTag(null);
        this.wechatText.setTag(null);
        this.switchModeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        float agreementTextSize = 0.0F;
        String viewModelPwdGet = null;
        Drawable loginBackground = null;
        BindingCommand privacyClickCommand = null;
        BindingCommand titleClickCommand = null;
        BindingCommand sendCodeClickCommand = null;
        BindingCommand agreementClickCommand = null;
        BindingCommand<String> telChangeCommand = null;
        BindingCommand switchModeClickCommand = null;
        BindingCommand pwdShowClickCommand = null;
        BindingCommand clearCodeClickCommand = null;
        int viewModelPwdShowImgGet = 0;
        Drawable sendCodeBackground = null;
        float loginTextSize = 0.0F;
        int typeVisibility = 0;
        int viewModelIsAgreeResGet = 0;
        BindingCommand forgotPasswordClickCommand = null;
        BindingCommand togglePasswordClickCommand = null;
        BindingCommand<String> pwdChangeCommand = null;
        String viewModelCodeGet = null;
        int otherTypeVisibility = 0;
        BindingCommand agreeClickCommand = null;
        int sendCodeTextColor = 0;
        BindingCommand loginClickCommand = null;
        BindingCommand<String> codeChangeCommand = null;
        BindingCommand loginTextClickCommand = null;
        String viewModelTelGet = null;

        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelPwdShowImg = null;
                if (viewModel != null) {
                    // read viewModel.passwordIcon
                    viewModelPwdShowImg = viewModel.passwordIcon;
                }
                updateRegistration(0, viewModelPwdShowImg);

                if (viewModelPwdShowImg != null) {
                    // read viewModel.passwordIcon.get()
                    viewModelPwdShowImgGet = viewModelPwdShowImg.get();
                }
            }
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                loginClickCommand = viewModel.loginCommand;
                sendCodeClickCommand = viewModel.sendCodeCommand;
                pwdChangeCommand = viewModel.passwordChangeCommand;
                togglePasswordClickCommand = viewModel.wxLoginCommand;
                titleClickCommand = viewModel.bindPhoneCommand;
                privacyClickCommand = viewModel.privacyCommand;
                forgotPasswordClickCommand = viewModel.forgetPwdCommand;
                agreementClickCommand = viewModel.switchToPwdLoginCommand;
                telChangeCommand = viewModel.phoneChangeCommand;
                pwdShowClickCommand = viewModel.togglePasswordVisibleCommand;
                agreeClickCommand = viewModel.toggleAgreeCommand;
                codeChangeCommand = viewModel.codeChangeCommand;
                switchModeClickCommand = viewModel.userAgreementCommand;
                loginTextClickCommand = viewModel.switchToCodeLoginCommand;
                clearCodeClickCommand = viewModel.thirdLoginCommand;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelIsSendClick = null;
                if (viewModel != null) {
                    // read viewModel.passwordMasked
                    viewModelIsSendClick = viewModel.passwordMasked;
                }
                updateRegistration(2, viewModelIsSendClick);

                boolean viewModelIsSendClickGet = false;
                if (viewModelIsSendClick != null) {
                    // read viewModel.passwordMasked.get()
                    viewModelIsSendClickGet = viewModelIsSendClick.get();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelIsSendClickGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                sendCodeTextColor = ViewDataBinding.getColorFromResource(wechatText, viewModelIsSendClickGet ? R.color.white : R.color.color_27a5de);
                sendCodeBackground = DrawableUtils.getDrawable(wechatText.getContext(), viewModelIsSendClickGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_f1_21);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean viewModelLoginType = null;
                if (viewModel != null) {
                    // read viewModel.codeLoginMode
                    viewModelLoginType = viewModel.codeLoginMode;
                }
                updateRegistration(3, viewModelLoginType);

                boolean viewModelLoginTypeGet = false;
                if (viewModelLoginType != null) {
                    // read viewModel.codeLoginMode.get()
                    viewModelLoginTypeGet = viewModelLoginType.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelLoginTypeGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                typeVisibility = viewModelLoginTypeGet ? View.GONE : View.VISIBLE;
                otherTypeVisibility = viewModelLoginTypeGet ? View.VISIBLE : View.GONE;
                agreementTextSize = agreementText.getResources().getDimension(viewModelLoginTypeGet ? R.dimen.dp_14 : R.dimen.dp_18);
                loginTextSize = loginText.getResources().getDimension(viewModelLoginTypeGet ? R.dimen.dp_18 : R.dimen.dp_14);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelTel = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelTel = viewModel.phone;
                }
                updateRegistration(4, viewModelTel);

                if (viewModelTel != null) {
                    // read viewModel.phone.get()
                    viewModelTelGet = viewModelTel.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelIsLoginClick = null;
                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelIsLoginClick = viewModel.loginEnabled;
                }
                updateRegistration(5, viewModelIsLoginClick);

                boolean viewModelIsLoginClickGet = false;
                if (viewModelIsLoginClick != null) {
                    // read viewModel.loginEnabled.get()
                    viewModelIsLoginClickGet = viewModelIsLoginClick.get();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelIsLoginClickGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                loginBackground = DrawableUtils.getDrawable(registerText.getContext(), viewModelIsLoginClickGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableInt viewModelIsAgreeRes = null;
                if (viewModel != null) {
                    // read viewModel.checkIcon
                    viewModelIsAgreeRes = viewModel.checkIcon;
                }
                updateRegistration(6, viewModelIsAgreeRes);

                if (viewModelIsAgreeRes != null) {
                    // read viewModel.checkIcon.get()
                    viewModelIsAgreeResGet = viewModelIsAgreeRes.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelPwd = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPwd = viewModel.password;
                }
                updateRegistration(7, viewModelPwd);

                if (viewModelPwd != null) {
                    // read viewModel.password.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.phoneLayout.setVisibility(otherTypeVisibility);
            this.agreementLayout.setVisibility(typeVisibility);
            this.divider1.setVisibility(otherTypeVisibility);
            this.divider2.setVisibility(typeVisibility);
            TextViewBindingAdapter.setTextSize(this.loginText, loginTextSize);
            TextViewBindingAdapter.setTextSize(this.agreementText, agreementTextSize);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextWatcherBindingAdapter.addTextChangedListener(this.phoneEdit, codeChangeCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.codeEdit, telChangeCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.passwordEdit, telChangeCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.confirmPasswordEdit, pwdChangeCommand);
            ClickBindingAdapter.onClickCommand(this.clearPhoneIcon, agreeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.clearCodeIcon, clearCodeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.togglePasswordIcon, togglePasswordClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.pwdShowImage, pwdShowClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.loginText, loginTextClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.forgotPasswordText, forgotPasswordClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.registerText, loginClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.agreementText, agreementClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.privacyText, privacyClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.wechatText, sendCodeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.switchModeText, switchModeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleText, titleClickCommand, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelTelGet);
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelTelGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewAdapter.setImageUri(this.clearPhoneIcon, viewModelIsAgreeResGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewAdapter.setImageUri(this.pwdShowImage, viewModelPwdShowImgGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BackgroundBindingAdapter.setBackground(this.registerText, loginBackground);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BackgroundBindingAdapter.setBackground(this.wechatText, sendCodeBackground);
            this.wechatText.setTextColor(sendCodeTextColor);
        }
    }
}
