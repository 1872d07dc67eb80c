/*
 * Scrolls a WheelView a little on each run, shrinking the speed until it stops or reaches an end
 * of a non-looping wheel. It moves totalScrollY and posts message codes to the view's handler.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/*
 * 平滑滚动的实现
 */
public final class SmoothScrollTask2 extends TimerTask
{
    private final WheelView wheelView;

    private int velocity;

    private int initialVelocity;

    private int step;

    public SmoothScrollTask2(WheelView wheelView, int velocity)
    {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // Integer.MAX_VALUE marks that run has not started yet; the first run copies
        // initialVelocity in.
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run()
    {
        // 开始
        if (velocity == Integer.MAX_VALUE)
        {
            velocity = initialVelocity;
        }
        // 速度变小了
        step = (int) ((velocity) * 0.1F);

        // The cast truncates toward zero, so a velocity under 10 in size gives step 0, which is
        // replaced by 1 or -1 by sign. For example, 25 steps 2, 2, 2, 1 and so on down to 1.
        if (step == 0)// 当小于0.1时初始化为1或-1
        {
            if (velocity < 0)
            {
                step = -1;
            }
            else
            {
                step = 1;
            }
        }
        if (Math.abs(velocity) <= 1)
        {
            // 取消滚动
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        if (!wheelView.isLoop())
        {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // top and bottom bound the scroll to the first and last items. With 5 items,
            // initPosition 2 and height 40 they are -80 and 80; reaching either one undoes the
            // step and stops.
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom)
            {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);

        velocity -= step;
    }
}
