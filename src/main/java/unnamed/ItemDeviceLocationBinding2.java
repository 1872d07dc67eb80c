/*
 * Shows one room choice from a DeviceItemViewModel. The room name and click command are written
 * only when the model changes or everything is invalidated. The selected flag is observed through
 * slot 0, so toggling it alone redraws the name's selected state. invalidateAll and setViewModel
 * both set bit 0x2, and onFieldChange sets 0x1 for slot 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

/**
 * Binds DeviceItemViewModel to one item_device_location row: the room name, shown selected when
 * it is the chosen room, and the row click.
 */
public class ItemDeviceLocationBinding2 extends ItemDeviceLocationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    @NonNull
    private final View rootLayout;
    @NonNull
    private final TextView nameText;

    /**
     * 0x1 means selected changed, and 0x2 means the model or the whole binding needs a rewrite;
     * the constructor leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceLocationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemDeviceLocationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches viewModel.selected.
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
            mDirtyFlags = 0x2L;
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
            setViewModel((DeviceItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on slot 0 counts; ObservableBoolean reports changes to its
        // value as BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceItemViewModel viewModel = this.viewModel;
        ObservableBoolean selected = viewModel == null ? null : viewModel.selected;
        // Registering on every pass keeps slot 0 on the current model's flag, and a null model
        // clears it.
        updateRegistration(0, selected);
        if ((dirtyFlags & 0x2L) != 0) {
            // roomName is read, not observed, so a later change to it shows only after the next
            // model set or invalidateAll.
            TextViewBindingAdapter.setText(this.nameText, viewModel == null ? null : viewModel.roomName.get());
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel == null ? null : viewModel.clickCommand, false);
        }
        // Runs on every pass, so a change to selected (0x1) alone updates it; a null model or a
        // null flag leaves the text unselected.
        this.nameText.setSelected(selected != null && selected.get());
    }
}
