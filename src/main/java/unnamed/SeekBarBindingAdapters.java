/*
 * Tells data binding to set android:thumbTint on any AbsSeekBar by calling setThumbTintList. The
 * annotations carry the mapping, and the class body is empty.
 */
package unnamed;

import android.widget.AbsSeekBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(
                attribute = "android:thumbTint",
                type = AbsSeekBar.class,
                method = "setThumbTintList"
        )
})
public class SeekBarBindingAdapters {
}
