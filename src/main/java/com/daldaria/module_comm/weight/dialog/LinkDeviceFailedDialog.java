/*
 * Shows a centered, full-width notice that connecting to a device failed, with cancel and retry
 * buttons. Cancel dismisses the dialog directly. Retry only hands the dialog, with which value 0,
 * to the listener set through setOnLinkClickListener and leaves dismissing or retrying to that
 * listener; if no listener is set, retry does nothing.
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

/**
 * 连接设备失败弹窗
 */
public class LinkDeviceFailedDialog extends Dialog {

    /**
     * May be set before or after onCreate, because the click handler reads this field at tap time
     * rather than when the handler is built.
     */
    private DialogInterface.OnClickListener onLinkClickListener;

    public LinkDeviceFailedDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_link_device_failed);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(dialogLp);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvLink = findViewById(R.id.tv_link);

        //取消，关闭弹窗
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //重新连接
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onLinkClickListener != null){
                    onLinkClickListener.onClick(LinkDeviceFailedDialog.this,0);
                }
            }
        });
    }

    public void setOnLinkClickListener(OnClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }

}
