/*
 * Lists orders fetched from MainService with type "1" inside a ManageGoodsActivity, and opens
 * DetailOfGoodsActivity for a tapped row. Only page 1 is ever requested: onResume clears dataBean
 * and calls downLoad with the activity's filter pair, or "0","0" when there is none. Each
 * non-empty response is appended to dataBean and shown through a newly built GetOrderListAdapter.
 * tvGrab and the empty-state helpers are inherited from BaseFragment.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.GetOrderListAdapter;
import com.valsano.truckbroker.base.BaseFragment;
import com.valsano.truckbroker.interf.IndexListener;
import com.valsano.truckbroker.interf.ObtainPosition;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.DetailOfGoodsActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageGoodsActivity;
import com.valsano.truckbroker.moudle.main.bean.GetOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 已抢单
 */

public class OrderBeenGrabenFragment extends BaseFragment {

    ListView lvManage;
    ManageGoodsActivity manageGoodsActivity;
    /**
     * Accumulates rows across responses and becomes the data of the bean handed to the adapter, so
     * click positions index this list.
     */
    List<GetOrderListBean.DataBean> dataBean = new ArrayList<>();
    private GetOrderListAdapter adapterOfManageRecordList;

    public static OrderBeenGrabenFragment newInstance() {
        Bundle args = new Bundle();
        OrderBeenGrabenFragment fragment = new OrderBeenGrabenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

    @Override
    protected void viewfindViewById(View view) {
        lvManage =  view.findViewById(R.id.lv_allRecord);
        // Sets the label of the inherited tvGrab view, which onError later hides.
        tvGrab.setText("去发单");

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a ManageGoodsActivity.
        manageGoodsActivity = (ManageGoodsActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // downLoad appends to dataBean, so the list must be emptied here or a resume would
        // duplicate rows.
        dataBean.clear();
        if (adapterOfManageRecordList != null) {
            adapterOfManageRecordList.notifyDataSetChanged();
        }
        // Index 1 is read as well, so a non-empty array needs at least two entries.
        if (manageGoodsActivity.getDatas() != null && manageGoodsActivity.getDatas().length > 0) {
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
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserId", PrefGetter.getUserId());
        // Arguments in order: user id, list type "1", page index, page size "10", then the two
        // filter values.
        RetrofitProvider.getService(MainService.class).GetOrderList("" + PrefGetter.getUserId(),
                "1",
                "" + pageIndex,
                "10",
                "" + s,
                "" + name)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetOrderListBean>() {
                    @Override
                    public void onSuccess(GetOrderListBean grabBigRoomBean) {
                        // Only a non-null bean with at least one row takes this path; null data
                        // and empty pages go to the empty-state branch.
                        if (grabBigRoomBean != null && grabBigRoomBean.getData() != null && grabBigRoomBean.getData().size() > 0) {
                            dataBean.addAll(grabBigRoomBean.getData());
                            // The response's data is replaced by the accumulated list, so the
                            // click handler below reads positions from dataBean.
                            grabBigRoomBean.setData(dataBean);
                            // A new adapter is created and set on every successful load instead of
                            // updating an existing one.
                            adapterOfManageRecordList = new GetOrderListAdapter(getActivity(), grabBigRoomBean);
                            lvManage.setAdapter(adapterOfManageRecordList);
                            adapterOfManageRecordList.notifyDataSetChanged();
                            adapterOfManageRecordList.setObtainPosition(new ObtainPosition() {
                                @Override
                                public void getPosition(int position) {
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent();
                                    bundle.putString("from", "发货管理");
                                    // Each field is copied as a string through concatenation, so a
                                    // null value is sent as the text "null".
                                    bundle.putString("id", "" + grabBigRoomBean.getData().get(position).getId());
                                    bundle.putString("status", "" + grabBigRoomBean.getData().get(position).getStatus());
                                    bundle.putString("descriptionOfGoods", "" + grabBigRoomBean.getData().get(position).getFirstDescriptionOfGoods());
                                    bundle.putString("totalMonetaryAmount", "" + grabBigRoomBean.getData().get(position).getTotalMonetaryAmount());
                                    bundle.putString("publishTime", "" + grabBigRoomBean.getData().get(position).getCreateTime());
                                    bundle.putString("stopGraben", "" + grabBigRoomBean.getData().get(position).getUnloadingEndTime());
                                    bundle.putString("weight", "" + grabBigRoomBean.getData().get(position).getFirstGoodsItemGrossWeight());
                                    bundle.putString("status", "" + grabBigRoomBean.getData().get(position).getStatus());
                                    bundle.putString("orderNo", "" + grabBigRoomBean.getData().get(position).getOrderNumber());
                                    // The whole row is passed as well; the cast to Serializable
                                    // throws at runtime unless the row class implements it.
                                    bundle.putSerializable("bean", (Serializable) grabBigRoomBean.getData().get(position));
                                    intent.setClass(getActivity(), DetailOfGoodsActivity.class);
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }
                            });
                            hideNullData();
                        } else {
                            if (dataBean.size() == 0) { //如果没有数据
                                setNullData();
                            } else {                    //如果下拉没有数据，则不显示空白缺省页
                                hideNullData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure shows the empty state and hides tvGrab, whatever rows were
                        // shown before.
                        setNullData();
                        tvGrab.setVisibility(View.INVISIBLE);
                        Log.e("=======订单管理已抢单错误", " " + e.toString());
                    }
                });
    }
}
