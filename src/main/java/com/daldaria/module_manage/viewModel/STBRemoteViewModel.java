/*
 * Drives a set-top-box remote screen. setKeysData sorts a remote's keys into lookup maps, turns on
 * the fixed buttons whose key types are present and collects all other types as custom keys.
 * Button commands then publish the matching Key through the RemoteEvents one-shot events for the
 * view to act on. Learned infrared codes are turned into brace-wrapped pulse lists, then either
 * sent to the device or saved as a key with addDeviceKey. A bus subscription made in the
 * constructor keeps the name current and closes the screen on delete. No button command does
 * anything until setKeysData has enabled it, since every flag starts false.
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
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.OperationResultEvent;
import unnamed.DeviceManageRepository;
import unnamed.RemoteUpdateEvent;
import unnamed.EventConsumer;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class STBRemoteViewModel extends BaseViewModel<DeviceManageRepository> {
    /**
     * Device used by the online send request and by getDeviceData, which skips its request while
     * this is 0 or negative.
     */
    public ObservableInt deviceId = new ObservableInt();
    /**
     * Copied with keyId into the add-key request; keyId left at 0 is also the only case in which
     * getDeviceData shows its offline toast.
     */
    public ObservableInt remoteId = new ObservableInt();
    public ObservableField<String> remoteName = new ObservableField<>();//家电名
    public ObservableInt keyId = new ObservableInt();
    /**
     * Filled by setKeysData for types 805, 806, 817 to 823 and 1010, each entry holding only that
     * key's remote id; setKeysData overwrites entries of the same type but does not clear this
     * map.
     */
    public Map<Integer, MyKey> myKeyMap = new HashMap<>();
    /**
     * Filled for types 0 to 9, 2001 and 817, again keyed by type with the key's remote id; type
     * 817 lands in both maps.
     */
    public Map<Integer, MyKey> extraKeyMap = new HashMap<>();
    /**
     * With two keys of the same type in one remote, the later one in the list replaces the
     * earlier.
     */
    public Map<Integer, Key> keysByType = new HashMap<>();//基本按键集合
    public List<Key> customKeys = new ArrayList<>();//自定义按键集合
    /**
     * Each fixed button has an enabled flag and an icon; both start grey and disabled, and
     * setKeysData only ever switches them to enabled and blue.
     */
    public ObservableBoolean switchEnabled = new ObservableBoolean(false);
    public ObservableInt switchIcon = new ObservableInt(R.mipmap.ic_remote_switch_grey_bg);
    public ObservableBoolean signalEnabled = new ObservableBoolean(false);
    public ObservableInt signalIcon = new ObservableInt(R.mipmap.ic_remote_signal_grey_bg);
    public ObservableBoolean muteEnabled = new ObservableBoolean(false);
    public ObservableInt muteIcon = new ObservableInt(R.mipmap.ic_remote_mute_grey_bg);
    public ObservableBoolean volumeUpEnabled = new ObservableBoolean(false);
    public ObservableInt volumeUpIcon = new ObservableInt(R.mipmap.ic_remote_plus_grey_bg);
    public ObservableBoolean volumeDownEnabled = new ObservableBoolean(false);
    public ObservableInt volumeDownIcon = new ObservableInt(R.mipmap.ic_remote_reduce_grey_bg);
    public ObservableBoolean channelUpEnabled = new ObservableBoolean(false);
    public ObservableInt channelUpIcon = new ObservableInt(R.mipmap.ic_remote_up_grey_bg);
    public ObservableBoolean channelDownEnabled = new ObservableBoolean(false);
    public ObservableInt channelDownIcon = new ObservableInt(R.mipmap.ic_remote_down_grey_bg);
    public ObservableBoolean hasCustomKeys = new ObservableBoolean(false);
    public RemoteEvents remoteEvents = new RemoteEvents();

    public STBRemoteViewModel(@NonNull Application application) {
        // The repository is built around an API client before the bus subscription starts, so
        // events arriving at once already have a model to work with.
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        registerRxBus();
    }

    private void registerRxBus() {
        addDisposable(RxBus.getDefault().toObservable(RemoteUpdateEvent.class)
                .subscribe(new EventConsumer<RemoteUpdateEvent>() {
                    @Override
                    public void accept(RemoteUpdateEvent event) throws Exception {
                        // A non-empty new name takes precedence: an event carrying both a name and
                        // the delete flag only renames.
                        if (!TextUtils.isEmpty(event.getNewName())) {
                            remoteName.set(event.getNewName());
                        } else if (event.isDelete()) {
                            STBRemoteViewModel.this.finish();
                        }
                    }
                }));
    }

    /**
     * 按键指令
     */
    public BindingCommand customKeysCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An empty list publishes nothing, so the view is not asked to show an empty custom
            // panel.
            if (customKeys != null && customKeys.size() > 0) {
                remoteEvents.customKeyList.setValue(customKeys);
            }
        }
    });

    public BindingCommand switchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (switchEnabled.get()) {
                // The sending flag is published before the key so the view can react to the start
                // of a send first; the guard keeps the button inert until setKeysData finds key
                // type 800.
                remoteEvents.sending.setValue(true);
                sendInstruction(800);
            }
        }
    });

    public BindingCommand signalCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (signalEnabled.get()) {
                // Same pattern as the switch button, for key type 801.
                remoteEvents.sending.setValue(true);
                sendInstruction(801);
            }
        }
    });

    public BindingCommand muteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same pattern for key type 804.
            if (muteEnabled.get()) {
                remoteEvents.sending.setValue(true);
                sendInstruction(804);
            }
        }
    });

    public BindingCommand volumeUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same pattern for key type 809.
            if (volumeUpEnabled.get()) {
                remoteEvents.sending.setValue(true);
                sendInstruction(809);
            }
        }
    });
    public BindingCommand volumeDownCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same pattern for key type 810.
            if (volumeDownEnabled.get()) {
                remoteEvents.sending.setValue(true);
                sendInstruction(810);
            }
        }
    });
    public BindingCommand channelUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same pattern for key type 807.
            if (channelUpEnabled.get()) {
                remoteEvents.sending.setValue(true);
                sendInstruction(807);
            }
        }
    });
    public BindingCommand channelDownCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same pattern for key type 808.
            if (channelDownEnabled.get()) {
                remoteEvents.sending.setValue(true);
                sendInstruction(808);
            }
        }
    });

    @SuppressLint("CheckResult")
    private void sendDeviceCode(int[] info) {//在线红外发送接口
        // Only values strictly between 0 and 40000 are kept, e.g. [9000, 0, 4500, 45000, 560]
        // becomes the message "{9000,4500,560}".
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setDeviceId(deviceId.get());
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (int i = 0; i < info.length; i++) {
            if (info[i] > 0 && info[i] < 40000)
                builder.append(info[i] + ",");
        }
        // Drops the trailing comma. If no value passed the filter, the message is just "{}".
        if (builder.length() > 1)
            builder.deleteCharAt(builder.length() - 1);
        builder.append("}");
        request.setMessage(builder.toString());
        // Runs on the schedulers given by the shared transformer, maps errors, and hands the
        // subscription to this view model; a failure is shown as a toast and a success is ignored.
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

    @SuppressLint("CheckResult")
    public void addDeviceKey(int keyType, List<Infrared> infraredKeys, String showModel) {//添加自学习指令到设备
        // A null or empty list sends no request and leaves the screen open.
        if (infraredKeys != null && infraredKeys.size() > 0) {
            DeviceKeyAddRequest request = new DeviceKeyAddRequest();
            request.setKeyId(keyId.get());
            request.setRemoteId(remoteId.get());
            // Only the first learned code is stored; any further entries in the list are ignored.
            request.setRawdata(setInfraredData(infraredKeys.get(0)));
            // A display name found for keyType takes precedence over the caller's showModel; if
            // both are empty, no show model is set on the request.
            String showName = (String) KeyNameMap.getKeyMap().get(keyType);
            if (!TextUtils.isEmpty(showName)) {
                request.setShowModel(showName);
            } else if (!TextUtils.isEmpty(showModel)) {
                request.setShowModel(showModel);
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
                            // The success event is posted before finishing, so listeners hear the
                            // result while this screen closes.
                            RxBus.getDefault().post(new OperationResultEvent(true));
                            STBRemoteViewModel.this.finish();
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void getDeviceData() {
        // No request is made until a positive device id has been set.
        if (deviceId.get() > 0) {
            model.getDeviceData(deviceId.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<DeviceDataResponse>(true) {

                        @Override
                        public void printError(final String msg) {
                            ToastUtils.failToastShort(msg);
                        }

                        @Override
                        public void onResult(DeviceDataResponse result) {
                            // The offline toast appears only when keyId is still 0 and the
                            // response reports isOnline as 0; any other result is silent.
                            if (keyId.get() == 0 && result.getIsOnline() == 0) {
                                ToastUtils.failToastShort("设备已离线。");
                            }
                        }
                    });
        }
    }


    public void sendInstruction(int _type) {//发送对应按键指令
        // Yields null when the remote has no key of that type; the button commands avoid this
        // because their flags are set only for types present here.
        Key key = keysByType.get(_type);
        remoteEvents.sendKey.setValue(key);
    }

    public void setInfraredData(List<Infrared> infraredData) {//发送自学习对应按键指令
        // Each learned code starts its own request in list order; a request does not wait for the
        // one before it to finish.
        if (infraredData == null || infraredData.size() == 0) return;
        for (Infrared infrared : infraredData) {
            sendDeviceCode(IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData()));
        }
    }

    /**
     * Returns null for a null code, otherwise the same filtered "{...}" text that sendDeviceCode
     * builds, used as the stored raw data.
     */
    private String setInfraredData(Infrared infrared) {
        String rawdata = null;
        if (infrared != null) {
            int[] mlist = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            for (int i = 0; i < mlist.length; i++) {
                if (mlist[i] > 0 && mlist[i] < 40000)
                    builder.append(mlist[i] + ",");
            }
            if (builder.length() > 1)
                builder.deleteCharAt(builder.length() - 1);
            builder.append("}");
            rawdata = builder.toString();
        }
        return rawdata;
    }

    public void setKeysData(Remote remote) {
        // Only these two collections are reset; the two MyKey maps and the button flags keep what
        // earlier calls set.
        keysByType.clear();
        customKeys.clear();
        // remote must be non-null; a null or empty key list changes nothing more and keysLoaded is
        // not fired.
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keysByType.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));

                if (remote.getKeys().get(i).getType() == 822) {
                    myKeyMap.put(822, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 818) {
                    myKeyMap.put(818, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 819) {
                    myKeyMap.put(819, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 820) {
                    myKeyMap.put(820, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 821) {
                    myKeyMap.put(821, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 817) {
                    myKeyMap.put(817, new MyKey(remote.getKeys().get(i).getRemote_id()));
                    extraKeyMap.put(817, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 1010) {
                    myKeyMap.put(1010, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 823) {
                    myKeyMap.put(823, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 806) {
                    myKeyMap.put(806, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 805) {
                    myKeyMap.put(805, new MyKey(remote.getKeys().get(i).getRemote_id()));

                } else if (remote.getKeys().get(i).getType() == 0) {
                    extraKeyMap.put(0, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 1) {
                    extraKeyMap.put(1, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 2) {
                    extraKeyMap.put(2, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 3) {
                    extraKeyMap.put(3, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 4) {
                    extraKeyMap.put(4, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 5) {
                    extraKeyMap.put(5, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 6) {
                    extraKeyMap.put(6, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 7) {
                    extraKeyMap.put(7, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 8) {
                    extraKeyMap.put(8, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 9) {
                    extraKeyMap.put(9, new MyKey(remote.getKeys().get(i).getRemote_id()));
                } else if (remote.getKeys().get(i).getType() == 2001) {
                    // Every type up to here goes into exactly one branch; the fixed button types
                    // 800, 801, 804 and 807 to 810 fall through to the last test and are stored
                    // only in keysByType.
                    extraKeyMap.put(2001, new MyKey(remote.getKeys().get(i).getRemote_id()));

                } else if (remote.getKeys().get(i).getType() != 800
                        && remote.getKeys().get(i).getType() != 801
                        && remote.getKeys().get(i).getType() != 822
                        && remote.getKeys().get(i).getType() != 804
                        && remote.getKeys().get(i).getType() != 809
                        && remote.getKeys().get(i).getType() != 810
                        && remote.getKeys().get(i).getType() != 807
                        && remote.getKeys().get(i).getType() != 808
                        && remote.getKeys().get(i).getType() != 818
                        && remote.getKeys().get(i).getType() != 819
                        && remote.getKeys().get(i).getType() != 820
                        && remote.getKeys().get(i).getType() != 821
                        && remote.getKeys().get(i).getType() != 822
                        && remote.getKeys().get(i).getType() != 1010
                        && remote.getKeys().get(i).getType() != 823
                        && remote.getKeys().get(i).getType() != 806
                        && remote.getKeys().get(i).getType() != 805
                        && remote.getKeys().get(i).getType() != 0
                        && remote.getKeys().get(i).getType() != 1
                        && remote.getKeys().get(i).getType() != 2
                        && remote.getKeys().get(i).getType() != 3
                        && remote.getKeys().get(i).getType() != 4
                        && remote.getKeys().get(i).getType() != 5
                        && remote.getKeys().get(i).getType() != 6
                        && remote.getKeys().get(i).getType() != 7
                        && remote.getKeys().get(i).getType() != 8
                        && remote.getKeys().get(i).getType() != 9
                        && remote.getKeys().get(i).getType() != 2001
                        && remote.getKeys().get(i).getType() != 817) {
                    // Reached only for a type outside every listed value, e.g. a key of type 811
                    // becomes a custom key.
                    customKeys.add(remote.getKeys().get(i));
                }
            }
            if (customKeys != null && customKeys.size() > 0) {
                // Never set back to false here, so a later remote with no custom keys keeps the
                // earlier state.
                hasCustomKeys.set(true);
            }

            // A button is enabled only if its key type was found above, which is what lets its
            // command send a non-null key.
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
                volumeUpEnabled.set(true);
                volumeUpIcon.set(R.mipmap.ic_remote_plus_blue_bg);
            }
            if (keysByType.get(810) != null) {
                volumeDownEnabled.set(true);
                volumeDownIcon.set(R.mipmap.ic_remote_reduce_blue_bg);
            }
            if (keysByType.get(807) != null) {
                channelUpEnabled.set(true);
                channelUpIcon.set(R.mipmap.ic_remote_up_blue_bg);
            }
            if (keysByType.get(808) != null) {
                channelDownEnabled.set(true);
                channelDownIcon.set(R.mipmap.ic_remote_down_blue_bg);
            }
            // Fired only after all maps and flags are filled, so observers see the complete state.
            remoteEvents.keysLoaded.setValue(true);
        }
    }

    /**
     * One-shot events the view observes: a key to send, the custom key list to show, the start of
     * a send, and the end of key loading.
     */
    public class RemoteEvents {
        public SingleLiveEvent<Key> sendKey = new SingleLiveEvent<>();
        public SingleLiveEvent<List<Key>> customKeyList = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> sending = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> keysLoaded = new SingleLiveEvent<>();
    }

}
