package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_manage.viewModel.BrandListViewModel;

/**
 * One letter of the brand list's A-Z index; a tap scrolls the list to that letter.
 */
public class PyItemViewModel extends BaseViewModel2<BrandListViewModel> {
    public ObservableField<String> pyName = new ObservableField<>();

    public PyItemViewModel(@NonNull BrandListViewModel viewModel, String pyName) {
        super(viewModel);
        this.pyName.set(pyName);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.pyItemClick(pyName.get());
        }
    });
}
