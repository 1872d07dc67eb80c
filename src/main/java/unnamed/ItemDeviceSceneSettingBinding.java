/*
 * Shows one scene row from a DeviceSceneItemViewModel without observing anything. Values are read
 * once per pass, and a new model or invalidateAll just sets a single dirty flag and requests a
 * rebind. Each pass rewrites title, summary, picture and both click handlers together. A change
 * inside the model's fields therefore shows only after the model is set again or invalidateAll
 * runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

/**
 * Binds DeviceSceneItemViewModel to one item_device_scene_setting row: remote picture, name and
 * recorded state; click and long click go to the row's commands.
 */
public class ItemDeviceSceneSettingBinding extends DeviceSceneSettingBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.summary_text, 3);
    }

    @NonNull
    private final View rootLayout;
    /**
     * A single flag replaces a bit mask because every pass rewrites all views; it starts true so
     * the first pass binds.
     */
    private boolean dirty = true;

    public ItemDeviceSceneSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemDeviceSceneSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable slots, which matches the onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DeviceSceneItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceSceneItemViewModel viewModel) {
        this.viewModel = viewModel;
        // invalidateAll marks the binding dirty and schedules the pass that applies the new model.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the model is read, so a model set during this pass marks the binding
        // dirty again for the next one.
        synchronized (this) {
            dirty = false;
        }
        DeviceSceneItemViewModel viewModel = this.viewModel;
        TextViewBindingAdapter.setText(this.titleText, viewModel == null ? null : viewModel.title.get());
        TextViewBindingAdapter.setText(this.summaryText, viewModel == null ? null : viewModel.summary.get());
        // A null url clears the row's earlier request and picture.
        com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.LivingListBean(this.deviceIcon,
                viewModel == null ? null : viewModel.picUrl.get(), 0, 0, false, 0, 0, 0);
        // Click and long click are both bound on the root view; a null model passes null commands
        // to both.
        ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel == null ? null : viewModel.clickCommand, false);
        ClickBindingAdapter.onLongClickCommand(this.rootLayout, viewModel == null ? null : viewModel.deleteCommand);
    }
}
