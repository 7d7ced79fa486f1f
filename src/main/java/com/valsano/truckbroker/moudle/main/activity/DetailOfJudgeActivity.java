/*
 * Shows one evaluation. initView binds the views and reads the evaluation id from extras. Every
 * onResume requests that evaluation for the current user, so the data reloads each time the screen
 * comes back to the front. fillData fills in the names, date, text and five score rows, draws star
 * ratings with a half star for fractional scores, shows the call-service row only when the average
 * is below 3, and builds a grid from comma-separated tags. Tapping the call button opens the
 * dialer for a fixed number; on API 23 and above it first asks for CALL_PHONE and dials again once
 * that is granted.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetEvaluateInfoByIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.NoScrollGridView;
import com.valsano.truckbroker.widgets.component.ValuationStarView;

public class DetailOfJudgeActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_phone_user, tv_phone_company, tv_date_judge, tv_evaluatecontent, tv_call;
    private ValuationStarView star_rate_whole, star_isontimescore, star_isservicescore, star_issafetyscore, star_issyntheticalscore;
    private NoScrollGridView gv_judge;
    /**
     * Stays 0 when the intent has no extras or no "id" key.
     */
    private int id;
    private TextView tv_isavgscore, tv_isontimescore, tv_issafetyscore, tv_isservicescore, tv_issyntheticalscore;
    private View layout_call_service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_judge);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        RetrofitProvider
            .getService(MainService.class)
            .GetEvaluateInfoById(PrefGetter.getUserId() + "", id)
            .compose(RxProgress.bindToLifecycle(this, ""))
            .subscribe(new BaseObserver<GetEvaluateInfoByIdBean>() {
                @Override
                public void onSuccess(GetEvaluateInfoByIdBean bean) {
                    fillData(bean);
                }

                @Override
                public void onError(Throwable e) {
                    // Only the base handling runs; the screen keeps whatever the last successful
                    // load showed.
                    super.onError(e);
                }
            });
    }

    private void fillData(GetEvaluateInfoByIdBean bean) {

        GetEvaluateInfoByIdBean.DataBean data = bean.getData();

        // An average of 3 or above hides the call-service row; a lower one, such as 2.5, shows it.
        if (bean.getData().getIsAvgScore() >= 3) {
            layout_call_service.setVisibility(View.GONE);
        } else {
            layout_call_service.setVisibility(View.VISIBLE);
        }

        tv_phone_user.setText(bean.getData().getUserName() + "  " + bean.getData().getUserPhone());
        tv_phone_company.setText(bean.getData().getCompanyName());
        tv_date_judge.setText(bean.getData().getCreateTime());
        tv_evaluatecontent.setText(bean.getData().getEvaluateContent());
        star_rate_whole.setChange(false);
        setStar(star_rate_whole, data.getIsAvgScore());
        setStar(star_isontimescore, data.getIsOnTimeScore());
        setStar(star_isservicescore, data.getIsServiceScore());
        setStar(star_issafetyscore, data.getIsSafetyScore());
        setStar(star_issyntheticalscore, data.getIsSyntheticalScore());
        setStar(star_issyntheticalscore, data.getIsSyntheticalScore());

        tv_isavgscore.setText(data.getIsAvgScore() + "");
        tv_isontimescore.setText(data.getIsOnTimeScore() + "");
        tv_issafetyscore.setText(data.getIsSafetyScore() + "");
        tv_isservicescore.setText(data.getIsServiceScore() + "");
        tv_issyntheticalscore.setText(data.getIsSyntheticalScore() + "");

        // With no tag names the method returns early, so a grid adapter set by an earlier resume
        // stays in place. For example, 'fast,polite' becomes two cells.
        if (EmptyUtils.isEmpty(data.getTagNames())) {
            return;
        }
        String[] judges = data.getTagNames().split(",");

        gv_judge.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                if (judges == null) {
                    return 0;
                } else {
                    return judges.length;
                }
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            // A row is inflated only when no recycled view is passed; its TextView is cached in
            // the view's tag, so reused rows skip findViewById.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                View itemView;
                if (convertView == null) {
                    holder = new ViewHolder();
                    itemView = LayoutInflater.from(DetailOfJudgeActivity.this).inflate(R.layout.item_of_judge_tags, null);
                    holder.tv_tags_item = itemView.findViewById(R.id.tv_tags_item);
                    itemView.setTag(holder);
                } else {
                    itemView = convertView;
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.tv_tags_item.setText(judges[position]);

                return itemView;
            }

            class ViewHolder {
                TextView tv_tags_item;
            }
        });
    }

    /**
     * The whole part becomes the rating, and any fraction adds a half star. For 3.7 that means
     * rating 3 plus a half; for 4.0 it means rating 4, and setHalf is not called.
     */
    private void setStar(ValuationStarView star, double num) {

        if (num > (int) num) {
            star.setRating((int) num);
            star.setHalf(true);
        } else {
            star.setRating((int) num);
        }

    }

    private void initView() {
        setupToolbarAndStatusBar(1);
        layout_call_service = findViewById(R.id.layout_call_service);
        tv_phone_user = findViewById(R.id.tv_phone_user);
        tv_phone_company = findViewById(R.id.tv_phone_company);
        tv_date_judge = findViewById(R.id.tv_date_judge);
        tv_evaluatecontent = findViewById(R.id.tv_evaluatecontent);
        star_rate_whole = findViewById(R.id.star_rate_whole);
        star_isontimescore = findViewById(R.id.star_isontimescore);
        star_isservicescore = findViewById(R.id.star_isservicescore);
        star_issafetyscore = findViewById(R.id.star_issafetyscore);
        star_issyntheticalscore = findViewById(R.id.star_issyntheticalscore);
        gv_judge = findViewById(R.id.gv_judge);
        tv_isavgscore = findViewById(R.id.tv_isavgscore);
        tv_isontimescore = findViewById(R.id.tv_isontimescore);
        tv_issafetyscore = findViewById(R.id.tv_issafetyscore);
        tv_isservicescore = findViewById(R.id.tv_isservicescore);
        tv_issyntheticalscore = findViewById(R.id.tv_issyntheticalscore);
        tv_call = findViewById(R.id.tv_call);
        tv_call.setOnClickListener(this);
        // Without extras, id keeps its default of 0 for the request in onResume.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        id = bundle.getInt("id", 0);
    }

    @Override
    public void onClick(View v) {
        // tv_call is the only view this activity registers as a click source.
        switch (v.getId()) {
            case R.id.tv_call:
                String mobile = "400-000-0000";
                call(mobile);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the CALL_PHONE request from call uses this code, so a granted result starts the
        // dial flow again.
        if (requestCode == REQUEST_CALL_PHONE_PERMISSION) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    String mobile = "400-000-0000";
                    call(mobile);
                }
            }
        }
    }

    //必须兼容6.0
    public static int REQUEST_CALL_PHONE_PERMISSION = 100;

    /**
     * ACTION_DIAL opens the dialer with the number filled in. If AppUtils.hasPermission reports no
     * permission on API 23 or above, CALL_PHONE is requested and the method returns, leaving
     * onRequestPermissionsResult to call again. In the other paths the dialer starts only when
     * checkSelfPermission confirms CALL_PHONE is granted.
     */
    private void call(String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobile));
        if (!AppUtils.hasPermission(this)) {
            if (Build.VERSION.SDK_INT >= 23) {
                String[] mPermissionList = new String[]{Manifest.permission.CALL_PHONE};
                requestPermissions(mPermissionList, REQUEST_CALL_PHONE_PERMISSION);
                return;
            } else {
                intent.setData(Uri.parse("tel:" + mobile));
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        } else {
            //已经获得权限
            intent.setData(Uri.parse("tel:" + mobile));
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        startActivity(intent);
    }

}
