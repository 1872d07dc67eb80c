/*
 * Backs a light remote screen. setKeysData loads a Remote's keys into keyMap by type and into
 * keyList (all types except 800), then enables the switch and more buttons when such keys exist.
 * The commands and sendInstruction do not transmit anything themselves; they publish the chosen
 * Key or key list through the SingleLiveEvents in events. setInfraredData converts each Infrared
 * into an IR code and posts it to the device. addDeviceKey stores the first Infrared as raw data
 * under keyId and remoteId. A RemoteUpdateEvent from the RxBus either renames the remote or closes
 * the screen.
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
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceKeyAddRequest;
import com.daldaria.module_comm.entity.response.manage.DeviceDataResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.KeyNameMap;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.EventConsumer;
import unnamed.OperationResultEvent;
import unnamed.RemoteUpdateEvent;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class LightRemoteViewModel extends BaseViewModel<DeviceManageRepository> {
    /**
     * Device that IR codes are sent to and whose data getDeviceData fetches; getDeviceData makes
     * no request while this is 0 or less.
     */
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt remoteId = new ObservableInt();
    public ObservableField<String> remoteName = new ObservableField<>();
    /**
     * Key id written into DeviceKeyAddRequest; while it is 0, getDeviceData also warns when the
     * device is offline.
     */
    public ObservableInt keyId = new ObservableInt();

    /**
     * Every loaded key by its type; a later key of the same type replaces an earlier one.
     */
    public Map<Integer, Key> keyMap = new HashMap<>();
    /**
     * Keys published by the more command, in the remote's order, leaving out type 800, which is
     * reached through powerCommand instead.
     */
    public List<Key> keyList = new ArrayList<>();

    /**
     * Switch and more start disabled with grey icons until setKeysData finds keys for them; up and
     * down keep their initial values in this class.
     */
    public ObservableBoolean switchEnabled = new ObservableBoolean(false);
    public ObservableInt switchIcon = new ObservableInt(R.mipmap.ic_remote_switch_grey_bg);

    public ObservableBoolean upEnabled = new ObservableBoolean(false);
    public ObservableInt upIcon = new ObservableInt(R.mipmap.ic_remote_up_grey_bg);

    public ObservableBoolean downEnabled = new ObservableBoolean(false);
    public ObservableInt downIcon = new ObservableInt(R.mipmap.ic_remote_down_grey_bg);

    public ObservableBoolean moreEnabled = new ObservableBoolean(false);
    public ObservableInt moreIcon = new ObservableInt(R.mipmap.ic_remote_more_grey_bg);

    /**
     * One-shot events for the view: keyEvent carries a single key to act on, keyListEvent the list
     * for the more button, powerEvent a switch press.
     */
    public class RemoteEvents {
        public SingleLiveEvent<Key> keyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<Key>> keyListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> powerEvent = new SingleLiveEvent<>();
    }

    //封装一个界面发生改变的观察者
    public RemoteEvents events = new RemoteEvents();
    public BindingCommand moreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Ignored while the more button is disabled; otherwise publishes the current keyList.
            if (moreEnabled.get())
                events.keyListEvent.setValue(keyList);
        }
    });
    public BindingCommand powerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing unless a type-800 key was loaded; otherwise it signals powerEvent first
            // and then publishes that key through sendInstruction.
            if (switchEnabled.get()) {
                events.powerEvent.setValue(true);
                sendInstruction(800);
            }
        }
    });

    public LightRemoteViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));

        // Held for the life of the view model through addDisposable; a non-empty new name is
        // checked first, so an event carrying both a name and the delete flag only renames.
        addDisposable(RxBus.getDefault().toObservable(RemoteUpdateEvent.class).subscribe(new EventConsumer<RemoteUpdateEvent>() {
            @Override
            public void accept(RemoteUpdateEvent event) throws Exception {
                if (!TextUtils.isEmpty(event.getNewName())) {
                    remoteName.set(event.getNewName());
                } else if (event.isDelete()) {
                    finish();
                }
            }
        }));
    }

    /**
     * 发送遥控指令
     */
    @SuppressLint("CheckResult")
    private void sendDeviceCode(int[] irCode) {
        // Builds a brace-wrapped, comma-separated list of the code values strictly between 0 and
        // 40000, dropping all others; e.g. {9000, 0, 4500, 45000} becomes "{9000,4500}", and an
        // array with no kept value gives "{}" because the trailing comma is only removed when
        // something was appended.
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

        // The reply body is ignored; only failures are reported, as a short toast.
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

                    }
                });
    }

    /**
     * 保存raw指令
     */
    @SuppressLint("CheckResult")
    public void addDeviceKey(int keyType, List<Infrared> infrareds, String keyName) {
        // A null or empty list sends no request; otherwise only the first element is saved.
        if (infrareds != null && infrareds.size() > 0) {
            DeviceKeyAddRequest request = new DeviceKeyAddRequest();
            request.setKeyId(keyId.get());
            request.setRemoteId(remoteId.get());

            String rawdata = setInfraredData(infrareds.get(0));
            request.setRawdata(rawdata);

            // The shared name table entry for keyType takes precedence over the caller's keyName;
            // if both are empty, no show model is set.
            String key_name = KeyNameMap.getKeyMap().get(keyType);
            if (!TextUtils.isEmpty(key_name)) {
                request.setShowModel(key_name);
            } else if (!TextUtils.isEmpty(keyName)) {
                request.setShowModel(keyName);
            }

            model.addDeviceKey(request)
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
                            // Success is announced on the RxBus before the screen closes.
                            RxBus.getDefault().post(new OperationResultEvent(true));
                            finish();
                        }
                    });
        }
    }

    /**
     * 获取设备数据
     */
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
                        }

                        @Override
                        public void onResult(DeviceDataResponse data) {
                            // The offline warning is shown only when keyId is 0; otherwise the
                            // response is not used.
                            if (keyId.get() == 0) {
                                if (data.getIsOnline() == 0) {
                                    ToastUtils.failToastShort("设备已离线。");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 发送遥控指令
     */
    public void sendInstruction(int keyType) {
        // If no key of this type was loaded, the event carries null.
        Key key = keyMap.get(keyType);
        events.keyEvent.setValue(key);
    }

    /**
     * 发射远红外指令
     */
    public void setInfraredData(List<Infrared> infraredList) {
        if (infraredList != null && infraredList.size() != 0) {
            for (Infrared infrared : infraredList) {
                // Each infrared gets its own conversion and its own request, issued in list order.
                int[] irCode = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
                sendDeviceCode(irCode);
            }
        }
    }

    /**
     * 获取遥控器指令
     */
    public void setKeysData(Remote remote) {
        // Previous keys are cleared first so repeated calls do not mix remotes; the enabled flags
        // and icons below are only ever switched on here, never back off.
        keyMap.clear();
        keyList.clear();
        // A null or empty key list leaves both collections empty and the buttons unchanged.
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
                if (remote.getKeys().get(i).getType() != 800)
                    keyList.add(remote.getKeys().get(i));
            }
        }
        if (keyMap.get(800) != null) {
            switchEnabled.set(true);
            switchIcon.set(R.mipmap.ic_remote_switch_blue_bg);
        }
        if (keyList != null && keyList.size() > 0) {
            moreEnabled.set(true);
            moreIcon.set(R.mipmap.ic_remote_more_blue_bg);
        }
    }

    /**
     * Uses the same filtering and format as sendDeviceCode but returns the string instead of
     * sending it; returns null for a null infrared.
     */
    private String setInfraredData(Infrared infrared) {
        if (infrared != null) {
            int[] irCode = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            for (int i = 0; i < irCode.length; i++) {
                if (irCode[i] > 0 && irCode[i] < 40000)
                    builder.append(irCode[i] + ",");
            }
            if (builder.length() > 1)
                builder.deleteCharAt(builder.length() - 1);
            builder.append("}");
            return builder.toString();
        }
        return null;
    }
}
