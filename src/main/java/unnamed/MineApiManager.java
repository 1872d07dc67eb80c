/*
 * Gives one process-wide access point to the FamilyApi calls for account, login, family, room,
 * device, feedback and image upload operations. getInstance lazily builds the single
 * MineApiManager with double-checked locking over a volatile field. Every instance method then
 * forwards its arguments unchanged to the stored FamilyApi and returns that call's Observable as
 * is, adding no threading, error handling or mapping. The FamilyApi is fixed by whichever call
 * first creates the instance. destroyInstance clears it so the next getInstance can wrap a
 * different one.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.daldaria.module_comm.base.BaseRepository;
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

public class MineApiManager extends BaseRepository {

    /**
     * volatile so a thread that sees a non-null reference in the unlocked first check also sees a
     * fully constructed object.
     */
    private static volatile MineApiManager instance;

    /**
     * Set only in the constructor, and every request method goes through it.
     */
    private FamilyApi apiService;

    private MineApiManager(FamilyApi apiService) {
        this.apiService = apiService;
    }

    /**
     * The first null check skips locking once the instance exists. The second, inside the lock,
     * stops two threads that both saw null from each creating an instance. Once an instance
     * exists, apiService is ignored, so passing a different FamilyApi later has no effect.
     */
    public static MineApiManager getInstance(FamilyApi apiService) {
        if (instance == null) {
            synchronized (MineApiManager.class) {
                if (instance == null) {
                    instance = new MineApiManager(apiService);
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // After this, the next getInstance call builds a fresh instance around the FamilyApi it is
        // given.
        instance = null;
    }

    /**
     * Returns FamilyApi's Observable directly, so when and where the request runs depends on
     * FamilyApi and on how the caller subscribes.
     */
    public Observable<BaseResponse> getSmsCode(Map<String, String> map) {
        return apiService.getSmsCode(map);
    }

    public Observable<BaseResponse<UserTokenResponse>> onCodeLogin(Map<String, String> map) {
        return apiService.onCodeLogin(map);
    }
    public Observable<BaseResponse<UserTokenResponse>> onPwdLogin(Map<String, String> map) {
        return apiService.onPwdLogin(map);
    }

    public Observable<BaseResponse<UserTokenResponse>> wxLogin(Map<String, String> map) {
        return apiService.wxLogin(map);
    }
    public Observable<BaseResponse<String>> onLogout() {
        return apiService.onLogout();
    }
    public Observable<BaseResponse<UserInfoResponse>> getUserInfo() {
        return apiService.getUserInfo();
    }
    public Observable<BaseResponse> updateUserInfo(UserInfoRequest request) {
        return apiService.updateUserInfo(request);
    }

    public Observable<BaseResponse<String>> bindMobile(RebindPhoneRequest request) {
        return apiService.bindMobile(request);
    }

    public Observable<BaseResponse> accountCancel(CodeRequest request) {
        return apiService.accountCancel(request);
    }

    /**
     * rebindPhone1 and rebindPhone2 take the same request type and differ only in which FamilyApi
     * method they call.
     */
    public Observable<BaseResponse> rebindPhone1(RebindPhoneRequest request) {
        return apiService.rebindPhone1(request);
    }

    public Observable<BaseResponse> rebindPhone2(RebindPhoneRequest request) {
        return apiService.rebindPhone2(request);
    }

    public Observable<BaseResponse> changePwd(ChangePwdRequest request) {
        return apiService.changePwd(request);
    }

    /**
     * Takes the bare password string rather than a request object and passes it through untouched.
     */
    public Observable<BaseResponse> setPwd(String password) {
        return apiService.setPwd(password);
    }

    public Observable<BaseResponse<FamilyDetailResponse>> getFamilyDetail(long familyId) {
        return apiService.getFamilyDetail(familyId);
    }

    public Observable<BaseResponse> changeRoomName(ChangeRoomRequest request) {
        return apiService.changeRoomName(request);
    }

    public Observable<BaseResponse> deleteRoom(int roomId) {
        return apiService.deleteRoom(roomId);
    }

    public Observable<BaseResponse> addRoom(AddRoomRequest request) {
        return apiService.addRoom(request);
    }

    /**
     * roomId is boxed, so null is accepted and reaches FamilyApi as null. familyId is a primitive
     * and cannot be null.
     */
    public Observable<BaseResponse<List<FamilyDeviceResponse>>> getDeviceList(int familyId, Integer roomId) {
        return apiService.getDeviceList(familyId,roomId);
    }

    public Observable<BaseResponse<List<FamilyDeviceResponse>>> getDeviceManageList() {
        return apiService.getDeviceManageList();
    }

    public Observable<BaseResponse> deviceRename(DeviceRenameRequest deviceRenameRequest) {
        return apiService.deviceRename(deviceRenameRequest);
    }

    /**
     * Both parameters are int and ordered familyId then deviceId, so swapped arguments still
     * compile.
     */
    public Observable<BaseResponse> deleteDevice(int familyId,int deviceId) {
        return apiService.deleteDevice(familyId,deviceId);
    }

    public Observable<BaseResponse<List<FamilyItemResponse>>> getFamilyList() {
        return apiService.getFamilyList();
    }

    public Observable<BaseResponse> onFamilyCreate(FamilyCreateRequest request) {
        return apiService.onFamilyCreate(request);
    }

    /**
     * The code string is passed through unchecked, so empty or null values are left to FamilyApi.
     */
    public Observable<BaseResponse> joinFamily(String code) {
        return apiService.joinFamily(code);
    }

    public Observable<BaseResponse> outFamily(int familyId) {
        return apiService.outFamily(familyId);
    }

    public Observable<BaseResponse> updateFamilyInfo(UpdateFamilyInfoRequest request) {
        return apiService.updateFamilyInfo(request);
    }
    public Observable<BaseResponse> transferFamily(TransferFamilyRequest request) {
        return apiService.transferFamily(request);
    }
    public Observable<BaseResponse> deleteFamily(int familyId) {
        return apiService.deleteFamily(familyId);
    }
    public Observable<BaseResponse> deleteMember(DeleteMemberRequest request) {
        return apiService.deleteMember(request);
    }

    public Observable<BaseResponse> changeMemberLimit(MemberRuleRequest request) {
        return apiService.changeMemberLimit(request);
    }
    public Observable<BaseResponse> feedbackSubmit(FeedbackRequest request) {
        return apiService.feedbackSubmit(request);
    }
    public Observable<BaseResponse> deleteRemote(int remoteId) {
        return apiService.deleteRemote(remoteId);
    }

    /**
     * Both upload methods expect the caller to have built the MultipartBody.Part values already.
     * The declared response carries a list of strings.
     */
    public Observable<BaseResponse<List<String>>> uploadPic(MultipartBody.Part file) {
        return apiService.uploadPic(file);
    }
    public Observable<BaseResponse<List<String>>> uploadMorePic(List<MultipartBody.Part> files) {
        return apiService.uploadMorePic(files);
    }
}
