/*
 * Backs a family detail screen. getFamilyDetail loads one family by familyId and spreads the
 * response into observable fields and a member list for data binding. It also caches the raw
 * response for the room list screen and for getMembers. The isOwner flag it computes gates the
 * bound commands: owner-only actions show a toast for everyone else, and actionCommand picks
 * between the delete and leave events. Commands that need the view fire one-shot events in
 * FamilyDetailEvents, and the view then calls transferFamily, deleteFamily or outFamily. familyId
 * must be set before any load or command, because every request and navigation reads it.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.TransferFamilyRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LocationEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ChangeFlag;
import unnamed.EventConsumer;
import unnamed.FamilyApi;
import unnamed.FamilyMemberViewModel;
import unnamed.FamilyRefreshEvent;
import unnamed.MineApiManager;
import unnamed.RefreshState;
import unnamed.RoomNameChangedEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.TokenStore;

public class FamilyDetailViewModel extends BaseViewModel<MineApiManager> {

    /**
     * 家庭详情
     */
    private FamilyDetailResponse familyDetail;

    /**
     * 成员头像列表
     */
    public ObservableList<FamilyMemberViewModel> members = new ObservableArrayList<>();

    /**
     * recycleView Adapter
     */
    public ItemBinding<FamilyMemberViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_family_detail_member);

    /**
     * 家庭ID
     */
    public ObservableInt familyId = new ObservableInt();

    /**
     * 家庭所有者ID
     */
    public ObservableInt familyOwnerId = new ObservableInt();

    /**
     * 是否是家庭所有者
     */
    public ObservableBoolean isOwner = new ObservableBoolean();

    /**
     * 退出家庭 && 删除家庭
     */
    public ObservableField<String> actionText = new ObservableField<>("退出家庭");

    /**
     * 是否是家庭管理员
     */
    public ObservableBoolean isAdmin = new ObservableBoolean(false);


    /**
     * 家庭名称
     */
    public ObservableField<String> familyName = new ObservableField<>();

    /**
     * 房间
     */
    public ObservableField<String> roomsLabel = new ObservableField<>();

    /**
     * 房间 数量
     */
    public ObservableField<String> roomsCountLabel = new ObservableField<>();


    /**
     * 设备
     */
    public ObservableField<String> deviceLabel = new ObservableField<>();

    /**
     * 成员
     */
    public ObservableField<String> memberCountLabel = new ObservableField<>();


    /**
     * 地址
     */
    public ObservableField<String> address = new ObservableField<>();

    /**
     * 纬度
     */
    public ObservableDouble latitude = new ObservableDouble();

    /**
     * 经度
     */
    public ObservableDouble longitude = new ObservableDouble();

    /**
     * 邀请码
     */
    public ObservableField<String> inviteCode = new ObservableField<>();

    /**
     * 壁纸背景
     */
    public ObservableInt backgroundRes = new ObservableInt();

    /**
     * One holder of SingleLiveEvents per view model, each a one-shot signal to the observing view
     * rather than bound state.
     */
    public FamilyDetailEvents events = new FamilyDetailEvents();

    public FamilyDetailViewModel(@NonNull Application application) {
        // The model is a MineApiManager wrapping a FamilyApi client made by ApiClient, and every
        // request below goes through it.
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
        // Each bus subscription is registered through addDisposable. A room rename anywhere
        // triggers a full reload, so roomsLabel and roomsCountLabel pick up the change.
        addDisposable(RxBus.getDefault().toObservable(RoomNameChangedEvent.class).subscribe(new EventConsumer<RoomNameChangedEvent>() {
            @Override
            public void accept(RoomNameChangedEvent event) throws Exception {
                getFamilyDetail();
            }
        }));
        // FamilyMemberDetailViewModel posts ChangeFlag after a role change or member removal, and
        // reloading here rebuilds the member list and isAdmin from the server.
        addDisposable(RxBus.getDefault().toObservable(ChangeFlag.class).subscribe(new EventConsumer<ChangeFlag>() {
            @Override
            public void accept(ChangeFlag changeFlag) throws Exception {
                getFamilyDetail();
            }
        }));
        // A LocationEvent only changes the local address and coordinates; nothing is sent to the
        // server here.
        addDisposable(RxBus.getDefault().toObservable(LocationEvent.class).subscribe(new EventConsumer<LocationEvent>() {
            @Override
            public void accept(LocationEvent addressEvent) throws Exception {
                // Only the event itself is null-checked; getTip and getPoint are dereferenced
                // directly.
                if (addressEvent != null) {
                    address.set(addressEvent.getTip().getName());
                    latitude.set(addressEvent.getTip().getPoint().getLatitude());
                    longitude.set(addressEvent.getTip().getPoint().getLongitude());
                }
            }
        }));
    }


    /**
     * 编辑家庭名字
     */
    public BindingCommand editNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isOwner.get()) {
                ToastUtils.failToastShort("暂无权限编辑");
                return;
            }
            // Opens the name editor with editType 2 and the current id and name, started for a
            // result with request code 1000 from the current activity.
            ARouter.getInstance().build("/mine/family/name").withInt("editType", 2).withInt("familyId", familyId.get()).withString("familyName", familyName.get()).navigation(AppManager.getAppManager().currentActivity(), 1000);
        }
    });


    /**
     * 房间列表
     */
    public BindingCommand roomListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isOwner.get()) {
                ToastUtils.failToastShort("暂无权限编辑");
                return;
            }
            // Passes the whole cached response, which stays null until the first getFamilyDetail
            // succeeds.
            ARouter.getInstance().build("/mine/room/list").withSerializable("familyDetail", familyDetail).navigation();
        }
    });


    /**
     * 移交家庭
     */
    public BindingCommand ownerRoomsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Transfer is owner-only. The view shows the member picker when transferFamilyEvent fires.
            if (!isOwner.get()) {
                ToastUtils.failToastShort("暂无权限编辑");
                return;
            }
            events.transferFamilyEvent.setValue(true);
        }
    });


    /**
     * 家庭地址
     */
    public BindingCommand memberListCommand = new BindingCommand(new BindingAction() {
        // Any member may open the address picker. Unlike the other commands, there is no owner check.
        @Override
        public void call() {
            events.requestLocationEvent.setValue(true);
        }
    });


    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the same isOwner flag that set actionText during the last load, so the button
            // label and the event it fires match.
            if (isOwner.get()) {
                // 删除家庭
                events.deleteFamilyEvent.setValue(true);
            } else {
                // 退出家庭
                events.outFamilyEvent.setValue(true);
            }
        }
    });


    public BindingCommand wallpaperCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isOwner.get()) {
                ToastUtils.failToastShort("暂无权限编辑");
                return;
            }
            // Only the family id is passed; a newly chosen wallpaper appears here after a reload
            // maps the background code again.
            ARouter.getInstance().build("/mine/wallpaper/list").withInt("familyId", familyId.get()).navigation();
        }
    });

    public class FamilyDetailEvents {
        /**
         * Carries the invite code string filled in by inviteMember; the other events only carry
         * true.
         */
        public SingleLiveEvent<String> inviteCodeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> transferFamilyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> requestLocationEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> deleteFamilyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> outFamilyEvent = new SingleLiveEvent<>();
    }

    /**
     * 获取家庭成员和房间&&设备信息
     */
    @SuppressLint("CheckResult")
    public void getFamilyDetail() {
        // The request runs through the schedulers and exception transformers. doOnSubscribe hands
        // the subscription's Disposable to this view model, and the observer then fills the
        // fields.
        model.getFamilyDetail(familyId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<FamilyDetailResponse>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(FamilyDetailResponse response) {
                        // Cached before anything else so roomListCommand and getMembers see the
                        // latest response.
                        familyDetail = response;

                        inviteCode.set(response.getInviteCode());

                        // The response's memberId is treated as the owner id. The user counts as
                        // owner only when that id equals the logged-in user's id; with no user
                        // info stored, isOwner is false.
                        familyOwnerId.set(response.getMemberId());
                        if (TokenStore.getUserInfo() != null) {
                            isOwner.set(response.getMemberId() == TokenStore.getUserInfo().getId());
                        } else {
                            isOwner.set(false);
                        }

                        // Recomputed on each load, so after a transfer the label switches from
                        // delete to leave.
                        if (isOwner.get()) {
                            actionText.set("删除家庭");
                        } else {
                            actionText.set("退出家庭");
                        }

                        familyName.set(response.getName());

                        // 房间设备
                        if (response.getRooms() != null && response.getRooms().size() > 0) {
                            roomsLabel.set("房间 " + response.getRooms().size());
                            roomsCountLabel.set(response.getRooms().size() + "个房间");
                        } else {
                            roomsLabel.set("房间 " + 0);
                            roomsCountLabel.set("0个房间");
                        }
                        // The device count is concatenated as returned, with no null or zero
                        // handling.
                        deviceLabel.set("设备 " + response.getDeviceNum());

                        // 地址
                        if (!TextUtils.isEmpty(response.getAddress())) {
                            address.set(response.getAddress());
                            latitude.set(response.getLatitude());
                            longitude.set(response.getLongitude());
                        }


                        // 成员
                        members.clear();

                        // The list was cleared just before, so repeated loads do not duplicate
                        // members.
                        if (response.getMembers() != null && response.getMembers().size() > 0) {
                            memberCountLabel.set("成员 " + response.getMembers().size());

                            for (int i = 0; i < response.getMembers().size(); i++) {
                                // Each member view model gets this view model as its parent.
                                FamilyMemberViewModel item = new FamilyMemberViewModel(FamilyDetailViewModel.this, response.getMembers().get(i));
                                members.add(item);

                                // 获取当前用户的权限级别
                                if (TokenStore.getUserInfo() != null && TokenStore.getUserInfo().getId() == response.getMembers().get(i).getId()) {
                                    if (response.getMembers().get(i).getIsAdmin() == 1) {
                                        isAdmin.set(true);
                                    } else {
                                        isAdmin.set(false);
                                    }
                                }
                            }

                        } else {
                            memberCountLabel.set("成员 " + 0);
                        }

                        // The owner gets one extra trailing entry of type 1 with no member data,
                        // so 3 members become 4 items. That entry is not in familyDetail's member
                        // list.
                        if (isOwner.get()) {
                            FamilyDetailResponse.MembersDTO member = new FamilyDetailResponse.MembersDTO();
                            member.setType(1);
                            FamilyMemberViewModel item = new FamilyMemberViewModel(FamilyDetailViewModel.this, member);
                            members.add(item);
                        }


                        // 家庭壁纸
                        if (response.getBackground() == 1) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_blue_bg_2);
                        } else if (response.getBackground() == 2) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_pink_bg_2);
                        } else if (response.getBackground() == 3) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_yellow_bg_2);
                        } else if (response.getBackground() == 4) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_neon_bg_2);
                        } else if (response.getBackground() == 5) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_white_bg_2);
                        } else if (response.getBackground() == 6) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_grid_bg_2);
                        } else if (response.getBackground() == 7) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_daisy_bg_2);
                        } else if (response.getBackground() == 8) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_pattern_bg_2);
                        } else if (response.getBackground() == 9) {
                            backgroundRes.set(R.mipmap.ic_wallpaper_mountain_bg_2);
                        }
                    }
                });
    }

    /**
     * Returns the member list of the last loaded response, without the type-1 extra entry. It is
     * null before the first successful load or when the response had no list.
     */
    public List<FamilyDetailResponse.MembersDTO> getMembers() {
        if (familyDetail != null) {
            return familyDetail.getMembers();
        }

        return null;
    }

    /**
     * 邀请家庭成员
     */
    public void inviteMember() {
        // Sends the inviteCode held now, which is null until a load has set it.
        events.inviteCodeEvent.setValue(inviteCode.get());
    }


    /**
     * 查看家庭成员详情
     */
    public void lookMember(FamilyDetailResponse.MembersDTO member) {
        // Passes the member together with family id, owner flag and owner id, so the member screen
        // has the permission context.
        ARouter.getInstance().build("/mine/family/member")
                .withSerializable("memberInfo", member)
                .withInt("familyId", familyId.get())
                .withBoolean("isOwner", isOwner.get())
                .withInt("familyOwnerId", familyOwnerId.get())
                .navigation();
    }

    /**
     * 移交家庭的所有者
     */
    @SuppressLint("CheckResult")
    public void transferFamily(FamilyDetailResponse.MembersDTO member) {
        // Builds the request from the current familyId and the chosen member's id; member must be
        // non-null.
        TransferFamilyRequest request = new TransferFamilyRequest();
        request.setFamilyId(familyId.get());
        request.setMemberId(member.getId());
        model.transferFamily(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        // Reloads after a transfer so isOwner, actionText and the owner-only
                        // commands reflect the new owner.
                        getFamilyDetail();
                        ToastUtils.successToastShort("转移成功");
                    }
                });
    }


    /**
     * 删除家庭
     */
    @SuppressLint("CheckResult")
    public void deleteFamily() {
        model.deleteFamily(familyId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {

                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        // FamilyRefreshEvent(true) makes FamilyManageViewModel reload its list.
                        // RefreshState is also posted, and then the screen is finished.
                        RxBus.getDefault().post(new FamilyRefreshEvent(true));
                        RxBus.getDefault().post(new RefreshState(true));
                        ToastUtils.successToastShort("删除家庭成功");
                        finish();
                    }
                });
    }

    /**
     * 退出家庭
     */
    @SuppressLint("CheckResult")
    public void outFamily() {
        model.outFamily(familyId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {

                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(BaseResponse response) {
                        // Leaving posts only FamilyRefreshEvent, not RefreshState, before closing.
                        RxBus.getDefault().post(new FamilyRefreshEvent(true));
                        ToastUtils.successToastShort("退出家庭成功");
                        finish();
                    }
                });
    }
}
