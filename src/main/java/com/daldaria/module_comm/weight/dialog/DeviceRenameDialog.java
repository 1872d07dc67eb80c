/*
 * Shows a centred dialog with a title label and a name field for renaming, and hands a non-blank
 * name to the caller through OnSaveListener. setTitle and setData may be called before or after
 * the dialog is created: they always store the value, and they also update the view when it
 * already exists. Saving does not close the dialog, so the save listener decides when to dismiss
 * it.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.ToastUtils;

import unnamed.KeyboardUtils;

public class DeviceRenameDialog extends Dialog {

    private OnSaveListener onSaveListener;
    private String name;
    private TextView nameDesc;
    private EditText etName;
    private String title;

    public DeviceRenameDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_rename);

        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);

        nameDesc=findViewById(R.id.tv_name_desc);
        etName=findViewById(R.id.et_name);
        TextView tvCancel=findViewById(R.id.tv_cancel);
        TextView tvSave=findViewById(R.id.tv_save);

        // Applies any title and name stored before the views existed.
        nameDesc.setText(title);
        etName.setText(name);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before dismissing so it does not stay open after the
                // dialog closes.
                KeyboardUtils.hideKeyboard(etName);
                dismiss();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toString = etName.getText().toString().trim();
                // A name made only of whitespace counts as empty and shows a toast instead of
                // calling the listener.
                if (TextUtils.isEmpty(toString)){
                    ToastUtils.failToastShort("请输入名称");
                }else {
                    if (onSaveListener!=null){
                        // The emptiness check uses trimmed text, but the listener receives the
                        // field's text untrimmed, with any surrounding spaces kept.
                        onSaveListener.save(DeviceRenameDialog.this,etName.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Before onCreate only the field is set; onCreate then copies it into the edit box.
     */
    public void setData(String name){
        this.name=name;
        if (etName!=null){
            etName.setText(name);
        }
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public void setTitle(String title) {
        this.title = title;
        if (nameDesc!=null){
            nameDesc.setText(title);
        }
    }

    public interface OnSaveListener{
        void save(DialogInterface dialog, String name);
    }
}
