/*
 * Backs an expandable order-detail list with two kinds of child rows. Group 0's children come from
 * the order bean's goods list and use a goods layout (child type 0). Groups above 0 show
 * label/value pairs read from the parallel `names` and `datas` arrays at the same `[group][child]`
 * index (child type 1). Group headers take their titles from `group`, whose length sets the group
 * count, so `datas` (and `names`) need a row for every group index above 0. The arrow on a header
 * tracks expansion state, except on group 0, where it is hidden.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailByIdBean;

public class AdapterOfOrderDetail extends BaseExpandableListAdapter {
    private Context           context;
    /**
     * Label text per group and child; it must match `datas` in shape for every group above 0,
     * because both are read with the same indexes.
     */
    private String[][]        names;
    private String[][]        datas;
    private String[]          group;
    String                    phone = "";
    /**
     * Sole data source for group 0: its child count and each goods row's name and weight come from
     * the order goods list.
     */
    private GetOrderDetailByIdBean getOrderDetailByIdBean;
    public AdapterOfOrderDetail(Context context, String[][] names, String[][] datas, String[] group,
                       GetOrderDetailByIdBean getOrderDetailByIdBean) {
        this.context = context;
        this.names = names;
        this.datas = datas;
        this.group = group;
        this.getOrderDetailByIdBean = getOrderDetailByIdBean;
    }

    @Override
    public int getGroupCount() {
        return group.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 0 counts goods entries, and other groups count their `datas` row; for example, an
        // order with 3 goods and `datas[1]` of length 5 gives 3 and 5 children.
        if (groupPosition>0) {
            return datas[groupPosition].length;
        }
        return getOrderDetailByIdBean.getData().getOrderGoodsList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the group's whole value row from `datas`, not its title string.
        return datas[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupPosition>0) {
            return datas[groupPosition][childPosition];
        }
        return getOrderDetailByIdBean.getData().getOrderGoodsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ViewGroupHolder viewGroupHolder = null;
        if (convertView == null) {
            viewGroupHolder = new ViewGroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemofordergrouplayout, null);
            viewGroupHolder.tvOfGroup = convertView.findViewById(R.id.tv_orderGroup);
            viewGroupHolder.ivarrow = convertView.findViewById(R.id.ivarrow);
            convertView.setTag(viewGroupHolder);
        } else {
            viewGroupHolder = (ViewGroupHolder) convertView.getTag();
        }
        viewGroupHolder.tvOfGroup.setText(group[groupPosition]);
        // Group 0 never shows an arrow, while later groups show an up arrow when expanded and a
        // down arrow when collapsed.
        if (groupPosition == 0) {
            viewGroupHolder.ivarrow.setVisibility(View.GONE);
        } else if (groupPosition > 0) {
            // A recycled header may come from group 0, where the arrow was set to GONE, so
            // visibility has to be restored before the image is chosen.
            if (viewGroupHolder.ivarrow.getVisibility() == View.GONE || viewGroupHolder.ivarrow.getVisibility() == View.INVISIBLE) {
                viewGroupHolder.ivarrow.setVisibility(View.VISIBLE);
            }
            if (isExpanded)
                viewGroupHolder.ivarrow.setImageResource(R.mipmap.ic_arrowup64);
            else
                viewGroupHolder.ivarrow.setImageResource(R.mipmap.ic_down64);
        }
        return convertView;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Splitting group 0 into its own type, together with a type count of 2, keeps the list
        // from handing a goods-row view to the label/value branch and vice versa.
        if (groupPosition == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        View view = convertView;
        // Label/value rows reuse `convertView` through the holder in its tag; `view` stays as
        // passed in only if neither branch runs.
        if (groupPosition > 0) {
            ViewChildHolder viewChildHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.itemofdetailorderlayout, parent, false);
                viewChildHolder = new ViewChildHolder();
                viewChildHolder.tvName = convertView.findViewById(R.id.name);
                viewChildHolder.tvData = convertView.findViewById(R.id.data);
                convertView.setTag(viewChildHolder);
            } else {
                viewChildHolder = (ViewChildHolder) convertView.getTag();
            }
            // The label gets a full-width colon appended, and the value is shown as stored.
            viewChildHolder.tvName.setText(names[groupPosition][childPosition] + "：");
            viewChildHolder.tvData.setText(datas[groupPosition][childPosition]);
            // For the one fixed label, the value gets a unit suffix and turns red; every other row
            // is reset to black so a recycled red row does not keep its color.
            if (names[groupPosition][childPosition].equals("运费总价")) {
                viewChildHolder.tvData.setText(datas[groupPosition][childPosition] + "元");
                viewChildHolder.tvData.setTextColor(Color.RED);
            }else
                viewChildHolder.tvData.setTextColor(Color.BLACK);
            view = convertView;
        } else if (groupPosition == 0) {
            ViewTopChildHolder viewTopChildHolder = null;
            // Goods rows are inflated fresh on every call, and `convertView` is not reused here.
            convertView = LayoutInflater.from(context).inflate(R.layout.itemofdetailordertoplayout, null);
            viewTopChildHolder = new ViewTopChildHolder();
            viewTopChildHolder.tvName = convertView.findViewById(R.id.name);
            viewTopChildHolder.tvWeight = convertView.findViewById(R.id.weight);
            viewTopChildHolder.tvPrice = convertView.findViewById(R.id.price);
            viewTopChildHolder.tvData = convertView.findViewById(R.id.data);
            convertView.setTag(viewTopChildHolder);
            // Only the name and weight views are filled, and the `+""` turns a null description
            // into the text "null" rather than passing null.
            viewTopChildHolder.tvName.setText(getOrderDetailByIdBean.getData().getOrderGoodsList().get(childPosition).getDescriptionOfGoods() +"");
            // Weight is shown with a unit suffix appended to the value from the goods entry.
            viewTopChildHolder.tvWeight.setText(getOrderDetailByIdBean.getData().getOrderGoodsList().get(childPosition).getGoodsItemGrossWeight() + "吨");
            view = convertView;
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the header views in the view tag so recycled headers skip `findViewById`.
     */
    class ViewGroupHolder {
        TextView  tvOfGroup;
        ImageView ivarrow;
    }

    class ViewChildHolder {
        TextView tvName;
        TextView tvData;
        TextView tvPrice;
        TextView tvWeight;
    }

    class ViewTopChildHolder {
        TextView  tvName;
        TextView  tvData;
        TextView  tvPrice;
        TextView  tvWeight;
    }
}
