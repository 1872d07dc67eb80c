/*
 * Backs one button in an air-conditioner remote grid. The constructor stores the function code and
 * picks a starting selector drawable for it. setData later swaps in a highlighted or plain mipmap
 * from a remote state. clickCommand routes a tap to the parent AirRemoteViewModel, reading its
 * power flag and current state, setting its shake event and asking it to send the code or open a
 * dialog.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirSleep;
import com.tiqiaa.remote.entity.AirSuper;
import com.tiqiaa.remote.entity.AirTime;
import com.tiqiaa.remote.entity.AirWindHoz;
import com.tiqiaa.remote.entity.AirWindVer;
import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.AirRemoteViewModel;

public class AirRemoteItemViewModel extends BaseViewModel2<AirRemoteViewModel> {

    // icon shown on the button
    public ObservableInt iconResId = new ObservableInt();
    // instruction code of the button, 0 for the "more" button
    public ObservableInt functionCode = new ObservableInt();

    /**
     * A function code that matches no branch leaves iconResId at ObservableInt's default of 0,
     * while functionCode still holds the value passed in.
     */
    public AirRemoteItemViewModel(@NonNull AirRemoteViewModel vm, int function) {
        super(vm);

        functionCode.set(function);

        // Example: function 0 fails the first seven tests and gets the "more" selector; function
        // 870 stops at the fourth test.
        if (function == 833) {
            iconResId.set(R.drawable.selector_wind_speed_bg);
        } else if (function == 835) {
            iconResId.set(R.drawable.selector_up_down_sweep_bg);
        } else if (function == 834) {
            iconResId.set(R.drawable.selector_left_right_sweep_bg);
        } else if (function == 870) {
            iconResId.set(R.drawable.selector_wind_direction_bg);
        } else if (function == 872) {//强劲模式
            iconResId.set(R.drawable.selector_air_supper_bg);
        } else if (function == 873) {//睡眠模式
            iconResId.set(R.drawable.selector_air_sleep_bg);
        } else if (function == 876) {
            //空调选项:定时
            iconResId.set(R.drawable.selector_air_time_bg);
        } else if (function == 0) {
            iconResId.set(R.drawable.selector_air_more_bg);
        }
    }

    //设置数据
    public void setData(AirRemoteState state) {
        // Only codes 835, 834, 872, 873 and 876 are updated here, so 833, 870, 0 and any other
        // code keep the constructor's icon. state must be non-null and every getter read here must
        // return non-null, or value() throws NullPointerException.
        if (functionCode.get() == 835) {
            // The enums are compared by value() number, not identity. Any wind_ver other than
            // VER_ON, not just an off value, gives the plain mipmap. Example: VER_ON gives
            // ic_up_down_sweep_blue.
            if (state.getWind_ver().value() == AirWindVer.VER_ON.value()) {
                iconResId.set(R.mipmap.ic_up_down_sweep_blue);
            } else {
                iconResId.set(R.mipmap.ic_up_down_sweep);
            }
        } else if (functionCode.get() == 834) {
            if (state.getWind_hoz().value() == AirWindHoz.HOZ_ON.value()) {
                iconResId.set(R.mipmap.ic_left_right_sweep_blue);
            } else {
                iconResId.set(R.mipmap.ic_left_right_sweep);
            }
        } else if (functionCode.get() == 872) {//强劲模式
            if (state.getSuper_mode().value() == AirSuper.SUPER_ON.value()) {
                iconResId.set(R.mipmap.ic_air_supper_blue);
            } else {
                iconResId.set(R.mipmap.ic_air_supper);
            }
        } else if (functionCode.get() == 873) {//睡眠模式
            iconResId.set(R.drawable.selector_air_sleep_bg);
            if (state.getSleep().value() == AirSleep.SLEEP_ON.value()) {
                iconResId.set(R.mipmap.ic_air_sleep_blue);
            } else {
                iconResId.set(R.mipmap.ic_air_sleep);
            }
        } else if (functionCode.get() == 876) {//定时
            if (state.getTime().value() == AirTime.TIME_ON.value()) {
                iconResId.set(R.mipmap.ic_air_time_blue);
            } else {
                iconResId.set(R.mipmap.ic_air_time);
            }
        }
    }


    //按钮点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This is also false when viewModel is null, and then a click does nothing. Code 0 skips
            // the event and the power check, and unlisted codes do nothing.
            if (viewModel instanceof AirRemoteViewModel) {
                // Every branch except code 0 sets events.shake before checking power, so a tap on
                // a powered-off unit still raises shake, then shows the toast.
                if (functionCode.get() == 833) {
                    viewModel.events.shake.setValue(true);
                    // powerOn is read from the parent on each tap, so the check follows its
                    // current value. When it is false, nothing is sent and the handler returns.
                    if (!viewModel.powerOn.get()) {
                        ToastUtils.failToastShort("空调还未打开哦！");
                        return;
                    }
                    //判断除湿模式不能调节风速
                    if (viewModel.airState.get().getMode().value() == AirMode.DRY.value()) {
                        return;
                    }
                    // The parent receives the same code the button was built with.
                    viewModel.sendInstruction(833);
                } else if (functionCode.get() == 835) {
                    viewModel.events.shake.setValue(true);
                    if (!viewModel.powerOn.get()) {
                        ToastUtils.failToastShort("空调还未打开哦！");
                        return;
                    }
                    viewModel.sendInstruction(835);
                } else if (functionCode.get() == 834) {
                    viewModel.events.shake.setValue(true);
                    if (!viewModel.powerOn.get()) {
                        ToastUtils.failToastShort("空调还未打开哦！");
                        return;
                    }
                    viewModel.sendInstruction(834);
                } else if (functionCode.get() == 870) {
                    viewModel.events.shake.setValue(true);
                    if (!viewModel.powerOn.get()) {
                        ToastUtils.failToastShort("空调还未打开哦！");
                        return;
                    }
                    viewModel.sendInstruction(870);
                } else if (functionCode.get() == 872) {
                    viewModel.events.shake.setValue(true);
                    if (!viewModel.powerOn.get()) {
                        ToastUtils.failToastShort("空调还未打开哦！");
                        return;
                    }
                    viewModel.sendInstruction(872);
                } else if (functionCode.get() == 873) {
                    viewModel.events.shake.setValue(true);
                    if (!viewModel.powerOn.get()) {
                        ToastUtils.failToastShort("空调还未打开哦！");
                        return;
                    }
                    viewModel.sendInstruction(873);
                } else if (functionCode.get() == 876) {
                    // Code 876 passes the same shake and power checks as the others, but then
                    // opens the parent's timing dialog instead of sending an instruction.
                    viewModel.events.shake.setValue(true);
                    if (!viewModel.powerOn.get()) {
                        ToastUtils.failToastShort("空调还未打开哦！");
                        return;
                    }
                    //Timing
                    viewModel.showTimingDialog();
                } else if (functionCode.get() == 0) {
                    //More
                    viewModel.showMoreDialog();
                }
            }
        }
    });
}
