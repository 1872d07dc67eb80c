/*
 * Supplies android:entries adapters for AbsSpinner, one for arrays of CharSequence and one for
 * lists. The array version builds a new ArrayAdapter only when the entries differ from what the
 * current adapter holds. The list version updates an existing ListSpinnerAdapter in place or
 * installs a new one. A null entries value clears the adapter in both.
 */
package unnamed;

import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;

import java.util.List;

/**
 * Binding Adapters for Spinner.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SpinnerBindingAdapter {

    @BindingAdapter("android:entries")
    public static <T extends CharSequence> void setEntries(AbsSpinner view, final T[] entries) {
        boolean differs = true;
        if (entries == null) {
            view.setAdapter(null);
        } else {
            SpinnerAdapter adapter = view.getAdapter();
            // The adapter counts as matching only when the counts agree and every item is equal.
            // For example, entries {"a","b"} against an adapter holding "a","b" leaves differs
            // false, so the current adapter is kept.
            if (adapter != null && adapter.getCount() == entries.length) {
                differs = false;
                for (int i = 0; i < entries.length; i++) {
                    if (!entries[i].equals(adapter.getItem(i))) {
                        differs = true;
                        break;
                    }
                }
            }
            if (differs) {
                final ArrayAdapter<T> tempAdapter = new ArrayAdapter<T>(view.getContext(),
                        android.R.layout.simple_spinner_item, entries);
                tempAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                view.setAdapter(tempAdapter);
            }
        }
    }

    @BindingAdapter("android:entries")
    public static <T> void setEntries(AbsSpinner view, final List<T> entries) {
        if (entries == null) {
            view.setAdapter(null);
        } else {
            SpinnerAdapter adapter = view.getAdapter();
            // An existing ListSpinnerAdapter is reused through setList rather than replaced on
            // each rebind. Any other adapter type, or no adapter, gets a new ListSpinnerAdapter.
            if (adapter instanceof ListSpinnerAdapter) {
                final ListSpinnerAdapter<T> spinnerAdapter = (ListSpinnerAdapter<T>) adapter;
                spinnerAdapter.setList(entries);
            } else {
                final ListSpinnerAdapter<T> tempAdapter = new ListSpinnerAdapter<>(view.getContext(),
                        entries, android.R.layout.simple_spinner_item,
                        android.R.layout.simple_spinner_dropdown_item, 0);
                view.setAdapter(tempAdapter);
            }
        }
    }

}
