/*
 * Keeps the forget-password screen's two edit fields, back image, send-code view and confirm view
 * in step with a ForgetPwdViewModel. Setting the view model or a change in one of its four
 * observables sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads only the view-model values they cover, re-registers observers on the
 * observables it read, and writes text, text listeners, click commands, backgrounds and a text
 * color to the views. Every read and write of mDirtyFlags inside a method happens in a block
 * synchronized on the binding, so bits set from other threads are merged rather than lost.
 */
package unnamed;

import com.daldaria.module_mine.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ForgetPwdViewModel;

/**
 * Binds the forget-password layout. Dirty bits: 0x01 phone, 0x02 code, 0x04 sendCodeEnabled, 0x08
 * sureEnabled, 0x10 view model, 0x20 full invalidation. A set bit means the views fed by that
 * source are refreshed in the next executeBindings.
 */
public class ForgetPwdBinding extends ActForgetPwdBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The views with ids space and tv_text carry no binding tag, so mapBindings finds them by
        // id and stores them in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
    }

    /**
     * The root and back image are held here because only this class binds them; the other views
     * are passed to the superclass constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public ForgetPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the image, 2 and 3 the edit texts, 4 and 5 the text views
        // bound to commands, and 6 and 7 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ForgetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (Space) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        // Clears the tags data binding used to locate these views, now that each is held in a
        // field.
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.sendCodeView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x20 lies inside every mask executeBindings tests
            // (0x30, 0x31, 0x32, 0x34, 0x38), so it alone refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags, because the
            // constructor ends in invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id BR.viewModel is accepted. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwdViewModel ViewModel) {
        // Only the flag update below is locked; the field itself is assigned outside the lock.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is also inside every mask, so a new view model refreshes the observable
            // values as well as the commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 phone, 1
        // code, 2 sendCodeEnabled, 3 sureEnabled. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsSendClick((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsSureClick((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTel(ObservableField<String> ViewModelTel, int fieldId) {
        // Only fieldId BR._all marks the field dirty. Other ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the phone handler above, recording bit 0x02.
     */
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendClick(ObservableBoolean ViewModelIsSendClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, recording bit 0x08 for sureEnabled.
     */
    private boolean onChangeViewModelIsSureClick(ObservableBoolean ViewModelIsSureClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change arriving during
            // the rest of this pass sets fresh bits and triggers another pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        ForgetPwdViewModel viewModel = this.viewModel;
        BindingCommand<String> viewModelPhoneChangeCommand = null;
        BindingCommand viewModelSendCodeCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand<String> viewModelCodeChangeCommand = null;
        ObservableField<String> viewModelTel = null;
        String viewModelTelGet = null;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;
        ObservableBoolean viewModelIsSendClick = null;
        boolean viewModelIsSendClickGet = false;
        ObservableBoolean viewModelIsSureClick = null;
        boolean viewModelIsSureClickGet = false;
        Drawable sendCodeBackground = null;
        int sendCodeTextColor = 0;
        Drawable confirmBackground = null;

        // 0x3f covers all six bits; any local value not read below keeps its null, false or 0
        // default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands are plain fields, not observables, so they are read only when the view
            // model changes or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneChangeCommand
                    viewModelPhoneChangeCommand = viewModel.phoneChangeCommand;
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                    // read viewModel.codeChangeCommand
                    viewModelCodeChangeCommand = viewModel.codeChangeCommand;
                }
            }
            // Example: a phone change sets only 0x01, so 0x01 & 0x31 is nonzero and the phone is
            // re-read, while 0x01 & 0x32 is zero and the code field is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelTel = viewModel.phone;
                }
                // Registers an observer on the current phone field in slot 0; passing null drops
                // the observer on a previous view model's field.
                updateRegistration(0, viewModelTel);
                if (viewModelTel != null) {
                    // With no view model or no phone field the text stays null.
                    viewModelTelGet = viewModelTel.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelIsSendClick = viewModel.sendCodeEnabled;
                }
                // Slot 2 follows sendCodeEnabled, so its changes come back through onFieldChange
                // as bit 0x04.
                updateRegistration(2, viewModelIsSendClick);
                if (viewModelIsSendClick != null) {
                    viewModelIsSendClickGet = viewModelIsSendClick.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsSendClickGet) {
                        dirtyFlags |= 0x80L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L;
                    }
                }

                // The enabled state chooses between two drawables; a missing field counts as
                // false, which selects the second.
                sendCodeBackground = DrawableUtils.getDrawable(this.sendCodeView.getContext(), viewModelIsSendClickGet ? R.drawable.radius_27a5de_21
                        : R.drawable.radius_f1_21);

                // The color resource is resolved through the send-code view's context, white when
                // enabled.
                sendCodeTextColor = ViewDataBinding.getColorFromResource(this.sendCodeView, viewModelIsSendClickGet ? R.color.white
                        : R.color.color_27a5de);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sureEnabled
                    viewModelIsSureClick = viewModel.sureEnabled;
                }
                // Slot 3 follows sureEnabled, whose changes return as bit 0x08.
                updateRegistration(3, viewModelIsSureClick);
                if (viewModelIsSureClick != null) {
                    viewModelIsSureClickGet = viewModelIsSureClick.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelIsSureClickGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // The confirm background follows sureEnabled, and a missing value counts as false.
                confirmBackground = DrawableUtils.getDrawable(this.confirmView.getContext(), viewModelIsSureClickGet ? R.drawable.radius_27a5de_21
                        : R.drawable.radius_4c27a5de_21);
            }
        }
        // Writes happen only after all reads and use the same masks, so each view gets values
        // computed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Listeners and click commands are set under the same bits that re-read the commands,
            // so with a null view model they receive null.
            TextWatcherBindingAdapter.addTextChangedListener(this.codeEdit, viewModelCodeChangeCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.phoneEdit, viewModelPhoneChangeCommand);
            ClickBindingAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.sendCodeView, viewModelSendCodeCommand, false);
            ClickBindingAdapter.onClickCommand(this.confirmView, viewModelLoginCommand, false);
        }
        // The phone text is written only when the phone, the view model or everything is dirty.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelTelGet);
        }
        // Background and text color are written together, both derived from the same
        // sendCodeEnabled value.
        if ((dirtyFlags & 0x34L) != 0) {
            BackgroundBindingAdapter.setBackground(this.sendCodeView, sendCodeBackground);
            this.sendCodeView.setTextColor(sendCodeTextColor);
        }
        // The confirm background is written only under the sureEnabled, view-model or
        // full-invalidation bits.
        if ((dirtyFlags & 0x38L) != 0) {
            BackgroundBindingAdapter.setBackground(this.confirmView, confirmBackground);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
