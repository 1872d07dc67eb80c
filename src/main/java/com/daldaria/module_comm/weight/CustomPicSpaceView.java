/*
 * Fills its measured area with a rounded rectangle in color_2c and draws a white plus sign across
 * the middle half. The constructor reads the corner radius once from the PicSpaceView
 * border_radius attribute, with 6dp as the default. onMeasure records the spec sizes, and onDraw
 * uses them for both shapes.
 */
package com.daldaria.module_comm.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.daldaria.module_comm.R;



public class CustomPicSpaceView extends View {

    public CustomPicSpaceView(Context context) {
        // Delegates with null attributes, so the 6dp default radius applies.
        this(context,null);
    }

    private Context context;
    public CustomPicSpaceView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);//抗锯齿
        linePaint = new Paint();
        linePaint.setAntiAlias(true);//抗锯齿
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PicSpaceView);
        // getDimension returns pixels, truncated to int here; the fallback is converted by this
        // class's own dp2px.
        mBorderRadius = (int) typedArray.getDimension(R.styleable.PicSpaceView_border_radius, dp2px(6));
        typedArray.recycle();
    }
    /**
     * Scales by the display density; at a density of 2, 6 becomes 12 px.
     */
    public int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
    private Paint rectPaint;
    private Paint linePaint;
    private int mBorderRadius;
    private int widthSize,heightSize;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rectPaint.setColor(context.getResources().getColor(R.color.color_2c));
        rectPaint.setStyle(Paint.Style.FILL);
        RectF rectF = new RectF(0, 0, widthSize, heightSize);
        canvas.drawRoundRect(rectF, mBorderRadius, mBorderRadius, rectPaint);

        //画笔画线
        linePaint.setColor(context.getResources().getColor(R.color.white));
        // Each stroke spans the middle half: for a 200×100 view the horizontal one runs from x 50
        // to 150 at y 50, and the vertical one from y 25 to 75 at x 100.
        canvas.drawLine(widthSize/4,heightSize/2,widthSize*3/4,heightSize/2,linePaint);
        canvas.drawLine(widthSize/2,heightSize/4,widthSize/2,heightSize*3/4,linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come straight from the specs, so with AT_MOST or UNSPECIFIED modes they can differ
        // from the size that super.onMeasure chose.
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
    }
}
