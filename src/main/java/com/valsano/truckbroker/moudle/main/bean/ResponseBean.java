/*
 * Extends BaseBean with a single int userId, which reads 0 until set.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

public class ResponseBean extends BaseBean {

    /**
     * Package-private, so other classes in this package can read or write userId directly without
     * going through the accessors.
     */
    int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
