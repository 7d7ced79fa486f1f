/*
 * Shows the wallet balance screen: a pull-to-refresh expandable list whose groups and rows come
 * from a local JSON asset, topped by a header with the spendable balance and a bank-card reminder
 * banner. Every onResume calls refresh, which fires three independent requests (balance, bank-card
 * list, user info) whose results update the header text, the banner, the adapter's bank status and
 * cached preference flags. Row taps and text buttons open other screens; withdrawal from the list
 * first checks the cached pay-password flag, then fetches the card list to choose between the
 * withdrawal screen and a bind-card dialog. Prompt dialogs are built lazily and reused, and a back
 * press closes a showing dialog before leaving.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfYuE;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetAccountBalanceBean;
import com.valsano.truckbroker.moudle.main.bean.GetBankCardListBean;
import com.valsano.truckbroker.moudle.main.bean.GetUserInfoByIdBean;
import com.valsano.truckbroker.moudle.main.bean.MineBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DraglistExpandableListView;

import java.text.DecimalFormat;

/**
 * Implements View.OnClickListener for the six text views that initListener registers; list rows
 * use the adapter's own callback instead.
 */
public class YuEActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_tixian, tv_yue_money_of_remain, tv_yue_detail;
    private TextView tv_etc, tv_fee_of_phone, tv_money_of_oil, tv_password_fee;
    private AdapterOfYuE adapterOfYuE;
    /**
     * Reminder banner in the header; visible when the first bank card's status is zero or below,
     * hidden when it is positive.
     */
    private View layout_bank_title;
    private ImageView iv_hide;
    private ImageView iv_back;
    private DialogUtils dialogUtils;
    /**
     * Built on first use by showDialogNeedAuthen and reused; onBackPressed sets it back to null
     * when it is not showing.
     */
    private DialogUtils dialogUtilsNeedAuthen;
    private DialogUtils dialogUtilsOfSetPayPassword;
    /**
     * Last card-list response with at least one card, set by getBankCradList and sent to
     * ManageBankInfoActivity; stays null until such a response arrives.
     */
    private GetBankCardListBean getBankCardListBeanOut;

    private DraglistExpandableListView draglistview_yue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView finds draglistview_yue, which headerView needs to attach the
        // header, and initListener needs views from both steps.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue_new);
        initView();

        headerView();

        initListener();
    }

    /**
     * 头布局
     */
    private void headerView() {
        // With a null parent the header root's own layout_ attributes are not applied; the list
        // lays it out as a header row.
        View headerview=LayoutInflater.from(this).inflate(R.layout.activity_yue_header,null);
        draglistview_yue.addHeaderView(headerview);
        makeHeader(headerview);
    }

    /**
     * 制作头布局部分
     *
     * @param header
     */
    private void makeHeader(View header) {
        // Assigns the inherited toolbar field, so it points at the header's toolbar rather than
        // one in the activity layout.
        toolbar = (Toolbar) header.findViewById(R.id.toolbar);
        tv_yue_money_of_remain = (TextView) header.findViewById(R.id.tv_yue_money_of_remain);
        tv_yue_detail = (TextView) header.findViewById(R.id.tv_yue_detail);
        iv_back = (ImageView) header.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        layout_bank_title = header.findViewById(R.id.layout_bank_title);
        iv_hide = (ImageView) header.findViewById(R.id.iv_hide);

        toolbar.setBackgroundResource(R.drawable.authenheaderbg);
        tv_yue_money_of_remain = (TextView) header.findViewById(R.id.tv_yue_money_of_remain);

        iv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideTip();
            }
        });

        //得到银行卡状态
        if (PrefGetter.getBankCardStatus() > 0) {
            hideTip();
        } else {
            showTip();
        }

    }

    private void initListener() {
        tv_tixian.setOnClickListener(this);
        tv_yue_detail.setOnClickListener(this);
        tv_etc.setOnClickListener(this);
        tv_fee_of_phone.setOnClickListener(this);
        tv_money_of_oil.setOnClickListener(this);
        tv_password_fee.setOnClickListener(this);

        //下拉刷新
        draglistview_yue.setXListViewListener(new DraglistExpandableListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // The three requests run independently and may finish in any order; only getAccountBalance
        // calls stopRefresh, so the pull indicator ends when the balance reply or its error
        // arrives.
        getAccountBalance();
        getBankCradList();
        getUserInfoById();
    }

    /**
     * 获得用户详情
     */
    private void  getUserInfoById() {

        // Copies server flags into PrefGetter; later checks such as getIshavepaypassword in
        // tryMoveMoney and setPayPassword read these cached values rather than asking the server.
        RetrofitProvider.getService(MainService.class).GetUserInfoById("" + PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle((BaseActivity)getActivity(), "正在获取信息"))
                .subscribe(new BaseObserver<GetUserInfoByIdBean>() {
                    @Override
                    public void onSuccess(GetUserInfoByIdBean getUserInfoByIdBean) {
                        // A null response or null data leaves every cached preference unchanged.
                        if (getUserInfoByIdBean == null||getUserInfoByIdBean.getData()==null){
                            return;
                        }

                        PrefGetter.setReferenceId(getUserInfoByIdBean.getData().getReferenceId());
                        PrefGetter.setType(""+getUserInfoByIdBean.getData().getType());
                        PrefGetter.setIshavepaypassword(getUserInfoByIdBean.getData().getIsHavePayPassWord());
                        PrefGetter.setIsCanScrambleOrder(getUserInfoByIdBean.getData().getIsCanScrambleOrder());
                        PrefGetter.setIsCanScrambleOrder(getUserInfoByIdBean.getData().getIsCanScrambleOrder());
                        PrefGetter.setHaveBankCard(getUserInfoByIdBean.getData().getIsHaveBankCard());
                        //公司信息
                        if (getUserInfoByIdBean.getData().getCompanyDataInfo()!=null) {
                            PrefGetter.setCompanyType(getUserInfoByIdBean.getData().getCompanyDataInfo().getCompanyType());

                            PrefGetter.setCompanyId2(getUserInfoByIdBean.getData().getCompanyId());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    private void initView() {
        //解决状态栏沉浸问题
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(0x316cca);
            View decorView = getWindow().getDecorView();
            decorView.setBackgroundResource(R.drawable.authenheaderbg);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //下拉刷新控件
        draglistview_yue = (DraglistExpandableListView)findViewById(R.id.draglistview_yue);

        tv_tixian = (TextView) findViewById(R.id.tv_tixian);
        tv_etc = (TextView) findViewById(R.id.tv_etc);
        tv_fee_of_phone = (TextView) findViewById(R.id.tv_fee_of_phone);
        tv_money_of_oil = (TextView) findViewById(R.id.tv_money_of_oil);
        tv_password_fee = (TextView) findViewById(R.id.tv_password_fee);

        // 解析本地json
        String json = AppUtils.getJson("jsonofyuenew", this);
        MineBean mineBean = new Gson().fromJson(json, MineBean.class);

        adapterOfYuE =new AdapterOfYuE(this, mineBean);
        draglistview_yue.setAdapter(adapterOfYuE);
        //展开listview
        for (int i=0;i<adapterOfYuE.getGroupCount();i++){
            draglistview_yue.expandGroup(i);
        }



        adapterOfYuE.setOnClick(new AdapterOfYuE.OnClick() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // Adapter positions 0 to 5 map to withdrawal, ETC, phone fee, fuel, pay password
                // and card management; any other position does nothing.
                switch (position) {
                    case 0:
                        tryMoveMoney();
                        break;
                    case 1:
                        intent.setClass(getContext(), ETCActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getContext(), FeeOfPhoneActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(getContext(), AddOilActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        setPayPassword();
                        break;
                    case 5:
                        ifHaveBank();
                        break;
                }
            }
        });
    }


    private void showTip() {
        layout_bank_title.setVisibility(View.VISIBLE);
    }

    private void hideTip() {
        layout_bank_title.setVisibility(View.GONE);
    }

    /**
     * 以下是余额的代码
     */
    private void tryMoveMoney() {
        // A cached value of zero or below means no pay password is set, so the prompt is shown and
        // no card request is sent.
        if (PrefGetter.getIshavepaypassword() <= 0) {
           showSetDialogPayPassword();
           return;
        }

        // Requests page 1 with 10 items; only the first returned card decides the outcome.
        RetrofitProvider.getService(MainService.class).GetBankCardList(PrefGetter.getUserId(), 1, 10)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetBankCardListBean>() {
                    @Override
                    public void onSuccess(GetBankCardListBean getBankCardListBean) {
                        if (getBankCardListBean != null) {
                            if (getBankCardListBean.getData() != null && getBankCardListBean.getData().size() > 0) {
                                //说明你的这个用户绑定过银行卡
                                PrefGetter.setHaveBankCard(1);
                                // Example: cards with statuses [0, 1] still open the bind-card
                                // dialog, because only index 0 is checked and its status 0 is not
                                // positive.
                                if (getBankCardListBean.getData().get(0).getStatus() > 0)  {
                                    toMoveMoney();
                                } else {
                                    showDialogNeedAuthen();
                                }
                            } else {
                                PrefGetter.setHaveBankCard(0);
                                showDialogNeedAuthen();
                            }
                        } else {
                            PrefGetter.setHaveBankCard(0);
                            showDialogNeedAuthen();
                            // 直接让其去绑定银行卡就好
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 提示需要去绑定银行卡
     */
    private void showDialogNeedAuthen() {
        // Created once with a cancel button and reused on later calls until onBackPressed clears
        // it.
        if (dialogUtilsNeedAuthen == null) {
            dialogUtilsNeedAuthen = new DialogUtils(YuEActivity.this, new String[]{"温馨提示", "请先绑定银行卡，才能余额体现", ""},
                    new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the OK button leads to card management; other clicks just go
                            // through DialogUtils's own handling.
                            if (view.getId() == R.id.ok) {
                                toManageActivity();
                            }
                        }
                    }, R.layout.layout_yue_nopassword);
            dialogUtilsNeedAuthen.setShowCancel(true);
            dialogUtilsNeedAuthen.setPrimaryTitleColor(0xff000000);
            dialogUtilsNeedAuthen.setOkString("去设置");
            dialogUtilsNeedAuthen.setOkColor(0xff316cca);
            dialogUtilsNeedAuthen.setCancelColor(0xff363636);
        }

        dialogUtilsNeedAuthen.show();
        // Width is set after show, on the dialog that is already displayed.
        dialogUtilsNeedAuthen.setWidth(60);
    }

    /**
     * 弹出设置支付密码的Dialog
     */
    private void showSetDialogPayPassword() {
        if (dialogUtilsOfSetPayPassword == null) {
            // Same lazy build-and-reuse pattern as showDialogNeedAuthen; its OK button goes to
            // setPayPassword, which picks the create screen because the flag is still zero or
            // below.
            dialogUtilsOfSetPayPassword = new DialogUtils(YuEActivity.this, new String[]{"温馨提示", "请先设置支付密码，才能余额提现", ""},
                    new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.ok) {
                                setPayPassword();
                            }
                        }
                    }, R.layout.layout_yue_nopassword);
            dialogUtilsOfSetPayPassword.setShowCancel(true);
            dialogUtilsOfSetPayPassword.setPrimaryTitleColor(0xff000000);
            dialogUtilsOfSetPayPassword.setOkColor(0xff316cca);
            dialogUtilsOfSetPayPassword.setOkString("去设置");
            dialogUtilsOfSetPayPassword.setCancelColor(0xff363636);
        }

        dialogUtilsOfSetPayPassword.show();
        dialogUtilsOfSetPayPassword.setWidth(60);
    }

    /**
     * 去提现
     */
    private void toMoveMoney() {
        Intent intent = new Intent();
        intent.setClass(getContext(), RemainMoneyActivity.class);
        startActivity(intent);
    }

    /**
     * 是否有银行卡
     */
    private void ifHaveBank() {
        //直接跳到管理
        toManageActivity();
    }

    /**
     * 设置或修改支付密码
     */
    private void setPayPassword() {
        Intent intent = new Intent();
        // A positive cached flag means a password exists, so the reset screen opens; otherwise the
        // create screen opens.
        if (PrefGetter.getIshavepaypassword() > 0) {
            intent.setClass(getContext(), ResetPasswordActivity.class);
        } else {
            intent.setClass(getContext(), PasswordOfPayActivity.class);
        }
        startActivity(intent);
    }

    /**
     * 跳转银行卡管理页面
     */
    private void toManageActivity(){
        Bundle bundle = new Bundle();
        // Passes the cached card list, which is null if no non-empty list has arrived yet.
        bundle.putSerializable("getBankCardListBean", getBankCardListBeanOut);
        Intent intent=new Intent(YuEActivity.this, ManageBankInfoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Each registered view sets the target class and startActivity runs once after the switch;
        // tv_tixian opens the withdrawal screen directly, without the pay-password and card checks
        // that adapter position 0 runs.
        switch (view.getId()) {
            case R.id.tv_tixian:
                intent.setClass(getContext(), RemainMoneyActivity.class);
                break;
            case R.id.tv_yue_detail:
                intent.setClass(getContext(), FeeActivity.class);
                break;
            case R.id.tv_etc:
                intent.setClass(getContext(), ETCActivity.class);
                break;
            case R.id.tv_fee_of_phone:
                intent.setClass(getContext(), FeeOfPhoneActivity.class);
                break;
            case R.id.tv_money_of_oil:
                intent.setClass(getContext(), AddOilActivity.class);
                break;
            case R.id.tv_password_fee:
                // Same choice as setPayPassword: reset when a password exists, create otherwise.
                if (PrefGetter.getIshavepaypassword() > 0) {
                    intent.setClass(getContext(), ResetPasswordActivity.class);
                } else {
                    intent.setClass(getContext(), PasswordOfPayActivity.class);
                }
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running refresh on every resume also covers the first display after onCreate and shows
        // changes made on the password or card screens on return.
        refresh();
    }

    /**
     * 获得钱包余额的API
     */
    private void getAccountBalance() {
        RetrofitProvider.getService(MainService.class).GetAccountBalance(PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(this, "正在刷新余额"))
                .subscribe(new BaseObserver<GetAccountBalanceBean>() {
                    @Override
                    public void onSuccess(GetAccountBalanceBean response) {

                        DecimalFormat df1;
                        double balance = 0;
                        // Both values arrive as strings; the shown amount is total minus frozen.
                        // Example: "100.50" and "20.25" give 80.25, shown as "80.25".
                        double balance1 = Double.parseDouble(response.getResult());//余额
                        double freeze_money = Double.parseDouble(response.getFrozenMoney());//冻结金额


                        // Stops the pull indicator before formatting, so it ends even when the
                        // shown amount is clamped.
                        draglistview_yue.stopRefresh();


                        if (balance1 >= 0) {
                            // The "0.00" pattern keeps two decimals and the leading zero. A
                            // positive balance that rounds to nothing, such as 0.004, formats as
                            // "0.00".
                            df1 = new DecimalFormat("0.00");
                            balance = balance1 - freeze_money;
                            String tmp = df1.format(balance);
                            // A frozen amount above the total, such as 10 minus 15 giving -5,
                            // shows "0.00" instead of "-5.00".
                            if (balance <= 0) {
                                tmp = "0.00";
                            }
                            tv_yue_money_of_remain.setText(tmp);
                        } else {
                            // A negative total also shows "0.00", without subtracting frozen
                            // money.
                            tv_yue_money_of_remain.setText("0.00");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the indicator stops and a toast appears; the previously shown
                        // balance text stays.
                        Log.e("===========", "onError: YuEActivity：获取余额错误：" + e.toString());
                        draglistview_yue.stopRefresh();
                        ToastUtils.showShort("刷新失败");
                    }
                });
    }
    
    /**
     * 获得银行卡列表
     */
    private void getBankCradList() {
        RetrofitProvider.getService(MainService.class).GetBankCardList("" + PrefGetter.getUserId(), 1, 10)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetBankCardListBean>() {
                    @Override
                    public void onSuccess(GetBankCardListBean getBankCardListBean) {

                        //1.获取银行卡state

                        if (getBankCardListBean.getResult() > 0) {
                            if (adapterOfYuE!=null) {
                                adapterOfYuE.setBankStatus(getBankCardListBean.getData().get(0).getStatus());
                            }
                        }

                        // Only a non-empty list updates the cached bean and the banner; an empty
                        // or null list leaves both as they were.
                        if (null != getBankCardListBean.getData() && getBankCardListBean.getData().size() > 0) {
                            //获取status
                            getBankCardListBeanOut = getBankCardListBean;
                            // Status zero or below shows the banner; a positive status hides it,
                            // matching the startup check on the cached status.
                            if (getBankCardListBean.getData().get(0).getStatus() <= 0) {
                                layout_bank_title.setVisibility(View.VISIBLE);
                            } else {
                                layout_bank_title.setVisibility(View.GONE);
                            }
                        }
                        adapterOfYuE.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors here are only logged; no toast, and the banner and adapter stay
                        // unchanged.
                        Log.e("========", "获取银行卡信息错误.onError: " + e.toString());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Checks the pay-password dialog, the generic dialog, then the bind-card dialog; the first
        // one showing is dismissed and the back press ends there. Dialogs found not showing are
        // set to null so they are rebuilt on next use, and only when none is showing does the
        // activity go back.
        if (dialogUtilsOfSetPayPassword != null) {
            if (dialogUtilsOfSetPayPassword.isShowing()) {
                dialogUtilsOfSetPayPassword.dismiss();
                return;
            } else {
                dialogUtilsOfSetPayPassword = null;
            }
        }
        if (dialogUtils != null) {
            if (dialogUtils.isShowing()) {
                dialogUtils.dismiss();
                return;
            } else {
                dialogUtils = null;
            }
        }
        if (dialogUtilsNeedAuthen != null) {
            if (dialogUtilsNeedAuthen.isShowing()) {
                dialogUtilsNeedAuthen.dismiss();
                return;
            } else {
                dialogUtilsNeedAuthen = null;
            }
        }
        super.onBackPressed();
    }
}
