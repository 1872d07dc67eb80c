/*
 * Holds the result of a network check: a success flag, a BSSID string and an InetAddress, all
 * fixed at construction. A cancel flag can change afterwards. It is an AtomicBoolean, so
 * setIsCancelled on one thread is seen by isCancelled and toString on another.
 */
package unnamed;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkProbeResult implements NetworkInfo2 {
	private final boolean success;

	private final String bssid;

	private final InetAddress inetAddress;

	private AtomicBoolean cancelled;

	public NetworkProbeResult(boolean success, String bssid, InetAddress iNetAddress) {
		this.success = success;
		this.bssid = bssid;
		this.inetAddress = iNetAddress;
		this.cancelled = new AtomicBoolean(false);
	}

	@Override
	public boolean isSuc() {
		return success;
	}

	@Override
	public String getBssid() {
		return bssid;
	}

	@Override
	public InetAddress getInetAddress() {
		return inetAddress;
	}

	@Override
	public boolean isCancelled() {
		return cancelled.get();
	}

	public void setIsCancelled(boolean isCancelled) {
		this.cancelled.set(isCancelled);
	}

	@Override
	public String toString() {
		// A null address prints as null, otherwise as its host address text.
		return String.format("bssid=%s, address=%s, suc=%b, cancel=%b", bssid,
				null == inetAddress ? null : inetAddress.getHostAddress(),
				success, cancelled.get());
	}

}
