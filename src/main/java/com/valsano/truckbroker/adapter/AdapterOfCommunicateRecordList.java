/*
 * Shows a feedback conversation as a list with one row per communicate record. Records whose user
 * type is 2 use the layout_item_callback_detail layout, and all others use
 * layout_post_suggest_right. The bean is given once in the constructor. getCount and
 * getItemViewType return safe defaults when any level of the bean is missing, and getView binds
 * the content and creation time through a holder chosen by the row type.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.GetSuggestionsDetailBean;

/**
 * 提交意见反馈的聊天记录的adapter
 */

public class AdapterOfCommunicateRecordList extends BaseAdapter {
    /**
     * Single source for every row; no method shown replaces it after construction.
     */
    private GetSuggestionsDetailBean getSuggestionsDetailBean;
    private Context context;

    public AdapterOfCommunicateRecordList(Context context, GetSuggestionsDetailBean getSuggestionsDetailBean) {
        this.getSuggestionsDetailBean = getSuggestionsDetailBean;
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        // Two row types match the values 0 and 1 from getItemViewType, so a recycled view always
        // matches the layout of the row it is reused for.
        return 2;
    }

    @Override
    public int getCount() {
        // Returns 0 when the bean, its data or its record list is null, so an empty or missing
        // reply shows no rows.
        if (getSuggestionsDetailBean == null) {
            return 0;
        }
        if (getSuggestionsDetailBean.getData() == null) {
            return 0;
        }
        if (getSuggestionsDetailBean.getData().getCommunicateRecordList() == null) {
            return 0;
        }
        return getSuggestionsDetailBean.getData().getCommunicateRecordList().size();

    }

    @Override
    public int getItemViewType(int position) {
        if (getSuggestionsDetailBean == null) {
            return 0;
        }
        if (getSuggestionsDetailBean.getData() == null) {
            return 0;
        }
        if (getSuggestionsDetailBean.getData().getCommunicateRecordList() == null) {
            return 0;
        }
        // User type 2 maps to type 0, the left-hand layout, and any other user type maps to type
        // 1, the right-hand layout.
        if (getSuggestionsDetailBean.getData().getCommunicateRecordList().get(position).getUserType() == 2) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not used; rows are read straight from the bean by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        ViewHolder2 viewHolder2 = null;
        // Both holders are created, but only the one matching the row type is filled and stored as
        // the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            viewHolder2 = new ViewHolder2();
            if (getItemViewType(position) == 0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_callback_detail, null);

                viewHolder.tv_kefu_date = convertView.findViewById(R.id.tv_kefu_date);
                viewHolder.tv_kefu_message = convertView.findViewById(R.id.tv_kefu_message);
                convertView.setTag(viewHolder);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_post_suggest_right, null);

                viewHolder2.tv_kefu_date = convertView.findViewById(R.id.tv_kefu_date);
                viewHolder2.tv_kefu_message = convertView.findViewById(R.id.tv_kefu_message);
                convertView.setTag(viewHolder2);
            }

        } else {
            // The cast holds because the list only passes back a convertView of the same view
            // type.
            if (getItemViewType(position) == 0) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }
        }

        if (getItemViewType(position) == 0) {
            make0Type(viewHolder, position);
        } else {
            make1Type(viewHolder2, position);

        }
        return convertView;
    }

    /**
     * Fills a right-layout row with the record's content and creation time.
     */
    private void make1Type(ViewHolder2 viewHolder2, int position) {
        viewHolder2.tv_kefu_message.setText(getSuggestionsDetailBean.getData()
                .getCommunicateRecordList().get(position).getCommunicateContent());
        viewHolder2.tv_kefu_date.setText(getSuggestionsDetailBean.getData()
                .getCommunicateRecordList().get(position).getCreateTime());
    }

    /**
     * Same binding as make1Type but for the left-layout holder; both read the record at the same
     * position.
     */
    private void make0Type(ViewHolder viewHolder, int position) {

        viewHolder.tv_kefu_message.setText(getSuggestionsDetailBean.getData()
                .getCommunicateRecordList().get(position).getCommunicateContent());
        viewHolder.tv_kefu_date.setText(getSuggestionsDetailBean.getData()
                .getCommunicateRecordList().get(position).getCreateTime());
    }

    class ViewHolder {
        TextView tv_kefu_message, tv_kefu_date;
    }

    class ViewHolder2 {
        TextView tv_kefu_message, tv_kefu_date;
    }
}
