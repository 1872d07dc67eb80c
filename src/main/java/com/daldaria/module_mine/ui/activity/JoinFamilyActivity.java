/*
 * Joins a family from a titled screen. The title's right text starts the join in the view model,
 * and either the view model's join-success event or the back button closes the screen.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.JoinFamilyViewModel;

import unnamed.JoinFamilyBinding;

@Route(path = "/mine/family/join")
public class JoinFamilyActivity extends BaseActivity<JoinFamilyBinding, JoinFamilyViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_join_family;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event's value is ignored; any emission finishes the activity.
        viewModel.events.joinSuccessEvent.observe(this, isFinishCallback -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        // Title clicks are wired in initData; the right icon has no action on this screen.
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                viewModel.joinFamilyClick();
            }

            @Override
            public void onRightIconClick() {

            }
        });
    }
}
