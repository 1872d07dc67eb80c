package unnamed;

import com.daldaria.module_comm.entity.response.main.IflyosTokenResponse;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.entity.response.version.VersionBackResponse;
import com.daldaria.module_comm.http.BaseResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit paths here are relative to the base URL of the Retrofit instance that creates this
 * service.
 */
public interface AppApi {
    /**
     * 获取iflyos token
     */
    @GET("serve-connect/app-api/v1/iflyos/getToken")
    io.reactivex.z<BaseResponse<IflyosTokenResponse>> getIflyosToken();

    /**
     * 获取用户信息
     */
    @GET("user/info")
    io.reactivex.z<BaseResponse<UserTokenResponse>> getUserInfo();


    /**
     * 检查版本
     */
    @GET("basic/appVersion/latest")
    io.reactivex.z<BaseResponse<VersionBackResponse>> checkVersion(@QueryMap Map<String, Object> map);

}
