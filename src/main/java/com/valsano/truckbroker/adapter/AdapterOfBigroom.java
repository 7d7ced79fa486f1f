/*
 * Binds order-hall entries to list rows and keeps a live countdown to each entry's unloading end
 * time on screen. The constructor starts a java.util.Timer that fires every second on its own
 * thread and posts a runnable to a Handler, so the text updates run on the thread that created the
 * adapter. getView fills a ViewHolder and, when the deadline is still ahead, registers it in a
 * shared SparseArray; the runnable walks that array and calls the static setRemainTime for each
 * holder's current bean. cancelRemainTime stops the timer and drops pending posts, and
 * startRefreshTime restarts it only after a cancel.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderActivity2;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.moudle.main.bean.GetOrderHallListBean;
import com.valsano.truckbroker.utils.PrefGetter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AdapterOfBigroom extends BaseAdapter {
    private Context context;

    private GetOrderHallListBean dataBean;
    private Timer                timer;
    /**
     * Starts true so the constructor's startRefreshTime call passes its guard; it is false while a
     * timer runs, which makes repeated startRefreshTime calls do nothing.
     */
    private boolean              isCancel = true;

    /**
     * Holders keyed by their bean's hashCode, guarded by synchronizing on the array itself because
     * getView and the runnable both touch it. A recycled holder stays under its old key, but its
     * bean field follows fillData, so a tick always formats the row's current item.
     */
    private SparseArray<ViewHolder> viewHolderSparseArray;
    /**
     * Created with no looper argument, so it binds to the constructing thread's looper, and posts
     * from the timer thread run there.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Early exit when nothing is registered, so idle ticks skip the lock.
            if (viewHolderSparseArray.size() == 0) {
                return;
            }
            synchronized (viewHolderSparseArray) {
                for (int i = 0; i < viewHolderSparseArray.size(); i++) {
                    int key = viewHolderSparseArray.keyAt(i);
                    ViewHolder viewHolder = viewHolderSparseArray.get(key);
                    AdapterOfBigroom.setRemainTime(context, viewHolder.tvRemainTime, viewHolder.bean);
                }
            }
        }
    };

    public AdapterOfBigroom(Context context, GetOrderHallListBean response) {
        this.context = context;
        this.dataBean = response;
        viewHolderSparseArray = new SparseArray<>();
        // The countdown starts at construction; callers pair it with cancelRemainTime when the
        // list goes away, since the timer thread keeps posting otherwise.
        startRefreshTime();
    }

    public void startRefreshTime() {
        if (!isCancel) return;
        // A Timer cannot be rescheduled after cancel, so a fresh one is created each time.
        if (timer != null) {
            timer.cancel();
        }
        isCancel = false;
        timer = new Timer();
        // Delay 0 and period 1000 ms: the first tick runs at once, then one runs every second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 0, 1000);
    }

    public void cancelRemainTime() {
        isCancel = true;
        if (timer != null) {
            timer.cancel();
        }
        // Removes a tick the timer already posted but the handler has not run yet.
        handler.removeCallbacks(runnable);
    }

    /**
     * Parses the end time with pattern yyyy-MM-dd HH:mm:ss in the default time zone and splits the
     * remaining whole seconds into hours, minutes and seconds. Days appear only when hour / 24 >
     * 1, i.e. from 48 hours: 90061 s gives hour 25, shown as 25 hours 1 minute 1 second; 180000 s
     * gives hour 50, shown as 2 days 2 hours. At or past the deadline it shows the ended text; an
     * unparseable time leaves the view unchanged.
     */
    public static void setRemainTime(Context context, TextView remainTimeTv, GetOrderHallListBean.DataBean dataBean) {
        if (dataBean != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = formatter.parse(dataBean.getUnloadingEndTime());
                // Integer division truncates, so less than one second left gives 0 and counts as
                // ended.
                long interval = (date.getTime() - System.currentTimeMillis()) / 1000;
                if (interval > 0) {
                    long second = interval % 60;
                    long minute = (interval / 60) % 60;
                    long hour = interval / 3600;
                    if (hour / 24 > 1) {
                        remainTimeTv.setText("还有" + hour / 24 + "天" + hour % 24 + "小时" + minute + "分钟" + second + "秒截止");
                    } else {
                        remainTimeTv.setText("还有" + hour + "小时" + minute + "分钟" + second + "秒截止");
                    }
                } else {
                    remainTimeTv.setText("抢单结束");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {

        if (dataBean.getData().size() > 0) {
            return dataBean.getData().size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        if (dataBean.getData() != null) {
            return dataBean.getData().get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetOrderHallListBean.DataBean bean;
        // Returning null for an empty list matches getCount returning 0, so no row is requested in
        // that case.
        if (dataBean != null && dataBean.getData().size() >= 1) {
            bean = dataBean.getData().get(position);
            final ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The listener is rebound on every call so a recycled row opens the item at its
            // current position. Logged-out users go to the code-login screen instead of the
            // details.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!PrefGetter.isLogin()) {
                        context.startActivity(new Intent(context, TestCodeLoginActivity.class));//到验证码登录页面
                    } else {
                        GetOrderHallListBean.DataBean bean = dataBean.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "homeFragment");//显示订单来自于首页
                        bundle.putString("name", bean.getFirstDescriptionOfGoods());//货物种类
                        bundle.putString("weight", "" + bean.getFirstGoodsItemGrossWeight());//货物重量
                        bundle.putString("price", "" + bean.getTotalMonetaryAmount());//价格
                        bundle.putString("company", "homeFragment");
                        bundle.putString("startLocation", "homeFragment");
                        bundle.putString("endLocation", "homeFragment");
                        // The label compares the unloading end time string with "0"; any other
                        // value gives the bidding label.
                        String grabType = "0".equals(bean.getUnloadingEndTime()) ? "一口价摘牌" : "竞价";
                        bundle.putString("grabType", "" + grabType);//抢单类型
                        bundle.putString("endGrobTime", "" + bean.getUnloadingEndTime());//抢单截至时间
                        bundle.putString("endTransTime", "homeFragment");
                        bundle.putString("id", "" + bean.getId());
                        // Positional array passed to the details screen: company, consignor,
                        // consignee, a blank slot, grab type, price with a yuan sign, end time.
                        bundle.putStringArray("orderData", new String[]{bean.getCompanyName(),
                                bean.getConsignorName(), bean.getConsigneeName(),
                                " ", "" + grabType, "￥ " + bean.getTotalMonetaryAmount(), bean.getUnloadingEndTime()});
                        bundle.putStringArray("remarks", new String[]{bean.getRemark()});

                        Intent intent = new Intent(context, DetailOfOrderActivity2.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });


            holder.fillData(dataBean.getData().get(position));

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The holder is registered for ticking only if the deadline was still ahead at
                // bind time; rows already past it keep the text fillData set.
                Date date = formatter.parse(bean.getUnloadingEndTime());
                long interval = (date.getTime() - System.currentTimeMillis()) / 1000;
                if (interval > 0) {
                    synchronized (viewHolderSparseArray) {
                        viewHolderSparseArray.put(bean.hashCode(), holder);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return convertView;
        } else {
            return null;
        }

    }

    /**
     * Caches a row's views once per inflated row. fillData records the bean the timer will format
     * and renders the first countdown immediately, so the row is not blank until the next tick.
     */
    class ViewHolder {
        TextView tvStartlocation, tvEndlocation, tvItemLength, tvItemKind, tvRemainTime, divider,
                tvItemOfHomeCommmany,ivItemOfGrab;
        GetOrderHallListBean.DataBean bean;

        ViewHolder(View convertView) {
            tvStartlocation = (TextView) convertView.findViewById(R.id.tv_Startlocation);
            tvEndlocation = (TextView) convertView.findViewById(R.id.tv_Endlocation);
            tvItemLength = (TextView) convertView.findViewById(R.id.tv_itemLength);
            tvItemKind = (TextView) convertView.findViewById(R.id.tv_itemKind);
            tvRemainTime = (TextView) convertView.findViewById(R.id.tv_remainTime);
            divider = (TextView) convertView.findViewById(R.id.divider);
            tvItemOfHomeCommmany = (TextView) convertView.findViewById(R.id.tv_itemOfHome_commmany);
            ivItemOfGrab = (TextView) convertView.findViewById(R.id.iv_itemOfGrab);
        }

        void fillData(GetOrderHallListBean.DataBean dataBean) {
            this.bean = dataBean;
            tvItemOfHomeCommmany.setText(dataBean.getCompanyName());
            tvStartlocation.setText(dataBean.getConsignorName());
            tvItemKind.setText(dataBean.getFirstDescriptionOfGoods() + dataBean.getFirstGoodsItemGrossWeight() + "吨");
            tvEndlocation.setText("" + dataBean.getConsigneeName());
            AdapterOfBigroom.setRemainTime(context, tvRemainTime, this.bean);
        }
    }
}
