/*
 * Connects a RoomNameViewModel to the room name screen: the name box and a four-column grid of
 * preset names. roomName is registered in observed slot 0, so a change to it sets bit 0x1 and
 * schedules a rebind that writes the new text into the box. The grid manager is set only on a full
 * rebind. The text watcher for nameChangeCommand and the roomItems adapter are attached when bit
 * 0x2 or 0x4 is pending and a viewModel is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.RoomNameViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the room name screen: the name box (two-way through nameChangeCommand) and the preset
 * names grid. Bit 0x1 is the name, 0x2 a new viewModel, 0x4 a full rebind.
 */
public class MineActRoomNameBinding extends RoomNameBinding {

    /**
     * Indexes into the array that mapBindings fills; slots 1 to 4 are the name box, title, hint
     * text and grid.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_input, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }

    @NonNull
    private final RecyclerView recycleView;
    /**
     * The constructor's invalidateAll sets this to 0x4 before any pass.
     */
    private long mDirtyFlags = -1;

    public MineActRoomNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MineActRoomNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, for roomName; the grid is kept in this class rather than the
        // base.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (TitleView) bindings[2]
                , (TextView) bindings[3]
        );
        this.recycleView = (RecyclerView) bindings[4];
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
            setViewModel((RoomNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RoomNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so this is a roomName change.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the same lock keeps bits set by another thread for the next pass
            // instead of losing them.
            mDirtyFlags = 0;
        }
        RoomNameViewModel viewModel = this.viewModel;
        ObservableField<String> roomName = viewModel != null ? viewModel.roomName : null;
        // Runs every pass; a null viewModel unregisters slot 0 and passes null to the name box.
        updateRegistration(0, roomName);
        TextViewBindingAdapter.setText(this.nameInput, roomName != null ? roomName.get() : null);
        if ((dirtyFlags & 0x4L) != 0) {
            // Four columns, so twelve preset names fill three rows.
            ViewAdapter.setLayoutManager(this.recycleView, LayoutManagers.grid(4));
        }
        // A roomName change alone (0x1) skips this block, so the watcher is not added again on
        // each keystroke.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            TextWatcherBindingAdapter.addTextChangedListener(this.nameInput, viewModel.nameChangeCommand);
            BindingRecyclerViewAdapters.setAdapter(this.recycleView, viewModel.itemBinding, viewModel.roomItems, null, null, null, null);
        }
    }
}
