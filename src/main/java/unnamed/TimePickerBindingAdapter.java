/*
 * Gives TimePicker's hour and minute two-way data binding. The getters read the current values
 * back for inverse binding, and the setters push bound values in only when they differ.
 * setListeners installs one time-change listener that forwards to an optional caller handler and
 * notifies the hour and minute inverse bindings. Each accessor uses getHour or getMinute on API 23
 * and above, and the older getCurrentHour or getCurrentMinute calls below it.
 */
package unnamed;

import android.os.Build;
import android.widget.TimePicker;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * TimePicker binding adapter.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TimePickerBindingAdapter {
    /**
     * Below API 23 the older call returns an Integer, and a null result is reported as hour 0.
     */
    @InverseBindingAdapter(attribute = "android:hour")
    public static int getHour(TimePicker picker) {
        if (Build.VERSION.SDK_INT >= 23) {
            return picker.getHour();
        } else {
            Integer currentHour = picker.getCurrentHour();
            if (currentHour == null) {
                return 0;
            }
            return currentHour;
        }
    }

    /**
     * Same split as getHour: a null Integer from getCurrentMinute becomes minute 0.
     */
    @InverseBindingAdapter(attribute = "android:minute")
    public static int getMinute(TimePicker picker) {
        if (Build.VERSION.SDK_INT >= 23) {
            return picker.getMinute();
        } else {
            Integer currentMinute = picker.getCurrentMinute();
            if (currentMinute == null) {
                return 0;
            }
            return currentMinute;
        }
    }

    @BindingAdapter("android:hour")
    public static void setHour(TimePicker view, int hour) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Setting only on a difference means reapplying the bound hour triggers no setHour
            // call, for example 14 while the picker already shows 14.
            if (view.getHour() != hour) {
                view.setHour(hour);
            }
        } else {
            if (view.getCurrentHour() != hour) {
                view.setCurrentHour(hour);
            }
        }
    }

    @BindingAdapter(value = {"android:onTimeChanged",
            "android:hourAttrChanged", "android:minuteAttrChanged"},
            requireAll = false)
    public static void setListeners(TimePicker view, final TimePicker.OnTimeChangedListener timeListener,
                                    final InverseBindingListener hourChange,
                                    final InverseBindingListener minuteChange) {
        // With requireAll false, any of the three may be null. When both inverse listeners are
        // absent, timeListener is set directly without a wrapper.
        if ((hourChange == null) && (minuteChange == null)) {
            view.setOnTimeChangedListener(timeListener);
        } else {
            // Wrap the listener so that the inverse bindings are notified as well.
            TimePicker.OnTimeChangedListener newListener = new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    if (timeListener != null) {
                        timeListener.onTimeChanged(view, hourOfDay, minute);
                    }
                    // Both inverse listeners fire on every change, whichever field moved, so going
                    // from 10:05 to 10:06 still calls hourChange.onChange.
                    if (hourChange != null) {
                        hourChange.onChange();
                    }
                    if (minuteChange != null) {
                        minuteChange.onChange();
                    }
                }
            };
            view.setOnTimeChangedListener(newListener);
        }
    }

    @BindingAdapter("android:minute")
    public static void setMinute(TimePicker view, int minute) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (view.getMinute() != minute) {
                view.setMinute(minute);
            }
        } else {
            if (view.getCurrentMinute() != minute) {
                view.setCurrentMinute(minute);
            }
        }
    }
}
