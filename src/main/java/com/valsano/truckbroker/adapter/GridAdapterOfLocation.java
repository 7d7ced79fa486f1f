/*
 * Shows location names as a grid of checkboxes with at most one checked at a time. The isSelected
 * flags run parallel to the bean's data list and are rebuilt whenever a new bean is set.
 * setIsDefault clears all the flags, marks one index and refreshes the grid. Tapping a cell
 * reports that location's code and name to the click listener and then checks that cell.
 * locationCode starts as the code of the last entry in the list.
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
import com.valsano.truckbroker.moudle.main.bean.LocationBean;
import com.valsano.truckbroker.utils.AppUtils;

public class GridAdapterOfLocation extends BaseAdapter {
    private Context context;
    private LocationBean locationBeans;
    private GetDatas getDatas;
    private GetDatas clickListener;
    /**
     * One flag per entry, the same length as the data list; getView reads it by position.
     */
    private boolean[] isSelected;
    private String locationCode;
    private int position;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setClickListener(GetDatas clickListener) {
        this.clickListener = clickListener;
    }

    public GridAdapterOfLocation(Context context, LocationBean locationBeans) {
        this.context = context;
        this.locationBeans = locationBeans;
        // The data list must not be empty, because the last entry's code is read at once. The
        // flags array is created before setIsDefault(-1), which writes into it.
        isSelected = new boolean[locationBeans.getData().size()];
        locationCode = locationBeans.getData().get(locationBeans.getData().size() - 1).getCode();
        setIsDefault(-1);
    }

    public void setLocationBeans(LocationBean locationBeans) {
        this.locationBeans = locationBeans;
        // A fresh flags array starts all false, so no cell is checked after this call.
        isSelected = new boolean[locationBeans.getData().size()];
        locationCode = locationBeans.getData().get(locationBeans.getData().size() - 1).getCode();
        notifyDataSetChanged();
    }

    public void setLocationBeans(LocationBean locationBeans
            , int selected) {
        this.locationBeans = locationBeans;
        isSelected = new boolean[locationBeans.getData().size()];
        // selected is -1 for no selection or an index inside the new list; it is applied after the
        // array has been rebuilt for the new size.
        setIsDefault(selected);
        locationCode = locationBeans.getData().get(locationBeans.getData().size() - 1).getCode();
        notifyDataSetChanged();
    }

    public void setGetDatas(GetDatas getDatas) {
        this.getDatas = getDatas;
    }

    @Override
    public int getCount() {
        return locationBeans.getData().size();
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
        View inflate;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflate = LayoutInflater.from(context).inflate(R.layout.griditemofsearch, null);
            // The whole cell takes the tap, so the listener below fires for a tap anywhere in it.
            inflate.setClickable(true);
            viewHolder.checkBox = inflate.findViewById(R.id.checkBox);
            inflate.setTag(viewHolder);
        } else {
            inflate = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.checkBox.setChecked(isSelected[position]);
        String checked = locationBeans.getData().get(position).getName();
        // The two whole-region entries keep their full names. Other names longer than two
        // characters are shortened by AppUtils.subLocation, and names of two characters or fewer
        // are shown unchanged.
        if (locationBeans.getData().get(position).getName().equals("全省")
                || locationBeans.getData().get(position).getName().equals("全市")
        ) {
            checked = locationBeans.getData().get(position).getName();
        } else if (locationBeans.getData().get(position).getName().length() > 2)
            checked = AppUtils.subLocation(locationBeans.getData().get(position).getName());


        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //两种取名字的方法
                clickListener.getDatas(new String[]{locationBeans.getData().get(position).getCode()
                        , locationBeans.getData().get(position).getName()
                        , locationBeans.getData().get(position).getName()});
                // Checking happens after the listener is told, and it clears any cell checked
                // before.
                setIsDefault(position);
            }
        });
        viewHolder.checkBox.setText(checked);

        return inflate;
    }

    class ViewHolder {
        CheckBox checkBox;
    }

    private void setIsDefault(int pos) {
        Log.e("==============选中", "setIsDefault: " + pos);
        // -1 clears every flag; any other value must be a valid index, which becomes the only true
        // flag.
        if (pos == -1) {
            for (int i = 0; i < locationBeans.getData().size(); i++) {
                isSelected[i] = false;
            }
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < locationBeans.getData().size(); i++) {
                isSelected[i] = false;
            }
            isSelected[pos] = true;
            notifyDataSetChanged();
        }
    }
}
