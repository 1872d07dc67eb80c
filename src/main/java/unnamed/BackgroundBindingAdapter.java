package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets a bound background drawable on a view.
 */
public class BackgroundBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
