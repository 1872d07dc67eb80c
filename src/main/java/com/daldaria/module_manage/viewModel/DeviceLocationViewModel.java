/*
 * Lets the user move a device to another room of its family. getFamilyDetail lists the family's
 * rooms as DeviceItemViewModels, and itemSelect records the chosen room and passes its id to every
 * item. changelocation submits the device and room. On success it posts a RoomChangedEvent, which
 * DeviceInfoViewModel consumes, and a RefreshState, then closes the screen.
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
import com.daldaria.module_comm.entity.request.manage.DeviceRoomRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DeviceApi;
import unnamed.DeviceItemViewModel;
import unnamed.DeviceManageRepository;
import unnamed.RefreshState;
import unnamed.RoomChangedEvent;
import unnamed.RxBus;

public class DeviceLocationViewModel extends BaseViewModel<DeviceManageRepository> {
    public ObservableInt familyId = new ObservableInt();
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt roomId = new ObservableInt();
    public ObservableField<String> roomName = new ObservableField<>();

    public ObservableList<DeviceItemViewModel> roomItems = new ObservableArrayList<>();
    public ItemBinding<DeviceItemViewModel> roomItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_device_location);


    public DeviceLocationViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    @SuppressLint("CheckResult")
    public void changelocation() {
        // Sends the currently selected room, so itemSelect must run first; otherwise the request
        // and the success event carry whatever roomId and roomName were set on entry.
        DeviceRoomRequest request = new DeviceRoomRequest();
        request.setDeviceId(deviceId.get());
        request.setRoomId(roomId.get());
        model.changeDeviceRoom(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<FamilyDetailResponse>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(FamilyDetailResponse result) {
                        // The event repeats the selected id and name so the info screen can update
                        // without a reload; closing comes after both posts.
                        RxBus.getDefault().post(new RoomChangedEvent(roomId.get(), roomName.get()));
                        RxBus.getDefault().post(new RefreshState(true));
                        finish();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getFamilyDetail() {
        // Cleared before the request so that reloading replaces the list; a null response or null
        // rooms leave it empty.
        roomItems.clear();
        model.getFamilyDetail(familyId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<FamilyDetailResponse>(true) {
                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(FamilyDetailResponse result) {
                        if (result != null && result.getRooms() != null) {
                            if (result.getRooms().size() > 0) {
                                for (int i = 0; i < result.getRooms().size(); i++) {
                                    DeviceItemViewModel item = new DeviceItemViewModel(DeviceLocationViewModel.this, result.getRooms().get(i));
                                    roomItems.add(item);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Stores the chosen room, then passes its id to each item's refreshData; nothing is sent to
     * the server until changelocation.
     */
    public void itemSelect(int roomId, String roomName) {
        this.roomId.set(roomId);
        this.roomName.set(roomName);
        if (roomItems != null && roomItems.size() > 0) {
            for (int i = 0; i < roomItems.size(); i++) {
                roomItems.get(i).refreshData(roomId);
            }
        }
    }
}
