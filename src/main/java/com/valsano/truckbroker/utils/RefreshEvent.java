package com.valsano.truckbroker.utils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

/**
 * RxBus event about waybill tracking: text "send" asks the main screen to send info to the
 * freight-monitoring SDK, "stop" to stop sending.
 */
public class RefreshEvent {
    private String text;
    private ShippingNoteInfo info;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ShippingNoteInfo getInfo() {
        return info;
    }

    public void setInfo(ShippingNoteInfo info) {
        this.info = info;
    }
}
