/*
 * Scene screen for one air-conditioner remote, opened with ids and readings from the remote
 * screen. initData copies the extras into the view model and shows the warm and cool sections only
 * when a temperature was passed. It shows the header section only when a humidity was passed,
 * loading data for each visible section. setup loads or downloads the Remote, and setKeysData
 * indexes its keys by type and snapshots power, mode and temperature. On every resume after that
 * snapshot exists, returnType feeds the fetcher a power-key command and then a mode-key command
 * built from an altered state.
 */
package com.daldaria.module_manage.ui.activity.air;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirSceneViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActAirSceneBinding;
import unnamed.AirKeyCommand;
import unnamed.LocalRemoteStore;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;

@Route(path = "/manage/air/scene")
public class AirSceneActivity extends BaseActivity<ActAirSceneBinding, AirSceneViewModel> {

    private Remote remote;
    private String controlId;
    private InfraredFetcher fetcher;
    private AirPower currPower;
    private AirMode currMode;
    private AirTemp currTemp;
    /**
     * Maps key type to Key. When two keys share a type, the later one in the remote's list wins.
     */
    private Map<Integer, Key> keyMap = new HashMap<>();
    private RemoteClient client;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_air_scene;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        int deviceRemoteId = intent.getIntExtra("deviceRemoteId", 0);
        int deviceId = intent.getIntExtra("deviceId", 0);
        int familyId = intent.getIntExtra("familyId", 0);
        controlId = intent.getStringExtra("controlId");
        String deviceName = intent.getStringExtra("deviceName");
        String temp = intent.getStringExtra("temperature");
        String hum = intent.getStringExtra("humidity");

        viewModel.deviceId.set(deviceId);
        viewModel.deviceRemoteId.set(deviceRemoteId);
        viewModel.familyId.set(familyId);
        viewModel.controlId.set(controlId);
        viewModel.deviceName.set(deviceName);

        // A null or empty temperature hides both the side and body sections and skips loading
        // their data.
        if (TextUtils.isEmpty(temp)) {
            binding.sideLayout.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.GONE);
        } else {
            binding.sideLayout.setVisibility(View.VISIBLE);
            viewModel.getWarmData();
            binding.bodyLayout.setVisibility(View.VISIBLE);
            viewModel.getCoolData();
        }

        if (TextUtils.isEmpty(hum)) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            viewModel.getChuShiData();
        }

        setup();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getTimingData();
        // The snapshot fields are set only by setKeysData, so resumes before the remote is loaded
        // or downloaded skip returnType.
        if (fetcher != null && remote != null && currPower != null
                && currMode != null && currTemp != null) {
            returnType();
        }
    }

    private void returnType() {
        AirRemoteState remoteState = fetcher.getAirRemoteStatus(remote);
        // Power is set to the opposite of the snapshot. For example, a snapshot of POWER_ON gives
        // POWER_OFF here.
        if (currPower.value() == AirPower.POWER_ON.value()) {
            remoteState.setPower(AirPower.POWER_OFF);
        } else {
            remoteState.setPower(AirPower.POWER_ON);
        }
        Key key = keyMap.get(800);
        AirKeyCommand command = new AirKeyCommand(key, remoteState);
        getKeyCode2(command);
        // With the snapshot powered on, the mode steps back one place in the cycle AUTO, COOL,
        // DRY, HOT, WIND. For example, COOL becomes AUTO and AUTO wraps to WIND. With power off,
        // the snapshot mode is kept.
        if (currPower.value() == AirPower.POWER_ON.value()) {
            if (currMode.value() == AirMode.AUTO.value()) {
                remoteState.setMode(AirMode.WIND);
            } else if (currMode.value() == AirMode.COOL.value()) {
                remoteState.setMode(AirMode.AUTO);
            } else if (currMode.value() == AirMode.DRY.value()) {
                remoteState.setMode(AirMode.COOL);
            } else if (currMode.value() == AirMode.HOT.value()) {
                remoteState.setMode(AirMode.DRY);
            } else if (currMode.value() == AirMode.WIND.value()) {
                remoteState.setMode(AirMode.HOT);
            }
        } else {
            remoteState.setMode(currMode);
        }
        // The same state object, already carrying the flipped power, also gets the snapshot
        // temperature before the key 832 command is built.
        remoteState.setTemp(currTemp);
        key = keyMap.get(832);
        command = new AirKeyCommand(key, remoteState);
        getKeyCode2(command);
    }

    private void getKeyCode2(AirKeyCommand command) {
        if (remote == null) {
            return;
        }
        Key key = command.getKey();
        AirRemoteState state = command.getState();
        if (remote.getType() == 2) {
            // Timer-type keys always use 60 minutes here, and non-type-2 remotes ignore the state
            // entirely.
            if (key.getType() == 876) {
                fetcher.fetchAirTimeInfrareds(key, 60, state);
            } else {
                fetcher.fetchAirInfrareds(remote, key, state);
            }
        } else {
            fetcher.fetchInfrareds(remote, key);
        }
    }

    /**
     * Requires remote to be non-null. Clearing first keeps repeated calls from mixing keys of
     * different remotes.
     */
    public void setKeysData() {
        keyMap.clear();
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
            }
        }
        AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
        // These values are what onResume compares against and what returnType restores from.
        currPower = airRemoteState.getPower();
        currMode = airRemoteState.getMode();
        currTemp = airRemoteState.getTemp();
    }

    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(controlId);
        if (remote == null) {
            client.download_remote(controlId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int code, Remote remote_) {
                    // Any nonzero code counts as a failure and leaves the snapshot unset. The
                    // result of the local save is not checked.
                    if (code != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                    } else {
                        remote = remote_;
                        setKeysData();
                        LocalRemoteStore store = new LocalRemoteStore();
                        store.addRemote(remote);
                    }
                }
            });
        } else {
            setKeysData();
        }
    }
}
