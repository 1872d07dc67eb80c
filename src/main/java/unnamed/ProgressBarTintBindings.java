/*
 * Maps the ProgressBar attributes android:indeterminateTint, android:progressTint and
 * android:secondaryProgressTint to their matching setters. Binding expressions on those attributes
 * therefore call the setters directly, and the empty class exists only to carry the annotation.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:indeterminateTint", type = ProgressBar.class,
                method = "setIndeterminateTintList"),
        @BindingMethod(attribute = "android:progressTint", type = ProgressBar.class,
                method = "setProgressTintList"),
        @BindingMethod(attribute = "android:secondaryProgressTint", type = ProgressBar.class,
                method = "setSecondaryProgressTintList")
})
public class ProgressBarTintBindings {
}
