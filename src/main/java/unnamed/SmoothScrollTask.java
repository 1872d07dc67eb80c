/*
 * Timer task that animates a fling on a WheelView. Each run moves the wheel's total scroll offset
 * by one hundredth of the current velocity, decays the velocity by 20 toward zero, and sends
 * message 1000 to the wheel's handler. Once the velocity's magnitude is 20 or less, it cancels the
 * wheel's scheduled future and sends message 2000 instead. On a wheel that does not loop, the
 * first and last items act as walls that reverse the velocity.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    private final WheelView wheelView;
    private final float initVelocity;
    private float velocity;

    public SmoothScrollTask(WheelView wheelView, float initVelocity) {
        this.wheelView = wheelView;
        this.initVelocity = initVelocity;
        // Sentinel meaning the first run has not yet clamped initVelocity.
        this.velocity = 2.14748365E9F;
    }

    @Override
    public final void run() {
        if (this.velocity == 2.14748365E9F) {
            // The starting speed is clamped to ±2000. For example, -3500 becomes -2000, and 1500
            // stays 1500.
            if (Math.abs(this.initVelocity) > (float)2000) {
                this.velocity = this.initVelocity > (float)0 ? (float)2000 : (float)-2000;
            } else {
                this.velocity = this.initVelocity;
            }
        }

        if (Math.abs(this.velocity) >= (float)0 && Math.abs(this.velocity) <= 20.0F) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            // The cast truncates toward zero, so a velocity of 2000 moves 20 and a velocity of 150
            // moves 1.
            int scrollStep = (int)(this.velocity / (float)100);
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - (float)scrollStep);
            if (!this.wheelView.isLoop()) {
                float itemHeight = this.wheelView.getItemHeight();
                float top = (float)(-this.wheelView.getInitPosition()) * itemHeight;
                float bottom = (float)(this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                // Within a quarter item of an edge, that bound is moved to the offset before this
                // step, so a step toward the edge trips the snap below.
                if ((double)this.wheelView.getTotalScrollY() - 0.25 * itemHeight < (double)top) {
                    top = this.wheelView.getTotalScrollY() + (float)scrollStep;
                } else if ((double)this.wheelView.getTotalScrollY() + 0.25 * itemHeight > (double)bottom) {
                    bottom = this.wheelView.getTotalScrollY() + (float)scrollStep;
                }

                // At the top edge the offset is pinned and the velocity is set to 40, which
                // reverses direction. After one decay it is 20, so the next run stops. The bottom
                // edge mirrors this with -40.
                if (this.wheelView.getTotalScrollY() <= top) {
                    this.velocity = 40.0F;
                    this.wheelView.setTotalScrollY((int)top);
                } else if (this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY((int)bottom);
                    this.velocity = (float)-40;
                }
            }

            // Decay is 20 per run in either direction. For example, a velocity of 2000 takes 99
            // runs to reach 20.
            if (this.velocity < (float)0) {
                this.velocity += 20.0F;
            } else {
                this.velocity -= 20.0F;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        }
    }
}
