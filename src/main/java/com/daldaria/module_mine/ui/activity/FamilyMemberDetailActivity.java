/*
 * Detail screen for one family member. initData copies the intent extras into view-model
 * observables: family id, whether the viewer is owner, owner id and a serialized member record.
 * Two view-model events drive the UI. deleteConfirmEvent shows a removal confirmation that calls
 * deleteMember. changeLimitEvent opens a one-column picker whose chosen label is passed to
 * changeMemberLimit.
 */
package com.daldaria.module_mine.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.weight.dialog.NormalDialog;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyMemberDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FamilyMemberDetailBinding;
import unnamed.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import unnamed.OptionsSelectListener;

@Route(path = "/mine/family/member")
public class FamilyMemberDetailActivity extends BaseActivity<FamilyMemberDetailBinding, FamilyMemberDetailViewModel> {

    /**
     * Picker labels; the index the picker returns is looked up directly in this list.
     */
    private List<String> options1Items = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_family_member_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Cleared first so a repeated initData does not duplicate the two entries.
        options1Items.clear();
        options1Items.add("管理者");
        options1Items.add("普通成员");
        Intent intent = getIntent();
        int familyId = intent.getIntExtra("familyId", 0);
        boolean isOwner = intent.getBooleanExtra("isOwner", false);
        int familyOwnerId = intent.getIntExtra("familyOwnerId", 0);
        // This extra is required: without it, the getNickName call below throws
        // NullPointerException.
        FamilyDetailResponse.MembersDTO memberInfo = (FamilyDetailResponse.MembersDTO) intent.getSerializableExtra("memberInfo");
        // Only an owner viewer can delete members; isOwner defaults to false when the extra is
        // missing.
        viewModel.canDelete.set(isOwner);
        viewModel.selfId.set(familyOwnerId);
        viewModel.familyId.set(familyId);
        viewModel.nameText.set(memberInfo.getNickName());
        viewModel.avatarUrl.set(memberInfo.getAvatarUrl());
        viewModel.avatarPlaceholderRes.set(R.mipmap.ic_avatar_bg);
        viewModel.phoneText.set(memberInfo.getMobile());
        // isAdmin 1 shows 所有人; any other value, such as 0, shows 普通成员.
        viewModel.roleName.set(memberInfo.getIsAdmin() == 1 ? "所有人" : "普通成员");
        viewModel.memberId.set(memberInfo.getId());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.deleteConfirmEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value opens the confirmation; a new dialog is built each time.
                if (aBoolean) {
                    NormalDialog dialog = new NormalDialog(FamilyMemberDetailActivity.this);
                    dialog.setContent("是否移除该成员？");
                    dialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnSureListener("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.deleteMember();
                        }
                    });
                    dialog.show();
                }

            }
        });
        viewModel.events.changeLimitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored.
                if (!aBoolean) {
                    return;
                }
                // A new picker is built for every event rather than cached.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(FamilyMemberDetailActivity.this, new OptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the picked row. For example, 0 gives 管理者 and 1 gives 普通成员;
                        // options2 and options3 go unused.
                        String item = options1Items.get(options1);
                        viewModel.changeMemberLimit(item);
                    }
                }).build();
                // Null second and third lists leave a single column.
                pvOptions.setPicker(options1Items, null, null);
                pvOptions.show();

            }
        });
    }
}
