/*
 * Binding for the family member list item layout: it holds the layout's image and text views, a
 * bindable FamilyMemberViewModel and static factories that inflate or bind that layout. The short
 * inflate and bind overloads pass DataBindingUtil's default component into the deprecated
 * overloads, which call ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;

public abstract class ItemFamilyDetailMemberBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * Set only through the abstract setViewModel in subclasses; getViewModel returns it as is, and
   * it stays null until a model is set.
   */
  @androidx.databinding.Bindable
  protected FamilyMemberViewModel viewModel;

  /**
   * The two views are stored as given; the base constructor receives the binding component, root
   * view and local field count.
   */
  protected ItemFamilyDetailMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable FamilyMemberViewModel viewModel);

  @androidx.annotation.Nullable
  public FamilyMemberViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Passes root and attachToRoot through; with attachToRoot true the inflated view is added to
   * root.
   */
  @androidx.annotation.NonNull
  public static ItemFamilyDetailMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemFamilyDetailMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemFamilyDetailMemberBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFamilyDetailMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemFamilyDetailMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_family_detail_member, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFamilyDetailMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ItemFamilyDetailMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_family_detail_member, null, false, component);
  }

  @Deprecated
  public static ItemFamilyDetailMemberBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemFamilyDetailMemberBinding) ViewDataBinding.bind(component, view, R.layout.item_family_detail_member);
  }
}
