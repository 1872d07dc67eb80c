/*
 * Abstract data-binding class for the manage_act_device_action layout. It holds fixed references
 * to five icon ImageViews, a TitleView and two TextViews, plus the bindable DeviceActionViewModel.
 * Each static bind and inflate overload funnels into ViewDataBinding with that layout id and casts
 * the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceActionViewModel;

public abstract class ActDeviceActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Read by getViewModel, which returns null until the subclass's setViewModel has stored a model.
   */
  @Bindable
  protected DeviceActionViewModel viewModel;

  /**
   * The concrete subclass resolves these views from the inflated layout and passes them in. They
   * are stored as given and cannot change afterwards, because the fields are final.
   */
  protected ActDeviceActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4,
      ImageView ivIcon5, TitleView titleView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.titleView = titleView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Implemented by the concrete subclass for this layout.
   */
  public abstract void setViewModel(@Nullable DeviceActionViewModel viewModel);

  @Nullable
  public DeviceActionViewModel getViewModel() {
    return viewModel;
  }

  public static ActDeviceActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActDeviceActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from manage_act_device_action, the layout id passed here.
    return (ActDeviceActionBinding)bind(component, view, R.layout.manage_act_device_action);
  }

  @NonNull
  public static ActDeviceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDeviceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (ActDeviceActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_device_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActDeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActDeviceActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ActDeviceActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_device_action, null, false, component);
  }
}
