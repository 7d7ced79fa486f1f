/*
 * Backs a list whose row count is the size of MineBean's data, inflating item_of_mine2 for each
 * new row and routing the row position to a per-position helper for positions 0 to 3.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.MineBean;

//我的详情adapter
public class AdapterOfMine2 extends BaseAdapter {

    private Context context;
    private MineBean mineBean;

    /**
     * mineBean must carry non-null data, since getCount reads its size with no check.
     */
    public AdapterOfMine2(MineBean mineBean, Context context) {
        this.mineBean = mineBean;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mineBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot read row data through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_of_mine2, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, new or recycled; positions past 3 fall through the switch and keep
        // the plain inflated layout.
        addItems(convertView, position);

        return convertView;
    }

    private void addItems(View convertView, int position) {
        switch (position) {
            case 0:
                addItem0();
                break;
            case 1:
                addItem1();
                break;
            case 2:
                addItem2();
                break;
            case 3:
                addItem3();
                break;
            default:

                break;
        }
    }

    private void addItem0() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list, null);
    }

    private void addItem1() {

    }

    private void addItem2() {

    }

    private void addItem3() {

    }

    /**
     * Holds no views; it is set as the tag only so recycled rows carry one.
     */
    class ViewHolder {

    }
}
