/*
 * Holds typed references to the views of the mine_act_feedback layout, plus the FeedbackViewModel
 * bound to it. Every inflate overload reads that layout through ViewDataBinding.inflateInternal
 * and casts the result, while bind wraps a view that has already been inflated. Overloads with no
 * component argument pass DataBindingUtil.getDefaultComponent() to their counterparts. A subclass
 * supplies setViewModel, and getViewModel only reads the field back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FeedbackViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field. Nothing here assigns it, so it stays null unless a subclass's
   * setViewModel stores a model.
   */
  @Bindable
  protected FeedbackViewModel feedbackViewModel;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The first three arguments go to ViewDataBinding. rootLayout comes before the other views here,
   * even though its field is declared last, so callers must keep this argument order.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText contentEdit, View divider, RelativeLayout container,
      TitleView titleView, TextView submitText, TextView contactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentEdit = contentEdit;
    this.divider = divider;
    this.container = container;
    this.titleView = titleView;
    this.submitText = submitText;
    this.contactText = contactText;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return feedbackViewModel;
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a FeedbackBinding.
    return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left unattached and no parent layout
    // params are applied.
    return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_feedback, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_act_feedback layout so that the binding
    // matches this class.
    return (FeedbackBinding) ViewDataBinding.bind(component, view, R.layout.mine_act_feedback);
  }
}
