/*
 * Gives the air-cleaner remote screen typed access to its seven image views, a divider and the
 * title, and holds the bound AirCleanerRemoteViewModel. Each view is stored once in a final field
 * by the constructor after the ViewDataBinding super call. A concrete subclass implements
 * setViewModel; getViewModel returns the stored model, which may be null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_act_aircleaner_remote: the air-cleaner keys.
 */
public abstract class AirCleanerBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView autoView;
    @NonNull
    public final android.widget.ImageView ivLightBg;
    @NonNull
    public final android.widget.ImageView moreView;
    @NonNull
    public final android.widget.ImageView shakeView;
    @NonNull
    public final android.widget.ImageView sleepView;
    @NonNull
    public final android.widget.ImageView timeView;
    @NonNull
    public final android.widget.ImageView windSpeedView;
    /**
     * A plain View, so only generic View operations apply to it.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.daldaria.module_comm.weight.titleView.TitleView titleView;

    @Bindable
    protected com.daldaria.module_manage.viewModel.AirCleanerRemoteViewModel viewModel;

    /**
     * Each view parameter goes to the field of the same name; all seven image views share one
     * type, so arguments passed in the wrong order would compile and bind the wrong views.
     */
    protected AirCleanerBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView autoView, android.widget.ImageView ivLightBg, android.widget.ImageView moreView, android.widget.ImageView shakeView, android.widget.ImageView sleepView, android.widget.ImageView timeView, android.widget.ImageView windSpeedView, android.view.View line, com.daldaria.module_comm.weight.titleView.TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.autoView = autoView;
        this.ivLightBg = ivLightBg;
        this.moreView = moreView;
        this.shakeView = shakeView;
        this.sleepView = sleepView;
        this.timeView = timeView;
        this.windSpeedView = windSpeedView;
        this.line = line;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.AirCleanerRemoteViewModel viewModel);

    @Nullable
    public com.daldaria.module_manage.viewModel.AirCleanerRemoteViewModel getViewModel() {
        return viewModel;
    }
}
