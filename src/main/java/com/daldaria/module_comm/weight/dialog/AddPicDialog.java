/*
 * Shows a bottom-anchored, full-width picker with album, photo and cancel entries, and forwards
 * album or photo taps to listeners set by the caller. Cancel closes the dialog itself. Album and
 * photo taps leave it open and pass the dialog to the listener, so the listener decides whether to
 * dismiss it.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;

public class AddPicDialog extends Dialog {

    private OnAlbumClickListener onAlbumClickListener;
    private OnPhotoClickListener onPhotoClickListener;

    public interface OnAlbumClickListener {
        void albumClick(DialogInterface dialog);
    }

    public interface OnPhotoClickListener {
        void photoClick(DialogInterface dialog);
    }

    /**
     * The look comes from the shared dialog_style theme; the layout is applied later, in onCreate.
     */
    public AddPicDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_pic);
        Window window = getWindow();
        // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height make the window a sheet
        // along the bottom edge, sized to its content.
        window.setGravity(Gravity.BOTTOM);
        //获取window的LayoutParams
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvAlbum = findViewById(R.id.tv_album);
        TextView tvPhoto = findViewById(R.id.tv_photo);

        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so it can be set before or after show();
                // while it is null the tap does nothing.
                if (onAlbumClickListener != null) {
                    onAlbumClickListener.albumClick(AddPicDialog.this);
                }
            }
        });

        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoClickListener != null) {
                    onPhotoClickListener.photoClick(AddPicDialog.this);
                }
            }
        });

    }

    /**
     * Passing null turns album taps into no-ops; the same holds for the photo setter below.
     */
    public void setOnAlbumClickListener(OnAlbumClickListener onAlbumClickListener) {
        this.onAlbumClickListener = onAlbumClickListener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }
}
