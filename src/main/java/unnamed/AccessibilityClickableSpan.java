/*
 * Forwards a click on this span as an accessibility action: onClick builds a Bundle holding the
 * stored span id and calls performAction with the stored action id on the stored node info.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

    @androidx.annotation.RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public static final String SPAN_ID_KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";

    private final int spanId;
    private final AccessibilityNodeInfoCompat actionHandler;
    private final int actionId;

    @androidx.annotation.RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public AccessibilityClickableSpan(
            int spanId, AccessibilityNodeInfoCompat actionHandler, int actionId) {
        this.spanId = spanId;
        this.actionHandler = actionHandler;
        this.actionId = actionId;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View view) {
        Bundle arguments = new Bundle();
        // The span id travels under SPAN_ID_KEY, so whatever handles the action must read that key
        // from the arguments to learn which span was clicked.
        arguments.putInt(SPAN_ID_KEY, spanId);
        actionHandler.performAction(actionId, arguments);
    }
}
