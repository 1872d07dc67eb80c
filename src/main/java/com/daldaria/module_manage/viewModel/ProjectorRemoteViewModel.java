/*
 * Turns a loaded Remote into per-button state for a projector remote screen and also sends raw
 * infrared codes to the server. setKeysData must run before any press can do anything: it fills
 * keysByType and the overflow keyList, then switches each present type's flag on and its icon from
 * grey to blue. A press then goes command, enabled check, shakeEvent, sendInstruction and
 * instructionEvent, and the view does the transmitting. Separately, IrDnaSdkHelper codes are
 * turned into "{a,b,...}" strings that either go to the device by deviceId (sendDeviceCode) or are
 * stored as a new key on remoteId (addDeviceKey).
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

/**
 * Backs the projector remote screen. It enables only the buttons whose key type is present in the
 * loaded remote, and hands presses to the view through uiEvents instead of transmitting itself.
 */
public class ProjectorRemoteViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * Sent with every sendDeviceCode request; getDeviceData does nothing while this is 0 or
     * negative.
     */
    public ObservableInt deviceId = new ObservableInt();
    /**
     * Target remote for addDeviceKey requests.
     */
    public ObservableInt remoteId = new ObservableInt();
    /**
     * Replaced by a non-empty name from a RemoteUpdateEvent.
     */
    public ObservableField<String> remoteName = new ObservableField<>();
    /**
     * Sent with addDeviceKey; getDeviceData shows its offline toast only while this is 0.
     */
    public ObservableInt keyId = new ObservableInt();

    /**
     * Holds every loaded key, keyed by Key.getType(); when two keys share a type, the later one
     * wins here.
     */
    public Map<Integer, Key> keysByType = new HashMap<>();
    /**
     * Holds keys whose type has no dedicated button; duplicates are all kept, unlike in
     * keysByType.
     */
    private List<Key> keyList = new ArrayList<>();

    /**
     * Each flag/icon pair starts disabled and grey, and only setKeysData turns it on and blue.
     */
    public ObservableBoolean switchEnabled = new ObservableBoolean(false);
    public ObservableInt switchIcon = new ObservableInt(R.mipmap.ic_remote_switch_grey_bg);
    public ObservableBoolean backEnabled = new ObservableBoolean(false);
    public ObservableInt backIcon = new ObservableInt(R.mipmap.ic_remote_back_grey_bg);
    public ObservableBoolean muteEnabled = new ObservableBoolean(false);
    public ObservableInt muteIcon = new ObservableInt(R.mipmap.ic_remote_mute_grey_bg);
    public ObservableBoolean plusEnabled = new ObservableBoolean(false);
    public ObservableInt plusIcon = new ObservableInt(R.mipmap.ic_remote_plus_grey_bg);
    public ObservableBoolean reduceEnabled = new ObservableBoolean(false);
    public ObservableInt reduceIcon = new ObservableInt(R.mipmap.ic_remote_reduce_grey_bg);
    public ObservableBoolean menuEnabled = new ObservableBoolean(false);
    public ObservableInt menuIcon = new ObservableInt(R.mipmap.ic_remote_menu_grey_bg);
    public ObservableBoolean zoomInEnabled = new ObservableBoolean(false);
    public ObservableInt zoomInIcon = new ObservableInt(R.mipmap.ic_remote_up_grey_bg);
    public ObservableBoolean zoomOutEnabled = new ObservableBoolean(false);
    public ObservableInt zoomOutIcon = new ObservableInt(R.mipmap.ic_remote_down_grey_bg);
    /**
     * These five flags and key823Enabled share no icon fields except key823, which also drives
     * menuExitIcon.
     */
    public ObservableBoolean key818Enabled = new ObservableBoolean(false);
    public ObservableBoolean key819Enabled = new ObservableBoolean(false);
    public ObservableBoolean key820Enabled = new ObservableBoolean(false);
    public ObservableBoolean key821Enabled = new ObservableBoolean(false);
    public ObservableBoolean key817Enabled = new ObservableBoolean(false);
    public ObservableBoolean key823Enabled = new ObservableBoolean(false);
    public ObservableInt menuExitIcon = new ObservableInt(R.mipmap.ic_remote_menuexit_grey_bg);
    /**
     * Set only when keyList is non-empty after loading.
     */
    public ObservableBoolean moreEnabled = new ObservableBoolean(false);
    public ObservableInt moreIcon = new ObservableInt(R.mipmap.ic_remote_more_grey_bg);

    //封装一个界面发生改变的观察者
    public UiEvents uiEvents = new UiEvents();

    /**
     * Opens the overflow list of keys without their own button.
     */
    public BindingCommand keysCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no overflow keys nothing is posted, so the view never gets an empty list.
            if (keyList != null && keyList.size() > 0) {
                uiEvents.keysEvent.setValue(keyList);
            }
        }
    });
    /**
     * All button commands below follow the same pattern. The enabled flag guards the press, so
     * sendInstruction never runs for a type missing from keysByType. shakeEvent is raised before
     * the instruction event so the view vibrates before it dispatches.
     */
    public BindingCommand switchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (switchEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(800);
            }
        }
    });
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (backEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(806);
            }
        }
    });
    public BindingCommand muteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (muteEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(804);
            }
        }
    });
    public BindingCommand plusCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (plusEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(809);
            }
        }
    });
    public BindingCommand reduceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (reduceEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(810);
            }
        }
    });
    public BindingCommand zoomInCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (zoomInEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(813);
            }
        }
    });
    public BindingCommand zoomOutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (zoomOutEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(814);
            }
        }
    });
    public BindingCommand menuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (menuEnabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(822);
            }
        }
    });
    public BindingCommand key818Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (key818Enabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(818);
            }
        }
    });
    public BindingCommand key819Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (key819Enabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(819);
            }
        }
    });
    public BindingCommand key820Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (key820Enabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(820);
            }
        }
    });
    public BindingCommand key821Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (key821Enabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(821);
            }
        }
    });
    public BindingCommand key817Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (key817Enabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(817);
            }
        }
    });
    public BindingCommand key823Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (key823Enabled.get()) {
                uiEvents.shakeEvent.setValue(true);
                sendInstruction(823);
            }
        }
    });

    public ProjectorRemoteViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        // A rename and a deletion arrive as the same event type and are told apart by the new
        // name.
        addDisposable(RxBus.getDefault().toObservable(RemoteUpdateEvent.class)
                .subscribe(new EventConsumer<RemoteUpdateEvent>() {
                    @Override
                    public void accept(RemoteUpdateEvent remoteUpdateEvent) throws Exception {
                        // The name is checked first, so an event carrying both a name and the
                        // delete flag only renames and keeps the screen open.
                        if (!TextUtils.isEmpty(remoteUpdateEvent.getNewName())) {
                            remoteName.set(remoteUpdateEvent.getNewName());
                        } else {
                            if (remoteUpdateEvent.isDelete()) {
                                finish();
                            }
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    private void sendDeviceCode(int[] irCode) {
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setDeviceId(deviceId.get());
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (int i = 0; i < irCode.length; i++) {
            // Only values from 1 to 39999 are kept; for example {0, 560, 1690, 45000} becomes
            // "{560,1690}".
            if (irCode[i] > 0 && irCode[i] < 40000) {
                sb.append(irCode[i] + ",");
            }
        }
        // Drops the trailing comma, but only if a value was appended, so an empty or fully
        // filtered array still yields "{}".
        if (sb.length() > 1)
            sb.deleteCharAt(sb.length() - 1);
        sb.append("}");
        request.setMessage(sb.toString());
        // The success body is ignored; only failures reach the user as a toast.
        model.sendDeviceCode(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(String data) {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void addDeviceKey(int type, List<Infrared> irList, String keyName) {
        if (irList != null && irList.size() > 0) {
            DeviceKeyAddRequest request = new DeviceKeyAddRequest();
            request.setKeyId(keyId.get());
            request.setRemoteId(remoteId.get());
            // Only the first Infrared in the list is encoded.
            request.setRawdata(setInfraredData(irList.get(0)));
            // The label comes from KeyNameMap for the type, then from keyName; if both are empty,
            // no label is set on the request.
            String showModel = (String) KeyNameMap.getKeyMap().get(type);
            if (!TextUtils.isEmpty(showModel)) {
                request.setShowModel(showModel);
            } else {
                if (!TextUtils.isEmpty(keyName)) {
                    request.setShowModel(keyName);
                }
            }
            model.addDeviceKey(request).compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<String>(true) {
                        @Override
                        public void printError(String error) {
                            ToastUtils.failToastShort(error);
                        }

                        @Override
                        public void onResult(String data) {
                            // Other screens are told about the change before this one finishes.
                            RxBus.getDefault().post(new OperationResultEvent(true));
                            finish();
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void getDeviceData() {
        if (deviceId.get() > 0) {
            model.getDeviceData(deviceId.get()).compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<DeviceDataResponse>(true) {
                        @Override
                        public void printError(String error) {
                            ToastUtils.failToastShort(error);
                        }

                        @Override
                        public void onResult(DeviceDataResponse data) {
                            // The offline warning is skipped whenever keyId is non-zero.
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
     * Looks up the key for a type and hands it to the view; a type that was not loaded yields
     * null, which the commands avoid by checking their enabled flags first.
     */
    public void sendInstruction(int type) {
        Key key = keysByType.get(type);
        uiEvents.instructionEvent.setValue(key);
    }

    /**
     * Each Infrared becomes its own sendDeviceCode call, so n items produce n requests.
     */
    public void setInfraredData(List<Infrared> irList) {
        if (irList != null && irList.size() != 0) {
            for (Infrared ir : irList) {
                int[] irCode = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
                sendDeviceCode(irCode);
            }
        }
    }

    /**
     * Same filtering and brace format as sendDeviceCode but returns the string, or null for a null
     * ir.
     */
    private String setInfraredData(Infrared ir) {
        if (ir != null) {
            int[] irCode = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            for (int i = 0; i < irCode.length; i++) {
                if (irCode[i] > 0 && irCode[i] < 40000) {
                    sb.append(irCode[i] + ",");
                }
            }
            if (sb.length() > 1)
                sb.deleteCharAt(sb.length() - 1);
            sb.append("}");
            return sb.toString();
        }
        return null;
    }

    /**
     * remote must be non-null; both collections are cleared first, so a second call replaces the
     * previous key set.
     */
    public void setKeysData(Remote remote) {
        keysByType.clear();
        keyList.clear();
        // With no keys, every flag and icon keeps its current value.
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                // Every key goes into the map, dedicated or not, so sendInstruction can also find
                // overflow keys.
                keysByType.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
                // keys without a dedicated button go to the "more" list
                if (remote.getKeys().get(i).getType() != 800 && remote.getKeys().get(i)
                        .getType() != 806 && remote.getKeys().get(i).getType() != 822 && remote.getKeys().get(i)
                        .getType() != 804 && remote.getKeys().get(i).getType() != 809 && remote.getKeys().get(i)
                        .getType() != 810 && remote.getKeys().get(i).getType() != 813 && remote.getKeys().get(i)
                        .getType() != 814 && remote.getKeys().get(i).getType() != 818 && remote.getKeys().get(i)
                        .getType() != 819 && remote.getKeys().get(i).getType() != 820 && remote.getKeys().get(i)
                        .getType() != 821 && remote.getKeys().get(i).getType() != 817 && remote.getKeys().get(i)
                        .getType() != 823) {
                    keyList.add(remote.getKeys().get(i));
                }
            }
            // Flags are only ever set to true here; a type absent from this remote leaves its
            // button as it was.
            if (keysByType.get(800) != null) {
                switchEnabled.set(true);
                switchIcon.set(R.mipmap.ic_remote_switch_blue_bg);
            }
            if (keysByType.get(806) != null) {
                backEnabled.set(true);
                backIcon.set(R.mipmap.ic_remote_back_blue_bg);
            }
            if (keysByType.get(822) != null) {
                menuEnabled.set(true);
                menuIcon.set(R.mipmap.ic_remote_menu_blue_bg);
            }
            if (keysByType.get(804) != null) {
                muteEnabled.set(true);
                muteIcon.set(R.mipmap.ic_remote_mute_blue_bg);
            }
            if (keysByType.get(809) != null) {
                plusEnabled.set(true);
                plusIcon.set(R.mipmap.ic_remote_plus_blue_bg);
            }
            if (keysByType.get(810) != null) {
                reduceEnabled.set(true);
                reduceIcon.set(R.mipmap.ic_remote_reduce_blue_bg);
            }
            if (keysByType.get(813) != null) {
                zoomInEnabled.set(true);
                zoomInIcon.set(R.mipmap.ic_remote_up_blue_bg);
            }
            if (keysByType.get(814) != null) {
                zoomOutEnabled.set(true);
                zoomOutIcon.set(R.mipmap.ic_remote_down_blue_bg);
            }
            if (keysByType.get(818) != null) {
                key818Enabled.set(true);
            }
            if (keysByType.get(819) != null) {
                key819Enabled.set(true);
            }
            if (keysByType.get(820) != null) {
                key820Enabled.set(true);
            }
            if (keysByType.get(821) != null) {
                key821Enabled.set(true);
            }
            if (keysByType.get(817) != null) {
                key817Enabled.set(true);
            }
            if (keysByType.get(823) != null) {
                key823Enabled.set(true);
                menuExitIcon.set(R.mipmap.ic_remote_menuexit_blue_bg);
            }
            // keyList is never null here, so this reduces to the non-empty check.
            if (keyList != null && keyList.size() > 0) {
                moreEnabled.set(true);
                moreIcon.set(R.mipmap.ic_remote_more_blue_bg);
            }
        }
    }

    /**
     * These are events the view observes: the key to transmit, the "more" list to show, and the
     * shake (vibrate on press) signal.
     */
    public class UiEvents {
        public SingleLiveEvent<Key> instructionEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<List<Key>> keysEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> shakeEvent = new SingleLiveEvent<>();

    }
}
