/*
 * Wallpaper settings screen on the "/mine/wallpaper/set" route. It receives a familyId and a
 * wallpaper type as intent extras through ARouter injection, copies both into the view model's
 * observable fields, and then lets the view model load.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.WallpaperSetViewModel;

import unnamed.ActWallpaperSetBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/wallpaper/set")
public class WallpaperSetActivity extends BaseActivity<ActWallpaperSetBinding, WallpaperSetViewModel> {

    @Autowired
    int familyId;
    @Autowired
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.mine_act_wallpaper_set;
    }

    @Override
    public int initVariableId() {
        return  BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection runs first in initParam, so both fields hold their extras rather than the int
        // default 0 for the later setup steps.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Both values are set before viewModel.initData, so its loading sees the passed family and
        // type.
        viewModel.familyId.set(familyId);
        viewModel.wallpaperType.set(type);
        viewModel.initData();
    }
}
