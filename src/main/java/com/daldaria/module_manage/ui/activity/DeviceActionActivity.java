/*
 * Builds the infrared codes for one key of a remote and keeps them in DeviceActionViewModel so
 * addDeviceKey can save them. setup finds the Remote by controlId in a repository or downloads it.
 * It then fills the key list and state and prefetches power and mode codes. View-model events
 * drive later work: keyEvent fetches codes, flagEvent republishes the state, startedEvent vibrates
 * and sentEvent refetches the mode code. The title's right text fetches any missing codes and then
 * calls addDeviceKey.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceActionViewModel;

import java.util.List;

import unnamed.ActDeviceActionBinding;
import unnamed.AirKeyCommand;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.LocalRemoteStore;
import unnamed.RemoteRepository;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opened via route "/manage/device/action". controlId, deviceId, keyId and remoteId are filled
 * from the intent by ARouter.inject in initParam.
 */
@Route(path = "/manage/device/action")
public class DeviceActionActivity extends BaseActivity<ActDeviceActionBinding, DeviceActionViewModel> {


    /**
     * The four fields below are set by ARouter.inject in initParam. The int fields stay 0 when
     * their extras are missing.
     */
    @Autowired
    String controlId;
    @Autowired
    int deviceId;
    @Autowired
    int keyId;
    @Autowired
    int remoteId;

    /**
     * This stays null until the lookup or the download succeeds. Both getKeyCode overloads return
     * at once while it is null.
     */
    private Remote remote;
    private InfraredFetcher fetcher;
    private RemoteClient client;
    private Vibrator vibrator;

    /**
     * The fetch call depends on the remote and the key. Type 2 remotes use the fetcher's current
     * state, with the timed fetch and 60 for key type 876 and the plain air fetch otherwise. All
     * other remotes use fetchInfrareds. The fetched codes are not kept; only the state published
     * by setRemoteData changes.
     */
    private void getKeyCode(Key key) {
        if (remote == null) return;
        if (remote.getType() == 2) {
            AirRemoteState state = fetcher.getAirRemoteStatus(remote);
            if (key.getType() == 876) {
                fetcher.fetchAirTimeInfrareds(key, 60, state);
            } else {
                fetcher.fetchAirInfrareds(remote, key, state);
            }
        } else {
            fetcher.fetchInfrareds(remote, key);
        }
        setRemoteData();
    }

    /**
     * The fetcher's current state for this remote is copied into airState, then setData refreshes
     * the view model from it.
     */
    private void setRemoteData() {
        if (remote == null) return;
        AirRemoteState remoteState = fetcher.getAirRemoteStatus(remote);
        viewModel.airState.set(remoteState);
        viewModel.setData();
    }

    /**
     * The client and fetcher use the application context, so they do not hold a reference to this
     * activity.
     */
    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance()
                .getRemoteById(controlId);
        if (remote == null) {
            client.download_remote(controlId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int code, Remote remoteDownload) {
                    // On a nonzero code a toast is shown and remote stays null, so later key
                    // events do nothing.
                    if (code != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    remote = remoteDownload;
                    viewModel.setKeysData(remote);
                    setRemoteData();
                    // When powerOn is true, the power-off and mode codes are prefetched. Otherwise
                    // only the power-on code is prefetched.
                    if (viewModel.powerOn.get()) {
                        getPowerCloseFetcher();
                        getModeFetcher();
                    } else {
                        getPowerOpenFetcher();
                    }
                    // The downloaded remote is stored through LocalRemoteStore only after its
                    // keys, state and codes are set.
                    new LocalRemoteStore().addRemote(remote);
                }
            });
        } else {
            viewModel.setKeysData(remote);
            setRemoteData();
            if (viewModel.powerOn.get()) {
                getPowerCloseFetcher();
                getModeFetcher();
            } else {
                getPowerOpenFetcher();
            }
        }
    }

    /**
     * Vibration happens only when the mine_is_shake preference is true.
     */
    private void shakeShort(long milliseconds) {
        if (SpUtils.getInstance().getBoolean("mine_is_shake")) {
            vibrator.vibrate(milliseconds);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_device_action;
    }

    /**
     * Takes key 832 from keyMap and moves the remote's mode one step along AUTO, WIND, HOT, DRY,
     * COOL, then back to AUTO. For example, HOT becomes DRY, and any other mode is left as it is.
     * When the view model's temperature text is set and not "NA", for example "26", it is parsed
     * and applied to the state.
     */
    public void getModeFetcher() {
        Key mode = viewModel.keyMap.get(832);
        AirRemoteState currentAirRemoteState = fetcher.getAirRemoteStatus(remote);
        // Cycle to the next air mode
        if (currentAirRemoteState.getMode().value() == AirMode.AUTO.value()) {
            currentAirRemoteState.setMode(AirMode.WIND);

        } else if (currentAirRemoteState.getMode().value() == AirMode.WIND.value()) {
            currentAirRemoteState.setMode(AirMode.HOT);

        } else if (currentAirRemoteState.getMode().value() == AirMode.HOT.value()) {
            currentAirRemoteState.setMode(AirMode.DRY);

        } else if (currentAirRemoteState.getMode().value() == AirMode.DRY.value()) {
            currentAirRemoteState.setMode(AirMode.COOL);

        } else if (currentAirRemoteState.getMode().value() == AirMode.COOL.value()) {
            currentAirRemoteState.setMode(AirMode.AUTO);
        }
        if (!TextUtils.isEmpty(viewModel.temperature.get())
                && !viewModel.temperature.get().equals("NA")) {
            int temp = Integer.parseInt(viewModel.temperature.get());
            currentAirRemoteState.setTemp(AirTemp.getAirTemp(temp));
        }

        // The AirKeyCommand overload keeps the result and, for key type 832, stores the first code
        // in modeInfrared.
        getKeyCode(new AirKeyCommand(mode, currentAirRemoteState));

    }

    /**
     * Builds a power-off state for key 800. The AirKeyCommand overload stores the result in
     * powerOffInfrared because the state is not POWER_ON.
     */
    public void getPowerCloseFetcher() {
        Key power = viewModel.keyMap.get(800);
        AirRemoteState currentAirRemoteState = fetcher.getAirRemoteStatus(remote);

        currentAirRemoteState.setPower(AirPower.POWER_OFF);
        getKeyCode(new AirKeyCommand(power, currentAirRemoteState));
    }

    /**
     * Same as the power-off path but with POWER_ON, so the code lands in powerOnInfrared.
     */
    public void getPowerOpenFetcher() {
        Key power = viewModel.keyMap.get(800);
        AirRemoteState currentAirRemoteState = fetcher.getAirRemoteStatus(remote);

        currentAirRemoteState.setPower(AirPower.POWER_ON);
        getKeyCode(new AirKeyCommand(power, currentAirRemoteState));
    }

    @Override
    public void initParam() {
        // Injection runs before the base class continues, so the four route fields already hold
        // the intent values when initData copies them.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Null keys are ignored.
        viewModel.events.keyEvent.observe(this, new Observer<Key>() {
            @Override
            public void onChanged(Key key) {
                if (key != null)
                    getKeyCode(key);
            }
        });

        // Any delivery republishes the state, whatever its value.
        viewModel.events.flagEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setRemoteData();
            }
        });

        viewModel.events.startedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    shakeShort(200);
                }
            }
        });

        // After a send, the mode code is refetched only while powerOn is true.
        viewModel.events.sentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After each sent key the mode code is fetched again, only while powerOn is true.
                if (aBoolean && viewModel.powerOn.get())
                    getModeFetcher();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // vibrator is assigned in initData, and this cancels any vibration still running.
        vibrator.cancel();
    }

    @Override
    public void initData() {
        super.initData();
        // The vibrator is obtained before setup, which can trigger the event paths that use it.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The ids are stored in the view model before setup runs.
        viewModel.deviceId.set(deviceId);
        viewModel.keyId.set(keyId);
        viewModel.remoteId.set(remoteId);
        setup();
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {

            }

            // In each branch a fetch is skipped when the field it checks already holds a value,
            // and addDeviceKey runs afterwards in every case.
            @Override
            public void onRightTextClick() {
                if (viewModel.powerOn.get()) {
                    if (viewModel.powerOnInfrared.get() == null) {
                        getPowerCloseFetcher();
                    }
                    if (viewModel.modeInfrared.get() == null) {
                        getModeFetcher();
                    }
                } else {
                    if (viewModel.powerOffInfrared.get() == null) {
                        getPowerOpenFetcher();
                    }
                }
                viewModel.addDeviceKey();
            }
        });

    }

    /**
     * Uses the same fetch choice as the Key overload but keeps the result. A null or empty list
     * leaves every field unchanged. Otherwise the first code goes to a field chosen by key type:
     * 800 with a POWER_ON state goes to powerOnInfrared, 800 with any other state to
     * powerOffInfrared, and 832 to modeInfrared. Other key types store nothing.
     */
    private void getKeyCode(AirKeyCommand airKeyCommand) {
        if (remote == null) return;
        Key key = airKeyCommand.getKey();
        AirRemoteState state = airKeyCommand.getState();
        List aircodes;
        if (remote.getType() == 2) {
            if (key.getType() == 876) {
                aircodes = fetcher.fetchAirTimeInfrareds(key, 60, state);
            } else {
                aircodes = fetcher.fetchAirInfrareds(remote, key, state);
            }
        } else {
            aircodes = fetcher.fetchInfrareds(remote, key);
        }
        if (aircodes != null && aircodes.size() > 0) {
            if (key.getType() == 800) {
                if (state.getPower().value() == AirPower.POWER_ON.value())
                    ((ObservableField) viewModel.powerOnInfrared).set(aircodes.get(0));
                else
                    ((ObservableField) viewModel.powerOffInfrared).set(aircodes.get(0));
            } else if (key.getType() == 832) {
                ((ObservableField) viewModel.modeInfrared).set(aircodes.get(0));
            }
        }
    }
}
