/*
 * Holds typed handles to every view of one device-grid tile, those of the device card and those of
 * the add tile alike, plus the bound DeviceItemViewModel4. The constructor stores each view after
 * the ViewDataBinding super call, and a concrete subclass implements setViewModel to set the model
 * that getViewModel returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_home_fm_device: one tile of the home device grid (a device card, or the add tile).
 */
public abstract class DeviceItemBindingBase extends ViewDataBinding {

    /**
     * Both layouts are non-null in every instance, so code that chooses between the add tile and a
     * device card must switch them on and off, not test either one for null.
     */
    @NonNull
    public final ConstraintLayout addDeviceLayout;
    @NonNull
    public final ConstraintLayout deviceLayout;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivDevicePic;
    @NonNull
    public final View line;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvOffline;
    @NonNull
    public final TextView tvRoomName;

    /**
     * Named mViewModel; a subclass's setViewModel must assign this field for getViewModel to
     * return it.
     */
    @Bindable
    protected DeviceItemViewModel4 mViewModel;

    /**
     * Four TextView-or-View pairs share types here, such as line and topView, so an argument
     * passed out of order compiles and binds the wrong view.
     */
    protected DeviceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout addDeviceLayout, ConstraintLayout deviceLayout, ImageView ivAdd, ImageView ivDevicePic, View line, View topView, TextView tvDeviceName, TextView tvOffline, TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDeviceLayout = addDeviceLayout;
        this.deviceLayout = deviceLayout;
        this.ivAdd = ivAdd;
        this.ivDevicePic = ivDevicePic;
        this.line = line;
        this.topView = topView;
        this.tvDeviceName = tvDeviceName;
        this.tvOffline = tvOffline;
        this.tvRoomName = tvRoomName;
    }

    public abstract void setViewModel(@Nullable DeviceItemViewModel4 viewModel);

    @Nullable
    public DeviceItemViewModel4 getViewModel() {
        return mViewModel;
    }
}
