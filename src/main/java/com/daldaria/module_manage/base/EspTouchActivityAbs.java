/*
 * Base activity offering three environment checks: location permission, location services and the
 * current Wi-Fi connection. Each check builds a fresh CheckResult, fills only the fields it
 * concerns and sets message to explain a failure. The WifiManager is obtained in onCreate, so
 * checkWifi can only be called after that. Subclasses decide the order of the checks and how to
 * show the messages.
 */
package com.daldaria.module_manage.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.daldaria.module_manage.R;

import java.net.InetAddress;

import unnamed.LocationUtils;

public abstract class EspTouchActivityAbs extends AppCompatActivity {

    /**
     * A check's own flag (permissionGranted, locationError, wifiConnected) tells pass or fail,
     * while fields for the other checks keep their defaults. message stays null when
     * checkPermission or checkLocation passes, but checkWifi sets it to an empty string or the 5
     * GHz warning.
     */
    protected static class CheckResult {
        public CharSequence message = null;

        public boolean permissionGranted = false;
        public boolean locationError = false;
        public boolean wifiConnected = false;
        public boolean is5G = false;
        public InetAddress inetAddress = null;
        public String ssid = null;
        public byte[] ssidBytes = null;
        public String bssid = null;
    }

    private static final int defaultFlag = 0;

    private WifiManager wifiManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context appContext = getApplicationContext();
        wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
    }

    protected CheckResult checkPermission() {
        final CheckResult result = new CheckResult();

        result.permissionGranted = false;

        // Below Android 6.0 permissions are granted at install, so the check passes without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                final String raw = getString(R.string.esptouch_message_permission);
                final String[] messages = raw.split("\n");

                // Check the result from R.string.esptouch_message_permission
                // and divide it into two parts so as to show them in different style.
                // The two parts are separated by "\n".
                if (messages.length != 2) {
                    throw new IllegalArgumentException("Invalid String @RES esptouch_message_permission");
                }

                final SpannableStringBuilder builder = new SpannableStringBuilder(messages[0]);
                builder.append('\n');
                final Spannable redPart = new SpannableString(messages[1]);
                // Only the second line gets the color span; INCLUSIVE_INCLUSIVE makes text
                // inserted at its edges take the color too.
                redPart.setSpan(new ForegroundColorSpan(0xff0022ff),
                        0, redPart.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.append(redPart);

                result.message = builder;
                return result;
            }
        }

        result.permissionGranted = true;
        return result;
    }

    protected CheckResult checkLocation() {
        final CheckResult result = new CheckResult();

        result.locationError = true;

        // Location services are checked only on Android 9 and later; on older versions this check
        // always passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boolean locationEnabled;
            final LocationManager locationService = getSystemService(LocationManager.class);
            // A missing LocationManager is treated the same as location being switched off.
            if (locationService == null) {
                locationEnabled = false;
            } else {
                locationEnabled = LocationUtils.isLocationEnabled(locationService);
            }
            if (!locationEnabled) {
                result.message = getString(R.string.esptouch_message_location);
                return result;
            }
        }

        result.locationError = false;
        return result;
    }

    protected CheckResult checkWifi() {
        final CheckResult result = new CheckResult();

        result.wifiConnected = false;

        final WifiInfo info = wifiManager.getConnectionInfo();

        if (!WifiUtils.isWifiConnected(wifiManager)) {
            result.message = getString(R.string.esptouch_message_wifi_connection);
            return result;
        }

        final String ssid = WifiUtils.getSsidString(info);
        InetAddress ipv4Address;
        // getIpAddress returns 0 when no address is known; the fallback tries an IPv4 lookup and
        // then IPv6, so inetAddress may hold an IPv6 address despite the variable name.
        if (info.getIpAddress() != 0) {
            ipv4Address = WifiUtils.getAddress(info.getIpAddress());
        } else {
            ipv4Address = WifiUtils.getIPv4Address();
            if (ipv4Address == null) {
                ipv4Address = WifiUtils.getIPv6Address();
            }
        }
        result.inetAddress = ipv4Address;
        result.wifiConnected = true;
        result.message = "";

        // getFrequency exists only from Android 5.0, so on older versions is5G stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result.is5G = WifiUtils.is5G(info.getFrequency());
        }

        // A 5 GHz network still counts as connected; only message changes, so callers must read
        // is5G to tell it apart.
        if (result.is5G) {
            result.message = getString(R.string.esptouch_message_wifi_frequency);
        }

        result.ssid = ssid;
        // Falls back to the SSID string's bytes in the platform default charset.
        result.ssidBytes = WifiUtils.getRawSsidBytesOrElse(info, ssid.getBytes());
        result.bssid = info.getBSSID();

        return result;
    }
}
