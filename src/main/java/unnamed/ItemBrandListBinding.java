/*
 * Binds the item_brand_list layout to a BrandItemViewModel without exposing any child views as
 * fields. The static bind and inflate overloads supply DataBindingUtil's default component when
 * none is given, then hand the layout id to ViewDataBinding and cast the result. setViewModel
 * comes from a subclass.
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

public abstract class ItemBrandListBinding extends ViewDataBinding {

  @Bindable
  protected BrandItemViewModel viewModel;

  /**
   * Holds no child views, and all three arguments go straight to ViewDataBinding.
   */
  protected ItemBrandListBinding(Object object, View view, int view1) {
    super(object, view, view1);
  }

  public abstract void setViewModel(@Nullable BrandItemViewModel object);

  public static ItemBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * z is the inflater's attach-to-root flag for viewGroup.
   */
  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BrandItemViewModel getViewModel() {
    return this.viewModel;
  }

  @Deprecated
  public static ItemBrandListBinding bind(@NonNull View view, @Nullable Object object) {
    // The view is expected to be the root of an item_brand_list layout, and object is the binding
    // component.
    return (ItemBrandListBinding) ViewDataBinding.bind(object, view, R.layout.item_brand_list);
  }

  @Deprecated
  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
    return (ItemBrandListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_brand_list, viewGroup, z, object);
  }

  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates to the overload that inflates with a null parent and no attachment.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
    return (ItemBrandListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_brand_list, null, false, object);
  }
}
