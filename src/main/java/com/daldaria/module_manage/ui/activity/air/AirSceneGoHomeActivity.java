/*
 * Lets the user set up a go-home air-conditioner scene with an on time, an off time and a mode,
 * all held in the view model and saved through it. initData reads the ids from the intent, sets
 * defaults and then calls setup. setup finds the remote in RemoteRepository or downloads it, and
 * then runs setKeysData. setKeysData indexes the remote's keys by type and runs four fetchers.
 * Each fetcher starts from the remote's current AirRemoteState, changes one field and passes the
 * key and state to getKeyCode, which writes the first infrared code into a view model field.
 * Picker dialogs, opened by view model events, fill in the time and mode fields.
 */
package com.daldaria.module_manage.ui.activity.air;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.TimeUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.NormalTextPicDialog;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirSceneGoHomeViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActAirSceneGoHomeBinding;
import unnamed.AirKeyCommand;
import unnamed.LocalRemoteStore;
import unnamed.OnTimeSelectListener2;
import unnamed.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import unnamed.OptionsSelectListener;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import unnamed.TimePickerBuilder;

/**
 * ARouter path for this screen. Callers supply the int extras deviceRemoteId, deviceId and
 * familyId, and the string extra controlId.
 */
@Route(path = "/manage/air/scene/gohome")
public class AirSceneGoHomeActivity extends BaseActivity<ActAirSceneGoHomeBinding, AirSceneGoHomeViewModel> {

    /**
     * Created in setup. The fetcher methods are reached only through setKeysData, which runs after
     * setup, so the fetcher exists by the time they use it.
     */
    private InfraredFetcher fetcher;
    private RemoteClient client;
    /**
     * Null until the remote is found in the repository or a download succeeds. While it is null,
     * getKeyCode returns without doing anything.
     */
    private Remote remote;
    /**
     * Keys indexed by key type. setKeysData rebuilds it, and a later key with the same type
     * replaces an earlier one.
     */
    private Map<Integer, Key> keyMap = new HashMap<>();

    /**
     * Labels for the mode picker. The picked index selects one of these strings, for example index
     * 1 gives the second label, and that string is copied into viewModel.mode.
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Read from the controlId extra, so it is null when the extra is absent. setup uses it both
     * for the repository lookup and for the download.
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
        // Remotes of type 2 get state-aware codes: key type 876 goes to fetchAirTimeInfrareds with
        // the fixed argument 60, and other keys go to fetchAirInfrareds. Any other remote type
        // ignores the state and uses fetchInfrareds.
        if (remote.getType() == 2) {
            if (key.getType() == 876) {
                infraredsList = fetcher.fetchAirTimeInfrareds(key, 60, airRemoteState);
            } else {
                infraredsList = fetcher.fetchAirInfrareds(remote, key, airRemoteState);
            }
        } else {
            infraredsList = fetcher.fetchInfrareds(remote, key);
        }
        // Only the first entry of a non-empty list is kept. A null or empty result leaves every
        // view model field unchanged.
        if (infraredsList != null) {
            if (infraredsList.size() > 0) {
                if (key.getType() == 800) {
                    // For key type 800, POWER_ON stores the code in openInfrared and any other
                    // power value stores it in closeInfrared.
                    if (airRemoteState.getPower().value() == AirPower.POWER_ON.value()) {
                        ((ObservableField) viewModel.openInfrared).set(infraredsList.get(0));
                    } else {
                        ((ObservableField) viewModel.closeInfrared).set(infraredsList.get(0));
                    }
                } else if (key.getType() == 832) {
                    // For key type 832, HOT stores the code in heatInfrared, COOL stores it in
                    // otherModeInfrared, and any other mode stores nothing.
                    if (airRemoteState.getMode().value() == AirMode.HOT.value()) {
                        ((ObservableField) viewModel.heatInfrared).set(infraredsList.get(0));
                    } else if (airRemoteState.getMode().value() == AirMode.COOL.value()) {
                        ((ObservableField) viewModel.otherModeInfrared).set(infraredsList.get(0));
                    }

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
                    // A non-zero resultCode shows a failure toast and leaves remote null, so later
                    // getKeyCode calls keep returning early.
                    if (resultCode != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    // The outer-class qualifier is needed because the callback parameter has the
                    // same name as the field.
                    AirSceneGoHomeActivity.this.remote = remote;
                    // The key map is built and the codes fetched before the remote is added to
                    // LocalRemoteStore.
                    setKeysData();
                    new LocalRemoteStore().addRemote(remote);
                }
            });
        } else {
            setKeysData();
        }
    }

    /**
     * keyMap.get(800) hands a key of type 800 to getKeyCode, so with power set on, the result
     * lands in openInfrared.
     */
    public void getPowerOpenFetcher() {
        Key key = keyMap.get(800);
        AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
        airRemoteState.setPower(AirPower.POWER_ON);
        getKeyCode(new AirKeyCommand(key, airRemoteState));
    }

    /**
     * Same key as the power-on fetcher, but with power off, so getKeyCode writes the result to
     * closeInfrared.
     */
    public void getPowerCloseFetcher() {
        Key key = keyMap.get(800);
        AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
        airRemoteState.setPower(AirPower.POWER_OFF);
        getKeyCode(new AirKeyCommand(key, airRemoteState));
    }

    public void getModeWarmFetcher() {
        Key key = keyMap.get(832);
        AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
        airRemoteState.setMode(AirMode.DRY);
        getKeyCode(new AirKeyCommand(key, airRemoteState));

    }

    public void getModeCoolFetcher() {
        Key key = keyMap.get(832);
        AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
        airRemoteState.setMode(AirMode.AUTO);
        getKeyCode(new AirKeyCommand(key, airRemoteState));

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        // Layout resource that the base class inflates for this screen.
        return R.layout.manage_act_air_scene_gohome;
    }

    @Override
    public void initData() {
        super.initData();
        // Cleared before filling, so the list always holds exactly these two labels in this order.
        options1Items.clear();
        options1Items.add("制冷");
        options1Items.add("制热");

        Intent intent = getIntent();
        // Missing int extras default to 0.
        int deviceRemoteId = intent.getIntExtra("deviceRemoteId", 0);
        int deviceId = intent.getIntExtra("deviceId", 0);
        int familyId = intent.getIntExtra("familyId", 0);
        controlId = intent.getStringExtra("controlId");
        viewModel.deviceId.set(deviceId);
        viewModel.deviceRemoteId.set(deviceRemoteId);
        viewModel.familyId.set(familyId);
        // The ids are set on the view model before getSceneData is called, and the default times
        // and mode are set after that call.
        viewModel.getSceneData();
        viewModel.openTime.set("09:00");
        viewModel.mode.set("制冷");
        viewModel.closeTime.set("23:59");
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // The confirmation dialog shows only while the manage_scene_go_home preference is
                // true, which is also the default when it is unset. Once it has been confirmed,
                // later taps call saveData directly.
                if (SpUtils.getInstance().getBoolean("manage_scene_go_home", true)) {
                    NormalTextPicDialog dialog = new NormalTextPicDialog(AirSceneGoHomeActivity.this);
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
                            // The flag is cleared before saveData runs, so the dialog is not shown
                            // again even if saving fails.
                            SpUtils.getInstance().put("manage_scene_go_home", false);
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
        // Runs last, after controlId has been read from the intent, because setup needs it.
        setup();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The page event value chooses which time to edit: 1 writes openTime, and any other value
        // writes closeTime. The picker starts at the current time, and TimeUtils.getMillon12
        // formats the chosen date.
        viewModel.events.page.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                new TimePickerBuilder(AirSceneGoHomeActivity.this, new OnTimeSelectListener2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = TimeUtils.getMillon12(date);
                        if (type == 1) {
                            viewModel.openTime.set(time);
                        } else {
                            viewModel.closeTime.set(time);
                        }
                    }
                })
                        .setDate(Calendar.getInstance())
                        .setType(new boolean[]{false, false, false, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .setDividerColor(0xFF24AD9D)
                        .isCyclic(false)
                        .build()
                        .show();
            }
        });


        // The Boolean value of this event is ignored. Every emission opens a fresh single-column
        // mode picker.
        viewModel.events.refreshFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(AirSceneGoHomeActivity.this, new OptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = options1Items.get(options1);

                        viewModel.mode.set(tx);
                    }
                })
                        .build();
                // Passing null for the second and third lists makes the picker show a single
                // column.
                pvOptions.setPicker(options1Items, null, null);
                pvOptions.show();
            }
        });
    }


    /**
     * Precondition: remote must be non-null, because remote.getKeys() is read without a guard.
     * After rebuilding keyMap it runs the fetchers in the order off, DRY mode, AUTO mode, on.
     */
    public void setKeysData() {
        keyMap.clear();
        // A null or empty key list leaves keyMap empty.
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
            }
        }
        getPowerCloseFetcher();
        getModeWarmFetcher();
        getModeCoolFetcher();
        getPowerOpenFetcher();
    }

}
