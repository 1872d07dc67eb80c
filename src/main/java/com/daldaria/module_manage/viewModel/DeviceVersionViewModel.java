/*
 * Backs a screen that starts a firmware update for one device and waits for it to finish.
 * updateCommand calls updateDeviceVersion. Once the server accepts, updating turns on and
 * getDeviceData polls every second until the device reports isUpdate 0, which clears updating
 * again. versionState.updateResult tells the view when the update started (true) and when it
 * finished (false). Both requests are skipped unless deviceId has been set above 0.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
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
import unnamed.SingleLiveEvent;

public class DeviceVersionViewModel extends BaseViewModel<DeviceManageRepository> {

    public ObservableInt deviceId = new ObservableInt();
    /**
     * True from an accepted update request until polling sees isUpdate 0.
     */
    public ObservableBoolean updating = new ObservableBoolean(false);
    public ObservableField<String> currentVersion = new ObservableField<>();
    public ObservableField<String> newVersion = new ObservableField<>();
    public VersionState versionState = new VersionState();

    public DeviceVersionViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));

    }

    public BindingCommand updateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            updateDeviceVersion();
        }
    });

    /**
     * Holds the one event the view observes for the start and end of an update.
     */
    public class VersionState {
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
                            // Finishing clears updating and emits false. No version field is
                            // changed here.
                            if (result.getIsUpdate() == 0) {
                                updating.set(false);
                                versionState.updateResult.setValue(false);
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
                            // Only code "00000" with result "SUCCESS" starts polling. The same
                            // code with another result toasts the server message, and other codes
                            // are left to super.onResultAll.
                            if (response.getCode().equals("00000")) {
                                if (response.getResult() != null && response.getResult().equals("SUCCESS")) {
                                    // The start event is emitted before the first poll is even
                                    // sent, so the view receives true before any false from
                                    // polling.
                                    versionState.updateResult.setValue(true);
                                    updating.set(true);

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
