/*
 * Shows a centered, full-width progress dialog while a device connects, animating trailing dots on
 * the status text, and switches to a success state on request. setType drives the state: type 1
 * shows the connecting image and starts a handler loop that steps through messages 100, 101, 102
 * and 103, one every 500 ms. Any other type clears those messages and shows success. The dialog
 * cannot be cancelled while connecting and becomes cancellable on success; onStop also clears the
 * loop so it does not keep posting after the dialog is gone.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;

import java.lang.ref.WeakReference;

/**
 * 连接设备过程弹窗
 */
public class LinkDeviceProgressDialog extends Dialog {

    /**
     * Created in the field initializer with Handler's no-argument constructor, so it runs on the
     * Looper of the thread that constructs the dialog.
     */
    private final MyHandler myHandler = new MyHandler(this);

    private ImageView ivBg;
    private TextView tvDesc;

    public DialogInterface.OnCancelListener onCancelListener;

    public LinkDeviceProgressDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_link_device_progress);
        // Both flags are set again in setType, because a success call there switches them back to
        // true.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(dialogLp);

        ivBg = findViewById(R.id.iv_bg);
        tvDesc = findViewById(R.id.tv_desc);

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCancelListener != null){
                    onCancelListener.onCancel(LinkDeviceProgressDialog.this);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loop reposts itself without end, so all four message codes must be removed to stop
        // it.
        myHandler.removeMessages(100);
        myHandler.removeMessages(101);
        myHandler.removeMessages(102);
        myHandler.removeMessages(103);
    }

    @Override
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * 设置状态
     * @param type 1:连接中  其他:连接成功
     */
    public void setType(int type){
        // The null checks let setType run before onCreate. The views are then left untouched, but
        // the message loop still starts and writes to the status text once it exists.
        if(type == 1){
            //连接中
            if(ivBg != null){
                ivBg.setImageResource(R.mipmap.ic_link_progress);
            }
            if(tvDesc != null){
                tvDesc.setText("智能设备连接中");
            }

            myHandler.sendEmptyMessageDelayed(100,500);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }else {
            //连接成功
            myHandler.removeMessages(100);
            myHandler.removeMessages(101);
            myHandler.removeMessages(102);
            myHandler.removeMessages(103);

            if(ivBg != null){
                ivBg.setImageResource(R.mipmap.ic_link_success);
            }
            if(tvDesc != null){
                tvDesc.setText("设备连接成功");
            }
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
    }

    /**
     * 循环刷新连接中文字，消息需要手动清除
     */
    private class MyHandler extends Handler {

        private final WeakReference<LinkDeviceProgressDialog> mDialog;

        public MyHandler(LinkDeviceProgressDialog dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            // Each case sets the text for its step and schedules the next code after 500 ms, and
            // 103 returns to 100. A full cycle of one, two and three dots, then none, therefore
            // takes two seconds.
            switch (msg.what){
                case 100:{
                    if(tvDesc != null){
                        tvDesc.setText("智能设备连接中.");
                    }
                    myHandler.sendEmptyMessageDelayed(101,500);
                }
                break;

                case 101:{
                    if(tvDesc != null){
                        tvDesc.setText("智能设备连接中..");
                    }
                    myHandler.sendEmptyMessageDelayed(102,500);
                }
                break;

                case 102:{
                    if(tvDesc != null){
                        tvDesc.setText("智能设备连接中...");
                    }
                    myHandler.sendEmptyMessageDelayed(103,500);
                }
                break;

                case 103:{
                    if(tvDesc != null){
                        tvDesc.setText("智能设备连接中");
                    }
                    myHandler.sendEmptyMessageDelayed(100,500);
                }
                break;

            }
        }
    }
}
