/*
 * Screen at route /manage/stb/operator that lists TV providers for one city. With a positive
 * cityId the providers come from local data. Otherwise the city is looked up by name through
 * RemoteRepository. If that lookup fails, the user is sent to the province picker and this screen
 * closes.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.tv.entity.City;
import com.tiqiaa.tv.entity.TvProvider;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.StbOperatorViewModel;

import java.util.List;

import unnamed.LocalTvDataSource;
import unnamed.ManageActStbOperatorBinding;
import unnamed.RemoteRepository;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/stb/operator")
public class StbOperatorActivity extends BaseActivity<ManageActStbOperatorBinding, StbOperatorViewModel> {
    @Autowired
    int deviceId;

    @Autowired
    int cityId;

    @Autowired
    String cityName;

    @Autowired
    String provinceName;

    @Autowired
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_stb_operator;
    }

    @Override
    public void initData() {
        super.initData();
        // The title is set before any fallback below, so it keeps the original cityName even when
        // the lookup switches to the province name.
        viewModel.title.set(cityName);
        viewModel.deviceId.set(deviceId);
        viewModel.type.set(type);
        if (cityId > 0) {
            viewModel.cityId.set(cityId);
            List<TvProvider> tvProviderList = new LocalTvDataSource(getApplicationContext()).getProvidersFromCity(cityId);
            viewModel.getData(tvProviderList);
        } else {
            // With no city name the province name is looked up instead. For example, cityId 0, an
            // empty cityName and provinceName P search for P.
            if (TextUtils.isEmpty(cityName)) {
                cityName = provinceName;
            }
            City city = RemoteRepository.getInstance().getCityByName(cityName);
            if (city != null) {
                viewModel.cityId.set(city.getCity_id());
                List<TvProvider> tvProviders = RemoteRepository.getInstance().getProvidersFromCity(city.getCity_id());
                viewModel.getData(tvProviders);
            } else {
                // Only deviceId is passed on to the province picker.
                ARouter.getInstance().build("/manage/stb/province")
                        .withInt("deviceId", deviceId)
                        .navigation();
                // Closing this screen means going back from the picker does not return here.
                finish();
            }
        }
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
