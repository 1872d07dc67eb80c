/*
 * Binds an account-security view model to its screen through a dirty-bit scheme. Setters and
 * observable-field callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later copies and clears those bits, reads only the view-model parts they cover,
 * and writes the results into views. The phone and bindStatus fields are registered as local slots
 * 0 and 1, so their changes come back through onFieldChange. Click commands are rebound only when
 * the view model is replaced or on a full refresh, never on a text-only change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.AccountSafeViewModel;

public class AccountSafeBindingImpl extends MineActAccountSafeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.tv_phone_text, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView bindStatusText;
    @androidx.annotation.NonNull
    private final android.widget.TextView clickableText;
    @androidx.annotation.NonNull
    private final android.widget.TextView phoneText;

    public AccountSafeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, and the constructor reads every one of them, so
        // the size must cover the largest index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 observes viewModel.phone and slot 1 observes
        // viewModel.bindStatus.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view has its layout tag cleared once mapBindings has located it. The root
        // instead gets the binding's own tag through setRootTag.
        this.constraintLayoutTop.setTag(null);
        this.constraintLayoutBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.bindStatusText = (android.widget.TextView) bindings[3];
        this.bindStatusText.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[5];
        this.clickableText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x8 is part of every mask in
                // executeBindings (0xf, 0xc, 0xd, 0xe) and so forces all three update groups. It
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id belongs to this layout; any other id returns false and leaves
        // state untouched.
        if (com.daldaria.module_mine.BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_mine.viewModel.AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_mine.viewModel.AccountSafeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model reloads the
            // commands and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daldaria.module_mine.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the phone field
        // and 1 is the bindStatus field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsBind((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField.set reports BR._all, so a new phone value sets 0x1 and returns true to
        // ask for a rebind. A notification for any other property id is ignored.
        if (fieldId == com.daldaria.module_mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBind(ObservableField<java.lang.String> ViewModelIsBind, int fieldId) {
        if (fieldId == com.daldaria.module_mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSafeViewModel viewModel = this.viewModel;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        BindingCommand viewModelBottomClickCommand = null;
        BindingCommand viewModelTextClickCommand = null;
        java.lang.String viewModelIsBindGet = null;
        ObservableField<java.lang.String> viewModelIsBind = null;
        BindingCommand viewModelTopClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc catches a new view model (0x4) or a full refresh (0x8). The three commands
                // are read only then, because no slot observes them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.changePwdCommand
                            viewModelBottomClickCommand = viewModel.changePwdCommand;
                            // read viewModel.cancelAccountCommand
                            viewModelTextClickCommand = viewModel.cancelAccountCommand;
                            // read viewModel.verifyPhoneCommand
                            viewModelTopClickCommand = viewModel.verifyPhoneCommand;
                        }
                }
                // 0xd covers phone, view model and full refresh. A change to bindStatus alone (0x2)
                // leaves the phone text untouched.
                if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.phone
                    viewModelPhone = viewModel != null ? viewModel.phone : null;
                    // Registering slot 0 against the current field moves the listener off any
                    // field from an earlier view model, or drops it when the value is null. Only
                    // the live field then triggers onFieldChange.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                }
                // This mirrors the phone case. bindStatus.set sets only 0x2, which passes 0xe but
                // not 0xd, so only the status text is rewritten.
                if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.bindStatus
                    viewModelIsBind = viewModel != null ? viewModel.bindStatus : null;
                    updateRegistration(1, viewModelIsBind);


                    if (viewModelIsBind != null) {
                        // read viewModel.bindStatus.get()
                        viewModelIsBindGet = viewModelIsBind.get();
                    }
                }

        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same masks gate both reading and writing, so a null local here means the view
            // model or field is null, not that its read was skipped. That null is passed on to the
            // view.
            ClickBindingAdapter.onClickCommand(this.constraintLayoutTop, viewModelTopClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.constraintLayoutBottom, viewModelBottomClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.clickableText, viewModelTextClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.bindStatusText, viewModelIsBindGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.bindStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
