/*
 * Binds the home devices layout to a HomeDevicesViewModel: the RelativeLayout mboundView2 is shown
 * only while not logged in, mboundView3 gets the login click command, and the RecyclerView is fed
 * from the view model's item list. Replacing the view model, or a change in its observed isLogin
 * flag or items list, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_home.R;
import com.daldaria.module_home.BR;
import com.daldaria.module_home.viewModel.HomeDevicesViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class HomeDevicesBinding extends HomeDevicesBindingBase {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expression get slots 4 and 5 of the 6-entry array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_bg, 4);
        sViewsWithIds.put(R.id.tv_login_desc, 5);
    }

    /**
     * Bits: 0x1 isLogin changed, 0x2 items list changed, 0x4 view model replaced, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull

    private final ConstraintLayout mboundView0;

    @NonNull

    private final RelativeLayout mboundView2;

    @NonNull

    private final TextView mboundView3;

    public HomeDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 2 is the number of observables this binding can register, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2

                , (ImageView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[5]);

        this.mboundView0 = (ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because each mask tested in executeBindings (0xf, 0xe, 0xc,
            // 0xd) includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HomeDevicesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeDevicesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 reruns everything read from the view model: items, item binding, command and
            // login state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isLogin observable and 1 the items list, as registered by
        // updateRegistration in executeBindings.
        switch (localFieldId) {
        case 0:

            return onChangeViewModelIsLogin((ObservableBoolean) object, fieldId);

        case 1:

            return onChangeViewModelItems((androidx.databinding.ObservableList<DeviceItemViewModel4>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLogin(ObservableBoolean ViewModelIsLogin, int fieldId) {
        // Only BR._all notifications mark the field dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<DeviceItemViewModel4> ViewModelItems, int fieldId) {
        // As with isLogin, only a BR._all notification sets the items bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelLoginCommand = null;
        int viewModelIsLoginViewGoneViewVisible = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<DeviceItemViewModel4> viewModelItemBinding = null;
        ObservableBoolean viewModelIsLogin = null;
        HomeDevicesViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<DeviceItemViewModel4> viewModelItems = null;
        boolean viewModelIsLoginGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Registration is redone even when the view model is null, which drops the observer on
            // the old list.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {

                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.deviceItems;
                }
                updateRegistration(1, viewModelItems);
            }

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {

                    viewModelLoginCommand = viewModel.loginCommand;
                }
            }
            // Re-registering on the current isLogin object follows a replaced observable, not just
            // a changed value.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {

                        viewModelIsLogin = viewModel.isLogin;
                    }
                    updateRegistration(0, viewModelIsLogin);

                // A missing view model or observable leaves the value false, so mboundView2 stays
                // visible.
                if (viewModelIsLogin != null) {

                    viewModelIsLoginGet = viewModelIsLogin.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // hidden once logged in
                        viewModelIsLoginViewGoneViewVisible = viewModelIsLoginGet ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLogin turns true, setting 0x1; 0x1 & 0xd is nonzero, the value maps to
            // GONE and mboundView2 is hidden.
            this.mboundView2.setVisibility(viewModelIsLoginViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebound only for bits 0x4 and 0x8, since the command is a plain field and is not
            // observed.
            ClickBindingAdapter
                    .onClickCommand(this.mboundView3, viewModelLoginCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Item binding and list are passed together, so a changed list or a new view model
            // refreshes the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
    }
}
