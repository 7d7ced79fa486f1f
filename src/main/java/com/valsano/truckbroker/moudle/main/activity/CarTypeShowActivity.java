/*
 * Shows a list of type entries fetched from the server for the CodeTypeId string in the launching
 * intent, and returns the tapped entry to the caller as an activity result. onCreate keeps the
 * intent, then initView finds the ListView and starts the download. When the response arrives it
 * replaces the shared carTypeBean and attaches the adapter, which reads every row from that bean.
 * Rows show the name or, for type 8, code plus name, with an optional logo chosen by keyword
 * matching on the shown label.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.CarTypeBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 显示车辆类型
 */
public class CarTypeShowActivity extends BaseActivity {

    private ListView lv_type;
    /**
     * True only when CodeTypeId is "6"; set before the request and read by every row to show or
     * hide its logo view.
     */
    private boolean needShowLogo;
    /**
     * Holds the latest response; the adapter reads all rows from here, and onSuccess swaps in the
     * new object.
     */
    private CarTypeBean carTypeBean = new CarTypeBean();
    CarTypeAdapter carTypeAdapter = new CarTypeAdapter();
    /**
     * The launching intent, kept so rows and click handlers can read CodeTypeId and position
     * later.
     */
    private Intent intent;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_type_show);
        intent = getIntent();
        bundle = intent.getExtras();
        initView();
    }

    private void initView() {
        lv_type = (ListView) findViewById(R.id.lv_carType);
        downLoadCarType();
    }

    private void downLoadCarType() {
        Map<String, String> map = new HashMap<>();
        needShowLogo = intent.getStringExtra("CodeTypeId").equals("6") ? true : false;
        map.put("CodeTypeId", "" + intent.getStringExtra("CodeTypeId"));
        Log.e("===========车辆类型", "downLoadCarType: " + intent.getStringExtra("CodeTypeId"));
        // The request runs through RxHelper's scheduler transform, and only onSuccess is
        // overridden here.
        RetrofitProvider.getService(MainService.class).GetTypeCodeList(intent.getStringExtra("CodeTypeId")).compose(RxHelper.scheduler_observable()).subscribe(new BaseObserver<CarTypeBean>() {
            @Override
            public void onSuccess(final CarTypeBean carTypeBeanx) {
                carTypeBean = carTypeBeanx;
                // The adapter is attached only after data arrives, so getCount first reads the
                // bean after a response has replaced it.
                lv_type.setAdapter(carTypeAdapter);
            }

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    class CarTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return carTypeBean.getData().size();
        }

        @Override
        public Object getItem(int position) {
            return carTypeBean.getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler works from the row position instead.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles row views: a new row is inflated and its two child views cached in a
            // ViewHolder tag, while a reused row takes the holder from its tag, so text,
            // visibility and listener must all be reset below.
            if (convertView == null) {
                convertView = LayoutInflater.from(CarTypeShowActivity.this).inflate(R.layout.item_cartypelayout, null);
                holder = new ViewHolder();
                holder.tv_carName = (TextView) convertView.findViewById(R.id.tv_carName);
                holder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_carName.setText("" + carTypeBean.getData().get(position).getName());
            // For CodeTypeId "8" the label is rebuilt as code then name in parentheses, e.g. code
            // A1 and name X give A1(X); the logo lookup reads this final label.
            if ("8".equals(intent.getStringExtra("CodeTypeId"))) {
                holder.tv_carName.setText(carTypeBean.getData().get(position).getCode()+"("+carTypeBean.getData().get(position).getName()+")");
            }
            //是否需要显示logo
            if (needShowLogo) {
                holder.iv_logo.setVisibility(View.VISIBLE);
            } else {
                holder.iv_logo.setVisibility(View.GONE);
            }
            //设置logo
            setBankLogo(holder.iv_logo, holder.tv_carName.getText().toString());
            // The listener is replaced on each bind, so a recycled view acts on the position it
            // now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent1 = new Intent();
                    // String concatenation turns each field into a String extra, so a null field
                    // arrives as the text null.
                    intent1.putExtra("Id", "" + carTypeBean.getData().get(position).getId());
                    intent1.putExtra("Code", "" + carTypeBean.getData().get(position).getCode());
                    intent1.putExtra("carName", "" + carTypeBean.getData().get(position).getName());
                    // The caller's own position extra (0 if absent) is echoed back unchanged
                    // alongside the chosen entry.
                    intent1.putExtra("position", intent.getIntExtra("position", 0));
                    Log.e("=========position", "" + intent.getIntExtra("position", 0));
                    // RESULT_OK plus these extras go back to the starting activity, and finish
                    // closes this list.
                    CarTypeShowActivity.this.setResult(RESULT_OK, intent1);
                    CarTypeShowActivity.this.finish();
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv_carName;
            ImageView iv_logo;
        }
    }

    /**
     * Chooses a drawable by testing the label for each keyword in the order written; the first hit
     * wins and anything unmatched gets icon_yinlian. Order matters: a label containing both 农 and
     * 中国银行 matches 农 first and gets icon_nongye. It runs for every row even when the logo view is
     * hidden.
     */
    private void setBankLogo(ImageView iv_logo, String bankName) {
        if (bankName.contains("工商"))
            loadPhoto(R.drawable.icon_gongshang, iv_logo);
        else if (bankName.contains("建设"))
            loadPhoto(R.drawable.icon_jianshe, iv_logo);
        else if (bankName.contains("交通"))
            loadPhoto(R.drawable.icon_jiaotong, iv_logo);
        else if (bankName.contains("农"))
            loadPhoto(R.drawable.icon_nongye, iv_logo);
        else if (bankName.contains("平安"))
            loadPhoto(R.drawable.icon_pingan, iv_logo);
        else if (bankName.contains("浦发"))
            loadPhoto(R.drawable.icon_pufa, iv_logo);
        else if (bankName.contains("邮政"))
            loadPhoto(R.drawable.icon_youzheng, iv_logo);
        else if (bankName.contains("招商"))
            loadPhoto(R.drawable.icon_zhaoshang, iv_logo);
        else if (bankName.contains("中国银行"))
            loadPhoto(R.drawable.icon_zhonguo, iv_logo);
        else if (bankName.contains("民生"))
            loadPhoto(R.drawable.icon_minsheng, iv_logo);
        else if (bankName.contains("中信"))
            loadPhoto(R.drawable.icon_zhongxin, iv_logo);
        else if (bankName.contains("华夏"))
            loadPhoto(R.drawable.icon_huaxia, iv_logo);
        else if (bankName.contains("广发"))
            loadPhoto(R.drawable.ico_guangfa, iv_logo);
        else if (bankName.contains("光大"))
            loadPhoto(R.drawable.icon_guangda, iv_logo);
        else if (bankName.contains("北京"))
            loadPhoto(R.drawable.icon_beijing, iv_logo);
        else if (bankName.contains("宁波"))
            loadPhoto(R.drawable.icon_ningbo, iv_logo);
        else if (bankName.contains("兴业"))
            loadPhoto(R.drawable.icon_xingye, iv_logo);
        else
            loadPhoto(R.drawable.icon_yinlian, iv_logo);
    }

    private void loadPhoto(int id, ImageView iv_logo) {
        // Glide loads the drawable resource into the view, replacing whatever a recycled row
        // showed before.
        Glide.with(getContext()).load(id).into(iv_logo);
    }

}
