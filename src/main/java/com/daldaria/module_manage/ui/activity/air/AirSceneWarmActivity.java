/*
 * Lets the user configure an air-conditioner warm scene with the values warmTemp, warmModel and
 * coolTemp plus warm and cool time ranges, all held in the view model and saved through it.
 * initData reads the ids from the intent, fills a temperature list from 16 to 31, sets defaults
 * and calls setup. setup finds or downloads the remote and runs setKeysData2, which indexes keys
 * by type and fetches the power-on, power-off and mode codes through getKeyCode. Picker events
 * edit the three values. Picking a warmModel value, or any refresh event, fetches the mode code
 * again, and a refresh first downloads the remote if it is still missing.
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
import com.daldaria.module_manage.viewModel.AirSceneWarmViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityAirSceneWarmBinding;
import unnamed.AirKeyCommand;
import unnamed.LocalRemoteStore;
import unnamed.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import unnamed.OptionsSelectListener;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;

/**
 * ARouter path for this screen. It expects the same four intent extras as the go-home scene:
 * deviceRemoteId, deviceId, familyId and controlId.
 */
@Route(path = "/manage/air/scene/warm")
public class AirSceneWarmActivity extends BaseActivity<ActivityAirSceneWarmBinding, AirSceneWarmViewModel> {

    private InfraredFetcher fetcher;
    private RemoteClient client;
    /**
     * Null until found in RemoteRepository or downloaded. getKeyCode, the warmModel pick and the
     * refresh event all check it.
     */
    private Remote remote;
    /**
     * Picker values. The picked index maps directly to a temperature, for example index 2 gives 18
     * and index 15 gives 31.
     */
    private List<Integer> options1Items = new ArrayList<>();
    /**
     * Keys indexed by key type. Both setKeysData variants rebuild it, and duplicate types keep the
     * last key.
     */
    private Map<Integer, Key> keyMap = new HashMap<>();
    /**
     * Taken from the controlId extra. setup and the refresh event both use it to look up or
     * download the remote.
     */
    private String controlId;

    // Fetches the infrared code for the key in the given state and stores it in the view model
    private void getKeyCode(AirKeyCommand state) {
        if (remote == null) {
            return;
        }
        Key key = state.getKey();
        AirRemoteState airRemoteState = state.getState();
        List infraredsList = null;
        // Remotes of type 2 use the air-state-aware fetch; key type 876 uses fetchAirTimeInfrareds
        // with the fixed argument 60. Other remote types call fetchInfrareds and ignore the state.
        if (remote.getType() == 2) {
            if (key.getType() == 876) {
                infraredsList = fetcher.fetchAirTimeInfrareds(key, 60, airRemoteState);
            } else {
                infraredsList = fetcher.fetchAirInfrareds(remote, key, airRemoteState);
            }
        } else {
            infraredsList = fetcher.fetchInfrareds(remote, key);
        }
        // Only the first entry of a non-empty result is kept. Key type 832 always goes to
        // openInfraredAux, while type 800 is split by the power value.
        if (infraredsList != null) {
            if (infraredsList.size() > 0) {
                if (key.getType() == 800) {
                    if (airRemoteState.getPower().value() == AirPower.POWER_ON.value()) {
                        ((ObservableField) viewModel.openInfrared).set(infraredsList.get(0));
                    } else {
                        ((ObservableField) viewModel.closeInfrared).set(infraredsList.get(0));
                    }
                } else if (key.getType() == 832) {
                    ((ObservableField) viewModel.openInfraredAux).set(infraredsList.get(0));
                }
            }
        }
    }

    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(controlId);

        if (remote == null) {
            client.download_remote(controlId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int resultCode, Remote remote) {
                    // On failure it shows a toast and remote stays null. A later refresh event
                    // tries the download again.
                    if (resultCode != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    // The outer-class qualifier is needed because the callback parameter has the
                    // same name as the field.
                    AirSceneWarmActivity.this.remote = remote;
                    setKeysData2();
                    new LocalRemoteStore().addRemote(remote);
                }
            });
        } else {
            setKeysData2();
        }
    }

    /**
     * The type-800 key with power on, so getKeyCode stores the result in openInfrared.
     */
    public void getPowerOpenFetcher() {
        Key key = keyMap.get(800);
        AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
        airRemoteState.setPower(AirPower.POWER_ON);
        getKeyCode(new AirKeyCommand(key, airRemoteState));
    }

    /**
     * The type-800 key with power off, so getKeyCode stores the result in closeInfrared.
     */
    public void getPowerCloseFetcher() {
        Key key = keyMap.get(800);
        AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
        airRemoteState.setPower(AirPower.POWER_OFF);
        getKeyCode(new AirKeyCommand(key, airRemoteState));
    }

    /**
     * Uses the type-832 key with DRY mode, so any result goes to openInfraredAux. The temperature
     * comes from warmModel, for example "28" becomes AirTemp.getAirTemp(28).
     */
    public void getModeWarmFetcher() {
        Key key = keyMap.get(832);
        AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
        airRemoteState.setMode(AirMode.DRY);
        // TextUtils.isEmpty covers both null and an empty string. In either case the remote's
        // current temperature is kept.
        if (!TextUtils.isEmpty(viewModel.warmModel.get())) {
            airRemoteState.setTemp(AirTemp.getAirTemp(Integer.parseInt(viewModel.warmModel.get())));
        }
        getKeyCode(new AirKeyCommand(key, airRemoteState));

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout resource that the base class inflates for this screen.
        return R.layout.manage_act_air_scene_warm;
    }

    @Override
    public void initData() {
        super.initData();
        // Cleared before filling, so the list holds exactly the sixteen values 16 to 31, in
        // ascending order.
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
        // Missing int extras default to 0.
        int deviceRemoteId = intent.getIntExtra("deviceRemoteId", 0);
        int deviceId = intent.getIntExtra("deviceId", 0);
        int familyId = intent.getIntExtra("familyId", 0);
        controlId = intent.getStringExtra("controlId");
        viewModel.deviceId.set(deviceId);
        viewModel.deviceRemoteId.set(deviceRemoteId);
        viewModel.familyId.set(familyId);
        viewModel.getSceneData();
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // The confirmation dialog shows only while the manage_scene_warm preference is
                // true, which is the default. Confirming sets it to false and saves, and after
                // that taps save directly.
                if (SpUtils.getInstance().getBoolean("manage_scene_warm", true)) {
                    NormalTextPicDialog dialog = new NormalTextPicDialog(AirSceneWarmActivity.this);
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
                            SpUtils.getInstance().put("manage_scene_warm", false);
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
        // These defaults must be set before setup runs. When the remote is already in the
        // repository, setup calls setKeysData2 at once, and getModeWarmFetcher then reads
        // warmModel, which is "28" here.
        viewModel.warmTemp.set("18");
        viewModel.warmModel.set("28");
        viewModel.coolTemp.set("26");
        viewModel.warmStartTime.set("00:00");
        viewModel.warmEndTime.set("23:59");
        viewModel.warmTimeText.set("00:00-23:59");
        viewModel.coolStartTime.set("00:00");
        viewModel.coolEndTime.set("23:59");
        viewModel.coolTimeText.set("00:00-23:59");
        // Runs last, after controlId and warmModel are set.
        setup();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event value picks the target field: 1 writes warmTemp, 2 writes warmModel and
        // fetches the mode code again, and 3 writes coolTemp. A null value or any other number
        // does nothing.
        viewModel.events.pickerEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(AirSceneWarmActivity.this, new OptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The index is turned into a temperature from the list, for example
                        // options1 = 0 gives 16.
                        int tx = options1Items.get(options1);
                        if (type != null) {
                            if (type == 1) {
                                viewModel.warmTemp.set(tx + "");
                            } else if (type == 2) {
                                // warmModel changes only while a remote is loaded, since
                                // getModeWarmFetcher reads the remote's state through the fetcher.
                                // Otherwise a toast is shown and the old value stays.
                                if (remote != null) {
                                    viewModel.warmModel.set(tx + "");
                                    getModeWarmFetcher();
                                } else {
                                    ToastUtils.failToastShort("加载遥控器失败");
                                }

                            } else if (type == 3) {
                                viewModel.coolTemp.set(tx + "");
                            }
                        }

                    }
                })
                        .build();
                pvOptions.setPicker(options1Items, null, null);
                pvOptions.show();
            }
        });

        viewModel.events.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // With a remote present, the mode code is fetched again using the current
                // warmModel. Without one, the remote is downloaded, and on success the flow is the
                // same as in setup.
                if (remote != null) {
                    getModeWarmFetcher();
                } else if (remote == null) {
                    client.download_remote(controlId, new RemoteDownloader.RemoteDownloadListener() {
                        @Override
                        public void onRemoteDownloaded(int resultCode, Remote remote) {
                            if (resultCode != 0) {
                                ToastUtils.failToastShort("下载遥控器失败");
                                return;
                            }
                            AirSceneWarmActivity.this.remote = remote;
                            setKeysData2();
                            new LocalRemoteStore().addRemote(remote);
                        }
                    });
                }
            }
        });
    }

    /**
     * Rebuilds keyMap like setKeysData2 but fetches only the two power codes and skips the mode
     * code. remote must be non-null.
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
     * Precondition: remote must be non-null, since getKeys is read without a guard. It rebuilds
     * keyMap and then fetches the on, off and warm-mode codes, in that order.
     */
    public void setKeysData2() {
        keyMap.clear();
        // A null or empty key list leaves keyMap empty. The later keyMap.get calls then return
        // null.
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
            }
        }
        getPowerOpenFetcher();
        getPowerCloseFetcher();
        getModeWarmFetcher();
    }
}
