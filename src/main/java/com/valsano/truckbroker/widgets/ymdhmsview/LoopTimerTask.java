/*
 * A fling animation for TimeLoopView, run repeatedly by a Timer. Each run moves totalScrollY by a
 * step that grows with the current speed, lowers the speed's size by 20, and asks the view's
 * handler to redraw. When the speed drops to 20 or less, it cancels the timer and sends 2000 to
 * the handler.
 */
package com.valsano.truckbroker.widgets.ymdhmsview;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {

    float speed;
    final float initialSpeed;
    final Timer timer;
    final TimeLoopView loopView;

    LoopTimerTask(TimeLoopView loopview, float initialSpeed, Timer mTimer) {
        this.loopView = loopview;
        this.initialSpeed = initialSpeed;
        this.timer = mTimer;
        this.speed = 2.147484E9F;
    }

    @Override
    public final void run() {
        // On the first run only, the starting speed is capped at ±2000. For example, 5000 becomes
        // 2000, and -150 stays -150.
        if (this.speed == 2.147484E9F) {
            if (Math.abs(this.initialSpeed) > 2000.0F) {
                if (this.initialSpeed > 0.0F) {
                    this.speed = 2000.0F;
                } else {
                    this.speed = -2000.0F;
                }
            } else {
                this.speed = this.initialSpeed;
            }
        }
        if (Math.abs(this.speed) >= 0.0F && Math.abs(this.speed) <= 20.0F) {
            this.timer.cancel();
            this.loopView.handler.sendEmptyMessage(2000);
        } else {
            // The step is speed × 10 / 1000, so a speed of 2000 moves 20 units and 1980 moves 19.
            // A positive speed lowers totalScrollY.
            int i = (int) (this.speed * 10.0F / 1000.0F);
            this.loopView.totalScrollY = this.loopView.totalScrollY - i;
            if (!this.loopView.isLoop) {
                // Without looping, the scroll is clamped to the first or last item's offset and
                // the speed is set to ±40. The decay below cuts that to ±20 in the same run, so
                // the next run stops.
                if (this.loopView.totalScrollY <= (int) ((float) (-this.loopView.positon) * (this.loopView.lineSpacing * this.loopView.textHeight))) {
                    this.speed = 40.0F;
                    this.loopView.totalScrollY = (int) ((float) (-this.loopView.positon) * (this.loopView.lineSpacing * this.loopView.textHeight));
                } else if (this.loopView.totalScrollY >= (int) ((float) (this.loopView.arrayList.size() - 1 - this.loopView.positon) * (this.loopView.lineSpacing * this.loopView.textHeight))) {
                    this.loopView.totalScrollY = (int) ((float) (this.loopView.arrayList.size() - 1 - this.loopView.positon) * (this.loopView.lineSpacing * this.loopView.textHeight));
                    this.speed = -40.0F;
                }
            }
            if (this.speed < 0.0F) {
                this.speed = this.speed + 20.0F;
            } else {
                this.speed = this.speed - 20.0F;
            }
            this.loopView.handler.sendEmptyMessage(1000);
        }
    }
}
