/*
 * A view model for a TV remote screen. setKeysData takes a Remote's key list, indexes every key by
 * its numeric type, sorts the keys into two MyKey maps and a custom-key list, and turns on the
 * flag and blue icon for each of seven fixed buttons the remote actually has. Each button command
 * checks its flag, raises sendingEvent and emits the matching Key through viewState.keyEvent.
 * Separately, setInfraredData turns infrared frames into brace-wrapped pulse lists and posts each
 * one as a device code, while addDeviceKey uploads a learned key. Every enable flag starts false,
 * so the button commands do nothing until setKeysData has run with a non-empty key list.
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
import com.daldaria.module_comm.entity.request.manage.MyKey;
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
 * Repository calls go through the inherited model field, and the view model itself is passed to
 * doOnSubscribe in each request chain.
 */
public class TVRemoteViewModel extends BaseViewModel<DeviceManageRepository> {
    /**
     * Target of sendDeviceCode and getDeviceData; while it is 0 or negative, getDeviceData sends
     * nothing.
     */
    public ObservableInt deviceId = new ObservableInt();
    /**
     * Sent as the remote id in addDeviceKey requests.
     */
    public ObservableInt remoteId = new ObservableInt();
    public ObservableField<String> remoteName = new ObservableField<>();
    /**
     * Sent in addDeviceKey; when it is 0, getDeviceData also shows a toast if the device reports
     * offline.
     */
    public ObservableInt keyId = new ObservableInt();

    /**
     * Filled in setKeysData for types 817, 818-825, 806, 876 and 1010, each with a MyKey built
     * from the key's remote id; setKeysData does not clear this map, so entries persist across
     * calls and a repeated type replaces the earlier entry.
     */
    public Map<Integer, MyKey> myKeysByType = new HashMap<>();
    /**
     * Filled for digit types 0-9, for 2001 and for 817 (which also goes into myKeysByType); like
     * myKeysByType, setKeysData does not clear it.
     */
    public Map<Integer, MyKey> otherKeysByType = new HashMap<>();
    /**
     * Holds every key of the last remote; when two keys share a type, the later one in the list
     * wins.
     */
    public Map<Integer, Key> keysByType = new HashMap<>();//按键
    /**
     * Keys whose type matches none of the handled branches and none of the seven button types.
     */
    public List<Key> customKeys = new ArrayList<>();//自定义键

    /**
     * Each flag and icon pair below is raised from false and grey to true and blue by setKeysData,
     * and nothing here sets it back.
     */
    public ObservableBoolean switchEnabled = new ObservableBoolean(false);
    public ObservableInt switchIcon = new ObservableInt(R.mipmap.ic_remote_switch_grey_bg);

    public ObservableBoolean signalEnabled = new ObservableBoolean(false);
    public ObservableInt signalIcon = new ObservableInt(R.mipmap.ic_remote_signal_grey_bg);

    public ObservableBoolean muteEnabled = new ObservableBoolean(false);
    public ObservableInt muteIcon = new ObservableInt(R.mipmap.ic_remote_mute_grey_bg);

    public ObservableBoolean plusEnabled = new ObservableBoolean(false);
    public ObservableInt plusIcon = new ObservableInt(R.mipmap.ic_remote_plus_grey_bg);

    public ObservableBoolean reduceEnabled = new ObservableBoolean(false);
    public ObservableInt reduceIcon = new ObservableInt(R.mipmap.ic_remote_reduce_grey_bg);

    public ObservableBoolean upEnabled = new ObservableBoolean(false);
    public ObservableInt upIcon = new ObservableInt(R.mipmap.ic_remote_up_grey_bg);

    public ObservableBoolean downEnabled = new ObservableBoolean(false);
    public ObservableInt downIcon = new ObservableInt(R.mipmap.ic_remote_down_grey_bg);

    /**
     * Set to true when setKeysData finds custom keys; never reset to false here.
     */
    public ObservableBoolean hasCustomKeys = new ObservableBoolean(false);

    public ViewState viewState = new ViewState();

    public TVRemoteViewModel(@NonNull Application application) {
        // The repository is obtained as a singleton around a DeviceApi created by the shared
        // ApiClient.
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));

        // Handed to addDisposable so the subscription is released through the base class.
        addDisposable(RxBus.getDefault().toObservable(RemoteUpdateEvent.class)
                .subscribe(new EventConsumer<RemoteUpdateEvent>() {
                    @Override
                    public void accept(RemoteUpdateEvent event) throws Exception {
                        // A non-empty new name takes priority, so an event carrying both a name
                        // and the delete flag only renames and does not finish.
                        if (!TextUtils.isEmpty(event.getNewName())) {
                            remoteName.set(event.getNewName());
                        } else if (event.isDelete()
                                ) {
                            finish();
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    private void sendDeviceCode(int[] code) {
        DeviceCodeRequest deviceCodeRequest = new DeviceCodeRequest();
        deviceCodeRequest.setDeviceId(deviceId.get());
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (int i = 0; i < code.length; i++) {
            if (code[i] > 0 && code[i] < 40000) {
                sb.append(code[i] + ",");
            }
        }
        // Length 1 means only "{" is present, so there is no trailing comma to strip.
        if (sb.length() > 1)
            sb.deleteCharAt(sb.length() - 1);
        sb.append("}");
        deviceCodeRequest.setMessage(sb.toString());
        // A successful result is ignored; only a failure produces a toast with the error message.
        model.sendDeviceCode(deviceCodeRequest)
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


    @SuppressLint("CheckResult")
    public void addDeviceKey(int keyType, List<Infrared> infraredList, String keyName) {
        if (infraredList != null && infraredList.size() > 0) {
            DeviceKeyAddRequest request = new DeviceKeyAddRequest();
            request.setKeyId(keyId.get());
            request.setRemoteId(remoteId.get());
            // Returns null when the first list element is null, and that null is sent as the raw
            // data.
            request.setRawdata(setInfraredData(infraredList.get(0)));
            // A keyType missing from the map yields null, which TextUtils.isEmpty treats as empty,
            // so the fallback below applies.
            String engShowModel = (String) KeyNameMap.getKeyMap().get(keyType);
            if (!TextUtils.isEmpty(engShowModel)) {
                request.setShowModel(engShowModel);
            } else {
                // When both the mapped name and keyName are empty, no show model is set on the
                // request.
                if (!TextUtils.isEmpty(keyName)) {
                    request.setShowModel(keyName);
                }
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
                            finish();
                        }
                    });
        }
    }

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
                            // The offline toast is shown only while keyId is 0, i.e. when no key
                            // id has been assigned.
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
     * A type missing from keysByType emits null, so observers of keyEvent must handle a null Key.
     */
    public void sendInstruction(int keyType) {
        Key key = keysByType.get(keyType);
        viewState.keyEvent.setValue(key);
    }

    /**
     * Each frame is converted and sent on its own, so n frames mean n separate requests.
     */
    public void setInfraredData(List<Infrared> listInfrared) {
        if (listInfrared == null || listInfrared.size() == 0) {
            return;
        }

        for (Infrared ir : listInfrared) {
            int[] codeNums = IrDnaSdkHelper.getIrCode(ir.getFreq(), ir.getData());
            sendDeviceCode(codeNums);
        }
    }

    /**
     * remote must be non-null. With a null or empty key list, both lists are still cleared but the
     * flags, icons and loadedEvent are left untouched.
     */
    public void setKeysData(Remote remote) {
        keysByType.clear();
        customKeys.clear();
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keysByType.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));

                // Keys that reach a MyKey branch never reach the custom-key branch, and types 800,
                // 801, 804, 807, 808, 809 and 810 match no branch and are left out of every list
                // except keysByType.
                if (remote.getKeys().get(i).getType() == 822) {
                    myKeysByType.put(822, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 818) {
                    myKeysByType.put(818, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 819) {
                    myKeysByType.put(819, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 820) {
                    myKeysByType.put(820, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 821) {
                    myKeysByType.put(821, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 817) {
                    // The only type that is stored in both MyKey maps.
                    myKeysByType.put(817, new MyKey(remote.getKeys().get(i).getRemote_id()));
                    otherKeysByType.put(817, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 1010) {
                    myKeysByType.put(1010, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 823) {
                    myKeysByType.put(823, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 806) {
                    myKeysByType.put(806, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 876) {
                    myKeysByType.put(876, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 824) {
                    myKeysByType.put(824, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 825) {
                    myKeysByType.put(825, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 0) {
                    otherKeysByType.put(0, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 1) {
                    otherKeysByType.put(1, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 2) {
                    otherKeysByType.put(2, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 3) {
                    otherKeysByType.put(3, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 4) {
                    otherKeysByType.put(4, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 5) {
                    otherKeysByType.put(5, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 6) {
                    otherKeysByType.put(6, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 7) {
                    otherKeysByType.put(7, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 8) {
                    otherKeysByType.put(8, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 9) {
                    otherKeysByType.put(9, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 2001) {
                    otherKeysByType.put(2001, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() != 800 && remote.getKeys().get(i).getType() != 801
                        && remote.getKeys().get(i).getType() != 822 && remote.getKeys().get(i).getType() != 804
                        && remote.getKeys().get(i).getType() != 809 && remote.getKeys().get(i).getType() != 810
                        && remote.getKeys().get(i).getType() != 807 && remote.getKeys().get(i).getType() != 808
                        && remote.getKeys().get(i).getType() != 818 && remote.getKeys().get(i).getType() != 819
                        && remote.getKeys().get(i).getType() != 820 && remote.getKeys().get(i).getType() != 821
                        && remote.getKeys().get(i).getType() != 822 && remote.getKeys().get(i).getType() != 1010
                        && remote.getKeys().get(i).getType() != 823 && remote.getKeys().get(i).getType() != 806
                        && remote.getKeys().get(i).getType() != 876 && remote.getKeys().get(i).getType() != 824
                        && remote.getKeys().get(i).getType() != 825
                        && remote.getKeys().get(i).getType() != 0 && remote.getKeys().get(i).getType() != 1
                        && remote.getKeys().get(i).getType() != 2 && remote.getKeys().get(i).getType() != 3
                        && remote.getKeys().get(i).getType() != 4 && remote.getKeys().get(i).getType() != 5
                        && remote.getKeys().get(i).getType() != 6 && remote.getKeys().get(i).getType() != 7
                        && remote.getKeys().get(i).getType() != 8 && remote.getKeys().get(i).getType() != 9
                        && remote.getKeys().get(i).getType() != 2001
                        && remote.getKeys().get(i).getType() != 817) {
                    customKeys.add(remote.getKeys().get(i));
                }
            }

            // Flags are only ever raised here, so a remote with fewer keys loaded later still
            // shows the earlier buttons as enabled.
            if (customKeys != null && customKeys.size() > 0) {
                hasCustomKeys.set(true);
            }
            // Each of the seven button types is checked by presence alone; for example, a remote
            // whose keys include type 807 but not 808 enables only the up button.
            if (keysByType.get(800) != null) {
                switchEnabled.set(true);
                switchIcon.set(R.mipmap.ic_remote_switch_blue_bg);
            }
            if (keysByType.get(801) != null) {
                signalEnabled.set(true);
                signalIcon.set(R.mipmap.ic_remote_signal_blue_bg);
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
            if (keysByType.get(807) != null) {
                upEnabled.set(true);
                upIcon.set(R.mipmap.ic_remote_up_blue_bg);
            }
            if (keysByType.get(808) != null) {
                downEnabled.set(true);
                downIcon.set(R.mipmap.ic_remote_down_blue_bg);
            }

            // Fires only on the non-empty path, so observers waiting for it get nothing when the
            // remote has no keys.
            viewState.loadedEvent.setValue(true);
        }
    }

    /**
     * Applies the same pulse filter and "{...}" format as sendDeviceCode but returns the string
     * instead of sending it; for example, codes {0, 300, 600} give "{300,600}".
     */
    private String setInfraredData(Infrared infrared) {
        if (infrared == null) {
            return null;
        } else {
            int[] codeNums = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            for (int i = 0; i < codeNums.length; i++) {
                if (codeNums[i] > 0 && codeNums[i] < 40000) {
                    sb.append(codeNums[i] + ",");
                }
            }
            if (sb.length() > 1)
                sb.deleteCharAt(sb.length() - 1);
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * One-shot events the view observes; each setValue is delivered once.
     */
    public class ViewState {
        public SingleLiveEvent<Key> keyEvent = new SingleLiveEvent<>();
        /**
         * Receives the customKeys list object itself, so later changes made by setKeysData show up
         * in whatever the observer kept.
         */
        public SingleLiveEvent<List<Key>> keyListEvent = new SingleLiveEvent<>();
        /**
         * Set to true before every button send and never set to false here.
         */
        public SingleLiveEvent<Boolean> sendingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadedEvent = new SingleLiveEvent<>();
    }

    /**
     * Emits the custom-key list only when it is non-empty; otherwise the tap does nothing.
     */
    public BindingCommand customKeysCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (customKeys != null && customKeys.size() > 0) {
                viewState.keyListEvent.setValue(customKeys);
            }
        }
    });

    /**
     * Every button command follows this order: check its enable flag, raise sendingEvent, then
     * emit the Key for its fixed type (800 here).
     */
    public BindingCommand switchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (switchEnabled.get()) {
                viewState.sendingEvent.setValue(true);
                sendInstruction(800);
            }
        }
    });

    /**
     * Sends type 801 and is gated by signalEnabled.
     */
    public BindingCommand signalCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (signalEnabled.get()) {
                viewState.sendingEvent.setValue(true);
                sendInstruction(801);
            }
        }
    });

    /**
     * Sends type 804 and is gated by muteEnabled.
     */
    public BindingCommand muteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (muteEnabled.get()) {
                viewState.sendingEvent.setValue(true);
                sendInstruction(804);
            }
        }
    });

    /**
     * Sends type 809 and is gated by plusEnabled.
     */
    public BindingCommand plusCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (plusEnabled.get()) {
                viewState.sendingEvent.setValue(true);
                sendInstruction(809);
            }
        }
    });

    /**
     * Sends type 810 and is gated by reduceEnabled.
     */
    public BindingCommand reduceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (reduceEnabled.get()) {
                viewState.sendingEvent.setValue(true);
                sendInstruction(810);
            }
        }
    });

    /**
     * Sends type 807 and is gated by upEnabled.
     */
    public BindingCommand upCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (upEnabled.get()) {
                viewState.sendingEvent.setValue(true);
                sendInstruction(807);
            }
        }
    });

    /**
     * Sends type 808 and is gated by downEnabled.
     */
    public BindingCommand downCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (downEnabled.get()) {
                viewState.sendingEvent.setValue(true);
                sendInstruction(808);
            }
        }
    });

}
