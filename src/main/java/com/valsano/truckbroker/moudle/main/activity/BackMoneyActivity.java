/*
 * Shows the activity_back_money layout and has no other behaviour.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valsano.truckbroker.R;

public class BackMoneyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_money);
    }
}
