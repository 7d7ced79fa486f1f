/*
 * Feeds a list view with carry-order rows, each a GetCarryOrderListBean.DataBean whose first task
 * vehicle supplies the order number, tonnage, load and unload times, plate and settlement state.
 * The row list is shared: both the two-argument constructor and setGrabBigRoomBean make
 * grabBigRoomBean's data the dataBeanList field, so appended pages, clear() and removals from the
 * cancel dialog all act on one list. getView binds each row and sends taps either to the GetDatas
 * callback, which must be set first, or to BackMoneyActivity. showupDialog posts a cancel request
 * and drops the row when the server result is not "0".
 */
package com.valsano.truckbroker.adapter;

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
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.BackMoneyActivity;
import com.valsano.truckbroker.moudle.main.bean.ChannelBean;
import com.valsano.truckbroker.moudle.main.bean.GetCarryOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterOfManageRecordList extends BaseAdapter {

    /**
     * Backing list for rows; grabBigRoomBean's data is pointed at this same list, so changes made
     * through either show up in getCount and getView.
     */
    public List<GetCarryOrderListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Null until the two-argument constructor or setGrabBigRoomBean runs; getItem, getView and
     * clear dereference it without a check.
     */
    public GetCarryOrderListBean grabBigRoomBean;
    private Context context;
    /**
     * Receives row taps from getView; must be set before the first tap on a row that has a
     * vehicle.
     */
    public GetDatas getDatas;

    public void setGetDatas(GetDatas getDatas) {
        this.getDatas = getDatas;
    }

    public GetCarryOrderListBean getGrabBigRoomBean() {
        return grabBigRoomBean;
    }

    /**
     * Appends another page rather than replacing: a null field is first created, and given
     * dataBeanList when it has no data, then grabBigRoomBean2's items go on the end and the list
     * refreshes. A first page of 10 followed by a second of 10 gives getCount 20.
     */
    public void setGrabBigRoomBean(GetCarryOrderListBean grabBigRoomBean2) {
        if (this.grabBigRoomBean == null) {
            grabBigRoomBean = new GetCarryOrderListBean();
        }

        if (grabBigRoomBean.getData() == null) {
            grabBigRoomBean.setData(dataBeanList);
        }
        // grabBigRoomBean2 must carry non-null data, since its list is passed straight to addAll.
        this.grabBigRoomBean.getData().addAll(grabBigRoomBean2.getData());
        AdapterOfManageRecordList.this.notifyDataSetChanged();

    }

    public GetDatas getGetDatas() {
        return getDatas;
    }

    public AdapterOfManageRecordList(Context context) {
        this.context = context;
    }

    /**
     * The passed bean is not kept: a fresh wrapper is built over dataBeanList and the given rows
     * are copied into it, so later additions or removals on the caller's list do not reach the
     * adapter.
     */
    public AdapterOfManageRecordList(Context context, GetCarryOrderListBean grabBigRoomBean) {
        this.context = context;
        this.grabBigRoomBean = new GetCarryOrderListBean();
        this.grabBigRoomBean.setData(dataBeanList);
        dataBeanList.addAll(grabBigRoomBean.getData());

    }

    /**
     * Empties the shared list in place, so dataBeanList is emptied too; expects grabBigRoomBean to
     * be set already.
     */
    public void clear() {
        grabBigRoomBean.getData().clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // Returns 0 when built with only a Context and before any page has been set.
        if (grabBigRoomBean != null && grabBigRoomBean.getData() != null) {
            return grabBigRoomBean.getData().size();
        }
        return 0;

    }

    @Override
    public Object getItem(int position) {
        return grabBigRoomBean.getData().get(position);

    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    /**
     * Builds or recycles a row, then fills every field from its DataBean; several visibilities are
     * set by one rule and later overridden by another, so the order of the blocks below decides
     * what shows.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final GetCarryOrderListBean.DataBean dataBean = grabBigRoomBean.getData().get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout root's layout parameters are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_maganerecord_allgoods_new, null);
            viewHolder.dot = convertView.findViewById(R.id.dot);
            viewHolder.tvName = convertView.findViewById(R.id.itemManageName);
            viewHolder.tv_carKindName = convertView.findViewById(R.id.tv_carKindName);
            viewHolder.tv_carKind = convertView.findViewById(R.id.tv_carKind);
            viewHolder.tvDetail = convertView.findViewById(R.id.itemManageDetail);
            viewHolder.tvTime = convertView.findViewById(R.id.itemManageTime);
            // tvState and itemManageState both look up R.id.itemManageState, so they hold the same
            // view and whichever text is set last wins.
            viewHolder.tvState = convertView.findViewById(R.id.itemManageState);
            viewHolder.tvBack = convertView.findViewById(R.id.itemManageBack);
            viewHolder.itemManageYMD = convertView.findViewById(R.id.itemManageYMD);
            viewHolder.noOfOeder = convertView.findViewById(R.id.ordersNum);
            viewHolder.tv_periodofload = convertView.findViewById(R.id.tv_periodofload);
            viewHolder.tv_periodofload2 = convertView.findViewById(R.id.tv_periodofload2);
            viewHolder.tv_periodofunload = convertView.findViewById(R.id.tv_periodofunload);
            viewHolder.itemManageLength = convertView.findViewById(R.id.itemManageLength);
            viewHolder.from = convertView.findViewById(R.id.from);
            viewHolder.to = convertView.findViewById(R.id.to);
            viewHolder.tvWeight = convertView.findViewById(R.id.itemManageWeight);
            viewHolder.tv_pricenum = convertView.findViewById(R.id.tv_pricenum);
            viewHolder.tv_every = convertView.findViewById(R.id.tv_every);
            viewHolder.tv_ton = convertView.findViewById(R.id.tv_ton);
            viewHolder.layout_unload_time = convertView.findViewById(R.id.layout_unload_time);
            viewHolder.iv_jinggao = (ImageView) convertView.findViewById(R.id.iv_jinggao);
            viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.iv_status = (ImageView) convertView.findViewById(R.id.iv_status);
            viewHolder.iv_carpool = convertView.findViewById(R.id.iv_carpool);
            viewHolder.layout_load = convertView.findViewById(R.id.layout_load);
            viewHolder.itemManageState = convertView.findViewById(R.id.itemManageState);
            viewHolder.tv_request_back_money = convertView.findViewById(R.id.tv_request_back_money);
            viewHolder.tv_status_back_money = convertView.findViewById(R.id.tv_status_back_money);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(dataBean.getFirstDescriptionOfGoods());

        if (dataBean.getTaskVehicle() != null) {

            if (dataBean.getTaskVehicle().size() > 1) {

            }
        }
        viewHolder.from.setText("" + AppUtils.subConsignName(dataBean.getConsignorName()));
        viewHolder.to.setText("" + AppUtils.subConsignName(dataBean.getConsigneeName()));
        viewHolder.tv_periodofload.setText("" + dataBean.getLoadingTime());
        viewHolder.itemManageYMD.setText(dataBean.getCreateTime());

        // Status labels indexed by taskStep + 1: taskStep -1 picks index 0 and taskStep 4 picks
        // index 5; the guard below skips steps outside -1..4, leaving a recycled row's previous
        // text in place.
        String[] couldCancel = {"已作废", "待确认", "待装货", "待卸货", "待卸货", "卸货完成"};
        Map<String, String> addMap = new HashMap<>();
        addMap.put("id", dataBean.getGId() + "");
        addMap.put("orderid", dataBean.getOrderId() + "");
        if (dataBean.getTaskStep() + 1 <= 5 && dataBean.getTaskStep() + 1 >= 0) {
            viewHolder.tvState.setText("" + couldCancel[dataBean.getTaskStep() + 1]);
            viewHolder.itemManageState.setText("" + couldCancel[dataBean.getTaskStep() + 1]);
        }

        // Steps below 4 hide the unload-time block; from step 4 on, the label is replaced by a
        // settled or unsettled text chosen by the first vehicle's pStatus, which requires
        // getTaskVehicle() to hold at least one entry.
        if (dataBean.getTaskStep() < 4) {
            viewHolder.layout_unload_time.setVisibility(View.GONE);
            viewHolder.itemManageState.setBackgroundResource(R.drawable.topright_bottomleft);
        } else {//卸货完成
            viewHolder.layout_unload_time.setVisibility(View.VISIBLE);
            viewHolder.itemManageState.setBackgroundResource(R.drawable.topright_bottomleft_54dc11);
            if (dataBean.getTaskVehicle().get(0).getpStatus() > 0) {
                viewHolder.itemManageState.setText("已结算");
            } else {
                viewHolder.itemManageState.setText("未结算");
            }
        }

        // Initial load-block visibility from the step; when the row has a vehicle, the parsed
        // actual loading time below decides it again.
        if (dataBean.getTaskStep() > 1) {
            viewHolder.layout_load.setVisibility(View.VISIBLE);
        } else {
            viewHolder.layout_load.setVisibility(View.GONE);
        }

        String orderNoStr;
        if (dataBean.getTaskVehicle() != null) {
            if (dataBean.getTaskVehicle().size() > 0) {
                orderNoStr = dataBean.getTaskVehicle().get(0).getTaskNumber();

                // Trailing zeros are trimmed only when the tonnage has a decimal point: "12.500"
                // becomes "12.5", and "20.00" becomes "20." and then "20" in the next step.
                String originalWeight = dataBean.getTaskVehicle().get(0).getTTonnage();
                if (originalWeight.contains(".")) {//包含小数点的情况
                    //去除尾数的0
                    while (originalWeight.lastIndexOf("0") == originalWeight.length() - 1) {
                        originalWeight = originalWeight.substring(0, originalWeight.length() - 1);
                    }
                }
                //去除尾数的.
                if (originalWeight.lastIndexOf(".") == originalWeight.length() - 1) {
                    originalWeight = originalWeight.replace(".", "");
                }
                viewHolder.tv_ton.setText("" + originalWeight);

                // Expected shape is "yyyy/MM/dd HH:mm..." : the date part is split on "/" and the
                // time part on ":".
                String loadTime = (grabBigRoomBean.getData().get(position)).getTaskVehicle().get(0).getActualLoadingTime();

                String[] testTimes = null;
                if (loadTime != null && loadTime.split(" ").length >= 1) {
                    testTimes = loadTime.split(" ")[0].split("/");
                }

                String[] times2 = null;
                if (loadTime != null && loadTime.split(" ").length >= 2) {
                    times2 = loadTime.split(" ")[1].split(":");
                }

                if (testTimes != null) {

                    if (testTimes.length >= 3) {
                        viewHolder.layout_load.setVisibility(View.VISIBLE);
                        // Shows month and day as "MM月dd日 HH:mm", leaving out the year; the time is
                        // appended only when both hour and minute are present.
                        viewHolder.tv_periodofload2.setText("" + testTimes[1] + "月" + testTimes[2] + "日 " + (times2 != null && times2.length >= 2 ? times2[0] + ":" + times2[1] : ""));
                    } else {
                        viewHolder.layout_load.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.layout_load.setVisibility(View.GONE);
                }



                // A non-empty actual unload time shows the unload block even when taskStep is
                // below 4, overriding the earlier hide.
                if (!EmptyUtils.isEmpty(dataBean.getTaskVehicle().get(0).getActualUnloadLoadingTime())) {
                    viewHolder.layout_unload_time.setVisibility(View.VISIBLE);

                    String unloadLoadingTime;

                    String[] testTimes2 = null;
                    if (dataBean.getTaskVehicle().get(0).getActualUnloadLoadingTime().split(" ").length >= 1) {
                        unloadLoadingTime = (dataBean.getTaskVehicle().get(0)).getActualUnloadLoadingTime().split(" ")[0];
                        testTimes2 = unloadLoadingTime.split("/");
                    }

                    String[] times = null;
                    if (dataBean.getTaskVehicle().get(0).getActualUnloadLoadingTime().split(" ").length >= 2) {
                        unloadLoadingTime = (dataBean.getTaskVehicle().get(0)).getActualUnloadLoadingTime().split(" ")[1];
                        times = unloadLoadingTime.split(":");
                    }

                    if (testTimes2 != null && !EmptyUtils.isEmpty(dataBean.getTaskVehicle().get(0)
                            .getActualUnloadLoadingTime())) {
                        // Needs at least three date parts; otherwise only the text view is hidden
                        // while its block stays visible.
                        if (testTimes2.length > 2) {
                            viewHolder.tv_periodofunload.setVisibility(View.VISIBLE);
                            viewHolder.tv_periodofunload.setText("" + testTimes2[1] + "月" + testTimes2[2] + "日 " + (times != null && times.length >= 2 ? times[0] + ":" + times[1] : ""));
                        } else {
                            viewHolder.tv_periodofunload.setVisibility(View.GONE);
                        }
                    }
                }

                // Shows the vehicle's rated capacity, not the task tonnage shown in tv_ton,
                // trimmed by AppUtils.removeDot when it has a decimal point.
                String maxcarriedWeight = "" + dataBean.getTaskVehicle().get(0).getVehicleTonnage();
                if (maxcarriedWeight.contains(".")) {
                    maxcarriedWeight = AppUtils.removeDot(maxcarriedWeight);
                }
                viewHolder.tvWeight.setText("" + maxcarriedWeight);//根据实际运单上的车辆核载重量显示

                viewHolder.tv_carKind.setText("" + dataBean.getTaskVehicle().get(0).getVehicleNumber());
                viewHolder.tv_carKindName.setText("" + dataBean.getTaskVehicle().get(0).getVehicleClassificationName());

                // A task status of zero or less shows the warning and status icons; a positive
                // status hides the warning and makes the status icon INVISIBLE so it keeps its
                // space.
                if (dataBean.getTaskVehicle().get(0).getTaskStatus() <= 0) {//异常运单添加
                    viewHolder.iv_jinggao.setVisibility(View.VISIBLE);
                    viewHolder.tv_status.setVisibility(View.GONE);
                    viewHolder.iv_status.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_jinggao.setVisibility(View.GONE);
                    viewHolder.iv_status.setVisibility(View.INVISIBLE);
                    viewHolder.tv_status.setVisibility(View.GONE);
                }
                if (dataBean.getIsAllowCarpool() > 0) {//共享运单
                    viewHolder.iv_carpool.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_carpool.setVisibility(View.GONE);
                }

                if (dataBean.getTaskVehicle().get(0).getIsHaveAbnormalDischarge() > 0 ||
                        dataBean.getTaskVehicle().get(0).getIsHaveAbnormalShipment() > 0) {
                    viewHolder.dot.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.dot.setVisibility(View.INVISIBLE);
                }
            } else {
                orderNoStr="";
            }
        } else {
            orderNoStr="";
        }
        // Rows with no vehicle list, or an empty one, show the label with an empty number.
        viewHolder.noOfOeder.setText("订单号：" + orderNoStr);
        String remarkStr = "";
        if (!EmptyUtils.isEmpty(dataBean.getRemark())) {
            remarkStr = dataBean.getRemark();
        }
        // A placeholder remark is treated like no remark, so only the vehicle length and width
        // requirement shows.
        if ("暂无".equals(dataBean.getRemark())) {
            remarkStr = "";
        }
        viewHolder.itemManageLength.setText("" + dataBean.getVehicleLWRequire() + "  " + remarkStr);

        String unitpricestr = dataBean.getUnitPrice();
        viewHolder.tv_pricenum.setText("" + AppUtils.removeDot(unitpricestr));//去除多余的零

        viewHolder.tv_every.setText("" + dataBean.getUnitTypeName());
        // The listener is reset on every bind so a recycled view reports the position and DataBean
        // of its current row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getTaskVehicle() == null || dataBean.getTaskVehicle().size() <= 0) {
                    ToastUtils.showCustomShort("此订单暂未指派车辆,请前往pc端为该订单指派车辆");
                } else {
                    // Passes five strings in this order: status, gId, orderId, list position and
                    // first vehicle id; the receiver reads them by index.
                    getDatas.getDatas(new String[]{"" + dataBean.getStatus(), dataBean.getGId() + "", dataBean.getOrderId() + "", "" + position, "" + dataBean.getTaskVehicle().get(0).getId()});
                }
            }
        });

        viewHolder.tv_request_back_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//回款金额
                requestMoney(position);
            }
        });

        return convertView;
    }

    /**
     * Opens BackMoneyActivity without extras, so that screen gets no row data from here.
     */
    private void requestMoney(int position) {
        Intent intent = new Intent(context, BackMoneyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Asks for confirmation; the left label goes on the positive button, which sends params to
     * CancelScrambleOrder, and the right label only dismisses. context must be a BaseActivity
     * because the progress binding casts it.
     */
    public void showupDialog(final int position, final Map<String, String> params, String titleStr, String leftStr, String rightStr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("").setMessage("" + titleStr)
                .setPositiveButton("" + leftStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RetrofitProvider.getService(MainService.class).
                                CancelScrambleOrder(params).compose(RxProgress.bindToLifecycle((BaseActivity) context, "正在撤销订单")).subscribe(new BaseObserver<ChannelBean>() {
                            @Override
                            public void onSuccess(ChannelBean body) {

                                ToastUtils.showNormal(body.getMsg() + "");
                                // Any result other than "0" removes the row at the position
                                // captured when the dialog was opened, then refreshes the list.
                                if (!"0".equals(body.getResult())) {
                                    grabBigRoomBean.getData().remove(position);
                                    notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }).setNegativeButton("" + rightStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Holds the looked-up child views of one row, stored as the row view's tag so recycled rows
     * skip findViewById.
     */
    class ViewHolder {

        View dot;
        TextView from;
        TextView to;
        TextView tvName;
        TextView tv_carKindName;
        TextView tv_carKind;
        TextView tvWeight;
        TextView tvState;
        TextView itemManageState;
        TextView tvDetail;
        TextView tvTime;
        TextView tvBack;
        TextView itemManageYMD;
        TextView noOfOeder;
        View layout_unload_time;
        TextView tv_periodofunload;
        TextView tv_periodofload;
        View layout_load;
        TextView tv_periodofload2;
        ImageView iv_jinggao;
        TextView tv_status;
        ImageView iv_status;
        TextView iv_carpool;
        TextView itemManageLength;
        TextView tv_status_back_money;
        TextView tv_request_back_money;

        TextView tv_pricenum;
        TextView tv_every;

        TextView tv_ton;
    }
}
