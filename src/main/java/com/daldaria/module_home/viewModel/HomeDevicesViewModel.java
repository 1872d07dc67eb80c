/*
 * Holds the state for the home device list of one family and, optionally, one room, and rebuilds
 * that list from the server. getDeviceList clears deviceItems, fetches the devices, and adds rows
 * in this order: the type-1 devices, then one row with no device data built with kind 2, then, if
 * any type-2 devices came back, a row built with kind 3 followed by those devices. itemBinding
 * gives rows whose itemType is 3 the title layout. changeLight sends a light command and, once the
 * server accepts it, updates the item passed in. Load results and login requests reach the view
 * through uiEvents.
 */
package com.daldaria.module_home.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import unnamed.AppContext;
import com.daldaria.module_comm.utils.DensityUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_home.R;
import com.daldaria.module_home.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceItemViewModel4;
import unnamed.HomeApi;
import unnamed.HomeRepository;
import unnamed.SingleLiveEvent;

public class HomeDevicesViewModel extends BaseViewModel<HomeRepository> {
    //view
    public ObservableBoolean isLogin = new ObservableBoolean();
    //数据绑定
    public ObservableList<DeviceItemViewModel4> deviceItems = new ObservableArrayList<>();
    // 类型为3的条目使用标题布局
    public OnItemBind<DeviceItemViewModel4> itemBinding = new OnItemBind<DeviceItemViewModel4>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DeviceItemViewModel4 item) {
            // The layout follows the item's own itemType field, not the adapter position passed
            // in.
            itemBinding.set(BR.viewModel, item.itemType.get() == 3 ? R.layout.item_home_fm_device_title : R.layout.item_home_fm_device);
        }
    };
    /**
     * Converted from 10dp to pixels once, when the view model is created.
     */
    public ObservableInt itemPadding = new ObservableInt(DensityUtils.dp2px(10.0F));
    /**
     * Reads resources through AppContext at construction, so that context must be available before
     * this view model is built.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContext.getContext().getResources().getColor(R.color.transparent));
    /**
     * Sent with every device list request and passed to every row built from it.
     */
    public ObservableInt familyId = new ObservableInt(0);
    public ObservableField<String> familyName = new ObservableField<>();
    /**
     * 0 means no room filter: getDeviceList sends null instead of an id.
     */
    public ObservableInt roomId = new ObservableInt(0);
    public ObservableInt firstRoomId = new ObservableInt(0);
    /**
     * Counts getDeviceList calls so that only the newest response fills the list.
     */
    private int deviceListRequestId = 0;

    public ObservableBoolean canEdit = new ObservableBoolean();

    //界面事件
    public DevicesUiEvents uiEvents = new DevicesUiEvents();

    //view事件
    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only raises an event; the view decides how to log in.
            uiEvents.loginRequired.setValue(true);
        }
    });

    public HomeDevicesViewModel(@NonNull Application application) {
        // The repository wraps the HomeApi service created by the shared ApiClient.
        super(application, HomeRepository.getInstance(ApiClient.getInstance().create(HomeApi.class)));
    }

    @SuppressLint("CheckResult")
    public void changeLight(boolean isOpen, int lightLevel, int deviceId, DeviceItemViewModel4 viewModel) {
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setCommand("light");
        request.setDeviceId(deviceId);
        // Turning on sends the light level as the message, e.g. level 2 sends "2". Turning off
        // always sends "0", so opening with level 0 sends the same message as closing.
        if (isOpen)
            request.setMessage(lightLevel + "");
        else
            request.setMessage("0");
        model.sendDeviceCode(request)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(String response) {
                        // The item's light state and icon change only after the server accepts the
                        // command; on failure the item is left as it was and only a toast is
                        // shown.
                        viewModel.isLightOn.set(isOpen);
                        if (isOpen) {
                            ToastUtils.successToastShort("灯光已开启");
                            viewModel.switchIconRes.set(R.mipmap.ic_switch_open_2);
                        } else {
                            ToastUtils.successToastShort("灯光已关闭");
                            viewModel.switchIconRes.set(R.mipmap.ic_switch_close_2);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getDeviceList() {
        // For example, roomId 5 requests room 5, while roomId 0 sends null and asks for the whole
        // family.
        Integer roomI = roomId.get() == 0 ? null : roomId.get();
        // The list is emptied before the request is made, so it stays empty while loading and
        // after a failed request.
        deviceItems.clear();
        // Pre-increment gives each call a new id, which the response handler checks against the
        // current counter.
        final int requestId = ++deviceListRequestId;
        model.getDeviceList(familyId.get(), roomI)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<FamilyDeviceResponse>>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        // The error path does not check requestId, so a failure from an older
                        // request still signals loadFinished.
                        uiEvents.loadFinished.setValue(true);
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(List<FamilyDeviceResponse> response) {
                        // If getDeviceList is called twice, the first response carries id 1 while
                        // the counter is 2, so it is dropped. Rows from two calls never mix, and
                        // the dropped response does not fire loadFinished.
                        if (requestId != deviceListRequestId)
                            return;
                        uiEvents.loadFinished.setValue(true);
                        boolean isOneSubDevice = false;
                        int normalCount = 0;
                        if (response != null && response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {
                                if (response.get(i).getType() == 2)
                                    isOneSubDevice = true;
                                if (response.get(i).getType() == 1) {
                                    normalCount += 1;
                                    // Only the first two type-1 devices get true as the last
                                    // constructor argument. For example, with three normal devices
                                    // the flags are true, true, false.
                                    if (normalCount == 1 || normalCount == 2) {
                                        DeviceItemViewModel4 item5 = new DeviceItemViewModel4(HomeDevicesViewModel.this, response.get(i), 1, familyId.get(),true);
                                        deviceItems.add(item5);
                                    } else {
                                        DeviceItemViewModel4 item5 = new DeviceItemViewModel4(HomeDevicesViewModel.this, response.get(i), 1, familyId.get(),false);
                                        deviceItems.add(item5);
                                    }
                                }
                            }
                        }
                        // This row is always added, even when the response is null or empty. It
                        // gets true when there are fewer than two normal devices (0 or 1) and
                        // false otherwise.
                        if (normalCount == 0 || normalCount == 1) {
                            DeviceItemViewModel4 item6 = new DeviceItemViewModel4(HomeDevicesViewModel.this, null, 2, familyId.get(),true);
                            deviceItems.add(item6);
                        } else {
                            DeviceItemViewModel4 item6 = new DeviceItemViewModel4(HomeDevicesViewModel.this, null, 2, familyId.get(),false);
                            deviceItems.add(item6);
                        }
                        // isOneSubDevice can only be true if the first loop ran, so response is
                        // non-null here. A second pass is needed so the type-2 devices come after
                        // the title row rather than mixed in with the normal devices.
                        if (isOneSubDevice) {
                            DeviceItemViewModel4 item4 = new DeviceItemViewModel4(HomeDevicesViewModel.this, null, 3, familyId.get(),false);
                            deviceItems.add(item4);
                            for (int i = 0;i < response.size();i++){
                                if (response.get(i).getType() == 2){
                                    // Type-2 devices are built with kind 1 and always get false.
                                    DeviceItemViewModel4 item5 = new DeviceItemViewModel4(HomeDevicesViewModel.this, response.get(i), 1, familyId.get(),false);
                                    deviceItems.add(item5);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Events the view observes; each is set to true when it fires.
     */
    public class DevicesUiEvents {
        public SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loginRequired = new SingleLiveEvent<>();
    }
}
