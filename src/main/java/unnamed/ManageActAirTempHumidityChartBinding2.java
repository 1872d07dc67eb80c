/*
 * Hands the chart page's views to the base binding and does nothing else. mapBindings finds the
 * title and two image, text and chart groups, and the constructor passes them on. The rebind pass
 * clears the dirty flag without touching a view. setViewModel only stores the model for
 * getViewModel.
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

import com.github.mikephil.charting.charts.LineChart;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirTempHumidityChartViewModel;

/**
 * Binds manage_act_air_temp_humidity_chart. The activity fills the two charts itself; nothing
 * here reads the view model.
 */
public class ManageActAirTempHumidityChartBinding2 extends ManageActAirTempHumidityChartBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.first_image, 2);
        sViewsWithIds.put(R.id.first_text, 3);
        sViewsWithIds.put(R.id.first_chart, 4);
        sViewsWithIds.put(R.id.second_image, 5);
        sViewsWithIds.put(R.id.second_text, 6);
        sViewsWithIds.put(R.id.second_chart, 7);
    }
    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets the single bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ManageActAirTempHumidityChartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ManageActAirTempHumidityChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the images, the charts, the title and then the texts, so the slots
        // are passed out of numeric order: 2 and 5, 4 and 7, 1, then 3 and 6.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5], (LineChart) bindings[4],
                (LineChart) bindings[7], (TitleView) bindings[1], (TextView) bindings[3], (TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AirTempHumidityChartViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AirTempHumidityChartViewModel viewModel) {
        // Stores the model only; no flag is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observer slots declared above, there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
