/*
 * Gives the brand-list screen typed handles to its search box, list and title, and holds the bound
 * BrandListViewModel. The constructor passes the binding component, root and local field count to
 * ViewDataBinding before storing each view, so the view fields never change after construction,
 * and a concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_act_device_list: the brand search box, the brand list and the title.
 */
public abstract class AbstractBrandListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandRecyclerView;
    @NonNull
    public final com.daldaria.module_comm.weight.titleView.TitleView titleView;

    @Bindable
    protected com.daldaria.module_manage.viewModel.BrandListViewModel viewModel;

    protected AbstractBrandListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.EditText searchEditText, androidx.recyclerview.widget.RecyclerView brandRecyclerView, com.daldaria.module_comm.weight.titleView.TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.brandRecyclerView = brandRecyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.BrandListViewModel viewModel);

    @Nullable
    public com.daldaria.module_manage.viewModel.BrandListViewModel getViewModel() {
        return viewModel;
    }
}
