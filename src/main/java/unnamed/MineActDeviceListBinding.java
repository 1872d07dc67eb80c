/*
 * Binds a device list screen: it gives the RecyclerView a linear layout manager and hands it the
 * view model's item binding and devices collection through the binding-collection adapter. No
 * observable fields are registered, so this binding only reacts to a new view model or a full
 * invalidation; changes inside the devices collection are not watched here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the device list screen: the list of DeviceItemViewModel2 rows. Bit 0x1 is a new viewModel,
 * 0x2 a full rebind.
 */
public class MineActDeviceListBinding extends DeviceListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    @NonNull
    private final RecyclerView recycleView;
    /**
     * All ones until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1;

    public MineActDeviceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0 (not kept), title at 1, list at 2; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineActDeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TitleView) bindings[1]
        );
        this.recycleView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DeviceListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field notification ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceListViewModel viewModel = this.viewModel;
        // The layout manager is set only on a full rebind, not when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setLayoutManager(this.recycleView, LayoutManagers.linear());
        }
        // 0x3 fires on either a new view model or a full rebind; with a null view model the
        // existing adapter is left in place.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recycleView, viewModel.itemBinding, viewModel.devices, null, null, null, null);
        }
    }
}
