/*
 * Forwards each text change of a TextView to a BindingCommand as a String. This covers typing and
 * programmatic setText alike, and the before and after callbacks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Runs a BindingCommand with the new text each time the text of the view changes.
 */
public class TextWatcherBindingAdapter {

    public static void addTextChangedListener(TextView view, final BindingCommand<String> textChanged) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // A null command is allowed, in which case the listener stays attached and does
                // nothing.
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
