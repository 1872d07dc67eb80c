package unnamed;

import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.tv.TvCatalogue;
import com.tiqiaa.tv.entity.City;
import com.tiqiaa.tv.entity.TvProvider;

import java.util.List;

/**
 * Synchronous reads of local data: remotes kept by LocalRemoteStore, and cities and operators of
 * the IR code library.
 */
public class RemoteRepository {
    private static final RemoteRepository INSTANCE = new RemoteRepository();

    private final LocalRemoteStore store = new LocalRemoteStore();

    private RemoteRepository() {
    }

    public static RemoteRepository getInstance() {
        return INSTANCE;
    }

    /** The stored remote with this id, or null when it has not been downloaded yet. */
    public Remote getRemoteById(String remoteId) {
        return store.getRemote(remoteId);
    }

    /** The city of this name (with or without its trailing "市"), or null. */
    public City getCityByName(String name) {
        return TvCatalogue.getCityByName(name);
    }

    public List<TvProvider> getProvidersFromCity(int cityId) {
        return TvCatalogue.getProviders(cityId);
    }
}
