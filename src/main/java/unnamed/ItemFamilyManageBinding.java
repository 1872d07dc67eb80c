/*
 * Shows one row of the family list from a FamilyItemViewModel and chooses the text and click
 * command by the observed type. executeBindings registers type, name and selected in slots 0 to 2,
 * and a change in any of them sets 0x1 and brings another pass. Each pass rewrites the title, the
 * subtitle and its visibility. Because 0x1 is included in the click test, the click command is
 * also re-bound whenever an observed field changes, so a type switch picks up the matching
 * command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

/**
 * Binds one family list row. Type 0 is a family (name, "当前家庭" under the selected one; opens the
 * detail), type 1 the create row and type 2 the join row. Bit 0x1 is any observed field, 0x2 a new
 * viewModel, 0x4 a full rebind.
 */
public class ItemFamilyManageBinding extends FamilyManageItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    @NonNull
    private final View rootLayout;
    private long mDirtyFlags = -1;

    public ItemFamilyManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFamilyManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for type, 1 for name and 2 for selected.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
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
            setViewModel((FamilyItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FamilyItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        FamilyItemViewModel viewModel = this.viewModel;
        ObservableInt type = viewModel != null ? viewModel.type : null;
        ObservableField<String> name = viewModel != null ? viewModel.name : null;
        ObservableBoolean selected = viewModel != null ? viewModel.selected : null;
        // Registering on each pass keeps the slots on the current model; a null model unregisters
        // all three.
        updateRegistration(0, type);
        updateRegistration(1, name);
        updateRegistration(2, selected);
        // A missing model or type reads as 0, the family case.
        int typeGet = type != null ? type.get() : 0;
        String text;
        // Types 1 and 2 use fixed labels and ignore name; any other value, not just 0, shows the
        // name.
        if (typeGet == 1) {
            text = "创建家庭";
        } else if (typeGet == 2) {
            text = "加入家庭";
        } else {
            text = name != null ? name.get() : null;
        }
        // Example: type 0, name 'Home' and selected true give the title 'Home' with the subtitle
        // '当前家庭' visible; selected false gives GONE with null text.
        boolean selectedGet = selected != null && selected.get();
        TextViewBindingAdapter.setText(this.titleText, text);
        TextViewBindingAdapter.setText(this.subtitleText, selectedGet ? "当前家庭" : null);
        this.subtitleText.setVisibility(selectedGet ? View.VISIBLE : View.GONE);
        // Together the two tests cover 0x1, 0x2 and 0x4, so the command is bound on every pass
        // that has any of these bits set.
        if ((dirtyFlags & 0x6L) != 0 || (dirtyFlags & 0x1L) != 0) {
            BindingCommand command = null;
            if (viewModel != null) {
                // Type 1 picks createCommand, type 2 joinCommand and anything else detailCommand;
                // a null model binds null.
                command = typeGet == 1 ? viewModel.createCommand : typeGet == 2 ? viewModel.joinCommand : viewModel.detailCommand;
            }
            ClickBindingAdapter.onClickCommand(this.rootLayout, command, false);
        }
    }
}
