/*
 * A menu screen with three text entries, each opening a management screen for ETC, bank cards or
 * fuel cards. initView finds the three views and registers the activity itself as their click
 * listener, and onClick maps the clicked view's id to the activity to open.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfManageCard;
import com.valsano.truckbroker.base.BaseActivity;

public class DIYActivity extends BaseActivity implements View.OnClickListener{

    private TextView tv_etc_manager;
    private TextView tv_bankcard_manager;
    private TextView tv_add_oil_manager;
    private AdapterOfManageCard adapterOfManageCard;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diy);
        initView();
    }

    private void initView() {
        tv_etc_manager = (TextView) findViewById(R.id.tv_etc_manager);
        tv_bankcard_manager = (TextView) findViewById(R.id.tv_bankcard_manager);
        tv_add_oil_manager = (TextView) findViewById(R.id.tv_add_oil_manager);
        // Sharing one listener means onClick has to tell the three views apart by their ids.
        tv_etc_manager.setOnClickListener(this);
        tv_bankcard_manager.setOnClickListener(this);
        tv_add_oil_manager.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A fresh intent is built per click; the switch only sets its target class, and the single
        // startActivity call after it launches whichever screen the case chose.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_etc_manager:
                //ETC管理
               intent.setClass(getContext(),ManageETCActivity.class);
                break;
            case R.id.tv_bankcard_manager:
                //银行卡管理
                intent.setClass(getContext(),ManageBankActivity.class);
                break;
            case R.id.tv_add_oil_manager:
                //加油卡管理
                intent.setClass(getContext(),ManageOilActivity.class);

                break;
        }
        startActivity(intent);
    }
}
