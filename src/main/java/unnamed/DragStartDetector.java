/*
 * Reports the start of a drag on one view to a DragStartListener, either on a long press or when a
 * mouse moves with its primary button held. attach installs both listeners on the view, replacing
 * any it had, and detach removes them. The last recorded touch point is kept so the listener can
 * read it through getTouchPosition while handling the callback.
 */
package unnamed;

import android.graphics.Point;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

public class DragStartDetector {

    private final View view;
    private final DragStartListener callback;
    private int touchX;
    private int touchY;
    private boolean dragging;

    private final View.OnLongClickListener longClickListener =
            new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return DragStartDetector.this.onLongClick(v);
                }
            };

    private final View.OnTouchListener touchListener =
            new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return DragStartDetector.this.onTouch(v, event);
                }
            };

    public DragStartDetector(View view, DragStartListener callback) {
        this.view = view;
        this.callback = callback;
    }

    public void attach() {
        view.setOnLongClickListener(longClickListener);
        view.setOnTouchListener(touchListener);
    }

    public void detach() {
        view.setOnLongClickListener(null);
        view.setOnTouchListener(null);
    }

    public void getTouchPosition(Point outPosition) {
        outPosition.set(touchX, touchY);
    }

    public boolean onLongClick(View v) {
        return callback.onDragStart(v, this);
    }

    /**
     * Positions are cut to whole pixels in the view's own coordinates.
     */
    public boolean onTouch(View v, MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down records where the touch began, which a later long press reports through
                // getTouchPosition.
                touchX = eventX;
                touchY = eventY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending the gesture re-arms the mouse path for the next press.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Fires at most once per mouse gesture: only after the pointer has moved off the
                // recorded point, and not again until up or cancel. The point is updated before
                // the callback so the listener sees where the drag began.
                if ((MotionEventCompat.isFromSource(event, InputDevice.SOURCE_MOUSE)) &&
                        (event.getButtonState() & MotionEvent.BUTTON_PRIMARY) != 0 &&
                        !dragging &&
                        (touchX != eventX || touchY != eventY)) {
                    touchX = eventX;
                    touchY = eventY;
                    dragging = callback.onDragStart(v, this);
                    return dragging;
                }
                break;
        }
        // Returning false lets the view keep handling the event, which is how its long-click
        // detection still reaches onLongClick.
        return false;
    }

    public interface DragStartListener {

        boolean onDragStart(View v, DragStartDetector detector);

    }
}
