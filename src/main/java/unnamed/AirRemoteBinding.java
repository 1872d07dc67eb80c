/*
 * Exposes the views of the manage_act_air_remote layout as public final fields and carries a
 * bindable AirRemoteViewModel. Instances come only from the static bind and inflate methods. Each
 * short overload fills in DataBindingUtil's default component and delegates to a longer one, which
 * passes the layout id to ViewDataBinding and casts the result. setViewModel is left to a
 * subclass, while getViewModel reads the protected field directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.AirRemoteViewModel;

public abstract class AirRemoteBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutPower;

  @NonNull
  public final ConstraintLayout layoutMode;

  @NonNull
  public final ConstraintLayout layoutTemperature;

  @NonNull
  public final ConstraintLayout layoutWind;

  @NonNull
  public final ImageView imagePower;

  @NonNull
  public final ImageView imageMode;

  @NonNull
  public final ImageView imageTemperature;

  @NonNull
  public final ImageView imageWind;

  @NonNull
  public final ImageView imageSwing;

  @NonNull
  public final ImageView imageSleep;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SeekBar temperatureSeekBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textWind;

  @Bindable
  protected AirRemoteViewModel viewModel;

  /**
   * Forwards the binding component, root view and int to ViewDataBinding, then stores the child
   * views by argument position. Several arguments share a type, so order matters: swapping
   * imageView5 and imageView6 still compiles but makes imageSwing hold the view meant for
   * imageSleep, and the reverse.
   */
  protected AirRemoteBinding(Object object, View view, int view2,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, View view3,
      SeekBar seekBar, TitleView titleView, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    super(object, view, view2);
    this.layoutPower = constraintLayout;
    this.layoutMode = constraintLayout2;
    this.layoutTemperature = constraintLayout3;
    this.layoutWind = constraintLayout4;
    this.imagePower = imageView;
    this.imageMode = imageView2;
    this.imageTemperature = imageView3;
    this.imageWind = imageView4;
    this.imageSwing = imageView5;
    this.imageSleep = imageView6;
    this.layoutBottom = linearLayout;
    this.dividerView = view3;
    this.temperatureSeekBar = seekBar;
    this.titleView = titleView;
    this.textTitle = textView;
    this.textStatus = textView2;
    this.textTemperature = textView3;
    this.textMode = textView4;
    this.textWind = textView5;
  }

  /**
   * Accepts null, and the implementation is supplied by a subclass.
   */
  public abstract void setViewModel(@Nullable AirRemoteViewModel object);

  /**
   * The view is expected to be the root of the manage_act_air_remote layout, and binding uses the
   * default component.
   */
  public static AirRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * z is the attach-to-root flag handed to the inflater. True adds the inflated layout to
   * viewGroup, while false only uses viewGroup for layout parameters.
   */
  @NonNull
  public static AirRemoteBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AirRemoteViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * object is the binding component passed straight to ViewDataBinding.bind, and the returned
   * binding is cast to this type.
   */
  @Deprecated
  public static AirRemoteBinding bind(@NonNull View view, @Nullable Object object) {
    return (AirRemoteBinding) ViewDataBinding.bind(object, view, R.layout.manage_act_air_remote);
  }

  @Deprecated
  @NonNull
  public static AirRemoteBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
    return (AirRemoteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_air_remote,
        viewGroup, z, object);
  }

  /**
   * Uses no parent and no attachment: it delegates to the two-argument overload, which inflates
   * with a null root and false.
   */
  @NonNull
  public static AirRemoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirRemoteBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    return (AirRemoteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_air_remote,
        null, false, object);
  }
}
