/*
 * Through annotations alone, declares that android:checkMark and android:checkMarkTint on a
 * CheckedTextView bind to its setCheckMarkDrawable and setCheckMarkTintList setters.
 */
package unnamed;

import android.widget.CheckedTextView;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@androidx.databinding.BindingMethods({
        @androidx.databinding.BindingMethod(attribute = "android:checkMark", method = "setCheckMarkDrawable", type = CheckedTextView.class),
        @androidx.databinding.BindingMethod(attribute = "android:checkMarkTint", method = "setCheckMarkTintList", type = CheckedTextView.class),
})
public class CheckedTextViewBindingAdapter {
}
