/*
 * Tells data binding that android:foregroundTint on a FrameLayout is applied by calling
 * setForegroundTintList; the class itself has no members.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@BindingMethods(
    {
        @BindingMethod(
            type = FrameLayout.class,
            attribute = "android:foregroundTint",
            method = "setForegroundTintList"
        )
    }
)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ForegroundTintBindingAdapter {

}
