/*
 * Gives the control-panel screen typed handles to its sixteen views, from the top status layouts
 * and seek bar down to the refreshable list, and holds the bound ControlPanelViewModel. The
 * constructor calls the ViewDataBinding super constructor first and then stores each view in a
 * final field. A concrete subclass implements setViewModel; getViewModel returns the stored model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.weight.TextThumbSeekBar;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.viewModel.ControlPanelViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for manage_act_control_panel: the hub's temperature, humidity, timer and light bar
 * above the list of its remotes.
 */
public abstract class ControlPanelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout humidityLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout tempLayout;
    @NonNull
    public final ConstraintLayout timingLayout;
    /**
     * Despite its name, addLayout is an ImageView, not a layout, so only ImageView methods apply
     * to it.
     */
    @NonNull
    public final ImageView addLayout;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView timingIcon;
    /**
     * The RecyclerView and the SmartRefreshLayout are separate fields, so code can set the list
     * adapter and the pull-to-refresh listeners independently.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextThumbSeekBar seekBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView humidityTextView;
    @NonNull
    public final TextView tvHumidityText;
    @NonNull
    public final TextView temperatureTextView;
    @NonNull
    public final TextView tvTempText;
    @NonNull
    public final TextView timingTextView;

    /**
     * Named mViewModel, unlike the viewModel field in the sibling bindings, so a subclass must
     * assign this name; getViewModel returns it and it is null until then.
     */
    @Bindable
    protected ControlPanelViewModel mViewModel;

    /**
     * Arguments arrive in the order of the field declarations; the five TextViews and four
     * ConstraintLayouts share types, so swapping two of them compiles but binds the wrong views.
     */
    protected ControlPanelBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout humidityLayout, ConstraintLayout topLayout, ConstraintLayout tempLayout,
            ConstraintLayout timingLayout, ImageView addLayout, ImageView ivSwitch, ImageView timingIcon,
            RecyclerView recyclerView, TextThumbSeekBar seekBar, SmartRefreshLayout refreshLayout,
            TitleView titleView, TextView humidityTextView, TextView tvHumidityText,
            TextView temperatureTextView, TextView tvTempText, TextView timingTextView) {
        super(bindingComponent, root, localFieldCount);
        this.humidityLayout = humidityLayout;
        this.topLayout = topLayout;
        this.tempLayout = tempLayout;
        this.timingLayout = timingLayout;
        this.addLayout = addLayout;
        this.ivSwitch = ivSwitch;
        this.timingIcon = timingIcon;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.humidityTextView = humidityTextView;
        this.tvHumidityText = tvHumidityText;
        this.temperatureTextView = temperatureTextView;
        this.tvTempText = tvTempText;
        this.timingTextView = timingTextView;
    }

    public abstract void setViewModel(@Nullable ControlPanelViewModel viewModel);

    @Nullable
    public ControlPanelViewModel getViewModel() {
        return mViewModel;
    }
}
