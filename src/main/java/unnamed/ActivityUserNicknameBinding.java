/*
 * Exposes the nickname screen's title view and name field and keeps the bound
 * UserNickNameViewModel, which a concrete subclass sets through setViewModel and getViewModel
 * returns.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.viewModel.UserNickNameViewModel;

/**
 * Binding of mine_act_user_nickname.xml: the views its screen reads and the bound UserNickNameViewModel.
 */
public abstract class ActivityUserNicknameBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    /**
     * Typed as EditText, so the entered text can be read from it directly with getText rather than
     * only through the view model.
     */
    @NonNull
    public final EditText etName;

    @Bindable
    protected UserNickNameViewModel viewModel;

    protected ActivityUserNicknameBinding(Object bindingComponent, View root, int localFieldCount, TitleView titleView, EditText etName) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.etName = etName;
    }

    public abstract void setViewModel(@Nullable UserNickNameViewModel viewModel);

    @Nullable
    public UserNickNameViewModel getViewModel() {
        return viewModel;
    }
}
