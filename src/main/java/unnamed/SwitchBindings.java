/*
 * Data-binding adapters for Switch: one forwards checked changes to a BindingCommand, the other
 * sets the checked state.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;

public class SwitchBindings {
    @BindingAdapter(value = {"onCheckedChangeCommand"})
    public static void onCheckedChangeCommand(Switch view, final BindingCommand<Boolean> onCheckedChangeCommand) {
        // A null command installs nothing, so any listener already on the switch stays.
        if (onCheckedChangeCommand != null) {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onCheckedChangeCommand.execute(Boolean.valueOf(isChecked));
                }
            });
        }
    }

    @BindingAdapter(value = {"switchState"})
    public static void setSwitchState(Switch view, boolean isCheck) {
        // setChecked calls the listener when the state actually changes, so a bound command also
        // runs for changes made through here.
        view.setChecked(isCheck);
    }
}
