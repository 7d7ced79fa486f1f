/*
 * Shows the current user's evaluations in a DragListView, ten per page, loaded through
 * GetEvaluateListByUserId with the id cached in PrefGetter. onResume and pull-to-refresh both
 * reload from page 1, and load-more requests the next page. All paths share pageIndex and one
 * getData. Each success either replaces or appends the adapter data, then tells the list whether
 * more pages remain.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.ValuationListAdapter;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetEvaluateListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;

public class ValuationListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.historyListView)
    DragListView historyListView;
    private ValuationListAdapter adapter;
    /**
     * One-based page number sent with every request; onError lowers it after a failed load-more so
     * the same page is requested again.
     */
    private int pageIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valuation_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * This refetches on every return to the screen, starting again from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        getData();
    }

    /**
     * Page size is fixed at 10. The progress dialog shows no message.
     */
    private void getData() {
        RetrofitProvider.getService(MainService.class)
                .GetEvaluateListByUserId(PrefGetter.getUserId(), pageIndex, 10)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetEvaluateListByUserIdBean>() {
                    @Override
                    public void onSuccess(GetEvaluateListByUserIdBean evaluateListByUserIdBean) {
                        historyListView.onRefreshComplete();
                        // Only a page-1 result clears the adapter, so refresh replaces the list
                        // and later pages are appended.
                        if (pageIndex == 1) {
                            adapter.clear();
                        }
                        adapter.setDataList(evaluateListByUserIdBean);
                        // getResult() is read as the total item count. With a result of 25, the
                        // third page brings the adapter to 25, so true is passed and loading more
                        // stops.
                        if (adapter.getCount() >= evaluateListByUserIdBean.getResult()) {
                            historyListView.onLoadMoreComplete(true);
                        } else {
                            historyListView.onLoadMoreComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "ValuationListActivity.onError: " + e.toString());
                        // pageIndex never drops below 1 here, and load-more is ended with true, so
                        // a failed request leaves both refresh and load-more finished.
                        if (pageIndex > 1) pageIndex--;
                        historyListView.onRefreshComplete();
                        historyListView.onLoadMoreComplete(true);
                    }
                });
    }

    private void initView() {
        setupToolbarAndStatusBar(1);
        adapter = new ValuationListAdapter(this);
        // The adapter gets an empty list before the first request returns, so the list can draw
        // with no items.
        GetEvaluateListByUserIdBean emptyBean = new GetEvaluateListByUserIdBean();
        emptyBean.setData(new ArrayList<>());
        adapter.setDataList(emptyBean);
        historyListView.setAdapter(adapter);
        historyListView.openRefresh();
        historyListView.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // pageIndex rises before the request and is lowered again if the request fails.
                pageIndex++;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
