/*
 * Binds a DeviceControlSelectItemViewModel to a list row made of a container, an image and a name
 * label. Setting the view model, invalidating, or a change in the name or remotePic observable
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock and rereads clickCommand, name and remotePic. It re-registers name in slot 0 and
 * remotePic in slot 1, then writes only the views whose mask overlaps the bits.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.BR;

/**
 * The viewModel field lives in BaseItemBinding; this class keeps the three views it writes.
 */
public class RemoteItemBinding extends BaseItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView remotePicImage;
    @androidx.annotation.NonNull
    private final android.widget.TextView remoteNameText;

    public RemoteItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns 3 views by slot: 0 is the container, 1 the image and 2 the name
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.remotePicImage = (android.widget.ImageView) bindings[1];
        this.remotePicImage.setTag(null);
        this.remoteNameText = (android.widget.TextView) bindings[2];
        this.remoteNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings contains it.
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
        if (BR.viewModel == variableId) {
            setViewModel((DeviceControlSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DeviceControlSelectItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model refreshes the click command,
            // image and name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is name and slot 1 is remotePic, as registered in executeBindings. A true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemoteName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemotePic((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemoteName(ObservableField<String> ViewModelRemoteName, int fieldId) {
        // Only a change notified under BR._all marks the name dirty. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemotePic(ObservableField<String> ViewModelRemotePic, int fieldId) {
        // Sets bit 0x2, which only the 0xe mask for the image reads.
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
        synchronized(this) {
            // The locked snapshot and reset keep changes that arrive during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemoteNameGet = null;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemoteName = null;
        java.lang.String viewModelRemotePicGet = null;
        DeviceControlSelectItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemotePic = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                // All three fields are read whenever any bit is set, so a name-only change still
                // rereads remotePic. With a null model all three stay null.
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;

                    // read viewModel.name
                    viewModelRemoteName = viewModel.name;
                    // read viewModel.remotePic
                    viewModelRemotePic = viewModel.remotePic;
                }
            // 0xd is name 0x1, model 0x4 and invalidate 0x8. A remotePic-only change gives 0x2,
            // and 0x2 & 0xd is zero, so the name is neither re-registered nor reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    updateRegistration(0, viewModelRemoteName);


                    if (viewModelRemoteName != null) {
                        // read viewModel.name.get()
                        viewModelRemoteNameGet = viewModelRemoteName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // Re-registering slot 1 on the field just read makes image updates follow the
                    // current model's remotePic.
                    updateRegistration(1, viewModelRemotePic);


                    if (viewModelRemotePic != null) {
                        // read viewModel.remotePic.get()
                        viewModelRemotePicGet = viewModelRemotePic.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command only changes with the model, so this runs on 0xc alone. A null
            // command is passed through as it is.
            ClickBindingAdapter.onClickCommand(this.containerLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loads the remotePic string into the image, with the other arguments fixed at zero or
            // false for this row.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.LivingListBean(this.remotePicImage, viewModelRemotePicGet, 0, 0, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null name, from a null model or a field holding null, is passed to setText
            // unchanged.
            TextViewBindingAdapter.setText(this.remoteNameText, viewModelRemoteNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.remotePic
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
