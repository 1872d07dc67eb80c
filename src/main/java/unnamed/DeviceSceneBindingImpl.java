/*
 * Concrete binding that copies text, icon resources and click commands from a DeviceSceneViewModel
 * onto six views plus the inherited root layout. Work is tracked as bits in mDirtyFlags:
 * onFieldChange sets one bit per observed field, setViewModel sets the view-model bit and requests
 * a rebind, and invalidateAll replaces the flags with the full-rebind bit and requests a rebind.
 * executeBindings takes and clears the flags under the object lock, reads only the values whose
 * masks match, re-registers listeners on the observables it read and pushes the results to the
 * views. The constructor ends with invalidateAll, which requests the first full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.DeviceSceneViewModel;

public class DeviceSceneBindingImpl extends ActDeviceSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 7 to 11 of the bindings array to views that have ids but no binding expressions;
     * slots 0 to 6 are located by mapBindings through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.iv_double_click, 8);
        sViewsWithIds.put(R.id.iv_belong_1, 9);
        sViewsWithIds.put(R.id.iv_long_click, 10);
        sViewsWithIds.put(R.id.iv_belong_2, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout longClickLayout;
    @NonNull
    private final TextView doubleDescText;
    @NonNull
    private final ImageView doubleResImage;
    @NonNull
    private final ConstraintLayout doubleClickLayout;
    @NonNull
    private final TextView longDescText;
    @NonNull
    private final ImageView longResImage;

    // bits 0-3: observed view model fields, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 12-slot array, one slot per view index 0 to 11, which the private
     * constructor then unpacks by index.
     */
    public DeviceSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldId is the slot used with updateRegistration in executeBindings: 0 longPressText, 1
     * longPressIcon, 2 switchIcon, 3 buttonText. Returning true makes the library request a
     * rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLongDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLongRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsDoubleRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsDoubleDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLongDesc(ObservableField<String> ViewModelIsLongDesc, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            // Locking on this matches executeBindings, which reads and clears the flags under the
            // same lock, so a bit set here is either seen by the running pass or kept for the next
            // one.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLongRes(ObservableInt ViewModelIsLongRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoubleRes(ObservableInt ViewModelIsDoubleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoubleDesc(ObservableField<String> ViewModelIsDoubleDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit counts, including the initial all-ones value that exists before the
     * constructor's invalidateAll narrows it.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is part of every mask in
                // executeBindings, so every group reruns.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags to zero inside the lock means changes that land during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or an observable is null: 0 for both
        // icon resources and null for the texts and commands, and they are still written to the
        // views below.
        int viewModelLongResGetValue = 0;
        int viewModelDoubleResGetValue = 0;
        BindingCommand viewModelLongPressCommand = null;
        BindingCommand viewModelSwitchCommand = null;
        BindingCommand viewModelLongPressSettingCommand = null;
        BindingCommand androidViewViewOnClickCommandRouterViewModelSettingCommand = null;
        java.lang.String viewModelIsLongDescGet = null;
        ObservableField<java.lang.String> viewModelIsLongDesc = null;
        java.lang.String viewModelIsDoubleDescGet = null;
        ObservableInt viewModelIsLongRes = null;
        ObservableField<java.lang.String> viewModelIsDoubleDesc = null;
        ObservableInt viewModelIsDoubleRes = null;
        // Read once into a local so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        DeviceSceneViewModel viewModel = this.viewModel;

        // 0x3f covers every bit. Example: a buttonText change sets only 0x8, so of the read groups
        // only the 0x38 one runs, and below only doubleDescText is updated while the commands and
        // the other three fields are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain fields, not observables, so they are reread only when the
            // view model itself changes or everything is rebound.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel==null ? null : viewModel.longPressCommand
                        viewModelLongPressCommand = viewModel.longPressCommand;
                        // read viewModel==null ? null : viewModel.switchCommand
                        viewModelSwitchCommand = viewModel.switchCommand;
                        // read viewModel==null ? null : viewModel.longPressSettingCommand
                        viewModelLongPressSettingCommand = viewModel.longPressSettingCommand;
                        // read viewModel==null ? null : viewModel.settingCommand
                        androidViewViewOnClickCommandRouterViewModelSettingCommand = viewModel.settingCommand;
                    }
            }
            // 0x31 is the longPressText bit plus the view-model and full-rebind bits. The same
            // pattern gives 0x32, 0x34 and 0x38 for the other fields.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel==null ? null : viewModel.longPressText
                        viewModelIsLongDesc = viewModel.longPressText;
                    }
                    // Moves local field 0's listener to whichever observable the current view
                    // model holds, so changes on the new field reach onFieldChange and a replaced
                    // view model's field no longer does.
                    updateRegistration(0, viewModelIsLongDesc);


                    if (viewModelIsLongDesc != null) {
                        // read viewModel.longPressText.get()
                        viewModelIsLongDescGet = viewModelIsLongDesc.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel==null ? null : viewModel.longPressIcon
                        viewModelIsLongRes = viewModel.longPressIcon;
                    }
                    updateRegistration(1, viewModelIsLongRes);


                    if (viewModelIsLongRes != null) {
                        // read viewModel.longPressIcon.get()
                        viewModelLongResGetValue = viewModelIsLongRes.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel==null ? null : viewModel.switchIcon
                        viewModelIsDoubleRes = viewModel.switchIcon;
                    }
                    updateRegistration(2, viewModelIsDoubleRes);


                    if (viewModelIsDoubleRes != null) {
                        // read viewModel.switchIcon.get()
                        viewModelDoubleResGetValue = viewModelIsDoubleRes.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel==null ? null : viewModel.buttonText
                        viewModelIsDoubleDesc = viewModel.buttonText;
                    }
                    updateRegistration(3, viewModelIsDoubleDesc);


                    if (viewModelIsDoubleDesc != null) {
                        // read viewModel.buttonText.get()
                        viewModelIsDoubleDescGet = viewModelIsDoubleDesc.get();
                    }
            }
        }
        // Uses the same 0x30 mask as the command reads, so each view gets the commands just read,
        // or null when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, androidViewViewOnClickCommandRouterViewModelSettingCommand, false);
            ClickBindingAdapter.onClickCommand(this.doubleResImage, viewModelSwitchCommand, false);
            ClickBindingAdapter.onClickCommand(this.doubleClickLayout, viewModelLongPressSettingCommand, false);
            ClickBindingAdapter.onClickCommand(this.longResImage, viewModelLongPressCommand, false);
        }
        // Pairing of fields to views: buttonText to doubleDescText, switchIcon to doubleResImage,
        // longPressText to longDescText and longPressIcon to longResImage.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.doubleDescText, viewModelIsDoubleDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.setImageUri(this.doubleResImage, viewModelDoubleResGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.longDescText, viewModelIsLongDescGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewAdapter.setImageUri(this.longResImage, viewModelLongResGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Returning false for any other id tells the caller that this
        // binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only 0x10 is set, yet every group's mask includes it, so a new view model rereads all four
     * fields and all commands; notifyPropertyChanged tells observers of this binding's viewModel
     * property about the swap.
     */
    @Override
    public void setViewModel(@Nullable DeviceSceneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot order matters: slots 1, 9, 11, 8, 10 and 7 go to the superclass in its parameter order,
     * and 4 is the number of observed fields, matching the cases in onFieldChange.
     */
    private DeviceSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (TitleView) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.longClickLayout = (ConstraintLayout) bindings[0];
        this.longClickLayout.setTag(null);
        this.doubleDescText = (TextView) bindings[2];
        this.doubleDescText.setTag(null);
        this.doubleResImage = (ImageView) bindings[3];
        this.doubleResImage.setTag(null);
        this.doubleClickLayout = (ConstraintLayout) bindings[4];
        this.doubleClickLayout.setTag(null);
        this.longDescText = (TextView) bindings[5];
        this.longDescText.setTag(null);
        this.longResImage = (ImageView) bindings[6];
        this.longResImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
