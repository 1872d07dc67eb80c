/*
 * Maps four android: attributes on TabWidget to setters, so binding expressions for divider,
 * tabStripEnabled, tabStripLeft and tabStripRight call setDividerDrawable, setStripEnabled,
 * setLeftStripDrawable and setRightStripDrawable. The class body is empty and only its annotations
 * matter, with RestrictTo limiting it to library scope.
 */
package unnamed;

import android.widget.TabWidget;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(
   value = {@BindingMethod(
   type = TabWidget.class,
   attribute = "android:divider",
   method = "setDividerDrawable"
), @BindingMethod(
   type = TabWidget.class,
   attribute = "android:tabStripEnabled",
   method = "setStripEnabled"
), @BindingMethod(
   type = TabWidget.class,
   attribute = "android:tabStripLeft",
   method = "setLeftStripDrawable"
), @BindingMethod(
   type = TabWidget.class,
   attribute = "android:tabStripRight",
   method = "setRightStripDrawable"
)}
)
public class TabWidgetBindingMethods {
}
