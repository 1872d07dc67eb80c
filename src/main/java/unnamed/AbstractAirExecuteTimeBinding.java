/*
 * Abstract data-binding class for the air-conditioner execute-time screen. It keeps references to
 * the all-day layout, the start-time layout and the title view, and holds the bound
 * AirExecuteTimeViewModel. A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_act_air_excute_time: the all-day switch and the time window.
 */
public abstract class AbstractAirExecuteTimeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIsDayLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout startTimeLayout;
    @NonNull
    public final com.daldaria.module_comm.weight.titleView.TitleView titleView;

    /**
     * Holds whatever setViewModel implementations store; getViewModel returns null until one is
     * set.
     */
    @Bindable
    protected com.daldaria.module_manage.viewModel.AirExecuteTimeViewModel viewModel;

    protected AbstractAirExecuteTimeBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clIsDayLayout, androidx.constraintlayout.widget.ConstraintLayout startTimeLayout, com.daldaria.module_comm.weight.titleView.TitleView titleView) {
        // localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.clIsDayLayout = clIsDayLayout;
        this.startTimeLayout = startTimeLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.AirExecuteTimeViewModel viewModel);

    @Nullable
    public com.daldaria.module_manage.viewModel.AirExecuteTimeViewModel getViewModel() {
        return viewModel;
    }
}
