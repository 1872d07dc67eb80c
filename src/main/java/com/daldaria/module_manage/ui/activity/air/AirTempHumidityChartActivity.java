/*
 * Shows a device's temperature and humidity readings across one day as two line charts: firstChart
 * plots temperature and secondChart plots humidity. initParam fills deviceId from the intent.
 * initData then gives deviceId to the view model, asks it for records with getData(6), and sets up
 * both charts, each holding one empty styled data set. When the view model's recordList changes,
 * the observer turns each record's creation time into minutes since midnight for the x value and
 * swaps in new values on both charts. The observer reads data set 0 from each chart, so the two
 * set...ChartData methods must run before the first update arrives.
 */
package com.daldaria.module_manage.ui.activity.air;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.response.manage.DeviceRecordResponse;
import com.daldaria.module_comm.utils.DensityUtils;
import com.daldaria.module_comm.utils.TimeUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.base.MyMarkerView;
import com.daldaria.module_manage.viewModel.AirTempHumidityChartViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import unnamed.ManageActAirTempHumidityChartBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 温湿度折线图
 */
@Route(path = "/manage/air/temp/humidity/chart")
public class AirTempHumidityChartActivity extends BaseActivity<ManageActAirTempHumidityChartBinding, AirTempHumidityChartViewModel> {

    /**
     * Filled from the "deviceId" intent extra by ARouter.inject in initParam. It stays 0 when the
     * extra is absent.
     */
    @Autowired
    int deviceId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_air_temp_humidity_chart;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills deviceId from the intent before the base class goes on, so initData can copy it
        // into the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.deviceId.set(deviceId);
        viewModel.getData(6);
        initLineChart();
        initHumidityChart();
    }

    /**
     * Sets up secondChart for humidity: touch and drag on, scaling and double-tap zoom off, a
     * marker popup, an x axis covering one day in minutes, and both y axes hidden. It then
     * installs the empty data set that the observer fills later.
     */
    private void initHumidityChart() {
        // 设置数据点的选择监听
        binding.secondChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        binding.secondChart.getDescription().setEnabled(false);
        // 开启触摸事件
        binding.secondChart.setTouchEnabled(true);
        // 设置背景（不绘制网格）
        binding.secondChart.setDrawGridBackground(false);
        // x轴和y轴同时缩放
        binding.secondChart.setPinchZoom(true);
        // 禁用双击缩放
        binding.secondChart.setDoubleTapToZoomEnabled(false);
        // 滑动开启
        binding.secondChart.setDragEnabled(true);
        // 取消缩放
        binding.secondChart.setScaleEnabled(false);

        // This chart passes 2 to MyMarkerView where the temperature chart passes 1, so the two
        // markers can tell their charts apart.
        MarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, 2);
        mv.setChartView(binding.secondChart);
        binding.secondChart.setMarker(mv);

        XAxis secondChartXAxis = binding.secondChart.getXAxis();
        secondChartXAxis.enableGridDashedLine(10f, 10f, 0f);
        secondChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        secondChartXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is minutes since midnight and 180 minutes is three hours. Only exact
                // multiples of 180 get a label. For example, 360 gives firstValue 2, remainder 0
                // and hour 6, so "06:00", while 1080 gives "18:00". A value of 200 leaves a
                // remainder of 20 and gets an empty label.
                int firstValue = (int) (value / 180);
                int secondValue = (int) (value % 180);

                if (secondValue == 0) {
                    int hour = firstValue * 3;

                    return hour < 10 ? "0" + hour + ":00" : hour + ":00";
                }
                return "";
            }
        });
        secondChartXAxis.setGranularityEnabled(true);
        secondChartXAxis.setGranularity(180 * 2); // 刻度间隔6小时
        secondChartXAxis.setAxisMinimum(0);
        // 180 × 8 = 1440 = 24 × 60, the largest minute-of-day value the observer can produce, plus
        // one.
        secondChartXAxis.setAxisMaximum(180 * 8); // 设置最大值为24小时
        binding.secondChart.getAxisRight().setEnabled(false);
        binding.secondChart.getAxisLeft().setEnabled(false);
        setHumidityChartData();
    }

    /**
     * Gives secondChart one empty, unlabelled, blue line data set. The chart has no points until
     * recordList delivers records.
     */
    private void setHumidityChartData() {
        ArrayList<Entry> values = new ArrayList<>();

        LineDataSet lineDataSet = new LineDataSet(values, null);
        // 设置左Y轴
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置折线颜色
        lineDataSet.setColor(getResources().getColor(R.color.color_58ade9));
        //设置线宽
        lineDataSet.setLineWidth(DensityUtils.dp2px(1f));
        //圆的半径
        lineDataSet.setCircleRadius(3f);
        //不绘制数据点圆圈
        lineDataSet.setDrawCircles(false);
        // 设置曲线模式为贝塞尔曲线
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //不显示数字
        lineDataSet.setDrawValues(false);

        binding.secondChart.getLegend().setEnabled(false);

        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f); // 虚线间隔设置
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);
        // Setting data here, even with no entries, is what lets the observer later fetch data set
        // 0 from getData() instead of finding no data.
        binding.secondChart.setData(lineData);
        binding.secondChart.invalidate();
    }

    /**
     * Works like setHumidityChartData, but uses the green colour and firstChart. It creates the
     * data set that the temperature values replace.
     */
    private void setLineChartData() {
        ArrayList<Entry> values = new ArrayList<>();

        LineDataSet lineDataSet = new LineDataSet(values, null);
        // 设置左Y轴
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置折线颜色
        lineDataSet.setColor(getResources().getColor(R.color.color_4cd391));
        //设置线宽
        lineDataSet.setLineWidth(DensityUtils.dp2px(1f));
        //圆的半径
        lineDataSet.setCircleRadius(3f);
        //不绘制数据点圆圈
        lineDataSet.setDrawCircles(false);
        // 设置曲线模式为贝塞尔曲线
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //不显示数字
        lineDataSet.setDrawValues(false);

        binding.firstChart.getLegend().setEnabled(false);

        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f); // 虚线间隔设置
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);
        binding.firstChart.setData(lineData);
        binding.firstChart.invalidate();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rebuilds both charts' points from the latest record list. Temperature goes to firstChart
        // and humidity to secondChart, and both share the same minute-of-day x value.
        viewModel.records.recordList.observe(this, new Observer<List<DeviceRecordResponse>>() {
            @Override
            public void onChanged(List<DeviceRecordResponse> recordResponses) {
                ArrayList<Entry> values = new ArrayList<>();
                ArrayList<Entry> values2 = new ArrayList<>();
                // A null or empty list leaves both lists empty, so the charts below are cleared
                // rather than keeping the points they had before.
                if (recordResponses != null && recordResponses.size() > 0) {
                    for (int i = 0; i < recordResponses.size(); i++) {
                        Date date = TimeUtils.str2Date(recordResponses.get(i).getGmtCreate());
                        String hours = TimeUtils.getHour(date);
                        String minutes = TimeUtils.getMinute(date);
                        // The x value is hours × 60 + minutes. For example, hour "14" and minute
                        // "30" give 870. An empty hour or minute string adds 0, but a non-numeric
                        // one makes parseInt throw.
                        int sum = 0;
                        if (!TextUtils.isEmpty(hours)) {
                            sum += Integer.parseInt(hours) * 60;
                        }
                        if (!TextUtils.isEmpty(minutes)) {
                            sum += Integer.parseInt(minutes);
                        }
                        values.add(new Entry(sum, recordResponses.get(i).getTemperature()));
                        values2.add(new Entry(sum, recordResponses.get(i).getHumidity()));
                    }
                }
                // Index 0 is the only data set, the one installed by setLineChartData. The cast is
                // needed because getDataSetByIndex returns the interface type.
                LineDataSet lineDataSet = (LineDataSet) binding.firstChart.getData().getDataSetByIndex(0);
                lineDataSet.setValues(values);
                // The notify calls run from inside out: the data set recomputes its min and max,
                // the LineData recomputes its totals, and the chart recomputes its axes. Only
                // after that does invalidate redraw with the new points.
                lineDataSet.notifyDataSetChanged();
                binding.firstChart.getData().notifyDataChanged();
                binding.firstChart.notifyDataSetChanged();
                binding.firstChart.invalidate();

                LineDataSet lineDataSet2 = (LineDataSet) binding.secondChart.getData().getDataSetByIndex(0);
                lineDataSet2.setValues(values2);
                lineDataSet2.notifyDataSetChanged();
                binding.secondChart.getData().notifyDataChanged();
                binding.secondChart.notifyDataSetChanged();
                binding.secondChart.invalidate();
            }
        });
    }

    /**
     * Same setup as initHumidityChart, but applied to firstChart, with marker mode 1 and
     * setLineChartData to install the temperature data set.
     */
    private void initLineChart() {
        // 设置数据点的选择监听
        binding.firstChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        binding.firstChart.getDescription().setEnabled(false);
        // 开启触摸事件
        binding.firstChart.setTouchEnabled(true);
        // 设置背景（不绘制网格）
        binding.firstChart.setDrawGridBackground(false);
        // x轴和y轴同时缩放
        binding.firstChart.setPinchZoom(true);
        // 禁用双击缩放
        binding.firstChart.setDoubleTapToZoomEnabled(false);
        // 滑动开启
        binding.firstChart.setDragEnabled(true);
        // 取消缩放
        binding.firstChart.setScaleEnabled(false);


        MarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, 1);
        mv.setChartView(binding.firstChart);
        binding.firstChart.setMarker(mv);

        XAxis firstChartXAxis = binding.firstChart.getXAxis();
        firstChartXAxis.enableGridDashedLine(10f, 10f, 0f);
        firstChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        firstChartXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // This is the same minute-to-"HH:00" mapping as the humidity chart's formatter, so
                // both charts label the same x positions.
                int firstValue = (int) (value / 180);
                int secondValue = (int) (value % 180);

                if (secondValue == 0) {
                    int hour = firstValue * 3;

                    return hour < 10 ? "0" + hour + ":00" : hour + ":00";
                }
                return "";
            }
        });
        firstChartXAxis.setGranularityEnabled(true);
        firstChartXAxis.setGranularity(180 * 2); // 刻度间隔6小时
        firstChartXAxis.setAxisMinimum(0);
        firstChartXAxis.setAxisMaximum(180 * 8); // 设置最大值为24小时
        binding.firstChart.getAxisRight().setEnabled(false);
        binding.firstChart.getAxisLeft().setEnabled(false);
        setLineChartData();
    }
}
