package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amap.api.services.help.Tip;
import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.MapLocationViewModel;

/**
 * One search suggestion under the map's search box; index of count decides the row background.
 */
public class MapLocationItemViewModel extends BaseViewModel2<MapLocationViewModel> {
    public ObservableField<String> locationName = new ObservableField<>();
    public ObservableInt bgRes = new ObservableInt();
    private Tip tip;

    public MapLocationItemViewModel(@NonNull MapLocationViewModel viewModel, Tip tip, int index, int count) {
        super(viewModel);
        this.tip = tip;
        locationName.set(tip.getName());
        // The last row closes the list with the rounded background.
        bgRes.set(index == count - 1 ? R.drawable.radius_white : R.color.white);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.searchItemClick(tip);
        }
    });
}
