/*
 * Screen for editing the user's nickname: the current name arrives as the "nickName" intent extra
 * and is put into the view model's observable field that the layout binds to. The title bar's
 * right text hands saving to the view model's update, while its back button closes the screen
 * without saving.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.UserNickNameViewModel;

import unnamed.ActivityUserNicknameBinding;

@Route(path = "/mine/user/name")
public class UserNickNameActivity  extends BaseActivity<ActivityUserNicknameBinding, UserNickNameViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_user_nickname;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra yields null when the caller passed no such extra, so the field then
        // starts as null.
        String nickName = getIntent().getStringExtra("nickName");
        viewModel.nickName.set(nickName);
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                viewModel.updateNickname();
            }

            // The right icon has no action on this screen.
            @Override
            public void onRightIconClick() {

            }
        });
    }
}
