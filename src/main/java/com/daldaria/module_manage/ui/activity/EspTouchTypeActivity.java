/*
 * Screen at route /manage/esptouch/type that receives a family id and room id through ARouter,
 * hands them to its view model, asks it to load its data, and closes itself when the view model's
 * close event carries true.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.EspTouchTypeViewModel;

import unnamed.EspTouchTypeBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/esptouch/type")
public class EspTouchTypeActivity extends BaseActivity<EspTouchTypeBinding, EspTouchTypeViewModel> {

    @Autowired
    int familyId;

    @Autowired
    int roomId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_esptouch_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills familyId and roomId from the intent extras before the base initialisation
        // continues.
        ARouter.getInstance().inject(EspTouchTypeActivity.this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids reach the view model before setData is called.
        viewModel.roomId.set(roomId);
        viewModel.familyId.set(familyId);
        viewModel.setData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored; only true finishes the screen.
                if (aBoolean) {
                    finish();
                }
            }
        });
    }
}
