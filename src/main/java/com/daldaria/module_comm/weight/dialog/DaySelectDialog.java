/*
 * Shows a bottom sheet with a 4-column grid of the last seven days, from six days ago through
 * today, and reports the tapped day to a caller-supplied listener. The dialog builds its adapter
 * in onCreate, so the highlight set through setCurrDayPosition only takes effect once the dialog
 * has been shown. Each cell gets its date from the current clock when it is bound, so a cell
 * always describes today plus (position - 6) days. Tapping a cell does not close the dialog; only
 * the cancel text dismisses it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.TimeUtils;

import java.util.Calendar;

public class DaySelectDialog extends Dialog {

    private Context context;
    /**
     * Receives this dialog and the tapped cell position (0 to 6) as the "which" argument; the
     * caller maps the position back to a day offset.
     */
    private DialogInterface.OnClickListener onClickListener;
    /**
     * Stays null until onCreate runs, which is why setCurrDayPosition checks it before use.
     */
    private TimeAdapter timeAdapter;

    public DaySelectDialog(@NonNull Context context){
        super(context,R.style.dialog_style);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_day_select);

        Window mWindow = getWindow();
        // Anchors the window to the bottom edge at full width with height fitted to the content.
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recyclerView=findViewById(R.id.recycle_view);
        // Four columns lay the seven cells out as a row of four and a row of three.
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        recyclerView.setAdapter(timeAdapter=new TimeAdapter(context));

    }

    /**
     * Moves the highlight to the given position and rebinds every cell; it does nothing before the
     * dialog is first shown, because the adapter does not exist yet.
     */
    public void setCurrDayPosition(int position) {
        if (timeAdapter != null) {
            timeAdapter.setCurrTime(position);
            timeAdapter.notifyDataSetChanged();
        }
    }

    private class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder>{

        private Context context;
        /**
         * Highlighted position; it starts at 6, which is the cell for today.
         */
        private int pos= 6;

        public TimeAdapter(Context context){
            this.context = context;
        }

        public void setCurrTime(int position) {
            this.pos = position;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_day_select_item, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Both branches set background and colours, because recycled holders keep whatever the
            // previous bind gave them.
            if (position == pos) {
                holder.llTime.setBackgroundResource(R.drawable.oval_58ade9);
                holder.tvDesc.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.llTime.setBackgroundResource(0);
                holder.tvDesc.setTextColor(context.getResources().getColor(R.color.black));
                holder.tvTime.setTextColor(context.getResources().getColor(R.color.black));
            }

            // The current-day tag appears only on the last cell; it is hidden explicitly elsewhere
            // for the same recycling reason.
            if (position==6){
                holder.currTag.setVisibility(View.VISIBLE);
            }else {
                holder.currTag.setVisibility(View.GONE);
            }

            // Offset from today: position 0 gives six days ago, position 5 gives yesterday,
            // position 6 gives today.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, position - 6);
            String start = TimeUtils.getMillon13(calendar.getTimeInMillis());
            holder.tvTime.setText(start);

            // Calendar numbers days from 1 for Sunday to 7 for Saturday, which gives the order of
            // the labels below.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == 1) {
                holder.tvDesc.setText("周日");
            } else if (dayOfWeek == 2) {
                holder.tvDesc.setText("周一");
            } else if (dayOfWeek == 3) {
                holder.tvDesc.setText("周二");
            } else if (dayOfWeek == 4) {
                holder.tvDesc.setText("周三");
            } else if (dayOfWeek == 5) {
                holder.tvDesc.setText("周四");
            } else if (dayOfWeek == 6) {
                holder.tvDesc.setText("周五");
            } else if (dayOfWeek == 7) {
                holder.tvDesc.setText("周六");
            }

            // The weekday label chosen above is replaced with a relative label for position 5
            // (yesterday) and position 6 (today).
            if (position == 5){
                holder.tvDesc.setText("昨天");
            }else if (position==6){
                holder.tvDesc.setText("今天");
            }

            holder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClickListener != null) {
                        // The listener gets the raw position captured at bind time;
                        // notifyDataSetChanged rebinds every cell, so the captured value is
                        // refreshed.
                        onClickListener.onClick(DaySelectDialog.this, position);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // The grid always has exactly seven cells, one per day of the window.
            return 7;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvDesc;
            private final TextView tvTime;
            private final View currTag;
            private final RelativeLayout rlRoot;
            private final LinearLayout llTime;

            public ViewHolder(View itemView) {
                super(itemView);
                tvDesc=itemView.findViewById(R.id.tv_day_desc);
                tvTime=itemView.findViewById(R.id.tv_day_time);
                currTag=itemView.findViewById(R.id.tag_curr_time);
                llTime=itemView.findViewById(R.id.ll_time);
                rlRoot=itemView.findViewById(R.id.rl_root);
            }

        }

    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
