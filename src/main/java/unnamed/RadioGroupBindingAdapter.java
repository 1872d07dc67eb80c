/*
 * Data binding adapters for two-way binding of a RadioGroup's checked button. setCheckedButton
 * pushes the model's id into the view, and the inverse method reads getCheckedRadioButtonId back.
 * setListeners installs the single checked-change listener that serves both the layout's handler
 * and the inverse notification.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods({
        @InverseBindingMethod(
            attribute = "android:checkedButton",
            method = "getCheckedRadioButtonId",
            type = RadioGroup.class)
})
public class RadioGroupBindingAdapter {

    @BindingAdapter({"android:checkedButton"})
    public static void setCheckedButton(RadioGroup view, int id) {
        // Skipping an id that is already checked avoids a redundant check call, for example when
        // the inverse listener has just written the view's own value back.
        if (id != view.getCheckedRadioButtonId()) {
            view.check(id);
        }
    }

    @BindingAdapter(
            value = {
                    "android:onCheckedChanged", "android:checkedButtonAttrChanged"},
        requireAll = false)
    public static void setListeners(
            RadioGroup view,
            final RadioGroup.OnCheckedChangeListener checkedListener,
            final InverseBindingListener attrChangeListener) {
        // Because requireAll is false, either listener may be null. Without an inverse listener,
        // the layout's handler, possibly null, is set directly.
        if (attrChangeListener == null) {
            view.setOnCheckedChangeListener(checkedListener);
        } else {
            view.setOnCheckedChangeListener(
                    new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // The layout's handler runs first, and then onChange lets data binding
                            // read the new id into the model.
                            if (checkedListener != null) {
                                checkedListener.onCheckedChanged(group, checkedId);
                            }
                            attrChangeListener.onChange();
                        }
                    });
        }
    }
}
