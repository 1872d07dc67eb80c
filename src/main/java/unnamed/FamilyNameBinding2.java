/*
 * Binds the family-name edit layout to a FamilyNameViewModel. The edit text shows familyName, and
 * the clear button is visible only while that name is non-empty. The model's textChangeCommand and
 * clearCommand are attached as the text listener and the click handler. Because familyName is
 * observed, setting that ObservableField marks bit 0x1 through onFieldChange and triggers a
 * rebind. executeBindings then chooses which views to touch by mask: 0x7 for the text and the
 * visibility, 0x6 for the two commands.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyNameViewModel;

public class FamilyNameBinding2 extends FamilyNameBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the title view is found by id. Slots 0 to 2, the root, the edit text and the clear
        // button, are located by mapBindings through their binding tags.
        viewsWithIds.put(R.id.title_view, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView clearButton;

    public FamilyNameBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private FamilyNameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, viewModel.familyName, in local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[3]
            );
        this.nameEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes both the 0x7 and the 0x6 masks, so every view is rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FamilyNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable FamilyNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 means the model itself changed, which also brings in its commands through
            // the 0x6 mask.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewModel.familyName, which is registered in executeBindings.
                return onChangeViewModelName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField.set reports with BR._all, so setting the name lands here. Any other id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any change that arrives during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FamilyNameViewModel viewModel = this.viewModel;
        BindingCommand<java.lang.String> viewModelTextChangeCommand = null;
        boolean viewModelNameNotEmpty = false;
        BindingCommand viewModelClearCommand = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelClearButtonVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Commands are read only when the model changed or everything was invalidated. A
                // name edit alone (flags 0x1) leaves them null here, and the 0x6 check below also
                // skips binding them, so the current listeners stay in place.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.textChangeCommand
                    viewModelTextChangeCommand = viewModel.textChangeCommand;
                    // read viewModel.clearCommand
                    viewModelClearCommand = viewModel.clearCommand;
                }

                if (viewModel != null) {
                    // read viewModel.familyName
                    viewModelName = viewModel.familyName;
                }
                // Slot 0 is re-registered on every pass, so a new model or a new familyName field moves
                // the listener. A null field clears the registration.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.familyName.get()
                    viewModelNameGet = viewModelName.get();
                }

                // read !TextUtils.isEmpty(viewModel.familyName.get())
                viewModelNameNotEmpty = !TextUtils.isEmpty(viewModelNameGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNameNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !TextUtils.isEmpty(viewModel.familyName.get()) ? View.VISIBLE : View.GONE
                viewModelClearButtonVisibilityViewVISIBLEViewGONE = (viewModelNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // For example, a name of "Ann" makes the clear button VISIBLE, while null or "" makes it
        // GONE, since TextUtils.isEmpty treats both as empty.
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so setting familyName from code updates the edit text
            // and the clear button together.
            TextViewBindingAdapter.setText(this.nameEditText, viewModelNameGet);
            this.clearButton.setVisibility(viewModelClearButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only on a model change or a full invalidation, so a name update does not attach
            // the text listener again.
            TextWatcherBindingAdapter.addTextChangedListener(this.nameEditText, viewModelTextChangeCommand);
            ClickBindingAdapter.onClickCommand(this.clearButton, viewModelClearCommand, false);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.familyName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !TextUtils.isEmpty(viewModel.familyName.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(viewModel.familyName.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
