/*
 * Abstract binding that holds the family detail screen's title view and list, plus a bindable view
 * model slot. The generated subclass finds the views, hands them to the constructor and implements
 * setViewModel. getViewModel reads the same field back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.viewModel.FamilyDetailViewModel;

/**
 * Binding base for mine_act_family_detail.
 */
public abstract class FamilyDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final RecyclerView recycleView;

    @Bindable
    protected FamilyDetailViewModel viewModel;

    protected FamilyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleView titleView, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recycleView = recycleView;
    }

    public abstract void setViewModel(@Nullable FamilyDetailViewModel viewModel);

    /**
     * Returns null until something assigns the field.
     */
    @Nullable
    public FamilyDetailViewModel getViewModel() {
        return viewModel;
    }
}
