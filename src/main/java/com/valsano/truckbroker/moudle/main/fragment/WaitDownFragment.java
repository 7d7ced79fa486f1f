/*
 * Shows a paged, pull-to-refresh list of carry orders from GetCarryOrderList, called with the
 * second argument "2", and opens CarCommitedActivity for a tapped row. viewfindViewById binds an
 * adapter over an empty bean and wires two actions: refresh reloads page 1 with "0" filters, and
 * load-more fetches the next page with the filters that downLoad saved on its last page-1 request.
 * onResume loads page 1 using the host ManageRecordActivity's datas pair. onPause resets the page
 * counter and writes "0" into both datas slots. The host must be a ManageRecordActivity that also
 * implements GetDatas and extends BaseActivity, because the code casts it to all three.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitDownFragment extends BaseFragment {
    private AdapterOfManageRecordList adapterOfManageRecordList;
    DragListView lvManage;
    /**
     * The page that load-more last requested; refresh, a tap on the empty view and onPause set it
     * back to 1.
     */
    private int pagenum = 1;
    /**
     * Filters saved by each page-1 request so that load-more continues the same query; for
     * example, resuming with {"3","abc"} and then loading more requests page 2 with "3" and "abc".
     */
    private String pageType = "0", pageWhere = "0";
    List<GetCarryOrderListBean.DataBean> dataBean = new ArrayList<>();
    /**
     * Wraps dataBean as the adapter's first model, before any response has arrived.
     */
    GetCarryOrderListBean getCarryOrderListBean = new GetCarryOrderListBean();
    ManageRecordActivity manageGoodsActivity;
    GetDatas getDatas;

    public static WaitDownFragment newInstance(int param1) {
        WaitDownFragment fragment = new WaitDownFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void viewfindViewById(View view) {
        lvManage = view.findViewById(R.id.lv_allRecord);
        // An adapter is bound before any request is made; downLoad later replaces or extends its
        // grabBigRoomBean instead of rebinding it.
        getCarryOrderListBean.setData(dataBean);

        adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(), getCarryOrderListBean);
        lvManage.setAdapter(adapterOfManageRecordList);

        // The empty view stays up with this message until a response with rows hides it.
        setNullData("您还没有相关的订单");
        nullData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view reloads page 1 with no filter.
                pagenum = 1;
                downLoad(1, "0", "0");
            }
        });

        initPullToRefresh(view);
        lvManage.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                lvManage.onRefreshing();
                pagenum = 1;
                downLoad(pagenum, "0", "0");
            }

            @Override
            public void onLoadMore() {
                // pagenum is advanced before the request, so the request asks for the page after
                // the last one requested.
                pagenum++;
                downLoad(pagenum, pageType, pageWhere);
            }
        });
        lvManage.openRefresh();
        lvManage.onRefreshComplete();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host to GetDatas and hands it a two-entry array whose first entry is "-1".
        getDatas = (GetDatas) getActivity();
        getDatas.getDatas(new String[]{"-1", "发货管理全部"});
        manageGoodsActivity = (ManageRecordActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null datas pair is read as [0] for type and [1] for searchWhere; this branch does
        // not reset pagenum, but onPause already has.
        if (manageGoodsActivity.getDatas() != null) {
            downLoad(1, manageGoodsActivity.getDatas()[0], manageGoodsActivity.getDatas()[1]);
        } else {
            pagenum = 1;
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

    private void downLoad(int pageIndex, String type, String searchWhere) {
        // Only page-1 requests overwrite the saved filters, so a refresh with "0","0" also clears
        // the filters that load-more will use.
        if (pageIndex == 1) { pageType = type; pageWhere = searchWhere; }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", PrefGetter.getUserId());
        // Pages of 10 are requested, and RxProgress binds the request to the host cast to
        // BaseActivity, passing it a loading message.
        RetrofitProvider.getService(MainService.class).GetCarryOrderList("" + PrefGetter.getUserId(), "2", "" + pageIndex, "10", "" + type, "" + searchWhere)
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), "正在加载数据")).subscribe(new BaseObserver<GetCarryOrderListBean>() {
            @Override
            public void onSuccess(GetCarryOrderListBean grabBigRoomBean) {
                Log.e("=======待卸货", "onSuccess: " + (grabBigRoomBean.getData() == null ? 0 : grabBigRoomBean.getData().size()));
                lvManage.onRefreshComplete();
                if (grabBigRoomBean.getData() != null) {
                    // true is passed only when the page holds 0 to 4 rows; for example, 4 rows
                    // pass true, 10 rows pass false, and null data passes false.
                    if (grabBigRoomBean.getData().size() < 5) {
                        lvManage.onLoadMoreComplete(true);
                    } else {
                        lvManage.onLoadMoreComplete(false);
                    }
                } else {
                    lvManage.onLoadMoreComplete(false);
                }
                // When no adapter exists, a new one is built directly over this response and
                // bound.
                if (adapterOfManageRecordList == null) {
                    adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(), grabBigRoomBean);
                    lvManage.setAdapter(adapterOfManageRecordList);
                } else {
                    // Page 1 replaces the adapter's bean, while later pages append to its list;
                    // page 1 with 10 rows followed by page 2 with 3 rows leaves 13 rows.
                    if (pageIndex == 1) {
                        adapterOfManageRecordList.grabBigRoomBean = grabBigRoomBean;
                    } else if (grabBigRoomBean != null && grabBigRoomBean.getData() != null) {
                        adapterOfManageRecordList.grabBigRoomBean.getData().addAll(grabBigRoomBean.getData());
                    }
                    Log.e("=======待卸货", "onSuccess: "+(adapterOfManageRecordList.grabBigRoomBean.getData() == null ? 0 : adapterOfManageRecordList.grabBigRoomBean.getData().size()));
                    adapterOfManageRecordList.notifyDataSetChanged();
                }
                // Row params: [0] is the order status, [1] is used as both id and grabId, [2] is
                // orderId, [3] is the row position as a decimal string, [4] is taskId. A
                // non-numeric [3] makes parseInt throw NumberFormatException.
                adapterOfManageRecordList.setGetDatas(new GetDatas() {
                    @Override
                    public void getDatas(String[] params) {
                        int pos=Integer.parseInt(params[3]);

                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();
                        bundle.putString("id", params[1] + "");
                        bundle.putString("grabId", params[1] + "");
                        bundle.putString("orderId", params[2] + "");
                        bundle.putString("taskId", params[4] + "");
                        bundle.putString("status", params[0] + "");

                        // A position past the end of the adapter's current list opens nothing, and
                        // the Bundle built above is discarded.
                        if (pos > (adapterOfManageRecordList.grabBigRoomBean.getData().size() - 1)) {
                            return;
                        }
                        // The row comes from the adapter's current list, so after a page-1
                        // replacement it is taken from the newest response.
                        bundle.putSerializable("dataBean", (Serializable) (adapterOfManageRecordList.grabBigRoomBean.getData().get(pos)));
                        bundle.putString("from", "抢单管理3");
                        intent.setClass(getActivity(), CarCommitedActivity.class);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                });
                // The empty view depends on the adapter's total count after merging, not on the
                // size of this response alone.
                if (adapterOfManageRecordList.getCount() == 0) {
                    setNullData();
                } else {
                    hideNullData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("===========待卸货错误", " " + e.toString());
                // On error a network message replaces the list state, true goes to
                // onLoadMoreComplete, and tvGrab is hidden.
                setNullData("网络出现异常，请检查网络后重试");
                lvManage.onLoadMoreComplete(true);
                lvManage.onRefreshComplete();
                tvGrab.setVisibility(View.INVISIBLE);
            }


        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both search slots are written straight into the host's datas array, so the next onResume
        // requests page 1 with "0" filters unless the host has set new values.
        pagenum = 1;
        manageGoodsActivity.datas[1] = "0";
        manageGoodsActivity.datas[0] = "0";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's contents are cleared and the reference dropped; a response arriving
        // afterwards takes the null-adapter branch in onSuccess.
        if (adapterOfManageRecordList != null) {
            adapterOfManageRecordList.clear();
            adapterOfManageRecordList = null;
        }
    }
}
