/*
 * Shows one room choice from a FamilyRoomItemViewModel. executeBindings registers roomName in slot
 * 0 and checkIcon in slot 1, so a change to either brings another pass that rewrites the name and
 * icon. setViewModel sets bit 0x2 and notifies BR.viewModel, invalidateAll sets 0x4, and both
 * request a rebind. The click command is re-bound only when one of those two bits is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

/**
 * Binds one room choice of the create-family screen: its name and check icon; a click toggles it.
 * Bit 0x1 is any observed field, 0x2 a new viewModel, 0x4 a full rebind.
 */
public class ItemFamilyCreateBindingImpl extends ItemFamilyCreateBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.check_icon, 2);
    }

    @NonNull
    private final View rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView checkIcon;
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x4, and the first pass
     * clears it.
     */
    private long mDirtyFlags = -1;

    public ItemFamilyCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFamilyCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for roomName and 1 for checkIcon.
        super(bindingComponent, root, 2);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.checkIcon = (ImageView) bindings[2];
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
            setViewModel((FamilyRoomItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FamilyRoomItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either slot sets 0x1 whatever fieldId changed, and returning true asks for a rebind.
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
            mDirtyFlags = 0;
        }
        FamilyRoomItemViewModel viewModel = this.viewModel;
        ObservableField<String> roomName = viewModel != null ? viewModel.roomName : null;
        ObservableInt checkIconRes = viewModel != null ? viewModel.checkIcon : null;
        // Registering on each pass moves the slots to the current model's fields; the null values
        // a missing model gives unregister them.
        updateRegistration(0, roomName);
        updateRegistration(1, checkIconRes);
        TextViewBindingAdapter.setText(this.nameText, roomName != null ? roomName.get() : null);
        // checkIcon holds an int that is passed to setImageUri; with no model, 0 is passed.
        com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.checkIcon, checkIconRes != null ? checkIconRes.get() : 0);
        // Example: a checkIcon change sets only 0x1, so the icon redraws while the existing click
        // listener stays.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
