/*
 * Wallpaper list screen on the "/mine/wallpaper/list" route. It receives a familyId from the
 * intent through ARouter injection, hands it to the view model as the selected id, and then asks
 * the view model to load.
 */
package com.daldaria.module_mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.WallpaperListViewModel;

import unnamed.WallpaperListBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/wallpaper/list")
public class WallpaperListActivity extends BaseActivity<WallpaperListBinding, WallpaperListViewModel> {

    @Autowired
    int familyId;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.mine_act_wallpaper_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection comes before the base setup, so familyId holds the extra rather than the int
        // default 0 for the later setup steps.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The selection is in place before viewModel.initData runs, so the load sees it.
        viewModel.selectedId.set(familyId);
        viewModel.initData();
    }
}
