/*
 * Declares the abstract base binding for the manage_act_stb_remote layout. It holds eight views as
 * public final fields filled by the subclass constructor, plus a bindable STBRemoteViewModel that
 * subclasses set through setViewModel. The static inflate and bind methods create a binding or
 * attach one to a view through ViewDataBinding helpers, then cast the result to this type. They
 * use the default DataBindingUtil component unless a component is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.slidTab.SlidingTabLayout;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_comm.weight.viewPage.NoScrollViewPager;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.STBRemoteViewModel;

public abstract class StbRemoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView signalButton;
    @NonNull
    public final ImageView muteButton;
    @NonNull
    public final ImageView switchButton;
    @NonNull
    public final ImageView ivVolume;
    @NonNull
    public final RelativeLayout rlVolumeLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final NoScrollViewPager viewPager;
    @Bindable
    protected STBRemoteViewModel viewModel;
    protected StbRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView signalButton, ImageView muteButton, ImageView switchButton, ImageView ivVolume, 
        RelativeLayout rlVolumeLayout, SlidingTabLayout tabLayout, TitleView titleView, 
        NoScrollViewPager viewPager) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.signalButton = signalButton;
        this.muteButton = muteButton;
        this.switchButton = switchButton;
        this.ivVolume = ivVolume;
        this.rlVolumeLayout = rlVolumeLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable STBRemoteViewModel viewModel);
    @Nullable
    public STBRemoteViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static StbRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates using the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StbRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (StbRemoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_stb_remote, root, attachToRoot, component);
    }
    @NonNull
    public static StbRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StbRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is left detached for
        // the caller to add.
        return (StbRemoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_act_stb_remote, null, false, component);
    }

    @Deprecated
    public static StbRemoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, and passes the layout id so the matching binding
        // class is chosen.
        return (StbRemoteBinding)ViewDataBinding.bind(component, view, R.layout.manage_act_stb_remote);
    }

    public static StbRemoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
