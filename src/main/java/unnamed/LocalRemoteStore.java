package unnamed;

import com.tiqiaa.remote.entity.Remote;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the remotes downloaded in this process, by id, so that RemoteRepository finds them again
 * without another download. A remote stored again under the same id replaces the earlier one.
 */
public class LocalRemoteStore {
    private static final Map<String, Remote> REMOTES = new HashMap<>();

    public boolean addRemote(Remote remote) {
        synchronized (REMOTES) {
            REMOTES.put(remote.getId(), remote);
        }
        return true;
    }

    /** The stored remote with this id, or null. */
    public Remote getRemote(String remoteId) {
        synchronized (REMOTES) {
            return REMOTES.get(remoteId);
        }
    }
}
