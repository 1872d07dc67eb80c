/*
 * Keeps one shared repository that forwards each API call to the AppApi it was first built with
 * and returns that call's Observable unchanged. Callers get it through getInstance, and tests can
 * drop it with destroyInstance so that the next getInstance builds a new one.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.daldaria.module_comm.entity.response.main.IflyosTokenResponse;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.entity.response.version.VersionBackResponse;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.base.BaseRepository;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import java.util.Map;

public class ApiRepository extends BaseRepository {
    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees the fully
     * constructed instance.
     */
    private static volatile ApiRepository instance = null;
    private final AppApi apiService;

    private ApiRepository(AppApi appApi) {
        this.apiService = appApi;
    }


    public static ApiRepository getInstance(AppApi appApi) {
        if (instance == null) {
            synchronized (ApiRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited; once it exists, the appApi argument of later
                // calls is ignored.
                if (instance == null) {
                    instance = new ApiRepository(appApi);
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<VersionBackResponse>> checkVersion(Map<String, Object> version) {
        return apiService.checkVersion(version);
    }

    public Observable<BaseResponse<UserTokenResponse>> getUserInfo() {
        return apiService.getUserInfo();
    }

    public Observable<BaseResponse<IflyosTokenResponse>> getIflyosToken() {
        return apiService.getIflyosToken();
    }

    public Observable<ResponseBody> downloadApk(String url) {
        return apiService.downloadApk(url);
    }

    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }
}
