/*
 * Binds one list item's view model to a layout made of a ConstraintLayout root and a TextView. The
 * view model's cityName observable string becomes the text, and its operatorCommand is attached to
 * the root layout. Setting the view model, a cityName change or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CityNameBindingImpl extends ProvinceCityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cityLayout;
    @NonNull
    private final android.widget.TextView cityName;

    // 0x1: viewModel.cityName, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public CityNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's bound views into a two-slot array, with slot 0 the
        // ConstraintLayout and slot 1 the TextView, which the private constructor then casts into
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CityNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass that one observable field is tracked: the cityName slot with
        // local id 0.
        super(bindingComponent, root, 1
                );
        this.cityLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cityLayout.setTag(null);
        this.cityName = (android.widget.TextView) bindings[1];
        this.cityName.setTag(null);

        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass write both views, with
        // null values if no view model has been set yet.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs because bit 0x4 alone enters every branch of
            // executeBindings, so any older bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (com.daldaria.module_manage.BR.viewModel == variableId) {
            setViewModel((ProvinceCityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProvinceCityItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daldaria.module_manage.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers with updateRegistration(0, ...).
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        // Only a whole-value change (BR._all) of cityName marks it dirty. Other field ids are
        // ignored.
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        ProvinceCityItemViewModel viewModel = mViewModel;
        BindingCommand viewModelOperatorCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a cityName change sets only 0x1, and 0x1 & 0x6 is 0, so the click command
            // is not reread or rebound while the text still is.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.operatorCommand
                    viewModelOperatorCommand = viewModel.operatorCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.cityName;
                }
                // Slot 0 is re-registered on every pass so the listener follows the current
                // cityName field. With a null view model the field is null and the slot drops its
                // old listener.
                updateRegistration(0, viewModelCityName);


                if (viewModelCityName != null) {
                    // read viewModel.cityName.get()
                    viewModelCityNameGet = viewModelCityName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.cityLayout, viewModelOperatorCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.cityName, viewModelCityNameGet);
        }
    }

}
