/*
 * Shows the user's category "4" carry orders in a paged DragListView, five per request.
 * viewfindViewById installs an adapter over an empty bean, shows the empty state and loads page 1
 * unfiltered. onResume loads page 1 again with the host's filter only when its third or fourth
 * entry is non-empty, or unfiltered when the host has no filter array. Each downLoad call replaces
 * the refresh and load-more listener with one that repeats its own status and search values.
 * Responses replace or append the adapter's rows, and row clicks open CarCommitedActivity.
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
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownLoadFragment extends BaseFragment {

    private AdapterOfManageRecordList adapterOfManageRecordList;
    DragListView lvManage ;
    /**
     * One-based page counter. Refresh and pause reset it to 1, and load-more increments it before
     * the request.
     */
    private int pagenum=1;
    List<GetCarryOrderListBean.DataBean> dataBean;
    GetCarryOrderListBean getCarryOrderListBean;
    GetDatas getDatas ;
    ManageRecordActivity manageGoodsActivity;

    @Override
    public void initData() {

    }

    @Override
    protected void viewfindViewById(View view) {
        // A non-null adapter from the start means the first response takes the replace branch.
        lvManage = (DragListView) view.findViewById(R.id.lv_allRecord);
        dataBean = new ArrayList<>();
        getCarryOrderListBean = new GetCarryOrderListBean();
        getCarryOrderListBean.setData(dataBean);
        adapterOfManageRecordList =new AdapterOfManageRecordList(getActivity(),getCarryOrderListBean);
        lvManage.setAdapter(adapterOfManageRecordList);

        super.nullData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads page 1 unfiltered without resetting pagenum.
                downLoad(1,"0","0");

            }
        });
        // Shown until a response with rows calls hideNullData.
        super.setNullData("您还没有相关的订单");
        initPullToRefresh(view);
        lvManage.openRefresh();

        lvManage.onRefreshComplete();
        // The first request is made here, and onResume may send a second one for page 1.
        downLoad(1,"0","0");

    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }
    public static DownLoadFragment newInstance() {
        Bundle b = new Bundle();
        DownLoadFragment fragment = new DownLoadFragment();
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // These casts require the host to be both a GetDatas and a ManageRecordActivity.
        getDatas = (GetDatas) getActivity();
        getDatas.getDatas(new String[]{"-1","发货管理全部"});
        manageGoodsActivity= (ManageRecordActivity) activity;

    }
    @Override
    public void onResume() {
        super.onResume();
        // For example, a filter array of {"2","x","","abc"} loads page 1 with status "2" and
        // search "x". If both the third and fourth entries are empty, nothing is requested here
        // and the list keeps its current rows.
        if (manageGoodsActivity.getDatas()!=null){//有查询条件
            if (!EmptyUtils.isEmpty(manageGoodsActivity.getDatas()[2])||!EmptyUtils.isEmpty(manageGoodsActivity.getDatas()[3])){
                downLoad(1,manageGoodsActivity.getDatas()[0],manageGoodsActivity.getDatas()[1]);//按查询条件获取
            }
        }else {//无查询条件
            downLoad(1,"0","0") ;//获取全部
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The registered index listener does nothing with the index it receives.
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int index) {

            }
        });

    }

    /**
     * Requests one five-record page of category "4" with the given status and search values. It
     * then installs a refresh listener that captures those same values.
     */
    private void downLoad(final int pageindex,final String type,String searchWhere ){
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("UserId",PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class)
                .GetCarryOrderList(""+PrefGetter.getUserId(),"4"
                        ,""+pageindex,"5",""+type
                       ,""+searchWhere)
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(),"正在加载数据"))
                .subscribe(new BaseObserver<GetCarryOrderListBean>() {
            @Override
            public void onSuccess(GetCarryOrderListBean grabBigRoomBean) {
                Log.e("=======已卸货","onSuccess: "+(grabBigRoomBean != null && grabBigRoomBean.getData() != null ? grabBigRoomBean.getData().size() : null));
                lvManage.onRefreshComplete();
                // Unlike AllRecordFragment, a null response or null data also passes true. So does
                // a short page, for example 2 rows, while exactly 5 rows pass false.
                if (grabBigRoomBean != null&&grabBigRoomBean.getData() != null) {
                    if (grabBigRoomBean.getData().size() < 5) {
                        lvManage.onLoadMoreComplete(true);
                    } else {
                        lvManage.onLoadMoreComplete(false);
                    }
                } else {
                    lvManage.onLoadMoreComplete(true);
                }
                // Null data becomes an empty list, so addAll and the size check below never see
                // null.
                if (grabBigRoomBean.getData() == null) grabBigRoomBean.setData(new ArrayList<>());
                // With no adapter, a new one is built directly over this response.
                if (adapterOfManageRecordList==null){
                    adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(),grabBigRoomBean);
                    lvManage.setAdapter(adapterOfManageRecordList);
                }else {
                    // Page 1 replaces the rows and later pages append. For example, pages 1 and 2
                    // of five rows give 10, and a refresh gives 5.
                    if (pageindex==1){
                        adapterOfManageRecordList.grabBigRoomBean =grabBigRoomBean ;
                    }else {
                        adapterOfManageRecordList.grabBigRoomBean.getData().addAll(grabBigRoomBean.getData());
                    }
                    Log.e("=======已卸货","grabBigRoomBean.getData().size(): "+adapterOfManageRecordList.grabBigRoomBean.getData().size());
                    adapterOfManageRecordList.notifyDataSetChanged();
                }
                adapterOfManageRecordList.setGetDatas(new GetDatas() {
                    @Override
                    public void getDatas(String[] str) {
                        // The str layout matches AllRecordFragment: [0] order status, [1] grab id,
                        // [2] order id, [3] row index, [4] task id.
                        int intIndex=Integer.parseInt(str[3]);
                        Bundle b = new Bundle();
                        Intent intent = new Intent();
                        b.putString("id",""+str[1]);
                        b.putString("grabId",""+str[1]);
                        b.putString("orderId",""+str[2]);
                        b.putString("taskId",""+str[4]);
                        b.putString("status",""+str[0]);
                        // An index past the last row returns without navigating.
                        if (intIndex> adapterOfManageRecordList.grabBigRoomBean.getData().size()-1){
                            return;
                        }
                        // Only the row itself is passed, with no task vehicle extra.
                        b.putSerializable("dataBean", (Serializable) adapterOfManageRecordList.grabBigRoomBean.getData().get(intIndex));
                        b.putString("from","抢单管理3");
                        intent.setClass(getActivity(), CarCommitedActivity.class);
                        intent.putExtras(b);
                        getActivity().startActivity(intent);
                    }
                });
                // The check uses the adapter's merged list, so a short later page still shows its
                // earlier rows.
                if (adapterOfManageRecordList.grabBigRoomBean.getData().size()==0){
                    setNullData();
                }else{
                    hideNullData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the load-more increment only when this page is still the latest request.
                // For example, if page 4 fails while pagenum is 4, pagenum becomes 3.
                if (pageindex > 1 && pageindex == pagenum) {
                    pagenum--;
                }
               setNullData( "获取数据出现错误，请稍后重试");
                tvGrab.setVisibility(View.INVISIBLE);
                Log.e("========抢单管理已卸货错误",""+" "+e.toString());
            }
        });
        // Replaced on every call, so pull-to-refresh and load-more repeat the most recent filter.
        // For example, after onResume loads with "2" and "x", load-more requests the next page
        // with "2" and "x".
        lvManage.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                lvManage.onRefreshing();
                pagenum = 1;
                downLoad(1,""+type,""+searchWhere);
            }

            @Override
            public void onLoadMore() {
                pagenum++;
                downLoad(pagenum,""+type,""+searchWhere);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The writes below require the host's datas array to have at least two entries.
        pagenum =1;
        manageGoodsActivity.datas[1]="0";
        manageGoodsActivity.datas[0]="0";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the list, adapter and bean built in viewfindViewById.
        if (dataBean!=null) {
            dataBean.clear();
            dataBean = null;
        }
        if (adapterOfManageRecordList!=null) {
            adapterOfManageRecordList.clear();
            adapterOfManageRecordList = null;
        }
        if (getCarryOrderListBean!=null) {
            getCarryOrderListBean=null;
        }
    }
}
