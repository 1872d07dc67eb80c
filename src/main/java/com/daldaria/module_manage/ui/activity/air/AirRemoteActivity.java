/*
 * Runs an infrared air-conditioner remote screen for one device. initData reads the ids from the
 * Intent into the view model and requests device data. setup then takes the Remote from
 * RemoteRepository, or downloads and stores it, before filling keys and state. View model events
 * flow back here: key presses become infrared code lists from InfraredFetcher that are handed to
 * setInfraredData. The checking event starts or stops a 500 ms Handler poll of loopCheckInstruct,
 * and the timing and "more" events open dialogs that send further keys. After each fetch the
 * fetcher's current AirRemoteState is reread, shown and saved to AirRemoteStateStore.
 */
package com.daldaria.module_manage.ui.activity.air;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.AirKeyMoreDialog;
import com.daldaria.module_comm.weight.dialog.AirTimingOffDialog;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirRemoteViewModel;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AirRemoteBinding;
import unnamed.AirRemoteStateStore;
import unnamed.LocalRemoteStore;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import unnamed.RemoteRepository;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/air/remote")
public class AirRemoteActivity extends BaseActivity<AirRemoteBinding, AirRemoteViewModel> {

    /**
     * Stays null until it is found in the repository or downloaded, and getKeyCode does nothing
     * while it is null.
     */
    private Remote remote;
    private String remoteId;
    private InfraredFetcher fetcher;
    private RemoteClient client;
    private AirTimingOffDialog airTimingOffDialog;
    private AirKeyMoreDialog airKeyMoreDialog;
    private Vibrator vibrator;

    /**
     * The handler holds the activity only through a WeakReference, so queued poll messages do not
     * keep a finished activity strongly reachable.
     */
    private ActivityHandler mHandler = new ActivityHandler(AirRemoteActivity.this);

    // Polls the instruction status every 500 ms once message 100 is queued.
    static class ActivityHandler extends Handler {
        private final WeakReference<AirRemoteActivity> activityRef;

        public ActivityHandler(AirRemoteActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each handled message 100 queues the next one 500 ms later, so the poll runs until
            // removeMessages(100) is called. If the activity reference has been cleared, the
            // method returns before requeuing, which ends the loop.
            if (msg.what == 100) {
                AirRemoteActivity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                activity.viewModel.loopCheckInstruct();
                sendEmptyMessageDelayed(100, 500);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_air_remote;
    }

    @Override
    public void initData() {
        super.initData();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Intent intent = getIntent();
        remoteId = intent.getStringExtra("remoteId");
        // Missing int extras fall back to 0.
        int deviceRemoteId = intent.getIntExtra("deviceRemoteId", 0);
        int deviceId = intent.getIntExtra("deviceId", 0);
        int familyId = intent.getIntExtra("familyId", 0);
        String deviceName = intent.getStringExtra("deviceName");

        viewModel.deviceId.set(deviceId);
        viewModel.deviceRemoteId.set(deviceRemoteId);
        viewModel.name.set(deviceName);

        // The temperature seek bar is made non-interactive, so it only reflects the state rather
        // than taking input.
        binding.temperatureSeekBar.setClickable(false);
        binding.temperatureSeekBar.setEnabled(false);
        binding.temperatureSeekBar.setSelected(false);
        binding.temperatureSeekBar.setFocusable(false);
        viewModel.getDeviceData();
        // setup needs the vibrator and remoteId assigned above, and it may finish asynchronously
        // after initData returns.
        setup();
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
                // Forwards the ids together with the current name, temperature and humidity. The
                // scene screen hides its sections when temperature or humidity arrives empty.
                ARouter.getInstance()
                        .build("/manage/air/scene")
                        .withInt("deviceRemoteId", deviceRemoteId)
                        .withInt("deviceId", deviceId)
                        .withInt("familyId", familyId)
                        .withString("controlId", remoteId)
                        .withString("deviceName", viewModel.name.get())
                        .withString("temperature", viewModel.temperature.get())
                        .withString("humidity", viewModel.humidity.get())
                        .navigation();
            }
        });
    }


    private void setup() {
        client = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());
        // A cached remote is used at once. Otherwise it is downloaded asynchronously, and keys and
        // state stay unset until the callback succeeds.
        remote = RemoteRepository.getInstance().getRemoteById(remoteId);
        if (remote == null) {
            client.download_remote(remoteId, new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int code, Remote remote_) {
                    // Any nonzero code is treated as a failure and leaves remote null.
                    if (code != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                    } else {
                        remote = remote_;
                        viewModel.setKeysData(remote);
                        setRemoteData();
                        LocalRemoteStore store = new LocalRemoteStore();
                        // The result of saving locally is only logged, and the downloaded remote
                        // is already in use either way.
                        if (store.addRemote(remote)) {
                            Log.i("AirRemoteActivity", "遥控器下载成功");
                        } else {
                            Log.i("AirRemoteActivity", "遥控器下载失败");
                        }
                    }
                }
            });
        } else {
            viewModel.setKeysData(remote);
            setRemoteData();
        }
    }

    /**
     * Rereads the state the fetcher holds for this remote, pushes it to the view model and
     * persists it. It runs after every key fetch, so the display follows the last command.
     */
    private void setRemoteData() {
        if (remote != null) {
            AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
            viewModel.airState.set(airRemoteState);
            viewModel.setData();
            AirRemoteStateStore.getInstance(AirRemoteActivity.this).saveAirRemoteState(airRemoteState);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Key presses from the bindings arrive here and are turned into infrared codes with the
        // default 60-minute timer value.
        viewModel.events.key.observe(this, new Observer<Key>() {
            @Override
            public void onChanged(Key key) {
                if (key != null) {
                    getKeyCode(key);
                }
            }
        });

        viewModel.events.checking.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true starts the instruction check loop, false (check done) stops it.
                if (aBoolean) mHandler.sendEmptyMessage(100);
                else mHandler.removeMessages(100);
                // The state is refreshed on both the start and the end of a check.
                setRemoteData();
            }
        });

        viewModel.events.timingDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The dialog is created once and reused on later openings, and each opening
                    // gives it fresh state and a fresh listener.
                    if (airTimingOffDialog == null) {
                        airTimingOffDialog = new AirTimingOffDialog(AirRemoteActivity.this);
                    }
                    airTimingOffDialog.show();
                    AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
                    airTimingOffDialog.setData(airRemoteState);
                    airTimingOffDialog.setOnTimingListener(new AirTimingOffDialog.OnTimingListener() {
                        @Override
                        public void onTiming(int minute, boolean enable) {
                            // Key type 876 is the one getKeyCode routes to fetchAirTimeInfrareds.
                            // Disabling the timer sends it with 0 minutes, and enabling it sends
                            // the chosen minutes.
                            Key key = viewModel.keyMap.get(876);
                            if (enable) {
                                getKeyCode(key, minute);
                            } else {
                                getKeyCode(key, 0);
                            }
                        }
                    });
                }
            }
        });

        viewModel.events.moreDialog.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> keys) {
                if (airKeyMoreDialog == null) {
                    airKeyMoreDialog = new AirKeyMoreDialog(AirRemoteActivity.this);
                }
                airKeyMoreDialog.show();
                airKeyMoreDialog.setData(keys, viewModel.airState.get());
                airKeyMoreDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shakeShort(200);
                        // Key 871 is sent regardless of power. Every other key needs powerOn to be
                        // true, otherwise a toast appears and the dialog stays open.
                        if (which == 871) {
                            viewModel.sendInstruction(which);
                            dialog.dismiss();
                        } else {
                            if (viewModel.powerOn.get()) {
                                viewModel.sendInstruction(which);
                                dialog.dismiss();
                            } else {
                                ToastUtils.failToastShort("空调还未打开哦！");
                            }
                        }
                    }
                });
            }
        });

        viewModel.events.shake.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    shakeShort(200);
                }
            }
        });
    }

    private void shakeShort(long milliSec) {
        // Vibrates only when the "mine_is_shake" preference is true.
        if (SpUtils.getInstance().getBoolean("mine_is_shake")){
            vibrator.vibrate(milliSec);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vibrator.cancel();
        // Removing pending message 100 stops the poll loop once the screen is gone.
        mHandler.removeMessages(100);
    }

    /**
     * Same path as the two-argument version, but a timer key always uses 60 minutes.
     */
    private void getKeyCode(Key key) {
        if (remote == null) {
            return;
        }
        List<Infrared> infrareds = null;
        // Type 2 remotes use the air fetch that takes the current AirRemoteState, and the timer
        // key gets its own call. Other types use the plain remote-and-key lookup.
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
        viewModel.setInfraredData(infrareds);
        setRemoteData();
    }

    /**
     * Used by the timing dialog so that the chosen minute count, or 0 to cancel, replaces the
     * default of 60.
     */
    private void getKeyCode(Key key, int minute) {
        if (remote == null) {
            return;
        }
        List<Infrared> infrareds = null;
        if (remote.getType() == 2) {
            AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
            if (key.getType() == 876) {
                infrareds = fetcher.fetchAirTimeInfrareds(key, minute, airRemoteState);
            } else {
                infrareds = fetcher.fetchAirInfrareds(remote, key, airRemoteState);
            }
        } else {
            infrareds = fetcher.fetchInfrareds(remote, key);
        }
        viewModel.setInfraredData(infrareds);
        setRemoteData();
    }

}
