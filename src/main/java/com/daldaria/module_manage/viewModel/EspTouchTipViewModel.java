/*
 * Drives the tip screen for binding a device after ESP provisioning. setData loads products
 * filtered by productType and shows the first match's name, guide message, specification and
 * images. bindDevice requests a device token for the room and family and stores it. It then starts
 * loopBindDevice, which sends the token and serial number to the bind endpoint and sends it again
 * straight after each error. On success it stores the device id, name and picture and fires
 * bindSuccessEvent. roomId, familyId and serialNumber must be set before bindDevice, because
 * missing values end the flow silently.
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
import com.daldaria.module_comm.entity.response.manage.ProductResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import java.util.List;

import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.DeviceManageRepository;
import unnamed.DeviceApi;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @describe：esp配网连接设备成功、绑定设备
 */
public class EspTouchTipViewModel extends BaseViewModel<DeviceManageRepository> {

    //家庭组id
    public ObservableInt familyId = new ObservableInt();
    //房间id
    public ObservableInt roomId = new ObservableInt();

    //产品名称
    public ObservableField<String> productName = new ObservableField<>();
    //连接引导信息
    public ObservableField<String> guideMessage = new ObservableField<>();
    /**
     * Filled by setData and passed to the product-detail page by detailCommand.
     */
    public ObservableField<String> specification = new ObservableField<>();
    //产品种类
    public ObservableField<String> productType = new ObservableField<>();

    //设备的token
    public ObservableField<String> deviceToken = new ObservableField<>();
    //传进来的serialNum
    public ObservableField<String> serialNumber = new ObservableField<>();

    //设备id
    public ObservableInt deviceId = new ObservableInt();
    //设备名称
    public ObservableField<String> deviceName = new ObservableField<>();
    //设备图片
    public ObservableField<String> devicePicture = new ObservableField<>();

    public EspTouchTipViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    /**
     * The view observes these one-shot events. showWifiEvent, bindSuccessEvent and imageListEvent
     * are fired by this class.
     */
    public TipUiEvents tipEvents = new TipUiEvents();
    public class TipUiEvents {
        public SingleLiveEvent<Boolean> showWifiEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hideEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loopBindEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> bindSuccessEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<String>> imageListEvent = new SingleLiveEvent<>();
    }

    //点击查看产品详情
    public BindingCommand detailCommand = new BindingCommand<>(() -> {
        // specification is null until setData has succeeded, so an earlier tap opens the page with
        // a null extra.
        ARouter.getInstance().build("/main/normal/view")
                .withString("title", "产品详情")
                .withString("specification", specification.get())
                .navigation();
    });

    //点击是否正在连接设备的执行操作
    public BindingCommand showTipCommand = new BindingCommand<>(() -> {
        // Only signals the tap. The view decides what to show.
        tipEvents.showWifiEvent.setValue(true);
    });

    @SuppressLint("CheckResult")
    public void setData() {
        // The product list is filtered by productType. EspTouchTypeViewModel passes null here to
        // get every product.
        model.getProductList(productType.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<ProductResponse>>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<ProductResponse> response) {
                        // Only the first product is used. A null or empty list leaves all fields
                        // and images unchanged.
                        if(response != null && response.size() > 0) {
                            productName.set(response.get(0).getProName());
                            guideMessage.set(response.get(0).getGuideMsg());
                            specification.set(response.get(0).getSpecification());
                            tipEvents.imageListEvent.setValue(response.get(0).getList());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getDeviceToken() {
        // A 0 id counts as unset. The method returns with no toast or event, so bindDevice does
        // nothing.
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
                        // The token must be stored before loopBindDevice runs, because that method
                        // reads it back from deviceToken.
                        deviceToken.set(response);
                        loopBindDevice();
                    }
                });
    }

    /**
     * The public entry point. Binding always starts with a fresh token request.
     */
    public void bindDevice() {
        getDeviceToken();
    }

    //轮询配网绑定
    @SuppressLint("CheckResult")
    public void loopBindDevice() {
        // This guard is what stops the bind loop when the token or serial is empty.
        if(TextUtils.isEmpty(deviceToken.get()) || TextUtils.isEmpty(serialNumber.get())) {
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
                        // No toast and no delay. Each error starts a new request, and
                        // doOnSubscribe registers each one with this view model, until a bind
                        // succeeds.
                        loopBindDevice();
                    }

                    @Override
                    public void onResult(BindDeviceResponse response) {
                        // The device details are stored before bindSuccessEvent fires, so
                        // observers can read them as soon as they are notified.
                        deviceId.set(response.getDeviceId());
                        deviceName.set(response.getDeviceName());
                        devicePicture.set(response.getBasePic());
                        tipEvents.bindSuccessEvent.setValue(true);
                    }
                });
    }

}
