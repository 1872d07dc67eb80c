/*
 * Wraps the account-check screen, exposing its get-code text view and title view as final fields
 * and keeping the bound AccountCheckViewModel for a subclass to set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.viewModel.AccountCheckViewModel;

/**
 * Binding of mine_act_account_check.xml: the views its screen reads and the bound AccountCheckViewModel.
 */
public abstract class AccountCheckBinding extends ViewDataBinding {
    /**
     * A TextView, not a Button, so any click or text handling goes through View or TextView
     * methods.
     */
    @NonNull
    public final TextView getCodeButton;

    @NonNull
    public final TitleView titleView;

    /**
     * Set only through a subclass's setViewModel; getViewModel returns it unchanged and may return
     * null.
     */
    @Bindable
    protected AccountCheckViewModel viewModel;

    protected AccountCheckBinding(Object bindingComponent, View root, int localFieldCount, TextView getCodeButton, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.getCodeButton = getCodeButton;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable AccountCheckViewModel viewModel);

    @Nullable
    public AccountCheckViewModel getViewModel() {
        return viewModel;
    }
}
