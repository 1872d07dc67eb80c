/*
 * Gives typed access to three image views, a plain divider view and the title bar of
 * manage_act_light_remote, plus the LightRemoteViewModel attached to that layout. The bind and
 * inflate overloads all end in ViewDataBinding.bind or inflateInternal with that layout id. Where
 * the caller omits a binding component, DataBindingUtil's default is substituted. setViewModel is
 * left to a subclass, and getViewModel only reads the protected field that the subclass is
 * expected to fill.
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
import com.daldaria.module_manage.viewModel.LightRemoteViewModel;

public abstract class LightRemoteActBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel runs, so callers of getViewModel must handle null.
   */
  @Bindable
  protected LightRemoteViewModel viewModel;
  @NonNull
  public final ImageView ivLightBg;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView ivVerticalBg;

  @NonNull
  public final View line;

  @NonNull
  public final TitleView titleView;

  /**
   * Views are stored in the order given, so line must be the plain View and not one of the image
   * views.
   */
  protected LightRemoteActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLightBg, ImageView moreImage, ImageView ivVerticalBg, View line,
      TitleView titleView) {
    // ViewDataBinding is initialised first with the root view and field count. Each final view
    // field is then assigned once and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLightBg = ivLightBg;
    this.moreImage = moreImage;
    this.ivVerticalBg = ivVerticalBg;
    this.line = line;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable  LightRemoteViewModel viewModel);

  public @Nullable LightRemoteViewModel getViewModel() {
    return viewModel;
  }

  public static LightRemoteActBinding bind(@NonNull  View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LightRemoteActBinding bind(@NonNull  View view,
      @Nullable  Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind, which succeeds only when the view's layout is
    // manage_act_light_remote.
    return (LightRemoteActBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.manage_act_light_remote);
  }

  @NonNull
  public static LightRemoteActBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LightRemoteActBinding inflate(@NonNull  LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LightRemoteActBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    return (LightRemoteActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_light_remote, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LightRemoteActBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // place it in the hierarchy.
    return (LightRemoteActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_light_remote, null, false, bindingComponent);
  }
}
