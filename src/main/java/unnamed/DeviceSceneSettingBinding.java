/*
 * Binds the manage_act_device_scene_setting layout to a DeviceSceneSettingViewModel and keeps
 * final references to its root ConstraintLayout, an icon ImageView and a TitleView. Every inflate
 * and bind factory passes that layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The model sits in a protected
 * @Bindable field that getViewModel returns, while setViewModel is abstract.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceSceneSettingViewModel;

public abstract class DeviceSceneSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected DeviceSceneSettingViewModel viewModel;

  /**
   * The base constructor takes the root and the local field count first, and then the three view
   * references are stored exactly as passed.
   */
  protected DeviceSceneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable DeviceSceneSettingViewModel viewModel);

  @Nullable
  public DeviceSceneSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DeviceSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSceneSettingBinding>inflateInternal(inflater, R.layout.manage_act_device_scene_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSceneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attachToRoot gives a detached tree whose top element gets no layout
    // params from a parent.
    return ViewDataBinding.<DeviceSceneSettingBinding>inflateInternal(inflater, R.layout.manage_act_device_scene_setting, null, false, component);
  }

  public static DeviceSceneSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSceneSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one, then casts the base result
    // to this class.
    return (DeviceSceneSettingBinding)bind(component, view, R.layout.manage_act_device_scene_setting);
  }
}
