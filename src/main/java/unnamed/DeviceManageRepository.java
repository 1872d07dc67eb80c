/*
 * Forwards device-management calls to a DeviceApi and returns its RxJava Observables unchanged,
 * adding no caching, retries, scheduling or argument checks. One instance is shared through
 * getInstance, which builds it lazily with double-checked locking on the class object.
 * destroyInstance clears the shared reference so that a later getInstance builds a fresh one.
 */
package unnamed;

import com.daldaria.module_comm.base.BaseRepository;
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

public class DeviceManageRepository extends BaseRepository {

    /**
     * Set once in the constructor and never reassigned. Every public method delegates to it.
     */
    private DeviceApi service;

    /**
     * volatile is what makes the double-checked locking in getInstance sound. Without it, another
     * thread could see a non-null reference before the constructor's write to service is visible.
     */
    private static volatile DeviceManageRepository instance = null;

    private DeviceManageRepository(DeviceApi api) {
        service = api;
    }

    /**
     * Only the api from the call that first creates the instance is kept. Later calls return the
     * existing repository and ignore their argument, even when it is a different DeviceApi.
     */
    public static DeviceManageRepository getInstance(DeviceApi api) {
        // The unlocked check lets calls after the first skip synchronization entirely.
        if (instance == null) {
            synchronized (DeviceManageRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited to enter.
                if (instance == null) {
                    instance = new DeviceManageRepository(api);
                }
            }
        }
        return instance;
    }

    @androidx.annotation.VisibleForTesting
    public static void destroyInstance() {
        // Not synchronized. A caller already holding the old reference keeps using it, and the
        // next getInstance creates a new repository with whatever api it is passed.
        instance = null;
    }

    /**
     * 获取设备变量
     */
    public io.reactivex.Observable<BaseResponse<List<DeviceKeyResponse>>> deviceKeyData(String deviceCode) {
        // deviceCode is forwarded as given, with no null or empty check.
        return service.deviceKeyData(deviceCode);
    }

    /**
     * 开关控制
     */
    public io.reactivex.Observable<BaseResponse<Integer>> deviceKeySwitch(DeviceKeyRequest request) {
        // No error handling is added here. Failures surface however DeviceApi's Observable reports
        // them.
        return service.deviceKeySwitch(request);
    }

    /**
     * 发送设备编码
     */
    public io.reactivex.Observable<BaseResponse<String>> sendDeviceCode(DeviceCodeRequest request) {
        return service.sendDeviceCode(request);
    }

    /**
     * 轮询查询指令结果
     */
    public io.reactivex.Observable<BaseResponse<CheckInstructResponse>> loopCheckInstruct(String instructCode) {
        // One delegation per call. Nothing here repeats the request, so any polling of
        // instructCode must come from the caller or subscriber.
        return service.loopCheckInstruct(instructCode);
    }

    /**
     * 绑定设备
     */
    public io.reactivex.Observable<BaseResponse<BindDeviceResponse>> loopBindDevice(DeviceBindRequest request) {
        // request is passed unchanged, so the caller must already have filled in its fields.
        return service.loopBindDevice(request);
    }

    /**
     * 获取设备类型列表
     */
    public io.reactivex.Observable<BaseResponse<List<EquitmentTypeResponse>>> getEquipmentTypes() {
        // Takes no parameters, and the whole list comes back wrapped in a single BaseResponse.
        return service.getEquipmentTypes();
    }


    /**
     * 查询产品列表
     */
    public io.reactivex.Observable<BaseResponse<List<ProductResponse>>> getProductList(String proNo) {
        // proNo is forwarded as a String without validation.
        return service.getProductList(proNo);
    }

    /**
     * 绑定遥控器
     */
    public io.reactivex.Observable<BaseResponse<String>> bindRemote(RemoteBindRequest request) {
        return service.bindRemote(request);
    }

    /**
     * 删除遥控器
     */
    public io.reactivex.Observable<BaseResponse> deleteRemote(int remoteId) {
        // Raw BaseResponse with no type argument, so callers receive no typed payload from this
        // call.
        return service.deleteRemote(remoteId);
    }

    /**
     * 获取遥控器控制面板数据
     */
    public io.reactivex.Observable<BaseResponse<List<ControlRemoteResponse>>> getControlPanel(int deviceId) {
        return service.getControlPanel(deviceId);
    }

    /**
     * 遥控器重命名
     */
    public io.reactivex.Observable<BaseResponse> remoteRename(DeviceRenameRequest request) {
        return service.remoteRename(request);
    }

    /**
     * 获取设备详情
     */
    public io.reactivex.Observable<BaseResponse<DeviceDataResponse>> getDeviceData(int deviceId) {
        // deviceId is a primitive int, so it cannot be null, and 0 or negative values are
        // forwarded as is.
        return service.getDeviceData(deviceId);
    }

    /**
     * 检查设备升级
     */
    public io.reactivex.Observable<BaseResponse<CheckVersionResponse>> checkDeviceVersion(int deviceId) {
        return service.checkDeviceVersion(deviceId);
    }

    /**
     * 更新设备版本
     */
    public io.reactivex.Observable<BaseResponse<String>> updateDeviceVersion(int deviceId) {
        return service.updateDeviceVersion(deviceId);
    }

    /**
     * 获取设备记录
     */
    public io.reactivex.Observable<BaseResponse<List<DeviceRecordResponse>>> getDeviceRecord(int deviceId, String date) {
        // date is passed through as text with no parsing here, so its format is whatever DeviceApi
        // expects.
        return service.getDeviceRecord(deviceId, date);
    }

    /**
     * 获取场景数据
     */
    public io.reactivex.Observable<BaseResponse<List<AirSceneResponse>>> getSceneData(int deviceId, int deviceRemoteId, Integer scene) {
        // scene is a boxed Integer, so null can be passed through. How null is treated is decided by
        // DeviceApi.
        return service.getSceneData(deviceId, deviceRemoteId, scene);
    }

    /**
     * 获取场景数据
     */
    public io.reactivex.Observable<BaseResponse<List<AirSceneResponse>>> getSceneData2(int deviceId, Integer deviceRemoteId, Integer scene, String open, String familyId) {
        // deviceRemoteId and scene are boxed and may be null. open and familyId are forwarded as
        // strings without parsing or range checks.
        return service.getSceneData2(deviceId, deviceRemoteId, scene, open, familyId);
    }

    /**
     * 设备重命名
     */
    public io.reactivex.Observable<BaseResponse> deviceRename(DeviceRenameRequest request) {
        // Takes the same DeviceRenameRequest type as remoteRename. Which entity is renamed depends
        // on the DeviceApi method called, not on the request type.
        return service.deviceRename(request);
    }

    /**
     * 切换设备房间
     */
    public io.reactivex.Observable<BaseResponse> changeDeviceRoom(DeviceRoomRequest request) {
        return service.changeDeviceRoom(request);
    }

    /**
     * 删除设备变量键
     */
    public io.reactivex.Observable<BaseResponse> deleteDeviceKey(int id) {
        return service.deleteDeviceKey(id);
    }

    /**
     * 查询设备变量列表
     */
    public io.reactivex.Observable<BaseResponse<List<DeviceKeyListResponse>>> deviceKeyList(int keyId) {
        return service.deviceKeyList(keyId);
    }

    /**
     * 获取设备令牌
     */
    public io.reactivex.Observable<BaseResponse<String>> getDeviceToken(DeviceTokenRequest request) {
        return service.getDeviceToken(request);
    }

    /**
     * 获取家庭详情
     */
    public io.reactivex.Observable<BaseResponse<FamilyDetailResponse>> getFamilyDetail(long familyId) {
        // familyId is a long here, while getSceneData2 takes a familyId as a String, so callers
        // must supply the matching form.
        return service.getFamilyDetail(familyId);
    }

    /**
     * 保存设备规则
     */
    public io.reactivex.Observable<BaseResponse> saveDeviceRule(DeviceRuleRequest request) {
        return service.saveDeviceRule(request);
    }

    /**
     * 添加设备变量
     */
    public io.reactivex.Observable<BaseResponse<String>> addDeviceKey(DeviceKeyAddRequest request) {
        // Returns a String payload, unlike deleteDeviceKey, whose response is a raw BaseResponse.
        return service.addDeviceKey(request);
    }
}
