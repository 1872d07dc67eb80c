/*
 * Binds a MineViewModel to the profile screen. Its four observables (cacheSize, avatarUrl,
 * nickName, shakeIcon) are watched as local fields 0 to 3 and own dirty bits 0x1 to 0x8. 0x10
 * marks a replaced view model and 0x20 a full rebind. setViewModel and onFieldChange set bits and
 * request a rebind. executeBindings rereads only the values whose mask matches, then writes the
 * texts and images and attaches eleven click commands.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.MineViewModel;

/**
 * Binds MineViewModel to mine_fm_mine.xml.
 */
public class MineFmMineBinding extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Fourteen id views fill slots 8 to 21 and are handed to the superclass. Slots 0 to 7 are
     * views without ids that take binding expressions, and they are kept below as mboundView0 to
     * mboundView7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_info_layout, 8);
        sViewsWithIds.put(R.id.order_layout, 9);
        sViewsWithIds.put(R.id.wallet_layout, 10);
        sViewsWithIds.put(R.id.coupon_layout, 11);
        sViewsWithIds.put(R.id.favorite_layout, 12);
        sViewsWithIds.put(R.id.tools_layout, 13);
        sViewsWithIds.put(R.id.address_layout, 14);
        sViewsWithIds.put(R.id.settings_layout, 15);
        sViewsWithIds.put(R.id.feedback_layout, 16);
        sViewsWithIds.put(R.id.avatar_image, 17);
        sViewsWithIds.put(R.id.message_icon, 18);
        sViewsWithIds.put(R.id.scan_icon, 19);
        sViewsWithIds.put(R.id.vip_icon, 20);
        sViewsWithIds.put(R.id.nickname_text, 21);
    }

    /**
     * The root scroll view is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * This image shows the shakeIcon value and also fires shakeCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * This text shows cacheSize and also fires clearCacheCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView6;

    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineFmMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: the 8 expression views plus the 14 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MineFmMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observables registered in executeBindings
        // under local ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each view's tag is cleared once the view sits in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x20. That bit lies inside every mask in executeBindings, so the whole
            // screen is rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 also lies inside every mask, so a new view model rereads all four observables
            // and reattaches every command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n becomes bit 1L << n. For example, nickName is local field 2, so it sets 0x4,
        // which only mask 0x34 picks up.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = this.viewModel;
        String viewModelCacheSizeGet = null;
        String viewModelAvatarUrlGet = null;
        String viewModelNickNameGet = null;
        int viewModelShakeIconGet = 0;
        BindingCommand viewModelQrScanCommand = null;
        BindingCommand viewModelSafeCommand = null;
        BindingCommand viewModelUserInfoCommand = null;
        BindingCommand viewModelShakeCommand = null;
        BindingCommand viewModelClearCacheCommand = null;
        BindingCommand viewModelFamilyCommand = null;
        BindingCommand viewModelDeviceCommand = null;
        BindingCommand viewModelFeedbackCommand = null;
        BindingCommand viewModelProtocolCommand = null;
        BindingCommand viewModelPrivacyCommand = null;
        BindingCommand viewModelNetConfigCommand = null;

        // Mask 0x31 combines cacheSize's own bit with the view model and full-rebind bits. Dirty
        // 0x1 rereads the cache size here, while 0x1 & 0x32 is 0, so the avatar is not reloaded.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelCacheSize = null;
            if (viewModel != null) {
                // read viewModel.cacheSize
                viewModelCacheSize = viewModel.cacheSize;
            }
            // Re-registers local field 0 on the current observable, so later changes to it reach
            // onFieldChange. A null observable unregisters it.
            updateRegistration(0, viewModelCacheSize);
            if (viewModelCacheSize != null) {
                viewModelCacheSizeGet = viewModelCacheSize.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelAvatarUrl = null;
            if (viewModel != null) {
                // read viewModel.avatarUrl
                viewModelAvatarUrl = viewModel.avatarUrl;
            }
            updateRegistration(1, viewModelAvatarUrl);
            if (viewModelAvatarUrl != null) {
                viewModelAvatarUrlGet = viewModelAvatarUrl.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> viewModelNickName = null;
            if (viewModel != null) {
                // read viewModel.nickName
                viewModelNickName = viewModel.nickName;
            }
            // Registering under id 2 ties nickName changes to bit 0x4.
            updateRegistration(2, viewModelNickName);
            if (viewModelNickName != null) {
                viewModelNickNameGet = viewModelNickName.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt viewModelShakeIcon = null;
            if (viewModel != null) {
                // read viewModel.shakeIcon
                viewModelShakeIcon = viewModel.shakeIcon;
            }
            updateRegistration(3, viewModelShakeIcon);
            if (viewModelShakeIcon != null) {
                // With a null view model or observable, viewModelShakeIconGet stays 0, and 0 is
                // what setImageUri receives.
                viewModelShakeIconGet = viewModelShakeIcon.get();
            }
        }
        // The commands are read only when the view model changed or on a full rebind. A change to
        // one of the observables never reattaches the click listeners.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            viewModelQrScanCommand = viewModel.qrScanCommand;
            viewModelSafeCommand = viewModel.safeCommand;
            viewModelUserInfoCommand = viewModel.userInfoCommand;
            viewModelShakeCommand = viewModel.shakeCommand;
            viewModelClearCacheCommand = viewModel.clearCacheCommand;
            viewModelFamilyCommand = viewModel.familyCommand;
            viewModelDeviceCommand = viewModel.deviceCommand;
            viewModelFeedbackCommand = viewModel.feedbackCommand;
            viewModelProtocolCommand = viewModel.protocolCommand;
            viewModelPrivacyCommand = viewModel.privacyCommand;
            viewModelNetConfigCommand = viewModel.netConfigCommand;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes R.mipmap.ic_avatar_bg along with the URL. The URL may be null when the view
            // model or the observable is null.
            ViewAdapter.LivingImage(this.avatarImage, viewModelAvatarUrlGet, R.mipmap.ic_avatar_bg);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewAdapter.setImageUri(this.mboundView3, viewModelShakeIconGet);
        }
        // A null view model leaves all eleven commands null, and each view then receives a null
        // command.
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindingAdapter.onClickCommand(this.scanIcon, viewModelQrScanCommand, false);
            ClickBindingAdapter.onClickCommand(this.settingsLayout, viewModelSafeCommand, false);
            ClickBindingAdapter.onClickCommand(this.userInfoLayout, viewModelUserInfoCommand, false);
            // mboundView3 and mboundView4 take both a value above and a click command here.
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelShakeCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelClearCacheCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelFamilyCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelDeviceCommand, false);
            ClickBindingAdapter.onClickCommand(this.feedbackLayout, viewModelFeedbackCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelProtocolCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelPrivacyCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelNetConfigCommand, false);
        }
    }
}
