/*
 * Backs a family member's detail screen. canDelete, selfId, memberId and familyId are not set here
 * beyond their defaults, so they must be filled before the commands run. deleteCommand and
 * changeLimitCommand only fire events for the view; the view then calls deleteMember or
 * changeMemberLimit. Both calls post ChangeFlag(true) on success, which makes
 * FamilyDetailViewModel reload, and then finish the screen.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.DeleteMemberRequest;
import com.daldaria.module_comm.entity.request.mine.MemberRuleRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ChangeFlag;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class FamilyMemberDetailViewModel extends BaseViewModel<MineApiManager> {

    /**
     * 是否能删改
     */
    public ObservableBoolean canDelete = new ObservableBoolean();

    /**
     * 用户自己Id
     */
    public ObservableInt selfId = new ObservableInt();


    /**
     * 成员Id
     */
    public ObservableInt memberId = new ObservableInt();

    /**
     * 成员家庭id
     */
    public ObservableInt familyId = new ObservableInt();

    /**
     * 昵称
     */
    public ObservableField<String> nameText = new ObservableField<>();

    /**
     * 头像地址
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();

    /**
     * 电话
     */
    public ObservableField<String> phoneText = new ObservableField<>();


    /**
     * 角色
     */
    public ObservableField<String> roleName = new ObservableField<>();

    /**
     * 头像占位图
     */
    public ObservableInt avatarPlaceholderRes = new ObservableInt(0);


    public MemberDetailEvents events = new MemberDetailEvents();

    public FamilyMemberDetailViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    /**
     * 删除成员
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When canDelete is false a tap does nothing and shows no toast. Comparing memberId
            // with selfId stops users from removing themselves; selfId defaults to 0.
            if (canDelete.get()) {
                if (memberId.get() != selfId.get()) {
                    events.deleteConfirmEvent.setValue(true);
                } else {
                    ToastUtils.failToastShort("无法删除自己。");
                }
            }
        }
    });

    /**
     * 权限修改
     */
    public BindingCommand changeLimitCommand = new BindingCommand(new BindingAction() {
        // Opens the role picker.
        @Override
        public void call() {
            // Unlike deleteCommand, this checks neither canDelete nor identity before firing.
            events.changeLimitEvent.setValue(true);
        }
    });


    /**
     * 权限修改
     */
    @SuppressLint("CheckResult")
    public void changeMemberLimit(String role) {
        MemberRuleRequest request = new MemberRuleRequest();
        request.setFamilyId(familyId.get());
        request.setMemberId(memberId.get());
        // Only the exact label "管理者" maps to isAdmin 1, and any other string maps to 0. A null
        // role throws here.
        if (role.equals("管理者")) {
            request.setIsAdmin(1);
        } else {
            request.setIsAdmin(0);
        }
        model.changeMemberLimit(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(String response) {
                        // Notifies the family detail screen to reload before this screen closes.
                        RxBus.getDefault().post(new ChangeFlag(true));
                        finish();
                    }
                });
    }


    /**
     * 删除家庭成员
     */
    @SuppressLint("CheckResult")
    public void deleteMember() {
        DeleteMemberRequest request = new DeleteMemberRequest();
        request.setFamilyId(familyId.get());
        // The member is identified by memberId within familyId, both read at call time.
        request.setMemberId(memberId.get());
        model.deleteMember(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String errorMessage) {
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(String response) {
                        RxBus.getDefault().post(new ChangeFlag(true));
                        finish();
                    }
                });

    }


    /**
     * Inner holder of the two one-shot signals the view observes to show confirmation or the role
     * picker.
     */
    public class MemberDetailEvents {
        public SingleLiveEvent<Boolean> deleteConfirmEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> changeLimitEvent = new SingleLiveEvent<>();
    }
}
