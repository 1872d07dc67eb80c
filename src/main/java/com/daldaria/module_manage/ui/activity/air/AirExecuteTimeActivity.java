/*
 * Lets the user pick a start and an end time of day, then hands the pair back to the caller over
 * RxBus. initParam injects the route extras, and initData copies them into the view model, runs
 * checkTime and wires the title bar. When the view model emits selectEvent, a wheel picker with
 * hour and minute columns opens, preset to the slot being edited. The formatted pick is written
 * back and checkTime runs again. Confirming posts a TimeSelectEvent carrying timeType and both
 * times, then closes the screen.
 */
package com.daldaria.module_manage.ui.activity.air;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.TimeUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirExecuteTimeViewModel;

import java.util.Calendar;
import java.util.Date;

import unnamed.AbstractAirExecuteTimeBinding;
import unnamed.OnTimeSelectListener2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.TimePickerBuilder;
import unnamed.TimeSelectEvent;

@Route(path = "/manage/air/execute/time")
public class AirExecuteTimeActivity extends BaseActivity<AbstractAirExecuteTimeBinding, AirExecuteTimeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_air_excute_time;
    }

    @Override
    public void initData() {
        super.initData();
        // These values come from the ARouter injection done in initParam.
        viewModel.startTime.set(startTime);
        viewModel.endTime.set(endTime);
        viewModel.checkTime();
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                AirExecuteTimeActivity.this.finish();
            }

            @Override
            public void onRightTextClick() {
                // A start and an end both at 00:00 count as no period chosen, so confirmation is
                // refused and nothing is posted.
                if (viewModel.startTime.get().equals("00:00") && viewModel.endTime.get().equals("00:00")) {
                    ToastUtils.failToastShort("时间未设置，请设置时间段");
                } else {
                    finish();
                    // Subscribers receive timeType with both strings, so they can tell which
                    // schedule slot the period belongs to.
                    RxBus.getDefault().post(new TimeSelectEvent(timeType, viewModel.startTime.get(), viewModel.endTime.get()));
                }
            }

            @Override
            public void onRightIconClick() {

            }
        });
    }

    @Autowired
    int timeType;
    @Autowired
    String startTime;
    @Autowired
    String endTime;

    @Override
    public void initParam() {
        // Injection runs before super.initParam, so the autowired fields are already filled when
        // the base class continues its setup.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.timeEvents.selectEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                if (type != null) {
                    Calendar startCalendar = Calendar.getInstance();
                    // Type 1 edits the start time, and any other non-null value edits the end
                    // time.
                    if (type == 1) {
                        String startS = viewModel.startTime.get();
                        if (startS.contains(":")) {
                            String[] s = startS.split(":");
                            // Only hour and minute matter because the picker shows just those
                            // columns, so the fixed date only anchors the calendar. For example,
                            // "08:30" presets the wheels to 08:30. A string without a colon leaves
                            // the current time.
                            startCalendar.set(2022, 1, 1, Integer.parseInt(s[0]), Integer.parseInt(s[1]));
                        }
                    } else {
                        String endS = viewModel.endTime.get();
                        if (endS.contains(":")) {
                            String[] e = endS.split(":");
                            startCalendar.set(2022, 1, 1, Integer.parseInt(e[0]), Integer.parseInt(e[1]));
                        }
                    }
                    // The type array enables only the hour and minute wheels, and the wheels do
                    // not wrap around.
                    new TimePickerBuilder(AirExecuteTimeActivity.this, new OnTimeSelectListener2() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The picked date is formatted by TimeUtils.getMillon12 and stored in
                            // the slot chosen by the same type value that opened the picker.
                            String str = TimeUtils.getMillon12(date);
                            if (type == 1) {
                                viewModel.startTime.set(str);
                            } else {
                                viewModel.endTime.set(str);
                            }
                            viewModel.checkTime();
                        }
                    }).setDate(startCalendar).setType(new boolean[]{false, false, false, true, true, false})// 分别对应年月日时分秒
                            .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false)// 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .setDividerColor(0xFF24AD9D).isCyclic(false).build().show();
                }
            }
        });
    }
}
