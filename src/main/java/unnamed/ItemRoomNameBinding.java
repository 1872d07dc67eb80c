/*
 * Shows one room name in a list row and ties the row's click to the item's view model.
 * setViewModel and changes to the watched name field set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the name field in
 * observer slot 0 and writes the text, and it rebinds the click only when the view model changed
 * or everything is being redrawn.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

/**
 * Binds one preset room name; a click puts the name into the name box. Bit 0x1 is the name, 0x2 a
 * new viewModel, 0x4 a full rebind.
 */
public class ItemRoomNameBinding extends RoomNameItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_name lands at index 1 of the array mapBindings fills; index 0 is the root.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    @NonNull
    private final View rootLayout;
    @NonNull
    private final TextView nameText;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemRoomNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemRoomNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for viewModel.roomName.
        super(bindingComponent, root, 1);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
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
            setViewModel((RoomNameItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RoomNameItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change that arrives while the
            // views are being written sets its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomNameItemViewModel viewModel = this.mViewModel;
        ObservableField<String> roomName = viewModel != null ? viewModel.roomName : null;
        // Moves the slot-0 listener onto the current field, so a new view model's name is watched
        // and the old field no longer triggers onFieldChange.
        updateRegistration(0, roomName);
        TextViewBindingAdapter.setText(this.nameText, roomName != null ? roomName.get() : null);
        // Mask 0x6 covers the new-viewModel and full-rebind bits. A name change alone sets 0x1,
        // and 0x1 & 0x6 is 0, so only the text above is rewritten and the click listener stays.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
