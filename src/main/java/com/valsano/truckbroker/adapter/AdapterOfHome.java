/*
 * Lists order-hall entries and keeps each visible row's posting age and expiry state current once
 * a second. The constructor drops orders whose unloading end time has passed, then starts a Timer
 * whose thread posts runnable to a Handler; runnable walks every ViewHolder that getView
 * registered in viewHolderSparseArray and passes it to setRemainTime. getView also wires the row
 * tap, which sends a logged-out user to the login screen and otherwise packs the order into a
 * Bundle for the detail screen. cancelRemainTime stops the timer, and startRefreshTime restarts
 * it.
 */
package com.valsano.truckbroker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderActivity2;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.moudle.main.bean.GetOrderHallListNewBean;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AdapterOfHome extends BaseAdapter {


    private Context context;
    private GetOrderHallListNewBean dataBean;


    /**
     * Built with the no-argument constructor, so posted work runs on the looper of the thread that
     * creates the adapter; the timer thread only posts and never touches views itself.
     */
    private Handler handler = new Handler();
    private Timer timer;
    /**
     * True while no timer is running; it starts true so the constructor's startRefreshTime call
     * goes through.
     */
    private boolean isCancel = true;
    /**
     * Holds the holders of rows whose orders were still open when bound, keyed by the bean's
     * hashCode; entries are only added here, and access is synchronized between getView and
     * runnable.
     */
    private SparseArray<ViewHolder> viewHolderSparseArray;


    public GetOrderHallListNewBean getDataBean() {
        return dataBean;
    }

    /**
     * Swaps in new data without the expiry filtering that the constructor applies.
     */
    public void setDataBean(GetOrderHallListNewBean dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    public AdapterOfHome(Context context, GetOrderHallListNewBean dataBean) {
        this.context = context;
              // Runs before the field is assigned and removes entries from the caller's list in
              // place.
              removeItems(dataBean);//移除剩余时间为0的对象


        this.dataBean = dataBean;

        viewHolderSparseArray = new SparseArray<>();
        startRefreshTime();
    }

    public void clear() {
        dataBean.getData().clear();
        notifyDataSetChanged();
    }


    /**
     * Walks by index and steps i back after each removal, so the element that shifts into that
     * slot is checked too: with A, B, C and A expired, A is removed at i=0, i drops to -1 and
     * returns to 0, and B is tested next. An end time of exactly now counts as expired (seconds <=
     * 0); an end time that cannot be parsed keeps the item.
     */
    private void removeItems(GetOrderHallListNewBean dataBean) {
        if (dataBean!=null&&dataBean.getData().size()>0) {
            for (int i = 0; i < dataBean.getData().size(); i++) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date endDate = null;
                try {
                    endDate = simpleDateFormat.parse(dataBean.getData().get(i).getUnloadingEndTime());

                    long diff = endDate.getTime() - System.currentTimeMillis();
                    long seconds = diff / 1000;
                    if (seconds <= 0) {
                        dataBean.getData().remove(i);
                        i--;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns early while a timer is already running. Otherwise it cancels any old Timer and makes
     * a new one, since a cancelled java.util.Timer cannot take new tasks; the task fires at once
     * and then every 1000 ms.
     */
    public  void startRefreshTime() {
        if (!isCancel) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        isCancel=false;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 0, 1000);

    }

    /**
     * Marks the timer as stopped so startRefreshTime may create a new one, and drops runnable
     * posts that are queued but have not yet run.
     */
    public void cancelRemainTime() {
        isCancel=true;
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacks(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each registered holder is refreshed with the bean it now holds, which fillData
            // resets on every bind, so a recycled holder reached under an older key shows its
            // current row.
            if (viewHolderSparseArray.size() == 0) return;
            synchronized (viewHolderSparseArray) {
                for (int i = 0; i < viewHolderSparseArray.size(); i++) {
                    int key = viewHolderSparseArray.keyAt(i);
                    ViewHolder viewHolder = viewHolderSparseArray.get(key);
                    setRemainTime(context, viewHolder.tvRemainTime, viewHolder.tv_pubTime, viewHolder.bean);

                }
            }
        }
    };

    /**
     * Parses the order's creation and unloading end times. While the end is still in the future,
     * it rewrites tv_pubTime as how long ago the order was created; once the end has passed, it
     * sets the ended text on tvRemainTime, hides that view and leaves tv_pubTime untouched. A
     * parse failure is printed and changes nothing else, but tvRemainTime has already been made
     * visible by then.
     */
    public static void setRemainTime(Context context,
                                     TextView tvRemainTime,
                                     TextView tv_pubTime,
                                     GetOrderHallListNewBean.DataBean bean) {

        if (bean != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date endDate = null;
            try {
                tvRemainTime.setVisibility(View.VISIBLE);


                endDate = simpleDateFormat.parse(bean.getUnloadingEndTime());
                Date beginDate = simpleDateFormat.parse(bean.getCreateTime());
                long diff = endDate.getTime() - System.currentTimeMillis();

                long posted = System.currentTimeMillis() - beginDate.getTime();
                long seconds = diff / 1000;
                long seconds2 = posted / 1000;
                if (seconds > 0) {
                    long second = seconds % 60;
                    long minute = seconds / 60 % 60;
                    long hour = seconds / 3600;

                    long second2 = seconds2 % 60;
                    int minute2 = (int) (seconds2 / 60 % 60);
                    int hour2 = (int) (seconds2 / 3600);

                    // Age uses the coarsest unit that fits. 45 days (hour2=1080) gives 1080/24/30
                    // = 1 month, 25 hours gives 1 day, 90 minutes gives 1 hour and 5 minutes gives
                    // 5 minutes; under a minute the previous text stays.
                    if (hour2 / 24 >= 1) {
                        if (hour2 / 24 >= 30) {
                            tv_pubTime.setText(hour2 / 24 / 30 + "月" + "前");
                        } else
                            tv_pubTime.setText(hour2 / 24 + "天" + "前");

                    } else if (hour2 / 24 < 1 && hour2 >= 1) {
                        tv_pubTime.setText(hour2 + "小时" + "前");
                    } else if (hour2 / 24 <= 1 && hour2 < 1 && minute2 > 0) {
                        tv_pubTime.setText(minute2 + "分钟" + "前");
                    }

                } else {
                    tvRemainTime.setText("抢单已结束");
                    tvRemainTime.setVisibility(View.GONE);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return dataBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        if (dataBean.getData() != null)
            return dataBean.getData().get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final GetOrderHallListNewBean.DataBean bean;
        if (dataBean != null && dataBean.getData().size() >= 1)
            bean = dataBean.getData().get(position);
        else
            bean = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_20190318, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is set on every bind and reads the order at position again when tapped, so
        // it reflects the list at tap time rather than at bind time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrefGetter.isLogin()) {
                    ToastUtils.showShort("您目前尚未登录，请先登录");
                    context.startActivity(new Intent(context, TestCodeLoginActivity.class));
                } else {

                    GetOrderHallListNewBean.DataBean bean = dataBean.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "homeFragment");
                    bundle.putString("name", bean.getFirstDescriptionOfGoods());
                    bundle.putString("weight", bean.getRemainingTonnage() + "");
                    bundle.putString("price", bean.getTotalMonetaryAmount() + "");
                    bundle.putString("company", "homeFragment");
                    bundle.putString("startLocation", "homeFragment");
                    bundle.putString("endLocation", "homeFragment");

                    // The grab-type label depends only on whether the unloading end time string is
                    // exactly "0"; the same label also goes into orderData.
                    String entrogType = "0".equals(dataBean.getData().get(position).getUnloadingEndTime()) ? "一口价摘牌":"竞价";
                    bundle.putString("grabType", entrogType);
                    bundle.putString("endGrobTime", dataBean.getData().get(position).getUnloadingEndTime() + "");
                    bundle.putString("endTransTime", "homeFragment");
                    bundle.putString("id", bean.getId() + "");
                    // Entries are positional: company name, consignor, consignee, a single space,
                    // grab type, price prefixed with the yuan sign, and the unloading end time.
                    bundle.putStringArray("orderData", new String[]{bean.getCompanyName(),//承运商名称
                            bean.getConsignorName(),//起点
                            bean.getConsigneeName(),//终点
                            " ",
                            entrogType,
                            "￥ " + bean.getTotalMonetaryAmount(),//总价格
                            bean.getUnloadingEndTime()//结束时间
                    });
                    bundle.putStringArray("remarks", new String[]{bean.getRemark()});
                    Intent intent = new Intent(context, DetailOfOrderActivity2.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });

        // fillData runs before the expiry check, so every row is filled and passed through
        // setRemainTime even when its order has ended; only open orders are registered for the
        // per-second refresh.
        viewHolder.fillData(dataBean.getData().get(position), position);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endDate = null;
        try {
            endDate = simpleDateFormat.parse(dataBean.getData().get(position).getUnloadingEndTime());
            long diff = endDate.getTime() - System.currentTimeMillis();
            long seconds = diff / 1000;
            // Open orders get black location text and the grab icon, and ended ones get grey text
            // and the over icon; both branches set these explicitly so recycled rows do not keep
            // the other state.
            if (seconds > 0) {
                synchronized (viewHolderSparseArray) {
                    viewHolderSparseArray.put(bean.hashCode(), viewHolder);
                }

                viewHolder.tvStartlocation.setTextColor(Color.BLACK);
                viewHolder.tvEndlocation.setTextColor(Color.BLACK);
                viewHolder.ivItemOfGrab.setBackgroundResource(R.mipmap.ic_grab_m);
                Drawable start = context.getResources().getDrawable(R.mipmap.ic_start_m);
                Drawable end = context.getResources().getDrawable(R.mipmap.ic_end_m);
            } else {

                viewHolder.ivItemOfGrab.setBackgroundResource(R.mipmap.ic_over_2m);
                Drawable start = context.getResources().getDrawable(R.mipmap.ic_end_2m);
                Drawable end = context.getResources().getDrawable(R.mipmap.ic_startpoint_2m);
                viewHolder.tvStartlocation.setTextColor(0xffb5b5b5);
                viewHolder.tvEndlocation.setTextColor(0xffb5b5b5);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return convertView;
    }

    /**
     * Caches the row's child views and the bean last bound to it, which runnable reads on each
     * tick.
     */
    class ViewHolder {
        GetOrderHallListNewBean.DataBean bean;
        TextView tv_cuohe;
        TextView tvStartlocation;
        TextView tv_pinzhuang;
        TextView tv_itemLength;
        TextView tv_pubTime,tv_remark;
        TextView tv_grabPrice;
        ImageView ivprice;
        TextView tvEndlocation;
        TextView tvItemKind;
        TextView tv_order_flag;
        TextView tvRemainTime;
        TextView divider;
        TextView tvItemOfHomeCommmany;
        TextView ivItemOfGrab;
        TextView tv_distance;
        TextView tvItemLength;

        ViewHolder(View convertView) {
            tv_pinzhuang = convertView.findViewById(R.id.tv_pinzhuang);
            tv_cuohe = convertView.findViewById(R.id.tv_cuohe);
            tvStartlocation = convertView.findViewById(R.id.tv_Startlocation);
            tv_order_flag = convertView.findViewById(R.id.tv_order_flag);
            tvEndlocation = convertView.findViewById(R.id.tv_Endlocation);
            tvItemLength = convertView.findViewById(R.id.tv_itemLength);
            tvItemKind = convertView.findViewById(R.id.tv_itemKind);
            tvRemainTime = convertView.findViewById(R.id.tv_remainTime);
            divider = convertView.findViewById(R.id.divider);
            tvItemOfHomeCommmany = convertView.findViewById(R.id.tv_itemOfHome_commmany);
            ivItemOfGrab = convertView.findViewById(R.id.iv_itemOfGrab);
            tv_distance = convertView.findViewById(R.id.tv_distance);
            tv_itemLength = convertView.findViewById(R.id.tv_itemLength);
            tv_remark = convertView.findViewById(R.id.tv_remark);
            tv_grabPrice = convertView.findViewById(R.id.tv_grabPrice);
            ivprice = convertView.findViewById(R.id.ivprice);
            tv_pubTime = convertView.findViewById(R.id.tv_pubTime);
        }

        /**
         * Binds one order. The matchmaking and carpool badges show when their flags are above
         * zero, and the remark is hidden when empty or equal to 暂无. The price icon is set only for
         * unit types 1 and 2, so other types keep whatever icon the reused view had.
         */
        @SuppressLint({"SetTextI18n"})
        void fillData(GetOrderHallListNewBean.DataBean bean,int position) {
            this.bean = bean;
            if (bean.getIsMatchmakingTransaction() > 0) {
                tv_cuohe.setVisibility(View.VISIBLE);
            } else {
                tv_cuohe.setVisibility(View.INVISIBLE);
            }

            tvItemOfHomeCommmany.setText(bean.getCompanyName());

            tv_distance.setText("运程约：" + bean.getMileage() + "km");

            String vehicleLWRequire = "";
            if (EmptyUtils.isEmpty(bean.getVehicleLWRequire())) {
                tv_itemLength.setVisibility(View.GONE);

            } else {
                vehicleLWRequire = bean.getVehicleLWRequire();
                tv_itemLength.setVisibility(View.VISIBLE);
                tv_itemLength.setText(bean.getVehicleLWRequire() + "");

            }
            // Shows the length requirement (empty when absent) and the vehicle requirement name,
            // separated by two spaces, even when the length view is hidden.
            divider.setText(vehicleLWRequire + "  " + bean.getVehicleRequireName());

            tvStartlocation.setText(AppUtils.subConsignName(bean.getConsignorName()));

            String remainingTonnage = bean.getRemainingTonnage();
            tvItemKind.setText(bean.getFirstDescriptionOfGoods() + " " + AppUtils.removeDot(remainingTonnage) + "吨");
            tvEndlocation.setText(AppUtils.subConsignName(bean.getConsigneeName())+"");
            tv_grabPrice.setText(AppUtils.removeDot(bean.getUnitPrice()) + bean.getUnitTypeName());
            // Set before setRemainTime, which may replace it with the ended text and hide the
            // view.
            tvRemainTime.setText("装货时间："+bean.getLoadingTime());
            if (bean.getUnitType() == 2) {
                ivprice.setImageResource(R.mipmap.ic_price_car4);
            }
            if (bean.getUnitType() == 1) {
                ivprice.setImageResource(R.mipmap.ic_price_4);
            }
            if (EmptyUtils.isEmpty(bean.getRemark())) {
                tv_remark.setVisibility(View.GONE);
            } else {
                tv_remark.setVisibility(View.VISIBLE);
            }
            tv_remark.setText(bean.getRemark()+"");

            if ("暂无".equals(bean.getRemark())) {
                tv_remark.setVisibility(View.GONE);
            }
            tvEndlocation.setText(AppUtils.subConsignName(bean.getConsigneeName())+"");
            setRemainTime(context, tvRemainTime, tv_pubTime, this.bean);

            // Turns the order number into a date label. After "ON" is removed, characters 4-5 are
            // the month, 6-7 the day and the rest the serial, so at least 8 characters are needed.
            // For ON2019031807 the pieces are 03, 18 and 07, each passed through
            // AppUtils.saveValidNumber before being joined with the month, day and order-number
            // words.
            String givenName = bean.getOrderNumber();

            if (!EmptyUtils.isEmpty(givenName)) {
                if (givenName.contains("ON")) {
                    givenName = givenName.replace("ON", "");
                }
            }
            String month = null;
            String day = null;
            String second = null;
            if (!EmptyUtils.isEmpty(givenName)) {
                month = givenName.substring(4, 6);
                day = givenName.substring(6, 8);
                second = givenName.substring(8, givenName.length());
            }
            if (!EmptyUtils.isEmpty(givenName)) {
                givenName = AppUtils.saveValidNumber(month) + "  月  " + AppUtils.saveValidNumber(day) + "  日  " + AppUtils.saveValidNumber(second)
                        + "  号单";
            }
            // The three number parts are drawn at twice the size: from the start to 月, between 月
            // and 日, and between 日 and 号. The bounds come from indexOf, so the label must contain
            // all three characters.
            SpannableStringBuilder span = new SpannableStringBuilder(givenName);
            span.setSpan(new RelativeSizeSpan(2f), 0, givenName.indexOf("月"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(2f), givenName.indexOf("月") + 1, givenName.indexOf("日"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(2f), givenName.indexOf("日") + 1, givenName.indexOf("号"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_order_flag.setText(span);

            // Rows cycle through three tag backgrounds: positions 0, 3, 6 get the first, 1, 4, 7
            // the second, and 2, 5, 8 the third.
            int flag = position % 3;
            switch (flag) {
                case 0:
                    tv_order_flag.setBackgroundResource(R.drawable.biaoqian00b8d4);
                    break;
                case 1:
                    tv_order_flag.setBackgroundResource(R.drawable.biaoqian00bfa5);
                    break;
                case 2:
                    tv_order_flag.setBackgroundResource(R.drawable.biaoqianff7043);
                    break;
            }
            if (bean.getIsAllowCarpool() > 0) {
                tv_pinzhuang.setVisibility(View.VISIBLE);
            } else {
                tv_pinzhuang.setVisibility(View.GONE);
            }
        }
    }
}
