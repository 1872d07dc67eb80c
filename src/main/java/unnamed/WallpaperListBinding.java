/*
 * Binds the mine_act_wallpaper_list layout, exposing its content view, its TitleView and the bound
 * WallpaperListViewModel. The inflate overloads read the layout through
 * ViewDataBinding.inflateInternal and cast the result, while bind wraps a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.WallpaperListViewModel;

public abstract class WallpaperListBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field. It is never assigned here, so it is null until a subclass's
   * setViewModel sets it.
   */
  @Bindable
  protected WallpaperListViewModel wallpaperViewModel;

  @NonNull
  public final View contentView;

  @NonNull
  public final TitleView titleView;

  /**
   * The first three arguments go to ViewDataBinding, and the two views are stored as given.
   */
  protected WallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable WallpaperListViewModel viewModel);

  @Nullable
  public WallpaperListViewModel getViewModel() {
    return wallpaperViewModel;
  }

  @NonNull
  public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WallpaperListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_wallpaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false keep the inflated view detached from any parent.
    return (WallpaperListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_wallpaper_list, null, false, component);
  }

  public static WallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding for this layout is a WallpaperListBinding.
    return (WallpaperListBinding) ViewDataBinding.bind(component, view, R.layout.mine_act_wallpaper_list);
  }
}
