/*
 * Binds the manage_act_province_city layout, of which only the title bar is kept as a field, to a
 * ProvinceCityViewModel. The static inflate and bind methods all resolve to ViewDataBinding
 * helpers given R.layout.manage_act_province_city. They supply the default component when the
 * caller gives none.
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
import com.daldaria.module_manage.viewModel.ProvinceCityViewModel;

public abstract class ActProvinceCityBinding extends ViewDataBinding {

  @NonNull
  public final TitleView titleView;

  /**
   * Set only through the subclass's setViewModel and null until the first call.
   */
  @Bindable
  protected ProvinceCityViewModel viewModel;

  /**
   * Stores the title bar found in the inflated layout; _localFieldCount is passed on unchanged for
   * the base class's observer slots.
   */
  protected ActProvinceCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ProvinceCityViewModel viewModel);

  @Nullable
  public ProvinceCityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActProvinceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflation without a parent: the root view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActProvinceCityBinding>inflateInternal(inflater, R.layout.manage_act_province_city, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActProvinceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActProvinceCityBinding>inflateInternal(inflater, R.layout.manage_act_province_city, root, attachToRoot, _bindingComponent);
  }

  public static ActProvinceCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProvinceCityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Reuses an existing root view instead of inflating one; the view must come from
    // manage_act_province_city for the cast to hold.
    return (ActProvinceCityBinding)bind(_bindingComponent, view, R.layout.manage_act_province_city);
  }
}
