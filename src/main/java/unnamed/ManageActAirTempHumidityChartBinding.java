/*
 * Declares the binding for the manage_act_air_temp_humidity_chart layout and holds an
 * AirTempHumidityChartViewModel variable. It exposes the screen's views as final fields: two
 * image, chart and text groups plus a TitleView. The constructor receives those views already
 * resolved and stores them, so callers reach each widget directly instead of looking it up by id.
 * Each static bind or inflate overload either supplies DataBindingUtil's default component or
 * calls ViewDataBinding's bind or inflateInternal with this layout id and casts the result.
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

import com.github.mikephil.charting.charts.LineChart;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.AirTempHumidityChartViewModel;

/**
 * 温湿度折线图页
 * manage_act_air_temp_humidity_chart
 */
public abstract class ManageActAirTempHumidityChartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LineChart firstChart;
    @NonNull
    public final LineChart secondChart;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @Bindable
    protected AirTempHumidityChartViewModel mViewModel;

    protected ManageActAirTempHumidityChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView firstImage,  ImageView secondImage,  LineChart firstChart,  LineChart secondChart,  TitleView titleView,
         TextView firstText,  TextView secondText) {
        // Java requires the superclass call first, and the final view fields can only be assigned
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstChart = firstChart;
        this.secondChart = secondChart;
        this.titleView = titleView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    
    public static ManageActAirTempHumidityChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ManageActAirTempHumidityChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable AirTempHumidityChartViewModel viewModel);

    /**
     * Returns the field as stored, which stays null until something assigns it.
     */
    @Nullable
    public AirTempHumidityChartViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ManageActAirTempHumidityChartBinding bind(@NonNull View view
        , @Nullable Object component) {
        return (ManageActAirTempHumidityChartBinding)bind(component, view, R.layout.manage_act_air_temp_humidity_chart);
    }

    @Deprecated
    @NonNull
    public static ManageActAirTempHumidityChartBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is true, the
        // inflated view is added to root.
        return (ManageActAirTempHumidityChartBinding)inflateInternal(inflater, R.layout.manage_act_air_temp_humidity_chart, root, attachToRoot, component);
    }

    @NonNull
    public static ManageActAirTempHumidityChartBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManageActAirTempHumidityChartBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null root and attachToRoot false.
        return (ManageActAirTempHumidityChartBinding)inflateInternal(inflater, R.layout.manage_act_air_temp_humidity_chart, null, false, component);
    }
}
