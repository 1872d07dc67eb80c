/*
 * Data-binding type for the mine_act_family_create layout. The constructor receives seven child
 * views and exposes them as final fields, alongside a bindable FamilyCreateViewModel. The static
 * inflate and bind helpers use the default binding component unless one is passed. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyCreateViewModel;

public abstract class MineActFamilyCreateBinding extends ViewDataBinding {
  @Bindable
  protected FamilyCreateViewModel viewModel;

  @NonNull
  public final RelativeLayout familyNameLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView recommendText;

  /**
   * Views after _localFieldCount are matched to fields by position only. Swapping two arguments of
   * the same type, such as two of the three TextViews or the two RelativeLayouts, would still
   * compile but wire the wrong views.
   */
  protected MineActFamilyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout familyNameLayout, RelativeLayout addressLayout, RecyclerView roomList,
      TitleView titleView, TextView nameText, TextView descText, TextView recommendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyNameLayout = familyNameLayout;
    this.addressLayout = addressLayout;
    this.roomList = roomList;
    this.titleView = titleView;
    this.nameText = nameText;
    this.descText = descText;
    this.recommendText = recommendText;
  }

  /**
   * Abstract here, so how the model reaches the views is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable FamilyCreateViewModel viewModel);

  @Nullable
  public FamilyCreateViewModel getViewModel() {
    // Returns the field unchanged, which is null until assigned.
    return viewModel;
  }

  @NonNull
  public static MineActFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActFamilyCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_family_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return (MineActFamilyCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_family_create, null, false, component);
  }

  /**
   * Wraps a view already inflated from mine_act_family_create instead of inflating a new one.
   */
  public static MineActFamilyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActFamilyCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActFamilyCreateBinding)ViewDataBinding.bind(component, view, R.layout.mine_act_family_create);
  }
}
