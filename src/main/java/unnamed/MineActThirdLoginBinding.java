/*
 * Connects a ThirdLoginViewModel's bindPhone, close and back commands to the screen's three
 * clickable views. No observable field is registered, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark work. Each pass under either bit re-sets all three click handlers,
 * and with a null viewModel the handlers are given null commands.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ThirdLoginViewModel;

/**
 * Binds ThirdLoginViewModel to mine_act_third_login.xml.
 */
public class MineActThirdLoginBinding extends ThirdLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps only the title; slots 0 to 3 are read in the constructor without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActThirdLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineActThirdLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, which is why onFieldChange never accepts a change.
        super(bindingComponent, root, 0
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ThirdLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ThirdLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero slots every localFieldId is either below 0 or at least 0, so this returns
        // false on every call and the lines below are not reached.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 0) {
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
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so bits set while this pass runs are kept for
            // the next.
            mDirtyFlags = 0;
        }
        ThirdLoginViewModel viewModel = this.viewModel;
        // These stay null unless a viewModel is present, so the handlers below are reset to null
        // when it is cleared.
        BindingCommand viewModelBindPhoneCommand = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelBindPhoneCommand = viewModel.bindPhoneCommand;
            viewModelCloseCommand = viewModel.closeCommand;
            viewModelBackCommand = viewModel.backCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 gets bindPhone, mboundView2 gets close and mboundView3, the image, gets
            // back.
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelBindPhoneCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelBackCommand, false);
        }
    }
}
