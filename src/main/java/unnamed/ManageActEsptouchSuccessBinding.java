/*
 * Declares the binding for the manage_act_esptouch_success layout. It exposes the page's image,
 * title bar and text as final fields and holds an EspTouchSuccessViewModel variable. The
 * non-deprecated bind and inflate methods add DataBindingUtil's default component and delegate to
 * the deprecated ones. Those call ViewDataBinding with this layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.EspTouchSuccessViewModel;

/**
 * 配网成功页
 * manage_act_esptouch_success
 */
public abstract class ManageActEsptouchSuccessBinding extends ViewDataBinding {
    /**
     * Final references to the page's image, title bar and text, filled in by the constructor from
     * views passed in already resolved.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView text;
    @Bindable
    protected EspTouchSuccessViewModel mViewModel;

    protected ManageActEsptouchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView image,  TitleView titleView,  TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleView = titleView;
        this.text = text;
    }

    
    public static ManageActEsptouchSuccessBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component; the deprecated overload below does the actual
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ManageActEsptouchSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left abstract for the concrete binding to implement.
     */
    public abstract void setViewModel(@Nullable EspTouchSuccessViewModel viewModel);

    @Nullable
    public EspTouchSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ManageActEsptouchSuccessBinding bind(@NonNull View view
        , @Nullable Object component) {
        // ViewDataBinding.bind is given this layout id, and its result is cast to this binding
        // type.
        return (ManageActEsptouchSuccessBinding)bind(component, view, R.layout.manage_act_esptouch_success);
    }

    @Deprecated
    @NonNull
    public static ManageActEsptouchSuccessBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return (ManageActEsptouchSuccessBinding)inflateInternal(inflater, R.layout.manage_act_esptouch_success, root, attachToRoot, component);
    }

    @NonNull
    public static ManageActEsptouchSuccessBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManageActEsptouchSuccessBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is neither attached nor given parent layout
        // params.
        return (ManageActEsptouchSuccessBinding)inflateInternal(inflater, R.layout.manage_act_esptouch_success, null, false, component);
    }
}
