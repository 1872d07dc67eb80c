/*
 * Binds the mine_act_device_list layout to a DeviceListViewModel and exposes its TitleView.
 * Subclasses implement setViewModel, and getViewModel returns the protected field. Each static
 * bind or inflate overload without a component argument passes DataBindingUtil's default component
 * to its deprecated overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * this layout id and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceListViewModel;

public abstract class DeviceListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TitleView titleView;

  @Bindable
  protected DeviceListViewModel viewModel;

  protected DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable DeviceListViewModel viewModel);

  /**
   * Returns null until something assigns the field.
   */
  @androidx.annotation.Nullable
  public DeviceListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Expects a view that already holds mine_act_device_list; this only binds it and inflates
   * nothing.
   */
  public static DeviceListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in another module.
   */
  @Deprecated
  public static DeviceListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DeviceListBinding)bind(component, view, R.layout.mine_act_device_list);
  }

  @androidx.annotation.NonNull
  public static DeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return (DeviceListBinding)inflateInternal(inflater, R.layout.mine_act_device_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeviceListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root, the layout's root view gets no parent layout parameters until the caller
    // adds it somewhere.
    return (DeviceListBinding)inflateInternal(inflater, R.layout.mine_act_device_list, null, false, component);
  }
}
