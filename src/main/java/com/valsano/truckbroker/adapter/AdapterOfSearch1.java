/*
 * Lists search options as checkboxes with a single selection held in status. Each bind sets the
 * box from status[position] and attaches a click listener on the whole row that captures that
 * position. A click clears all flags, marks this row, redraws, then reports the option text
 * through getString as a one-element array.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.interf.GetDatas;

public class AdapterOfSearch1 extends BaseAdapter {

    private Context context;
    private String[] items;
    private GetDatas getString;

    public void setType(String type) {
        this.type = type;
    }

    private boolean[] status;
    private String type;

    public void setGetString(GetDatas getString) {
        this.getString = getString;
        notifyDataSetChanged();
    }

    public AdapterOfSearch1(Context context, String[] items) {
        this.context = context;
        this.items = items;
        this.status = new boolean[items.length];
    }

    @Override
    public int getCount() {
        return items.length;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Logs each row's flag on every bind.
        Log.e(position + "===status", status[position] + "");
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.searchitem, null);
            viewHolder.textView = (CheckBox) convertView.findViewById(R.id.tv_searchitem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setChecked(status[position]);
        boolean b = status[position];
        viewHolder.textView.setText(items[position] + "");
        // Attached on every bind, so a recycled view carries the listener for the position it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < status.length; i++) {
                    status[i] = false;
                }
                status[position] = true;
                notifyDataSetChanged();
                getString.getDatas(new String[]{items[position]});
            }
        });
        return convertView;

    }

    /**
     * Marks only index and clears the rest, e.g. index 2 of four items gives {false, false, true,
     * false}; an index outside 0..length-1 clears every flag.
     */
    private void setSelect(int index) {
        for (int i = 0; i < items.length; i++) {

            if (i != index) {
                status[i] = false;
            } else {
                status[index] = true;
            }
        }
    }

    class ViewHolder {
        CheckBox textView;
    }

}
