/*
 * Shows the user's bank card, or a placeholder for adding one, and lets the user edit or delete
 * that card. The card list is fetched from MainService on every resume, on pull-to-refresh and
 * after a successful delete. A successful fetch caches the response in getBankCardListBeanOut and
 * records in PrefGetter whether a card exists. That stored flag decides which is visible: the
 * pull-to-refresh card view or the placeholder. The cache supplies the card id for deletion and
 * the data handed to EditBankInfoActivity, and only the first card of the list is used.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetBankCardListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Click targets are registered in two places, add and delete in initView and the edit icon and
 * card body in fillBankCardList, and all of them pass through onClick.
 */
public class ManageBankInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built on the first delete request and reused after that. onPause dismisses and drops it, so
     * the next request builds a fresh dialog.
     */
    DialogUtils dialogUtils;
    /**
     * Hosts the card view. It and layout_place_manage_bank_info are toggled so that exactly one of
     * them is visible.
     */
    private PullToRefreshLayout pullToRefreshLayout;
    private View layout_place_manage_bank_info;
    private View layout_bank_info_detail;
    private View layout_bank_info_top;
    private TextView tv_add_bank;

    private ImageView iv_logo_bank;
    private ImageView iv_big_logo_bank;
    private ImageView iv_bank_check;
    private TextView tv_status_manage_bank;
    private TextView tv_status_cause;
    private TextView tv_bank_name;
    private TextView tv_name_of_bank_location;
    private TextView tv_card_phone_num;
    private TextView tv_button_delete_bank;
    private TextView tv_company_name;
    private ImageView iv_bianji_yinhangka;
    /**
     * Mirrors the stored card flag as last applied by setlayoutPlaceManageBankInfoVisivility.
     * addBank computes its own add/edit value from PrefGetter instead.
     */
    private boolean isAdd = true;
    /**
     * Last card list received, from the launching intent or from a successful fetch. It is null
     * whenever no card is known.
     */
    private GetBankCardListBean getBankCardListBeanOut;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_bank_info);
        initView();
        // fillData runs after initView because it writes into the views looked up there. onResume
        // then replaces this data with a server fetch.
        fillData();
    }

    private void initView() {
        setupToolbarAndStatusBar(1);
        //关联控件
        pullToRefreshLayout = findViewById(R.id.pullToRefreshLayout);
        layout_place_manage_bank_info = findViewById(R.id.layout_place_manage_bank_info);
        layout_bank_info_detail = findViewById(R.id.layout_bank_info_detail);
        layout_bank_info_top = findViewById(R.id.layout_bank_info_top);

        //+添加银行卡
        tv_add_bank = findViewById(R.id.tv_add_bank);
        //银行卡信息
        iv_logo_bank = findViewById(R.id.iv_logo_bank);
        iv_big_logo_bank = findViewById(R.id.iv_big_logo_bank);
        iv_bank_check = findViewById(R.id.iv_bank_check);
        tv_status_manage_bank = findViewById(R.id.tv_status_manage_bank);
        tv_status_cause = findViewById(R.id.tv_status_cause);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_name_of_bank_location = findViewById(R.id.tv_name_of_bank_location);
        tv_card_phone_num = findViewById(R.id.tv_card_phone_num);
        tv_company_name = findViewById(R.id.tv_company_name);
        iv_bianji_yinhangka = findViewById(R.id.iv_bianji_yinhangka);
        tv_button_delete_bank = findViewById(R.id.tv_button_delete_bank);
        //设置点击事件
        tv_button_delete_bank.setOnClickListener(this);
        tv_add_bank.setOnClickListener(this);

        //根据账号是否有银行卡设置layout_place_manage_bank_info,pullToRefreshLayout显示情况
        setlayoutPlaceManageBankInfoVisivility();

        // Load-more is disabled and its callback is empty. A pull only reloads the first page
        // through getBankCradList.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getBankCradList();
            }

            @Override
            public void loadMore() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes changes made in EditBankInfoActivity visible on return.
        getBankCradList();
    }

    /**
     * A flag above 0 shows the card view and marks edit mode. Otherwise the cache is also cleared,
     * so addBank sends no card and delBankCard becomes a no-op.
     */
    private void setlayoutPlaceManageBankInfoVisivility() {
        if (PrefGetter.getHaveBankCard() > 0) {
            pullToRefreshLayout.setVisibility(View.VISIBLE);
            layout_place_manage_bank_info.setVisibility(View.GONE);
            isAdd = false;
        } else {
            getBankCardListBeanOut = null;
            pullToRefreshLayout.setVisibility(View.GONE);
            layout_place_manage_bank_info.setVisibility(View.VISIBLE);
            isAdd = true;
        }
    }

    @Override
    public void onClick(View v) {
        // Both the edit icon and the card body open the same screen as the add button. addBank
        // decides add versus edit from the stored flag.
        switch (v.getId()) {
            case R.id.iv_bianji_yinhangka://编辑银行卡
                addBank();
                break;
            case R.id.tv_add_bank://+添加银行卡
                addBank();

                break;
            case R.id.tv_button_delete_bank://删除银行卡
                askDeleteBankCard();
                break;
            //银行卡整条被点击
            case R.id.layout_bank_info_detail:
                addBank();
                break;
        }

    }

    private void askDeleteBankCard() {
        if (dialogUtils == null) {
            // The callback receives true only on confirmation. Only then is the delete request
            // sent.
            dialogUtils = new DialogUtils(getContext(), new String[]{"温馨提示", "是否删除此银行卡"}, new DialogUtils.ImSure() {
                        @Override
                        public void imSure(boolean b) {
                            if (b) {
                                delBankCard();
                            }
                        }
                    }
            );
        }
        dialogUtils.setShowCancel(true);
        dialogUtils.show();
    }


    /**
     * Deletes the first cached card on the server and, on success, switches to the placeholder and
     * refetches.
     */
    private void delBankCard() {
        Map<String, String> params = new HashMap<>();
        // With no cached card there is no id to send, so nothing is requested.
        if (getBankCardListBeanOut == null || getBankCardListBeanOut.getData() == null || getBankCardListBeanOut.getData().isEmpty()) {
            return;
        }
        // Only the first card's id is sent, matching the single card fillBankCardList displays.
        params.put("id", "" + getBankCardListBeanOut.getData().get(0).getId());
        params.put("userId", PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class).DelBankCard(params)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A result above 0 counts as success: the card is gone, so the flag is
                        // cleared and the placeholder shown before the refetch.
                        if (baseBean.getResult() > 0) {
                            PrefGetter.setHaveBankCard(0);
                            setlayoutPlaceManageBankInfoVisivility();
                            getBankCradList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is left unchanged and the error is only logged.
                        super.onError(e);
                        Log.e("===========", "onError:删除银行卡错误：" + e.toString());
                    }
                });
    }

    /**
     * Opens EditBankInfoActivity with an add/edit flag and the cached list, which may be null.
     */
    private void addBank() {
        Intent intent = new Intent(this, EditBankInfoActivity.class);
        Bundle bundle = new Bundle();
        // Stored flag 0 or below means add mode (true), and above 0 means edit mode (false).
        bundle.putBoolean("isAdd", PrefGetter.getHaveBankCard() > 0 ? false : true);
        bundle.putSerializable("GetBankCardListBean", getBankCardListBeanOut);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void getBankCradList() {
        // Always requests page 1 with 10 entries for the current user id.
        RetrofitProvider.getService(MainService.class).GetBankCardList("" + PrefGetter.getUserId(), 1, 10)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetBankCardListBean>() {
                    @Override
                    public void onSuccess(GetBankCardListBean getBankCardListBean) {
                        // Refresh is finished before branching, here and in onError, so the pull
                        // spinner stops in every outcome.
                        pullToRefreshLayout.finishRefresh();
                        if (getBankCardListBean.getResult() > 0) {
                            if (getBankCardListBean.getData() != null && getBankCardListBean.getData().size() > 0) {
                                // The flag is set to 1 before fillBankCardList because that method
                                // first calls setlayoutPlaceManageBankInfoVisivility, which reads
                                // the flag to show the card view.
                                PrefGetter.setHaveBankCard(1);
                                getBankCardListBeanOut = getBankCardListBean;
                                fillBankCardList(getBankCardListBean.getData());
                            } else {
                                // A successful but empty list means no card, so the flag is reset
                                // and the placeholder shown.
                                PrefGetter.setHaveBankCard(0);
                                getBankCardListBeanOut = null;
                                pullToRefreshLayout.setVisibility(View.GONE);
                                layout_place_manage_bank_info.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-positive result shows the placeholder and clears the cache but
                            // leaves the stored flag as it was.
                            getBankCardListBeanOut = null;
                            pullToRefreshLayout.setVisibility(View.GONE);
                            layout_place_manage_bank_info.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pullToRefreshLayout.finishRefresh();
                        Log.e("========", "获取银行卡信息错误.onError: " + e.toString());
                    }
                });
    }

    private void fillData() {
        // Reads a card list the launching screen may have passed under the key
        // "getBankCardListBean". Without extras nothing is shown until onResume fetches.
        if (getIntent() != null && getIntent().getExtras() != null) {
            GetBankCardListBean getBankCardListBean = (GetBankCardListBean) getIntent().getExtras().getSerializable("getBankCardListBean");
            getBankCardListBeanOut = getBankCardListBean;
            if (getBankCardListBeanOut != null && getBankCardListBean.getData() != null) {
                // fillBankCardList calls setlayoutPlaceManageBankInfoVisivility, which clears
                // getBankCardListBeanOut again if the stored flag is 0.
                fillBankCardList(getBankCardListBeanOut.getData());
            }
        }
    }

    /**
     * beanList must be non-null, since its size is read at once. Only element 0 is displayed.
     */
    private void fillBankCardList(List<GetBankCardListBean.DataBean> beanList) {
        //根据账号是否有银行卡设置layout_place_manage_bank_info,pullToRefreshLayout显示情况
        setlayoutPlaceManageBankInfoVisivility();
        //银行卡信息
        if (beanList.size() > 0) {
            // The cause line is hidden by default and shown again only for status -1.
            tv_status_cause.setVisibility(View.GONE);
            //0 审核中 1 审核通过 -1 审核不通过
            Log.e("============", "fillBankCardList: " + beanList.get(0).getStatus());
            // A status other than 0, 1 or -1 matches no case, so the check image and status texts
            // keep whatever they showed before.
            switch (beanList.get(0).getStatus()) {
                case 0:
                    iv_bank_check.setImageResource(R.drawable.pic_shenhezhong);
                    setBankStatus("审核中...", "审核中");
                    break;
                case 1:
                    iv_bank_check.setImageResource(R.drawable.pic_tongguo);
                    tv_status_manage_bank.setText("审核通过");
                    setBankStatus("审核通过", "");
                    break;

                case -1:
                    tv_status_cause.setVisibility(View.VISIBLE);
                    iv_bank_check.setImageResource(R.drawable.pic_butongguo);

                    // A null review remark becomes an empty cause. Otherwise the remark is shown
                    // with its clauses split onto separate lines by setBankStatus.
                    setBankStatus("审核不通过", beanList.get(0).getCheckRemark() == null ? "" : beanList.get(0).getCheckRemark() + "");
                    break;
            }
            setBankLogo(iv_logo_bank, beanList.get(0).getBankName());
            setBankBackGround(beanList.get(0).getBankName());
            //银行卡名称
            tv_bank_name.setText(beanList.get(0).getBankName());
            tv_name_of_bank_location.setText(beanList.get(0).getOpenBank());
            //银行卡号
            String bankCard = beanList.get(0).getBankCard();
            // Keeps only the last four digits. For example "6222021234567890" becomes "****  ****
            // ****  7890". A number shorter than four characters is shown as it is.
            if (bankCard.length() >= 4) {
                String string = bankCard.substring(bankCard.length() - 4, bankCard.length());
                bankCard = "****  ****  ****  " + string;
            }
            tv_card_phone_num.setText(bankCard);
            //再一次设置点击事件
            iv_bianji_yinhangka.setOnClickListener(this);
            layout_bank_info_detail.setOnClickListener(this);
            layout_bank_info_top.setOnClickListener(this);
            tv_company_name.setText(beanList.get(0).getBankAccountName());
        }else {
            // An empty list keeps the placeholder visible.
            layout_place_manage_bank_info.setVisibility(View.VISIBLE);
        }
    }

    /**
     * cause must be non-null. Each full-width semicolon becomes a line break, so "A；B" shows as
     * two lines.
     */
    private void setBankStatus(String status, String cause) {
        tv_status_manage_bank.setText(status + "");
        cause = cause.replace("；", "\n");
        tv_status_cause.setText(cause + "");
    }


    /**
     * Tests the bank name against keywords in a fixed order, and the first match sets both the
     * small logo in bankLogo and the large one in iv_big_logo_bank. A name containing two keywords
     * takes the earlier branch. Any name matching none gets the default pair of logos. bankName
     * must be non-null.
     */
    private void setBankLogo(ImageView bankLogo, String bankName) {
        if (bankName.contains("工商")) {
            loadPhoto(R.drawable.big_logo_gongshang,iv_big_logo_bank);
            loadPhoto(R.drawable.icon_gongshang,bankLogo);
        } else if (bankName.contains("建设")) {
            loadPhoto(R.drawable.big_logo_jianshe,iv_big_logo_bank);
            loadPhoto(R.drawable.icon_jianshe,bankLogo);
        } else if (bankName.contains("交通")) {
            loadPhoto(R.drawable.big_logo_jiaotong,iv_big_logo_bank);
            loadPhoto(R.drawable.icon_jiaotong,bankLogo);
        } else if (bankName.contains("农")) {
            loadPhoto(R.drawable.big_logo_nongye,iv_big_logo_bank);
            loadPhoto(R.drawable.icon_nongye,bankLogo);
        } else if (bankName.contains("平安")) {
            loadPhoto(R.drawable.big_logo_pingan,iv_big_logo_bank);
            loadPhoto(R.drawable.icon_pingan,bankLogo);
        } else if (bankName.contains("浦发")) {
            loadPhoto(R.drawable.icon_pufa,bankLogo);
            loadPhoto(R.drawable.big_logo_pufa,iv_big_logo_bank);
        } else if (bankName.contains("邮")) {
            loadPhoto(R.drawable.icon_youzheng,bankLogo);
            loadPhoto(R.drawable.big_logo_youzheng,iv_big_logo_bank);
        } else if (bankName.contains("招商")) {
            loadPhoto(R.drawable.big_logo_zhaoshang,iv_big_logo_bank);
            loadPhoto(R.drawable.icon_zhaoshang,bankLogo);
        } else if (bankName.contains("中国银行")) {
            loadPhoto(R.drawable.icon_zhonguo,bankLogo);
            loadPhoto(R.drawable.big_logo_zhongguo,iv_big_logo_bank);
        } else if (bankName.contains("民生")) {
            loadPhoto(R.drawable.icon_minsheng,bankLogo);
            loadPhoto(R.drawable.big_logo_minsheng,iv_big_logo_bank);
        } else if (bankName.contains("中信")) {
            loadPhoto(R.drawable.icon_zhongxin,bankLogo);
            loadPhoto(R.drawable.big_logo_zhongxin,iv_big_logo_bank);
        } else if (bankName.contains("华夏")) {
            loadPhoto(R.drawable.icon_huaxia,bankLogo);
            loadPhoto(R.drawable.big_logo_huaxia,iv_big_logo_bank);
        } else if (bankName.contains("广发")) {
            loadPhoto(R.drawable.ico_guangfa,bankLogo);
            loadPhoto(R.drawable.big_logo_guangfa,iv_big_logo_bank);
        } else if (bankName.contains("光大")) {
            loadPhoto(R.drawable.icon_guangda,bankLogo);
            loadPhoto(R.drawable.big_logo_guangda,iv_big_logo_bank);
        } else if (bankName.contains("北京")) {
            loadPhoto(R.drawable.icon_beijing,bankLogo);
            loadPhoto(R.drawable.big_logo_beijing,iv_big_logo_bank);
        } else if (bankName.contains("宁波")) {
            loadPhoto(R.drawable.icon_ningbo,bankLogo);
            loadPhoto(R.drawable.big_logo_ningbo,iv_big_logo_bank);
        } else if (bankName.contains("兴业")) {
            loadPhoto(R.drawable.icon_xingye,bankLogo);
            loadPhoto(R.drawable.big_logo_xingye,iv_big_logo_bank);
        } else {
            loadPhoto(R.drawable.icon_yinlian,bankLogo);
            loadPhoto(R.drawable.big_logo_yinlian,iv_big_logo_bank);
        }

    }

    /**
     * Uses the same keyword order as setBankLogo, and several banks share one background drawable.
     * A name matching no keyword gets the default background.
     */
    private void setBankBackGround(String backGround) {
        if (backGround.contains("工商")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ef373c_6dp);
        } else if (backGround.contains("建设")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_193985_6dp);
        } else if (backGround.contains("交通")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_193985_6dp);
        } else if (backGround.contains("农")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_02816c_6dp);
        } else if (backGround.contains("平安")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ff6312_6dp);
        } else if (backGround.contains("浦发")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_193985_6dp);
        } else if (backGround.contains("邮")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_009241_6dp);
        } else if (backGround.contains("招商")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ef373c_6dp);
        } else if (backGround.contains("中国银行")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ef373c_6dp);
        } else if (backGround.contains("民生")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_004d97_6dp);
        } else if (backGround.contains("中信")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ef373c_6dp);
        } else if (backGround.contains("华夏")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ef373c_6dp);
        } else if (backGround.contains("广发")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ef373c_6dp);
        } else if (backGround.contains("光大")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ff6312_6dp);
        } else if (backGround.contains("北京")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ef373c_6dp);
        } else if (backGround.contains("宁波")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_ff6312_6dp);
        } else if (backGround.contains("兴业")) {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_193985_6dp);
        } else {
            layout_bank_info_detail.setBackgroundResource(R.drawable.bank_back_bb9b1e_6dp);

        }
    }

    private void loadPhoto(int iconModuleLogistics, ImageView image) {
        // Glide loads the drawable resource into the given view, tied to this activity's context.
        Glide.with(getContext()).load(iconModuleLogistics).into(image);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from outliving the visible screen. Nulling it makes
        // askDeleteBankCard build a new one next time.
        if (dialogUtils != null) {
            dialogUtils.dismiss();
            dialogUtils = null;
        }
    }
}
