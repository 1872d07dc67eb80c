/*
 * Backs a fan remote screen. setKeysData splits a Remote's keys into six fixed buttons (types 800,
 * 836, 838, 837, 876, 878) and a custom list, and switches on each button's flag and icon when its
 * key exists. Button commands raise a shake event and post the matching Key through
 * sendInstruction, while loadKeysCommand hands the custom list to the view. setInfraredData
 * converts IR frames with IrDnaSdkHelper and sends each one as a device-code request, and
 * addDeviceKey uploads one learned frame as a key and then closes the screen. setKeysData must run
 * before the commands, because they read its map and flags.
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
import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.OperationResultEvent;
import unnamed.EventConsumer;
import unnamed.DeviceManageRepository;
import unnamed.RemoteUpdateEvent;
import unnamed.DeviceApi;
import unnamed.RxBus;

/**
 * The repository type argument sets the inherited model field that every request method here
 * calls.
 */
public class FanRemoteViewModel extends BaseViewModel<DeviceManageRepository> {
    /**
     * Target of sendDeviceCode and getDeviceData; at the default 0, getDeviceData does nothing.
     */
    public ObservableInt deviceId = new ObservableInt();
    //遥控器ID
    public ObservableInt remoteId = new ObservableInt();
    //遥控器名称
    public ObservableField<String> remoteName = new ObservableField<>();
    //键值ID
    public ObservableInt keyId = new ObservableInt();

    /**
     * Filled only by setKeysData and keyed by Key.getType(); when a remote lists two keys of one
     * type, the later one wins.
     */
    public Map<Integer, Key> keysByType = new HashMap<>();
    /**
     * Holds keys whose type is none of the six fixed buttons. loadKeysCommand hands out this same
     * list object, so a later setKeysData clears and refills the list the view already holds.
     */
    private List<Key> customKeys = new ArrayList<>();
    // 电源按钮是否开启
    public ObservableBoolean powerEnabled = new ObservableBoolean(false);
    /**
     * Starts on the closed icon and is switched to the open one once a type-800 key exists; each
     * icon below goes from grey to blue in the same way.
     */
    public ObservableInt powerIcon = new ObservableInt(R.mipmap.ic_remote_close_bg);
    // 摇头按钮是否开启
    public ObservableBoolean shakeEnabled = new ObservableBoolean(false);
    public ObservableInt shakeIcon = new ObservableInt(R.mipmap.ic_remote_shake_grey_bg);
    // 风速按钮是否开启
    public ObservableBoolean windSpeedEnabled = new ObservableBoolean(false);
    public ObservableInt windSpeedIcon = new ObservableInt(R.mipmap.ic_remote_wind_speed_grey);
    // 风型（模式）按钮是否开启
    public ObservableBoolean windModeEnabled = new ObservableBoolean(false);
    public ObservableInt windModeIcon = new ObservableInt(R.mipmap.ic_remote_wind_mode_grey);
    // 定时按钮是否开启
    public ObservableBoolean timerEnabled = new ObservableBoolean(false);
    public ObservableInt timerIcon = new ObservableInt(R.mipmap.ic_remote_time_grey_bg);
    // 负离子按钮是否开启
    public ObservableBoolean anionEnabled = new ObservableBoolean(false);
    public ObservableInt anionIcon = new ObservableInt(R.mipmap.ic_remote_anion_grey_bg);
    // 更多按钮是否开启
    public ObservableBoolean moreEnabled = new ObservableBoolean(false);
    /**
     * Turns blue only when customKeys is non-empty after setKeysData.
     */
    public ObservableInt moreIcon = new ObservableInt(R.mipmap.ic_remote_more_grey_bg);

    /**
     * One-shot events the view observes: the key to send, the custom key list and the shake
     * (vibrate on press) signal.
     */
    public UiEvents uiEvents = new UiEvents();

    public class UiEvents {
        public SingleLiveEvent<Key> keyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<Key>> keyListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> shakeEvent = new SingleLiveEvent<>();
    }

    /**
     * Builds the repository from the shared ApiClient, then subscribes to RemoteUpdateEvent; the
     * subscription is kept through addDisposable.
     */
    public FanRemoteViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        addDisposable(RxBus.getDefault().toObservable(RemoteUpdateEvent.class)
                .subscribe(new EventConsumer<RemoteUpdateEvent>() {
                    @Override
                    public void accept(RemoteUpdateEvent event) throws Exception {
                        // A non-empty new name wins, so an event that carries both a name and the
                        // delete flag only renames the remote.
                        if (!TextUtils.isEmpty(event.getNewName())) {
                            FanRemoteViewModel.this.remoteName.set(event.getNewName());
                        } else if (event.isDelete()) {
                            FanRemoteViewModel.this.finish();
                        }
                    }
                }));
    }

    public BindingCommand loadKeysCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts only when custom keys exist, so a remote with only fixed keys never emits
            // keyListEvent.
            if (customKeys != null && customKeys.size() > 0) {
                uiEvents.keyListEvent.setValue(customKeys);
            }
        }
    });

    // 发送电源按钮指令
    public BindingCommand powerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Power has no enabled check: the shake fires on every tap, and the posted key is null
            // when the remote has no type-800 key.
            uiEvents.shakeEvent.setValue(true);
            sendInstruction(800);
        }
    });

    // 发送摇头按钮指令
    public BindingCommand shakeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps on a button whose key the remote lacks are ignored, and no shake is raised.
            if (shakeEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(836);
            }
        }
    });

    // 发送风速按钮指令
    public BindingCommand windSpeedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (windSpeedEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(838);
            }
        }
    });

    // 发送风型（模式）按钮指令
    public BindingCommand windModeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (windModeEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(837);
            }
        }
    });

    // 发送定时按钮指令
    public BindingCommand timerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (timerEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(876);
            }
        }
    });

    // 发送负离子按钮指令
    public BindingCommand anionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (anionEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(878);
            }
        }
    });


    /**
     * Turns codeParams into a braced, comma-separated message and keeps only values from 1 to
     * 39999. For example, {9000, 0, 4500, 45000, 560} becomes "{9000,4500,560}". The reply body is
     * ignored, and failures appear as a toast.
     */
    @SuppressLint("CheckResult")
    private void sendDeviceCode(int[] codeParams) {
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setDeviceId(deviceId.get());
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (int i = 0; i < codeParams.length; i++) {
            if (codeParams[i] > 0 && codeParams[i] < 40000) {
                sb.append(codeParams[i] + ",");
            }
        }
        // Removes the trailing comma. If no value passed the filter, the builder holds just "{",
        // so the message becomes "{}".
        if (sb.length() > 1)
            sb.deleteCharAt(sb.length() - 1);
        sb.append("}");
        request.setMessage(sb.toString());
        // doOnSubscribe(this) hands the request's Disposable to the view model itself, so
        // BaseViewModel must be a Consumer of it.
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
                    public void onResult(String data) {

                    }
                });

    }

    /**
     * Uploads a learned key for the current remoteId and keyId, using only the first frame of
     * infrareds; a null or empty list does nothing. On success it posts OperationResultEvent(true)
     * and closes the screen.
     */
    @SuppressLint("CheckResult")
    public void addDeviceKey(int type, List<Infrared> infrareds, String device) {
        if (infrareds != null && infrareds.size() > 0) {
            DeviceKeyAddRequest request = new DeviceKeyAddRequest();
            request.setKeyId(keyId.get());
            request.setRemoteId(remoteId.get());
            request.setRawdata(setInfraredData(infrareds.get(0)));
            // The display name comes from KeyNameMap for this type, with device as the fallback;
            // if both are empty, showModel stays unset.
            String keyName = (String) KeyNameMap.getKeyMap().get(type);
            if (!TextUtils.isEmpty(keyName)) {
                request.setShowModel(keyName);
            } else if (!TextUtils.isEmpty(device)) {
                request.setShowModel(device);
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
                        public void onResult(String data) {
                            RxBus.getDefault().post(new OperationResultEvent(true));
                            FanRemoteViewModel.this.finish();
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void getDeviceData() {
        // Skipped while deviceId is 0 or negative.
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
                            // The offline message appears only when keyId is 0 and the reported
                            // online flag is 0; any other keyId suppresses it.
                            if (FanRemoteViewModel.this.keyId.get() == 0 && data.getIsOnline() == 0) {
                                ToastUtils.failToastShort("设备已离线。");
                            }
                        }
                    });
        }
    }

    public void sendInstruction(int type) {
        // Posts whatever keysByType holds for the type, which is null when the type is absent.
        Key key = keysByType.get(type);
        uiEvents.keyEvent.setValue(key);
    }

    /**
     * 向设备发送红外码
     */
    public void setInfraredData(List<Infrared> data) {
        // Each frame is converted by getIrCode from its frequency and data, then sent as its own
        // device-code request; a null or empty list sends nothing.
        if (data != null && data.size() != 0) {
            for (Infrared infrared : data) {
                int[] icode = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
                sendDeviceCode(icode);
            }
        }
    }

    /**
     * 将红外数据转换为添加键值所用的字符串
     */
    private String setInfraredData(Infrared data) {
        // Uses the same filter and braces as sendDeviceCode, but returns the string for use as
        // rawdata instead of sending it; a null frame yields null.
        if (data != null) {
            int[] icode = IrDnaSdkHelper.getIrCode(data.getFreq(), data.getData());
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            for (int i = 0; i < icode.length; i++) {
                if (icode[i] > 0 && icode[i] < 40000) {
                    sb.append(icode[i] + ",");
                }
            }
            if (sb.length() > 1)
                sb.deleteCharAt(sb.length() - 1);
            sb.append("}");
            String irResult = sb.toString();
            return irResult;
        }
        return null;
    }

    /**
     * Rebuilds keysByType and customKeys from the remote, which must not be null, then switches on
     * the flag and icon of each fixed button whose type is present. Flags and icons are only ever
     * set on here, so a later call with fewer keys leaves earlier buttons on.
     */
    public void setKeysData(Remote remote) {
        keysByType.clear();
        customKeys.clear();

        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keysByType.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
                // For example, keys of types 800, 836 and 900 all go into the map, only the 900
                // key goes into customKeys, and power, shake and more turn on.
                if (remote.getKeys().get(i).getType() != 800
                        && remote.getKeys().get(i).getType() != 836
                        && remote.getKeys().get(i).getType() != 838
                        && remote.getKeys().get(i).getType() != 837
                        && remote.getKeys().get(i).getType() != 876
                        && remote.getKeys().get(i).getType() != 878) {
                    customKeys.add(remote.getKeys().get(i));
                }
            }
            if (keysByType.get(800) != null) {
                powerEnabled.set(true);
                powerIcon.set(R.mipmap.ic_remote_open_bg);
            }
            if (keysByType.get(836) != null) {
                shakeEnabled.set(true);
                shakeIcon.set(R.mipmap.ic_remote_shake_blue_bg);
            }
            if (keysByType.get(838) != null) {
                windSpeedEnabled.set(true);
                windSpeedIcon.set(R.mipmap.ic_remote_wind_speed_blue);
            }
            if (keysByType.get(837) != null) {
                windModeEnabled.set(true);
                windModeIcon.set(R.mipmap.ic_remote_wind_mode_blue);
            }
            if (keysByType.get(876) != null) {
                timerEnabled.set(true);
                timerIcon.set(R.mipmap.ic_remote_time_blue_bg);
            }
            if (keysByType.get(878) != null) {
                anionEnabled.set(true);
                anionIcon.set(R.mipmap.ic_remote_anion_blue_bg);
            }
            if (customKeys != null && customKeys.size() > 0) {
                moreEnabled.set(true);
                moreIcon.set(R.mipmap.ic_remote_more_blue_bg);
            }
        }
    }
}
