// Stand-in for the ESPTouch library's task. It sends the guide code (lengths 515..512) and the data code
// of EspTouchDataGenerator as the lengths of UDP datagrams to port 7001, and listens on port 18266 for the
// devices' 11-byte replies (expected length byte, 6 BSSID bytes, 4 IPv4 bytes).
// The target host is the system property "esptouch.targetHost"; without it 255.255.255.255 in broadcast
// mode, the multicast group 234.1.1.1 otherwise.
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.daldaria.module_manage.base.WifiUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public class EsptouchExecutor implements EsptouchRunner {

    private static final int TARGET_PORT = 7001;
    private static final int LISTEN_PORT = 18266;
    private static final long INTERVAL_MILLIS = 8;
    private static final long GUIDE_MILLIS = 2000;
    private static final long DATA_MILLIS = 4000;
    private static final long SEND_TOTAL_MILLIS = 45000;
    private static final long WAIT_TOTAL_MILLIS = 58000;
    private static final char[] GUIDE_CODE = {515, 514, 513, 512};
    private static final int REPLY_LENGTH = 11;

    private final byte[] ssid;
    private final byte[] bssid;
    private final byte[] password;
    private final Context context;
    private final List<NetworkInfo2> results = new ArrayList<>();
    private boolean broadcast = true;
    private EsptouchResultListener listener;
    private int expectCount;
    private volatile boolean interrupted;
    private volatile boolean done;
    private DatagramSocket sendSocket;
    private DatagramSocket receiveSocket;

    public EsptouchExecutor(byte[] ssid, byte[] bssid, byte[] password, Context context) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.password = password == null ? new byte[0] : password;
        this.context = context;
    }

    @Override
    public void setPackageBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public void setEsptouchListener(EsptouchResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void interrupt() {
        interrupted = true;
        done = true;
        closeSockets();
    }

    @Override
    public List<NetworkInfo2> executeForResults(int expectTaskResultCount) {
        expectCount = expectTaskResultCount <= 0 ? Integer.MAX_VALUE : expectTaskResultCount;
        long start = System.currentTimeMillis();
        try {
            char[] dataCode = new EspTouchDataGenerator(ssid, bssid, password, phoneAddress(), null).getU8s();
            receiveSocket = new DatagramSocket(null);
            receiveSocket.setReuseAddress(true);
            receiveSocket.bind(new InetSocketAddress(LISTEN_PORT));
            receiveSocket.setSoTimeout(200);
            sendSocket = new DatagramSocket();
            sendSocket.setBroadcast(true);
            Thread listenThread = new Thread(() -> listen((byte) (ssid.length + password.length + 9), start));
            listenThread.start();
            // The system property esptouch.targetHost can redirect every datagram to one fixed
            // host; the ESPTouch library has no such setting.
            InetAddress target = InetAddress.getByName(System.getProperty("esptouch.targetHost",
                    broadcast ? "255.255.255.255" : "234.1.1.1"));
            while (!done && System.currentTimeMillis() - start < SEND_TOTAL_MILLIS) {
                send(GUIDE_CODE, GUIDE_MILLIS, target);
                send(dataCode, DATA_MILLIS, target);
            }
            listenThread.join();
        } catch (IOException | InterruptedException e) {
            interrupted = interrupted || e instanceof InterruptedException;
        } finally {
            done = true;
            closeSockets();
        }
        synchronized (results) {
            List<NetworkInfo2> list = new ArrayList<>(results);
            if (list.isEmpty()) {
                NetworkProbeResult failed = new NetworkProbeResult(false, null, null);
                failed.setIsCancelled(interrupted);
                list.add(failed);
            }
            return list;
        }
    }

    private InetAddress phoneAddress() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        return ip != 0 ? WifiUtils.getAddress(ip) : WifiUtils.getIPv4Address();
    }

    /** Sends the codes round by round, one datagram every 8 ms, for the given time. */
    private void send(char[] codes, long millis, InetAddress target) throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done && System.currentTimeMillis() < end) {
            for (int i = 0; i < codes.length && !done; i++) {
                sendSocket.send(new DatagramPacket(new byte[codes[i]], codes[i], target, TARGET_PORT));
                Thread.sleep(INTERVAL_MILLIS);
            }
        }
    }

    private void listen(byte expectFirstByte, long start) {
        byte[] buffer = new byte[64];
        while (!done && System.currentTimeMillis() - start < WAIT_TOTAL_MILLIS) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                receiveSocket.receive(packet);
            } catch (IOException e) {
                continue;
            }
            if (packet.getLength() != REPLY_LENGTH || buffer[0] != expectFirstByte) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= 6; i++) {
                String hex = ByteUtils.convertByte2HexString(buffer[i]);
                sb.append(hex.length() == 1 ? "0" : "").append(hex);
            }
            NetworkProbeResult result;
            try {
                result = new NetworkProbeResult(true, sb.toString(),
                        InetAddress.getByAddress(new byte[]{buffer[7], buffer[8], buffer[9], buffer[10]}));
            } catch (IOException e) {
                continue;
            }
            synchronized (results) {
                boolean known = false;
                for (NetworkInfo2 r : results) {
                    known = known || r.getBssid().equals(result.getBssid());
                }
                if (known) {
                    continue;
                }
                results.add(result);
                done = results.size() >= expectCount;
            }
            if (listener != null) {
                listener.onEsptouchResultAdded(result);
            }
        }
        done = true;
    }

    private void closeSockets() {
        if (sendSocket != null) {
            sendSocket.close();
        }
        if (receiveSocket != null) {
            receiveSocket.close();
        }
    }
}
