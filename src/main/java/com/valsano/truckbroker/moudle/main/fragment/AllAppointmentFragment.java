/*
 * Shows a paged list of reservation routes for the current user in the DragListView from
 * BaseFragmentOfAppointment, ten rows per request. getData creates the adapter and wires
 * pull-to-refresh and load-more, which set or advance pageIndex and call findData; onResume resets
 * to page one and reloads. findData fetches the page, ends the list's refresh and load-more
 * states, replaces or appends the adapter's rows, switches the empty view and attaches a click
 * handler that opens the route detail screen. pageIndex is the paging state shared by all these
 * paths.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * 全部预约路线
 * */

public class AllAppointmentFragment extends BaseFragmentOfAppointment{

    /**
     * One-based page number sent with each request. onError steps it back after a failed
     * load-more, so the same page is requested next time.
     */
    private int pageIndex=1;
    private AdapterOfAppointment adapterOfAppointment;
    private int pagesize;

    public static AllAppointmentFragment newInstance() {
        Bundle args = new Bundle();
        AllAppointmentFragment fragment = new AllAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getData() {
        // The adapter exists before any response arrives, so findData's success normally takes the
        // append branch rather than the creation branch.
        adapterOfAppointment=new AdapterOfAppointment(getContext());
        adapterOfAppointment.setType(1);
        draglistview_appointment.setAdapter(adapterOfAppointment);
        draglistview_appointment.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex=1;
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

        // Every resume reloads from page one, so rows added by earlier load-more calls are dropped
        // and the list is refetched after returning from another screen.
        pageIndex=1;
       findData();

    }

    private void findData(){
        // The arguments are 0, the stored user id, the page and a page size of 10. The cast
        // requires the hosting activity to be a BaseActivity.
        RetrofitProvider.getService(MainService.class)
                .GetReservationLineList(0,
                        PrefGetter.getUserId(),pageIndex,10)
                .compose(RxProgress.<GetReservationLineListBean>bindToLifecycle((BaseActivity) getActivity(), ""))
                .subscribe(new BaseObserver<GetReservationLineListBean>() {
                    @Override
                    public void onSuccess(GetReservationLineListBean getReservationLineListBean) {

                        Log.e("==========", "onSuccess: "+getReservationLineListBean.getData().size());

                        draglistview_appointment.onRefreshComplete();
                        // A short page marks the end. For example, 7 rows passes true to
                        // onLoadMoreComplete, while exactly 10 rows passes false even if the
                        // server has nothing more.
                        if (getReservationLineListBean.getData().size() <10 ) {
                            draglistview_appointment.onLoadMoreComplete(true);
                        } else {
                            draglistview_appointment.onLoadMoreComplete(false);
                        }

                        // Fallback when no adapter exists yet: the response becomes the adapter's
                        // whole data instead of being appended.
                        if(adapterOfAppointment==null){
                            adapterOfAppointment=new AdapterOfAppointment(getContext());
                            adapterOfAppointment.setType(1);
                            adapterOfAppointment.setGetReservationLineListBean(getReservationLineListBean);
                            draglistview_appointment.setAdapter(adapterOfAppointment);

                        }else{
                            // Page one replaces the rows; later pages append, so page 2's rows
                            // follow page 1's.
                            if (pageIndex==1){
                                adapterOfAppointment.clear();
                            }
                            adapterOfAppointment.addGetReservationLineListBean(getReservationLineListBean);
                        }
                        // The check uses the adapter's total count, so an empty later page still
                        // leaves earlier rows visible.
                        if(adapterOfAppointment.getCount()> 0){
                            hideDefaultView();
                        }else{
                            showDefaultView();
                        }
                        // Registered again after every successful load, replacing the previous
                        // handler.
                        adapterOfAppointment.setOnClick(new AdapterOfAppointment.OnClick() {
                            @Override
                            public void onClick(int position) {
                                Intent intent = new Intent(getActivity(), DetailOfAppointmentActivity.class);
                                Bundle bundle = new Bundle();
                                // The id is looked up in the adapter's getReservationLineListBean
                                // data at the clicked position.
                                bundle.putInt("LinkId", adapterOfAppointment.getReservationLineListBean.getData().get(position).getId());
                                // The position extra is reduced modulo 3; for example, row 4 sends
                                // 1 and row 5 sends 2.
                                bundle.putInt("position", position % 3);

                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=======", "onError: 获取全部预约路线错误："+e.toString());
                        if (pageIndex > 1) {
                            pageIndex--;
                        }

                    }
                });

    }
    /**
     * Sends the same request as findData for the current page but only logs the row count. It
     * changes neither the adapter nor pageIndex.
     */
    private void refreshData(){
        RetrofitProvider.getService(MainService.class)
                .GetReservationLineList(0,
                        PrefGetter.getUserId(),pageIndex,10)
                .compose(RxProgress.<GetReservationLineListBean>bindToLifecycle((BaseActivity) getActivity(), ""))
                .subscribe(new BaseObserver<GetReservationLineListBean>() {
                    @Override
                    public void onSuccess(GetReservationLineListBean getReservationLineListBean) {

                        Log.e("==========", "onSuccess: "+getReservationLineListBean.getData().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=======", "onError: 获取全部预约路线错误："+e.toString());

                    }
                });

    }

    @Override
    protected int layout() {

        return R.layout.fragment_base_fragment_of_appointment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
