/*
 * Binds the login screen's views to a LoginViewModel through Android data binding: it shows either
 * a code-login or a password-login layout, mirrors the phone, code and password fields into their
 * edit boxes, and wires the screen's click and text-change commands. Eight observable fields of
 * the view model are registered under local ids 0 to 7; when one reports a whole-field change,
 * onFieldChange sets its bit in dirtyFlags and the library schedules a rebind. executeBindings
 * then takes and clears the flags under a lock and updates only the views tied to set bits.
 * Setting the view model or calling invalidateAll marks every group, so all views are refreshed.
 */
package unnamed;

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
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.LoginViewModel;

public class LoginBindingImpl extends LoginActivityBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views that carry no binding expression but still need fields: each resource id maps to its
     * slot in the bindings array, slots 21 to 26, above slots 0 to 20 taken by the tagged views.
     */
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

    /**
     * Root view from slot 0 of the bindings array; its binding tag is cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Password-visibility icon from slot 8; its click command and image are set in
     * executeBindings.
     */
    @NonNull
    private final ImageView pwdShowImage;

    /**
     * Each handler below sets the dirtyFlags bit of one view-model field only when fieldId is
     * BR._all, the id sent when the observable as a whole changes; any other id returns false and
     * schedules nothing. This one handles code, local id 1, bit 0x2.
     */
    private boolean onChangeViewModelCode(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 2;
            }
            // Returning true tells ViewDataBinding that the change needs a rebind.
            return true;
        }
        return false;
    }

    /**
     * Handles checkIcon, local id 6; bit 0x40 gates the agree icon image in executeBindings.
     */
    private boolean onChangeViewModelIsAgreeRes(ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles loginEnabled, local id 5; bit 0x20 gates the login button background.
     */
    private boolean onChangeViewModelIsLoginClick(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles sendCodeEnabled, local id 2; bit 0x4 gates the send button's background and text
     * color.
     */
    private boolean onChangeViewModelIsSendClick(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles codeLoginMode, local id 3; bit 0x8 gates visibility of both layouts, their
     * underlines and both tab text sizes.
     */
    private boolean onChangeViewModelLoginType(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles password, local id 7; bit 0x80 gates only the password edit text.
     */
    private boolean onChangeViewModelPwd(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles passwordIcon, local id 0; bit 0x1 gates the password-visibility image.
     */
    private boolean onChangeViewModelPwdShowImg(ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles phone, local id 4; bit 0x10 gates the text of both phone edits.
     */
    private boolean onChangeViewModelTel(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (long) 16;
            }
            return true;
        }
        return false;
    }

    /**
     * The local field id is the index passed to updateRegistration in executeBindings, so case n
     * must call the handler for the field registered as n; ids outside 0 to 7 are ignored and
     * return false.
     */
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
        // mapBindings walks the root's view tree once and fills a 27-slot array, placing the
        // tagged views and the ids from viewsWithIds at their slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable fields, matching cases 0 to 7 in onFieldChange; the
        // views follow in the order the base constructor takes them.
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
        // Clears the binding tags that mapBindings matched on, now that each view is held in a
        // field.
        this.codeLoginLayout.setTag(null);
        this.pwdLoginLayout.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.pwdLoginPhoneEdit.setTag(null);
        this.codeLoginPhoneEdit.setTag(null);
        this.pwdEdit.setTag(null);
        this.agreeCheckIcon.setTag(null);
        this.thirdLoginIcon.setTag(null);
        this.wechatLoginIcon.setTag(null);
        this.codeModeLine.setTag(null);
        this.pwdModeLine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdShowImage = (android.widget.ImageView) bindings[8];
        this.pwdShowImage.setTag(null);
        this.codeLoginTabText.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.loginButton.setTag(null);
        this.pwdLoginTabText.setTag(null);
        this.privacyText.setTag(null);
        this.sendCodeButton.setTag(null);
        this.userAgreementText.setTag(null);
        this.phoneRegisterText.setTag(null);
        // Tags the root view with this binding so the library can look the binding up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; nothing from the view model appears until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is inside every mask tested in executeBindings, so one pass recomputes
                // every view group; plain assignment is enough because that bit already covers any
                // bits pending before.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x200 from invalidateAll, counts as a pending binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id nothing is stored and false tells the caller
     * the variable was not handled here.
     */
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
            // Bit 0x100 is inside every 0x3xx mask, so a new view model, or null, makes the next
            // pass re-read all eight fields, re-register them and re-wire every command.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs the pending bind in two phases: the first reads values from the view model for each
     * dirty group, the second writes them to views, touching only groups whose bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the handlers use means a change that arrives
        // mid-bind sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that every group in this pass uses the same view model, even
        // if setViewModel runs meanwhile.
        LoginViewModel viewModel = this.viewModel;
        // Defaults for values of groups not recomputed in this pass; those groups are also skipped
        // in the second phase, so these defaults never reach a view.
        float pwdLoginTabTextSize = 0.0F;
        String viewModelPwdGet = null;
        Drawable loginBackground = null;
        BindingCommand privacyClickCommand = null;
        BindingCommand bindPhoneClickCommand = null;
        BindingCommand sendCodeClickCommand = null;
        BindingCommand switchToPwdClickCommand = null;
        BindingCommand<String> telChangeCommand = null;
        BindingCommand userAgreementClickCommand = null;
        BindingCommand pwdShowClickCommand = null;
        BindingCommand thirdLoginClickCommand = null;
        int viewModelPwdShowImgGet = 0;
        Drawable sendCodeBackground = null;
        float codeLoginTabTextSize = 0.0F;
        int pwdModeVisibility = 0;
        int viewModelIsAgreeResGet = 0;
        BindingCommand forgotPasswordClickCommand = null;
        BindingCommand wxLoginClickCommand = null;
        BindingCommand<String> pwdChangeCommand = null;
        String viewModelCodeGet = null;
        int codeModeVisibility = 0;
        BindingCommand agreeClickCommand = null;
        int sendCodeTextColor = 0;
        BindingCommand loginClickCommand = null;
        BindingCommand<String> codeChangeCommand = null;
        BindingCommand switchToCodeClickCommand = null;
        String viewModelTelGet = null;

        // 0x3ff covers all ten low bits: eight fields, the view model and invalidate-all.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: after passwordIcon changes, dirtyFlags is 0x1; 0x1 & 0x301 is nonzero and
            // no other mask matches, so only this block and the final image write on the password
            // icon run.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelPwdShowImg = null;
                if (viewModel != null) {
                    // read viewModel.passwordIcon
                    viewModelPwdShowImg = viewModel.passwordIcon;
                }
                // Registers local id 0 on the current field, replacing any earlier registration;
                // with a null view model this passes null, which drops the listener left on the
                // previous model's field.
                updateRegistration(0, viewModelPwdShowImg);

                if (viewModelPwdShowImg != null) {
                    // read viewModel.passwordIcon.get()
                    viewModelPwdShowImgGet = viewModelPwdShowImg.get();
                }
            }
            // Commands are read only when bit 0x100 or 0x200 is set, not on a change of one field
            // alone, so a field update does not re-wire text listeners or click handlers.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                loginClickCommand = viewModel.loginCommand;
                sendCodeClickCommand = viewModel.sendCodeCommand;
                pwdChangeCommand = viewModel.passwordChangeCommand;
                wxLoginClickCommand = viewModel.wxLoginCommand;
                bindPhoneClickCommand = viewModel.bindPhoneCommand;
                privacyClickCommand = viewModel.privacyCommand;
                forgotPasswordClickCommand = viewModel.forgetPwdCommand;
                switchToPwdClickCommand = viewModel.switchToPwdLoginCommand;
                telChangeCommand = viewModel.phoneChangeCommand;
                pwdShowClickCommand = viewModel.togglePasswordVisibleCommand;
                agreeClickCommand = viewModel.toggleAgreeCommand;
                codeChangeCommand = viewModel.codeChangeCommand;
                userAgreementClickCommand = viewModel.userAgreementCommand;
                switchToCodeClickCommand = viewModel.switchToCodeLoginCommand;
                thirdLoginClickCommand = viewModel.thirdLoginCommand;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Same pattern for code under local id 1; its value is written only to
                // smsCodeEdit.
                updateRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelIsSendClick = null;
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelIsSendClick = viewModel.sendCodeEnabled;
                }
                updateRegistration(2, viewModelIsSendClick);

                boolean viewModelIsSendClickGet = false;
                if (viewModelIsSendClick != null) {
                    // read viewModel.sendCodeEnabled.get()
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

                // Enabled sending gives white text on radius_27a5de_21, disabled gives
                // color_27a5de text on radius_f1_21; a null view model leaves the flag false, so
                // the disabled look is shown.
                sendCodeTextColor = ViewDataBinding.getColorFromResource(sendCodeButton, viewModelIsSendClickGet ? R.color.white : R.color.color_27a5de);
                sendCodeBackground = DrawableUtils.getDrawable(sendCodeButton.getContext(), viewModelIsSendClickGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_f1_21);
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

                // A true codeLoginMode shows the code layout and its underline and hides the
                // password ones; false, which is also the result for a null view model, does the
                // reverse. The active tab's text gets dp_18 and the other tab's dp_14.
                pwdModeVisibility = viewModelLoginTypeGet ? View.GONE : View.VISIBLE;
                codeModeVisibility = viewModelLoginTypeGet ? View.VISIBLE : View.GONE;
                pwdLoginTabTextSize = pwdLoginTabText.getResources().getDimension(viewModelLoginTypeGet ? R.dimen.dp_14 : R.dimen.dp_18);
                codeLoginTabTextSize = codeLoginTabText.getResources().getDimension(viewModelLoginTypeGet ? R.dimen.dp_18 : R.dimen.dp_14);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelTel = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelTel = viewModel.phone;
                }
                // Registers phone under local id 4; its one value feeds both phone edits below.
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

                // An enabled login uses radius_27a5de_21 and a disabled one radius_4c27a5de_21;
                // with no view model loginEnabled reads false, so the disabled background is
                // shown.
                loginBackground = DrawableUtils.getDrawable(loginButton.getContext(), viewModelIsLoginClickGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21);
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
                // Registers password under local id 7; its value is written only to pwdEdit, so a
                // change to it leaves every other view untouched.
                updateRegistration(7, viewModelPwd);

                if (viewModelPwd != null) {
                    // read viewModel.password.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
        }
        // Second phase: each group writes to its views only when its own bit, 0x100 or 0x200 is
        // set, using the values computed above.
        if ((dirtyFlags & 0x308L) != 0) {
            this.codeLoginLayout.setVisibility(codeModeVisibility);
            this.pwdLoginLayout.setVisibility(pwdModeVisibility);
            this.codeModeLine.setVisibility(codeModeVisibility);
            this.pwdModeLine.setVisibility(pwdModeVisibility);
            TextViewBindingAdapter.setTextSize(this.codeLoginTabText, codeLoginTabTextSize);
            TextViewBindingAdapter.setTextSize(this.pwdLoginTabText, pwdLoginTabTextSize);
        }
        // Example: with dirtyFlags 0x2 from a code change, this is the only view write in the
        // whole pass.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeEdit, viewModelCodeGet);
        }
        // Both phone edits get the same phone command here and the same phone text below, so both
        // show the one phone value.
        if ((dirtyFlags & 0x300L) != 0) {
            TextWatcherBindingAdapter.addTextChangedListener(this.smsCodeEdit, codeChangeCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.pwdLoginPhoneEdit, telChangeCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.codeLoginPhoneEdit, telChangeCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.pwdEdit, pwdChangeCommand);
            ClickBindingAdapter.onClickCommand(this.agreeCheckIcon, agreeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.thirdLoginIcon, thirdLoginClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.wechatLoginIcon, wxLoginClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.pwdShowImage, pwdShowClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.codeLoginTabText, switchToCodeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.forgotPasswordText, forgotPasswordClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.loginButton, loginClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.pwdLoginTabText, switchToPwdClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.privacyText, privacyClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.sendCodeButton, sendCodeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.userAgreementText, userAgreementClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.phoneRegisterText, bindPhoneClickCommand, false);
        }
        // Runs on a phone change or a full rebind, updating both edits at once.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.pwdLoginPhoneEdit, viewModelTelGet);
            TextViewBindingAdapter.setText(this.codeLoginPhoneEdit, viewModelTelGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.pwdEdit, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Passes the checkIcon value, which stays 0 when there is no view model.
            ViewAdapter.setImageUri(this.agreeCheckIcon, viewModelIsAgreeResGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewAdapter.setImageUri(this.pwdShowImage, viewModelPwdShowImgGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BackgroundBindingAdapter.setBackground(this.loginButton, loginBackground);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BackgroundBindingAdapter.setBackground(this.sendCodeButton, sendCodeBackground);
            // The text color is set directly on the view, from the value resolved in the first
            // phase by the same enabled flag that chose the background.
            this.sendCodeButton.setTextColor(sendCodeTextColor);
        }
    }
}
