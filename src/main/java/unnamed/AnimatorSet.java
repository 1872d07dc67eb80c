/*
 * Runs several ViewPropertyAnimatorCompat animations as one group. The setters and play() change
 * nothing once start() has run. start() pushes the shared duration, the interpolator and, when a
 * listener is set, an internal adapter onto each animator, then starts it. The adapter forwards
 * one start event and, after every animator has ended, one end event, then clears both started
 * flags.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)

public class AnimatorSet {
    final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();

    private boolean started;

    /**
     * -1 means no shared duration; start() overrides an animator's own duration only when this is
     * zero or more.
     */
    private long duration = -1;

    private Interpolator interpolator;

    ViewPropertyAnimatorListener listener;

    private final ViewPropertyAnimatorListenerAdapter listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {

        // Counts end callbacks across all animators; with three animators the set's end fires on
        // the third call.
        private int endCount = 0;

        private boolean started = false;

        void resetState() {
            endCount = 0;
            started = false;
            AnimatorSet.this.resetState();
        }

        @Override
        public void onAnimationStart(View view) {
            // Only the first animator's start reaches the set's listener, and it receives null
            // instead of a view.
            if (started) {
                return;
            }
            started = true;
            if (null != listener) {
                listener.onAnimationStart(null);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            if ((++endCount) == animators.size()) {
                if (null != listener) {
                    listener.onAnimationEnd(null);
                }
                // Clearing the adapter's counters and the outer started flag lets the same set be
                // configured and started again.
                resetState();
            }
        }
    };

    void resetState() {
        started = false;
    }

    public AnimatorSet() {
    }

    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewPropertyAnimatorCompat animator : animators) {
            animator.cancel();
        }
        started = false;
    }

    /**
     * After start() an added animator is silently dropped; the set is still returned for chaining.
     */
    public AnimatorSet play(ViewPropertyAnimatorCompat animator) {
        if (!started) {
            animators.add(animator);
        }
        return this;
    }

    public AnimatorSet playSequentially(ViewPropertyAnimatorCompat leader, ViewPropertyAnimatorCompat follower) {

        animators.add(leader);
        // The follower's delay uses the leader's duration as read at this call, so it begins as
        // the leader ends.
        follower.setStartDelay(leader.getDuration());
        animators.add(follower);
        return this;
    }

    public AnimatorSet setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public AnimatorSet setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimatorSet setListener(ViewPropertyAnimatorListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

    public void start() {
        if (started) {
            return;
        }
        for (ViewPropertyAnimatorCompat animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (null != interpolator) {
                animator.setInterpolator(interpolator);
            }
            // Without a listener the adapter is never attached, so ends are not counted and
            // started stays true until cancel().
            if (null != listener) {
                animator.setListener(listenerAdapter);
            }
            animator.start();
        }
        started = true;
    }
}
