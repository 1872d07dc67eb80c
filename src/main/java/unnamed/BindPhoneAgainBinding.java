/*
 * Gives typed access to the views of the mine_act_bind_phone_again layout and to the
 * BindPhoneAgainViewModel bound to it. Every static factory funnels into either
 * ViewDataBinding.inflateInternal, which inflates that layout, or ViewDataBinding.bind, which
 * wraps a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and shares the
 * protected viewModel field that getViewModel reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.BindPhoneAgainViewModel;

public abstract class BindPhoneAgainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView phoneLabel;

  @androidx.annotation.NonNull
  public final TextView codeLabel;

  @androidx.annotation.NonNull
  public final EditText phoneInput;

  @androidx.annotation.NonNull
  public final EditText codeInput;

  @androidx.annotation.NonNull
  public final TextView getCodeButton;

  @androidx.databinding.Bindable
  protected BindPhoneAgainViewModel viewModel;

  /**
   * Arguments are positional: the three TextViews share a type, as do the two EditTexts, so
   * passing them in the wrong order compiles but wires the fields to the wrong views.
   */
  protected BindPhoneAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TitleView titleView, TextView phoneLabel, TextView codeLabel, EditText phoneInput,
      EditText codeInput, TextView getCodeButton) {
    // Java requires the super call first; the views are then stored as given, with no null check,
    // so the @NonNull markers hold only if the caller passes real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleView = titleView;
    this.phoneLabel = phoneLabel;
    this.codeLabel = codeLabel;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.getCodeButton = getCodeButton;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BindPhoneAgainViewModel viewModel);

  @androidx.annotation.Nullable
  public BindPhoneAgainViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static BindPhoneAgainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BindPhoneAgainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in the two-argument inflate, which passes a null parent and attachToRoot false, so the
    // result is not added to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BindPhoneAgainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (BindPhoneAgainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_bind_phone_again, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BindPhoneAgainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (BindPhoneAgainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_bind_phone_again, null, false, component);
  }

  public static BindPhoneAgainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneAgainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (BindPhoneAgainBinding)ViewDataBinding.bind(component, view, R.layout.mine_act_bind_phone_again);
  }
}
