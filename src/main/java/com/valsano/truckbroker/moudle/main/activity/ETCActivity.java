/*
 * Lets a user top up a card with a fixed amount paid from their account balance, guarded by a
 * six-digit payment password. onResume loads the available balance into moneyString. A grid tap or
 * a card picked in ManageETCActivity compares the chosen amount with that balance and sets canMove
 * and toastWord. The next button then runs a fixed chain: popCheckPassword gates on card, amount
 * and canMove, opens the password popup, and a full password goes to checkPassword, then isEnough,
 * then addPayMentRecord, which opens the bill detail and finishes. addPayMentRecordBean gathers
 * the request across these steps and is the only payload sent for the top-up.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfGVETC;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddPayMentRecordBean;
import com.valsano.truckbroker.moudle.main.bean.GetAccountBalanceBean;
import com.valsano.truckbroker.moudle.main.bean.GetUserETCListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PopupWindowPasswordUtil;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.NoScrollGridView;

import java.text.DecimalFormat;

public class ETCActivity extends BaseActivity implements View.OnClickListener {
    private NoScrollGridView gv_money;
    private TextView tv_tixian_all_etc;
    private TextView tv_remain_etc;
    private View layout_select_etc;
    private TextView tv_bankname;
    private TextView tv_etc_number;
    private TextView tv_next_etc;
    private PopupWindowPasswordUtil popupWindowPasswordUtil;
    /**
     * Fixed amounts shown in the grid; each is parsed with Double.parseDouble when tapped, so
     * every entry must stay a plain number.
     */
    private String[] moneys = new String[]{"100", "150", "200", "300", "500", "800", "1000", "2000"};
    private AdapterOfGVETC adapterOfGVETC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because initView looks up every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc);
        initView();
    }

    private void initView() {
        tv_tixian_all_etc = (TextView) findViewById(R.id.tv_tixian_all_etc);
        tv_tixian_all_etc.setOnClickListener(this);
        tv_remain_etc = (TextView) findViewById(R.id.tv_remain_etc);
        layout_select_etc = findViewById(R.id.layout_select_etc);
        tv_next_etc = (TextView) findViewById(R.id.tv_next_etc);
        tv_next_etc.setOnClickListener(this);
        layout_select_etc.setOnClickListener(this);
        tv_bankname = (TextView) findViewById(R.id.tv_bankname);
        gv_money = (NoScrollGridView) findViewById(R.id.gv_money);
        tv_etc_number = (TextView) findViewById(R.id.tv_etc_number);
        // tv_title and toolbar come from BaseActivity; only their colours are changed here.
        tv_title.setTextColor(Color.BLACK);
        toolbar.setBackgroundColor(Color.WHITE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back2);//设置ActionBar按钮背景图片
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The bean is filled in stages: operator id and apply type here, bind id and card number
        // in onActivityResult, payment on each grid tap.
        addPayMentRecordBean = new AddPayMentRecordBean();
        addPayMentRecordBean.setOperateUserId(PrefGetter.getUserId());
        addPayMentRecordBean.setApplyType(5);
        adapterOfGVETC = new AdapterOfGVETC(getApplicationContext(), moneys);
        gv_money.setAdapter(adapterOfGVETC);
        // Runs on every tap in the amount grid with the tapped amount string.
        adapterOfGVETC.setOnClick(new AdapterOfGVETC.OnClick() {
            @Override
            public void onClick(String s) {

                if (EmptyUtils.isEmpty(addPayMentRecordBean.getApplyBindId()) || EmptyUtils.isEmpty(addPayMentRecordBean.getApplyBindId())) {
                    tv_next_etc.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                } else {
                    tv_next_etc.setBackgroundResource(R.drawable.buttonback);
                }
                // Example: with moneyString "150", tapping "200" greys the button, shows the
                // low-balance text in red and sets canMove false, so popCheckPassword stops with
                // toastWord; tapping "100" sets canMove true. Before the balance arrives
                // moneyString is "0", so any tap counts as too much.
                if (Double.parseDouble(s) > Double.parseDouble(moneyString)) {
                    tv_next_etc.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);

                    tv_remain_etc.setTextColor(Color.RED);
                    tv_remain_etc.setText("当前余额不足");
                    toastWord = "余额不足";
                    canMove = false;
                } else {
                    if (!EmptyUtils.isEmpty(addPayMentRecordBean.getApplyBindId())) {
                        tv_next_etc.setBackgroundResource(R.drawable.buttonback);
                    }

                    tv_remain_etc.setTextColor(0xff636363);
                    tv_remain_etc.setText("当前余额" + moneyString + "元");
                    canMove = true;
                }
                // Both are stored even when the balance is short, so a later balance refresh or
                // card choice can re-check the same amount.
                payMoney = s;
                addPayMentRecordBean.setPayMent(s);
            }
        });
    }

    /**
     * Read only by popCheckPassword, after it has already required an amount, so the initial true
     * is never used on its own.
     */
    private boolean canMove = true;

    /**
     * Message shown when canMove is false; set together with canMove = false by the balance
     * checks.
     */
    private String toastWord = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_etc:
                popCheckPassword(tv_next_etc);
                break;
            case R.id.tv_tixian_all_etc:
                // Opens the balance screen with the "take_all" extra and does not wait for a
                // result.
                Intent intent = new Intent(getContext(), RemainMoneyActivity.class);
                intent.putExtra("from", "take_all");
                startActivity(intent);
                break;
            case R.id.layout_select_etc:
                intent = new Intent(getContext(), ManageETCActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", "select");
                intent.putExtras(bundle);
                // Same request code that onActivityResult matches to accept the chosen card.
                startActivityForResult(intent, 5153);
                break;
        }
    }

    /**
     * Checks run in order: card chosen, amount chosen, balance sufficient; the first failure shows
     * a toast and returns before any popup is built. A new popup object is created on each call.
     */
    private void popCheckPassword(TextView tv_next) {
        if (EmptyUtils.isEmpty(addPayMentRecordBean.getApplyBindId())) {
            ToastUtils.showCustomShort("请选择ETC卡");
            return;
        }
        if (EmptyUtils.isEmpty(addPayMentRecordBean.getPayMent())) {
            ToastUtils.showCustomShort("请选择充值面额");
            return;
        }
        if (!canMove) {
            ToastUtils.showCustomShort("" + toastWord);
            return;
        }
        popupWindowPasswordUtil = new PopupWindowPasswordUtil(getContext(), 0);
        popupWindowPasswordUtil.setOnKeyListener(new PopupWindowPasswordUtil.OnKeyListener() {
            @Override
            public void onText(String text) {
                // This exact text from the popup opens the password reset screen with "forget",
                // the same target as the failure dialog's OK button.
                if ("跳转".equals(text)) {
                    Intent intent = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                    intent.putExtra("from", "forget");
                    startActivity(intent);
                    return;
                }
                // Only a six-character entry is sent; shorter input waits for more keys.
                if (text.length() == 6) {
                    checkPassword(text);
                }
            }

        });
        popupWindowPasswordUtil.show(tv_next);
    }

    /**
     * The next button is made unclickable while the request runs and made clickable again in both
     * onSuccess and onError. The password is sent only as its MD5 hash.
     */
    private void checkPassword(String password) {
        Log.e("============", "checkPassword");
        tv_next_etc.setClickable(false);
        RetrofitProvider.getService(MainService.class).CheckPayPassWord(PrefGetter.getUserId(), MD5.getMD5(password))
                .compose(RxProgress.bindToLifecycle(this, "正在验证密码", false))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                    tv_next_etc.setClickable(true);
                        Log.e("==========", "success: ETCActivity:baseBean.getMsg:" + baseBean.getMsg()+";baseBean.getResult:"+baseBean.getResult());
                        // A positive result moves on to the server balance check; anything else
                        // shows the server message in a dialog whose OK opens password reset and
                        // whose cancel clears the popup for another try.
                        if (baseBean.getResult() > 0)
                            isEnough();
                        else {
                            // A dialog that is not showing is built again, so its message is the
                            // one from this failure.
                            if (dialogUtils == null || !dialogUtils.isShowing()) {
                                dialogUtils = new DialogUtils(getContext(), new String[]{baseBean.getMsg() + "", ""}, new DialogUtils.ImSure() {
                                    @Override
                                    public void imSure(boolean sure) {
                                        if (sure) {
                                            Intent intent = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                                            intent.putExtra("from", "forget");
                                            startActivity(intent);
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
                    tv_next_etc.setClickable(true);
                        Log.e("==========", "onError: ETCActivity" + e.toString());
                    }
                });
    }

    /**
     * Built in checkPassword on a failed password and set back to null in onPause, onDestroy and
     * onBackPressed, so the next failure builds a fresh dialog.
     */
    private DialogUtils dialogUtils;
    /**
     * Amount last tapped in the grid; sent to IsEnoughToPay and compared with moneyString.
     */
    private String payMoney;

    /**
     * Asks the server whether payMoney can be paid, apart from the local canMove check; only a
     * positive result continues to addPayMentRecord, otherwise the server message is toasted.
     */
    private void isEnough() {
        RetrofitProvider.getService(MainService.class).IsEnoughToPay(PrefGetter.getUserId(), payMoney)
                .compose(RxProgress.bindToLifecycle(this, "正在检验余额是否足够支付"))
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
                        Log.e("==============", "onError:ETCActivity:isEnough" + e.toString());
                    }
                });
    }

    private AddPayMentRecordBean addPayMentRecordBean;

    /**
     * A positive result is passed on as the record id "PMRId", along with bankCode, to
     * DetailOfBillActivity; finish() removes this screen, so back from the bill does not return to
     * it.
     */
    private void addPayMentRecord() {
        RetrofitProvider.getService(MainService.class).AddPayMentRecord(addPayMentRecordBean)
                .compose(RxProgress.bindToLifecycle(this, "正在充值"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("===========", "onError:ETCActivity:baseBean.getResult():" + baseBean.getResult()+";baseBean.getMsg():"+baseBean.getMsg());
                        if (baseBean.getResult() > 0) {
                            Intent intent = new Intent(getContext(), DetailOfBillActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("PMRId", baseBean.getResult() + "");
                            bundle.putString("bankCode",""+bankCode);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        }else {
                            ToastUtils.showCustomShort(""+baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===========", "onError:ETCActivity:"+e.toString());
                    }
                });
    }

    /**
     * Raw vehicle number of the chosen card, without the dot added for display.
     */
    String bankCode;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code with a non-null card extra changes anything; any
        // other result leaves the card and bean as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 5153) {
                if (data == null)
                    return;
                if (data.getSerializableExtra("getUserETCListByUserIdBean") == null)
                    return;
                GetUserETCListByUserIdBean.DataBean dataBean = (GetUserETCListByUserIdBean.DataBean) data.getSerializableExtra("getUserETCListByUserIdBean");
                String bank = dataBean.getVehicleNumberColor();
                // The suffix is added only when missing, so a value that already has it is not
                // doubled.
                if (!bank.contains("牌")) {
                    bank = bank + "牌";
                }
                String code = dataBean.getVehicleNumber();
                // Adds a dot after the first two characters, e.g. "AB12345" shows as "AB·12345";
                // the number needs at least two characters.
                code = code.substring(0, 2) + "·" + code.substring(2, code.length());
                tv_bankname.setText(code + "    " + bank);
                tv_etc_number.setText(dataBean.getEtcCardNum());
                bankCode = dataBean.getVehicleNumber();
                addPayMentRecordBean.setApplyBindId(dataBean.getId());
                addPayMentRecordBean.setApplyCardNumber(dataBean.getEtcCardNum());
                // A card may be chosen after an amount, so the grid's balance check is repeated
                // here; with no amount yet the button keeps the greyed background.
                if (!EmptyUtils.isEmpty(payMoney)) {
                    if (Double.parseDouble(payMoney) > Double.parseDouble(moneyString)) {
                        tv_next_etc.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                        tv_remain_etc.setTextColor(Color.RED);
                        tv_remain_etc.setText("当前余额不足");
                        toastWord = "余额不足";
                        canMove = false;
                    } else {
                        tv_next_etc.setBackgroundResource(R.drawable.buttonback);
                        tv_remain_etc.setTextColor(0xff636363);
                        tv_remain_etc.setText("当前余额" + moneyString + "元");
                        canMove = true;
                    }
                } else {
                    tv_next_etc.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Clears any typed password and drops the dialog when the screen loses focus; onResume
        // then reloads the balance.
        super.onPause();
        if (popupWindowPasswordUtil != null) {
            popupWindowPasswordUtil.clear();
        }
        if (dialogUtils != null) {
            dialogUtils.dismiss();
            dialogUtils = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses both windows so they do not outlive the activity.
        super.onDestroy();
        if (popupWindowPasswordUtil != null) {
            popupWindowPasswordUtil.dismiss();
            popupWindowPasswordUtil = null;
        }
        if (dialogUtils != null) {
            dialogUtils.dismiss();
            dialogUtils = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While the password popup is open, back only closes it; a second back leaves the screen.
        if (popupWindowPasswordUtil != null && popupWindowPasswordUtil.isShowing()) {
            popupWindowPasswordUtil.dismiss();
            popupWindowPasswordUtil = null;
            return;
        }
        if (dialogUtils != null) {
            dialogUtils.dismiss();
            dialogUtils = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is reloaded on every resume, including returns from the card list, the
        // balance screen and password reset, so checks use current numbers.
        getAccountByUserId();
    }
    /**
     * Available balance as display text, "0" until the first load; the balance checks parse it
     * back with Double.parseDouble.
     */
    private String moneyString = "0";
    private void getAccountByUserId() {
        RetrofitProvider.getService(MainService.class).GetAccountBalance(PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(this, "正在获取余额"))
                .subscribe(new BaseObserver<GetAccountBalanceBean>() {
                    @Override
                    public void onSuccess(GetAccountBalanceBean baseBean) {
                        // Available money is the result minus the frozen amount. Example: result
                        // "1000" and frozen "200" give 800, formatted "800.00" and shown as "800".
                        double d = Double.parseDouble(baseBean.getFrozenMoney());

                        double moneyAll = Double.parseDouble(baseBean.getResult());
                        double leftMoney = moneyAll - d;
                        // Zero or a negative difference is stored and shown as "0", so every
                        // amount then counts as too much.
                        if (leftMoney > 0) {
                            DecimalFormat df = new DecimalFormat("0.00");
                            moneyString = df.format(leftMoney);
                            // "0.00" always prints two decimals. This drops a ".00" ending so 800
                            // shows as "800", while 800.5 stays "800.50".
                            if (moneyString.contains(".00")) {
                                moneyString = moneyString.replace(".00", "");
                            }
                            tv_remain_etc.setText("当前余额" + moneyString + "元");
                        } else {
                            moneyString = "0";
                            tv_remain_etc.setText("当前余额" + "0元");
                        }
                        // When an amount is already chosen, the same comparison runs again with
                        // the fresh balance, updating the text, toastWord and canMove.
                        if (!EmptyUtils.isEmpty(payMoney)) {
                            if (Double.parseDouble(payMoney) > Double.parseDouble(moneyString)) {
                                tv_next_etc.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                                tv_remain_etc.setTextColor(Color.RED);
                                tv_remain_etc.setText("当前余额不足");
                                toastWord = "余额不足";
                                canMove = false;
                            } else {
                                tv_remain_etc.setTextColor(0xff636363);
                                tv_remain_etc.setText("当前余额" + moneyString + "元");
                                canMove = true;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "onError: ETCActivity获取余额失败"+e.toString());
                    }
                });

    }
}
