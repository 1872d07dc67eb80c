/*
 * Binds a layout to a DeviceUpdateViewModel. It shows version texts, shows or hides a description,
 * and switches the visibility of updateLayout, tvFourth and imageSecond from the booleans
 * hasNewVersion and updating. It uses the same dirty-flag scheme: bits 0x1 to 0x20 belong to the
 * observables registered under ids 0 to 5, 0x40 to the view model and 0x80 to invalidation. During
 * executeBindings, extra bits above 0x80 are set only on the local copy to record which way a
 * boolean went, and the visibility computations at the end read some of them back.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceUpdateViewModel;

public class DeviceUpdateBindingImpl extends DeviceUpdateBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry only an id go into slots 8 to 12. Every slot must stay below the array
        // size of 13 given in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 8);
        sViewsWithIds.put(R.id.iv_device_bg, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.cl_curr_version, 11);
        sViewsWithIds.put(R.id.tv_new_version_text, 12);
    }

    /**
     * These views are held only by this class, taken from slots 0, 4, 5 and 6 of the bindings
     * array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    @NonNull
    private final android.widget.TextView versionText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout updateLayout;
    @NonNull
    private final android.widget.TextView newVersionText;

    public DeviceUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13 because the highest slot used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DeviceUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches observable ids 0 to 5. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Space) bindings[10]
                , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
        );

        // Clears the tags mapBindings used to find the bound views, the root's included.
        this.imageSecond.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.versionText = (android.widget.TextView) bindings[4];
        this.versionText.setTag(null);
        this.updateLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.updateLayout.setTag(null);
        this.newVersionText = (android.widget.TextView) bindings[6];
        this.newVersionText.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvFourth.setTag(null);

        setRootTag(root);
        // Queues the first bind after every view field is assigned, since executeBindings writes
        // to them all.
        invalidateAll();
    }

    /**
     * The invalidate bit 0x80 is in every mask tested in executeBindings (0xff, 0xc0, 0xc1, 0xc4,
     * 0xc8, 0xd0, 0xd2, 0xe0), so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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

    /**
     * Accepts only BR.viewModel and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.DeviceUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 also appears in every mask, so a new view model triggers a full refresh. With null,
     * both booleans read as false, so updateLayout, tvFourth and imageSecond become GONE, the
     * texts become null, and tvSecond is GONE because TextUtils.isEmpty(null) is true.
     */
    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.DeviceUpdateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ids 1 and 4 carry ObservableBoolean values and the rest carry ObservableField<String>. Each
     * cast relies on the ids used with updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelHasUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelVersionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 makes the next pass reread newVersion and set newVersionText only.
     */
    private boolean onChangeViewModelNewVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelNewVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass reread both booleans and reset updateLayout and tvFourth.
     * imageSecond is left alone because 0x2 & 0xd0 is zero.
     */
    private boolean onChangeViewModelHasUpdate(androidx.databinding.ObservableBoolean ViewModelHasUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes only versionText from currentVersion.
     */
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only tvFirst, using the observable read from versionLabel.
     */
    private boolean onChangeViewModelVersionText(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 falls under both 0xd2 and 0xd0, so updateLayout, tvFourth and imageSecond are all
     * recomputed.
     */
    private boolean onChangeViewModelIsUpdate(androidx.databinding.ObservableBoolean ViewModelIsUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes both the text and the visibility of tvSecond.
     */
    private boolean onChangeViewModelVersionDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the dirty bits. It reads and registers the observables whose masks
     * match, ORs branch bits into the copy while deciding visibilities, and then writes each view
     * under the mask its value came from.
     */
    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock, so a change reported mid-pass
        // sets a new bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNewVersionGet = null;
        ObservableField<String> viewModelNewVersion = null;
        BindingCommand viewModelUpdateCommand = null;
        BindingCommand viewModelOpenVersionCommand = null;
        ObservableBoolean viewModelHasUpdate = null;
        ObservableBoolean viewModelIsUpdate = null;
        boolean viewModelHasUpdateGet = false;
        boolean viewModelIsUpdateGet = false;
        boolean viewModelHasUpdateGetNot = false;
        int viewModelIsUpdateGetViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelVersion = null;
        String viewModelVersionGet = null;
        ObservableField<String> viewModelVersionText = null;
        String viewModelVersionTextGet = null;
        ObservableField<String> viewModelVersionDesc = null;
        String viewModelVersionDescGet = null;
        int viewModelVersionDescGetViewGONEViewVISIBLE = 0;
        DeviceUpdateViewModel viewModel = this.viewModel;
        // 0xff covers every bit a handler or setter can set. The branch bits above it are added
        // only inside this block.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVersion
                        viewModelNewVersion = viewModel.newVersion;
                    }
                    updateRegistration(0, viewModelNewVersion);

                    if (viewModelNewVersion != null) {
                        // read viewModel.newVersion.get()
                        viewModelNewVersionGet = viewModelNewVersion.get();
                    }
            }
            // The commands are plain fields, so they change only with bit 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateCommand
                        viewModelUpdateCommand = viewModel.updateCommand;
                        // read viewModel.openVersionCommand
                        viewModelOpenVersionCommand = viewModel.openVersionCommand;
                    }
            }
            // 0xd2 is hasNewVersion | updating | viewModel | invalidation. Both flags are read
            // together because the update layout and button visibility depend on both.
            if ((dirtyFlags & 0xd2L) != 0) {

                    // Both booleans are read and registered together, even when null; a null value
                    // drops the previous listener held under id 1 or 4.
                    if (viewModel != null) {
                        // read viewModel.hasNewVersion
                        viewModelHasUpdate = viewModel.hasNewVersion;
                        // read viewModel.updating
                        viewModelIsUpdate = viewModel.updating;
                    }
                    updateRegistration(1, viewModelHasUpdate);
                    updateRegistration(4, viewModelIsUpdate);

                    if (viewModelHasUpdate != null) {
                        // read viewModel.hasNewVersion.get()
                        viewModelHasUpdateGet = viewModelHasUpdate.get();
                    }
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelHasUpdateGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    if (viewModelIsUpdate != null) {
                        // read viewModel.updating.get()
                        viewModelIsUpdateGet = viewModelIsUpdate.get();
                    }
                // Records updating on the local copy: 0x200 when true, 0x100 when false. 0x100 is
                // read again when updateLayoutVisibility is computed.
                if((dirtyFlags & 0xd2L) != 0) {
                    if(viewModelIsUpdateGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewModelIsUpdateGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsUpdateGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // The negation drives the branch bits just below and the button visibility at
                    // the end. When hasNewVersion or the view model is null it is true, which
                    // hides tvFourth.
                    viewModelHasUpdateGetNot = !viewModelHasUpdateGet;
                // Records hasNewVersion: 0x4000 when true (hasUpdateGetNot false), 0x8000 when false.
                // 0x4000 is read again after this block.
                if((dirtyFlags & 0xd2L) != 0) {
                    if(viewModelHasUpdateGetNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.updating.get() ? View.VISIBLE : View.GONE
                    viewModelIsUpdateGetViewVISIBLEViewGONE = (((dirtyFlags & 0xd0L) != 0 && !viewModelIsUpdateGet) ? (View.GONE) : (View.VISIBLE));
            }
            // currentVersion feeds versionText under id 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVersion
                        viewModelVersion = viewModel.currentVersion;
                    }
                    updateRegistration(2, viewModelVersion);

                    if (viewModelVersion != null) {
                        // read viewModel.currentVersion.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
            // The versionLabel observable is registered under id 3 and feeds tvFirst.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionText
                        viewModelVersionText = viewModel.versionLabel;
                    }
                    updateRegistration(3, viewModelVersionText);

                    if (viewModelVersionText != null) {
                        // read viewModel.versionText.get()
                        viewModelVersionTextGet = viewModelVersionText.get();
                    }
            }
            // One value drives both the text and the visibility of tvSecond. TextUtils.isEmpty
            // treats null and "" alike, so either hides it, while " " keeps it VISIBLE.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionDesc
                        viewModelVersionDesc = viewModel.versionDesc;
                    }
                    updateRegistration(5, viewModelVersionDesc);

                    if (viewModelVersionDesc != null) {
                        // read viewModel.versionDesc.get()
                        viewModelVersionDescGet = viewModelVersionDesc.get();
                    }

                    // read TextUtils.isEmpty(viewModel.versionDesc.get())
                    boolean textUtilsIsEmptyViewModelVersionDescGet = TextUtils.isEmpty(viewModelVersionDescGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(textUtilsIsEmptyViewModelVersionDescGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.versionDesc.get()) ? View.GONE : View.VISIBLE
                    viewModelVersionDescGetViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelVersionDescGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // viewModel.updating.get() ? View.GONE : View.VISIBLE, used while viewModel.hasNewVersion.get() is true
        int viewModelIsUpdateGetViewGONEViewVISIBLE = (((dirtyFlags & 0x4000L) != 0 && viewModelIsUpdateGet) ? (View.GONE) : (View.VISIBLE));
        // Taken together, updateLayout and tvFourth are VISIBLE only while hasNewVersion is true and
        // updating is false; otherwise both are GONE. Example: hasNewVersion true and updating false
        // set 0x100 and 0x4000, so this yields VISIBLE and the button value is VISIBLE too. With
        // updating true both become GONE.
        int updateLayoutVisibility = (((dirtyFlags & 0x100L) != 0 && !viewModelHasUpdateGet) ? (View.GONE) : (View.VISIBLE));
        // tvFourth's visibility; it is assigned on both branches below.
        int updateButtonVisibility;
        if ((dirtyFlags & 0xd2L) != 0) {
            if (viewModelIsUpdateGet) {
                updateLayoutVisibility = View.GONE;
            }
            // Example: with hasNewVersion true and updating true, the negation is false, 0x4000 is
            // set and the GONE/VISIBLE value is GONE, so the button is GONE. With hasNewVersion
            // false the button is GONE whatever updating is.
            updateButtonVisibility = !viewModelHasUpdateGetNot ? viewModelIsUpdateGetViewGONEViewVISIBLE : View.GONE;
        } else {
            // These VISIBLE values are never applied, because the visibility writes below use the
            // same 0xd2 mask.
            updateLayoutVisibility = View.VISIBLE;
            updateButtonVisibility = View.VISIBLE;
        }
        // 0xd0 matches only updating, the view model or invalidation, so imageSecond ignores
        // hasNewVersion.
        if ((dirtyFlags & 0xd0L) != 0) {
            // imageSecond is shown only while updating is true, the opposite of the update layout.
            // A change to hasNewVersion alone does not touch it.
            this.imageSecond.setVisibility(viewModelIsUpdateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, viewModelVersionGet);
        }
        // updateLayout and tvFourth share the 0xd2 mask, so they change together.
        if ((dirtyFlags & 0xd2L) != 0) {
            this.updateLayout.setVisibility(updateLayoutVisibility);
            this.tvFourth.setVisibility(updateButtonVisibility);
        }
        // updateLayout runs openVersionCommand and tvFourth runs updateCommand; both are null when
        // the view model is null.
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBindingAdapter.onClickCommand(this.updateLayout, viewModelOpenVersionCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvFourth, viewModelUpdateCommand, false);
        }
        // newVersionText shows newVersion.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.newVersionText, viewModelNewVersionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, viewModelVersionTextGet);
        }
        // The text and the visibility are set under the same mask so they stay consistent.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecond, viewModelVersionDescGet);
            this.tvSecond.setVisibility(viewModelVersionDescGetViewGONEViewVISIBLE);
        }
    }

    /**
     * This all-ones value is replaced with 0x80 by invalidateAll in the constructor. After that,
     * only bits 0x1 to 0x80 are stored here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.newVersion
        flag 1 (0x2L): viewModel.hasNewVersion
        flag 2 (0x4L): viewModel.currentVersion
        flag 3 (0x8L): viewModel.versionText
        flag 4 (0x10L): viewModel.updating
        flag 5 (0x20L): viewModel.versionDesc
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
