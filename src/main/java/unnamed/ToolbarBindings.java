/*
 * Registers data binding attributes for android.widget.Toolbar so layouts can bind listeners.
 * android:onMenuItemClick maps to setOnMenuItemClickListener, and android:onNavigationClick maps
 * to setNavigationOnClickListener.
 */
package unnamed;

import android.widget.Toolbar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Bindings for the Toolbar
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
    @BindingMethod(
        attribute = "android:onMenuItemClick",
        method = "setOnMenuItemClickListener",
        type = Toolbar.class),
    @BindingMethod(
        attribute = "android:onNavigationClick",
        method = "setNavigationOnClickListener",
        type = Toolbar.class),
})
public class ToolbarBindings {
}
