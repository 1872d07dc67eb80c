/*
 * Row model for one city. It copies the City's id and name into observables when it is built, and
 * operatorCommand, when run, opens the "/manage/stb/operator" route with that city and the parent
 * model's deviceId and type.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tiqiaa.tv.entity.City;
import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_manage.viewModel.ProvinceCityViewModel;

public class ProvinceCityItemViewModel extends BaseViewModel2<ProvinceCityViewModel> {

    public ObservableField<String> cityName = new ObservableField<>();
    private ObservableInt cityId = new ObservableInt();

    public ProvinceCityItemViewModel(@NonNull ProvinceCityViewModel viewModel, City entity) {
        super(viewModel);
        cityId.set(entity.getCity_id());
        cityName.set(entity.getCity_name());
    }

    public BindingCommand operatorCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //打开城市对应的运营商页面
            if (ProvinceCityItemViewModel.this.viewModel instanceof ProvinceCityViewModel) {
                // The instanceof test also fails when the parent model is null, and the command
                // then does nothing. deviceId and type are read when the command runs, not when
                // the row is built.
                int deviceId = ((ProvinceCityViewModel) ProvinceCityItemViewModel.this.viewModel).deviceId.get();
                int type = ((ProvinceCityViewModel) ProvinceCityItemViewModel.this.viewModel).type.get();
                ARouter.getInstance().build("/manage/stb/operator").withInt("cityId", cityId.get())
                        .withString("cityName", cityName.get()).withInt("deviceId", deviceId)
                        .withInt("type", type).navigation();
            }

        }
    });
}
