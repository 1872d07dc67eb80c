/*
 * Connects a UserAvatarViewModel to the avatar screen: the avatar image from avatarUrl and the
 * camera and album click commands. avatarUrl is registered in observed slot 0, so its changes pass
 * through onFieldChange as bit 0x1, while setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings reloads the image under any of the three bits but resets the two click handlers
 * only on 0x2 or 0x4, so a new URL does not rebind the clicks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.UserAvatarViewModel;

/**
 * Binds UserAvatarViewModel to mine_act_user_avatar.xml.
 */
public class MineActUserAvatarBinding extends UserAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Title and avatar image take slots 3 and 4; slots 0 to 2 are read in the constructor without
     * an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActUserAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineActUserAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for avatarUrl.
        super(bindingComponent, root, 1
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((UserAvatarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserAvatarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only BR._all notices for slot 0, the single registered slot; anything else
        // returns false and causes no rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // For slot 0 the shift gives 1L << 0 = 0x1, the avatarUrl bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAvatarViewModel viewModel = this.viewModel;
        String viewModelAvatarUrlGet = null;
        BindingCommand viewModelCameraCommand = null;
        BindingCommand viewModelAlbumCommand = null;

        // 0x7 = 0x1 | 0x2 | 0x4, so a URL change, a new viewModel or a full rebind re-reads the
        // URL and re-registers slot 0.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelAvatarUrl = null;
            if (viewModel != null) {
                // read viewModel.avatarUrl
                viewModelAvatarUrl = viewModel.avatarUrl;
            }
            // A null field here unregisters slot 0, so a removed viewModel's URL stops triggering
            // rebinds.
            updateRegistration(0, viewModelAvatarUrl);
            if (viewModelAvatarUrl != null) {
                viewModelAvatarUrlGet = viewModelAvatarUrl.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelCameraCommand = viewModel.cameraCommand;
            viewModelAlbumCommand = viewModel.albumCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null URL is still passed to LivingImage, together with the ic_avatar_bg resource.
            ViewAdapter.LivingImage(this.ivAvatar, viewModelAvatarUrlGet, R.mipmap.ic_avatar_bg);
        }
        // With a null viewModel both handlers receive null commands.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelCameraCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelAlbumCommand, false);
        }
    }
}
