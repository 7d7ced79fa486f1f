/*
 * Drives an expandable order-detail view in which group 0 lists the order's goods from
 * GetOrderDetailBean and every later group lists label/value pairs from the parallel names and
 * datas arrays. Group titles come from the group array, and each child method branches on group 0
 * versus later groups, reading the bean in one case and the arrays in the other. Two child view
 * types keep the two row layouts from being recycled into each other, and every header but the
 * first shows an up or down arrow by expansion state.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailBean;

public class AdapterOfUnGraben extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Indexed as [group][child], with names holding labels and datas values; row 0 is not read
     * because group 0 comes from the bean, and names[g] must be at least as long as datas[g],
     * which sets the child count.
     */
    private String[][] datas;
    private String[][] names;
    private String[] group;
    private GetOrderDetailBean getOrderDetailBean;

    public AdapterOfUnGraben(Context context, String[][] names, String[][] datas, String[] group, GetOrderDetailBean getOrderDetailBean) {
        this.context = context;
        this.datas = datas;
        this.names = names;
        this.group = group;
        this.getOrderDetailBean = getOrderDetailBean;
    }

    @Override
    public int getGroupCount() {
        return group.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: with datas[2] holding 4 values, group 2 has 4 children; group 0 has one child
        // per goods entry.
        if (groupPosition > 0) {
            return datas[groupPosition].length;
        } else {
            return getOrderDetailBean.getData().getOrderGoodsList().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupPosition > 0) {
            return datas[groupPosition][childPosition];
        } else {
            return getOrderDetailBean.getData().getOrderGoodsList().get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewGroupHolder holder;
        if (convertView == null) {
            holder = new ViewGroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemofordergrouplayout, null);
            holder.tvOfGroup = (TextView) convertView.findViewById(R.id.tv_orderGroup);
            holder.ivarrow = (ImageView) convertView.findViewById(R.id.ivarrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewGroupHolder) convertView.getTag();
        }


        holder.tvOfGroup.setText(group[groupPosition]);
        // Group 0 has no arrow. A recycled header may come from group 0 with its arrow GONE, so
        // later groups make it visible again before choosing the icon.
        if (groupPosition == 0) {
            holder.ivarrow.setVisibility(View.GONE);
        } else if (groupPosition > 0) {
            if (holder.ivarrow.getVisibility() == View.GONE) {
                holder.ivarrow.setVisibility(View.VISIBLE);
            }
            if (isExpanded) {
                holder.ivarrow.setImageResource(R.mipmap.ic_arrowup64);
            } else {
                holder.ivarrow.setImageResource(R.mipmap.ic_down64);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (groupPosition > 0) {
            ViewChildHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.itemofdetailorderlayout, parent, false);
                holder = new ViewChildHolder();
                holder.tvName = (TextView) convertView.findViewById(R.id.name);
                holder.tvData = (TextView) convertView.findViewById(R.id.data);
                convertView.setTag(holder);

            } else {
                holder = (ViewChildHolder) convertView.getTag();
            }
            // The label gets a full-width colon appended, so a label X shows as "X：" beside its
            // value.
            holder.tvName.setText(names[groupPosition][childPosition]+"：");
            holder.tvData.setText(datas[groupPosition][childPosition]);
            return convertView;
        } else if (groupPosition == 0) {
            // Goods rows inflate a new view on every call instead of reusing convertView, and show
            // the goods description, the gross weight followed by 吨 and the price followed by 元.
            convertView = LayoutInflater.from(context).inflate(R.layout.itemofdetailordertoplayout, null);
            ViewTopChildHolder holder = new ViewTopChildHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.name);
            holder.tvWeight = (TextView) convertView.findViewById(R.id.weight);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.price);
            holder.tvData = (TextView) convertView.findViewById(R.id.data);
            convertView.setTag(holder);
            // Concatenating with the empty string turns the description into text, so a null
            // description shows as "null".
            holder.tvName.setText(""+getOrderDetailBean.getData().getOrderGoodsList().get(childPosition).getDescriptionOfGoods());
            holder.tvWeight.setText(getOrderDetailBean.getData().getOrderGoodsList().get(childPosition).getGoodsItemGrossWeight() + "吨");
            holder.tvPrice.setText(getOrderDetailBean.getData().getOrderGoodsList().get(childPosition).getThePrice() + "元");
            return convertView;
        } else {
            return convertView;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Type 0 for group 0 and type 1 for the rest make the list hand each branch of getChildView
     * only views of its own layout, which the tag cast for later groups relies on.
     */
    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (groupPosition < 1) {
            return 0;
        } else {
            return 1;
        }
    }

    class ViewGroupHolder {
        TextView tvOfGroup;
        ImageView ivarrow;
    }

    class ViewChildHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvData;
        TextView tvWeight;
    }

    class ViewTopChildHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvData;
        TextView tvWeight;
    }
}
