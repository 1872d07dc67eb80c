package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tiqiaa.remote.RemoteCatalogue;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.MatchPage;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads brands and remotes from the IR code library and hands the results to the listener on the
 * main thread, after the calling code has returned.
 */
public class RemoteClient {
    /** Brands per page of getDataBrands. */
    private static final int PAGE_SIZE = 100;
    /** Error code for a remote id the library does not know. */
    private static final int ERROR_NOT_FOUND = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RemoteClient(Context context) {
    }

    /** Loads every brand of the library. */
    public void load_brands(final RemoteDownloader.BrandLoadedListener listener) {
        final List<Brand> brands = RemoteCatalogue.getBrands();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBrandLoaded(0, brands);
            }
        });
    }

    /** Returns the brands of an appliance type, ordered by pinyin, and also passes them to a non-null listener. */
    public List<Brand> getBrandByType(int applianceType, final RemoteDownloader.BrandLoadedListener listener) {
        final List<Brand> brands = RemoteCatalogue.getBrands(applianceType);
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onBrandLoaded(0, brands);
                }
            });
        }
        return brands;
    }

    /**
     * One page (from 1) of the brands of an appliance type, ordered by pinyin. A non-empty keyword
     * keeps the brands whose Chinese name, English name or pinyin contains it.
     */
    public void getDataBrands(int applianceType, int page, String keyword, final RemoteDownloader.BrandLoadedListener listener) {
        List<Brand> found = new ArrayList<>();
        for (Brand brand : RemoteCatalogue.getBrands(applianceType)) {
            if (keyword == null || keyword.isEmpty() || brand.getBrand_cn().contains(keyword)
                    || brand.getBrand_en().contains(keyword) || brand.getPinyin().contains(keyword)) {
                found.add(brand);
            }
        }
        int from = Math.min((page - 1) * PAGE_SIZE, found.size());
        final List<Brand> brands = new ArrayList<>(found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBrandLoaded(0, brands);
            }
        });
    }

    /**
     * The candidate remotes of the page's brand and type that carry every confirmed key mark; the
     * first key of each is the next one to test.
     */
    public void exactMatchReomtes(MatchPage page, final RemoteDownloader.MatchDoneListener listener) {
        final List<Remote> remotes = RemoteCatalogue.match(page);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onMatchDone(0, remotes);
            }
        });
    }

    /** All candidate remotes of the page's brand and type, to be tried one by one. */
    public void autoMatchRemotes(Page page, final RemoteDownloader.AutoMatchDoneListener listener) {
        final List<Remote> remotes = RemoteCatalogue.getRemotes(page);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAutoMatchDone(0, remotes);
            }
        });
    }

    /** The whole remote with the given id; error ERROR_NOT_FOUND and a null remote for an unknown id. */
    public void download_remote(String remoteId, final RemoteDownloader.RemoteDownloadListener listener) {
        final Remote remote = RemoteCatalogue.getRemote(remoteId);
        final int errorCode = remote != null ? 0 : ERROR_NOT_FOUND;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRemoteDownloaded(errorCode, remote);
            }
        });
    }
}
