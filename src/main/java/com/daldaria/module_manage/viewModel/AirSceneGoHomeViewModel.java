/*
 * Holds the editable state of an air-conditioner scene 3 made of an "OPEN" rule with an execute
 * time and a mode and a "CLOSE" rule with an execute time, each with an enabled switch.
 * Constructor-built BindingCommands toggle the switches or raise page and refreshFlag events for
 * the view. getSceneData loads both rules from the server into the fields; saveData validates
 * them, posts one DeviceRuleRequest per filled rule through saveOpenData and saveCloseData, then
 * finishes. setInfraredData turns each Infrared command into the brace-wrapped code list those
 * requests carry.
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
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;

import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.SingleLiveEvent;

public class AirSceneGoHomeViewModel extends BaseViewModel<DeviceManageRepository> {

    //定时开开关
    public ObservableBoolean highEnabled = new ObservableBoolean(false);
    /**
     * Kept in step with highEnabled by highSwitchCommand and getSceneData; lowIcon follows
     * lowEnabled the same way.
     */
    public ObservableInt highIcon = new ObservableInt(R.mipmap.ic_switch_off_3);
    //定时关开关
    public ObservableBoolean lowEnabled = new ObservableBoolean(false);
    public ObservableInt lowIcon = new ObservableInt(R.mipmap.ic_switch_off_3);


    //机器id
    public ObservableInt deviceRemoteId = new ObservableInt();
    //设备id
    public ObservableInt deviceId = new ObservableInt();
    //家id
    public ObservableInt familyId = new ObservableInt();

    //模式
    public ObservableField<String> mode = new ObservableField<>();

    //开启定时开时间
    public ObservableField<String> openTime = new ObservableField<>();

    //开启定时关时间
    public ObservableField<String> closeTime = new ObservableField<>();


    //开机数据
    public ObservableField<Infrared> openInfrared = new ObservableField<>();

    //关机数据
    public ObservableField<Infrared> closeInfrared = new ObservableField<>();

    //制热模式数据
    public ObservableField<Infrared> heatInfrared = new ObservableField<>();

    //非制热模式数据
    public ObservableField<Infrared> otherModeInfrared = new ObservableField<>();

    public AirSceneGoHomeEvents events = new AirSceneGoHomeEvents();

    /**
     * page carries 1 from heatModeCommand and 2 from coolModeCommand; refreshFlag is raised only
     * by refreshCommand.
     */
    public class AirSceneGoHomeEvents {
        public SingleLiveEvent<Integer> page = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshFlag = new SingleLiveEvent<>();
    }

    public AirSceneGoHomeViewModel(@NonNull Application application) {
        // Builds the repository over a DeviceApi created by ApiClient; the command fields are
        // assigned below.
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        highSwitchCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Flips the flag first and then derives the icon from the new value, so the two
                // cannot disagree.
                highEnabled.set(!highEnabled.get());
                highIcon.set(highEnabled.get() ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
            }
        });
        lowSwitchCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                lowEnabled.set(!lowEnabled.get());
                lowIcon.set(lowEnabled.get() ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
            }
        });
        heatModeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                events.page.setValue(1);
            }
        });
        coolModeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                events.page.setValue(2);
            }
        });
        refreshCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                events.refreshFlag.setValue(true);
            }
        });

    }

    //保存关机数据方法
    @SuppressLint("CheckResult")
    private void saveCloseData() {
        // closeData is null when closeInfrared is unset and is sent unchanged.
        String closeData = setInfraredData(closeInfrared.get());
        DeviceRuleRequest closeRequest = new DeviceRuleRequest();
        closeRequest.setDeviceId(deviceId.get());
        closeRequest.setFamilyId(familyId.get());
        closeRequest.setDeviceRemoteId(deviceRemoteId.get());
        closeRequest.setType("CLOSE");
        closeRequest.setOpen(lowEnabled.get() ? 1 : 0);
        closeRequest.setScene(3);
        closeRequest.setCommandMsg(closeData);
        // The CLOSE request carries only an execute time and, unlike OPEN, no model.
        closeRequest.setExeTime(closeTime.get());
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

    //保存开机方法
    @SuppressLint("CheckResult")
    private void saveOpenData() {
        String openData = setInfraredData(openInfrared.get());
        // The mode picks the second command: the heating label selects heatInfrared and any other
        // label selects otherModeInfrared; mode must be non-null here, which saveData ensures.
        String openDataAfter = mode.get().equals("制热") ? setInfraredData(heatInfrared.get()) :
                setInfraredData(otherModeInfrared.get());
        DeviceRuleRequest openRequest = new DeviceRuleRequest();
        openRequest.setDeviceId(deviceId.get());
        openRequest.setFamilyId(familyId.get());
        openRequest.setDeviceRemoteId(deviceRemoteId.get());
        openRequest.setType("OPEN");
        openRequest.setOpen(highEnabled.get() ? 1 : 0);
        openRequest.setScene(3);
        // Nulls become empty strings around a single ';', so only openInfrared set gives
        // "{9000,4500};" and neither gives ";".
        openRequest.setCommandMsg((openData == null ? "" : openData) + ";" + (openDataAfter == null ? "" : openDataAfter));
        openRequest.setExeTime(openTime.get());
        openRequest.setModel(mode.get());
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

    //指令格式装换
    private String setInfraredData(Infrared infrared) {
        // Keeps the getIrCode values strictly between 0 and 40000 and joins them with commas
        // inside braces: [9000, 0, 560] gives "{9000,560}".
        if (infrared != null) {
            int[] irCode = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            for (int i = 0; i < irCode.length; i++) {
                if (irCode[i] > 0 && irCode[i] < 40000) {
                    sb.append(irCode[i] + ",");
                }
            }
            // With no kept values the builder holds only "{", so nothing is removed and the result
            // is "{}".
            if (sb.length() > 1)
                sb.deleteCharAt(sb.length() - 1);
            sb.append("}");
            return sb.toString();
        }
        // A null Infrared yields null rather than "{}".
        return null;
    }

    //获取场景数据
    @SuppressLint("CheckResult")
    public void getSceneData() {
        // Requests scene 3, so deviceId and deviceRemoteId must be set first.
        model.getSceneData(deviceId.get(), deviceRemoteId.get(), 3)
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
                        if (responses != null && responses.size() > 0) {
                            for (int i = 0; i < responses.size(); i++) {
                                // "OPEN" entries fill the switch, openTime and mode; every other
                                // type fills the low switch and closeTime. A later entry of the
                                // same kind overwrites an earlier one, and a null or empty list
                                // changes nothing.
                                if (responses.get(i).getType().equals("OPEN")) {
                                    highEnabled.set(responses.get(i).getOpen() == 1);
                                    highIcon.set(responses.get(i).getOpen() == 1 ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
                                    openTime.set(responses.get(i).getExeTime());
                                    mode.set(responses.get(i).getModel());

                                } else {
                                    lowEnabled.set(responses.get(i).getOpen() == 1);
                                    lowIcon.set(responses.get(i).getOpen() == 1 ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
                                    closeTime.set(responses.get(i).getExeTime());
                                }
                            }
                        }
                    }
                });


    }

    //保存数据方法
    public void saveData() {
        // Only enabled rules are validated; a failure shows a toast and returns before any request
        // is sent.
        if (highEnabled.get()) {
            if (TextUtils.isEmpty(openTime.get()) || TextUtils.isEmpty(mode.get())) {
                ToastUtils.failToastShort("开启定时开时时间或者模式不能为空");
                return;
            }
        }
        if (lowEnabled.get()) {
            if (TextUtils.isEmpty(closeTime.get())) {
                ToastUtils.failToastShort("开启定时关时时间不能为空");
                return;
            }
        }
        // A rule is posted whenever its data is filled, regardless of its switch, and then carries
        // open 0 if switched off.
        if (!TextUtils.isEmpty(openTime.get()) && !TextUtils.isEmpty(mode.get())) {
            saveOpenData();
        }
        if (!TextUtils.isEmpty(closeTime.get())) {
            saveCloseData();
        }
        // Runs right after the requests are started, without waiting for their results.
        finish();
    }

    /**
     * Assigned in the constructor; public so layouts can bind them.
     */
    public BindingCommand highSwitchCommand;
    public BindingCommand lowSwitchCommand;
    public BindingCommand heatModeCommand;
    public BindingCommand coolModeCommand;
    public BindingCommand refreshCommand;
}
