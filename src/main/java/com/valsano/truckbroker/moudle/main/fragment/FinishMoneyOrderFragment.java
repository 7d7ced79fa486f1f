/*
 * Shows one page of orders for the current user in a ListView, fetched from
 * MainService.GetOrderList with status "6", page 1 and a page size of ten, filtered by a start/end
 * pair held by the host ManageGoodsActivity. onAttach stores the host cast to ManageGoodsActivity.
 * onResume empties the row list and calls downLoad, whose success callback appends the rows, binds
 * a new GetOrderListAdapter and makes a tapped row open DetailOfGoodsActivity. Empty and failed
 * loads go through the base fragment's setNullData and hideNullData.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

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
import java.util.Map;

public class FinishMoneyOrderFragment extends BaseFragment {
    private ListView lvManage;
    private ManageGoodsActivity manageGoodsActivity;
    private GetOrderListAdapter getOrderListAdapter;
    /**
     * Holds the rows gathered so far. onResume clears it before each download, so coming back to
     * the screen refetches page 1 instead of adding the same rows twice.
     */
    List<GetOrderListBean.DataBean> dataBean = new ArrayList<>();

    public static FinishMoneyOrderFragment newInstance() {
        Bundle args = new Bundle();
        FinishMoneyOrderFragment fragment = new FinishMoneyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a ManageGoodsActivity; onResume
        // and onActivityCreated both dereference this field.
        manageGoodsActivity = (ManageGoodsActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the host holds a pair, entries 0 and 1 are sent as start and end time; when it
        // holds none, "0" and "0" are sent.
        if (manageGoodsActivity.getDatas()!=null){
            dataBean.clear();
            downLoad(1, manageGoodsActivity.getDatas()[0],manageGoodsActivity.getDatas()[1]);

        }else{
            dataBean.clear();
            downLoad(1, "0","0");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The registered listener has an empty body, so index changes reported by the activity do
        // not reload this list; only onResume does.
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int positon) {

            }
        });
    }

    @Override
    protected void viewfindViewById(View view) {
        // downLoad's success callback calls setAdapter on lvManage, so this lookup must run before
        // any response arrives.
        lvManage = view.findViewById(R.id.lv_allRecord);
    }


    /**
     * 按日期区间加载第 i 页订单列表
     * @param i 页码
     */

    protected void downLoad(int i, String startTime,String endTime) {
        Map<String,Object> map=new HashMap<>();
        map.put("UserId", PrefGetter.getUserId());

        // Arguments in order: user id, status "6", page i, page size "10", start, end. The string
        // concatenation turns a null start or end into "null".
        RetrofitProvider.getService(MainService.class)
                .GetOrderList(PrefGetter.getUserId() + "", "6", i + "","10",startTime+"",endTime+"")
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetOrderListBean>() {

                    @Override
                    public void onSuccess(GetOrderListBean grabBigRoomBean) {
                        if (grabBigRoomBean != null) {
                            // A page with rows is appended to dataBean, and the response's data is
                            // replaced by that shared list, so the adapter sees every row gathered
                            // so far. For example, 10 rows already held plus 4 new ones makes the
                            // adapter show 14.
                            if (grabBigRoomBean != null && grabBigRoomBean.getData() != null && grabBigRoomBean.getData().size() > 0) {
                                dataBean.addAll(grabBigRoomBean.getData());
                                grabBigRoomBean.setData(dataBean);
                                // A new adapter is built and set on every successful load rather
                                // than refreshing the old one.
                                getOrderListAdapter = new GetOrderListAdapter(getActivity(),grabBigRoomBean);
                                lvManage.setAdapter(getOrderListAdapter);
                                getOrderListAdapter.notifyDataSetChanged();
                                getOrderListAdapter.setObtainPosition(new ObtainPosition() {
                                    @Override
                                    public void getPosition(int position) {
                                        Bundle bundle = new Bundle();
                                        Intent intent = new Intent(getActivity(),DetailOfGoodsActivity.class);
                                        bundle.putString("from", "发货管理");
                                        // position indexes grabBigRoomBean.getData(), which is
                                        // dataBean after setData above. Tapping row 3 therefore
                                        // sends the id, the status and the whole serialized bean
                                        // of dataBean element 3.
                                        bundle.putString("id", "" + grabBigRoomBean.getData().get(position).getId());
                                        bundle.putString("status", "" + grabBigRoomBean.getData().get(position).getStatus());
                                        bundle.putSerializable("bean", (Serializable) grabBigRoomBean.getData().get(position));
                                        intent.putExtras(bundle);
                                        getActivity().startActivity(intent);
                                    }
                                });
                                hideNullData();
                            } else {
                                   // An empty page shows the null-data view only when nothing has
                                   // been gathered yet; otherwise the rows already shown stay
                                   // visible.
                                   if (dataBean.size() == 0){
                                       setNullData();
                                   }else {
                                       hideNullData();
                                   }
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure a fixed message replaces the list content and tvGrab is
                        // hidden; dataBean is left as it was.
                        setNullData("网络异常，请检查网络后重试");
                        tvGrab.setVisibility(View.INVISIBLE);
                        Log.e("===========发货管理错误", "onError: " + e.getMessage());

                    }
                });

    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

}
