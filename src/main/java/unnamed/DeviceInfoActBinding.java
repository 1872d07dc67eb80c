/*
 * Holds typed references to the title bar and six text views of the manage_act_device_info layout,
 * along with the DeviceInfoViewModel bound to it. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that one layout id and casts the result to this
 * type. The shorter overloads pass DataBindingUtil's default component when the caller gives none.
 * A subclass supplies setViewModel, which fills the protected field that getViewModel reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceInfoViewModel;

public abstract class DeviceInfoActBinding extends ViewDataBinding {
  /**
   * Starts as null and is only read here, so getViewModel returns null until a subclass's
   * setViewModel stores a model.
   */
  @Bindable
  protected DeviceInfoViewModel viewModel;
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final TextView textValue5;

  @NonNull
  public final TextView textValue6;

  protected DeviceInfoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TextView textValue1, TextView textValue2, TextView textValue3,
      TextView textValue4, TextView textValue5, TextView textValue6) {
    // The superclass receives the root view and local field count before the view fields are
    // assigned. Each field then holds whichever view the caller resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
  }

  public abstract void setViewModel(@Nullable  DeviceInfoViewModel viewModel);

  public @Nullable DeviceInfoViewModel getViewModel() {
    return viewModel;
  }

  public static DeviceInfoActBinding bind(@NonNull  View view) {
    // Delegates to the two-argument overload with the default binding component, so a view is
    // bound the same way whichever overload is called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoActBinding bind(@NonNull  View view,
      @Nullable  Object bindingComponent) {
    // The cast holds only when the view was inflated from manage_act_device_info; a view from
    // another layout yields a different binding type.
    return (DeviceInfoActBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.manage_act_device_info);
  }

  @NonNull
  public static DeviceInfoActBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceInfoActBinding inflate(@NonNull  LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoActBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    return (DeviceInfoActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_device_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DeviceInfoActBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root detached, and no parent
    // layout params are applied.
    return (DeviceInfoActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_device_info, null, false, bindingComponent);
  }
}
