/*
 * Holds no view fields, only a protected @Bindable DeviceControlSelectItemViewModel that a
 * subclass stores in setViewModel; with no getter, only this package and subclasses can read it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_device_control_select: one remote a hub key can drive.
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    @Bindable
    protected DeviceControlSelectItemViewModel viewModel;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DeviceControlSelectItemViewModel viewModel);
}
