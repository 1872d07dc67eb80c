/*
 * Drives binding a new device into a room. getFamilyDetail loads a family, and setRoomList turns
 * its rooms into item view models in items. showWifiDialog records the chosen room and asks the
 * view for the wifi dialog, and bindDevice then fetches a device token for that room and family. A
 * returned token sets bindingEvent to true; loopBindDevice then sends the token with deviceSerial
 * and, on success, sets bindingEvent to false and bindSuccessEvent to true. The steps need this
 * order, because the token request needs nonzero roomId and familyId, and the bind request needs
 * both the token and the serial. The screen also finishes when RxBus delivers a RefreshState with
 * refresh set.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.response.manage.BindDeviceResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SingleLiveEvent;
import unnamed.RoomEspTouchItemViewModel;
import unnamed.EventConsumer;
import unnamed.RefreshState;
import unnamed.DeviceManageRepository;
import unnamed.DeviceApi;
import unnamed.RxBus;

public class RoomEspTouchViewModel extends BaseViewModel<DeviceManageRepository> {
    public ObservableList<RoomEspTouchItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item is bound to the item_room_esptouch layout through its BR.viewModel variable.
     */
    public ItemBinding<RoomEspTouchItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_room_esptouch);

    public ObservableInt familyId = new ObservableInt();
    public ObservableInt roomId = new ObservableInt();
    public ObservableField<String> deviceToken = new ObservableField<>();
    public ObservableField<String> deviceSerial = new ObservableField<>();

    public StatusEvents statusEvents = new StatusEvents();
    public RoomEspTouchViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        // The subscription is registered with addDisposable; a RefreshState(true), such as
        // RemoteSetViewModel posts after a rename or delete, closes this screen.
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class)
                .subscribe(new EventConsumer<RefreshState>() {
                    @Override
                    public void accept(RefreshState refreshState) throws Exception {
                        if (refreshState.isRefresh()){
                            finish();
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    private void getDeviceToken(){
        // Returns with no request and no event while either id is still 0, the ObservableInt
        // default, for example when no family detail has loaded or no room was picked through
        // showWifiDialog.
        if (roomId.get()==0 || familyId.get()==0)
            return;
        DeviceTokenRequest request = new DeviceTokenRequest();
        request.setRoomId(roomId.get());
        request.setFamilyId(familyId.get());
        model.getDeviceToken(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true){
                    @Override
                    public void printError(String message) {
                        ToastUtils.failToastShort(message);
                    }

                    @Override
                    public void onResult(String s) {
                        // The token is stored before bindingEvent turns true, so loopBindDevice
                        // can read it once the view reacts.
                        deviceToken.set(s);
                        statusEvents.bindingEvent.setValue(true);
                    }
                });
    }


    public void bindDevice(){
        // Only the token request runs here; sending the serial is a separate call to
        // loopBindDevice.
        getDeviceToken();
    }


    @SuppressLint("CheckResult")
    public void getFamilyDetail(int familyId){
        model.getFamilyDetail(familyId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<FamilyDetailResponse>(true) {
                    @Override
                    public void printError(String message) {
                        ToastUtils.failToastShort(message);
                    }

                    @Override
                    public void onResult(FamilyDetailResponse response) {
                        setRoomList(response);
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void loopBindDevice(){
        // Without both a token and a serial, no request is sent and bindingEvent reports false.
        if (TextUtils.isEmpty(deviceToken.get())
                || TextUtils.isEmpty(deviceSerial.get())){
            statusEvents.bindingEvent.setValue(false);
            return;
        }
        DeviceBindRequest request = new DeviceBindRequest();
        request.setToken(deviceToken.get());
        request.setSerial(deviceSerial.get());
        model.loopBindDevice(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BindDeviceResponse>(true) {
                    @Override
                    public void printError(String message) {
                        ToastUtils.failToastShort(message);
                        // A failed bind both shows the message and clears bindingEvent.
                        statusEvents.bindingEvent.setValue(false);
                    }

                    @Override
                    public void onResult(BindDeviceResponse bindDeviceResponse) {
                        // bindingEvent is cleared before bindSuccessEvent is raised.
                        statusEvents.bindingEvent.setValue(false);
                        statusEvents.bindSuccessEvent.setValue(true);
                    }
                });
    }
    @SuppressLint("CheckResult")
    public void setRoomList(FamilyDetailResponse response) {
        // A null response leaves both familyId and items as they were.
        if (response == null)return;
        List<FamilyDetailResponse.RoomsDTO> data = response.getRooms();
        // familyId is taken from the response, so getDeviceToken later uses the loaded family's
        // id.
        familyId.set(response.getId());
        // The list is cleared even when the new room list is null or empty, which leaves it empty;
        // each new item receives this view model and its room.
        items.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                RoomEspTouchItemViewModel itemViewModel = new RoomEspTouchItemViewModel(this, data.get(i));
                items.add(itemViewModel);
            }
        }
    }





    public void showWifiDialog(int room_id){
        // roomId has to be set before the dialog event, because getDeviceToken reads it once the
        // user goes on to bind.
        roomId.set(room_id);
        statusEvents.showWifiDialogEvent.setValue(true);
    }

    public class StatusEvents{
        /**
         * 显示wifi弹窗
         */
        public SingleLiveEvent<Boolean> showWifiDialogEvent = new SingleLiveEvent<>();
        /**
         * 正在绑定事件
         */
        public SingleLiveEvent<Boolean> bindingEvent = new SingleLiveEvent<>();
        /**
         * 绑定成功事件
         */
        public SingleLiveEvent<Boolean> bindSuccessEvent = new SingleLiveEvent<>();
    }


}
