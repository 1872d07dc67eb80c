package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Sets bound text and text size on a TextView.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs, so an EditText being typed in keeps its cursor.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && !(text instanceof android.text.Spanned) && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    /**
     * The size is in pixels (as Resources.getDimension gives it).
     */
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
