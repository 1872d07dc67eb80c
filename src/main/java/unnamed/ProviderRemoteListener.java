package unnamed;

import com.tiqiaa.tv.entity.CityProviderRemote;

import java.util.List;

/**
 * Callbacks of ProviderRemoteClient, called on the main thread; errorCode 0 means success.
 */
public interface ProviderRemoteListener {

    interface LoadListener {
        void onLoaded(int errorCode, List<CityProviderRemote> remotes);
    }
}
