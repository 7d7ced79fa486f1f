/*
 * Shows a single page of carry orders from GetCarryOrderList, with the second argument fixed at
 * "0" and a page size of 10. The host must be a ManageRecordActivity that also implements
 * GetDatas. On attach the fragment pushes a default filter to the host. On each resume it reads
 * the host's two-string filter, or uses "0","0" when there is none, and requests page 1. A
 * non-empty reply is appended to dataBean, that merged list is written back into the reply bean,
 * and a new adapter is built on it. Tapping a row opens DetailOfOrderActivity2 with fields read
 * from that bean.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfManageRecordList;
import com.valsano.truckbroker.base.BaseFragment;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.IndexListener;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.DetailOfOrderActivity2;
import com.valsano.truckbroker.moudle.main.activity.ManageRecordActivity;
import com.valsano.truckbroker.moudle.main.bean.GetCarryOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

public class WaitGrabenFragmentOfGraben extends BaseFragment {
    private ListView lvManage;
    private AdapterOfManageRecordList adapterOfManageRecordList;
    GetDatas getDatas;
    ManageRecordActivity manageGoodsActivity;
    /**
     * Rows gathered from successful replies since the last onResume. Because onSuccess stores this
     * list in the reply bean, the adapter and the click handler both index into it.
     */
    List<GetCarryOrderListBean.DataBean> dataBean = new ArrayList<>();


    public static WaitGrabenFragmentOfGraben newInstance(int position) {
        WaitGrabenFragmentOfGraben waitLoadFragment = new WaitGrabenFragmentOfGraben();
        Bundle args = new Bundle();
        waitLoadFragment.setArguments(args);
        return waitLoadFragment;
    }

    @Override
    protected int fragmentLayout() {
        return R.layout.fragment_all_record;
    }

    @Override
    protected void viewfindViewById(View view) {
        lvManage = view.findViewById(R.id.lv_allRecord);

        initPullToRefresh(view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement GetDatas, or this cast throws ClassCastException. The default
        // filter array is handed to the host before the host is used as a ManageRecordActivity.
        getDatas = (GetDatas) getActivity();
        getDatas.getDatas(new String[]{"-1", "发货管理全部"});
        // onResume and onActivityCreated dereference this field, so the host must be a
        // ManageRecordActivity, and onAttach has to run before them.
        manageGoodsActivity = (ManageRecordActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (manageGoodsActivity.getDatas() != null) {
            // The list is replaced with an empty one before the request because onSuccess appends
            // to it. Without that, each resume would add the same rows again.
            dataBean = new ArrayList<>();
            // Index 0 of the host's array is sent as the id and index 1 as the organization name,
            // so a non-null array needs at least two elements.
            downLoad(1, manageGoodsActivity.getDatas()[0], manageGoodsActivity.getDatas()[1]);
        } else {
            dataBean = new ArrayList<>();
            downLoad(1, "0", "0");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener registered with the host is empty, so index changes reported by the host do
        // nothing here.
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
     * i is the page number, sent as a string. Only onResume calls this method, always with page 1,
     * and the page size is fixed at "10".
     */
    private void downLoad(int i, final String id, String organizationName) {
        RetrofitProvider.getService(MainService.class)
                .GetCarryOrderList(PrefGetter.getUserId() + "", "0", i + "", "10", id + "", organizationName + "")
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetCarryOrderListBean>() {
                    @Override
                    public void onSuccess(final GetCarryOrderListBean grabBigRoomBean) {
                        // A non-null reply must also return a non-null getData(), or size()
                        // throws. The list is rebuilt only when the reply has at least one row.
                        if (grabBigRoomBean != null && grabBigRoomBean.getData().size() > 0) {
                            dataBean.addAll(grabBigRoomBean.getData());
                            // After setData the reply bean holds every accumulated row, not only
                            // this reply's rows. The click handler below therefore resolves an
                            // index against the full list. For example, 10 earlier rows plus 3 new
                            // ones give indexes 0 through 12.
                            grabBigRoomBean.setData(dataBean);
                            adapterOfManageRecordList = new AdapterOfManageRecordList(getActivity(), grabBigRoomBean);
                            lvManage.setAdapter(adapterOfManageRecordList);
                            adapterOfManageRecordList.setGetDatas(new GetDatas() {
                                @Override
                                public void getDatas(String[] strings) {
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent();
                                    bundle.putString("id", strings[2] + "");
                                    bundle.putString("userId", strings[2] + "");
                                    // strings[3] is the tapped row's index into the accumulated
                                    // list, and it must parse as an int. strings[2], the order id,
                                    // is passed on as the id the order screen loads and as the
                                    // userId.
                                    int a = Integer.parseInt(strings[3]);
                                    // If the index is outside the accumulated list, get(a) throws
                                    // IndexOutOfBoundsException. Each field is read from the row
                                    // at that index.
                                    bundle.putString("descriptionOfGoods", grabBigRoomBean.getData().get(a).getFirstDescriptionOfGoods() + "");
                                    bundle.putString("totalMonetaryAmount", grabBigRoomBean.getData().get(a).getUnitPrice() + "");
                                    bundle.putString("publishTime", grabBigRoomBean.getData().get(a).getCreateTime() + "");
                                    bundle.putString("stopGraben", grabBigRoomBean.getData().get(a).getUnloadingEndTime() + "");
                                    bundle.putString("stopGraben", grabBigRoomBean.getData().get(a).getFirstGoodsItemGrossWeight() + "");
                                    bundle.putString("status", grabBigRoomBean.getData().get(a).getStatus() + "");
                                    bundle.putString("orderNo", grabBigRoomBean.getData().get(a).getOrderNumber() + "");
                                    bundle.putString("orderId", grabBigRoomBean.getData().get(a).getOrderId() + "");
                                    intent.setClass(getContext(), DetailOfOrderActivity2.class);
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }
                            });
                            hideNullData();
                        } else {
                            // An empty reply shows the empty view only when nothing has been
                            // accumulated, so rows that are already visible stay visible.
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
                        // The empty view shows a network message, and tvGrab, a view the base
                        // fragment provides, is hidden.
                        setNullData("网络异常，请检查网络后重试");
                        tvGrab.setVisibility(View.INVISIBLE);
                        Log.e("=============抢单管理待抢单错误", "onError: " + e.toString());
                    }
                });
    }
}
