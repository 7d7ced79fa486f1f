/*
 * Shows the activity_car_to_goods layout and binds its tv_mark TextView to tvMark through
 * ButterKnife. init has an empty body.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;

public class CarToGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_mark)
    TextView tvMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_to_goods);
        // Binding must come after setContentView so that tv_mark is already in the view tree.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

    }
}
