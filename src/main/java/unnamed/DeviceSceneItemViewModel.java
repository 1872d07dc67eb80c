package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.manage.DeviceKeyListResponse;
import com.daldaria.module_manage.viewModel.DeviceSceneSettingViewModel;

/**
 * One row of a hub key's action list. Type 1 is an action (remote picture, remote name, the
 * recorded state; a long click deletes it); type 2 is the empty-list row, whose click adds one.
 */
public class DeviceSceneItemViewModel extends BaseViewModel2<DeviceSceneSettingViewModel> {
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> summary = new ObservableField<>();

    private final DeviceKeyListResponse item;
    private final int type;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (type == 2) {
                viewModel.selectCommand.execute();
            }
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (type == 1) {
                viewModel.itemDelete(DeviceSceneItemViewModel.this, item.getId());
            }
        }
    });

    public DeviceSceneItemViewModel(@NonNull DeviceSceneSettingViewModel viewModel, DeviceKeyListResponse item, int type) {
        super(viewModel);
        this.item = item;
        this.type = type;
        if (item != null) {
            picUrl.set(item.getRemotePic());
            title.set(item.getRemoteName());
            summary.set(item.getShowModel());
        } else {
            title.set("添加动作");
        }
    }
}
