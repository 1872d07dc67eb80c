/*
 * Abstract data binding class for the mine_act_change_pwd layout. It holds the password field, a
 * divider, the title bar, two tip texts and a ChangePwdViewModel variable. Callers get an instance
 * from an inflate overload, which creates the views, or from bind, which wraps a view already
 * inflated from that layout. The class is abstract, so a subclass supplies setViewModel and the
 * view updates. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ChangePwdViewModel;

public abstract class ChangePwdBinding extends ViewDataBinding {
  @Bindable
  protected ChangePwdViewModel viewModel;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView firstTipText;

  @NonNull
  public final TextView secondTipText;

  /**
   * The subclass passes the views it found in the inflated layout. They are final, so they are set
   * once here and never replaced.
   */
  protected ChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText passwordEdit,
      View dividerView, TitleView titleView, TextView firstTipText, TextView secondTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEdit = passwordEdit;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.firstTipText = firstTipText;
    this.secondTipText = secondTipText;
  }

  public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);

  @Nullable
  public ChangePwdViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_change_pwd, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_change_pwd, root, attachToRoot, bindingComponent);
  }

  public static ChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChangePwdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_act_change_pwd);
  }
}
