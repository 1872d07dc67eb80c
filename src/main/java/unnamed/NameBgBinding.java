/*
 * Binds a MapLocationItemViewModel to an item layout. The location name goes to a text view, and
 * the background resource and click command go to the root ConstraintLayout. Field changes and
 * setViewModel set bits under the instance lock and request a rebind. executeBindings then
 * snapshots those bits and updates only the views whose masks match.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;

public class NameBgBinding extends ItemMapLocationBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra id map is supplied, so the 2-slot array from mapBindings holds only the root layout
     * at slot 0 and the text view at slot 1.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final TextView mboundView1;

    public NameBgBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NameBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observer slots: 0 for locationName and 1 for
        // bgRes.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask executeBindings tests (0xf, 0xd, 0xe and 0xc), so
                // one invalidation refreshes the name, the background and the click command.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // bgRes is an ObservableInt, so slot 1 is cast to ObservableInt rather than
                // ObservableField.
                return onChangeViewModelBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName
        , int fieldId) {
        // Only a BR._all notification counts as a change and sets the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableInt ViewModelBg
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MapLocationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MapLocationItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are all non-zero, so a new view model rereads all
            // three values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes made during the update are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        BindingCommand viewModelClickCommand = null;
        int viewModelBgGet = 0;
        MapLocationItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableInt viewModelBg = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the name bit 0x1 plus 0x4 and 0x8, so the bg bit 0x2 on its own skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationName
                        viewModelName = viewModel.locationName;
                    }
                    updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.locationName.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0xe is the bg bit 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgRes
                        viewModelBg = viewModel.bgRes;
                    }
                    updateRegistration(1, viewModelBg);

                // With no view model or field, the resource id stays 0 and is still passed to the
                // root layout.
                if (viewModelBg != null) {
                    // read viewModel.bgRes.get()
                    viewModelBgGet = viewModelBg.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // clickCommand is not observed; it is reread only when 0x4 or 0x8 is set.
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewGroupBindingAdapter.setViewGroupResId(this.rootLayout, viewModelBgGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationName
        flag 1 (0x2L): viewModel.bgRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
