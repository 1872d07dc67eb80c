/*
 * Backs the firmware update screen for one device. checkDeviceVersion asks the server for a newer
 * version and fills newVersion and versionDesc. updateCommand starts the update, and once the
 * server accepts, getDeviceData polls the device every second until it reports no update in
 * progress. The observable fields drive the labels and button state, while
 * updateState.updateResult tells the view when an update starts (true) and when it ends or a check
 * finds nothing newer (false). Every request is skipped unless deviceId is above 0.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.manage.CheckVersionResponse;
import com.daldaria.module_comm.entity.response.manage.DeviceDataResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;

public class DeviceUpdateViewModel extends BaseViewModel<DeviceManageRepository> {

    public ObservableInt deviceId = new ObservableInt();

    public ObservableField<String> versionLabel = new ObservableField<>("当前版本");
    public ObservableField<String> currentVersion = new ObservableField<>();
    public ObservableField<String> newVersion = new ObservableField<>();
    public ObservableField<String> versionDesc = new ObservableField<>();
    /**
     * True only after a check returns a version. It is cleared when a check returns none or when
     * polling sees the update finish.
     */
    public ObservableBoolean hasNewVersion = new ObservableBoolean(false);
    /**
     * True from an accepted update request until polling reports isUpdate 0. A check that returns
     * a version also clears it.
     */
    public ObservableBoolean updating = new ObservableBoolean(false);
    public ObservableField<String> statusText = new ObservableField<>("已是最新版本");

    public UpdateState updateState = new UpdateState();

    public DeviceUpdateViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));

    }

    /**
     * Sends the newest version and its description, as last loaded by checkDeviceVersion, to the
     * version screen. Both may be null if no check has returned yet.
     */
    public BindingCommand openVersionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/manage/device/version")
                    .withString("version", newVersion.get())
                    .withString("versionDesc", versionDesc.get())
                    .withInt("deviceId", deviceId.get())
                    .navigation();
        }
    });

    public BindingCommand updateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           updateDeviceVersion();
        }
    });

    @SuppressLint("CheckResult")
    public void checkDeviceVersion() {
        if (deviceId.get() > 0) {
            model.checkDeviceVersion(deviceId.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<CheckVersionResponse>(true) {
                        @Override
                        public void printError(String error) {
                            ToastUtils.failToastShort(error);
                        }

                        @Override
                        public void onResult(CheckVersionResponse result) {
                            // A non-null response means a newer version exists, and its version
                            // and remark are kept for display and for updateDeviceVersion.
                            if (result != null) {
                                hasNewVersion.set(true);
                                updating.set(false);
                                newVersion.set(result.getVersion());
                                versionDesc.set(result.getRemark());
                            } else {
                                // A null response after a version was already known is treated as
                                // the update having been applied. The known version becomes
                                // current, and the view gets a false update result. With no
                                // earlier version, only the two flags are cleared.
                                if (!TextUtils.isEmpty(newVersion.get())) {
                                    currentVersion.set(newVersion.get());
                                    versionLabel.set("当前版本");
                                    statusText.set("已是最新版本");
                                    updateState.updateResult.setValue(false);
                                }
                                hasNewVersion.set(false);
                                updating.set(false);
                            }
                        }
                    });
        }
    }

    /**
     * Groups the event the view observes for update outcomes, separate from the data-bound fields.
     */
    public class UpdateState {
        public SingleLiveEvent<Boolean> updateResult = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void getDeviceData() {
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
                            // isUpdate 0 returns the screen to the up-to-date state and ends
                            // polling. Any other value schedules another poll, so polling lasts as
                            // long as the device keeps reporting a non-zero value.
                            if (result.getIsUpdate() == 0) {
                                hasNewVersion.set(false);
                                updating.set(false);
                                updateState.updateResult.setValue(false);
                                versionLabel.set("当前版本");
                                statusText.set("已是最新版本");
                            } else {
                                // asks again one second later while the device is still updating
                                addDisposable(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> getDeviceData()));
                            }
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void updateDeviceVersion() {
        if (deviceId.get() > 0) {
            model.updateDeviceVersion(deviceId.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<String>(true) {
                        @Override
                        public void printError(String error) {
                            ToastUtils.failToastShort(error);
                        }

                        @Override
                        public void onResultAll(BaseResponse<String> response) {
                            super.onResultAll(response);
                            // Only code "00000" with result "SUCCESS" starts the update. The same
                            // code with any other result shows the server message as a toast, and
                            // any other code does nothing here beyond super.onResultAll.
                            if (response.getCode().equals("00000")) {
                                if (response.getResult() != null && response.getResult().equals("SUCCESS")) {
                                    updateState.updateResult.setValue(true);
                                    updating.set(true);
                                    statusText.set("固件更新中，等待设备重启…");
                                    versionLabel.set("更新版本");
                                    // newVersion is shown as current straight away, before polling
                                    // confirms the device has finished.
                                    currentVersion.set(newVersion.get());

                                    // poll the device state until the update has finished
                                    getDeviceData();
                                } else {
                                    ToastUtils.failToastShort(response.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onResult(String result) {

                        }
                    });
        }
    }
}
