/*
 * Maps the inflated title row to its one text view and runs the data binding lifecycle without
 * evaluating anything. The constructor collects views by id into a slot array, stores them and
 * calls invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings then
 * only clears the dirty flags, so hasPendingBindings turns false after the first pass. A view
 * model can be set, but no view reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_home.R;
import com.daldaria.module_home.BR;

/**
 * Binding for item_home_fm_device_title, the full-width title row of the device grid. It holds no
 * binding expressions.
 */
public class DeviceItemTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This is slot 1 in the array filled by mapBindings. Slot 0 is the root, so the size
        // passed there is 2.
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    protected DeviceItemViewModel4 mViewModel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2. Zero
     * means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeviceItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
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
            setViewModel((DeviceItemViewModel4) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DeviceItemViewModel4 viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
