/*
 * Guides the user through pairing a device with the phone's Wi-Fi: it shows product tips, checks
 * location permission, location services and the Wi-Fi connection, asks for the Wi-Fi password,
 * then runs an EsptouchExecutor on a background AsyncTask. Events from EspTouchTipViewModel drive
 * the flow: showWifiEvent starts the permission request, whose success leads to onWifiChanged and
 * the password dialog, and a successful run sets each device BSSID as serial number and calls
 * bindDevice. loopBindEvent starts or stops TipHandler polling loopBindDevice every 500 ms, and
 * bindSuccessEvent shows the success dialog and, one second later, routes to the success screen
 * and finishes. mTask, the stored SSID, BSSID and password, and the three dialogs are shared
 * between these steps.
 */
package com.daldaria.module_manage.ui.activity;

import android.Manifest;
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
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.response.manage.ProductResponse;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.LinkDeviceFailedDialog;
import com.daldaria.module_comm.weight.dialog.LinkDeviceProgressDialog;
import com.daldaria.module_comm.weight.dialog.LinkWifiDialog;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.base.WifiUtils;
import com.daldaria.module_manage.viewModel.EspTouchTipViewModel;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import unnamed.ByteUtils;
import unnamed.EspTouchTipBinding;
import unnamed.EsptouchExecutor;
import unnamed.EsptouchResultListener;
import unnamed.NetworkInfo2;
import unnamed.EsptouchRunner;
import unnamed.LocationUtils;
import unnamed.RefreshState;
import unnamed.EsptouchTipPagerAdapter;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/esptouch/tip")
public class EspTouchTipActivity extends BaseActivity<EspTouchTipBinding, EspTouchTipViewModel> {

    /**
     * Drives the bind polling loop and the delayed jump to the success screen; every pending
     * message is removed in onDestroy.
     */
    private TipHandler mHandler = new TipHandler(this);
    private WifiManager mWifiManager;
    /**
     * The running pairing task, or null; executeEsptouch cancels any previous one before starting
     * another, and onPostExecute clears it.
     */
    private EsptouchTask mTask;

    /**
     * familyId, roomId, productInfo and proNo are filled from the starting intent's extras by the
     * ARouter injection in initParam.
     */
    @Autowired
    int familyId;

    @Autowired
    int roomId;

    @Autowired
    ProductResponse productInfo;

    @Autowired
    String proNo;

    /**
     * Password typed in the Wi-Fi dialog, kept so a retry from the failure dialog reuses it.
     */
    private String wifiPwd;
    private LinkWifiDialog linkWifiDialog;
    private LinkDeviceProgressDialog linkDeviceProgressDialog;
    private LinkDeviceFailedDialog reLinkDeviceDialog;
    /**
     * Set only when showWifiEvent asks for the Wi-Fi dialog; onWifiChanged opens the dialog only
     * while it is true and then clears it, and a refused permission clears it too.
     */
    private boolean isShowWifi = false;
    /**
     * SSID, raw SSID bytes and BSSID of the last Wi-Fi check that found a connection;
     * executeEsptouch builds its parameters from them.
     */
    private String mSsid;
    private byte[] mSsidBytes;
    private String mBssid;

    /**
     * Outcome of the checks in check(); every field starts false or null, so each check sets only
     * what it found, and message holds the text to show when a check stops the chain.
     */
    protected static class CheckResult {
        public CharSequence message = null;

        public boolean permissionGranted = false;
        public boolean locationFailed = false;

        public boolean wifiConnected = false;
        public boolean is5GHz = false;
        public InetAddress ipAddress = null;

        public String ssid = null;
        public byte[] ssidBytes = null;
        public String bssid = null;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.daldaria.module_manage.R.layout.manage_act_esptouch_tip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(EspTouchTipActivity.this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The Wi-Fi manager comes from the application context; checkWifi relies on it being set
        // here.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ((EspTouchTipViewModel)viewModel).familyId.set(familyId);
        ((EspTouchTipViewModel)viewModel).roomId.set(roomId);

        // With productInfo passed in, the tips are shown at once. Otherwise only proNo is known,
        // the view model loads the data, and the tip list arrives later through imageListEvent.
        if (productInfo != null) {
            ((EspTouchTipViewModel)viewModel).productName.set(productInfo.getProName());
            ((EspTouchTipViewModel)viewModel).guideMessage.set(productInfo.getGuideMsg());
            ((EspTouchTipViewModel)viewModel).specification.set(productInfo.getSpecification());
            EsptouchTipPagerAdapter adapter = new EsptouchTipPagerAdapter(EspTouchTipActivity.this, productInfo.getList());
            binding.tipPager.setAdapter(adapter);
        } else {
            ((EspTouchTipViewModel)viewModel).productType.set(proNo);
            viewModel.setData();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // isShowWifi is set before the fine-location request with code 1007 so that the later
        // Wi-Fi check opens the password dialog.
        viewModel.tipEvents.showWifiEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isShowWifi = true;
                isEasyPermissions(1007, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });

        viewModel.tipEvents.loopBindEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True starts the polling loop in TipHandler; false removes the pending poll,
                // which ends the loop because each poll schedules the next one.
                if (aBoolean) {
                    mHandler.sendEmptyMessage(TipHandler.ESPTOUCH_CONFIGURE_WIFI);
                } else {
                    mHandler.removeMessages(TipHandler.ESPTOUCH_CONFIGURE_WIFI);
                }
            }
        });

        viewModel.tipEvents.bindSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Switches the progress dialog to type 2, posts RefreshState(true) on the RxBus,
                // and waits 1000 ms before TipHandler opens the success screen.
                showLinkDialog(2, true);
                RxBus.getDefault().post(new RefreshState(true));
                mHandler.sendEmptyMessageDelayed(TipHandler.ESPTOUCH_CONFIGURE_SUCCESS, 1000L);
            }
        });

        // Used when only proNo was passed: the view model's tip image list replaces the pager
        // adapter.
        viewModel.tipEvents.imageListEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                EsptouchTipPagerAdapter adapter = new EsptouchTipPagerAdapter(EspTouchTipActivity.this, strings);
                binding.tipPager.setAdapter(adapter);
            }
        });
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        // Both refusal paths clear isShowWifi and show a failure toast, so no password dialog
        // appears.
        isShowWifi = false;
        ToastUtils.failToastShort("位置信息权限申请失败,无法获取WiFi信息");
    }

    @Override
    public void permissionNever(int requestCode) {
        super.permissionNever(requestCode);
        isShowWifi = false;
        ToastUtils.failToastShort("位置信息权限请在手机设置中打开以获取WiFi信息");
    }

    /**
     * Handler on the thread that creates the activity; it holds the activity through a
     * WeakReference so queued messages do not keep a destroyed activity in memory.
     */
    static class TipHandler extends android.os.Handler {
        private final WeakReference<EspTouchTipActivity> activityRef;

        private final static int ESPTOUCH_CONFIGURE_WIFI = 100;
        private final static int ESPTOUCH_CONFIGURE_SUCCESS = 200;


        public TipHandler(EspTouchTipActivity activity) {
            activityRef = new WeakReference<EspTouchTipActivity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ESPTOUCH_CONFIGURE_WIFI:
                    // poll the binding state every 500 ms until stopped
                    ((EspTouchTipViewModel)activityRef.get().viewModel).loopBindDevice();
                    // Each poll schedules the next, so the loop runs until removeMessages or
                    // onDestroy drops the pending message.
                    sendEmptyMessageDelayed(ESPTOUCH_CONFIGURE_WIFI, 500L);
                    break;
                case ESPTOUCH_CONFIGURE_SUCCESS:
                    EspTouchTipActivity activity = activityRef.get();
                    if (activity != null) {
                        // Passes the bound device's id, name and picture from the view model to
                        // the success route, then closes this screen so Back does not return to
                        // it.
                        ARouter.getInstance().build("/manage/esptouch/success")
                                .withInt("deviceId", ((EspTouchTipViewModel)activity.viewModel).deviceId.get())
                                .withString("deviceName", ((EspTouchTipViewModel)activity.viewModel).deviceName.get())
                                .withString("basePic", ((EspTouchTipViewModel)activity.viewModel).devicePicture.get())
                                .navigation();
                        activity.finish();
                    }
                    break;
            }
        }
    }

    /**
     * Runs one pairing attempt off the main thread; params are ssid, bssid, password, expected
     * device count as ASCII digits and a one-byte broadcast flag, in the order executeEsptouch
     * passes them.
     */
    private static class EsptouchTask extends AsyncTask<byte[], NetworkInfo2, List<NetworkInfo2>> {
        private final WeakReference<EspTouchTipActivity> activityRef;
        private final Object lock = new Object();

        private EsptouchRunner task;

        EsptouchTask(EspTouchTipActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Cancels the AsyncTask, hides the type-1 progress dialog if the activity still exists,
         * and interrupts the runner if doInBackground has already built it.
         */
        void cancelTask() {
            cancel(true);
            EspTouchTipActivity activity = activityRef.get();
            if (activity != null) {
                activity.showLinkDialog(1, false);
            }
            if (task != null) {
                task.interrupt();
            }
        }

        @Override
        protected List<NetworkInfo2> doInBackground(byte[]... params) {
            EspTouchTipActivity activity = activityRef.get();
            int taskResultCount;
            synchronized (lock) {
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] taskResultCountBytes = params[3];
                byte[] broadcastBytes = params[4];
                // An empty count yields -1; otherwise the ASCII digits are parsed, so the "1" from
                // executeEsptouch gives 1, and malformed digits throw NumberFormatException.
                taskResultCount = taskResultCountBytes.length == 0 ? -1 : Integer.parseInt(new String(taskResultCountBytes));
                Context context = activity.getApplicationContext();
                task = new EsptouchExecutor(apSsid, apBssid, apPassword, context);
                // Broadcast mode is on only when the first flag byte is 1; executeEsptouch always
                // passes {1}.
                task.setPackageBroadcast(broadcastBytes[0] == 1);
                // Each device result found is forwarded through publishProgress to the main
                // thread.
                task.setEsptouchListener(new EsptouchResultListener() {
                    @Override
                    public void onEsptouchResultAdded(NetworkInfo2 result) {
                        publishProgress(result);
                    }
                });
            }
            // executeForResults runs outside the lock and blocks this background thread; its list
            // reaches onPostExecute unless the task was cancelled.
            return task.executeForResults(taskResultCount);
        }

        @Override
        protected void onPreExecute() {
            // Shows the type-1 progress dialog on the main thread before the background work
            // starts.
            EspTouchTipActivity activity = activityRef.get();
            activity.showLinkDialog(1, true);
        }

        @Override
        protected void onProgressUpdate(NetworkInfo2... values) {

        }

        @Override
        protected void onPostExecute(List<NetworkInfo2> result) {
            EspTouchTipActivity activity = activityRef.get();
            // Nothing is touched once the activity is gone or finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.mTask = null;
            // A null list counts as failure: the progress dialog closes and the retry dialog is
            // offered.
            if (result == null) {
                activity.showLinkDialog(1, false);
                activity.showReLinkDialog();
            } else {
                NetworkInfo2 firstResult = result.get(0);
                // The first entry decides the outcome: cancelled only closes the progress dialog,
                // success binds, anything else offers a retry.
                if (firstResult.isCancelled()) {
                    activity.showLinkDialog(1, false);
                    return;
                }
                if (firstResult.isSuc()) {
                    List<String> messages = new ArrayList<>(result.size());
                    // Each device's BSSID becomes the serial number before bindDevice is called,
                    // so several results give one bind call per device; the progress dialog stays
                    // open while binding.
                    for (NetworkInfo2 resultInfo : result) {
                        messages.add(activity.getString(R.string.esptouch1_configure_result_success_item,
                                resultInfo.getBssid(), resultInfo.getInetAddress().getHostAddress()));
                        ((EspTouchTipViewModel)activity.viewModel).serialNumber.set(resultInfo.getBssid());
                        ((EspTouchTipViewModel)activity.viewModel).bindDevice();
                    }

                } else {
                    activity.showLinkDialog(1, false);
                    activity.showReLinkDialog();
                }
            }
        }
    }

    /**
     * Builds the task parameters from the last Wi-Fi check and the typed password, replaces any
     * running task and starts a new one.
     */
    private void executeEsptouch() {
        // Raw SSID bytes are preferred; the string form is converted only when they are missing.
        byte[] ssid = mSsidBytes != null ? mSsidBytes : ByteUtils.getBytesByString(mSsid);
        byte[] password = wifiPwd == null ? null : ByteUtils.getBytesByString(wifiPwd);
        byte[] bssid = WifiUtils.parseBssid2bytes(mBssid);
        // The device count is the ASCII text "1", parsed back to 1 in doInBackground.
        byte[] deviceCount = "1".toString().getBytes();
        byte[] broadcast = {1};

        // Cancelling first keeps at most one pairing task alive; cancelTask hides the progress
        // dialog, which the new task's onPreExecute shows again.
        if (mTask != null) {
            mTask.cancelTask();
        }
        mTask = new EsptouchTask(this);
        mTask.execute(ssid, bssid, password, deviceCount, broadcast);
    }

    /**
     * Runs the checks in the order permission, location, Wi-Fi and stops at the first failure.
     * Each step returns a fresh CheckResult, so the flags of earlier passed steps are set again by
     * hand. Example: permission granted but location off returns permissionGranted true,
     * locationFailed true, wifiConnected false and the location message.
     */
    private CheckResult check() {
        CheckResult result = checkPermission();
        if (!result.permissionGranted) {
            return result;
        }
        result = checkLocation();
        result.permissionGranted = true;
        if (result.locationFailed) {
            return result;
        }

        result = checkWifi();
        result.permissionGranted = true;
        result.locationFailed = false;
        return result;
    }

    protected CheckResult checkPermission() {
        CheckResult result = new CheckResult();
        result.permissionGranted = false;
        // Runtime permission checks apply only on API 23 and above; older versions count as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean locationGranted = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!locationGranted) {
                String rawMessage = getString(R.string.esptouch_message_permission);
                // The resource must hold exactly two lines or this throws; for example "A\nB"
                // becomes "A", a newline, then "B" with a ForegroundColorSpan over its whole
                // length.
                String[] split = rawMessage.split("\n");
                if (split.length != 2) {
                    throw new IllegalArgumentException(
                            "Invalid String @RES esptouch_message_permission");
                }

                SpannableStringBuilder ssb = new SpannableStringBuilder(split[0]);
                ssb.append('\n');
                SpannableString ss = new SpannableString(split[1]);
                ss.setSpan(new ForegroundColorSpan(0xff0022ff), 0, ss.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ssb.append(ss);
                result.message = ssb;
                return result;
            }
        }
        result.permissionGranted = true;
        return result;
    }

    protected CheckResult checkLocation() {
        CheckResult result = new CheckResult();
        result.locationFailed = true;
        // Location services are required only on API 28 and above; a missing LocationManager
        // counts as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = getSystemService(LocationManager.class);
            boolean locationEnabled = locationManager != null && LocationUtils.isLocationEnabled(locationManager);
            if (!locationEnabled) {
                result.message = getString(R.string.esptouch_message_location);
                return result;
            }
        }
        result.locationFailed = false;
        return result;
    }

    protected CheckResult checkWifi() {
        CheckResult result = new CheckResult();
        result.wifiConnected = false;
        // The connection info is read before the connection test, but its details are used only
        // once Wi-Fi is connected.
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (!WifiUtils.isWifiConnected(mWifiManager)) {
            result.message = getString(R.string.esptouch_message_wifi_connection);
            return result;
        }

        String ssid = WifiUtils.getSsidString(wifiInfo);
        // The address comes from WifiInfo when it is non-zero; otherwise WifiUtils is asked for an
        // IPv4 address, then an IPv6 one.
        if (wifiInfo.getIpAddress() != 0) {
            result.ipAddress = WifiUtils.getAddress(wifiInfo.getIpAddress());
        } else {
            result.ipAddress = WifiUtils.getIPv4Address();
            if (result.ipAddress == null) {
                result.ipAddress = WifiUtils.getIPv6Address();
            }
        }
        result.wifiConnected = true;
        // message is empty for a normal connection and holds the 5 GHz notice otherwise;
        // wifiConnected stays true in both cases, and onWifiChanged reads message only when it is
        // false.
        result.message = "";
        // Frequency is read only on API 21 and above; below that is5GHz stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result.is5GHz = WifiUtils.is5G(wifiInfo.getFrequency());
        }
        if (result.is5GHz) {
            result.message = getString(R.string.esptouch_message_wifi_frequency);
        }
        result.ssid = ssid;
        // Raw SSID bytes are kept when WifiUtils can read them, otherwise the SSID string's bytes
        // in the default charset.
        result.ssidBytes = WifiUtils.getRawSsidBytesOrElse(wifiInfo, ssid.getBytes());
        result.bssid = wifiInfo.getBSSID();
        return result;
    }


    @Override
    protected void onDestroy() {
        // A null token removes every queued message, which stops bind polling and the delayed jump
        // to the success screen.
        mHandler.removeCallbacksAndMessages(null);
        // A running pairing task is cancelled so it does not keep working for a destroyed screen.
        if (mTask != null) {
            mTask.cancelTask();
            mTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // With location permission granted, the Wi-Fi state is checked and, if requested, the
        // password dialog opens.
        onWifiChanged();
    }

    private void onWifiChanged() {
        // If a check stopped early, its message is shown and the stored values are kept.
        CheckResult checkResult = check();
        // Every failing step sets message, so toString here always has text to show.
        if (!checkResult.wifiConnected) {
            isShowWifi = false;
            ToastUtils.failToastShort(checkResult.message.toString());
            return;
        }
        mSsid = checkResult.ssid;
        mSsidBytes = checkResult.ssidBytes;
        mBssid = checkResult.bssid;

        if (isShowWifi) {
            // The dialog is created once and reused; its listeners are set again on every show.
            if (linkWifiDialog == null) {
                linkWifiDialog = new LinkWifiDialog(this);
            }
            linkWifiDialog.show();
            linkWifiDialog.setWifiName(mSsid);
            linkWifiDialog.setOnLinkListener(new LinkWifiDialog.OnLinkListener() {
                @Override
                public void onLink(String wifiPwd) {
                    // An empty password keeps the dialog open with a toast; otherwise the password
                    // is stored and pairing starts.
                    if (TextUtils.isEmpty(wifiPwd)) {
                        ToastUtils.failToastShort("请输入WiFi密码");
                    } else {
                        linkWifiDialog.dismiss();
                        EspTouchTipActivity.this.wifiPwd = wifiPwd;
                        executeEsptouch();
                    }
                }
            });
            linkWifiDialog.setOnChangeWifiListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    // Opens the system Wi-Fi picker after the dialog is dismissed.
                    intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
                    EspTouchTipActivity.this.startActivity(intent);
                }
            });
            // Cleared so later permission results do not reopen the dialog without a new
            // showWifiEvent.
            isShowWifi = false;
        }
    }

    /**
     * Type 1 is used while pairing runs, type 2 after binding succeeds; the dialog is created
     * once, shown only if hidden, and its cancel listener is set again on each call.
     */
    private void showLinkDialog(final int type, boolean isShow) {
        if (isShow) {
            if (linkDeviceProgressDialog == null) {
                linkDeviceProgressDialog = new LinkDeviceProgressDialog(this);
            }
            if (!linkDeviceProgressDialog.isShowing()) {
                linkDeviceProgressDialog.show();
            }
            linkDeviceProgressDialog.setType(type);
            // A user cancel dismisses the dialog, stops any pairing task and ends bind polling.
            linkDeviceProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    if (mTask != null) {
                        mTask.cancelTask();
                    }
                    mHandler.removeMessages(TipHandler.ESPTOUCH_CONFIGURE_WIFI);
                }
            });
        } else {
            if (linkDeviceProgressDialog != null) {
                linkDeviceProgressDialog.dismiss();
            }
        }
    }

    /**
     * Offered after a failed or null result; retry reruns executeEsptouch with the stored SSID,
     * BSSID and password.
     */
    private void showReLinkDialog() {
        if (reLinkDeviceDialog == null) {
            reLinkDeviceDialog = new LinkDeviceFailedDialog(this);
        }
        reLinkDeviceDialog.show();
        reLinkDeviceDialog.setOnLinkClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                executeEsptouch();
            }
        });
    }

}
