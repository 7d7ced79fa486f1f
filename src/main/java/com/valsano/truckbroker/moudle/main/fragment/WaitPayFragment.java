/*
 * Lists the current user's orders in a ListView and opens a detail screen when a row is picked.
 * Each time the fragment resumes, onResume clears the collected rows and calls downLoad for page
 * 1, passing the host activity's getDatas() pair as begin and end, or "0" and "0" when it returns
 * null. downLoad sends GetOrderList through RetrofitProvider with RxHelper scheduling; on success
 * it appends to dataBean, rebuilds the adapter and shows or hides the empty-state view through
 * setNullData and hideNullData. onAttach must run before onResume and onActivityCreated, since
 * both dereference manageGoodsActivity.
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

public class WaitPayFragment extends BaseFragment {

    /**
     * Set in onAttach by casting the host, so a host that is not a ManageGoodsActivity fails there
     * with ClassCastException.
     */
    private ManageGoodsActivity manageGoodsActivity;

    private ListView lvManage;
    private GetOrderListAdapter getOrderListAdapter;
    /**
     * Collects rows across downLoad calls and is cleared only in onResume, so a second page would
     * be appended to the rows already shown.
     */
    List<GetOrderListBean.DataBean> dataBean = new ArrayList<>();

    public static WaitPayFragment newInstance() {
        Bundle args = new Bundle();
        WaitPayFragment fragment = new WaitPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        manageGoodsActivity = (ManageGoodsActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDatas() is read as an array of at least two entries: index 0 is the begin bound and
        // index 1 the end bound.
        if (manageGoodsActivity.getDatas() != null) {
            dataBean.clear();
            downLoad(1, manageGoodsActivity.getDatas()[0], manageGoodsActivity.getDatas()[1]);
        } else {
            dataBean.clear();
            downLoad(1, "0", "0");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener body is empty, so index callbacks from the activity do not reload or change
        // anything here.
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int index) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void viewfindViewById(View view) {
        // Must be found before any successful downLoad, because onSuccess calls setAdapter on this
        // view.
        lvManage = (ListView) view.findViewById(R.id.lv_allRecord);
    }

    /**
     * 数据加载
     */
    protected void downLoad(int page, String begin, String end) {
        HashMap<String, Object> map = new HashMap();
        map.put("UserId", PrefGetter.getUserId());

        // With no dates on page 1 the call becomes (userId, "5", "1", "10", "0", "0"). String
        // concatenation turns a null begin or end into the text "null" rather than failing.
        RetrofitProvider.getService(MainService.class).GetOrderList("" + PrefGetter.getUserId(), "5", page + "", "10", begin + "", end + "")
                .compose(RxHelper.<GetOrderListBean>scheduler_observable())
                .subscribe(new BaseObserver<GetOrderListBean>() {
                    @Override
                    public void onSuccess(GetOrderListBean grabBigRoomBean) {
                        // A null response changes nothing, so rows and the empty-state
                        // view from earlier loads stay as they were.
                        if (grabBigRoomBean != null) {
                            getOrderListAdapter = new GetOrderListAdapter(getActivity(), grabBigRoomBean);

                            // Example: a first reply with 3 rows fills dataBean with 3 and shows
                            // them; a later empty reply with dataBean still empty calls
                            // setNullData; an empty reply when dataBean already has rows calls
                            // hideNullData and leaves the current list on screen.
                            if (grabBigRoomBean != null && grabBigRoomBean.getData().size() > 0) {
                                dataBean.addAll(grabBigRoomBean.getData());
                                // After this swap, the bean given to the adapter and the click
                                // handler below both read the accumulated rows in dataBean, so a
                                // clicked position indexes the same list that was added to.
                                grabBigRoomBean.setData(dataBean);
                                getOrderListAdapter = new GetOrderListAdapter(getActivity(), grabBigRoomBean);
                                lvManage.setAdapter(getOrderListAdapter);
                                getOrderListAdapter.notifyDataSetChanged();
                                getOrderListAdapter.setObtainPosition(new ObtainPosition() {
                                    @Override
                                    public void getPosition(int position) {
                                        Bundle bundle = new Bundle();
                                        Intent intentToTier = new Intent(getActivity(), DetailOfGoodsActivity.class);
                                        // The detail screen gets a fixed "from" label, the row's
                                        // id and status as strings, and the whole row; the
                                        // Serializable cast requires DataBean to implement
                                        // Serializable.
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
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // dataBean is left as it was, so rows from earlier loads stay in the list
                        // while the empty-state view is shown.
                        setNullData();
                        Log.e("===========发货管理错误", "onError: " + e.getMessage());
                    }
                });

    }
}
