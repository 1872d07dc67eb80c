/*
 * Keeps the views of a phone-binding form in step with a BindPhoneViewModel through the androidx
 * data binding cycle. A change to an observable reaches onFieldChange, which sets a bit in
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the bits under the
 * object lock and refreshes only the views whose masks match. setViewModel sets the view-model bit
 * and invalidateAll sets the all bit, so every view and the six commands are read again. The
 * constructor maps the inflated views, clears their tags and calls invalidateAll before any pass
 * runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.BindPhoneViewModel;

/**
 * Binds the phone binding screen to a BindPhoneViewModel: three observable fields (phone, code,
 * canSendCode) plus six plain command fields.
 */
@SuppressWarnings("unchecked")
public class BindPhoneBinding extends BindPhoneActivityBinding  {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Taken from slot 1 of the mapped array and given the view model's closeCommand whenever bit
     * 0x8 or 0x10 is set.
     */
    @androidx.annotation.NonNull
    //返回
    private final ImageView backButton;

    /**
     * Dirty bits: 0x1 phone, 0x2 code, 0x4 canSendCode, 0x8 view model replaced, 0x10 invalidateAll.
     * Starting at -1 sets every bit, so bindings are pending before the first pass.
     */
    private long mDirtyFlags= -1;

    // variable ===================================================================

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id rather than by tag; these two land in
        // slots 7 and 8 of the nine-entry array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space,7);
        sViewsWithIds.put(R.id.tv_text,8);

    }
    // view ===================================================================

    public BindPhoneBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of nine views, indices 0 to 8,
        // which the private constructor then casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 phone, 1 code, 2 canSendCode. The casts fix which
        // array slot feeds which base class field, so moving a view in the layout means moving its
        // index here.
        super(bindingComponent, root, 3
                        ,(EditText) bindings[3]
                        ,(EditText) bindings[2]
                        ,(Space) bindings[7]
                        ,(TextView) bindings[5]
                        ,(TextView) bindings[6]
                        ,(TextView) bindings[4]
                        ,(TextView) bindings[8]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, so later
        // code sees each view's own tag as null.
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.submitText.setTag(null);
        this.cancelText.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10 and requests the first pass, so every view is filled even before
        // a view model is set. With a null view model both texts become null and the send-code
        // button gets its false styling.
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets bit 1 << slot: 0 gives 0x1, 1 gives 0x2 and 2 gives 0x4. A true result tells the
        // base class to request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
               //输入电话号码
                return onChangeViewModelTel((ObservableField<String>) object, fieldId);
            case 1 :
                //验证码
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSendClick((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its bit only for BR._all. Any other id returns false
     * and changes nothing.
     */
    private boolean onChangeViewModelIsSendClick(ObservableBoolean viewModelIsSendClick, int fieldId) {
        if (fieldId != com.daldaria.module_mine.BR._all) {
            return false;
        }
        // The same lock guards executeBindings, so a change that arrives while a pass copies the
        // flags is kept for the next pass instead of being cleared.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelCode(ObservableField<String> viewModelCode, int fieldId) {
        if (fieldId != com.daldaria.module_mine.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelTel(ObservableField<String> viewModelTel, int fieldId) {
        if (fieldId != com.daldaria.module_mine.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x10 from invalidateAll, so the result stays true until
            // executeBindings has copied and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so earlier bits are dropped; 0x10 is in every mask that
            // executeBindings tests, so every value is still read again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock give this pass a private snapshot; bits set by other
            // threads after this point are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelCode = null;
        ObservableField<String> viewModelTel = null;
        Drawable sendCodeBackground = null;
        boolean viewModelIsSendClickGet = false;
        int sendCodeTextColor = 0;

        BindingCommand sendCodeClickCommand = null;
        BindingCommand<String> phoneChangedCommand = null;
        BindingCommand<String> codeCommand = null;
        ObservableBoolean viewModelIsSendClick = null;
        BindPhoneViewModel viewModel = this.viewModel;
        String viewModelCodeGet = null;
        BindingCommand cancelCommand = null;
        BindingCommand backCommand = null;
        BindingCommand commitCommand = null;

        String viewModelTelGet = null;

        // 不为0
        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are plain fields, not observables, so they are read again only when the
            // view model is replaced (0x8) or everything is invalidated (0x10), never on a phone,
            // code or canSendCode change.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    phoneChangedCommand = viewModel.phoneChangedCommand;
                    backCommand = viewModel.closeCommand;
                    sendCodeClickCommand = viewModel.sendCodeCommand;
                    cancelCommand = viewModel.closeCommand2;
                    commitCommand = viewModel.submitCommand;
                    codeCommand = viewModel.codeChangedCommand;
                }
            }
            // 输入的电话号码
            if ((dirtyFlags & 0x19L) != 0) {
                // Mask 0x19 is the phone bit plus 0x8 and 0x10. A null view model leaves
                // viewModelTel null, so updateRegistration(0, null) drops the listener on the old
                // phone field and the text becomes null.
                if (viewModel != null) {
                    viewModelTel = viewModel.phone;
                }
                //配置绑定
                this.updateRegistration(0, viewModelTel);
                if (viewModelTel != null) {
                    viewModelTelGet = viewModelTel.get();
                }
            }
            // 验证码
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                // Slot 1 must match case 1 in onFieldChange; registering the new code field
                // replaces whatever field slot 1 observed before.
                this.updateRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            //是否可以发送验证码
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelIsSendClick = viewModel.canSendCode;
                }
                this.updateRegistration(2, viewModelIsSendClick);
                // With no view model or no canSendCode field the value stays false, which selects
                // the false styling for both the background and the text color.
                if (viewModelIsSendClick != null) {
                    viewModelIsSendClickGet = viewModelIsSendClick.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsSendClickGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }

                    // true gives radius_27a5de_21 with white text, false gives radius_f1_21 with
                    // color_27a5de. Background and text color of sendCodeButton come from the same flag
                    // and are always applied together under 0x1c.
                    sendCodeBackground
                            = DrawableUtils.getDrawable(this.sendCodeButton.getContext(),(viewModelIsSendClickGet) ? R.drawable.radius_27a5de_21 : R.drawable.radius_f1_21);
                    // 获取颜色
                    sendCodeTextColor = ViewDataBinding.getColorFromResource(this.sendCodeButton, ((viewModelIsSendClickGet) ? R.color.white : R.color.color_27a5de));
                }
            }
        }
        // 验证码
        if ((dirtyFlags & 0x1aL) != 0) {
            // code goes to codeEdit and phone goes to phoneEdit. Without a view model, both are set
            // to null.
            TextViewBindingAdapter.setText(this.codeEdit,viewModelCodeGet);
        }
        // Example: setViewModel with a new model sets 0x8, so 0x8 & 0x18 is nonzero and all four
        // click views and both edit texts get the new model's commands; a change to code alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
            TextWatcherBindingAdapter.addTextChangedListener(this.codeEdit,codeCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.phoneEdit,phoneChangedCommand);
            ClickBindingAdapter.onClickCommand(this.backButton,backCommand,false);
            ClickBindingAdapter.onClickCommand(this.submitText,commitCommand,false);
            ClickBindingAdapter.onClickCommand(this.cancelText,cancelCommand,false);
            ClickBindingAdapter.onClickCommand(this.sendCodeButton,sendCodeClickCommand,false);
        }
        //输入手机号码
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelTelGet);
        }
        //是否可以发送验证码
        if ((dirtyFlags & 0x1cL) != 0) {
            //背景
            BackgroundBindingAdapter.setBackground(this.sendCodeButton
                    , sendCodeBackground);
            // 颜色
            this.sendCodeButton.setTextColor((sendCodeTextColor));
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable BindPhoneViewModel ViewModel) {
        // Stores into the inherited viewModel field before setting 0x8, so the pass that follows
        // reads the new model; a null model is allowed and clears every bound value.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        //数据更新，通知下
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so the views change only on that later
        // pass.
        super.requestRebind();

    }

}
