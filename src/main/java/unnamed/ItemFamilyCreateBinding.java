/*
 * Abstract data binding class for the item_family_create layout. It exposes no views as fields and
 * only carries a FamilyRoomItemViewModel variable. Instances come from the inflate overloads or
 * from bind on an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass implements setViewModel.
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

import com.daldaria.module_mine.R;

public abstract class ItemFamilyCreateBinding extends ViewDataBinding {
  @Bindable
  protected FamilyRoomItemViewModel viewModel;

  /**
   * No view arguments are taken, so callers reach the item's views only through getRoot().
   */
  protected ItemFamilyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FamilyRoomItemViewModel viewModel);

  @Nullable
  public FamilyRoomItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, the item gets root's layout parameters without being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the item view is created without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_family_create, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_family_create, root, attachToRoot, bindingComponent);
  }

  public static ItemFamilyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFamilyCreateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_family_create);
  }
}
