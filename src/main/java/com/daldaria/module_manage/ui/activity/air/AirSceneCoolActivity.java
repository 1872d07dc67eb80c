/*
 * Sets up a cooling scene for an air conditioner. It holds a high temperature, a low temperature
 * and a mode temperature, each with time windows, and stores the infrared codes for power on,
 * power off and an AUTO-mode command at the chosen mode temperature. initData builds the picker
 * values, reads the Intent extras, wires the title bar, sets defaults and then calls setup, which
 * finds or downloads the remote and fills the codes. initViewObservable reacts to two view model
 * events. step opens a temperature picker for one of three fields, and refreshFlag recomputes the
 * mode code, downloading the remote first if it is still missing.
 */
package com.daldaria.module_manage.ui.activity.air;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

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
import com.daldaria.module_comm.weight.dialog.NormalTextPicDialog;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirSceneCoolViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AirKeyCommand;
import unnamed.AirSceneCoolBinding;
import unnamed.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import unnamed.OptionsSelectListener;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import unnamed.LocalRemoteStore;

@Route(path = "/manage/air/scene/cool")
public class AirSceneCoolActivity extends BaseActivity<AirSceneCoolBinding, AirSceneCoolViewModel> {
    /**
     * Stays null until found or downloaded; getKeyCode and the mode picker both depend on it.
     */
    private Remote remote;
    private RemoteClient client;
    /**
     * Picker values 16 to 31 inclusive; the picker index maps straight into this list, so index 8
     * gives 24.
     */
    private List<Integer> options1Items = new ArrayList<>();
    private String controlId;
    private InfraredFetcher fetcher;
    private Map<Integer, Key> keyMap = new HashMap<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_air_scene_cool;
    }

    @Override
    public void initData() {
        super.initData();
        // Clearing first keeps the list at 16 entries if initData runs again.
        options1Items.clear();
        options1Items.add(16);
        options1Items.add(17);
        options1Items.add(18);
        options1Items.add(19);
        options1Items.add(20);
        options1Items.add(21);
        options1Items.add(22);
        options1Items.add(23);
        options1Items.add(24);
        options1Items.add(25);
        options1Items.add(26);
        options1Items.add(27);
        options1Items.add(28);
        options1Items.add(29);
        options1Items.add(30);
        options1Items.add(31);
        Intent intent = getIntent();
        int deviceRemoteId = intent.getIntExtra("deviceRemoteId", 0);
        int deviceId = intent.getIntExtra("deviceId", 0);
        int familyId = intent.getIntExtra("familyId", 0);
        controlId = intent.getStringExtra("controlId");

        viewModel.deviceId.set(deviceId);
        viewModel.deviceRemoteId.set(deviceRemoteId);
        viewModel.familyId.set(familyId);
        // Scene identifiers are set on the view model before it loads the scene data.
        viewModel.getSceneData();


        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // Uses its own preference key, so confirming here does not skip the dialog on
                // other scene screens.
                if (SpUtils.getInstance().getBoolean("manage_scene_cool", true)) {
                    NormalTextPicDialog dialog = new NormalTextPicDialog(AirSceneCoolActivity.this);
                    dialog.setContent("设置场景以后，系统会根据你设置的条件自动开/关(调节模式)空调，是否确认设置?");
                    dialog.setPic(R.mipmap.ic_tip_bg);
                    dialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnSureListener("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SpUtils.getInstance().put("manage_scene_cool", false);
                            viewModel.saveData();
                        }
                    });
                    dialog.show();
                } else {
                    viewModel.saveData();
                }
            }

            @Override
            public void onRightIconClick() {

            }
        });

        // Defaults must be set before setup runs, because setKeysData2 calls getModeCoolFetcher,
        // which reads highTempMode; with the remote already cached, the initial mode code is
        // computed at 24.
        viewModel.highTemp.set("28");
        viewModel.highTempMode.set("24");
        viewModel.lowTemp.set("24");

        viewModel.highStartTime.set("00:00");
        viewModel.highEndTime.set("23:59");
        viewModel.highTimeSummary.set("00:00-23:59");
        viewModel.lowStartTime.set("00:00");
        viewModel.lowEndTime.set("23:59");
        viewModel.lowTimeSummary.set("00:00-23:59");
        setup();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each step emission builds a new picker, and the emitted value picks the target field. 1
        // sets highTemp, 2 sets highTempMode and recomputes the mode code, 3 sets lowTemp, and
        // null or other values change nothing.
        viewModel.events.step.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pickType) {
                OptionsPickerView pv = new OptionsPickerBuilder(AirSceneCoolActivity.this, new OptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int value = options1Items.get(options1);
                        if (pickType != null) {
                            if (pickType == 1) {
                                viewModel.highTemp.set(value + "");
                            } else if (pickType == 2) {
                                // Only the mode temperature feeds an infrared code, so this branch
                                // needs a loaded remote; without one it shows a toast and leaves
                                // the value unchanged.
                                if (remote != null) {
                                    viewModel.highTempMode.set(value + "");
                                    getModeCoolFetcher();
                                } else {
                                    ToastUtils.failToastShort("加载遥控器失败");
                                }
                            } else if (pickType == 3) {
                                viewModel.lowTemp.set(value + "");
                            }
                        }
                    }
                }).build();

                pv.setPicker(options1Items, null, null);
                pv.show();
            }
        });
        // The Boolean value is not read. With a remote, the mode code is recomputed from the
        // current highTempMode; otherwise the download is retried with the same handling as in
        // setup.
        viewModel.events.refreshFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needFetch) {
                if (remote != null) {
                    getModeCoolFetcher();
                } else {
                    if (remote == null) {
                        client.download_remote(controlId, new RemoteDownloader.RemoteDownloadListener() {
                            @Override
                            public void onRemoteDownloaded(int status_code, Remote r) {
                                if (status_code != 0) {
                                    ToastUtils.failToastShort("下载遥控器失败");
                                    return;
                                }
                                remote = r;
                                setKeysData2();

                                LocalRemoteStore store = new LocalRemoteStore();
                                store.addRemote(r);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Works like the other scene screens' code fetch but writes to openInfrared, closeInfrared and
     * openInfraredSecond. Only the first infrared of a non-empty result is kept, and the power key
     * is routed by the state's power value.
     */
    private void getKeyCode(AirKeyCommand airKeyCommand) {
        if (remote == null) {
            return;
        }
        Key key = airKeyCommand.getKey();
        AirRemoteState state = airKeyCommand.getState();
        List infraredKeys;
        // type 2: air conditioner remote; key 876: timer key
        if (remote.getType() == 2) {
            if (key.getType() == 876) {
                infraredKeys = fetcher.fetchAirTimeInfrareds(key, 60, state);
            } else {
                infraredKeys = fetcher.fetchAirInfrareds(remote, key, state);
            }
        } else {
            infraredKeys = fetcher.fetchInfrareds(remote, key);
        }
        if (infraredKeys != null && infraredKeys.size() > 0) {
            // 800: power key, 832: mode key
            if (key.getType() == 800) {

                if (state.getPower().value() == AirPower.POWER_ON.value()) {
                    ((ObservableField) viewModel.openInfrared).set(infraredKeys.get(0));
                } else {
                    ((ObservableField) viewModel.closeInfrared).set(infraredKeys.get(0));
                }
            } else if (key.getType() == 832) {
                ((ObservableField) viewModel.openInfraredSecond).set(infraredKeys.get(0));
            }
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Client and fetcher are built with the application context before the lookup; the download
     * callback stores the remote, fills all three codes and caches it.
     */
    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(controlId);
        if (remote == null) {
            client.download_remote(controlId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int status_code, Remote r) {
                    if (status_code != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    remote = r;
                    setKeysData2();

                    LocalRemoteStore store = new LocalRemoteStore();
                    store.addRemote(r);
                }
            });
        } else {
            setKeysData2();
        }
    }

    /**
     * Indexes keys by type, with later duplicates winning, then requests open, close and mode
     * codes; each uses a fresh status, so the power changes do not leak into the mode state.
     */
    public void setKeysData2() {
        keyMap.clear();
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
            }
        }
        getPowerOpenFetcher();
        getPowerCloseFetcher();

        getModeCoolFetcher();
    }

    /**
     * Same key indexing as setKeysData2, but it requests only the two power codes.
     */
    public void setKeysData() {
        keyMap.clear();
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
            }
        }
        getPowerOpenFetcher();
        getPowerCloseFetcher();
    }

    /**
     * The power key with the power forced on gives the open code.
     */
    public void getPowerOpenFetcher() {
        Key key = keyMap.get(800);
        AirRemoteState state = fetcher.getAirRemoteStatus(remote);
        state.setPower(AirPower.POWER_ON);
        getKeyCode(new AirKeyCommand(key, state));
    }

    /**
     * The power key with the power forced off gives the close code.
     */
    public void getPowerCloseFetcher() {
        Key key = keyMap.get(800);
        AirRemoteState state = fetcher.getAirRemoteStatus(remote);
        state.setPower(AirPower.POWER_OFF);
        getKeyCode(new AirKeyCommand(key, state));
    }


    /**
     * Builds the mode command in AUTO mode. When highTempMode is non-empty, its number becomes the
     * temperature, so "24" gives AirTemp.getAirTemp(24); an empty value keeps the status's own
     * temperature. The picker only supplies 16 to 31, so the parse sees digits.
     */
    public void getModeCoolFetcher() {
        Key key = keyMap.get(832);
        AirRemoteState state = fetcher.getAirRemoteStatus(remote);
        state.setMode(AirMode.AUTO);

        if (!TextUtils.isEmpty(viewModel.highTempMode.get())) {
            state.setTemp(AirTemp.getAirTemp(Integer.parseInt(viewModel.highTempMode.get())));
        }
        getKeyCode(new AirKeyCommand(key, state));
    }

}
