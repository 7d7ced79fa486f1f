package com.valsano.truckbroker.utils;

import android.widget.PopupWindow;

/**
 * Popup for the legal notice. MineFragment2 only asks whether it is showing, to keep back from
 * leaving while it is open.
 */
public class PopupWindowOfLaw extends PopupWindow {
}
