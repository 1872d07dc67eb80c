/*
 * Binds a FamilyMemberViewModel to one member row: an avatar image with a placeholder, nickname,
 * mobile, an owner icon and a type label, plus a click command on the whole row. Six observable
 * fields are registered under local ids 0 to 5. A field change sets its own bit, setViewModel sets
 * 0x40 and invalidateAll sets 0x80. executeBindings takes and clears the bits and refreshes only
 * the views whose mask matches. isOwner drives the owner icon, and memberType equal to 1 swaps the
 * type label with the mobile, type icon and name views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.daldaria.module_mine.BR;


public class MemberItemBinding extends ItemFamilyDetailMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id alone, so every array slot comes from the layout's
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView mOwnerIcon;
    @NonNull
    private final TextView mMobileView;
    @NonNull
    private final ImageView mTypeIcon;
    @NonNull
    private final TextView mTypeLabel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long mDirtyFlags = -1;
    public MemberItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 and 3 are the base class's imageView and textView, and 2, 4, 5
        // and 6 are the views held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local ids, 0 to 5, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mOwnerIcon = (android.widget.ImageView) bindings[2];
        this.mOwnerIcon.setTag(null);
        this.mMobileView = (android.widget.TextView) bindings[4];
        this.mMobileView.setTag(null);
        this.mTypeIcon = (android.widget.ImageView) bindings[5];
        this.mTypeIcon.setTag(null);
        this.mTypeLabel = (android.widget.TextView) bindings[6];
        this.mTypeLabel.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first executeBindings can reach each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask in executeBindings (0xc9, 0xc2, 0xc0, 0xc4, 0xd0,
                // 0xe0), so it alone refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from the model, a field or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the
        // binding untouched. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FamilyMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every mask, so a new model, or null, re-reads all six fields,
            // re-registers their listeners and re-attaches the click command.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is placeholderRes, 1 isOwner, 2 nickName, 3 avatarUrl, 4 mobile and 5
        // memberType. The handler names use other words for the same fields, such as HeadPic for
        // avatarUrl and MemberPhone for mobile.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceholderRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsOwner((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMemberName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadPic((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberPhone((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadPic(ObservableField<String> ViewModelHeadPic, int fieldId) {
        // Only a change reported as BR._all marks the bit. Any other fieldId returns false
        // and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwner(ObservableBoolean ViewModelIsOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reruns only the owner icon's visibility, under mask 0xc2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberName(ObservableField<String> ViewModelMemberName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 reruns only the nickname text, under mask 0xc4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberPhone(ObservableField<String> ViewModelMemberPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 reruns only the mobile text, under mask 0xd0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 shares the 0xc9 mask with avatarUrl, so a new placeholder also reloads
                    // the image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 recomputes all four visibilities that depend on memberType.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field that changes during this pass sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTypeGetValue = 0;
        int viewModelOwnerIconVisibility = 0;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        int viewModelPlaceholderResGetValue = 0;
        androidx.databinding.ObservableBoolean viewModelIsOwner = null;
        boolean viewModelIsOwnerGet = false;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableInt viewModelType = null;
        int viewModelTypeGet = 0;
        boolean viewModelTypeEqualsOne = false;
        int viewModelTypeReturn = 0;
        java.lang.String viewModelNickNameGetValue = null;
        java.lang.String viewModelMobileGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;

        // 0xff covers bits 0 to 7, which are the field, model and full-rebind bits; the reads
        // below run only when one of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc9 joins placeholderRes (0x1) and avatarUrl (0x8) because the image adapter takes
            // both. For example, avatarUrl.set(url) sets 0x8, and 0xc9 & 0x8 is nonzero, so both
            // are re-read and the image is loaded again with the current placeholder.
            if (((dirtyFlags & 0xc9L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.placeholderRes;
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    // Points local ids 0 and 3 at the current fields; null, when viewModel is
                    // null, drops those listeners.
                    updateRegistration(0, viewModelPlaceholderRes);
                    updateRegistration(3, viewModelAvatarUrl);


                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGetValue = viewModelPlaceholderRes.get();
                    }
                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOwner
                        viewModelIsOwner = viewModel.isOwner;
                    }
                    // Local id 1 follows the current isOwner field, matching case 1 in
                    // onFieldChange.
                    updateRegistration(1, viewModelIsOwner);


                    if (viewModelIsOwner != null) {
                        // read viewModel.isOwner.get()
                        viewModelIsOwnerGet = viewModelIsOwner.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelIsOwnerGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }

                    // read viewModel.isOwner.get() ? View.VISIBLE : View.GONE
                    viewModelOwnerIconVisibility = ((viewModelIsOwnerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // clickCommand is a plain field and is not observed, so it is read only for a new
            // model or a full rebind.
            if (((dirtyFlags & 0xc0L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    // Local id 2 is nickName, whose handler sets 0x4 in the 0xc4 mask.
                    updateRegistration(2, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGetValue = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Local id 4 is mobile, matched by bit 0x10 in the 0xd0 mask.
                    updateRegistration(4, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGetValue = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberType
                        viewModelType = viewModel.memberType;
                    }
                    updateRegistration(5, viewModelType);


                    // With no model or no memberType field the value stays 0, which is not 1. The
                    // label is then GONE and the mobile, type icon and name views are VISIBLE.
                    if (viewModelType != null) {
                        // read viewModel.memberType.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // read viewModel.memberType.get() == 1
                    viewModelTypeEqualsOne = ((viewModelTypeGet) == (1));
                // A memberType of 1 shows mTypeLabel and hides the other three views. Any other
                // value does the reverse. For example, type 1 gives mTypeLabel VISIBLE and
                // mMobileView GONE.
                if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelTypeEqualsOne) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                }

                    // read viewModel.memberType.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelTypeGetValue = ((viewModelTypeEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.memberType.get() == 1 ? View.GONE : View.VISIBLE
                    viewModelTypeReturn = ((viewModelTypeEqualsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // For an add slot, FamilyMemberViewModel sets the url to an empty string and the
            // placeholder to the grey add image.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.LivingImage(this.imageView, viewModelAvatarUrlGetValue, viewModelPlaceholderResGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click command is attached to the whole row, not to a single child view.
            ClickBindingAdapter.onClickCommand(this.mRootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // This runs only under mask 0xc2: an isOwner change, a new model or a full rebind.
            this.mOwnerIcon.setVisibility(viewModelOwnerIconVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mMobileView shows mobile, while textView shows nickName.
            TextViewBindingAdapter.setText(this.mMobileView, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mMobileView, mTypeIcon and textView share one value and mTypeLabel takes the
            // opposite, so exactly one of the two groups is visible.
            this.mMobileView.setVisibility(viewModelTypeReturn);
            this.mTypeIcon.setVisibility(viewModelTypeReturn);
            this.mTypeLabel.setVisibility(viewModelTypeGetValue);
            this.textView.setVisibility(viewModelTypeReturn);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // textView gets nickName; its visibility was set above from memberType.
            TextViewBindingAdapter.setText(this.textView, viewModelNickNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.placeholderRes
        flag 1 (0x2L): viewModel.isOwner
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel.avatarUrl
        flag 4 (0x10L): viewModel.mobile
        flag 5 (0x20L): viewModel.memberType
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isOwner.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isOwner.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.memberType.get() == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.memberType.get() == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.memberType.get() == 1 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.memberType.get() == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
