/*
 * Shows a bottom-anchored, full-width sheet with a custom seek bar for picking a delay, then
 * reports the user's choice through callbacks the caller installs. setProgress may be called
 * before or after the dialog is created, because the value is cached in a field and applied to the
 * seek bar in onCreate. Only the end of a drag is passed on to the caller's seek-bar listener. The
 * confirm button first checks that the scaled progress reaches at least one whole unit before
 * calling back, and neither button dismisses the dialog itself.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.CustomLightSeekBar;

/**
 * 灯光设置 - 延时定时
 */
public class LightTimingSetDialog extends Dialog {

    private Context context;

    /**
     * Last value passed to setProgress, kept so onCreate can apply it when the seek bar did not
     * exist yet.
     */
    private float progress;

    /**
     * Public, and also settable through the setters; both buttons only call these, so closing the
     * dialog is left to the listener.
     */
    public DialogInterface.OnClickListener onSureClickListener;
    public DialogInterface.OnClickListener onCloseClickListener;

    private OnSeekBarChangeListener onSeekBarChangeListener;

    private CustomLightSeekBar seekBar;

    public LightTimingSetDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_light_timing_set);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(dialogLp);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setProgress(progress);
        // Only onStopTrackingTouch is relayed, so the caller hears about a change once per drag
        // rather than on every intermediate value.
        seekBar.setOnSeekBarChangeListener(new CustomLightSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CustomLightSeekBar seekBar, float progress) {
            }

            @Override
            public void onStopTrackingTouch(CustomLightSeekBar seekBar) {
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });

        TextView tvClose = findViewById(R.id.tv_close);
        TextView tvSure = findViewById(R.id.tv_sure);

        //关闭
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCloseClickListener != null) {
                    onCloseClickListener.onClick(LightTimingSetDialog.this,0);
                }
            }
        });

        //确定修改
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The zero check runs only when a confirm listener is set; with none, tapping
                // confirm does nothing at all.
                if(onSureClickListener != null){
                    //当前选择时长需大于0
                    float selectTime = seekBar.getProgress() * 120.0F / 100.0F;
                    if((int)selectTime == 0){
                        ToastUtils.failToastShort("设置的延时时间需大于0");
                    }else {
                        onSureClickListener.onClick(LightTimingSetDialog.this,0);
                    }
                }
            }
        });
    }

    public void setOnCloseClickListener(OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    public void setOnSureClickListener(OnClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if(seekBar != null){
            seekBar.setProgress(progress);
        }
    }

    public interface OnSeekBarChangeListener{
        void onStopTrackingTouch(CustomLightSeekBar seekBar);
        void onProgressChanged(CustomLightSeekBar seekBar, int progress);
    }

}
