/*
 * Backs one row of a family list. The constructor copies type, name and id from a
 * FamilyItemResponse into observable fields and sets the selected flag. detailCommand opens the
 * /mine/family/detail route through ARouter with the family id. createCommand and joinCommand call
 * back into the FamilyManageViewModel.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_mine.viewModel.FamilyManageViewModel;

public class FamilyItemViewModel extends BaseViewModel2 {
    public ObservableInt type = new ObservableInt(0);
    public ObservableField<String> name = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableInt familyId = new ObservableInt();

    /**
     * itemResponse is dereferenced without a check, so passing null throws NullPointerException.
     */
    public FamilyItemViewModel(@NonNull FamilyManageViewModel viewModel, FamilyItemResponse itemResponse, boolean selected) {
        super(viewModel);
        this.type.set(itemResponse.getType());
        this.name.set(itemResponse.getName());
        this.familyId.set(itemResponse.getId());
        this.selected.set(selected);
    }

    public BindingCommand detailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // familyId is read when the command runs, not when it is built, so the current value
            // is sent.
            ARouter.getInstance()
                    .build("/mine/family/detail")
                    .withInt("familyId",familyId.get())
                    .navigation();
        }
    });
    public BindingCommand createCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // If viewModel is not a FamilyManageViewModel, the command does nothing.
            if(viewModel instanceof FamilyManageViewModel){
                ((FamilyManageViewModel)viewModel).familyCreate();
            }
        }
    });
    public BindingCommand joinCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(viewModel instanceof FamilyManageViewModel){
                ((FamilyManageViewModel)viewModel).joinFamily();
            }
        }
    });
}
