/*
 * Declares Retrofit endpoints, each returning an RxJava Observable. The relative paths are
 * resolved against the Retrofit instance's base URL, and checkVersion turns its map entries into
 * query parameters. downloadApk fetches whatever absolute URL it is given at call time and is
 * marked @Streaming, so the body is read as a stream instead of being buffered whole in memory.
 */
package unnamed;

import com.daldaria.module_comm.entity.response.main.IflyosTokenResponse;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.entity.response.version.VersionBackResponse;
import com.daldaria.module_comm.http.BaseResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppApi {
    /**
     * 获取iflyos token
     */
    @GET("serve-connect/app-api/v1/iflyos/getToken")
    io.reactivex.Observable<BaseResponse<IflyosTokenResponse>> getIflyosToken();

    /**
     * 获取用户信息
     */
    @GET("user/info")
    io.reactivex.Observable<BaseResponse<UserTokenResponse>> getUserInfo();


    /**
     * 检查版本
     */
    @GET("basic/appVersion/latest")
    io.reactivex.Observable<BaseResponse<VersionBackResponse>> checkVersion(@QueryMap Map<String, Object> map);

    /**
     * 下载安装包
     */
    @Streaming
    @GET
    io.reactivex.Observable<ResponseBody> downloadApk(@Url String url);
}
