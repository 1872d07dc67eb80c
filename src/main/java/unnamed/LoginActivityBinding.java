package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout phoneLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout codeLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout passwordLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout agreementLayout;

  @androidx.annotation.NonNull
  public final EditText phoneEdit;

  @androidx.annotation.NonNull
  public final EditText codeEdit;

  @androidx.annotation.NonNull
  public final EditText passwordEdit;

  @androidx.annotation.NonNull
  public final EditText confirmPasswordEdit;

  @androidx.annotation.NonNull
  public final ImageView clearPhoneIcon;

  @androidx.annotation.NonNull
  public final ImageView clearCodeIcon;

  @androidx.annotation.NonNull
  public final ImageView togglePasswordIcon;

  @androidx.annotation.NonNull
  public final View divider1;

  @androidx.annotation.NonNull
  public final View divider2;

  @androidx.annotation.NonNull
  public final LinearLayout wechatLoginLayout;

  @androidx.annotation.NonNull
  public final View dividerLine;

  @androidx.annotation.NonNull
  public final TextView sendCodeText;

  @androidx.annotation.NonNull
  public final TextView loginText;

  @androidx.annotation.NonNull
  public final TextView forgotPasswordText;

  @androidx.annotation.NonNull
  public final TextView registerText;

  @androidx.annotation.NonNull
  public final TextView agreementText;

  @androidx.annotation.NonNull
  public final TextView privacyText;

  @androidx.annotation.NonNull
  public final TextView wechatText;

  @androidx.annotation.NonNull
  public final TextView switchModeText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.databinding.Bindable
  protected LoginViewModel viewModel;

  /**
   * The views are assigned strictly by position. Many share a type (four EditTexts, nine
   * TextViews, three ConstraintLayouts besides rootLayout), so swapping arguments still compiles
   * but wires the wrong view. Keep this list and the field list in the same order when the layout
   * changes.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout phoneLayout, ConstraintLayout codeLayout,
      ConstraintLayout passwordLayout, ConstraintLayout agreementLayout, EditText phoneEdit,
      EditText codeEdit, EditText passwordEdit, EditText confirmPasswordEdit,
      ImageView clearPhoneIcon, ImageView clearCodeIcon, ImageView togglePasswordIcon, View divider1,
      View divider2, LinearLayout wechatLoginLayout, View dividerLine, TextView sendCodeText,
      TextView loginText, TextView forgotPasswordText, TextView registerText,
      TextView agreementText, TextView privacyText, TextView wechatText, TextView switchModeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
    this.agreementLayout = agreementLayout;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.clearPhoneIcon = clearPhoneIcon;
    this.clearCodeIcon = clearCodeIcon;
    this.togglePasswordIcon = togglePasswordIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.wechatLoginLayout = wechatLoginLayout;
    this.dividerLine = dividerLine;
    this.sendCodeText = sendCodeText;
    this.loginText = loginText;
    this.forgotPasswordText = forgotPasswordText;
    this.registerText = registerText;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
    this.wechatText = wechatText;
    this.switchModeText = switchModeText;
    this.titleText = titleText;
  }

  @Deprecated
  public static LoginActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if the view was inflated from mine_act_login; any other view would not
    // yield this binding.
    return (LoginActivityBinding)bind(component, view, R.layout.mine_act_login);
  }

  public static LoginActivityBinding bind(@androidx.annotation.NonNull View view) {
    // The component comes from DataBindingUtil at the moment of the call; it is null unless a
    // default was installed.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot is honoured only when root is non-null; with a null root the view is returned
    // detached.
    return (LoginActivityBinding)inflateInternal(inflater, R.layout.mine_act_login, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the current default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing a null root and false means the returned view has no parent and ignores parent
    // layout params. The caller must add it to a hierarchy or set it as content.
    return (LoginActivityBinding)inflateInternal(inflater, R.layout.mine_act_login, null, false, component);
  }

  @androidx.annotation.NonNull
  public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts null. What the views show without a model depends on the implementation.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable LoginViewModel viewModel);

  @androidx.annotation.Nullable
  public LoginViewModel getViewModel() {
    // Returns the stored field as is, with no copy; null before any model has been set.
    return viewModel;
  }
}
