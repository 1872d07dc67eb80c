/*
 * Bottom sheet that lists extra remote keys in a three-column grid, each cell showing the key's
 * display name and reporting the tapped Key to a listener. The adapter is created in onCreate, so
 * setData only takes effect once the dialog has been shown. The cancel button dismisses the sheet,
 * but a key tap leaves dismissing to the listener, which receives the dialog.
 */
package com.daldaria.module_comm.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tiqiaa.remote.entity.Key;
import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.KeyNameMap;

import java.util.List;

public class RemoteKeyMoreDialog extends Dialog {
    private Context context;
    private KeyAdapter keyAdapter;
    private OnItemClickListener onClickListener;

    public RemoteKeyMoreDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_air_key_more);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recycleView = findViewById(R.id.recycle_view);
        // Three cells per row, filled row by row.
        recycleView.setLayoutManager(new GridLayoutManager(context, 3));

        keyAdapter = new KeyAdapter(context);
        recycleView.setAdapter(keyAdapter);
    }

    /**
     * Calls made before onCreate are dropped rather than stored, because keyAdapter does not exist
     * yet. The list is kept by reference and the whole grid is redrawn.
     */
    public void setData(List<Key> keys) {
        if (keyAdapter != null) {
            keyAdapter.setKeyList(keys);
            keyAdapter.notifyDataSetChanged();
        }
    }

    public void setOnClickListener(OnItemClickListener listener) {
        onClickListener = listener;
    }

    private class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.ViewHolder> {
        private Context context;
        private List<Key> keys;

        public KeyAdapter(Context context) {
            this.context = context;
        }

        /**
         * The click handler captures the Key object rather than the position and is replaced on
         * every bind, so a recycled cell always reports the key it currently shows.
         */
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Key key = keys.get(position);
            // The label is looked up by the key's type in the shared name map instead of being
            // read from the key itself.
            holder.tvDesc.setText(KeyNameMap.getKeyMap().get(key.getType()));
            holder.tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks.
                    if (onClickListener != null) {
                        onClickListener.itemClick(RemoteKeyMoreDialog.this, key);
                    }
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_air_key_more_item, parent, false);
            return new ViewHolder(v);
        }

        public void setKeyList(List<Key> keys) {
            this.keys = keys;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the grid can be attached before any data arrives.
            return keys == null || keys.isEmpty() ? 0 : keys.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDesc;

            public ViewHolder(View itemView) {
                super(itemView);
                tvDesc = itemView.findViewById(R.id.tv_desc);
            }
        }
    }

    /**
     * Receives the dialog so the handler can dismiss it after acting on the chosen key.
     */
    public interface OnItemClickListener {
        void itemClick(DialogInterface dialog, Key key);
    }
}
