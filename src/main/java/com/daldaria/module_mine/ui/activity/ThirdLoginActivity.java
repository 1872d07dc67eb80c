/*
 * Routable screen that only supplies its layout and the binding variable for ThirdLoginViewModel,
 * adding no behaviour of its own.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ThirdLoginViewModel;

import unnamed.ThirdLoginBinding;

@Route(path = "/mine/third/login")
public class ThirdLoginActivity extends BaseActivity<ThirdLoginBinding, ThirdLoginViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_third_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
