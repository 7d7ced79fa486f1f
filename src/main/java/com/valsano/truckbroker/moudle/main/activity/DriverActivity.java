/*
 * Shows the user's drivers in a paged pull-to-refresh list, fetching five at a time from
 * MainService.DriverList and appending each page to one list held inside driverListBean. onResume
 * always reloads page 1, the refresh listener reloads page 1, and load-more fetches the next page,
 * while onPause drops the adapter and resets the page counter. When started with extras whose
 * "from" is "orderGraben", the adapter is put in that mode, and a driver picked in the list is
 * sent back to the caller with setResult before the activity finishes.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfDrivers;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.DriverListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe:司机列表
 */
public class DriverActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvCommit;// 添加司机
    private DragListView lv_driverDatas;
    private View showNullDriver;
    private TextView textNull;
    private AdapterOfDrivers adapterOfDrivers;// 司机数据Adapter
    private Map<String, String> map = new HashMap<>();

    /**
     * Extras from the starting intent, null when it was launched without any; read after every
     * successful load to choose the adapter mode.
     */
    Bundle bundle;
    /**
     * Last page requested: set to 1 by refresh and onPause, raised by load-more, and lowered again
     * when a load fails.
     */
    private int pageIndex = 1;
    /**
     * Created on the first successful load and kept afterwards; it wraps dataBeans, so every page
     * appended to dataBeans shows up through this bean.
     */
    DriverListBean driverListBean;
    List<DriverListBean.DataBean> dataBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drivers);
        bundle = getIntent().getExtras();
        initView();
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
    }

    private void initView() {
        tvCommit = (TextView) findViewById(R.id.tv_buttonAdd);
        showNullDriver = findViewById(R.id.showNullDriver);
        textNull = (TextView) findViewById(R.id.textNull);
        tvCommit.setOnClickListener(this);

        lv_driverDatas = (DragListView) findViewById(R.id.lv_drivers);
        lv_driverDatas.openRefresh();
        lv_driverDatas.onLoadMoreComplete(true);

        lv_driverDatas.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getDriverData(1);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request; if the request fails, onError lowers
                // it so the same page is asked for again next time.
                pageIndex++;
                getDriverData(pageIndex);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buttonAdd:
                //添加司机
                Intent intentAddDriver = new Intent(DriverActivity.this, AddDriverActivity.class);
                Bundle bundle = new Bundle();
                // driverListBean is still null here if no load has succeeded yet.
                bundle.putSerializable("driverListBean", driverListBean);
                intentAddDriver.putExtras(bundle);
                startActivity(intentAddDriver);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgress("正在加载信息");
        // Runs on every return to this screen, including coming back from AddDriverActivity, so
        // the list is reloaded from page 1 each time.
        getDriverData(1);


    }

    //获取司机列表数据
    private void getDriverData(int pageIndex) {
        // The parameter shadows the pageIndex field, so the checks below use the page of this
        // request, not the counter; the page size is fixed at 5.
        RetrofitProvider.getService(MainService.class)
                .DriverList(PrefGetter.getUserId(), pageIndex, 5)
                .compose(RxProgress.bindToLifecycle(this, "数据正在加载，请稍等"))
                .subscribe(new BaseObserver<DriverListBean>() {
                    @Override
                    public void onSuccess(DriverListBean response) {
                        hideProgress();
                        if (driverListBean == null){
                            driverListBean = new DriverListBean();
                        }
                        if (dataBeans == null){
                            dataBeans = new ArrayList<>();
                        }
                        // Reattached on every response so the bean always points at the shared
                        // accumulating list.
                        driverListBean.setData(dataBeans);

                        if (pageIndex == 1) {// 初始化第一页
                            if (adapterOfDrivers != null) {
                                adapterOfDrivers.clear();// 清空数据，再添加
                            }
                        }
                        // Called before the null checks so the refresh indicator stops even when
                        // the response carries no data.
                        lv_driverDatas.onRefreshComplete();// 刷新完成

                        if (null == response) {
                            return;
                        }

                        if (response.getData() == null) {// 没有获取到数据
                            return;
                        }

                        dataBeans.addAll(response.getData());

                        // getResult() is taken as the total count: with a total of 12, page 1
                        // gives 5 < 12 and page 2 gives 10 < 12 (false), while page 3 gives 12 >=
                        // 12 (true).
                        if (driverListBean.getData().size() >= response.getResult()) {
                            lv_driverDatas.onLoadMoreComplete(true);
                        } else {
                            lv_driverDatas.onLoadMoreComplete(false);
                        }
                        // Stores the reported total as the driver count.
                        PrefGetter.setDriverNum(response.getResult());

                        if (driverListBean.getData().size() > 0) {
                            // The adapter is null on the first load and again after onPause, so it
                            // is rebuilt and reattached to the list.
                            if (adapterOfDrivers == null) {//第一次进入
                                adapterOfDrivers = new AdapterOfDrivers(DriverActivity.this);
                                adapterOfDrivers.setDriversBean(driverListBean);
                                lv_driverDatas.setAdapter(adapterOfDrivers);
                            } else {//第N次进入
                                Log.e("======司机数量", "onSuccess: "+driverListBean.getData().size() );
                                adapterOfDrivers.setDriversBean(driverListBean);
                            }
                            showNullDriver.setVisibility(View.GONE);//取消显示司机信息为空字样

                            adapterOfDrivers.setObtainString(new ObtainString() {
                                @Override
                                public void getString(String data) {

                                }
                            });

                            // With a non-null bundle whose "from" is something else, the adapter
                            // type is left as it was; only a null bundle sets it to an empty type.
                            if (bundle != null) {
                                if ("orderGraben".equals(bundle.getString("from"))) {
                                    adapterOfDrivers.setType("orderGraben");
                                    adapterOfDrivers.setAllowCarPool(bundle.getInt("isAllowCarpool", 0));
                                }
                            } else {
                                adapterOfDrivers.setType("");
                            }


                            //选中司机后，将司机信息返回给上一页面
                            adapterOfDrivers.setDatas(new GetDatas() {
                                @Override
                                public void getDatas(String[] strings) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("to", "抢单后派车");
                                    bundle.putStringArray("driverDatas", strings);
                                    Intent intent = new Intent();
                                    intent.putExtras(bundle);
                                    // The caller receives "to" plus the selected driver's string
                                    // array under "driverDatas"; finish() then closes the list.
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                        } else {
                            showNullDriver.setVisibility(View.VISIBLE);//显示司机信息为空字样
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideProgress();
                        lv_driverDatas.onRefreshComplete();// 刷新完成
                        // Uses the failed request's page: if loading page 3 fails, the field goes
                        // back to 2, so the next load-more asks for page 3 again; page 1 failures
                        // leave it at 1.
                        if (pageIndex > 1) {
                            DriverActivity.this.pageIndex = pageIndex - 1;
                        }
                        showNullDriver.setVisibility(View.VISIBLE);
                        // Blanks the empty-list message so the placeholder view appears without
                        // text after an error.
                        textNull.setText("");
                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the adapter here makes the next successful load in onResume take the first-load
        // branch and create a new one.
        if (adapterOfDrivers != null) {
            adapterOfDrivers.clear();
            adapterOfDrivers = null;
        }
        pageIndex = 1;
    }


    @Override
    protected void onStop() {
        super.onStop();

    }

}
