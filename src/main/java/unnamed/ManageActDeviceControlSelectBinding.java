/*
 * Declares the binding for the manage_act_device_control_select layout. It keeps the layout's
 * TitleView as a final field, plus a bindable DeviceControlSelectViewModel that a concrete
 * subclass stores through setViewModel. Inflation and binding go through ViewDataBinding with this
 * layout's id and cast the result to this type. The overloads without a component add
 * DataBindingUtil's default component before forwarding to the deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceControlSelectViewModel;

public abstract class ManageActDeviceControlSelectBinding extends ViewDataBinding {

    @NonNull
    public final TitleView titleView;

    protected ManageActDeviceControlSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Stays null until setViewModel is called; getViewModel returns the stored value.
     */
    @Bindable
    protected DeviceControlSelectViewModel viewModel;

    public abstract void setViewModel(@Nullable DeviceControlSelectViewModel viewModel);

    @Nullable
    public DeviceControlSelectViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ManageActDeviceControlSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManageActDeviceControlSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null root and false, so the returned view has no parent
        // yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ManageActDeviceControlSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use bind(view).
     */
    @Deprecated
    public static ManageActDeviceControlSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than creating a new one.
        return (ManageActDeviceControlSelectBinding) ViewDataBinding.bind(component, view, R.layout.manage_act_device_control_select);
    }

    /**
     * @Deprecated use inflate(inflater, root, attachToRoot).
     */
    @Deprecated
    @NonNull
    public static ManageActDeviceControlSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ManageActDeviceControlSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_device_control_select, root, attachToRoot, component);
    }

    /**
     * @Deprecated use inflate(inflater).
     */
    @Deprecated
    @NonNull
    public static ManageActDeviceControlSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ManageActDeviceControlSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_device_control_select, null, false, component);
    }
}
