/*
 * Retrofit interface whose one method posts form-encoded fields to the token endpoint and emits
 * the wrapped UserTokenResponse through an RxJava Observable.
 */
package unnamed;

import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sign-in endpoint of the auth service.
 */
public interface AuthService {

    @FormUrlEncoded
    @POST("eage-auth/oauth/token")
    Observable<BaseResponse<UserTokenResponse>> authLogin(@FieldMap Map<String, String> map);
}
