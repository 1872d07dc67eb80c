/*
 * Backs a screen for naming a room. On construction it builds eight preset room names from string
 * resources and shows them as rows, and typed text keeps roomName current. addRoomClick creates a
 * room under familyId, and changeRoomName renames the room in roomId. On success both post
 * RoomNameChangedEvent and RefreshState on RxBus and close the screen, while sureClick posts the
 * name change without any request. RoomListViewModel finishes itself when it receives that
 * RoomNameChangedEvent.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.AddRoomRequest;
import com.daldaria.module_comm.entity.request.mine.ChangeRoomRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyRoomEntity;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RefreshState;
import unnamed.RoomNameChangedEvent;
import unnamed.RoomNameItemViewModel;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class RoomNameViewModel extends BaseViewModel<MineApiManager> {

    public ObservableField<String> roomName = new ObservableField<>();
    public ObservableList<RoomNameItemViewModel> roomItems = new ObservableArrayList<>();
    public ItemBinding<RoomNameItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_room_name);

    /**
     * Never set inside this class; addRoomClick sends its current value, which is 0 if no one has
     * set it.
     */
    public ObservableInt familyId = new ObservableInt();
    /**
     * Never set inside this class; changeRoomName sends its current value as the room id.
     */
    public ObservableInt roomId = new ObservableInt();

    /**
     * Preset names shown as rows; filled once in the constructor and not changed afterwards in
     * this class.
     */
    private List<FamilyRoomEntity> defaultRooms = new ArrayList<>();

    public RoomNameEvents events = new RoomNameEvents();

    public class RoomNameEvents{
        public SingleLiveEvent<Boolean> doneEvent = new SingleLiveEvent<>();
    }

    public RoomNameViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
        // The labels come from the current activity's resources, so construction relies on
        // AppManager reporting a current activity; the order of the adds is the order of the rows.
        defaultRooms.clear();
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.living_room)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.bedroom)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.master_bedroom)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.kitchen)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.restaurant)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.toilet)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.children_room)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.study_room)));
        // Rows are built only after all eight presets are in place.
        addRoomItem();
    }

    public BindingCommand<String> nameChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Keeps roomName in step with the text field on every change.
            roomName.set(s);
        }
    });

    public BindingCommand clearNameCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            roomName.set("");
        }
    });

    private void addRoomItem(){
        // Clearing first means a repeated call rebuilds the rows instead of appending duplicates.
        roomItems.clear();
        for(int i = 0; i < defaultRooms.size(); i++){
            // Each row holds this view model and its preset entry.
            RoomNameItemViewModel viewModel = new RoomNameItemViewModel(this, defaultRooms.get(i));
            roomItems.add(viewModel);
        }
    }

    @SuppressLint("CheckResult")
    public void addRoomClick(){
        AddRoomRequest request = new AddRoomRequest();
        request.setId(familyId.get());
        // The request carries the name as a one-element list under the family id.
        List<String> list = new ArrayList<>();
        list.add(roomName.get());
        request.setParams(list);
        model.addRoom(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String err) {
                        ToastUtils.failToastShort(err);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        // The event carries the new name, and RoomListViewModel finishes itself
                        // when it receives it. RefreshState asks listeners to reload, and then
                        // this screen closes too.
                        RxBus.getDefault().post(new RoomNameChangedEvent(roomName.get()));
                        RxBus.getDefault().post(new RefreshState(true));
                        finish();
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void changeRoomName(){
        ChangeRoomRequest request = new ChangeRoomRequest();
        request.setId(roomId.get());
        request.setName(roomName.get());
        // The sort value is always sent as 1.
        request.setSort(1);

        model.changeRoomName(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String err) {
                        ToastUtils.failToastShort(err);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        // Same success sequence as addRoomClick, using the name just sent.
                        RxBus.getDefault().post(new RoomNameChangedEvent(roomName.get()));
                        RxBus.getDefault().post(new RefreshState(true));
                        finish();
                    }
                });
    }

    public void sureClick(){
        // An empty or null name does nothing. Otherwise the name is posted with no server call and
        // no RefreshState, and the screen closes.
        if(!TextUtils.isEmpty(roomName.get())){
            RxBus.getDefault().post(new RoomNameChangedEvent(roomName.get()));
            finish();
        }
    }

    public void setSelectLast(){

    }

}
