/*
 * Pushes values from a UserInfoViewModel into one layout: two texts, an avatar image and three
 * click targets. setViewModel sets bit 0x10 and invalidateAll sets 0x20. Each of the four
 * observables, once registered, sets its own low bit through onFieldChange. executeBindings takes
 * and clears the bits under the lock. It then re-reads and re-registers only the sources whose
 * masks meet those bits, and writes the matching views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.UserInfoViewModel;

/**
 * Dirty bits: 0x1 phone, 0x2 avatarBackground, 0x4 avatarUrl, 0x8 nickName, 0x10 a new view model
 * and 0x20 a full invalidation. Every mask in executeBindings includes 0x30, so either broad bit
 * rebinds all views.
 */
public class UserInfoBinding2 extends UserInfoBinding{
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 of the bindings array come from these ids. Slots 0 to 6 are the views taken in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.cl_account_layout, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final TextView accountText;
    @NonNull
    private final ConstraintLayout nickNameLayout;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView logoutText;

    /**
     * mapBindings returns 9 slots, indices 0 to 8.
     */
    public UserInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots and matches cases 0 to 3 of onFieldChange. Slot 1
        // becomes the base class's avatarLayout, so its tag is cleared below through the inherited
        // field.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[7]
            );
        this.avatarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.accountText = (android.widget.TextView) bindings[3];
        this.accountText.setTag(null);
        this.nickNameLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.nickNameLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[5];
        this.nickNameText.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[6];
        this.logoutText.setTag(null);
        setRootTag(root);
        // This sets only 0x20. The first pass then binds every view, giving null texts, null
        // commands and background 0 if no view model is set yet.
        invalidateAll();
    }
    /**
     * True from construction until the first pass clears the flags, and again whenever any bit is
     * set.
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
    /**
     * Assigns 32 (0x20) and so replaces any narrower pending bits, since 0x20 already meets every
     * mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32;
        }
        requestRebind();
    }
    /**
     * The slot order must match the updateRegistration calls: 0 phone and 3 nickName as
     * ObservableField<String>, 1 avatarBackground as ObservableInt, 2 avatarUrl as
     * ObservableField<String>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The rule is the same for all four handlers. Only a notification whose fieldId equals
     * BR._all sets the bit and returns true. Other ids are ignored.
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass lead to a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 读取的变量值
        java.lang.String viewModelAccountGetValue = null;
        BindingCommand viewModelAvatarCommand = null;
        // The view model is read once, so the whole pass uses one model.
        UserInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelAvatarUrlGetValue = null;
        int viewModelAvatarBackgroundValue = 0;
        ObservableField<String> androidxDatabindingObservableFieldJavalangStringAccount = null;
        BindingCommand viewModelLogoutCommand = null;
        BindingCommand viewModelNickNameCommand = null;
        ObservableField<String> androidxDatabindingObservableFieldJavalangStringAvatarUrl = null;
        java.lang.String viewModelNickNameGetValue = null;
        ObservableInt androidxDatabindingObservableIntAvatarBackground = null;
        ObservableField<String> androidxDatabindingObservableFieldJavalangStringNickName = null;

        // 0x3f covers bits 0x1 to 0x20, so this is false only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The three commands are plain fields and are read only on 0x10 or 0x20. A command
            // replaced on the same view model takes effect only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarCommand
                        viewModelAvatarCommand = viewModel.avatarCommand;
                        // read viewModel.logoutCommand
                        viewModelLogoutCommand = viewModel.logoutCommand;
                        // read viewModel.nickNameCommand
                        viewModelNickNameCommand = viewModel.nickNameCommand;
                    }
            }
            // 0x31 = 0x20 | 0x10 | 0x1. Slot 0 is registered even when it is null, which drops the
            // listener on the previous phone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        androidxDatabindingObservableFieldJavalangStringAccount = viewModel.phone;
                    }
                    updateRegistration(0, androidxDatabindingObservableFieldJavalangStringAccount);


                    if (androidxDatabindingObservableFieldJavalangStringAccount != null) {
                        // read viewModel.phone.get()
                        viewModelAccountGetValue = androidxDatabindingObservableFieldJavalangStringAccount.get();
                    }
            }
            // 0x36 = 0x20 | 0x10 | 0x4 | 0x2. Background and url share one block because the image
            // takes both. Example: only avatarUrl changes and sets 0x4. 0x4 & 0x36 is nonzero, so
            // the image is reset with the current background as well.
            if ((dirtyFlags & 0x36L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarBackground
                        androidxDatabindingObservableIntAvatarBackground = viewModel.avatarBackground;
                        // read viewModel.avatarUrl
                        androidxDatabindingObservableFieldJavalangStringAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(1, androidxDatabindingObservableIntAvatarBackground);
                    updateRegistration(2, androidxDatabindingObservableFieldJavalangStringAvatarUrl);


                    if (androidxDatabindingObservableIntAvatarBackground != null) {
                        // read viewModel.avatarBackground.get()
                        viewModelAvatarBackgroundValue = androidxDatabindingObservableIntAvatarBackground.get();
                    }
                    if (androidxDatabindingObservableFieldJavalangStringAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGetValue = androidxDatabindingObservableFieldJavalangStringAvatarUrl.get();
                    }
            }
            // 0x38 = 0x20 | 0x10 | 0x8. Slot 3 matches case 3 of onFieldChange.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        androidxDatabindingObservableFieldJavalangStringNickName = viewModel.nickName;
                    }
                    updateRegistration(3, androidxDatabindingObservableFieldJavalangStringNickName);


                    if (androidxDatabindingObservableFieldJavalangStringNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGetValue = androidxDatabindingObservableFieldJavalangStringNickName.get();
                    }
            }
        }
        // Views are written after all reads, each under the mask that guarded its read.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(this.avatarLayout, viewModelAvatarCommand, false);
            ClickBindingAdapter.onClickCommand(this.nickNameLayout, viewModelNickNameCommand, false);
            ClickBindingAdapter.onClickCommand(this.logoutText, viewModelLogoutCommand, false);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // With no view model, this gets a null url and background 0.
            ViewAdapter.LivingImage(this.avatarImage, viewModelAvatarUrlGetValue, viewModelAvatarBackgroundValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, viewModelAccountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGetValue);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false. An object of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            // A null variable is accepted and clears the view model, and true is still returned.
            setViewModel((com.daldaria.module_mine.viewModel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_mine.viewModel.UserInfoViewModel ViewModel) {
        // The field is written before 0x10 is set, so the rebind that follows reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
