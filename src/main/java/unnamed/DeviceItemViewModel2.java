/*
 * Item view model for one device row under a DeviceListViewModel. The constructor copies the id,
 * family, room, product name and picture from a FamilyDeviceResponse into observable fields for
 * the row layout, and it also keeps the whole response. detailCommand opens the
 * "/mine/device/detail" route through ARouter and passes that response as the serializable extra
 * "deviceinfo".
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_mine.viewModel.DeviceListViewModel;

import java.io.Serializable;

public class DeviceItemViewModel2 extends BaseViewModel2<DeviceListViewModel> {


    public ObservableField<String> familyName = new ObservableField<>();
    public ObservableField<String> room = new ObservableField<>();
    public ObservableInt deviceId = new ObservableInt();

    public ObservableField<String> proName = new ObservableField<>();
    public ObservableField<String> proPic = new ObservableField<>();

    private ObservableField<FamilyDeviceResponse> deviceInfo = new ObservableField<>();


    /**
     * deviceResponse must not be null, because its getters are called at once. The values are
     * copied, so later setter calls on the response do not update these fields.
     */
    public DeviceItemViewModel2(@NonNull DeviceListViewModel viewModel, FamilyDeviceResponse deviceResponse) {
        super(viewModel);

        deviceId.set(deviceResponse.getDeviceId());
        familyName.set(deviceResponse.getFamilyName());
        room.set(deviceResponse.getRoom());
        proName.set(deviceResponse.getProName());
        proPic.set(deviceResponse.getProPic());

        deviceInfo.set(deviceResponse);
    }

    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The Serializable cast is checked at click time and throws ClassCastException if the
            // response type does not implement it.
            ARouter.getInstance().build("/mine/device/detail")
                    .withSerializable("deviceinfo", (Serializable) deviceInfo.get()).navigation();
        }
    });


}
