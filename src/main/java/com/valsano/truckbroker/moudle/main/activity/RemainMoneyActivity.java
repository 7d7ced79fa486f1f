/*
 * Lets the user withdraw available account balance to a bank card. On every resume it loads the
 * balance (total minus frozen money) and the first card returned for the user. The amount is built
 * in getKeyString by a custom number-keypad popup and written into et_money, whose TextWatcher
 * checks it against remainMoney and sets isOver and the button look. Tapping the withdraw button
 * runs preCheck, then a six-character payment password popup; the server checks the MD5 of the
 * password, then IsEnoughToPay, then AddPayMentRecord. When the record is created, the bill detail
 * screen opens with the new record id and this screen finishes.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddPayMentRecordBean;
import com.valsano.truckbroker.moudle.main.bean.GetAccountBalanceBean;
import com.valsano.truckbroker.moudle.main.bean.GetBankCardListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PopupWindowPasswordUtil;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.keyboard.NumberKeyBoardUtil;
import com.valsano.truckbroker.utils.keyboard.PopupWindowNumberUtil;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.text.DecimalFormat;

/**
 * One onClick switch handles the amount field, the "withdraw all" text and the withdraw button.
 */
public class RemainMoneyActivity extends BaseActivity implements View.OnClickListener {

    private View layout_select_bank;
    private TextView tv_bankname;
    private TextView tv_bank_number;
    private ImageView iv_clear_money;
    private EditText et_money;
    private KeyboardView kb_number;
    private NumberKeyBoardUtil numberKeyBoardUtil;
    private PopupWindowNumberUtil popupWindowNumberUtil;
    private PopupWindowPasswordUtil popupWindowPasswordUtil;
    private TextView tv_remain;
    /**
     * True while the typed amount exceeds remainMoney; the keypad listener then ignores every key
     * except delete ("-1"), so the amount can only shrink until it fits.
     */
    private boolean isOver;
    /**
     * Built up in steps: getBank or onActivityResult set the card number and bind id, and
     * addPayMentRecord adds the user, amount and type just before it is sent.
     */
    private AddPayMentRecordBean addPayMentRecordBean;
    private TextView tv_tixian_all;
    private TextView tv_change_to_bank;
    /**
     * Password-failure dialog; it is rebuilt on each failed check and dismissed by back or
     * onDestroy.
     */
    DialogUtils dialogUtils;


    /**
     * The keypad's own copy of the amount. Each key press edits this string and then overwrites
     * et_money with it, so any code that sets et_money directly (clear, withdraw all, take_all)
     * must also reset this copy, or the next key would bring back the old text.
     */
    private String getKeyString = "";
    /**
     * Request code for picking a card in ManageBankActivity; checked in onActivityResult.
     */
    private final int SELECT_BANK = 4008;
    /**
     * Available balance as a decimal string. It stays "0" until the balance request succeeds, so
     * until then any positive amount counts as over the balance.
     */
    private String remainMoney = "0";
    /**
     * Amount sent to IsEnoughToPay; preCheck copies the field text into it just before the
     * password step.
     */
    private String transMoney = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remain_money);
        initView();
    }

    private void initView() {
        layout_select_bank = findViewById(R.id.layout_select_bank);
        tv_bankname = (TextView) findViewById(R.id.tv_bankname);
        tv_bank_number = (TextView) findViewById(R.id.tv_bank_number);
        iv_clear_money = (ImageView) findViewById(R.id.iv_clear_money);
        layout_select_bank.setOnClickListener(this);
        et_money = (EditText) findViewById(R.id.et_money);
        tv_tixian_all = (TextView) findViewById(R.id.tv_tixian_all);
        tv_tixian_all.setOnClickListener(this);
        tv_change_to_bank = (TextView) findViewById(R.id.tv_change_to_bank);
        tv_change_to_bank.setOnClickListener(this);
        kb_number = (KeyboardView) findViewById(R.id.kb_number);
        tv_remain = (TextView) findViewById(R.id.tv_remain);

        toolbar.setBackgroundColor(Color.WHITE);
        tv_title.setTextColor(Color.BLACK);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Returning false from onCreateActionMode stops the selection action mode, so no
        // copy/paste menu appears on the amount field.
        et_money.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // A tap on the field opens the custom keypad popup through onClick.
        et_money.setOnClickListener(this);
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Text reaches here only through the keypad rules or the balance string, so it
                // parses as a number; "0." parses as 0.0 and falls into the non-positive branch.
                if (charSequence.length() > 0) {
                    iv_clear_money.setVisibility(View.VISIBLE);
                    // Zero keeps the button greyed but leaves isOver and the balance line as they
                    // were.
                    if (Double.parseDouble(charSequence.toString()) <= 0) {
                        tv_change_to_bank.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                    } else {
                        // Example: remainMoney "100" and text "150" give 150 > 100, so a red
                        // warning shows, "withdraw all" hides and isOver locks the keypad.
                        // Deleting down to "15" passes this check and setMoneyWouldMove unlocks
                        // it.
                        if (Double.parseDouble(charSequence.toString()) > Double.parseDouble(remainMoney)) {
                            tv_remain.setTextColor(Color.RED);
                            tv_remain.setText("输入金额超过余额");
                            isOver = true;
                            tv_tixian_all.setVisibility(View.GONE);
                            tv_change_to_bank.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                        } else {
                            setMoneyWouldMove();
                        }
                    }
                } else {
                    // Empty text returns to the default look: no clear icon, greyed button and the
                    // grey balance line.
                    iv_clear_money.setVisibility(View.INVISIBLE);
                    tv_change_to_bank.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                    tv_remain.setTextColor(0xff636363);
                    tv_remain.setText("当前余额" + remainMoney + "元，");
                    tv_tixian_all.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Both the field and getKeyString are reset so the keypad starts from an empty amount.
        iv_clear_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_money.setText("");
                getKeyString = "";
            }
        });
        // Created here in onCreate, which runs before onResume, so getBank's callback can always
        // write into it.
        addPayMentRecordBean = new AddPayMentRecordBean();

    }

    /**
     * Called only for a positive amount within the balance. The button gets its active background
     * only when a bank name is shown. The method also clears the over-balance state and restores
     * the grey balance line.
     */
    private void setMoneyWouldMove() {

        if (!EmptyUtils.isEmpty(tv_bankname.getText().toString())) {
            tv_change_to_bank.setBackgroundResource(R.drawable.buttonback);
        } else {
            tv_change_to_bank.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
        }
        isOver = false;
        tv_remain.setTextColor(0xff636363);
        tv_remain.setText("当前余额" + remainMoney + "元，");
        tv_tixian_all.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The password popup is dismissed and dropped so it does not overlap the keypad;
            // checkPassword creates a new one later.
            case R.id.et_money:
                if (popupWindowPasswordUtil != null) {
                    popupWindowPasswordUtil.dismiss();
                    popupWindowPasswordUtil = null;
                }
                et_money.setCursorVisible(true);
                showKeyBoard();
                break;
            // The cursor and keypad are hidden before validation so the password popup is the only
            // overlay.
            case R.id.tv_change_to_bank:
                et_money.setCursorVisible(false);
                if (popupWindowNumberUtil != null && popupWindowNumberUtil.isShowing()) {
                    popupWindowNumberUtil.dismiss();
                    popupWindowNumberUtil = null;
                }
                preCheck();
                break;
            // Setting the whole balance fires the TextWatcher; the amount equals remainMoney, so
            // it is never over. getKeyString is synced so later keys edit this value.
            case R.id.tv_tixian_all:
                et_money.setText(remainMoney);
                et_money.setSelection(remainMoney.length());
                getKeyString = et_money.getText().toString();
                if (popupWindowPasswordUtil != null) {
                    popupWindowPasswordUtil.dismiss();
                    popupWindowPasswordUtil = null;
                }
                showKeyBoard();
                break;
        }
    }

    /**
     * Checks run in this order: card chosen, amount present, amount above zero, amount not above
     * remainMoney. Each failure shows a toast and returns before any request. Example: remainMoney
     * "100" and field "100.5" stop at the last check with "余额不足".
     */
    private void preCheck() {

        if (EmptyUtils.isEmpty(tv_bankname.getText().toString())) {
            ToastUtils.showCustomShort("请选择银行卡");
            tv_change_to_bank.setClickable(true);
            return;
        }
        if (EmptyUtils.isEmpty(et_money.getText().toString())) {
            ToastUtils.showCustomShort("请输入提现金额");
            tv_change_to_bank.setClickable(true);

            return;
        }
        if (Double.parseDouble(et_money.getText().toString()) <= 0) {
            ToastUtils.showCustomShort("请输入大于0的金额");
            tv_change_to_bank.setClickable(true);

            return;
        }
        if (Double.parseDouble(et_money.getText().toString()) > Double.parseDouble(remainMoney)) {
            ToastUtils.showCustomShort("余额不足");
            tv_change_to_bank.setClickable(true);

            return;
        }
        // Frozen here so the server balance check uses the amount that passed these checks.
        transMoney = et_money.getText().toString();
        checkPassword();
    }

    @Override
    protected void onResume() {
        // Balance and card are fetched again each time the screen comes back, for example from
        // password reset or card selection.
        super.onResume();
        //获取余额
        getAccountBalance();
        //获取银行卡
        getBank();
        // A password popup that is still held has its listener notified and the stored password is
        // cleared, so no partial entry carries over.
        if (popupWindowPasswordUtil != null) {
            popupWindowPasswordUtil.notifyListener();
            password = "";
        }
    }

    /**
     * Asks for the user's card list with arguments 1 and 10 and shows the first entry as the
     * selected card.
     */
    private void getBank() {
        RetrofitProvider.getService(MainService.class)
                .GetBankCardList(PrefGetter.getUserId(), 1, 10)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetBankCardListBean>() {
                    @Override
                    public void onSuccess(GetBankCardListBean getBankCardListBean) {
                        // A positive result is taken to mean the list has entries; get(0) is then
                        // read for number, id and name.
                        if (getBankCardListBean.getResult() > 0) {
                            //显示默认的银行卡
                            bankCode = getBankCardListBean.getData().get(0).getBankCard();
                            addPayMentRecordBean.setApplyCardNumber(bankCode);
                            addPayMentRecordBean.setApplyBindId("" + getBankCardListBean.getData().get(0).getId());
                            // Shows the last four characters, e.g. a 16-digit number ending 7890
                            // shows "尾号7890"; a number shorter than four characters would throw
                            // StringIndexOutOfBoundsException.
                            tv_bank_number.setText("尾号" + bankCode.substring(bankCode.length() - 4, bankCode.length()));
                            bankName = getBankCardListBean.getData().get(0).getBankName();
                            tv_bankname.setText(getBankCardListBean.getData().get(0).getBankName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=========", "余额提现onError获取银行卡失败: " + e.toString());

                    }
                });
    }

    /**
     * Available balance is result minus frozenMoney, formatted with two decimals. Example: "300"
     * and "100" give "200.00", and the ".00" trim makes it "200"; "250.5" and "50" give "200.50",
     * which is kept.
     */
    private void getAccountBalance() {
        RetrofitProvider.getService(MainService.class)
                .GetAccountBalance(PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(this, "正在获取余额"))
                .subscribe(new BaseObserver<GetAccountBalanceBean>() {
                    @Override
                    public void onSuccess(GetAccountBalanceBean getAccountBalanceBean) {
                        double d1 = Double.parseDouble(getAccountBalanceBean.getResult());
                        double d2 = Double.parseDouble(getAccountBalanceBean.getFrozenMoney());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        remainMoney = "" + decimalFormat.format(d1 - d2);
                        // A zero or negative difference is shown as "0", so the balance is never
                        // below zero.
                        if (Double.parseDouble(remainMoney) > 0) {
                            if (remainMoney.contains(".00")) {
                                remainMoney = remainMoney.replace(".00", "");
                            }
                            transMoney = remainMoney;
                            tv_remain.setText("当前余额" + remainMoney + "元，");
                        } else {
                            remainMoney = "0";
                            transMoney = "0";
                            tv_remain.setText("当前余额0元，");
                        }

                        // The existing amount is checked again against the new balance, because
                        // the balance may have changed while the screen was away.
                        if (!EmptyUtils.isEmpty(et_money.getText().toString()) && Double.parseDouble(et_money.getText().toString()) > Double.parseDouble(remainMoney)) {
                            tv_remain.setTextColor(Color.RED);
                            tv_remain.setText("输入金额超过余额");
                            tv_tixian_all.setVisibility(View.GONE);
                        } else {
                            tv_remain.setTextColor(0xff636363);
                            tv_remain.setText("当前余额" + remainMoney + "元，");
                            tv_tixian_all.setVisibility(View.VISIBLE);
                        }

                        // When started with from="take_all", each successful fetch fills the field
                        // with the whole balance, replacing any typed amount, and syncs
                        // getKeyString.
                        if (getIntent().getStringExtra("from") != null && "take_all".equals(getIntent().getStringExtra("from"))) {
                            et_money.setText(remainMoney);
                            et_money.setSelection(remainMoney.length());
                            getKeyString = et_money.getText().toString();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("==============", "RemainMoneyActivity: " + e.toString());

                    }
                });
    }

    /**
     * Only the card-selection result is handled; null data means no card came back and nothing
     * changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_BANK) {
            if (data == null) {
                return;
            } else {
                Bundle bundle = data.getExtras();
                // Number and name are each applied only when non-empty, so a partial result keeps
                // the other old value.
                if (!EmptyUtils.isEmpty(bundle.getString("bankNum"))) {
                    bankCode = bundle.getString("bankNum");
                    tv_bank_number.setText("尾号" + bankCode.substring(bankCode.length() - 4, bankCode.length()));
                    addPayMentRecordBean.setApplyCardNumber(bankCode);
                }

                if (!EmptyUtils.isEmpty(bundle.getString("name"))) {
                    bankName = bundle.getString("name");
                    tv_bankname.setText(bundle.getString("name"));
                }
                // The button look is set from the current amount here, because the TextWatcher
                // only runs when the text changes and not when the card changes.
                if (!EmptyUtils.isEmpty(et_money.getText())) {
                    if (Double.parseDouble(et_money.getText().toString()) > 0) {
                        tv_change_to_bank.setBackgroundResource(R.drawable.buttonback);
                    } else {
                        tv_change_to_bank.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                    }
                }
                // An amount above the balance overrides the look set just above with the greyed
                // button and red warning.
                if (!EmptyUtils.isEmpty(et_money.getText().toString()) && Double.parseDouble(et_money.getText().toString()) > Double.parseDouble(remainMoney)) {
                    tv_remain.setTextColor(Color.RED);
                    tv_remain.setText("输入金额超过余额");
                    tv_tixian_all.setVisibility(View.GONE);
                    tv_change_to_bank.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                }

                // bankId is written to the bean as given, with no empty check.
                addPayMentRecordBean.setApplyBindId(bundle.getString("bankId"));
            }
        }
    }

    private void selectBank() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "select");
        Intent intent = new Intent(this, ManageBankActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECT_BANK);
    }

    /**
     * Finishes the bean with the user id, the field's current text as amount and apply type 4,
     * then submits it. Both buttons are made clickable again whether the request succeeds or
     * fails.
     */
    private void addPayMentRecord() {
        addPayMentRecordBean.setOperateUserId(PrefGetter.getUserId());
        addPayMentRecordBean.setPayMent(et_money.getText().toString());
        addPayMentRecordBean.setApplyType(4);
        Gson gson = new Gson();
        Log.e("===============", "RemainActivity:addPayMentRecordjson: " + gson.toJson(addPayMentRecordBean));
        RetrofitProvider.getService(MainService.class)
                .AddPayMentRecord(addPayMentRecordBean)
                .compose(RxProgress.bindToLifecycle(this, "正在提交提现申请"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        tv_tixian_all.setClickable(true);
                        tv_change_to_bank.setClickable(true);
                        Log.e("===========", "RemainMoneyActivity提现成功：" + baseBean.getMsg());
                        // A positive result is used as the new record id for the detail screen;
                        // any other result shows the server message.
                        if (baseBean.getResult() > 0) {
                            successChangeToMoney(baseBean.getResult());
                        } else {
                            ToastUtils.showCustomShort("" + baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tv_tixian_all.setClickable(true);
                        tv_change_to_bank.setClickable(true);
                        Log.e("===========", "onError: RemainMoneyActivity失败：" + e.toString());
                    }
                });
    }

    /**
     * Passes the record id, bank name and bank code as strings to the bill detail screen, then
     * finishes so back does not return to the submitted form.
     */
    private void successChangeToMoney(int result) {
        Intent intent = new Intent(getContext(), DetailOfBillActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PMRId", "" + result);
        bundle.putString("bankName", "" + bankName);
        bundle.putString("bankCode", "" + bankCode);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Card number and bank name shown on screen, from getBank or the selection result; forwarded
     * to the detail screen on success.
     */
    String bankCode = "";
    String bankName = "";

    /**
     * Latest text from the password popup; cleared after each check and on pause, resume and
     * retry.
     */
    String password = "";

    /**
     * The popup is reused if it exists, but its listener is replaced on every call. A "跳转" text
     * from the popup opens the password reset screen. Any text of exactly six characters is sent
     * as an MD5 hash for checking.
     */
    private void checkPassword() {
        if (popupWindowPasswordUtil == null) {
            popupWindowPasswordUtil = new PopupWindowPasswordUtil(getContext(), 0);
        }
        popupWindowPasswordUtil.setOnKeyListener(new PopupWindowPasswordUtil.OnKeyListener() {
            @Override
            public void onText(String text) {
                if ("跳转".equals(text)) {
                    Intent intent = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                    intent.putExtra("from", "forget");
                    startActivity(intent);
                }
                password = text;
                if (password.length() == 6) {
                    RetrofitProvider.getService(MainService.class)
                            .CheckPayPassWord(PrefGetter.getUserId(), MD5.getMD5(password))
                            .compose(RxProgress.bindToLifecycle(RemainMoneyActivity.this, "正在验证密码"))
                            .subscribe(new BaseObserver<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    password = "";
                                    Log.e("============", "RemainMoney验证支付密码: " + baseBean.getMsg());
                                    // On a correct password the server is asked whether the
                                    // balance covers transMoney before the record is created.
                                    if (baseBean.getResult() > 0) {
                                        isEnough(transMoney);
                                    } else {
                                        // Any old dialog is dismissed and replaced, so exactly one
                                        // failure dialog is built for each failed check.
                                        if (dialogUtils != null) {
                                            dialogUtils.dismiss();
                                            dialogUtils = null;
                                        }
                                        if (dialogUtils == null) {
                                            dialogUtils = new DialogUtils(getContext(), new String[]{"" + baseBean.getMsg(), ""},
                                                    new DialogUtils.ImSure() {
                                                        @Override
                                                        public void imSure(boolean isSure) {
                                                            // The OK button ("忘记密码") opens password reset.
                                                            // Cancel ("重试") empties the popup input so the user
                                                            // can type again.
                                                            if (isSure) {
                                                                Intent intent = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                                                                intent.putExtra("from", "forget");
                                                                startActivity(intent);
                                                            } else {
                                                                popupWindowPasswordUtil.clear();
                                                                popupWindowPasswordUtil.notifyListener();
                                                                password = "";
                                                            }
                                                        }
                                                    });
                                            dialogUtils.setCancelColor(0xFF000000);
                                            dialogUtils.setCancelString("重试");
                                            dialogUtils.setOkString("忘记密码");
                                            dialogUtils.setShowCancel(true);
                                        }

                                        dialogUtils.show();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    password = "";
                                    Log.e("============", "RemainMoney验证支付密码错误: " + e.toString());

                                }
                            });
                }
            }
        });
        // The popup is anchored to the withdraw button.
        popupWindowPasswordUtil.show(tv_change_to_bank);
    }

    private void hidePasswordKeyBoard() {
        if (popupWindowNumberUtil != null) {
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
        }
    }

    /**
     * Server-side check that the user's balance covers amount s; only a positive result goes on to
     * addPayMentRecord, otherwise the server message is shown.
     */
    private void isEnough(String s) {
        RetrofitProvider.getService(MainService.class)
                .IsEnoughToPay(PrefGetter.getUserId(), s)
                .compose(RxProgress.bindToLifecycle(this, "正在检验余额"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getResult() > 0) {
                            addPayMentRecord();
                        } else {
                            ToastUtils.showCustomShort("" + baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===========", "onError: RemainMoney" + e.toString());
                    }
                });
    }

    //显示键盘
    private void showKeyBoard() {

        // The keypad popup is created once and tied to et_money; later calls only show it if
        // hidden.
        if (popupWindowNumberUtil == null) {
            popupWindowNumberUtil = new PopupWindowNumberUtil(getContext(), et_money, 0);
        }
        if (!popupWindowNumberUtil.isShowing()) {
            popupWindowNumberUtil.show(et_money);
            popupWindowNumberUtil.setShowKeyDown(true);
        }
        // The listener is replaced on each call. Key text "-1" means delete; any other text is a
        // digit or ".".
        popupWindowNumberUtil.setOnKeyListener(new PopupWindowNumberUtil.OnKeyListener() {
            @Override
            public void onText(String text) {
                if (!text.equals("-1")) {
                    if (isOver) {
                        return;
                    } else {
                        // At most two decimals: for "12.34" the dot index 2 is below length-2 = 3,
                        // so the key is ignored; for "12.3" the index 2 is not below 2, so one
                        // more digit is allowed.
                        if (getKeyString.contains(".") && getKeyString.indexOf(".") < getKeyString.length() - 2) {
                            Log.e("==========", "onText:getKeyString.indexOf(.) :" + getKeyString.indexOf(".") + "         getKeyString.length()-2:" + (getKeyString.length() - 2));
                            return;
                        }

                        //小数点规定
                        if (text.equals(".")) {
                            // A second dot is ignored, and a dot on an empty amount becomes "0.".
                            if (getKeyString.contains(".")) {
                                return;
                            }
                            if (EmptyUtils.isEmpty(getKeyString) && getKeyString.equals("")) {
                                getKeyString = "0" + ".";
                            } else {
                                getKeyString = getKeyString + text;
                            }
                        } else if (text.equals("0")) {
                            if (getKeyString.equals("0")) {
                                return;
                            } else {
                                if (EmptyUtils.isEmpty(getKeyString) && getKeyString.equals("")) {
                                    getKeyString = "0" + ".";
                                } else {
                                    getKeyString = getKeyString + text;
                                }
                            }
                        } else {
                            // A digit after a lone "0" inserts a dot, e.g. "0" then "5" gives
                            // "0.5", so no leading zeros appear.
                            if (getKeyString.equals("0")) {
                                getKeyString = "0" + "." + text;
                            } else {
                                getKeyString = getKeyString + text;
                            }
                        }
                    }
                } else {
                    // Delete removes the last character; on an empty amount it does nothing.
                    if (getKeyString.length() > 0) {
                        getKeyString = getKeyString.substring(0, getKeyString.length() - 1);
                    }
                }
                // Writing the whole string fires the TextWatcher, which runs the balance check
                // again; the cursor then moves to the end.
                et_money.setText(getKeyString);
                if (!EmptyUtils.isEmpty(getKeyString) && getKeyString.length() > 0) {
                    et_money.setSelection(getKeyString.length());
                }

            }
        });
    }

    @Override
    protected void onPause() {
        // Leaving the screen clears any half-typed password in the popup and the stored copy.
        super.onPause();
        if (popupWindowPasswordUtil != null) {
            popupWindowPasswordUtil.clear();
            password = "";
        }
    }

    @Override
    public void onBackPressed() {
        if (popupWindowNumberUtil != null && popupWindowNumberUtil.isShowing()) {
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
        } else if (popupWindowPasswordUtil != null && popupWindowPasswordUtil.isShowing()) {
            popupWindowPasswordUtil.clear();
            popupWindowPasswordUtil.dismiss();
            popupWindowPasswordUtil = null;
        } else if (dialogUtils != null && dialogUtils.isShowing()) {
            dialogUtils.dismiss();
            dialogUtils = null;
        } else super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Any overlay still held is dismissed so no popup window outlives the activity.
        super.onDestroy();
        if (popupWindowNumberUtil != null) {
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
        }
        if (popupWindowPasswordUtil != null) {
            popupWindowPasswordUtil.dismiss();
            popupWindowPasswordUtil = null;
        }
        if (dialogUtils != null) {
            dialogUtils.dismiss();
            dialogUtils = null;
        }

    }
}
