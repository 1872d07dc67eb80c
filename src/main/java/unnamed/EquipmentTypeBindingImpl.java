/*
 * Binds an EquipmentTypeViewModel to a RecyclerView, supplying its item list, item binding,
 * divider manager and a grid layout manager. Three observable fields (dividerColor, items and
 * dividerSize) report changes through onFieldChange, and each sets its own bit in mDirtyFlags.
 * setViewModel sets bit 0x8, invalidateAll sets 0x10, and both request a rebind. executeBindings
 * clears the flags under the lock and reapplies only the adapter settings whose masks match.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldaria.module_manage.BR;

public class EquipmentTypeBindingImpl extends EquipmentTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_view lacks a binding expression. It takes slot 2 after the two tagged views,
        // which gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(com.daldaria.module_manage.R.id.title_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public EquipmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EquipmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields, and it matches localFieldIds 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask below, including the layout manager block that no
                // other bit reaches.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.EquipmentTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.EquipmentTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1d and 0x1a masks but not in 0x10. A new view model therefore
            // rebuilds the dividers and the adapter but keeps the existing layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<EquipmentTypeItem>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(androidx.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
        // Each of the three handlers marks its bit only for BR._all. Any other property id leaves
        // the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<EquipmentTypeItem> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(androidx.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldaria.module_manage.viewModel.EquipmentTypeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelDividerColor = null;
        int viewModelDividerColorGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.daldaria.module_comm.binding.viewAdapter.recyclerView.LineManagers.LineManagerFactory viewModelDividerManager = null;
        androidx.databinding.ObservableList viewModelItems = null;
        androidx.databinding.ObservableInt viewModelDividerSize = null;
        int viewModelDividerSizeGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers dividerColor, dividerSize, the view model and full refresh. Both fields
            // are read together because the divider manager needs both, so a change to either one
            // rebuilds it.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.dividerColor;
                        // read viewModel.dividerSize
                        viewModelDividerSize = viewModel.dividerSize;
                    }
                    updateRegistration(0, viewModelDividerColor);
                    updateRegistration(2, viewModelDividerSize);


                    // Size and colour default to 0 when the view model or the field is null, and
                    // those zeros still reach LineManagers.both.
                    if (viewModelDividerColor != null) {
                        // read viewModel.dividerColor.get()
                        viewModelDividerColorGet = viewModelDividerColor.get();
                    }
                    if (viewModelDividerSize != null) {
                        // read viewModel.dividerSize.get()
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }


                    // read LineManagers.both(3, viewModelDividerSizeGet, viewModelDividerColorGet)
                    viewModelDividerManager = com.daldaria.module_comm.binding.viewAdapter.recyclerView.LineManagers.both(3, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
            // 0x1a covers items (0x2), the view model and full refresh. itemBinding has no
            // observer, so it is reread only in the last two cases.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Only the list is observed. A new view model moves this registration to its
                    // list, or clears it if the list is null.
                    updateRegistration(1, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on full invalidation, so the layout manager is set once from the
            // constructor and again only after invalidateAll.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.recyclerView, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLineManager(this.recyclerView, viewModelDividerManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item binding and the list always go to the adapter helper together; the trailing
            // nulls pass no custom adapter or other options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dividerColor
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.dividerSize
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
