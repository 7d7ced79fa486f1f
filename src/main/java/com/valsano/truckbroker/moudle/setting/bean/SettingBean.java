package com.valsano.truckbroker.moudle.setting.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Response of SettingService.getNotification.
 */
public class SettingBean extends BaseBean {
}
