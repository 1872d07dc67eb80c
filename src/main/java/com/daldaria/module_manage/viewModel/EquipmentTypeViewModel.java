/*
 * Backs the equipment-type picker. setData fetches every equipment type from the device repository
 * and rebuilds the items list with one EquipmentTypeItem per response entry. Each item is given
 * this view model, and itemBinding renders the rows with item_equipment_type. The constructor
 * subscribes to RefreshState events on the RxBus and closes the page when one reports a refresh.
 * Request errors appear as a short failure toast.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.manage.EquitmentTypeResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.DensityUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import unnamed.AppContext;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SingleLiveEvent;
import unnamed.EquipmentTypeItem;
import unnamed.EventConsumer;
import unnamed.RefreshState;
import unnamed.DeviceManageRepository;
import unnamed.DeviceApi;
import unnamed.RxBus;

/**
 * @describe：选择设备种类页
 */
public class EquipmentTypeViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * Rebuilt on each successful setData response, so rows always mirror the latest server list.
     */
    public ObservableList<EquipmentTypeItem> items = new ObservableArrayList<>();
    /**
     * Each row binds its item to the BR.viewModel variable of the item_equipment_type layout.
     */
    public ItemBinding<EquipmentTypeItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_equipment_type);
    //分隔线宽度
    public ObservableInt dividerSize = new ObservableInt(DensityUtils.dp2px(0.5f));
    //红色
    public ObservableInt dividerColor = new ObservableInt(AppContext.getContext().getResources().getColor(R.color.color_red));

    public ObservableInt selectedTypeId = new ObservableInt();
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //副标题
    public ObservableField<String> subtitle = new ObservableField<>();

    public EquipmentTypeViewModel(@NonNull Application application) {
        // The repository wraps the DeviceApi service created by ApiClient, and every request below
        // goes through it as model.
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        //收到刷新事件时关闭页面
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class).subscribe(new EventConsumer<RefreshState>() {
            @Override
            public void accept(RefreshState event) throws Exception {
                // Only events whose isRefresh is true close the page. A RefreshState(false) is
                // ignored.
                if(event.isRefresh()) {
                    finish();
                }
            }
        }));
    }

    public EquipmentUiEvents uiEvents = new EquipmentUiEvents();
    public class EquipmentUiEvents {
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
    }

    //请求所有设备种类
    @SuppressLint("CheckResult")
    public void setData() {
        // Threads are switched by schedulersTransformer and errors are mapped by
        // exceptionTransformer before the observer sees them. doOnSubscribe(this) hands the
        // subscription to this view model.
        model.getEquipmentTypes()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<EquitmentTypeResponse>>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<EquitmentTypeResponse> response) {
                        // The list is cleared before the null check, so a null or empty response
                        // leaves an empty list rather than stale rows.
                        items.clear();
                        if(response != null && response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {
                                // Rows keep the server's order. A three-entry response gives items
                                // at positions 0, 1 and 2.
                                EquipmentTypeItem viewModel = new EquipmentTypeItem(EquipmentTypeViewModel.this, response.get(i));
                                items.add(viewModel);
                            }
                        }
                    }
                });
    }

}
