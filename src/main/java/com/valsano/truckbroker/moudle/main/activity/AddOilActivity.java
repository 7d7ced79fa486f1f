/*
 * Lets the user top up a selected fuel card from their account balance. On start it loads the
 * spendable balance (total minus frozen money) into allMoney. The amount field is fed by a custom
 * number-pad popup whose keys are filtered into getKeyString, while a text watcher recolors the
 * balance hint and the Next button as the amount changes. Picking a card goes through
 * ManageOilActivity and comes back through onActivityResult, which fills the card fields of the
 * shared addPayMentRecordBean. Pressing Next validates card and amount, then chains password
 * entry, a server password check, a server balance check and record creation, ending on the bill
 * detail screen.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddPayMentRecordBean;
import com.valsano.truckbroker.moudle.main.bean.GetAccountBalanceBean;
import com.valsano.truckbroker.moudle.main.bean.GetFuelCardListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PopupWindowPasswordUtil;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.keyboard.PopupWindowNumberUtil;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.text.DecimalFormat;

/**
 * Handles taps on the amount field, the withdraw-all link, the card row and the Next button
 * through the single onClick switch.
 */
public class AddOilActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_money_add_oil;
    private ImageView iv_clear;
    private TextView tv_remain, tv_tixian_oil, tv_next_oil, tv_oil_number, tv_oil_name;
    /**
     * Working copy of the amount text that the number pad edits; the first text watcher keeps it
     * in sync, so typed, cleared and withdraw-all values all start from the current field
     * contents.
     */
    private String getKeyString = "";
    /**
     * Set by the second text watcher when the amount exceeds allMoney; while true the number pad
     * ignores every key except backspace.
     */
    private boolean isOver;
    private PopupWindowNumberUtil popupWindowNumberUtil;
    /**
     * tryMoney holds the amount fixed when Next passes validation and is what the balance check
     * and the payment record send; allMoney is the spendable balance as a display string, staying
     * "0" until the balance request succeeds with a positive value.
     */
    private String tryMoney = "0", allMoney = "0";
    /**
     * Request body built up across the screen: apply type and operator in initView, card number
     * and bind id in onActivityResult, payment amount in checkPassword.
     */
    private AddPayMentRecordBean addPayMentRecordBean;
    private View layout_add_oil;
    private String password = "";
    private PopupWindowPasswordUtil popupWindowPasswordUtil;
    /**
     * Dialog shown after a rejected password; kept so a dialog already on screen is reused rather
     * than stacked.
     */
    private DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil);
        initView();
    }

    private void initView() {
        tv_oil_name = findViewById(R.id.tv_oil_name);
        iv_clear = findViewById(R.id.iv_clear);

        tv_tixian_oil = findViewById(R.id.tv_tixian_oil);
        tv_tixian_oil.setOnClickListener(this);
        tv_oil_number = findViewById(R.id.tv_oil_number);
        layout_add_oil = findViewById(R.id.layout_add_oil);
        layout_add_oil.setOnClickListener(this);
        tv_next_oil = findViewById(R.id.tv_next_oil);
        tv_next_oil.setOnClickListener(this);
        tv_remain = findViewById(R.id.tv_remain);
        et_money_add_oil = findViewById(R.id.et_money_add_oil);
        // Keeps getKeyString equal to the field text, so edits made by setText elsewhere are seen
        // by the number-pad filter.
        et_money_add_oil.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getKeyString = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addPayMentRecordBean = new AddPayMentRecordBean();
        tv_title.setTextColor(Color.BLACK);
        toolbar.setBackgroundColor(Color.WHITE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Apply type 6 and the current user id stay fixed for the whole screen; only the card and
        // the amount vary.
        addPayMentRecordBean.setApplyType(6);
        addPayMentRecordBean.setOperateUserId(PrefGetter.getUserId());
        et_money_add_oil.setOnClickListener(this);
        // Recomputes the hint and the Next background on every change. Next gets the active
        // drawable only when the amount is positive, not above allMoney, and a card has been
        // chosen. For example, with allMoney "150", typing 200 turns the hint red, hides
        // withdraw-all and sets isOver.
        et_money_add_oil.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or zero amount takes the outer else branch, restoring the normal hint
                // with Next inactive.
                if (s.length() > 0 && Double.parseDouble(s.toString()) > 0) {
                    if (s.length() > 0 && Double.parseDouble(s.toString()) > Double.parseDouble(allMoney)) {
                        tv_remain.setTextColor(Color.RED);
                        tv_remain.setText("输入金额超过余额");
                        tv_tixian_oil.setVisibility(View.GONE);
                        isOver = true;
                        tv_next_oil.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                    } else {
                        isOver = false;
                        tv_remain.setTextColor(0xff636363);
                        tv_remain.setText("当前余额" + allMoney + "元，");
                        tv_tixian_oil.setVisibility(View.VISIBLE);
                        if (!EmptyUtils.isEmpty(addPayMentRecordBean.getApplyBindId())) {
                            tv_next_oil.setBackgroundResource(R.drawable.buttonback);
                        } else {
                            tv_next_oil.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                        }
                    }
                } else {
                    tv_remain.setTextColor(0xff636363);
                    tv_remain.setText("当前余额" + allMoney + "元，");
                    tv_tixian_oil.setVisibility(View.VISIBLE);
                    tv_next_oil.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The clear button empties both the field and the key buffer, so the next key starts a
        // fresh amount.
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_money_add_oil.setText("");
                getKeyString = "";
            }
        });
        // The balance loads once per screen creation; until it returns, allMoney is "0", so any
        // positive amount counts as over the balance.
        getAccountBalance();
    }

    private void getAccountBalance() {
        RetrofitProvider.getService(MainService.class).GetAccountBalance(PrefGetter.getUserId())
                .compose(RxProgress.<GetAccountBalanceBean>bindToLifecycle(AddOilActivity.this, "正在获取余额"))
                .subscribe(new BaseObserver<GetAccountBalanceBean>() {
                    @Override
                    public void onSuccess(GetAccountBalanceBean getAccountBalanceBean) {
                        // Spendable balance is result minus frozen money. For example, result
                        // "200" and frozen "50" give 150, formatted as "150.00" and trimmed to
                        // "150"; result "150.5" and frozen "50" give "100.50", which is kept as
                        // is.
                        double allDouble = Double.parseDouble(getAccountBalanceBean.getResult());
                        double freezeDouble = Double.parseDouble(getAccountBalanceBean.getFrozenMoney());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        double doubleAmount = allDouble - freezeDouble;
                        // When the difference is zero or negative, allMoney keeps its previous
                        // value and only the hint shows zero.
                        if (doubleAmount > 0) {
                            allMoney = decimalFormat.format(doubleAmount) + "";
                            if (allMoney.contains(".00")) {
                                allMoney = allMoney.replace(".00", "");
                            }
                            tv_remain.setText("当前余额" + allMoney + "元，");
                        } else {
                            tv_remain.setText("当前余额0元，");
                        }
                        Log.e("============", "onSuccess:AddOilActivity____allMoney:" + allMoney);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("============", "onError:AddOilActivity获取余额失败 " + e.toString());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the amount field closes any password popup and opens the custom number pad.
            case R.id.et_money_add_oil:
                if (null != popupWindowPasswordUtil) {
                    popupWindowPasswordUtil.dismiss();
                    popupWindowPasswordUtil = null;
                }
                showSoftKeyBoard();
                break;
            case R.id.tv_tixian_oil:
                //全部提现
                et_money_add_oil.setText(allMoney);
                getKeyString = allMoney;
                et_money_add_oil.setSelection(getKeyString.length());
                break;
            case R.id.layout_add_oil:
                //选择加油卡
                Intent intent = new Intent(getContext(), ManageOilActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", "select");
                intent.putExtras(bundle);
                startActivityForResult(intent, 1511);
                break;
            case R.id.tv_next_oil:
                //加油卡充值
                if (popupWindowNumberUtil != null) {
                    popupWindowNumberUtil.dismiss();
                    popupWindowNumberUtil = null;
                }

                // Checks run in order: card chosen, amount present, amount above zero, amount
                // within allMoney. Only then is the amount copied into tryMoney and the password
                // popup opened. The button's background is only a visual cue; these checks are
                // what actually guard the flow.
                if (EmptyUtils.isEmpty(addPayMentRecordBean.getApplyBindId())) {
                    ToastUtils.showCustomShort("请先选择加油卡");
                } else if (EmptyUtils.isEmpty(et_money_add_oil.getText().toString())) {
                    ToastUtils.showCustomShort("请先输入充值金额");
                } else if (Double.parseDouble(et_money_add_oil.getText().toString()) <= 0) {
                    ToastUtils.showCustomShort("请输入大于0的金额");
                } else if (Double.parseDouble(et_money_add_oil.getText().toString()) > Double.parseDouble(allMoney)) {
                    ToastUtils.showCustomShort("余额不足");
                } else {
                    tryMoney = et_money_add_oil.getText().toString();
                    checkPassWord();
                }
                break;
        }
    }

    /**
     * Opens a new password popup anchored to Next. The popup reports text through onText: a
     * special sentinel string opens the forgotten-password screen, and any entry of six or more
     * characters starts verification.
     */
    private void checkPassWord() {
        popupWindowPasswordUtil = new PopupWindowPasswordUtil(getContext(), 0);
        popupWindowPasswordUtil.setOnKeyListener(new PopupWindowPasswordUtil.OnKeyListener() {
            @Override
            public void onText(String pass) {
                if ("跳转".equals(pass)) {
                    Intent intent = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                    intent.putExtra("from", "forget");
                    startActivity(intent);
                } else if (pass.length() >= 6) {
                    checkPassword(pass);
                }
            }
        });
        popupWindowPasswordUtil.show(tv_next_oil);
    }

    /**
     * Creates the number pad once and reuses it; the key listener is attached each time the pad is
     * shown.
     */
    private void showSoftKeyBoard() {
        if (null == popupWindowNumberUtil) {
            popupWindowNumberUtil = new PopupWindowNumberUtil(getContext(), et_money_add_oil, 0);
        }
        if (!popupWindowNumberUtil.isShowing()) {
            popupWindowNumberUtil.setShowKeyDown(true);
            popupWindowNumberUtil.show(et_money_add_oil);
            popupWindowNumberUtil.setOnKeyListener(new PopupWindowNumberUtil.OnKeyListener() {
                @Override
                public void onText(String keyString) {
                    // Any key other than "-1" (backspace) is appended to getKeyString after
                    // filtering. The result is written back to the field, and the watchers then
                    // reflect it.
                    if (!keyString.equals("-1")) {
                        if (isOver) {
                            return;
                        }
                        // Once a dot is present, input stops after two decimals. For "12.34" the
                        // dot is at index 2, 2 < 5-2 holds, and the key is dropped; for "12.3", 2
                        // < 4-2 fails, so one more digit is allowed. Backspace is not affected.
                        if (getKeyString.contains(".")) {
                            if (getKeyString.indexOf(".") < getKeyString.length() - 2) {
                                return;
                            }
                        }
                        // A second dot is rejected; a dot on an empty buffer becomes "0.".
                        if (keyString.equals(".")) {
                            if (getKeyString.contains(".")) {
                                return;
                            } else {
                                if (EmptyUtils.isEmpty(getKeyString)) {
                                    getKeyString = "0.";
                                } else {
                                    getKeyString += keyString;
                                }
                            }
                        } else if (keyString.equals("0")) {
                            if (EmptyUtils.isEmpty(getKeyString)) {
                                getKeyString = "0.";
                            } else {
                                if (getKeyString.equals("0")) {
                                    return;
                                } else {
                                    getKeyString += keyString;
                                }
                            }
                        } else {
                            // Any other digit after a lone "0" turns it into a decimal; for
                            // example, "0" then "5" gives "0.5".
                            if (getKeyString.equals("0")) {
                                getKeyString = "0." + keyString;
                            } else {
                                getKeyString += keyString;
                            }
                        }
                    } else {
                        // Backspace removes the last character and does nothing on an empty
                        // buffer.
                        if (getKeyString.length() > 0) {
                            getKeyString = getKeyString.substring(0, getKeyString.length() - 1);
                        }
                    }
                    et_money_add_oil.setText(getKeyString);
                    et_money_add_oil.getEditableText();
                    // Moves the cursor to the end so the field shows the latest key.
                    if (!EmptyUtils.isEmpty(getKeyString)) {
                        if (getKeyString.length() > 0) {
                            et_money_add_oil.setSelection(getKeyString.length());
                        }
                    }
                }
            });
        }
    }

    /**
     * Disables Next for the whole verification and payment chain; each failure branch here and in
     * isEnough and addPayMentRecord re-enables it. The payment amount is fixed into the record
     * here, and the password is sent as its MD5 hash.
     */
    private void checkPassword(String password) {
        tv_next_oil.setClickable(false);
        addPayMentRecordBean.setPayMent(tryMoney);
        RetrofitProvider.getService(MainService.class).CheckPayPassWord(PrefGetter.getUserId(), MD5.getMD5(password))
                .compose(RxProgress.<BaseBean>bindToLifecycle(AddOilActivity.this, "正在验证密码", false))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("==========", "success: ETCActivity:baseBean.getMsg:" + baseBean.getMsg() + ";baseBean.getResult:" + baseBean.getResult());
                        int result = baseBean.getResult();
                        // A positive result means the password matched, and the server balance
                        // check follows.
                        if (result > 0) {
                            isEnough();
                        } else {
                            tv_next_oil.setClickable(true);
                            // A new dialog is built only when none is showing. Its confirm button
                            // opens the forgotten-password screen, and retry empties the password
                            // popup for another attempt.
                            if (dialogUtils == null || !dialogUtils.isShowing()) {
                                dialogUtils = new DialogUtils(getContext(), new String[]{"" + baseBean.getMsg(), ""}, new DialogUtils.ImSure() {
                                    @Override
                                    public void imSure(boolean isOk) {
                                        if (isOk) {
                                            Intent i = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                                            i.putExtra("from", "forget");
                                            startActivity(i);
                                        } else {
                                            popupWindowPasswordUtil.clear();
                                        }
                                    }
                                });
                                dialogUtils.setCancelColor(Color.BLACK);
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
                        tv_next_oil.setClickable(true);
                        Log.e("==========", "onError: ETCActivity" + e.toString());
                    }
                });
    }

    /**
     * Asks the server whether tryMoney can be paid. A positive result goes on to create the
     * record; otherwise the server message is shown and Next is re-enabled.
     */
    private void isEnough() {
        RetrofitProvider.getService(MainService.class).IsEnoughToPay(PrefGetter.getUserId(), tryMoney)
                .compose(RxProgress.<BaseBean>bindToLifecycle(AddOilActivity.this, "正在检验余额是否足够支付"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getResult() > 0) {
                            addPayMentRecord();
                        } else {
                            tv_next_oil.setClickable(true);
                            ToastUtils.showCustomShort("" + baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tv_next_oil.setClickable(true);
                        Log.e("==============", "onError:AddOilActivity " + e.toString());
                    }
                });
    }

    /**
     * Submits addPayMentRecordBean. A positive result is used as the new record id: it is passed
     * as PMRId to DetailOfBillActivity and this screen finishes, so Next is re-enabled only on
     * failure.
     */
    private void addPayMentRecord() {
        RetrofitProvider.getService(MainService.class).AddPayMentRecord(addPayMentRecordBean)
                .compose(RxProgress.<BaseBean>bindToLifecycle(AddOilActivity.this, "正在充值"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("===========", "onSuccess:ETCActivity:baseBean.getResult():" + baseBean.getResult() + ";baseBean.getMsg():" + baseBean.getMsg());
                        if (baseBean.getResult() > 0) {
                            Intent intent = new Intent(getContext(), DetailOfBillActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("PMRId", baseBean.getResult() + "");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        } else {
                            tv_next_oil.setClickable(true);
                            ToastUtils.showCustomShort("" + baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tv_next_oil.setClickable(true);
                        Log.e("===========", "onError:ETCActivity:" + e.toString());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the card picker launched with 1511 and returned OK are handled.
        if (resultCode == RESULT_OK && requestCode == 1511) {
            if (null != data) {
                if (null != data.getSerializableExtra("getFuelCardListByUserIdBean")) {
                    GetFuelCardListByUserIdBean.DataBean dataBean =
                            (GetFuelCardListByUserIdBean.DataBean) data.getSerializableExtra("getFuelCardListByUserIdBean");
                    tv_oil_number.setText(dataBean.getFuelCardNum());
                    if (!EmptyUtils.isEmpty(dataBean.getGasStation())) {
                        // Station and card name are shown together only when a station is present;
                        // otherwise the previous name text stays.
                        tv_oil_name.setText(dataBean.getGasStation() + dataBean.getName());
                    }
                    // Card number and id go into the record; a non-empty id is what the Next
                    // checks and the watcher test for.
                    addPayMentRecordBean.setApplyCardNumber(dataBean.getFuelCardNum());
                    addPayMentRecordBean.setApplyBindId(dataBean.getId());
                    // Recomputes the Next background the way the watcher does, since picking a
                    // card does not change the amount text. With allMoney "150", amount "100" and
                    // a card id, Next turns active; an amount of "0" or an empty field keeps it
                    // inactive.
                    if (et_money_add_oil.getText().toString().length() > 0) {
                        if (!EmptyUtils.isEmpty(addPayMentRecordBean.getApplyBindId())
                                && Double.parseDouble(allMoney) >= Double.parseDouble(et_money_add_oil.getText().toString())
                                && Double.parseDouble(et_money_add_oil.getText().toString()) > 0) {
                            tv_next_oil.setBackgroundResource(R.drawable.buttonback);
                        } else {
                            tv_next_oil.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                        }
                    } else {
                        tv_next_oil.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen empties any password already typed into the popup.
        if (popupWindowPasswordUtil != null) {
            popupWindowPasswordUtil.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press closes one layer in order — number pad, then password popup, then dialog
        // — before the screen itself is left.
        if (null != popupWindowNumberUtil && popupWindowNumberUtil.isShowing()) {
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
        } else if (null != popupWindowPasswordUtil && popupWindowPasswordUtil.isShowing()) {
            popupWindowPasswordUtil.dismiss();
            popupWindowPasswordUtil = null;
        } else if (dialogUtils != null && dialogUtils.isShowing()) {
            dialogUtils.dismiss();
            dialogUtils = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The number pad, password popup and dialog are all dismissed and released so none outlive
        // the activity.
        if (null != popupWindowNumberUtil) {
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
