/*
 * Shows the current user's orders from GetOrderList, called with the second argument fixed at "4",
 * and reloads page one each time the fragment resumes. onAttach keeps the host
 * ManageGoodsActivity, whose getDatas() array supplies the type and search filter that onResume
 * passes to downLoad. onResume empties the shared dataBean list, and downLoad appends the returned
 * rows to it and binds a fresh GetOrderListAdapter over it. Tapping a row opens
 * DetailOfGoodsActivity with that row's id, status and object.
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

public class OrderUnloadFragment extends BaseFragment {
    private GetOrderListAdapter getOrderListAdapter;
    private ListView lvManage;
    private ManageGoodsActivity manageGoodsActivity;
    /**
     * Rows gathered by downLoad; onResume empties it so that each reload starts from nothing.
     */
    List<GetOrderListBean.DataBean> dataBean = new ArrayList<>();

    /**
     * The argument Bundle is attached empty, and this fragment reads no arguments from it.
     */
    public static OrderUnloadFragment newInstance() {

        Bundle args = new Bundle();

        OrderUnloadFragment fragment = new OrderUnloadFragment();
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
        // tvGrab comes from BaseFragment and is hidden for this list.
        tvGrab.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for any other host, and onResume depends on this
        // field being set.
        manageGoodsActivity = (ManageGoodsActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared and the old adapter notified before the request, so stale rows
        // disappear while it is pending.
        dataBean.clear();
        if (getOrderListAdapter != null) {
            getOrderListAdapter.notifyDataSetChanged();
        }
        if (manageGoodsActivity.getDatas() != null) {
            // A non-null array needs at least two entries to be used; a one-entry array sends no
            // request at all.
            if (manageGoodsActivity.getDatas() != null && manageGoodsActivity.getDatas().length > 1)
            {
                Log.e("==============搜索目的", "getIndex: " + manageGoodsActivity.getDatas()[0] + manageGoodsActivity.getDatas()[1]);
                downLoad(1, manageGoodsActivity.getDatas()[0], manageGoodsActivity.getDatas()[1]);
            }
        } else {
            // Without a search pair, page 1 is requested with "0" as both type and searchWhere.
            downLoad(1, "0", "0");
        }
        // The registered listener ignores the index it receives.
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int index) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Requests one page of 10 rows for the given pageIndex, passing type and searchWhere as
     * strings.
     */
    protected void downLoad(int pageIndex, String type, String searchWhere) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class).GetOrderList("" + PrefGetter.getUserId(), "4", "" + pageIndex, "10", "" + type, "" + searchWhere)
                .compose(RxHelper.scheduler_observable()).subscribe(new BaseObserver<GetOrderListBean>() {
            @Override
            public void onSuccess(GetOrderListBean grabBigRoomBean) {
                // A non-empty response is appended to dataBean, and dataBean then replaces the
                // response's data, so the adapter and the click handler both index the accumulated
                // list.
                if (grabBigRoomBean != null && grabBigRoomBean.getData() != null && grabBigRoomBean.getData().size() > 0) {
                    dataBean.addAll(grabBigRoomBean.getData());
                    grabBigRoomBean.setData(dataBean);
                    // Each success builds a new adapter and swaps it onto the ListView in place of
                    // the previous one.
                    getOrderListAdapter = new GetOrderListAdapter(getActivity(), grabBigRoomBean);
                    lvManage.setAdapter(getOrderListAdapter);
                    getOrderListAdapter.notifyDataSetChanged();
                    getOrderListAdapter.setObtainPosition(new ObtainPosition() {
                        @Override
                        public void getPosition(int position) {
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(getActivity(), DetailOfGoodsActivity.class);

                            bundle.putString("from", "发货管理");
                            bundle.putString("id", grabBigRoomBean.getData().get(position).getId() + "");
                            bundle.putString("status", grabBigRoomBean.getData().get(position).getStatus() + "");
                            bundle.putSerializable("bean", (Serializable) (grabBigRoomBean.getData().get(position)));
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                    });
                    hideNullData();
                } else if (dataBean.size() == 0) {
                    setNullData();
                } else {
                    hideNullData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the empty view is shown whatever rows are already displayed.
                setNullData();

                Log.e("===========发货管理错误", "onError: " + e.getMessage());
            }
        });
    }
}
