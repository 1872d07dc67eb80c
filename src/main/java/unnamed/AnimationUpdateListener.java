/*
 * Single-method callback interface that is passed the View concerned.
 */
package unnamed;

import android.view.View;

public interface AnimationUpdateListener {
    void onAnimationUpdate(View view);
}
