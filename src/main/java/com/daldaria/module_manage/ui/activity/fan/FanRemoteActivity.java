/*
 * Runs a remote-control screen for one infrared remote and turns key presses into infrared code
 * lists for the view model. ARouter fills the @Autowired fields in initParam. initData then pushes
 * ids and the name into the view model and calls setup, which finds the remote in RemoteRepository
 * or downloads and stores it. Keys from the view model or the extra-keys dialog go through
 * getKeyCode, and vibration feedback follows a saved preference.
 */
package com.daldaria.module_manage.ui.activity.fan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.RemoteKeyMoreDialog;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.FanRemoteViewModel;

import java.util.List;

import unnamed.ActFanRemoteBinding;
import unnamed.LocalRemoteStore;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/fan/remote")
public class FanRemoteActivity extends BaseActivity<ActFanRemoteBinding, FanRemoteViewModel> {
    /**
     * remoteId is the string used to find or download the remote, while the int ids go to the view
     * model and the settings route.
     */
    @Autowired
    String remoteId;
    @Autowired
    int deviceRemoteId;
    @Autowired
    int deviceId;
    @Autowired
    int familyId;
    @Autowired
    String deviceName;
    /**
     * A positive keyId makes getKeyCode add a device key instead of sending codes.
     */
    @Autowired
    int keyId;
    /**
     * Stays null until the lookup or download in setup succeeds, and getKeyCode ignores keys while
     * it is null.
     */
    private Remote remote;
    private RemoteClient client;
    private InfraredFetcher fetcher;
    private RemoteKeyMoreDialog keyMoreDialog;
    private Vibrator vibrator;

    private void getKeyCode(Key key) {
        if (remote == null) return;
        List<Infrared> OriSendList;
        // Type 2 remotes use the fetcher's air calls, which take the remote's current air state;
        // every other type uses plain fetchInfrareds.
        if (remote.getType() == 2) {
            AirRemoteState mAirRemoteState = fetcher.getAirRemoteStatus(remote);
            if (key.getType() == 876) {
                //定时模式
                int time = 60;
                OriSendList = fetcher.fetchAirTimeInfrareds(key, time, mAirRemoteState);

            } else {
                OriSendList = fetcher.fetchAirInfrareds(remote, key, mAirRemoteState);
            }
        } else {
            OriSendList = fetcher.fetchInfrareds(remote, key);
        }
        // With keyId 0 or below the codes only go to setInfraredData; otherwise the key's type,
        // codes and name are recorded through addDeviceKey.
        if (keyId > 0) {
            viewModel.addDeviceKey(key.getType(), OriSendList, key.getName());
        } else {
            viewModel.setInfraredData(OriSendList);
        }
    }

    /**
     * When the remote is not cached, key data are set only later from the download callback, so
     * the screen can briefly show no keys.
     */
    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(remoteId);
        if (remote == null) {
            client.download_remote(remoteId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int ret, Remote downloadedRemote) {
                    // A nonzero result leaves remote null and nothing here retries, so key presses
                    // stay ignored.
                    if (ret != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    remote = downloadedRemote;
                    viewModel.setKeysData(downloadedRemote);
                    // Saves the downloaded remote locally; only the log line depends on whether
                    // saving worked.
                    LocalRemoteStore localRemoteStore = new LocalRemoteStore();
                    if (localRemoteStore.addRemote(downloadedRemote)) {
                        Log.i("LightRemoteActivity", "遥控器下载成功");
                    } else {
                        Log.i("LightRemoteActivity", "遥控器下载失败");
                    }
                }
            });
        } else {
            viewModel.setKeysData(remote);
        }
    }

    /**
     * Vibrates for mis milliseconds only when the mine_is_shake preference is true; needs vibrator
     * set by initData.
     */
    private void shakeShort(long mis) {
        boolean isShake = SpUtils.getInstance().getBoolean("mine_is_shake");
        if (isShake) {
            vibrator.vibrate(mis);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_fan_remote;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // Set before the observers can fire, because shakeShort and onDestroy use it without a
        // null check.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        viewModel.deviceId.set(deviceId);
        viewModel.remoteId.set(deviceRemoteId);
        viewModel.keyId.set(keyId);
        viewModel.remoteName.set(deviceName);
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
            }

            @Override
            public void onRightIconClick() {
                // Passes the view model's current name, which may differ from the launch name;
                // remoteId is not forwarded.
                ARouter.getInstance().
                        build("/manage/remote/set")
                        .withInt("deviceRemoteId", deviceRemoteId)
                        .withInt("deviceId", deviceId)
                        .withInt("familyId", familyId)
                        .withString("deviceName", viewModel.remoteName.get())
                        .navigation();
            }
        });
        viewModel.getDeviceData();
        setup();
    }

    @Override
    public void initParam() {
        // Injection comes first so the fields hold the extras before the base class's initParam
        // runs.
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
        viewModel.uiEvents.keyEvent.observe(this, new Observer<Key>() {
            @Override
            public void onChanged(Key key) {
                if (key != null) {
                    getKeyCode(key);
                }
            }
        });

        viewModel.uiEvents.keyListEvent.observe(this, new Observer<List<Key>>() {
            @Override
            public void onChanged(List<Key> keys) {
                // One dialog is created lazily and reused. Each list event shows it, refills it
                // and replaces its click listener.
                if (keyMoreDialog == null) {
                    keyMoreDialog = new RemoteKeyMoreDialog(FanRemoteActivity.this);
                }
                keyMoreDialog.show();
                keyMoreDialog.setData(keys);
                keyMoreDialog.setOnClickListener(new RemoteKeyMoreDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(DialogInterface dialog, Key key) {
                        // A tap closes the dialog and vibrates before sending the key, even when
                        // the key is null.
                        dialog.dismiss();
                        shakeShort(200);
                        if (key != null) {
                            getKeyCode(key);
                        }
                    }
                });
            }
        });

        viewModel.uiEvents.shakeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShake) {
                if (isShake) {
                    shakeShort(200);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any vibration still running when the screen is destroyed.
        vibrator.cancel();
    }
}
