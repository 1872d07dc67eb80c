/*
 * Maps four VideoView listener attributes in layout XML to the VideoView setters that data binding
 * should call. Their names differ from the setter names, so the default setter lookup would not
 * find them.
 */
package unnamed;

import android.widget.VideoView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Data Binding Listener Setters class for VideoView.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Each entry pairs one attribute with its setter; the empty class exists only to carry
        // these annotations.
        @BindingMethod(attribute = "android:onCompletion",
                method = "setOnCompletionListener", type = VideoView.class),
        @BindingMethod(attribute = "android:onError",
                method = "setOnErrorListener", type = VideoView.class),
        @BindingMethod(attribute = "android:onInfo",
                method = "setOnInfoListener", type = VideoView.class),
        @BindingMethod(attribute = "android:onPrepared",
                method = "setOnPreparedListener", type = VideoView.class),
})

public class VideoViewBindingAdapter {
}
