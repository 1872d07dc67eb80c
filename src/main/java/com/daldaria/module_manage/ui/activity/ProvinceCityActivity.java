/*
 * Screen at route /manage/stb/province/city that lists the cities of one province. ARouter injects
 * the four route values in initParam. initData then passes the province name, deviceId and type to
 * the view model, loads the province's cities from local data and hands over that list.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.tv.entity.City;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.ProvinceCityViewModel;

import java.util.List;

import unnamed.ActProvinceCityBinding;
import unnamed.LocalTvDataSource;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/stb/province/city")
public class ProvinceCityActivity extends BaseActivity<ActProvinceCityBinding, ProvinceCityViewModel> {

    @Autowired
    int provinceId;

    @Autowired
    String provinceName;

    @Autowired
    int deviceId;

    @Autowired
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_province_city;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.provinceName.set(provinceName);
        // deviceId and type go into the view model unchanged from the route.
        viewModel.deviceId.set(deviceId);
        viewModel.type.set(type);
        // If the route omits provinceId it is 0, and that 0 is passed to the lookup as is.
        List<City> cityList = new LocalTvDataSource(getApplicationContext()).getProvinceCities(provinceId);
        viewModel.getData(cityList);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }
}
