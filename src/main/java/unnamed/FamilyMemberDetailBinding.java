/*
 * Data-binding class for the mine_act_family_member_detail layout. It exposes the account, avatar
 * and name rows and the title view, and holds the bound FamilyMemberDetailViewModel. Every inflate
 * and bind factory ends in a ViewDataBinding call with that layout's resource id. The shorter
 * overloads fill in DataBindingUtil's default component, and subclasses must supply setViewModel.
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
import com.daldaria.module_mine.viewModel.FamilyMemberDetailViewModel;

public abstract class FamilyMemberDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout accountLayout;
    @NonNull
    public final ConstraintLayout avatarLayout;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected FamilyMemberDetailViewModel viewModel;

    public abstract void setViewModel(@Nullable FamilyMemberDetailViewModel familyMemberDetailViewModel);

    /**
     * The first three arguments go to ViewDataBinding unchanged. The views handed in are only
     * stored, never looked up here.
     */
    protected FamilyMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout accountLayout, ConstraintLayout avatarLayout, ConstraintLayout nameLayout, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.avatarLayout = avatarLayout;
        this.nameLayout = nameLayout;
        this.titleView = titleView;
    }

    @Nullable
    public FamilyMemberDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static FamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FamilyMemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_family_member_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FamilyMemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_family_member_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from mine_act_family_member_detail instead of inflating a new
     * one.
     */
    public static FamilyMemberDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FamilyMemberDetailBinding) ViewDataBinding.bind(component, view, R.layout.mine_act_family_member_detail);
    }
}
