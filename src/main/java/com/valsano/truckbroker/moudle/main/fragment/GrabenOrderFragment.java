/*
 * Loads carry orders with status "1" for the current user, ten per page, into a DragListView,
 * filtered by the pair held by the host ManageRecordActivity. onResume empties the gathered rows
 * and fetches page 1. The success callback appends the rows, tells the list whether more can load
 * by comparing the row count with getResult(), creates the adapter once or refreshes it
 * afterwards, and maps row taps to CarCommitedActivity using fields from the tapped row. onPause
 * drops the adapter so that the next load binds a new one.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 抢单管理fragment
 */
public class GrabenOrderFragment extends BaseFragment {
    private AdapterOfManageRecordList adapterOfManageRecordList;
    DragListView lvManage;
    private int pagenum = 1;
    ManageRecordActivity manageGoodsActivity;
    List<GetCarryOrderListBean.DataBean> dataBean = new ArrayList<>();

    GetDatas getDatas;

    /**
     * The index parameter is not stored; every instance gets an empty arguments Bundle.
     */
    public static GrabenOrderFragment newInstance(int index) {
        Bundle args = new Bundle();
        GrabenOrderFragment fragment = new GrabenOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void viewfindViewById(View view) {
        lvManage = view.findViewById(R.id.lv_allRecord);
        // tvGrab is made visible when the view is bound, and onError hides it again.
        tvGrab.setVisibility(View.VISIBLE);
        initPullToRefresh(view);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getDatas = (GetDatas) getActivity();
        // The host must implement GetDatas and be a ManageRecordActivity; this two-element array
        // is passed to the host when the fragment attaches.
        getDatas.getDatas(new String[]{"-1", "抢单已抢单"});
        manageGoodsActivity = (ManageRecordActivity) activity;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing dataBean and then notifying lets an adapter still showing this list drop the
        // old rows while the new request is in flight.
        dataBean.clear();
        if (adapterOfManageRecordList != null) {
            adapterOfManageRecordList.notifyDataSetChanged();
        }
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
            public void getIndex(int positon) {

            }
        });
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

    /**
     * num is the page number sent to the server; the only caller in this class passes 1.
     */
    private void downLoad(final int num, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class)
                .GetCarryOrderList(PrefGetter.getUserId() + "", "1", num + "", "10", startTime + "", endTime + "")
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetCarryOrderListBean>() {

                    @Override
                    public void onSuccess(final GetCarryOrderListBean grabBigRoomBean) {
                        lvManage.onRefreshComplete();
                        if (grabBigRoomBean != null && grabBigRoomBean.getData() != null) {
                            dataBean.addAll(grabBigRoomBean.getData());
                        }

                        // Passes true once the gathered row count reaches getResult() and false
                        // while it is below. For example, 10 rows against a result of 25 passes
                        // false, and 25 against 25 passes true.
                        if (dataBean.size() >=grabBigRoomBean.getResult()) {
                            lvManage.onLoadMoreComplete(true);
                        } else {
                            lvManage.onLoadMoreComplete(false);
                        }


                        grabBigRoomBean.setData(dataBean);
                        if (adapterOfManageRecordList == null) {
                            adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(), grabBigRoomBean);
                            lvManage.setAdapter(adapterOfManageRecordList);
                        } else {
                            // A reused adapter gets its public grabBigRoomBean's data set to
                            // dataBean before it is notified, so it shows every row gathered so
                            // far.
                            adapterOfManageRecordList.grabBigRoomBean.setData(dataBean);
                            Log.e("=======全部抢单", "onSuccess: " + adapterOfManageRecordList.grabBigRoomBean.getData().size());
                            adapterOfManageRecordList.notifyDataSetChanged();
                        }
                        adapterOfManageRecordList.setGetDatas(new GetDatas() {
                            @Override
                            public void getDatas(String[] strings) {
                                // strings[3] must parse as an int; it indexes
                                // grabBigRoomBean.getData(), which is dataBean after setData, so
                                // positions match the full list. id, grabId, taskId and userId
                                // come from the array, and the other fields come from that row.
                                int position = Integer.parseInt(strings[3]);
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent();
                                bundle.putString("id", "" + strings[1]);
                                bundle.putString("grabId", "" + strings[1]);
                                bundle.putString("taskId", "" + strings[4]);//任务的id
                                //将下面这个用户的id保存并且带过去
                                bundle.putString("userId", "" + strings[2]);     //携带UserId
                                bundle.putString("descriptionOfGoods", "" + grabBigRoomBean.getData().get(position).getFirstDescriptionOfGoods());
                                bundle.putString("totalMonetaryAmount", "" + grabBigRoomBean.getData().get(position).getUnitPrice());
                                bundle.putString("publishTime", "" + grabBigRoomBean.getData().get(position).getCreateTime());
                                bundle.putString("stopGraben", "" + grabBigRoomBean.getData().get(position).getUnloadingEndTime());
                                bundle.putString("stopGraben", "" + grabBigRoomBean.getData().get(position).getFirstGoodsItemGrossWeight());
                                bundle.putString("status", "" + grabBigRoomBean.getData().get(position).getStatus());
                                bundle.putString("orderNo", "" + grabBigRoomBean.getData().get(position).getOrderNumber());
                                bundle.putString("orderId", "" + grabBigRoomBean.getData().get(position).getOrderId());
                                bundle.putString("from", "抢单管理3");
                                intent.setClass(getActivity(), CarCommitedActivity.class);
                                intent.putExtras(bundle);
                                getActivity().startActivity(intent);
                            }
                        });
                        // The empty view depends on the gathered total, not on this page alone.
                        if (dataBean.size() == 0) {
                            setNullData();
                        } else {
                            hideNullData();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A fixed message replaces the content, tvGrab is hidden, and the refresh
                        // and load-more states are left unchanged.
                        setNullData("网络出现异常，请检查网络后重试");
                        tvGrab.setVisibility(View.INVISIBLE);
                        Log.e("=======抢单管理已抢单错误", " " + e.toString());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nulling the adapter makes the next successful load create it again and call setAdapter.
        adapterOfManageRecordList = null;
        pagenum = 1;
    }
}
