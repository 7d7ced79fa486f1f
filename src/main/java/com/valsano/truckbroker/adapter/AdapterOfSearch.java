/*
 * Shows search options as a single-choice list, where status[i] marks the chosen option and picks
 * its background. The first time a row view is inflated, status is preset from the type given to
 * setType, or to the first option when no type is set, so setType must be called before the list
 * first draws. Tapping an option clears every flag, marks that one, reports its text through
 * getString as a one-element array, and redraws. getString must be set before any tap.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.interf.GetDatas;

public class AdapterOfSearch extends BaseAdapter {

    private Context context;
    private String[] items;
    private GetDatas getString;

    public void setType(String type) {
        this.type = type;
    }

    private boolean[] status;
    private String type;
    private boolean presetDone;

    public void setGetString(GetDatas getString) {
        this.getString = getString;
        notifyDataSetChanged();
    }

    public AdapterOfSearch(Context context, String[] items) {
        this.context = context;
        this.items = items;
        // One flag per option, all false until the preset in getView.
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
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.searchitem, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_searchitem);
            // The type text picks the option to mark in advance. The mapping by index is 地区 → 0,
            // 货物类型 → 1, 公司/个人名称 → 2, 订单编号 → 3, so items must have at least four entries when type
            // is set. With no type the first option is marked. This runs only once, when the first
            // row view is inflated.
            if (!presetDone && type != null) {
                presetDone = true;
                // A type matching none of the four cases still sets presetDone, leaving no option
                // marked.
                switch (type) {
                    case "地区":
                        status[0] = true;
                        break;
                    case "公司/个人名称":
                        status[2] = true;
                        break;
                    case "货物类型":
                        status[1] = true;
                        break;
                    case "订单编号":
                        status[3] = true;
                        break;
                }
            } else if (!presetDone) {
                presetDone = true;
                status[0] = true;
            }
            // The listener is attached only when a row is inflated, so it reads the row's index
            // from the tag set on each bind rather than capturing position, which would go stale
            // once the view is recycled.
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < status.length; i++) {
                        status[i] = false;
                    }
                    int pos = (Integer) v.getTag();
                    status[pos] = true;
                    getString.getDatas(new String[]{items[pos]});
                    notifyDataSetChanged();
                }
            });
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setTag(position);
        viewHolder.textView.setText(items[position] + "");
        // Only the background differs between chosen and unchosen options; the text is white in
        // both.
        if (status[position]) {
            viewHolder.textView.setBackgroundResource(R.drawable.tv_selected);
            viewHolder.textView.setTextColor(Color.WHITE);
        } else {
            viewHolder.textView.setBackgroundResource(R.drawable.tv_normal);
            viewHolder.textView.setTextColor(Color.WHITE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }

}
