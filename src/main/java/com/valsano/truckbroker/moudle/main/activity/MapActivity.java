/*
 * Screen that only runs BaseActivity's creation and sets no layout of its own.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;

import com.valsano.truckbroker.base.BaseActivity;

public class MapActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
    }
}
