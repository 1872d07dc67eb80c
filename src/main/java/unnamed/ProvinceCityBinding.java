/*
 * Binds the province-city screen: a TitleView shows viewModel.provinceName, and a RecyclerView
 * lists viewModel.cityItems. State lives in mDirtyFlags, where bit 0 is provinceName, bit 1 is
 * cityItems, bit 2 is the viewModel, and bit 3 is the one-time layout setup. setViewModel,
 * invalidateAll and the observer callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-registers observers, and updates only the
 * views whose masks match.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.BR;

public class ProvinceCityBinding extends ActProvinceCityBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ProvinceCityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the number of views collected from the layout. With both lookup tables null,
        // only the tagged views are mapped, into slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProvinceCityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches ids 0 and 1 handled in
        // onFieldChange. Slot 1 is passed up as the title view.
        super(bindingComponent, root, 2
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3. Because 0xd and 0xe both contain 0x8, this still makes
                // executeBindings redo the title and the list as well as the layout manager.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported back as false.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.ProvinceCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.ProvinceCityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) falls inside both 0xd and 0xe, so a new view model refreshes both the
            // title and the list, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProvinceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCityItems((androidx.databinding.ObservableList<ProvinceCityItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProvinceName(androidx.databinding.ObservableField<java.lang.String> ViewModelProvinceName, int fieldId) {
        // Only a whole-object change marks the title dirty. A change reported for a specific field
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityItems(androidx.databinding.ObservableList<ProvinceCityItemViewModel> ViewModelCityItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding is running sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProvinceNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ProvinceCityItemViewModel> viewModelCityItemBinding = null;
        com.daldaria.module_manage.viewModel.ProvinceCityViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<ProvinceCityItemViewModel> viewModelCityItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProvinceName = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.provinceName
                            viewModelProvinceName = viewModel.provinceName;
                        }
                        // Runs even when the field is null, so a replaced or cleared view model
                        // stops the old field's listener. Id 0 routes later changes to case 0 of
                        // onFieldChange.
                        updateRegistration(0, viewModelProvinceName);


                        if (viewModelProvinceName != null) {
                            // read viewModel.provinceName.get()
                            viewModelProvinceNameGet = viewModelProvinceName.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cityItemBinding
                            viewModelCityItemBinding = viewModel.cityItemBinding;
                            // read viewModel.cityItems
                            viewModelCityItems = viewModel.cityItems;
                        }
                        // Only the list is observed. cityItemBinding is re-read only when the view
                        // model itself changes or after invalidateAll.
                        updateRegistration(1, viewModelCityItems);
                }
        }
        // Only invalidateAll sets bit 3, for example during construction, so the linear layout
        // manager is not reinstalled when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.mboundView2, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelCityItemBinding, viewModelCityItems, null, null, null, null);
        }
        // Worked mask: a provinceName change sets 0x1. Then 0x1 & 0xd is nonzero, so the title
        // updates, while 0x1 & 0xe is 0, so the list adapter is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleView.setTitle(viewModelProvinceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.provinceName
        flag 1 (0x2L): viewModel.cityItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
