package unnamed;

import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Remote;

import java.util.List;

/**
 * Callbacks of RemoteClient. Each one is called on the main thread; errorCode 0 means success.
 */
public class RemoteDownloader {

    public interface BrandLoadedListener {
        void onBrandLoaded(int errorCode, List<Brand> brands);
    }

    public interface MatchDoneListener {
        void onMatchDone(int errorCode, List<Remote> remotes);
    }

    public interface AutoMatchDoneListener {
        void onAutoMatchDone(int errorCode, List<Remote> remotes);
    }

    public interface RemoteDownloadListener {
        void onRemoteDownloaded(int errorCode, Remote remote);
    }
}
