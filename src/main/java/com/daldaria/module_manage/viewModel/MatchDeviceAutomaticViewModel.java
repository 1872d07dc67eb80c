/*
 * Drives automatic remote matching. remotes holds the candidate remotes and keyTypes the key types
 * to try, with remoteIndex and keyIndex as the cursors that setData and the commands move.
 * matchKeyCommand publishes the current remote's key of the current type through events.keyEvent.
 * setInfraredData converts the first entry of infraredList into an IR code and sends it; the
 * server's reply is kept in controlCode, checkEvent fires true, and loopCheckInstruct then polls
 * with that code and clears it. bindRemote saves the remote chosen through controlId, and
 * finishedEvent fires when the key types run out.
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

import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.RefreshState;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class MatchDeviceAutomaticViewModel extends BaseViewModel<DeviceManageRepository> {
    //设备id
    public ObservableInt deviceId = new ObservableInt();
    /**
     * Passed unchanged into RemoteBindRequest by bindRemote; nothing in this class assigns it.
     */
    public ObservableField<String> brand = new ObservableField<>();
    //遥控器名称
    public ObservableField<String> remoteName = new ObservableField<>();
    //模板id
    public ObservableInt remoteId = new ObservableInt();
    //中央控制器遥控器id
    public ObservableField<String> controlId = new ObservableField<>();
    //中央控制id
    public ObservableField<String> controlCode = new ObservableField<>();

    //遥控器列表
    public ObservableList<Remote> remotes = new ObservableArrayList<>();
    //遥控器索引
    public ObservableInt remoteIndex = new ObservableInt(0);
    //尝试遥控器信息
    public ObservableField<String> statusText = new ObservableField<>();

    //红外代码
    private int[] irCode = new int[0];
    //红外模板
    public ObservableList<Infrared> infraredList = new ObservableArrayList<>();

    //当前按键
    public ObservableInt keyIconRes = new ObservableInt();
    /**
     * Name of the key type at keyIndex, taken from KeyNameMap; it is refreshed together with
     * keyIconRes by setData and nextKeyCommand.
     */
    public ObservableField<String> keyName = new ObservableField<>();
    //遥控器按键类型索引
    public ObservableInt keyIndex = new ObservableInt();
    //所有按键类型列表
    public ObservableList<Integer> keyTypes = new ObservableArrayList<>();

    //切换到下一个遥控器
    public BindingCommand nextRemoteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resets the key cursor and moves to the next remote; on the last remote remoteIndex
            // stays put and setData is not called, e.g. with 3 remotes at index 2 the new index 3
            // is rejected.
            if (remotes != null && remotes.size() != 0) {
                keyIndex.set(0);
                int index = remoteIndex.get() + 1;
                if (index < remotes.size()) {
                    remoteIndex.set(index);
                    setData();
                }
            }
        }
    });

    //按键
    public BindingCommand matchKeyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Compares each key's type with the current key type (the Integer is unboxed) and
            // publishes the first match; if the remote has no such key, nothing is published.
            // keyTypes must be non-empty and keyIndex must lie within it.
            if (remotes != null && remotes.size() > 0) {
                List<Key> keys = remotes.get(remoteIndex.get()).getKeys();
                for (Key key : keys) {
                    if (key.getType() == keyTypes.get(keyIndex.get())) {
                        events.keyEvent.setValue(key);
                        break;
                    }
                }
            }
        }
    });
    //下一个按钮指令
    public BindingCommand nextKeyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Advances keyIndex until the last type and shows keyIndex out of size minus one; e.g.
            // with 4 types the first press shows 1/3, and the press after 3/3 fires finishedEvent
            // instead. An empty keyTypes finishes at once, and with no remotes nothing happens.
            if (remotes != null && remotes.size() != 0) {
                if (keyTypes.size() > 0) {
                    if (keyIndex.get() < (keyTypes.size() - 1)) {
                        keyIndex.set(keyIndex.get() + 1);

                        keyIconRes.set(KeyNameMap.getKeyResMap(keyTypes.get(keyIndex.get())));
                        keyName.set(KeyNameMap.getKeyMap().get(keyTypes.get(keyIndex.get())));
                        statusText.set("正在尝试控制设备" + keyIndex.get() + "/" + (keyTypes.size() - 1));
                    } else {
                        events.finishedEvent.setValue(true);
                    }
                } else {
                    events.finishedEvent.setValue(true);
                }
            }
        }
    });

    /**
     * One-shot events for the view: keyEvent is the key to try, finishedEvent the end of the key
     * types, checkEvent whether a sent code awaits checking, and bindEvent a successful bind.
     */
    public class MatchEvents {
        public SingleLiveEvent<Key> keyEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> finishedEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> checkEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> bindEvent = new SingleLiveEvent();
    }

    //封装一个界面发生改变的观察者
    public MatchEvents events = new MatchEvents();

    public MatchDeviceAutomaticViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    /**
     * 发送遥控指令
     */
    @SuppressLint("CheckResult")
    private void sendDeviceCode() {
        // Formats irCode such as {9000, 0, 4500} into "{9000,4500}", keeping only values strictly
        // between 0 and 40000; before setInfraredData has run, irCode is empty and the message is
        // "{}".
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setDeviceId(deviceId.get());

        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (int i = 0; i < irCode.length; i++) {
            if (irCode[i] > 0 && irCode[i] < 40000)
                builder.append(irCode[i] + ",");
        }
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
                        // The returned status becomes controlCode, the handle that
                        // loopCheckInstruct polls with; checkEvent(true) tells the observer that a
                        // check can start.
                        controlCode.set(status);

                        events.checkEvent.setValue(true);
                    }
                });
    }

    /**
     * 保存遥控器
     */
    @SuppressLint("CheckResult")
    public void bindRemote() {
        RemoteBindRequest request = new RemoteBindRequest();

        request.setName(remoteName.get());
        // Ids are sent as decimal strings, e.g. 12 becomes "12"; controlId is whatever setData
        // last copied from the current remote.
        request.setDeviceId(deviceId.get() + "");
        request.setRemoteId(remoteId.get() + "");
        request.setControlId(controlId.get());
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
                        // Posts a RefreshState on the RxBus before the view is notified.
                        RxBus.getDefault().post(new RefreshState(true));

                        events.bindEvent.setValue(true);
                    }
                });
    }

    /**
     * 定时检查指令
     */
    @SuppressLint("CheckResult")
    public void loopCheckInstruct() {
        // Without a pending code, no request is made and checkEvent(false) is sent at once.
        if (TextUtils.isEmpty(controlCode.get())) {
            events.checkEvent.setValue(false);
            return;
        }
        model.loopCheckInstruct(controlCode.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<CheckInstructResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        // Both outcomes clear controlCode and send checkEvent(false), so a code
                        // gets at most one reply and the next call returns early; the success path
                        // does not read the response body, and only an error shows a toast.
                        controlCode.set("");
                        events.checkEvent.setValue(false);

                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(CheckInstructResponse response) {
                        controlCode.set("");
                        events.checkEvent.setValue(false);
                    }
                });
    }

    /**
     * Shows the remote at remoteIndex: it resets keyIndex to 0, displays the 1-based position
     * (index 0 of 3 gives 1/3) and loads the icon and name of the first key type, so keyTypes must
     * be non-empty here. An empty list or an index past its end only shows 0/0.
     */
    public void setData() {
        int index = remoteIndex.get();
        if (remotes != null && remotes.size() > 0 && index < remotes.size()) {
            Remote remote = remotes.get(index);
            keyIndex.set(0);
            statusText.set("正在尝试遥控器类型" + (index + 1) + "/" + remotes.size());

            keyIconRes.set(KeyNameMap.getKeyResMap(keyTypes.get(keyIndex.get())));
            keyName.set(KeyNameMap.getKeyMap().get(keyTypes.get(keyIndex.get())));

            // This remote's id is what bindRemote later sends as controlId.
            controlId.set(remote.getId());
        } else {
            statusText.set("正在尝试遥控器类型0/0");
        }
    }

    /**
     * 设置红外编码
     */
    public void setInfraredData() {
        // Only the first infrared is converted; an empty list leaves irCode unchanged and sends
        // nothing.
        if (infraredList != null && infraredList.size() > 0) {
            irCode = IrDnaSdkHelper.getIrCode(infraredList.get(0).getFreq(), infraredList.get(0).getData());

            sendDeviceCode();
        }
    }
}
