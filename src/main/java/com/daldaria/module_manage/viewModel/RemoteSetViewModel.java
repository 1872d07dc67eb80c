/*
 * A view model for one remote's settings screen. Two binding commands open either a rename dialog
 * or a delete confirmation, and the dialog buttons call remoteRename or deleteRemote, which send
 * the request through the DeviceManageRepository passed to the base class. Both requests read
 * deviceRemoteId, so it must be set before either command runs. On success each method posts a
 * RefreshState(true) and then a RemoteUpdateEvent on RxBus; a delete then finishes the screen,
 * while a rename leaves it open and updates deviceName. printError shows the error message in a
 * short toast.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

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
import unnamed.RefreshState;
import unnamed.DeviceManageRepository;
import unnamed.RemoteUpdateEvent;
import unnamed.DeviceApi;
import unnamed.RxBus;

/**
 * Settings for one remote: renames or deletes the bound remote whose id is in deviceRemoteId, and
 * broadcasts the result on RxBus.
 */
public class RemoteSetViewModel extends BaseViewModel<DeviceManageRepository> {
    private DeviceRenameDialog renameDialog;
    private NormalDialog normalDialog;
    /**
     * Remote id sent by both requests: delete passes it as an int, and rename sends it as a
     * decimal string.
     */
    public ObservableInt deviceRemoteId = new ObservableInt();
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();
    /**
     * Prefills the rename dialog, and is replaced only after a rename succeeds.
     */
    public ObservableField<String> deviceName = new ObservableField<>();

    public RemoteSetViewModel(@NonNull Application application) {
        // Builds the repository from a DeviceApi service created by the ApiClient singleton; the
        // requests below reach it as model.
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    public BindingCommand renameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Built for the activity that is current, unless one is already showing.
            if (renameDialog == null || !renameDialog.isShowing()) {
                renameDialog = new DeviceRenameDialog(com.daldaria.module_comm.base.AppManager.getAppManager().currentActivity());
            }
            // The save listener is set again on every open, so a reused dialog also ends in
            // remoteRename; it dismisses first and then passes on the typed name.
            renameDialog.setOnSaveListener(new DeviceRenameDialog.OnSaveListener() {
                @Override
                public void save(DialogInterface dialog, String deviceName) {
                    dialog.dismiss();
                    remoteRename(deviceName);
                }
            });
            // setData and setTitle run after show(), so they fill the dialog that is already on
            // screen with the current name and the title.
            renameDialog.show();
            renameDialog.setData(deviceName.get());
            renameDialog.setTitle("重新命名");
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Built the same way. Its content and both buttons are set again on every open.
            if (normalDialog == null || !normalDialog.isShowing()) {
                normalDialog = new NormalDialog(com.daldaria.module_comm.base.AppManager.getAppManager().currentActivity());
            }
            normalDialog.setContent("删除遥控器将不能控制对应的设备 是否确认？");
            // Cancel only dismisses; no request is made.
            normalDialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Only the confirm button reaches deleteRemote, after the dialog is dismissed.
            normalDialog.setOnSureListener("删除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteRemote();
                }
            });
            normalDialog.show();
        }
    });

    @SuppressLint("CheckResult")
    public void deleteRemote(){
        // Both RxUtils transformers are applied before subscribing, and doOnSubscribe(this) hands
        // the starting subscription to this view model.
        model.deleteRemote(deviceRemoteId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String message) {
                        ToastUtils.failToastShort(message);
                    }

                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        // RoomEspTouchViewModel finishes on a RefreshState whose refresh flag is
                        // true, so this post also closes that screen if it is listening.
                        RxBus.getDefault().post(new RefreshState(true));
                        RemoteUpdateEvent event = new RemoteUpdateEvent();
                        event.setDelete(true);
                        RxBus.getDefault().post(event);
                        // finish() runs only after both events are posted.
                        finish();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void remoteRename(String name){
        DeviceRenameRequest request = new DeviceRenameRequest();
        // For example, an id of 42 is sent as "42".
        request.setId(String.valueOf(deviceRemoteId.get()));
        request.setName(name);
        model.remoteRename(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String message) {
                        ToastUtils.failToastShort(message);
                    }

                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        RxBus.getDefault().post(new RefreshState(true));
                        // Updating the field here means the next rename dialog opens with the new
                        // name; the event carries the same name.
                        deviceName.set(name);
                        RemoteUpdateEvent event = new RemoteUpdateEvent();
                        event.setNewName(name);
                        RxBus.getDefault().post(event);
                    }
                });
    }

}
