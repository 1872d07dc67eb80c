/*
 * Binds the manage_act_province layout, exposing only its TitleView plus the bound
 * ProvinceViewModel. The inflate overloads feed inflateInternal with that layout id, and the bind
 * overloads feed the base bind with it. The concrete subclass supplies setViewModel, and
 * getViewModel returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.ProvinceViewModel;

public abstract class ProvinceBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @Bindable
  protected ProvinceViewModel viewModel;

  protected ProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ProvinceViewModel viewModel);

  @Nullable
  public ProvinceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so root layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root here, so the caller must not add it again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.manage_act_province, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.manage_act_province, null, false, component);
  }

  public static ProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProvinceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from manage_act_province, since the result is cast to ProvinceBinding.
    return (ProvinceBinding)bind(component, view, R.layout.manage_act_province);
  }
}
