/*
 * Binds an ESP device in two steps and reports back to the view through the single
 * bindResultEvent. bindDevice requests a device token for the room and family, stores it and emits
 * true once the token is ready. loopBindDevice then sends the token and serial number in one
 * request. It emits false after every attempt and when either value is missing, with a failure or
 * success toast telling the outcomes apart. roomId, familyId and serialNumber must be set before
 * these calls.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.response.manage.BindDeviceResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import unnamed.SingleLiveEvent;
import unnamed.DeviceManageRepository;
import unnamed.DeviceApi;

/**
 * @describe：esp配网连接设备、绑定设备
 */
public class EspTouchViewModel extends BaseViewModel<DeviceManageRepository> {

    //房间id
    public ObservableInt roomId = new ObservableInt();
    //家庭组id
    public ObservableInt familyId = new ObservableInt();

    //设备的token
    public ObservableField<String> deviceToken = new ObservableField<>();
    //传进来的serialNum
    public ObservableField<String> serialNumber = new ObservableField<>();

    public EspTouchViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    public BindUiEvents uiEvents = new BindUiEvents();
    public class BindUiEvents {
        public SingleLiveEvent<Boolean> bindResultEvent = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    private void getDeviceToken() {
        // A 0 id counts as unset. The method returns without an event, so the view never receives
        // true.
        if(roomId.get() == 0 || familyId.get() == 0) {
            return;
        }
        DeviceTokenRequest request = new DeviceTokenRequest();
        request.setRoomId(roomId.get());
        request.setFamilyId(familyId.get());
        model.getDeviceToken(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(String response) {
                        deviceToken.set(response);
                        // true here means only that a token is stored and loopBindDevice can be
                        // called.
                        uiEvents.bindResultEvent.setValue(true);
                    }
                });
    }

    /**
     * The public entry point. It always begins with the token request.
     */
    public void bindDevice() {
        getDeviceToken();
    }

    //配网绑定
    @SuppressLint("CheckResult")
    public void loopBindDevice() {
        // A missing token or serial emits false at once and sends no request.
        if(TextUtils.isEmpty(deviceToken.get()) || TextUtils.isEmpty(serialNumber.get())) {
            uiEvents.bindResultEvent.setValue(false);
            return;
        }
        DeviceBindRequest request = new DeviceBindRequest();
        request.setToken(deviceToken.get());
        request.setSerial(serialNumber.get());
        model.loopBindDevice(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BindDeviceResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        // The server or mapped error message is shown before the attempt is
                        // reported as ended.
                        ToastUtils.failToastShort(msg);
                        uiEvents.bindResultEvent.setValue(false);
                    }

                    @Override
                    public void onResult(BindDeviceResponse response) {
                        ToastUtils.successToastShort("成功关联设备");
                        // Success also emits false, the same value as the failure paths. Only the
                        // toast shows the difference.
                        uiEvents.bindResultEvent.setValue(false);
                    }
                });
    }

}
