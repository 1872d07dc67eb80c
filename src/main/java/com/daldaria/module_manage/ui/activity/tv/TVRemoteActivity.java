/*
 * Runs a two-page TV remote screen that turns key presses into infrared frames for a stored or
 * downloaded Remote. initParam injects the route extras, and initData copies them into
 * TVRemoteViewModel, wires the title bar and pager, then calls setup. setup obtains the Remote and
 * hands it to the view model, and the pages are built by initTab only when viewState.loadedEvent
 * delivers true. Presses arrive through callBack or the viewState events, and each path ends in
 * getKeyCode, which needs the remote and fetcher set in setup. keyId decides whether the frames
 * are stored as a device key or sent.
 */
package com.daldaria.module_manage.ui.activity.tv;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.request.manage.KeyEntity;
import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.RemoteKeyMoreDialog;
import com.daldaria.module_comm.weight.slidTab.FragmentAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.TVRemoteViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntCallback;
import unnamed.LocalRemoteStore;
import unnamed.RemoteClient;
import unnamed.RemoteControlBindingBase;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter opens this screen by this path; IntCallback supplies callBack, which receives key
 * presses identified by key type.
 */
@Route(path = "/manage/tv/remote")
public class TVRemoteActivity extends BaseActivity<RemoteControlBindingBase, TVRemoteViewModel> implements IntCallback {
    /**
     * Filled from intent extras by ARouter.inject in initParam. String fields stay null and int
     * fields keep 0 when an extra is absent, so a missing keyId means send mode.
     */
    @Autowired
    String remoteId;
    /**
     * Copied into the view model's remoteId and forwarded to the settings screen.
     */
    @Autowired
    int deviceRemoteId;
    /**
     * Copied into the view model and forwarded to the settings screen.
     */
    @Autowired
    int deviceId;
    /**
     * Read only when opening the settings screen from the title bar.
     */
    @Autowired
    int familyId;
    @Autowired
    String deviceName;
    //大于0时按键添加为设备按键，否则直接发送红外数据
    @Autowired
    int keyId;


    /**
     * Obtained in initData and cancelled in onDestroy; shakeShort uses it for every vibration.
     */
    private Vibrator vibrator;

    /**
     * Created in setup and used there only to download a remote that the repository lacks.
     */
    private RemoteClient client;
    /**
     * Created in setup; getKeyCode builds every infrared list through it.
     */
    private InfraredFetcher fetcher;
    /**
     * Null until setup finds the remote or a download succeeds; getKeyCode ignores presses while
     * it is null.
     */
    private Remote remote;
    /**
     * Created on first need and then reused by both callBack and the keyListEvent observer.
     */
    private RemoteKeyMoreDialog keyMoreDialog;


    private FragmentAdapter mAdapter;
    /**
     * Filled once in initData; its order must match the order in which initTab adds fragments.
     */
    private List<String> tabName = new ArrayList<>();
    /**
     * The same list object is given to the adapter in initData; initTab clears and refills it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Chooses an InfraredFetcher call by remote type and key type, then routes the result. A type
     * 2 remote first reads its AirRemoteState. On such a remote, key type 876 uses
     * fetchAirTimeInfrareds with 60 and that state, and other keys use fetchAirInfrareds. Remotes
     * of other types use fetchInfrareds.
     */
    private void getKeyCode(Key key) {
        // Presses that arrive before the remote is available, for example during a pending or
        // failed download, are dropped here.
        if (remote == null) return;
        List<Infrared> inLst;
        if (remote.getType() == 2) { //空调遥控器需要带上当前状态
            AirRemoteState state = fetcher.getAirRemoteStatus(remote);
            if (key.getType() == 876) { //开关键的定时时间
                inLst = fetcher.fetchAirTimeInfrareds(key, 60, state);
            } else {
                inLst = fetcher.fetchAirInfrareds(remote, key, state);
            }
        } else {
            inLst = fetcher.fetchInfrareds(remote, key);
        }
        // A keyId of 0, which is also what an absent extra leaves, sends the frames. A keyId of 5
        // would instead store them under the key's type and name.
        if (keyId > 0) {
            viewModel.addDeviceKey(key.getType(), inLst, key.getName());
        } else {
            viewModel.setInfraredData(inLst);
        }
    }

    /**
     * Clears and refills the shared fragments list, so each loadedEvent true replaces both pages
     * instead of adding two more.
     */
    private void initTab() {
        fragments.clear();
        // The direction page gets myKeysByType plus the hasCustomKeys flag as hasMore; the number
        // page gets otherKeysByType and no hasMore value.
        KeyEntity keyEntity = new KeyEntity();
        keyEntity.setHasMore(viewModel.hasCustomKeys.get());
        keyEntity.setKeyMap(viewModel.myKeysByType);
        KeyEntity otherEntity = new KeyEntity();
        otherEntity.setKeyMap(viewModel.otherKeysByType);
        // navigation() is cast to Fragment, so both paths must resolve to fragments or the cast
        // throws.
        Fragment directionFragment = (Fragment) ARouter.getInstance().build("/manage/remote/tv/direction").withSerializable("keyEntity", keyEntity).navigation();
        Fragment numberFragment = (Fragment) ARouter.getInstance().build("/manage/remote/number").withSerializable("keyEntity", otherEntity).navigation();
        fragments.add(directionFragment);
        fragments.add(numberFragment);
        // Hands the refilled list to the adapter; setViewPager is repeated so the tab strip
        // reflects the new pages.
        mAdapter.setData(fragments, tabName);
        binding.tabLayout.setViewPager(binding.viewPager);
        // With two pages, a limit of 2 keeps both built while the user switches; setCurrentTab(0)
        // returns to the direction page.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setCurrentTab(0);
    }

    /**
     * Looks the remote up locally first and downloads it only on a miss. Only key data is set
     * here; the tab pages are built when loadedEvent delivers true.
     */
    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        remote = RemoteRepository.getInstance().getRemoteById(remoteId);
        if (remote == null) {
            client.download_remote(remoteId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int i, Remote remote) {
                    // Status 0 counts as success; any other value shows a failure toast and leaves
                    // remote null.
                    if (i == 0) {
                        // Qualified because the callback parameter shadows the field.
                        TVRemoteActivity.this.remote = remote;
                        viewModel.setKeysData(remote);
                        // Saves the downloaded remote through LocalRemoteStore; the boolean only
                        // picks the log line, and the screen works either way.
                        LocalRemoteStore lrs = new LocalRemoteStore();
                        boolean result = lrs.addRemote(remote);
                        if (result) {
                            Log.i("LightRemoteActivity", "遥控器下载成功");
                        } else {
                            Log.i("LightRemoteActivity", "遥控器下载失败");
                        }
                    } else {
                        ToastUtils.failToastShort("下载遥控器失败");
                    }
                }
            });
        } else {
            viewModel.setKeysData(remote);
        }
    }



    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any vibration still running when the screen closes.
        vibrator.cancel();
    }

    /**
     * 振动
     *
     * @param milliseconds 毫秒
     */
    private void shakeShort(long milliseconds) {
        // Vibrates only when the "mine_is_shake" preference is true; otherwise the call does
        // nothing.
        if (SpUtils.getInstance().getBoolean("mine_is_shake")) {
            vibrator.vibrate(milliseconds);
        }
    }


    /**
     * Type -1 opens the custom-key dialog, provided customKeys holds at least one key. Any other
     * type is looked up in keysByType and, if found, sent through getKeyCode after a 200 ms
     * vibration. An unmapped type, or -1 with no custom keys, does nothing.
     */
    @Override
    public void callBack(int keyType) {
        LogUtils.i("remotebutton", "remotebutton============" + keyType);

        if (keyType == -1) {
            if (viewModel.customKeys != null && viewModel.customKeys.size() > 0) {
                if (keyMoreDialog == null) {
                    // Built lazily; later openings reuse the same dialog and set its data and
                    // listener again.
                    keyMoreDialog = new RemoteKeyMoreDialog(this);
                }
                keyMoreDialog.show();
                keyMoreDialog.setData(viewModel.customKeys);
                keyMoreDialog.setOnClickListener(new RemoteKeyMoreDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(DialogInterface dialog, Key key) {
                        // Dismisses and vibrates before converting the key, so a null choice still
                        // closes the dialog and vibrates but sends nothing.
                        dialog.dismiss();
                        shakeShort(200);
                        if (key != null) {
                            getKeyCode(key);
                        }
                    }
                });
            }
        } else {
            if(viewModel.keysByType.get(keyType)!=null){
                shakeShort(200);
                getKeyCode(viewModel.keysByType.get(keyType));
            }

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_tv_remote;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The vibrator and view model fields are set first, then the adapter is attached with the
     * still-empty fragments list before setup runs. initTab, triggered later by loadedEvent,
     * relies on mAdapter and tabName being ready.
     */
    @Override
    public void initData() {
        super.initData();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        viewModel.deviceId.set(deviceId);
        viewModel.remoteId.set(deviceRemoteId);
        viewModel.keyId.set(keyId);
        viewModel.remoteName.set(deviceName);

        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onRightIconClick() {
                // Passes the view model's current remoteName rather than the deviceName extra, so
                // a name changed since launch is forwarded.
                ARouter.getInstance().build("/manage/remote/set")
                        .withInt("deviceRemoteId", deviceRemoteId)
                        .withInt("deviceId", deviceId)
                        .withInt("familyId", familyId)
                        .withString("deviceName", viewModel.remoteName.get())
                        .navigation();
            }

            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onGoBackClick() {
                finish();
            }
        });

        // Titles of the direction and number pages, in the order initTab adds them.
        tabName.add("方向");
        tabName.add("数字");
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabName);
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        viewModel.getDeviceData();
        setup();
    }

    /**
     * Binds the viewState events. keyEvent goes to getKeyCode, keyListEvent opens the custom-key
     * dialog, sendingEvent true vibrates, and loadedEvent true builds the pages.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.viewState.keyEvent.observe(this, new Observer<Key>() {
            @Override
            public void onChanged(Key key) {
                if (key != null) {
                    getKeyCode(key);
                }
            }
        });
        viewModel.viewState.keyListEvent.observe(this, new Observer<List<Key>>() {
            @Override
            public void onChanged(List<Key> keys) {
                // Unlike callBack, this path has no size check, so the dialog opens with whatever
                // list arrives.
                if (keyMoreDialog == null) {
                    keyMoreDialog = new RemoteKeyMoreDialog(TVRemoteActivity.this);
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
        viewModel.viewState.sendingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) shakeShort(200);
            }
        });
        viewModel.viewState.loadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
               if (aBoolean)initTab();
            }
        });

    }


}
