/*
 * Binds the item_family_manage row layout to a FamilyItemViewModel, exposing its title text,
 * subtitle text and divider views. Subclasses implement setViewModel, while getViewModel reads the
 * protected field, which stays null until assigned. Each static bind or inflate overload without a
 * component argument passes DataBindingUtil's default component to its deprecated overload. That
 * overload calls ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;

public abstract class FamilyManageItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View divider;

  @Bindable
  protected FamilyItemViewModel viewModel;

  /**
   * The base constructor runs first with the component, root view and local field count. The three
   * final view fields are then stored as passed and never reassigned.
   */
  protected FamilyManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable FamilyItemViewModel viewModel);

  @androidx.annotation.Nullable
  public FamilyItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds a view that already holds item_family_manage; nothing is inflated here.
   */
  public static FamilyManageItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in another module.
   */
  @Deprecated
  public static FamilyManageItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FamilyManageItemBinding)bind(component, view, R.layout.item_family_manage);
  }

  @androidx.annotation.NonNull
  public static FamilyManageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FamilyManageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Passing the list parent with attachToRoot false gives the row the parent's layout parameters
    // without adding it to the parent.
    return (FamilyManageItemBinding)inflateInternal(inflater, R.layout.item_family_manage, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FamilyManageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FamilyManageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return (FamilyManageItemBinding)inflateInternal(inflater, R.layout.item_family_manage, null, false, component);
  }
}
