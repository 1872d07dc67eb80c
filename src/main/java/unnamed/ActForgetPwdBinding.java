/*
 * Data binding for layout mine_act_forget_pwd: it exposes the layout's two EditTexts, three
 * TextViews and a Space as final fields, holds a ForgetPwdViewModel, and offers static factories
 * that inflate the layout or bind an existing view. The undeprecated factories fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding and cast the result. Because this class is abstract, the
 * object returned is a concrete subclass that implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ForgetPwdViewModel;

public abstract class ActForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView loginView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final Space spacer;

  /**
   * Stays null until a setViewModel implementation assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ForgetPwdViewModel viewModel;

  /**
   * Arguments arrive in a different order from the field declarations; each view is stored once
   * and can never be replaced, since the fields are final.
   */
  protected ActForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, EditText codeEdit, Space spacer, TextView sendCodeView,
      TextView confirmView, TextView loginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.spacer = spacer;
    this.sendCodeView = sendCodeView;
    this.confirmView = confirmView;
    this.loginView = loginView;
  }

  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from mine_act_forget_pwd instead of inflating a new one.
   */
  public static ActForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActForgetPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_forget_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActForgetPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_forget_pwd, null, false, component);
  }

  @Deprecated
  public static ActForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActForgetPwdBinding)bind(component, view, R.layout.mine_act_forget_pwd);
  }
}
