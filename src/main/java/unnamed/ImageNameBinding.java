/*
 * Binds an EquipmentTypeItem to a small item layout: its name goes to nameText, its picUrl to the
 * image view, and its click command to the root layout. setViewModel, invalidateAll and the two
 * observable field handlers set bits in mDirtyFlags under the object lock. executeBindings takes
 * and clears them, re-reads only the covered values, re-registers listeners on name and picUrl,
 * and then updates the matching views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.BR;

public class ImageNameBinding extends ActImageNameBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are looked up by id; all three are found by their binding tag.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;

    public ImageNameBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the bindings array length for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: name is slot 0 and picUrl is slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once each view is held in a field, since they only served mapping.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested, so it forces every value to be re-read and set.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted, and anything else returns false. A value that is not an
        // EquipmentTypeItem fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EquipmentTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable EquipmentTypeItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in every mask, so a new item, or null, refreshes all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1; the picUrl handler does the same with
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic(androidx.databinding.ObservableField<java.lang.String> ViewModelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock so changes during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPicGet = null;
        EquipmentTypeItem viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPic = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // clickCommand has no listener and is re-read only when bit 0x4 or 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Moves the slot 0 listener to the current name field, or drops it when viewModel
                // is null.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.picUrl
                    viewModelPic = viewModel.picUrl;
                }
                updateRegistration(1, viewModelPic);


                if (viewModelPic != null) {
                    // read viewModel.picUrl.get()
                    viewModelPicGet = viewModelPic.get();
                }
            }
        }
        // For example, a picUrl change alone gives 0x2, which passes only the 0xe test, so only
        // the image is reloaded. The picUrl value, which is null without an item, goes to the
        // adapter together with fixed zero and false arguments.
        if ((dirtyFlags & 0xeL) != 0) {

            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.LivingListBean(this.imageView, viewModelPicGet, 0, 0, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        // nameText gets null when there is no item or no name field.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.picUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
