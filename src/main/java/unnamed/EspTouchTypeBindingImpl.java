/*
 * Binds a screen holding a single RecyclerView to an EspTouchTypeViewModel through Android data
 * binding. The view model's items list and itemBinding are handed to the
 * BindingRecyclerViewAdapters helper, which builds the list adapter. mDirtyFlags uses three bits:
 * 0x1 for a change to the list, 0x2 for a new view model, and 0x4 for invalidateAll.
 * executeBindings takes the bits under a lock and refreshes only what they cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.EspTouchTypeViewModel;

public class EspTouchTypeBindingImpl extends EspTouchTypeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the title view has a fixed slot (2). The root and the RecyclerView take slots 0 and
        // 1 from their tags, so the array needs 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public EspTouchTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EspTouchTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the items list, can be registered, under local id 0.
        super(bindingComponent, root, 1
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit that re-applies the layout manager, so this pass sets it up
            // again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Marks the list dirty only when BR._all is reported.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<EspTouchItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<EspTouchItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during the pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<EspTouchItemViewModel> itemBindingViewModelItemBinding = null;
        com.daldaria.module_manage.viewModel.EspTouchTypeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<EspTouchItemViewModel> viewModelItems = null;

        // Mask 0x7 covers all three bits, so a list change, a new view model or invalidateAll all
        // re-read the list and itemBinding.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBindingViewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-registers on the current list, or stops watching it when the view model or
                // its list is null.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on invalidateAll, so a new view model keeps the existing single-column
            // grid layout manager.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(recyclerView, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The last four arguments are passed as null. A list change re-applies the same
            // itemBinding and list to the RecyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBindingViewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.EspTouchTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable EspTouchTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask, so a new or null view model re-runs the adapter binding
            // but not the layout manager setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
