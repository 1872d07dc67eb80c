/*
 * Binds one brand list item's view model to a brand layout and two text views. Changes to the
 * three observed fields (brandName, customName, hasBrand) arrive through onFieldChange and set
 * bits 0x1, 0x2 and 0x4 in pendingFlags. setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears those bits under the lock, rereads from the view model only the
 * values whose bits are set, re-registers the observed fields and pushes the results to the views.
 * hasBrand decides which of the brand layout and the title text is shown.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.daldaria.module_manage.BR;


public class BrandInfoBinding extends ItemBrandListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts     includes     = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray        viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout brandLayout;
    @androidx.annotation.NonNull
    private final TextView brandNameView;
    @androidx.annotation.NonNull
    private final TextView titleNameView;

    /**
     * Dirty bits waiting for the next executeBindings, guarded by this object's lock; the -1 start
     * is replaced by 16 when the constructor calls invalidateAll.
     */
    private long       pendingFlags = -1;

    public BrandInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated layout into four slots, which the private constructor
        // reads as 0 root, 1 brand layout, 2 brand name and 3 title name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private BrandInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandLayout = (ConstraintLayout) bindings[1];
        this.brandLayout.setTag(null);
        this.brandNameView = (TextView) bindings[2];
        this.brandNameView.setTag(null);
        this.titleNameView = (TextView) bindings[3];
        this.titleNameView.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules a
        // first pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 16 is 0x10, the full-refresh bit, which is in
                // every mask executeBindings tests, so the next pass rebinds all views.
                pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 brandName, 1 customName, 2
        // hasBrand; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasBrand((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(ObservableField<String> ViewModelBrandName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change reported with any
        // other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(ObservableField<String> ViewModelTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBrand(ObservableBoolean ViewModelHasBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change that lands
            // during this pass sets new bits for another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        int viewModelHasBrandInt0View8View0 = 0;
        java.lang.String viewModelTitleNameGet = null;
        boolean viewModelHasBrandGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        androidx.databinding.ObservableBoolean viewModelHasBrand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        int viewModelHasBrandInt0View8View0View8View8 = 0;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelBrandNameGet = null;
        BrandItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: 0x19 is 0x10 | 0x8 | 0x1, so the brand name is reread after invalidateAll,
            // a new view model or a brandName change, but not after a customName or hasBrand
            // change alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandName
                        viewModelBrandName = viewModel.brandName;
                    }
                    // Runs even when viewModel is null, pointing slot 0 at the current field so
                    // later changes to it come back as local id 0.
                    updateRegistration(0, viewModelBrandName);


                    if (viewModelBrandName != null) {
                        // read viewModel.brandName.get()
                        viewModelBrandNameGet = viewModelBrandName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customName
                        viewModelTitleName = viewModel.customName;
                    }
                    updateRegistration(1, viewModelTitleName);


                    if (viewModelTitleName != null) {
                        // read viewModel.customName.get()
                        viewModelTitleNameGet = viewModelTitleName.get();
                    }
            }
            // clickCommand is a plain field with no observer, so only a new view model or
            // invalidateAll (0x18) rereads it.
            if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBrand
                        viewModelHasBrand = viewModel.hasBrand;
                    }
                    updateRegistration(2, viewModelHasBrand);


                    // With a null view model or a null hasBrand the flag stays false, which gives
                    // the no-brand arrangement.
                    if (viewModelHasBrand != null) {
                        // read viewModel.hasBrand.get()
                        viewModelHasBrandGet1 = viewModelHasBrand.get();
                    }


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelHasBrandGet1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.hasBrand.get() ? 0 : 8
                    viewModelHasBrandInt0View8View0 = ((viewModelHasBrandGet1) ? (0) : (8));
                    // read viewModel.hasBrand.get() ? 8 : 0
                    viewModelHasBrandInt0View8View0View8View8 = ((viewModelHasBrandGet1) ? (8) : (0));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.brandLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.brandNameView, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleNameView, viewModelTitleNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: hasBrand true gives 0 (View.VISIBLE) to the brand layout and 8 (View.GONE)
            // to the title; false gives the reverse, so the two always take opposite states here.
            this.brandLayout.setVisibility(viewModelHasBrandInt0View8View0);
            this.titleNameView.setVisibility(viewModelHasBrandInt0View8View0View8View8);
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other variable id returns false without storing
        // anything.
        if (BR.viewModel == variableId) {
            setViewModel((BrandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable BrandItemViewModel ViewModel) {
        // The view model, null allowed, is stored before bit 0x8 is set, so the pass this requests
        // reads the new one; notifyPropertyChanged informs observers of the binding itself.
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
