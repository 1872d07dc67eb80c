/*
 * Loads one day's records for one device and publishes them for a chart. daySelectCommand opens a
 * DaySelectDialog, and the index picked there goes to getData. getData turns the index into a date
 * between six days ago and today and requests that day's records for deviceId. On success it
 * updates currDayPosition, dateText and records.recordList together, so the dialog highlight, the
 * shown date and the data always describe the same day.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.manage.DeviceRecordResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.TimeUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.DaySelectDialog;

import java.util.Calendar;
import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.SingleLiveEvent;

public class AirTempHumidityChartViewModel extends BaseViewModel<DeviceManageRepository> {

    //设备ID
    public ObservableInt deviceId = new ObservableInt();
    public ObservableField<String> dateText = new ObservableField<>();

    private DaySelectDialog daySelectDialog;
    /**
     * Index of the last day that loaded, in the dialog's 0 to 6 range. getData offsets by day - 6,
     * so 6 means today and the dialog first opens on today.
     */
    private int currDayPosition = 6;

    public RecordHolder records = new RecordHolder();

    public BindingCommand daySelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog is built for the current activity unless one is already showing. Its
            // listener dismisses it and reloads data for the picked index.
            if (daySelectDialog == null || !daySelectDialog.isShowing()) {
                // A dismissed dialog is not reused: a new one is bound to whichever activity
                // AppManager reports as current at this press.
                daySelectDialog = new DaySelectDialog(AppManager.getAppManager().currentActivity());
                daySelectDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int day) {
                        dialog.dismiss();
                        getData(day);
                    }
                });
            }
            daySelectDialog.show();
            // The highlight is set after show() on every press, so even a reused dialog marks the
            // day that last loaded successfully.
            daySelectDialog.setCurrDayPosition(currDayPosition);
        }
    });

    public AirTempHumidityChartViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    @SuppressLint("CheckResult")
    public void getData(int day) {
        Calendar calendar = Calendar.getInstance();
        // Shifts today by day - 6 days: day 6 requests today, day 4 two days back, day 0 six days
        // back. Calendar carries the shift across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, day - 6);
        // Taken once, so the request and dateText both use exactly the same day.
        long time = calendar.getTimeInMillis();

        // deviceId must already be set; the day is sent as the string TimeUtils.getDay builds from
        // time.
        model.getDeviceRecord(deviceId.get(), TimeUtils.getDay(time))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<DeviceRecordResponse>>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<DeviceRecordResponse> data) {
                        // Set only on success. A failed request leaves the dialog and dateText on
                        // the previous day.
                        currDayPosition = day;
                        dateText.set(TimeUtils.getMillon13(time));
                        // The list is delivered through the SingleLiveEvent inside records.
                        records.recordList.setValue(data);
                    }
                });
    }

    public class RecordHolder {
        public SingleLiveEvent<List<DeviceRecordResponse>> recordList = new SingleLiveEvent<>();
    }

}
