/*
 * Fills one device row from a DeviceItemViewModel2. executeBindings reads four observable strings
 * and registers each one, so a change brings another pass. It writes the product name, the family
 * name and room joined by a space, and the product picture. setViewModel and invalidateAll set
 * dirty bits and request a rebind. The click command is re-bound only when a new model or a full
 * rebind is pending, while text and picture are rewritten on every pass.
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

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

/**
 * Binds one row of the device list: picture, product name, "family room"; a click opens the
 * detail. Bit 0x1 is any observed field, 0x2 a new viewModel, 0x4 a full rebind.
 */
public class ItemDeviceListBindingImpl extends ItemDeviceListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.device_name, 1);
        sViewsWithIds.put(R.id.device_icon, 2);
        sViewsWithIds.put(R.id.device_status, 3);
    }

    @NonNull
    private final View rootLayout;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, 0 to 3, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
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
            setViewModel((DeviceItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceItemViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the four slots marks the same bit, and returning true asks for a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Registers field in the given slot, which also drops whatever that slot watched before, and
     * returns its value; a null field leaves the slot empty and yields null.
     */
    private String text(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceItemViewModel2 viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        String proName = text(0, hasViewModel ? viewModel.proName : null);
        String proPic = text(1, hasViewModel ? viewModel.proPic : null);
        String familyName = text(2, hasViewModel ? viewModel.familyName : null);
        String room = text(3, hasViewModel ? viewModel.room : null);
        TextViewBindingAdapter.setText(this.deviceName, proName);
        // The two parts are joined with a single space, e.g. family 'Home' and room 'Bedroom' give
        // 'Home Bedroom'; with no model the text is null.
        TextViewBindingAdapter.setText(this.deviceLocation, hasViewModel ? familyName + " " + room : null);
        com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.LivingImage(this.deviceIcon, proPic, 0);
        // 0x6 covers a new model (0x2) and a full rebind (0x4). After the constructor's 0x4 the
        // click is bound, but a later name change sets only 0x1 and leaves the listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, hasViewModel ? viewModel.detailCommand : null, false);
        }
    }
}
