/*
 * Declares the Retrofit endpoints for login, profile, family, member, room, device, feedback and
 * upload calls, each returning an RxJava Observable of a BaseResponse. Retrofit builds the
 * implementation from these annotations. No path starts with a slash, so each one is resolved
 * relative to the base URL of the Retrofit instance that creates this interface. Returning
 * Observable needs an RxJava call adapter, and with it no request is sent until the Observable is
 * subscribed. Methods declared with a raw BaseResponse give the reply's payload no type.
 */
package unnamed;

import com.daldaria.module_comm.entity.request.manage.DeviceRenameRequest;
import com.daldaria.module_comm.entity.request.mine.AddRoomRequest;
import com.daldaria.module_comm.entity.request.mine.ChangePwdRequest;
import com.daldaria.module_comm.entity.request.mine.ChangeRoomRequest;
import com.daldaria.module_comm.entity.request.mine.CodeRequest;
import com.daldaria.module_comm.entity.request.mine.DeleteMemberRequest;
import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_comm.entity.request.mine.FeedbackRequest;
import com.daldaria.module_comm.entity.request.mine.MemberRuleRequest;
import com.daldaria.module_comm.entity.request.mine.RebindPhoneRequest;
import com.daldaria.module_comm.entity.request.mine.TransferFamilyRequest;
import com.daldaria.module_comm.entity.request.mine.UpdateFamilyInfoRequest;
import com.daldaria.module_comm.entity.request.mine.UserInfoRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.entity.response.mine.UserTokenResponse;
import com.daldaria.module_comm.http.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FamilyApi {

    @GET("serve-user/app-api/v1/family")
    Observable<BaseResponse<List<FamilyItemResponse>>> getFamilyList();

    @GET("serve-user/app-api/v1/family/{familyId}")
    Observable<BaseResponse<FamilyDetailResponse>> getFamilyDetail(@Path("familyId") long familyId);

    /**
     * familyId is substituted into the path, while roomId is a query parameter; because it is a
     * boxed Integer, passing null makes Retrofit leave roomId out of the URL entirely.
     */
    @GET("serve-user/app-api/v1/family/device/{familyId}")
    Observable<BaseResponse<List<FamilyDeviceResponse>>> getDeviceList(@Path("familyId") int familyId,@Query("roomId") Integer roomId);

    /**
     * Returns the same response type as getDeviceList, but the request carries no family id or
     * room filter.
     */
    @GET("serve-user/app-api/v1/family/device")
    Observable<BaseResponse<List<FamilyDeviceResponse>>> getDeviceManageList();

    @GET("serve-user/app-api/v1/members/me")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo();

    /**
     * onCodeLogin, wxLogin and onPwdLogin all post form-encoded fields to the same token path, so
     * any difference between the three lies only in the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("eage-auth/oauth/token")
    Observable<BaseResponse<UserTokenResponse>> onCodeLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("eage-auth/oauth/token")
    Observable<BaseResponse<UserTokenResponse>> wxLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("eage-auth/oauth/token")
    Observable<BaseResponse<UserTokenResponse>> onPwdLogin(@FieldMap Map<String, String> map);

    /**
     * Form-encoded like the login calls, but declared with a raw BaseResponse, so no payload type
     * is given to callers.
     */
    @FormUrlEncoded
    @POST("eage-auth/sms-code")
    Observable<BaseResponse> getSmsCode(@FieldMap Map<String, String> map);

    @DELETE("eage-auth/oauth/logout")
    Observable<BaseResponse<String>> onLogout();

    @POST("serve-user/app-api/v1/family")
    Observable<BaseResponse> onFamilyCreate(@Body FamilyCreateRequest familyCreateRequest);

    @HTTP(method = "DELETE", path = "serve-user/app-api/v1/family/member", hasBody = true)
    Observable<BaseResponse> deleteMember(@Body DeleteMemberRequest memberRequest);

    @PUT("serve-user/app-api/v1/members")
    Observable<BaseResponse> updateUserInfo(@Body UserInfoRequest request);

    /**
     * The invite code becomes a path segment; Retrofit URL-encodes path values by default, so
     * characters such as slashes or spaces in the code are escaped instead of changing the route.
     */
    @PUT("serve-user/app-api/v1/family/join/{inviteCode}")
    Observable<BaseResponse> joinFamily(@Path("inviteCode") String inviteCode);

    @PUT("serve-user/app-api/v1/family")
    Observable<BaseResponse> updateFamilyInfo(@Body UpdateFamilyInfoRequest request);

    @POST("serve-user/app-api/v1/family/exit/{familyId}")
    Observable<BaseResponse> outFamily(@Path("familyId") int familyId);

    /**
     * The password string is placed in the URL path rather than in a body, and is URL-encoded by
     * Retrofit like any other path value.
     */
    @PUT("serve-user/app-api/v1/members/modify/{password}")
    Observable<BaseResponse> setPwd(@Path("password") String password);

    /**
     * rebindPhone1 and rebindPhone2 send the same RebindPhoneRequest type to two paths,
     * rebind/send and rebind; bindMobile also takes it but returns a String payload.
     */
    @PUT("serve-user/app-api/v1/members/rebind/send")
    Observable<BaseResponse> rebindPhone1(@Body RebindPhoneRequest rebindPhoneRequest);

    @PUT("serve-user/app-api/v1/members/rebind")
    Observable<BaseResponse> rebindPhone2(@Body RebindPhoneRequest rebindPhoneRequest);

    @PUT("serve-user/app-api/v1/members/bindMobile")
    Observable<BaseResponse<String>> bindMobile(@Body RebindPhoneRequest rebindPhoneRequest);

    @PUT("serve-user/app-api/v1/family/role")
    Observable<BaseResponse> changeMemberLimit(@Body MemberRuleRequest memberRuleRequest);

    @HTTP(method = "DELETE", path = "serve-user/app-api/v1/members/cancel", hasBody = true)
    Observable<BaseResponse> accountCancel(@Body CodeRequest request);

    /**
     * Goes to the serve-connect path prefix, as deviceRename does, while most other calls here use
     * serve-user.
     */
    @DELETE("serve-connect/app-api/v1/device/remote/{id}")
    Observable<BaseResponse> deleteRemote(@Path("id") int remoteId);

    @DELETE("serve-user/app-api/v1/family/{id}")
    Observable<BaseResponse> deleteFamily(@Path("id") int familyId);

    @POST("serve-user/app-api/v1/family/room")
    Observable<BaseResponse> addRoom(@Body AddRoomRequest roomRequest);

    @PUT("serve-user/app-api/v1/family/room")
    Observable<BaseResponse> changeRoomName(@Body ChangeRoomRequest roomRequest);

    /**
     * uploadPic and uploadMorePic share one multipart endpoint; the first sends a single part, the
     * second adds every part in the list, and both get back a list of strings.
     */
    @Multipart
    @POST("serve-user/app-api/v1/upload")
    Observable<BaseResponse<List<String>>> uploadPic(@Part MultipartBody.Part file);

    @Multipart
    @POST("serve-user/app-api/v1/upload")
    Observable<BaseResponse<List<String>>> uploadMorePic(@Part List<MultipartBody.Part> file);

    @POST("serve-user/app-api/v1/security-code/feedback")
    Observable<BaseResponse> feedbackSubmit(@Body FeedbackRequest request);

    /**
     * Both identifiers are query parameters on a DELETE; as plain ints they cannot be null, so
     * familyId and deviceId always appear in the URL.
     */
    @DELETE("serve-user/app-api/v1/family/device")
    Observable<BaseResponse> deleteDevice(@Query("familyId") int familyId,@Query("deviceId") int deviceId);

    @DELETE("serve-user/app-api/v1/family/room/{roomId}")
    Observable<BaseResponse> deleteRoom(@Path("roomId") int roomId);

    @PUT("serve-user/app-api/v1/members/modify")
    Observable<BaseResponse> changePwd(@Body ChangePwdRequest request);

    @PUT("serve-connect/app-api/v1/device/name")
    Observable<BaseResponse> deviceRename(@Body DeviceRenameRequest request);

    @PUT("serve-user/app-api/v1/family/trans")
    Observable<BaseResponse> transferFamily(@Body TransferFamilyRequest request);

}
