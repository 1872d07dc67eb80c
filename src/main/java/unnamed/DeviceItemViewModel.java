package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_manage.viewModel.DeviceLocationViewModel;

/**
 * One room of the device location picker. A click makes it the chosen room.
 */
public class DeviceItemViewModel extends BaseViewModel2<DeviceLocationViewModel> {
    //房间名称
    public ObservableField<String> roomName = new ObservableField<>();
    //是否选中
    public ObservableBoolean selected = new ObservableBoolean();

    private final int roomId;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.itemSelect(roomId, roomName.get());
        }
    });

    public DeviceItemViewModel(@NonNull DeviceLocationViewModel viewModel, FamilyDetailResponse.RoomsDTO room) {
        super(viewModel);
        roomId = room.getId();
        roomName.set(room.getName());
        refreshData(viewModel.roomId.get());
    }

    /**
     * Marks this row as chosen when its room is the selected one.
     */
    public void refreshData(int selectedRoomId) {
        selected.set(roomId == selectedRoomId);
    }
}
