/*
 * Declares the binding type for the item_device_manage layout: two TextViews and a bindable
 * DeviceItemViewModel3, plus static factories that inflate or wrap that layout. A concrete
 * subclass supplies setViewModel and the binding pass. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;

public abstract class ItemDeviceManageBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected DeviceItemViewModel3 viewModel;

  @androidx.annotation.NonNull
  public final TextView labelView;

  @androidx.annotation.NonNull
  public final TextView valueView;

  /**
   * _localFieldCount is the number of observable-field listener slots the subclass will use.
   */
  protected ItemDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable DeviceItemViewModel3 viewModel);

  @androidx.annotation.Nullable
  public DeviceItemViewModel3 getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItemDeviceManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemDeviceManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDeviceManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ItemDeviceManageBinding>inflateInternal(inflater, R.layout.item_device_manage, null, false, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDeviceManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With a parent and attachToRoot true, the inflated root is added to that parent.
    return ViewDataBinding.<ItemDeviceManageBinding>inflateInternal(inflater, R.layout.item_device_manage, root, attachToRoot, bindingComponent);
  }

  public static ItemDeviceManageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceManageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout. The cast assumes the returned binding is of
    // this type.
    return (ItemDeviceManageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_device_manage);
  }
}
