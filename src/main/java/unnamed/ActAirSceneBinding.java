/*
 * Data-binding class for the manage_act_air_scene layout. It holds the layout's header, body,
 * footer and side ConstraintLayouts, its TitleView and a bindable AirSceneViewModel. The bind and
 * inflate overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with the
 * layout id and cast the result. setViewModel is abstract, so a concrete subclass decides how a
 * new model reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.AirSceneViewModel;

public abstract class ActAirSceneBinding extends ViewDataBinding {
    /**
     * Holds the model last stored through setViewModel; it stays null until one is assigned, which
     * is why getViewModel is marked Nullable.
     */
    @androidx.databinding.Bindable
    protected AirSceneViewModel viewModel;
    @androidx.annotation.NonNull
    public final ConstraintLayout bodyLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout footerLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout headerLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout sideLayout;
    @androidx.annotation.NonNull
    public final TitleView titleView;
    /**
     * The int is ViewDataBinding's count of observed local fields and goes straight to super; the
     * layouts map by position, so the first ConstraintLayout becomes headerLayout, then body,
     * footer and side.
     */
    protected ActAirSceneBinding(Object obj, View view, int i, ConstraintLayout guideline, ConstraintLayout constraintLayout,
                                 ConstraintLayout constraintLayout2,ConstraintLayout constraintLayout3,TitleView titleView) {
        super(obj, view, i);
        this.headerLayout = guideline;
        this.bodyLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.sideLayout = constraintLayout3;
        this.titleView = titleView;
    }

    public static ActAirSceneBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActAirSceneBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup,
                                            boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public AirSceneViewModel getViewModel(){
        return viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable AirSceneViewModel airSceneViewModel);

    @Deprecated
    public static ActAirSceneBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (ActAirSceneBinding) ViewDataBinding.bind(obj, view, R.layout.manage_act_air_scene);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActAirSceneBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup,
                                             boolean z, @androidx.annotation.Nullable Object obj) {
        // When z is true the inflated root is attached to viewGroup, which may be null; obj is the
        // data binding component used to resolve binding adapters.
        return (ActAirSceneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_air_scene, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static ActAirSceneBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActAirSceneBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes a null parent and false, so the root view is inflated without being attached to
        // any hierarchy.
        return (ActAirSceneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_air_scene, null, false, obj);
    }

}
