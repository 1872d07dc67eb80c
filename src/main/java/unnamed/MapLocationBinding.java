/*
 * Abstract data binding class for the mine_act_map_location layout. It exposes the address field,
 * back and confirm icons, the 2D MapView and the title bar, plus a MapLocationViewModel variable.
 * Instances come from the inflate overloads, which create the views, or from bind on a view
 * already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies setViewModel and the
 * view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.MapLocationViewModel;

public abstract class MapLocationBinding extends ViewDataBinding {
  @Bindable
  protected MapLocationViewModel viewModel;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView confirmIcon;

  /**
   * This class only stores the MapView, and none of its methods call into it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleView titleView;

  /**
   * The subclass passes the views found in the inflated layout; being final, they are assigned
   * once here.
   */
  protected MapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressEdit,
      ImageView backIcon, ImageView confirmIcon, MapView mapView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.backIcon = backIcon;
    this.confirmIcon = confirmIcon;
    this.mapView = mapView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable MapLocationViewModel viewModel);

  @Nullable
  public MapLocationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root view is created with no parent, so it comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_map_location, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MapLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_map_location, root, attachToRoot, bindingComponent);
  }

  public static MapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MapLocationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_act_map_location);
  }
}
