/*
 * Lists a user's freight bill records, one row each, with an icon and title chosen by the record's
 * apply type, a shortened pay time and a signed amount. Data comes from a
 * GetFeightBillListByUserIdBean that can be swapped through its setter, which redraws the list.
 * Tapping a row opens DetailOfBillActivity with the record's id passed as the string extra PMRId.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.activity.DetailOfBillActivity;
import com.valsano.truckbroker.moudle.main.bean.GetFeightBillListByUserIdBean;
import com.valsano.truckbroker.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class AdapterOfGetFeightBillListByUserId extends BaseAdapter {
    private Context context;
    private GetFeightBillListByUserIdBean getFeightBillListByUserIdBean;

    public AdapterOfGetFeightBillListByUserId(Context context, GetFeightBillListByUserIdBean getFeightBillListByUserIdBean) {
        this.context = context;
        this.getFeightBillListByUserIdBean = getFeightBillListByUserIdBean;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public GetFeightBillListByUserIdBean getGetFeightBillListByUserIdBean() {
        return getFeightBillListByUserIdBean;
    }

    public void setGetFeightBillListByUserIdBean(GetFeightBillListByUserIdBean getFeightBillListByUserIdBean) {
        this.getFeightBillListByUserIdBean = getFeightBillListByUserIdBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getGetFeightBillListByUserIdBean().getData().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The record is fetched before the view is set up so the click listener below can capture
        // it for this position.
        final GetFeightBillListByUserIdBean.DataBean dataBean = getFeightBillListByUserIdBean.getData().get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fee_layout, null);
            holder.tv_name_of_fee = (TextView) convertView.findViewById(R.id.tv_name_of_fee);
            holder.tv_date_of_fee = (TextView) convertView.findViewById(R.id.tv_date_of_fee);
            holder.tv_io_of_fee = (TextView) convertView.findViewById(R.id.tv_io_of_fee);
            holder.ic_of_fee = (ImageView) convertView.findViewById(R.id.ic_of_fee);
            holder.map=new HashMap<>();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Drawable drawable = null;
        // Types 1 and 3 share one icon, and 7 and any unlisted type share another, so drawable is
        // never null past this switch.
        switch (dataBean.getApplyType()){
            case 1:
                drawable=context.getResources().getDrawable(R.drawable.chongzheng);
                break;
            case 2:
                drawable=context.getResources().getDrawable(R.drawable.yunfei);
                break;
            case 3:
                drawable=context.getResources().getDrawable(R.drawable.chongzheng);
                break;
            case 4:
                drawable=context.getResources().getDrawable(R.drawable.tixian1);
                break;
            case 5:
                drawable=context.getResources().getDrawable(R.drawable.etc);
                break;
            case 6:
                drawable=context.getResources().getDrawable(R.drawable.jiayouka_yue);
                break;
            case 7:
                drawable=context.getResources().getDrawable(R.drawable.chonghuafei);
                break;
            default:
                drawable=context.getResources().getDrawable(R.drawable.chonghuafei);
                break;
        }
        String typeName=dataBean.getApplyTypeName();
        // Types 2 and 8 show one fixed title in place of the name from the data.
        if(dataBean.getApplyType()==2||dataBean.getApplyType()==8){
            typeName="运费结算";
        }
        holder.tv_name_of_fee.setText(typeName);
        // Expects a pay time with a date part and a time part separated by a space, and a date
        // split by '-' into year, month and day; only month and day are kept, followed by three
        // spaces and the time without seconds.
        String[] strings = dataBean.getPayTime().split(" ");
        String[] dates = strings[0].split("-");
        String time = "" + dates[1] + "月" + dates[2] + "日   " + remainMinuite(strings[1]);

        holder.tv_date_of_fee.setText(time);
        // Only types 1 and 2 count as incoming and are shown with a plus sign in red; every other
        // type gets a minus sign in black.
        if(dataBean.getApplyType()==2||dataBean.getApplyType()==1){
            holder.tv_io_of_fee.setText("+" + AppUtils.removeDot(dataBean.getPayMent()));

            holder.tv_io_of_fee.setTextColor(Color.RED);

        }else {
            holder.tv_io_of_fee.setText("-" + AppUtils.removeDot(dataBean.getPayMent()));
            holder.tv_io_of_fee.setTextColor(Color.BLACK);

        }
        // Each row view keeps its own type-to-drawable map, so a recycled view reuses the drawable
        // it looked up the first time it showed that type, and the one fetched in this call is
        // dropped.
        if (holder.map.get(dataBean.getApplyType()) != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Glide.with(context).load(holder.map.get(dataBean.getApplyType())).into(holder.ic_of_fee);
        } else {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.map.put(dataBean.getApplyType(),drawable);
            Glide.with(context).load(drawable).into(holder.ic_of_fee);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("PMRId",""+dataBean.getPmrId());
                Intent intent=new Intent(context, DetailOfBillActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Drops the last colon-separated part of a time: "13:45:20" splits into 13, 45 and 20, the
     * loop joins the first two as ":13:45", and substring(1) removes the leading colon to give
     * "13:45". Both the ASCII colon and the full-width colon are handled, ASCII parts first.
     */
    private String remainMinuite(String s) {
        String s1 = "";

        if (s.contains(":")) {
            String[] strings1 = s.split(":");
            for (int i = 0; i < strings1.length - 1; i++) {
                s1 += ":" + strings1[i];

            }
        }

        if (s.contains("：")) {
            String[] strings1 = s.split("：");
            for (int i = 0; i < strings1.length - 1; i++) {
                s1 += ":" + strings1[i];

            }
        }
        return s1.substring(1, s1.length());


    }


    class ViewHolder {
        TextView tv_name_of_fee, tv_date_of_fee, tv_io_of_fee;
        ImageView ic_of_fee;
        /**
         * Cache of drawables keyed by apply type, created once per inflated row view.
         */
        Map<Integer,Drawable> map;

    }
}
