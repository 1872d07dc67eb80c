// Stand-in for the ESPTouch library's network helper (Wi-Fi state, SSID text and bytes, addresses,
// 5 GHz check, BSSID parsing) under the name and package the pairing screens import.
package com.daldaria.module_manage.base;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Reads Wi-Fi state and addresses through WifiManager, WifiInfo and NetworkInterface.
 * getRawSsidBytesOrElse tries getBytes, then getOctets, by reflection, and falls back on any
 * failure or empty result. The address lookups return the first non-loopback address of the type,
 * or null. parseBssid2bytes gives one byte per colon-separated part and throws on non-hex parts.
 */
public class WifiUtils {

    public static boolean isWifiConnected(WifiManager wifiManager) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return wifiManager.isWifiEnabled() && info != null && info.getNetworkId() != -1;
    }

    /** The SSID without the quotes WifiInfo puts around a UTF-8 name. */
    public static String getSsidString(WifiInfo info) {
        String ssid = info.getSSID();
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** The SSID's raw bytes from the hidden WifiInfo.getWifiSsid(), or orElse when they can't be read. */
    public static byte[] getRawSsidBytesOrElse(WifiInfo info, byte[] orElse) {
        try {
            Object wifiSsid = WifiInfo.class.getMethod("getWifiSsid").invoke(info);
            if (wifiSsid == null) {
                return orElse;
            }
            byte[] bytes;
            try {
                bytes = (byte[]) wifiSsid.getClass().getMethod("getBytes").invoke(wifiSsid);
            } catch (NoSuchMethodException e) {
                bytes = (byte[]) wifiSsid.getClass().getMethod("getOctets").invoke(wifiSsid);
            }
            return bytes == null || bytes.length == 0 ? orElse : bytes;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return orElse;
        }
    }

    /** WifiInfo's IPv4 int is little-endian: 127.0.0.1 is 0x0100007f. */
    public static InetAddress getAddress(int ipAddress) {
        byte[] bytes = {(byte) ipAddress, (byte) (ipAddress >> 8), (byte) (ipAddress >> 16), (byte) (ipAddress >> 24)};
        try {
            return InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    public static InetAddress getIPv4Address() {
        return interfaceAddress(Inet4Address.class);
    }

    public static InetAddress getIPv6Address() {
        return interfaceAddress(Inet6Address.class);
    }

    private static InetAddress interfaceAddress(Class<? extends InetAddress> type) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (type.isInstance(address) && !address.isLoopbackAddress()) {
                        return address;
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return null;
        }
        return null;
    }

    public static boolean is5G(int frequency) {
        return frequency > 4900 && frequency < 5900;
    }

    /** "aa:bb:cc:dd:ee:ff" to its 6 bytes. */
    public static byte[] parseBssid2bytes(String bssid) {
        String[] parts = bssid.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }
}
