/*
 * Holds the title view and avatar image of the avatar screen and the UserAvatarViewModel bound to
 * its layout. The constructor stores both views once, and a concrete subclass provides
 * setViewModel, which getViewModel reads back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.viewModel.UserAvatarViewModel;

/**
 * Binding of mine_act_user_avatar.xml: the views its screen reads and the bound UserAvatarViewModel.
 */
public abstract class UserAvatarBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    /**
     * An ImageView, so the screen can set the avatar drawable on it directly.
     */
    @NonNull
    public final ImageView ivAvatar;

    @Bindable
    protected UserAvatarViewModel viewModel;

    protected UserAvatarBinding(Object bindingComponent, View root, int localFieldCount, TitleView titleView, ImageView ivAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.ivAvatar = ivAvatar;
    }

    public abstract void setViewModel(@Nullable UserAvatarViewModel viewModel);

    /**
     * Returns null until a view model has been stored in the protected field.
     */
    @Nullable
    public UserAvatarViewModel getViewModel() {
        return viewModel;
    }
}
