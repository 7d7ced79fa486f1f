/*
 * Scrolls a LoopView to a target item: the first run computes the pixel distance from the selected
 * item, then each run moves 10 pixels toward it, clipping the last step; under one pixel left, it
 * cancels its timer and sends 2000.
 */
package com.valsano.truckbroker.widgets.customviewdialog;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {

    float distance;
    float velocity;
    final LoopView loopView;
    final int target;
    final Timer timer;

    MyTimerTask(final LoopView loopView, int target, Timer timer) {
        this.loopView = loopView;
        this.target = target;
        this.timer = timer;
        distance = 2147483647F;
        velocity = 0F;
    }

    @Override
    public final void run() {
        if (distance == 2147483647F) {
            // Example: target 3, selected 1, lineSpacing times textHeight 20 gives distance 40 and
            // velocity -1000, so four steps of 10 close the gap.
            distance = (target - LoopView.getSelectItem(loopView)) * loopView.lineSpacing * loopView.textHeight;
            if (target > LoopView.getSelectItem(loopView)) {
                velocity = -1000F;
            } else {
                velocity = 1000F;
            }
        }
        if (Math.abs(distance) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        } else {
            int i = (int) ((10F * velocity) / 1000F);
            if (Math.abs(distance) < Math.abs(i)) {
                i = (int) -distance;
            }
            loopView.totalScrollY = loopView.totalScrollY - i;
            distance = distance + i;
            loopView.handler.sendEmptyMessage(1000);
            return;
        }
    }
}
