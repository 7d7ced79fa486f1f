/*
 * Lists the user's orders in a DragListView and opens a detail screen for a tapped order. The host
 * must be a ManageGoodsActivity: onAttach keeps it, and each onResume clears the stored rows and
 * requests page one. That request uses the host's two search values when they are present and
 * "0","0" otherwise. downLoad appends each non-empty response to the shared dataBean list, builds
 * a fresh adapter over the whole list and sets a click handler that picks the detail activity by
 * order status. Empty or failed results switch to the base class's empty-data view.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.GetOrderListAdapter;
import com.valsano.truckbroker.base.BaseFragment;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.IndexListener;
import com.valsano.truckbroker.interf.ObtainPosition;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.DetailOfGoodsActivity;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderUngrabenActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageGoodsActivity;
import com.valsano.truckbroker.moudle.main.activity.PublishRecordActivity;
import com.valsano.truckbroker.moudle.main.bean.GetOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发货管理----全部订单
 */
public class AllOrderFragment extends BaseFragment {


    private DragListView lvManage;
    private Context context;
    private GetOrderListAdapter getOrderListAdapter;
    /**
     * Sets where the list scrolls after a load: to the last row when true, to the top when false.
     */
    private boolean isMore;//上拉加载更多
    /**
     * Set to true in onResume when the host supplies search values.
     */
    private boolean isSearch;//选择搜索此变量
    String type;
    String searchWhere;
    ManageGoodsActivity manageGoodsActivity;

    public void setType(String type, String searchWhere) {
        this.type = type;
        this.searchWhere = searchWhere;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

            // The cast makes attaching to any other activity throw ClassCastException. onResume
            // and onActivityCreated both rely on this field.
            manageGoodsActivity = (ManageGoodsActivity) activity;

    }

    @Override
    public void onResume() {
        super.onResume();
            // Cleared first because onSuccess appends to dataBean; without this, every resume
            // would repeat the rows already shown.
            dataBean.clear();
            if (getOrderListAdapter != null) {
                getOrderListAdapter.notifyDataSetChanged();
            }
            // A search needs at least two values: element 0 becomes startId and element 1 becomes
            // endId. A one-element array falls back to "0","0".
            if(manageGoodsActivity.getDatas()!=null&&manageGoodsActivity.getDatas().length>1){
                isSearch = true;
                Log.e("================", "getIndex: 位置"+ manageGoodsActivity.getDatas()[0] +manageGoodsActivity.getDatas()[1]);
                Log.e("======AllFragmentResume", "databean.size(): "+dataBean.size() );
                downLoad(manageGoodsActivity.getDatas()[0],manageGoodsActivity.getDatas()[1]);
            }else{
                    downLoad("0","0");
            }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
            // The listener body is empty, so index changes reported by the host have no effect in
            // this fragment.
            manageGoodsActivity.setIndexListener(new IndexListener() {
                @Override
                public void getIndex(int pos) {

                }
            });
    }


    public static AllOrderFragment newInstance(int currentTab) {
        Bundle args = new Bundle();
        AllOrderFragment fragment = new AllOrderFragment();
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

        // tvGrab and setButtonText come from BaseFragment; the button opens PublishRecordActivity.
        setButtonText("去发单");
        tvGrab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PublishRecordActivity.class));
            }
        });
    }


    /**
     * 加载第一页订单
     *
     * @param startId 搜索条件一
     * @param endId   搜索条件二
     */
    public void downLoad(String startId, String endId) {
        // Always requests the first page; later pages go through the three-argument overload.
        downLoad(1, startId, endId);

    }

    public GetDatas getDatas;

    /**
     * 获取已有的订单
     *
     * @param index   页码
     * @param startId 搜索条件一
     * @param endId   搜索条件二
     */


    List<GetOrderListBean.DataBean> dataBean = new ArrayList<>();

    /**
     * Requests one page of ten orders, sending every value as a string, with "-1" as the second
     * argument. Returned rows collect in dataBean across calls until onResume clears it.
     */
    public void downLoad(int index, String startId, String endId) {

        HashMap<String, String> map = new HashMap<>();

        map.put("UserId", PrefGetter.getUserId() + "");
        RetrofitProvider.getService(MainService.class)
                .GetOrderList(PrefGetter.getUserId() + "", "-1", index + "", 10 + "", startId + "", endId + "")
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetOrderListBean>() {
                    @Override
                    public void onSuccess(final GetOrderListBean grabBigRoomBean) {
                        // A non-empty page is appended, and the response bean is pointed at the
                        // whole accumulated list, so the adapter shows every row so far. For
                        // example, 10 earlier rows plus 4 new ones gives 14.
                        if (grabBigRoomBean != null && grabBigRoomBean.getData().size() > 0) {
                            dataBean.addAll(grabBigRoomBean.getData());
                            Log.e("====AllFragmentdownLoad", "databean.size(): "+dataBean.size() );
                            grabBigRoomBean.setData(dataBean);
                            // A new adapter is created for each response instead of updating the
                            // old one, so its click handler is also set again each time.
                            getOrderListAdapter = new GetOrderListAdapter(getActivity(), grabBigRoomBean);
                            lvManage.setAdapter(getOrderListAdapter);
                            if (isMore) {
                                // This is the index of the last row; for example, 13 when 14 rows
                                // are loaded.
                                lvManage.setSelection(dataBean.size() - 1);
                            } else {
                                lvManage.setSelection(0);
                            }
                            getOrderListAdapter.notifyDataSetChanged();
                            getOrderListAdapter.setObtainPosition(new ObtainPosition() {
                                @Override
                                public void getPosition(int position) {

                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent();
                                    bundle.putString("from", "发货管理");
                                    // The bean's data is now dataBean, so position indexes the
                                    // accumulated list. The order id is sent under both "orderId"
                                    // and "id", along with the user id, status and the row itself.
                                    bundle.putString("orderId", grabBigRoomBean.getData().get(position).getId() + "");
                                    bundle.putString("userId", grabBigRoomBean.getData().get(position).getUserId() + "");
                                    bundle.putString("id", grabBigRoomBean.getData().get(position).getId() + "");
                                    bundle.putString("status", grabBigRoomBean.getData().get(position).getStatus() + "");
                                    bundle.putSerializable("bean", (Serializable) grabBigRoomBean.getData().get(position));
                                    intent.putExtras(bundle);
                                    //状态为0时跳转到待接单页面，否则跳转到订单详情页面
                                    if ("0".equals(grabBigRoomBean.getData().get(position).getStatus() + "")) {
                                        intent.setClass(getContext(), DetailOfOrderUngrabenActivity.class);
                                    } else {
                                        intent.setClass(getContext(), DetailOfGoodsActivity.class);
                                    }
                                    getContext().startActivity(intent);
                                }
                            });
                            hideNullData();
                        } else if (dataBean.size() == 0){
                            setNullData();
                        }else{
                            hideNullData();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure it shows the empty view with a network message and hides the
                        // publish button. dataBean keeps the rows it already had.
                        setNullData("网络异常，请检查网络后重试");
                        tvGrab.setVisibility(View.INVISIBLE);
                        Log.e("===========发货管理错误", "onError: "+e.getMessage() );
                    }
                });

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
