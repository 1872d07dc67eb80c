/*
 * Exposes six views of the manage_act_match_device layout and a bindable MatchDeviceViewModel. The
 * static bind and inflate overloads fill in DataBindingUtil's default component where none is
 * passed, then give the layout id to ViewDataBinding and cast the result. setViewModel is left to
 * a subclass, and getViewModel returns the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.MatchDeviceViewModel;

public abstract class MatchDeviceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView textAction;

  /**
   * Null until something assigns it.
   */
  @Bindable
  protected MatchDeviceViewModel viewModel;

  /**
   * Stores child views by argument position. Three ImageViews and two TextViews share types, so
   * swapping imageView1 and imageView2 would still compile but make imageAdd and imageMore refer
   * to each other's views.
   */
  protected MatchDeviceBinding(Object object, View view, int view1, ImageView imageView,
      TitleView titleView, TextView textView, ImageView imageView1, ImageView imageView2,
      TextView textView3) {
    super(object, view, view1);
    this.imageBack = imageView;
    this.titleView = titleView;
    this.textTitle = textView;
    this.imageAdd = imageView1;
    this.imageMore = imageView2;
    this.textAction = textView3;
  }

  public abstract void setViewModel(@Nullable MatchDeviceViewModel object);

  public static MatchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * z is the inflater's attach-to-root flag for viewGroup.
   */
  @NonNull
  public static MatchDeviceBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MatchDeviceViewModel getViewModel() {
    return this.viewModel;
  }

  @Deprecated
  public static MatchDeviceBinding bind(@NonNull View view, @Nullable Object object) {
    // The view is expected to be the root of manage_act_match_device, and object is the binding
    // component.
    return (MatchDeviceBinding) ViewDataBinding.bind(object, view, R.layout.manage_act_match_device);
  }

  @Deprecated
  @NonNull
  public static MatchDeviceBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
    return (MatchDeviceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_match_device, viewGroup, z, object);
  }

  @NonNull
  public static MatchDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates to the overload that inflates with a null parent and no attachment.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchDeviceBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return (MatchDeviceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_match_device, null, false, object);
  }
}
