/*
 * Shows one preset room name taken from a FamilyRoomEntity and, when clicked, copies that name
 * into the parent RoomNameViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.FamilyRoomEntity;
import com.daldaria.module_mine.viewModel.RoomNameViewModel;

/**
 * One preset room name; a click puts it into the name box.
 */
public class RoomNameItemViewModel extends BaseViewModel2<RoomNameViewModel> {
    public ObservableField<String> roomName = new ObservableField<>();

    public RoomNameItemViewModel(@NonNull RoomNameViewModel viewModel, FamilyRoomEntity entity) {
        super(viewModel);
        // The name is copied once at construction, so later changes to the entity are not
        // reflected.
        roomName.set(entity.getRoomName());
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Writes into the parent's observable roomName, so anything bound to that field, such
            // as the name box, updates to this row's name.
            viewModel.roomName.set(roomName.get());
        }
    });
}
