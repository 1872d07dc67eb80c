/*
 * Both click adapters build an anonymous ThrottledClickListener, which applies the one-second
 * window and then calls onClicked, where each adapter runs its command; a null command makes the
 * click do nothing. The long-click listener is not throttled.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Binds a view's clicks to a BindingCommand. With isThrottleFirst a second click within a second of the first is ignored.
 */
public class ClickBindingAdapter {
    private static final long CLICK_INTERVAL = 1000L;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new ThrottledClickListener(isThrottleFirst) {
            @Override
            void onClicked() {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * A click runs the command with the given parameter.
     */
    public static <T> void onClickParamsCommand(View view, final BindingCommand<T> clickCommand,
                                                final boolean isThrottleFirst, final T params) {
        view.setOnClickListener(new ThrottledClickListener(isThrottleFirst) {
            @Override
            void onClicked() {
                if (clickCommand != null) {
                    clickCommand.execute(params);
                }
            }
        });
    }

    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickCommand != null) {
                    longClickCommand.execute();
                }
                // Returning true consumes the long press even when the command is null, so no
                // ordinary click follows it.
                return true;
            }
        });
    }

    private abstract static class ThrottledClickListener implements View.OnClickListener {
        private final boolean throttleFirst;
        /**
         * Starts one interval in the past so the first click always passes: with elapsedRealtime
         * at 500 ms, 500 - (-1000) = 1500 is not below 1000. Each listener keeps its own time, so
         * throttling is per listener.
         */
        private long lastClickTime = -CLICK_INTERVAL;

        ThrottledClickListener(boolean throttleFirst) {
            this.throttleFirst = throttleFirst;
        }

        @Override
        public void onClick(View v) {
            if (throttleFirst) {
                long now = SystemClock.elapsedRealtime();
                // A click 999 ms after the last accepted one is dropped and one at 1000 ms passes;
                // dropped clicks leave lastClickTime unchanged, so the window counts from the last
                // accepted click.
                if (now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
            }
            onClicked();
        }

        abstract void onClicked();
    }
}
