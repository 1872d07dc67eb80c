/*
 * Concrete binding for the splash layout; it passes the down_time TextView and iv_image ImageView
 * to MainSplashBinding. mapBindings fills an array where slot 0 is the root RelativeLayout, slot 1
 * is iv_image and slot 2 is down_time. Dirty flags start with all bits set. invalidateAll sets
 * them to 0x2, and executeBindings only clears them without writing to any view. setViewModel just
 * stores the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_main.BR;
import com.daldaria.module_main.R;
import com.daldaria.module_main.viewModel.SplashViewModel;

public class SplashBinding extends MainSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; the root takes slot 0.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.down_time, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view after its own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views here; pending state is simply reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so callers know
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        // Only stores the model, without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }
}
