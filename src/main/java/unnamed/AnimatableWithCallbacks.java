/*
 * Extends Animatable with operations to register, unregister and clear animation callbacks, each
 * given as an AnimationCallbackCompat whose subclasses override the no-op onAnimationStart and
 * onAnimationEnd hooks. On API 23 and up, getAnimationCallback lazily builds one platform
 * Animatable2.AnimationCallback that forwards both events to those hooks.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Add Animation callbacks to Animatable.
 */
public interface AnimatableWithCallbacks extends Animatable {

    abstract class AnimationCallbackCompat {

        Animatable2.AnimationCallback callback;

        @RequiresApi(Build.VERSION_CODES.M)
        Animatable2.AnimationCallback getAnimationCallback() {
            // The wrapper is created once and cached, so the same platform object is returned both
            // for registering and for later unregistering this callback.
            if (callback == null) {
                callback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        AnimationCallbackCompat.this.onAnimationStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        AnimationCallbackCompat.this.onAnimationEnd(drawable);
                    }
                };
            }
            return callback;
        }

        public void onAnimationEnd(Drawable drawable) {
        }

        public void onAnimationStart(Drawable drawable) {
        }
    }

    void clearAnimationCallbacks();

    void registerAnimationCallback(@NonNull AnimationCallbackCompat callback);

    boolean unregisterAnimationCallback(@NonNull AnimationCallbackCompat callback);

}
