package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 卡片视图的帮助接口
 */
public interface CardViewDelegate {

    /**
     * 设置卡片背景
     */
    void setBackgroundDrawable(@Nullable Drawable background);

    /**
     * 是否启用兼容内边距
     */
    boolean isCompatPaddingEnabled();

    /**
     * 取出圆角半径
     */
    float getRadius();

    /**
     * 设置周边填塞距离
     *
     * @param left   左
     * @param top    上 面
     * @param right  右
     * @param bottom 底下
     */
    void setShadowPadding(int left, int top, int right, int bottom);
}
