/*
 * Data-binding type for the item_map_location layout: it exposes the root ConstraintLayout and a
 * bindable MapLocationItemViewModel. Each static inflate and bind overload ends in a
 * ViewDataBinding call with that layout id, using the default binding component unless a component
 * is passed. A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;

public abstract class ItemMapLocationBinding extends ViewDataBinding {
  @Bindable
  protected MapLocationItemViewModel viewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ItemMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable MapLocationItemViewModel viewModel);

  @Nullable
  public MapLocationItemViewModel getViewModel() {
    // Returns the field as it stands, which is null until something assigns it.
    return viewModel;
  }

  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached; this resolves to the (inflater,
    // Object) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMapLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_map_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMapLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_map_location, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_map_location instead of inflating a new one.
   */
  public static ItemMapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapLocationBinding)ViewDataBinding.bind(component, view, R.layout.item_map_location);
  }
}
