/*
 * Holds typed references to the account-cancellation tip screen's picture, four divider views,
 * title and six text views, plus the bound view model. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then stores each view in its final
 * field, so the set of views is fixed per instance. A concrete subclass implements setViewModel,
 * and getViewModel returns whatever it stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.viewModel.AccountCancelTipViewModel;

/**
 * Binding of mine_act_account_cancel_tip.xml: the views its screen reads and the bound AccountCancelTipViewModel.
 */
public abstract class AccountCancelTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;

    /**
     * line1 to line4 are typed as plain View, so only View methods such as setVisibility are
     * available on them.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvTip4;

    @NonNull
    public final TextView tvTip5;

    /**
     * Protected so the subclass's setViewModel can assign it; null until then.
     */
    @Bindable
    protected AccountCancelTipViewModel viewModel;

    protected AccountCancelTipBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPic, View line1, View line2, View line3, View line4, TitleView titleView, TextView tvTip, TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTip4, TextView tvTip5) {
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.titleView = titleView;
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
        this.tvTip5 = tvTip5;
    }

    public abstract void setViewModel(@Nullable AccountCancelTipViewModel viewModel);

    @Nullable
    public AccountCancelTipViewModel getViewModel() {
        return viewModel;
    }
}
