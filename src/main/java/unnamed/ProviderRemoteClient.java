package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tiqiaa.tv.TvCatalogue;
import com.tiqiaa.tv.entity.CityProviderRemote;

import java.util.List;

/**
 * Reads the set-top box remotes a television operator hands out in a city from the IR code
 * library, and passes them to the listener on the main thread.
 */
public class ProviderRemoteClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProviderRemoteClient(Context context) {
    }

    public void load_provider_remotes(int cityId, int providerId, final ProviderRemoteListener.LoadListener listener) {
        final List<CityProviderRemote> remotes = TvCatalogue.getProviderRemotes(cityId, providerId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoaded(0, remotes);
            }
        });
    }
}
