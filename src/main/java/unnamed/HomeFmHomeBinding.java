/*
 * Declares the binding for the home_fm_home layout: it keeps eight views from that layout as final
 * fields, plus a bindable HomeFMViewModel that a concrete subclass stores through setViewModel.
 * The static inflate and bind methods go through ViewDataBinding with this layout's id and cast
 * the result to this type. The shorter overloads only add DataBindingUtil's default binding
 * component and pass through to the deprecated ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldaria.module_comm.weight.linear.ScrollableLayout;
import com.daldaria.module_comm.weight.slidTab.SlidingTabLayout;
import com.daldaria.module_comm.weight.viewPage.NoScrollViewPager;
import com.daldaria.module_home.R;
import com.daldaria.module_home.viewModel.HomeFMViewModel;

public abstract class HomeFmHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionImageView;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final ImageView wallpaperImageView;
    @NonNull
    public final ImageView moreImageView;
    @NonNull
    public final ScrollableLayout scrollableLayout;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView familyNameText;

    /**
     * The view parameters are ordered differently from the field declarations. Callers must pass
     * action, wallpaper and "more" images, then the scrollable layout, tab layout, refresh layout,
     * family name text and view pager.
     */
    protected HomeFmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionImageView, ImageView wallpaperImageView, ImageView moreImageView, ScrollableLayout scrollableLayout, SlidingTabLayout slidingTabLayout, SmartRefreshLayout refreshLayout, TextView familyNameText, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImageView = actionImageView;
        this.wallpaperImageView = wallpaperImageView;
        this.moreImageView = moreImageView;
        this.scrollableLayout = scrollableLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.refreshLayout = refreshLayout;
        this.familyNameText = familyNameText;
        this.viewPager = viewPager;

    }

    /**
     * Protected so the subclass can store the value passed to setViewModel; getViewModel returns
     * it, and it stays null until a view model is set.
     */
    @Bindable
    protected HomeFMViewModel viewModel;

    public abstract void setViewModel(@Nullable HomeFMViewModel viewModel);

    @Nullable
    public HomeFMViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static HomeFmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFmHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from home_fm_home instead of inflating a new tree.
     */
    public static HomeFmHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use bind(view).
     */
    @Deprecated
    public static HomeFmHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding produced for R.layout.home_fm_home is a subclass of
        // this type.
        return (HomeFmHomeBinding) ViewDataBinding.bind(component, view, R.layout.home_fm_home);
    }

    /**
     * @Deprecated use inflate(inflater, root, attachToRoot).
     */
    @Deprecated
    @NonNull
    public static HomeFmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeFmHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fm_home, root, attachToRoot, component);
    }

    /**
     * @Deprecated use inflate(inflater).
     */
    @Deprecated
    @NonNull
    public static HomeFmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the inflated tree has no parent, so the caller must add the
        // root view to a container itself.
        return (HomeFmHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fm_home, null, false, component);
    }
}
