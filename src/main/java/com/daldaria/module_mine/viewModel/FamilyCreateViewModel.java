/*
 * Collects the data for a new family, a name, an optional address with coordinates and room names,
 * and submits them in one create request. The room list starts with eight default rooms read from
 * string resources. Rooms named elsewhere arrive as RoomNameChangedEvent and are added to both
 * rooms and roomNames, and roomNames is what the request sends. A chosen location arrives as
 * LocationEvent and fills address, latitude and longitude. After a successful create the ViewModel
 * posts refresh events and closes the screen.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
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
import unnamed.EventConsumer;
import unnamed.FamilyApi;
import unnamed.FamilyRefreshEvent;
import unnamed.FamilyRoomItemViewModel;
import unnamed.LocationEvent;
import unnamed.MineApiManager;
import unnamed.RefreshState;
import unnamed.RoomNameChangedEvent;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;

public class FamilyCreateViewModel extends BaseViewModel<MineApiManager> {

    public ObservableList<FamilyRoomItemViewModel> rooms = new ObservableArrayList<>();
    public ItemBinding<FamilyRoomItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_family_create);

    public ObservableField<String> familyName = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableDouble latitude = new ObservableDouble();
    public ObservableDouble longitude = new ObservableDouble();

    /**
     * Within this class, names enter only through the RoomNameChangedEvent handler. The default
     * rooms shown in rooms are not added here.
     */
    public List<String> roomNames = new ArrayList<>();

    /**
     * Rebuilt in the constructor from resource strings and used only to seed rooms.
     */
    private List<FamilyRoomEntity> defaultRooms = new ArrayList<>();


    public UiEvents uiEvents = new UiEvents();

    /**
     * UI事件
     */
    public class UiEvents {
        /**
         * locationCommand only fires this event. The command itself sends no request.
         */
        public SingleLiveEvent<Boolean> requestLocationEvent = new SingleLiveEvent<>();
    }


    /**
     * Passes the current name and starts the naming page with request code 1000 on the current
     * activity. This command does not change familyName.
     */
    public BindingCommand chooseNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/family/name")
                    .withString("familyName", familyName.get())
                    .navigation(AppManager.getAppManager().currentActivity(), 1000);

        }
    });


    /**
     * Passes type 1 only. In this class, rooms grow solely in the RoomNameChangedEvent handler.
     */
    public BindingCommand addRoomCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/room/name")
                    .withInt("type", 1).navigation();

        }
    });

    public BindingCommand locationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.requestLocationEvent.setValue(true);

        }
    });

    public FamilyCreateViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));

        // Strings are read through the current activity, so this ViewModel has to be created while
        // AppManager has a current activity.
        defaultRooms.clear();
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.living_room)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.bedroom)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.master_bedroom)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.kitchen)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.restaurant)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.toilet)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.children_room)));
        defaultRooms.add(new FamilyRoomEntity(AppManager.getAppManager().currentActivity().getResources().getString(R.string.study_room)));

        roomNames.clear();

        // Fills rooms from defaultRooms, while roomNames stays empty.
        addRoomItem();

        addDisposable(RxBus.getDefault().toObservable(RoomNameChangedEvent.class).subscribe(new EventConsumer<RoomNameChangedEvent>() {
            @Override
            public void accept(RoomNameChangedEvent event) throws Exception {
                // Blank names are dropped. Names are appended with no duplicate check, so naming
                // the same room twice adds it twice to both lists.
                if (!TextUtils.isEmpty(event.getRoomName())) {
                    FamilyRoomItemViewModel model = new FamilyRoomItemViewModel(FamilyCreateViewModel.this, new FamilyRoomEntity(event.getRoomName()));
                    rooms.add(model);
                    roomNames.add(event.getRoomName());
                }
            }
        }));

        addDisposable(RxBus.getDefault().toObservable(LocationEvent.class).subscribe(new EventConsumer<LocationEvent>() {
            @Override
            public void accept(LocationEvent event) throws Exception {
                // Reads the name and point of the event's tip. The coordinates are only sent when
                // address is non-empty.
                if (event != null) {
                    address.set(event.getTip().getName());
                    latitude.set(event.getTip().getPoint().getLatitude());
                    longitude.set(event.getTip().getPoint().getLongitude());
                }
            }
        }));
    }

    private void addRoomItem() {
        // Cleared first so that calling this again never duplicates the default rows.
        rooms.clear();
        for (int i = 0; i < defaultRooms.size(); i++) {
            FamilyRoomItemViewModel model = new FamilyRoomItemViewModel(FamilyCreateViewModel.this, defaultRooms.get(i));
            rooms.add(model);
        }
    }

    /**
     * Rejects a null or empty name with a toast. Otherwise it submits with loading set to true.
     */
    public void createFamily() {
        if (TextUtils.isEmpty(familyName.get())) {
            ToastUtils.failToastShort("请输入家庭名称");
            return;
        }
        onCreateFamily(true);
    }


    @SuppressLint("CheckResult")
    public void onCreateFamily(boolean loading) {
        FamilyCreateRequest request = new FamilyCreateRequest();
        request.setName(familyName.get());
        request.setParams(roomNames);
        // Example: with no location picked, address stays empty, so the request carries none of
        // longitude, latitude or address.
        if (!TextUtils.isEmpty(address.get())) { // 自选地址
            request.setLongitude(longitude.get());
            request.setLatitude(latitude.get());
            request.setAddress(address.get());
        }
        model.onFamilyCreate(request)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(FamilyCreateViewModel.this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(loading) {
                    @Override
                    public void printError(String error) {
                        // On failure the screen stays open and no event is posted.
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        // FamilyRefreshEvent and RefreshState go out before finish(). RefreshState
                        // also makes DeviceManageViewModel reload.
                        RxBus.getDefault().post(new FamilyRefreshEvent(true));
                        RxBus.getDefault().post(new RefreshState(true));
                        finish();
                    }
                });

    }

}
