/*
 * Abstract binding that exposes the water-heater remote screen's image keys, background images, a
 * divider view and the title, plus a bindable view model slot. The generated subclass finds each
 * view, passes them to the constructor and implements setViewModel. getViewModel returns whatever
 * was last stored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_act_heater_remote: the water-heater keys.
 */
public abstract class HeaterRemoteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView airModeView;
    @NonNull
    public final android.widget.ImageView hotView;
    @NonNull
    public final android.widget.ImageView ivLightBg;
    @NonNull
    public final android.widget.ImageView moreView;
    @NonNull
    public final android.widget.ImageView timerView;
    @NonNull
    public final android.widget.ImageView verticalBgView;
    /**
     * Typed as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.daldaria.module_comm.weight.titleView.TitleView titleView;

    @Bindable
    protected com.daldaria.module_manage.viewModel.HeaterRemoteViewModel viewModel;

    /**
     * Six ImageView parameters sit side by side, so a swapped argument in the subclass's call
     * would still compile. Keep the order aligned with the field list.
     */
    protected HeaterRemoteBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView airModeView, android.widget.ImageView hotView, android.widget.ImageView ivLightBg, android.widget.ImageView moreView, android.widget.ImageView timerView, android.widget.ImageView verticalBgView, android.view.View line, com.daldaria.module_comm.weight.titleView.TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.airModeView = airModeView;
        this.hotView = hotView;
        this.ivLightBg = ivLightBg;
        this.moreView = moreView;
        this.timerView = timerView;
        this.verticalBgView = verticalBgView;
        this.line = line;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.HeaterRemoteViewModel viewModel);

    @Nullable
    public com.daldaria.module_manage.viewModel.HeaterRemoteViewModel getViewModel() {
        return viewModel;
    }
}
