/*
 * Connects the join-family screen's invite code box to a JoinFamilyViewModel. familyId is
 * registered in observed slot 0, so its changes reach onFieldChange, set bit 0x1 and schedule a
 * rebind that writes the current code into the box. The text watcher that forwards typing to
 * familyIdChangeCommand is attached only when a new viewModel or a full rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.JoinFamilyViewModel;

/**
 * Binds the join-family screen: the invite code box, two-way through familyIdChangeCommand. Bit 0x1
 * is the code, 0x2 a new viewModel, 0x4 a full rebind.
 */
public class MineActJoinFamilyBinding extends JoinFamilyBinding {

    /**
     * Index 0 is the root layout; indexes 1 and 2 are the title and the code box.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.invite_code_edit, 2);
    }

    @NonNull
    private final EditText inviteCodeEdit;
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public MineActJoinFamilyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineActJoinFamilyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for familyId.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (TitleView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.inviteCodeEdit = (EditText) bindings[2];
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
            setViewModel((JoinFamilyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JoinFamilyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any call here means familyId changed.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset together under the lock, so bits set by another thread during this pass
        // stay for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoinFamilyViewModel viewModel = this.viewModel;
        ObservableField<String> familyId = viewModel != null ? viewModel.familyId : null;
        // With a null viewModel this clears slot 0, so an old viewModel's familyId no longer
        // triggers rebinds.
        updateRegistration(0, familyId);
        TextViewBindingAdapter.setText(this.inviteCodeEdit, familyId != null ? familyId.get() : null);
        // 0x6 covers bit 0x2 (new viewModel) and bit 0x4 (full rebind); a code change alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            TextWatcherBindingAdapter.addTextChangedListener(this.inviteCodeEdit, viewModel.familyIdChangeCommand);
        }
    }
}
