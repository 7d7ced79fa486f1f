/*
 * Builds a settings-style menu from InformationBean entries, each either a divider caption or a
 * tappable row with an icon, text and an optional amount. A tap on a row needs a login and a
 * non-empty stored user id; otherwise it opens the login screen. When logged in, a tap is routed
 * by the row's text to an activity, to the customer-service dialog, or to a request sent through
 * the GetDatas callback. The amount lives on the first entry, is set through setMoney and starts
 * at "0". Requests reach the host as a string array whose first element names the action.
 */
package com.valsano.truckbroker.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.activity.AddressActivity;
import com.valsano.truckbroker.moudle.main.activity.CarMsgShowActivity;
import com.valsano.truckbroker.moudle.main.activity.DIYActivity;
import com.valsano.truckbroker.moudle.main.activity.DriverActivity;
import com.valsano.truckbroker.moudle.main.activity.FeeActivity;
import com.valsano.truckbroker.moudle.main.activity.InvoiceActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageBankActivity;
import com.valsano.truckbroker.moudle.main.activity.PayActivity;
import com.valsano.truckbroker.moudle.main.activity.SettingActivity;
import com.valsano.truckbroker.moudle.main.activity.YuEActivity;
import com.valsano.truckbroker.moudle.main.bean.InformationBean;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;

import java.util.ArrayList;

public class MineAdapter extends BaseAdapter {


    /**
     * Entry 0 carries the money value, so the list must hold at least one entry before
     * construction.
     */
    private ArrayList<InformationBean> list;
    private Context context;
    /**
     * Handles actions the adapter does not carry out itself; it must be set through setGetString
     * before the legal-education or customer-service rows are used.
     */
    public GetDatas getDatas;
    Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    public void setGetString(GetDatas getDatas) {
        this.getDatas = getDatas;
    }

    public MineAdapter(ArrayList<InformationBean> list, Context context) {
        this.list = list;
        // Runs before context is assigned; setMoney only touches the list and notifies, so this
        // order works.
        this.setMoney("0");
        this.context = context;
    }

    public void setMoney(String money) {
        // Always writes entry 0, whatever kind of row it is, then redraws so the amount appears.
        this.list.get(0).setMoney(money);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No view recycling: each call inflates a new divider or menu row and ignores convertView.
        View view = null;
        if (list.get(position).isNeedSpace()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_divider, null);
            ((TextView) view.findViewById(R.id.item_tv_divider)).setText(list.get(position)
                    .getItemText() + "");
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_list, null);
            ImageView imageView = view.findViewById(R.id.item_iv);
            TextView textView = view.findViewById(R.id.item_tv);
            TextView tvMoney = view.findViewById(R.id.item_tv_money);
            textView.setText(list.get(position).getItemText() + "");
            imageView.setImageResource(list.get(position).getItemImage());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A missing or empty user id counts as logged out, even when the login flag is
                    // set.
                    if (!PrefGetter.isLogin() || PrefGetter.getUserId() == null || "".equals(PrefGetter.getUserId())) {
                        ToastUtils.showNormal("您目前尚未登录，请先登录");
                        context.startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }
                    String text = list.get(position).getItemText();
                    // A String switch compares with equals, and a text with no matching case makes
                    // the tap do nothing.
                    switch (text) {
                        case "账单":
                            context.startActivity(new Intent(context, FeeActivity.class));
                            break;
                        case "发票信息管理":
                            context.startActivity(new Intent(context, InvoiceActivity.class));
                            break;
                        case "地址信息管理":
                            context.startActivity(new Intent(context, AddressActivity.class));
                            break;
                        case "司机信息管理":
                            context.startActivity(new Intent(context, DriverActivity.class));
                            break;
                        case "车辆信息管理":
                            Intent intent = new Intent(context, CarMsgShowActivity.class);
                            context.startActivity(intent);
                            break;
                        case "银行卡信息管理":
                            context.startActivity(new Intent(context, ManageBankActivity.class));
                            break;
                        case "余额管理":
                            context.startActivity(new Intent(context, YuEActivity.class));
                            break;
                        // Both support entries open the same call dialog.
                        case "客户服务":
                            call();
                            break;
                        case "常见问题":
                            call();
                            break;
                        case "自助服务":
                            context.startActivity(new Intent(context, DIYActivity.class));
                            break;
                        case "设置":
                            context.startActivity(new Intent(context, SettingActivity.class));
                            break;

                        case "法律法规安全教育":
                            showWebView();
                            break;
                    }
                }
            });
            // The amount is hidden when EmptyUtils reports it empty; INVISIBLE keeps its space, so
            // rows with and without an amount line up.
            if (!EmptyUtils.isEmpty(list.get(position).getMoney())) {
                tvMoney.setVisibility(View.VISIBLE);
                tvMoney.setText(list.get(position).getMoney() + "元");
            } else tvMoney.setVisibility(View.INVISIBLE);
        }

        return view;
    }
    private void toPayActivity() {
        context.startActivity(new Intent(context, PayActivity.class));
    }

    private void showWebView() {
        // Only asks the host to show the page: the array holds the item's label and an empty
        // second value.
        getDatas.getDatas(new String[]{"法律法规安全教育", ""});
    }

    public class ViewHolder {
        private TextView tv;
        private TextView item_tv_money;
        private ImageView iv;

    }

    /**
     * Confirming does not dial here. It passes a two-element array with the dial action and the
     * number to getDatas for the host to act on, while cancel just dismisses.
     */
    private void call() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("")
                .setMessage("联系客服 010-12345678")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getDatas.getDatas(new String[]{"打电话", "010-12345678"});
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

}
