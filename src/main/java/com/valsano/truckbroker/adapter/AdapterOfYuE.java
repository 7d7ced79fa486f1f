/*
 * Builds a grouped account menu from MineBean: each entry of its data list is a group shown as a
 * divider header, and each entry of that group's cube list is a row with an icon, a name and an
 * optional status text. Row icons are picked by name, and the status texts of the bank card and
 * payment password rows come from PrefGetter flags and the bankStatus field set through
 * setBankStatus. Tapping a row passes the entry's type to the OnClick listener, which must be set
 * with setOnClick first. setBackGround shapes each row's corners by its place in the group so the
 * rows look like one card.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.MineBean;
import com.valsano.truckbroker.utils.PrefGetter;

public class AdapterOfYuE extends BaseExpandableListAdapter {

    private MineBean mineBean;
    private Context context;
    /**
     * Review state of the bound bank card, read as negative, zero or positive. It stays 0 until
     * setBankStatus is called, so a user with a card shows as pending meanwhile.
     */
    private int bankStatus;

    public int getBankStatus() {
        return bankStatus;
    }

    /**
     * Refreshes the rows so the bank card row's status text follows the new value.
     */
    public void setBankStatus(int bankStatus) {
        Log.e("=========", "setBankStatus: "+bankStatus);
        this.bankStatus = bankStatus;
        notifyDataSetChanged();
    }

    public MineBean getMineBean() {
        return mineBean;
    }

    /**
     * Swaps the bean without refreshing; callers must call notifyDataSetChanged for the new data
     * to show.
     */
    public void setMineBean(MineBean mineBean) {
        this.mineBean = mineBean;
    }

    public AdapterOfYuE(Context context, MineBean mineBean) {
        this.mineBean = mineBean;
        this.context = context;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick(int type);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group and child counts read mineBean directly, so it and its lists must be non-null
        // whenever the list view asks.
        return mineBean.getData().get(groupPosition).getCube().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return mineBean.getData().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_divider, null);
        }
        // The listener is set on every bind so a recycled header reports the position it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGroupExpanded(groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list, null);
            holder.item_background_view = convertView.findViewById(R.id.item_background_view);
            holder.item_iv = (ImageView) convertView.findViewById(R.id.item_iv);
            holder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
            holder.item_tv_money = (TextView) convertView.findViewById(R.id.item_tv_money);
            holder.underline = convertView.findViewById(R.id.underline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setBackGround(groupPosition, childPosition, holder);
        // Status text is reset to red and hidden on every bind, so a recycled row shows it only
        // when its case below turns it on.
        holder.item_tv_money.setTextColor(Color.RED);
        holder.item_tv_money.setVisibility(View.INVISIBLE);
        switch (mineBean.getData().get(groupPosition).getCube().get(childPosition).getName()) {
            case "加油卡充值":
                holder.item_iv.setImageResource(R.drawable.jiayouka_list);
                break;
            case "提现":
                holder.item_iv.setImageResource(R.drawable.tixian_list);
                break;
            case "银行卡绑定认证":
                holder.item_iv.setImageResource(R.drawable.icon_bangding);
                holder.item_tv_money.setVisibility(View.VISIBLE);
                // A card flag of 0 or less shows 未认证 whatever bankStatus holds; with a card, a
                // negative bankStatus shows 审核不通过, 0 shows 待审核, and a positive value hides the
                // text. Example: flag 1 and bankStatus -1 gives 审核不通过.
                if (PrefGetter.getHaveBankCard()<=0){
                    holder.item_tv_money.setText("未认证");
                }else {
                    if (bankStatus<0){
                        holder.item_tv_money.setText("审核不通过");
                    }else if (bankStatus ==0){
                        holder.item_tv_money.setText("待审核");
                    }else if (bankStatus>0){
                        holder.item_tv_money.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case "支付密码设置":
                holder.item_tv_money.setVisibility(View.VISIBLE);
                holder.item_iv.setImageResource(R.drawable.mima_list);
                // 未设置 shows only while the pay-password flag is 0 or less; once a password is set
                // the text is hidden.
                if (PrefGetter.getIshavepaypassword()<=0){
                    holder.item_tv_money.setText("未设置");
                }else {
                    holder.item_tv_money.setVisibility(View.INVISIBLE);
                }
                break;
            case "运输":
                holder.item_iv.setImageResource(R.drawable.icon_fuwu);
                break;
            case "充值话费":
                holder.item_iv.setImageResource(R.drawable.huafei_list);
                break;
        }
        // Runs after the switch, so any name containing 中原通 gets the etc_list icon even if a case
        // above set another one.
        if (mineBean.getData().get(groupPosition).getCube().get(childPosition).getName().contains("中原通")){
            holder.item_iv.setImageResource(R.drawable.etc_list);
        }
        holder.item_tv.setText(mineBean.getData().get(groupPosition).getCube().get(childPosition).getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the type at click time; onClick is null until setOnClick is called.
                onClick.onClick(mineBean.getData().get(groupPosition).getCube().get(childPosition).getType());
            }
        });
        return convertView;
    }

    /**
     * Example with three rows: row 0 gets top-rounded corners and an underline, row 1 the body
     * background and an underline, row 2 bottom-rounded corners and no underline; a group of one
     * row gets all corners rounded and no underline.
     */
    private void setBackGround(int groupPosition, int childPosition, ViewHolder holder) {
        if (mineBean.getData().get(groupPosition).getCube().size() == 1) {
            holder.item_background_view.setBackgroundResource(R.drawable.cornerwhite_6dp);
            holder.underline.setVisibility(View.GONE);
        } else {
            if ((mineBean.getData().get(groupPosition).getCube().size() - 1) == childPosition) {
                holder.item_background_view.setBackgroundResource(R.drawable.cornerwhite_bottom_6dp);
                holder.underline.setVisibility(View.GONE);
            } else {
                if (childPosition == 0) {
                    holder.underline.setVisibility(View.VISIBLE);
                    holder.item_background_view.setBackgroundResource(R.drawable.cornerwhite_top_6dp);
                } else {
                    holder.item_background_view.setBackgroundResource(R.drawable.cornerwhite_body_6dp);
                    holder.underline.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    class ViewHolder {
        View item_background_view;
        ImageView item_iv;
        TextView item_tv, item_tv_money;
        View underline;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable through the list; taps reach each row's own listener set in
        // getChildView.
        return false;
    }

    private OnClick onClick;
}
