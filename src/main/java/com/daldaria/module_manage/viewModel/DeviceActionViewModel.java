/*
 * Drives an air-conditioner remote screen. setKeysData indexes a remote's keys by type into
 * keyMap, and setData turns airState into the display observables for power, mode label, mode icon
 * and temperature. The binding commands look up a key type through sendInstruction and publish the
 * Key on events.keyEvent for the view to act on. addDeviceKey turns the stored infrared codes into
 * pulse strings, posts them as a saved key, then broadcasts an OperationResultEvent and closes.
 * setInfraredData(List) instead sends each converted code immediately through sendDeviceCode.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceKeyAddRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.OperationResultEvent;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class DeviceActionViewModel extends BaseViewModel<DeviceManageRepository> {
    //智能设备 ID
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt keyId = new ObservableInt();
    //遥控器模版 ID
    public ObservableInt remoteId = new ObservableInt();
    //设备运行状态
    public ObservableField<AirRemoteState> airState = new ObservableField<>();
    /**
     * Remote keys indexed by their type and rebuilt by setKeysData; sendInstruction reads it, and
     * if a remote has two keys of the same type only the later one is kept.
     */
    public Map<Integer, Key> keyMap = new HashMap<>();
    public ObservableBoolean powerOn = new ObservableBoolean();
    public ObservableInt powerIcon = new ObservableInt(0);
    public ObservableField<String> temperature = new ObservableField<>();
    public ObservableField<String> modeText = new ObservableField<>();
    public ObservableInt modeIcon = new ObservableInt();
    public ObservableInt modeValue = new ObservableInt();

    /**
     * Infrared codes for the power-on, power-off and mode states, read only by addDeviceKey; a
     * null entry makes setInfraredData(Infrared) return null.
     */
    public ObservableField<Infrared> powerOnInfrared = new ObservableField<>();
    public ObservableField<Infrared> powerOffInfrared = new ObservableField<>();
    public ObservableField<Infrared> modeInfrared = new ObservableField<>();

    public ActionEvents events = new ActionEvents();

    /**
     * Single-shot signals for the view: keyEvent carries the looked-up Key, startedEvent marks
     * that a command began, and sentEvent marks that it got as far as publishing a key.
     */
    public class ActionEvents {
        public SingleLiveEvent<Key> keyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> flagEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> startedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> sentEvent = new SingleLiveEvent<>();
    }

    public BindingCommand noopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand tempUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // startedEvent fires before any check, so it is raised even when the power or mode
            // check ends the command with no key and no sentEvent.
            events.startedEvent.setValue(true);
            if (!powerOn.get()) {
                ToastUtils.failToastShort("空调还未打开哦！");
                return;
            }
            // airState must already be set here; in AUTO mode the press is dropped without a
            // toast.
            AirMode mode = airState.get().getMode();
            if (mode.value() == AirMode.AUTO.value()) {
                return;
            }
            // 811 is a key type looked up in keyMap; it is not sent directly.
            sendInstruction(811);
            events.sentEvent.setValue(true);
        }
    });

    public BindingCommand tempDownCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.startedEvent.setValue(true);
            if (!powerOn.get()) {
                ToastUtils.failToastShort("空调还未打开哦！");
                return;
            }
            AirMode mode = airState.get().getMode();
            if (mode.value() == AirMode.AUTO.value()) {
                return;
            }
            sendInstruction(812);
            events.sentEvent.setValue(true);
        }
    });

    public BindingCommand powerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.startedEvent.setValue(true);
            // Unlike the other commands, power has no power-on check, so it also works while the
            // unit is off.
            sendInstruction(800);
            events.sentEvent.setValue(true);
        }
    });

    public BindingCommand swingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.startedEvent.setValue(true);
            if (!powerOn.get()) {
                ToastUtils.failToastShort("空调还未打开哦！");
                return;
            }
            sendInstruction(832);
            events.sentEvent.setValue(true);
        }
    });

    public DeviceActionViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    @SuppressLint("CheckResult")
    private void sendDeviceCode(int[] pulseSeries) {
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setDeviceId(deviceId.get());
        // Builds a brace list of pulse durations, keeping only values from 1 to 39999; for example
        // {9000, 0, 4500, 45000} becomes "{9000,4500}". The length check removes the trailing
        // comma only when at least one value was kept, so an empty or fully filtered array gives
        // "{}".
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (int i = 0; i < pulseSeries.length; i++) {
            if (pulseSeries[i] > 0 && pulseSeries[i] < 40000) {
                builder.append(pulseSeries[i] + ",");
            }
        }
        if (builder.length() > 1)
            builder.deleteCharAt(builder.length() - 1);
        builder.append("}");

        request.setMessage(builder.toString());
        // A successful reply is ignored; only failures show a toast.
        model.sendDeviceCode(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(String result) {
                    }
                });
    }

    /**
     * Stores the current state as a key of template remoteId. When on, rawdata is "power;mode"
     * from powerOnInfrared and modeInfrared. When off, it is the powerOffInfrared string alone.
     */
    @SuppressLint("CheckResult")
    public void addDeviceKey() {
        DeviceKeyAddRequest request = new DeviceKeyAddRequest();
        request.setKeyId(keyId.get());
        request.setRemoteId(remoteId.get());
        if (powerOn.get()) {
            String powerFormat = setInfraredData(powerOnInfrared.get());
            String modeFormat = setInfraredData(modeInfrared.get());
            request.setRawdata(powerFormat + ";" + modeFormat);
            // The label is the mode name followed by the displayed temperature, so COOL with
            // temperature "26" gives "制冷26". AUTO has no temperature, and a mode outside these
            // five sends no label.
            if (modeValue.get() == AirMode.AUTO.value()) {
                request.setShowModel("自动模式");
            } else if (modeValue.get() == AirMode.WIND.value()) {
                request.setShowModel("通风" + temperature.get());
            } else if (modeValue.get() == AirMode.DRY.value()) {
                request.setShowModel("除湿" + temperature.get());
            } else if (modeValue.get() == AirMode.HOT.value()) {
                request.setShowModel("制热" + temperature.get());
            } else if (modeValue.get() == AirMode.COOL.value()) {
                request.setShowModel("制冷" + temperature.get());
            }
        } else {
            request.setRawdata(setInfraredData(powerOffInfrared.get()));
            request.setShowModel("关闭空调");
        }
        model.addDeviceKey(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(String result) {
                        // Success is broadcast before this screen closes;
                        // DeviceControlSelectViewModel listens for this event and closes as well.
                        RxBus.getDefault().post(new OperationResultEvent(true));
                        finish();
                    }
                });
    }

    /**
     * Publishes the key mapped to this type; if the remote has no such key, keyEvent is set to
     * null and the calling command still raises sentEvent.
     */
    public void sendInstruction(int key) {
        Key keyInfo = keyMap.get(key);
        events.keyEvent.setValue(keyInfo);
    }

    public void setData() {
        if (airState.get() != null) {
            AirRemoteState tempState = airState.get();
            // powerOn requires a power value of exactly 1, and the closed switch icon is used only
            // for value 0.
            powerOn.set(tempState.getPower().value() == 1);
            powerIcon.set((tempState.getPower().value() == 0) ? R.mipmap.ic_switch_close : R.mipmap.ic_switch_open);
            AirMode mode = tempState.getMode();
            int temp = tempState.getTemp().value();
            modeValue.set(mode.value());
            // Each known mode sets the label, icon and temperature, and AUTO shows "NA" instead of
            // a number. An unknown mode leaves the previous values in place.
            if (mode.value() == AirMode.AUTO.value()) {
                modeText.set("模式·自动");
                modeIcon.set(R.mipmap.ic_auto_mode_blue);
                temperature.set("NA");
            } else if (mode.value() == AirMode.WIND.value()) {
                modeText.set("模式·通风");
                modeIcon.set(R.mipmap.ic_wind_mode_blue);
                temperature.set(String.valueOf(temp));
            } else if (mode.value() == AirMode.DRY.value()) {
                modeText.set("模式·除湿");
                modeIcon.set(R.mipmap.ic_dry_mode_blue);
                temperature.set(String.valueOf(temp));
            } else if (mode.value() == AirMode.HOT.value()) {
                modeText.set("模式·制热");
                modeIcon.set(R.mipmap.ic_warm_mode_blue);
                temperature.set(String.valueOf(temp));
            } else if (mode.value() == AirMode.COOL.value()) {
                modeText.set("模式·制冷");
                modeIcon.set(R.mipmap.ic_cool_mode_blue);
                temperature.set(String.valueOf(temp));
            }
            // Runs after the mode branch so that, while off, the generic icon replaces the mode
            // icon and the label and temperature still show the stored mode.
            if (!powerOn.get()) {
                modeIcon.set(R.mipmap.ic_air_mode);
            }
        }
    }

    /**
     * Converts each entry to a pulse array with the SDK helper and sends it as its own request, in
     * list order; a null or empty list sends nothing.
     */
    public void setInfraredData(List<Infrared> irCode) {
        if (irCode == null || irCode.size() == 0) {
            return;
        }
        for (Infrared infrared : irCode) {
            int[] irCodeConverted = IrDnaSdkHelper.getIrCode(infrared.getFreq(),
                    infrared.getData());
            sendDeviceCode(irCodeConverted);
        }
    }

    /**
     * Clearing first ensures no keys from a previously loaded remote remain; a remote with null or
     * no keys leaves the map empty.
     */
    public void setKeysData(Remote remote) {
        keyMap.clear();
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
            }
        }
    }

    /**
     * Uses the same filtering and brace format as sendDeviceCode but returns the string instead of
     * sending it.
     */
    private String setInfraredData(Infrared powerInfrared) {
        if (powerInfrared != null) {
            int[] irCodeConverted = IrDnaSdkHelper.getIrCode(powerInfrared.getFreq(),
                    powerInfrared.getData());
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            for (int i = 0; i < irCodeConverted.length; i++) {
                if (irCodeConverted[i] > 0 && irCodeConverted[i] < 40000) {
                    builder.append(irCodeConverted[i] + ",");
                }
            }
            if (builder.length() > 1)
                builder.deleteCharAt(builder.length() - 1);
            builder.append("}");
            return builder.toString();
        } else {
            return null;
        }
    }
}
