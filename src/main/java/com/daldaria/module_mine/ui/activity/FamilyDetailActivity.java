/*
 * Family detail screen. It reads familyId from the intent, with 0 when the extra is absent, and
 * loads the family's details. It then reacts to five view-model events. A location request asks
 * for permission 1007 and opens the map screen with the family's id, address and coordinates. An
 * invite code opens a dialog that shares the text to WeChat or copies it to the clipboard. An
 * ownership transfer lists the non-owner members and asks for confirmation. Delete and leave each
 * ask for confirmation. The invite, transfer and confirm dialogs are cached in fields and reused.
 * A rename result under request code 1000 updates familyName.
 */
package com.daldaria.module_mine.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.utils.WeChatHelper;
import com.daldaria.module_comm.weight.dialog.InviteCodeDialog;
import com.daldaria.module_comm.weight.dialog.NormalDialog;
import com.daldaria.module_comm.weight.dialog.TransferFamilyDialog;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FamilyDetailBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;

@Route(path = "/mine/family/detail")
public class FamilyDetailActivity extends BaseActivity<FamilyDetailBinding, FamilyDetailViewModel> {

    /**
     * Built on the first invite event and reused afterwards; its listeners are set again on each
     * event so they use the newest code.
     */
    private InviteCodeDialog inviteDialog;
    /**
     * Built on the first transfer event and reused; its member list and click listener are
     * replaced each time.
     */
    private TransferFamilyDialog transferFamilyDialog;
    /**
     * Confirmation for the ownership transfer, built once; its content and listeners are
     * overwritten on each member pick.
     */
    private NormalDialog normalDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_family_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Set before getFamilyDetail so the request uses this id.
        int familyId = getIntent().getIntExtra("familyId", 0);
        viewModel.familyId.set(familyId);
        viewModel.getFamilyDetail();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.requestLocationEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Request code 1007 must match permissionSuccess, which opens the map screen.
                isEasyPermissions(1007, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        });
        viewModel.events.inviteCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (inviteDialog == null) {
                    inviteDialog = new InviteCodeDialog(FamilyDetailActivity.this);
                }
                // Listeners are set after show and replaced on every event, so each click builds
                // the text from the latest code s.
                inviteDialog.show();
                inviteDialog.setOnInviteByWechatListener(new InviteCodeDialog.OnInviteByWechatListener() {
                    @Override
                    public void inviteByWechat() {
                        // Skips sharing silently when there is no user info or the nickname is
                        // empty, because inviteText dereferences the user info and uses the
                        // nickname.
                        if (TokenStore.getUserInfo() == null || TextUtils.isEmpty(TokenStore.getUserInfo().getNickName())) {
                            return;
                        }
                        WeChatHelper.shareTextToWx(FamilyDetailActivity.this, inviteText(s));
                    }
                });
                inviteDialog.setOnInviteByCodeListener(new InviteCodeDialog.OnInviteByCodeListener() {
                    @Override
                    public void inviteByCode() {
                        if (TokenStore.getUserInfo() == null || TextUtils.isEmpty(TokenStore.getUserInfo().getNickName())) {
                            return;
                        }
                        // Same guard as the WeChat path; then the invite text goes to the
                        // clipboard as plain text and a success toast follows.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);  //获取剪贴板管理器
                        ClipData mClipData = ClipData.newPlainText("Label", inviteText(s));
                        cmb.setPrimaryClip(mClipData);
                        ToastUtils.successToastShort("已复制进剪贴板");
                    }
                });
            }
        });
        viewModel.events.transferFamilyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored, so only true opens the picker.
                if (aBoolean) {
                    if (transferFamilyDialog == null) {
                        transferFamilyDialog = new TransferFamilyDialog(FamilyDetailActivity.this);
                    }
                    transferFamilyDialog.show();
                    // Filters out the current owner by id. For example, members with ids 5, 8 and
                    // 12 and familyOwnerId 8 leave 5 and 12 in the dialog.
                    List<FamilyDetailResponse.MembersDTO> temp = viewModel.getMembers();
                    List<FamilyDetailResponse.MembersDTO> members = new ArrayList<>();
                    for(FamilyDetailResponse.MembersDTO dto :temp){
                        if(dto.getId() != viewModel.familyOwnerId.get()){
                            members.add(dto);
                        }
                    }
                    transferFamilyDialog.setMembers(members);
                    transferFamilyDialog.setOnItemClickListener(new TransferFamilyDialog.OnItemClickListener() {
                        @Override
                        public void itemClick(DialogInterface dialog, FamilyDetailResponse.MembersDTO member) {
                            // The picker is dismissed before the confirmation opens, so only one
                            // dialog is visible.
                            transferFamilyDialog.dismiss();
                            if (normalDialog == null) {
                                normalDialog = new NormalDialog(FamilyDetailActivity.this);
                            }
                            // The content names the chosen member and is rebuilt for every pick.
                            normalDialog.setContent("将家庭所有权移交至“" + member.getNickName() + "”之后，你将不在是家庭所有者。");
                            normalDialog.show();
                            // The button callback only dismisses, leaving ownership unchanged.
                            normalDialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            normalDialog.setOnSureListener("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog is dismissed first, then the transfer request for
                                    // the chosen member is sent.
                                    normalDialog.dismiss();
                                    viewModel.transferFamily(member);
                                }
                            });
                            // This overload takes a DialogInterface.OnCancelListener, which fires
                            // when the dialog is cancelled without a button, for example by back
                            // press.
                            normalDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    normalDialog.dismiss();
                                }
                            });
                        }
                    });
                }
            }
        });

        viewModel.events.deleteFamilyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Unlike the transfer dialog, a new confirmation is created on each event;
                    // confirming hands off to deleteFamily.
                    NormalDialog dialog = new NormalDialog(FamilyDetailActivity.this);
                    dialog.setContent("是否删除该家庭？");
                    dialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnSureListener("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.deleteFamily();
                        }
                    });
                    dialog.show();
                }
            }
        });

        viewModel.events.outFamilyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Same confirm pattern as delete; confirming calls outFamily and cancelling
                    // only dismisses.
                    NormalDialog dialog = new NormalDialog(FamilyDetailActivity.this);
                    dialog.setContent("是否退出该家庭？");
                    dialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnSureListener("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.outFamily();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1000 updates the name, which later invite texts then
        // use.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            String familyName = data.getStringExtra("familyName");
            viewModel.familyName.set(familyName);
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        if(requestCode == 1007){
            // Passes the family id, address and coordinates currently held by the view model to
            // the map screen.
            ARouter.getInstance().build("/mine/map/location")
                    .withInt("familyId",viewModel.familyId.get())
                    .withString("locationName",viewModel.address.get())
                    .withDouble("latitude",viewModel.latitude.get())
                    .withDouble("longitude",viewModel.longitude.get())
                    .navigation();
        }
    }

    @Override
    public void permissionFail(int requestCode) {

    }

    /**
     * The invitation: the code, a blank line, then the inviter's nickname and the current family name.
     */
    private String inviteText(String code) {
        // The callers check that the user info is present first; otherwise getNickName would be
        // called on null.
        return "邀请码：" + code + "\n\n" + TokenStore.getUserInfo().getNickName() + "邀请你加入“"+viewModel.familyName.get()+"”。登录 [示例家居] App，前往“我的>家庭管理>加入一个家庭”，输入该邀请码即可";
    }
}
