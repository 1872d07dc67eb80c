/*
 * Binds one list item to a PyItemViewModel: the TextView shows the observable pyName, and a click
 * on the root layout runs clickCommand. The dirty bits are 1 for a pyName change, 2 for a replaced
 * view model and 4 for a full invalidate. The constructor maps the two views and calls
 * invalidateAll. After that, a pyName change reaches onFieldChange through slot 0, setViewModel
 * raises bit 2, and either one schedules executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.daldaria.module_manage.BR;


public class TextItemBinding extends ItemBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final ConstraintLayout layoutRoot;
    @androidx.annotation.NonNull
    private final TextView titleView;
    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears the mask.
     */
    private long mDirtyFlags = -1L;
    public TextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // Two slots, with index 0 for the root and index 1 for the title. No ids are looked up
        // because sViewsWithIds is null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // One observable listener slot, used only for pyName.
        super(component, root, 1);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    

    @Override
    protected boolean onFieldChange(
		final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all sets bit 1, and returning true makes the base class request a rebind. Other
     * fieldIds are ignored.
     */
    private boolean onChangeViewModelPyName(ObservableField<String> ViewModelPyName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit and falls inside both masks, 7 and 6, so the next pass
            // sets the text and the click handler.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
         long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         //flip to local variable.
         PyItemViewModel viewModel = this.viewModel;
         java.lang.String viewModelPyName = null;
         ObservableField<String> viewModelPyName2 = null;
         BindingCommand viewModelClickCommand = null;
        // Mask 7 matches all three bits. Example: a pyName change alone gives 1, which passes 7
        // but not 6, so only the text is reset and the click handler is left as it is.
        if ((7 & dirtyFlags) != 0) {
            // field: viewModel.pyName
            if (viewModel != null) {viewModelPyName2 = viewModel.pyName;} updateRegistration(0, viewModelPyName2);
            // read: viewModel.pyName.get()
            viewModelPyName = viewModelPyName2 != null ? viewModelPyName2.get(): null;
        // clickCommand is not observable, so it is fetched only for bit 2 or bit 4.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                // read: viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            }
        }
        }
        if ((dirtyFlags & 6) != 0) {

            ClickBindingAdapter.onClickCommand(this.layoutRoot, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 7) != 0) {

            // A null view model or a null pyName reaches setText as null.
            TextViewBindingAdapter.setText(this.titleView, viewModelPyName);
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PyItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 passes both masks, so the next pass applies the new model's name and click
            // command and moves slot 0 to its pyName.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
