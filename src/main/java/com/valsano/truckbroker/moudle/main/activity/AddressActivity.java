/*
 * Shows the signed-in user's saved addresses in a pull-to-refresh list, split into a sending tab
 * (request type 1) and a receiving tab (type 2). The tab is chosen on each resume from the
 * launching intent's "Where" extra ("from" or "to") or from the current radio state. Switching
 * tabs, pulling down or paging all go through downLoadDataPost. That method merges each page into
 * one list shared with the adapter and stores the page size in preferences. When "Where" is
 * present, tapping an address returns its fields to the caller as a result instead of managing it.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfAllAddress;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AllAddressBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton rbGet;
    private RadioButton rbPost;
    private RadioGroup rg;
    private View getView;
    private View postView;
    private DragListView lv_allAddress;
    private AdapterOfAllAddress adapterOfAllAddress;
    private TextView tv_addAddress;
    /**
     * Accumulated rows for the current tab, handed to the adapter through setAllAddressBean; it is
     * emptied on resume, on tab switch and when a page-1 response arrives, and appended to for
     * later pages.
     */
    private List<AllAddressBean.DataBean> allAddressBean = new ArrayList<>();
    /**
     * The launching intent, read again on every resume, on add and in each adapter callback; its
     * "Where" extra drives tab choice, adapter mode and whether a pick returns a result.
     */
    Intent intentGet;
    Intent intentBack;
    /**
     * Last page loaded for load-more. It is pre-incremented, so with page at 1 the first load-more
     * requests page 2 and leaves page at 2.
     */
    int page = 1;
    private View tvNull;
    private TextView textNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen resets paging, so the next resume, which always reloads page 1,
        // starts counting again from there.
        page = 1;
    }

    private void initView() {
        lv_allAddress = findViewById(R.id.lv_allAddress);
        tv_addAddress = findViewById(R.id.btn_addAddress);
        tvNull = findViewById(R.id.tvNull);
        textNull = findViewById(R.id.textNull);

        tv_addAddress.setOnClickListener(this);
        rbGet = findViewById(R.id.rb_get_address);
        rbPost = findViewById(R.id.rb_post_address);
        getView = findViewById(R.id.toGetView);
        postView = findViewById(R.id.toPostView);
        rg = findViewById(R.id.rg_address);
        intentGet = getIntent();
        // Resets both list states before any request; true is the same value later passed once the
        // loaded rows reach the count the response reports.
        lv_allAddress.onRefreshComplete();
        lv_allAddress.onLoadMoreComplete(true);
        lv_allAddress.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 of the checked tab, with sending as type 1 and
                // anything else as receiving, type 2.
                page = 1;
                if (rbPost.isChecked()) {
                    downLoadDataPost(1, 1);
                } else {
                    downLoadDataPost(1, 2);
                }
            }

            @Override
            public void onLoadMore() {
                if (rbPost.isChecked()) {
                    // Load-more bumps the field before the call, so the request and the field
                    // agree; a failed request rolls the field back in onError.
                    downLoadDataPost(++page, 1);
                } else {
                    downLoadDataPost(++page, 2);
                }
            }
        });
    }

    /**
     * Colours the receiving indicator with the highlight colour and the sending one white;
     * postSelectedView below does the reverse.
     */
    private void getSelectedView() {
        getView.setBackgroundColor(0xFF316CCA);
        postView.setBackgroundColor(0xFFFFFFFF);
    }

    private void postSelectedView() {
        getView.setBackgroundColor(0xFFFFFFFF);
        postView.setBackgroundColor(0xFF316CCA);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Drops the previous rows before any reload; the adapter, if one exists, is notified at
        // once so the list reflects the emptied data.
        allAddressBean.clear();
        postSelectedView();
        if (adapterOfAllAddress != null) {
            adapterOfAllAddress.notifyDataSetChanged();
        }
        if (PrefGetter.isLogin()) {
            if (intentGet.getStringExtra("Where") != null) {
                if (adapterOfAllAddress != null) {
                    // When a caller passed "Where", the adapter is switched to the mode it is
                    // created with when "Where" is null negated, here false.
                    adapterOfAllAddress.setShouldMake(false);
                }
                // "to" opens the receiving tab (type 2) and "from" the sending tab (type 1); any
                // other non-null value selects nothing and loads nothing.
                if ("to".equals(intentGet.getStringExtra("Where"))) {
                    rbGet.setChecked(true);
                    getSelectedView();
                    downLoadDataGet();
                } else if ("from".equals(intentGet.getStringExtra("Where"))) {
                    rbPost.setChecked(true);
                    postSelectedView();
                    downLoadDataPost(1, 1);
                }
            } else {
                if (rbGet.isChecked()) {
                    getSelectedView();
                    downLoadDataGet();
                } else {
                    postSelectedView();
                    downLoadDataPost(1, 1);
                }
            }
        } else {
            // Not signed in: a toast is shown, the code-login screen is opened and this activity
            // finishes without loading.
            ToastUtils.showNormal("您目前尚未登录，请先登录");
            startActivity(new Intent(AddressActivity.this, TestCodeLoginActivity.class));
            finish();
        }
        // The listener is attached only here, after the selection above, so on the first resume
        // the setChecked calls above do not reach it; on later resumes the listener from the
        // earlier resume is still attached when they run.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab switch restarts paging and empties the list before requesting page 1 of
                // the chosen type.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_get_address:
                        allAddressBean.clear();
                        downLoadDataGet();
                        getSelectedView();
                        break;
                    case R.id.rb_post_address:
                        postSelectedView();
                        allAddressBean.clear();
                        downLoadDataPost(1, 1);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addAddress:
                // 添加地址
                addAddress();
                break;
        }
    }

    void addAddress() {
        // The label sent to the detail screen is overwritten by each matching check in turn, so
        // the radio state wins over "Where"; with neither tab checked and no "Where", the default
        // label stays.
        Intent intent = new Intent(AddressActivity.this, DetailOfAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "添加新地址");
        if ("from".equals(intentGet.getStringExtra("Where"))) {
            bundle.putString("from", "添加发货地址");
        }
        if ("to".equals(intentGet.getStringExtra("Where"))) {
            bundle.putString("from", "添加收货地址");
        }
        if (rbGet.isChecked()) {
            bundle.putString("from", "添加收货地址");
        }
        if (rbPost.isChecked()) {
            bundle.putString("from", "添加发货地址");
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 下载地址列表信息（type 1：发货地址，2：收货地址）
     */
    private void downLoadDataPost(final int page, int type) {
        // The page parameter shadows the field and is the page actually requested; type is sent as
        // text, "1" or "2".
        RetrofitProvider.getService(MainService.class)
                .GetAddressListByUserId(
                        page,
                        PrefGetter.getUserId(),
                        type + "")
                .compose(RxProgress.bindToLifecycle(this, "正在加载地址信息"))
                .subscribe(new BaseObserver<AllAddressBean>() {
                    @Override
                    public void onSuccess(AllAddressBean allAddressBeanTemp) {
                        // Page 1 replaces the list and later pages append. Example: the response
                        // result is 25 and 10 rows come per page. After page 1, size 10 is below
                        // 25, so load-more is left open. After page 3, size 25 reaches 25, so true
                        // is passed.
                        if (allAddressBean == null) {
                            allAddressBean = new ArrayList<>();
                        }
                        if (page == 1) {
                            allAddressBean.clear();
                        }
                        lv_allAddress.onRefreshComplete();
                        allAddressBean.addAll(allAddressBeanTemp.getData());
                        if (allAddressBean.size() >= allAddressBeanTemp.getResult()) {
                            lv_allAddress.onLoadMoreComplete(true);
                        } else {
                            lv_allAddress.onLoadMoreComplete(false);
                        }
                        if (allAddressBean.size() > 0) {
                            // The adapter is built once, on the first non-empty response; later
                            // responses only hand it the same list again.
                            if (adapterOfAllAddress == null) {
                                adapterOfAllAddress = new AdapterOfAllAddress(AddressActivity.this);
                                // Management mode is turned on only when no caller asked for a
                                // pick.
                                adapterOfAllAddress.setShouldMake(intentGet.getStringExtra("Where") == null);
                                adapterOfAllAddress.setAllAddressBean(allAddressBean);
                                lv_allAddress.setAdapter(adapterOfAllAddress);
                            } else {
                                adapterOfAllAddress.setAllAddressBean(allAddressBean);
                            }
                            hideNullData();
                        } else {
                            showNullData();
                        }
                        // Stores the size of this page alone, not the accumulated list; a second
                        // page of 5 rows stores 5 for its type.
                        if (type == 1) {
                            PrefGetter.setPostAddress(allAddressBeanTemp.getData().size());
                        }
                        if (type == 2) {
                            PrefGetter.setGetAddress(allAddressBeanTemp.getData().size());
                        }

                        if (adapterOfAllAddress != null) {
                            // The adapter reports "收0" or "发0" when a type's addresses run out;
                            // that type's stored count is set to 0, and the empty view appears if
                            // that type's tab is checked.
                            adapterOfAllAddress.setObtainString(new ObtainString() {
                                @Override
                                public void getString(String result) {
                                    if ("收0".equals(result)) {
                                        PrefGetter.setGetAddress(0);
                                        if (rbGet.isChecked()) {
                                            showNullData();
                                        }
                                    }

                                    if ("发0".equals(result)) {
                                        PrefGetter.setPostAddress(0);
                                        if (rbPost.isChecked()) {
                                            showNullData();
                                        }
                                    }

                                }
                            });
                            // On pick, data is read as id, address, contact and phone at indexes 0
                            // to 3, so it needs at least four entries; without "Where" the pick
                            // does nothing here.
                            adapterOfAllAddress.setGetDatas(new GetDatas() {
                                @Override
                                public void getDatas(String[] data) {
                                    intentBack = new Intent();
                                    Bundle bundleBack = new Bundle();
                                    if (intentGet.getStringExtra("Where") != null) {
                                        if ("from".equals(intentGet.getStringExtra("Where"))) {
                                            bundleBack.putString("Arrow", "from");
                                            bundleBack.putString("Id", data[0]);
                                            bundleBack.putString("Address", data[1]);
                                            bundleBack.putString("man", data[2] + "");
                                            bundleBack.putString("phone", data[3] + "");
                                            intentBack.putExtras(bundleBack);

                                        } else if ("to".equals(intentGet.getStringExtra("Where"))) {
                                            bundleBack.putString("Arrow", "to");
                                            bundleBack.putString("Id", data[0]);
                                            bundleBack.putString("Address", data[1]);
                                            bundleBack.putString("man", data[2] + "");
                                            bundleBack.putString("phone", data[3] + "");
                                            intentBack.putExtras(bundleBack);
                                        }
                                        // The bundle is attached again; if "Where" is neither
                                        // "from" nor "to" it is empty, yet RESULT_OK is still
                                        // returned and the screen closes.
                                        intentBack.putExtras(bundleBack);
                                        setResult(RESULT_OK, intentBack);
                                        finish();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed load shows the empty view with an error text, whatever rows are
                        // already listed.
                        tvNull.setVisibility(View.VISIBLE);
                        textNull.setText("获取地址管理信息错误，请稍后重试");
                        // Undo the bump made by onLoadMore, but only if no newer request has moved
                        // the field; the field at 3 after a failed page-3 request goes back to 2,
                        // so the next load-more asks for 3 again.
                        if (page > 1 && AddressActivity.this.page == page) AddressActivity.this.page = page - 1;
                        lv_allAddress.onRefreshComplete();
                        lv_allAddress.onLoadMoreComplete(false);
                        Log.e("===========地址管理信息", "onError: " + t.toString());
                    }
                });
    }

    /**
     * 下载地址列表信息-收货地址
     */
    private void downLoadDataGet() {
        // Always requests receiving addresses from page 1, without touching the page field.
        downLoadDataPost(1,2);
    }

    void hideNullData() {
        tvNull.setVisibility(View.GONE);
    }

    void showNullData() {
        tvNull.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Drops view, intent and adapter references; the adapter is cleared first so it releases
        // what it holds before the base teardown.
        lv_allAddress = null;
        tv_addAddress = null;
        intentGet = null;
        intentBack = null;
        if (adapterOfAllAddress != null) {
            adapterOfAllAddress.clear();
            adapterOfAllAddress = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling, which normally finishes the activity
        // already.
        finish();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

}
