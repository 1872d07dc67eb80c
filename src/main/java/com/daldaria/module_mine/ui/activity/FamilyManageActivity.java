/*
 * Family list screen: after the base setup it asks the view model to load the families, and the
 * layout binds to that view model through BR.viewModel.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyManageViewModel;

import unnamed.FamilyManageBinding;

@Route(path = "/mine/family/manage")
public class FamilyManageActivity extends BaseActivity<FamilyManageBinding, FamilyManageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_family_manage;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData, so the base setup is done before loading starts.
        viewModel.getFamilyList();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
