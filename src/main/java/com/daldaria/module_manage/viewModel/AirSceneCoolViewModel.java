/*
 * Holds the editable state of an air-conditioner scene 2 made of an "OPEN" rule and a "CLOSE"
 * rule, each with an enabled switch, a temperature and a daily time window, and exposes it to the
 * layout through observables and BindingCommands built in the constructor. getSceneData fills the
 * fields from the server. The commands toggle switches, store picked values or raise step and
 * refreshFlag events for the view, and time windows come back from a routed picker screen through
 * an RxBus TimeSelectEvent subscription. saveData validates the fields, then posts one
 * DeviceRuleRequest per filled rule through saveOpenData and saveCloseData, which use
 * setInfraredData to turn each Infrared command into a brace-wrapped code list.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.Infrared;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceRuleRequest;
import com.daldaria.module_comm.entity.response.manage.AirSceneResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.TimeUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;

import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.EventConsumer;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import unnamed.TimeSelectEvent;

/**
 * The "high" fields feed the OPEN request and the "low" fields feed the CLOSE request; all are
 * public observables so layouts can bind them.
 */
public class AirSceneCoolViewModel extends BaseViewModel<DeviceManageRepository> {
    //机器id
    public ObservableInt deviceRemoteId = new ObservableInt();
    //设备id
    public ObservableInt deviceId = new ObservableInt();
    //家id
    public ObservableInt familyId = new ObservableInt();

    //低温休眠开关
    public ObservableBoolean lowTempEnabled = new ObservableBoolean(false);
    /**
     * Kept in step with lowTempEnabled by lowSwitchCommand and getSceneData; any new code that
     * sets lowTempEnabled must set this icon too.
     */
    public ObservableInt lowTempIcon = new ObservableInt(R.mipmap.ic_switch_off_3);
    //高温制冷开关
    public ObservableBoolean highTempEnabled = new ObservableBoolean(false);
    public ObservableInt highTempIcon = new ObservableInt(R.mipmap.ic_switch_off_3);
    //高温制冷温度
    public ObservableField<String> highTemp = new ObservableField<>();
    // 高温制冷模式
    public ObservableField<String> highTempMode = new ObservableField<>();
    //低温休眠温度
    public ObservableField<String> lowTemp = new ObservableField<>();

    //制冷模式开机数据
    public ObservableField<Infrared> openInfrared = new ObservableField<>();
    //低温休眠关机数据
    public ObservableField<Infrared> closeInfrared = new ObservableField<>();
    //高温制冷第二条指令数据
    public ObservableField<Infrared> openInfraredSecond = new ObservableField<>();

    //高温制冷时间区间
    public ObservableField<String> highTimeSummary = new ObservableField<>("00:00");
    //低温休眠时间区间
    public ObservableField<String> lowTimeSummary = new ObservableField<>("00:00");

    //高温开机时间起点
    public ObservableField<String> highStartTime = new ObservableField<>("00:00");
    //高温开机时间终点
    public ObservableField<String> highEndTime = new ObservableField<>("00:00");


    //低温休眠时间起点
    public ObservableField<String> lowStartTime = new ObservableField<>("00:00");
    //低温休眠时间终点
    public ObservableField<String> lowEndTime = new ObservableField<>("00:00");

    public AirSceneCoolEvents events = new AirSceneCoolEvents();

    /**
     * step carries 1, 2 or 3 to ask the view for the high temperature, high mode or low
     * temperature picker; refreshFlag is raised when the high mode is stored or an OPEN rule is
     * loaded.
     */
    public class AirSceneCoolEvents {
        public SingleLiveEvent<Boolean> refreshFlag = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> step = new SingleLiveEvent<>();
    }

    /**
     * Builds the repository over a DeviceApi created by ApiClient, assigns every command field and
     * subscribes to TimeSelectEvent, registering that subscription with addDisposable.
     */
    public AirSceneCoolViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        //高温制冷开关
        highSwitchCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

                // Flips the flag first and then derives the icon from the new value, so the two
                // cannot disagree.
                highTempEnabled.set(!highTempEnabled.get());
                highTempIcon.set(highTempEnabled.get() ? R.mipmap.ic_switch_on_3 :
                        R.mipmap.ic_switch_off_3);
            }
        });

        //低温休眠开关
        lowSwitchCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                lowTempEnabled.set(!lowTempEnabled.get());
                lowTempIcon.set(lowTempEnabled.get() ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
            }
        });

        //高温制冷时间选择
        highTimeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Opens the shared time picker route with timeType 1 and the current high window;
                // the chosen range does not come back here but through the TimeSelectEvent
                // subscription below.
                ARouter.getInstance().build("/manage/air/execute/time")
                        .withInt("timeType", 1)
                        .withString("startTime", highStartTime.get())
                        .withString("endTime", highEndTime.get())
                        .navigation();
            }
        });

        //低温休眠时间选择
        lowTimeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // timeType 2 marks the low window, though the subscriber treats every type other
                // than 1 as low.
                ARouter.getInstance().build("/manage/air/execute/time")
                        .withInt("timeType", 2)
                        .withString("startTime", lowStartTime.get())
                        .withString("endTime", lowEndTime.get())
                        .navigation();
            }
        });

        lowTempSetCommand = new BindingCommand<String>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                //低温休眠温度
                lowTemp.set(s);
            }
        });

        lowTempPickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                events.step.setValue(3);
            }
        });


        //设置开机温度
        highTempSetCommand = new BindingCommand<String>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                //开机温度
                highTemp.set(s);
            }
        });
        highTempPickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                events.step.setValue(1);
            }
        });

        //高温制冷模式set
        highModeSetCommand = new BindingCommand<String>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                highTempMode.set(s);
                // Stores the mode before raising refreshFlag, so observers read the new value.
                events.refreshFlag.setValue(true);
            }
        });
        //设置高温制冷模式
        highModePickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                events.step.setValue(2);
            }
        });

        this.addDisposable(RxBus.getDefault().toObservable(TimeSelectEvent.class)
                .subscribe(new EventConsumer<TimeSelectEvent>() {
                    @Override
                    public void accept(TimeSelectEvent timeSelectEvent) throws Exception {
                        // Type 1 updates the high start, end and summary; any other type updates
                        // the low ones.
                        if (timeSelectEvent.getTimeType() == 1) {
                            //设置高温制冷时间
                            highStartTime.set(timeSelectEvent.getStartTime());
                            highEndTime.set(timeSelectEvent.getEndTime());
                            // When TimeUtils.compTime returns true for (start, end), the summary
                            // gets the next-day suffix: start 22:00 and end 06:00 give
                            // "22:00-06:00(第二天)" in that case and "22:00-06:00" otherwise.
                            if (TimeUtils.compTime(timeSelectEvent.getStartTime(), timeSelectEvent.getEndTime())) {
                                highTimeSummary.set(timeSelectEvent.getStartTime() + "-" +
                                        timeSelectEvent.getEndTime() + "(第二天)");
                            } else {
                                highTimeSummary.set(timeSelectEvent.getStartTime() + "-" +
                                        timeSelectEvent.getEndTime());
                            }
                        } else {
                            //设置低温休眠时间
                            lowStartTime.set(timeSelectEvent.getStartTime());
                            lowEndTime.set(timeSelectEvent.getEndTime());
                            if (TimeUtils.compTime(timeSelectEvent.getStartTime(), timeSelectEvent.getEndTime())) {
                                lowTimeSummary.set(timeSelectEvent.getStartTime() + "-" +
                                        timeSelectEvent.getEndTime() + "(第二天)");
                            } else {
                                lowTimeSummary.set(timeSelectEvent.getStartTime() + "-" +
                                        timeSelectEvent.getEndTime());
                            }
                        }
                    }
                }));
    }

    //保存低温休眠数据
    @SuppressLint("CheckResult")
    private void saveCloseData() {
        // closeData is null when closeInfrared is unset and is then sent as the command message
        // unchanged.
        String closeData = setInfraredData(closeInfrared.get());
        DeviceRuleRequest closeRequest = new DeviceRuleRequest();
        closeRequest.setDeviceId(deviceId.get());
        closeRequest.setFamilyId(familyId.get());
        closeRequest.setDeviceRemoteId(deviceRemoteId.get());
        closeRequest.setType("CLOSE");
        closeRequest.setOpen(lowTempEnabled.get() ? 1 : 0);
        // lowTemp must hold a decimal integer string here; saveData only checks that it is
        // non-empty before this method runs.
        closeRequest.setTemp(Integer.parseInt(lowTemp.get()));
        // CLOSE rules are sent with compare 1 and OPEN rules with compare 0; both use scene 2.
        closeRequest.setCompare(1);
        closeRequest.setScene(2);
        closeRequest.setCommandMsg(closeData);
        closeRequest.setStartTime(lowStartTime.get());
        closeRequest.setEndTime(lowEndTime.get());
        // allDay is 1 only for the exact window 00:00 to 23:59; every other pair, including 00:00
        // to 00:00, sends 0.
        if (lowStartTime.get().equals("00:00") && lowEndTime.get().equals("23:59")) {
            closeRequest.setAllDay(1);
        } else {
            closeRequest.setAllDay(0);
        }
        // onResult does nothing, so a successful save has no effect in this class; a failure only
        // shows its message as a toast through printError.
        model.saveDeviceRule(closeRequest)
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
                    }
                });
    }

    //保存高温制冷数据
    @SuppressLint("CheckResult")
    private void saveOpenData() {
        String openData = setInfraredData(openInfrared.get());
        // Second command of the OPEN rule; either this or openData is null when its Infrared is
        // unset.
        String openDataSecond = setInfraredData(openInfraredSecond.get());
        DeviceRuleRequest openRequest = new DeviceRuleRequest();
        openRequest.setDeviceId(deviceId.get());
        openRequest.setFamilyId(familyId.get());
        openRequest.setDeviceRemoteId(deviceRemoteId.get());
        openRequest.setType("OPEN");
        openRequest.setOpen(highTempEnabled.get() ? 1 : 0);
        // highTemp must parse as an integer; saveData only guarantees it is non-empty.
        openRequest.setTemp(Integer.parseInt(highTemp.get()));
        openRequest.setCompare(0);
        openRequest.setScene(2);
        openRequest.setModel(highTempMode.get());
        // Nulls become empty strings around a single ';', so the message always has exactly one
        // separator: only the first code set gives "{9000,4500};", neither set gives ";".
        openRequest.setCommandMsg((openData == null ? "" : openData) + ";" + (openDataSecond == null ? "" : openDataSecond));
        openRequest.setStartTime(highStartTime.get());
        openRequest.setEndTime(highEndTime.get());
        if (highStartTime.get().equals("00:00") && highEndTime.get().equals("23:59")) {
            openRequest.setAllDay(1);
        } else {
            openRequest.setAllDay(0);
        }
        model.saveDeviceRule(openRequest)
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
                    }
                });
    }

    //转换为接口数据格式
    private String setInfraredData(Infrared infrared) {
        // Converts frequency and data to an int array with IrDnaSdkHelper.getIrCode, keeps only
        // values strictly between 0 and 40000, and writes them comma-separated inside braces;
        // [9000, 4500, 0, 560] gives "{9000,4500,560}".
        if (infrared != null) {
            int[] irCode = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            for (int i = 0; i < irCode.length; i++) {
                if (irCode[i] > 0 && irCode[i] < 40000) {
                    sb.append(irCode[i] + ",");
                }
            }
            // Removes the trailing comma only if at least one value was kept; if none pass the
            // filter the builder holds just "{" and the result is "{}".
            if (sb.length() > 1)
                sb.deleteCharAt(sb.length() - 1);
            sb.append("}");
            return sb.toString();
        }
        // A null Infrared yields null, which saveOpenData turns into an empty part and
        // saveCloseData passes on as is.
        return null;
    }

    //获取制冷模式数据
    @SuppressLint("CheckResult")
    public void getSceneData() {
        // Requests scene 2 for the current deviceId and deviceRemoteId, so both must be set before
        // this call.
        model.getSceneData(deviceId.get(), deviceRemoteId.get(), 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<AirSceneResponse>>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<AirSceneResponse> responses) {
                        // A null or empty list leaves every field at its current value.
                        if (responses != null && responses.size() > 0) {
                            for (int i = 0; i < responses.size(); i++) {
                                // Only type "OPEN" fills the high fields and every other type
                                // fills the low ones; a later entry of the same kind overwrites an
                                // earlier one.
                                if (responses.get(i).getType().equals("OPEN")) {
                                    highTempEnabled.set(responses.get(i).getOpen() == 1);
                                    highTempIcon.set(responses.get(i).getOpen() == 1 ?
                                            R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
                                    highTemp.set(String.valueOf(responses.get(i).getTemp()));
                                    highTempMode.set(responses.get(i).getModel());
                                    // The window is applied only when both ends are present;
                                    // otherwise the earlier start, end and summary stay, initially
                                    // "00:00".
                                    if (null != responses.get(i).getStartTime()
                                            && null != responses.get(i).getEndTime()) {
                                        highStartTime.set(responses.get(i).getStartTime());
                                        highEndTime.set(responses.get(i).getEndTime());
                                        if (TimeUtils.compTime(responses.get(i).getStartTime(),
                                                responses.get(i).getEndTime())) {
                                            highTimeSummary.set(responses.get(i).getStartTime() +
                                                    "-" + responses.get(i).getEndTime()
                                                    + "(第二天)");
                                        } else {
                                            highTimeSummary.set(responses.get(i).getStartTime() +
                                                    "-" + responses.get(i).getEndTime());
                                        }

                                    }
                                    // Raised for each OPEN entry whether or not its window was
                                    // applied.
                                    events.refreshFlag.setValue(true);
                                } else {
                                    lowTempEnabled.set(responses.get(i).getOpen() == 1);
                                    lowTempIcon.set(responses.get(i).getOpen() == 1 ?
                                            R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
                                    // Stored as a string so saveCloseData can parse it back with
                                    // Integer.parseInt.
                                    lowTemp.set(String.valueOf(responses.get(i).getTemp()));
                                    if (null != responses.get(i).getStartTime() &&
                                            null != responses.get(i).getEndTime()) {
                                        lowStartTime.set(responses.get(i).getStartTime());
                                        lowEndTime.set(responses.get(i).getEndTime());
                                        if (TimeUtils.compTime(responses.get(i).getStartTime(),
                                                responses.get(i).getEndTime())) {
                                            lowTimeSummary.set(responses.get(i).getStartTime() +
                                                    "-" + responses.get(i).getEndTime() + "(第二天)");
                                        } else {
                                            lowTimeSummary.set(responses.get(i).getStartTime() +
                                                    "-" + responses.get(i).getEndTime());
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //保存数据
    public void saveData() {
        // Enabled rules are checked first; a failing check shows a toast and returns before any
        // request is sent.
        if (highTempEnabled.get()) {
            if (TextUtils.isEmpty(highTemp.get())) {
                ToastUtils.failToastShort("开启高温制冷时温度不能为空");
                return;
            }
            if (TextUtils.isEmpty(highTempMode.get())) {
                ToastUtils.failToastShort("开启高温制冷时温度不能为空");
                return;
            }
        }
        if (lowTempEnabled.get()) {
            if (TextUtils.isEmpty(lowTemp.get())) {
                ToastUtils.failToastShort("开启低温休息时温度不能为空");
                return;
            }
            // The initial 00:00 to 00:00 window counts as not chosen; since every low check runs
            // before saveOpenData, a rejection here sends nothing.
            if (lowStartTime.get().equals("00:00") && lowEndTime.get().equals("00:00")) {
                ToastUtils.failToastShort("请设置低温休息计划执行时间段");
                return;
            }
        }


        // A rule is posted whenever its temperature is filled, even with its switch off, in which
        // case the request carries open 0.
        if (!TextUtils.isEmpty(highTemp.get())) {
            // The window check applies only to an enabled rule, so a disabled rule with the
            // untouched 00:00 window is still sent.
            if (highTempEnabled.get() && highStartTime.get().equals("00:00") &&
                    highEndTime.get().equals("00:00")) {
                ToastUtils.failToastShort("请设置高温制冷计划执行时间段");
                return;
            }
            // The low rule's window is checked above, so no check after this point returns once
            // the high rule has gone out.
            saveOpenData();
        }
        // The CLOSE rule goes out independently of the OPEN rule, with only a non-empty
        // temperature required.
        if (!TextUtils.isEmpty(lowTemp.get())) {
            saveCloseData();
        }
        // Runs right after the requests are started and does not wait for their results.
        finish();
    }

    /**
     * Assigned in the constructor; public so layouts can bind them.
     */
    public BindingCommand highSwitchCommand;
    public BindingCommand lowSwitchCommand;
    //高温制冷时间
    public BindingCommand highTimeCommand;
    //低温休息时间
    public BindingCommand lowTimeCommand;
    /**
     * The String commands store the value they receive; the Pick commands only send a step number
     * to the view.
     */
    public BindingCommand<String> highTempSetCommand;
    public BindingCommand<String> highModeSetCommand;
    public BindingCommand highModePickCommand;
    public BindingCommand highTempPickCommand;
    public BindingCommand<String> lowTempSetCommand;
    public BindingCommand lowTempPickCommand;
}
