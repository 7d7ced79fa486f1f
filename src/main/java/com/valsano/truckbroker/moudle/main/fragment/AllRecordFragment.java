/*
 * Shows the current user's carry orders in a paged DragListView. Each request fetches five records
 * with category "-2" from MainService.GetCarryOrderList. viewfindViewById installs an adapter over
 * an empty bean. Each onResume registers a listener with the host ManageRecordActivity, reloads
 * page 1 and wires pull-to-refresh and load-more to downLoad. Every response either replaces the
 * adapter's bean (page 1) or appends to it (later pages), ends load-more when a page comes back
 * short, and rebinds row clicks so they open CarCommitedActivity. onPause resets the page counter
 * and the first two entries of the host's datas array.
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
import java.util.List;

public class AllRecordFragment extends BaseFragment {

    private AdapterOfManageRecordList adapterOfManageRecordList;
    DragListView lvManage ;
    /**
     * One-based index of the page most recently asked for. Refresh, resume, pause and an
     * empty-view tap set it back to 1, and load-more increments it.
     */
    private int pagenum=1;
    private boolean isMore;
    /**
     * Empty list that backs the first adapter. It is replaced by the bean of the first page-1
     * response.
     */
    List<GetCarryOrderListBean.DataBean> dataBean;
    GetCarryOrderListBean getCarryOrderListBean;
    /**
     * Static, so every instance of this fragment shares one value. It is sent as the status string
     * on refresh and load-more, while resume and an empty-view tap send "0".
     */
    private static int type;
    GetDatas getDatas ;
    /**
     * Set in onAttach. onResume and onPause call into it, so they depend on onAttach having run
     * first.
     */
    ManageRecordActivity manageGoodsActivity;
    /**
     * The returned fragment carries an empty arguments Bundle.
     */
    public static AllRecordFragment newInstance(int index) {
        AllRecordFragment fragment = new AllRecordFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void viewfindViewById(View view) {
        // Giving the list an adapter before any response lets onSuccess take its replace/append
        // branch instead of building a new adapter.
        getCarryOrderListBean = new GetCarryOrderListBean();
        lvManage = (DragListView) view.findViewById(R.id.lv_allRecord);
        dataBean = new ArrayList<>();
        getCarryOrderListBean.setData(dataBean);
        adapterOfManageRecordList =new AdapterOfManageRecordList(getActivity(),getCarryOrderListBean);
       lvManage.setAdapter(adapterOfManageRecordList);
        // An empty-view tap reloads page 1 with status and search "0". It then passes true to
        // onLoadMoreComplete, the value onSuccess uses when a page comes back short.
        super.nullData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("===allRecordFragment","onClick: 点击");
                pagenum=1;
                downLoad(1,"0","0");
                lvManage.onLoadMoreComplete(true);
            }
        });

        lvManage.openRefresh();
        lvManage.onRefreshComplete();

    }
    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be both a GetDatas and a ManageRecordActivity, or these casts throw
        // ClassCastException. The two-element array is reported to the host on every attach.
        getDatas = (GetDatas) getActivity();
        getDatas.getDatas(new String[]{"-1","发货管理全部"});
        manageGoodsActivity= (ManageRecordActivity) activity;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener goes into slot 0 and is registered again on every resume. It only logs the
        // received pair.
        manageGoodsActivity.setManarecordInerfaces(0, new ManageRecordActivity.ManarecordInerface() {
            @Override
            public void typeAndStep(int[] type) {
                Log.e("========"," AllRecordFragment:typeAndStep:"+type[0]+";      "+type[1]);
            }
        });
        // Each resume starts again from page 1 with status and search "0". Because page 1 replaces
        // the adapter's bean, pages appended earlier are dropped.
        pagenum = 1;
        downLoad(pagenum,"0","0") ;
//监听拖动刷新
        lvManage.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                lvManage.onRefreshing();
                pagenum = 1;
               downLoad(pagenum,"" + type,"0");
            }

            @Override
            public void onLoadMore() {
                // The page counter advances before the request and is rolled back in onError if
                // the request fails.
                pagenum++;
                downLoad(pagenum,"" + type,"0");
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
    /**
     * Requests one five-record page of category "-2" for the stored user id. The progress binding
     * ties the loading indicator to the host activity, so the host must be a BaseActivity. The
     * response goes to onSuccess and a failure goes to onError.
     */
    public void downLoad(final int pageindex,String status,String searchWhere){
        Log.e("=======全部抢单页码","onSuccess: "+pageindex );
        // Every argument is sent as a string. "" + value turns ints into digits and a null into
        // "null".
        RetrofitProvider.getService(MainService.class)
                .GetCarryOrderList(""+PrefGetter.getUserId(),"-2"
                        ,""+pageindex,"5",""+status
                        ,""+searchWhere)
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(),"正在加载数据",false))
                .subscribe(new BaseObserver<GetCarryOrderListBean>() {
            @Override
            public void onSuccess(GetCarryOrderListBean grabBigRoomBean) {
                // The refresh indicator is stopped first, so it clears whichever branch follows.
                lvManage.onRefreshComplete();
                Log.e("=======抢单全部装货","onSuccess: getCarryOrderListBean.getData().size():页码："+pageindex+
                        ";        grabBigRoomBean.getData().size() :"+(grabBigRoomBean.getData() == null ? "null" : "" + grabBigRoomBean.getData().size()));
                Log.e("=======抢单全部装货","onSuccess: getCarryOrderListBean.getData().size():"+getCarryOrderListBean.getData().size());
                // A page with fewer rows than the requested size of five ends load-more. For
                // example, 3 rows give true. Exactly 5 rows give false, so one more request can be
                // made even if it returns nothing. Null data also gives false.
                if (grabBigRoomBean.getData() != null) {
                    if (grabBigRoomBean.getData().size() < 5) {
                        lvManage.onLoadMoreComplete(true);
                    } else {
                        lvManage.onLoadMoreComplete(false);
                    }
                } else {
                    lvManage.onLoadMoreComplete(false);
                }
                // Null data becomes an empty list, so the size() and addAll calls below and the
                // later empty check never see null.
                if (grabBigRoomBean.getData() == null) grabBigRoomBean.setData(new ArrayList<>());
                // The adapter is null before viewfindViewById or after onDestroy clears it. In
                // that case a new adapter is built over getCarryOrderListBean, not over this
                // response.
                if (adapterOfManageRecordList==null){
                    adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(),getCarryOrderListBean);
                    lvManage.setAdapter(adapterOfManageRecordList);
                }else {
                    // Page 1 swaps in the response bean. Later pages append to the current list.
                    // For example, pages 1 and 2 of five rows show 10 rows, and a refresh shows 5.
                    if (pageindex==1){
                        adapterOfManageRecordList.grabBigRoomBean =grabBigRoomBean ;
                    }else {
                        if (grabBigRoomBean!=null&&grabBigRoomBean.getData()!=null&&grabBigRoomBean.getData().size()>0){
                            adapterOfManageRecordList.grabBigRoomBean.getData().addAll(grabBigRoomBean.getData());
                        }
                    }
                    adapterOfManageRecordList.notifyDataSetChanged();
                }
                // The click handler is set again after every response. str[0] is the order
                // status, str[1] the grab id, str[2] the order id, str[3] the row index and str[4]
                // the task id.
                adapterOfManageRecordList.setGetDatas(new GetDatas() {
                    @Override
                    public void getDatas(String[] str) {
                        int intIndex=Integer.parseInt(str[3]);
                        Bundle b = new Bundle();
                        Intent intent = new Intent();
                        // Both "id" and "grabId" carry str[1].
                        b.putString("id",""+str[1]);
                        b.putString("grabId",""+str[1]);
                        b.putString("orderId",""+str[2]);
                        b.putString("taskId",""+str[4]);
                        b.putString("status",""+str[0]);
                        // An index beyond the last row returns without navigating. For example,
                        // with 5 rows, index 5 stops here.
                        if (intIndex> adapterOfManageRecordList.grabBigRoomBean.getData().size()-1){
                            return;
                        }
                        b.putSerializable("dataBean", (Serializable) adapterOfManageRecordList.grabBigRoomBean.getData().get(intIndex));
                        // Reads the row's first task vehicle, so the row needs a non-empty
                        // taskVehicle list.
                        b.putSerializable("taskVehicleBean", (Serializable) adapterOfManageRecordList.grabBigRoomBean.getData().get(intIndex).getTaskVehicle().get(0));
                        b.putString("from","抢单管理3");
                        intent.setClass(getActivity(), CarCommitedActivity.class);
                        intent.putExtras(b);
                        getActivity().startActivity(intent);
                    }
                });
                // The empty state follows the adapter's merged list, not just this response.
                if (adapterOfManageRecordList.grabBigRoomBean.getData() == null || adapterOfManageRecordList.grabBigRoomBean.getData().size()<=0){
                    setNullData();
                }else{
                    hideNullData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rollback happens only when the failed request is the latest load-more. For
                // example, if page 3 fails while pagenum is 3, pagenum becomes 2. A late failure
                // for page 2 after pagenum reached 3 leaves it unchanged.
                if (pageindex > 1 && pageindex == pagenum) {
                    pagenum--;
                }
                setNullData( "获取数据出现问题，请稍后重试");
                // tvGrab is inherited from BaseFragment and is hidden whenever the error state
                // shows.
                tvGrab.setVisibility(View.INVISIBLE);
                Log.e("===========抢单管理错误","onError: "+e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter's data and drops the reference, which sends any later response down
        // the adapter-null branch.
        if (adapterOfManageRecordList!=null) {
            adapterOfManageRecordList.clear();
            adapterOfManageRecordList = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The writes below need the host's datas array to hold at least two entries.
        pagenum = 1;
        manageGoodsActivity.datas[0]="0";//重置发货管理的查询条件，供再次进入时获取全部
        manageGoodsActivity.datas[1]="0";//重置发货管理的查询条件，供再次进入时获取全部

    }

}
