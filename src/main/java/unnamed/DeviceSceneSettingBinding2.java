/*
 * Declares the typed binding for the item_device_scene_setting layout: an icon view, title and
 * summary text views, and a DeviceSceneItemViewModel slot whose setter a subclass supplies. The
 * static bind and inflate entry points hand that layout id to the data-binding library and cast
 * the result to this type. When no binding component is given, they use the library's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;

public abstract class DeviceSceneSettingBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView deviceIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView summaryText;

  @androidx.databinding.Bindable
  protected DeviceSceneItemViewModel viewModel;

  /**
   * The views arrive already located by the subclass, and the local field count goes to the base
   * class unchanged.
   */
  protected DeviceSceneSettingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceIcon, TextView titleText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  /**
   * getViewModel returns whatever a subclass's implementation of this setter has stored in the
   * protected field, or null before any call.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable DeviceSceneItemViewModel viewModel);

  @androidx.annotation.Nullable
  public DeviceSceneItemViewModel getViewModel() {
    return viewModel;
  }

  public static DeviceSceneSettingBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSceneSettingBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passing the layout id lets the library pick the concrete binding for it, so the view must
    // come from item_device_scene_setting.
    return (DeviceSceneSettingBinding2)bind(bindingComponent, view, R.layout.item_device_scene_setting);
  }

  @androidx.annotation.NonNull
  public static DeviceSceneSettingBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeviceSceneSettingBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToParent false the parent only supplies layout parameters, and the returned root
    // is not added to it.
    return (DeviceSceneSettingBinding2)inflateInternal(inflater, R.layout.item_device_scene_setting, parent, attachToParent, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static DeviceSceneSettingBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeviceSceneSettingBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent with no attach means the root gets no layout parameters until it is added to
    // some container.
    return (DeviceSceneSettingBinding2)inflateInternal(inflater, R.layout.item_device_scene_setting, null, false, bindingComponent);
  }
}
