/*
 * Data-binding adapters for SeekBar. One merges up to four optional layout callbacks into the
 * bar's single OnSeekBarChangeListener, and the other sets progress from a binding. The
 * class-level InverseBindingMethod lets android:progress be two-way bound: the value is read back
 * through SeekBar.getProgress, and the listener's call to the InverseBindingListener reports each
 * change.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

@InverseBindingMethods({
    @InverseBindingMethod(type = SeekBar.class, attribute = "android:progress")
})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SeekBarBindingAdapter {

    public interface OnSeekBarStartTrackingListener {

        void onStartTrackingTouch(SeekBar seekBar);

    }

    public interface OnSeekBarStopTrackingListener {

        void onStopTrackingTouch(SeekBar seekBar);

    }

    public interface OnSeekBarProgressChangedListener {

        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    }

    // With requireAll false, a layout may set any subset of these attributes, and the ones it
    // leaves out arrive as null.
    @BindingAdapter(
            value = {
                    "android:onStartTrackingTouch",
                    "android:onStopTrackingTouch",
                    "android:onProgressChanged",
                    "android:progressAttrChanged"
            },
            requireAll = false)
    public static void setOnSeekBarChangeListener(final SeekBar seekBar,
                                          final OnSeekBarStartTrackingListener startListener,
                                          final OnSeekBarStopTrackingListener stopListener,
                                          final OnSeekBarProgressChangedListener progressListener,
                                          final InverseBindingListener attrChanged
    ) {
        // When all four are null, the existing listener is removed instead of installing one that
        // does nothing. Otherwise the new listener replaces whatever the bar held before.
        if (startListener == null && stopListener == null && progressListener == null && attrChanged == null) {
            seekBar.setOnSeekBarChangeListener(null);
        } else {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // progressListener runs before attrChanged, so the layout's own callback sees
                    // a change before the binding reads the new progress back.
                    if (progressListener != null) {
                        progressListener.onProgressChanged(seekBar, progress, fromUser);
                    }
                    if (attrChanged != null) {
                        attrChanged.onChange();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (startListener != null) {
                        startListener.onStartTrackingTouch(seekBar);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (stopListener != null) {
                        stopListener.onStopTrackingTouch(seekBar);
                    }
                }
            });
        }
    }


    @BindingAdapter("android:progress")
    public static void setProgress(SeekBar view, int progress) {
        // The bar is written only when the value differs, so a rebind carrying back the value the
        // user just set leaves it untouched.
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }

}
