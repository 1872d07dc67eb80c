/*
 * Horizontal slider that shows a 0–120 minute value and has a draggable bitmap thumb. The position
 * is held in currStartX, the thumb's center in pixels. getProgress and setProgress convert it to
 * and from a 0–100 percentage over the track between radius+5dp and width−radius−5dp, and the
 * minute label is that percentage times 1.2. onMeasure fixes the geometry and reapplies any stored
 * progress, onTouchEvent moves currStartX and notifies the listener, and onDraw paints the layers
 * back to front. isOpen decides whether touches can drag.
 */
package com.daldaria.module_comm.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.DensityUtils;

public class CustomLightSeekBar extends View {

    private int widthSize;
    private int heightSize;

    private Paint mPaint = new Paint();// 画笔

    private float radius;// 进度条两端圆弧半径
    private float currStartX;// 进度条当前X坐标
    private boolean isThumbOnDragging;// 开始拖动
    private float thumbRadius;

    /**
     * Last progress set or dragged to; onMeasure uses it to rebuild currStartX once the real width
     * is known.
     */
    private float mProgress;// 进度百分比

    private OnSeekBarChangeListener onSeekBarChangeListener;

    private Paint mPaintBackground = new Paint(); // 背景画笔

    private Paint mPaintBlack = new Paint();

    private Paint mPaintBlue = new Paint();

    private Paint mPaintThumb = new Paint();

    private Paint mPaintText = new Paint();

    /**
     * When false, a down event no longer starts a drag and moves are ignored; onDraw does not read
     * this flag, so the bar looks the same either way.
     */
    private boolean isOpen = true;

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }
    /**
     * onProgressChanged fires on every move step of a drag with the clamped percentage;
     * onStopTrackingTouch fires on up or cancel only when the gesture began on the thumb.
     */
    public interface OnSeekBarChangeListener {

        void onProgressChanged(CustomLightSeekBar seekBar, float progress);

        void onStopTrackingTouch(CustomLightSeekBar seekBar);
    }

    public CustomLightSeekBar(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }
    private Context context;
    public CustomLightSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    /**
     * Colors are read through the stored context, so initPaint must run after this.context is
     * assigned, as both constructors do.
     */
    private void initPaint() {
        mPaint.setColor(context.getResources().getColor(R.color.color_1a3ea2ff));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DensityUtils.dp2px(1f));

        mPaintBackground.setColor(context.getResources().getColor(R.color.color_1a3ea2ff));
        mPaintBlack.setColor(context.getResources().getColor(R.color.color_black));
        mPaintBlack.setTextSize(DensityUtils.dp2px(16f));
        mPaintBlack.setTextAlign(Paint.Align.CENTER);

        mPaintBlue.setColor(context.getResources().getColor(R.color.color_3ea2ff));
        mPaintBlue.setTextSize(DensityUtils.dp2px(16f));
        mPaintBlue.setTextAlign(Paint.Align.CENTER);

        mPaintThumb.setColor(context.getResources().getColor(R.color.white));
        mPaintThumb.setAlpha(255);

        mPaintText.setColor(context.getResources().getColor(R.color.color_6));
        mPaintText.setTextSize(DensityUtils.dp2px(10f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width comes from the spec; heightSize is fixed at 67dp and every vertical
        // position below is a hard-coded dp value.
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightSize = DensityUtils.dp2px(67f);
        radius = DensityUtils.dp2px(7f);
        // Resetting to 12dp puts the thumb at the track start (7dp radius plus 5dp margin), which
        // is progress 0.
        currStartX = DensityUtils.dp2px(12f);
        thumbRadius = DensityUtils.dp2px(14f);

        // setProgress may have run before the first measure, while widthSize was still 0;
        // recomputing here places the thumb for the real width. A progress of 0 skips this and
        // relies on the reset above.
        if (mProgress > 0) {
            setProgress(mProgress);
        }
    }

    /**
     * The five scale labels sit near the quarter points of the width, shifted by fixed dp offsets;
     * mPaintText keeps the default left alignment, so each x is the start of its text.
     */
    private void drawText(Canvas canvas) {
        canvas.drawText("0", DensityUtils.dp2px(5f), DensityUtils.dp2px(65f), mPaintText);
        canvas.drawText("30min", (widthSize/2 - DensityUtils.dp2px(15f)) /2 , DensityUtils.dp2px(65f), mPaintText);
        canvas.drawText("60min",  widthSize/2 - DensityUtils.dp2px(14f) , DensityUtils.dp2px(65f), mPaintText);
        canvas.drawText("90min", (widthSize/2 - DensityUtils.dp2px(14f))*3/2 + DensityUtils.dp2px(3f)  , DensityUtils.dp2px(65f), mPaintText);
        canvas.drawText("120min", widthSize - DensityUtils.dp2px(35f), DensityUtils.dp2px(65f), mPaintText);
    }

    private void drawTextDesc(Canvas canvas) {
        // Percentage to minutes: progress 50 gives 50 × 120 / 100 = 60, shown as 60min; the cast
        // truncates, so 49.9 shows 59min.
        int timeString = (int)(getProgress() * 120 / 100);
        // The paint centers text on x, so near the left end the label moves 5dp right and near the
        // right end 15dp left to stay on screen.
        if (currStartX < (radius + DensityUtils.dp2px(10f))) {
            canvas.drawText(timeString + "min", currStartX + DensityUtils.dp2px(5f), DensityUtils.dp2px(22f), mPaintBlack);
        } else if (widthSize - currStartX < (radius + DensityUtils.dp2px(18f))) {
            canvas.drawText(timeString + "min", currStartX - DensityUtils.dp2px(15f), DensityUtils.dp2px(22f), mPaintBlack);
        } else {
            canvas.drawText(timeString + "min", currStartX, DensityUtils.dp2px(22f), mPaintBlack);
        }
    }

    /**
     * Blue fill from the left cap to the thumb: a left half-disc, a right half-disc centered on
     * currStartX, and a rect between them whose right edge stops 5dp short of currStartX, inside
     * the 7dp right cap.
     */
    private void drawprogress(Canvas canvas) {
        RectF rectLeft = new RectF();
        rectLeft.left = DensityUtils.dp2px(5f);
        rectLeft.top = DensityUtils.dp2px(28f);
        rectLeft.right = radius * 2 + DensityUtils.dp2px(5f);
        rectLeft.bottom = DensityUtils.dp2px(42f);

        RectF rectRight = new RectF();
        rectRight.left = currStartX - radius;
        rectRight.top = DensityUtils.dp2px(28f);
        rectRight.right = currStartX  + radius;
        rectRight.bottom = DensityUtils.dp2px(42f);

        // Angles run clockwise from 3 o'clock, so a start of 90 with a 180 sweep covers the left
        // half and a start of 270 covers the right half.
        canvas.drawArc(rectLeft, 90, 180, true, mPaintBlue);
        canvas.drawArc(rectRight, 270, 180, true, mPaintBlue);
        canvas.drawRect(radius + DensityUtils.dp2px(5f), DensityUtils.dp2px(28f), currStartX - DensityUtils.dp2px(5f), DensityUtils.dp2px(42f), mPaintBlue);
    }


    private void drawThumb(Canvas canvas) {
        // The bitmap is scaled into a 2 × thumbRadius square (28dp) centered on currStartX, from
        // 22dp to 50dp down.
        Bitmap mBitmapThum = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_seekbar_thumb_bg_1);
        canvas.drawBitmap(mBitmapThum, new Rect(0, 0, mBitmapThum.getWidth(), mBitmapThum.getHeight())
                , new Rect((int) (currStartX - thumbRadius), DensityUtils.dp2px(22f), (int) (currStartX  + thumbRadius), (int) (thumbRadius*2 + DensityUtils.dp2px(22f))), mPaintThumb);

    }


    /**
     * 绘制背景 扇形
     */
    private void drawBackground(Canvas canvas) {
        RectF rectLeft = new RectF();
        rectLeft.left = DensityUtils.dp2px(5f);
        rectLeft.top = DensityUtils.dp2px(28f);
        rectLeft.right = radius * 2 + DensityUtils.dp2px(5f);
        rectLeft.bottom = DensityUtils.dp2px(42f);

        RectF rectRight = new RectF();
        // Mirror of the left cap at the far right, so the background track spans the full usable
        // width whatever the progress.
        rectRight.left = widthSize - radius * 2 - DensityUtils.dp2px(5f);
        rectRight.top = DensityUtils.dp2px(28f);
        rectRight.right = widthSize - DensityUtils.dp2px(5f);
        rectRight.bottom = DensityUtils.dp2px(42f);

        canvas.drawArc(rectLeft, 90, 180, false, mPaintBackground);
        canvas.drawArc(rectRight, 270, 180, false, mPaintBackground);
        canvas.drawRect(radius + DensityUtils.dp2px(5f), DensityUtils.dp2px(28f), widthSize - radius - DensityUtils.dp2px(5f), DensityUtils.dp2px(42f), mPaintBackground);
    }

    /**
     * 绘制中间分割线
     */
    private void drawDivideLine(Canvas canvas) {
        // Three narrow white bars, 2dp wide, near the quarter, half and three-quarter widths, each
        // with its own offset; they reuse the thumb paint for the white color.
        canvas.drawRect(widthSize/4 + DensityUtils.dp2px(5f), DensityUtils.dp2px(29f), widthSize/4 + DensityUtils.dp2px(7f), DensityUtils.dp2px(41f), mPaintThumb);
        canvas.drawRect(widthSize/2 - DensityUtils.dp2px(1f), DensityUtils.dp2px(29f), widthSize/2 + DensityUtils.dp2px(1f), DensityUtils.dp2px(41f), mPaintThumb);
        canvas.drawRect(widthSize*3/4 - DensityUtils.dp2px(4f), DensityUtils.dp2px(29f), widthSize*3/4 - DensityUtils.dp2px(2f), DensityUtils.dp2px(41f), mPaintThumb);
    }

    public float getProgress() {
        // Inverse of setProgress. With widthSize 1000, radius 21 px and 5dp = 15 px, the span is
        // 1000 − 42 − 30 = 928, so currStartX 500 gives (500 − 36) × 100 / 928 = 50.
        return (currStartX - radius - DensityUtils.dp2px(5f))*100 / (widthSize - radius*2 - DensityUtils.dp2px(10f));
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
        // postInvalidate can be called off the UI thread; a value set before the first measure is
        // only provisional, and onMeasure recomputes it.
        currStartX = (widthSize - radius*2 - DensityUtils.dp2px(10f))*progress/100 + radius + DensityUtils.dp2px(5f);
        postInvalidate();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawprogress(canvas);
        drawDivideLine(canvas);
        drawThumb(canvas);
        drawText(canvas);
        drawTextDesc(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so this view takes the whole gesture even when it is closed or the
        // touch missed the thumb.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isOpen){
                    float downX = event.getX();
                    float downY = event.getY();

                    // Do not intercept this event
                    getParent().requestDisallowInterceptTouchEvent(true);

                    // A drag starts only if the down lands within thumbRadius of the thumb center
                    // horizontally and within the top 49dp; tapping elsewhere on the track does
                    // not move the thumb.
                    isThumbOnDragging = downX >= currStartX - thumbRadius && downX <= currStartX + thumbRadius && downY >= DensityUtils.dp2px(0f) && downY <= DensityUtils.dp2px(49f);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (isThumbOnDragging && isOpen) {
                    float moveX = event.getX();
                    // Clamps to the track ends, so getProgress stays within 0–100 even when the
                    // finger leaves the view.
                    if (moveX <= radius + DensityUtils.dp2px(5f)) {
                        currStartX = radius + DensityUtils.dp2px(5f);
                    } else if (moveX >= widthSize - radius - DensityUtils.dp2px(5f)) {
                        currStartX = widthSize - radius - DensityUtils.dp2px(5f);
                    } else {
                        currStartX = moveX;
                    }
                    // Keeping mProgress in step lets a later re-measure restore the dragged
                    // position.
                    mProgress = getProgress();


                    // Listener invoke
                    if (onSeekBarChangeListener != null) {
                        onSeekBarChangeListener.onProgressChanged(CustomLightSeekBar.this, getProgress());
                    }

                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onSeekBarChangeListener != null) {
                    // isThumbOnDragging stays set after the gesture ends; the next down event
                    // recomputes it.
                    if (isThumbOnDragging && isOpen) {
                        onSeekBarChangeListener.onStopTrackingTouch(CustomLightSeekBar.this);
                    }
                }
                break;
        }
        return true;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

}
