/*
 * Binding for the room list screen layout: it exposes the layout's TitleView, a bindable
 * RoomListViewModel and static factories that inflate or bind the layout. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.mine_act_room_list and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.RoomListViewModel;

public abstract class MineActRoomListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TitleView titleView;

  /**
   * Written by subclass setters; stays null until a model has been set.
   */
  @androidx.databinding.Bindable
  protected RoomListViewModel viewModel;

  /**
   * Passes the component, root and local field count to the base class and stores the title view
   * as given.
   */
  protected MineActRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Subclasses implement the setter. getViewModel just returns viewModel and may be null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable RoomListViewModel viewModel);

  @androidx.annotation.Nullable
  public RoomListViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static MineActRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MineActRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MineActRoomListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineActRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (MineActRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_room_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineActRoomListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the root view.
    return (MineActRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_room_list, null, false, component);
  }

  @Deprecated
  public static MineActRoomListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an existing view rather than inflating, resolving it against the mine_act_room_list
    // layout id.
    return (MineActRoomListBinding) ViewDataBinding.bind(component, view, R.layout.mine_act_room_list);
  }
}
