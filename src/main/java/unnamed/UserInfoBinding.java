/*
 * Data-binding class for the mine_act_user_info layout. It exposes the account and avatar rows and
 * the title view, and holds the bound UserInfoViewModel. All inflate and bind factories pass that
 * layout's resource id to ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default one, and setViewModel is left abstract for subclasses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.UserInfoViewModel;

public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout accountLayout;
    @NonNull
    public final ConstraintLayout avatarLayout;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected UserInfoViewModel viewModel;

    public abstract void setViewModel(@Nullable UserInfoViewModel userInfoViewModel);

    /**
     * Hands the first three arguments to ViewDataBinding and stores the supplied views as they
     * are.
     */
    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout accountLayout, ConstraintLayout avatarLayout, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.avatarLayout = avatarLayout;
        this.titleView = titleView;
    }

    @Nullable
    public UserInfoViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_user_info, null, false, component);
    }

    /**
     * Binds to a view that already holds the mine_act_user_info layout, using the default
     * component.
     */
    public static UserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserInfoBinding) ViewDataBinding.bind(component, view, R.layout.mine_act_user_info);
    }
}
