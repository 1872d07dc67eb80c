/*
 * Swipe-to-reveal row: child 0 is the content and child 1 a menu laid out just past the content's
 * right edge, so scrolling the layout left uncovers the menu. onMeasure caches both widths and the
 * height, and onLayout uses them to place the menu. Horizontal drags are intercepted from the
 * children and scroll the view within 0..menuWidth. On release a Scroller animates to fully open
 * or closed, advanced frame by frame in computeScroll.
 */
package com.daldaria.module_comm.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class SlideLayout extends FrameLayout {
    // 内容视图
    private View contentView;
    // 菜单视图
    private View menuView;
    // 菜单视图的宽度、内容视图的宽度、控件高度
    private int menuWidth, contentWidth, viewHeight;
    /**
     * Drives the open and close animations; computeScroll reads its position on each frame.
     */
    private Scroller scroller;
    /**
     * downX/downY keep the gesture's starting point for the horizontal-versus-vertical test, while
     * startX moves to the latest x on every move so each move scrolls by its own delta.
     */
    private float downX, downY;
    //滑动
    private float startX, startY;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    //关闭菜单
    public void closeMenu() {
        // Animates the x scroll from its current value back to 0; invalidate starts the frame loop
        // in computeScroll.
        int dx = 0 - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), dx, getScrollY());
        invalidate();
    }

    //计算滚动
    @Override
    public void computeScroll() {
        super.computeScroll();
        //如果返回true，表示动画还没有结束,返回false，表示动画执行结束
        if (scroller.computeScrollOffset()) {
            //滚动到当前scroller的x,y的位置
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            //用invalidate不断进行重绘
            invalidate();
        }
    }

    //视图查找完成
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //通过索引找孩子，0：内容视图，1：菜单视图
        contentView = getChildAt(0);
        menuView = getChildAt(1);
        //重绘
        invalidate();
    }

    //拦截触摸事件。true表示拦截，false表示不拦截。
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recording the start here matters: once a move is intercepted, onTouchEvent
                // receives only the later events and relies on these values.
                downX = ev.getX();
                startX = ev.getX();
                downY = ev.getY();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //如果水平方向的移动距离大于垂直方向的移动距离，拦截。否则不拦截
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    //布局
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (menuView != null) {
            // super.onLayout has placed both children at the left edge; the menu is moved to x =
            // contentWidth, so it stays off-view until scrollX grows.
            menuView.layout(contentWidth, 0, contentWidth + menuWidth, viewHeight);
        }
    }

    //测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取测量的高度
        viewHeight = getMeasuredHeight();
        if (contentView != null) {
            contentWidth = contentView.getMeasuredWidth();
        } else {
            contentWidth = 0;
        }
        if (menuView != null) {
            menuWidth = menuView.getMeasuredWidth();
        } else {
            menuWidth = 0;
        }
    }

    //触摸
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startX = downX;
                downY = event.getY();
                startY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // Example: scrollX 40 and the finger moves 30 px left, so toScroll is -30 and the
                // new scroll is 70; moving right lowers it. The result is clamped to 0..menuWidth.
                float toScroll = moveX - startX;
                //不断让屏幕移动,相当于scrollBy移动相对位移
                int i = (int) (getScrollX() - toScroll);//0 ~ menuWidth
                if (i < 0) {
                    i = 0;
                }
                if (i > menuWidth) {
                    i = menuWidth;
                }
                System.out.println("toScroll-->" + i + "-->" + getScrollX());
                this.scrollTo(i, getScrollY());
                startX = event.getX();
                //判断用户到底想滚动的是抽屉效果还是控件本身的效果
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    // Keeps an enclosing scrolling parent from taking over the rest of a mostly
                    // horizontal gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            // The snap point is half the menu: with menuWidth 200, a release at scrollX 120 opens
            // the menu and at 100 closes it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //如果当前的滚动距离大于菜单宽度的一半，打开菜单
                if (getScrollX() > menuWidth / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                break;
        }
        // Returning true consumes every event, so later move and up events keep arriving here.
        return true;
    }

    //打开菜单
    public void openMenu() {
        // Animates from the current x to menuWidth, revealing the whole menu.
        int dx = menuWidth - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), dx, getScrollY());
        invalidate();
    }
}
