/*
 * Keeps a RecyclerView in step with a DeviceControlSelectViewModel. setViewModel, and a BR._all
 * notification from the view model's panelItems list, each OR a bit into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and pushes only
 * the affected values to the views. The list is watched as local field id 0, so onFieldChange
 * routes its notifications to onChangeViewModelItems. The layout manager is installed only on a
 * full rebind, while the adapter is set again whenever any bit is pending.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceControlSelectViewModel;

/**
 * Binds DeviceControlSelectViewModel to the list screen. Dirty bits: 0x1 panelItems, 0x2 view model
 * replaced, 0x4 full rebind.
 */
public class DeviceControlSelectBinding extends ManageActDeviceControlSelectBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts title_view in slot 2 of the bindings array, the slot the constructor casts to
        // TitleView; slots 0 and 1 are filled from views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    public DeviceControlSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull android.view.View view) {
        // The array has 3 slots: root layout, recycler view and title view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    private DeviceControlSelectBinding(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // 1 is the number of observables watched: the panelItems list as local field id 0.
        super(component, view, 1
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag once the view is held in a field.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Sets bit 0x4 so the first executeBindings runs every branch, including the one-time
        // layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but nothing is lost, because 0x4 is inside every mask
                // executeBindings tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<DeviceControlSelectItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DeviceControlSelectItemViewModel> ViewModelItems, int fieldId) {
        // Only a whole-object notification marks the list dirty; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceControlSelectViewModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DeviceControlSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during binding sets
        // a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceControlSelectViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<DeviceControlSelectItemViewModel> itemsViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<DeviceControlSelectItemViewModel> itemBinding = null;

        // 0x7 covers every bit; for example a list change sets 0x1, 0x1 & 0x7 is nonzero, and the
        // list and item binding are read again, staying null when there is no view model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.panelItems
                    itemsViewModel = viewModel.panelItems;
                }
                // Moves the field-0 listener to the current list, so after a view model swap only
                // the new list's changes reach onFieldChange.
                updateRegistration( 0, itemsViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Guarded by 0x4 alone, so a list change or view model swap does not replace the
                // layout manager.
                com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.recyclerView, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Sets the adapter again from the current item binding and list on any pending
                // bit, passing nulls when there is no view model.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemsViewModel, null, null, null, null);
        }
    }
}
