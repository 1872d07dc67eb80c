/*
 * Shows the account-security screen at /mine/account/safe. It takes no routed parameters and asks
 * its view model to load its data once setup reaches initData.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.AccountSafeViewModel;

import unnamed.MineActAccountSafeBinding;

@Route(path = "/mine/account/safe")
public class AccountSafeActivity extends BaseActivity<MineActAccountSafeBinding, AccountSafeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_account_safe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base initData, so base setup has finished before the view model fills its
        // fields.
        viewModel.setData();
    }
}
