/*
 * Binds the manage_act_air_scene_chushi layout to an AirSceneChuShiViewModel. It keeps final
 * references to the layout's root ConstraintLayout, two EditText fields, two TextView fields, two
 * divider views and a TitleView. Every static inflate and bind factory ends in ViewDataBinding
 * with that same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The model lives in a protected @Bindable field read by
 * getViewModel, while setViewModel is abstract, so storing it is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.AirSceneChuShiViewModel;

public abstract class AirSceneInitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @Bindable
  protected AirSceneChuShiViewModel viewModel;

  /**
   * The view arguments are stored in the final fields exactly as passed; the constructor does not
   * look them up in _root.
   */
  protected AirSceneInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText firstEditText, EditText secondEditText, View topDivider,
      View bottomDivider, TitleView titleView, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleView = titleView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setViewModel(@Nullable AirSceneChuShiViewModel viewModel);

  /**
   * Returns null unless a view model has been assigned to the protected field.
   */
  @Nullable
  public AirSceneChuShiViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates a fresh tree of this layout; with attachToRoot true the tree is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static AirSceneInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirSceneInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirSceneInitBinding>inflateInternal(inflater, R.layout.manage_act_air_scene_chushi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and the top element gets no layout params
   * from a parent.
   */
  @NonNull
  public static AirSceneInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirSceneInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AirSceneInitBinding>inflateInternal(inflater, R.layout.manage_act_air_scene_chushi, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static AirSceneInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirSceneInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, which the cast narrows to
    // this class.
    return (AirSceneInitBinding)bind(component, view, R.layout.manage_act_air_scene_chushi);
  }
}
