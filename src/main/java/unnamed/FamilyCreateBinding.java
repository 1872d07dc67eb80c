/*
 * Binds a FamilyCreateViewModel to a layout of text rows, a room RecyclerView and clickable rows.
 * setViewModel, invalidateAll and observed-field changes do not touch the views. They only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits in one step,
 * rereads just the view-model parts whose masks match, re-points the field observers, and pushes
 * text, click commands, the adapter and the layout manager onto the views. mDirtyFlags is shared
 * by these paths and is read and written under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyCreateViewModel;

public class FamilyCreateBinding extends MineActFamilyCreateBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions take slots 7 to 9 of the binding array,
        // after the bound views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.tv_family_text, 8);
        sViewsWithIds.put(R.id.tv_recommend_text, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;

    public FamilyCreateBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 10-element array, one entry per slot 0 to 9, which the private
        // constructor casts by index, so the count has to cover the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FamilyCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are tracked: address as 0, familyName as 1 and rooms as 2.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view has its tag reset to null before setRootTag attaches this binding to the
        // root view.
        this.familyNameLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.roomList.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than OR-ing it in. Every mask tested in executeBindings
                // contains 0x10, so each section runs, including the one-time layout-manager
                // setup; for example, 0x10 & 0x19 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<FamilyRoomItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationName(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationName
        , int fieldId) {
        // Only a whole-object notification, fieldId BR._all, sets the bit and reports a change;
        // any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyName(androidx.databinding.ObservableField<java.lang.String> ViewModelFamilyName
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<FamilyRoomItemViewModel> ViewModelItems
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some dirty bit, including those set by invalidateAll or setViewModel,
            // is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched, while a null value is passed through as a cleared view model.
        if (BR.viewModel == variableId) {
            setViewModel((FamilyCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable FamilyCreateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask except the lone 0x10 one. For example, 0x8 & 0x1c =
            // 0x8 rereads rooms and itemBinding, but the layout manager is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving while the views
        // update sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationName = null;
        java.lang.String viewModelLocationNameGetValue = null;
        com.daldaria.module_mine.viewModel.FamilyCreateViewModel viewModel = this.viewModel;
        BindingCommand viewModelChooseNameCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFamilyName = null;
        BindingCommand viewModelLocationCommand = null;
        androidx.databinding.ObservableList<FamilyRoomItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<FamilyRoomItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelAddRoomCommand = null;
        java.lang.String viewModelFamilyNameGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the address bit 0x1, the view-model bit 0x8 and the full-invalidation
            // bit 0x10; any of them rereads the address.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelLocationName = viewModel.address;
                    }
                    // Slot 0 is pointed at the current address, or at null when there is no
                    // view model.
                    updateRegistration(0, viewModelLocationName);

                if (viewModelLocationName != null) {
                    viewModelLocationNameGetValue = viewModelLocationName.get();
                }
            }
            // The three commands are plain fields with no observer slot, so they are reread only
            // on bit 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseNameCommand
                        viewModelChooseNameCommand = viewModel.chooseNameCommand;
                        // read viewModel.locationCommand
                        viewModelLocationCommand = viewModel.locationCommand;
                        // read viewModel.addRoomCommand
                        viewModelAddRoomCommand = viewModel.addRoomCommand;
                    }
            }
            // 0x1a adds the familyName bit 0x2 to the 0x18 pair.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.familyName
                        viewModelFamilyName = viewModel.familyName;
                    }
                    // Slot 1 is re-pointed at the current familyName field, or at null when there
                    // is no view model.
                    updateRegistration(1, viewModelFamilyName);

                if (viewModelFamilyName != null) {
                    viewModelFamilyNameGetValue = viewModelFamilyName.get();
                }
            }
            // itemBinding and rooms are read under the same mask, so the adapter always receives
            // both from the same view model.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    if (viewModel != null) {
                        // read viewModel.rooms
                        viewModelItems = viewModel.rooms;
                    }
                    // Slot 2 observes the rooms list itself; onChangeViewModelItems then sets 0x4,
                    // which falls in the 0x1c mask that reassigns the adapter.
                    updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Commands are rebound whenever 0x18 matches; each is null when there is no view
            // model.
            ClickBindingAdapter.onClickCommand(this.familyNameLayout, viewModelChooseNameCommand, false);
            ClickBindingAdapter.onClickCommand(this.addressLayout, viewModelLocationCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelAddRoomCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView4 shows the address text, which is null when the view model or its address
            // field is null.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLocationNameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when invalidateAll's 0x10 bit is set, so the linear layout manager is
            // installed once per full invalidation and not on every view-model swap.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.roomList, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // itemBinding and rooms are both null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.roomList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // nameText shows familyName. Its text is null when the view model or the field is
            // null.
            TextViewBindingAdapter.setText(this.nameText, viewModelFamilyNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.familyName
        flag 2 (0x4L): viewModel.rooms
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
