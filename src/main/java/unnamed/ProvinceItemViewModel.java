/*
 * A province row view model built from a Province, whose id and name are copied into observables.
 * cityCommand navigates with ARouter to the city route, carrying the province id and name plus
 * deviceId and type, which it reads from the parent ProvinceViewModel at tap time.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tiqiaa.tv.entity.Province;
import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_manage.viewModel.ProvinceViewModel;

/**
 * One province row; a tap opens the province's cities.
 */
public class ProvinceItemViewModel extends BaseViewModel2<ProvinceViewModel> {
    public ObservableField<String> provinceName = new ObservableField<>();
    /**
     * This field is private and read only by cityCommand.
     */
    private ObservableInt provinceId = new ObservableInt();

    public ProvinceItemViewModel(@NonNull ProvinceViewModel viewModel, Province province) {
        super(viewModel);
        provinceId.set(province.getProvince_id());
        provinceName.set(province.getProvince_name());
    }

    //打开省份对应的城市页面
    public BindingCommand cityCommand = new BindingCommand(new BindingAction() {
        // The values are read when tapped, so the parent's current deviceId and type are sent even
        // if they changed after this row was built.
        @Override
        public void call() {
            // deviceId holds the hub id and type the appliance type (ProvinceActivity).
            ARouter.getInstance().build("/manage/stb/province/city")
                    .withInt("provinceId", provinceId.get())
                    .withString("provinceName", provinceName.get())
                    .withInt("deviceId", viewModel.deviceId.get())
                    .withInt("type", viewModel.type.get())
                    .navigation();
        }
    });
}
