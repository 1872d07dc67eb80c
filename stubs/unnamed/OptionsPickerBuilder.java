// Stand-in for Android-PickerView's OptionsPickerBuilder.
package unnamed;

import android.content.Context;

/**
 * Unlike the library's builder, this one has no styling setters; build passes on only the context
 * and the listener.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OptionsSelectListener listener;

    public OptionsPickerBuilder(Context context, OptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener);
    }
}
