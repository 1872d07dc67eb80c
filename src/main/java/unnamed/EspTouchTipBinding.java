/*
 * Abstract binding that holds the title, three text views and the guide image pager of the tip
 * screen, plus a bindable slot for its view model. The generated subclass finds each view, passes
 * them to this constructor in order and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.viewModel.EspTouchTipViewModel;

/**
 * Binding for manage_act_esptouch_tip: title, guide text, the connect button, product name and
 * the guide image pager.
 */
public abstract class EspTouchTipBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView guideTextView;
    @NonNull
    public final TextView showTipView;
    @NonNull
    public final TextView productNameView;
    @NonNull
    public final ViewPager tipPager;

    @Bindable
    protected EspTouchTipViewModel viewModel;

    /**
     * Keep the argument order matched to the subclass's call. The three TextView parameters share
     * one type, so a swap would still compile.
     */
    protected EspTouchTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView,
                                 TextView guideTextView, TextView showTipView, TextView productNameView, ViewPager tipPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.guideTextView = guideTextView;
        this.showTipView = showTipView;
        this.productNameView = productNameView;
        this.tipPager = tipPager;
    }

    public abstract void setViewModel(@Nullable EspTouchTipViewModel viewModel);
}
