/*
 * Holds the title view of the third-party login screen and the ThirdLoginViewModel bound to its
 * layout. The constructor stores the title view once, and a concrete subclass provides
 * setViewModel, which getViewModel reads back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.viewModel.ThirdLoginViewModel;

/**
 * Binding of mine_act_third_login.xml: the views its screen reads and the bound ThirdLoginViewModel.
 */
public abstract class ThirdLoginBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    @Bindable
    protected ThirdLoginViewModel viewModel;

    protected ThirdLoginBinding(Object bindingComponent, View root, int localFieldCount, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable ThirdLoginViewModel viewModel);

    /**
     * Returns null until a view model has been stored in the protected field.
     */
    @Nullable
    public ThirdLoginViewModel getViewModel() {
        return viewModel;
    }
}
