/*
 * Binds a family detail screen: six text fields, the transfer view shown only to owners, the
 * wallpaper image, click commands on six views and a five-column grid of members. Every
 * observed-field change collapses into bit 0x1, and executeBindings re-reads and re-registers all
 * eight observables (local ids 0 to 7) on each pass whatever the mask holds. Only the layout
 * manager (0x4) and the commands and adapter (0x6) depend on the mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the family detail screen: wallpaper, name (rename), rooms (room list), devices, members
 * (grid), address (map picker), transfer (owner only), wallpaper choice and delete/leave. Bit 0x1 is
 * any observed field, 0x2 a new viewModel, 0x4 a full rebind.
 */
public class MineActFamilyDetailBinding extends FamilyDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.wallpaper_image, 3);
        sViewsWithIds.put(R.id.family_name_text, 4);
        sViewsWithIds.put(R.id.rooms_text, 5);
        sViewsWithIds.put(R.id.device_text, 6);
        sViewsWithIds.put(R.id.member_count_text, 7);
        sViewsWithIds.put(R.id.address_text, 8);
        sViewsWithIds.put(R.id.transfer_text, 9);
        sViewsWithIds.put(R.id.wallpaper_text, 10);
        sViewsWithIds.put(R.id.action_text, 11);
    }

    @NonNull
    private final ImageView wallpaperImage;
    @NonNull
    private final TextView familyNameText;
    @NonNull
    private final TextView roomsText;
    @NonNull
    private final TextView deviceText;
    @NonNull
    private final TextView memberCountText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView transferText;
    @NonNull
    private final TextView wallpaperText;
    @NonNull
    private final TextView actionText;
    /**
     * All ones until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public MineActFamilyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one more than the highest index 11 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MineActFamilyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches local ids 0 to 7 used with updateRegistration in executeBindings.
        super(bindingComponent, root, 8
                , (TitleView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.wallpaperImage = (ImageView) bindings[3];
        this.familyNameText = (TextView) bindings[4];
        this.roomsText = (TextView) bindings[5];
        this.deviceText = (TextView) bindings[6];
        this.memberCountText = (TextView) bindings[7];
        this.addressText = (TextView) bindings[8];
        this.transferText = (TextView) bindings[9];
        this.wallpaperText = (TextView) bindings[10];
        this.actionText = (TextView) bindings[11];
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
            setViewModel((FamilyDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FamilyDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id and property id is accepted and folded into one bit, since executeBindings
        // rereads every field anyway.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Registers the field under the given id before reading it, so a later change calls
     * onFieldChange; a null field drops the old registration and yields null text.
     */
    private String text(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyDetailViewModel viewModel = this.viewModel;
        // With no view model, every text becomes null, the transfer view is hidden, the image gets
        // 0 and every click command is null.
        boolean hasViewModel = viewModel != null;
        TextViewBindingAdapter.setText(this.familyNameText, text(0, hasViewModel ? viewModel.familyName : null));
        TextViewBindingAdapter.setText(this.roomsText, text(1, hasViewModel ? viewModel.roomsLabel : null));
        TextViewBindingAdapter.setText(this.deviceText, text(2, hasViewModel ? viewModel.deviceLabel : null));
        TextViewBindingAdapter.setText(this.memberCountText, text(3, hasViewModel ? viewModel.memberCountLabel : null));
        TextViewBindingAdapter.setText(this.addressText, text(4, hasViewModel ? viewModel.address : null));
        TextViewBindingAdapter.setText(this.actionText, text(5, hasViewModel ? viewModel.actionText : null));
        ObservableBoolean isOwner = hasViewModel ? viewModel.isOwner : null;
        updateRegistration(6, isOwner);
        // Shown only when isOwner exists and is true; GONE, unlike INVISIBLE, takes no layout
        // space.
        this.transferText.setVisibility(isOwner != null && isOwner.get() ? View.VISIBLE : View.GONE);
        ObservableInt backgroundRes = hasViewModel ? viewModel.backgroundRes : null;
        updateRegistration(7, backgroundRes);
        // Falls back to 0 when there is no backgroundRes field.
        com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.wallpaperImage, backgroundRes != null ? backgroundRes.get() : 0);
        if ((dirtyFlags & 0x4L) != 0) {
            // A five-column grid is set only on a full rebind.
            ViewAdapter.setLayoutManager(this.recycleView, LayoutManagers.grid(5));
        }
        // 0x6 means a new view model (0x2) or a full rebind (0x4); a pass caused only by a field
        // change (0x1) skips the commands and adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.familyNameText, hasViewModel ? viewModel.editNameCommand : null, false);
            ClickBindingAdapter.onClickCommand(this.roomsText, hasViewModel ? viewModel.roomListCommand : null, false);
            ClickBindingAdapter.onClickCommand(this.addressText, hasViewModel ? viewModel.memberListCommand : null, false);
            ClickBindingAdapter.onClickCommand(this.transferText, hasViewModel ? viewModel.ownerRoomsCommand : null, false);
            ClickBindingAdapter.onClickCommand(this.wallpaperText, hasViewModel ? viewModel.wallpaperCommand : null, false);
            ClickBindingAdapter.onClickCommand(this.actionText, hasViewModel ? viewModel.actionCommand : null, false);
            // The adapter is set only when a view model exists, so clearing the view model leaves
            // the previous member list attached.
            if (hasViewModel) {
                BindingRecyclerViewAdapters.setAdapter(this.recycleView, viewModel.itemBinding, viewModel.members, null, null, null, null);
            }
        }
    }
}
