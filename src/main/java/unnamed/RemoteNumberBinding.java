/*
 * Abstract binding for the manage_fm_remote_number layout, holding twelve ImageView fields and a
 * bindable viewModel. Its static inflate and bind factories hand the work to ViewDataBinding,
 * which creates the concrete subclass for this layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones that take an explicit
 * component. setViewModel is left to the subclass, and getViewModel returns only what that
 * subclass has stored in the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.RemoteNumberViewModel;

public abstract class RemoteNumberBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView collectionKeyImage;

  @androidx.annotation.NonNull
  public final ImageView eightKeyImage;

  @androidx.annotation.NonNull
  public final ImageView fiveKeyImage;

  @androidx.annotation.NonNull
  public final ImageView fourKeyImage;

  @androidx.annotation.NonNull
  public final ImageView nineKeyImage;

  @androidx.annotation.NonNull
  public final ImageView oneKeyImage;

  @androidx.annotation.NonNull
  public final ImageView sevenKeyImage;

  @androidx.annotation.NonNull
  public final ImageView sixKeyImage;

  @androidx.annotation.NonNull
  public final ImageView sureKeyImage;

  @androidx.annotation.NonNull
  public final ImageView threeKeyImage;

  @androidx.annotation.NonNull
  public final ImageView twoKeyImage;

  @androidx.annotation.NonNull
  public final ImageView zeroKeyImage;

  /**
   * The subclass's setViewModel writes this field. getViewModel reads it back without checks, so
   * it stays null until the first set.
   */
  @androidx.databinding.Bindable
  protected RemoteNumberViewModel viewModel;

  /**
   * Views arrive in field order, collectionKeyImage through zeroKeyImage. Swapping two arguments
   * wires a field to the wrong view without any error.
   */
  protected RemoteNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectionKeyImage, ImageView eightKeyImage, ImageView fiveKeyImage,
      ImageView fourKeyImage, ImageView nineKeyImage, ImageView oneKeyImage,
      ImageView sevenKeyImage, ImageView sixKeyImage, ImageView sureKeyImage,
      ImageView threeKeyImage, ImageView twoKeyImage, ImageView zeroKeyImage) {
    // _localFieldCount tells the base class how many observable slots the subclass will register;
    // it must cover every slot number the subclass passes to updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionKeyImage = collectionKeyImage;
    this.eightKeyImage = eightKeyImage;
    this.fiveKeyImage = fiveKeyImage;
    this.fourKeyImage = fourKeyImage;
    this.nineKeyImage = nineKeyImage;
    this.oneKeyImage = oneKeyImage;
    this.sevenKeyImage = sevenKeyImage;
    this.sixKeyImage = sixKeyImage;
    this.sureKeyImage = sureKeyImage;
    this.threeKeyImage = threeKeyImage;
    this.twoKeyImage = twoKeyImage;
    this.zeroKeyImage = zeroKeyImage;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable RemoteNumberViewModel viewModel);

  @androidx.annotation.Nullable
  public RemoteNumberViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static RemoteNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This goes through the overload at the bottom of the inflate group, which passes a null
    // parent and attachToRoot false. The inflated root therefore has no parent and is not attached
    // anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RemoteNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RemoteNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates this layout and wraps it in its binding. With attachToRoot true,
    // the new view is also added to root.
    return ViewDataBinding.<RemoteNumberBinding>inflateInternal(inflater, R.layout.manage_fm_remote_number, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RemoteNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<RemoteNumberBinding>inflateInternal(inflater, R.layout.manage_fm_remote_number, null, false, component);
  }

  public static RemoteNumberBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteNumberBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id passed here selects which binding class is created, so the view must come from
    // manage_fm_remote_number for the cast to succeed.
    return (RemoteNumberBinding)ViewDataBinding.bind(component, view, R.layout.manage_fm_remote_number);
  }
}
