/*
 * Shows a centered, full-width message dialog with an image, a text, and optional cancel and
 * confirm buttons. Text, labels, listeners and the image resource are stored in fields so the
 * setters work before onCreate, and each setter also updates its view once onCreate has found it.
 * A button appears only when its label is non-empty. Cancel dismisses the dialog when it has no
 * listener, confirm does nothing without one, and listeners receive the button's view id as the
 * which argument. setCanotCancel locks the dialog against back-key and outside-touch cancelling.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;

/**
 * 普通弹窗 - 有图片
 */
public class NormalTextPicDialog extends Dialog {

    private Context context;

    private String content;
    private String cancelText,sureText;
    /**
     * Image resource id. The default of 0 means no image is set, and the image view then keeps
     * whatever the layout gives it.
     */
    private int picResId;

    private DialogInterface.OnClickListener onCancelListener;
    private DialogInterface.OnClickListener onSureListener;

    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvContent;

    private ImageView ivPic;

    public NormalTextPicDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_text_pic);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(dialogLp);

        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        ivPic = findViewById(R.id.iv_pic);

        // content may still be null if setContent was never called, which leaves the text view
        // empty.
        tvContent.setText(content);

        //显示图片
        if(picResId > 0){
            ivPic.setImageResource(picResId);
        }

        if(!TextUtils.isEmpty(cancelText)){
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
            //取消
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onCancelListener != null){
                        // With a listener set, the dialog stays open unless the listener dismisses
                        // it.
                        onCancelListener.onClick(NormalTextPicDialog.this,R.id.tv_cancel);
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
                        onSureListener.onClick(NormalTextPicDialog.this,R.id.tv_sure);
                    }
                }
            });
        }else {
            tvSure.setVisibility(View.GONE);
        }
    }

    /**
     * 无法cancel及canceledTouch
     */
    public void setCanotCancel(){
        // Takes effect immediately and may be called before or after show; nothing in this class
        // turns cancelling back on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    //修改提示语
    public void setContent(String content) {
        this.content = content;
        if(tvContent != null){
            tvContent.setText(content);
        }
    }

    //重新设置取消监听
    public void setOnCancelListener(String cancelText, DialogInterface.OnClickListener onCancelListener) {
        // Overloads Dialog's setOnCancelListener rather than replacing it. The label and listener
        // are stored even before onCreate, which then builds the button from them.
        this.cancelText = cancelText;
        this.onCancelListener = onCancelListener;
        if(tvCancel != null){
            if(!TextUtils.isEmpty(cancelText)){
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(cancelText);
                // Re-registering replaces the click handler installed in onCreate, so the latest
                // listener wins.
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onCancelListener != null){
                            onCancelListener.onClick(NormalTextPicDialog.this,R.id.tv_cancel);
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
                            onSureListener.onClick(NormalTextPicDialog.this,R.id.tv_sure);
                        }
                    }
                });
            }else {
                tvSure.setVisibility(View.GONE);
            }
        }
    }

    //修改图片
    public void setPic(int picResId) {
        this.picResId = picResId;
        // Non-positive ids are ignored, so passing 0 after an image was shown leaves that image in
        // place.
        if(picResId > 0 && ivPic != null){
            ivPic.setImageResource(picResId);
        }
    }

}
