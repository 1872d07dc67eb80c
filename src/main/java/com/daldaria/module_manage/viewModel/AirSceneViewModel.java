/*
 * Backs the screen for one air-conditioner remote. It holds the remote, device, family and control
 * ids passed in from outside, opens four scene editor screens, and renames or deletes the remote
 * through the repository. Each navigation command reads the four ids from the observables at click
 * time, so they must be set before any click. getTimingData fetches all scenes of the remote and
 * turns the list into four on/off flags for the layout. A successful rename or delete posts a
 * RefreshState and a SceneUpdateEvent on RxBus for listeners elsewhere, and delete also closes the
 * screen.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceRenameRequest;
import com.daldaria.module_comm.entity.response.manage.AirSceneResponse;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.DeviceRenameDialog;
import com.daldaria.module_comm.weight.dialog.NormalDialog;

import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.RefreshState;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SceneUpdateEvent;

/**
 * Every request below goes through the same scheduler and exception transformers and passes this
 * view model to doOnSubscribe. Failures only show a toast.
 */
public class AirSceneViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * The remote id is the target of rename and delete. It is also sent with the scene query and
     * forwarded to every scene screen.
     */
    public ObservableInt deviceRemoteId = new ObservableInt();
    /**
     * Sent with the scene query as its first argument and forwarded to every scene screen.
     */
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();
    /**
     * Only forwarded to the scene screens; no request in this class reads it.
     */
    public ObservableField<String> controlId = new ObservableField<>();
    /**
     * Shown as the current name when the rename dialog opens. It is replaced only after a
     * successful rename.
     */
    public ObservableField<String> deviceName = new ObservableField<>();
    //场景4是否开启
    public ObservableBoolean chushiSceneOn = new ObservableBoolean(false);
    //场景3是否开启
    public ObservableBoolean goHomeSceneOn = new ObservableBoolean(false);
    //场景1是否开启
    public ObservableBoolean warmSceneOn = new ObservableBoolean(false);
    //场景2是否开启
    public ObservableBoolean coolSceneOn = new ObservableBoolean(false);


    /**
     * Both dialog fields persist across clicks. A dialog that is still showing is reused instead
     * of a second one being stacked on top of it.
     */
    private DeviceRenameDialog renameDialog;
    private NormalDialog deleteDialog;

    /**
     * The four scene commands differ only in their route path. Each forwards the same four extras,
     * so a new scene screen has to read the same keys.
     */
    public BindingCommand warmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/manage/air/scene/warm")
                    .withInt("deviceRemoteId", deviceRemoteId.get())
                    .withInt("deviceId", deviceId.get())
                    .withInt("familyId", familyId.get())
                    .withString("controlId", controlId.get())
                    .navigation();
        }
    });

    public BindingCommand coolCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/manage/air/scene/cool")
                    .withInt("deviceRemoteId", deviceRemoteId.get())
                    .withInt("deviceId", deviceId.get())
                    .withInt("familyId", familyId.get())
                    .withString("controlId", controlId.get())
                    .navigation();
        }
    });

    public BindingCommand initCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/manage/air/scene/chushi")
                    .withInt("deviceRemoteId", deviceRemoteId.get())
                    .withInt("deviceId", deviceId.get())
                    .withInt("familyId", familyId.get())
                    .withString("controlId", controlId.get())
                    .navigation();
        }
    });
    public BindingCommand goHomeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/manage/air/scene/gohome")
                    .withInt("deviceRemoteId", deviceRemoteId.get())
                    .withInt("deviceId", deviceId.get())
                    .withInt("familyId", familyId.get())
                    .withString("controlId", controlId.get())
                    .navigation();
        }
    });

    /**
     * The dialog is built on the current activity unless one is already showing. The save
     * listener is set again on every click. The current name is filled in after show().
     */
    public BindingCommand renameCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A dialog that has been dismissed is always rebuilt. The new instance is therefore
            // attached to whatever activity is current at the time of the click.
            if (renameDialog == null || !renameDialog.isShowing()) {
                renameDialog = new DeviceRenameDialog(AppManager.getAppManager().currentActivity());
            }
            // The listener is replaced on every click, so only the latest one is attached. The
            // name it receives is the text the user typed, not the deviceName field.
            renameDialog.setOnSaveListener(new DeviceRenameDialog.OnSaveListener() {
                @Override
                public void save(DialogInterface dialog, String deviceName) {
                    dialog.dismiss();
                    // Dismissing comes first, and the request follows. The shown name changes only
                    // if the server accepts the new name.
                    remoteRename(deviceName);
                }
            });
            renameDialog.show();
            renameDialog.setData(deviceName.get());
            renameDialog.setTitle("重新命名");
        }
    });


    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Built like the rename dialog. Its text and both buttons are set again on every
            // click.
            if (deleteDialog == null || !deleteDialog.isShowing()) {
                deleteDialog = new NormalDialog(AppManager.getAppManager().currentActivity());
            }
            deleteDialog.setContent("删除遥控器将不能控制对应的设备 是否确认？");
            deleteDialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            deleteDialog.setOnSureListener("删除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // deleteRemote closes this screen only after the server confirms the delete.
                    // After a failure the screen stays open.
                    deleteRemote();
                }
            });
            deleteDialog.show();
        }
    });

    public AirSceneViewModel(@NonNull Application application) {
        // The model is built from a DeviceApi created by ApiClient and passed to the base class
        // together with the application.
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    @SuppressLint("CheckResult")
    private void getSceneData(final Integer type) {
        model.getSceneData(deviceId.get(), deviceRemoteId.get(), type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<AirSceneResponse>>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(List<AirSceneResponse> result) {
                        // All four flags start false and are written back together after the loop.
                        // A null or empty list therefore turns every scene off instead of leaving
                        // earlier values in place.
                        boolean warm = false;
                        boolean cool = false;
                        boolean chushi = false;
                        boolean goHome = false;
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                // Scene numbers map as 1 warm, 2 cool, 3 goHome, 4 chushi; any
                                // other number is ignored. A flag is true when at least one entry
                                // for that scene has open == 1. For example, [{scene 1, open 1},
                                // {scene 3, open 0}] gives warm on and the other three off.
                                if (result.get(i).getScene() == 1) {
                                    if (result.get(i).getOpen() == 1) {
                                        warm = true;
                                    }
                                } else if (result.get(i).getScene() == 2) {
                                    if (result.get(i).getOpen() == 1) {
                                        cool = true;
                                    }
                                } else if (result.get(i).getScene() == 3) {
                                    if (result.get(i).getOpen() == 1) {
                                        goHome = true;
                                    }
                                } else if (result.get(i).getScene() == 4) {
                                    if (result.get(i).getOpen() == 1) {
                                        chushi = true;
                                    }
                                }
                            }
                        }
                        warmSceneOn.set(warm);
                        coolSceneOn.set(cool);
                        chushiSceneOn.set(chushi);
                        goHomeSceneOn.set(goHome);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void deleteRemote() {
        // On success the order is RefreshState(true), then a SceneUpdateEvent with the delete
        // flag, then finish(). On failure only a toast appears.
        model.deleteRemote(deviceRemoteId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(BaseResponse result) {
                        RxBus.getDefault().post(new RefreshState(true));
                        SceneUpdateEvent event = new SceneUpdateEvent();
                        event.setDelete(true);
                        RxBus.getDefault().post(event);
                        finish();
                    }
                });
    }

    public void getTimingData() {
        // The public entry point for loading the scene flags. It asks with a null type.
        getSceneData(null);
    }

    public void getWarmData() {
    }

    public void getCoolData() {
    }

    public void getChuShiData() {
    }

    @SuppressLint("CheckResult")
    public void remoteRename(final String deviceName) {
        // The remote id is sent as a string made with String.valueOf; for example, id 57 becomes
        // "57".
        DeviceRenameRequest deviceRenameRequest = new DeviceRenameRequest();
        deviceRenameRequest.setId(String.valueOf(deviceRemoteId.get()));
        deviceRenameRequest.setName(deviceName);
        model.remoteRename(deviceRenameRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(BaseResponse result) {
                        // RefreshState is posted first, then the bound name is updated, then the
                        // SceneUpdateEvent with the new name goes out. A failed rename changes
                        // none of these.
                        RxBus.getDefault().post(new RefreshState(true));
                        // The outer-class qualifier is required because the parameter deviceName
                        // shadows the field.
                        AirSceneViewModel.this.deviceName.set(deviceName);
                        SceneUpdateEvent event = new SceneUpdateEvent();
                        event.setNewName(deviceName);
                        RxBus.getDefault().post(event);
                    }
                });
    }

}
