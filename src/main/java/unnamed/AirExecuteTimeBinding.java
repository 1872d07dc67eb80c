/*
 * Binds an AirExecuteTimeViewModel to a layout with start and end time texts, a day icon and click
 * targets. Observable callbacks, setViewModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, rereads only the view model
 * parts whose bits are set, re-registers their listeners and writes the results to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

public class AirExecuteTimeBinding extends AbstractAirExecuteTimeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression go at array positions 6 and 7, after the
        // tagged positions 0 to 5, so mapBindings finds them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.cl_is_day_layout, 7);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView dayIconView;
    @androidx.annotation.NonNull
    private final TextView startTimeView;
    @androidx.annotation.NonNull
    private final ConstraintLayout dayLayout;
    @androidx.annotation.NonNull
    private final TextView endTimeView;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x10.
     * Every access holds the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public AirExecuteTimeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the size of the bindings array, positions 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AirExecuteTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, ids 0 to 2, as used by updateRegistration
        // and onFieldChange. Position 2 becomes the superclass's startTimeLayout.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (TitleView) bindings[6]
        );
        // The lookup tag of each bound view is cleared once the view has been mapped.
        this.startTimeLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayIconView = (ImageView) bindings[1];
        this.dayIconView.setTag(null);
        this.startTimeView = (TextView) bindings[3];
        this.startTimeView.setTag(null);
        this.dayLayout = (ConstraintLayout) bindings[4];
        this.dayLayout.setTag(null);
        this.endTimeView = (TextView) bindings[5];
        this.endTimeView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 left by construction, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 is part of every branch mask in executeBindings
            // (0x18, 0x19, 0x1a, 0x1c) and alone makes every branch run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for startTime, 1 for endTime, 2
        // for switchIcon. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsDayRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStartTime(ObservableField<String> viewModelStartTime, int fieldId) {
        // Only BR._all sets the dirty bit. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndTime(ObservableField<String> viewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDayRes(ObservableInt viewModelIsDayRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        com.daldaria.module_manage.viewModel.AirExecuteTimeViewModel viewModel = this.viewModel;
        int viewModelIsDayResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        BindingCommand viewModelStartTimeCommand = null;
        BindingCommand viewModelEndTimeCommand = null;
        BindingCommand viewModelAllDayCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableInt viewModelIsDayRes = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = startTime 0x1 | viewModel 0x8 | invalidateAll 0x10. For example,
            // startTime.set fires local field 0, which sets 0x1. The next pass then runs only this
            // branch and the start time setText, since 0x1 misses 0x18, 0x1a and 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                // Moves the listener for local field 0 onto the current observable, or drops it
                // when the view model or its startTime is null, so a replaced observable stops
                // marking 0x1.
                updateRegistration(0, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
            }
            // The commands are plain fields with no listener, so they are reread only when the
            // view model is set (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTimeCommand
                    viewModelStartTimeCommand = viewModel.startTimeCommand;
                    // read viewModel.endTimeCommand
                    viewModelEndTimeCommand = viewModel.endTimeCommand;
                    // read viewModel.allDayCommand
                    viewModelAllDayCommand = viewModel.allDayCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }
                // Same registration step for local field 1, endTime.
                updateRegistration(1, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
            }
            // 0x1c = switchIcon 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.switchIcon
                    viewModelIsDayRes = viewModel.switchIcon;
                }
                updateRegistration(2, viewModelIsDayRes);


                if (viewModelIsDayRes != null) {
                    // read viewModel.switchIcon.get()
                    viewModelIsDayResGet = viewModelIsDayRes.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // startTimeLayout takes startTimeCommand, dayIconView takes allDayCommand and
            // dayLayout takes endTimeCommand. All three are null when there is no view model.
            ClickBindingAdapter.onClickCommand(this.startTimeLayout, viewModelStartTimeCommand, false);
            ClickBindingAdapter.onClickCommand(this.dayIconView, viewModelAllDayCommand, false);
            ClickBindingAdapter.onClickCommand(this.dayLayout, viewModelEndTimeCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model or no switchIcon, 0 is passed as the image value.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.dayIconView, viewModelIsDayResGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The start time text is null when the view model or its startTime is absent.
            TextViewBindingAdapter.setText(this.startTimeView, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.endTimeView, viewModelEndTimeGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null variable of another type is passed.
            setViewModel((com.daldaria.module_manage.viewModel.AirExecuteTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.AirExecuteTimeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every branch mask, so a new view model rereads all fields, moves all three
            // listeners and rebinds the commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The field is assigned and the bit set before the rebind is requested, so the pass reads
        // the new view model.
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.endTime
        flag 2 (0x4L): viewModel.switchIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
