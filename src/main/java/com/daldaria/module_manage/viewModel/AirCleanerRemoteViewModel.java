/*
 * Drives an air-cleaner infrared remote screen. setKeysData indexes a Remote's keys by type,
 * enables the on/off, shake, wind speed, auto, timer and sleep buttons whose keys exist, and
 * collects all other keys for a "more" list. Button commands look keys up by type and post them,
 * with a shake flag, through uiEvents for the view to act on. setInfraredData converts infrared
 * patterns into "{a,b,...}" timing strings and sends each one for deviceId. addDeviceKey uploads a
 * learned key and closes the screen on success, getDeviceData warns when the device is offline,
 * and RemoteUpdateEvent messages rename or close the screen.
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
import unnamed.BindingConsumer;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.EventConsumer;
import unnamed.OperationResultEvent;
import unnamed.RemoteUpdateEvent;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class AirCleanerRemoteViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * Sent with every device code; getDeviceData only queries when it is positive.
     */
    public ObservableInt deviceId = new ObservableInt();  //设备Id

    public ObservableInt remoteId = new ObservableInt();  //遥控器Id

    public ObservableField<String> remoteName = new ObservableField<>();  //遥控器名称

    /**
     * Sent as the key id by addDeviceKey; when it is zero, getDeviceData may show the offline
     * toast.
     */
    public ObservableInt keyId = new ObservableInt();  //键值Id

    /**
     * Maps key type to Key and is rebuilt by setKeysData; a later key with the same type replaces
     * an earlier one. sendInstruction reads from it.
     */
    public Map<Integer, Key> keyMap = new HashMap<>();

    /**
     * Holds the keys whose type is not one of the six dedicated button types (800, 836, 838, 900,
     * 876, 873) and feeds the more dialog.
     */
    private List<Key> keyList = new ArrayList<>();

    /**
     * Each Selected/Icon pair below starts disabled with a grey or closed image; setKeysData only
     * ever switches a pair to enabled with its blue or open image.
     */
    public ObservableBoolean openSelected = new ObservableBoolean(false);   //开关图标是否可以点击

    public ObservableInt openIcon = new ObservableInt(R.mipmap.ic_remote_close_bg);   //开关图标

    public ObservableBoolean shakeSelected = new ObservableBoolean(false);   //摇头图标是否可以点击

    public ObservableInt shakeIcon = new ObservableInt(R.mipmap.ic_remote_shake_grey_bg);   //摇头图标

    public ObservableBoolean windSpeedSelected = new ObservableBoolean(false);   //风速图标是否可以点击

    public ObservableInt windSpeedIcon = new ObservableInt(R.mipmap.ic_remote_wind_speed_grey);   //风速图标

    public ObservableBoolean autoSelected = new ObservableBoolean(false);   //自动图标是否可以点击

    public ObservableInt autoIcon = new ObservableInt(R.mipmap.ic_remote_auto_grey_bg);   //自动图标

    public ObservableBoolean timeSelected = new ObservableBoolean(false);   //定时图标是否可以点击

    public ObservableInt timeIcon = new ObservableInt(R.mipmap.ic_remote_time_grey_bg);   //定时图标

    public ObservableBoolean sleepSelected = new ObservableBoolean(false);   //睡眠图标是否可以点击

    public ObservableInt sleepIcon = new ObservableInt(R.mipmap.ic_remote_sleep_grey_bg);   //睡眠图标

    public ObservableBoolean moreSelected = new ObservableBoolean(false);   //更多图标是否可以点击

    public ObservableInt moreIcon = new ObservableInt(R.mipmap.ic_remote_more_grey_bg);   //更多图标

    public UiEvents uiEvents = new UiEvents();

    public BindingCommand showListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts the list only when it has entries, so the more dialog is never opened empty.
            if (keyList != null && keyList.size() > 0) {
                uiEvents.keyListEvent.setValue(keyList);
            }
        }
    });   //更多点击事件

    public BindingCommand openCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The shake is raised before the on/off key event is posted.
            uiEvents.shakeEvent.setValue(true);
            // 800 is the on/off type checked in setKeysData; if the remote has no such key,
            // sendInstruction posts null.
            sendInstruction(800);
        }
    });   //开关点击事件

    public BindingCommand<Integer> keyCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer keyType) {
            // keyType comes from the layout binding; like openCommand it raises the shake first,
            // then posts the matching Key or null.
            uiEvents.shakeEvent.setValue(true);
            sendInstruction(keyType);
        }
    });   //摇头、风速、自动、定时、睡眠点击事件


    public AirCleanerRemoteViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        // The subscription lives as long as the view model through addDisposable. A non-empty new
        // name takes precedence, so an event carrying both a name and the delete flag only
        // renames.
        addDisposable(RxBus.getDefault().toObservable(RemoteUpdateEvent.class)
                .subscribe(new EventConsumer<RemoteUpdateEvent>() {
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
     * 发送指令码
     */
    @SuppressLint("CheckResult")
    private void sendDeviceCode(int[] data) {
        // Keeps only timings from 1 to 39999; e.g. {9000, 0, 4500, 45000, 560} becomes
        // "{9000,4500,560}".
        final DeviceCodeRequest deviceCodeRequest = new DeviceCodeRequest();
        deviceCodeRequest.setDeviceId(deviceId.get());
        StringBuilder message = new StringBuilder();
        message.append("{");
        for (int j = 0; j < data.length; j++) {
            if (data[j] > 0 && data[j] < 40000) {
                message.append(data[j] + ",");
            }
        }
        // Removes the trailing comma; if no timing was kept, the builder holds only "{" and the
        // message is "{}".
        if (message.length() > 1)
            message.deleteCharAt(message.length() - 1);
        message.append("}");
        deviceCodeRequest.setMessage(message.toString());
        // The response body is ignored; only failures are reported, as a toast.
        model.sendDeviceCode(deviceCodeRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String errMsg) {
                        ToastUtils.failToastShort(errMsg);
                    }

                    @Override
                    public void onResult(String o) {

                    }
                });
    }


    /**
     * 添加按键到服务端
     */
    @SuppressLint("CheckResult")
    public void addDeviceKey(int type, List<Infrared> remoteDatas, String defaultName) {
        // Does nothing for a null or empty list; only the first Infrared is uploaded.
        if (remoteDatas != null && remoteDatas.size() > 0) {
            final DeviceKeyAddRequest request = new DeviceKeyAddRequest();
            request.setKeyId(keyId.get());
            request.setRemoteId(remoteId.get());
            request.setRawdata(setInfraredData(remoteDatas.get(0)));
            // The display name comes from KeyNameMap for the type and falls back to defaultName;
            // if both are empty, no show model is set.
            String keyName = KeyNameMap.getKeyMap().get(type);
            if (!TextUtils.isEmpty(keyName)) {
                request.setShowModel(keyName);
            } else if (!TextUtils.isEmpty(defaultName)) {
                request.setShowModel(defaultName);
            }
            model.addDeviceKey(request)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<String>(true) {
                        @Override
                        public void printError(String errMsg) {
                            ToastUtils.failToastShort(errMsg);
                        }

                        @Override
                        public void onResult(String o) {
                            // Other screens are notified through an OperationResultEvent before
                            // this one closes.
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
        // No request is made until a positive deviceId has been set.
        if (deviceId.get() > 0) {
            model.getDeviceData(deviceId.get())
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<DeviceDataResponse>(true) {
                        @Override
                        public void printError(String errMsg) {
                            ToastUtils.failToastShort(errMsg);
                        }

                        @Override
                        public void onResult(DeviceDataResponse deviceDataResponse) {
                            // Warns only when no keyId is set and the server reports isOnline as
                            // 0.
                            if (keyId.get() == 0 && deviceDataResponse.getIsOnline() == 0) {
                                ToastUtils.failToastShort("设备已离线。");
                            }
                        }
                    });
        }
    }


    /**
     * 发送指令
     */

    public void sendInstruction(int type) {
        // Posts whatever keyMap holds, including null for a type the remote lacks, so observers of
        // keyEvent must handle null.
        Key key = keyMap.get(type);
        uiEvents.keyEvent.setValue(key);
    }


    /**
     * 发送设备指令
     */

    public void setInfraredData(List<Infrared> data) {
        // This public overload sends; the private setInfraredData(Infrared) overload only builds a
        // string.
        if (data == null || data.size() == 0) {
            return;
        }
        // Issues one request per Infrared, in list order, each converted by
        // IrDnaSdkHelper.getIrCode from its frequency and data.
        for (int i = 0; i < data.size(); i++) {
            sendDeviceCode(IrDnaSdkHelper.getIrCode(data.get(i).getFreq(), data.get(i).getData()));
        }
    }

    /**
     * 根据遥控器设置所有遥控器键值
     */

    public void setKeysData(Remote remote) {
        // Clears the previous remote's keys first; remote itself must be non-null because getKeys
        // is called on it.
        keyMap.clear();
        keyList.clear();
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int j = 0; j < remote.getKeys().size(); j++) {
                keyMap.put(remote.getKeys().get(j).getType(), remote.getKeys().get(j));
                // These six types have dedicated buttons; every other key goes to the more list.
                if (remote.getKeys().get(j).getType() != 800 && remote.getKeys().get(j).getType() != 836 && remote.getKeys().get(j).getType() != 838 && remote.getKeys().get(j).getType() != 900 &&
                        remote.getKeys().get(j).getType() != 876 && remote.getKeys().get(j).getType() != 873) {
                    keyList.add(remote.getKeys().get(j));
                }
            }
            if (keyMap.get(800) != null) {
                openSelected.set(true);
                openIcon.set(R.mipmap.ic_remote_open_bg);
            }
            if (keyMap.get(836) != null) {
                shakeSelected.set(true);
                shakeIcon.set(R.mipmap.ic_remote_shake_blue_bg);
            }
            if (keyMap.get(838) != null) {
                windSpeedSelected.set(true);
                windSpeedIcon.set(R.mipmap.ic_remote_wind_speed_blue);
            }
            if (keyMap.get(900) != null) {
                autoSelected.set(true);
                autoIcon.set(R.mipmap.ic_remote_auto_blue_bg);
            }
            if (keyMap.get(876) != null) {
                timeSelected.set(true);
                timeIcon.set(R.mipmap.ic_remote_time_blue_bg);
            }
            if (keyMap.get(873) != null) {
                sleepSelected.set(true);
                sleepIcon.set(R.mipmap.ic_remote_sleep_blue_bg);
            }
            // More is enabled only when at least one key lacks a dedicated button.
            if (keyList != null && keyList.size() > 0) {
                moreSelected.set(true);
                moreIcon.set(R.mipmap.ic_remote_more_blue_bg);
            }
        }
    }


    /**
     * 获取指令
     */

    private String setInfraredData(Infrared infrared) {
        // Filters and formats like sendDeviceCode but returns the string for one pattern; a null
        // infrared yields null, which is then set as the raw data.
        if (infrared != null) {
            int[] data = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
            StringBuilder parameter = new StringBuilder();
            parameter.append("{");
            for (int i = 0; i < data.length; i++) {
                if (data[i] > 0 && data[i] < 40000) {
                    parameter.append(data[i] + ",");
                }
            }
            if (parameter.length() > 1)
                parameter.deleteCharAt(parameter.length() - 1);
            parameter.append("}");
            return parameter.toString();
        }
        return null;
    }

    /**
     * One-shot events for the view: the key to send, the list for the more dialog, and the shake
     * (vibrate on press) flag.
     */
    public class UiEvents {
        /**
         * 键值点击事件
         */
        public SingleLiveEvent<Key> keyEvent = new SingleLiveEvent<>();
        /**
         * 更多点击事件
         */
        public SingleLiveEvent<List<Key>> keyListEvent = new SingleLiveEvent<>();

        /**
         * Set to true by openCommand and keyCommand before each key is posted.
         */
        public SingleLiveEvent<Boolean> shakeEvent = new SingleLiveEvent<>();

    }

}
