package unnamed;

import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.http.BaseResponse;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 首页接口：家庭列表、家庭详情、家庭设备列表、发送设备指令
 */
public interface HomeApi {

    //获取家庭列表
    @GET("serve-user/app-api/v1/family")
    Observable<BaseResponse<List<FamilyItemResponse>>> getFamilyList();

    //获取家庭详情
    @GET("serve-user/app-api/v1/family/{familyId}")
    Observable<BaseResponse<FamilyDetailResponse>> getFamilyDetail(@Path("familyId") long familyId);

    //获取家庭设备列表
    @GET("serve-user/app-api/v1/family/device/{familyId}")
    Observable<BaseResponse<List<FamilyDeviceResponse>>> getDeviceList(@Path("familyId") int familyId, @Query("roomId") Integer roomId);

    //发送设备码
    @POST("serve-connect/app-api/v1/command/send")
    Observable<BaseResponse<String>> sendDeviceCode(@Body DeviceCodeRequest body);
}
