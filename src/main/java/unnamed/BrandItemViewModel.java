/*
 * Backs one row of a brand list. The constructor fills observable fields either from a Brand or
 * from a custom name, and the click command reads those fields later to open a device-matching
 * screen. The parent BrandListViewModel supplies the deviceId sent on navigation. applianceType
 * both travels with the route and decides which of the two routes is taken.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.tiqiaa.remote.entity.Brand;
import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_manage.viewModel.BrandListViewModel;

public class BrandItemViewModel extends BaseViewModel2<BrandListViewModel> {
    public ObservableField<String> brandName = new ObservableField<>();
    public ObservableInt applianceType = new ObservableInt();
    public ObservableLong brandId = new ObservableLong();
    public ObservableField<String> customName = new ObservableField<>();
    //判断是品牌还是自定义
    public ObservableBoolean hasBrand = new ObservableBoolean(true);

    public BrandItemViewModel(@NonNull BrandListViewModel viewModel, Brand brand, String customName, int type) {
        super(viewModel);
        // A null brand marks a custom entry: brandId stays 0 and brandName stays null, so a click
        // on such a row sends those values.
        if (brand != null) {
            brandId.set(brand.getId());
            // The display name falls back from the Chinese name to the English name to pinyin; for
            // example, an empty brand_cn with brand_en set shows brand_en. TextUtils.isEmpty
            // treats null and empty the same way.
            if (!TextUtils.isEmpty(brand.getBrand_cn())) {
                brandName.set(brand.getBrand_cn());
            } else if (!TextUtils.isEmpty(brand.getBrand_en())) {
                brandName.set(brand.getBrand_en());
            } else {
                brandName.set(brand.getPinyin());
            }
            hasBrand.set(true);
        } else {
            this.customName.set(customName);
            hasBrand.set(false);
        }
        this.applianceType.set(type);
    }

    //点击
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // instanceof is false for null as well, so no navigation happens without a
            // BrandListViewModel parent.
            if (viewModel instanceof BrandListViewModel) {
                // The list's deviceId (hub id) is passed under the "deviceId" key.
                int deviceId = ((BrandListViewModel) viewModel).deviceId.get();
                // Types 2, 7 and 8 open the automatic match route; every other type opens the
                // plain match route with the same four extras.
                if (applianceType.get() == 2
                        || applianceType.get() == 7
                        || applianceType.get() == 8) {
                    ARouter.getInstance().build("/manage/match/device/automatic")
                            .withInt("applianceType", applianceType.get())
                            .withLong("brandId", brandId.get())
                            .withString("brandName", brandName.get())
                            .withInt("deviceId", deviceId)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/manage/match/device")
                            .withInt("applianceType", applianceType.get())
                            .withLong("brandId", brandId.get())
                            .withString("brandName", brandName.get())
                            .withInt("deviceId", deviceId)
                            .navigation();
                }
            }
        }
    });

}
