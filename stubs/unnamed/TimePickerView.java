// Stand-in for Android-PickerView's TimePickerView: wheels for the year/month/day/hour/minute/second fields
// the type flags turn on; 确定 calls the listener with the date set from them (fields not shown keep the
// preset date's values).
package unnamed;

import android.content.Context;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener2 listener;
    private final Calendar date;
    private final boolean[] type;
    private final String[] labels;
    private final WheelView[] wheelViews = new WheelView[6];

    TimePickerView(Context context, OnTimeSelectListener2 listener, Calendar date, boolean[] type, String[] labels,
                   Integer dividerColor, boolean cyclic) {
        super(context);
        this.listener = listener;
        this.date = (Calendar) date.clone();
        this.type = type;
        this.labels = labels;
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                wheelViews[i] = addWheel();
                wheelViews[i].setCyclic(cyclic);
                if (dividerColor != null) {
                    wheelViews[i].setDividerColor(dividerColor);
                }
            }
        }
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                fill(i);
                int field = i;
                wheelViews[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                    read(field);
                    if (field < 2 && type[2]) {
                        fill(2);
                    }
                });
            }
        }
    }

    /** Lowest value of field i: years from 1900, day of month from 1, the rest from 0 (month 0 shows as 1). */
    private int min(int i) {
        return i == 0 ? START_YEAR : i == 2 ? 1 : 0;
    }

    private void fill(int i) {
        int max = i == 0 ? END_YEAR : i == 1 ? 11 : i == 2 ? date.getActualMaximum(Calendar.DAY_OF_MONTH)
                : i == 3 ? 23 : 59;
        List<String> items = new ArrayList<>();
        for (int value = min(i); value <= max; value++) {
            int shown = i == 1 ? value + 1 : value;
            items.add((shown < 10 ? "0" + shown : String.valueOf(shown)) + (labels == null ? "" : labels[i]));
        }
        int value = Math.min(date.get(FIELDS[i]), max);
        wheelViews[i].setItems(items);
        wheelViews[i].setCurrentItem(value - min(i));
        date.set(FIELDS[i], value);
    }

    /** Sets field i from its wheel; a new year or month keeps the day within that month. */
    private void read(int i) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(FIELDS[i], wheelViews[i].getCurrentItem() + min(i));
        if (i != 2) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    @Override
    protected void onSubmit(View v) {
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                read(i);
            }
        }
        listener.onTimeSelect(date.getTime(), v);
    }
}
