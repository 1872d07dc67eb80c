/*
 * Keeps the views of an air-scene screen in step with an AirSceneGoHomeViewModel: two icons, three
 * texts and five click targets. Changes arrive as bits in mDirtyFlags. setViewModel sets 0x20,
 * invalidateAll sets 0x40, and onFieldChange sets one of bits 0x1 to 0x10 when one of five
 * observable fields reports a change. requestRebind then leads to executeBindings, which takes and
 * clears the bits under the object lock. It re-reads only the fields that a set bit covers, moves
 * its change listeners onto the current fields, and pushes the values into the views. Every access
 * to mDirtyFlags holds the lock on this.
 */
package unnamed;

import android.view.View;

import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

public class AirSceneGoHomeBinding extends ActAirSceneGoHomeBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers for views found by their id; mapBindings stores each such view at its index in
     * the bindings array. Slots 6 to 12 come from here, and slots 0 to 5 belong to views located
     * by their binding tag.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title_view, 6);
        viewsWithIds.put(R.id.cl_temp_low_layout, 7);
        viewsWithIds.put(R.id.tv_warm_text, 8);
        viewsWithIds.put(R.id.tv_day, 9);
        viewsWithIds.put(R.id.tv_open_text, 10);
        viewsWithIds.put(R.id.tv_high_text, 11);
        viewsWithIds.put(R.id.tv_day_2, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @androidx.annotation.NonNull
    private final android.widget.ImageView sceneIcon;
    @androidx.annotation.NonNull
    private final android.widget.TextView closeTimeText;
    @androidx.annotation.NonNull
    private final android.widget.ImageView openIcon;

    /**
     * The 13 is the length of the bindings array, one more than the highest slot used, 12.
     */
    public AirSceneGoHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    /**
     * Spreads the mapped views over the parent's fields and this class's own fields by slot. The 5
     * passed up is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
     */
    private AirSceneGoHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The tag only served mapBindings in finding this view, so it is cleared once the view is
        // held in a field; the same holds for the other setTag(null) calls below.
        this.textView1.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.sceneIcon = (android.widget.ImageView) bindings[1];
        this.sceneIcon.setTag(null);
        this.closeTimeText = (android.widget.TextView) bindings[3];
        this.closeTimeText.setTag(null);
        this.openIcon = (android.widget.ImageView) bindings[4];
        this.openIcon.setTag(null);
        this.textView6.setTag(null);
        // Associates this binding with root so the data binding library can find it from the view.
        setRootTag(root);
        // Comes last because the first binding pass touches every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x40 alone is enough because every mask tested in
        // executeBindings includes it, so all fields are re-read and all views are set.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting; there are no included layouts with their own pending
        // state to consult.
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
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows this
        // layout lacks that variable. An object of the wrong type fails with ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.AirSceneGoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.AirSceneGoHomeViewModel ViewModel) {
        // The new reference is stored before bit 0x20 is set, so the pass that follows reads it.
        // Because 0x20 is part of every mask, a swap, including to null, re-reads every field and
        // re-registers every listener.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must use the same slot number as its matching call. A true result tells the caller that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCloseRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOpenTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpenRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCloseTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelModeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole value, sets a bit and asks for a rebind; any other
     * fieldId returns false. The four handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelIsCloseRes(androidx.databinding.ObservableInt ViewModelIsCloseRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenTimeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpenRes(androidx.databinding.ObservableInt ViewModelIsOpenRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseTimeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCloseTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelModeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a field change that arrives during
        // this pass sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one viewModel even if setViewModel
        // runs meanwhile.
        com.daldaria.module_manage.viewModel.AirSceneGoHomeViewModel viewModel = this.viewModel;
        int viewModelIsCloseResGet = 0;
        java.lang.String viewModelOpenTimeDescGet = null;
        androidx.databinding.ObservableInt viewModelIsCloseRes = null;
        java.lang.String viewModelCloseTimeDescGet = null;
        BindingCommand viewModelCloseAirCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModeDesc = null;
        BindingCommand viewModelCloseScreenCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOpenTimeDesc = null;
        androidx.databinding.ObservableInt viewModelIsOpenRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCloseTimeDesc = null;
        int viewModelIsOpenResGet = 0;
        BindingCommand viewModelOpenAirCommand = null;
        BindingCommand viewModelOpenSwitchCommand = null;
        BindingCommand viewModelOpenScreenCommand = null;
        java.lang.String viewModelModeDescGet = null;

        // Only bits 0 to 6 matter here. For example, if only openTime changed, dirtyFlagsTmp is
        // 0x2, so only the 0x62 tests pass: openTime is re-read and only the text of textView6 is
        // set.
        final long dirtyFlagsTmp = dirtyFlags & 0x7fL;
        if (dirtyFlagsTmp != 0) {

            // Each mask is one field bit plus 0x20 and 0x40; for example, 0x61 is lowIcon (0x1)
            // plus viewModel plus full.
            if ((dirtyFlagsTmp & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowIcon
                        viewModelIsCloseRes = viewModel.lowIcon;
                    }
                    // Registering a null field, as happens with no viewModel, drops the listener
                    // left on the previous viewModel's field. A non-null field gets a listener
                    // that reports back through onFieldChange with slot 0.
                    updateRegistration(0, viewModelIsCloseRes);


                    if (viewModelIsCloseRes != null) {
                        // read viewModel.lowIcon.get()
                        viewModelIsCloseResGet = viewModelIsCloseRes.get();
                    }
            }
            // The five commands are plain fields with no listener, so they are re-read only on a
            // viewModel swap or a full rebind.
            if ((dirtyFlagsTmp & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowSwitchCommand
                        viewModelCloseAirCommand = viewModel.lowSwitchCommand;
                        // read viewModel.coolModeCommand
                        viewModelCloseScreenCommand = viewModel.coolModeCommand;
                        // read viewModel.highSwitchCommand
                        viewModelOpenSwitchCommand = viewModel.highSwitchCommand;
                        // read viewModel.heatModeCommand
                        viewModelOpenAirCommand = viewModel.heatModeCommand;
                        // read viewModel.refreshCommand
                        viewModelOpenScreenCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlagsTmp & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openTime
                        viewModelOpenTimeDesc = viewModel.openTime;
                    }
                    updateRegistration(1, viewModelOpenTimeDesc);


                    if (viewModelOpenTimeDesc != null) {
                        // read viewModel.openTime.get()
                        viewModelOpenTimeDescGet = viewModelOpenTimeDesc.get();
                    }
            }
            if ((dirtyFlagsTmp & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highIcon
                        viewModelIsOpenRes = viewModel.highIcon;
                    }
                    updateRegistration(2, viewModelIsOpenRes);


                    // With no viewModel or no highIcon field, the value stays 0, and 0 is what
                    // setImageUri receives.
                    if (viewModelIsOpenRes != null) {
                        // read viewModel.highIcon.get()
                        viewModelIsOpenResGet = viewModelIsOpenRes.get();
                    }
            }
            if ((dirtyFlagsTmp & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeTime
                        viewModelCloseTimeDesc = viewModel.closeTime;
                    }
                    updateRegistration(3, viewModelCloseTimeDesc);


                    if (viewModelCloseTimeDesc != null) {
                        // read viewModel.closeTime.get()
                        viewModelCloseTimeDescGet = viewModelCloseTimeDesc.get();
                    }
            }
            if ((dirtyFlagsTmp & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelModeDesc = viewModel.mode;
                    }
                    updateRegistration(4, viewModelModeDesc);


                    if (viewModelModeDesc != null) {
                        // read viewModel.mode.get()
                        viewModelModeDescGet = viewModelModeDesc.get();
                    }
            }
        }
        // Every test from here uses bits inside dirtyFlagsTmp, so none can pass when the block
        // above was skipped and the locals were never filled. When viewModel is null, the command
        // locals stay null and are passed as null.
        if ((dirtyFlagsTmp & 0x60L) != 0) {

            ClickBindingAdapter.onClickCommand(this.textView1, viewModelCloseScreenCommand, false);
            ClickBindingAdapter.onClickCommand(this.sceneIcon, viewModelOpenSwitchCommand, false);
            ClickBindingAdapter.onClickCommand(this.closeTimeText, viewModelOpenScreenCommand, false);
            ClickBindingAdapter.onClickCommand(this.openIcon, viewModelCloseAirCommand, false);
            ClickBindingAdapter.onClickCommand(this.textView6, viewModelOpenAirCommand, false);
        }
        // Each view update is tied to the same mask as the read that fed it, so a value is pushed
        // only in a pass that actually read it.
        if ((dirtyFlagsTmp & 0x64L) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.sceneIcon, viewModelIsOpenResGet);
        }
        // The three text views are given null when the viewModel or the matching field is missing.
        if ((dirtyFlagsTmp & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.textView1, viewModelCloseTimeDescGet);
        }
        if ((dirtyFlagsTmp & 0x61L) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.openIcon, viewModelIsCloseResGet);
        }
        if ((dirtyFlagsTmp & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.closeTimeText, viewModelModeDescGet);
        }
        if ((dirtyFlagsTmp & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.textView6, viewModelOpenTimeDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lowIcon
        flag 1 (0x2L): viewModel.openTime
        flag 2 (0x4L): viewModel.highIcon
        flag 3 (0x8L): viewModel.closeTime
        flag 4 (0x10L): viewModel.mode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
