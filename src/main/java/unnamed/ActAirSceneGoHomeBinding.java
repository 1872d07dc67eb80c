/*
 * Exposes the views of the manage_act_air_scene_gohome layout as typed fields and lets a caller
 * attach an AirSceneGoHomeViewModel to them. An instance comes either from one of the inflate
 * overloads or from bind on a root that is already inflated. Every path ends in a ViewDataBinding
 * helper that is given R.layout.manage_act_air_scene_gohome. The concrete subclass supplies
 * setViewModel, which stores the model in the protected field that getViewModel reads back.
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
import com.daldaria.module_manage.viewModel.AirSceneGoHomeViewModel;

public abstract class ActAirSceneGoHomeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected AirSceneGoHomeViewModel viewModel;

  /**
   * The views arrive already located in the inflated hierarchy, so the constructor only stores
   * them; _localFieldCount tells the base class how many observable slots the subclass will
   * register.
   */
  protected ActAirSceneGoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView textView1, TitleView titleView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.titleView = titleView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setViewModel(@Nullable AirSceneGoHomeViewModel viewModel);

  @Nullable
  public AirSceneGoHomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActAirSceneGoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each overload without an explicit component falls back to DataBindingUtil's default
    // component and forwards to the four-argument form or its two-argument sibling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAirSceneGoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAirSceneGoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the root is never attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActAirSceneGoHomeBinding>inflateInternal(inflater, R.layout.manage_act_air_scene_gohome, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActAirSceneGoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActAirSceneGoHomeBinding>inflateInternal(inflater, R.layout.manage_act_air_scene_gohome, root, attachToRoot, _bindingComponent);
  }

  public static ActAirSceneGoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAirSceneGoHomeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id passed here selects which binding the base bind builds, so the cast holds only
    // when the view is the root of manage_act_air_scene_gohome.
    return (ActAirSceneGoHomeBinding)bind(_bindingComponent, view, R.layout.manage_act_air_scene_gohome);
  }
}
