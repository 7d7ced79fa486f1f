/*
 * Only shows the activity_msg_of_driver layout; beyond BaseActivity's setup it loads no data and
 * registers no listeners.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;

public class MsgOfDriverActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_of_driver);
    }
}
