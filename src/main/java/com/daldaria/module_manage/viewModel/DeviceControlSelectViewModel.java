/*
 * Loads the remote panels available for a device and shows each one as a
 * DeviceControlSelectItemViewModel in a bound list. The screen closes itself when a successful
 * OperationResultEvent arrives over RxBus, such as the one DeviceActionViewModel.addDeviceKey
 * posts after saving a key.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DeviceApi;
import unnamed.DeviceControlSelectItemViewModel;
import unnamed.DeviceManageRepository;
import unnamed.EventConsumer;
import unnamed.OperationResultEvent;
import unnamed.RxBus;

public class DeviceControlSelectViewModel extends BaseViewModel<DeviceManageRepository> {
    public ObservableList<DeviceControlSelectItemViewModel> panelItems = new ObservableArrayList<>();
    public ItemBinding<DeviceControlSelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_device_control_select);
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt selectedRemote = new ObservableInt();

    public DeviceControlSelectViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        // Registered through addDisposable; any successful OperationResultEvent on the bus closes
        // this screen, whichever screen posted it, and failed results are ignored.
        addDisposable(RxBus.getDefault().toObservable(OperationResultEvent.class)
                .subscribe(new EventConsumer<OperationResultEvent>() {
                    @Override
                    public void accept(OperationResultEvent result) throws Exception {
                        if (result.isSuccess()) finish();
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void getControlPanel() {
        // Cleared before the request so that a reload replaces the list instead of appending to
        // it, and a failed load leaves it empty.
        panelItems.clear();
        model.getControlPanel(deviceId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<ControlRemoteResponse>>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(List<ControlRemoteResponse> result) {
                        // One item per response entry, in server order, each built with this view
                        // model as its parent.
                        for (int i = 0; i < result.size(); i++) {
                            DeviceControlSelectItemViewModel item = new DeviceControlSelectItemViewModel(DeviceControlSelectViewModel.this, result.get(i));
                            panelItems.add(item);
                        }
                    }
                });
    }
}
