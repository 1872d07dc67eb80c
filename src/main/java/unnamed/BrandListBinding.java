/*
 * Binds a BrandListViewModel to a search EditText and two RecyclerViews, one listing pinyinItems
 * and one listing items. List and text changes, setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, rereads the
 * matching view model fields, and pushes the search text, the search listener and the adapters.
 * Layout managers are applied only on the full invalidation bit 0x10, which the constructor raises
 * once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

public class BrandListBinding extends AbstractBrandListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title view has no expressions and sits at position 4, after the tagged positions 0
        // to 3.
        sViewsWithIds.put(R.id.title_view, 4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final RecyclerView itemsRecyclerView;
    /**
     * The bit layout is listed in the flag mapping below. Every access holds this binding's lock.
     */
    private long mDirtyFlags = -1L;

    public BrandListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the bindings array size, positions 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrandListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: pinyinItems, searchText and items.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (RecyclerView) bindings[2]
                , (TitleView) bindings[4]
        );
        // searchEditText (position 1) and brandRecyclerView (position 2) are superclass fields
        // filled by the super call. Their lookup tags are cleared here like those of the local
        // views.
        this.searchEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsRecyclerView = (RecyclerView) bindings[3];
        this.itemsRecyclerView.setTag(null);
        this.brandRecyclerView.setTag(null);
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
            // Assigned, not ORed: 0x10 is in every branch mask, so it alone drives a full pass
            // that includes the layout managers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 is pinyinItems, 1 is searchText and 2 is items. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPyItems((androidx.databinding.ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPyItems(androidx.databinding.ObservableList<PyItemViewModel> viewModelPyItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<BrandItemViewModel> viewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPinyinItemsItemBinding = null;
        androidx.databinding.ObservableList viewModelPyItems = null;
        androidx.databinding.ObservableList viewModelItems = null;
        java.lang.String viewModelSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        com.daldaria.module_manage.viewModel.BrandListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemsItemBinding = null;
        BindingCommand<java.lang.String> viewModelSearchCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = pinyinItems | viewModel | invalidateAll. pinyinItemBinding is read with the list
            // but is not observed, so replacing it alone does not rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinyinItems
                    viewModelPyItems = viewModel.pinyinItems;
                    // read viewModel.pinyinItemBinding
                    viewModelPinyinItemsItemBinding = viewModel.pinyinItemBinding;
                }
                // Moves the list listener for local field 0 onto the current pinyinItems, or drops
                // it when null, so changes to a replaced list no longer mark 0x1.
                updateRegistration(0, viewModelPyItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                updateRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            // 0x1c = items 0x4 | viewModel 0x8 | invalidateAll 0x10. itemBinding is read here but
            // not observed, like pinyinItemBinding.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemsItemBinding = viewModel.itemBinding;
                }
                updateRegistration(2, viewModelItems);
            }
            // searchCommand has no listener, so only a new view model or a full invalidation
            // rereads it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when the view model or searchText is absent. Example:
            // searchText.set fires local field 1 and sets 0x2. The next pass runs only this
            // branch, as 0x2 misses 0x18, 0x19 and 0x1c.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on each new view model and each full invalidation, with a null command when
            // there is no view model.
            TextWatcherBindingAdapter.addTextChangedListener(this.searchEditText, viewModelSearchCommand);
        }
        // Only bit 0x10 reaches here, so setViewModel alone leaves the existing layout managers in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.itemsRecyclerView, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.linear());
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.brandRecyclerView, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // itemsRecyclerView shows pinyinItems. With no view model, null list and binding are
            // passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemsRecyclerView, viewModelPinyinItemsItemBinding, viewModelPyItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // brandRecyclerView shows items with itemBinding. A change in the items list (0x4)
            // resets this adapter but not the pinyin one.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.brandRecyclerView, viewModelItemsItemBinding, viewModelItems, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            // A non-null variable that is not a BrandListViewModel makes the cast throw
            // ClassCastException.
            setViewModel((com.daldaria.module_manage.viewModel.BrandListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.BrandListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every branch mask except the layout-manager one, so a new view model
            // rereads all fields but keeps the layout managers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requested after the field is assigned and the bit is set, so the pass reads the new view
        // model.
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pinyinItems
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
