/*
 * Maps the android:onChronometerTick layout attribute to Chronometer.setOnChronometerTickListener,
 * so data binding calls that setter wherever the attribute appears.
 */
package unnamed;

import android.widget.Chronometer;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Binding methods for {@link Chronometer}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:onChronometerTick", method = "setOnChronometerTickListener", type = Chronometer.class)
})
public class ChronometerBindings {


}
