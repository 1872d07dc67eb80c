/*
 * Sets up an air-conditioner scene: default open and close temperatures with all-day time windows,
 * plus the infrared codes the scene needs. initData reads device identifiers from the launching
 * Intent, fills the view model with defaults, wires the title bar and then calls setup. setup
 * finds the remote in RemoteRepository or downloads it. setKeysData then indexes the remote's keys
 * by type and asks getKeyCode for power-off, mode and power-on codes, which are written into view
 * model fields.
 */
package com.daldaria.module_manage.ui.activity.air;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.NormalTextPicDialog;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirSceneChuShiViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AirKeyCommand;
import unnamed.AirSceneInitBinding;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import unnamed.LocalRemoteStore;

@Route(path = "/manage/air/scene/chushi")
public class AirSceneChuShiActivity extends BaseActivity<AirSceneInitBinding, AirSceneChuShiViewModel> {
    /**
     * Stays null until the repository lookup or download succeeds; getKeyCode returns early while
     * it is null, so no codes are captured before then.
     */
    private Remote remote;
    private RemoteClient client;
    /**
     * Identifier used both for the repository lookup and for the download; it is null if the
     * Intent carries no "controlId" extra.
     */
    private String controlId;
    private InfraredFetcher fetcher;
    /**
     * Maps key type to Key and is rebuilt by setKeysData; if a remote has two keys of the same
     * type, the later one in the list wins.
     */
    private Map<Integer, Key> keyMap = new HashMap<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_air_scene_chushi;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Missing extras fall back to 0.
        int deviceRemoteId = intent.getIntExtra("deviceRemoteId", 0);
        int deviceId = intent.getIntExtra("deviceId", 0);
        int familyId = intent.getIntExtra("familyId", 0);
        controlId = intent.getStringExtra("controlId");

        viewModel.deviceId.set(deviceId);
        viewModel.deviceRemoteId.set(deviceRemoteId);
        viewModel.familyId.set(familyId);
        viewModel.getSceneData();

        // Values are held as strings; each time text field is the start and end joined by a dash,
        // so the default window covers the whole day.
        viewModel.openTemp.set("80");
        viewModel.closeTemp.set("40");

        viewModel.openStartTime.set("00:00");
        viewModel.openEndTime.set("23:59");
        viewModel.openTimeText.set("00:00-23:59");

        viewModel.closeStartTime.set("00:00");
        viewModel.closeEndTime.set("23:59");
        viewModel.closeTimeText.set("00:00-23:59");

        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // The stored flag defaults to true, so the confirmation dialog shows until the
                // user confirms once; cancelling leaves the flag set, and later taps save
                // directly.
                if (SpUtils.getInstance().getBoolean("manage_scene_chushi", true)) {
                    NormalTextPicDialog dialog = new NormalTextPicDialog(AirSceneChuShiActivity.this);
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
                            // The flag is cleared before saving, so the dialog is skipped next
                            // time even if the save itself fails.
                            SpUtils.getInstance().put("manage_scene_chushi", false);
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
        setup();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(controlId);
        if (remote == null) {
            // On a non-zero status the callback shows a toast and leaves remote null, so no codes
            // are produced. On success it stores the remote, fills the codes, then caches the
            // remote in LocalRemoteStore.
            client.download_remote(controlId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int status_code, Remote r) {
                    if (status_code != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    remote = r;
                    setKeysData();

                    LocalRemoteStore store = new LocalRemoteStore();
                    store.addRemote(r);
                }
            });
        } else {
            setKeysData();
        }
    }

    /**
     * Codes are requested in close, mode, open order. Each fetcher builds a fresh state from
     * getAirRemoteStatus, so a power or mode change made by one does not carry into the next.
     */
    public void setKeysData() {
        keyMap.clear();
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
            }
        }
        getPowerCloseFetcher();//关按钮
        getModeChuShiFetcher();//调节模式
        getPowerOpenFetcher();//开按钮
    }

    /**
     * Picks the fetch call by remote type and key type, then keeps only the first infrared of a
     * non-empty list. Power-key results are routed by the state's power: getPowerOpenFetcher sets
     * POWER_ON, so its code lands in openInfraredPrimary, and POWER_OFF lands in closeInfrared.
     * Empty results and other key types change nothing.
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

                // Power values are compared through value() rather than by enum identity.
                if (state.getPower().value() == AirPower.POWER_ON.value()) {
                    ((ObservableField) viewModel.openInfraredPrimary).set(infraredKeys.get(0));
                } else {
                    ((ObservableField) viewModel.closeInfrared).set(infraredKeys.get(0));
                }
            } else if (key.getType() == 832) {
                ((ObservableField) viewModel.openInfraredSecondary).set(infraredKeys.get(0));
            }
        }
    }

    /**
     * The mode code is computed with the current remote status switched to COOL mode.
     */
    public void getModeChuShiFetcher() {
        Key key = keyMap.get(832);
        AirRemoteState state = fetcher.getAirRemoteStatus(remote);
        state.setMode(AirMode.COOL);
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
     * The same power key with the power forced on gives the open code.
     */
    public void getPowerOpenFetcher() {
        Key key = keyMap.get(800);
        AirRemoteState state = fetcher.getAirRemoteStatus(remote);
        state.setPower(AirPower.POWER_ON);
        getKeyCode(new AirKeyCommand(key, state));
    }

}
