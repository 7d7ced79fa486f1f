/*
 * A timer-driven scroll of TimeLoopView to a given item index. Each run moves totalScrollY by 10
 * units toward that item's offset and asks for a redraw. When less than 1 unit remains, it cancels
 * the timer and sends 2000.
 */
package com.valsano.truckbroker.widgets.ymdhmsview;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {

    float speed;
    float remaining;
    final int position;
    final Timer timer;
    final TimeLoopView loopView;

    MyTimerTask(TimeLoopView timeLoopView, int position, Timer timer) {
        this.loopView = timeLoopView;
        this.position = position;
        this.timer = timer;
        this.remaining = 2.147484E9F;
        this.speed = 0.0F;
    }

    @Override
    public final void run() {
        if (this.remaining == 2.147484E9F) {
            // On the first run only, remaining = (position − selected) × lineSpacing × textHeight.
            // For example, values 5, 3, 2 and 10 give 40 with a speed of −1000, so four steps of
            // −10 bring it to 0.
            this.remaining = (float) (this.position - TimeLoopView.getSelectItem(this.loopView)) * this.loopView.lineSpacing * this.loopView.textHeight;
            if (this.position > TimeLoopView.getSelectItem(this.loopView)) {
                this.speed = -1000.0F;
            } else {
                this.speed = 1000.0F;
            }
        }
        if (Math.abs(this.remaining) < 1.0F) {
            this.timer.cancel();
            this.loopView.handler.sendEmptyMessage(2000);
        } else {
            int step = (int) (this.speed * 10.0F / 1000.0F);
            // The last step is shortened. A remaining of 4.5 gives a step of −4, which leaves 0.5
            // and ends the scroll.
            if (Math.abs(this.remaining) < Math.abs(step)) {
                step = (int) (-this.remaining);
            }
            this.loopView.totalScrollY = this.loopView.totalScrollY - step;
            this.remaining += (float) step;
            this.loopView.handler.sendEmptyMessage(1000);
        }
    }
}
