/*
 * Matches an infrared remote to one appliance type and brand, lets the user try keys, and saves
 * the chosen remote. initData reads the intent, names the device and calls setup, which sends a
 * MatchPage to the client; onMatchDone fills the view model with candidates and makes the first
 * one current. View-model events drive the rest: a key event fetches that key's codes, a
 * key-test-OK event adds a confirmed mark to the same page and rematches, and a completion event
 * downloads, stores and binds the current remote. A weak-referenced handler calls
 * loopCheckInstruct every 500 ms between start and stop events.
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
import com.tiqiaa.remote.entity.MatchPage;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.MatchDeviceViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.LocalRemoteStore;
import unnamed.MatchDeviceBinding;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;

@Route(path = "/manage/match/device")
public class MatchDeviceActivity extends BaseActivity<MatchDeviceBinding, MatchDeviceViewModel> implements RemoteDownloader.MatchDoneListener {
    private RemoteClient client;
    private InfraredFetcher fetcher;
    /**
     * One MatchPage lasts for the whole screen, so marks added by onKeyTestOK stay in it and every
     * later rematch sends all of them along with the type, brand and language.
     */
    private MatchPage page = new MatchPage();

    private MatchDeviceLoopHandler mHandler = new MatchDeviceLoopHandler(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_match_device;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Missing extras fall back to 0; an applianceType outside 1 to 14 leaves name unset, while
        // brand and the ids are still stored.
        int applianceType = intent.getIntExtra("applianceType", 0);
        long brandId = intent.getLongExtra("brandId", 0L);
        String brandName = intent.getStringExtra("brandName");
        int deviceId = intent.getIntExtra("deviceId", 0);
        viewModel.brand.set(brandName);
        if (applianceType == 1)
            viewModel.name.set(brandName + "电视");
        else if (applianceType == 2)
            viewModel.name.set(brandName + "空调");
        else if (applianceType == 3)
            viewModel.name.set(brandName + "风扇");
        else if (applianceType == 4)
            viewModel.name.set(brandName + "投影仪");
        else if (applianceType == 5)
            viewModel.name.set(brandName + "机顶盒");
        else if (applianceType == 6)
            viewModel.name.set(brandName + "DVD");
        else if (applianceType == 7)
            viewModel.name.set(brandName + "相机");
        else if (applianceType == 8)
            viewModel.name.set(brandName + "灯/开关");
        else if (applianceType == 9)
            viewModel.name.set(brandName + "功放");
        else if (applianceType == 10)
            viewModel.name.set(brandName + "IPTV");
        else if (applianceType == 11)
            viewModel.name.set(brandName + "互联网盒子");
        else if (applianceType == 12)
            viewModel.name.set(brandName + "热水器");
        else if (applianceType == 13)
            viewModel.name.set(brandName + "空气净化器");
        else if (applianceType == 14)
            viewModel.name.set(brandName + "扫地机器人");
        viewModel.remoteId.set(applianceType);
        viewModel.deviceId.set(deviceId);

        // Runs last, so brand, name and ids are already in the view model when the match request
        // goes out.
        setup(applianceType, brandId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.keyEvent.observe(this, new Observer<Key>() {
            @Override
            public void onChanged(Key key) {
                // A null key is skipped and no fetch happens.
                if (key != null)
                    getKeyCode(key);
            }
        });

        // Starts or stops the periodic instruction check
        viewModel.events.loopCheckEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True posts message 100, which the handler keeps re-posting; false drops any
                // pending one, and that ends the chain.
                if (aBoolean) mHandler.sendEmptyMessage(100);
                else mHandler.removeMessages(100);
            }
        });

        viewModel.events.matchCompletedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) onMatchCompleted();
            }
        });

        viewModel.events.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) MatchDeviceActivity.this.finish();
            }
        });

        viewModel.events.keyTestOkEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) onKeyTestOK();
            }
        });
    }

    /**
     * Fetches the infrared codes for one key of the current remote and hands them over through
     * infraredCodes and setInfraredData.
     */
    private void getKeyCode(Key key) {
        Remote remote = viewModel.currentRemote.get();
        List<Infrared> codes;
        // Type 2 remotes take the air path: their AirRemoteState is read and passed on, and key
        // type 876 goes to fetchAirTimeInfrareds with the fixed argument 60 instead of
        // fetchAirInfrareds.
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
        // Clearing first leaves the list empty rather than stale when the fetch returns null or
        // nothing; setInfraredData runs in both cases.
        viewModel.infraredCodes.clear();
        if (codes != null && codes.size() > 0) {
            viewModel.infraredCodes.addAll(codes);
        } else {
            viewModel.infraredCodes.clear();
        }
        viewModel.setInfraredData();
    }

    private void setup(int remoteType, long brandId) {
        // Both helpers get the application context rather than the activity.
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        // The page must be filled before loadRemote, because that call sends it.
        page.setAppliance_type(remoteType);
        page.setBrand_id(brandId);
        page.setLang(com.tiqiaa.icontrol.util.b.getLang());

        loadRemote();
    }

    private void loadRemote() {
        // Passes this activity as the listener, so the result arrives in onMatchDone.
        client.exactMatchReomtes(page, this);
    }

    @Override
    public void onMatchDone(int errorCode, List<Remote> remotes) {
        // A failure is shown; the list then decides. The first remote and its first key
        // become current, so every returned remote needs at least one key or get(0) throws.
        if (errorCode != 0) {
            ToastUtils.failToastShort("匹配遥控器失败");
        }
        if (remotes != null && remotes.size() > 0) {
            viewModel.remotes.clear();
            viewModel.remotes.addAll(remotes);
            // Index 0 lines up with the remote made current on the next line.
            viewModel.remoteIndex.set(0);
            viewModel.currentRemote.set(remotes.get(0));
            viewModel.currentKey.set(remotes.get(0).getKeys().get(0));
            viewModel.setData();
        } else {
            // With no candidates the list is emptied and the index reset, while currentRemote and
            // currentKey keep their earlier values.
            viewModel.remoteIndex.set(0);
            viewModel.remotes.clear();
            viewModel.setData();
        }
    }

    /**
     * Downloads the full remote for the current candidate's id; only on errorCode 0 is it added to
     * LocalRemoteStore and bindRemote called. A null currentRemote does nothing.
     */
    private void onMatchCompleted() {
        Remote remote = viewModel.currentRemote.get();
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

    private void onKeyTestOK() {
        // The mark pairs the current key's type with the ir_mark of its first infrared, so that
        // key needs at least one infrared.
        MatchPage.IRMark mark = new MatchPage.IRMark();
        mark.setKey_type(viewModel.currentKey.get().getType());
        mark.setIr_mark(viewModel.currentKey.get().getInfrareds().get(0).getIr_mark());

        List<MatchPage.IRMark> marks = page.getOkMarks();
        // The ok list is created on first use and then kept; after two confirmations it holds two
        // marks, and both go out with the next request.
        if (marks == null) {
            marks = new ArrayList<>();
            page.setOkMarks(marks);
        }
        marks.add(mark);
        List<MatchPage.IRMark> wrongs = page.getWrongMarks();
        // Wrong marks are emptied on each confirmation, so the rematch carries only ok marks.
        if (wrongs != null) {
            wrongs.clear();
        }

        // Rematches with the narrowed page; onMatchDone then replaces the candidate list.
        loadRemote();
    }

    @Override
    protected void onDestroy() {
        // Drops a queued message 100 so the loop stops calling into the view model once the screen
        // is gone.
        mHandler.removeMessages(100);
        super.onDestroy();
    }

    // Repeats the instruction check every 500 ms while message 100 is queued
    static class MatchDeviceLoopHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding the activity alive.
         */
        private final WeakReference<MatchDeviceActivity> activityRef;

        public MatchDeviceLoopHandler(MatchDeviceActivity reference) {
            activityRef = new WeakReference<>(reference);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                activityRef.get().viewModel.loopCheckInstruct();
                // Each run re-posts itself 500 ms later, so the check repeats until message 100 is
                // removed.
                sendEmptyMessageDelayed(100, 500);
            }
        }
    }
}
