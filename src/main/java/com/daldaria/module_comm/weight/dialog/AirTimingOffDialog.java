/*
 * Shows a bottom sheet for setting an air-conditioner off-timer: an on/off switch, hour and minute
 * read-outs, a description with the resulting clock time, and plus/minus controls. setData seeds
 * the start minutes and the switch from an AirRemoteState. The plus/minus controls then change the
 * offset in 30-minute steps, and every way of closing goes through dismiss, which reports the
 * total minutes and the switch state to an OnTimingListener.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTime;
import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.TimeUtils;

public class AirTimingOffDialog extends Dialog {


    private Context context;
    private ImageView timeSwitch;
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvDesc;
    /**
     * Minutes taken from the remote state's time limit; the minus control can lower it once no
     * steps are left.
     */
    private int timeStart = 0;
    /**
     * Number of 30-minute steps added on top of timeStart; the total shown and reported is
     * timeStart + timeSize * 30.
     */
    private int timeSize = 0;
    /**
     * Switch state reported on dismiss; tapping the switch and setData both change it.
     */
    private boolean isChecked = false;

    private OnTimingListener onTimingListener;

    public AirTimingOffDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // Dialog.cancel() also goes through dismiss(), so touching outside, back and the cancel
        // entry all reach the report below.
        super.dismiss();
        Log.i("AirTimingOffDialog", "触发dismissdismissdismiss");
        if (onTimingListener != null) {
            // timeSwitch is set only in onCreate, so a dialog that was never shown reports
            // nothing.
            if (timeSwitch != null) {
                // For example, timeStart 45 with two plus taps reports 45 + 2 * 30 = 105 minutes.
                onTimingListener.onTiming(timeStart + timeSize * 30, isChecked);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_air_timing_off);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //获取window的LayoutParams
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        timeSwitch = findViewById(R.id.time_switch);
        timeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the local flag and icon change here; the new state leaves the dialog only
                // through the dismiss report.
                isChecked = !isChecked;
                if (isChecked) {
                    timeSwitch.setImageResource(R.mipmap.ic_switch_on_3);
                } else {
                    timeSwitch.setImageResource(R.mipmap.ic_switch_off_3);
                }
            }
        });


        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ConstraintLayout clAdd = findViewById(R.id.cl_add);
        ConstraintLayout clReduce = findViewById(R.id.cl_reduce);

        tvHour = findViewById(R.id.tv_hour);
        tvMinute = findViewById(R.id.tv_minute);
        tvDesc = findViewById(R.id.tv_time_desc);

        clAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeSize++;
                // Hours and minutes come from the total minutes, so 105 gives 1 and 45, shown as
                // "01" and "45" by the zero-padding below.
                int hour = (timeStart + timeSize * 30) / 60;
                int minute = (timeStart + timeSize * 30) % 60;
                if (hour == 0) {
                    tvHour.setText("00");
                } else if (hour < 10) {
                    tvHour.setText("0" + hour);
                } else {
                    tvHour.setText(hour + "");
                }
                if (minute == 0) {
                    tvMinute.setText("00");
                } else if (minute < 10) {
                    tvMinute.setText("0" + minute);
                } else {
                    tvMinute.setText(minute + "");
                }

                // The description adds the total minutes, converted to milliseconds, to the
                // current time and formats the result with TimeUtils.getMillon11.
                String timing = TimeUtils.getMillon11(System.currentTimeMillis() + (timeStart + timeSize * 30) * 60 * 1000);
                tvDesc.setText("将会在" + timing + "关闭您的空调");
            }
        });

        clReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The minus control first removes added steps, so the total never goes below
                // timeStart through this path.
                if (timeSize > 0) {
                    timeSize--;

                    int hour = (timeStart + timeSize * 30) / 60;
                    int minute = (timeStart + timeSize * 30) % 60;

                    if (hour == 0) {
                        tvHour.setText("00");
                    } else if (hour < 10) {
                        tvHour.setText("0" + hour);
                    } else {
                        tvHour.setText(hour + "");
                    }

                    if (minute == 0) {
                        tvMinute.setText("00");
                    } else if (minute < 10) {
                        tvMinute.setText("0" + minute);
                    } else {
                        tvMinute.setText(minute + "");
                    }

                    String timing = TimeUtils.getMillon11(System.currentTimeMillis() + (timeStart + timeSize * 30) * 60 * 1000);
                    tvDesc.setText("将会在" + timing + "关闭您的空调");
                } else {

                    // With no steps left it lowers timeStart itself by 30, and any value of 30 or
                    // less goes to 0: 45 becomes 15, and 20 or 30 becomes 0.
                    if (timeStart > 30) {
                        timeStart -= 30;
                    } else {
                        timeStart = 0;
                    }

                    // timeSize is 0 on this path, so the total is just timeStart.
                    int hour = timeStart / 60;
                    int minute = timeStart % 60;

                    if (hour == 0) {
                        tvHour.setText("00");
                    } else if (hour < 10) {
                        tvHour.setText("0" + hour);
                    } else {
                        tvHour.setText(hour + "");
                    }

                    if (minute == 0) {
                        tvMinute.setText("00");
                    } else if (minute < 10) {
                        tvMinute.setText("0" + minute);
                    } else {
                        tvMinute.setText(minute + "");
                    }

                    String timing = TimeUtils.getMillon11(System.currentTimeMillis() +  timeStart * 60 * 1000);
                    tvDesc.setText("将会在" + timing + "关闭您的空调");
                }

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("AirTimingOffDialog", "触发onStoponStoponStop");
    }

    public void setData(AirRemoteState airRemoteState) {
        // Steps from an earlier session are cleared, so each setData starts at the remote's own
        // time limit.
        timeSize=0;
        // The text views are looked up in onCreate, so they are only updated after show().
        if (timeSwitch == null || airRemoteState == null) {
            isChecked = false;
            if (timeSwitch != null) {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvDesc.setText("");
                timeSwitch.setImageResource(R.mipmap.ic_switch_off_3);
            }
            return;
        }

        // A null time field shows 00:00 with an empty description, while a value sets both the
        // switch and the start minutes.
        if (airRemoteState.getTime() != null) {
            if (airRemoteState.getTime().value() == AirTime.TIME_ON.value()) {
                isChecked = true;
                timeSwitch.setImageResource(R.mipmap.ic_switch_on_3);
            } else {
                isChecked = false;
                timeSwitch.setImageResource(R.mipmap.ic_switch_off_3);
            }

            // The time limit is used as minutes: the read-out and the description both treat it
            // that way.
            int time_limit = airRemoteState.getTime_limit();
            timeStart = time_limit;

            int hour = timeStart / 60;
            int minute = timeStart % 60;

            if (hour == 0) {
                tvHour.setText("00");
            } else if (hour < 10) {
                tvHour.setText("0" + hour);
            } else {
                tvHour.setText(hour + "");
            }

            if (minute == 0) {
                tvMinute.setText("00");
            } else if (minute < 10) {
                tvMinute.setText("0" + minute);
            } else {
                tvMinute.setText(minute + "");
            }

            String timing = TimeUtils.getMillon11(System.currentTimeMillis() +  timeStart * 60 * 1000);
            tvDesc.setText("将会在" + timing + "关闭您的空调");

        } else {
            // timeStart is reset here, so a later dismiss reports the 00:00 that is shown.
            timeStart = 0;
            tvHour.setText("00");
            tvMinute.setText("00");
            tvDesc.setText("");
        }
    }

    /**
     * The listener is read inside dismiss, so it must be set before the dialog is closed for that
     * close to be reported.
     */
    public void setOnTimingListener(OnTimingListener onTimingListener) {
        this.onTimingListener = onTimingListener;
    }

    /**
     * time is the total in minutes and isSwitchChecked is the switch state at the moment of
     * dismiss.
     */
    public interface OnTimingListener {
        void onTiming(int time, boolean isSwitchChecked);
    }
}
