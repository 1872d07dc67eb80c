package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

/**
 * Alpha property for drawables. On platforms before
 * {@link android.os.Build.VERSION_CODES#KITKAT}, where the alpha cannot be
 * read back from the drawable, the last set alpha is kept in a weak map.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    /**
     * One shared instance, since the constructor is private.
     */
    public static final Property<Drawable, Integer> PROPERTY = new DrawableAlphaProperty();

    private final WeakHashMap<Drawable, Integer> alphaByDrawable;

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        // Weak keys let drawables be garbage collected even though their alpha is recorded here.
        alphaByDrawable = new WeakHashMap<>();
    }

    @Nullable
    @Override
    public Integer get(@NonNull Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 19 /* Build.VERSION_CODES.KITKAT */) {
            return drawable.getAlpha();
        }

        // A drawable never set through this property reads as 255, which is fully opaque.
        Integer alpha = alphaByDrawable.containsKey(drawable) ? alphaByDrawable.get(drawable) : Integer.valueOf(255);
        return alpha;
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer alpha) {

        // From API 19 the alpha is read back with getAlpha, so only older versions need the map.
        if (Build.VERSION.SDK_INT < 19 /* Build.VERSION_CODES.KITKAT */) {
            alphaByDrawable.put(drawable, alpha);
        }

        drawable.setAlpha(alpha);
    }
}
