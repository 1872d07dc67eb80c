/*
 * Binding for the main screen with no expressions. It finds the root and the navigation bar and
 * keeps the view model only for getViewModel. Its rebind pass does nothing but clear the dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.navgation.CustomNavBar;
import com.daldaria.module_main.BR;
import com.daldaria.module_main.R;
import com.daldaria.module_main.viewModel.MainViewModel;

/**
 * Binding for main_act_main. It holds no binding expressions.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // nav_bar lands at index 1 of the array mapBindings builds; index 0 is the root layout.
        sViewsWithIds.put(R.id.nav_bar, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set, so the binding reads as pending until the constructor's invalidateAll
     * resets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are declared, and the navigation bar goes to the superclass field.
        super(bindingComponent, root, 0, (CustomNavBar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        // Only stores the value: no flag is set and no rebind is requested, because nothing reads
        // the view model here.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
