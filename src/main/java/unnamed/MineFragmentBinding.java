/*
 * Gives typed access to the views of the mine_fm_mine layout and to the MineViewModel bound to it.
 * Those views are eight ConstraintLayout sections, a LinearLayout, four ImageViews and a nickname
 * TextView. Each static factory ends in either ViewDataBinding.inflateInternal, which inflates
 * that layout, or ViewDataBinding.bind, which wraps a view already built from it.
 * DataBindingUtil's default component is used when none is given. A concrete subclass implements
 * setViewModel and writes the protected viewModel field that getViewModel reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout userInfoLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout orderLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout walletLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout couponLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout favoriteLayout;

  @androidx.annotation.NonNull
  public final LinearLayout toolsLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout addressLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout settingsLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout feedbackLayout;

  @androidx.annotation.NonNull
  public final ImageView avatarImage;

  @androidx.annotation.NonNull
  public final ImageView messageIcon;

  @androidx.annotation.NonNull
  public final ImageView scanIcon;

  @androidx.annotation.NonNull
  public final ImageView vipIcon;

  @androidx.annotation.NonNull
  public final TextView nicknameText;

  @androidx.databinding.Bindable
  protected MineViewModel viewModel;

  /**
   * Parameters are positional and many share a type, so swapping two of the eight
   * ConstraintLayouts or the four ImageViews still compiles but points the fields at the wrong
   * views.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout userInfoLayout, ConstraintLayout orderLayout, ConstraintLayout walletLayout,
      ConstraintLayout couponLayout, ConstraintLayout favoriteLayout, LinearLayout toolsLayout,
      ConstraintLayout addressLayout, ConstraintLayout settingsLayout,
      ConstraintLayout feedbackLayout, ImageView avatarImage, ImageView messageIcon,
      ImageView scanIcon, ImageView vipIcon, TextView nicknameText) {
    // The super call must come first in Java; after it every view is stored as passed, with no
    // null check, so each @NonNull depends on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoLayout = userInfoLayout;
    this.orderLayout = orderLayout;
    this.walletLayout = walletLayout;
    this.couponLayout = couponLayout;
    this.favoriteLayout = favoriteLayout;
    this.toolsLayout = toolsLayout;
    this.addressLayout = addressLayout;
    this.settingsLayout = settingsLayout;
    this.feedbackLayout = feedbackLayout;
    this.avatarImage = avatarImage;
    this.messageIcon = messageIcon;
    this.scanIcon = scanIcon;
    this.vipIcon = vipIcon;
    this.nicknameText = nicknameText;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable MineViewModel viewModel);

  @androidx.annotation.Nullable
  public MineViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static MineFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate; with attachToRoot
    // true, LayoutInflater adds the layout to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MineFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate, which inflates with no parent and attachToRoot false,
    // so the view is left detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout is not a
    // MineFragmentBinding.
    return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fm_mine, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fm_mine, null, false, component);
  }

  public static MineFragmentBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from mine_fm_mine, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MineFragmentBinding)ViewDataBinding.bind(component, view, R.layout.mine_fm_mine);
  }
}
