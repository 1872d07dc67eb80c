/*
 * Data binding adapter that replaces a RadioGroup's check-change listener with one that passes the
 * checked button's label text to a BindingCommand.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

public class RadioGroupBindingAdapter2 {

    @BindingAdapter(value = "onCheckedChangedCommand", requireAll = false)
    public static void onCheckedChangedCommand(RadioGroup radioGroup, BindingCommand<String> onCheckedChangedCommand) {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = group.findViewById(checkedId);
            // When no RadioButton with checkedId is found under the group, nothing is sent to the
            // command.
            if (selectedRadioButton == null) {
                return;
            }
            onCheckedChangedCommand.execute(selectedRadioButton.getText().toString());
        });
    }

}
