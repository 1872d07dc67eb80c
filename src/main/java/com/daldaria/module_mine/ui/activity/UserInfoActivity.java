/*
 * Shows the user's profile and asks the view model to fetch it again every time the screen
 * resumes, including when it is first shown.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.UserInfoViewModel;

import unnamed.UserInfoBinding;

@Route(path = "/mine/user/info")
public class UserInfoActivity extends BaseActivity<UserInfoBinding, UserInfoViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first show, so each resume, not only a return, issues a new
        // fetch.
        viewModel.getUserInfo();
    }
}
