/*
 * Abstract data-binding class for the manage_act_fan_remote layout. It exposes seven ImageViews, a
 * divider View and a TitleView as final fields, plus the bindable FanRemoteViewModel. Every bind
 * and inflate overload ends in ViewDataBinding with that layout id, and the result is cast to this
 * type. Variants without a component argument use DataBindingUtil.getDefaultComponent(), so they
 * differ from the component overloads only in that argument.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.FanRemoteViewModel;

public abstract class ActFanRemoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView windModeView;

  @NonNull
  public final ImageView ivLightBg;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final ImageView shakeView;

  @NonNull
  public final ImageView anionView;

  @NonNull
  public final ImageView timerView;

  @NonNull
  public final ImageView windSpeedView;

  @NonNull
  public final View divider;

  @NonNull
  public final TitleView titleView;

  /**
   * Stays null until the concrete subclass's setViewModel stores a model; getViewModel returns it
   * as is.
   */
  @Bindable
  protected FanRemoteViewModel viewModel;

  /**
   * The view references are resolved by the concrete subclass from the layout and kept unchanged
   * in the final fields.
   */
  protected ActFanRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView windModeView, ImageView ivLightBg, ImageView moreView, ImageView shakeView,
      ImageView anionView, ImageView timerView, ImageView windSpeedView, View divider,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.windModeView = windModeView;
    this.ivLightBg = ivLightBg;
    this.moreView = moreView;
    this.shakeView = shakeView;
    this.anionView = anionView;
    this.timerView = timerView;
    this.windSpeedView = windSpeedView;
    this.divider = divider;
    this.titleView = titleView;
  }

  /**
   * Concrete subclasses supply the implementation.
   */
  public abstract void setViewModel(@Nullable FanRemoteViewModel viewModel);

  @Nullable
  public FanRemoteViewModel getViewModel() {
    return viewModel;
  }

  public static ActFanRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActFanRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is only valid when view is the root of a manage_act_fan_remote layout, which is the
    // id passed along here.
    return (ActFanRemoteBinding)bind(component, view, R.layout.manage_act_fan_remote);
  }

  @NonNull
  public static ActFanRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFanRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root is used only for
    // layout parameters.
    return (ActFanRemoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_fan_remote, root, attachToRoot, component);
  }

  @NonNull
  public static ActFanRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActFanRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root has no parent until the caller adds
    // it somewhere.
    return (ActFanRemoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_fan_remote, null, false, component);
  }
}
