// Stand-in for Android-PickerView's OptionsPickerView: up to three linked option wheels; 确定 calls the
// listener with the chosen indexes (0 for a level not given).
package unnamed;

import android.content.Context;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OptionsSelectListener listener;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(Context context, OptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items == null ? null : addWheel();
        wheel3 = options3Items == null ? null : addWheel();
        wheel1.setItems(texts(options1Items));
        WheelView.OnValueChangeListener linked = (picker, oldValue, newValue) -> {
            if (wheel2 != null && picker == wheel1) {
                wheel2.setItems(texts(options2Items.get(wheel1.getCurrentItem())));
                wheel2.setCurrentItem(0);
            }
            if (wheel3 != null) {
                wheel3.setItems(texts(options3Items.get(wheel1.getCurrentItem()).get(wheel2.getCurrentItem())));
                wheel3.setCurrentItem(0);
            }
        };
        wheel1.setOnValueChangedListener(linked);
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(linked);
            linked.onValueChange(wheel1, 0, 0);
        }
    }

    /** Item text: PickerItem's own text, else toString(). */
    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof PickerItem ? ((PickerItem) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2 == null ? 0 : wheel2.getCurrentItem(),
                wheel3 == null ? 0 : wheel3.getCurrentItem(), v);
    }
}
