/*
 * Lists orders from GetOrderList, with the second argument fixed at "2", inside a
 * ManageGoodsActivity host. Each resume clears the shared row list and reloads page 1 with the
 * host's filter. A successful reply appends its rows to dataBean, stores the merged list in the
 * reply bean, and builds a new GetOrderListAdapter on it. Tapping a row opens
 * DetailOfGoodsActivity with that row's id, its status and the whole row object. Only page 1 is
 * ever requested.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaitLoadFragment extends BaseFragment {
    private ListView lvManage;

    private GetOrderListAdapter getOrderListAdapter;
    /**
     * Rows accumulated since the last clear in onResume. onSuccess gives this same list to the
     * reply bean the adapter is built on.
     */
    List<GetOrderListBean.DataBean> dataBean = new ArrayList<>();

    ManageGoodsActivity manageGoodsActivity;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host must be a ManageGoodsActivity, or this cast throws. onResume and
        // onActivityCreated depend on this field.
        manageGoodsActivity = (ManageGoodsActivity) context;
    }

    @Override
    public void initData() {

    }

    public static WaitLoadFragment newInstance() {
        Bundle args = new Bundle();
        WaitLoadFragment fragment = new WaitLoadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's getDatas() supplies the filter: index 0 is sent as the manage id and index 1
        // as the organization name. When it is null, "0" is sent for both.
        // The list is cleared before reloading page 1 because onSuccess appends to it. Without
        // the clear, each resume would duplicate the rows.
        dataBean.clear();
        // The last adapter was built on a bean that holds this same list. Notifying it right after
        // the clear updates the view before the new reply arrives.
        if (getOrderListAdapter != null) {
            getOrderListAdapter.notifyDataSetChanged();
        }
        if (manageGoodsActivity.getDatas() != null) {
            // When the host's array is non-null but empty, no request is made and the list stays
            // cleared. A non-empty array needs a second element for index 1.
            if (null != manageGoodsActivity.getDatas() && manageGoodsActivity.getDatas().length > 0) {
                downLoad(1, manageGoodsActivity.getDatas()[0], manageGoodsActivity.getDatas()[1]);
            }
        } else {
            downLoad(1, "0", "0");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener registered here is empty, so index changes from the host do nothing in this
        // fragment.
        manageGoodsActivity.setIndexListener(new IndexListener() {
            @Override
            public void getIndex(int index) {
            }
        });
    }

    @Override
    protected void viewfindViewById(View view) {
        lvManage = view.findViewById(R.id.lv_allRecord);
        // tvGrab comes from the base fragment and is hidden as soon as the views are found.
        tvGrab.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

    protected void downLoad(int i, String manageId, String manageOrganizationName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", PrefGetter.getUserId());
        // The user id, the fixed "2", the page number, the page size "10" and the two filter
        // values are sent as strings. The reply is delivered through RxHelper's scheduler
        // transformer.
        RetrofitProvider.getService(MainService.class).GetOrderList("" + PrefGetter.getUserId(), "2", i + "", "10", manageId + "", manageOrganizationName + "").compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetOrderListBean>() {
                    @Override
                    public void onSuccess(final GetOrderListBean grabBigRoomBean) {
                        // A non-null reply must also return a non-null getData(). Only a non-empty
                        // reply replaces the adapter.
                        if (grabBigRoomBean != null && grabBigRoomBean.getData().size() > 0) {
                            dataBean.addAll(grabBigRoomBean.getData());
                            grabBigRoomBean.setData(dataBean);
                            // A new adapter is created on every non-empty reply and then attached,
                            // and the row-click callback is set on it below.
                            getOrderListAdapter = new GetOrderListAdapter(getActivity(), grabBigRoomBean);
                            lvManage.setAdapter(getOrderListAdapter);
                            getOrderListAdapter.notifyDataSetChanged();
                            getOrderListAdapter.setObtainPosition(new ObtainPosition() {
                                @Override
                                public void getPosition(int position) {
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(getActivity(), DetailOfGoodsActivity.class);
                                    bundle.putString("from", "发货管理");
                                    // position indexes the merged list held by the reply bean, so
                                    // it covers every row accumulated since the last clear.
                                    bundle.putString("id", grabBigRoomBean.getData().get(position).getId() + "");
                                    bundle.putString("status", grabBigRoomBean.getData().get(position).getStatus() + "");
                                    // The whole row goes into the bundle as a Serializable,
                                    // together with its id and status as strings.
                                    bundle.putSerializable("bean", grabBigRoomBean.getData().get(position));
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }
                            });
                            hideNullData();
                        } else {
                            // After an empty reply, the empty view appears only when no rows have
                            // been accumulated.
                            if (dataBean.size() == 0) {
                                setNullData();
                            } else {
                                hideNullData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the empty view is shown with its default text, and tvGrab is
                        // hidden.
                        setNullData();
                        tvGrab.setVisibility(View.INVISIBLE);
                        Log.e("===========发货管理错误", "onError: " + e.getMessage());
                    }
                });
    }
}
