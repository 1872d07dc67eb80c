/*
 * Gives typed access to the name, icon and location views of the item_device_list layout, together
 * with the DeviceItemViewModel2 bound to it. Instances come from the static methods, which either
 * inflate that layout through ViewDataBinding.inflateInternal or wrap an already inflated view
 * through ViewDataBinding.bind. They use DataBindingUtil's default component when none is passed.
 * The viewModel field is shared with the concrete subclass that implements setViewModel, and
 * getViewModel just reads it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;

public abstract class ItemDeviceListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView deviceName;

  @androidx.annotation.NonNull
  public final ImageView deviceIcon;

  @androidx.annotation.NonNull
  public final TextView deviceLocation;

  @androidx.databinding.Bindable
  protected DeviceItemViewModel2 viewModel;

  /**
   * deviceName and deviceLocation are both TextViews passed by position, so swapping them at the
   * call site compiles but wires each field to the other view.
   */
  protected ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName, ImageView deviceIcon, TextView deviceLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.deviceIcon = deviceIcon;
    this.deviceLocation = deviceLocation;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable DeviceItemViewModel2 viewModel);

  @androidx.annotation.Nullable
  public DeviceItemViewModel2 getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItemDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in the two-argument inflate below, with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding returned for this layout is an ItemDeviceListBinding; any other
    // type would throw ClassCastException.
    return (ItemDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_list, null, false, component);
  }

  public static ItemDeviceListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemDeviceListBinding)ViewDataBinding.bind(component, view, R.layout.item_device_list);
  }
}
