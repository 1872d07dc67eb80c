package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Receives the insets applied to a view and returns the insets to pass on.
 */
public interface WindowInsetsListener {

    /**
     * v is the view the insets are being applied to.
     */
    WindowInsetsCompat onApplyWindowInsets(View v,
                                               WindowInsetsCompat insets);
}
