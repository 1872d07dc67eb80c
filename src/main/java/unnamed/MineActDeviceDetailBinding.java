/*
 * Binding for the device detail screen layout: it holds four ConstraintLayout sections and a
 * TitleView from that layout, a bindable DeviceDetailViewModel and static factories to inflate or
 * bind the layout. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated overloads, which call ViewDataBinding with R.layout.mine_act_device_detail and
 * cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceDetailViewModel;

public abstract class MineActDeviceDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout firstLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout fourthLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout secondLayout;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final ConstraintLayout thirdLayout;

  /**
   * Assigned by subclasses; null until a model has been set.
   */
  @androidx.databinding.Bindable
  protected DeviceDetailViewModel viewModel;

  /**
   * Parameters arrive in first, second, third, fourth, title order, unlike the field declarations,
   * so callers must follow this signature's order when passing the views.
   */
  protected MineActDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      ConstraintLayout fourthLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.titleView = titleView;
  }

  /**
   * Subclasses implement the setter. getViewModel only returns what viewModel currently holds.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable DeviceDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public DeviceDetailViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static MineActDeviceDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot decide whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MineActDeviceDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static MineActDeviceDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineActDeviceDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (MineActDeviceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_device_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineActDeviceDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // No parent and no attaching, so the returned binding's root view still has to be placed by
    // the caller.
    return (MineActDeviceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_device_detail, null, false, component);
  }

  @Deprecated
  public static MineActDeviceDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds against the mine_act_device_detail layout id and casts the result to this type.
    return (MineActDeviceDetailBinding) ViewDataBinding.bind(component, view, R.layout.mine_act_device_detail);
  }
}
