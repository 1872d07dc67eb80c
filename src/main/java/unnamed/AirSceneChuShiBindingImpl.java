/*
 * Binds an air-scene view model to a layout of two temperature edit texts, two icons, two tappable
 * rows and two time labels, tracking pending work in a bitmask. Setting the view model, or a
 * notification from one of its six observables, sets a bit and asks for a rebind. executeBindings
 * then takes and clears the mask under the object lock, rereads only the observables whose bits
 * are set, re-registers their listeners, and pushes values and commands into the views. The
 * constructor's call to invalidateAll is what makes the first pass bind everything.
 */
package unnamed;

import android.view.View;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

public class AirSceneChuShiBindingImpl extends AirSceneInitBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression. Each number is that view's slot in the
        // array that mapBindings fills, so it must match the casts in the private constructor; for
        // example, title_view lands in bindings[9].
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.cl_temp_low_layout, 10);
        sViewsWithIds.put(R.id.tv_warm_text, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.tv_high_text, 13);
        sViewsWithIds.put(R.id.line2, 14);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivHighIcon;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clTempHighLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvTempLow;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivLowIcon;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clTempLowLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvTempHigh;

    public AirSceneChuShiBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 8 hold bound views and slots 9 to 14
        // hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AirSceneChuShiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local field ids, 0 to 5, and it matches the cases in
        // onFieldChange. The remaining arguments fill the superclass view fields from their array
        // slots.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been taken from the array, because
        // that tag was only needed to find the view in the inflated layout.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.ivHighIcon = (android.widget.ImageView) bindings[1];
        this.ivHighIcon.setTag(null);
        this.clTempHighLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clTempHighLayout.setTag(null);
        this.tvTempLow = (android.widget.TextView) bindings[4];
        this.tvTempLow.setTag(null);
        this.ivLowIcon = (android.widget.ImageView) bindings[5];
        this.ivLowIcon.setTag(null);
        this.clTempLowLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.clTempLowLayout.setTag(null);
        this.tvTempHigh = (android.widget.TextView) bindings[8];
        this.tvTempHigh.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules a
        // full first pass.
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.closeIcon
        flag 1 (0x2L): viewModel.closeTemp
        flag 2 (0x4L): viewModel.openTemp
        flag 3 (0x8L): viewModel.openTimeText
        flag 4 (0x10L): viewModel.openIcon
        flag 5 (0x20L): viewModel.closeTimeText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The lone full-rebind bit is enough because every
                // mask tested in executeBindings includes 0x80.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, even one left by a notification that arrived after the last pass,
            // means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, and only when fieldId is BR._all. Any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelIsCloseRes(androidx.databinding.ObservableInt ViewModelIsCloseRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x1 is the closeIcon bit. Together with 0x40 and 0x80 it forms mask 0xc1, which
                // executeBindings tests before reading closeIcon and refreshing ivLowIcon.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowTemp(androidx.databinding.ObservableField<String> ViewModelLowTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighTemp(androidx.databinding.ObservableField<String> ViewModelHighTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenTimeDesc(androidx.databinding.ObservableField<String> ViewModelOpenTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpenRes(androidx.databinding.ObservableInt ViewModelIsOpenRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseTimeDesc(androidx.databinding.ObservableField<String> ViewModelCloseTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 closeIcon, 1
        // closeTemp, 2 openTemp, 3 openTimeText, 4 openIcon, 5 closeTimeText. An unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCloseRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLowTemp((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighTemp((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOpenTimeDesc((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOpenRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCloseTimeDesc((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.daldaria.module_manage.viewModel.AirSceneChuShiViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelIsCloseRes = null;
        int viewModelCloseIcon = 0;
        androidx.databinding.ObservableField<String> viewModelLowTemp = null;
        java.lang.String viewModelLowTempGet = null;
        androidx.databinding.ObservableField<String> viewModelHighTemp = null;
        java.lang.String viewModelHighTempGet = null;
        androidx.databinding.ObservableField<String> viewModelOpenTimeDesc = null;
        java.lang.String viewModelOpenTimeDescGet = null;
        androidx.databinding.ObservableInt viewModelIsOpenRes = null;
        int viewModelOpenIcon = 0;
        BindingCommand<java.lang.String> viewModelCloseTempTempCommand = null;
        BindingCommand viewModelOpenTempTempCommand = null;
        androidx.databinding.ObservableField<String> viewModelCloseTimeDesc = null;
        java.lang.String viewModelCloseTimeDescGet = null;
        BindingCommand viewModelCloseOnClickIconCommand = null;
        BindingCommand viewModelCloseDateCommand = null;
        BindingCommand viewModelOpenDateCommand = null;
        BindingCommand viewModelOpenOnClickIconCommand = null;

        // 0xff covers all eight bits, so any pending change enters the read phase. With a null
        // viewModel every local stays null or 0, and the views receive those defaults.
        if ((dirtyFlags & 0xffL) != 0) {


                if (viewModel != null) {
                    // read viewModel
                    viewModelIsCloseRes = viewModel.closeIcon;
                    viewModelLowTemp = viewModel.closeTemp;
                    viewModelHighTemp = viewModel.openTemp;
                    viewModelOpenTimeDesc = viewModel.openTimeText;
                    viewModelIsOpenRes = viewModel.openIcon;
                    viewModelCloseTimeDesc = viewModel.closeTimeText;
                }
                // Each mask is the field's own bit plus 0x40 (viewModel replaced) and 0x80 (full
                // rebind). For example, a change to closeTemp sets only 0x2, so only the 0xc2
                // blocks run and the other views are left untouched.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // Re-registering slot 0 with the current observable moves the listener to the
                    // new view model's field after a swap, or drops it when the value is null, so
                    // later changes reach case 0 of onFieldChange.
                    updateRegistration(0, viewModelIsCloseRes);
                    // read viewModel.closeIcon
                    if (viewModelIsCloseRes != null) {
                        viewModelCloseIcon = viewModelIsCloseRes.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    updateRegistration(1, viewModelLowTemp);
                    // read viewModel.closeTemp
                    if (viewModelLowTemp != null) {
                        viewModelLowTempGet = viewModelLowTemp.get();
                    }
                }
                // Commands are plain fields with no bit of their own, so they are reread only when
                // viewModel is set or on a full rebind.
                if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel commands
                    if (viewModel != null) {
                        viewModelCloseTempTempCommand = viewModel.closeTempChangeCommand;
                        viewModelCloseOnClickIconCommand = viewModel.closeToggleCommand;
                        viewModelOpenTempTempCommand = viewModel.openTimeCommand;
                        viewModelCloseDateCommand = viewModel.closeTimeCommand;
                        viewModelOpenDateCommand = viewModel.openToggleCommand;
                        viewModelOpenOnClickIconCommand = viewModel.openTempChangeCommand;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    updateRegistration(2, viewModelHighTemp);
                    // read viewModel.openTemp
                    if (viewModelHighTemp != null) {
                        viewModelHighTempGet = viewModelHighTemp.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    updateRegistration(3, viewModelOpenTimeDesc);
                    // read viewModel.openTimeText
                    if (viewModelOpenTimeDesc != null) {
                        viewModelOpenTimeDescGet = viewModelOpenTimeDesc.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    updateRegistration(4, viewModelIsOpenRes);
                    // read viewModel.openIcon
                    if (viewModelIsOpenRes != null) {
                        viewModelOpenIcon = viewModelIsOpenRes.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    updateRegistration(5, viewModelCloseTimeDesc);
                    // read viewModel.closeTimeText
                    if (viewModelCloseTimeDesc != null) {
                        viewModelCloseTimeDescGet = viewModelCloseTimeDesc.get();
                    }
                }
        }
        // All view writes happen after all reads. Each write is guarded by the same mask as its
        // read, so a view is written only with a value read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            // firstEditText shows openTemp, and secondEditText below shows closeTemp.
            TextViewBindingAdapter.setText(this.firstEditText, viewModelHighTempGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Text listeners and click commands are attached only on the 0xc0 bits. Go by the
            // source field, not the local name: firstEditText gets openTempChangeCommand,
            // ivHighIcon gets openToggleCommand, clTempHighLayout gets openTimeCommand, ivLowIcon
            // gets closeToggleCommand, and clTempLowLayout gets closeTimeCommand.
            TextWatcherBindingAdapter.addTextChangedListener(this.firstEditText, viewModelOpenOnClickIconCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.secondEditText, viewModelCloseTempTempCommand);
            ClickBindingAdapter.onClickCommand(this.ivHighIcon, viewModelOpenDateCommand, false);
            ClickBindingAdapter.onClickCommand(this.clTempHighLayout, viewModelOpenTempTempCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivLowIcon, viewModelCloseOnClickIconCommand, false);
            ClickBindingAdapter.onClickCommand(this.clTempLowLayout, viewModelCloseDateCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.secondEditText, viewModelLowTempGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // ivHighIcon receives openIcon's int value, or 0 when openIcon or viewModel is null;
            // closeIcon feeds ivLowIcon the same way further down.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.ivHighIcon, viewModelOpenIcon);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tvTempLow shows openTimeText, while tvTempHigh below shows closeTimeText.
            TextViewBindingAdapter.setText(this.tvTempLow, viewModelOpenTimeDescGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.ivLowIcon, viewModelCloseIcon);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTempHigh, viewModelCloseTimeDescGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.AirSceneChuShiViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.AirSceneChuShiViewModel ViewModel) {
        // The field is written before bit 0x40 is set. Because every read mask contains 0x40, the
        // next pass rereads all six observables and re-points all six registrations at the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding of the new viewModel, and
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
