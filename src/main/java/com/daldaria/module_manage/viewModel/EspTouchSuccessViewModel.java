/*
 * Backs the screen shown after ESP provisioning succeeds, holding the new device's id, name and
 * picture. renameCommand opens a rename dialog prefilled with the current name. Saving dismisses
 * the dialog and calls changeDeviceName, which sends the id and new name to the repository. On
 * success the shown name is updated and RefreshState(true) is posted on the RxBus, which makes
 * EquipmentTypeViewModel and EspTouchTypeViewModel finish if they are alive.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceRenameRequest;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.DeviceRenameDialog;

import unnamed.BindingCommand;
import unnamed.RefreshState;
import unnamed.DeviceManageRepository;
import unnamed.DeviceApi;
import unnamed.RxBus;

/**
 * @describe：esp配网设备配网成功
 */
public class EspTouchSuccessViewModel extends BaseViewModel<DeviceManageRepository> {

    //设备id
    public ObservableInt deviceId = new ObservableInt();
    //设备名称
    public ObservableField<String> deviceName = new ObservableField<>();
    //设备图片
    public ObservableField<String> devicePicture = new ObservableField<>();
    //设备重命名弹窗
    private DeviceRenameDialog renameDialog;

    public EspTouchSuccessViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    //重命名弹窗
    public BindingCommand renameCommand = new BindingCommand<>(() -> {
        // The dialog is created for the activity that is current, unless one is already showing.
        if(renameDialog == null || !renameDialog.isShowing()) {
            // A dialog that is still showing is reused. Otherwise a new one is built on whatever
            // activity is current at tap time.
            renameDialog = new DeviceRenameDialog(AppManager.getAppManager().currentActivity());
        }
        // Each tap replaces the save listener, so only one listener is active on a reused dialog.
        renameDialog.setOnSaveListener((dialog, content) -> {
            dialog.dismiss();
            changeDeviceName(content);
        });
        renameDialog.show();
        // Prefills the input with the current name, which is null if deviceName was never set.
        renameDialog.setData(deviceName.get());
        renameDialog.setTitle("请输入智能设备名称");
    });

    //关闭
    public BindingCommand finishCommand = new BindingCommand<>(() -> {
        finish();
    });

    @SuppressLint("CheckResult")
    private void changeDeviceName(String name) {
        DeviceRenameRequest request = new DeviceRenameRequest();
        // The id is sent as text. An unset deviceId is sent as "0".
        request.setId(String.valueOf(deviceId.get()));
        request.setDeviceName(name);
        model.deviceRename(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.successToastShort("成功修改设备名称");
                        // The local name changes only after the server accepts it. On failure the
                        // old name stays.
                        deviceName.set(name);
                        // Broadcast after a successful rename. The type pickers subscribed to
                        // RefreshState close on it.
                        RxBus.getDefault().post(new RefreshState(true));
                    }
                });
    }

}
