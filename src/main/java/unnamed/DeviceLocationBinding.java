/*
 * Exposes the manage_act_device_location layout's TitleView and a bindable
 * DeviceLocationViewModel. The static bind and inflate overloads fill in DataBindingUtil's default
 * component where the caller gives none, then pass the layout id to ViewDataBinding and cast the
 * result. setViewModel is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceLocationViewModel;

public abstract class DeviceLocationBinding extends ViewDataBinding {

  @NonNull
  public final TitleView titleView;

  /**
   * Null until something assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected DeviceLocationViewModel viewModel;

  /**
   * Only one child view is kept. The component, root and int go unchanged to ViewDataBinding.
   */
  protected DeviceLocationBinding(Object object, View view, int view2, TitleView titleView) {
    super(object, view, view2);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable DeviceLocationViewModel object);

  public static DeviceLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLocationBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // z is the inflater's attach-to-root flag for viewGroup.
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DeviceLocationViewModel getViewModel() {
    return this.viewModel;
  }

  @Deprecated
  public static DeviceLocationBinding bind(@NonNull View view, @Nullable Object object) {
    // The view is expected to be the root of manage_act_device_location, and object is the binding
    // component.
    return (DeviceLocationBinding) ViewDataBinding.bind(object, view, R.layout.manage_act_device_location);
  }

  @Deprecated
  @NonNull
  public static DeviceLocationBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
    return (DeviceLocationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_device_location, viewGroup, z, object);
  }

  @NonNull
  public static DeviceLocationBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates to the overload that inflates with a null parent and no attachment.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLocationBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return (DeviceLocationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_device_location, null, false, object);
  }
}
