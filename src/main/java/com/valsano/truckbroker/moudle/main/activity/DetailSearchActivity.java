/*
 * Sets up a detail search form. It inflates the layout, hides the login_register view, binds the
 * time, price type, place, weight and preface views, and routes clicks on the price type view to
 * this activity's onClick.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;

public class DetailSearchActivity extends BaseActivity implements View.OnClickListener {

    private TextView timeOfLoad1;
    private TextView timeOfLoad2;
    private TextView priceType;
    private EditText priceLow;
    private EditText priceHeight;
    private EditText timeOfLoad;
    private TextView consignorSearch;
    private TextView consigneeSearch;
    private EditText weightLow;
    private EditText weightHeight;
    private ImageView transPreface;
    private TextView login_register;
    private boolean isPreface = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_search);
        initView();
    }

    private void initView() {
        login_register = findViewById(R.id.login_register);
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        login_register.setVisibility(View.INVISIBLE);
        timeOfLoad1 = findViewById(R.id.timeOfLoad1);
        timeOfLoad2 = findViewById(R.id.timeOfLoad2);
        priceType = findViewById(R.id.priceType);
        consignorSearch = findViewById(R.id.consignorSearch);
        consigneeSearch = findViewById(R.id.consigneeSearch);
        weightLow = findViewById(R.id.weightLow);
        weightHeight = findViewById(R.id.weightHeight);
        transPreface = findViewById(R.id.transPreface);

        initListener();
    }

    private void initListener() {
        // priceType is the only view registered with this listener, so clicks anywhere else on the
        // form never reach onClick.
        priceType.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

    }
}
