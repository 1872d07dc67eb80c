/*
 * Backs a device detail screen. It exposes the device's ids, names and model to data binding and
 * offers rename, move-room and delete actions, each refused with a toast when editPermission is 0.
 * Rename and delete open dialogs on the current activity and, once confirmed, call the server
 * through the MineApiManager model. On success they post RefreshEvent and RefreshState over RxBus
 * so other view models reload. Room changes made elsewhere come back as RoomChangedEvent, which
 * updates roomId and roomName and then posts RefreshEvent.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceRenameRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.DeviceRenameDialog;
import com.daldaria.module_comm.weight.dialog.NormalDialog;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.EventConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RefreshEvent;
import unnamed.RefreshState;
import unnamed.RoomChangedEvent;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceDetailViewModel extends BaseViewModel<MineApiManager> {

    /**
     * Any nonzero value allows editing. At 0, which the ObservableInt holds until it is set, all
     * three commands toast and return without doing anything.
     */
    public ObservableInt editPermission = new ObservableInt();

    /**
     * These ids stay 0 until the screen sets them. The commands and requests read them when they
     * run, so they must be filled before any command fires.
     */
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();
    public ObservableInt roomId = new ObservableInt();

    public ObservableField<String> familyName = new ObservableField<>();
    public ObservableField<String> roomName = new ObservableField<>();
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceModel = new ObservableField<>();

    /**
     * Reuses a rename dialog that is still showing or builds a new one, then prefills it with the
     * current deviceName. Confirming dismisses the dialog and sends the typed name to the server.
     */
    public BindingCommand renameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (editPermission.get() == 0) {
                ToastUtils.failToastShort("暂无权限编辑");
                return;
            }
            // Created for the current activity unless one is already showing. The save listener is
            // replaced on each call, so only the latest one fires.
            if (renameDialog == null || !renameDialog.isShowing()) {
                renameDialog = new DeviceRenameDialog(AppManager.getAppManager().currentActivity());
            }
            renameDialog.setOnSaveListener(new DeviceRenameDialog.OnSaveListener() {
                @Override
                public void save(DialogInterface dialog, String deviceName) {
                    dialog.dismiss();
                    // 云端修改设备名称
                    remoteRename(deviceName);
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
            if (editPermission.get() == 0) {
                ToastUtils.failToastShort("暂无权限编辑");
                return;
            }
            // Only the current ids are passed. A new room comes back through RoomChangedEvent,
            // which the constructor handles.
            ARouter.getInstance().build("/manage/device/location")
                    .withInt("familyId", familyId.get())
                    .withInt("deviceId", deviceId.get())
                    .withInt("roomId", roomId.get())
                    .navigation();
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (editPermission.get() == 0) {
                ToastUtils.failToastShort("暂无权限编辑");
                return;
            }
            // A new confirmation dialog is built on each click. Only the 删除 button leads to
            // deleteDevice. The prompt embeds the current name, so deviceName "Lamp" gives
            // 删除Lamp该设备么？.
            final NormalDialog dialog = new NormalDialog(AppManager.getAppManager().currentActivity());
            dialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });

            dialog.setOnSureListener("删除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteDevice();
                }
            });
            dialog.show();
            dialog.setContent("删除" + deviceName.get() + "该设备么？");
        }
    });

    public DeviceDetailViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));

        // roomId is always replaced, but roomName only when the event carries a non-empty name, so
        // an empty name keeps the old label. The RefreshEvent makes DeviceListViewModel reload its
        // list.
        addDisposable(RxBus.getDefault().toObservable(RoomChangedEvent.class).subscribe(new EventConsumer<RoomChangedEvent>() {
            @Override
            public void accept(RoomChangedEvent roomSelectedEntity) throws Exception {
                if (roomSelectedEntity != null) {
                    roomId.set(roomSelectedEntity.getRoomId());
                    if (!TextUtils.isEmpty(roomSelectedEntity.getRoomName())) {
                        roomName.set(roomSelectedEntity.getRoomName());
                    }
                    RxBus.getDefault().post(new RefreshEvent(true));
                }
            }
        }));
    }

    private DeviceRenameDialog renameDialog;

    @SuppressLint("CheckResult")
    private void deleteDevice() {
        // Deletes by the current familyId and deviceId. Success posts RefreshEvent, which reloads
        // DeviceListViewModel, and RefreshState, which reloads DeviceManageViewModel. Failure only
        // toasts the error text and posts no event.
        model.deleteDevice(familyId.get(), deviceId.get())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String code) {
                        ToastUtils.failToastShort(code);
                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        ToastUtils.successToastShort("成功删除该设备。");
                        RxBus.getDefault().post(new RefreshEvent(true));
                        RxBus.getDefault().post(new RefreshState(true));
                    }
                });
    }

    /**
     * Sends deviceId as a decimal string with the new name, so deviceId 42 gives id "42".
     * deviceName is updated only after the server accepts, so a failed rename leaves the shown
     * name as it was.
     */
    @SuppressLint("CheckResult")
    public void remoteRename(String name) {
        DeviceRenameRequest request = new DeviceRenameRequest();
        request.setId(String.valueOf(deviceId.get()));
        request.setDeviceName(name);
        model.deviceRename(request)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String code) {
                        ToastUtils.failToastShort(code);
                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        ToastUtils.successToastShort("成功修改设备名称");
                        deviceName.set(name);
                        // Both events reach the manage and list view models, which reload and so
                        // pick up the new name.
                        RxBus.getDefault().post(new RefreshState(true));
                        RxBus.getDefault().post(new RefreshEvent(true));
                    }
                });
    }

}
