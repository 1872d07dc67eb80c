/*
 * Concrete binding that shows a MatchStbDeviceViewModel's remote name as the title and its item
 * list in a RecyclerView. mDirtyFlags holds one bit per observed field, one for the view model and
 * one for a full rebind, set by onFieldChange, setViewModel and invalidateAll. executeBindings
 * takes and clears the flags under the object lock, reads only the values whose masks match,
 * re-registers listeners and updates the views. The constructor ends with invalidateAll to request
 * the first full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.MatchStbDeviceViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers;

public class MatchStbDeviceBindingImpl extends ActMatchStbDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views here, mapBindings locates all three views through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final RecyclerView itemsRecyclerView;

    // bits 0-1: observed view model fields, bit 2: view model, bit 3: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Three slots: 0 is the container, 1 the title view and 2 the RecyclerView.
     */
    public MatchStbDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is remoteName and 1 is items, matching the updateRegistration calls in
     * executeBindings; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemoteName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<RemoteItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemoteName(ObservableField<String> ViewModelRemoteName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<RemoteItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask, so a full rebind reruns all groups; it is also the
                // only bit that sets the layout manager.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemoteNameGet = null;
        ItemBinding<RemoteItemViewModel> viewModelItemBinding = null;
        ObservableList<RemoteItemViewModel> viewModelItems = null;
        MatchStbDeviceViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelRemoteName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the remoteName, view-model and full-rebind bits, and 0xe swaps
            // remoteName for items. Example: a list change sets 0x2, so only the 0xe groups run
            // and setAdapter is called again while the title and layout manager are left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel==null ? null : viewModel.remoteName
                        viewModelRemoteName = viewModel.remoteName;
                    }
                    updateRegistration(0, viewModelRemoteName);


                    if (viewModelRemoteName != null) {
                        // read viewModel.remoteName.get()
                        viewModelRemoteNameGet = viewModelRemoteName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // itemBinding is not observed; it is reread only together with items or when
                    // the view model changes.
                    if (viewModel != null) {
                        // read viewModel==null ? null : viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel==null ? null : viewModel.items
                        viewModelItems = viewModel.items;
                    }
                updateRegistration(1, viewModelItems);
            }
        }
        // The layout manager depends on no view-model value, so it is set only when the
        // full-rebind bit is present, on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.itemsRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Without a view model, both itemBinding and items are null and are passed as such.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsRecyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleView.setTitle(viewModelRemoteNameGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MatchStbDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchStbDeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both value masks, so a new view model rereads the name and the list but
            // does not reset the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private MatchStbDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields; the title view in slot 1 is stored by the
        // superclass, and its tag is cleared below along with the others.
        super(bindingComponent, root, 2
            , (TitleView) bindings[1]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.itemsRecyclerView = (RecyclerView) bindings[2];
        this.itemsRecyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
