/*
 * Shows the signed-in user's ETC entries as a paged, pull-to-refresh list, and either returns a
 * tapped entry to the caller or opens it for editing. The list widget's refresh and load-more
 * callbacks, and every onResume, set pageIndex and then call getUserETCListByUserId, which
 * requests pages of 10 items. Each successful response replaces the held bean's data on page 1 or
 * appends to it on later pages, then hands that same bean to the adapter and sets the item click
 * listener again. isSelect, read from the "from" extra in initView, decides whether a tap finishes
 * with RESULT_OK or starts AddOrMakeETCActivity in "make" mode.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfManageETC;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetUserETCListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

public class ManageETCActivity extends BaseActivity
{
    
    private DragListView lv_manage_etc;
    private AdapterOfManageETC adapterOfManageETC;
    /**
     * Holds the list built up across pages; the adapter is given this same object, so appending to
     * its data changes what the adapter was handed.
     */
    private GetUserETCListByUserIdBean getUserETCListByUserIdBean;
    /**
     * 1-based page number sent to the service; refresh and onResume reset it to 1, and load-more
     * increments it before requesting.
     */
    private int pageIndex = 1;
    /**
     * Shown only when the built-up list holds no entries.
     */
    private View layout_add_etc;
    private TextView tv_add_etc;
    /**
     * True only when the activity was started with extra "from" equal to "select"; a tapped entry
     * is then returned to the caller instead of opened for editing.
     */
    private boolean isSelect;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_etc);
        // Created before any request, so the success handler always has a bean whose data it can
        // set or append to.
        getUserETCListByUserIdBean = new GetUserETCListByUserIdBean();
        initView();
    }
    
    private void initView() {
        lv_manage_etc = findViewById(R.id.lv_manage_etc);
        layout_add_etc = findViewById(R.id.layout_add_etc);
        tv_add_etc = findViewById(R.id.tv_add_etc);
        tv_add_etc.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                addETC();
            }
        });
        lv_manage_etc.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener()
        {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getUserETCListByUserId();
            }
            
            @Override
            public void onLoadMore() {
                pageIndex++;
                getUserETCListByUserId();
            }
        });
        lv_manage_etc.openRefresh();
        
        Bundle bundle = getIntent().getExtras();
        // isSelect stays false when there are no extras or when "from" holds anything other than
        // "select".
        if (bundle != null && !EmptyUtils.isEmpty(bundle.getString("from")) && "select".equals(bundle.getString("from"))) {
            isSelect = true;
        }
    }
    
    /**
     * Opens AddOrMakeETCActivity with "from" set to "add_etc"; on return, onResume reloads the
     * list from page 1, so the new entry shows up.
     */
    private void addETC() {
        Intent intent = new Intent(getContext(), AddOrMakeETCActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "add_etc");
        intent.putExtras(bundle);
        startActivity(intent);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so changes made in
        // AddOrMakeETCActivity appear when the user comes back.
        pageIndex = 1;
        getUserETCListByUserId();
    }
    
    /**
     * Requests page pageIndex with page size 10 for the stored user id, wrapped by
     * RxProgress.bindToLifecycle with a loading message.
     */
    private void getUserETCListByUserId() {
        RetrofitProvider.getService(MainService.class)
                .GetUserETCListByUserId(PrefGetter.getUserId(), pageIndex, 10)
                .compose(RxProgress.bindToLifecycle(this, "正在加载ETC数据"))
                .subscribe(new BaseObserver<GetUserETCListByUserIdBean>()
                {
                    @Override
                    public void onSuccess(GetUserETCListByUserIdBean getUserETCListByUserIdBean) {
                        Log.e("=============", "onSuccess:ManageETCActivity " + getUserETCListByUserIdBean.getMsg());
                        // Ends the pull-to-refresh state before any of the early returns below.
                        lv_manage_etc.onRefreshComplete();
                        if (getUserETCListByUserIdBean==null)return;
                        // A null data list ends paging and leaves the held list, the adapter and
                        // the add-card layout unchanged.
                        if (getUserETCListByUserIdBean.getData()==null) {
                            lv_manage_etc.onLoadMoreComplete(true);
                            return;
                        }
                        // An empty later page returns here, leaving the held list, the adapter and
                        // the add-card layout as they were; an empty first page empties the list.
                        if (getUserETCListByUserIdBean.getData().size() <= 0 && pageIndex > 1) {
                            lv_manage_etc.onLoadMoreComplete(true);
                            return;
                        }
                        
                        // A page shorter than 10 passes true and a full page passes false. For
                        // example, 7 items passes true, while exactly 10 items passes false and
                        // leaves room for a further load-more.
                        if (getUserETCListByUserIdBean.getData().size() < 10) {
                            lv_manage_etc.onLoadMoreComplete(true);
                        } else {
                            lv_manage_etc.onLoadMoreComplete(false);
                        }
                        
                        // Page 1 replaces the held data with the response's list, while later
                        // pages append to it. For example, pages of 10 and 4 items give 14
                        // entries.
                        if (pageIndex==1) {
                            ManageETCActivity.this.getUserETCListByUserIdBean.setData(getUserETCListByUserIdBean.getData());
                        } else {
                            ManageETCActivity.this.getUserETCListByUserIdBean.getData().addAll(getUserETCListByUserIdBean.getData());
                        }
                        
                        // The adapter is created and attached on the first success only;
                        // afterwards it is handed the same held bean again.
                        if (adapterOfManageETC == null) {
                            adapterOfManageETC = new AdapterOfManageETC(getContext(), ManageETCActivity.this.getUserETCListByUserIdBean);
                            lv_manage_etc.setAdapter(adapterOfManageETC);
                        } else {
                            adapterOfManageETC.setGetUserETCListByUserIdBean(ManageETCActivity.this.getUserETCListByUserIdBean);
                        }
    
                        if (ManageETCActivity.this.getUserETCListByUserIdBean.getData().size() <= 0) {
                            layout_add_etc.setVisibility(View.VISIBLE);
                        } else {
                            layout_add_etc.setVisibility(View.GONE);
                        }
                        
                        // The listener is set on every successful load and reads isSelect at click
                        // time.
                        adapterOfManageETC.setOnclick(new AdapterOfManageETC.Onclick()
                        {
                            @Override
                            public void onClick(GetUserETCListByUserIdBean.DataBean dataBean) {
                                // In select mode the tapped DataBean goes back as serializable
                                // extra "getUserETCListByUserIdBean" with RESULT_OK and the
                                // activity finishes; otherwise the entry opens in
                                // AddOrMakeETCActivity with "from" set to "make".
                                if (isSelect){
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("getUserETCListByUserIdBean", dataBean);
                                    intent.putExtras(bundle);
                                    setResult(Activity.RESULT_OK,intent);
                                    finish();
                                }else{
                                    Intent intent = new Intent(getContext(), AddOrMakeETCActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", "make");
                                    bundle.putSerializable("getUserETCListByUserIdBean", dataBean);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }
                        });
                        
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, refresh and load-more are both ended with true, and the held
                        // list is kept as it was.
                        lv_manage_etc.onRefreshComplete();
                        lv_manage_etc.onLoadMoreComplete(true);
                        Log.e("=============", "onError:ManageETCActivity " + e.toString());
                    }
                });
        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter and drops the reference when the activity is destroyed.
        if (adapterOfManageETC!=null){
            adapterOfManageETC.clear();
            adapterOfManageETC=null;
        }
    }
}
