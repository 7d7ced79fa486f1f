/*
 * Lists the current user's orders for a different fixed order filter and opens a detail screen
 * when a row is picked. Unlike the sibling list screens, onResume ignores any date range from the
 * host activity and always reloads page 1 with "0" and "0" bounds. downLoad sends GetOrderList,
 * appends the results to dataBean, rebuilds the adapter and switches the empty-state view with
 * setNullData and hideNullData. The inherited tvGrab view is kept invisible both when the view is
 * set up and after a failed load.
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

public class WaitUnloadFragment extends BaseFragment {
    /**
     * Found in viewfindViewById and used by onSuccess, so the view must exist before a reply
     * arrives.
     */
    private ListView lvManage;
    private GetOrderListAdapter getOrderListAdapter;
    /**
     * Assigned in onAttach; onActivityCreated depends on it being non-null.
     */
    ManageGoodsActivity manageGoodsActivity;
    /**
     * Collects rows across loads and is emptied at the start of every onResume.
     */
    List<GetOrderListBean.DataBean> dataBean = new ArrayList<>();

    public static WaitUnloadFragment newInstance() {
        Bundle args = new Bundle();
        WaitUnloadFragment fragment = new WaitUnloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }


    @Override
    protected void viewfindViewById(View view) {
        lvManage = (ListView) view.findViewById(R.id.lv_allRecord);

        // tvGrab is not declared in this class, so it comes from BaseFragment; hiding it here
        // keeps it out of this list screen.
        tvGrab.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        manageGoodsActivity = (ManageGoodsActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared before the new request so its results are not added after the
        // previous visit's rows.
        dataBean.clear();
        // The adapter stays null until the first successful load, so the redraw is skipped on the
        // first resume.
        if (getOrderListAdapter != null) {
            getOrderListAdapter.notifyDataSetChanged();
        }
        downLoad(1, "0", "0");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty listener means index changes reported by the activity do not trigger a reload
        // here.
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int index) {
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 数据加载
     */
    protected void downLoad(int page, String begin, String end) {
        HashMap<String, Object> map = new HashMap();
        map.put("UserId", PrefGetter.getUserId());

        // Sends the fixed "3" as the second argument and "10" as the fourth; page and the two
        // bounds are turned into strings, and a null bound becomes "null".
        RetrofitProvider.getService(MainService.class).GetOrderList("" + PrefGetter.getUserId(), "3", page + "", "10", begin + "", end + "")
                .compose(RxHelper.<GetOrderListBean>scheduler_observable())
                .subscribe(new BaseObserver<GetOrderListBean>() {
                    @Override
                    public void onSuccess(GetOrderListBean grabBigRoomBean) {
                        // A null reply takes the same path as an empty one: for example, right
                        // after onResume clears dataBean, a null reply reaches setNullData.
                        if (grabBigRoomBean != null && grabBigRoomBean.getData().size() > 0) {
                            dataBean.addAll(grabBigRoomBean.getData());
                            // The bean's data is replaced with the accumulated list, so the
                            // adapter and the click handler use the same rows and positions.
                            grabBigRoomBean.setData(dataBean);
                            getOrderListAdapter = new GetOrderListAdapter(getActivity(), grabBigRoomBean);
                            lvManage.setAdapter(getOrderListAdapter);
                            getOrderListAdapter.notifyDataSetChanged();
                            getOrderListAdapter.setObtainPosition(new ObtainPosition() {
                                @Override
                                public void getPosition(int position) {
                                    Bundle bundle = new Bundle();
                                    Intent intentToTier = new Intent(getActivity(), DetailOfGoodsActivity.class);
                                    // Passes the same fixed "from" label as the sibling screen,
                                    // together with the row's id, its status and the whole row as
                                    // a Serializable.
                                    bundle.putString("from", "发货管理");
                                    bundle.putString("id", grabBigRoomBean.getData().get(position).getId() + "");
                                    bundle.putString("status", grabBigRoomBean.getData().get(position).getStatus() + "");
                                    bundle.putSerializable("bean", (Serializable) grabBigRoomBean.getData().get(position));
                                    intentToTier.putExtras(bundle);
                                    getActivity().startActivity(intentToTier);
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
                        setNullData();
                        // Hidden again after setNullData so that an error does not leave tvGrab
                        // showing.
                        tvGrab.setVisibility(View.INVISIBLE);
                        Log.e("===========发货管理错误", "onError: " + e.getMessage());
                    }
                });

    }
}
