/*
 * Backs the room list of one family. setRoomList fills roomItems from a family detail reply and
 * records the family id, which addRoomCommand passes on when opening the room-name screen.
 * deleteItem shows a confirmation dialog whose confirm button runs DeleteRoomListener and then
 * DeleteRoomCallback, which removes the item from roomItems. editMode reaches the rows only
 * through refreshData, and any RoomNameChangedEvent posted on RxBus closes this screen.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.weight.dialog.NormalDialog;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.EventConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RoomItemViewModel;
import unnamed.RoomNameChangedEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

public class RoomListViewModel extends BaseViewModel<MineApiManager> {
    public ObservableList<RoomItemViewModel> roomItems = new ObservableArrayList<>();
    public ItemBinding<RoomItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_room_list);

    /**
     * Family id taken from the last setRoomList reply; stays 0 until one arrives.
     */
    public ObservableInt familyId = new ObservableInt();

    /**
     * Changes reach the rows only when refreshData runs.
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);

    public RoomListViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
        // Any room name change, whatever name it carries, finishes this screen; addDisposable ties
        // the subscription to the view model's disposables.
        addDisposable(RxBus.getDefault().toObservable(RoomNameChangedEvent.class)
                .subscribe(new EventConsumer<RoomNameChangedEvent>() {
                    @Override
                    public void accept(RoomNameChangedEvent event) throws Exception {
                        finish();
                    }
                }));
    }

    public BindingCommand addRoomCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/room/name")
                    .withInt("type", 2)
                    .withInt("familyId",  familyId.get())
                    .navigation();
        }
    });

    //删除房间
    @SuppressLint("CheckResult")
    public void deleteItem(RoomItemViewModel item){
        // The dialog is attached to whatever activity AppManager reports as current at call time.
        NormalDialog dialog = new NormalDialog(AppManager.getAppManager().currentActivity());
        dialog.setContent("删除房间后，原房间内设备将移入未分配房间，是否确认删除？");
        dialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Cancel only closes the dialog. The confirm listener keeps this view model and the item,
        // so the callback can remove that exact item after the server call succeeds.
        dialog.setOnSureListener("删除", new DeleteRoomListener(this, item));
        dialog.show();
    }

    public void refreshData(){
        for(int i = 0; i < roomItems.size(); i++){
            // Pushes the current editMode value to each row in list order.
            roomItems.get(i).setData(editMode.get());
        }
    }

    @SuppressLint("CheckResult")
    public void setRoomList(FamilyDetailResponse response){
        // A null reply leaves both familyId and the list untouched.
        if(response == null) return;
        List<FamilyDetailResponse.RoomsDTO> list = response.getRooms();
        familyId.set(response.getId());
        // The old rows are cleared even when the new room list is null or empty, leaving an empty
        // list.
        roomItems.clear();

        if(list != null && list.size() > 0){
            for(int i = 0; i < list.size(); i++){
                RoomItemViewModel viewModel = new RoomItemViewModel(this, list.get(i));
                roomItems.add(viewModel);
            }
        }

    }
}
