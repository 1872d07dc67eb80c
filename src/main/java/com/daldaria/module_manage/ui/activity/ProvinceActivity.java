/*
 * Screen at route /manage/stb/province that lists provinces from the local TV data source. ARouter
 * injects deviceId and type in initParam. initData then loads every province and hands the list to
 * the view model along with those two values.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.tv.entity.Province;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.ProvinceViewModel;

import java.util.List;

import unnamed.LocalTvDataSource;
import unnamed.ProvinceBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/stb/province")
public class ProvinceActivity extends BaseActivity<ProvinceBinding, ProvinceViewModel> {
    @Autowired
    int deviceId;
    @Autowired
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_province;
    }

    @Override
    public void initData() {
        super.initData();
        // The data source is built on the application context rather than this activity.
        List<Province> provinceList = new LocalTvDataSource(getApplicationContext()).getAllProvinces();
        // deviceId and type are stored in the view model's deviceId and type without being changed.
        viewModel.deviceId.set(deviceId);
        viewModel.type.set(type);
        viewModel.getData(provinceList);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills deviceId and type from the intent. Each stays 0 when the route does not supply it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }
}
