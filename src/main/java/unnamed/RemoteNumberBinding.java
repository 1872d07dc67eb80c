package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.RemoteNumberViewModel;

/**
 * Abstract binding for R.layout.manage_fm_remote_number. A concrete subclass supplies setViewModel
 * and the binding logic. Each field holds one ImageView from that layout.
 */
public abstract class RemoteNumberBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage1;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage2;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage3;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage4;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage5;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage6;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage7;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage8;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage9;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage10;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage11;

  @androidx.annotation.NonNull
  public final ImageView remoteKeyImage12;

  @androidx.databinding.Bindable
  protected RemoteNumberViewModel viewModel;

  /**
   * Views arrive in field order, remoteKeyImage1 through remoteKeyImage12. Swapping two arguments
   * wires a field to the wrong view without any error.
   */
  protected RemoteNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView remoteKeyImage1, ImageView remoteKeyImage2, ImageView remoteKeyImage3,
      ImageView remoteKeyImage4, ImageView remoteKeyImage5, ImageView remoteKeyImage6,
      ImageView remoteKeyImage7, ImageView remoteKeyImage8, ImageView remoteKeyImage9,
      ImageView remoteKeyImage10, ImageView remoteKeyImage11, ImageView remoteKeyImage12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteKeyImage1 = remoteKeyImage1;
    this.remoteKeyImage2 = remoteKeyImage2;
    this.remoteKeyImage3 = remoteKeyImage3;
    this.remoteKeyImage4 = remoteKeyImage4;
    this.remoteKeyImage5 = remoteKeyImage5;
    this.remoteKeyImage6 = remoteKeyImage6;
    this.remoteKeyImage7 = remoteKeyImage7;
    this.remoteKeyImage8 = remoteKeyImage8;
    this.remoteKeyImage9 = remoteKeyImage9;
    this.remoteKeyImage10 = remoteKeyImage10;
    this.remoteKeyImage11 = remoteKeyImage11;
    this.remoteKeyImage12 = remoteKeyImage12;
  }

  /**
   * The generated subclass implements this, and the argument may be null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable RemoteNumberViewModel viewModel);

  @androidx.annotation.Nullable
  public RemoteNumberViewModel getViewModel() {
    // Null until a subclass stores a view model.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static RemoteNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Overloads without a component use the default DataBindingComponent from DataBindingUtil.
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
    // The deprecated overloads take the component explicitly, and every inflate path ends in
    // inflateInternal for the same layout.
    return ViewDataBinding.<RemoteNumberBinding>inflateInternal(inflater, R.layout.manage_fm_remote_number, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RemoteNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root, the layout parameters of the root element are not applied and the view is
    // attached nowhere.
    return ViewDataBinding.<RemoteNumberBinding>inflateInternal(inflater, R.layout.manage_fm_remote_number, null, false, component);
  }

  /**
   * The view must be the root of an inflated manage_fm_remote_number layout.
   */
  public static RemoteNumberBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteNumberBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (RemoteNumberBinding)ViewDataBinding.bind(component, view, R.layout.manage_fm_remote_number);
  }
}
