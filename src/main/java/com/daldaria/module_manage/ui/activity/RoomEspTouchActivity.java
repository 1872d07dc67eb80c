/*
 * Connects a device to the phone's Wi-Fi network and then binds it to a family. Start-up loads the
 * family detail and asks for fine location permission; once granted, check() reads the current
 * SSID, raw SSID bytes and BSSID into fields. The view model's showWifiDialogEvent collects a
 * password, and executeEsptouch then runs an EsptouchTask whose results drive bindDevice.
 * bindingEvent starts or stops a 500 ms loopBindDevice poll through MessageHandler.
 * bindSuccessEvent posts a RefreshState and closes the screen a second later.
 */
package com.daldaria.module_manage.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.weight.dialog.LinkDeviceFailedDialog;
import com.daldaria.module_comm.weight.dialog.LinkDeviceProgressDialog;
import com.daldaria.module_comm.weight.dialog.LinkWifiDialog;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.base.WifiUtils;
import com.daldaria.module_manage.viewModel.RoomEspTouchViewModel;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractRoomEspTouchBinding;
import unnamed.ByteUtils;
import unnamed.EsptouchExecutor;
import unnamed.EsptouchResultListener;
import unnamed.EsptouchRunner;
import unnamed.LocationUtils;
import unnamed.NetworkInfo2;
import unnamed.RefreshState;
import unnamed.RxBus;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

@Route(path = "/manage/room/esptouch")
public class RoomEspTouchActivity extends BaseActivity<AbstractRoomEspTouchBinding, RoomEspTouchViewModel> {

    /**
     * SSID, raw SSID bytes and BSSID of the current network, refreshed by onWifiChanged. Any of
     * them can be null when a check stops before the Wi-Fi step.
     */
    private String mSsid;
    private byte[] mSsidBytes;
    private String mBssid;
    /**
     * The running provisioning task, or null. onPostExecute clears it, and executeEsptouch cancels
     * an older task before starting a new one.
     */
    private EsptouchTask mTask;
    /**
     * Password from the Wi-Fi dialog, reused when the failure dialog retries.
     */
    private String wifiPwd;
    private WifiManager mWifiManager;
    private LinkWifiDialog linkWifiDialog;
    private LinkDeviceProgressDialog linkDeviceProgressDialog;
    private LinkDeviceFailedDialog reLinkDeviceDialog;
    /**
     * Created together with the activity; onDestroy removes all its pending messages.
     */
    private MessageHandler mHandler = new MessageHandler(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_room_esptouch;
    }

    @Override
    public void initData() {
        super.initData();
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        Intent intent = getIntent();
        int familyId = intent.getIntExtra("familyId", 0);
        // familyId is 0 when the intent lacks the extra, and that 0 is still passed on.
        viewModel.getFamilyDetail(familyId);

        // Requests fine location with request code 1007. permissionSuccess below then reads the
        // Wi-Fi state, and permissionFail shows an explanatory dialog.
        isEasyPermissions(1007, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        // Dropping every queued message keeps the 500 ms poll and the delayed finish from running
        // after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.statusEvents.showWifiDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Re-reads the network first so the dialog shows the SSID that is connected now.
                onWifiChanged();
                if (linkWifiDialog == null) {
                    linkWifiDialog = new LinkWifiDialog(RoomEspTouchActivity.this);
                }
                linkWifiDialog.show();
                linkWifiDialog.setWifiName(mSsid);
                // The listener is replaced on each event. The entered password is kept in wifiPwd
                // before provisioning starts.
                linkWifiDialog.setOnLinkListener(new LinkWifiDialog.OnLinkListener() {
                    @Override
                    public void onLink(String pwd) {
                        wifiPwd = pwd;
                        linkWifiDialog.dismiss();
                        executeEsptouch();
                    }
                });
            }
        });


        viewModel.statusEvents.bindingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true starts the polling loop at once. false drops the pending poll, which ends
                // the loop because each poll only reschedules itself.
                if (aBoolean) {
                    mHandler.sendEmptyMessage(100);
                } else {
                    mHandler.removeMessages(100);
                }
            }
        });

        viewModel.statusEvents.bindSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Switches the progress dialog to type 2, tells other subscribers to refresh, and
                // finishes the screen after 1000 ms via message 200.
                showLinkDialog(2, true);
                RxBus.getDefault().post(new RefreshState(true));
                mHandler.sendEmptyMessageDelayed(200,1000);
            }
        });
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        onWifiChanged();
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        // The dialog can't be cancelled and only dismisses itself. This path does not read the
        // Wi-Fi state.
        new AlertDialog.Builder(this)
                .setTitle(R.string.esptouch1_location_permission_title)
                .setMessage(R.string.esptouch1_location_permission_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void onWifiChanged() {
        // Whichever step check stops at, its ssid, ssidBytes and bssid are copied. A failed
        // permission or location check therefore sets all three to null.
        CheckResult checkResult = check();
        mSsid = checkResult.ssid;
        mSsidBytes = checkResult.ssidBytes;
        mBssid = checkResult.bssid;
    }

    /**
     * Runs the permission, location and Wi-Fi checks in order and returns at the first that fails.
     * Each step builds a fresh CheckResult, so the flags already proven are set again on the newer
     * result.
     */
    private CheckResult check() {
        CheckResult checkResult = checkPermission();
        if (!checkResult.permissionOk) {
            return checkResult;
        }

        checkResult = checkLocation();
        checkResult.permissionOk = true;
        if (checkResult.locationPending) {
            return checkResult;
        }

        checkResult = checkWifi();
        checkResult.permissionOk = true;
        checkResult.locationPending = false;
        return checkResult;
    }

    protected CheckResult checkPermission() {
        CheckResult checkResult = new CheckResult();
        checkResult.permissionOk = false;

        // Starts as granted, since only Android M and later can turn it to denied here.
        int myPermission = PERMISSION_GRANTED;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
                myPermission = PackageManager.PERMISSION_DENIED;
            }
        }

        if (myPermission != PERMISSION_GRANTED) {
            String message = getString(R.string.esptouch_message_permission);
            // The resource must hold exactly two lines. The first goes in plain, followed by a
            // newline, then the second with a foreground color span over its whole length. One
            // line or three lines throw IllegalArgumentException.
            String[] split = message.split("\n");
            if (split.length != 2) {
                throw new IllegalArgumentException("Invalid String @RES esptouch_message_permission");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(split[0]);
            ssb.append('\n');
            SpannableString redSp = new SpannableString(split[1]);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFF0022FF);
            redSp.setSpan(redSpan, 0, redSp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.append(redSp);
            checkResult.message = ssb;
            return checkResult;
        }

        checkResult.permissionOk = true;
        return checkResult;
    }

    protected CheckResult checkLocation() {
        CheckResult checkResult = new CheckResult();
        // Starts pending and is cleared only when the location check passes or does not apply.
        checkResult.locationPending = true;
        // Only Android P and later require location services to be on. On older versions
        // locationPending is cleared at once, and a missing LocationManager counts as location
        // being off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager =
                    getSystemService(LocationManager.class);
            boolean isPendingLocationOK = locationManager != null
                    && LocationUtils.isLocationEnabled(locationManager);

            if (!isPendingLocationOK) {
                checkResult.message = getString(R.string.esptouch_message_location);
                return checkResult;
            }
        }
        checkResult.locationPending = false;
        return checkResult;
    }

    protected CheckResult checkWifi() {
        CheckResult checkResult = new CheckResult();
        // When Wi-Fi is not connected only the message is set, and ssid, ssidBytes and bssid stay
        // null.
        checkResult.wifiConnected = false;
        WifiInfo info = mWifiManager.getConnectionInfo();
        if (!WifiUtils.isWifiConnected(mWifiManager)) {
            checkResult.message = getString(R.string.esptouch_message_wifi_connection);
            return checkResult;
        }

        String ssid = WifiUtils.getSsidString(info);
        InetAddress address;
        // An IP of 0 means WifiInfo reported no IPv4 address. In that case the IPv4 lookup is
        // tried, and IPv6 if it finds none.
        if (info.getIpAddress() != 0) {
            address = WifiUtils.getAddress(info.getIpAddress());
        } else {
            address = WifiUtils.getIPv4Address();
            if (address == null) {
                address = WifiUtils.getIPv6Address();
            }
        }

        checkResult.wifiConnected = true;
        checkResult.message = "";
        // getFrequency exists only from Lollipop on, so older devices leave is5G false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkResult.is5G = WifiUtils.is5G(info.getFrequency());
        }

        // A 5 GHz network still counts as connected and fills in every network field; only the
        // warning message differs.
        if (checkResult.is5G) {
            checkResult.message = getString(R.string.esptouch_message_wifi_frequency);
        }

        checkResult.ssid = ssid;
        // Prefers the raw SSID bytes and falls back to the string's bytes in the default charset.
        checkResult.ssidBytes = WifiUtils.getRawSsidBytesOrElse(info, ssid.getBytes());
        checkResult.bssid = info.getBSSID();
        checkResult.inetAddress = address;
        return checkResult;
    }

    /**
     * Packs the five task parameters in the order doInBackground reads them: SSID, BSSID,
     * password, device count and broadcast flag. The raw SSID bytes are preferred over converting
     * mSsid.
     */
    private void executeEsptouch() {
        byte[] ssid = mSsidBytes == null ? ByteUtils.getBytesByString(mSsid) : mSsidBytes;
        CharSequence pwdStr = wifiPwd == null ? null : wifiPwd.toString();
        byte[] password = pwdStr == null ? null : ByteUtils.getBytesByString(pwdStr.toString());
        byte[] bssid = WifiUtils.parseBssid2bytes(mBssid);
        // The text "1" is turned into bytes, and doInBackground parses it back to 1, so
        // provisioning waits for one device.
        String deviceCountStr = "1";
        byte[] deviceCount = deviceCountStr.toString().getBytes();
        // A first byte of 1 turns on broadcast packets in the runner.
        byte[] broadcast = {(byte) 1};
        // Cancelling the older task also dismisses the progress dialog, and onPreExecute of the
        // new task shows it again.
        if (mTask != null) {
            mTask.cancelTask();
        }
        mTask = new EsptouchTask(RoomEspTouchActivity.this);
        mTask.execute(ssid, bssid, password, deviceCount, broadcast);
    }

    /**
     * Runs provisioning off the main thread and returns the devices found. It reaches the activity
     * only through a weak reference.
     */
    private static class EsptouchTask extends AsyncTask<byte[], NetworkInfo2, List<NetworkInfo2>> {
        private final WeakReference<RoomEspTouchActivity> activityRef;
        private final Object lock = new Object();
        private EsptouchRunner esptouchTask;

        EsptouchTask(RoomEspTouchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * cancel(true) interrupts the background thread. The progress dialog is dismissed if the
         * activity still exists, and the runner is interrupted once it has been created.
         */
        void cancelTask() {
            cancel(true);
            RoomEspTouchActivity activity = activityRef.get();
            if (activity != null) {
                activity.showLinkDialog(1, false);
            }
            if (esptouchTask != null) {
                esptouchTask.interrupt();
            }
        }

        @Override
        protected List<NetworkInfo2> doInBackground(byte[]... params) {
            Activity activity = activityRef.get();
            int taskResultCount;
            // The runner is created and configured under the lock. The blocking executeForResults
            // call runs after the lock is released.
            synchronized (lock) {
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] taskResultCountStr = params[3];
                byte[] broadcastByte = params[4];
                // An empty count array gives -1. Otherwise the text is parsed, so "1" gives 1 and
                // text that isn't a number throws NumberFormatException.
                taskResultCount = taskResultCountStr.length == 0 ? -1 : Integer.parseInt(new String(taskResultCountStr));
                Context context = activity.getApplicationContext();
                esptouchTask = new EsptouchExecutor(apSsid, apBssid, apPassword, context);
                esptouchTask.setPackageBroadcast(broadcastByte[0] == 1);
                esptouchTask.setEsptouchListener(new EsptouchResultListener() {
                    @Override
                    public void onEsptouchResultAdded(NetworkInfo2 result) {
                        // Each device found is forwarded to onProgressUpdate, which ignores it.
                        publishProgress(result);
                    }
                });
            }

            return esptouchTask.executeForResults(taskResultCount);
        }

        @Override
        protected void onPostExecute(List<NetworkInfo2> result) {
            RoomEspTouchActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.mTask = null;

            // A null result means failure and offers a retry. A cancelled first entry only
            // dismisses progress, and an unsuccessful first entry also offers a retry. Otherwise
            // every entry is bound.
            if (result == null) {
                activity.showLinkDialog(1, false);
                activity.showReLinkDialog();
                return;
            }

            NetworkInfo2 firstResult = result.get(0);
            if (firstResult.isCancelled()) {
                activity.showLinkDialog(1, false);
                return;
            }
            if (!firstResult.isSuc()) {
                activity.showLinkDialog(1, false);
                activity.showReLinkDialog();
                return;
            }

            ArrayList<CharSequence> resultMsgList = new ArrayList<>(result.size());
            for (NetworkInfo2 info : result) {
                CharSequence message = activity.getString(R.string.esptouch1_configure_result_success_item,
                        info.getBssid(), info.getInetAddress().getHostAddress());
                resultMsgList.add(message);
                // Each result overwrites deviceSerial with its BSSID and triggers its own
                // bindDevice call, one call per device.
                activity.viewModel.deviceSerial.set(info.getBssid());
                activity.viewModel.bindDevice();
            }
        }

        @Override
        protected void onProgressUpdate(NetworkInfo2... values) {
        }

        @Override
        protected void onPreExecute() {
            // Shows the progress dialog as type 1 before the background work starts.
            activityRef.get().showLinkDialog(1, true);
        }
    }

    // 100: poll the binding state every 500 ms; 200: close the screen
    static class MessageHandler extends android.os.Handler {
        private final WeakReference<RoomEspTouchActivity> activityRef;

        public MessageHandler(RoomEspTouchActivity espTouchActivity) {
            this.activityRef = new WeakReference<>(espTouchActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    RoomEspTouchActivity pollActivity = activityRef.get();
                    if (pollActivity == null) {
                        break;
                    }
                    pollActivity.viewModel.loopBindDevice();
                    // Reschedules itself, so polling continues until message 100 is removed by
                    // bindingEvent false, by cancelling the dialog, or when the screen is destroyed.
                    sendEmptyMessageDelayed(100, 500);
                    break;
                case 200:
                    RoomEspTouchActivity espTouchActivity = activityRef.get();
                    if (espTouchActivity != null) {
                        espTouchActivity.finish();
                    }
                    break;
            }
        }
    }

    /**
     * type is passed through to the dialog: 1 while provisioning, 2 after the bind succeeds. show
     * false only dismisses an existing dialog.
     */
    private void showLinkDialog(int type, boolean show) {
        if (show) {
            if (linkDeviceProgressDialog == null) {
                linkDeviceProgressDialog = new LinkDeviceProgressDialog(this);
            }
            // If the dialog is already visible, show is skipped and only the type changes, for
            // example from 1 to 2.
            if (!linkDeviceProgressDialog.isShowing()) {
                linkDeviceProgressDialog.show();
            }
            linkDeviceProgressDialog.setType(type);
            // Cancelling the dialog stops both provisioning and the poll loop.
            linkDeviceProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    if (mTask != null) {
                        mTask.cancelTask();
                    }
                    mHandler.removeMessages(100);
                }
            });
        } else {
            if (linkDeviceProgressDialog != null) {
                linkDeviceProgressDialog.dismiss();
            }
        }
    }

    private void showReLinkDialog() {
        if (reLinkDeviceDialog == null) {
            reLinkDeviceDialog = new LinkDeviceFailedDialog(this);
        }
        reLinkDeviceDialog.show();
        // Retry reruns provisioning with the stored SSID, BSSID and password rather than asking
        // again.
        reLinkDeviceDialog.setOnLinkClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                executeEsptouch();
            }
        });
    }

    /**
     * Holds the outcome of the check chain. message is text for the user, the flags show how far
     * the checks got, and the network fields are filled only after a passing Wi-Fi check.
     */
    protected static class CheckResult {
        public CharSequence message = null;
        public boolean permissionOk = false;
        public boolean locationPending = false;
        public boolean wifiConnected = false;
        public boolean is5G = false;
        public InetAddress inetAddress = null;
        public String ssid = null;
        public byte[] ssidBytes = null;
        public String bssid = null;
    }
}
