/*
 * Runs the matching screen through observable fields and one-shot events. setData shows the
 * current key and a progress tip for currentRemote. selectKeyCommand passes the key out through
 * keyEvent. setInfraredData converts the first infrared code and sends it to the device, and a
 * returned instruction id raises loopCheckEvent so the view polls loopCheckInstruct.
 * confirmCommand marks a response and nextRemoteCommand steps to the next candidate. Once a key is
 * confirmed and a single remote is left, setData raises matchCompletedEvent, and bindRemote then
 * saves currentRemote and raises finishEvent.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.request.manage.RemoteBindRequest;
import com.daldaria.module_comm.entity.response.manage.CheckInstructResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.KeyNameMap;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.RefreshState;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

/**
 * Exact match: the user sends the current candidate's key to the device and confirms whether it
 * worked. Each confirmed key narrows the candidates; when one remote is left after a confirmed
 * key it is bound.
 */
public class MatchDeviceViewModel extends BaseViewModel<DeviceManageRepository> {
    //设备id
    public ObservableInt deviceId = new ObservableInt();
    public ObservableField<String> brand = new ObservableField<>();
    //遥控器名称
    public ObservableField<String> name = new ObservableField<>();
    //模板id
    public ObservableInt remoteId = new ObservableInt();
    //中央控制id
    public ObservableField<String> controlCode = new ObservableField<>();

    //遥控器列表
    public ObservableList<Remote> remotes = new ObservableArrayList<>();
    /**
     * Zero-based position of currentRemote in remotes; the tip shows it one-based, so index 0 of 3
     * candidates reads "1/3".
     */
    public ObservableInt remoteIndex = new ObservableInt(0);
    public ObservableField<Remote> currentRemote = new ObservableField<>();
    public ObservableField<Key> currentKey = new ObservableField<>();
    //红外模板
    public ObservableList<Infrared> infraredCodes = new ObservableArrayList<>();
    /**
     * Pulse values from IrDnaSdkHelper.getIrCode for the first infrared code; replaced on each
     * setInfraredData call.
     */
    private int[] irCode = new int[0];
    //已确认过按键
    private boolean confirmed;

    //当前按键
    public ObservableInt keyResId = new ObservableInt();
    public ObservableField<String> keyName = new ObservableField<>();
    public ObservableField<String> tipText = new ObservableField<>();

    /**
     * One-shot events the view observes; the commands and network callbacks below only set values
     * on them and leave the reaction to the observer.
     */
    public class MatchEvents {
        public SingleLiveEvent<Key> keyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loopCheckEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> matchCompletedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> keyTestOkEvent = new SingleLiveEvent<>();
    }

    public MatchEvents events = new MatchEvents();

    //发送当前按键
    public BindingCommand selectKeyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no key loaded, tapping send does nothing.
            if (currentKey.get() != null) {
                events.keyEvent.setValue(currentKey.get());
            }
        }
    });

    //按键有响应
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (currentKey.get() != null) {
                // confirmed is never reset in this class, so it stays true for later candidates,
                // and any later setData with one remote left completes the match.
                confirmed = true;
                events.keyTestOkEvent.setValue(true);
            }
        }
    });

    //按键无响应，换下一个遥控器
    public BindingCommand nextRemoteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only moves forward. On the last candidate it shows a toast and keeps the current
            // one. The new remote is expected to have at least one key, because its first key
            // becomes currentKey.
            int index = remoteIndex.get() + 1;
            if (index < remotes.size()) {
                remoteIndex.set(index);
                currentRemote.set(remotes.get(index));
                currentKey.set(remotes.get(index).getKeys().get(0));
                setData();
            } else {
                ToastUtils.failToastShort("没有更多遥控器了");
            }
        }
    });

    public MatchDeviceViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    /**
     * Shows the current candidate and its key; one candidate left completes the match.
     */
    public void setData() {
        // The completion check comes before the tip update, so a confirmed single candidate raises
        // the event and leaves the tip unchanged.
        if (confirmed && remotes.size() == 1) {
            events.matchCompletedEvent.setValue(true);
            return;
        }
        // Both a candidate and a key are needed. keyResId and keyName are looked up in KeyNameMap
        // by the key's type; otherwise the tip reports that no remote matches.
        if (remotes.size() > 0 && currentKey.get() != null) {
            int type = currentKey.get().getType();
            keyResId.set(KeyNameMap.getKeyResMap(type));
            keyName.set(KeyNameMap.getKeyMap().get(type));
            tipText.set("正在尝试遥控器" + (remoteIndex.get() + 1) + "/" + remotes.size() + "，按键后设备是否有响应？");
        } else {
            tipText.set("没有匹配的遥控器");
        }
    }

    /**
     * 设置红外编码
     */
    public void setInfraredData() {
        if (infraredCodes.size() > 0) {
            // Only the first infrared entry is used; its frequency and data are converted into the
            // pulse array before sending.
            irCode = IrDnaSdkHelper.getIrCode(infraredCodes.get(0).getFreq(), infraredCodes.get(0).getData());
            sendDeviceCode();
        }
    }

    /**
     * 发送遥控指令
     */
    @SuppressLint("CheckResult")
    private void sendDeviceCode() {
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setDeviceId(deviceId.get());
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (int i = 0; i < irCode.length; i++) {
            // Keeps only values from 1 to 39999. For example, {0, 9000, 4500, 45000} becomes the
            // message "{9000,4500}".
            if (irCode[i] > 0 && irCode[i] < 40000)
                builder.append(irCode[i] + ",");
        }
        // Drops the trailing comma. When no value was kept, the builder holds just "{", so the
        // message becomes "{}".
        if (builder.length() > 1)
            builder.deleteCharAt(builder.length() - 1);
        builder.append("}");
        request.setMessage(builder.toString());

        model.sendDeviceCode(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(String status) {
                        // The returned string is kept as the instruction id that loopCheckInstruct
                        // polls with.
                        controlCode.set(status);
                        events.loopCheckEvent.setValue(true);
                    }
                });
    }

    /**
     * 定时检查指令
     */
    @SuppressLint("CheckResult")
    public void loopCheckInstruct() {
        // With no pending instruction id there is nothing to check, so false tells the view to
        // stop polling.
        if (TextUtils.isEmpty(controlCode.get())) {
            events.loopCheckEvent.setValue(false);
            return;
        }
        model.loopCheckInstruct(controlCode.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<CheckInstructResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        // Both the error and success paths clear the id and send false, so one
                        // check always ends polling; the response body is not read.
                        controlCode.set("");
                        events.loopCheckEvent.setValue(false);
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(CheckInstructResponse response) {
                        controlCode.set("");
                        events.loopCheckEvent.setValue(false);
                    }
                });
    }

    /**
     * 保存遥控器
     */
    @SuppressLint("CheckResult")
    public void bindRemote() {
        // currentRemote must be set before this is called, since its id becomes the control id;
        // deviceId and remoteId are sent as strings.
        RemoteBindRequest request = new RemoteBindRequest();
        request.setName(name.get());
        request.setDeviceId(deviceId.get() + "");
        request.setRemoteId(remoteId.get() + "");
        request.setControlId(currentRemote.get().getId());
        request.setBrand(brand.get());

        model.bindRemote(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(String status) {
                        // RefreshState is broadcast before finishEvent, so listeners hear about
                        // the new remote before the screen closes.
                        RxBus.getDefault().post(new RefreshState(true));
                        events.finishEvent.setValue(true);
                    }
                });
    }
}
