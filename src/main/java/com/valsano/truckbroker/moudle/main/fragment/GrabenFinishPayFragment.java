/*
 * Pages through carry orders with status "5" in a DragListView that supports pull-to-refresh and
 * load-more. pagenum together with lastType and lastWhere forms the paging state: downLoad records
 * the filter only when it fetches page 1, so later pages reuse the filter from the first page.
 * onResume reloads with the pair held by the host ManageRecordActivity. onPause drops the adapter
 * and resets pagenum, and a failed page steps pagenum back so the same page is asked for next
 * time. Row taps arrive as a string array through GetDatas and open CarCommitedActivity.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import java.util.Map;

/*
 * 抢单已付款
 */
public class GrabenFinishPayFragment extends BaseFragment {
    DragListView lvManage;
    private AdapterOfManageRecordList adapterOfManageRecordList;
    /**
     * This is the page number sent to the server. It starts at 1, onLoadMore raises it, onRefresh
     * and onPause reset it, and onError lowers it when it is above 1.
     */
    private int pagenum = 1;
    /**
     * These hold the filter pair of the most recent page-1 request; onLoadMore sends them so that
     * every following page uses the same filter.
     */
    private String lastType = "0", lastWhere = "0";
    ManageRecordActivity manageGoodsActivity;
    List<GetCarryOrderListBean.DataBean> dataBean = new ArrayList<>();
    GetDatas getDatas;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement GetDatas and also be a ManageRecordActivity, or one of the two
        // casts throws. The two-element array is passed to the host as soon as this fragment
        // attaches.
        getDatas = (GetDatas) getActivity();
        getDatas.getDatas(new String[]{"-1","发货管理全部"});
        manageGoodsActivity = (ManageRecordActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume does not reset pagenum; onPause does. So on a normal return to the screen, this
        // reload is a page-1 request that also records the filter.
        if (manageGoodsActivity.getDatas()!=null){
            dataBean.clear();
            downLoad(manageGoodsActivity.getDatas()[0],manageGoodsActivity.getDatas()[1]);
        }else{
            dataBean.clear();
            downLoad("0","0");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int positon) {

            }
        });
    }

    @Override
    protected void viewfindViewById(View view) {
        lvManage =  view.findViewById(R.id.lv_allRecord);
        lvManage.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                // Setting pagenum to 1 first makes downLoad record "0","0" as the filter and makes
                // the success callback clear dataBean, so a refresh replaces the rows instead of
                // adding to them.
                pagenum=1;
                // Refresh always sends "0","0", whatever range the activity holds.
                downLoad("0","0");

            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request goes out. If it fails, onError lowers it
                // again; for example 2 becomes 3 for the request and goes back to 2 on error.
                pagenum++;
                downLoad(lastType,lastWhere);
            }
        });
        initPullToRefresh(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the adapter makes the next successful load build a new one and call setAdapter.
        // Resetting pagenum makes the next onResume a page-1 request.
        if (adapterOfManageRecordList!=null){
            adapterOfManageRecordList.clear();
            adapterOfManageRecordList=null;
        }
        pagenum=1;
    }

    public static GrabenFinishPayFragment newInstance() {
        Bundle args = new Bundle();
        GrabenFinishPayFragment fragment = new GrabenFinishPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

    /**
     * 按日期区间加载当前页的已付款（状态 5）承运单
     */

    private void downLoad(String searchType,String searchWhere) {
        // Only page-1 calls change the stored filter. For example, resuming with ("a","b") stores
        // that pair, and a later onLoadMore sends ("a","b") with page 2.
        if (pagenum == 1) { lastType = searchType; lastWhere = searchWhere; }
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", PrefGetter.getUserId());

        RetrofitProvider.getService(MainService.class)
                .GetCarryOrderList(PrefGetter.getUserId() + "", "5", pagenum + "", "10",searchType+"",searchWhere+"")
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetCarryOrderListBean>() {

                    @Override
                    public void onSuccess(GetCarryOrderListBean grabBigRoomBean) {
                        // Both completion calls run before the data is checked, so the list's
                        // refresh and load-more indicators are ended even when the page is empty.
                        // Every response in this file passes true to onLoadMoreComplete.
                        lvManage.onRefreshComplete();
                        // dataBean is cleared only on success for page 1. Later pages append to
                        // what is already held.
                        if (pagenum==1){
                            dataBean.clear();
                        }
                        lvManage.onLoadMoreComplete(true);

                        if (grabBigRoomBean != null && grabBigRoomBean.getData() != null && grabBigRoomBean.getData().size() > 0) {
                            dataBean.addAll(grabBigRoomBean.getData());
                            grabBigRoomBean.setData(dataBean);
                            // Only the first successful load creates and binds the adapter. Later
                            // responses are not handed to it; their rows reach the screen only
                            // through dataBean, the list the first response's data was set to.
                            if (adapterOfManageRecordList==null){
                                adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(),grabBigRoomBean);
                                lvManage.setAdapter(adapterOfManageRecordList);
                            }else {
                                adapterOfManageRecordList.notifyDataSetChanged();
                            }
                            // The tap listener is replaced after every successful page, so it
                            // always indexes the current dataBean.
                            adapterOfManageRecordList.setGetDatas(new GetDatas() {
                                @Override
                                public void getDatas(String[] strings) {
                                    // strings[3] is the row index and must be numeric, or parseInt
                                    // throws NumberFormatException. strings[1] fills both "id" and
                                    // "grabId", strings[2] fills "orderId", strings[4] fills
                                    // "taskId" and strings[0] fills "status".
                                    int position= Integer.parseInt(strings[3]);
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent();
                                    bundle.putString("id", "" + strings[1]);
                                    bundle.putString("grabId", "" + strings[1]);
                                    bundle.putString("orderId", "" + strings[2]);
                                    bundle.putString("taskId", "" + strings[4]);//任务的id
                                    bundle.putString("status", "" + strings[0]);
                                    // An index past the last gathered row returns without starting
                                    // anything. For example, index 10 with 10 rows held does
                                    // nothing.
                                    if (position>dataBean.size()-1){
                                        return;
                                    }
                                    // Only the first entry of the row's task-vehicle list is put
                                    // in the Bundle.
                                    bundle.putSerializable("taskVehicleBean", (Serializable) dataBean.get(position).getTaskVehicle().get(0));//车辆实体
                                    bundle.putString("from", "抢单管理3");
                                    intent.setClass(getActivity(), CarCommitedActivity.class);
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }
                            });
                            hideNullData();

                            if (grabBigRoomBean.getData().size()>0){

                            }

                        } else {
                            // An empty or missing page shows the null-data view only when no rows
                            // are held from earlier pages.
                            if (dataBean.size() == 0){
                                setNullData();
                            }else {
                                hideNullData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        lvManage.onRefreshComplete();
                        lvManage.onLoadMoreComplete(true);
                        // Undoing the load-more increment keeps pagenum on the last page that
                        // loaded; page 1 is never lowered.
                        if (pagenum>1){
                            pagenum--;
                        }
                        setNullData("获取数据出现错误，请稍后重试");
                        Log.e("===========抢单管理已付款错误", " " + e.toString());

                    }
                });
    }
}
