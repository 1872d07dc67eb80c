/*
 * Maps the android:onZoomIn and android:onZoomOut attributes to ZoomControls'
 * setOnZoomInClickListener and setOnZoomOutClickListener; the class body is empty, and only its
 * annotation has any effect.
 */
package unnamed;

import android.widget.ZoomControls;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Event Binding Adapter class for {@link ZoomControls} buttons.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(
                attribute = "android:onZoomIn",
                method = "setOnZoomInClickListener",
                type = ZoomControls.class),
        @BindingMethod(
                attribute = "android:onZoomOut",
                method = "setOnZoomOutClickListener",
                type = ZoomControls.class),
})
public class ZoomControlsBindingAdapter {

}
