/*
 * Backs a device-details screen. getDeviceData fills the name, family, room, version and update
 * flag and caches the response for sceneCommand. renameCommand opens a dialog whose save goes to
 * deviceRename, which updates the shown name only after the server accepts it and then posts
 * RefreshState. The other commands navigate through ARouter to the location, scene, manual and
 * upgrade screens. A room change made on the location screen comes back as a RoomChangedEvent and
 * updates the room fields without a reload.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceRenameRequest;
import com.daldaria.module_comm.entity.response.manage.DeviceDataResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.DeviceRenameDialog;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.EventConsumer;
import unnamed.RefreshState;
import unnamed.RoomChangedEvent;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceInfoViewModel extends BaseViewModel<DeviceManageRepository> {
    /**
     * Kept so that a dialog still on screen is reused instead of a second one being opened; see
     * renameCommand.
     */
    private DeviceRenameDialog renameDialog;

    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();
    public ObservableInt roomId = new ObservableInt();
    public ObservableField<String> familyName = new ObservableField<>();
    public ObservableField<String> roomName = new ObservableField<>();
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<String> manualSpecification = new ObservableField<>();
    public ObservableField<String> manualUrl = new ObservableField<>();
    public ObservableBoolean isCreater = new ObservableBoolean(false);
    public ObservableBoolean updateAvailable = new ObservableBoolean(false);

    /**
     * Set only by a successful getDeviceData; sceneCommand does nothing until that load has
     * finished.
     */
    private ObservableField<DeviceDataResponse> deviceData = new ObservableField<>();

    public BindingCommand renameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog is built for the current activity unless one is already showing. The save
            // listener is set again on every open.
            if (renameDialog == null || !renameDialog.isShowing()) {
                renameDialog = new DeviceRenameDialog(AppManager.getAppManager().currentActivity());
            }
            renameDialog.setOnSaveListener(new DeviceRenameDialog.OnSaveListener() {
                @Override
                public void save(DialogInterface dialog, String name) {
                    dialog.dismiss();
                    deviceRename(name);
                }
            });
            renameDialog.show();
            renameDialog.setData(deviceName.get());
            renameDialog.setTitle("请输入智能设备名称");
        }
    });

    public BindingCommand locationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the family, the device and the current room; roomId changes once
            // DeviceLocationViewModel posts a RoomChangedEvent, so the next open starts from the
            // new room.
            ARouter.getInstance().build("/manage/device/location").withInt("familyId", familyId.get()).withInt("deviceId", deviceId.get()).withInt("roomId", roomId.get()).navigation();
        }
    });

    public BindingCommand sceneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (deviceData.get() == null) {
                return;
            }
            ARouter.getInstance().build("/manage/device/scene").withString("serialNumber", deviceData.get().getSerialNumber()).withInt("deviceId", deviceId.get()).navigation();
        }
    });

    public BindingCommand manualCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Specification text takes priority over a URL; with neither, only a toast is shown.
            if (!TextUtils.isEmpty(manualSpecification.get())) {
                ARouter.getInstance().build("/main/normal/view").withString("title", "用户手册").withString("specification", manualSpecification.get()).navigation();
            } else if (!TextUtils.isEmpty(manualUrl.get())) {
                ARouter.getInstance().build("/main/normal/view").withString("title", "用户手册").withString("url", manualUrl.get()).navigation();
            } else {
                ToastUtils.failToastShort("暂无用户手册");
            }
        }
    });

    public BindingCommand upgradeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/manage/device/update").withInt("deviceId", deviceId.get()).withString("version", version.get()).navigation();
        }
    });

    public DeviceInfoViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        // Room changes made on the location screen update roomId and roomName directly, without
        // reloading the device data; null events are ignored.
        addDisposable(RxBus.getDefault().toObservable(RoomChangedEvent.class)
                .subscribe(new EventConsumer<RoomChangedEvent>() {
                    @Override
                    public void accept(RoomChangedEvent event) throws Exception {
                        if (event != null) {
                            roomId.set(event.getRoomId());
                            roomName.set(event.getRoomName());
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void deviceRename(String deviceName) {
        DeviceRenameRequest request = new DeviceRenameRequest();
        request.setId(String.valueOf(deviceId.get()));
        request.setDeviceName(deviceName);
        model.deviceRename(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(BaseResponse result) {
                        // The shown name changes only on server success, after which RefreshState
                        // is posted for any screen listening for it.
                        DeviceInfoViewModel.this.deviceName.set(deviceName);
                        ToastUtils.successToastShort("成功修改设备名称");
                        RxBus.getDefault().post(new RefreshState(true));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getDeviceData() {
        // deviceId defaults to 0, so no request is made until a positive id has been set.
        if (deviceId.get() > 0) {
            model.getDeviceData(deviceId.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<DeviceDataResponse>(true) {
                        @Override
                        public void printError(String error) {
                            ToastUtils.failToastShort(error);
                        }

                        @Override
                        public void onResult(DeviceDataResponse result) {
                            deviceName.set(result.getDeviceName());
                            familyName.set(result.getFamilyName());
                            roomName.set(result.getRoomName());
                            version.set(result.getVersion());
                            // Only an isUpdate value of exactly 1 marks an update as available.
                            updateAvailable.set(result.getIsUpdate() == 1);
                            // Set last so that sceneCommand can read the serial number; a failed
                            // load leaves any earlier response in place.
                            deviceData.set(result);
                        }
                    });
        }
    }
}
