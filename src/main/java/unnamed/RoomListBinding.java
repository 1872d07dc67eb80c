/*
 * Binds a RoomListViewModel to the room list screen: a RecyclerView fed by the model's item
 * binding and room list, and an add-room text that runs the add command on tap and is hidden in
 * edit mode. Setters and field listeners set dirty bits and request a rebind. executeBindings
 * takes the bits and runs only the blocks whose mask matches. The linear layout manager is set
 * only on a full rebind, so a new model keeps the existing one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.daldaria.module_mine.BR;

import com.daldaria.module_mine.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers;

/**
 * Binds a RoomListViewModel to the room list screen. 0x1 is editMode, 0x2 is roomItems, 0x4 is the
 * viewModel and 0x8 forces a full rebind.
 */
public class RoomListBinding extends MineActRoomListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title_view has an id but no binding expression, so mapBindings puts it at slot 3, which
        // goes to the base class.
        sViewsWithIds.put(R.id.title_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final RecyclerView mRoomRecycler;
    @NonNull
    private final TextView mAddRoomText;
    private long mDirtyFlags = -1;
    public RoomListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 the recycler, 2 the add-room text and 3 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are tracked: local id 0 is editMode and 1 is roomItems.
        super(bindingComponent, root, 2
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRoomRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mRoomRecycler.setTag(null);
        this.mAddRoomText = (android.widget.TextView) bindings[2];
        this.mAddRoomText.setTag(null);
        setRootTag(root);
        // This is the last step, after every view is assigned: it sets the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested (0xd, 0xc, 0xe and 0x8 itself), so it alone
                // refreshes the whole screen, including the layout manager.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_mine.viewModel.RoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_mine.viewModel.RoomListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd, 0xc and 0xe but not in the 0x8 test, so a new model updates
            // visibility, command and adapter but keeps the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEdit((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<RoomItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(ObservableBoolean ViewModelIsEdit, int fieldId) {
        // Only BR._all marks editMode dirty; a toggle then refreshes just the add-room text's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<RoomItemViewModel> ViewModelItems, int fieldId) {
        // 0x2 appears only in the 0xe mask, so a list change re-runs setAdapter with the current
        // list.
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
            // Bits are taken and cleared under the lock, so any bit set during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelAddRoomCommand = null;
        int viewModelIsEditViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsEdit = null;
        boolean viewModelIsEditGet = false;
        ItemBinding<RoomItemViewModel> viewModelItemBinding = null;
        ObservableList<RoomItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means editMode (0x1), a new model (0x4) or a full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelIsEdit = viewModel.editMode;
                }
                // The listener on local id 0 follows the current editMode field; null drops it.
                updateRegistration(0, viewModelIsEdit);


                if (viewModelIsEdit != null) {
                    // read viewModel.editMode.get()
                    viewModelIsEditGet = viewModelIsEdit.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEditGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

                // read viewModel.editMode.get() ? View.GONE : View.VISIBLE
                viewModelIsEditViewVISIBLEViewGONE = ((viewModelIsEditGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc means a new model or a full rebind, because the command is not observed.
            if (((dirtyFlags & 0xcL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.addRoomCommand
                        viewModelAddRoomCommand = viewModel.addRoomCommand;
                    }
            }
            // itemBinding is not observed. It is re-read only together with roomItems, when the view
            // model or the list changes.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.roomItems
                        viewModelItems = viewModel.roomItems;
                    }
                    // Registers the list itself under local id 1, so its changes reach
                    // onChangeViewModelItems.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only for 0x8, that is, from the constructor or invalidateAll.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.mRoomRecycler, LayoutManagers.linear());
        }
        // A null model passes a null item binding and a null list to setAdapter.
        if ((dirtyFlags & 0xeL) != 0) {

            // The four trailing nulls leave the remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.mRoomRecycler, viewModelItemBinding, viewModelItems, null, null,  null, null);
        }
        // This runs under mask 0xd, the same mask under which the visibility was computed above.
        if ((dirtyFlags & 0xdL) != 0) {

            // While editing, the add-room text is GONE; otherwise it is VISIBLE.
            this.mAddRoomText.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
        }
        // This runs under mask 0xc, the same mask under which the command was read.
        if ((dirtyFlags & 0xcL) != 0) {

            // Tapping the add-room text adds a room.
            ClickBindingAdapter.onClickCommand(this.mAddRoomText, viewModelAddRoomCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editMode
        flag 1 (0x2L): viewModel.roomItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.editMode.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.editMode.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
