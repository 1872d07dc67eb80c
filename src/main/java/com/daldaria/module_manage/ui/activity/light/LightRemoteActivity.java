/*
 * Shows an infrared remote for a light device, opened by route with ids and a name passed as
 * extras. initParam injects the extras, and initData pushes them into the view model, loads device
 * data and calls setup. setup takes the Remote from the repository, or downloads and stores it,
 * then hands its keys to the view model. Key taps and picks from the more-keys dialog arrive as
 * LiveData events and go through getKeyCode, which turns a key into infrared codes and either
 * saves them as a device key or hands them on, depending on keyId. Vibration on taps depends on a
 * saved preference.
 */
package com.daldaria.module_manage.ui.activity.light;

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
import com.daldaria.module_manage.viewModel.LightRemoteViewModel;

import java.util.List;

import unnamed.LightRemoteActBinding;
import unnamed.LocalRemoteStore;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/light/remote")
public class LightRemoteActivity extends BaseActivity<LightRemoteActBinding, LightRemoteViewModel> {

    /**
     * Looked up or downloaded in setup. It is null if the caller sent no such extra.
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
     * Above zero, getKeyCode saves fetched codes as a device key. At 0, the value when the extra
     * is absent, codes go to setInfraredData.
     */
    @Autowired
    int keyId;

    private RemoteClient client;
    private InfraredFetcher fetcher;
    /**
     * Null until setup finds it or a download succeeds, and getKeyCode ignores keys until then.
     */
    private Remote remote;
    private Vibrator vibrator;
    private RemoteKeyMoreDialog keyMoreDialog; //更多按键Dialog

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_light_remote;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills the @Autowired fields from the intent, so initData later sees the passed values
        // rather than 0 or null.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.keyEvent.observe(this, new Observer<Key>() {
            @Override
            public void onChanged(Key key) {
                if (key != null) {
                    getKeyCode(key);
                }
            }
        });

        // The dialog is built once and reused, and each event refills its list and replaces its
        // click listener.
        viewModel.events.keyListEvent.observe(this, new Observer<List<Key>>() {
            @Override
            public void onChanged(List<Key> keys) {
                if (keyMoreDialog == null)
                    keyMoreDialog = new RemoteKeyMoreDialog(LightRemoteActivity.this);
                keyMoreDialog.show();
                keyMoreDialog.setData(keys);
                keyMoreDialog.setOnClickListener(new RemoteKeyMoreDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(DialogInterface dialog, Key pKey) {
                        // A picked item closes the dialog, vibrates if enabled, then takes the
                        // same getKeyCode path as a direct key tap.
                        dialog.dismiss();
                        shakeShort(200);
                        if (pKey != null) {
                            getKeyCode(pKey);
                        }
                    }
                });
            }
        });


        viewModel.events.powerEvent.observe(this, new Observer<Boolean>() {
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
        // onDestroy calls cancel on this without a check, so it is assigned first here.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        viewModel.deviceId.set(deviceId);
        // The view model gets the int deviceRemoteId, while setup uses the string remoteId.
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
                // Opens the remote settings route with the same ids, taking the name from the view
                // model so any change made on this screen is passed on.
                ARouter.getInstance().build("/manage/remote/set")
                        .withInt("deviceRemoteId", deviceRemoteId)
                        .withInt("deviceId", deviceId)
                        .withInt("familyId", familyId)
                        .withString("deviceName", viewModel.remoteName.get())
                        .navigation();
            }
        });

        // Device data is requested before setup starts the repository lookup or download.
        viewModel.getDeviceData();
        setup();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        vibrator.cancel();
    }


    /**
     * Turns a key into infrared codes with the fetcher set up in setup, then either records or
     * forwards them. Keys arriving before the Remote is loaded are dropped.
     */
    private void getKeyCode(Key key) {
        List<Infrared> irs;
        if (remote == null) return;
        // Type 2 remotes read an AirRemoteState from the fetcher and fetch with it, and all other
        // types use the plain fetch.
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
        // For example, opened without a keyId extra, keyId is 0 and the codes go to
        // setInfraredData. With keyId 3 they are saved with the key's type and name.
        if (keyId > 0) {
            viewModel.addDeviceKey(key.getType(), irs, key.getName());
        } else {
            viewModel.setInfraredData(irs);
        }


    }

    /**
     * Creates the client and fetcher before any remote lookup, since getKeyCode needs the fetcher
     * once the remote is known.
     */
    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(remoteId);
        if (remote == null) {
            // Asynchronous download. Any nonzero status shows a failure toast and leaves remote
            // null, so later key taps do nothing.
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
                    // The local store's result is only logged. The downloaded remote is already in
                    // use either way.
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
     * Vibrates only while the "mine_is_shake" preference is true, otherwise does nothing.
     */
    private void shakeShort(long milliseconds) { //震动
        if (SpUtils.getInstance().getBoolean("mine_is_shake")) {
            vibrator.vibrate(milliseconds);
        }
    }

}
