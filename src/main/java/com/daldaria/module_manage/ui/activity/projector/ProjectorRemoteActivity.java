/*
 * Shows an infrared remote for a projector device, opened by route with ids and a name passed as
 * extras. initParam injects the extras, and initData pushes them into the view model, loads device
 * data and calls setup. setup takes the Remote from the repository, or downloads and stores it
 * locally, then hands its keys to the view model. Key taps and picks from the more-keys dialog
 * arrive as LiveData events and pass through getKeyCode, which turns a key into infrared codes and
 * either saves them or hands them on, depending on keyId. Vibration depends on a saved preference.
 */
package com.daldaria.module_manage.ui.activity.projector;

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
import com.daldaria.module_manage.viewModel.ProjectorRemoteViewModel;

import java.util.List;

import unnamed.LocalRemoteStore;
import unnamed.ProjectorRemoteBinding;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/projector/remote")
public class ProjectorRemoteActivity extends BaseActivity<ProjectorRemoteBinding, ProjectorRemoteViewModel> {


    /**
     * Used by setup to find or download the Remote. It is null when the extra is absent.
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
     * Above zero, fetched codes are saved as a device key. At 0, the value when the extra is
     * absent, they go to setInfraredData.
     */
    @Autowired
    int keyId;

    private RemoteClient client;
    private InfraredFetcher fetcher;
    /**
     * Null until setup finds it or the download succeeds, and getKeyCode ignores keys meanwhile.
     */
    private Remote remote;
    private RemoteKeyMoreDialog keyMoreDialog; //更多按键Dialog
    private Vibrator vibrator;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_projector_remote;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills the @Autowired fields from the intent before initData copies them into the view
        // model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.instructionEvent.observe(this, new Observer<Key>() {
            @Override
            public void onChanged(Key key) {
                if (key != null) {
                    getKeyCode(key);
                }
            }
        });

        // One dialog is built and reused, and each event refills its list and replaces its click
        // listener.
        viewModel.uiEvents.keysEvent.observe(this, new Observer<List<Key>>() {
            @Override
            public void onChanged(List<Key> keys) {
                if (keyMoreDialog == null)
                    keyMoreDialog = new RemoteKeyMoreDialog(ProjectorRemoteActivity.this);
                keyMoreDialog.show();
                keyMoreDialog.setData(keys);
                keyMoreDialog.setOnClickListener(new RemoteKeyMoreDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(DialogInterface dialog, Key pKey) {
                        // A picked item closes the dialog, vibrates if enabled, then goes through
                        // getKeyCode like a direct tap.
                        dialog.dismiss();
                        shakeShort(200);
                        if (pKey != null) {
                            getKeyCode(pKey);
                        }
                    }
                });
            }
        });


        viewModel.uiEvents.shakeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    shakeShort(200);
                }
            }
        });

    }


    @Override
    public void initData() {
        super.initData();
        // Assigned before anything else here, because onDestroy calls cancel on it unchecked.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        viewModel.deviceId.set(deviceId);
        // The view model receives the int deviceRemoteId, while setup uses the string remoteId.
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
                // Opens remote settings with the same ids and the view model's current name, so an
                // edited name is passed on.
                ARouter.getInstance().build("/manage/remote/set")
                        .withInt("deviceRemoteId", deviceRemoteId)
                        .withInt("deviceId", deviceId)
                        .withInt("familyId", familyId)
                        .withString("deviceName", viewModel.remoteName.get())
                        .navigation();
            }
        });
        // Device data is requested before setup begins loading the Remote.
        viewModel.getDeviceData();
        setup();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vibrator.cancel();
    }

    /**
     * Converts a key into infrared codes with the fetcher from setup, then records or forwards
     * them. Keys are dropped while the Remote is still null.
     */
    private void getKeyCode(Key key) {
        List<Infrared> irs;
        if (remote == null) return;
        // Type 2 remotes fetch with an AirRemoteState read from the fetcher, and other types use
        // the plain fetch.
        if (remote.getType() == 2) {
            AirRemoteState s = fetcher.getAirRemoteStatus(remote);
            if (key.getType() == 876) { // 打开/关闭定时
                irs = fetcher.fetchAirTimeInfrareds(key, 60, s);
            } else {
                irs = fetcher.fetchAirInfrareds(remote, key, s);
            }
        } else {
            irs = fetcher.fetchInfrareds(remote, key);
        }
        // For example, opened with no keyId extra, keyId is 0 and codes go to setInfraredData.
        // With keyId 5 they are saved with the key's type and name.
        if (keyId > 0) {
            viewModel.addDeviceKey(key.getType(), irs, key.getName());
        } else {
            viewModel.setInfraredData(irs);
        }


    }

    /**
     * Creates the client and fetcher first, since getKeyCode needs the fetcher once a remote is
     * present.
     */
    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(remoteId);
        if (remote == null) {
            // Asynchronous download. A nonzero status shows a failure toast and keeps remote null,
            // so taps stay ignored.
            client.download_remote(remoteId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int i, Remote r) {
                    if (i != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    remote = r;
                    viewModel.setKeysData(remote);
                    LocalRemoteStore ls = new LocalRemoteStore();
                    // The store result is only logged, and the downloaded remote stays in use
                    // either way.
                    if (ls.addRemote(remote)) {
                        Log.i("LightRemoteActivity","遥控器下载成功");
                    }else {
                        Log.i("LightRemoteActivity","遥控器下载失败");
                    }
                }
            });
        } else {
            viewModel.setKeysData(remote);
        }
    }


    /**
     * Vibrates only when the "mine_is_shake" preference is true.
     */
    private void shakeShort(long milliseconds) { //震动
        if (SpUtils.getInstance().getBoolean("mine_is_shake")) {
            vibrator.vibrate(milliseconds);
        }
    }

}
