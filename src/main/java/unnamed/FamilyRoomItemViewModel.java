/*
 * Item view model for one selectable room: it shows the room name and, on each click, flips its
 * checked state, swaps the check icon and adds or removes the name in the parent view model's
 * roomNames collection.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.ItemViewModel;
import com.daldaria.module_comm.entity.response.mine.FamilyRoomEntity;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyCreateViewModel;

/**
 * describe：家庭房间Item ViewModel
 */

public class FamilyRoomItemViewModel extends ItemViewModel<FamilyCreateViewModel> {
    public ObservableBoolean checked=new ObservableBoolean(false);
    public ObservableInt checkIcon=new ObservableInt(R.mipmap.ic_check_no);
    public ObservableField<String> roomName=new ObservableField<>();

    public FamilyRoomItemViewModel(@androidx.annotation.NonNull FamilyCreateViewModel model, FamilyRoomEntity entity) {
        super(model);
        // Read once at construction, so roomName does not follow later changes to the entity.
        roomName.set(entity.getRoomName());
    }

    /**
     * Order matters: checked is flipped first, and both the icon and the roomNames update read the
     * new value, so the icon and the collection stay in step with the checkbox.
     */
    public BindingCommand clickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checked.set(!checked.get());
            if (checked.get()) {
                checkIcon.set(R.mipmap.ic_check_yes);
            }else {
                checkIcon.set(R.mipmap.ic_check_no);
            }

            // The instanceof test is also false when viewModel is null, and then roomNames is not
            // touched.
            if (viewModel instanceof FamilyCreateViewModel) {
                if (checked.get()) {
                    ((FamilyCreateViewModel)viewModel).roomNames.add(roomName.get());
                }else {
                    ((FamilyCreateViewModel)viewModel).roomNames.remove(roomName.get());
                }
            }
        }
    });
}
