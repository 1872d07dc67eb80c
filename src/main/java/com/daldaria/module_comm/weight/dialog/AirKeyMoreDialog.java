/*
 * Shows a bottom sheet holding a three-column grid of extra air-conditioner keys, built from a
 * list of key codes and the current AirRemoteState passed in through setData. Each cell shows the
 * key's name from KeyNameMap. For the on/off style keys, the cell is tinted by reading the
 * matching field of the state, and other keys keep the text colour from the layout. A tap on a
 * cell goes to one DialogInterface.OnClickListener with the key code as its second argument, and
 * cancel dismisses the dialog.
 */
package com.daldaria.module_comm.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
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

import com.tiqiaa.remote.entity.AirAidHot;
import com.tiqiaa.remote.entity.AirAnion;
import com.tiqiaa.remote.entity.AirComfort;
import com.tiqiaa.remote.entity.AirFlashAir;
import com.tiqiaa.remote.entity.AirLight;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirMute;
import com.tiqiaa.remote.entity.AirPowerSaving;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirWet;
import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.KeyNameMap;

import java.util.List;

public class AirKeyMoreDialog extends Dialog {

    /**
     * Kept for the grid layout manager and the adapter, which are both built in onCreate.
     */
    private Context context;

    private KeyAdapter keyAdapter;
    /**
     * Receives the tapped key code as the "which" argument; it stays null until setOnClickListener
     * is called.
     */
    private DialogInterface.OnClickListener onClickListener;

    public AirKeyMoreDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_air_key_more);
        // A touch outside the sheet closes it, as the cancel entry does.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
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

        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        // The span count of 3 lays the keys out three per row, so for example seven keys fill rows
        // of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        keyAdapter= new KeyAdapter(context);
        recyclerView.setAdapter(keyAdapter);
    }

    /**
     * keyAdapter exists only after onCreate, which runs on the first show(), so a call made before
     * showing is silently dropped and must be repeated afterwards. The list and state are kept by
     * reference and the whole grid is rebound.
     */
    public void setData(List<Integer> keys, AirRemoteState airRemoteState) {
        if (keyAdapter != null) {
            keyAdapter.setKeyList(keys, airRemoteState);
            keyAdapter.notifyDataSetChanged();
        }
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Inner class so the click handler can reach the dialog's onClickListener and pass
     * AirKeyMoreDialog.this as the DialogInterface.
     */
    private class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.ViewHolder> {
        private Context context;
        private List<Integer> keys;
        private AirRemoteState airRemoteState;

        public KeyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null or empty list both give zero items, so the grid is empty until setData
            // supplies keys.
            if (keys != null && keys.size() > 0) {
                return keys.size();
            }
            return 0;
        }

        public void setKeyList(List<Integer> keys, AirRemoteState airRemoteState) {
            this.keys = keys;
            this.airRemoteState = airRemoteState;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The position indexes straight into keys; the list is not copied, so changes made to
            // it elsewhere show up only after another notifyDataSetChanged.
            Integer key = keys.get(position);
            // The map value is cast to String; if a code has no entry, setText receives null.
            String keyDesc = (String) KeyNameMap.getKeyMap().get(key);
            holder.tvDesc.setText(keyDesc);

            // Highlight toggle keys (light, flash air, aid hot, wet, anion, power saving, comfort, mute) when on
            if (key == 871) {
                // Each toggle branch reads one field of airRemoteState, so the state must be
                // non-null whenever the list holds one of these codes. The blue colour marks an on
                // state and the dark grey marks off.
                if (airRemoteState.getLight().value() == AirLight.LIGHT_ON.value()) {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_27a5de));
                } else {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                }
            } else if (key == 874) {
                if (airRemoteState.getFlash_air().value() == AirFlashAir.FLASH_ON.value()) {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_27a5de));
                } else {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                }
            } else if (key == 875) {
                AirAidHot aidHot = airRemoteState.getHot();
                // This key is shown as on only in HOT or DRY mode with the aid-hot flag on; in any
                // other mode it is grey whatever the flag says, which matches the click gate
                // below.
                if (airRemoteState.getMode().value() == AirMode.HOT.value() || airRemoteState.getMode().value() == AirMode.DRY.value()) {
                    if (aidHot.value() == AirAidHot.AIDHOT_ON.value()) {
                        holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_27a5de));
                    } else {
                        holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                    }
                } else {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                }
            } else if (key == 877) {
                if (airRemoteState.getWet().value() == AirWet.WET_ON.value()) {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_27a5de));
                } else {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                }
            }  else if (key == 878) {
                if (airRemoteState.getAnion().value() == AirAnion.ANION_ON.value()) {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_27a5de));
                } else {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                }
            } else if (key == 879) {
                if (airRemoteState.getPower_saving().value() == AirPowerSaving.POWER_SAVING_ON.value()) {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_27a5de));
                } else {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                }
            } else if (key == 880) {
                if (airRemoteState.getComfort().value() == AirComfort.COMFORT_ON.value()) {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_27a5de));
                } else {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                }
            } else if (key == 804) {
                if (airRemoteState.getMute().value() == AirMute.MUTE_ON.value()) {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_27a5de));
                } else {
                    holder.tvDesc.setTextColor(context.getResources().getColor(R.color.color_353535));
                }
            } else {
                // Holders are recycled, so a cell that once showed a toggle key could keep its
                // blue or grey colour. Resetting to the colours saved when the holder was created
                // restores the layout's own styling.
                holder.tvDesc.setTextColor(holder.defaultColors);
            }


            // A new listener is attached on every bind, replacing the one from the holder's
            // previous key, so each tap reports the key now bound to the cell.
            holder.tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Aid hot key only works in hot or dry mode
                        if (key == 875) {
                            // Outside HOT or DRY mode a tap on this key is swallowed, so the
                            // listener never sees it.
                            if (airRemoteState.getMode().value() == AirMode.HOT.value() || airRemoteState.getMode().value() == AirMode.DRY.value()) {
                                onClickListener.onClick(AirKeyMoreDialog.this, key);
                            }
                        } else {
                            onClickListener.onClick(AirKeyMoreDialog.this, key);
                        }
                    }
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with parent and attachToRoot false lets RecyclerView add the view itself
            // while the item's layout params still come from parent.
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_air_key_more_item, parent, false);
            return new KeyAdapter.ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDesc;
            private ColorStateList defaultColors;

            public ViewHolder(View inflate) {
                super(inflate);
                tvDesc = (TextView) inflate.findViewById(R.id.tv_desc);
                // This is captured before onBindViewHolder sets any colour, so it holds the
                // colours from the item layout and serves as the default for keys that are not
                // toggles.
                defaultColors = tvDesc.getTextColors();
            }
        }
    }



}
