/*
 * Binds the mine_act_room_name layout to a RoomNameViewModel and exposes its name input, title
 * view and hint text. Subclasses implement setViewModel; getViewModel returns the protected field,
 * which is null until assigned. Static bind and inflate overloads without a component argument
 * pass DataBindingUtil's default component to deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.RoomNameViewModel;

public abstract class RoomNameBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText nameInput;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @Bindable
  protected RoomNameViewModel viewModel;

  /**
   * The base constructor runs first. The EditText, TitleView and hint TextView are then stored as
   * passed, and being final they are never reassigned.
   */
  protected RoomNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, TitleView titleView, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.titleView = titleView;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable RoomNameViewModel viewModel);

  @androidx.annotation.Nullable
  public RoomNameViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds a view that already holds mine_act_room_name; no inflation happens.
   */
  public static RoomNameBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in another module.
   */
  @Deprecated
  public static RoomNameBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (RoomNameBinding)bind(component, view, R.layout.mine_act_room_name);
  }

  @androidx.annotation.NonNull
  public static RoomNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoomNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return (RoomNameBinding)inflateInternal(inflater, R.layout.mine_act_room_name, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RoomNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoomNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and attachToRoot false leave the root view without parent layout parameters
    // until the caller adds it.
    return (RoomNameBinding)inflateInternal(inflater, R.layout.mine_act_room_name, null, false, component);
  }
}
