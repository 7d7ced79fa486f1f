/*
 * Shows the user's bill list 10 rows at a time, filtered by transaction type and by month.
 * applyType, year, month and pageIndex are the shared query state. Each filter change, each
 * pull-to-refresh and each onResume resets pageIndex to 1 and calls initData. Load-more increments
 * pageIndex, and a failed load rolls it back. initData replaces the held result on page 1 and
 * appends to it on later pages, then creates the adapter once or updates it.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfGetFeightBillListByUserId;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetFeightBillListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.utilsofbilllist.DialogOfBillType;
import com.valsano.truckbroker.widgets.custlistview.DragListView;
import com.valsano.truckbroker.widgets.ymdhmsview.TimeDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeeActivity extends BaseActivity {


    private View layout_fee;
    private CheckBox cb_type;
    private CheckBox cb_date;
    /**
     * Built the first time the type filter is tapped and reused after that, so its listener
     * captures this activity's fields only once.
     */
    DialogOfBillType dialogOfBillType;
    private TextView tv_io_of_fee;
    private DragListView lv_fee_activity;
    private AdapterOfGetFeightBillListByUserId adapterOfGetFeightBillListByUserId;
    /**
     * Accumulates rows across pages; page 1 replaces it and later pages append to its data list.
     */
    private GetFeightBillListByUserIdBean getFeightBillListByUserIdBeanOut;
    private String workfragment;
    /**
     * True only when the "from" extra equals "workfragment"; the screen then opens filtered to
     * freight settlement.
     */
    private boolean isWorkFragment;
    private boolean isSelectTime;
    /**
     * False until the type dialog first opens; on later opens the type box is checked again before
     * the dialog shows.
     */
    private boolean isSelectType;
    TimeDialog timeDialog;
    private String applyType = "-1";//交易类型：充值话费 7，运费结算 2，提现 4，ETC 5，加油卡 6
    /**
     * year and month stay null until a month is picked in the time dialog, and are sent as they
     * are.
     */
    private String year;
    private String month;
    /**
     * One-based page number; the page size is fixed at 10 in initData.
     */
    private int pageIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee);
        initView();

    }

    private void initView() {
        layout_fee = findViewById(R.id.layout_fee);
        cb_type = findViewById(R.id.cb_type);
        cb_date = findViewById(R.id.cb_date);
        tv_io_of_fee = findViewById(R.id.tv_io_of_fee);
        lv_fee_activity = findViewById(R.id.lv_fee_activity);
        lv_fee_activity.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The next page is requested; if it fails, onError moves pageIndex back.
                pageIndex++;
                initData();
            }
        });
        lv_fee_activity.onRefreshComplete();

        getFeightBillListByUserIdBeanOut = new GetFeightBillListByUserIdBean();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cb_type:
                        showDialogOfTypeOfBill();
                        break;
                    case R.id.cb_date:
                        isSelectTime = true;
                        if (isSelectTime) {
                            cb_date.setChecked(true);
                        }

                        selectTime("start");
                        break;
                }
            }
        };
        cb_type.setOnClickListener(onClickListener);
        cb_date.setOnClickListener(onClickListener);


        // Only the label gets the current time; year and month are still null, so the first query
        // carries no picked month.
        cb_date.setText(AppUtils.getCurrentTimeString());

        if (getIntent() != null) {
            workfragment = getIntent().getStringExtra("from");
            if (workfragment != null && workfragment.equals("workfragment")) {
                isWorkFragment = true;
            }
        } else {
            isWorkFragment = false;
        }

        if (isWorkFragment) {
            cb_type.setText("运费结算");
            cb_type.setChecked(true);
            // "2" matches what the type dialog's case 1 sets, so the preset and a manual choice
            // send the same code.
            applyType = "2";
        }

    }


    private void showDialogOfTypeOfBill() {

        if (isSelectType) {
            cb_type.setChecked(true);
        }
        isSelectType = true;

        if (dialogOfBillType == null) {
            dialogOfBillType = new DialogOfBillType(getActivity(), new DialogOfBillType.OnClick() {
                @Override
                public void onClick(final int type) {
                    // Case -1 unchecks the box only if no type has been chosen yet. Case 0 sends a
                    // null type for all types, and each other case sets a label and its code.
                    switch (type) {
                        case -1:
                            if ("-1".equals(applyType)) {
                                cb_type.setChecked(false);

                            }
                            break;
                        case 0:
                            applyType = null;
                            cb_type.setText("全部交易类型");
                            break;
                        case 1:
                            cb_type.setText("运费结算");
                            applyType = "2";
                            break;
                        case 2:
                            cb_type.setText("ETC充值");
                            applyType = "5";
                            break;
                        case 3:
                            cb_type.setText("加油卡");
                            applyType = "6";
                            break;
                        case 4:
                            cb_type.setText("提现");
                            applyType = "4";
                            break;
                        case 5:
                            cb_type.setText("充值话费");
                            applyType = "7";
                            break;
                        default:
                            break;
                    }
                    // Every dialog result, including -1 and unknown values, reloads from page 1.
                    pageIndex = 1;
                    initData();
                }


            });
        }
        dialogOfBillType.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here rather than in onCreate, and the list is reloaded from page
        // 1 every time the screen returns to the foreground.
        pageIndex = 1;
        initData();
    }

    private void initData() {


        RetrofitProvider.getService(MainService.class)
                .GetFeightBillListByUserId(PrefGetter.getUserId(), applyType, year, month, pageIndex + "", "" + 10)
                .compose(RxProgress.bindToLifecycle(this, "正在加载数据"))
                .subscribe(new BaseObserver<GetFeightBillListByUserIdBean>() {
                    @Override
                    public void onSuccess(GetFeightBillListByUserIdBean getFeightBillListByUserIdBean) {

                        // Income is always printed with a ¥ sign, while outgo gets its ¥ and value
                        // only when it is not empty.
                        tv_io_of_fee.setText("收入¥" + getFeightBillListByUserIdBean.getMonthIncome() + "    支出"
                                + (EmptyUtils.isEmpty(getFeightBillListByUserIdBean.getMonthOutgo()) ? "" : "¥" + getFeightBillListByUserIdBean.getMonthOutgo()));

                        lv_fee_activity.onRefreshComplete();
                        // A page with fewer than 10 rows is treated as the last one, which ends
                        // load-more. A full page of 10 keeps it open, even if nothing follows.
                        if (getFeightBillListByUserIdBean.getData().size() < 10) {
                            lv_fee_activity.onLoadMoreComplete(true);
                        } else {
                            lv_fee_activity.onLoadMoreComplete(false);
                        }
                        // For example, loading page 2 with 10 rows after a page 1 of 10 leaves 20
                        // rows in the held result.
                        if (pageIndex == 1) {
                            getFeightBillListByUserIdBeanOut = getFeightBillListByUserIdBean;
                        } else {
                            getFeightBillListByUserIdBeanOut.getData().addAll(getFeightBillListByUserIdBean.getData());
                        }
                        // The empty-state layout shows only when the accumulated list has no rows.
                        if (getFeightBillListByUserIdBeanOut.getData().size() > 0) {
                            layout_fee.setVisibility(View.GONE);
                        } else {
                            layout_fee.setVisibility(View.VISIBLE);

                        }
                        if (adapterOfGetFeightBillListByUserId == null) {
                            adapterOfGetFeightBillListByUserId = new AdapterOfGetFeightBillListByUserId(getContext(), getFeightBillListByUserIdBeanOut);
                            lv_fee_activity.setAdapter(adapterOfGetFeightBillListByUserId);
                        } else {
                            adapterOfGetFeightBillListByUserId.setGetFeightBillListByUserIdBean(getFeightBillListByUserIdBeanOut);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If page 3 fails, pageIndex goes back to 2, so the next load-more asks
                        // for page 3 again; a failed page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        lv_fee_activity.onRefreshComplete();
                        lv_fee_activity.onLoadMoreComplete(false);
                        Log.e("===========", "onError:FeeActivity:" + e.toString());
                    }
                });
    }


    /**
     * 选择时间
     *
     * @param startOrEnd
     */
    private void selectTime(final String startOrEnd) {
        // Index y of years holds the current year + y − 100, so index 100 is the current year,
        // which setYearPosition(100) selects. Months, days, hours and minutes are padded to two
        // digits, so 5 becomes "05".
        String[] years = new String[200];
        String[] months = new String[12];
        String[] days = new String[31];
        String[] hours = new String[24];
        String[] minutes = new String[60];
        long time = System.currentTimeMillis();
        SimpleDateFormat formatSimple = new SimpleDateFormat("yyyy");

        String currentYear = formatSimple.format(new Date(time));
        for (int y = 0; y < 200; y++) {
            int year = Integer.parseInt(currentYear) + y - 100;
            years[y] = "" + year;
        }
        for (int m = 0; m < 12; m++) {
            int month = m + 1;
            months[m] = month < 10 ? "0" + month : "" + month;
        }
        for (int d = 0; d < 31; d++) {
            int day = d + 1;
            days[d] = day < 10 ? "0" + day : "" + day;
        }
        for (int h = 0; h < 24; h++) {
            hours[h] = h < 10 ? "0" + h : "" + h;
        }
        for (int mi = 0; mi < 60; mi++) {
            minutes[mi] = mi < 10 ? "0" + mi : "" + mi;
        }
        // The dialog is built once with the first arrays; later calls rebuild the arrays but keep
        // the existing dialog.
        if (timeDialog == null) {
            timeDialog = new TimeDialog(getContext(), years, months, days, hours, minutes);
        }
        timeDialog.setStartOrEnd(startOrEnd);
        timeDialog.setTillDay(true);
        timeDialog.setYearPosition(100);
        timeDialog.setDaysNeedChange(false);
        timeDialog.setOnRegionSelectedListener(new TimeDialog.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String[] region, String StartOrEnd) {

                // Only the "start" selection is handled: region[0] becomes year and region[1]
                // becomes month, the label reads year, then 年, then month, then 月, and page 1 is
                // reloaded.
                if ("start".equals(StartOrEnd)) {
                    cb_date.setText(region[0] + "年" + region[1] + "月");
                    year = region[0];
                    month = region[1];
                    cb_date.setChecked(true);
                    pageIndex = 1;
                    initData();

                }
            }

            @Override
            public void getTime(String s) {

            }

            @Override
            public void cancel() {

            }
        });
        timeDialog.show();
        // Closing the dialog unchecks the date box; the listener is attached after show, on the
        // same dialog instance.
        timeDialog.setDissmiss(new TimeDialog.Dissmiss() {
            @Override
            public void dissMiss() {
                cb_date.setChecked(false);
            }
        });

    }
}
