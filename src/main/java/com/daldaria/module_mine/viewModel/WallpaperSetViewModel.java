/*
 * Previews and saves the chosen wallpaper for a family. The caller sets wallpaperType and
 * familyId, then calls initData, which maps types 1 to 9 to a full-size background resource.
 * saveCommand calls UpdateFamilyName, which sends the family id and the type as the background. On
 * success it posts RefreshState(true) and ChangeFlag(true) on RxBus, the second also closing
 * WallpaperListViewModel, then shows a toast and finishes.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.UpdateFamilyInfoRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.R;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ChangeFlag;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RefreshState;
import unnamed.RxBus;

public class WallpaperSetViewModel extends BaseViewModel<MineApiManager>
{
    /**
     * Must be set before initData and before saving; both read it.
     */
    public ObservableInt wallpaperType = new ObservableInt();
    public ObservableInt backgroundRes = new ObservableInt();
    /**
     * Defaults to 0 if the caller never sets it, and that value is then sent as the id.
     */
    public ObservableInt familyId = new ObservableInt();
    public BindingCommand saveCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            UpdateFamilyName();
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            finish();
        }
    });

    public WallpaperSetViewModel(@NonNull Application application)
    {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    @SuppressLint("CheckResult")
    public void UpdateFamilyName()
    {
        UpdateFamilyInfoRequest request = new UpdateFamilyInfoRequest();
        request.setId(familyId.get());
        request.setBackground(wallpaperType.get());
        model.updateFamilyInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true)
                {
                    @Override
                    public void printError(String string)
                    {
                        ToastUtils.failToastShort(string);
                    }

                    @Override
                    public void onResult(BaseResponse baseResponse)
                    {
                        // Both events are posted before this screen finishes, so listeners such as
                        // the wallpaper list react while it closes.
                        RxBus.getDefault().post(new RefreshState(true));
                        RxBus.getDefault().post(new ChangeFlag(true));
                        ToastUtils.successToastShort("壁纸设置成功");
                        WallpaperSetViewModel.this.finish();
                    }
                });
    }

    public void initData()
    {
        // Type 4 sets ic_wallpaper_neon_bg; 0 or 10 reaches default and backgroundRes keeps its
        // previous value, 0 on a fresh instance.
        switch (wallpaperType.get())
        {
            case 1:
                backgroundRes.set(R.mipmap.ic_wallpaper_blue_bg);
                break;
            case 2:
                backgroundRes.set(R.mipmap.ic_wallpaper_pink_bg);
                break;
            case 3:
                backgroundRes.set(R.mipmap.ic_wallpaper_yellow_bg);
                break;
            case 4:
                backgroundRes.set(R.mipmap.ic_wallpaper_neon_bg);
                break;
            case 5:
                backgroundRes.set(R.mipmap.ic_wallpaper_white_bg);
                break;
            case 6:
                backgroundRes.set(R.mipmap.ic_wallpaper_grid_bg);
                break;
            case 7:
                backgroundRes.set(R.mipmap.ic_wallpaper_daisy_bg);
                break;
            case 8:
                backgroundRes.set(R.mipmap.ic_wallpaper_pattern_bg);
                break;
            case 9:
                backgroundRes.set(R.mipmap.ic_wallpaper_mountain_bg);
                break;
            default:
                break;
        }
    }
}
