/*
 * Lists the user's fuel cards as a paged, pull-to-refresh list and, when opened for selection,
 * returns a tapped card to the caller. Refresh, load-more and each onResume set pageIndex and call
 * getFuelCardListByUserId, which requests pages of 5 items. Each successful response replaces the
 * held bean's data on page 1 or appends to it on later pages. When the result has entries, the
 * held bean goes to the adapter; when it is empty, the add-card layout shows and the method
 * returns early. A tap does anything only if the "from" extra was "select".
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfManageOil;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetFuelCardListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

public class ManageOilActivity extends BaseActivity
{
    
    private DragListView lv_manage_oil;
    private AdapterOfManageOil adapterOfManageOil;
    /**
     * Holds the cards built up across pages; the adapter is given this same object.
     */
    private GetFuelCardListByUserIdBean getFuelCardListByUserIdBean;
    /**
     * 1-based page number sent to the service; refresh and onResume set it to 1, and load-more
     * increments it.
     */
    private int pageIndex = 1;
    private View layout_add_oil;
    /**
     * True only when the activity was started with extra "from" equal to "select".
     */
    private boolean isSelect;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_oil);
        initView();
    }
    
    private void initView() {
        layout_add_oil = findViewById(R.id.layout_add_oil);
        lv_manage_oil = findViewById(R.id.lv_manage_oil);
        lv_manage_oil.openRefresh();
        lv_manage_oil.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener()
        {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getFuelCardListByUserId();
            }
            
            @Override
            public void onLoadMore() {
                pageIndex++;
                getFuelCardListByUserId();
            }
        });
        // Created before onResume issues the first request, so the success handler always has a
        // bean to fill.
        getFuelCardListByUserIdBean = new GetFuelCardListByUserIdBean();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (!EmptyUtils.isEmpty(bundle.getString("from")) && "select".equals(bundle.getString("from"))) {
                isSelect = true;
            }
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first one after onCreate.
        pageIndex = 1;
        getFuelCardListByUserId();
    }
    
    private void getFuelCardListByUserId() {
        
        // Requests page pageIndex with page size 5 for the stored user id, with a loading message
        // supplied to RxProgress.bindToLifecycle.
        RetrofitProvider.getService(MainService.class)
                .GetFuelCardListByUserId(PrefGetter.getUserId(), pageIndex, 5)
                .compose(RxProgress.bindToLifecycle(this,"正在加载加油卡数据"))
                .subscribe(new BaseObserver<GetFuelCardListByUserIdBean>()
                {
                    @Override
                    public void onSuccess(GetFuelCardListByUserIdBean getFuelCardListByUserIdBean) {
                        Log.e("================", "ManageOilActivity成功 " + getFuelCardListByUserIdBean.getMsg());
                        lv_manage_oil.onRefreshComplete();
                        if (getFuelCardListByUserIdBean==null) return;
                        // A null data list ends paging and leaves the held cards and the adapter
                        // unchanged.
                        if (getFuelCardListByUserIdBean.getData() == null) {
                            lv_manage_oil.onLoadMoreComplete(true);
                            return;
                        }
                        
                        // A page shorter than 5 passes true and a full page passes false. For
                        // example, 3 cards passes true and 5 passes false. An empty later page
                        // also passes true and still reaches the append below, which adds nothing.
                        if (getFuelCardListByUserIdBean.getData().size() < 5) {
                            lv_manage_oil.onLoadMoreComplete(true);
                        } else {
                            lv_manage_oil.onLoadMoreComplete(false);
                        }
                        
                        // Page 1 replaces the held data and later pages append. For example, pages
                        // of 5 and 2 cards give 7.
                        if (pageIndex==1) {
                            ManageOilActivity.this.getFuelCardListByUserIdBean.setData(getFuelCardListByUserIdBean.getData());
                        } else {
                            ManageOilActivity.this.getFuelCardListByUserIdBean.getData().addAll(getFuelCardListByUserIdBean.getData());
                        }
                        // An empty list shows the add-card layout, updates any existing adapter and
                        // returns before any adapter is created or given a click listener.
                        if (ManageOilActivity.this.getFuelCardListByUserIdBean.getData().size() <= 0) {
                            layout_add_oil.setVisibility(View.VISIBLE);
                            if (adapterOfManageOil != null) {
                                adapterOfManageOil.setGetFuelCardListByUserIdBean(ManageOilActivity.this.getFuelCardListByUserIdBean);
                            }
                            return;
                        }
                        // Reached only when at least one card is held.
                        layout_add_oil.setVisibility(View.GONE);
                        // The adapter is created and attached once; later successes hand it the
                        // same held bean.
                        if (adapterOfManageOil == null) {
                            adapterOfManageOil = new AdapterOfManageOil(getContext(), ManageOilActivity.this.getFuelCardListByUserIdBean);
                            lv_manage_oil.setAdapter(adapterOfManageOil);
                        } else {
                            adapterOfManageOil.setGetFuelCardListByUserIdBean(ManageOilActivity.this.getFuelCardListByUserIdBean);
                        }
                        adapterOfManageOil.setOnClick(new AdapterOfManageOil.OnClick()
                        {
                            @Override
                            public void onClick(GetFuelCardListByUserIdBean.DataBean dataBean) {
                                // Outside select mode a tap has no effect. In select mode the
                                // DataBean goes back as "getFuelCardListByUserIdBean" with
                                // RESULT_OK and the activity finishes.
                                if (isSelect){
                                    Intent intent = new Intent();
                                    Bundle bundle =  new Bundle();
                                    bundle.putSerializable("getFuelCardListByUserIdBean",dataBean);
                                    intent.putExtras(bundle);
                                    setResult(Activity.RESULT_OK,intent);
                                    finish();
                                }
                            }
                        });
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, refresh and load-more are both ended with true, and the held
                        // cards are kept.
                        lv_manage_oil.onRefreshComplete();
                        lv_manage_oil.onLoadMoreComplete(true);
                        Log.e("================", "onError():ManageOilActivity失败" + e.toString());
                    }
                });
    }
    
}
