/*
 * Data binding with a single ImageView field and a WallpaperSetViewModel slot, created by static
 * methods that either inflate the layout or bind a view. The undeprecated inflate and bind methods
 * supply DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding and cast the returned binding to this abstract
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.WallpaperSetViewModel;

/**
 * Binding for layout mine_act_wallpaper_set. backView is final, non-null and set once by the
 * constructor.
 */
public abstract class ActWallpaperSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  /**
   * Stays null until a setViewModel implementation assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected WallpaperSetViewModel viewModel;

  protected ActWallpaperSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
  }

  public abstract void setViewModel(@Nullable WallpaperSetViewModel viewModel);

  @Nullable
  public WallpaperSetViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActWallpaperSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWallpaperSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root view comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from mine_act_wallpaper_set instead of inflating a new one.
   */
  public static ActWallpaperSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWallpaperSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActWallpaperSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_wallpaper_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActWallpaperSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActWallpaperSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_wallpaper_set, null, false, component);
  }

  @Deprecated
  public static ActWallpaperSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActWallpaperSetBinding)bind(component, view, R.layout.mine_act_wallpaper_set);
  }
}
