/*
 * Read-only result view: BSSID, cancel and success flags, and an address.
 */
package unnamed;

import java.net.InetAddress;

public interface NetworkInfo2 {
    String getBssid();

    boolean isCancelled();

    boolean isSuc();

    InetAddress getInetAddress();
}
