/*
 * Gives the warm-scene settings screen typed access to its layout, text views, dividers and title,
 * and holds the bound AirSceneWarmViewModel. All eleven view fields are final and set once in the
 * constructor after the ViewDataBinding super call, so a subclass cannot swap them later. A
 * concrete subclass supplies setViewModel, which stores the model that getViewModel then returns.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_act_air_scene_warm: the warm scene thresholds and mode.
 */
public abstract class ActivityAirSceneWarmBinding extends ViewDataBinding {
    /**
     * The only ConstraintLayout among the fields, so a caller can change the whole group at once,
     * for example its visibility, rather than each child.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTempLowLayout;
    @NonNull
    public final android.widget.TextView coolModeText;
    @NonNull
    public final android.widget.TextView highTempText;
    @NonNull
    public final android.widget.TextView lowTempText;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final com.daldaria.module_comm.weight.titleView.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvCoolTemp;
    @NonNull
    public final android.widget.TextView tvHighText;
    @NonNull
    public final android.widget.TextView tvWarmModel;
    @NonNull
    public final android.widget.TextView tvWarmTemp;

    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    protected com.daldaria.module_manage.viewModel.AirSceneWarmViewModel viewModel;

    /**
     * The view arguments must arrive in the same order as the parameters are declared; eight of
     * them are TextViews, so two swapped here would compile yet bind the wrong views.
     */
    protected ActivityAirSceneWarmBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTempLowLayout, android.widget.TextView coolModeText, android.widget.TextView highTempText, android.widget.TextView lowTempText, android.view.View line1, android.view.View line2, com.daldaria.module_comm.weight.titleView.TitleView titleView, android.widget.TextView tvCoolTemp, android.widget.TextView tvHighText, android.widget.TextView tvWarmModel, android.widget.TextView tvWarmTemp) {
        super(bindingComponent, root, localFieldCount);
        this.clTempLowLayout = clTempLowLayout;
        this.coolModeText = coolModeText;
        this.highTempText = highTempText;
        this.lowTempText = lowTempText;
        this.line1 = line1;
        this.line2 = line2;
        this.titleView = titleView;
        this.tvCoolTemp = tvCoolTemp;
        this.tvHighText = tvHighText;
        this.tvWarmModel = tvWarmModel;
        this.tvWarmTemp = tvWarmTemp;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.AirSceneWarmViewModel viewModel);

    @Nullable
    public com.daldaria.module_manage.viewModel.AirSceneWarmViewModel getViewModel() {
        return viewModel;
    }
}
