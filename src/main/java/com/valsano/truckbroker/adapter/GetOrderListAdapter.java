/*
 * Binds a fetched order list to rows that show the goods name, the shipper-to-receiver route, the
 * gross weight and a status label, and lets the user withdraw or open an order. getView fills a
 * recycled row through its ViewHolder and shows the withdraw button only for orders whose status
 * is below 1. A tap on the detail view goes to the ObtainPosition callback with the row position.
 * A tap on the withdraw button opens showupDialog; on confirm it checks the status again and calls
 * the CancelOrder service. On success it removes the order from the bean's data list and refreshes
 * the rows. The adapter changes the same bean passed to its constructor, so the caller sees the
 * removal.
 */
package com.valsano.truckbroker.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.ObtainPosition;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;

public class GetOrderListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller; cancelled orders are removed from its data list in place.
     */
    private GetOrderListBean getOrderListBean;
    /**
     * Receives detail taps and must be set through setObtainPosition before any detail view is
     * tapped, because the click handler calls it without a null check.
     */
    public ObtainPosition obtainPosition;

    public void setObtainPosition(ObtainPosition obtainPosition) {
        this.obtainPosition = obtainPosition;
    }

    public GetOrderListAdapter(Context context, GetOrderListBean getOrderListBean) {
        this.context = context;
        this.getOrderListBean = getOrderListBean;
    }

    @Override
    public int getCount() {
        // A null bean yields zero rows, so the list can be attached before any data arrives.
        if (getOrderListBean == null || getOrderListBean.getData().size() == 0) {
            return 0;
        }
        return getOrderListBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return getOrderListBean.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View inflate;
        ViewHolder viewHolder;
        GetOrderListBean.DataBean dataBean = getOrderListBean.getData().get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflate = LayoutInflater.from(context).inflate(R.layout.item_maganerecord_allgoods, null);
            viewHolder.tvName = inflate.findViewById(R.id.itemManageName);
            viewHolder.tvWeight = inflate.findViewById(R.id.itemManageWeight);
            viewHolder.tvDetail = inflate.findViewById(R.id.itemManageDetail);
            viewHolder.tvTime = inflate.findViewById(R.id.itemManageTime);
            viewHolder.from = inflate.findViewById(R.id.from);
            viewHolder.tvState = inflate.findViewById(R.id.itemManageState);
            viewHolder.tvBack = inflate.findViewById(R.id.itemManageBack);
            // The withdraw label is the same for every row, so it is set once when the row is
            // first inflated rather than on each bind.
            viewHolder.tvBack.setText("撤回订单");
            inflate.setTag(viewHolder);
        } else {
            inflate = convertView;
            viewHolder = (ViewHolder) inflate.getTag();

        }
        // Recycled rows must reflect the current order's status as well
        if (dataBean.getStatus() >= 1) {
            viewHolder.tvBack.setBackgroundResource(R.drawable.uncancel);
            // INVISIBLE rather than GONE keeps the button's space, so rows keep one layout
            // whatever their status.
            viewHolder.tvBack.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvBack.setVisibility(View.VISIBLE);
            viewHolder.tvBack.setBackgroundResource(R.drawable.cancelorder);
            viewHolder.tvBack.setTextColor(Color.BLACK);
        }
        viewHolder.tvName.setText(dataBean.getFirstDescriptionOfGoods());
        String consignName = AppUtils.subConsignName(dataBean.getConsignorName());
        String consignName1 = AppUtils.subConsignName(dataBean.getConsigneeName());
        // Both party names are shortened by AppUtils.subConsignName and joined with an arrow to
        // form the route line.
        viewHolder.from.setText(consignName+"  →  "+consignName1);
        viewHolder.tvName.setText(dataBean.getFirstDescriptionOfGoods());
        viewHolder.tvWeight.setText(dataBean.getFirstGoodsItemGrossWeight() + "吨");
        // Labels are indexed by order status, from 0 through 6.
        String[] strings = {"待抢单", "已抢单", "待装货", "待卸货", "已卸货", "待确认付款", "已付款"};
        int status = dataBean.getStatus();
        // Statuses above 6 share the last label; for example, status 9 is clamped to 6 and shows
        // the seventh entry.
        if (dataBean.getStatus() > 6)
            status = 6;
        viewHolder.tvState.setText(strings[status]);
        viewHolder.tvBack.setClickable(true);
        // The listener is set again on every bind, so a recycled row always acts on the position
        // it currently shows.
        viewHolder.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showupDialog(position, "是否撤销订单？", "确定", "取消");
            }
        });
        viewHolder.tvWeight = inflate.findViewById(R.id.itemManageWeight);
        viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obtainPosition.getPosition(position);
            }
        });
        return inflate;
    }

    public void showupDialog(final int position, String title, String ok, String cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final Map<String, String> map = new HashMap<>();
        // The request parameters are built when the dialog opens: the id of the order at this
        // position and the stored user id, each turned into a string by appending an empty string.
        map.put("orderId", getOrderListBean.getData().get(position).getId() + "");
        map.put("userId", PrefGetter.getUserId() + "");
        builder.setTitle("")
                .setMessage(title + "")
                .setPositiveButton(ok + "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only orders with a status below 1 reach the cancel service; others only
                        // get a toast. The context is cast to BaseActivity for the progress
                        // binding, so the adapter must be built with a BaseActivity context or
                        // confirming throws ClassCastException.
                        if (getOrderListBean.getData().get(position).getStatus() < 1)
                            RetrofitProvider.getService(MainService.class).CancelOrder(map)
                                    .compose(RxProgress.bindToLifecycle(((BaseActivity) context), "正在撤销"))
                                    .subscribe(new BaseObserver<BaseBean>() {
                                        @Override
                                        public void onSuccess(BaseBean baseBean) {
                                            ToastUtils.showNormal(baseBean.getMsg() + "");
                                            // Removing by position and then notifying rebinds
                                            // every row, so the listeners of later rows pick up
                                            // their shifted positions.
                                            getOrderListBean.getData().remove(position);
                                            notifyDataSetChanged();
                                        }
                                    });
                        else ToastUtils.showShort("此单已不能撤销");
                    }
                })
                .setNegativeButton(cancel + "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Holds the row's views in the row's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tvName;
        TextView tvWeight;
        TextView tvDetail;
        TextView tvState;
        TextView tvTime, from;
        TextView tvBack;

    }
}
