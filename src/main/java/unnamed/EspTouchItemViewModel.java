/*
 * Wraps one ProductResponse for a list cell. The constructor copies its name and base picture into
 * observable fields, and the click command routes to the pairing guide page with the product
 * attached. The family and room ids are read from the parent view model at click time, not when
 * the row is built, so they carry the parent's current values.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.manage.ProductResponse;
import com.daldaria.module_manage.viewModel.EspTouchTypeViewModel;

/**
 * One product of the pairable product list. A click opens the product's pairing guide for the
 * family and room the list was opened for.
 */
public class EspTouchItemViewModel extends BaseViewModel2<EspTouchTypeViewModel> {
    //产品名称
    public ObservableField<String> name = new ObservableField<>();
    //产品图片
    public ObservableField<String> picUrl = new ObservableField<>();

    private final ProductResponse product;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // These extra keys must match the ones the guide page reads.
            ARouter.getInstance().build("/manage/esptouch/tip")
                    .withSerializable("productInfo", product)
                    .withInt("familyId", viewModel.familyId.get())
                    .withInt("roomId", viewModel.roomId.get())
                    .navigation();
        }
    });

    public EspTouchItemViewModel(@NonNull EspTouchTypeViewModel viewModel, ProductResponse product) {
        super(viewModel);
        this.product = product;
        name.set(product.getProName());
        picUrl.set(product.getBasePic());
    }
}
