/*
 * Binds a SetPwdViewModel to a password screen. The screen has an EditText for the password, an
 * image bound to backCommand, an eye image bound to toggleVisibleCommand, and a confirm view whose
 * background follows sureEnabled. Setters and observer callbacks set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then snapshots the bits, rereads the
 * matching view-model parts, re-points the three observer slots, and updates text, images, the
 * background, a text-changed listener and four click commands.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.SetPwdViewModel;

public class SetPwdBinding extends MineActSetPwdBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions take slots 5 to 7 of the 8-slot array; bound
        // views fill slots 0 to 4.
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.tv_pwd_tip, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView3;

    public SetPwdBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots: 0 for eyeIcon, 1 for password and 2 for sureEnabled.
        // The casts below must match the view types at those indexes.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // passwordInput and confirmView are base-class fields assigned by the super call, so they
        // are already set here.
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        // Requests the first pass so every view is filled from the view model.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this bit alone refreshes
                // all views and rebinds all commands.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot types differ: eyeIcon is an ObservableInt, password an ObservableField
                // and sureEnabled an ObservableBoolean, so each slot needs its own cast.
                return onChangeViewModelPwdShowImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSureClick((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdShowImg(androidx.databinding.ObservableInt ViewModelPwdShowImg
        , int fieldId) {
        // Only BR._all sets the bit; other property ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSureClick(androidx.databinding.ObservableBoolean ViewModelIsSureClick
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SetPwdViewModel ViewModel) {
        // executeBindings copies mViewModel into a local at the start of each pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each read mask, so a new or null view model refreshes everything. With
            // null, every value falls back to null, 0 or false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together, so updates arriving mid-pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPwdShowImgGet = 0;
        androidx.databinding.ObservableInt viewModelPwdShowImg = null;
        BindingCommand viewModelToggleVisibleCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        androidx.databinding.ObservableBoolean viewModelIsSureClick = null;
        boolean viewModelIsSureClickGet = false;
        android.graphics.drawable.Drawable viewModelIsSureClickBackground = null;
        com.daldaria.module_mine.viewModel.SetPwdViewModel viewModel = mViewModel;
        BindingCommand viewModelSureCommand = null;
        BindingCommand<java.lang.String> viewModelPasswordChangedCommand = null;
        java.lang.String viewModelPwdGet = null;
        BindingCommand viewModelBackCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the eyeIcon bit 0x1 together with 0x8 and 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeIcon
                        viewModelPwdShowImg = viewModel.eyeIcon;
                    }
                    updateRegistration(0, viewModelPwdShowImg);

                // Without a view model or field, the image id stays 0.
                if (viewModelPwdShowImg != null) {
                    // read viewModel.eyeIcon.get()
                    viewModelPwdShowImgGet = viewModelPwdShowImg.get();
                }
            }
            // 0x1a is the password bit 0x2 together with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPwd = viewModel.password;
                    }
                    updateRegistration(1, viewModelPwd);

                // The text is null when the view model or its password field is null.
                if (viewModelPwd != null) {
                    // read viewModel.password.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
            // 0x1c is the sureEnabled bit 0x4 with 0x8 and 0x10. A missing field leaves the flag
            // false, so radius_4c27a5de_21 is chosen.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sureEnabled
                        viewModelIsSureClick = viewModel.sureEnabled;
                    }
                    updateRegistration(2, viewModelIsSureClick);

                if (viewModelIsSureClick != null) {
                    // read viewModel.sureEnabled.get()
                    viewModelIsSureClickGet = viewModelIsSureClick.get();
                }
                // Bit 0x40 records the enabled branch and 0x20 the disabled one. They are set on
                // the local copy only. The drawable then comes from confirmView's context.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsSureClickGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.sureEnabled.get() ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21
                    viewModelIsSureClickBackground = ((viewModelIsSureClickGet) ? (DrawableUtils.getDrawable(confirmView.getContext(), R.drawable.radius_27a5de_21)) : (DrawableUtils.getDrawable(confirmView.getContext(), R.drawable.radius_4c27a5de_21)));
            }
            // The four commands are unobserved fields, reread only when 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sureCommand
                        viewModelSureCommand = viewModel.sureCommand;
                        // read viewModel.toggleVisibleCommand
                        viewModelToggleVisibleCommand = viewModel.toggleVisibleCommand;
                        // read viewModel.passwordChangedCommand
                        viewModelPasswordChangedCommand = viewModel.passwordChangedCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }
        // Within a pass, this text is written before the listener below is attached.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reattached on each 0x8 or 0x10 pass with the current passwordChangedCommand, which
            // is null when there is no view model.
            TextWatcherBindingAdapter.addTextChangedListener(this.passwordInput, viewModelPasswordChangedCommand);
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelToggleVisibleCommand, false);
            ClickBindingAdapter.onClickCommand(this.confirmView, viewModelSureCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // eyeIcon's int is passed as the image for mboundView3, the same view that carries
            // toggleVisibleCommand.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.mboundView3, viewModelPwdShowImgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the drawable chosen in the 0x1c block; both run under the same mask, so the
            // background is set only when it was recomputed.
            BackgroundBindingAdapter.setBackground(this.confirmView, viewModelIsSureClickBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eyeIcon
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.sureEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.sureEnabled.get() ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21
        flag 6 (0x40L): viewModel.sureEnabled.get() ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21
    flag mapping end*/
}
