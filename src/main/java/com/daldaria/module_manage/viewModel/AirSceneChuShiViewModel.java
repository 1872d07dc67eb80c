/*
 * Backs a two-rule dehumidifying scene screen for an air device, with one OPEN rule and one CLOSE
 * rule, each holding an on/off switch, a humidity value, infrared code data and an execution time
 * window. getSceneData loads the saved rules for scene 4 and fills the observable fields. The
 * bound commands edit those fields and open the time picker, whose answer returns as a
 * TimeSelectEvent on RxBus. saveData validates the fields, builds a DeviceRuleRequest per rule
 * through saveOpenData and saveCloseData, and then finishes. deviceId, deviceRemoteId and familyId
 * are read by both the load and the save paths, so they should hold the target device's ids before
 * either runs.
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
import unnamed.TimeSelectEvent;

public class AirSceneChuShiViewModel extends BaseViewModel<DeviceManageRepository> {
    //打开
    public ObservableBoolean openEnabled = new ObservableBoolean(false);
    /**
     * Tracks openEnabled: the toggle command and getSceneData set the flag and the icon together,
     * so the pair stays in step and starts in the off state.
     */
    public ObservableInt openIcon = new ObservableInt(R.mipmap.ic_switch_off_3);
    //关闭
    public ObservableBoolean closeEnabled = new ObservableBoolean(false);
    public ObservableInt closeIcon = new ObservableInt(R.mipmap.ic_switch_off_3);

    //设备id
    public ObservableInt deviceRemoteId = new ObservableInt();
    /**
     * These ids are copied into every saved request, and the first two also select which rules
     * getSceneData loads; an unset ObservableInt reads as 0.
     */
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();
    //湿度
    public ObservableField<String> openTemp = new ObservableField<>();
    public ObservableField<String> closeTemp = new ObservableField<>();

    //红外代码
    public ObservableField<Infrared> openInfraredPrimary = new ObservableField<>();
    public ObservableField<Infrared> closeInfrared = new ObservableField<>();
    public ObservableField<Infrared> openInfraredSecondary = new ObservableField<>();

    //执行时间
    public ObservableField<String> openTimeText = new ObservableField<>("00:00");
    public ObservableField<String> closeTimeText = new ObservableField<>("00:00");
    public ObservableField<String> openStartTime = new ObservableField<>("00:00");
    public ObservableField<String> openEndTime = new ObservableField<>("00:00");
    public ObservableField<String> closeStartTime = new ObservableField<>("00:00");
    public ObservableField<String> closeEndTime = new ObservableField<>("00:00");

    public AirSceneChuShiViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        // Flips the switch and picks the matching icon from the new value, so one tap from off
        // gives on with ic_switch_on_3.
        openToggleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                openEnabled.set(!openEnabled.get());
                openIcon.set(openEnabled.get() ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
            }
        });
        closeToggleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                closeEnabled.set(!closeEnabled.get());
                closeIcon.set(closeEnabled.get() ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
            }
        });
        openTimeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // timeType 1 marks the OPEN window; the picker gets the current bounds as its
                // starting values and its choice comes back through the RxBus subscription below.
                ARouter.getInstance()
                        .build("/manage/air/execute/time")
                        .withInt("timeType", 1)
                        .withString("startTime", openStartTime.get())
                        .withString("endTime", openEndTime.get())
                        .navigation();
            }
        });
        // timeType 2 marks the CLOSE window; the subscription below routes every event whose type
        // is not 1 to the close fields.
        closeTimeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance()
                        .build("/manage/air/execute/time")
                        .withInt("timeType", 2)
                        .withString("startTime", closeStartTime.get())
                        .withString("endTime", closeEndTime.get())
                        .navigation();
            }
        });
        // Stores the text unchanged, with no parsing or trimming; validation and conversion happen
        // only in saveData and the save methods.
        closeTempChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                closeTemp.set(s);
            }
        });
        openTempChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                openTemp.set(s);
            }
        });
        // The subscription is handed to addDisposable so it is released together with this view
        // model instead of leaking the listener.
        addDisposable(RxBus.getDefault().toObservable(TimeSelectEvent.class).subscribe(new EventConsumer<TimeSelectEvent>() {
            @Override
            public void accept(TimeSelectEvent timeSelectEvent) throws Exception {
                if (timeSelectEvent.getTimeType() == 1) {//开启
                    openStartTime.set(timeSelectEvent.getStartTime());
                    openEndTime.set(timeSelectEvent.getEndTime());
                    // When TimeUtils.compTime returns true for the pair, the label gets the
                    // "(第二天)" suffix; otherwise it is just start-end, while the raw bounds are
                    // stored either way.
                    if (TimeUtils.compTime(timeSelectEvent.getStartTime(), timeSelectEvent.getEndTime())) {
                        openTimeText.set(timeSelectEvent.getStartTime() + "-" + timeSelectEvent.getEndTime() + "(第二天)");
                    } else {
                        openTimeText.set(timeSelectEvent.getStartTime() + "-" + timeSelectEvent.getEndTime());
                    }
                } else {
                    closeStartTime.set(timeSelectEvent.getStartTime());
                    closeEndTime.set(timeSelectEvent.getEndTime());
                    if (TimeUtils.compTime(timeSelectEvent.getStartTime(), timeSelectEvent.getEndTime())) {
                        closeTimeText.set(timeSelectEvent.getStartTime() + "-" + timeSelectEvent.getEndTime() + "(第二天)");
                    } else {
                        closeTimeText.set(timeSelectEvent.getStartTime() + "-" + timeSelectEvent.getEndTime());
                    }
                }
            }
        }));
    }

    public BindingCommand openToggleCommand;
    public BindingCommand closeToggleCommand;
    public BindingCommand openTimeCommand;
    public BindingCommand closeTimeCommand;
    public BindingCommand<String> closeTempChangeCommand;
    public BindingCommand<String> openTempChangeCommand;


    @SuppressLint("CheckResult")
    private void saveCloseData() {
        // The CLOSE rule carries a single braced code, or null when closeInfrared is unset.
        String closeInfraredData = setInfraredData(closeInfrared.get());
        DeviceRuleRequest deviceRuleRequest = new DeviceRuleRequest();
        deviceRuleRequest.setDeviceId(deviceId.get());
        deviceRuleRequest.setFamilyId(familyId.get());
        deviceRuleRequest.setDeviceRemoteId(deviceRemoteId.get());
        // The CLOSE rule uses compare 1 where the OPEN rule uses 0; scene 4 matches the scene
        // getSceneData asks for.
        deviceRuleRequest.setType("CLOSE");
        deviceRuleRequest.setOpen(closeEnabled.get() ? 1 : 0);
        deviceRuleRequest.setTemp(Integer.parseInt(closeTemp.get()));
        deviceRuleRequest.setCompare(1);
        deviceRuleRequest.setScene(4);
        deviceRuleRequest.setCommandMsg(closeInfraredData);
        deviceRuleRequest.setStartTime(closeStartTime.get());
        deviceRuleRequest.setEndTime(closeEndTime.get());
        // allDay is 1 only for exactly "00:00" to "23:59"; a window such as "00:00" to "23:58" is
        // sent with allDay 0.
        if (closeStartTime.get().equals("00:00") && closeEndTime.get().equals("23:59")) {
            deviceRuleRequest.setAllDay(1);
        } else {
            deviceRuleRequest.setAllDay(0);
        }
        // The success callback does nothing; only a failure is surfaced, as a short toast with the
        // error message.
        model.saveDeviceRule(deviceRuleRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse baseResponse) {

                    }
                });
    }

    @SuppressLint("CheckResult")
    private void saveOpenData() {
        // Both codes are built before the request so each can be null-checked on its own.
        String primary = setInfraredData(openInfraredPrimary.get());
        String secondary = setInfraredData(openInfraredSecondary.get());
        DeviceRuleRequest deviceRuleRequest = new DeviceRuleRequest();
        deviceRuleRequest.setDeviceId(deviceId.get());
        deviceRuleRequest.setFamilyId(familyId.get());
        deviceRuleRequest.setType("OPEN");
        deviceRuleRequest.setDeviceRemoteId(deviceRemoteId.get());
        deviceRuleRequest.setOpen(openEnabled.get() ? 1 : 0);
        deviceRuleRequest.setTemp(Integer.parseInt(openTemp.get()));
        deviceRuleRequest.setCompare(0);
        deviceRuleRequest.setScene(4);
        // Nulls become empty text around the ";" separator, so primary "{1,2}" with no secondary
        // code gives "{1,2};" and two missing codes give ";".
        deviceRuleRequest.setCommandMsg((primary == null ? "" : primary) + ";" + (secondary == null ? "" : secondary));
        deviceRuleRequest.setStartTime(openStartTime.get());
        deviceRuleRequest.setEndTime(openEndTime.get());
        if (openStartTime.get().equals("00:00") && openEndTime.get().equals("23:59")) {
            deviceRuleRequest.setAllDay(1);
        } else {
            deviceRuleRequest.setAllDay(0);
        }
        model.saveDeviceRule(deviceRuleRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse baseResponse) {

                    }
                });
    }

    //设置红外数据
    private String setInfraredData(Infrared infraredData) {
        // Converts the code's frequency and data into an int array with IrDnaSdkHelper, then keeps
        // only values strictly between 0 and 40000, joined by commas inside braces. For example
        // [9000, 0, 4500, 45000] gives "{9000,4500}".
        if (infraredData != null) {
            int[] code = IrDnaSdkHelper.getIrCode(infraredData.getFreq(), infraredData.getData());
            StringBuilder openInfrared = new StringBuilder();
            openInfrared.append("{");
            for (int i = 0; i < code.length; i++) {
                if (code[i] > 0 && code[i] < 40000) {
                    openInfrared.append(code[i] + ",");
                }
            }
            // Removes the trailing comma only when at least one value was appended; with none the
            // builder holds just "{", so the result is "{}".
            if (openInfrared.length() > 1)
                openInfrared.deleteCharAt(openInfrared.length() - 1);
            openInfrared.append("}");
            return openInfrared.toString();
        } else {
            return null;
        }

    }

    @SuppressLint("CheckResult")
    public void getSceneData() {
        // Scene 4 is the same scene number the save methods write, so this reads back what they
        // stored.
        model.getSceneData(deviceId.get(), deviceRemoteId.get(), 4)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<AirSceneResponse>>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<AirSceneResponse> airSceneResponses) {
                        // An entry whose type is "OPEN" fills the open fields and any other type
                        // fills the close fields; if two entries share a type, the later one in
                        // the list overwrites the earlier.
                        if (airSceneResponses != null && airSceneResponses.size() > 0) {
                            for (int i = 0; i < airSceneResponses.size(); i++) {
                                if (airSceneResponses.get(i).getType().equals("OPEN")) { //开启
                                    //开关 湿度 时间
                                    openEnabled.set(airSceneResponses.get(i).getOpen() == 1);
                                    openIcon.set(airSceneResponses.get(i).getOpen() == 1 ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
                                    openTemp.set(String.valueOf(airSceneResponses.get(i).getTemp()));
                                    // The window and its label change only when both times are
                                    // present; otherwise the earlier values stay, for a new rule
                                    // the "00:00" defaults.
                                    if (airSceneResponses.get(i).getStartTime() != null && airSceneResponses.get(i).getEndTime() != null) {
                                        openStartTime.set(airSceneResponses.get(i).getStartTime());
                                        openEndTime.set(airSceneResponses.get(i).getEndTime());
                                        if (TimeUtils.compTime(airSceneResponses.get(i).getStartTime(), airSceneResponses.get(i).getEndTime())) {
                                            openTimeText.set(airSceneResponses.get(i).getStartTime() + "-" + airSceneResponses.get(i).getEndTime() + "(第二天)");
                                        } else {
                                            openTimeText.set(airSceneResponses.get(i).getStartTime() + "-" + airSceneResponses.get(i).getEndTime());
                                        }
                                    }
                                } else {  //关闭
                                    closeEnabled.set(airSceneResponses.get(i).getOpen() == 1);
                                    closeIcon.set(airSceneResponses.get(i).getOpen() == 1 ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
                                    closeTemp.set(String.valueOf(airSceneResponses.get(i).getTemp()));
                                    if (airSceneResponses.get(i).getStartTime() != null && airSceneResponses.get(i).getEndTime() != null) {
                                        closeStartTime.set(airSceneResponses.get(i).getStartTime());
                                        closeEndTime.set(airSceneResponses.get(i).getEndTime());
                                        if (TimeUtils.compTime(airSceneResponses.get(i).getStartTime(), airSceneResponses.get(i).getEndTime())) {
                                            closeTimeText.set(airSceneResponses.get(i).getStartTime() + "-" + airSceneResponses.get(i).getEndTime() + "(第二天)");
                                        } else {
                                            closeTimeText.set(airSceneResponses.get(i).getStartTime() + "-" + airSceneResponses.get(i).getEndTime());
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Checks run in order: a switched-on rule needs a humidity value, then any rule with a
     * humidity value needs a chosen window. The first failure shows a toast and stops before
     * anything is sent.
     */
    public void saveData() {
        //验证
        if (openEnabled.get() && TextUtils.isEmpty(openTemp.get())) {
            ToastUtils.failToastShort("开启室内除湿时湿度不能为空");
            return;
        }
        if (closeEnabled.get() && TextUtils.isEmpty(closeTemp.get())) {
            ToastUtils.failToastShort("开启关闭除湿时湿度不能为空");
            return;
        }
        // This applies even when the switch is off, because a rule with a humidity value is saved
        // regardless of the switch and sends that state as open 0.
        if (!TextUtils.isEmpty(openTemp.get())) {
            if(openStartTime.get().equals("00:00")&&openEndTime.get().equals("00:00")){
                ToastUtils.failToastShort("请设置室内除湿计划执行时间段");
                return;
            }
        }
        if (!TextUtils.isEmpty(closeTemp.get())) {
            // This check runs before either rule is sent. Returning here skips both saves and the
            // finish.
            if(closeStartTime.get().equals("00:00")&&closeEndTime.get().equals("00:00")){
                ToastUtils.failToastShort("请设置关闭除湿计划执行时间段");
                return;
            }
        }
        // A rule is saved only when it has humidity text, so an empty field skips that rule.
        if (!TextUtils.isEmpty(openTemp.get())) {
            saveOpenData();
        }
        if (!TextUtils.isEmpty(closeTemp.get())) {
            saveCloseData();
        }
        // Called right after the requests are subscribed, without waiting for their results, so a
        // failure toast can appear after the screen has closed.
        finish();
    }
}
