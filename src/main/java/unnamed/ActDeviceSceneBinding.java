/*
 * Data-binding class for the manage_act_device_scene layout. It exposes the layout's root
 * ConstraintLayout, four ImageViews and TitleView, together with a bindable DeviceSceneViewModel.
 * Each bind or inflate overload that lacks a component argument fetches DataBindingUtil's default
 * component. It then delegates to the deprecated overload, which names the layout id and casts
 * what ViewDataBinding returns. The model is read through getViewModel and written through the
 * abstract setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceSceneViewModel;

public abstract class ActDeviceSceneBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected DeviceSceneViewModel viewModel;
    @androidx.annotation.NonNull
    public final ImageView firstIcon;
    @androidx.annotation.NonNull
    public final ImageView fourthIcon;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView secondIcon;
    @androidx.annotation.NonNull
    public final ImageView thirdIcon;
    @androidx.annotation.NonNull
    public final TitleView titleView;
    /**
     * Arguments are taken by position: the ConstraintLayout is stored as rootLayout and the four
     * ImageViews as first through fourth icons in the order given, so callers must keep that
     * order; i goes to super as the local field count.
     */
    protected ActDeviceSceneBinding(Object obj, View view, int i, ConstraintLayout guideline, ImageView imageView,
                                    ImageView imageView2,ImageView imageView3,ImageView imageView4,TitleView titleView) {
        super(obj, view, i);
        this.rootLayout = guideline;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
        this.titleView = titleView;
    }

    public static ActDeviceSceneBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActDeviceSceneBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup,
                                                boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public DeviceSceneViewModel getViewModel(){
        return viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DeviceSceneViewModel deviceSceneViewModel);

    @Deprecated
    public static ActDeviceSceneBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // obj is the binding component; ViewDataBinding.bind binds an already inflated view
        // hierarchy against the manage_act_device_scene layout id rather than inflating a new one.
        return (ActDeviceSceneBinding) ViewDataBinding.bind(obj, view, R.layout.manage_act_device_scene);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActDeviceSceneBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup,
                                                boolean z, @androidx.annotation.Nullable Object obj) {
        return (ActDeviceSceneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_device_scene, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static ActDeviceSceneBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActDeviceSceneBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActDeviceSceneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_device_scene, null, false, obj);
    }

}
