/*
 * Drives a device version screen from a DeviceVersionViewModel: the current and new version texts,
 * a click command on textView1, and an updating flag. While updating is true, imageView2 and
 * updateHintText are shown and textView1 is hidden; otherwise the reverse. setViewModel,
 * invalidateAll and onFieldChange set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings then takes and clears the bits, re-reads only what a set bit covers,
 * re-registers listeners on the three observable fields, and updates the views. Each view update
 * uses the same mask as the read that fed it.
 */
package unnamed;

import android.view.View;

import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

/**
 * Bits: 0x1 currentVersion, 0x2 updating, 0x4 newVersion, 0x8 viewModel, 0x10 full rebind.
 */
public class DeviceVersionBinding extends ActDeviceVersionBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are filled by id lookup. Slots 0 to 5 are the views found by binding tag,
        // whose tags the constructor clears.
        viewsWithIds.put(R.id.title_view, 6);
        viewsWithIds.put(R.id.cl_top, 7);
        viewsWithIds.put(R.id.iv_device_bg, 8);
        viewsWithIds.put(R.id.tv_update_text, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView updateHintText;
    @androidx.annotation.NonNull
    private final android.widget.TextView versionDescText;

    public DeviceVersionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the bindings array length, one past slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private DeviceVersionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable field slots: currentVersion 0, updating 1, newVersion 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared once its view is held in a field, since the tag only served to
        // locate the view during mapping.
        this.imageView2.setTag(null);
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.updateHintText = (android.widget.TextView) bindings[2];
        this.updateHintText.setTag(null);
        this.versionDescText = (android.widget.TextView) bindings[4];
        this.versionDescText.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, since the first pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested by executeBindings, so this one bit forces a
                // full re-read and rewrite.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
        // Any variable id other than BR.viewModel is refused with false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.DeviceVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.DeviceVersionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new viewModel, or null, refreshes all views and moves
            // the three listeners. The field is stored first so the pass reads the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 match the updateRegistration calls in executeBindings; true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVersionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; the handlers for slots 1 and
        // 2 act the same way with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdate(androidx.databinding.ObservableBoolean ViewModelIsUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps changes that arrive mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionGet = null;
        androidx.databinding.ObservableBoolean viewModelIsUpdate = null;
        int viewModelIsUpdateViewIOS = 0;
        java.lang.String viewModelVersionDescGet = null;
        int viewModelIsUpdateViewADR = 0;
        com.daldaria.module_manage.viewModel.DeviceVersionViewModel viewModel = this.viewModel;
        BindingCommand viewModelUpdateVersionCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        boolean viewModelIsUpdateGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionDesc = null;

        // 0x1f covers all five bits; with none set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // updateCommand is not observable, so it is only re-read on a viewModel swap or
            // full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    // Left null without a viewModel, and that null is what the click binding of
                    // textView1 receives.
                    if (viewModel != null) {
                        // read viewModel.updateCommand
                        viewModelUpdateVersionCommand = viewModel.updateCommand;
                    }
            }
            // For example, a change to currentVersion alone gives 0x1, which passes 0x19 but not
            // 0x1a, 0x1c or 0x18, so only textView3 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVersion
                        viewModelVersion = viewModel.currentVersion;
                    }
                    // Registering null drops the listener held on the previous viewModel's currentVersion
                    // field.
                    updateRegistration(0, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.currentVersion.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updating
                        viewModelIsUpdate = viewModel.updating;
                    }
                    // Moves the slot 1 listener onto the current updating field, or removes it
                    // when there is none.
                    updateRegistration(1, viewModelIsUpdate);


                    // When updating or the viewModel is missing, viewModelIsUpdateGet stays false.
                    if (viewModelIsUpdate != null) {
                        // read viewModel.updating.get()
                        viewModelIsUpdateGet = viewModelIsUpdate.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsUpdateGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.updating.get() ? View.VISIBLE : View.GONE
                    viewModelIsUpdateViewIOS = ((viewModelIsUpdateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.updating.get() ? View.GONE : View.VISIBLE
                    viewModelIsUpdateViewADR = ((viewModelIsUpdateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVersion
                        viewModelVersionDesc = viewModel.newVersion;
                    }
                    updateRegistration(2, viewModelVersionDesc);


                    if (viewModelVersionDesc != null) {
                        // read viewModel.newVersion.get()
                        viewModelVersionDescGet = viewModelVersionDesc.get();
                    }
            }
        }
        // Both visibility values come from the single updating read. With updating true,
        // imageView2 and updateHintText are VISIBLE and textView1 is GONE; with it false or
        // missing, the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imageView2.setVisibility(viewModelIsUpdateViewIOS);
            this.updateHintText.setVisibility(viewModelIsUpdateViewIOS);
            this.textView1.setVisibility(viewModelIsUpdateViewADR);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null when the viewModel or its newVersion field is missing.
            TextViewBindingAdapter.setText(this.versionDescText, viewModelVersionDescGet);
        }
        // The update command is bound to textView1, the same view that is hidden while updating is
        // true.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.textView1, viewModelUpdateVersionCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The version text is null when there is no viewModel or currentVersion field.
            TextViewBindingAdapter.setText(this.textView3, viewModelVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentVersion
        flag 1 (0x2L): viewModel.updating
        flag 2 (0x4L): viewModel.newVersion
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
