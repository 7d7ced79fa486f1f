/*
 * Builds the rows of a grouped menu from a MineBean: each group shows only a divider row, and each
 * child row gets an icon, a title and an optional amount chosen by its name string. The child's
 * name also decides what a tap does, either opening an activity with the adapter's context or
 * handing a two-element string array to the GetDatas callback set through setGetDatas. A single
 * money string set through setMoney is shared by every child row whose own money value is above
 * zero, and setting it redraws the list.
 */
package com.valsano.truckbroker.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.activity.AddressActivity;
import com.valsano.truckbroker.moudle.main.activity.CallBackActivity;
import com.valsano.truckbroker.moudle.main.activity.CarMsgShowActivity;
import com.valsano.truckbroker.moudle.main.activity.DIYActivity;
import com.valsano.truckbroker.moudle.main.activity.DriverActivity;
import com.valsano.truckbroker.moudle.main.activity.FeeActivity;
import com.valsano.truckbroker.moudle.main.activity.InvoiceActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageBankActivity;
import com.valsano.truckbroker.moudle.main.activity.PathActivity;
import com.valsano.truckbroker.moudle.main.activity.SettingActivity;
import com.valsano.truckbroker.moudle.main.activity.YuEActivity;
import com.valsano.truckbroker.moudle.main.bean.MineBean;

public class AdapterOfExpandListViewOfMine2 extends BaseExpandableListAdapter {
    /**
     * Source of all counts and row data; group and child positions index straight into getData()
     * and into each group's getCube() list.
     */
    private MineBean mineBean;
    private Context context;
    /**
     * Receiver for the phone and web actions; the dialog in call() checks it for null, while
     * showWebView() calls it directly, so it has to be set before that row is tapped.
     */
    public GetDatas getDatas;
    /**
     * Balance text shown in the amount label of rows with a positive money value; the same string
     * is used for each such row.
     */
    private String money;

    public void setGetDatas(GetDatas getDatas) {
        this.getDatas = getDatas;
    }

    public AdapterOfExpandListViewOfMine2(MineBean mineBean, Context context) {
        this.mineBean = mineBean;
        this.context = context;
    }

    public void setMoney(String money) {
        this.money = money;
        // Rows already on screen keep their old text until the list rebinds, so the change
        // triggers a redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.mineBean.getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.mineBean.getData().get(groupPosition).getCube().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Rows are bound by reading MineBean at the given positions, so no group or child object
        // is returned here.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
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
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_divider, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGroupExpanded(groupPosition);
            }
        });
        return convertView;
    }

    /**
     * Shared by group and child rows; only child rows fill its fields.
     */
    class ViewHolder {
        ImageView item_iv;
        TextView item_tv, item_tv_money;
        View underline;
        View item_background_view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_new, null);
            holder.item_background_view=convertView.findViewById(R.id.item_background_view);
            holder.item_iv = (ImageView) convertView.findViewById(R.id.item_iv);
            holder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
            holder.item_tv_money = (TextView) convertView.findViewById(R.id.item_tv_money);
            holder.underline = (View) convertView.findViewById(R.id.underline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is picked by name. A name with no case here clears the ImageView, so a
        // recycled row does not keep the image it showed before.
        switch (this.mineBean.getData().get(groupPosition).getCube().get(childPosition).getName()) {
            case "账单":
                holder.item_iv.setImageResource(R.drawable.zhangdan);
                break;
            case "余额管理":
                holder.item_iv.setImageResource(R.drawable.yue);
                break;
            case "常跑路线":
                holder.item_iv.setImageResource(R.drawable.luxian);
                break;
            case "地址管理":
                holder.item_iv.setImageResource(R.drawable.luxian);
                break;
            case "开票管理":
                holder.item_iv.setImageResource(R.drawable.kaipiao);
                break;
            case "客服电话":
                holder.item_iv.setImageResource(R.drawable.kehufuwu);
                break;
            case "意见反馈":
                holder.item_iv.setImageResource(R.drawable.icon_fankui);
                break;
            case "设置":
                holder.item_iv.setImageResource(R.drawable.shezhi);
                break;
            case "自助服务":
                holder.item_iv.setImageResource(R.drawable.zizhu);
                break;
            case "常见问题":
                holder.item_iv.setImageResource(R.drawable.changjianwenti);
                break;
            default:
                holder.item_iv.setImageDrawable(null);
                break;
        }


        // The amount label appears only when this entry's own money value is above zero, but its
        // text always comes from the shared money field.
        if(this.mineBean.getData().get(groupPosition).getCube().get(childPosition).getMoney()>0){
            holder.item_tv_money.setVisibility(View.VISIBLE);
        }else {
            holder.item_tv_money.setVisibility(View.GONE);

        }
        holder.item_tv_money.setText(money+"元");

        holder.item_tv.setText(this.mineBean.getData().get(groupPosition).getCube().get(childPosition).getName());
        // The name is read again at tap time from the current MineBean, so the action follows the
        // data at that moment rather than at bind time. Names with no case, including some that
        // have an icon above, do nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (AdapterOfExpandListViewOfMine2.this.mineBean.getData().get(groupPosition).getCube().get(childPosition).getName()) {
                    case "常跑路线":
                        context.startActivity(new Intent(context, PathActivity.class));
                        break;
                    case "客服电话":
                        call();
                        break;
                    case "自助服务":
                        context.startActivity(new Intent(context, DIYActivity.class));
                        break;
                    case "账单":
                        context.startActivity(new Intent(context, FeeActivity.class));
                        break;
                    case "余额管理":
                        context.startActivity(new Intent(context, YuEActivity.class));
                        break;
                    case "银行卡信息管理":
                        context.startActivity(new Intent(context, ManageBankActivity.class));
                        break;
                    case "车辆信息管理":
                        context.startActivity(new Intent(context, CarMsgShowActivity.class));
                        break;
                    case "司机信息管理":
                        context.startActivity(new Intent(context, DriverActivity.class));
                        break;
                    case "地址管理":
                        context.startActivity(new Intent(context, AddressActivity.class));
                        break;
                    case "开票管理":
                        context.startActivity(new Intent(context, InvoiceActivity.class));
                        break;
                    case "法律法规安全教育":
                        showWebView();
                        break;
                    case "意见反馈":
                        toCallBack();
                        break;
                    case "设置":
                        context.startActivity(new Intent(context, SettingActivity.class));
                        break;


                }
            }
        });
        // Backgrounds join a group's rows into one rounded card: a lone row gets all corners
        // rounded, and otherwise the first row gets the top corners, the last the bottom corners
        // and the rest a square body, with an underline on every row but the last. For three
        // children: 0 is top with line, 1 is body with line, 2 is bottom without line.
        if(this.mineBean.getData().get(groupPosition).getCube().size()!=1){
            if(childPosition==0){
                holder.item_background_view.setBackgroundResource(R.drawable.cornerwhite_top_6dp);
                holder.underline.setVisibility(View.VISIBLE);
            }
            else if(childPosition==this.mineBean.getData().get(groupPosition).getCube().size()-1){
                holder.item_background_view.setBackgroundResource(R.drawable.cornerwhite_bottom_6dp);
                holder.underline.setVisibility(View.GONE);
            }
            else {
                holder.item_background_view.setBackgroundResource(R.drawable.cornerwhite_body_6dp);
                holder.underline.setVisibility(View.VISIBLE);
            }
        }else {
            holder.item_background_view.setBackgroundResource(R.drawable.cornerwhite_6dp);
            holder.underline.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void toCallBack() {
        context.startActivity(new Intent(context, CallBackActivity.class));
    }

    private void showWebView() {
        // Hands the row's name with an empty second value to the host, which decides how to show
        // it.
        getDatas.getDatas(new String[]{"法律法规安全教育", ""});

    }

    //电话
    private void call() {
        // Asks for confirmation before dialing; only the positive button forwards anything, as the
        // pair of an action string and the number, to GetDatas.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String telNum = "0000-00000000";
        builder.setTitle("").setMessage("联系客服 " + telNum).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getDatas != null) {
                    getDatas.getDatas(new String[]{"打电话", telNum});
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Every child row uses the same item_list_new layout, so any recycled child view carries the
     * holder fields set in getChildView.
     */
    @Override
    public int getChildTypeCount() {
        return 1;
    }


}
