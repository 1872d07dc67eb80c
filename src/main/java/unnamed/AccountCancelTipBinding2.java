/*
 * Binds the account-cancel tip layout to an AccountCancelTipViewModel, and wires only one thing:
 * the view model's checkCommand becomes the click handler of the apply text view. The constructor
 * resolves the views once into the superclass fields. Later, setViewModel and invalidateAll set
 * bits in dirtyFlags and request a rebind, and executeBindings reads and clears those bits to
 * decide what to push to the views. Each access to dirtyFlags is made inside a block synchronized
 * on this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.AccountCancelTipViewModel;

public class AccountCancelTipBinding2 extends AccountCancelTipBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root and the apply text, have no id here and are found through their binding tags.
        viewsWithIds.put(R.id.title_view, 2);
        viewsWithIds.put(R.id.iv_pic, 3);
        viewsWithIds.put(R.id.tv_tip, 4);
        viewsWithIds.put(R.id.tv_tip_1, 5);
        viewsWithIds.put(R.id.line1, 6);
        viewsWithIds.put(R.id.tv_tip_2, 7);
        viewsWithIds.put(R.id.line2, 8);
        viewsWithIds.put(R.id.tv_tip_3, 9);
        viewsWithIds.put(R.id.line3, 10);
        viewsWithIds.put(R.id.tv_tip_4, 11);
        viewsWithIds.put(R.id.line4, 12);
        viewsWithIds.put(R.id.tv_tip_5, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView applyText;

    public AccountCancelTipBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the slot count, one more than the highest slot index, 13, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private AccountCancelTipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two views.
        this.rootLayout.setTag(null);
        this.applyText = (android.widget.TextView) bindings[1];
        this.applyText.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so the first executeBindings pass binds the click command even
        // before any view model is set.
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
            // Assigns rather than ORs. 0x2 alone already falls inside the 0x3 mask that
            // executeBindings checks, so every binding is redone.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountCancelTipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AccountCancelTipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. notifyPropertyChanged then tells observers
            // of this binding's viewModel property, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and zeroes the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelCheckCommand = null;
        AccountCancelTipViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkCommand
                    viewModelCheckCommand = viewModel.checkCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the command passed is null. For example, after invalidateAll
            // with no model, flags 0x2 pass the mask and the click is bound to null.
            ClickBindingAdapter.onClickCommand(this.applyText, viewModelCheckCommand, false);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
