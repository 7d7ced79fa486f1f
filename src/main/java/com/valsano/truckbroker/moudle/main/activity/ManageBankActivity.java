/*
 * Lists the user's bank cards from the WalletIndex call, ten per page. Pull-to-refresh and
 * load-more on the DragListView call initData. onResume reloads page 1 every time, and onPause
 * resets the page counter and drops the adapter, so each return to the screen rebuilds the list.
 * Rows collect in one shared list inside walletIndexBeanOut, which is handed to the adapter. When
 * opened with "from" = grab or select, a card reported back through GetDatas is returned as the
 * activity result. Otherwise the add button opens AddOrMakeActivity in add mode until the ten-card
 * limit is reached.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfManageBank;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.WalletIndexBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.List;

public class ManageBankActivity extends BaseActivity {

    @BindView(R.id.lv_ManageBank)
    DragListView lvManageBank;
    @BindView(R.id.tv_Btn_AddCard)
    TextView tvBtnAddCard;
    @BindView(R.id.showNull)
    View showNull;
    @BindView(R.id.textNull)
    TextView textNull;

    private Bundle bundle;

    /**
     * The last requested page. Refresh and onPause set it back to 1; load-more increments it.
     */
    private int pages = 1;


    /**
     * Holds the accumulated rows. dataBean is the same list object placed inside it, kept across
     * requests and cleared when page 1 arrives.
     */
    WalletIndexBean walletIndexBeanOut;
    List<WalletIndexBean.DataBean> dataBean;
    AdapterOfManageBank adapterOfManageBank;
    /**
     * Gates the add button; it is recomputed on each successful load.
     */
    private boolean canAdd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_bank);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // Starts the list idle, with load-more marked finished by passing true, the same flag
        // initData passes once every row is loaded.
        lvManageBank.onRefreshComplete();
        lvManageBank.onLoadMoreComplete(true);
        lvManageBank.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {

                // Resetting to 1 makes the success handler clear the accumulated rows before
                // adding the fresh page.
                pages = 1;
                initData(pages);
            }

            @Override
            public void onLoadMore() {

                // ++pages increments before passing. With pages at 1, this request asks for page 2
                // and pages becomes 2.
                initData(++pages);
            }
        });
    }

    /**
     * page is final so the callback can tell a first page from a later one. The page size is fixed
     * at "10", and the user id and page are sent as strings.
     */
    private void initData(final int page) {
        RetrofitProvider.getService(MainService.class).WalletIndex("" + PrefGetter.getUserId(), "" + page, "10")
                .compose(RxProgress.<WalletIndexBean>bindToLifecycle(this, "正在加载银行卡信息"))
                .subscribe(new BaseObserver<WalletIndexBean>() {
                    @Override
                    public void onSuccess(WalletIndexBean walletIndexBean) {
                        if (walletIndexBeanOut == null) {
                            walletIndexBeanOut = new WalletIndexBean();
                        }
                        if (dataBean == null) {
                            dataBean = new ArrayList<>();
                        }

                        walletIndexBeanOut.setData(dataBean);

                        // Clearing on page 1 keeps a refresh or resume from duplicating rows;
                        // later pages append to the list.
                        if (page == 1) {
                            walletIndexBeanOut.getData().clear();
                        }

                        lvManageBank.onRefreshComplete();


                        walletIndexBeanOut.getData().addAll(walletIndexBean.getData());
                        // Compares the loaded count with the server total. For example, with a
                        // total of 23 and 20 rows loaded this passes false, so more can load;
                        // after page 3 adds 3 rows, 23 >= 23 marks load-more finished.
                        if (walletIndexBeanOut.getData().size() >= walletIndexBean.getResult()) {
                            lvManageBank.onLoadMoreComplete(true);
                        } else {
                            lvManageBank.onLoadMoreComplete(false);
                        }
                        // A page with rows stores this page's row count through
                        // PrefGetter.setBanknum, then creates or updates the adapter. The adapter
                        // is created once per resume, because onPause sets it back to null.
                        if (walletIndexBean != null && walletIndexBean.getData().size() > 0) {
                            PrefGetter.setBanknum(walletIndexBean.getData().size());
                            if (adapterOfManageBank == null) {
                                adapterOfManageBank = new AdapterOfManageBank(ManageBankActivity.this,
                                        walletIndexBeanOut);
                                lvManageBank.setAdapter(adapterOfManageBank);
                            } else {
                                adapterOfManageBank.setWalletIndexBean(walletIndexBeanOut);
                            }
                            // Holding 10 cards blocks adding another card through
                            // tv_Btn_AddCard.
                            canAdd = walletIndexBeanOut.getData().size() < 10;
                            // The "from" extra sets the adapter's mode. Both modes are handled the
                            // same way in the callback below.
                            if (bundle != null && "grab".equals(bundle.getString("from"))) {
                                adapterOfManageBank.setType("grab");
                            }
                            if (bundle != null && "select".equals(bundle.getString("from"))) {
                                adapterOfManageBank.setType("select");
                            }

                            adapterOfManageBank.setGetDatas(new GetDatas() {
                                // 拿到了数据【0】是标志位，【1】是卡号，【2】是姓名，【3】是开户行,
                                //【4】是开户人
                                @Override
                                public void getDatas(String[] stringDate) {
                                    // stringDate holds a mode flag at index 0, then card number,
                                    // name, bank, holder and bankId at indices 1 to 5. Each branch
                                    // returns these under fixed keys and finishes; any other flag
                                    // does nothing.
                                    if (stringDate[0].equals("grab")) {


                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("bankNum", "" + stringDate[1]);
                                        bundle.putString("name", "" + stringDate[2]);
                                        bundle.putString("openBank", "" + stringDate[3]);
                                        Log.e("=========拿到银行卡信息", "getDatas: " + stringDate[1]);
                                        bundle.putString("man", "" + stringDate[4]);
                                        //需要将bankId也带回
                                        bundle.putString("bankId", ""+stringDate[5]);
                                        intent.putExtras(bundle);

                                        // -1 is Activity.RESULT_OK.
                                        ManageBankActivity.this.setResult(-1, intent);
                                        ManageBankActivity.this.finish();

                                    }
                                    //由选择打款账户过来的 data 需要带回
                                    if (stringDate[0].equals("select")) {


                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("bankNum", "" + stringDate[1]);
                                        bundle.putString("name", "" + stringDate[2]);
                                        bundle.putString("openBank", "" + stringDate[3]);
                                        Log.e("=========拿到银行卡信息", "getDatas: " + stringDate[1]);
                                        bundle.putString("man", "" + stringDate[4]);
                                        bundle.putString("bankId", ""+stringDate[5]);
                                        intent.putExtras(bundle);

                                        ManageBankActivity.this.setResult(-1, intent);
                                        ManageBankActivity.this.finish();

                                    }
                                }
                            });

                            showNull.setVisibility(View.GONE);
                        } else {
                            // A page with no rows sets the stored bank count to 0, allows adding
                            // and shows the empty view.
                            PrefGetter.setBanknum(0);
                            canAdd = true;
                            showNull.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        lvManageBank.onRefreshComplete();
                        lvManageBank.onLoadMoreComplete(true);
                        textNull.setText("请求数据出现问题，请稍后重试");
                        showNull.setVisibility(View.VISIBLE);
                        Log.e("=============获取银行卡信息错误", "onError: " + e.toString());
                    }
                });
    }


    @OnClick({R.id.tv_Btn_AddCard})
    public void onViewClicked() {

        if (canAdd) {
            tvBtnAddCard.setBackgroundResource(R.drawable.buttonback);
            Intent intent = new Intent(ManageBankActivity.this, AddOrMakeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "add");
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            tvBtnAddCard.setBackgroundResource(R.drawable.uncancel);
            ToastUtils.showShort("您最多只能添加十张银行卡");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        pages = 1;

        if (adapterOfManageBank != null) {
            adapterOfManageBank.clear();
            adapterOfManageBank = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        initData(1);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
