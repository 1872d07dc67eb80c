/*
 * Abstract binding base for the TV remote screen. It exposes eight views of the layout as public
 * final fields and holds a bindable TVRemoteViewModel. A subclass passes in the mapped views and
 * the local field count, and implements setViewModel. getViewModel returns the field as it is
 * held, which is null until a model is stored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_act_tv_remote: the TV main keys above the direction and number tabs.
 */
public abstract class RemoteControlBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView muteButton;
    @NonNull
    public final android.widget.ImageView signalButton;
    @NonNull
    public final android.widget.ImageView switchButton;
    @NonNull
    public final android.widget.ImageView ivVolume;
    @NonNull
    public final android.widget.RelativeLayout rlVolumeLayout;
    @NonNull
    public final com.daldaria.module_comm.weight.slidTab.SlidingTabLayout tabLayout;
    @NonNull
    public final com.daldaria.module_comm.weight.titleView.TitleView titleView;
    @NonNull
    public final com.daldaria.module_comm.weight.viewPage.NoScrollViewPager viewPager;

    @Bindable
    protected com.daldaria.module_manage.viewModel.TVRemoteViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass watches, passed unchanged to
     * ViewDataBinding. The views are stored in the order given.
     */
    protected RemoteControlBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView muteButton, android.widget.ImageView signalButton, android.widget.ImageView switchButton, android.widget.ImageView ivVolume, android.widget.RelativeLayout rlVolumeLayout, com.daldaria.module_comm.weight.slidTab.SlidingTabLayout tabLayout, com.daldaria.module_comm.weight.titleView.TitleView titleView, com.daldaria.module_comm.weight.viewPage.NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.muteButton = muteButton;
        this.signalButton = signalButton;
        this.switchButton = switchButton;
        this.ivVolume = ivVolume;
        this.rlVolumeLayout = rlVolumeLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.TVRemoteViewModel viewModel);

    @Nullable
    public com.daldaria.module_manage.viewModel.TVRemoteViewModel getViewModel() {
        return viewModel;
    }
}
