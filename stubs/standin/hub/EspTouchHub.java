// Stand-in for the Wi-Fi hub being paired by ESPTouch (SmartConfig). It listens on 127.0.0.1:7001 for the
// phone's datagrams, reads the data code from their lengths (guide lengths 512..515 are skipped; each data
// byte comes as three lengths 40+(crcHigh|dataHigh), 40+256+index, 40+(crcLow|dataLow), checked by CRC8),
// checks the SSID/BSSID CRCs and the XOR byte, and answers the sender on port 18266 with the 11-byte reply:
// total length, its MAC (6 bytes), its IPv4 (4 bytes). Loopback only.
// Run: java standin.hub.EspTouchHub [mac, default aabbccddee01]; or new EspTouchHub(mac).start() in a test.
package standin.hub;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class EspTouchHub {

    public static final int LISTEN_PORT = 7001;
    public static final int REPLY_PORT = 18266;

    private final byte[] mac = new byte[6];
    private final Map<Integer, Integer> data = new HashMap<>();
    private DatagramSocket socket;
    private Thread thread;
    private volatile String ssid;
    private volatile String password;
    private volatile String bssid;

    public EspTouchHub(String mac) {
        for (int i = 0; i < 6; i++) {
            this.mac[i] = (byte) Integer.parseInt(mac.substring(i * 2, i * 2 + 2), 16);
        }
    }

    public static void main(String[] args) throws IOException {
        new EspTouchHub(args.length > 0 ? args[0] : "aabbccddee01").start();
    }

    public synchronized void start() throws IOException {
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), LISTEN_PORT));
        thread = new Thread(this::run, "esptouch-hub");
        thread.start();
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
        }
    }

    /** What the last completed pairing carried, for a test to check. */
    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public String getBssid() {
        return bssid;
    }

    private void run() {
        byte[] buffer = new byte[1024];
        int first = -1;
        int second = -1;
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                return;
            }
            int third = packet.getLength();
            if (first >= 40 && first < 296 && second >= 296 && second < 424 && third >= 40 && third < 296) {
                int high = first - 40;
                int low = third - 40;
                int index = second - 296;
                int value = ((high & 0x0f) << 4) | (low & 0x0f);
                if (((high & 0xf0) | (low >> 4)) == crc8(new byte[]{(byte) value, (byte) index})) {
                    Integer old = data.put(index, value);
                    if (old != null && old != value) {
                        data.clear();
                        data.put(index, value);
                    }
                    if (decode()) {
                        reply(packet.getAddress());
                        data.clear();
                    }
                }
            }
            first = second;
            second = third;
        }
    }

    /** True once every byte is in and the checks pass (IPv4 phone address assumed). */
    private boolean decode() {
        Integer totalLength = data.get(0);
        Integer passwordLength = data.get(1);
        if (totalLength == null || passwordLength == null) {
            return false;
        }
        for (int i = 0; i < totalLength + 6; i++) {
            if (!data.containsKey(i)) {
                return false;
            }
        }
        int ssidLength = totalLength - 9 - passwordLength;
        if (ssidLength < 0) {
            return false;
        }
        byte[] passwordBytes = bytes(9, passwordLength);
        byte[] ssidBytes = bytes(9 + passwordLength, ssidLength);
        byte[] bssidBytes = bytes(totalLength, 6);
        int xor = 0;
        for (int i = 0; i < totalLength; i++) {
            xor ^= i == 4 ? 0 : data.get(i);
        }
        if (xor != data.get(4) || crc8(ssidBytes) != data.get(2) || crc8(bssidBytes) != data.get(3)) {
            return false;
        }
        ssid = new String(ssidBytes, StandardCharsets.UTF_8);
        password = new String(passwordBytes, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        for (byte b : bssidBytes) {
            sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b & 0xff));
        }
        bssid = sb.toString();
        return true;
    }

    private byte[] bytes(int from, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (int) data.get(from + i);
        }
        return bytes;
    }

    /** Answers the sender (a loopback address, as the socket is bound to loopback) a few times. */
    private void reply(InetAddress phone) {
        byte[] reply = new byte[11];
        reply[0] = (byte) (int) data.get(0);
        System.arraycopy(mac, 0, reply, 1, 6);
        System.arraycopy(InetAddress.getLoopbackAddress().getAddress(), 0, reply, 7, 4);
        try (DatagramSocket out = new DatagramSocket()) {
            for (int i = 0; i < 3; i++) {
                out.send(new DatagramPacket(reply, reply.length, phone, REPLY_PORT));
            }
        } catch (IOException e) {
            // the phone stopped listening
        }
    }

    /** CRC-8/MAXIM (reflected polynomial 0x8C, initial 0), as the ESPTouch data code uses. */
    static int crc8(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc = (crc ^ b) & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8c : crc >>> 1;
            }
        }
        return crc;
    }
}
