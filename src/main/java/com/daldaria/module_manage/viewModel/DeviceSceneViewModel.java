/*
 * Drives a screen with two switches for a device's scene keys: button 1, labelled double-click,
 * and button 2, labelled long-press. getData loads the stored state of both keys by serialNumber
 * and fills the id, on-flag, icon and label of each. Tapping a switch sends the opposite state
 * through setDeviceKey. When the server returns a non-zero id, setDeviceKey stores it, flips the
 * local flag and refreshes the icon and label. The settings commands open the scene setting screen
 * only once a key id is known. serialNumber and deviceId must be set before any command or load
 * runs.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceKeyRequest;
import com.daldaria.module_comm.entity.response.manage.DeviceKeyResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;

import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceSceneViewModel extends BaseViewModel<DeviceManageRepository> {

    public ObservableInt deviceId = new ObservableInt();
    public ObservableField<String> serialNumber = new ObservableField<>();

    public ObservableField<String> buttonText = new ObservableField<>("双击");
    public ObservableBoolean switchOn = new ObservableBoolean(false);
    public ObservableInt switchIcon = new ObservableInt(R.mipmap.ic_switch_off_3);

    /**
     * Server id of the button 1 record. It is 0 until getData or a successful toggle supplies one,
     * and settingCommand does nothing while it is 0 or below.
     */
    public ObservableInt keyId = new ObservableInt();

    public ObservableField<String> longPressText = new ObservableField<>("长按");
    public ObservableBoolean longPressOn = new ObservableBoolean(false);
    public ObservableInt longPressIcon = new ObservableInt(R.mipmap.ic_switch_off_3);

    /**
     * Plays the same role as keyId for button 2 and gates longPressSettingCommand the same way.
     */
    public ObservableInt longPressKeyId = new ObservableInt();

    public DeviceSceneViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));

    }

    /**
     * All three branches send the opposite of the current state and differ only in autoJump.
     * autoJump is true only when turning on a key with no id yet, so the first enable opens the
     * setting screen straight after. For example, switchOn false and keyId 0 sends isOpen 1 with
     * autoJump true.
     */
    public BindingCommand switchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!switchOn.get()) {
                if (keyId.get() > 0) {
                    setDeviceKey(1, switchOn.get() ? 0 : 1, false);
                } else {
                    setDeviceKey(1, switchOn.get() ? 0 : 1, true);
                }
            } else {
                setDeviceKey(1, switchOn.get() ? 0 : 1, false);
            }
        }
    });

    /**
     * Passes button 1 and keyId so the setting screen edits the double-click key.
     */
    public BindingCommand settingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (keyId.get() > 0) {
                ARouter.getInstance()
                        .build("/manage/device/scene/setting")
                        .withInt("button", 1)
                        .withInt("deviceId", deviceId.get())
                        .withInt("keyId", keyId.get())
                        .navigation();
            }
        }
    });

    /**
     * Mirrors switchCommand for button 2, deciding by longPressOn and longPressKeyId.
     */
    public BindingCommand longPressCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!longPressOn.get()) {
                if (longPressKeyId.get() > 0) {
                    setDeviceKey(2, longPressOn.get() ? 0 : 1, false);
                } else {
                    setDeviceKey(2, longPressOn.get() ? 0 : 1, true);
                }
            } else {
                setDeviceKey(2, longPressOn.get() ? 0 : 1, false);
            }
        }
    });

    public BindingCommand longPressSettingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (longPressKeyId.get() > 0) {
                ARouter.getInstance()
                        .build("/manage/device/scene/setting")
                        .withInt("button", 2)
                        .withInt("keyId", longPressKeyId.get())
                        .withInt("deviceId", deviceId.get())
                        .navigation();
            }
        }
    });

    @SuppressLint("CheckResult")
    private void setDeviceKey(int button, int isOpen, final boolean autoJump) {
        DeviceKeyRequest keyRequest = new DeviceKeyRequest();
        keyRequest.setButton(button);
        keyRequest.setIsOpen(isOpen);
        keyRequest.setSerialNumber(serialNumber.get());

        model.deviceKeySwitch(keyRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<Integer>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(Integer id) {
                        // A null or 0 id leaves every field untouched, so the switch keeps its
                        // previous look.
                        if (id == null || id == 0) {
                            return;
                        }

                        // Any button value other than 1 updates the long-press fields. The flag is
                        // flipped rather than set from isOpen, so it stays correct only while the
                        // local flag matches the server state before the call.
                        if (button == 1) {
                            keyId.set(id);
                            switchOn.set(!switchOn.get());
                            if (switchOn.get()) {
                                switchIcon.set(R.mipmap.ic_switch_on_3);
                                // While the key is on, the label carries the extra device and
                                // action text. A later getData resets it to the plain label.
                                buttonText.set("双击-空调-开");
                                // Navigation uses the id stored just above, so the setting screen
                                // receives the key returned by this call.
                                if (autoJump) {
                                    ARouter.getInstance()
                                            .build("/manage/device/scene/setting")
                                            .withInt("button", 1)
                                            .withInt("deviceId", deviceId.get())
                                            .withInt("keyId", keyId.get())
                                            .navigation();
                                }
                            } else {
                                switchIcon.set(R.mipmap.ic_switch_off_3);
                                buttonText.set("双击");
                            }
                        } else {
                            longPressKeyId.set(id);
                            longPressOn.set(!longPressOn.get());
                            if (longPressOn.get()) {
                                longPressIcon.set(R.mipmap.ic_switch_on_3);
                                // Same on-state label pattern as button 1, applied to the
                                // long-press text.
                                longPressText.set("长按-空调-开");
                                if (autoJump) {
                                    ARouter.getInstance()
                                            .build("/manage/device/scene/setting")
                                            .withInt("button", 2)
                                            .withInt("deviceId", deviceId.get())
                                            .withInt("keyId", longPressKeyId.get())
                                            .navigation();
                                }

                            } else {
                                longPressIcon.set(R.mipmap.ic_switch_off_3);
                                longPressText.set("长按");
                            }
                        }

                    }
                });
    }

    /**
     * Loads both key records for serialNumber. A null or empty list leaves every field at its
     * current value, including the defaults of off and id 0.
     */
    @SuppressLint("CheckResult")
    public void getData() {
        model.deviceKeyData(serialNumber.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<DeviceKeyResponse>>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(List<DeviceKeyResponse> result) {
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                // Entries with button 1 fill the double-click fields, and every
                                // other button value fills the long-press fields. A later entry
                                // for the same button overwrites an earlier one.
                                if (result.get(i).getButton() == 1) {
                                    keyId.set(result.get(i).getId());
                                    if (result.get(i).getIsOpen() == 1) {
                                        switchOn.set(true);
                                        switchIcon.set(R.mipmap.ic_switch_on_3);
                                        // The label is reset to the plain text in both states,
                                        // unlike the toggle path, which adds detail when the key
                                        // turns on.
                                        buttonText.set("双击");
                                    } else {
                                        switchOn.set(false);
                                        switchIcon.set(R.mipmap.ic_switch_off_3);
                                        buttonText.set("双击");
                                    }
                                } else {
                                    longPressKeyId.set(result.get(i).getId());
                                    if (result.get(i).getIsOpen() == 1) {
                                        longPressOn.set(true);
                                        longPressIcon.set(R.mipmap.ic_switch_on_3);
                                        longPressText.set("长按");
                                    } else {
                                        longPressOn.set(false);
                                        longPressIcon.set(R.mipmap.ic_switch_off_3);
                                        longPressText.set("长按");
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
