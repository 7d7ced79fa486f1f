package com.valsano.truckbroker.utils.keyboard;

/**
 * Number keyboard helper. RemainMoneyActivity only declares a field of this type; its amount
 * input uses PopupWindowNumberUtil.
 */
public class NumberKeyBoardUtil {
}
