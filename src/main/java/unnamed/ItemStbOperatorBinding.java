/*
 * Binds the item_stb_operator layout to a StbProviderItemViewModel. Unlike the other bindings it
 * exposes no view fields, so the constructor only hands the root and field count to
 * ViewDataBinding. Each bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with that layout id, filling in DataBindingUtil's default component when none is
 * given.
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

public abstract class ItemStbOperatorBinding extends ViewDataBinding {
  /**
   * Remains null until a subclass's setViewModel assigns it; getViewModel returns whatever is
   * stored, null included.
   */
  @Bindable
  protected StbProviderItemViewModel viewModel;

  protected ItemStbOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable  StbProviderItemViewModel viewModel);

  public @Nullable StbProviderItemViewModel getViewModel() {
    return viewModel;
  }

  public static ItemStbOperatorBinding bind(@NonNull  View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStbOperatorBinding bind(@NonNull  View view,
      @Nullable  Object bindingComponent) {
    return (ItemStbOperatorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_stb_operator);
  }

  @NonNull
  public static ItemStbOperatorBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so the default component is used. With attachToRoot
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStbOperatorBinding inflate(@NonNull  LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStbOperatorBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    return (ItemStbOperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stb_operator, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemStbOperatorBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  Object bindingComponent) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container itself.
    return (ItemStbOperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stb_operator, null, false, bindingComponent);
  }
}
