/*
 * Shows a centered, full-width message dialog with a main text, an optional second line, and
 * optional cancel and confirm buttons. Each setter stores its value in a field and, if onCreate
 * has already found the views, also updates them, so the dialog can be configured before or after
 * it is first shown. A button is shown only when its label is non-empty. Cancel falls back to
 * dismissing the dialog when no listener is given, while confirm does nothing without one, and
 * listeners receive the clicked button's view id as the which argument.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;

/**
 * 普通弹窗
 */
public class NormalDialog extends Dialog {

    /**
     * Main text applied in onCreate; it may still be null there, which leaves the text view empty.
     */
    private String content;
    /**
     * In onCreate, null hides the second line, while an empty string still makes it visible, only
     * with no text.
     */
    private String secondContent;
    private String cancelText,sureText;

    private DialogInterface.OnClickListener onCancelListener,onSureListener;

    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvContent,tvContentSecond;

    public NormalDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(dialogLp);

        tvContent = findViewById(R.id.tv_content);
        tvContentSecond = findViewById(R.id.tv_content_second);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        tvContent.setText(content);
        if(secondContent != null){
            tvContentSecond.setVisibility(View.VISIBLE);
            tvContentSecond.setText(secondContent);
        }else {
            tvContentSecond.setVisibility(View.GONE);
            tvContentSecond.setText("");
        }

        if(!TextUtils.isEmpty(cancelText)){
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
            //取消
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onCancelListener != null){
                        // With a listener set, dismissing is up to the listener; the dialog closes
                        // here only when none was given.
                        onCancelListener.onClick(NormalDialog.this,R.id.tv_cancel);
                    }else {
                        dismiss();
                    }
                }
            });
        }else {
            tvCancel.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(sureText)){
            tvSure.setVisibility(View.VISIBLE);
            tvSure.setText(sureText);
            //确定
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onSureListener != null){
                        // Confirm has no dismiss fallback, so without a listener a tap does
                        // nothing.
                        onSureListener.onClick(NormalDialog.this,R.id.tv_sure);
                    }
                }
            });
        }else {
            tvSure.setVisibility(View.GONE);
        }
    }

    //修改提示语
    public void setContent(String content) {
        // After onCreate this always hides the second line, so call setSecondContent after
        // setContent to keep both. Before onCreate, onCreate decides the second line from
        // secondContent alone.
        this.content = content;
        if(tvContent != null){
            tvContent.setText(content);
        }
        if(tvContentSecond != null){
            tvContentSecond.setVisibility(View.GONE);
        }
    }

    //重新设置取消监听
    public void setOnCancelListener(String cancelText, DialogInterface.OnClickListener onCancelListener) {
        // Overloads rather than overrides Dialog's setOnCancelListener. After onCreate, an empty
        // label hides the button, but the listener is still stored.
        this.cancelText = cancelText;
        this.onCancelListener = onCancelListener;
        if(tvCancel != null){
            if(!TextUtils.isEmpty(cancelText)){
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(cancelText);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onCancelListener != null){
                            onCancelListener.onClick(NormalDialog.this,R.id.tv_cancel);
                        }else {
                            dismiss();
                        }
                    }
                });
            }else {
                tvCancel.setVisibility(View.GONE);
            }
        }
    }

    //重新设置确定监听
    public void setOnSureListener(String sureText,OnClickListener onSureListener) {
        this.sureText = sureText;
        this.onSureListener = onSureListener;
        if(tvSure != null){
            if(!TextUtils.isEmpty(sureText)){
                tvSure.setVisibility(View.VISIBLE);
                tvSure.setText(sureText);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onSureListener != null){
                            onSureListener.onClick(NormalDialog.this,R.id.tv_sure);
                        }
                    }
                });
            }else {
                tvSure.setVisibility(View.GONE);
            }
        }
    }

    //修改提示语-第二个
    public void setSecondContent(String secondContent) {
        this.secondContent = secondContent;
        // Unlike onCreate, this shows the line even when given null, leaving it visible with empty
        // text.
        if(tvContentSecond != null){
            tvContentSecond.setVisibility(View.VISIBLE);
            tvContentSecond.setText(secondContent);
        }
    }
}
