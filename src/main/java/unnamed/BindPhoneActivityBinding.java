/*
 * Holds typed references to the views of the mine_act_bind_phone layout and the BindPhoneViewModel
 * bound to it. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout id and casts the result to this type. The overloads without a
 * component parameter fill in DataBindingUtil's default component. The constructor only stores the
 * views it is given, and setViewModel is left to the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.BindPhoneViewModel;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText phoneEdit;

  @androidx.annotation.NonNull
  public final EditText codeEdit;

  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final TextView submitText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView sendCodeButton;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.databinding.Bindable
  protected BindPhoneViewModel viewModel;

  /**
   * Views arrive by position and four of them share the TextView type, so swapped arguments still
   * compile but wire the wrong view. Keep this order matching the field list.
   */
  protected BindPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, EditText codeEdit, Space spacer, TextView submitText,
      TextView cancelText, TextView sendCodeButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.spacer = spacer;
    this.submitText = submitText;
    this.cancelText = cancelText;
    this.sendCodeButton = sendCodeButton;
    this.tipText = tipText;
  }

  @Deprecated
  public static BindPhoneActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Passes the layout id so ViewDataBinding binds the view as the root of mine_act_bind_phone.
    // The annotation allows a null component.
    return (BindPhoneActivityBinding)bind(component, view, R.layout.mine_act_bind_phone);
  }

  public static BindPhoneActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BindPhoneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (BindPhoneActivityBinding)inflateInternal(inflater, R.layout.mine_act_bind_phone, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BindPhoneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BindPhoneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated tree comes back detached. The
    // caller must attach it, and the XML root's layout params are not applied against any parent.
    return (BindPhoneActivityBinding)inflateInternal(inflater, R.layout.mine_act_bind_phone, null, false, component);
  }

  @androidx.annotation.NonNull
  public static BindPhoneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the generated subclass. getViewModel only returns whatever ends up in the
   * viewModel field, so it is null until something is stored there.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable BindPhoneViewModel viewModel);

  @androidx.annotation.Nullable
  public BindPhoneViewModel getViewModel() {
    return viewModel;
  }
}
