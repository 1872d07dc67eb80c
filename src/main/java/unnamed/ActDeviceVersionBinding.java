/*
 * Gives typed access to the views of the manage_act_device_version layout (two images, a title bar
 * and three text views) and carries a DeviceVersionViewModel for a concrete subclass to bind.
 * Instances come from the inflate overloads or from bind on an existing root. Every route passes
 * R.layout.manage_act_device_version to a ViewDataBinding helper, using DataBindingUtil's default
 * component when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceVersionViewModel;

public abstract class ActDeviceVersionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Holds the model last passed to setViewModel and stays null until then; getViewModel only reads
   * it back.
   */
  @Bindable
  protected DeviceVersionViewModel viewModel;

  /**
   * Only stores the views handed in; they have already been located in the hierarchy before this
   * constructor runs.
   */
  protected ActDeviceVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView1, ImageView imageView2,
      TitleView titleView, TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.titleView = titleView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable DeviceVersionViewModel viewModel);

  @Nullable
  public DeviceVersionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActDeviceVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDeviceVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDeviceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActDeviceVersionBinding>inflateInternal(inflater, R.layout.manage_act_device_version, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActDeviceVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ActDeviceVersionBinding>inflateInternal(inflater, R.layout.manage_act_device_version, root, attachToRoot, _bindingComponent);
  }

  public static ActDeviceVersionBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeviceVersionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id decides which binding the base method produces, so the cast holds only for a
    // root view of manage_act_device_version.
    return (ActDeviceVersionBinding)bind(_bindingComponent, view, R.layout.manage_act_device_version);
  }
}
