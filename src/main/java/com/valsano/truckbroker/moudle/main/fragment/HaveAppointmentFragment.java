/*
 * Shows the logged-in user's reservation routes as a paged list of ten rows per page inside the
 * base fragment's drag list. getData installs the adapter and the pull-to-refresh and load-more
 * callbacks, and those callbacks, as well as onResume, adjust pageIndex and then call findData.
 * Each successful response either replaces the adapter's rows (page 1) or appends to them, toggles
 * the empty-state view and re-installs the row click handler that opens the route detail screen.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfAppointment;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseFragmentOfAppointment;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.DetailOfAppointmentActivity;
import com.valsano.truckbroker.moudle.main.bean.GetReservationLineListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

/**
 * 预约
 */

public class HaveAppointmentFragment extends BaseFragmentOfAppointment {

    /**
     * Created in getData; if it is still null when a response arrives, findData builds it there
     * and attaches it to the list.
     */
    private AdapterOfAppointment adapterOfAppointment;
    /**
     * One-based page requested by findData: refresh and onResume set it to 1, load-more adds one,
     * and a failed load-more takes that step back.
     */
    private int pageIndex = 1;

    /**
     * The arguments bundle is empty, so the fragment reads no startup parameters.
     */
    public static HaveAppointmentFragment newInstance() {
        Bundle args = new Bundle();
        HaveAppointmentFragment fragment = new HaveAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_base_fragment_of_appointment;
    }

    @Override
    protected void getData() {
        adapterOfAppointment = new AdapterOfAppointment(getContext());
        draglistview_appointment.setAdapter(adapterOfAppointment);
        draglistview_appointment.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at the first page, which makes the success handler clear the
                // adapter before adding rows.
                pageIndex = 1;
                findData();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                findData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the list from page 1, so rows edited elsewhere
        // reappear as they now stand.
        pageIndex = 1;
        findData();
    }

    /**
     * 获取预约路线列表
     */
    private void findData() {
        // Requests pageIndex with a page size of 10 for the stored user id, binding the progress
        // display to the hosting activity, which must be a BaseActivity.
        RetrofitProvider.getService(MainService.class)
                .GetReservationLineList(1, PrefGetter.getUserId(), pageIndex, 10)
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), ""))
                .subscribe(new BaseObserver<GetReservationLineListBean>() {
                    @Override
                    public void onSuccess(GetReservationLineListBean getReservationLineListBean) {
                        Log.e("==========", "onSuccess: " + getReservationLineListBean.getData().size());
                        draglistview_appointment.onRefreshComplete();
                        // A short page ends paging, for example 7 rows passes true, while a full
                        // page of 10 passes false so load-more stays available.
                        if (getReservationLineListBean.getData().size() < 10)
                            draglistview_appointment.onLoadMoreComplete(true);
                        else
                            draglistview_appointment.onLoadMoreComplete(false);

                        if (adapterOfAppointment == null) {
                            adapterOfAppointment = new AdapterOfAppointment(getContext());
                            adapterOfAppointment.setGetReservationLineListBean(getReservationLineListBean);
                            draglistview_appointment.setAdapter(adapterOfAppointment);
                        } else {
                            if (pageIndex == 1) {
                                adapterOfAppointment.clear();
                            }
                            adapterOfAppointment.addGetReservationLineListBean(getReservationLineListBean);
                        }

                        // The count covers every page loaded so far, so the empty view appears
                        // only when nothing has been loaded at all.
                        if (adapterOfAppointment.getCount() > 0) {
                            hideDefaultView();
                        } else {
                            showDefaultView();
                        }

                        // Replaced on every successful load, so it always reads the adapter's
                        // current data.
                        adapterOfAppointment.setOnClick(new AdapterOfAppointment.OnClick() {
                            @Override
                            public void onClick(int whichPosition) {
                                Intent intent = new Intent(getActivity(), DetailOfAppointmentActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("LinkId", adapterOfAppointment.getReservationLineListBean.getData().get(whichPosition).getId());
                                // Passes the row index modulo 3, for example row 4 sends 1.
                                bundle.putInt("position", whichPosition % 3);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=======", "onError: 获取全部预约路线错误：" + e.toString());
                        // Rolls back a failed load-more, so a failure on page 3 resets pageIndex
                        // to 2 and the next load-more asks for page 3 again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                });
    }


}
