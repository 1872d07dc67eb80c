/*
 * Binds a device-location screen's view model to a RecyclerView and passes the title view to the
 * superclass. pendingFlags holds three bits: 0x1 when the observed roomItems list reports a
 * change, 0x2 from setViewModel and 0x4 from invalidateAll. executeBindings clears them under the
 * lock, reads roomItemBinding and roomItems, re-registers the list at slot 0 and hands both to the
 * recycler adapter. The linear layout manager is installed only on a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceLocationViewModel;

public class DeviceLocationBinding2 extends DeviceLocationBinding {



    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts     includes     = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray        viewsWithIds = new SparseIntArray();
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;

    private long       pendingFlags = -1;

    // positions of the views that are only found by id
    static {
        // Slot 2 holds title_view, which the private constructor passes to the superclass rather
        // than keeping in a field, and whose tag it leaves in place.
        viewsWithIds.put(R.id.title_view, 2);
    }

    public DeviceLocationBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private DeviceLocationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: only the roomItems list is watched.
        super(bindingComponent, root, 1
        , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is bit 0x4, the only bit that also reaches setLayoutManager, so the first pass
                // after construction installs the layout manager.
                pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<DeviceItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the list dirty; a change under any other field id is reported as
     * unhandled.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DeviceItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding roomItemBinding = null;
        androidx.databinding.ObservableList<DeviceItemViewModel> viewModelItems = null;
        com.daldaria.module_manage.viewModel.DeviceLocationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // A null view model leaves both the item binding and the list null, and both
                    // are still handed to the adapter below.
                    if (viewModel != null) {
                        // read viewModel.roomItemBinding
                        roomItemBinding = viewModel.roomItemBinding;
                        // read viewModel.roomItems
                        viewModelItems = viewModel.roomItems;
                    }
                    // Repointing slot 0 at the current list means that swapping the view model
                    // moves the list observer over to the new list.
                    updateRegistration(0, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4 reaches here, so a new view model (0x2) or a list change (0x1) keeps
            // the existing layout manager.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.recyclerView, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits reapplies the adapter with the current item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, roomItemBinding, viewModelItems, null, null, null, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DeviceLocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


}
