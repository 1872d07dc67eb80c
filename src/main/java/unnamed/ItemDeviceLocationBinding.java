/*
 * Binds the item_device_location layout to a DeviceItemViewModel without exposing any child views
 * as fields, so the layout is reached only through its root and bindings. Its inflate and bind
 * factories all pass that layout id to ViewDataBinding, with DataBindingUtil.getDefaultComponent()
 * used when no component is given. The model sits in a protected @Bindable field that getViewModel
 * reads back.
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

import com.daldaria.module_manage.R;

public abstract class ItemDeviceLocationBinding extends ViewDataBinding {
  @Bindable
  protected DeviceItemViewModel viewModel;

  /**
   * Only forwards to the base constructor, since there are no view fields to store.
   */
  protected ItemDeviceLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes DeviceItemViewModel, a different type from DeviceItemViewModel4, so an instance of the
   * latter cannot be set here.
   */
  public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);

  @Nullable
  public DeviceItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemDeviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLocationBinding>inflateInternal(inflater, R.layout.item_device_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated item detached, so the caller adds it
    // to a parent later.
    return ViewDataBinding.<ItemDeviceLocationBinding>inflateInternal(inflater, R.layout.item_device_location, null, false, component);
  }

  public static ItemDeviceLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view of item_device_location and casts the base result to this class.
    return (ItemDeviceLocationBinding)bind(component, view, R.layout.item_device_location);
  }
}
