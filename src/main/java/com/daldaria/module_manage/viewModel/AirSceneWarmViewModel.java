/*
 * Edits two rules for one air-conditioner remote, both under scene 1. The warm rule is sent as
 * type OPEN and the cool rule as type CLOSE, each with a switch, a temperature, a time window and
 * an infrared command. getSceneData fills the observables from the server, and the commands let
 * the layout change them. The time window comes back from a separate screen as a TimeSelectEvent
 * on RxBus. saveData validates the inputs, sends each rule whose temperature is filled in through
 * saveOpenData or saveCloseData, and then closes the screen. pickerEvent and refreshEvent hand the
 * picking and redrawing over to the view.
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
import unnamed.SingleLiveEvent;
import unnamed.TimeSelectEvent;
import com.alibaba.android.arouter.launcher.ARouter;

public class AirSceneWarmViewModel extends BaseViewModel<DeviceManageRepository> {


    /**
     * Each switch flag is always set together with its icon, both by the toggle commands and by
     * getSceneData, so the icon matches the flag.
     */
    public ObservableBoolean warmOn = new ObservableBoolean(false);
    public ObservableInt warmSwitchIcon = new ObservableInt(R.mipmap.ic_switch_off_3);
    public ObservableBoolean coolOn = new ObservableBoolean(false);
    public ObservableInt coolSwitchIcon = new ObservableInt(R.mipmap.ic_switch_off_3);
    public ObservableInt deviceRemoteId = new ObservableInt();
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();

    /**
     * Temperatures and the mode are held as strings. saveData parses warmModel, and the save
     * methods parse the temperatures with Integer.parseInt.
     */
    public ObservableField<String> warmTemp = new ObservableField<>();
    public ObservableField<String> warmModel = new ObservableField<>();
    public ObservableField<String> coolTemp = new ObservableField<>();


    /**
     * None of the infrared fields is set in this class. Each stays null until it is set from
     * outside, and a null value yields a null command string when saving.
     */
    public ObservableField<Infrared> openInfrared = new ObservableField<>();
    public ObservableField<Infrared> closeInfrared = new ObservableField<>();
    /**
     * A second command for the OPEN rule, joined to openInfrared with ';' in saveOpenData.
     */
    public ObservableField<Infrared> openInfraredAux = new ObservableField<>();

    /**
     * Display text for each window. It changes only through a TimeSelectEvent or getSceneData, and
     * it gains the (第二天) suffix when compTime returns true.
     */
    public ObservableField<String> warmTimeText = new ObservableField<>("00:00");
    public ObservableField<String> coolTimeText = new ObservableField<>("00:00");

    /**
     * The pair 00:00 to 00:00 is the unset window that saveData refuses for an enabled rule. The
     * pair 00:00 to 23:59 is sent with allDay set to 1.
     */
    public ObservableField<String> warmStartTime = new ObservableField<>("00:00");
    public ObservableField<String> warmEndTime = new ObservableField<>("00:00");

    public ObservableField<String> coolStartTime = new ObservableField<>("00:00");
    public ObservableField<String> coolEndTime = new ObservableField<>("00:00");

    public SceneEvents events = new SceneEvents();

    /**
     * pickerEvent carries 1 for the warm picker, 2 for the cool picker and 3 for the cool mode
     * picker. refreshEvent asks the view to redraw after warm data changes.
     */
    public class SceneEvents {
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pickerEvent = new SingleLiveEvent<>();
    }

    public AirSceneWarmViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));

        //开关
        toggleWarmCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                warmOn.set(!warmOn.get());
                warmSwitchIcon.set(warmOn.get() ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
            }
        });
        toggleCoolCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                coolOn.set(!coolOn.get());
                coolSwitchIcon.set(coolOn.get() ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
            }
        });
        //时间点击
        warmTimeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Both time commands open the same route with the current window. timeType 1 or 2
                // comes back in the TimeSelectEvent and tells which rule the result belongs to.
                ARouter.getInstance().build("/manage/air/execute/time")
                        .withInt("timeType", 1)
                        .withString("startTime", warmStartTime.get())
                        .withString("endTime", warmEndTime.get())
                        .navigation();
            }
        });
        coolTimeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance().build("/manage/air/execute/time")
                        .withInt("timeType", 2)
                        .withString("startTime", coolStartTime.get())
                        .withString("endTime", coolEndTime.get())
                        .navigation();
            }
        });
        warmTempCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String value) {
            }
        });
        warmPickerCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                events.pickerEvent.setValue(1);
            }
        });
        warmModelCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String value) {
                // The mode is set before the refresh, so the view redraws with the new value.
                warmModel.set(value);
                events.refreshEvent.setValue(true);
            }
        });


        coolPickerCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                events.pickerEvent.setValue(2);
            }
        });
        coolTempCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String value) {
                // The cool temperature is written from the value the binding delivers.
                coolTemp.set(value);
            }
        });
        coolModePickerCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                events.pickerEvent.setValue(3);
            }
        });

        // The subscription lives as long as the view model through addDisposable. timeType 1
        // updates the warm window, and any other value updates the cool one. When
        // TimeUtils.compTime(start, end) is true the text gets the (第二天) suffix. For example,
        // start 22:00 and end 06:00 with compTime true gives "22:00-06:00(第二天)", otherwise
        // "22:00-06:00".
        addDisposable(RxBus.getDefault().toObservable(TimeSelectEvent.class)
                .subscribe(new EventConsumer<TimeSelectEvent>() {
                    @Override
                    public void accept(TimeSelectEvent timeSelectEvent) throws Exception {
                        if (timeSelectEvent.getTimeType() == 1) {
                            warmStartTime.set(timeSelectEvent.getStartTime());
                            warmEndTime.set(timeSelectEvent.getEndTime());
                            if (TimeUtils.compTime(timeSelectEvent.getStartTime(), timeSelectEvent.getEndTime())) {
                                warmTimeText.set(timeSelectEvent.getStartTime() + "-" + timeSelectEvent.getEndTime() + "(第二天)");
                            } else {
                                warmTimeText.set(timeSelectEvent.getStartTime() + "-" + timeSelectEvent.getEndTime());
                            }
                        } else {
                            coolStartTime.set(timeSelectEvent.getStartTime());
                            coolEndTime.set(timeSelectEvent.getEndTime());
                            if (TimeUtils.compTime(timeSelectEvent.getStartTime(), timeSelectEvent.getEndTime())) {
                                coolTimeText.set(timeSelectEvent.getStartTime() + "-" + timeSelectEvent.getEndTime() + "(第二天)");
                            } else {
                                coolTimeText.set(timeSelectEvent.getStartTime() + "-" + timeSelectEvent.getEndTime());
                            }
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    private void saveCloseData() {
        // When no closeInfrared was set, the command string is null and is sent as it is.
        String closeInfraredStr = setInfraredData(closeInfrared.get());
        DeviceRuleRequest deviceRuleRequest = new DeviceRuleRequest();
        deviceRuleRequest.setDeviceId(deviceId.get());
        deviceRuleRequest.setFamilyId(familyId.get());
        deviceRuleRequest.setDeviceRemoteId(deviceRemoteId.get());
        deviceRuleRequest.setType("CLOSE");
        // The cool rule is sent as type CLOSE with compare 0 and scene 1. Its command holds a
        // single code with no ';' joining.
        deviceRuleRequest.setOpen(coolOn.get() ? 1 : 0);
        // coolTemp must hold an integer here. saveData calls this method only when coolTemp is not
        // empty.
        deviceRuleRequest.setTemp(Integer.parseInt(coolTemp.get()));
        deviceRuleRequest.setCompare(0);
        deviceRuleRequest.setScene(1);
        deviceRuleRequest.setCommandMsg(closeInfraredStr);
        deviceRuleRequest.setStartTime(coolStartTime.get());
        deviceRuleRequest.setEndTime(coolEndTime.get());
        // allDay is 1 only for the exact pair 00:00 and 23:59. Any other window, including 00:00
        // to 00:00, gives 0.
        if (coolStartTime.get().equals("00:00") && coolEndTime.get().equals("23:59")) {
            deviceRuleRequest.setAllDay(1);
        } else {
            deviceRuleRequest.setAllDay(0);
        }
        model.saveDeviceRule(deviceRuleRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    // A success does nothing here. saveData calls finish() without waiting for the
                    // result.
                    @Override
                    public void onResult(BaseResponse result) {

                    }
                });
    }

    @SuppressLint("CheckResult")
    private void saveOpenData() {
        String openInfraredStr = setInfraredData(openInfrared.get());
        String openInfraredAuxStr = setInfraredData(openInfraredAux.get());
        DeviceRuleRequest deviceRuleRequest = new DeviceRuleRequest();
        deviceRuleRequest.setDeviceId(deviceId.get());
        deviceRuleRequest.setFamilyId(familyId.get());
        deviceRuleRequest.setDeviceRemoteId(deviceRemoteId.get());
        deviceRuleRequest.setType("OPEN");
        // The warm rule is sent as type OPEN with compare 1 and scene 1, the same scene as the
        // CLOSE rule.
        deviceRuleRequest.setOpen(warmOn.get() ? 1 : 0);
        deviceRuleRequest.setTemp(Integer.parseInt(warmTemp.get()));
        deviceRuleRequest.setCompare(1);
        deviceRuleRequest.setScene(1);
        // A missing command becomes an empty string, so the ';' is always present. With both
        // commands null the message is ";", and with only the first set it is "{...};".
        deviceRuleRequest.setCommandMsg((openInfraredStr == null ? "" : openInfraredStr) + ";" + (openInfraredAuxStr == null ? "" : openInfraredAuxStr));
        deviceRuleRequest.setStartTime(warmStartTime.get());
        deviceRuleRequest.setEndTime(warmEndTime.get());
        // Only the OPEN rule carries a model.
        deviceRuleRequest.setModel(warmModel.get());
        if (warmStartTime.get().equals("00:00") && warmEndTime.get().equals("23:59")) {
            deviceRuleRequest.setAllDay(1);
        } else {
            deviceRuleRequest.setAllDay(0);
        }
        model.saveDeviceRule(deviceRuleRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(BaseResponse result) {

                    }
                });
    }


    /**
     * IrDnaSdkHelper.getIrCode converts the frequency and data into an int array. Values strictly
     * between 0 and 40000 are kept and joined by commas inside braces. For example, [9000, 0,
     * 4500, 50000, 560] gives "{9000,4500,560}", and if no value passes the filter the result is
     * "{}". A null Infrared returns null.
     */
    private String setInfraredData(Infrared infrared) {
        if (infrared != null) {
            int[] code = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            for (int j = 0; j < code.length; j++) {
                if (code[j] > 0 && code[j] < 40000) {
                    stringBuilder.append(code[j] + ",");
                }
            }
            // A length above 1 means at least one value was added, so the last character is a
            // trailing comma that must be dropped.
            if (stringBuilder.length() > 1)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
        return null;
    }

    @SuppressLint("CheckResult")
    public void getSceneData() {
        // The request always asks for scene 1, which is the scene both save methods write.
        model.getSceneData(deviceId.get(), deviceRemoteId.get(), 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<AirSceneResponse>>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(List<AirSceneResponse> result) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                // An entry of type OPEN fills the warm fields, and every other
                                // entry fills the cool ones. When several entries of one kind
                                // arrive, the last one wins.
                                if (result.get(i).getType().equals("OPEN")) {
                                    warmOn.set(result.get(i).getOpen() == 1);
                                    warmSwitchIcon.set(result.get(i).getOpen() == 1 ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
                                    warmTemp.set(String.valueOf(result.get(i).getTemp()));
                                    warmModel.set(result.get(i).getModel());
                                    // Times are taken only when both are present. Otherwise the
                                    // current window and text stay as they were.
                                    if (result.get(i).getStartTime() != null && result.get(i).getEndTime() != null) {
                                        warmStartTime.set(result.get(i).getStartTime());
                                        warmEndTime.set(result.get(i).getEndTime());
                                        if (TimeUtils.compTime(result.get(i).getStartTime(), result.get(i).getEndTime())) {
                                            warmTimeText.set(result.get(i).getStartTime() + "-" + result.get(i).getEndTime() + "(第二天)");
                                        } else {
                                            warmTimeText.set(result.get(i).getStartTime() + "-" + result.get(i).getEndTime());
                                        }
                                    }
                                    // Only the warm branch sends a refresh. The cool branch
                                    // updates its observables without one.
                                    events.refreshEvent.setValue(true);
                                } else {
                                    coolOn.set(result.get(i).getOpen() == 1);
                                    coolSwitchIcon.set(result.get(i).getOpen() == 1 ? R.mipmap.ic_switch_on_3 : R.mipmap.ic_switch_off_3);
                                    coolTemp.set(String.valueOf(result.get(i).getTemp()));

                                    if (result.get(i).getStartTime() != null && result.get(i).getEndTime() != null) {
                                        coolStartTime.set(result.get(i).getStartTime());
                                        coolEndTime.set(result.get(i).getEndTime());
                                        if (TimeUtils.compTime(result.get(i).getStartTime(), result.get(i).getEndTime())) {
                                            coolTimeText.set(result.get(i).getStartTime() + "-" + result.get(i).getEndTime() + "(第二天)");
                                        } else {
                                            coolTimeText.set(result.get(i).getStartTime() + "-" + result.get(i).getEndTime());
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 开关点击
     */
    public BindingCommand toggleWarmCommand;
    public BindingCommand toggleCoolCommand;

    /**
     * 时间点击
     */
    public BindingCommand warmTimeCommand;
    public BindingCommand coolTimeCommand;
    /**
     * 温度点击
     */
    public BindingCommand<String> warmTempCommand;
    public BindingCommand warmPickerCommand;

    public BindingCommand<String> warmModelCommand;


    public BindingCommand coolPickerCommand;
    public BindingCommand<String> coolTempCommand;

    public BindingCommand coolModePickerCommand;

    /**
     * Checks run in this order, and the first one that fails shows a toast and returns before any
     * request is sent.
     */
    public void saveData() {

        if (warmOn.get()) {
            if (TextUtils.isEmpty(warmTemp.get())) {
                ToastUtils.failToastShort("开启低温制热时温度不能为空");
                return;
            }

            if (TextUtils.isEmpty(warmModel.get())) {
                ToastUtils.failToastShort("开启低温制热时温度不能为空");
                return;
            } else {
                // warmModel must parse to an integer from 16 to 31. For example, "15" or "32"
                // stops the save with a toast.
                int model = Integer.parseInt(warmModel.get());

                if (model < 16 || model > 31) {
                    ToastUtils.failToastShort("温度设置区间为16~31");
                    return;
                }
            }
        }
        if (coolOn.get()) {
            if (TextUtils.isEmpty(coolTemp.get())) {
                ToastUtils.failToastShort("开启高温休息时温度不能为空");
                return;
            }
            // An enabled cool rule needs a window other than the unset 00:00 to 00:00 pair.
            if (coolStartTime.get().equals("00:00") && coolEndTime.get().equals("00:00")) {
                ToastUtils.failToastShort("请设置高温休息计划执行时间段");
                return;
            }
        }

        // A rule is sent whenever its temperature is filled in, even when its switch is off. In
        // that case the switch goes out as open 0.
        if (!TextUtils.isEmpty(warmTemp.get())) {
            // The warm window is checked only here, after the cool checks, and only for an enabled
            // rule.
            if (warmOn.get() && warmStartTime.get().equals("00:00") && warmEndTime.get().equals("00:00")) {
                ToastUtils.failToastShort("请设置低温制热计划执行时间段");
                return;
            } else {
                saveOpenData();
            }
        }


        // The cool rule's window is checked above, so no check after this point returns once
        // the warm rule has gone out.
        if (!TextUtils.isEmpty(coolTemp.get())) {
            saveCloseData();
        }

        // The screen closes right after both requests start, without waiting for their results.
        finish();
    }
}
