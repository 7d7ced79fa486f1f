/*
 * Shows the current user's suggestions in a DragListView, ten per page, from
 * MainService.GetSuggestionsListByUserId, and opens SuggestActivity from a button. Pull-to-refresh
 * and onResume reset the shared pageIndex to 1, and load-more advances it. getData sends pageIndex
 * with the request. Its callbacks read pageIndex again to decide whether to clear the adapter or
 * undo the page step.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfSuggest;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetSuggestionsListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.List;

public class CallBackActivity extends BaseActivity implements View.OnClickListener {

    private DragListView draglistview_callback;
    private TextView btn_goto_activity;

    private GetSuggestionsListByUserIdBean getSuggestionsListByUserIdBean;
    private AdapterOfSuggest adapterOfSuggest;
    private List<GetSuggestionsListByUserIdBean.DataBean> dataBeanList;

    /**
     * 1-based page number sent with each request. It starts at 1, and getData's error path steps
     * it back after a failed later page.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_back);
        initView();
    }

    private void initView() {
        setupToolbarAndStatusBar(1);

        draglistview_callback = (DragListView) findViewById(R.id.draglistview_callback);
        btn_goto_activity = (TextView) findViewById(R.id.btn_goto_activity);
        btn_goto_activity.setOnClickListener(this);

        // The adapter gets a bean wrapping an empty list, so the list is empty and ready for
        // adapter calls before the first response.
        getSuggestionsListByUserIdBean = new GetSuggestionsListByUserIdBean();
        dataBeanList = new ArrayList<>();
        getSuggestionsListByUserIdBean.setData(dataBeanList);
        adapterOfSuggest = new AdapterOfSuggest(this, getSuggestionsListByUserIdBean);
        draglistview_callback.setAdapter(adapterOfSuggest);

        draglistview_callback.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                getData();
            }
        });
        draglistview_callback.openRefresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not fetch, so the first load comes from here. Returning from
        // SuggestActivity reloads from page 1.
        pageIndex = 1;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Requests the user id, the current pageIndex and a page size of 10. The call is bound to
        // this activity's lifecycle with an empty progress message.
        RetrofitProvider.getService(MainService.class)
                .GetSuggestionsListByUserId(
                        PrefGetter.getUserId(),
                        pageIndex,
                        10
                )
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetSuggestionsListByUserIdBean>() {
                    @Override
                    public void onSuccess(GetSuggestionsListByUserIdBean suggestionsListByUserIdBean) {
                        // The refresh indicator is ended before the null checks, so even an empty
                        // or null response stops it. Those early returns leave load-more state as
                        // it was.
                        draglistview_callback.onRefreshComplete();
                        if (suggestionsListByUserIdBean == null) return;
                        if (suggestionsListByUserIdBean.getData() == null) return;
                        // Only page 1 clears the adapter first, so a refresh replaces the rows.
                        // For later pages the clear is skipped before the new bean is handed to
                        // the adapter.
                        if (pageIndex == 1) {
                            adapterOfSuggest.clear();
                        }
                        adapterOfSuggest.setGetSuggestionsListByUserIdBean(suggestionsListByUserIdBean);
                        // Load-more is closed once a response returns fewer than a full page of
                        // ten items.
                        draglistview_callback.onLoadMoreComplete(suggestionsListByUserIdBean.getData().size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the refresh and load-more indicators are reset. Rows already
                        // shown stay, and a failed load-more page is rolled back.
                        draglistview_callback.onRefreshComplete();
                        // Example: a load-more of page 2 fails, pageIndex goes back to 1, and the
                        // next load-more asks for page 2 again. A failed page 1 leaves pageIndex
                        // at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                            draglistview_callback.onLoadMoreComplete(false);
                        }
                        Log.e("==========", "CallBackActivity.onError: " + e.toString());
                    }
                });

    }

    /**
     * 去反馈界面
     */
    private void goToSuggestActivity() {
        Intent intent = new Intent(this, SuggestActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only btn_goto_activity has this activity as its click listener, so any other id falls
        // through to the default branch.
        switch (v.getId()) {
            case R.id.btn_goto_activity:
                goToSuggestActivity();
                break;
            default:
                break;
        }
    }
}
