/*
 * Chart marker that shows the highlighted point's value and a mm:ss time. chartType, fixed in the
 * constructor, picks both the unit and the background: 1 means ℃ with the temp background, any
 * other value % with the hum one.
 */
package com.daldaria.module_manage.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.daldaria.module_manage.R;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    private final TextView contentView;
    private  final TextView timeView;

    private int chartType =1;

    public MyMarkerView(Context context, int layoutResource,int charType) {
        super(context, layoutResource);

        this.chartType =charType;

        contentView = findViewById(R.id.tvContent);

        timeView=findViewById(R.id.tv_time);

        RelativeLayout rlRoot=findViewById(R.id.rl_root);
        // rl_root is optional; without it the marker keeps the layout's own background.
        if(rlRoot!=null){
            if(charType==1){
                rlRoot.setBackgroundResource(R.mipmap.ic_chart_temp_select_bg);
            }else{
                rlRoot.setBackgroundResource(R.mipmap.ic_chart_hum_select_bg);
            }
        }
    }

    @Override
    public MPPointF getOffset() {

        // Shifts the marker left by half its width and up by its full height, so it sits centered
        // above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // CandleEntry points skip the update and keep the previous text.
        if (!(e instanceof CandleEntry)) {

            if(chartType==1){
                contentView.setText(e.getY()+"℃");
            }else{
                contentView.setText(e.getY()+"%");
            }

            // x is read as seconds: 125 gives minute 2 and second 5, shown as 02:05; 725 gives
            // 12:05.
            float x=e.getX();
            int minute=(int)(x/60);
            int second=(int)(x%60);
            if(minute<10){
                if(second<10){
                    timeView.setText("0"+minute+":0"+second);
                }else{
                    timeView.setText("0"+minute+":"+second);
                }
            }else{
                if(second<10){
                    timeView.setText(minute+":0"+second);
                }else{
                    timeView.setText(minute+":"+second);
                }
            }
        }

        super.refreshContent(e, highlight);
    }
}
