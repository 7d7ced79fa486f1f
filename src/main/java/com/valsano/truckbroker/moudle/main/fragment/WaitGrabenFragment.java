/*
 * Lists the current user's orders from GetOrderList, called with the second argument "0", and
 * reloads page one on every resume using the host ManageGoodsActivity's search pair. It works like
 * a single-page gather-and-rebind loop: onResume empties dataBean, downLoad appends the response
 * to it and builds a new GetOrderListAdapter over the combined list, and a tapped row opens
 * DetailOfOrderUngrabenActivity with only that row's object. onAttach must run before onResume,
 * because it stores the host cast to ManageGoodsActivity.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.GetOrderListAdapter;
import com.valsano.truckbroker.base.BaseFragment;
import com.valsano.truckbroker.interf.IndexListener;
import com.valsano.truckbroker.interf.ObtainPosition;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderUngrabenActivity;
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

public class WaitGrabenFragment extends BaseFragment {
    private GetOrderListAdapter getOrderListAdapter;
    private ListView lvManage;
    private ManageGoodsActivity manageGoodsActivity;
    /**
     * Rows gathered by downLoad; onResume clears it before each reload.
     */
    List<GetOrderListBean.DataBean> dataBean = new ArrayList<>();

    /**
     * param1 is ignored, and the argument Bundle is attached empty.
     */
    public static WaitGrabenFragment newInstance(int param1) {

        Bundle args = new Bundle();

        WaitGrabenFragment fragment = new WaitGrabenFragment();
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
        // setButtonText comes from BaseFragment and labels its button for this list.
        setButtonText("去发单");
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for any other host, and onResume and
        // onActivityCreated use this field.
        manageGoodsActivity = (ManageGoodsActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search pair is used only when the array has at least two entries. Otherwise "0" is
        // sent for both type and searchWhere.
        // Emptied before reloading because onSuccess appends to dataBean. Skipping this would
        // duplicate rows on each resume.
        dataBean.clear();
        // The adapter from the last response is notified after the list it was given has been
        // emptied.
        if (getOrderListAdapter != null) {
            getOrderListAdapter.notifyDataSetChanged();
        }
        if (manageGoodsActivity.getDatas() != null && manageGoodsActivity.getDatas().length > 1) {
            Log.e("====WaitFragmentResume", "databean.size(): " + dataBean.size());
            Log.e("====WaitFragmentResume", "getIndex: 位置" + manageGoodsActivity.getDatas()[0] + " code:" + manageGoodsActivity.getDatas()[1]);
            downLoad(1, manageGoodsActivity.getDatas()[0], manageGoodsActivity.getDatas()[1]);
        } else {
            downLoad(1, "0", "0");
        }
        // The listener returns true for every generic motion event, so the empty view consumes
        // them all.
        nullData.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                int action = event.getAction();
                return true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("======onPause", "onPause: " );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The registered listener ignores the index it receives.
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int index) {
            }
        });
    }

    /**
     * Requests one page of 10 rows for the given pageIndex, passing type and searchWhere as
     * strings.
     */
    protected void downLoad(int pageIndex, String type, String searchWhere) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class).GetOrderList("" + PrefGetter.getUserId(), "0", "" + pageIndex, "10", "" + type, "" + searchWhere)
                .compose(RxHelper.scheduler_observable()).subscribe(new BaseObserver<GetOrderListBean>() {
            @Override
            public void onSuccess(GetOrderListBean grabBigRoomBean) {
                // A non-empty response is appended to dataBean, and dataBean then replaces the
                // response's data, so the click handler's position indexes the same list the
                // adapter shows.
                if (grabBigRoomBean != null && grabBigRoomBean.getData() != null && grabBigRoomBean.getData().size() > 0) {
                    dataBean.addAll(grabBigRoomBean.getData());
                    Log.e("===WaitFragmentDownload", "databean.size(): " + dataBean.size());
                    Log.e("===WaitFragmentDownload", "databean.size(): type:" + type+"  searchWhere:"+searchWhere);
                    grabBigRoomBean.setData(dataBean);

                    // Each success builds a new adapter from getContext() and swaps it onto the
                    // ListView.
                    getOrderListAdapter = new GetOrderListAdapter(getContext(), grabBigRoomBean);
                    lvManage.setAdapter(getOrderListAdapter);
                    getOrderListAdapter.notifyDataSetChanged();
                    getOrderListAdapter.setObtainPosition(new ObtainPosition() {
                        @Override
                        public void getPosition(int position) {
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(getActivity(), DetailOfOrderUngrabenActivity.class);

                            bundle.putString("from", "发货管理");
                            // Only the row object is passed on; unlike the other order lists, no
                            // id or status string is added.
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
                // On error the empty view is shown and tvGrab is hidden, whatever rows are already
                // displayed.
                setNullData();
                tvGrab.setVisibility(View.INVISIBLE);

                Log.e("===========发货管理错误", "onError: " + e.getMessage());
            }
        });
    }
}
