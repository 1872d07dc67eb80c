/*
 * Holds typed references to the views of the manage_act_air_scene_cool layout, together with the
 * AirSceneCoolViewModel bound to them. Every inflate overload ends in inflateInternal with that
 * one layout id, and both bind overloads end in the base class bind with the same id, so each
 * creation path works on the same layout. The concrete subclass implements setViewModel, and
 * getViewModel only returns what has been stored in the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.AirSceneCoolViewModel;

public abstract class AirSceneCoolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @Bindable
  protected AirSceneCoolViewModel viewModel;

  protected AirSceneCoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvFirst, TextView tvSecond, TextView tvThird,
      View dividerFirst, View dividerSecond, TitleView titleView, TextView tvFourth,
      TextView tvFifth, TextView tvSixth, TextView tvSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.titleView = titleView;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
  }

  public abstract void setViewModel(@Nullable AirSceneCoolViewModel viewModel);

  @Nullable
  public AirSceneCoolViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AirSceneCoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the two-argument form: the view is inflated with no parent and is not attached,
    // so layout params declared on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirSceneCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the new view is
    // already added to root, so the caller must not add it a second time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirSceneCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, and R.layout.manage_act_air_scene_cool decides which
    // layout inflateInternal builds.
    return inflateInternal(inflater, R.layout.manage_act_air_scene_cool, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AirSceneCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.manage_act_air_scene_cool, null, false, component);
  }

  public static AirSceneCoolBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirSceneCoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: view must come from manage_act_air_scene_cool, because the result is cast to
    // this type.
    return (AirSceneCoolBinding)bind(component, view, R.layout.manage_act_air_scene_cool);
  }
}
