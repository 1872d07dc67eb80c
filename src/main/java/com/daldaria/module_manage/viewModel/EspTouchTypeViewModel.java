/*
 * Backs the ESP product-type picker. setData loads the full product list with a null filter and
 * rebuilds items with one EspTouchItemViewModel per product, each given this view model.
 * itemBinding renders the rows with item_esptouch_type. Room and family ids stay here so the rows
 * can read them. Like EquipmentTypeViewModel, it closes the page on a RefreshState whose isRefresh
 * is true.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.manage.ProductResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SingleLiveEvent;
import unnamed.EspTouchItemViewModel;
import unnamed.EventConsumer;
import unnamed.RefreshState;
import unnamed.DeviceManageRepository;
import unnamed.DeviceApi;
import unnamed.RxBus;

/**
 * @describe：选择esp产品种类页
 */
public class EspTouchTypeViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * Rebuilt on each successful setData response, in the server's order.
     */
    public ObservableList<EspTouchItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row binds its item to the BR.viewModel variable of the item_esptouch_type layout.
     */
    public ItemBinding<EspTouchItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_esptouch_type);

    /**
     * Both values start at 0. The activity sets them from its extras; each row passes them on.
     */
    public ObservableInt roomId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();

    public EspTouchTypeViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        //收到刷新事件时关闭页面
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class).subscribe(new EventConsumer<RefreshState>() {
            @Override
            public void accept(RefreshState event) throws Exception {
                // A RefreshState(false) leaves the page open.
                if(event.isRefresh()) {
                    finish();
                }
            }
        }));
    }

    public TypeUiEvents uiEvents = new TypeUiEvents();
    public class TypeUiEvents {
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
    }

    //请求所有产品种类
    @SuppressLint("CheckResult")
    public void setData() {
        // A null type asks for products of every type, unlike the filtered call in
        // EspTouchTipViewModel.
        model.getProductList(null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<ProductResponse>>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(List<ProductResponse> response) {
                        // The list is cleared first, so a null or empty response shows no rows
                        // rather than stale ones.
                        items.clear();
                        if(response != null && response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {
                                // Passing the outer instance lets each row read roomId and
                                // familyId from this view model.
                                EspTouchItemViewModel viewModel = new EspTouchItemViewModel(EspTouchTypeViewModel.this, response.get(i));
                                items.add(viewModel);
                            }
                        }
                    }
                });
    }

}
