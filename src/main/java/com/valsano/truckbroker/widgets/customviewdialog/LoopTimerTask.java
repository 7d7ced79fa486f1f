/*
 * Plays out a fling on a LoopView: each run shifts totalScrollY by a velocity-based step, cuts the
 * speed by 20 and sends 1000 to redraw; once the speed is 20 or less, it cancels its timer and
 * sends 2000 to snap.
 */
package com.valsano.truckbroker.widgets.customviewdialog;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
    float velocity;
    final LoopView loopView;
    final float initialVelocity;
    final Timer timer;

    LoopTimerTask(final LoopView loopView, float initialVelocity, Timer timer) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        this.timer = timer;
        // 2147483647F marks the first run, in which the initial velocity is clamped to plus or
        // minus 2000.
        velocity = 2147483647F;
    }

    @Override
    public final void run() {
    if(velocity == 2147483647F)
    {
        if (Math.abs(initialVelocity) > 2000F)
        {
            if(initialVelocity > 0.0F)
                velocity = 2000F;
            else
                velocity = -2000F;
        } else
        {
            velocity = initialVelocity;
        }
    }
    if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
        timer.cancel();
        loopView.handler.sendEmptyMessage(2000);
        return;
    }
        // The step is velocity / 100 pixels: 2000 gives 20, and with 20 removed per run, a
        // full-speed fling lasts about 99 runs.
        int i = (int) ((velocity * 10F) / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - i;
        if(!loopView.isLoop)
        {
          // On a non-looping wheel, reaching either end pins totalScrollY there and sets the speed
          // to 40, which the decrement cuts to 20, so the next run stops and snaps.
          if(loopView.totalScrollY <= (int)((float)(-loopView.positon) * (loopView.lineSpacing * loopView.textHeight)))
          {
              velocity = 40F;
              loopView.totalScrollY = (int)((float)(-loopView.positon) * (loopView.lineSpacing * loopView.textHeight));
          } else
          if(loopView.totalScrollY >= (int)((float)(loopView.arrayList.size() - 1 - loopView.positon) *(loopView.lineSpacing * loopView.textHeight)))
          {
              loopView.totalScrollY = (int)((float)(loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacing * loopView.textHeight));
              velocity = -40F;
          }
        }
        if(velocity < 0.0F)
            velocity = velocity + 20F;
        else
            velocity = velocity - 20F;
        loopView.handler.sendEmptyMessage(1000);
}
}
