package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.utils.DensityUtils;
import com.daldaria.module_mine.viewModel.FeedbackViewModel;

/**
 * One cell of the feedback picture grid: type 1 is an uploaded picture (url), type 2 the add tile.
 */
public class FeedbackViewModel2 extends BaseViewModel2<FeedbackViewModel> {
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableInt radiusSize = new ObservableInt(DensityUtils.dp2px(4.0F));
    public ObservableInt type = new ObservableInt();

    public FeedbackViewModel2(@NonNull FeedbackViewModel viewModel, String url, int type) {
        super(viewModel);
        this.picUrl.set(url);
        this.type.set(type);
    }

    /**
     * The add tile.
     */
    public BindingCommand startClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.picItemClick(type.get());
        }
    });

    /**
     * The delete mark of a picture.
     */
    public BindingCommand endClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.deletePic(FeedbackViewModel2.this);
        }
    });
}
