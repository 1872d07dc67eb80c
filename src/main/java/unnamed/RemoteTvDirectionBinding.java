/*
 * Wraps the manage_fm_remote_tv_direction layout, exposing eight icon image views and their
 * enclosing RelativeLayout as final fields, along with a RemoteTvDirectionViewModel. The static
 * bind and inflate overloads all route through ViewDataBinding.bind or inflateInternal with that
 * layout id. The shorter overloads supply DataBindingUtil's default component. A subclass
 * implements setViewModel, and getViewModel reads back the protected field it fills.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.RemoteTvDirectionViewModel;

public abstract class RemoteTvDirectionBinding extends ViewDataBinding {
  /**
   * Holds the model last stored by the subclass's setViewModel, or null if none has been set.
   */
  @Bindable
  protected RemoteTvDirectionViewModel viewModel;
  @NonNull
  public final ImageView backIconView;

  @NonNull
  public final ImageView exitIconView;

  @NonNull
  public final ImageView forwardIconView;

  @NonNull
  public final ImageView homeIconView;

  @NonNull
  public final ImageView menuIconView;

  @NonNull
  public final ImageView moreIconView;

  @NonNull
  public final ImageView rewindIconView;

  @NonNull
  public final ImageView timeIconView;

  @NonNull
  public final RelativeLayout relativeLayout;

  protected RemoteTvDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIconView, ImageView exitIconView, ImageView forwardIconView, ImageView homeIconView,
      ImageView menuIconView, ImageView moreIconView, ImageView rewindIconView, ImageView timeIconView,
      RelativeLayout relativeLayout) {
    // The superclass must receive the root and local field count before the nine view fields are
    // assigned. Because the fields are final, the views cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.exitIconView = exitIconView;
    this.forwardIconView = forwardIconView;
    this.homeIconView = homeIconView;
    this.menuIconView = menuIconView;
    this.moreIconView = moreIconView;
    this.rewindIconView = rewindIconView;
    this.timeIconView = timeIconView;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setViewModel(@Nullable  RemoteTvDirectionViewModel viewModel);

  public @Nullable RemoteTvDirectionViewModel getViewModel() {
    return viewModel;
  }

  public static RemoteTvDirectionBinding bind(@NonNull  View view) {
    // Uses the default binding component. The view must already come from
    // manage_fm_remote_tv_direction for the cast in the two-argument overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteTvDirectionBinding bind(@NonNull  View view,
      @Nullable  Object bindingComponent) {
    return (RemoteTvDirectionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.manage_fm_remote_tv_direction);
  }

  @NonNull
  public static RemoteTvDirectionBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. With attachToRoot true the inflated hierarchy is
    // added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteTvDirectionBinding inflate(@NonNull  LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteTvDirectionBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
    return (RemoteTvDirectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_fm_remote_tv_direction, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RemoteTvDirectionBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return (RemoteTvDirectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_fm_remote_tv_direction, null, false, bindingComponent);
  }
}
