/*
 * Seek bar that writes its current progress as an "N%" label above the track and moves the label
 * along with the thumb. setIsOpen switches between a blue and a grey text paint and redraws.
 * initData builds both paints and pads the track by half the thumb width on each side.
 */
package com.daldaria.module_comm.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.base.BaseApplication;

public class TextThumbSeekBar extends AppCompatSeekBar {

    private int mSeekBarMin;
    /**
     * 绘制文本的画笔
     */
    private Paint mPaint,mGreyPaint;
    /**
     * 绘制文本的范围
     */
    private Rect mProgressTextRect = new Rect();

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The label shows the raw progress value followed by a percent sign.
        String p = getProgress() + "%";

        // Bounds come from whichever paint will draw the text; both paints use a 16 dp text size.
        if (isOpen) {
            mPaint.getTextBounds(p, 0, p.length(), mProgressTextRect);
        } else {
            mGreyPaint.getTextBounds(p, 0, p.length(), mProgressTextRect);
        }


        /**
         * 进度小于10时,文本绘制在进度位置右侧5dp处
         */
        float x = 0;
        // level is the thumb's fraction of the range. Middle-case example: width 400, thumb 48 px,
        // text 60 px, progress 50 of 100 gives (48 − 60) / 2 − 48 × 0.5 + 400 × 0.5 = −6 − 24 +
        // 200 = 170.
        float level = (float) getProgress() / getMax();
        if (getProgress() < 10) {
            x = level * getWidth() + dp2px(5);
        } else if (getProgress() > 90) {
            /**
             * 进度大于90时,按文本宽度修正偏移,避免文本超出右边界
             */
            x = (mThumbWidth - mProgressTextRect.width()) / 2 -
                    mProgressTextRect.width() * level + getWidth() * level;
        } else {
            x = (mThumbWidth - mProgressTextRect.width()) / 2 -
                    mThumbWidth * level + getWidth() * level;
        }

        // y is the text baseline: the vertical centre raised by half the text height and another
        // 10 dp, so the label sits above the track.
        float y = getHeight() / 2.0f - mProgressTextRect.height() / 2.0f - dp2px(10);


        if (isOpen) {
            canvas.drawText(p, x, y, mPaint);
        } else {
            canvas.drawText(p, x, y, mGreyPaint);
        }

    }

    /**
     * Like the other field initialisers, this runs right after the super constructor and before
     * initData.
     */
    private boolean isOpen = true;

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }

    /**
     * 初始化，画笔
     */
    private void initData() {

        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3eb9f0));
        mPaint.setTextSize(dp2px(16f));

        mGreyPaint = new TextPaint();
        mGreyPaint.setAntiAlias(true);
        mGreyPaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_c0bebe));
        mGreyPaint.setTextSize(dp2px(16f));



        /**
         * 左右留出 thumb 一半宽度的内边距
         */
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }

    public void setMix(int mix) {
        mSeekBarMin = mix;
    }

    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spValue, getResources().getDisplayMetrics());
    }

    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getResources().getDisplayMetrics());
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Field initialisers run once super returns, so mThumbWidth is already set when initData
        // uses it for the padding.
        super(context, attrs, defStyleAttr);
        initData();
    }

    public TextThumbSeekBar(Context context) {
        this(context,null);
    }

    /**
     * seek bar 圆圈图片的宽度
     */
    private int mThumbWidth = dp2px(16f);


}
