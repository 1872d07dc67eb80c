/*
 * Connects a FeedbackViewModel to the feedback screen: the description box, its count text, the
 * phone text, the picture grid and the submit click. The three ObservableField<String> values are
 * registered through text in slots 0 to 2, so a change in any of them reaches onFieldChange, sets
 * bit 0x1 and schedules a rebind. executeBindings rewrites the three texts on every pass and sets
 * the four-column grid manager only on a full rebind. When a viewModel is present and bit 0x2 or
 * 0x4 is set, it also wires the spacing, the text listener, the submit click and the adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.LineManagers;
import com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FeedbackViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the feedback screen: the description (two-way through contentChangeCommand) and its
 * "n/100" count, the picture grid, the masked phone and the submit button. Bit 0x1 is any observed
 * field, 0x2 a new viewModel, 0x4 a full rebind.
 */
public class MineActFeedbackBinding extends FeedbackBinding {

    /**
     * Slot indexes for the views; index 0 is the root layout, which the constructor passes to the
     * base class as bindings[0].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_edit, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.submit_text, 5);
        sViewsWithIds.put(R.id.contact_text, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
        sViewsWithIds.put(R.id.content_count, 8);
    }

    @NonNull
    private final RecyclerView recycleView;
    @NonNull
    private final TextView contentCount;
    /**
     * Replaced by 0x4 through invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public MineActFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MineActFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots, matching ids 0, 1 and 2 that text uses in
        // executeBindings.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[1]
                , (View) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TitleView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.recycleView = (RecyclerView) bindings[7];
        this.contentCount = (TextView) bindings[8];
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
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        this.feedbackViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from any of the three slots sets the same bit; returning true makes the base
        // class schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Registers field in the given slot, where a null field clears that slot. Returns the field's
     * current value, or null when there is no field.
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
        FeedbackViewModel viewModel = this.feedbackViewModel;
        boolean hasViewModel = viewModel != null;
        // These three lines run on every pass whatever the dirty bits, so the texts always match
        // the current field values and the registrations follow a replaced viewModel.
        TextViewBindingAdapter.setText(this.contentEdit, text(0, hasViewModel ? viewModel.content : null));
        TextViewBindingAdapter.setText(this.contentCount, text(1, hasViewModel ? viewModel.contentCount : null));
        TextViewBindingAdapter.setText(this.contactText, text(2, hasViewModel ? viewModel.phone : null));
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, with four columns; for example, eight pictures fill two
            // rows.
            ViewAdapter.setLayoutManager(this.recycleView, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x6L) != 0 && hasViewModel) {
            // Spacing and color are read once here and are not registered, so a later change to
            // them is applied only when bit 0x2 or 0x4 is set again.
            ObservableInt picSpacing = viewModel.picSpacing;
            ObservableInt transparentColor = viewModel.transparentColor;
            ViewAdapter.setLineManager(this.recycleView, LineManagers.both(4, picSpacing.get(), transparentColor.get()));
            TextWatcherBindingAdapter.addTextChangedListener(this.contentEdit, viewModel.contentChangeCommand);
            ClickBindingAdapter.onClickCommand(this.submitText, viewModel.submitCommand, false);
            BindingRecyclerViewAdapters.setAdapter(this.recycleView, viewModel.picItemBinding, viewModel.picItems, null, null, null, null);
        }
    }
}
