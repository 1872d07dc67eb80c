/*
 * Item view model for one set-top-box provider row. The constructor copies the provider's id and
 * name into observable fields. When command runs, it reads device, city and type from the parent
 * StbOperatorViewModel and navigates with ARouter.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tiqiaa.tv.entity.TvProvider;
import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_manage.viewModel.StbOperatorViewModel;

public class StbProviderItemViewModel extends BaseViewModel2<StbOperatorViewModel> {


    public ObservableField<String> providerName = new ObservableField<>();
    public ObservableInt providerId = new ObservableInt();

    public StbProviderItemViewModel(@NonNull StbOperatorViewModel viewModel, TvProvider provider) {
        super(viewModel);
        providerId.set(provider.getId());
        providerName.set(provider.getName());
    }


    //跳转到品牌列表或机顶盒匹配页面
    public BindingCommand command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // instanceof is also false for a null viewModel, so the command does nothing without a
            // parent.
            if (viewModel instanceof StbOperatorViewModel) {
                int deviceId = ((StbOperatorViewModel) viewModel).deviceId.get();
                int cityId = ((StbOperatorViewModel) viewModel).cityId.get();
                int type = ((StbOperatorViewModel) viewModel).type.get();
                // A providerId of -1 goes to "/manage/brand/list" with only type and deviceId. Any
                // other id, for example 12, goes to the device-matching page with city, device,
                // provider and type.
                if (providerId.get() == -1) {
                    ARouter.getInstance().build("/manage/brand/list")
                            .withInt("type", type)
                            .withInt("deviceId", deviceId).navigation();
                } else {
                    ARouter.getInstance().build("/manage/match/stb/device")
                            .withInt("cityId",cityId)
                            .withInt("deviceId", deviceId)
                            .withInt("providerId", providerId.get())
                            .withString("providerName", providerName.get())
                            .withInt("type", type)
                            .navigation();
                }
            }
        }
    });
}
