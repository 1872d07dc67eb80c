/*
 * Gives typed access to the mine_act_join_family layout's root ConstraintLayout and TitleView, and
 * to the JoinFamilyViewModel bound to it. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. Where the
 * caller passes no component, they fill in DataBindingUtil's default one. setViewModel is left to
 * a concrete subclass, which writes the protected viewModel field that getViewModel returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.JoinFamilyViewModel;

public abstract class JoinFamilyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.databinding.Bindable
  protected JoinFamilyViewModel viewModel;

  protected JoinFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable JoinFamilyViewModel viewModel);

  @androidx.annotation.Nullable
  public JoinFamilyViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static JoinFamilyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate; with attachToRoot
    // true, LayoutInflater adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static JoinFamilyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate, which passes no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static JoinFamilyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (JoinFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_join_family, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static JoinFamilyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (JoinFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_join_family, null, false, component);
  }

  public static JoinFamilyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinFamilyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Nothing is inflated here: the view must already hold the mine_act_join_family layout.
    return (JoinFamilyBinding)ViewDataBinding.bind(component, view, R.layout.mine_act_join_family);
  }
}
