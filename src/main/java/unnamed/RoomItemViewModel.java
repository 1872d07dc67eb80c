/*
 * Backs one room row in a room list for data binding. The constructor copies the name, id and
 * family id of a response item into observable fields. setData switches the row in or out of edit
 * mode. Two click commands act on the row: rename opens a routed screen and passes it the room id
 * and the current name, and delete hands this row back to the owning list view model.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.ItemViewModel;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_mine.viewModel.RoomListViewModel;

public class RoomItemViewModel extends ItemViewModel<RoomListViewModel> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt roomId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();

    /**
     * Rows start out of edit mode until setData is called.
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);

    /**
     * 点击重命名
     */
    public BindingCommand clickRename = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            ARouter.getInstance().build("/mine/room/name")
                    .withInt("type", 3)
                    .withInt("roomId", roomId.get())
                    .withString("roomName", name.get())
                    .navigation();
        }
    });

    /**
     * 点击删除
     */
    public BindingCommand clickDelete = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The instanceof check also covers a null viewModel, and in that case the click does
            // nothing.
            if (viewModel instanceof RoomListViewModel) {
                ((RoomListViewModel) viewModel).deleteItem(RoomItemViewModel.this);
            }
        }
    });

    public RoomItemViewModel(@androidx.annotation.NonNull RoomListViewModel model, FamilyDetailResponse.RoomsDTO dto) {
        super(model);
        name.set(dto.getName());
        roomId.set(dto.getId());
        familyId.set(dto.getFamilyId());

    }

    public void setData(boolean isEditMode) {
        this.editMode.set(isEditMode);
    }
}
