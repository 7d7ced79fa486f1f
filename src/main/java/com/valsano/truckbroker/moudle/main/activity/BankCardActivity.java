/*
 * Shows the activity_bank_card layout on creation and adds no other behaviour of its own.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valsano.truckbroker.R;

/**
 * 银行卡管理
 */
public class BankCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
    }
}
