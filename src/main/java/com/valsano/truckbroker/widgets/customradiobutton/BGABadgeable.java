package com.valsano.truckbroker.widgets.customradiobutton;

/**
 * <p>功能描述：可显示徽章（红点或文字）的控件</p>
 */
public interface BGABadgeable {
    /**
     * 显示圆点徽章
     */
    void showCirclePointBadge();

    /**
     * 显示文字徽章
     */
    void showTextBadge(String badgeText);

    /**
     * 隐藏徽章
     */
    void hiddenBadge();

    /**
     * Called back when the user drags the badge away, after it has been hidden.
     */
    void setDragDismissDelegate(BGADragDismissDelegate delegate);
}
