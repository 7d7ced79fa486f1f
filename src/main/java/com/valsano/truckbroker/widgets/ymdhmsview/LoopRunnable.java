/*
 * Reports the view's currently selected item to its loop listener when run.
 */
package com.valsano.truckbroker.widgets.ymdhmsview;

final class LoopRunnable implements Runnable {

    final TimeLoopView loopView;

    LoopRunnable(TimeLoopView loopview) {
        this.loopView = loopview;
    }

    @Override
    public final void run() {
        this.loopView.loopListener.onItemSelect(TimeLoopView.getSelectItem(this.loopView));
    }
}
