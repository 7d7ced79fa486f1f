/*
 * Shows a set of amount strings as a single-choice grid of check boxes and reports the chosen
 * amount to an OnClick listener. The selects array mirrors the check state; clearSelect resets it,
 * marks one index and redraws, and both the constructor and each tap go through it.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.valsano.truckbroker.R;

public class AdapterOfGVETC extends BaseAdapter {
    private Context context;
    private String[] moneys;
    private boolean[] selects;
    private OnClick onClick;

    public interface OnClick {
        void onClick(String money);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick=onClick;
        // The first amount is preselected by the constructor, so the new listener hears it right
        // away instead of waiting for a tap.
        onClick.onClick(moneys[0]);
    }

    public AdapterOfGVETC(Context context, String[] moneys) {
        this.moneys = moneys;
        this.context = context;
        this.selects = new boolean[moneys.length];
        // Starts with index 0 checked, so moneys needs at least one entry.
        clearSelect(0);
    }

    @Override
    public int getCount() {
        return moneys.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    class ViewHolder {
        CheckBox textView;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.griditem_of_money, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (CheckBox) view.findViewById(R.id.checkBox);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.textView.setText(moneys[i] + "元");
        viewHolder.textView.setChecked(selects[i]);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onClick(moneys[i]);
                }
                // Marking the array keeps the check state right after rebinding; the box is also
                // checked directly so the tap shows at once.
                clearSelect(i);
                viewHolder.textView.setChecked(true);
            }
        });
        return view;
    }

    private void clearSelect(int i) {
        for (int j = 0; j < moneys.length; j++) {
            selects[j] = false;
        }
        // A negative index clears every box without selecting one.
        if(i<0){
            notifyDataSetChanged();
            return;
        }
        selects[i] = true;
        notifyDataSetChanged();
    }
}
