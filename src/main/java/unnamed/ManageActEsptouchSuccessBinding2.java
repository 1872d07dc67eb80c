/*
 * Shows the provisioned device's name and picture and hooks up renaming and closing the page.
 * deviceName and devicePicture sit in observer slots 0 and 1 and set bits 0x1 and 0x2 when they
 * change. setViewModel and invalidateAll both set 0x4. executeBindings takes the collected bits
 * under the lock and re-registers both fields. It then updates only what the bits ask for: the
 * text on 0x5, the picture on 0x6, and the click and title listeners on 0x4.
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
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.EspTouchSuccessViewModel;

/**
 * Binds EspTouchSuccessViewModel to manage_act_esptouch_success: the device picture, the device
 * name (a click renames it) and the title's back button (closes the page).
 */
public class ManageActEsptouchSuccessBinding2 extends ManageActEsptouchSuccessBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    /**
     * -1 marks all work as pending until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ManageActEsptouchSuccessBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the title, image and text at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ManageActEsptouchSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches viewModel.deviceName, slot 1 viewModel.devicePicture.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TitleView) bindings[1], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
            setViewModel((EspTouchSuccessViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EspTouchSuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // This is the same bit as a full rebind, so a new view model refreshes the text, the
            // picture and both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                // The slot number becomes the bit: slot 0 gives 0x1 and slot 1 gives 0x2.
                mDirtyFlags |= 1L << localFieldId;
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
        final EspTouchSuccessViewModel viewModel = mViewModel;
        ObservableField<String> deviceName = viewModel == null ? null : viewModel.deviceName;
        ObservableField<String> devicePicture = viewModel == null ? null : viewModel.devicePicture;
        updateRegistration(0, deviceName);
        updateRegistration(1, devicePicture);
        // Example: deviceName.set leaves 0x1. 0x1 & 0x5 is nonzero, so the text updates. 0x1 & 0x6
        // and 0x1 & 0x4 are both 0, so the image and the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.text, deviceName == null ? null : deviceName.get());
        }
        // A null picture field or value skips the image call, so the image keeps whatever it
        // showed before.
        if ((dirtyFlags & 0x6L) != 0 && devicePicture != null && devicePicture.get() != null) {
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.LivingListBean(this.image,
                    devicePicture.get(), 0, 0, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ClickBindingAdapter.onClickCommand(this.text, viewModel == null ? null : viewModel.renameCommand, false);
            // The listener captures the final local viewModel. A later view model takes over only
            // when this block runs again on bit 0x4, and with no view model the title gets a null
            // listener.
            this.titleView.setOnTitleClick(viewModel == null ? null : new TitleView.OnTitleClick() {
                @Override
                public void onGoBackClick() {
                    // Back runs finishCommand; taps on the right-side text and icon do nothing.
                    viewModel.finishCommand.execute();
                }

                @Override
                public void onRightTextClick() {
                }

                @Override
                public void onRightIconClick() {
                }
            });
        }
    }
}
