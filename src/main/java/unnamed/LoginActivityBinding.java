/*
 * Holds typed references to the views of the mine_act_login layout and the LoginViewModel bound to
 * it. All static bind and inflate overloads resolve through ViewDataBinding with
 * R.layout.mine_act_login and cast the result to this type. The ones without a component parameter
 * forward to the component-taking overloads with DataBindingUtil's default component. The
 * constructor assigns every view field once, so the fields are fixed for the binding's life, and
 * setViewModel is left to the concrete subclass.
 */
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
  public final ConstraintLayout agreementRowLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout codeLoginLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout inputLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout loginTypeLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout pwdLoginLayout;

  @androidx.annotation.NonNull
  public final EditText smsCodeEdit;

  @androidx.annotation.NonNull
  public final EditText pwdLoginPhoneEdit;

  @androidx.annotation.NonNull
  public final EditText codeLoginPhoneEdit;

  @androidx.annotation.NonNull
  public final EditText pwdEdit;

  @androidx.annotation.NonNull
  public final ImageView agreeCheckIcon;

  @androidx.annotation.NonNull
  public final ImageView thirdLoginIcon;

  @androidx.annotation.NonNull
  public final ImageView wechatLoginIcon;

  /**
   * Typed as plain View, as are pwdModeLine and dividerLine, so only View methods are available on
   * them without a cast.
   */
  @androidx.annotation.NonNull
  public final View codeModeLine;

  @androidx.annotation.NonNull
  public final View pwdModeLine;

  @androidx.annotation.NonNull
  public final LinearLayout wechatLoginLayout;

  @androidx.annotation.NonNull
  public final View dividerLine;

  @androidx.annotation.NonNull
  public final TextView agreementTipText;

  @androidx.annotation.NonNull
  public final TextView codeLoginTabText;

  @androidx.annotation.NonNull
  public final TextView forgotPasswordText;

  @androidx.annotation.NonNull
  public final TextView loginButton;

  @androidx.annotation.NonNull
  public final TextView pwdLoginTabText;

  @androidx.annotation.NonNull
  public final TextView privacyText;

  @androidx.annotation.NonNull
  public final TextView sendCodeButton;

  @androidx.annotation.NonNull
  public final TextView userAgreementText;

  @androidx.annotation.NonNull
  public final TextView phoneRegisterText;

  @androidx.databinding.Bindable
  protected LoginViewModel viewModel;

  /**
   * The views are assigned strictly by position. Many share a type (four EditTexts, nine
   * TextViews, five ConstraintLayouts), so swapping arguments still compiles but wires the wrong
   * view. Keep this list and the field list in the same order when the layout
   * changes.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout agreementRowLayout, ConstraintLayout codeLoginLayout, ConstraintLayout inputLayout,
      ConstraintLayout loginTypeLayout, ConstraintLayout pwdLoginLayout, EditText smsCodeEdit,
      EditText pwdLoginPhoneEdit, EditText codeLoginPhoneEdit, EditText pwdEdit,
      ImageView agreeCheckIcon, ImageView thirdLoginIcon, ImageView wechatLoginIcon, View codeModeLine,
      View pwdModeLine, LinearLayout wechatLoginLayout, View dividerLine, TextView agreementTipText,
      TextView codeLoginTabText, TextView forgotPasswordText, TextView loginButton,
      TextView pwdLoginTabText, TextView privacyText, TextView sendCodeButton, TextView userAgreementText,
      TextView phoneRegisterText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // root and component are kept by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementRowLayout = agreementRowLayout;
    this.codeLoginLayout = codeLoginLayout;
    this.inputLayout = inputLayout;
    this.loginTypeLayout = loginTypeLayout;
    this.pwdLoginLayout = pwdLoginLayout;
    this.smsCodeEdit = smsCodeEdit;
    this.pwdLoginPhoneEdit = pwdLoginPhoneEdit;
    this.codeLoginPhoneEdit = codeLoginPhoneEdit;
    this.pwdEdit = pwdEdit;
    this.agreeCheckIcon = agreeCheckIcon;
    this.thirdLoginIcon = thirdLoginIcon;
    this.wechatLoginIcon = wechatLoginIcon;
    this.codeModeLine = codeModeLine;
    this.pwdModeLine = pwdModeLine;
    this.wechatLoginLayout = wechatLoginLayout;
    this.dividerLine = dividerLine;
    this.agreementTipText = agreementTipText;
    this.codeLoginTabText = codeLoginTabText;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.pwdLoginTabText = pwdLoginTabText;
    this.privacyText = privacyText;
    this.sendCodeButton = sendCodeButton;
    this.userAgreementText = userAgreementText;
    this.phoneRegisterText = phoneRegisterText;
  }

  @Deprecated
  public static LoginActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts ViewDataBinding's binding for mine_act_login to this type. The annotation lets
    // component be null.
    return (LoginActivityBinding)bind(component, view, R.layout.mine_act_login);
  }

  public static LoginActivityBinding bind(@androidx.annotation.NonNull View view) {
    // Supplies DataBindingUtil's default component, so this non-deprecated entry point behaves
    // like bind(view, defaultComponent).
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root may be null. Following LayoutInflater's rules, attachToRoot true adds the inflated tree
    // to root, while false only uses root to build layout params for the returned view.
    return (LoginActivityBinding)inflateInternal(inflater, R.layout.mine_act_login, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the component-taking overload, with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The null root and false attach are fixed, so the returned tree is detached and the caller
    // has to attach its root view.
    return (LoginActivityBinding)inflateInternal(inflater, R.layout.mine_act_login, null, false, component);
  }

  @androidx.annotation.NonNull
  public static LoginActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving a detached tree just like the overload above.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the generated subclass. This class itself never writes the viewModel field.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable LoginViewModel viewModel);

  @androidx.annotation.Nullable
  public LoginViewModel getViewModel() {
    // Returns the field as it stands, which is null if nothing has been stored in it.
    return viewModel;
  }
}
