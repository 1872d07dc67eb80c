/*
 * Finds remotes for an appliance type and brand through the client's auto-match with a plain Page,
 * and tracks the chosen candidate by remoteIndex into remotes. initData names the device, fills
 * keyTypes for a few appliance types and calls setup, which sends the page; onAutoMatchDone
 * appends candidates and calls setData. Key events fetch codes for the indexed remote, checkEvent
 * starts and stops a 500 ms loopCheckInstruct loop, finishedEvent downloads, stores and binds that
 * remote, and bindEvent closes the screen.
 */
package com.daldaria.module_manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.MatchDeviceAutomaticViewModel;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AbstractMatchDeviceAutomaticBinding;
import unnamed.LocalRemoteStore;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;

@Route(path = "/manage/match/device/automatic")
public class MatchDeviceAutomaticActivity extends BaseActivity<AbstractMatchDeviceAutomaticBinding, MatchDeviceAutomaticViewModel> implements RemoteDownloader.AutoMatchDoneListener {
    private RemoteClient client;
    private InfraredFetcher fetcher;
    private Page page = new Page();

    private MatchDeviceAutomaticLoopHandler mHandler = new MatchDeviceAutomaticLoopHandler(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_match_device_automatic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        int applianceType = intent.getIntExtra("applianceType", 0);
        long brandId = intent.getLongExtra("brandId", 0L);
        String brandName = intent.getStringExtra("brandName");
        int deviceId = intent.getIntExtra("deviceId", 0);
        viewModel.brand.set(brandName);

        // Emptied before filling, so it holds only this appliance's entries: type 2 gives 800,
        // 832, 811 and 812, types 1 and 8 give 800, and every other type leaves it empty.
        viewModel.keyTypes.clear();
        if (applianceType == 1) {
            viewModel.remoteName.set(brandName + "电视");
            viewModel.keyTypes.add(800);
        } else if (applianceType == 2) {
            viewModel.remoteName.set(brandName + "空调");
            viewModel.keyTypes.add(800);
            viewModel.keyTypes.add(832);
            viewModel.keyTypes.add(811);
            viewModel.keyTypes.add(812);
        } else if (applianceType == 3)
            viewModel.remoteName.set(brandName + "电扇");
        else if (applianceType == 4)
            viewModel.remoteName.set(brandName + "投影仪");
        else if (applianceType == 5)
            viewModel.remoteName.set(brandName + "机顶盒");
        else if (applianceType == 6)
            viewModel.remoteName.set(brandName + "DVD");
        else if (applianceType == 7)
            viewModel.remoteName.set(brandName + "相机");
        else if (applianceType == 8) {
            viewModel.remoteName.set(brandName + "灯/开关");
            viewModel.keyTypes.add(800);
        } else if (applianceType == 9)
            viewModel.remoteName.set(brandName + "功放");
        else if (applianceType == 10)
            viewModel.remoteName.set(brandName + "IPTV");
        else if (applianceType == 11)
            viewModel.remoteName.set(brandName + "互联网盒子");
        else if (applianceType == 12)
            viewModel.remoteName.set(brandName + "热水器");
        else if (applianceType == 13)
            viewModel.remoteName.set(brandName + "空气净化器");
        else if (applianceType == 14)
            viewModel.remoteName.set(brandName + "扫地机器人");
        // remoteId takes the appliance type; missing extras default to 0.
        viewModel.remoteId.set(applianceType);
        viewModel.deviceId.set(deviceId);

        setup(applianceType, brandId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.keyEvent.observe(this, new Observer<Key>() {
            @Override
            public void onChanged(Key key) {
                if (key != null)
                    getKeyCode(key);
            }
        });

        // Starts or stops the periodic instruction check
        viewModel.events.checkEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True posts message 100, which the handler keeps re-posting; false drops any
                // pending one and ends the chain.
                if (aBoolean) mHandler.sendEmptyMessage(100);
                else mHandler.removeMessages(100);
            }
        });

        viewModel.events.finishedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) onMatchCompleted();
            }
        });

        viewModel.events.bindEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This only closes the screen; downloading and saving happen under finishedEvent.
                if (aBoolean) finish();
            }
        });
    }

    private void getKeyCode(Key key) {
        // The remote is looked up by remoteIndex, so the index must point inside remotes whenever
        // a key event fires.
        Remote remote = viewModel.remotes.get(viewModel.remoteIndex.get());
        List<Infrared> codes;
        // Type 2 reads its AirRemoteState, and key type 876 goes to fetchAirTimeInfrareds with 60;
        // every other remote type uses fetchInfrareds.
        if (remote.getType() == 2) {
            AirRemoteState state = fetcher.getAirRemoteStatus(remote);
            if (key.getType() == 876) {
                codes = fetcher.fetchAirTimeInfrareds(key, 60, state);
            } else {
                codes = fetcher.fetchAirInfrareds(remote, key, state);
            }
        } else {
            codes = fetcher.fetchInfrareds(remote, key);
        }
        // Clearing first leaves the list empty rather than stale when no codes come back;
        // setInfraredData runs either way.
        viewModel.infraredList.clear();
        if (codes != null && codes.size() > 0) {
            viewModel.infraredList.addAll(codes);
        } else {
            viewModel.infraredList.clear();
        }
        viewModel.setInfraredData();
    }

    private void setup(int remoteType, long brandId) {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        page.setAppliance_type(remoteType);
        page.setBrand_id(brandId);
        page.setLang(com.tiqiaa.icontrol.util.b.getLang());

        loadRemote();
    }

    private void loadRemote() {
        // Results arrive in onAutoMatchDone with this activity as the listener.
        client.autoMatchRemotes(page, this);
    }

    @Override
    public void onAutoMatchDone(int errorCode, List<Remote> remotes) {
        // A failure only shows a toast; any list returned is still used below.
        if (errorCode != 0) {
            ToastUtils.failToastShort("匹配遥控器失败");
        }
        if (remotes != null && remotes.size() > 0) {
            // Results are appended without clearing. That is fine only because loadRemote runs
            // once here.
            viewModel.remotes.addAll(remotes);
            viewModel.remoteIndex.set(0);
            viewModel.setData();
        } else {
            // An empty result leaves remotes and remoteIndex as they were and only refreshes the
            // view.
            viewModel.setData();
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeMessages(100);
        super.onDestroy();
    }

    private void onMatchCompleted() {
        // Same index lookup as getKeyCode; the null check only covers a null element, and only a
        // download with errorCode 0 is stored and bound.
        Remote remote = viewModel.remotes.get(viewModel.remoteIndex.get());
        if (remote != null) {
            client.download_remote(remote.getId(), new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int errorCode, Remote ir) {
                    if (errorCode != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    new LocalRemoteStore().addRemote(ir);
                    viewModel.bindRemote();
                }
            });
        }
    }

    // Repeats the instruction check every 500 ms while message 100 is queued
    static class MatchDeviceAutomaticLoopHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding the activity alive.
         */
        private final WeakReference<MatchDeviceAutomaticActivity> activityRef;

        public MatchDeviceAutomaticLoopHandler(MatchDeviceAutomaticActivity reference) {
            activityRef = new WeakReference<>(reference);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                MatchDeviceAutomaticActivity activity = activityRef.get();
                // When the activity is gone the message is not re-posted, so the loop ends on its
                // own.
                if (activity == null) return;
                activity.viewModel.loopCheckInstruct();
                sendEmptyMessageDelayed(100, 500);
            }
        }
    }
}
