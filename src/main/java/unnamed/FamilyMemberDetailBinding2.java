/*
 * Pushes values from a FamilyMemberDetailViewModel into the views of one layout: three texts, an
 * avatar image, two click targets and the visibility of one text. Changes arrive in two ways.
 * setViewModel and invalidateAll set a broad dirty bit. Each observable the view model exposes,
 * once registered, calls onFieldChange, which sets one narrow bit. A rebind request leads to
 * executeBindings, which takes and clears the bits under the lock and refreshes only the views
 * whose mask meets them. The same pass re-registers every observable it reads, so a new view model
 * moves each listener to that model's observables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyMemberDetailViewModel;

/**
 * Binds a FamilyMemberDetailViewModel to this layout. Each source has one dirty bit: 0x1
 * phoneText, 0x2 avatarPlaceholderRes, 0x4 canDelete, 0x8 nameText, 0x10 avatarUrl and 0x20 roleName. 0x40
 * marks a new view model and 0x80 a full invalidation.
 */
public class FamilyMemberDetailBinding2 extends FamilyMemberDetailBinding{
    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by these ids fill slots 7 to 10 of the bindings array. Slots 0 to 6 hold the
     * views the constructor keeps and writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.cl_name_layout, 8);
        sViewsWithIds.put(R.id.cl_avatar_layout, 9);
        sViewsWithIds.put(R.id.cl_account_layout, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final TextView accountText;
    @NonNull
    private final ConstraintLayout removeMemberLayout;
    @NonNull
    private final TextView roleText;
    @NonNull
    private final TextView changeLimitText;

    /**
     * mapBindings walks the root and returns an array of 11 slots, indices 0 to 10. The count must
     * grow if a view is given a higher slot.
     */
    public FamilyMemberDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FamilyMemberDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It matches localFieldId 0 to 5 in onFieldChange
        // and the ids passed to updateRegistration. The four id-mapped views go to the base class.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.accountText = (android.widget.TextView) bindings[3];
        this.accountText.setTag(null);
        this.removeMemberLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.removeMemberLayout.setTag(null);
        this.roleText = (android.widget.TextView) bindings[5];
        this.roleText.setTag(null);
        this.changeLimitText = (android.widget.TextView) bindings[6];
        this.changeLimitText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // This sets only 0x80, and every mask in executeBindings includes 0x80. The first pass
        // therefore binds all views even before a view model is set: the texts get null and
        // changeLimitText is GONE.
        invalidateAll();
    }
    /**
     * Reads under the same lock the writers use, so a bit set on another thread is seen. The
     * result is true from construction until the first pass clears the flags.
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
     * Assigns rather than ORs. 0x80 alone already meets every mask in executeBindings, so any
     * narrower bits that were pending are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128;
        }
        requestRebind();
    }
    /**
     * localFieldId is the slot given to updateRegistration, so case n must cast to the type
     * registered under n. Slots 0, 3, 4 and 5 hold ObservableField<String>, slot 1 ObservableInt
     * and slot 2 ObservableBoolean. A true result tells the base class the change needs a rebind.
     * An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsOwner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRole((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The rule is the same for all six handlers. Only a notification whose fieldId equals
     * BR._all sets the bit and returns true. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps bits that other observables set and that still wait for the next
                    // pass.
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
    private boolean onChangeViewModelIsOwner(androidx.databinding.ObservableBoolean ViewModelIsOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole(androidx.databinding.ObservableField<java.lang.String> ViewModelRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set gets a fresh bit and its own later pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps its default (null, or 0 for the placeholder) when the view model or
        // that observable is null, and the view is then set with that default.
        java.lang.String viewModelAccountGet = null;
        BindingCommand viewModelDeleteCommand = null;
        // The view model is read once, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        FamilyMemberDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelAvatarGet = null;
        BindingCommand viewModelChangeLimitCommand = null;
        ObservableField<String> androidxDatabindingObservableFieldJavalangStringAvatar = null;
        int ownerGoneViewVisible = 0;
        java.lang.String viewModelRoleText = null;
        int viewModelPlaceholderResValue = 0;
        ObservableField<String> androidxDatabindingObservableFieldJavalangStringAccount = null;
        java.lang.String viewModelNameGet = null;
        ObservableField<String> androidxDatabindingObservableFieldJavalangStringRole = null;
        ObservableField<String> androidxDatabindingObservableFieldJavalangStringName = null;
        ObservableInt androidxDatabindingObservableIntPlaceholderRes = null;
        ObservableBoolean androidxDatabindingObservableFieldBooleanIsOwner = null;

        // 0xff covers every bit from 0x1 to 0x80, so this is false only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 = 0x80 | 0x40 | 0x1: a full invalidation, a new view model or a phoneText
                // change. Example: a phoneText change alone sets 0x1. 0x1 & 0xc1 is nonzero while
                // 0x1 & 0xc8 is zero, so only accountText is reset.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneText
                            androidxDatabindingObservableFieldJavalangStringAccount = viewModel.phoneText;
                        }
                        // This runs even when the observable is null, so a null view model drops
                        // the listener on the previous phoneText. Slot 0 must match case 0 of
                        // onFieldChange.
                        updateRegistration(0, androidxDatabindingObservableFieldJavalangStringAccount);


                        if (androidxDatabindingObservableFieldJavalangStringAccount != null) {
                            // read viewModel.phoneText.get()
                            viewModelAccountGet = androidxDatabindingObservableFieldJavalangStringAccount.get();
                        }
                }
                // avatarPlaceholderRes and avatarUrl share one block because the avatar image takes both. 0xd2
                // = 0x80 | 0x40 | 0x10 | 0x2. A change to avatarPlaceholderRes alone sets 0x2, and 0x2 & 0xd2
                // is nonzero, so the image is reset with both current values.
                if ((dirtyFlags & 0xd2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.avatarPlaceholderRes
                            androidxDatabindingObservableIntPlaceholderRes = viewModel.avatarPlaceholderRes;
                            // read viewModel.avatarUrl
                            androidxDatabindingObservableFieldJavalangStringAvatar = viewModel.avatarUrl;
                        }
                        // Slots 1 and 4 match cases 1 and 4 in onFieldChange, which set 0x2 and
                        // 0x10.
                        updateRegistration(1, androidxDatabindingObservableIntPlaceholderRes);
                        updateRegistration(4, androidxDatabindingObservableFieldJavalangStringAvatar);


                        if (androidxDatabindingObservableIntPlaceholderRes != null) {
                            // read viewModel.avatarPlaceholderRes.get()
                            viewModelPlaceholderResValue = androidxDatabindingObservableIntPlaceholderRes.get();
                        }
                        if (androidxDatabindingObservableFieldJavalangStringAvatar != null) {
                            // read viewModel.avatarUrl.get()
                            viewModelAvatarGet = androidxDatabindingObservableFieldJavalangStringAvatar.get();
                        }
                }
                // deleteCommand and changeLimitCommand are not registered for change notification. A new
                // command on the same view model takes effect only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0xc0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.deleteCommand
                            viewModelDeleteCommand = viewModel.deleteCommand;
                            // read viewModel.changeLimitCommand
                            viewModelChangeLimitCommand = viewModel.changeLimitCommand;
                        }
                }
                // 0xc4 = 0x80 | 0x40 | 0x4. Only a canDelete change, a new view model or a full
                // invalidation reaches the visibility of changeLimitText.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canDelete
                            androidxDatabindingObservableFieldBooleanIsOwner = viewModel.canDelete;
                        }
                        // Slot 2 is cast back to ObservableBoolean by case 2 of onFieldChange.
                        updateRegistration(2, androidxDatabindingObservableFieldBooleanIsOwner);

                        // This stays false when the view model or canDelete is null, so changeLimitText
                        // is then GONE.
                        boolean androidxDatabindingObservableFieldBooleanIsOwnerGet = false;
                        if (androidxDatabindingObservableFieldBooleanIsOwner != null) {
                            // read viewModel.canDelete.get()
                            androidxDatabindingObservableFieldBooleanIsOwnerGet = androidxDatabindingObservableFieldBooleanIsOwner.get();
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingObservableFieldBooleanIsOwnerGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.canDelete.get() ? View.VISIBLE : View.GONE
                        ownerGoneViewVisible = ((androidxDatabindingObservableFieldBooleanIsOwnerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xc8 = 0x80 | 0x40 | 0x8. Slot 3 carries nameText.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nameText
                            androidxDatabindingObservableFieldJavalangStringName = viewModel.nameText;
                        }
                        updateRegistration(3, androidxDatabindingObservableFieldJavalangStringName);


                        if (androidxDatabindingObservableFieldJavalangStringName != null) {
                            // read viewModel.nameText.get()
                            viewModelNameGet = androidxDatabindingObservableFieldJavalangStringName.get();
                        }
                }
                // 0xe0 = 0x80 | 0x40 | 0x20. roleName is the value shown in roleText.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.roleName
                            androidxDatabindingObservableFieldJavalangStringRole = viewModel.roleName;
                        }
                        // Slot 5 matches case 5, which sets 0x20.
                        updateRegistration(5, androidxDatabindingObservableFieldJavalangStringRole);


                        if (androidxDatabindingObservableFieldJavalangStringRole != null) {
                            // read viewModel.roleName.get()
                            viewModelRoleText = androidxDatabindingObservableFieldJavalangStringRole.get();
                        }
                }
        }
        // Views are written only after every read above. Each write sits under the same mask that
        // guarded its read, so a view is set only with a value this pass actually read.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Both avatar values are passed together. With no view model, the call gets a null url
            // and placeholder 0.
            ViewAdapter.LivingImage(this.avatarImage, viewModelAvatarGet, viewModelPlaceholderResValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, viewModelAccountGet);
        }
        // With no view model, both click targets are given null commands.
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBindingAdapter.onClickCommand(this.removeMemberLayout, viewModelDeleteCommand, false);
            ClickBindingAdapter.onClickCommand(this.changeLimitText, viewModelChangeLimitCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.roleText, viewModelRoleText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.changeLimitText.setVisibility(ownerGoneViewVisible);
        }
    }
    /**
     * The result is true even when variable is null, and that null clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the view
        // model unchanged. An object of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_mine.viewModel.FamilyMemberDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the 0x40 bit is set, so the pass that the bit triggers reads the
     * new model. notifyPropertyChanged then reports the change of BR.viewModel to listeners on
     * this binding.
     */
    @Override
    public void setViewModel(@Nullable com.daldaria.module_mine.viewModel.FamilyMemberDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
