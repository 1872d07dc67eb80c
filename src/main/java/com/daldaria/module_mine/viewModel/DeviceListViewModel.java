/*
 * Loads the device management list from the server and turns each entry into a
 * DeviceItemViewModel2 row, bound to item_device_list through the item's viewModel variable. The
 * constructor only subscribes to RefreshEvent. Rows appear once getDeviceList runs, either when it
 * is called directly or when a RefreshEvent with its refresh flag set arrives, such as those
 * posted by DeviceDetailViewModel.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DeviceItemViewModel2;
import unnamed.EventConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RefreshEvent;
import unnamed.RxBus;

public class DeviceListViewModel extends BaseViewModel<MineApiManager> {

    public ObservableList<DeviceItemViewModel2> devices = new ObservableArrayList<>();

    public ItemBinding<DeviceItemViewModel2> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_device_list);

    public DeviceListViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));

        // Events whose refresh flag is false are ignored.
        addDisposable(RxBus.getDefault().toObservable(RefreshEvent.class).subscribe(new EventConsumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent event) throws Exception {
                if (event.isRefresh()) {
                    getDeviceList();
                }
            }
        }));
    }

    @SuppressLint("CheckResult")
    public void getDeviceList() {
        // The old rows stay on screen until a response arrives. A failed request only toasts and
        // leaves them unchanged.
        model.getDeviceManageList()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<FamilyDeviceResponse>>(true) {
                    @Override
                    public void printError(String code) {
                        ToastUtils.failToastShort(code);
                    }

                    @Override
                    public void onResult(List<FamilyDeviceResponse> data) {
                        // The list is cleared before rebuilding, so a null or empty response ends
                        // with an empty list rather than the previous rows. Each row gets this
                        // ViewModel as its parent.
                        devices.clear();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                DeviceItemViewModel2 item = new DeviceItemViewModel2(DeviceListViewModel.this, data.get(i));
                                devices.add(item);
                            }
                        }
                    }
                });
    }

}
