/*
 * Data-binding class for the manage_act_match_stb_device layout, whose only exposed view is a
 * TitleView, with a bindable MatchStbDeviceViewModel. The bind and inflate overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 * Those call ViewDataBinding with the layout id and cast the result. setViewModel is left abstract
 * for a subclass to implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.MatchStbDeviceViewModel;

public abstract class ActMatchStbDeviceBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected MatchStbDeviceViewModel viewModel;
    @androidx.annotation.NonNull
    public final TitleView titleView;

    /**
     * Only the TitleView is kept as a field; i is handed to super as the count of local fields the
     * binding observes.
     */
    protected ActMatchStbDeviceBinding(Object obj, View view, int i,TitleView titleView) {
        super(obj, view, i);
        this.titleView = titleView;
    }

    public static ActMatchStbDeviceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActMatchStbDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup,
                                                   boolean z) {
        // Keeps the caller's viewGroup and attach flag and only adds the default component, so
        // inflating into a parent behaves like the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public MatchStbDeviceViewModel getViewModel(){
        // Returns the field as last stored, which is null before setViewModel has been called.
        return viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MatchStbDeviceViewModel matchStbDeviceViewModel);

    @Deprecated
    public static ActMatchStbDeviceBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (ActMatchStbDeviceBinding) ViewDataBinding.bind(obj, view, R.layout.manage_act_match_stb_device);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActMatchStbDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup,
                                                   boolean z, @androidx.annotation.Nullable Object obj) {
        return (ActMatchStbDeviceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_match_stb_device, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static ActMatchStbDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Routes to the parentless overload, so the root view comes back detached.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActMatchStbDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        return (ActMatchStbDeviceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manage_act_match_stb_device, null, false, obj);
    }

}
