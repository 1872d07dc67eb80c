/*
 * Single shared repository whose four methods forward directly to the HomeApi it was built with
 * and return its Observables unchanged. It applies no threading or error handling of its own.
 */
package unnamed;

import com.daldaria.module_comm.base.BaseRepository;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.http.BaseResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * 首页数据仓库：直接转发 HomeApi
 */
public class HomeRepository extends BaseRepository {
    /**
     * Declared volatile so a thread that sees a non-null instance also sees its fully set
     * apiService, as double-checked locking needs.
     */
    private static volatile HomeRepository instance = null;
    private final HomeApi apiService;

    private HomeRepository(HomeApi homeApi) {
        this.apiService = homeApi;
    }

    /**
     * Only the first call's homeApi is used. Later calls return the existing instance and ignore
     * the argument.
     */
    public static HomeRepository getInstance(HomeApi homeApi) {
        if (instance == null) {
            synchronized (HomeRepository.class) {
                if (instance == null) {
                    instance = new HomeRepository(homeApi);
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<List<FamilyItemResponse>>> getFamilyList() {
        return apiService.getFamilyList();
    }

    public Observable<BaseResponse<FamilyDetailResponse>> getFamilyDetail(long familyId) {
        return apiService.getFamilyDetail(familyId);
    }

    public Observable<BaseResponse<List<FamilyDeviceResponse>>> getDeviceList(int familyId, Integer roomId) {
        return apiService.getDeviceList(familyId, roomId);
    }

    public Observable<BaseResponse<String>> sendDeviceCode(DeviceCodeRequest request) {
        return apiService.sendDeviceCode(request);
    }
}
