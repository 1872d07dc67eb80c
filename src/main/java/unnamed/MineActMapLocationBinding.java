/*
 * Connects a MapLocationViewModel to the map picker's search box, back icon and suggestion list;
 * the map view and confirm icon are only handed to the base class. keyword is registered in
 * observed slot 0, so a change to it marks bit 0x1 and schedules a rebind that writes the text
 * back into the box. On a full rebind the search list gets a linear layout manager. When a
 * viewModel is set and bit 0x2 or 0x4 is pending, the text watcher, the click command and the
 * adapter are attached.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.MapLocationViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the map picker: the search box (two-way through textChangeCommand), its clear icon and the
 * suggestion list. Bit 0x1 is the keyword, 0x2 a new viewModel, 0x4 a full rebind.
 */
public class MineActMapLocationBinding extends MapLocationBinding {

    /**
     * Index 0 has no entry here; slots 1 to 6 hold the views cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.address_edit, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.confirm_icon, 3);
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.search_list, 6);
    }

    @NonNull
    private final RecyclerView searchList;
    /**
     * Replaced with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public MineActMapLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MineActMapLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, for keyword; bindings[0] is not passed on.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (MapView) bindings[4]
                , (TitleView) bindings[5]
        );
        this.searchList = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MapLocationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MapLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only keyword is registered, so any call marks bit 0x1; returning true makes the base
        // class schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset in one locked step, so no bit set in between is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapLocationViewModel viewModel = this.viewModel;
        ObservableField<String> keyword = viewModel != null ? viewModel.keyword : null;
        // Runs on every pass, so replacing the viewModel moves the observer to the new keyword, or
        // drops it when the viewModel is null.
        updateRegistration(0, keyword);
        TextViewBindingAdapter.setText(this.addressEdit, keyword != null ? keyword.get() : null);
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, since setViewModel sets 0x2 and never 0x4.
            ViewAdapter.setLayoutManager(this.searchList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            TextWatcherBindingAdapter.addTextChangedListener(this.addressEdit, viewModel.textChangeCommand);
            // clearCommand goes on backIcon; confirmIcon gets no handler in this class.
            ClickBindingAdapter.onClickCommand(this.backIcon, viewModel.clearCommand, false);
            BindingRecyclerViewAdapters.setAdapter(this.searchList, viewModel.itemBinding, viewModel.searchItems, null, null, null, null);
        }
    }
}
