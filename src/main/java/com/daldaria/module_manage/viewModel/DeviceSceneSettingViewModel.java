/*
 * Backs the screen that lists the actions attached to one device key and lets the user add or
 * delete them. getData fetches the entries for keyId into items, which itemBinding renders with
 * the item_device_scene_setting layout, and itemDelete removes one entry once the server confirms.
 * keyId, deviceId and clickType are read when each method or command runs, so they must be set
 * before getData, selectCommand or setButtonData are used. The list and hasItems are kept in step,
 * so the view can tell an empty key from a filled one.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.manage.DeviceKeyListResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.DeviceSceneItemViewModel;
import unnamed.EventConsumer;
import unnamed.OperationResultEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

public class DeviceSceneSettingViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * Each entry is a DeviceSceneItemViewModel built either as type 1, wrapping one response
     * entry, or as type 2 with null data, the empty-state placeholder added when there is nothing
     * to show.
     */
    public ObservableList<DeviceSceneItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DeviceSceneItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_device_scene_setting);

    /**
     * Set to false whenever the placeholder is added, both after a load and after a delete empties
     * the list.
     */
    public ObservableBoolean hasItems = new ObservableBoolean(false);
    /**
     * In setButtonData a value of 1 selects the double-click icon and text, and any other value,
     * including the default 0, selects long-press.
     */
    public ObservableInt clickType = new ObservableInt();
    public ObservableInt keyId = new ObservableInt();
    public ObservableInt deviceId = new ObservableInt();

    public ObservableInt buttonIcon = new ObservableInt();
    public ObservableField<String> buttonText = new ObservableField<>();

    public DeviceSceneSettingViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        // Reloads the list whenever an action was added to a key (OperationResultEvent). The
        // subscription is added to the disposables so it ends with the view model.
        addDisposable(RxBus.getDefault().toObservable(OperationResultEvent.class).subscribe(new EventConsumer<OperationResultEvent>() {
            @Override
            public void accept(OperationResultEvent refreshEvent) throws Exception {
                if (refreshEvent.isSuccess()) {
                    getData();
                }
            }
        }));
    }

    /**
     * Opens the action picker for the current keyId and deviceId, read at tap time rather than
     * when the command is built.
     */
    public BindingCommand selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/manage/device/control/select")
                    .withInt("keyId", keyId.get())
                    .withInt("deviceId", deviceId.get())
                    .navigation();
        }
    });

    @SuppressLint("CheckResult")
    public void getData() {
        // The list is cleared before the request is sent, so it stays empty while loading and old
        // rows never sit beside new ones.
        items.clear();

        model.deviceKeyList(keyId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<DeviceKeyListResponse>>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(List<DeviceKeyListResponse> list) {
                        // A null or empty response adds one type 2 placeholder instead of rows.
                        // For example, zero actions leaves items with size 1 and hasItems false.
                        if (list != null && list.size() != 0) {
                            hasItems.set(true);

                            for (int i = 0; i < list.size(); i++) {
                                // Each response entry becomes a type 1 row that keeps a reference
                                // to this view model.
                                DeviceSceneItemViewModel itemViewModel = new DeviceSceneItemViewModel(DeviceSceneSettingViewModel.this, list.get(i), 1);
                                items.add(itemViewModel);
                            }
                        } else {
                            hasItems.set(false);
                            DeviceSceneItemViewModel itemViewModel = new DeviceSceneItemViewModel(DeviceSceneSettingViewModel.this, null, 2);
                            items.add(itemViewModel);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void itemDelete(final DeviceSceneItemViewModel item, int keyListId) {

        model.deleteDeviceKey(keyListId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(BaseResponse result) {
                        items.remove(item);
                        // When this removal empties the list, the placeholder is added again, so
                        // the screen shows what getData would show for a key with zero actions.
                        if (items == null || items.size() == 0) {
                            hasItems.set(false);
                            DeviceSceneItemViewModel itemViewModel = new DeviceSceneItemViewModel(DeviceSceneSettingViewModel.this, null, 2);
                            items.add(itemViewModel);
                        }
                    }
                });
    }

    /**
     * Picks the icon and label from clickType, so it must run after clickType has been set.
     */
    public void setButtonData() {
        if (clickType.get() == 1) {
            buttonIcon.set(R.mipmap.ic_double_click_bg);
            buttonText.set("双击");
        } else {
            buttonIcon.set(R.mipmap.ic_long_click_bg);
            buttonText.set("长按");
        }
    }
}
