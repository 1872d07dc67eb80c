/*
 * Screen for creating a family. The title bar's back button finishes the activity, and its right
 * text asks the view model to create the family. When the view model fires requestLocationEvent,
 * the screen asks for fine and coarse location under request code 1007. Once granted,
 * permissionSuccess opens /mine/map/location with no extras. A name picked on another screen comes
 * back through onActivityResult under request code 1000 and is written into viewModel.familyName.
 */
package com.daldaria.module_mine.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyCreateViewModel;

import unnamed.MineActFamilyCreateBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/family/create")
public class FamilyCreateActivity extends BaseActivity<MineActFamilyCreateBinding, FamilyCreateViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_family_create;
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {

            }

            @Override
            public void onRightTextClick() {
                // Creation goes through the view model, which holds the name bound from the
                // layout.
                viewModel.createFamily();
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.requestLocationEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Request code 1007 must match the check in permissionSuccess, or a grant opens
                // nothing.
                isEasyPermissions(1007,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless both the OK result code and request code 1000 match.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // Reads the same "familyName" key that FamilyNameActivity puts in its result intent.
            String familyName = data.getStringExtra("familyName");
            viewModel.familyName.set(familyName);
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        if(requestCode == 1007){
            ARouter.getInstance().build("/mine/map/location").navigation();
        }
    }

    @Override
    public void permissionFail(int requestCode) {

    }
}
