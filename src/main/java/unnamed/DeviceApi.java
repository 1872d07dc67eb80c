/*
 * Declares Retrofit endpoints for devices, their switch keys, remotes, rules, commands, versions
 * and family details, split between the serve-connect and serve-user path prefixes. Each method
 * returns an RxJava 2 Observable of BaseResponse, and the request runs when that Observable is
 * subscribed, not when the method is called. Methods typed with a raw BaseResponse carry no typed
 * payload. The others wrap the entity, list, String or Integer named in their type.
 */
package unnamed;

import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceKeyAddRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceKeyRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceRenameRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceRoomRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceRuleRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.request.manage.RemoteBindRequest;
import com.daldaria.module_comm.entity.response.manage.AirSceneResponse;
import com.daldaria.module_comm.entity.response.manage.BindDeviceResponse;
import com.daldaria.module_comm.entity.response.manage.CheckInstructResponse;
import com.daldaria.module_comm.entity.response.manage.CheckVersionResponse;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_comm.entity.response.manage.DeviceDataResponse;
import com.daldaria.module_comm.entity.response.manage.DeviceKeyListResponse;
import com.daldaria.module_comm.entity.response.manage.DeviceKeyResponse;
import com.daldaria.module_comm.entity.response.manage.DeviceRecordResponse;
import com.daldaria.module_comm.entity.response.manage.EquitmentTypeResponse;
import com.daldaria.module_comm.entity.response.manage.ProductResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.http.BaseResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceApi {


    //获取设备数据
    @GET("serve-connect/app-api/v1/device/{id}")
    io.reactivex.Observable<BaseResponse<DeviceDataResponse>> getDeviceData(@Path("id") int id);

    //绑定设备
    @POST("serve-connect/app-api/v1/device/bind")
    io.reactivex.Observable<BaseResponse<BindDeviceResponse>> loopBindDevice(@Body DeviceBindRequest body);

    //移动设备
    @PUT("serve-user/app-api/v1/family/deviceRoom")
    io.reactivex.Observable<BaseResponse> changeDeviceRoom(@Body DeviceRoomRequest body);

    //设备重命名
    @PUT("serve-connect/app-api/v1/device/name")
    io.reactivex.Observable<BaseResponse> deviceRename(@Body DeviceRenameRequest body);

    //查询设备所有开关列表
    @GET("serve-connect/app-api/v1/device/key")
    io.reactivex.Observable<BaseResponse<List<DeviceKeyResponse>>> deviceKeyData(@Query("serialNumber") String serialNumber);

    //开关添加
    @POST("serve-connect/app-api/v1/device/key/add")
    io.reactivex.Observable<BaseResponse<String>> addDeviceKey(@Body DeviceKeyAddRequest body);

    //删除开关
    @DELETE("serve-connect/app-api/v1/device/key/{keyCodeId}")
    io.reactivex.Observable<BaseResponse> deleteDeviceKey(@Path("keyCodeId") int keyCodeId);

    //查看设备详情下的开关
    @GET("serve-connect/app-api/v1/device/key/{keyId}")
    io.reactivex.Observable<BaseResponse<List<DeviceKeyListResponse>>> deviceKeyList(@Path("keyId") int keyId);

    //修改设备开关
    @POST("serve-connect/app-api/v1/device/key")
    io.reactivex.Observable<BaseResponse<Integer>> deviceKeySwitch(@Body DeviceKeyRequest body);

    //获取产品列表
    @GET("serve-connect/app-api/v1/product/")
    io.reactivex.Observable<BaseResponse<List<ProductResponse>>> getProductList(@Query("proNo") String proNo);

    //查询设备普通开关时模式数据
    @GET("serve-connect/app-api/v1/device/rule")
    io.reactivex.Observable<BaseResponse<List<AirSceneResponse>>> getSceneData(@Query("deviceId") int deviceId, @Query("deviceRemoteId") int deviceRemoteId, @Query("scene") Integer scene);

    //查询设备开关时数据
    @GET("serve-connect/app-api/v1/device/rule")
    io.reactivex.Observable<BaseResponse<List<AirSceneResponse>>> getSceneData2(@Query("deviceId") int deviceId, @Query("deviceRemoteId") Integer deviceRemoteId, @Query("scene") Integer scene, @Query("open") String open, @Query("familyId") String familyId);

    //保存设备规则
    @POST("serve-user/app-api/v1/family/device/rule")
    io.reactivex.Observable<BaseResponse> saveDeviceRule(@Body DeviceRuleRequest body);

    //发送设备码
    @POST("serve-connect/app-api/v1/command/send")
    io.reactivex.Observable<BaseResponse<String>> sendDeviceCode(@Body DeviceCodeRequest body);

    //查询指令结果
    @GET("serve-connect/app-api/v1/command/check")
    io.reactivex.Observable<BaseResponse<CheckInstructResponse>> loopCheckInstruct(@Query("msgId") String msgId);

    //遥控器重命名
    @PUT("serve-connect/app-api/v1/device/remote")
    io.reactivex.Observable<BaseResponse> remoteRename(@Body DeviceRenameRequest body);

    //添加遥控器
    @POST("serve-connect/app-api/v1/device/remote")
    io.reactivex.Observable<BaseResponse<String>> bindRemote(@Body RemoteBindRequest body);

    //获取设备类型
    @GET("serve-connect/app-api/v1/device/remote")
    io.reactivex.Observable<BaseResponse<List<EquitmentTypeResponse>>> getEquipmentTypes();

    //控制面板查询
    @GET("serve-connect/app-api/v1/device/remote/{deviceId}")
    io.reactivex.Observable<BaseResponse<List<ControlRemoteResponse>>> getControlPanel(@Path("deviceId") int deviceId);

    //获取设备token
    @POST("serve-user/app-api/v1/family/deviceToken")
    io.reactivex.Observable<BaseResponse<String>> getDeviceToken(@Body DeviceTokenRequest body);

    //查询设备记录列表
    @GET("serve-connect/app-api/v1/device/device/record")
    io.reactivex.Observable<BaseResponse<List<DeviceRecordResponse>>> getDeviceRecord(@Query("deviceId") int deviceId, @Query("time") String time);

    //删除遥控器
    @DELETE("serve-connect/app-api/v1/device/remote/{id}")
    io.reactivex.Observable<BaseResponse> deleteRemote(@Path("id") int id);

    //查询设备版本
    @GET("serve-connect/app-api/v1/device/checkVersion/{deviceId}")
    io.reactivex.Observable<BaseResponse<CheckVersionResponse>> checkDeviceVersion(@Path("deviceId") int deviceId);

    //设备升级
    @PUT("serve-connect/app-api/v1/device/updateVersion/{deviceId}")
    io.reactivex.Observable<BaseResponse<String>> updateDeviceVersion(@Path("deviceId")int deviceId);
    //获取家庭详情
    @GET("serve-user/app-api/v1/family/{familyId}")
    io.reactivex.Observable<BaseResponse<FamilyDetailResponse>> getFamilyDetail(@Path("familyId")long familyId);
}
