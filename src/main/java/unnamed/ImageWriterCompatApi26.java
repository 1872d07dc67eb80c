package unnamed;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.util.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates {@link ImageWriter} instances with a concrete format via reflection.
 */
@RequiresApi(26)
final class ImageWriterCompatApi26 {
    private static final String TAG = "ImageWriterCompatApi26";

    /**
     * {@code ImageWriter.newInstance(Surface, int, int)} looked up via reflection.
     */
    private static Method newInstanceMethod = null;

    private ImageWriterCompatApi26() {
        // Prevents instantiation
    }

    static {
        // Lookup runs once at class load; on failure the field stays null and only an info log is
        // written.
        try {
            newInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class, int.class,
                    int.class);
        } catch (NoSuchMethodException e) {
            Log.i(TAG, "Unable to initialize via reflection.", e);
        }
    }

    /**
     * Calls {@code ImageWriter.newInstance(Surface, int, int)} with a concrete format.
     *
     * @param surface     The destination {@link Surface} this writer produces buffers to.
     * @param maxImages   The maximum number of Images the user will want to
     *                    access simultaneously for producing.
     * @param imageFormat The format of the {@link android.media.Image} that this
     *                    ImageWriter will produce.
     * @return The {@link ImageWriter}.
     */
    @NonNull
    static ImageWriter newInstance(@NonNull Surface surface,
                                   @IntRange(from = 1) int maxImages, int imageFormat) {
        ReflectiveOperationException e = null;
        // Below API 26 nothing is attempted and the exception below has a null cause.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // Null receiver because the method is static; a null result is rejected by
                // checkNotNull.
                return (ImageWriter) Preconditions.checkNotNull(
                        newInstanceMethod.invoke(null, surface, maxImages, imageFormat));
            } catch (IllegalAccessException | InvocationTargetException ex) {
                // Kept as the cause of the RuntimeException thrown below.
                e = ex;
            }
        }
        throw new RuntimeException(
                "Unable to invoke newInstance(Surface, int, int) via reflection.", e);
    }
}
