/*
 * Adapts a string array for a list: getCount sizes the list from data, and getView inflates a row
 * or reuses one, then writes data[position] into its text view.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsano.truckbroker.R;

/**
 * Rows of ListPopupWindow: one line of text per entry of data. getItem returns the entry's text,
 * which ListPopupWindow hands to its click listener.
 */
public class DetailFindAdapter extends BaseAdapter {
    private String[] data;
    private Context context;

    public DetailFindAdapter(String[] data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the list builds no rows and getItem and getView get no
        // positions.
        return data == null ? 0 : data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, because entries have no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // convertView is a recycled row; a new one is inflated only when none is given, with
        // parent passed for layout params but not attached.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_find, parent, false);
        }
        // The text view is looked up on every call, recycled row or new, so a reused row shows the
        // text of its new position.
        textView = convertView.findViewById(R.id.tv_detail_find_item);
        textView.setText(data[position]);
        return convertView;
    }
}
