/*
 * Item model held under a ControlPanelViewModel: it copies a remote's picture, name, brand,
 * control id and device id into observable fields for display. It also offers a command that opens
 * the equipment type route for the panel's device.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_manage.viewModel.ControlPanelViewModel;

public class ControlRemoteItemViewModel extends BaseViewModel2<ControlPanelViewModel> {

  public ObservableInt mode = new ObservableInt();
  public ObservableField<String> remotePic = new ObservableField<>();
  public ObservableField<String> name = new ObservableField<>();
  public ObservableField<String> brand = new ObservableField<>();
  public ObservableInt deviceId = new ObservableInt();
  public ObservableField<String> controlId = new ObservableField<>();
  /**
   * Navigates with the device id of the parent ControlPanelViewModel, not with this item's own
   * deviceId field; if the held model is not a ControlPanelViewModel (for example, it is null),
   * the tap does nothing.
   */
  public BindingCommand navigateToTypeCommand = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      if (viewModel instanceof ControlPanelViewModel) {
        int deviceId = ((ControlPanelViewModel) viewModel).deviceId.get();
        ARouter.getInstance()
            .build("/manage/equipment/type")
            .withInt("deviceId", deviceId)
            .navigation();
      }
    }
  });

  public ControlRemoteItemViewModel(@NonNull final ControlPanelViewModel viewModel,
      ControlRemoteResponse response, int mode) {
    super(viewModel);
    this.mode.set(mode);
    // Only mode 1 reads the response; any other mode leaves the text fields null and deviceId at 0
    // without touching the response.
    if (mode == 1) {
      this.remotePic.set(response.getRemotePic());
      this.name.set(response.getName());
      this.brand.set(response.getBrand());
      this.controlId.set(response.getControlId());
      this.deviceId.set(response.getDeviceId());
    }
  }


}
