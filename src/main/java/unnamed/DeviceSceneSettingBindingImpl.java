/*
 * Binds a device-scene settings view model to a layout with an icon, a description text, a button
 * icon, a divider and a list. A dirty bitmask records which of four observables (hasItems,
 * buttonIcon, buttonText, items), or the view model itself, has changed. Notifications and
 * setViewModel set bits and request a rebind; executeBindings snapshots and clears the mask,
 * rereads the affected values, re-registers listeners and updates only the views tied to them. The
 * list's linear layout manager is set only on a full rebind, but its adapter is reset whenever the
 * view model or the item list changes.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

public class DeviceSceneSettingBindingImpl extends DeviceSceneSettingBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These are id-only views held in slots 6 and 7 of the 8-element bindings array; the slot
        // numbers must match the casts to TitleView and ConstraintLayout in the private
        // constructor.
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.cl_double_layout, 7);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout5;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvDesc;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivButtonIcon;
    @androidx.annotation.NonNull
    private final android.view.View divider;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public DeviceSceneSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceSceneSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, handled in onFieldChange. bindings[1]
        // becomes iconImage in the superclass.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[6]
            );
        this.iconImage.setTag(null);
        this.rootLayout5 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.ivButtonIcon = (android.widget.ImageView) bindings[3];
        this.ivButtonIcon.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.hasItems
        flag 1 (0x2L): viewModel.buttonIcon
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): viewModel.hasItems is false
        flag 7 (0x80L): viewModel.hasItems is true
    flag mapping end*/
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every view refreshes, because every mask in
                // executeBindings includes 0x20. The layout-manager step runs on 0x20 alone, so it
                // happens only after construction or an explicit invalidateAll.
                dirtyFlags = 0x20L;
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
    /**
     * Marks the bit only for BR._all; any other field id returns false and requests nothing.
     */
    private boolean onChangeViewModelHasData(ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 joins 0x10 and 0x20 in mask 0x31, which rereads hasItems and resets the
                // divider's visibility.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonRes(ObservableInt ViewModelButtonRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonDesc(androidx.databinding.ObservableField<String> ViewModelButtonDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DeviceSceneItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 feeds mask 0x38, which rereads items and itemBinding, re-registers items
                // and resets the recycler adapter.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 hasItems, 1 buttonIcon, 2 buttonText, 3
        // items. Each cast assumes its slot holds that type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelButtonDesc((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<DeviceSceneItemViewModel>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a notification during this pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        com.daldaria.module_manage.viewModel.DeviceSceneSettingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        androidx.databinding.ObservableInt viewModelButtonRes = null;
        int viewModelButtonResGet = 0;
        androidx.databinding.ObservableField<String> viewModelButtonDesc = null;
        java.lang.String viewModelButtonDescGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<DeviceSceneItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<DeviceSceneItemViewModel> viewModelItems = null;
        BindingCommand viewModelSelectCommand = null;
        boolean viewModelHasDataGet = false;

        // 0x3f covers bits 0 to 5, which are all the bits that invalidateAll, setViewModel and the
        // change handlers set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.hasItems
                if (viewModel != null) {
                    viewModelHasData = viewModel.hasItems;
                }
                updateRegistration(0, viewModelHasData);


                // If viewModel or hasItems is null, viewModelHasDataGet stays false and the
                // divider is set to GONE below.
                if (viewModelHasData != null) {
                    // read viewModel.hasItems.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // hasItems true maps to View.VISIBLE and false maps to View.GONE; GONE also
                // removes the divider from layout, not just from sight.
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // selectCommand has no observable slot, so it is reread only when viewModel is
                    // replaced or on a full rebind.
                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonIcon
                        viewModelButtonRes = viewModel.buttonIcon;
                    }
                    // Registering slot 1, or clearing it when the value is null, routes later
                    // buttonIcon changes to case 1 of onFieldChange.
                    updateRegistration(1, viewModelButtonRes);


                    if (viewModelButtonRes != null) {
                        // read viewModel.buttonIcon.get()
                        viewModelButtonResGet = viewModelButtonRes.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // itemBinding and items are read together because setAdapter needs both. Only
                    // items gets a registration; itemBinding is picked up only when bits 0x10 or
                    // 0x20 rerun this block.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonDesc = viewModel.buttonText;
                    }
                    // Slot 2 is tied to buttonText here, so its changes set bit 0x4 and refresh
                    // only tvDesc.
                    updateRegistration(2, viewModelButtonDesc);


                    if (viewModelButtonDesc != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonDescGet = viewModelButtonDesc.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // buttonIcon's int value, 0 when absent, goes to iconImage. ivButtonIcon receives only
            // the click command.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.iconImage, viewModelButtonResGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, viewModelButtonDescGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivButtonIcon's click is rebound to selectCommand only when the view model changes or
            // on a full rebind.
            ClickBindingAdapter.onClickCommand(this.ivButtonIcon, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.divider.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This step runs only on bit 0x20, so the linear layout manager is installed per full
            // rebind and not when the view model is replaced.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.recyclerView, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter is reset from itemBinding and items. Both arguments are null when
            // viewModel is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.DeviceSceneSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.DeviceSceneSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask, so a new view model rereads and re-registers all four
            // observables. It is not in the 0x20-only layout-manager step, so the layout manager
            // is kept.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
