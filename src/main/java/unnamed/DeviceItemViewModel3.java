/*
 * Wraps one FamilyDeviceResponse as observable fields for a grid cell and lets the cell toggle its
 * own tick. The constructor copies the picture, name, room and online state and picks a signal
 * icon. The click command flips isChecked and swaps checkIconRes to match. It then reports the new
 * state, the response and this row to the parent DeviceManageViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceManageViewModel;

/**
 * One device or IR remote in the device manage grid; a click ticks or unticks it for deletion.
 */
public class DeviceItemViewModel3 extends BaseViewModel2<DeviceManageViewModel> {
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> roomName = new ObservableField<>();
    public ObservableInt isOnline = new ObservableInt();
    public ObservableBoolean isShowWifi = new ObservableBoolean(false);
    public ObservableInt isShowWifiRes = new ObservableInt();
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    /**
     * Starts on the unticked icon so it agrees with isChecked starting as false.
     */
    public ObservableInt checkIconRes = new ObservableInt(R.mipmap.ic_check_no);
    /**
     * Kept so the click can hand the original response back to the parent.
     */
    private FamilyDeviceResponse deviceResponse;

    public DeviceItemViewModel3(@NonNull DeviceManageViewModel viewModel, FamilyDeviceResponse deviceResponse) {
        super(viewModel);
        this.deviceResponse = deviceResponse;
        picUrl.set(deviceResponse.getProPic());
        deviceName.set(deviceResponse.getProName());
        roomName.set(deviceResponse.getRoom());
        isOnline.set(deviceResponse.getIsOnline());
        // Only Wi-Fi devices (type 1) show a signal icon; IR remotes have none.
        isShowWifi.set(deviceResponse.getType() == 1);
        // Signals 4, 3 and 2 each pick their own icon, and any other value, such as 1, 0 or 5,
        // falls to the level 1 icon. The icon is set for IR remotes too, but isShowWifi keeps it
        // hidden for them.
        if (deviceResponse.getDeviceSignal() == 4) {
            isShowWifiRes.set(R.mipmap.ic_wifi_bg_blue_4);
        } else if (deviceResponse.getDeviceSignal() == 3) {
            isShowWifiRes.set(R.mipmap.ic_wifi_bg_blue_3);
        } else if (deviceResponse.getDeviceSignal() == 2) {
            isShowWifiRes.set(R.mipmap.ic_wifi_bg_blue_2);
        } else {
            isShowWifiRes.set(R.mipmap.ic_wifi_bg_blue_1);
        }
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles first so the icon and the callback both see the new state. An unticked row
            // becomes ticked, shows ic_check_yes and is reported as true.
            isChecked.set(!isChecked.get());
            checkIconRes.set(isChecked.get() ? R.mipmap.ic_check_yes : R.mipmap.ic_check_no);
            viewModel.setItemChecked(isChecked.get(), deviceResponse, DeviceItemViewModel3.this);
        }
    });
}
