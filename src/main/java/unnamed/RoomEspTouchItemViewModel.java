/*
 * Holds one room row for a list owned by RoomEspTouchViewModel. The constructor copies the room's
 * name, id and family id into observables, and the click command opens the /manage/esptouch/type
 * route with the current roomId and familyId as int extras.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_manage.viewModel.RoomEspTouchViewModel;

public class RoomEspTouchItemViewModel extends BaseViewModel2<RoomEspTouchViewModel> {

    public ObservableField<String> roomName = new ObservableField<>();
    public ObservableInt roomId = new ObservableInt();
    public ObservableInt familyId = new ObservableInt();

    public BindingCommand openEspTouchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both values are read when the command runs, not when it is built, so later set calls
            // on roomId or familyId change what gets sent.
            ARouter.getInstance().build("/manage/esptouch/type")
                    .withInt("roomId", roomId.get())
                    .withInt("familyId", familyId.get())
                    .navigation();
        }
    });

    public RoomEspTouchItemViewModel(@androidx.annotation.NonNull RoomEspTouchViewModel viewModel, FamilyDetailResponse.RoomsDTO roomItemData) {
        super(viewModel);
        roomName.set(roomItemData.getName());
        roomId.set(roomItemData.getId());
        familyId.set(roomItemData.getFamilyId());
    }
}
