package com.valsano.truckbroker.widgets.ymdhmsview;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

    final TimeLoopView loopView;

    MessageHandler(TimeLoopView loopView) {
        this.loopView = loopView;
    }

    /**
     * 1000 comes from every scroll tick and only redraws. 2000 is sent when a scroll task finishes
     * and calls snapToNearestItem(). 3000 calls notifyItemSelected().
     */
    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1000) {
            this.loopView.invalidate();
        }
        if (message.what == 2000) {
            TimeLoopView.snapToNearestItem(this.loopView);
        } else if (message.what == 3000) {
            this.loopView.notifyItemSelected();
        }

        super.handleMessage(message);
    }
}
