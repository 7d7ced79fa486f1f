/*
 * Receives the selected item index from a wheel registered through setListener.
 */
package com.valsano.truckbroker.widgets.customviewdialog;

/**
 * 滚动选择器的监听
 */
public interface LoopListener {
    void onItemSelect(int item);
}
