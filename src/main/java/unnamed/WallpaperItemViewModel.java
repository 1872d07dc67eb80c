/*
 * Holds one wallpaper entry's title, resource id and type in observable fields. On click, it opens
 * the /mine/wallpaper/set route with the type and the parent list's selected id.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.WallpaperEntity;
import com.daldaria.module_mine.viewModel.WallpaperListViewModel;

public class WallpaperItemViewModel extends BaseViewModel2<WallpaperListViewModel> {
    public ObservableInt resId = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt type = new ObservableInt();

    /**
     * The values are copied once, so later changes to the entity are not reflected.
     */
    public WallpaperItemViewModel(@NonNull WallpaperListViewModel viewModel, WallpaperEntity entity) {
        super(viewModel);
        title.set(entity.getTitle());
        resId.set(entity.getResId());
        type.set(entity.getType());
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // instanceof also fails for null, so with no parent list the click does nothing;
            // selectedId is read at click time.
            if (viewModel instanceof WallpaperListViewModel) {
                int familyId = ((WallpaperListViewModel) viewModel).selectedId.get();
                ARouter.getInstance()
                        .build("/mine/wallpaper/set")
                        .withInt("type", type.get())
                        .withInt("familyId", familyId)
                        .navigation();
            }
        }
    });
}
