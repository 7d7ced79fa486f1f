package com.valsano.truckbroker.widgets.customradiobutton;

/**
 * <p>功能描述：可显示徽章（红点或文字）的控件</p>
 */
public interface BGABadgeable {
}
