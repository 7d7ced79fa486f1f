/*
 * Dispatches LoopView work by message code: 1000 redraws, 2000 snaps to the nearest item and 3000
 * reports the selection; every message then reaches Handler's own handler.
 */
package com.valsano.truckbroker.widgets.customviewdialog;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

    final LoopView loopView;
    MessageHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message message)
    {
        if(message.what == 1000)
            loopView.invalidate();
        if(message.what == 2000)
            LoopView.snapToNearestItem(loopView);
        else
        if(message.what == 3000)
            loopView.notifyItemSelected();
        super.handleMessage(message);
    }
}
