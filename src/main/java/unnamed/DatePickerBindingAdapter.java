/*
 * Connects DatePicker to data binding. One adapter takes year, month, day, a date-change listener
 * and three inverse-binding listeners, and passes them to DatePicker.init. When any inverse
 * listener is bound, a single DateChangedListener per view is kept and reused. It forwards each
 * date change to the user listener first, then tells the two-way bindings to read the new values
 * back through the getters named in @InverseBindingMethods.
 */
package unnamed;

import android.widget.DatePicker;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.library.baseAdapters.R;

/**
 * Data Binding Adapter class for {@link DatePicker}, which has a special {@code init()} method for
 * the adapter.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods({
        // Year and month are read back through the default getYear and getMonth; day needs
        // getDayOfMonth named explicitly, since DatePicker has no getDay.
        @InverseBindingMethod(attribute = "android:year", type = DatePicker.class),
        @InverseBindingMethod(attribute = "android:month", type = DatePicker.class),
        @InverseBindingMethod(attribute = "android:day", method = "getDayOfMonth", type = DatePicker.class),
})
public class DatePickerBindingAdapter {

    // requireAll = false lets any subset of these attributes be set; unset ints arrive as 0 and
    // unset listeners as null.
    @BindingAdapter(
            requireAll = false,
            value = {
                    "android:year",
                    "android:month",
                    "android:day",
                    "android:onDateChanged",
                    "android:yearAttrChanged",
                    "android:monthAttrChanged",
                    "android:dayAttrChanged"
            })
    public static void setListeners(
            DatePicker view,
            int year,
            int month,
            int day,
            DatePicker.OnDateChangedListener listener,
            final InverseBindingListener yearListener,
            final InverseBindingListener monthListener,
            final InverseBindingListener dayListener) {
        // A 0 stands for an unset year or day, so the picker keeps its current value. Month is
        // passed as is because 0 is a valid month index, so an unset month becomes the first
        // month.
        if (year == 0) {
            year = view.getYear();
        }

        if (day == 0) {
            day = view.getDayOfMonth();
        }

        // Without inverse listeners, the user listener, which may be null, is handed to init
        // directly.
        if (yearListener == null && monthListener == null && dayListener == null) {
            view.init(year, month, day, listener);
        } else {
            DateChangedListener updateListener = null;
            int onDateChanged = R.id.onDateChanged;
            // The wrapper is stored on the view under R.id.onDateChanged, so later rebinds reuse
            // it instead of creating a new one each time.
            @SuppressWarnings("unchecked") final DateChangedListener oldValue = (DateChangedListener) BindingAdapterHelper.getListener(view, onDateChanged);
            if (oldValue == null) {
                updateListener = new DateChangedListener();
                BindingAdapterHelper.trackListener(view, updateListener, onDateChanged);
            } else {
                updateListener = oldValue;
            }
            // The targets are replaced before init installs the wrapper, so the first callback
            // already sees the current listeners.
            updateListener.setListeners(listener, yearListener, monthListener, dayListener);
            view.init(year, month, day, updateListener);
        }
    }

    private static class DateChangedListener implements DatePicker.OnDateChangedListener {
        DatePicker.OnDateChangedListener listener;
        InverseBindingListener yearListener;
        InverseBindingListener monthListener;
        InverseBindingListener dayListener;

        @Override
        public void onDateChanged(DatePicker view, int year, int month, int day) {
            // Each target is optional; a null one is skipped, and the order is the user listener,
            // then year, month and day.
            if (listener != null) {
                listener.onDateChanged(view, year, month, day);
            }
            if (yearListener != null) {
                yearListener.onChange();
            }
            if (monthListener != null) {
                monthListener.onChange();
            }
            if (dayListener != null) {
                dayListener.onChange();
            }
        }

        public void setListeners(DatePicker.OnDateChangedListener listener, InverseBindingListener yearListener,
                                 InverseBindingListener monthListener, InverseBindingListener dayListener) {
            this.listener = listener;
            this.yearListener = yearListener;
            this.monthListener = monthListener;
            this.dayListener = dayListener;
        }
    }
}
