/*
 * Shows a paged, pull-to-refresh list of carry orders from GetCarryOrderList, with the second
 * argument fixed at "1", in a DragListView inside a ManageRecordActivity host. One adapter is made
 * when the views are found, over a bean that wraps dataBean. Every reply changes that adapter's
 * bean list in place: page 1 clears it and then appends, and later pages only append. pagenum
 * tracks the page last asked for. pageId and pageOrganizationName keep the filter of the latest
 * page-1 request so load-more continues with it, while pull-to-refresh and a tap on the empty view
 * reset the filter to "0","0". onPause resets paging and the host's filter, and onDestroy drops
 * the adapter so replies that arrive late are ignored.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfManageRecordList;
import com.valsano.truckbroker.base.BaseActivity;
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
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaitPackFragment extends BaseFragment {
    DragListView lvManage;
    private AdapterOfManageRecordList adapterOfManageRecordList;
    GetDatas getDatas;
    ManageRecordActivity manageGoodsActivity;
    /**
     * The page last requested. It rises on load-more and falls back when that page fails.
     */
    private int pagenum = 1;
    /**
     * The filter of the most recent page-1 request, reused for each load-more. It starts as
     * "0","0".
     */
    private String pageId = "0";
    private String pageOrganizationName = "0";
    private GetCarryOrderListBean getCarryOrderListBean;
    List<GetCarryOrderListBean.DataBean> dataBean = new ArrayList<>();

    public static WaitPackFragment newInstance(int position) {
        WaitPackFragment waitPackFragment = new WaitPackFragment();
        Bundle args = new Bundle();
        waitPackFragment.setArguments(args);
        return waitPackFragment;
    }

    @Override
    protected void viewfindViewById(View view) {
        // The bean wraps dataBean and is shared with the single adapter. Later replies change the
        // adapter's bean list instead of creating a new adapter.
        getCarryOrderListBean = new GetCarryOrderListBean();
        getCarryOrderListBean.setData(dataBean);
        lvManage = view.findViewById(R.id.lv_allRecord);
        adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(), getCarryOrderListBean);
        lvManage.setAdapter(adapterOfManageRecordList);


        // Tapping the empty view reloads page 1 with the "0","0" filter and resets pagenum.
        nullData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagenum = 1;
                downLoad(1, "0", "0");
            }
        });
        // The empty message shows until the first reply decides between the list and the empty
        // view.
        setNullData("您还没有相关的订单");
        initPullToRefresh(view);
        lvManage.openRefresh();
        lvManage.onRefreshComplete();
        lvManage.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                lvManage.onRefreshing();
                // A refresh resets paging and also stores "0","0" as the load-more filter, because
                // downLoad saves the filter on page 1.
                pagenum = 1;
                downLoad(1, "0", "0");
            }

            @Override
            public void onLoadMore() {
                // pagenum is raised before the request. If that page fails, onError lowers it
                // again so the next load-more asks for the same page.
                pagenum++;
                downLoad(pagenum, pageId, pageOrganizationName);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getDatas = (GetDatas) getActivity();
        getDatas.getDatas(new String[]{"-1", "发货管理全部"});
        manageGoodsActivity = (ManageRecordActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        //用于管理页面从其他页面跳回来时获取状态
        if (manageGoodsActivity.getDatas() != null) {
            downLoad(1, manageGoodsActivity.getDatas()[0], manageGoodsActivity.getDatas()[1]);
        } else {
            downLoad(1, "0", "0");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int index) {
            }
        });
    }

    @Override
    public void initData() {

    }

    private void downLoad(final int i, String id, String organizationName) {
        // The filter is saved only for page 1. For example, a resume with ("5","X") stores both
        // values, and the next onLoadMore calls downLoad(2,"5","X").
        if (i == 1) {
            pageId = id;
            pageOrganizationName = organizationName;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class)
                .GetCarryOrderList(PrefGetter.getUserId() + "", "1", i + "", "10", id + "", organizationName + "")
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), "正在加载数据"))
                .subscribe(new BaseObserver<GetCarryOrderListBean>() {
                    @Override
                    public void onSuccess(final GetCarryOrderListBean bean) {
                        // A reply after onDestroy finds no adapter and shows nothing.
                        if (adapterOfManageRecordList == null) {
                            return;
                        }
                        if (i == 1) {
                            // Clearing on page 1 makes a refresh or a resume replace the rows
                            // instead of adding to them.
                            adapterOfManageRecordList.grabBigRoomBean.getData().clear();
                        }
                        lvManage.onRefreshComplete();
                        if (null != bean && null != bean.getData()) {
                            adapterOfManageRecordList.grabBigRoomBean.getData().addAll(bean.getData());
                        }
                        // A null reply, or one with fewer than 5 rows, passes true. Five or more
                        // rows pass false. For example, 4 rows give true and 7 rows give false,
                        // even though the page size requested is 10.
                        if (null == bean || null == bean.getData() || bean.getData().size() < 5) {
                            lvManage.onLoadMoreComplete(true);
                        } else {
                            lvManage.onLoadMoreComplete(false);
                        }

                        adapterOfManageRecordList.notifyDataSetChanged();
                        // The click callback is set again on every successful reply. It reads the
                        // adapter's current list, so it covers every loaded page.
                        adapterOfManageRecordList.setGetDatas(new GetDatas() {
                            @Override
                            public void getDatas(String[] strings) {
                                // strings[3] is the tapped row's index and must parse as an int.
                                // strings[1] is sent as both "id" and "grabId", strings[2] as
                                // "orderId", strings[4] as "taskId" and strings[0] as "status".
                                int a = Integer.parseInt(strings[3]);
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent();
                                bundle.putString("id", strings[1] + "");
                                bundle.putString("grabId", strings[1] + "");
                                bundle.putString("orderId", strings[2] + "");
                                bundle.putString("taskId", strings[4] + "");
                                bundle.putString("status", strings[0] + "");
                                // An index beyond the current list returns without opening
                                // anything, and the bundle built above is discarded.
                                if (a > adapterOfManageRecordList.grabBigRoomBean.getData().size() - 1) {
                                    return;
                                }
                                bundle.putSerializable("dataBean", adapterOfManageRecordList.grabBigRoomBean.getData().get(a));
                                // The first task vehicle of the row is passed on, so
                                // getTaskVehicle() must hold at least one entry, or get(0) throws.
                                bundle.putSerializable("taskVehicleBean", adapterOfManageRecordList.grabBigRoomBean.getData().get(a).getTaskVehicle().get(0));
                                bundle.putString("from", "抢单管理" + "3");
                                intent.setClass(getActivity(), CarCommitedActivity.class);
                                intent.putExtras(bundle);
                                getActivity().startActivity(intent);
                            }
                        });
                        // The empty view depends on the total rows loaded, not on this reply
                        // alone.
                        if (adapterOfManageRecordList.grabBigRoomBean.getData().size() == 0) {
                            setNullData();
                        } else {
                            hideNullData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The count is rolled back only when the failed page is a later page and
                        // is still the current one. For example, if pagenum is 3 and page 3 fails,
                        // pagenum becomes 2. A page-1 failure leaves pagenum unchanged.
                        if (i > 1 && i == pagenum) {
                            pagenum--;
                        }
                        lvManage.onRefreshComplete();
                        // Both list indicators are closed so the list can refresh or load more
                        // again after an error.
                        lvManage.onLoadMoreComplete(false);
                        setNullData("网络出现异常，请检查网络后重试");
                        tvGrab.setVisibility(View.INVISIBLE);
                        Log.e("=============等待装货错误", " " + e.toString());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        pagenum = 1;
        // The host's public filter array is reset to "0","0", so the next onResume asks for the
        // unfiltered page 1 unless the host sets the array again. The array needs at least two
        // elements.
        manageGoodsActivity.datas[1] = "0";
        manageGoodsActivity.datas[0] = "0";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapterOfManageRecordList != null) {
            // Dropping the adapter makes onSuccess return early for any request still running.
            adapterOfManageRecordList.clear();
            adapterOfManageRecordList = null;
        }
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }
}
