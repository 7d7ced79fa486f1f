package com.valsano.truckbroker.widgets.customradiobutton;

/**
 * <p>功能描述：可拖拽回弹控件代理</p>
 */
public interface BGADragDismissDelegate {
    /**
     * 根据其他元素拖拽而收起时调用这个方法清除拖拽回弹的额外信息数量
     */
    void onDismiss(BGABadgeable viewDismissing);
}
