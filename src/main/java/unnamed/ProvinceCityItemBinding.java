/*
 * Abstract data-binding class for the item_province_city layout. It exposes no view fields, only
 * the bindable ProvinceCityItemViewModel. Its bind and inflate overloads all pass
 * R.layout.item_province_city to ViewDataBinding and cast the result. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

import com.daldaria.module_manage.R;

public abstract class ProvinceCityItemBinding extends ViewDataBinding {
  /**
   * Null until the concrete subclass's setViewModel stores a model.
   */
  @Bindable
  protected ProvinceCityItemViewModel mViewModel;

  /**
   * Takes only the binding plumbing, because this layout has no views exposed as fields.
   */
  protected ProvinceCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Provided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ProvinceCityItemViewModel viewModel);

  @Nullable
  public ProvinceCityItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ProvinceCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProvinceCityItemBinding bind(@NonNull View view,
                                             @Nullable Object component) {
    // The cast is valid only for a view inflated from item_province_city.
    return (ProvinceCityItemBinding)bind(component, view, R.layout.item_province_city);
  }

  @NonNull
  public static ProvinceCityItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProvinceCityItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters for the inflated item.
    return (ProvinceCityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_province_city, root, attachToRoot, component);
  }

  @NonNull
  public static ProvinceCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProvinceCityItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Uses no parent, so the caller, for example a list adapter, attaches the returned root.
    return (ProvinceCityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_province_city, null, false, component);
  }
}
