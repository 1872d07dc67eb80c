/*
 * A test screen for AP-mode network setup. The user fills in SSID, BSSID, password and auth code,
 * and the screen sends them as JSON over a socket through ApConfigNetService. It also requests and
 * checks auth codes through IFlyHome, and every result goes into a scrolling log view. initData
 * wires the buttons and then binds the service. While apConfigNetService is set, the buttons call
 * it directly and socketListener receives socket events; otherwise the buttons send action intents
 * to the service instead. The shared stringBuilder is only touched inside appendLog's UI-thread
 * runnable.
 */
package com.daldaria.module_iflyos.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.iflytek.home.sdk.IFlyHome;
import com.iflytek.home.sdk.callback.ResponseCallback;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_iflyos.BindingIds;
import com.daldaria.module_iflyos.R;
import com.daldaria.module_iflyos.ui.service.ApConfigNetService;
import com.daldaria.module_iflyos.viewModel.ApConfigNetViewModel;

import java.io.IOException;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApConfigNetBinding;

/**
 * ARouter registers the activity under this path, so it can be opened by route string.
 */
@Route(path = "/iflyos/ap/net")
public class ApConfigNetActivity extends BaseActivity<ApConfigNetBinding, ApConfigNetViewModel> {

    /**
     * A new dialog is created on each getAuthCode call, and both response callbacks dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. Whether it is null decides
     * between direct calls and intents.
     */
    private ApConfigNetService apConfigNetService = null;

    // Rebuilds the log from the current text plus a timestamped line, then scrolls to the bottom
    private void appendLog(final String message) {
        // The time is taken on the calling thread before posting, so it is the call time. It has
        // no hour field and SimpleDateFormat does not cut milliseconds, e.g. 05:07.123.
        final String time = new SimpleDateFormat("mm:ss.SS", Locale.getDefault()).format(new Date());
        // The rebuild, text and scroll changes all run on the UI thread because appendLog is also
        // called from service and HTTP callbacks (a line built elsewhere could drop another one).
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empties the scratch builder first, so the result is the view's current text plus
                // exactly one new line.
                if (stringBuilder != null && stringBuilder.length() > 0) {
                    stringBuilder.delete(0, stringBuilder.length() - 0);
                }
                // The TextView holds the log and the builder is only a workspace.
                String oldMessage = binding.tvLog.getText().toString();
                stringBuilder.append(oldMessage);
                stringBuilder.append(time);
                stringBuilder.append("  ");
                stringBuilder.append(message);
                stringBuilder.append("\n");
                binding.tvLog.setText(stringBuilder.toString());
                // Scrolls to the TextView's height so the newest line is visible.
                binding.svLog.smoothScrollTo(0,binding.tvLog.getHeight());

            }
        });
    }

    /**
     * Shows a blocking progress dialog and asks IFlyHome for a client auth code. A JSON reply
     * containing auth_code fills etAuthCode.
     */
    private void getAuthCode(String clientId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("请求授权码");
        progressDialog.setMessage("请稍候");
        progressDialog.show();
        IFlyHome.INSTANCE.getClientAuthCode(clientId, null, new ResponseCallback() {

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                progressDialog.dismiss();
                throwable.printStackTrace();
                appendLog("请求授权码失败: " + throwable);
            }

            @Override
            public void onResponse(Response<String> response) {
                progressDialog.dismiss();
                // A non-2xx reply logs only the status code. A 2xx reply with an empty body does
                // nothing beyond closing the dialog.
                if (response.isSuccessful()) {
                    if (!TextUtils.isEmpty(response.body())) {
                        String responseBody = response.body();
                        try {
                            JSONObject responseJson = new JSONObject(responseBody);
                            // A reply without auth_code is still logged, but leaves the field
                            // unchanged.
                            if (responseJson.has("auth_code")) {
                                binding.etAuthCode.setText(responseJson.getString("auth_code"));
                            }
                            appendLog(("请求授权码: "+responseBody).trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    appendLog("请求授权码失败: " + response.code());
                }
            }
        });
    }

    /**
     * Below API 28 with location permission, it returns the BSSID of the configured network marked
     * CURRENT. From API 28 on, it reads the live connection info, but only while Wi-Fi is
     * connected. Otherwise it returns null.
     */
    private String getConnectedBssid() {
        String connectedBssid = null;
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (Build.VERSION.SDK_INT < 28) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                List<WifiConfiguration> configuredWifiInfoList = wm.getConfiguredNetworks();
                if (configuredWifiInfoList != null && configuredWifiInfoList.size() > 0) {
                    for (WifiConfiguration wifiConfiguration : configuredWifiInfoList) {
                        String bssid = wifiConfiguration.BSSID;
                        // The first configured entry with status CURRENT wins and the loop stops.
                        if (wifiConfiguration.status == WifiConfiguration.Status.CURRENT) {
                            connectedBssid = bssid;
                            break;
                        }
                    }
                }
            }
        } else {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (ni != null && ni.isConnected()) {
                WifiInfo info = wm.getConnectionInfo();
                connectedBssid = info.getBSSID();
            }
        }

        return connectedBssid;
    }

    /**
     * Uses the same two paths as getConnectedBssid, but returns the SSID with its surrounding
     * quote characters removed.
     */
    private String getConnectedSsid() {
        String connectedSsid = null;
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (Build.VERSION.SDK_INT < 28) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                List<WifiConfiguration> configuredWifiInfoList = wm.getConfiguredNetworks();
                if (configuredWifiInfoList != null && configuredWifiInfoList.size() > 0) {
                    for (WifiConfiguration wifiConfiguration : configuredWifiInfoList) {
                        String ssid = wifiConfiguration.SSID;
                        // Configured SSIDs are stored in double quotes, so the first and last
                        // characters are cut. For example, "home" with quotes becomes home.
                        ssid = ssid.substring(1,ssid.length()-1);
                        if (wifiConfiguration.status == WifiConfiguration.Status.CURRENT) {
                            connectedSsid = ssid;
                            break;
                        }
                    }
                }
            }
        } else {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (ni != null && ni.isConnected()) {
                WifiInfo info = wm.getConnectionInfo();
                connectedSsid = info.getSSID();
                // getSSID also wraps UTF-8 names in quotes, and they are stripped the same way.
                connectedSsid = connectedSsid.substring(1,connectedSsid.length()-1);
            }
        }

        return connectedSsid;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.iflyos_act_ap_config_net;
    }

    /**
     * Scratch buffer for appendLog, used only on the UI thread.
     */
    StringBuilder stringBuilder = new StringBuilder();

    /**
     * The service is bound last, after every listener is in place. Until onServiceConnected runs,
     * the buttons use the intent path.
     */
    @Override
    public void initData() {
        super.initData();

        binding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When bound, connect() is called directly. When unbound, the request goes to the
                // service as a CONNECT intent.
                if (apConfigNetService != null) {
                    apConfigNetService.connect();
                } else {
                    Intent intent = new Intent(ApConfigNetActivity.this, ApConfigNetService.class);
                    intent.setAction("com.iflytek.home.app.action.ap.CONNECT");
                    startService(intent);
                }
            }
        });

        binding.btnDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (apConfigNetService != null) {
                    // While bound, disconnect is only called on a live socket. Otherwise the state
                    // is only logged.
                    if (apConfigNetService.isConnected()) {
                        apConfigNetService.disconnect();
                    } else {
                        appendLog("Socket 未连接");
                    }
                } else {
                    Intent intent = new Intent(ApConfigNetActivity.this, ApConfigNetService.class);
                    intent.setAction("com.iflytek.home.app.action.ap.DISCONNECT");
                    startService(intent);
                }
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ssid = binding.etSsid.getText().toString();
                String bssid = binding.etBssid.getText().toString();
                String password = binding.etPassword.getText().toString();
                String authCode = binding.etAuthCode.getText().toString();

                JSONObject message = new JSONObject();

                try {
                    message.put("ssid", ssid);
                    // BSSID and password are left out when empty, but ssid and auth_code are
                    // always present, even empty. For example, ssid home, password empty and code
                    // abc gives {"ssid":"home","auth_code":"abc"}.
                    if (!TextUtils.isEmpty(bssid)) {
                        message.put("bssid", bssid);
                    }
                    if (!TextUtils.isEmpty(password)) {
                        message.put("password", password);
                    }
                    message.put("auth_code", authCode);

                    // Bound and connected sends directly. Bound but not connected only logs, and
                    // nothing is queued. Unbound hands the JSON to the service as the "message"
                    // extra of a SEND_MESSAGE intent.
                    if (apConfigNetService != null) {
                        if (apConfigNetService.isConnected()) {
                            appendLog("尝试发送:   " + message);
                            apConfigNetService.send(message.toString());
                        } else {
                            appendLog("Socket 未连接");

                        }
                    } else {
                        appendLog("尝试发送:  " + message);

                        Intent intent = new Intent(ApConfigNetActivity.this, ApConfigNetService.class);
                        intent.setAction("com.iflytek.home.app.action.ap.SEND_MESSAGE");
                        intent.putExtra("message", message.toString());
                        startService(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnSendTimestamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject message = new JSONObject();

                try {
                    // The payload is a single field holding the current epoch milliseconds. The
                    // routing below matches the send button, except that the unbound path logs
                    // nothing.
                    message.put("timestamp",System.currentTimeMillis());

                    if (apConfigNetService != null) {
                        if (apConfigNetService.isConnected()) {
                            appendLog("尝试发送: " + message);
                            apConfigNetService.send(message.toString());
                        } else {
                            appendLog("Socket 未连接");

                        }
                    } else {
                        Intent intent = new Intent(ApConfigNetActivity.this, ApConfigNetService.class);
                        intent.setAction("com.iflytek.home.app.action.ap.SEND_MESSAGE");
                        intent.putExtra("message", message.toString());
                        startService(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnGetWifiInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With permission, both fields are filled from the current Wi-Fi, and either may
                // be null. Without it, a permission request with code 10000 is made and this click
                // fills nothing.
                if (PermissionChecker.checkSelfPermission(ApConfigNetActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    binding.etBssid.setText(getConnectedBssid());
                    binding.etSsid.setText(getConnectedSsid());
                } else {
                    ActivityCompat.requestPermissions(ApConfigNetActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10000);
                }
            }
        });

        binding.btnCheckAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String authCode = binding.etAuthCode.getText().toString();
                // An empty field shows a toast and sends no request.
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtils.failToastShort("请先获取 auth_code");
                } else {
                    IFlyHome.INSTANCE.checkAuthCodeState(authCode, new ResponseCallback() {
                        @Override
                        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                            appendLog(t.toString());

                        }

                        @Override
                        public void onResponse(@NonNull Response<String> response) {
                            // A success logs the body. A failure logs the error body text, and if
                            // reading that body throws IOException, the exception is logged
                            // instead.
                            if (response.isSuccessful()) {
                                appendLog(response.body());
                            } else {
                                try {
                                    appendLog(response.errorBody().string());
                                } catch (IOException e) {
                                    appendLog(e.toString());
                                }
                            }
                        }
                    });
                }
            }
        });

        binding.btnGenerateAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a dialog holding one client_id field inside a FrameLayout. The 40 margins
                // are in pixels, because LayoutParams takes raw pixel values.
                FrameLayout container = new FrameLayout(ApConfigNetActivity.this);
                FrameLayout.LayoutParams clientIdInputParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                clientIdInputParam.leftMargin = 40;
                clientIdInputParam.rightMargin = 40;
                final EditText clientIdInput = new EditText(ApConfigNetActivity.this);
                clientIdInput.setHint("client_id");
                container.addView(clientIdInput, clientIdInputParam);

                new AlertDialog.Builder(ApConfigNetActivity.this)
                        .setView(container)
                        .setTitle("生成授权码")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                String clientId = clientIdInput.getText().toString();
                                // An empty client_id shows a toast and starts no request.
                                if (!TextUtils.isEmpty(clientId)) {
                                    getAuthCode(clientId);
                                } else {
                                    ToastUtils.failToastShort("请先输入 client_id");
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        });


        // BIND_AUTO_CREATE creates the service if it is not running, and keeps it alive while this
        // activity stays bound.
        Intent intent = new Intent(this, ApConfigNetService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only the service's LocalBinder is accepted, which requires the same process. Any
            // other binder is ignored and the reference stays null.
            if (service instanceof ApConfigNetService.LocalBinder) {
                ApConfigNetService.LocalBinder binder = (ApConfigNetService.LocalBinder) service;
                apConfigNetService = binder.getService();
                if (apConfigNetService != null) {
                    // Registering the listener routes socket open, message and close events into
                    // the log. The gateway label is filled right away.
                    apConfigNetService.addListener(socketListener);
                    String gateway = apConfigNetService.getCurrentGateway();
                    binding.tvGateway.setText("当前网关: "+gateway);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Removes the listener and clears the reference, so the buttons fall back to sending
            // intents.
            if (apConfigNetService != null) {
                apConfigNetService.removeListener(socketListener);
                apConfigNetService = null;
            }
        }
    };

    /**
     * Every callback writes only through appendLog, which posts to the UI thread, so the log is
     * updated the same way whichever thread calls them.
     */
    private ApConfigNetService.SocketListener socketListener = new ApConfigNetService.SocketListener() {
        @Override
        public void onClosed(Socket socket, Throwable error) {
            appendLog((socket+ "已断开"+error).trim());
            System.out.println("socket");
        }

        @Override
        public void onMessage(Socket socket, byte[] message) {
            // When checked, the bytes are logged as decimal values, e.g. [123, 125]. Otherwise
            // they are decoded with the platform default charset.
            if (binding.cbRawBytes.isChecked()) {
                appendLog(("           接收信息:"+ Arrays.toString(message)).trim());
            } else {
                String messageStr = new String(message);
                appendLog(("           接收信息:"+messageStr).trim());
            }
        }

        @Override
        public void onOpen(Socket socket) {
            appendLog(socket + " 已连接");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initData. unbindService throws
        // IllegalArgumentException if that binding was never made.
        unbindService(serviceConnection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the gateway label on each return to the screen, because the network may have
        // changed while it was in the background.
        if (apConfigNetService != null) {
            String gateway = apConfigNetService.getCurrentGateway();
            binding.tvGateway.setText("当前网关: "+gateway);
        }
    }

    @Override
    public int initVariableId() {
        // Returns variable id 1 from BindingIds, the slot named viewModel in the binder mapper.
        return BindingIds.VIEW_MODEL;
    }

}
