/*
 * Binds one remote-control key button to an AirRemoteItemViewModel: the icon follows the
 * observable iconResId, the caption is looked up from functionCode in KeyNameMap, and clicks go to
 * clickCommand. Changes set bits in dirtyFlags through onFieldChange, setViewModel and
 * invalidateAll; executeBindings takes and clears them and rewrites the views whose masks they
 * meet. The constructor clears the view tags and ends with a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_comm.utils.KeyNameMap;
import com.daldaria.module_manage.BR;

public class ImageBinding extends ImageBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are bound by id alone; the root frame (0), the image view (1) and the key's name
     * over it (2) are mapped by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 iconResId changed, 2 new view model, 4 full invalidation. It is -1 until the
     * constructor's invalidateAll sets 4; every later access holds the lock on this.
     */
    private long dirtyFlags = -1;
    private final ImageView imageView;
    private final TextView keyWordView;

    public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so a change arriving mid-pass sets fresh bits for another
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirRemoteItemViewModel viewModel = this.mViewModel;
        BindingCommand onclickCommand = null;
        ObservableInt resId = null;
        int resIdGet = 0;
        String keyName = null;
        if ((7 & dirtyFlags) != 0) {
            // The click command is reread only for a new view model or full invalidation (6 = 2 +
            // 4), not when only the icon changes.
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    onclickCommand = viewModel.clickCommand;
                }
            }
            // Icon and caption are recomputed on any of the three bits; with a null view model the
            // caption stays null and the icon 0.
            if (viewModel != null) {
                resId = viewModel.iconResId;
                // The name of the key the button sends; code 0 is the "more" button.
                keyName = viewModel.functionCode.get() == 0 ? "更多" : KeyNameMap.getKeyMap().get(viewModel.functionCode.get());
            }
            // Only iconResId is registered; functionCode is read but not registered, so a change
            // to it alone does not rebuild the caption until one of the three bits is set.
            updateRegistration(0, resId);
            if (resId != null) {
                resIdGet = resId.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            ViewAdapter.setImageUri(this.imageView, resIdGet);
            TextViewBindingAdapter.setText(this.keyWordView, keyName);
        }
        if ((6 & dirtyFlags) != 0) {
            ClickBindingAdapter.onClickCommand(this.imageView, onclickCommand, false);
        }
    }

    /**
     * Only BR._all notifications mark resId dirty; other field ids return false and request no
     * rebind.
     */
    private boolean onChangeViewModelResId(ObservableInt imageid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies in both masks 7 and 6, so a full pass rewrites icon, caption and click
            // handler.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResId((ObservableInt) object, fieldId);
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BR.viewModel == variableId) {
            setViewModel((AirRemoteItemViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable AirRemoteItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in both masks as well, so a new view model rebinds every view.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The views were located through their tags; the tags are cleared once found.
        ((View) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.keyWordView = (TextView) bindings[2];
        this.keyWordView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
