/*
 * Shows the account-cancellation tip screen at /mine/account/cancel. The routed type is injected
 * from the intent and then handed to the view model's tipType, so the layout can react to it.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.AccountCancelTipViewModel;

import unnamed.AccountCancelTipBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/account/cancel")
public class AccountCancelTipActivity extends BaseActivity<AccountCancelTipBinding, AccountCancelTipViewModel> {
    @Autowired
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_account_cancel_tip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills type from the intent extra; initData later copies that value into the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base initData so the view model's tipType holds the routed value.
        viewModel.tipType.set(type);
    }

}
