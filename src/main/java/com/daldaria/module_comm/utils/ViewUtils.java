/*
 * Static helpers that build GradientDrawable backgrounds and test whether a touch falls on a view.
 * The four drawable builders pass their radius arguments through DensityUtils.dp2px. They then
 * fill the eight-entry corner array that GradientDrawable expects, and the last two switch to an
 * oval when the radius is zero or less. isInViewRange reuses calcViewScreenLocation, so the
 * touch's raw screen coordinates and the view's bounds share one coordinate space. No method keeps
 * state between calls.
 */
package com.daldaria.module_comm.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {

    /**
     * 计算view在屏幕内的位置
     * @param view 需要计算位置的view
     * @return RectF
     */
    public static RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        // The rect uses the view's laid-out width and height, so a view that has not been laid out
        // yet gives an empty rect at its screen position.
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }
    /**
     * Builds a white drawable with its own radius at each corner; each radius argument goes
     * through DensityUtils.dp2px before use.
     */
    public static GradientDrawable getOtherRoundRect(Context context, int pxLeftTop, int pxRightTop, int pxLeftBottom, int pxRightBottom) {
        GradientDrawable drawable = new GradientDrawable();
        pxLeftTop = DensityUtils.dp2px(pxLeftTop);
        pxLeftBottom = DensityUtils.dp2px(pxLeftBottom);
        pxRightTop = DensityUtils.dp2px(pxRightTop);
        pxRightBottom = DensityUtils.dp2px(pxRightBottom);
        // setCornerRadii reads x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottom-left fills indices 6 and 7 and each corner gets equal x and y
        // radii.
        float[] radius = new float[8];
        radius[0] = pxLeftTop;
        radius[1] = pxLeftTop;
        radius[2] = pxRightTop;
        radius[3] = pxRightTop;
        radius[4] = pxRightBottom;
        radius[5] = pxRightBottom;
        radius[6] = pxLeftBottom;
        radius[7] = pxLeftBottom;
        drawable.setCornerRadii(radius);
        drawable.setColor(Color.WHITE);
        return drawable;
    }
    /**
     * Same corner layout as getOtherRoundRect, but the fill is the caller's color instead of
     * white.
     */
    public static GradientDrawable getRoundRectColor(Context context, int pxLeftTop, int pxRightTop
            , int pxLeftBottom, int pxRightBottom, int color) {
        GradientDrawable drawable = new GradientDrawable();
        pxLeftTop = DensityUtils.dp2px(pxLeftTop);
        pxLeftBottom = DensityUtils.dp2px(pxLeftBottom);
        pxRightTop = DensityUtils.dp2px(pxRightTop);
        pxRightBottom = DensityUtils.dp2px(pxRightBottom);
        float[] radius = new float[8];
        radius[0] = pxLeftTop;
        radius[1] = pxLeftTop;
        radius[2] = pxRightTop;
        radius[3] = pxRightTop;
        radius[4] = pxRightBottom;
        radius[5] = pxRightBottom;
        radius[6] = pxLeftBottom;
        radius[7] = pxLeftBottom;
        drawable.setCornerRadii(radius);
        drawable.setColor(color);
        return drawable;
    }
    public static GradientDrawable getRoundRectColorDrawable(Context context, int pxRadius, int storkColor, int fillColor, boolean isTrue, int width){
        GradientDrawable drawable = new GradientDrawable();
        // A radius of zero or less gives an oval rather than square corners, so 0 cannot be used
        // to ask for a plain rectangle.
        if (pxRadius <= 0) {
            drawable.setShape(GradientDrawable.OVAL);
        } else {
            int radius = DensityUtils.dp2px( pxRadius);
            float[] ra = new float[8];
            ra[0] = radius;
            ra[1] = radius;
            ra[2] = radius;
            ra[3] = radius;
            ra[4] = radius;
            ra[5] = radius;
            ra[6] = radius;
            ra[7] = radius;
            drawable.setCornerRadii(ra);
        }
        // With isTrue the stroke width is 0; otherwise width is used as given, with no dp
        // conversion, unlike the radius.
        int w = 0;
        if (!isTrue){
            w = width;
        }
        drawable.setColor(fillColor);
        drawable.setStroke(w, storkColor);
        return drawable;
    }

    /**
     * @param pxRadius 半径
     * @param color 颜色
     * @param isFill 是否填充
     * @param width 笔画的宽度 px 值
     */
    public static GradientDrawable getRoundRectDrawable(Context context, int pxRadius, int color, boolean isFill, int width) {
        GradientDrawable drawable = new GradientDrawable();
        if (pxRadius <= 0) {
            drawable.setShape(GradientDrawable.OVAL);
        } else {
            int radius = DensityUtils.dp2px( pxRadius);
            float[] ra = new float[8];
            ra[0] = radius;
            ra[1] = radius;
            ra[2] = radius;
            ra[3] = radius;
            ra[4] = radius;
            ra[5] = radius;
            ra[6] = radius;
            ra[7] = radius;
            drawable.setCornerRadii(ra);
        }
        // isFill true paints a solid shape with no stroke; false leaves the inside transparent and
        // draws only an outline of width px in the same color.
        drawable.setColor(isFill?color: Color.TRANSPARENT);
        drawable.setStroke(isFill?0:width, color);
        return drawable;
    }

    /**
     * getRawX/getRawY are screen coordinates, matching calcViewScreenLocation; RectF.contains
     * includes the left and top edges but not right and bottom, so for a 50×40 view at (100, 200)
     * a touch at x = 150 counts as outside.
     */
    public static boolean isInViewRange(View mView, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        return calcViewScreenLocation(mView).contains(x, y);
    }
}
