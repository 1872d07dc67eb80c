/*
 * Fills the province screen's RecyclerView from the view model's province list. The list is
 * registered in observer slot 0, so its change events set bit 0x1; setViewModel sets 0x2 and
 * invalidateAll sets 0x4. Each rebind pass re-registers the list and hands the list and its item
 * binding to the adapter helper. The linear layout manager is installed only on the full-rebind
 * bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds manage_act_province: the province list.
 */
public class ManageActProvinceBinding extends ProvinceBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }
    @NonNull
    private final RecyclerView recyclerView;
    // 0x1: viewModel.provinceItems, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public ManageActProvinceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the list at 2, as mapped above; the root
        // view is not kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ManageActProvinceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observer slot, for the province list; the title view goes to the superclass field.
        super(bindingComponent, root, 1, (TitleView) bindings[1]);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.ProvinceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.ProvinceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with BR._all marks the list dirty. Other ids return false, which requests no
        // rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a change made during this pass sets
        // its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldaria.module_manage.viewModel.ProvinceViewModel viewModel = this.viewModel;
        ObservableList items = viewModel != null ? viewModel.provinceItems : null;
        ItemBinding itemBinding = viewModel != null ? viewModel.provinceItemBinding : null;
        updateRegistration(0, items);
        // Only the full-rebind bit installs the layout manager. The constructor's invalidateAll
        // gives 0x4, but a later setViewModel gives 0x2, and 0x2 & 0x4 is 0, so the existing
        // manager stays.
        if ((dirtyFlags & 0x4L) != 0) {
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Runs on every pass whatever the bits, so a new view model or a changed list reaches the
        // adapter helper. With no view model, both the item binding and the list are null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
    }
}
