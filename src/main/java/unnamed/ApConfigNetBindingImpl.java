/*
 * Binds an inflated access-point network-configuration layout to its typed view fields and stores
 * an ApConfigNetViewModel that no view expression reads. A static table maps each layout view id
 * to a slot in the array that mapBindings fills. The private constructor casts those slots into
 * the superclass's fields and keeps slot 0 as the root. Construction marks the binding dirty and
 * requests a rebind, and executeBindings then only clears the flags, so the dirty flags, guarded
 * by this object's lock, are the only state that changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.daldaria.module_iflyos.BindingIds;
import com.daldaria.module_iflyos.R;
import com.daldaria.module_iflyos.viewModel.ApConfigNetViewModel;

public class ApConfigNetBindingImpl extends ApConfigNetBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root layout read in the constructor, so the highest slot here,
        // 19, is why the array size passed to mapBindings is 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_gateway, 1);
        sViewsWithIds.put(R.id.connect, 2);
        sViewsWithIds.put(R.id.disconnect, 3);
        sViewsWithIds.put(R.id.get_current_wifi_info, 4);
        sViewsWithIds.put(R.id.til_wifi_ssid, 5);
        sViewsWithIds.put(R.id.wifi_ssid, 6);
        sViewsWithIds.put(R.id.til_wifi_bssid, 7);
        sViewsWithIds.put(R.id.wifi_bssid, 8);
        sViewsWithIds.put(R.id.til_wifi_password, 9);
        sViewsWithIds.put(R.id.wifi_password, 10);
        sViewsWithIds.put(R.id.til_auth_code, 11);
        sViewsWithIds.put(R.id.auth_code, 12);
        sViewsWithIds.put(R.id.check_auth_code, 13);
        sViewsWithIds.put(R.id.get_auth_code, 14);
        sViewsWithIds.put(R.id.send_config, 15);
        sViewsWithIds.put(R.id.send_timestamp, 16);
        sViewsWithIds.put(R.id.message_at_bytes, 17);
        sViewsWithIds.put(R.id.log_container, 18);
        sViewsWithIds.put(R.id.log, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ApConfigNetBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 20 must stay one more than the largest slot in sViewsWithIds; adding a view id
        // means raising it and casting the new slot in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ApConfigNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed, which matches onFieldChange reacting to none;
        // each cast must match the view type at its slot, e.g. slot 12 (auth_code) must be an
        // EditText, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (ImageView) bindings[13]
            , (Button) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[3]
            , (ImageView) bindings[14]
            , (Button) bindings[4]
            , (TextView) bindings[19]
            , (ScrollView) bindings[18]
            , (CheckBox) bindings[17]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's own tag before setRootTag lets the root view be tagged with this
        // binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty schedules a first executeBindings pass even though no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings stays true until
                // executeBindings() resets the flags to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expression reads the view model, so this pass has nothing to evaluate and
            // only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // setters
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted, and any other id returns false to tell the caller
        // the variable does not belong here; a non-null value of another type throws
        // ClassCastException on the cast.
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((ApConfigNetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ApConfigNetViewModel ViewModel) {
        // Unlike invalidateAll, storing the view model neither changes mDirtyFlags nor requests a
        // rebind.
        this.viewModel = ViewModel;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
