/*
 * Runs a device control panel: it loads the device's status, temperature and humidity, its remotes
 * with their scenes, and a timed-close rule into observable fields the view binds to. On success
 * getDeviceData calls getControlPanel, which rebuilds the remote list and then calls
 * getRemoteSceneData to attach scenes, so the list must exist before scenes are matched.
 * changeLight, deleteRemote and remoteRename post RefreshState(true) on RxBus, and the
 * constructor's subscription reloads the control panel on that event. The timing dialog sets
 * timingRemaining, saveDeviceTiming stores an end time from it, and getTimingData reads that rule
 * back into timingEndTime and timingText.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceRenameRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceRuleRequest;
import com.daldaria.module_comm.entity.response.manage.AirSceneResponse;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_comm.entity.response.manage.DeviceDataResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.SpannableUtils;
import com.daldaria.module_comm.utils.TimeUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.CustomLightSeekBar;
import com.daldaria.module_comm.weight.dialog.DeviceOfflineTipDialog;
import com.daldaria.module_comm.weight.dialog.LightTimingSetDialog;
import com.daldaria.module_manage.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.EventConsumer;
import unnamed.RefreshState;
import unnamed.DeviceManageRepository;
import unnamed.DeviceApi;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Each request goes through model, the DeviceManageRepository built in the constructor. Every
 * public observable field is written from a request callback, and bound views update when a value
 * is set.
 */
public class ControlPanelViewModel extends BaseViewModel<DeviceManageRepository> {
    //设备Id
    public ObservableInt deviceId = new ObservableInt();
    /**
     * Sent with the scene query and the timed-close rule, and passed to the offline dialog.
     */
    public ObservableInt familyId = new ObservableInt();
    public ObservableBoolean isCreater = new ObservableBoolean();
    /**
     * Holds the remotes from the last control panel load plus one trailing placeholder entry of
     * type 2. Scene lists are attached to these same objects later by getRemoteSceneData.
     */
    public ObservableList<ControlRemoteResponse> remotes = new ObservableArrayList<>();
    //是否有温湿度数据
    public ObservableBoolean hasEnvData = new ObservableBoolean(false);
    /**
     * Set per field in getDeviceData and left unchanged when neither temperature nor humidity is
     * present.
     */
    public ObservableBoolean hasTemperature = new ObservableBoolean(false);
    public ObservableBoolean hasHumidity = new ObservableBoolean(false);
    /**
     * Ends true only when both temperature and humidity are non-empty: it is set true, then
     * cleared if either one is missing. If both are empty it keeps its old value.
     */
    public ObservableBoolean envValid = new ObservableBoolean(false);
    //温度背景
    public ObservableInt tempBgRes = new ObservableInt();
    //湿度背景
    public ObservableInt humidityBgRes = new ObservableInt();
    //温度
    public ObservableField<SpannableString> temperatureText = new ObservableField<>();
    //湿度
    public ObservableField<SpannableString> humidityText = new ObservableField<>();
    //设备规格
    public ObservableField<String> specification = new ObservableField<>();
    //规格设备图
    public ObservableField<String> specUrl = new ObservableField<>();
    //是否打开
    public ObservableInt isOpen = new ObservableInt();
    //亮度
    public ObservableInt light = new ObservableInt();
    //定时是否开启
    public ObservableInt timingOpen = new ObservableInt(0);
    //定时图标
    public ObservableInt timingIconRes = new ObservableInt(R.mipmap.ic_time_grey_bg);
    //定时结束时间
    public ObservableLong timingEndTime = new ObservableLong(0);
    //定时文字信息
    public ObservableField<String> timingText = new ObservableField<>("未设置");
    //定时剩余秒数
    public ObservableLong timingRemaining = new ObservableLong(0);
    //房间id
    public ObservableInt roomId = new ObservableInt();
    //设备图片
    public ObservableField<String> proPic = new ObservableField<>();
    /**
     * Passed to the offline dialog together with proPic, familyId and roomId.
     */
    public ObservableField<String> proNo = new ObservableField<>();
    //照明光设置定时
    private LightTimingSetDialog timingDialog;
    //设备离线弹框
    private DeviceOfflineTipDialog offlineDialog;
    /**
     * Holds one-shot events for the view, separate from the persistent observable fields above.
     */
    public UiStates uiStates = new UiStates();

    /**
     * Each SingleLiveEvent here carries a signal that the view acts on as it arrives, rather than
     * a state to re-read later.
     */
    public class UiStates {
        /**
         * Emits true after the remote list or its scenes or names change, and false when the
         * control panel or device data fails to load.
         */
        public SingleLiveEvent<Boolean> loaded = new SingleLiveEvent<>();
        /**
         * Carries 1 for on and 0 for off, both after a switch change succeeds and to roll the
         * switch back when it fails.
         */
        public SingleLiveEvent<Integer> switchOn = new SingleLiveEvent<>();
        /**
         * Emitted only to return the brightness slider to its earlier value after a failed light
         * change.
         */
        public SingleLiveEvent<Integer> lightValue = new SingleLiveEvent<>();
    }

    /**
     * The repository wraps the DeviceApi service that ApiClient creates.
     */
    public ControlPanelViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        // Any RefreshState with isRefresh() true reloads the remote list, so a successful change
        // elsewhere refreshes this panel. The subscription is handed to addDisposable.
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class).subscribe(new EventConsumer<RefreshState>() {
            @Override
            public void accept(RefreshState state) throws Exception {
                if (state.isRefresh()) {
                    getControlPanel();
                }
            }
        }));
    }

    //设置定时
    public BindingCommand timingCommand = new BindingCommand(new BindingAction() {
        // Opens the timed-close dialog with its slider set to the time still left.
        @Override
        public void call() {
            // The dialog and its listeners are created for the current activity unless one is
            // already showing. Only the progress is reset before each show.
            if (timingDialog == null || !timingDialog.isShowing()) {
                // The dialog is tied to whichever activity is current when it is built.
                timingDialog = new LightTimingSetDialog(AppManager.getAppManager().currentActivity());
                timingDialog.setOnSureClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Saves the rule as enabled, using the timingRemaining value last set by
                        // the slider or by getTimingData.
                        saveDeviceTiming(true);
                    }
                });
                timingDialog.setOnCloseClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Closing the dialog also sends a request, with the rule disabled.
                        saveDeviceTiming(false);
                    }
                });
                timingDialog.setOnSeekBarChangeListener(new LightTimingSetDialog.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(CustomLightSeekBar seekBar, int progress) {
                    }

                    @Override
                    public void onStopTrackingTouch(CustomLightSeekBar seekBar) {
                        // Slider progress 0 to 100 covers 0 to 120 minutes, stored in seconds. For
                        // example, progress 50 gives 50 * 120 * 60 / 100 = 3600 seconds.
                        timingRemaining.set((long) (seekBar.getProgress() * 120F * 60 / 100));
                    }
                });
            }
            // timingEndTime is in epoch seconds, so the current time is divided down from
            // milliseconds before comparing.
            if (timingEndTime.get() - System.currentTimeMillis() / 1000 > 0) {
                // This is the inverse of the slider mapping. With 1800 seconds left, 1800 * 100 /
                // 60 / 120 = 25, so the slider shows a quarter.
                float progress = ((float) (timingEndTime.get() - System.currentTimeMillis() / 1000) * 100 / 60 / 120);
                timingDialog.setProgress(progress);
            } else {
                // An end time of 0 or one already past shows an empty slider.
                timingDialog.setProgress(0);
            }
            timingDialog.show();
        }
    });

    //查看温湿度图表
    public BindingCommand chartCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the temperature and humidity chart screen for the current device id.
            ARouter.getInstance().build("/manage/air/temp/humidity/chart")
                    .withInt("deviceId", deviceId.get())
                    .navigation();
        }
    });

    /**
     * Takes an epoch-seconds end time and returns the whole minutes left, rounded down. For
     * example, 150 seconds left gives "2min", and an end time already past gives "0min".
     */
    private String getTime(long endTime) {
        if (endTime - System.currentTimeMillis() / 1000 > 0) {
            return (int) ((endTime - System.currentTimeMillis() / 1000) / 60) + "min";
        }
        return "0min";
    }

    /**
     * Sends the "light" command with the brightness as its message, or "0" when switching off.
     * oldLightValue -1 marks a call from the on/off switch, and any other value is the slider
     * position to restore if the request fails.
     */
    @SuppressLint("CheckResult")
    public void changeLight(final boolean isOpen, final int progress, final int oldLightValue) {
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setCommand("light");
        request.setDeviceId(deviceId.get());
        if (isOpen) {
            request.setMessage(progress + "");
        } else {
            request.setMessage(0 + "");
        }
        model.sendDeviceCode(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                        if (oldLightValue == -1) {
                            // A failed switch change puts isOpen back to the opposite of the
                            // requested state and tells the view to flip the switch back.
                            ControlPanelViewModel.this.isOpen.set(!isOpen ? 1 : 0);
                            uiStates.switchOn.setValue(!isOpen ? 1 : 0);
                        } else {
                            // A failed slider change only moves the slider back and leaves isOpen
                            // and light untouched.
                            uiStates.lightValue.setValue(oldLightValue);
                        }
                    }

                    @Override
                    public void onResult(String entity) {
                        // light takes progress even when switching off, although 0 was sent as the
                        // message.
                        ControlPanelViewModel.this.isOpen.set(isOpen ? 1 : 0);
                        ControlPanelViewModel.this.light.set(progress);
                        uiStates.switchOn.setValue(isOpen ? 1 : 0);
                        // Causes the constructor's subscription to reload the remote list.
                        RxBus.getDefault().post(new RefreshState(true));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void deleteRemote(int id, int position) {
        model.deleteRemote(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse entity) {
                        RxBus.getDefault().post(new RefreshState(true));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getControlPanel() {
        remotes.clear();
        model.getControlPanel(deviceId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<ControlRemoteResponse>>(true) {
                    @Override
                    public void printError(String msg) {
                        uiStates.loaded.setValue(false);
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<ControlRemoteResponse> response) {
                        // The list is cleared again here because another load may have filled it
                        // since this one started.
                        remotes.clear();
                        remotes.addAll(response);
                        // A blank entry of type 2 always goes last. For example, 3 remotes from
                        // the server give 4 entries, and remoteRename relies on this by skipping
                        // the last index.
                        ControlRemoteResponse remote = new ControlRemoteResponse();
                        remote.setType(2);
                        remotes.add(remote);
                        uiStates.loaded.setValue(true);
                        // Scenes are fetched only now because they are matched against the entries
                        // just placed in remotes.
                        getRemoteSceneData();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getDeviceData() {
        if (deviceId.get() > 0) {
            model.getDeviceData(deviceId.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<DeviceDataResponse>(true) {
                        @Override
                        public void printError(String msg) {
                            ToastUtils.failToastShort(msg);
                            uiStates.loaded.setValue(false);
                        }

                        @Override
                        public void onResult(DeviceDataResponse response) {
                            // When both readings are empty the background and text fields keep
                            // their previous values.
                            if (TextUtils.isEmpty(response.getTemperature()) && TextUtils.isEmpty(response.getHumidity())) {
                                hasEnvData.set(false);
                            } else {
                                hasEnvData.set(true);
                                envValid.set(true);
                                if (!TextUtils.isEmpty(response.getTemperature())) {
                                    hasTemperature.set(true);
                                    if (response.getTemperature().contains(".")) {
                                        // A reading with a decimal point is formatted through
                                        // SpannableUtils, and a whole number is shown as plain
                                        // text.
                                        temperatureText.set(SpannableUtils.getSpannableString(response.getTemperature()));
                                    } else {
                                        temperatureText.set(SpannableString.valueOf(response.getTemperature()));
                                    }
                                } else {
                                    temperatureText.set(null);
                                    envValid.set(false);
                                    hasTemperature.set(false);
                                }
                                if (!TextUtils.isEmpty(response.getHumidity())) {
                                    hasHumidity.set(true);
                                    if (response.getHumidity().contains(".")) {
                                        humidityText.set(SpannableUtils.getSpannableString(response.getHumidity()));
                                    } else {
                                        humidityText.set(SpannableString.valueOf(response.getHumidity()));
                                    }
                                } else {
                                    humidityText.set(null);
                                    envValid.set(false);
                                    hasHumidity.set(false);
                                }

                                //根据季节计算温度湿度
                                int season = Calendar.getInstance().get(Calendar.MONTH) + 1;
                                // May to October use the summer ranges, and every other month uses
                                // the winter ranges.
                                if (season >= 5 && season <= 10) {
                                    //夏季
                                    if (!TextUtils.isEmpty(response.getTemperature())) {
                                        double temp = Double.parseDouble(response.getTemperature());
                                        // Checks run in order, so exactly 10 counts as too cold.
                                        // For example, 30 degrees falls in 26 to 34 and gets the
                                        // warmer background, and 35 gets the hot one.
                                        if (temp >= 24 && temp <= 26) {
                                            //适合
                                            tempBgRes.set(R.mipmap.ic_room_temp_suitable_bg);
                                        } else if (temp <= 10) {
                                            //过冷
                                            tempBgRes.set(R.mipmap.ic_room_temp_cold_bg);
                                        } else if (temp > 10 && temp < 24) {
                                            //偏冷
                                            tempBgRes.set(R.mipmap.ic_room_temp_colder_bg);
                                        } else if (temp > 26 && temp <= 34) {
                                            //偏热
                                            tempBgRes.set(R.mipmap.ic_room_temp_hoter_bg);
                                        } else {
                                            //过热
                                            tempBgRes.set(R.mipmap.ic_room_temp_hot_bg);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(response.getHumidity())) {
                                        double humidity = Double.parseDouble(response.getHumidity());
                                        // Summer humidity is suitable from 40 to 60. For example,
                                        // 70 gets the damper background and 85 the damp one.
                                        if (humidity >= 40 && humidity <= 60) {
                                            //适合
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_suitable_bg);
                                        } else if (humidity <= 20) {
                                            //过干
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_dry_bg);
                                        } else if (humidity > 20 && humidity < 40) {
                                            //偏干
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_dryer_bg);
                                        } else if (humidity > 60 && humidity <= 80) {
                                            //潮湿
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_damper_bg);
                                        } else {
                                            //极度潮湿
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_damp_bg);
                                        }
                                    }

                                } else {
                                    //冬季
                                    if (!TextUtils.isEmpty(response.getTemperature())) {
                                        double temp = Double.parseDouble(response.getTemperature());
                                        // The winter suitable range is 18 to 25. For example, 15
                                        // degrees gets the cooler background, while in summer 15
                                        // also falls in the 10 to 24 cooler range.
                                        if (temp >= 18 && temp <= 25) {
                                            //适合
                                            tempBgRes.set(R.mipmap.ic_room_temp_suitable_bg);
                                        } else if (temp <= 10) {
                                            //过冷
                                            tempBgRes.set(R.mipmap.ic_room_temp_cold_bg);
                                        } else if (temp > 10 && temp < 18) {
                                            //偏冷
                                            tempBgRes.set(R.mipmap.ic_room_temp_colder_bg);
                                        } else if (temp > 25 && temp <= 34) {
                                            //偏热
                                            tempBgRes.set(R.mipmap.ic_room_temp_hoter_bg);
                                        } else {
                                            //过热
                                            tempBgRes.set(R.mipmap.ic_room_temp_hot_bg);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(response.getHumidity())) {
                                        double humidity = Double.parseDouble(response.getHumidity());
                                        // Winter humidity is suitable from 30 to 80. For example,
                                        // 70 is suitable here but damper in summer, and 95 is
                                        // damp.
                                        if (humidity >= 30 && humidity <= 80) {
                                            //适合
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_suitable_bg);
                                        } else if (humidity <= 20) {
                                            //过干
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_dry_bg);
                                        } else if (humidity > 20 && humidity < 30) {
                                            //偏干
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_dryer_bg);
                                        } else if (humidity > 80 && humidity <= 90) {
                                            //潮湿
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_damper_bg);
                                        } else {
                                            //极度潮湿
                                            humidityBgRes.set(R.mipmap.ic_room_humidity_damp_bg);
                                        }
                                    }

                                }
                            }
                            // These status fields are refreshed on every successful response,
                            // whether or not there is temperature or humidity data.
                            specification.set(response.getSpecification());
                            specUrl.set(response.getSpecUrl());
                            isOpen.set(response.getIsOpen());
                            light.set(response.getLight());
                            // Emitted so the bound switch matches the server state after each
                            // load.
                            uiStates.switchOn.setValue(response.getIsOpen());
                            proNo.set(response.getProNo());
                            roomId.set(response.getRoomId());
                            proPic.set(response.getProPic());
                            // An isOnline value of 0 builds and shows a new offline dialog for the
                            // current activity each time the data loads. Its finish button closes
                            // the screen through finish().
                            if (response.getIsOnline() == 0) {
                                offlineDialog = new DeviceOfflineTipDialog(AppManager.getAppManager().currentActivity());
                                offlineDialog.setData(proPic.get(), familyId.get(), roomId.get(), proNo.get());
                                offlineDialog.show();
                                offlineDialog.setOnFinishClickListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                            } else {
                                // Once the device reports online again, any offline dialog still
                                // held is dismissed.
                                if (offlineDialog != null) {
                                    offlineDialog.dismiss();
                                }
                            }
                            // The remote list is reloaded after every successful device data load,
                            // online or not.
                            getControlPanel();
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void getRemoteSceneData() {
        // Asks for the scenes of this device in the current family, and the results are matched
        // onto the entries already in remotes.
        model.getSceneData2(deviceId.get(), null, null, "1", String.valueOf(familyId.get()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<AirSceneResponse>>(false) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<AirSceneResponse> response) {
                        // An empty or null result changes no remote and emits no loaded event.
                        if (response != null && response.size() > 0) {
                            for (int i = 0; i < remotes.size(); i++) {
                                // Only entries whose getRemoteId() returns 2 take scenes, so the
                                // type-2 placeholder and other remotes keep whatever scene list
                                // they had.
                                if (remotes.get(i).getRemoteId() == 2) {
                                    // Each scene load fills the list afresh, so two overlapping
                                    // loads do not list a scene twice.
                                    remotes.get(i).setScenes(null);
                                    for (int j = 0; j < response.size(); j++) {
                                        // A scene belongs to the remote whose id equals its
                                        // deviceRemoteId, and only scenes with open set to 1 are
                                        // added.
                                        if (remotes.get(i).getId() == response.get(j).getDeviceRemoteId() && response.get(j).getOpen() == 1) {
                                            List<Integer> list = remotes.get(i).getScenes();
                                            // A remote without a scene list gets a new one.
                                            if (list == null) {
                                                list = new ArrayList<>();
                                            }
                                            list.add(response.get(j).getScene());
                                            remotes.get(i).setScenes(list);
                                        }
                                    }

                                }
                            }
                            // Emitted after the scan whether or not any scene matched.
                            uiStates.loaded.setValue(true);
                        }
                    }
                });
    }

    //获取设备定时数据
    @SuppressLint("CheckResult")
    public void getTimingData() {
        model.getSceneData(deviceId.get(), -1, 0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<AirSceneResponse>>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<AirSceneResponse> response) {
                        if (response != null && response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {
                                // If no entry has deviceRemoteId -1, the timing fields keep their
                                // previous values.
                                if (response.get(i).getDeviceRemoteId() == -1) {
                                    timingOpen.set(response.get(i).getOpen());
                                    // The blue clock icon marks an enabled rule and the grey one a
                                    // disabled rule.
                                    timingIconRes.set(response.get(i).getOpen() == 1 ? R.mipmap.ic_time_blue_bg : R.mipmap.ic_time_grey_bg);
                                    if (response.get(i).getOpen() == 1) {
                                        //定时开启
                                        try {
                                            // commandMsg holds the end time in epoch seconds, as
                                            // saveDeviceTiming writes it.
                                            long end = Long.parseLong(response.get(i).getCommandMsg());
                                            // This can be negative when the end time has passed.
                                            // The dialog then shows 0, but saving before the
                                            // slider is moved reuses this value.
                                            timingRemaining.set(end - System.currentTimeMillis() / 1000);
                                            timingEndTime.set(end);
                                            String val = getTime(end);
                                            if (!TextUtils.isEmpty(val)) {
                                                timingText.set(val);
                                            } else {
                                                timingEndTime.set(0);
                                                timingText.set("未设置");
                                            }
                                        } catch (Exception e) {
                                            timingEndTime.set(0);
                                            timingText.set("未设置");
                                        }
                                    } else {
                                        timingEndTime.set(0);
                                        timingText.set("未设置");
                                    }
                                    // Only the first matching rule is applied, and any later
                                    // entries are ignored.
                                    return;
                                }
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void remoteRename(final ControlRemoteResponse remote, final String name, final int position) {
        DeviceRenameRequest request = new DeviceRenameRequest();
        request.setId(String.valueOf(remote.getId()));
        request.setName(name);
        model.remoteRename(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        RxBus.getDefault().post(new RefreshState(true));
                        // Indices from size - 1 upward are skipped, so the trailing placeholder is
                        // never renamed.
                        if (position < remotes.size() - 1) {
                            // The id check makes sure the entry at position is still the renamed
                            // remote, because the list may have been reloaded since the rename
                            // started.
                            if (remotes.get(position).getId() == remote.getId()) {
                                remotes.get(position).setName(name);
                                uiStates.loaded.setValue(true);
                            }
                        }
                    }
                });
    }

    //定时关闭
    @SuppressLint("CheckResult")
    public void saveDeviceTiming(boolean isOpen) {
        DeviceRuleRequest request = new DeviceRuleRequest();
        request.setDeviceId(deviceId.get());
        request.setFamilyId(familyId.get());
        request.setDeviceRemoteId(-1);
        request.setType("CLOSE");
        request.setOpen(isOpen ? 1 : 0);
        request.setScene(0);
        // The end time is sent as epoch seconds. For example, 3600 seconds remaining at time T
        // gives T + 3600, which getTimingData later parses back.
        request.setCommandMsg((System.currentTimeMillis() / 1000 + timingRemaining.get()) + "");
        // The same end time in milliseconds, formatted through TimeUtils.getMillon11, goes into
        // the execution time field.
        request.setExeTime(TimeUtils.getMillon11(System.currentTimeMillis() + timingRemaining.get() * 1000));
        model.saveDeviceRule(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        // The saved rule is read back so the icon, the text and the end time
                        // reflect what the server stored.
                        getTimingData();
                    }
                });
    }
}
