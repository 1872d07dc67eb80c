/*
 * Holds the home header state: the user's families, the selected family's name, rooms, device
 * count, wallpaper and edit permission. getFamilyList replaces families and then calls
 * getFamilyDetail. That method picks the family matching familyId, or else the first one, saves
 * its id to preferences, and fetches its detail to fill rooms, deviceCountText, canEdit and
 * backgroundRes. A RefreshState bus event with refresh set runs this chain again, and clearData
 * resets the fields to the logged-out placeholder. The commands either open device setup for the
 * first room or raise login and family-list events.
 */
package com.daldaria.module_home.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_home.R;

import java.util.List;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.EventConsumer;
import unnamed.HomeApi;
import unnamed.HomeRepository;
import unnamed.RefreshState;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.TokenStore;

public class HomeFMViewModel extends BaseViewModel<HomeRepository> {
    // 家庭详细数据
    public FamilyDetailResponse familyDetail;

    //房间观察者列表(切换家庭后需要更新)
    public ObservableArrayList<FamilyDetailResponse.RoomsDTO> rooms = new ObservableArrayList<>();

    //权限(能否编辑)
    public ObservableBoolean canEdit = new ObservableBoolean(false);

    //家庭可观察列表
    public ObservableList<FamilyItemResponse> families = new ObservableArrayList<>();
    //当前展示家庭Id
    public ObservableInt familyId = new ObservableInt(0);
    public ObservableField<String> familyName = new ObservableField<>();
    /**
     * Empty when the family has no devices.
     */
    public ObservableField<String> deviceCountText = new ObservableField<>();
    /**
     * Starts at 0 and keeps its previous value when the background code is outside 1 to 9.
     */
    public ObservableInt backgroundRes = new ObservableInt();


    //界面事件
    public FamilyUiEvents uiEvents = new FamilyUiEvents();

    //view事件
    public BindingCommand addDeviceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // familyId 0 means no family is loaded, for example after clearData, and then a tap
            // does nothing. If there is no edit permission, a toast is shown. If there are no
            // rooms, nothing happens.
            if (familyId.get() > 0) {
                if (!canEdit.get()) {
                    ToastUtils.failToastShort("暂无权限编辑");
                } else {
                    if (rooms != null && rooms.size() > 0) {
                        // Device setup always targets the first room. For example, rooms with ids
                        // 12 and 15 send roomId 12.
                        int romId = rooms.get(0).getId();
                        ARouter.getInstance().build("/manage/esptouch/type")
                                .withInt("roomId", romId)
                                .withInt("familyId", familyId.get())
                                .navigation();
                    }
                }
            }
        }
    });

    public BindingCommand checkLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty treats both a null token and an empty token as logged out.
            if (TextUtils.isEmpty(TokenStore.getAccessToken())) {
                uiEvents.loginRequired.setValue(true);
            } else {
                uiEvents.showFamilyList.setValue(true);
            }
        }
    });

    public HomeFMViewModel(@NonNull Application application) {
        super(application, HomeRepository.getInstance(ApiClient.getInstance().create(HomeApi.class)));
        // The subscription is registered with addDisposable so it is tied to this view model. Only
        // events with refresh set to true reload the families.
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class)
                .subscribe(new EventConsumer<RefreshState>() {
                    @Override
                    public void accept(RefreshState state) throws Exception {
                        if (state.isRefresh()){
                            getFamilyList();
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void getFamilyDetail() {
        // These are reset before the request, so until it succeeds addDeviceCommand sees no rooms
        // and no permission. After a failure they stay reset.
        rooms.clear();
        canEdit.set(false);
        if (families != null && families.size() > 0) {
            // The first family is the default, and the loop keeps the last match. For example,
            // with family ids 3 and 7, familyId 7 stays 7, while familyId 0 or 9 becomes 3.
            FamilyItemResponse item = families.get(0);
            for (FamilyItemResponse item1 : families) {
                if (item1.getId() == familyId.get()) {
                    item = item1;
                }
            }

            familyId.set(item.getId());
            familyName.set(item.getName());

            // Saved before the detail request, so it is stored even if that request fails.
            SpUtils.getInstance().put("user_family_id", familyId.get());

            model.getFamilyDetail(familyId.get())
                    .compose(RxUtils.schedulersTransformer())  //线程调度
                    .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<FamilyDetailResponse>(true) {
                        @Override
                        public void printError(String errorMessage) {
                            uiEvents.loadFinished.setValue(true);
                            ToastUtils.failToastShort(errorMessage);
                        }

                        @Override
                        public void onResult(FamilyDetailResponse response) {
                            uiEvents.loadFinished.setValue(true);
                            familyDetail = response;
                            rooms.addAll(response.getRooms());
                            // For example, 3 devices produce "3个设备"; 0 produces an empty string.
                            if (response.getDeviceNum() > 0)
                                deviceCountText.set(response.getDeviceNum() + "个设备");
                            else
                                deviceCountText.set("");
                            // canEdit becomes true only when the logged-in user's id equals the
                            // family's memberId. Without user info it stays false from the reset
                            // at the top.
                            if (TokenStore.getUserInfo() != null) {
                                if (TokenStore.getUserInfo().getId() == response.getMemberId())
                                    canEdit.set(true);
                                else
                                    canEdit.set(false);
                            }
                            if (response.getBackground() == 1) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_blue_bg);
                            } else if (response.getBackground() == 2) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_pink_bg);
                            } else if (response.getBackground() == 3) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_yellow_bg);
                            } else if (response.getBackground() == 4) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_neon_bg);
                            } else if (response.getBackground() == 5) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_white_bg);
                            } else if (response.getBackground() == 6) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_grid_bg);
                            } else if (response.getBackground() == 7) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_daisy_bg);
                            } else if (response.getBackground() == 8) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_pattern_bg);
                            } else if (response.getBackground() == 9) {
                                backgroundRes.set(R.mipmap.ic_wallpaper_mountain_bg);
                            }
                            // Fired last so observers see all the fields already updated. It does
                            // not fire on failure.
                            uiEvents.detailLoaded.setValue(true);
                        }
                    });
        } else {
            // With no families there is no request, but loading is still reported as finished.
            uiEvents.loadFinished.setValue(true);
        }
    }

    @SuppressLint("CheckResult")
    public void getFamilyList() {
        model.getFamilyList()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<FamilyItemResponse>>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        // On failure the previous families are kept and no detail request is made.
                        uiEvents.loadFinished.setValue(true);
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(List<FamilyItemResponse> response) {
                        // families must be replaced before getFamilyDetail runs, because that
                        // method picks the family from this list.
                        families.clear();
                        families.addAll(response);
                        getFamilyDetail();
                    }
                });
    }

    /**
     * Resets to the logged-out placeholder. familyId 0 disables addDeviceCommand, and the next
     * getFamilyDetail picks the first family. canEdit, backgroundRes and familyDetail are left
     * unchanged.
     */
    public void clearData(){
        families.clear();
        familyName.set("请先登录");
        deviceCountText.set("");
        familyId.set(0);
        rooms.clear();
    }

    /**
     * Events the view observes; each is set to true when it fires.
     */
    public class FamilyUiEvents {
        public SingleLiveEvent<Boolean> showFamilyList = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> detailLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loginRequired = new SingleLiveEvent<>();
    }
}
