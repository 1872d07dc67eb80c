/*
 * Provides the fixed list of nine wallpaper choices as WallpaperItemViewModel rows, bound through
 * ItemBinding to item_wallpaper_list under BR.viewModel. Each row gets this list model as its
 * first argument. The constructor listens on RxBus for ChangeFlag, which WallpaperSetViewModel
 * posts after a successful save, so this page finishes once a wallpaper has been set.
 */
package com.daldaria.module_mine.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.WallpaperEntity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ChangeFlag;
import unnamed.EventConsumer;
import unnamed.MineApiManager;
import unnamed.RxBus;
import unnamed.WallpaperItemViewModel;

public class WallpaperListViewModel extends BaseViewModel<MineApiManager>
{
    public ObservableList<WallpaperItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<WallpaperItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_wallpaper_list);
    public ObservableInt selectedId = new ObservableInt();
    public WallpaperListViewModel(@NonNull Application application)
    {
        super(application);
        // 壁纸设置完成后关闭列表页
        addDisposable(RxBus.getDefault().toObservable(ChangeFlag.class).subscribe(new EventConsumer<ChangeFlag>()
        {
            @Override
            public void accept(ChangeFlag event) throws Exception
            {
                // Any ChangeFlag event finishes the page; its value is not checked.
                finish();
            }
        }));
    }

    public void initData()
    {
        // Clearing first means repeated initData calls leave nine rows, not eighteen.
        items.clear();
        // The last argument runs 1 to 9, the same numbers WallpaperSetViewModel.initData switches
        // on; for example 1 is blue in both classes.
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_blue_look_bg, "蓝色", 1)));
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_pink_look_bg, "粉色", 2)));
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_yellow_look_bg, "黄色", 3)));
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_neon_look_bg, "霓虹", 4)));
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_white_look_bg, "纯白", 5)));
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_grid_look_bg, "网格", 6)));
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_daisy_look_bg, "小雏菊", 7)));
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_pattern_look_bg, "树纹", 8)));
        items.add(new WallpaperItemViewModel(this, new WallpaperEntity(R.mipmap.ic_wallpaper_mountain_look_bg, "山峦", 9)));
    }
}
