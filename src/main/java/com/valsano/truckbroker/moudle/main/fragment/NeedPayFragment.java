/*
 * Pages through carry orders fetched from MainService with type "4" inside a ManageRecordActivity,
 * ten per page, into a DragListView that supports pull-to-refresh and load-more. downLoad is the
 * only loader: page 1 replaces dataBean and stores the filter pair, while later pages append using
 * that stored pair. pagenum tracks the last page requested. onResume restarts from page 1 with the
 * activity's filter, and onPause drops the adapter and resets paging. A row click opens
 * CarCommitedActivity for that row's first task vehicle.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfManageRecordList;
import com.valsano.truckbroker.base.BaseFragment;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.IndexListener;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.CarCommitedActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageRecordActivity;
import com.valsano.truckbroker.moudle.main.bean.GetCarryOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NeedPayFragment extends BaseFragment {

    DragListView lvManage;
    /**
     * Assigned in onAttach by casting the host, so the host must be a ManageRecordActivity and
     * must also implement GetDatas.
     */
    ManageRecordActivity manageGoodsActivity;
    GetDatas getDatas;
    /**
     * Accumulates every loaded page and is shared with the adapter's bean, so rows and click
     * positions index this one list.
     */
    List<GetCarryOrderListBean.DataBean> dataBean = new ArrayList<>();
    /**
     * Page number for load-more. onPause and a refresh reset it to 1.
     */
    private int pagenum = 1;
    /**
     * The filter pair of the last page-1 load; load-more reuses it so that appended pages match
     * the rows already shown.
     */
    private String pageType = "0", pageWhere = "0";
    private AdapterOfManageRecordList adapterOfManageRecordList;

    public static NeedPayFragment newInstance() {
        Bundle args = new Bundle();
        NeedPayFragment fragment = new NeedPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

    @Override
    protected void viewfindViewById(View view) {
        lvManage = view.findViewById(R.id.lv_allRecord);
        initPullToRefresh(view);
        lvManage.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads with the "0","0" filter, not the activity's filter,
                // and downLoad then stores that pair for later load-more calls.
                lvManage.onRefreshing();
                pagenum = 1;
                downLoad(1, "0", "0");
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request. If that request fails, onError rolls
                // it back so the same page is asked for again next time.
                pagenum++;
                downLoad(pagenum, pageType, pageWhere);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reports a fixed pair to the host through GetDatas before manageGoodsActivity is
        // assigned, so the host must implement that interface.
        getDatas = (GetDatas) getActivity();
        String[] strings = new String[2];
        strings[0] = "-1";
        strings[1] = "发货管理全部";
        getDatas.getDatas(strings);
        manageGoodsActivity = (ManageRecordActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears old rows from the screen before the reload, since the reload is asynchronous.
        dataBean.clear();
        if (adapterOfManageRecordList != null) {
            adapterOfManageRecordList.notifyDataSetChanged();
        }
        // Indexes 0 and 1 of the activity's array are used as the filter, so a non-null array
        // needs at least two entries.
        if (manageGoodsActivity.getDatas() != null) {
            downLoad(1, manageGoodsActivity.getDatas()[0], manageGoodsActivity.getDatas()[1]);
        } else {
            downLoad(1, "0", "0");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int position) {
            }
        });
    }

    private void downLoad(int pageIndex, String s, String name) {
        // The filter is stored only on page 1, so a load-more call cannot change it.
        if (pageIndex == 1) { pageType = s; pageWhere = name; }
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserId", PrefGetter.getUserId());
        // Arguments in order: user id, list type "4", page index, page size "10", then the two
        // filter values.
        RetrofitProvider.getService(MainService.class).GetCarryOrderList("" + PrefGetter.getUserId(),
                "4",
                "" + pageIndex,
                "10",
                "" + s,
                "" + name)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetCarryOrderListBean>() {
                    @Override
                    public void onSuccess(GetCarryOrderListBean bean) {
                        lvManage.onRefreshComplete();
                        // Page 1 replaces the list and later pages append. This clear happens when
                        // the response arrives, not when the request is sent.
                        if (pageIndex == 1) {
                            dataBean.clear();
                        }
                        if (bean != null && bean.getData() != null) {
                            dataBean.addAll(bean.getData());
                        }
                        // getResult is compared as the total row count. For example, with a total
                        // of 23 and ten rows per page, page 3 brings dataBean to 23, and 23 >= 23
                        // signals that no more pages exist.
                        if (dataBean.size() >= bean.getResult()) {
                            lvManage.onLoadMoreComplete(true);
                        } else {
                            lvManage.onLoadMoreComplete(false);
                        }
                        // The bean's data is swapped for the accumulated list, so an adapter built
                        // from it shows every loaded page.
                        bean.setData(dataBean);
                        // The adapter is built at most once per resume cycle because onPause nulls
                        // it; otherwise the existing adapter's bean gets the list and is notified.
                        if (adapterOfManageRecordList == null) {
                            adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(), bean);
                            lvManage.setAdapter(adapterOfManageRecordList);
                        } else {
                            adapterOfManageRecordList.grabBigRoomBean.setData(dataBean);
                            Log.e("=======全部抢单", "onSuccess: " + adapterOfManageRecordList.grabBigRoomBean.getData().size());
                            adapterOfManageRecordList.notifyDataSetChanged();
                        }
                        // Click payload layout: [0] order status, [1] grab id, [2] order id, [3] row
                        // position, [4] task id. A position past the end returns without opening
                        // anything. The row's first task vehicle is passed, so that list must not be
                        // empty.
                        adapterOfManageRecordList.setGetDatas(new GetDatas() {
                            @Override
                            public void getDatas(String[] strings) {
                                int position = Integer.parseInt(strings[3]);
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent();
                                bundle.putString("id", "" + strings[1]);
                                bundle.putString("grabId", "" + strings[1]);
                                bundle.putString("orderId", "" + strings[2]);
                                bundle.putString("taskId", "" + strings[4]);
                                bundle.putString("status", "" + strings[0]);
                                if (position > dataBean.size() - 1) {
                                    return;
                                }
                                bundle.putSerializable("taskVehicleBean", (Serializable) dataBean.get(position).getTaskVehicle().get(0));
                                bundle.putString("from", "抢单管理3");
                                intent.setClass(getActivity(), CarCommitedActivity.class);
                                intent.putExtras(bundle);
                                getActivity().startActivity(intent);
                            }
                        });
                        // The empty state is decided by the accumulated list, not by the current
                        // page, so an empty later page keeps earlier rows visible.
                        if (dataBean.size() == 0) {
                            setNullData();
                        } else {
                            hideNullData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        lvManage.onRefreshComplete();
                        lvManage.onLoadMoreComplete(false);
                        // The rollback applies only when the failed page is still the latest one
                        // requested. For example, pagenum 3 with page 3 failing goes back to 2,
                        // while a late failure of page 2 after page 3 was requested leaves pagenum
                        // alone.
                        if (pageIndex > 1 && pageIndex == pagenum) {
                            pagenum = pageIndex - 1;
                        }
                        // Every failure, including a failed later page, shows the network-error
                        // empty state with this message.
                        setNullData("网络异常，请检查网络后重试");
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter is cleared and dropped so the next successful load builds a fresh one, and
        // paging restarts at 1 to match the page-1 load in onResume.
        if (adapterOfManageRecordList != null) {
            adapterOfManageRecordList.clear();
        }
        adapterOfManageRecordList = null;
        pagenum = 1;
    }
}
