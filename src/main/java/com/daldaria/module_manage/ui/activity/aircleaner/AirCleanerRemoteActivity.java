/*
 * Runs an infrared remote-control screen for an air cleaner. initParam fills the route parameters,
 * and initData passes them to the view model, wires the title bar and calls setup. setup takes the
 * Remote for remoteId from RemoteRepository, or downloads it and saves it to LocalRemoteStore,
 * then hands its keys to the view model. Key presses come back from the view model directly or
 * through the more-keys dialog, and getKeyCode turns them into infrared codes with
 * InfraredFetcher. Those codes are either saved as a device key or passed on as infrared data,
 * depending on keyId. Vibration feedback happens only when the "mine_is_shake" preference is true.
 */
package com.daldaria.module_manage.ui.activity.aircleaner;

import android.content.Context;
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
import com.daldaria.module_manage.viewModel.AirCleanerRemoteViewModel;

import java.util.List;

import unnamed.AirCleanerBindingBase;
import unnamed.LocalRemoteStore;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 空气净化器
 */
@Route(path = "/manage/aircleaner/remote")
public class AirCleanerRemoteActivity extends BaseActivity<AirCleanerBindingBase, AirCleanerRemoteViewModel> {
    @Autowired
    int deviceId;
    @Autowired
    String deviceName;
    @Autowired
    int deviceRemoteId;
    @Autowired
    int familyId;

    @Autowired
    String remoteId;

    @Autowired
    int keyId;

    private RemoteClient client;
    private InfraredFetcher fetcher;
    /**
     * Stays null until setup finds or downloads the remote. Until then getKeyCode ignores every
     * key.
     */
    private Remote remote;
    /**
     * Created the first time a key list arrives and reused after that. Its click listener is set
     * again on each show.
     */
    private RemoteKeyMoreDialog keyMoreDialog;
    private Vibrator vibrator;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_aircleaner_remote;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // onDestroy calls vibrator.cancel, so it relies on this assignment having run.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        viewModel.deviceId.set(deviceId);
        // The view model's remoteId receives the int deviceRemoteId, not the string remoteId
        // field. The string remoteId is only used in setup to look up the Remote.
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
                // The settings route gets the name currently held in the view model rather than
                // the injected deviceName field.
                ARouter.getInstance().build("/manage/remote/set")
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
                if (keyMoreDialog == null) {
                    keyMoreDialog = new RemoteKeyMoreDialog(AirCleanerRemoteActivity.this);
                }

                keyMoreDialog.show();
                keyMoreDialog.setData(keys);
                keyMoreDialog.setOnClickListener(new RemoteKeyMoreDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(DialogInterface dialog, Key key) {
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
            public void onChanged(Boolean s) {
                if (s) {
                    shakeShort(200);
                }
            }
        });
    }

    private void shakeShort(long time) {
        // Every vibration goes through this check, so with the preference off, no key press or
        // shake event vibrates.
        boolean isShake = SpUtils.getInstance().getBoolean("mine_is_shake");
        if (isShake) {
            vibrator.vibrate(time);
        }
    }

    private void getKeyCode(Key key) {
        if (remote == null) {
            return;
        }

        List<Infrared> infrareds;

        // A remote of type 2 takes its codes from the current AirRemoteState fetched for that
        // remote. Within that branch, a key of type 876 uses fetchAirTimeInfrareds with 60 as its
        // second argument. Every other remote type uses the plain fetchInfrareds lookup.
        if (remote.getType() == 2) {
            AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
            if (key.getType() == 876) {
                infrareds = fetcher.fetchAirTimeInfrareds(key, 60, airRemoteState);
            } else {
                infrareds = fetcher.fetchAirInfrareds(remote, key, airRemoteState);
            }
        } else {
            infrareds = fetcher.fetchInfrareds(remote, key);
        }

        // A positive keyId sends the codes to addDeviceKey together with the key's type and name.
        // A keyId of zero or below sends them to setInfraredData instead.
        if (keyId > 0) {
            viewModel.addDeviceKey(key.getType(), infrareds, key.getName());
        } else {
            viewModel.setInfraredData(infrareds);
        }
    }

    /**
     * Builds the client and fetcher before anything else, because getKeyCode uses the fetcher as
     * soon as remote is non-null.
     */
    private void setup() {
        client = new RemoteClient(this.getApplicationContext());
        fetcher = new InfraredFetcher(this.getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(remoteId);

        if (remote == null) {
            // The download finishes in a callback. If the code is non-zero, a toast is shown and
            // remote stays null, so key presses keep being ignored.
            client.download_remote(remoteId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int code, Remote downloadedRemote) {
                    if (code != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    remote = downloadedRemote;
                    viewModel.setKeysData(downloadedRemote);

                    // The return value from the local store only chooses which log line is
                    // written. The downloaded remote is already in use either way.
                    LocalRemoteStore localRemoteStore = new LocalRemoteStore();
                    boolean result = localRemoteStore.addRemote(downloadedRemote);
                    if (result) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any vibration still running when the screen is closed.
        vibrator.cancel();
    }
}
