/*
 * Backs one row in a list of remote controls. The constructor copies the row's fields from a
 * ControlRemoteResponse into observable fields for the layout to bind. When the row is clicked,
 * the click command reads the parent view model's current selectedRemote as the key id. It then
 * uses ARouter to open the page chosen by remoteType and passes the row's ids along as extras.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_manage.viewModel.DeviceControlSelectViewModel;

public class DeviceControlSelectItemViewModel extends BaseViewModel2<DeviceControlSelectViewModel> {
    /**
     * Each field is set once in the constructor from the response, and nothing in this class
     * refreshes it afterwards.
     */
    public ObservableField<String> remotePic = new ObservableField<>() ;
    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt deviceId = new ObservableInt();
    public ObservableField<String> controlId = new ObservableField<>();
    public ObservableInt deviceRemoteId = new ObservableInt();
    public ObservableInt remoteType = new ObservableInt();

    public DeviceControlSelectItemViewModel(@NonNull DeviceControlSelectViewModel viewModel, ControlRemoteResponse control) {
        super(viewModel);
        remotePic.set(control.getRemotePic());
        name.set(control.getName());
        deviceId.set(control.getDeviceId());
        controlId.set(control.getControlId());
        deviceRemoteId.set(control.getId());
        // remoteType comes from getRemoteId and deviceRemoteId from getId. Only remoteType chooses
        // the page.
        remoteType.set(control.getRemoteId());

    }

    /**
     * Runs only when the row is clicked, and it opens at most one page per click.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof DeviceControlSelectViewModel) {
                // The key id is read from the parent at click time, so it follows whatever remote
                // the parent has selected by then, not the value it had when this row was built.
                int keyId = ((DeviceControlSelectViewModel) viewModel).selectedRemote.get();
                // Type 2 opens the action page and uses different extra keys from the other pages:
                // controlId goes under "controlId" and deviceRemoteId goes under "remoteId".
                if (remoteType.get() == 2) {
                    ARouter.getInstance().build("/manage/device/action")
                            .withString("controlId", controlId.get())
                            .withInt("deviceId", deviceId.get())
                            .withInt("keyId", keyId)
                            .withInt("remoteId", deviceRemoteId.get())
                            .navigation();
                } else {
                    // Stays null when remoteType matches no branch, for example 6 or 0, and the
                    // isEmpty check below then skips navigation without any error.
                    String path = null;
                    if (remoteType.get() == 8) {
                        path = "/manage/light/remote";
                    } else if (remoteType.get() == 13) {
                        path = "/manage/aircleaner/remote";
                    } else if (remoteType.get() == 12) {
                        path = "/manage/heater/remote";
                    } else if (remoteType.get() == 3) {
                        path = "/manage/fan/remote";
                    } else if (remoteType.get() == 4) {
                        path = "/manage/projector/remote";
                    } else if (remoteType.get() == 1) {
                        path = "/manage/tv/remote";
                    } else if (remoteType.get() == 5 || remoteType.get() == 10 || remoteType.get() == 11) {
                        path = "/manage/stb/remote";
                    }
                    if (!TextUtils.isEmpty(path)) {
                        // For these pages controlId is sent under "remoteId", deviceRemoteId under
                        // "deviceRemoteId", and the row name under "deviceName".
                        ARouter.getInstance().build(path)
                                .withString("remoteId", controlId.get())
                                .withInt("deviceId", deviceId.get())
                                .withInt("deviceRemoteId", deviceRemoteId.get())
                                .withInt("keyId", keyId)
                                .withString("deviceName", name.get())
                                .navigation();
                    }
                }
            }
        }
    });
}
