/*
 * Shows the user's invoices in a paged pull-to-refresh list and offers a popup to start adding one
 * of two invoice types. Loading runs through initData: refresh and resume ask for page 1, which
 * empties the shared list, while load-more asks for the next page and appends to it. Each success
 * merges the page into one outer bean that the adapter reads, then updates the list's refresh and
 * load-more state and the empty view. The page counter is reset in onPause and page 1 is reloaded
 * in onResume, so coming back from the add screen shows a fresh list.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfInvoice;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetInvoiceListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开发票页面
 */

public class InvoiceActivity extends BaseActivity implements View.OnClickListener {
    private DragListView lvOfInvoice;
    PopupWindow popupWindow;
    View popwindowlayout;
    private AdapterOfInvoice adapterOfInvoice;
    public View showNull;
    private TextView textNull;
    /**
     * Holds the empty view's text from the layout, so a success can put it back after an error has
     * replaced it.
     */
    private CharSequence textNullDefault;

    /**
     * Last page requested; onRefresh and onPause set it to 1, and onLoadMore raises it before
     * asking.
     */
    private int page = 1;

    /**
     * Gathers every page loaded since the last page-1 request; this is the bean handed to the
     * adapter.
     */
    GetInvoiceListByUserIdBean getInvoiceListByUserIdBeanOut = new GetInvoiceListByUserIdBean();
    /**
     * Backing list for the outer bean; initData attaches it again on every call, so all pages land
     * in this one list.
     */
    List<GetInvoiceListByUserIdBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);


        initView();


    }

    private TextView addInvoice;

    private void initView() {
        addInvoice = (TextView) findViewById(R.id.addInvoice);
        addInvoice.setOnClickListener(this);
        lvOfInvoice = (DragListView) findViewById(R.id.lvOfInvoice);
        popwindowlayout = LayoutInflater.from(this).inflate(R.layout.popwindowminelayout, null);
        showNull = (View) findViewById(R.id.showNull);
        textNull = (TextView) findViewById(R.id.textNull);
        textNullDefault = textNull.getText();
        lvOfInvoice.onRefreshComplete();
        lvOfInvoice.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData(1);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so the stored value names the
                // last page asked for. A failed request steps it back.
                initData(++page);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        page = 1;
    }

    /**
     * The parameter shadows the field: it is the page this request asks for, and the field may
     * change before the response arrives.
     */
    private void initData(final int page) {
        getInvoiceListByUserIdBeanOut.setData(dataBeans);
        // A page-1 request replaces the list instead of extending it, so refresh and resume never
        // duplicate rows.
        if (page == 1) {
            getInvoiceListByUserIdBeanOut.getData().clear();
        }
        RetrofitProvider
                .getService(MainService.class)
                .GetInvoiceListByUserId(PrefGetter.getUserId(), page)
                .compose(RxProgress.<GetInvoiceListByUserIdBean>bindToLifecycle(this, "正在加载信息"))
                .subscribe(new BaseObserver<GetInvoiceListByUserIdBean>() {
                    @Override
                    public void onSuccess(GetInvoiceListByUserIdBean getInvoiceListByUserIdBean) {
                        textNull.setText(textNullDefault);
                        getInvoiceListByUserIdBeanOut.getData().addAll(getInvoiceListByUserIdBean.getData());
                        lvOfInvoice.onRefreshComplete();
                        // Compares the gathered count with the response's result value. Example:
                        // 10 rows gathered and a result of 25 passes false; once 25 rows are
                        // gathered it passes true.
                        if (getInvoiceListByUserIdBeanOut.getData().size() >= getInvoiceListByUserIdBean.getResult()) {
                            lvOfInvoice.onLoadMoreComplete(true);
                        } else {
                            lvOfInvoice.onLoadMoreComplete(false);
                        }
                        if (getInvoiceListByUserIdBeanOut.getData().size() > 0) {
                            showNull.setVisibility(View.GONE);
                            // The adapter is built only once, on the outer bean that gathers every
                            // page. Later successes hand it that bean again.
                            if (adapterOfInvoice == null) {
                                adapterOfInvoice = new AdapterOfInvoice(getInvoiceListByUserIdBeanOut, InvoiceActivity.this);
                                lvOfInvoice.setAdapter(adapterOfInvoice);
                            } else {
                                adapterOfInvoice.setInvoices(getInvoiceListByUserIdBeanOut);
                            }
                            // Whenever the adapter reports back through this callback, the empty
                            // view is shown again.
                            adapterOfInvoice.setDatas(new GetDatas() {
                                @Override
                                public void getDatas(String[] strings) {
                                    showNull.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            showNull.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps back only when the field still holds this request's page. Example:
                        // a failed page 3 leaves the field at 2, so the next load-more asks for 3
                        // again; a refresh that has already set it to 1 is left alone.
                        if (page > 1 && InvoiceActivity.this.page == page) {
                            InvoiceActivity.this.page = page - 1;
                        }
                        lvOfInvoice.onRefreshComplete();
                        // Both list states are closed so the header and footer stop spinning, and
                        // the error text takes the empty view's place.
                        lvOfInvoice.onLoadMoreComplete(false);
                        showNull.setVisibility(View.VISIBLE);
                        Log.e("==============获取发票错误", "onError: "+e.toString() );
                        textNull.setText("获取发票出现错误，请稍候重试");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, always reloading from page 1.
        initData(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addInvoice:
                popWindow(v);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is created only on the first click, so it may still be null here.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        adapterOfInvoice = null;
    }

    private void popWindow(View view) {
        // Sizes the popup from the screen: on a 1080 by 1920 display it is 864 wide and 576 high.
        popupWindow = new PopupWindow(popwindowlayout, getScreenWidth()
                * 4 / 5, getScreenHeight() * 3 / 10
        );
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb000000));
        // Dims this activity's window while the popup is up; the dismiss listener below sets the
        // alpha back to 1.
        backgroundAlpaha(getActivity(), 0.5f);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation);
        View.OnClickListener paramOnClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvoiceActivity.this, MakeOrAddInvoiceActivity.class);
                Bundle bundle = new Bundle();
                // Both invoice buttons open the same screen with target "add"; only the type extra
                // differs, and it matches the text set on that button below.
                bundle.putString("target", "add");
                switch (v.getId()) {
                    case R.id.btn_commanyauthenticate:
                        bundle.putString("type", "增值税普通发票");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Dismissing after the start also fires the dismiss listener, which undoes
                        // the dimming.
                        popupWindow.dismiss();
                        break;
                    case R.id.btn_someone_authenticate:
                        bundle.putString("type", "增值税专用发票");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case R.id.btn_cancel_authenticate:
                        popupWindow.dismiss();
                        break;
                }
            }
        };
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);
        // Every way of closing the popup, whether by a button or by a touch outside, runs this
        // listener, so the window's alpha always returns to fully opaque.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // The button labels are set in code, so each label always matches the type string its
        // click sends.
        Button btn = (Button) popwindowlayout.findViewById(R.id.btn_someone_authenticate);
        btn.setText("增值税专用发票");
        btn.setOnClickListener(paramOnClickListener);
        Button btnCommany = (Button) popwindowlayout.findViewById(R.id.btn_commanyauthenticate);
        btnCommany.setOnClickListener(paramOnClickListener);
        btnCommany.setText("增值税普通发票");
        Button cancel = (Button) popwindowlayout.findViewById(R.id.btn_cancel_authenticate);
        cancel.setOnClickListener(paramOnClickListener);

    }


    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    public void backgroundAlpaha(Activity context, float bgAlpha) {
        // Changes the whole window's layout params, so the alpha applies to everything on screen
        // in this activity, not just one view.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // 0.0-1.0
        lp.alpha = bgAlpha;
        // Adds the dim-behind flag before the params are applied; the alpha is a fraction of full
        // opacity, so 0.5f leaves the window half transparent.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);

    }

    /**
     * 获取屏幕的宽度px
     */
    int getScreenWidth() {
        // Pixels, not dp, taken from the current display metrics, so the value follows the current
        // orientation.
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕的高度px
     */
    int getScreenHeight() {
        // Pixels from the same display metrics; popWindow takes three tenths of this for the
        // popup's height.
        return getResources().getDisplayMetrics().heightPixels;
    }
}
