/*
 * Connects a CalendarView's date to two-way data binding. setDate pushes a bound value into the
 * view, and setListeners installs a single date-change listener that serves both a caller's
 * handler and the inverse binding. The class-level InverseBindingMethod lets the framework read
 * android:date back through the view's getDate.
 */
package unnamed;

import android.widget.CalendarView;
import android.widget.CalendarView.OnDateChangeListener;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

/**
 * CalendarView binding adapter
 *
 */
@InverseBindingMethods(@InverseBindingMethod(type = CalendarView.class, attribute = "android:date"))
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CalendarViewBindingAdapter {
    @BindingAdapter("android:date")
    public static void setDate(CalendarView view, long newDate) {
        // Skips setDate when the view already holds newDate, so reapplying an unchanged bound
        // value leaves the view alone.
        if (view.getDate() != newDate) {
            view.setDate(newDate);
        }
    }

    /**
     * With requireAll false, either attribute may be absent, and its parameter then arrives as
     * null.
     */
    @BindingAdapter(value = {"android:onSelectedDayChange",
            "android:dateAttrChanged"}, requireAll = false)
    public static void setListeners(CalendarView view, final OnDateChangeListener dateListener,
                                    final InverseBindingListener inverseBindingListener) {
        if (inverseBindingListener == null) {
            view.setOnDateChangeListener(dateListener);
        } else {
            // Wrap the listener so that the inverse binding is notified as well.
            OnDateChangeListener newValue = new OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(CalendarView view, int year, int month,
                                                int dayOfMonth) {
                    if (dateListener != null) {
                        dateListener.onSelectedDayChange(view, year, month, dayOfMonth);
                    }
                    // Runs after the caller's handler, and even when dateListener is null, so the
                    // bound date is refreshed on every day selection.
                    inverseBindingListener.onChange();
                }
            };
            view.setOnDateChangeListener(newValue);
        }
    }
}
