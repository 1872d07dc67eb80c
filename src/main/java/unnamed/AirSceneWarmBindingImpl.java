/*
 * Binds an AirSceneWarmViewModel to a screen with two icons, three picker texts, two time texts
 * and two tappable rows, and keeps those views in step with seven observable view model fields.
 * Observable changes reach onFieldChange, which sets one bit per field in mDirtyFlags.
 * setViewModel sets the view model bit, invalidateAll sets the full-refresh bit, and both request
 * a rebind. executeBindings then takes and clears the flags under the lock, rereads only the
 * fields whose masks match, re-registers their observers and pushes values and click commands into
 * the views. Field indices, bit values and masks must stay in agreement across these methods.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldaria.module_manage.BR;

public class AirSceneWarmBindingImpl extends ActivityAirSceneWarmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slot in the bindings array. Slots
        // 10 to 17 follow the tagged slots 0 to 9 used by bound views, which gives the 18 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldaria.module_manage.R.id.title_view, 10);
        sViewsWithIds.put(com.daldaria.module_manage.R.id.cl_temp_low_layout, 11);
        sViewsWithIds.put(com.daldaria.module_manage.R.id.tv_warm_text, 12);
        sViewsWithIds.put(com.daldaria.module_manage.R.id.tv_temp_low_text, 13);
        sViewsWithIds.put(com.daldaria.module_manage.R.id.tv_temp_highto_text, 14);
        sViewsWithIds.put(com.daldaria.module_manage.R.id.line1, 15);
        sViewsWithIds.put(com.daldaria.module_manage.R.id.tv_high_text, 16);
        sViewsWithIds.put(com.daldaria.module_manage.R.id.line2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Tapping this icon runs toggleWarmCommand, and its image comes from warmSwitchIcon.
     */
    @NonNull
    private final android.widget.ImageView ivWarmIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutTempHigh;
    @NonNull
    private final android.widget.TextView tvTempLow;
    /**
     * Tapping this icon runs toggleCoolCommand, and its image comes from coolSwitchIcon.
     */
    @NonNull
    private final android.widget.ImageView ivHotIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutTempLow;
    @NonNull
    private final android.widget.TextView tvTempHigh;

    public AirSceneWarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array, placing tagged
        // views by their tag number and id-only views by the slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AirSceneWarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable fields this binding can register, and it matches
        // localFieldIds 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which leaves the view's tag free for other use.
        this.tvCoolTemp.setTag(null);
        this.tvWarmModel.setTag(null);
        this.tvWarmTemp.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivWarmIcon = (android.widget.ImageView) bindings[1];
        this.ivWarmIcon.setTag(null);
        this.layoutTempHigh = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutTempHigh.setTag(null);
        this.tvTempLow = (android.widget.TextView) bindings[5];
        this.tvTempLow.setTag(null);
        this.ivHotIcon = (android.widget.ImageView) bindings[6];
        this.ivHotIcon.setTag(null);
        this.layoutTempLow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.layoutTempLow.setTag(null);
        this.tvTempHigh = (android.widget.TextView) bindings[9];
        this.tvTempHigh.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view. This replaces
        // the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x100 alone matches every mask in
                // executeBindings, so any pending single bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so only this object's own flags can be
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false, so the caller can tell this
        // layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.AirSceneWarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.AirSceneWarmViewModel ViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass works with a single view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model rereads all seven fields and all
            // seven commands and moves the observer registrations to the new fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, and it must match the bit each
        // handler sets. For example, id 3 (coolTemp) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighToTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLowTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHotRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHighTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWarmRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelOpenTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCloseTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown index returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelHighToTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelHighToTemp, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other property id returns
        // false and leaves the views as they are. The other six handlers follow the same rule,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelLowTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHotRes(androidx.databinding.ObservableInt ViewModelIsHotRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelHighTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWarmRes(androidx.databinding.ObservableInt ViewModelIsWarmRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenTimeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseTimeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCloseTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. When it is null every value below keeps its
        // default, so texts are set to null, icons to resource 0 and click commands to null.
        com.daldaria.module_manage.viewModel.AirSceneWarmViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHighToTemp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLowTemp = null;
        androidx.databinding.ObservableInt viewModelIsHotRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHighTemp = null;
        androidx.databinding.ObservableInt viewModelIsWarmRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOpenTimeDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCloseTimeDesc = null;
        java.lang.String viewModelHighToTempGet = null;
        java.lang.String viewModelLowTempGet = null;
        int viewModelIsHotResGet = 0;
        java.lang.String viewModelHighTempGet = null;
        int viewModelIsWarmResGet = 0;
        java.lang.String viewModelOpenTimeDescGet = null;
        java.lang.String viewModelCloseTimeDescGet = null;
        BindingCommand viewModelToggleCoolCommand = null;
        BindingCommand viewModelCoolModePickerCommand = null;
        BindingCommand viewModelCoolPickerCommand = null;
        BindingCommand viewModelToggleWarmCommand = null;
        BindingCommand viewModelWarmTimeCommand = null;
        BindingCommand viewModelCoolTimeCommand = null;
        BindingCommand viewModelWarmPickerCommand = null;

        // 0x1ff is the union of all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is warmModel (0x1) plus viewModel (0x80) plus full invalidation (0x100). The
            // other field blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.warmModel
                        viewModelHighToTemp = viewModel.warmModel;
                    }
                    // Registering at index 0 drops the observer on any earlier field held at that
                    // index, and passing null only unregisters it.
                    updateRegistration(0, viewModelHighToTemp);


                    if (viewModelHighToTemp != null) {
                        // read viewModel.warmModel.get()
                        viewModelHighToTempGet = viewModelHighToTemp.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warmTemp
                        viewModelLowTemp = viewModel.warmTemp;
                    }
                    // Example: setting warmTemp on the view model gives onFieldChange(1, ...) and
                    // bit 0x2. The next pass sees dirtyFlags 0x2, so only this block and the
                    // tvWarmTemp setText below run.
                    updateRegistration(1, viewModelLowTemp);


                    if (viewModelLowTemp != null) {
                        // read viewModel.warmTemp.get()
                        viewModelLowTempGet = viewModelLowTemp.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coolSwitchIcon
                        viewModelIsHotRes = viewModel.coolSwitchIcon;
                    }
                    // coolSwitchIcon is an ObservableInt, so its value stays 0 when it or the view
                    // model is null, and that 0 is still passed to setImageUri for ivHotIcon.
                    updateRegistration(2, viewModelIsHotRes);


                    if (viewModelIsHotRes != null) {
                        // read viewModel.coolSwitchIcon.get()
                        viewModelIsHotResGet = viewModelIsHotRes.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coolTemp
                        viewModelHighTemp = viewModel.coolTemp;
                    }
                    updateRegistration(3, viewModelHighTemp);


                    if (viewModelHighTemp != null) {
                        // read viewModel.coolTemp.get()
                        viewModelHighTempGet = viewModelHighTemp.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warmSwitchIcon
                        viewModelIsWarmRes = viewModel.warmSwitchIcon;
                    }
                    updateRegistration(4, viewModelIsWarmRes);


                    if (viewModelIsWarmRes != null) {
                        // read viewModel.warmSwitchIcon.get()
                        viewModelIsWarmResGet = viewModelIsWarmRes.get();
                    }
            }
            // warmTimeText (bit 0x20) feeds tvTempLow and coolTimeText (bit 0x40) feeds
            // tvTempHigh. Each is read and registered only when its own mask matches.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warmTimeText
                        viewModelOpenTimeDesc = viewModel.warmTimeText;
                    }
                    updateRegistration(5, viewModelOpenTimeDesc);


                    if (viewModelOpenTimeDesc != null) {
                        // read viewModel.warmTimeText.get()
                        viewModelOpenTimeDescGet = viewModelOpenTimeDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coolTimeText
                        viewModelCloseTimeDesc = viewModel.coolTimeText;
                    }
                    updateRegistration(6, viewModelCloseTimeDesc);


                    if (viewModelCloseTimeDesc != null) {
                        // read viewModel.coolTimeText.get()
                        viewModelCloseTimeDescGet = viewModelCloseTimeDesc.get();
                    }
            }
            // The commands are read as fields with no observer, so they are reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleCoolCommand
                        viewModelToggleCoolCommand = viewModel.toggleCoolCommand;
                        // read viewModel.coolModePickerCommand
                        viewModelCoolModePickerCommand = viewModel.coolModePickerCommand;
                        // read viewModel.coolPickerCommand
                        viewModelCoolPickerCommand = viewModel.coolPickerCommand;
                        // read viewModel.toggleWarmCommand
                        viewModelToggleWarmCommand = viewModel.toggleWarmCommand;
                        // read viewModel.warmTimeCommand
                        viewModelWarmTimeCommand = viewModel.warmTimeCommand;
                        // read viewModel.coolTimeCommand
                        viewModelCoolTimeCommand = viewModel.coolTimeCommand;
                        // read viewModel.warmPickerCommand
                        viewModelWarmPickerCommand = viewModel.warmPickerCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Wiring per view: tvCoolTemp runs coolModePickerCommand, tvWarmModel runs
            // coolPickerCommand and tvWarmTemp runs warmPickerCommand. The two icons run the
            // toggle commands, and the two layouts run the time commands.
            ClickBindingAdapter.onClickCommand(this.tvCoolTemp, viewModelCoolModePickerCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvWarmModel, viewModelCoolPickerCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvWarmTemp, viewModelWarmPickerCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivWarmIcon, viewModelToggleWarmCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutTempHigh, viewModelWarmTimeCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivHotIcon, viewModelToggleCoolCommand, false);
            ClickBindingAdapter.onClickCommand(this.layoutTempLow, viewModelCoolTimeCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // 0x190 is warmSwitchIcon (0x10) plus 0x80 and 0x100. The resource id is 0 when the view
            // model or the field is null.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.ivWarmIcon, viewModelIsWarmResGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvWarmModel shows the warmModel text. It is rewritten only when bit 0x1, a view
            // model change or a full refresh is pending.
            TextViewBindingAdapter.setText(this.tvWarmModel, viewModelHighToTempGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvWarmTemp, viewModelLowTempGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // ivHotIcon takes the coolSwitchIcon value, which is resource 0 when the view model or
            // the field is null.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.ivHotIcon, viewModelIsHotResGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvCoolTemp shows coolTemp and is rewritten for bit 0x8, a view model change or a
            // full refresh.
            TextViewBindingAdapter.setText(this.tvCoolTemp, viewModelHighTempGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tvTempLow shows warmTimeText, and tvTempHigh below shows coolTimeText.
            TextViewBindingAdapter.setText(this.tvTempLow, viewModelOpenTimeDescGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTempHigh, viewModelCloseTimeDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.warmModel
        flag 1 (0x2L): viewModel.warmTemp
        flag 2 (0x4L): viewModel.coolSwitchIcon
        flag 3 (0x8L): viewModel.coolTemp
        flag 4 (0x10L): viewModel.warmSwitchIcon
        flag 5 (0x20L): viewModel.warmTimeText
        flag 6 (0x40L): viewModel.coolTimeText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
