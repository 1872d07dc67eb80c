/*
 * Holds typed references to the views of the manage_act_device_update layout, among them two
 * images, a Space and four text views, plus the bound DeviceUpdateViewModel. All inflate overloads
 * pass that layout id to inflateInternal, and both bind overloads pass it to the base bind, so
 * every path produces the same binding type. setViewModel is left to the concrete subclass;
 * getViewModel reads the protected field it fills.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceUpdateViewModel;

public abstract class DeviceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @Bindable
  protected DeviceUpdateViewModel viewModel;

  protected DeviceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageFirst, ImageView imageSecond, Space spacer,
      TitleView titleView, TextView tvFirst, TextView tvSecond, TextView tvThird,
      TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.spacer = spacer;
    this.titleView = titleView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  public abstract void setViewModel(@Nullable DeviceUpdateViewModel viewModel);

  @Nullable
  public DeviceUpdateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with no parent and without attaching, so
    // root-element layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is already inside root, and adding it again
    // would fail.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here is the only thing that decides what gets inflated for this
    // binding.
    return inflateInternal(inflater, R.layout.manage_act_device_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.manage_act_device_update, null, false, component);
  }

  public static DeviceUpdateBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: view must have been inflated from manage_act_device_update, because the result
    // is cast to DeviceUpdateBinding.
    return (DeviceUpdateBinding)bind(component, view, R.layout.manage_act_device_update);
  }
}
