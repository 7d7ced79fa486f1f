/*
 * Shows a fixed list of insurance type names and returns the tapped one to the calling activity.
 * The name is sent as the "insuranceType" extra with RESULT_OK, and the screen then closes.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InsuranceActivity extends BaseActivity {
    private ListView lv_of_insurance;
    private List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        initView();
    }

    private void initView() {
        lv_of_insurance=findViewById(R.id.lv_of_insurance);
        // The list must exist before setAdapter, because getCount reads its size.
        list=new ArrayList<>();
        initData();
        lv_of_insurance.setAdapter(adapter);
    }

    private void initData(){
        // Insertion order is display order; the same strings are what the caller receives.
        list.add("交强险");
        list.add("车辆损失险");
        list.add("第三方责任险");
        list.add("自燃损失险");
        list.add("设备损失险");
        list.add("不计免赔特约险");
        list.add("全车盗抢险");
        list.add("车上责任险");
        list.add("无过失责任险");
        list.add("掉落责任险");
        list.add("划痕险");
        list.add("玻璃单独破碎险");
        list.add("车辆停驶损失险");
        list.add("其他");
    }

    /**
     * A field initializer that reads list only when called, which happens after initView has
     * filled it.
     */
    private BaseAdapter adapter=new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Nothing reads items or ids here; each row's text view handles its own tap.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows reuse the ViewHolder stored in the tag and skip inflation.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(InsuranceActivity.this).inflate(R.layout.item_cartypelayout, null);
                viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_carName);
                viewHolder.textView.setGravity(Gravity.LEFT);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView.setText(list.get(position));
            // Set on every bind so a recycled row returns the name at its current position, not
            // the one it was first built for.
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.putExtra("insuranceType",list.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });

            return convertView;
        }
    };

    class ViewHolder {
        TextView textView;
    }
}
