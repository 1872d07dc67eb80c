/*
 * Draws a horizontal pill-shaped progress bar with an optional tip image and percentage label
 * below it. The constructor reads colours, max, progress and the two visibility flags from XML
 * attributes, then initView builds the paints. onMeasure stores the measured width in roundWidth.
 * onDraw paints the background track, then the filled part, then the image and label, placing all
 * of them from roundWidth and the horizontal padding, so drawing relies on a measure pass having
 * run first. setProgress clamps the value into 0..max and posts a redraw.
 */
package com.daldaria.module_comm.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.DensityUtils;
import com.daldaria.module_comm.utils.LogUtils;

/**
 * 圆角矩形进度条
 *
 */

public class RoundRectProgressBar extends View {

    // 画笔
    private Paint paint;
    /**
     * Fills the progress portion; drawProgress switches its colour on each draw between
     * progressColor and transparent.
     */
    private Paint progressPaint;
    /**
     * Draws the tip image and the label; its colour is reset on each draw while the tip image is
     * shown.
     */
    private Paint textPaint;

    private int progressColor;
    /**
     * Background track colour; it is copied into paint only once, in initView, so changing this
     * field later does not change the track.
     */
    private int defaultColor;

    // 进度条的宽度
    private int roundWidth;
    // 进度条的高度
    private int roundHeight = DensityUtils.dp2px(16);

    // 当前进度
    private float progress = 100;

    // 最大进度
    private float max = 100;

    /**
     * Both default to true unless the showBitmap/showText attributes override them; they decide
     * which parts drawBitmapText draws.
     */
    private boolean showBitmap = true;
    private boolean showText = true;

    /**
     * Extra height below the bar used by the tip image and the label. It is set only while
     * drawing.
     */
    private int bitmapTextHeight = 0;

    public RoundRectProgressBar(Context context) {
        this(context, null);
    }

    public RoundRectProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read before initView because initView copies defaultColor into paint.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectProgressBar);

        // 默认进度条颜色
        progressColor = typedArray.getColor(R.styleable.RoundRectProgressBar_progressColor, getResources().getColor(R.color.white));
        // 默认背景颜色
        defaultColor = typedArray.getColor(R.styleable.RoundRectProgressBar_defaultProgressColor, getResources().getColor(R.color.app_color_tran_14));

        // Max and progress are read as integer attributes, both defaulting to 100, so a bar
        // without them starts full and, with the image shown, shows the completed label.
        max = typedArray.getInt(R.styleable.RoundRectProgressBar_maxProgress, 100);
        progress = typedArray.getInt(R.styleable.RoundRectProgressBar_progress, 100);

        showBitmap = typedArray.getBoolean(R.styleable.RoundRectProgressBar_showBitmap, true);
        showText = typedArray.getBoolean(R.styleable.RoundRectProgressBar_showText, true);

        typedArray.recycle();

        initView();
    }

    /**
     * Draws the tip image centred on the current progress point just under the bar, then the
     * percentage label, and records in bitmapTextHeight how much height these used. There are
     * three label layouts: the completed label centred on the whole width, the percentage under
     * the image, or the percentage directly under the bar when the image is off.
     */
    private void drawBitmapText(Canvas canvas) {

        // Example: roundWidth 300, padding 10 on each side, progress 25 of 100 gives percent 0.25;
        // the inner track is 280 px, so the image centre sits at 280 × 0.25 + 10 = 80 px.
        float percent = (progress / max);

        Bitmap bitmap = null;
        if (showBitmap) {
            // The bar occupies y 0..roundHeight, so the image top is placed 2 dp below the bar's
            // bottom edge.
            bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_bit_tip)).getBitmap();
            // 当前进度计算中点
            canvas.drawBitmap(bitmap,
                    (roundWidth - getPaddingLeft() - getPaddingRight()) * percent - bitmap.getWidth() / 2 + getPaddingLeft(),
                    roundHeight + DensityUtils.dp2px(2),
                    textPaint);

            bitmapTextHeight = bitmap.getHeight();
        }

        if (showText) {
            // The share of max as a percent; the cast drops the fraction, so 99.9 of 100 shows as 99%.
            String text = (int) (progress * 100 / max) + "%";
            Rect textRect = new Rect();
            // The measured width centres the label on the progress point and the height sets its
            // baseline offset below.
            paint.getTextBounds(text, 0, text.length(), textRect);

            if (showBitmap) {
                // The completed label shows once progress reaches max. It is centred on the whole
                // view instead of following the progress point.
                if (progress == max) {
                    // setProgress stores any value above max as max, so every request at or above
                    // max reaches this branch.
                    textPaint.setColor(getResources().getColor(R.color.white));
                    Rect textRect1 = new Rect();
                    String text1 = "100%已完成";
                    paint.getTextBounds(text1, 0, text1.length(), textRect1);
                    // 当前进度计算中点
                    canvas.drawText(
                            text1,
                            roundWidth / 2 - DensityUtils.dp2px(textRect1.width()) / 2,
                            roundHeight + DensityUtils.dp2px(textRect1.height()) + DensityUtils.dp2px(12),
                            textPaint);
                    // Here the height ignores the image, because the completed label is positioned
                    // from the bar and not from the image.
                    bitmapTextHeight = DensityUtils.dp2px(textRect1.height()) + DensityUtils.dp2px(8);
                } else {
                    // Below max the label is grey and follows the progress point, with its
                    // baseline under the image plus 8 dp.
                    textPaint.setColor(getResources().getColor(R.color.color_9));
                    // 当前进度计算中点
                    canvas.drawText(
                            text,
                            (roundWidth - getPaddingLeft() - getPaddingRight()) * percent - DensityUtils.dp2px(textRect.width()) / 2 + getPaddingLeft(),
                            roundHeight + bitmap.getHeight() + DensityUtils.dp2px(textRect.height()) + DensityUtils.dp2px(8),
                            textPaint);
                    bitmapTextHeight = bitmap.getHeight() + DensityUtils.dp2px(textRect.height()) + DensityUtils.dp2px(8);
                }
            } else {
                // 当前进度计算中点
                canvas.drawText(
                        text,
                        (roundWidth - getPaddingLeft() - getPaddingRight()) * percent - DensityUtils.dp2px(textRect.width()) / 2 + getPaddingLeft(),
                        roundHeight + DensityUtils.dp2px(textRect.height()) + DensityUtils.dp2px(8),
                        textPaint);
                bitmapTextHeight = DensityUtils.dp2px(textRect.height()) + DensityUtils.dp2px(8);
            }
        }

        invalidate();
    }

    // 绘制默认进度条
    private void drawDefault(Canvas canvas) {
        // The track spans the padded width at the top of the view; a corner radius of half
        // roundHeight turns both ends into semicircles, e.g. a 48 px bar gets radius 24.
        RectF bgRect = new RectF(getPaddingLeft(), 0, roundWidth - getPaddingRight(), roundHeight);
        canvas.drawRoundRect(bgRect, roundHeight / 2, roundHeight / 2, paint);
    }

    // 绘制当前进度
    private void drawProgress(Canvas canvas) {
        float percent = (progress / max);
        // The fill starts at the left padding and covers percent of the padded width; example:
        // roundWidth 300, padding 10, progress 50 of 100 gives right edge 280 × 0.5 + 10 = 150.
        RectF progressRect = new RectF(getPaddingLeft(), 0, (roundWidth - getPaddingLeft() - getPaddingRight()) * percent + getPaddingLeft(), roundHeight);

        // 如果进度小于圆角半径，隐藏进度
        if ((roundWidth - getPaddingLeft() - getPaddingRight()) * percent < roundHeight / 2) {
            // A fill shorter than the corner radius is drawn transparent so nothing appears; with
            // roundHeight 48 px and a 280 px track, progress below about 8.6% of max is hidden.
            progressPaint.setColor(Color.TRANSPARENT);
        } else {
            progressPaint.setColor(progressColor);
        }

        canvas.drawRoundRect(progressRect, roundHeight / 2, roundHeight / 2, progressPaint);
    }

    /**
     * Paints are created once; paint holds the track colour and is also used to measure label
     * text.
     */
    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtils.dp2px(16));
        paint.setColor(defaultColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(DensityUtils.dp2px(16));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.dp2px(12));
        textPaint.setColor(getResources().getColor(R.color.color_9));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the fill is painted over the track, and the image and label last so
        // nothing covers them.
        super.onDraw(canvas);
        // 画默认进度条
        drawDefault(canvas);

        // 画当前进度
        drawProgress(canvas);

        // 画标题(进度)
        drawBitmapText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starts from the suggested minimum size and lets measureWidth and measureHeight apply the
        // parent's spec; measureWidth also stores the width that drawing uses.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int defaultWidth = getSuggestedMinimumWidth();
        int defaultHeight = getSuggestedMinimumHeight();

        defaultWidth = measureWidth(defaultWidth, widthMeasureSpec);
        defaultHeight = measureHeight(defaultHeight, heightMeasureSpec);

        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    /**
     * EXACTLY takes the given size, AT_MOST the smaller of the minimum and the limit, UNSPECIFIED
     * the larger of the two; example: minimum 120 with AT_MOST 500 gives 120.
     */
    private int measureWidth(int defaultWidth, int widthMeasureSpec) {

        int specModel = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (specModel) {
            // 确切值或match_parent
            case MeasureSpec.EXACTLY:
                defaultWidth = specSize;
                break;

            // 最小值和最大值
            case MeasureSpec.AT_MOST:
                defaultWidth = Math.min(defaultWidth, specSize);
                break;

            case MeasureSpec.UNSPECIFIED:
                defaultWidth = Math.max(defaultWidth, specSize);
                break;

            default:
                break;

        }

        // Side effect: every drawing method reads the bar width from roundWidth, so each measure
        // pass updates it.
        roundWidth = defaultWidth;
        return defaultWidth;
    }

    /**
     * Unlike the width, AT_MOST here takes the whole available size, so a wrap_content height
     * fills what the parent offers; UNSPECIFIED takes the larger of the minimum and the spec size.
     */
    private int measureHeight(int defaultHeight, int heightMeasureSpec) {

        int specModel = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        switch (specModel) {
            case MeasureSpec.AT_MOST:
                // 最小值和最大值
                LogUtils.e("MeasureSpec1");
                defaultHeight = specSize;
                break;

            case MeasureSpec.EXACTLY:
                // 确切值或match_parent
                LogUtils.e("MeasureSpec2");
                // An exact spec is used as given.
                defaultHeight = specSize;
                break;

            case MeasureSpec.UNSPECIFIED:
                LogUtils.e("MeasureSpec3");
                defaultHeight = Math.max(defaultHeight, specSize);
                break;

            default:
                break;
        }

        LogUtils.e("defaultHeight = " + defaultHeight);

        return defaultHeight;
    }

    // 设置最大进度
    public synchronized void setMax(float max) {
        // Zero is rejected too, since max is the divisor for the fill fraction and the label
        // percentage.
        if (max <= 0) {
            throw new IllegalArgumentException("value must be positive");
        }
        // The current progress is not re-clamped here and no redraw is requested; the new max
        // applies from the next draw or setProgress call.
        this.max = max;
    }

    // 设置当前进度
    public synchronized void setProgress(float progress) {

        if (progress < 0) {
            throw new IllegalArgumentException("value can not be negative");
        }

        // Stored as exactly max, so the progress == max test in drawBitmapText matches it.
        if (progress > max) {
            this.progress = max;
        } else {
            this.progress = progress;
        }

        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }
}
