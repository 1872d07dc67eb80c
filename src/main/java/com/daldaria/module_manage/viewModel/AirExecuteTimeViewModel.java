/*
 * Holds a start and end time as "HH:mm" strings and an all-day switch for an air-cleaner timer
 * picker. The start and end commands post 1 or 2 on selectEvent so the view can open the matching
 * picker. allDayCommand sets the range to 00:00–23:59 and turns the switch on. checkTime derives
 * the switch state and icon from the current strings.
 */
package com.daldaria.module_manage.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_manage.R;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceManageRepository;
import unnamed.SingleLiveEvent;

/**
 * 空净定时选择的ViewModel
 */
public class AirExecuteTimeViewModel extends BaseViewModel<DeviceManageRepository> {

    public TimeEvents timeEvents = new TimeEvents();

    /**
     * Always written together with switchIcon so the flag and image stay in step.
     */
    public ObservableBoolean allDayEnabled = new ObservableBoolean(false);  //全天是否已选择

    public ObservableInt switchIcon = new ObservableInt(R.mipmap.ic_switch_off_2);  //开关图标

    public ObservableField<String> startTime = new ObservableField<>("00:00");  //开始时间

    public ObservableField<String> endTime = new ObservableField<>("00:00");  //结束时间

    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 1 selects the start time and 2 the end time; the view uses this value to choose
            // which picker to open.
            timeEvents.selectEvent.setValue(1);
        }
    });   //开始时间点击事件

    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            timeEvents.selectEvent.setValue(2);
        }
    });   //结束时间点击事件

    public BindingCommand allDayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only turns all-day on; tapping while it is already on does nothing, so it is turned
            // off only through checkTime when a time no longer matches the full range.
            if (!allDayEnabled.get()) {
                allDayEnabled.set(true);
                switchIcon.set(R.mipmap.ic_switch_on_2);
                startTime.set("00:00");
                endTime.set("23:59");
            }
        }
    });   //全天点击事件

    public AirExecuteTimeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 根据时间段设置全天的选择
     */

    public void checkTime() {
        // Compares exact strings: "00:00"–"23:59" is all-day, while "00:00"–"23:58" turns the
        // switch off. startTime must not hold null.
        if (startTime.get().equals("00:00") && endTime.get().equals("23:59")) {
            allDayEnabled.set(true);
            switchIcon.set(R.mipmap.ic_switch_on_2);
        } else {
            allDayEnabled.set(false);
            switchIcon.set(R.mipmap.ic_switch_off_2);
        }
    }

    public class TimeEvents {
        /**
         * 选择开始时间/结束时间
         */
        public SingleLiveEvent<Integer> selectEvent = new SingleLiveEvent<>();
    }

}
