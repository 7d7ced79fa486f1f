/*
 * Lets the user top up phone credit from their account balance by entering a phone number, picking
 * an amount from a grid, and confirming with a six-digit payment password in a popup. The balance
 * is fetched again on every resume into remainMoney, which the grid callback, the text watcher and
 * popCheckPassword all compare against payMoney to recolor the balance label and swap the Next
 * button background. Confirming runs three requests in strict order: password check, server
 * balance check, then payment record creation. Each starts only after the previous one returns a
 * positive result, and the last opens the bill detail and closes this screen.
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
import com.valsano.truckbroker.adapter.AdapterOfGVETC;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddPayMentRecordBean;
import com.valsano.truckbroker.moudle.main.bean.GetAccountBalanceBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PopupWindowPasswordUtil;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.NoScrollGridView;

import java.text.DecimalFormat;

/**
 * 话费充值
 */
public class FeeOfPhoneActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_tixian_all_phone,tv_next_phone,tv_remain_phone;
    private NoScrollGridView gv_money;
    private EditText et_phone_fee;//电话号码输入框
    private ImageView iv_clear_phonenum;
    /**
     * Amounts offered in the grid; the adapter callback hands a chosen amount back as a string
     * that is later parsed with Double.parseDouble.
     */
    private String[] moneys = {"10", "20", "30", "50", "100", "200", "300", "500"};
    private AdapterOfGVETC adapterOfGVETC;
    private PopupWindowPasswordUtil popupWindowPasswordUtil;
    private DialogUtils dialogUtils;
    /**
     * Request body filled in over time: apply type and operator here, amount on each grid tap,
     * phone number when the password popup opens; addPayMentRecord sends it as is.
     */
    private AddPayMentRecordBean addPayMentRecordBean;
    /**
     * Null until the first grid tap, so the watcher and getAccount check it with EmptyUtils before
     * parsing.
     */
    private String payMoney;//gv选中的面额
    /**
     * Starts as "0" so comparisons can parse it before the first balance response; getAccount
     * overwrites it with the available amount.
     */
    private String remainMoney = "0";//用户账户余额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_of_phone);
        initView();
    }

    private void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setBackgroundColor(Color.WHITE);
        tv_title.setTextColor(Color.BLACK);
        iv_clear_phonenum=findViewById(R.id.iv_clear_phonenum);
        gv_money = findViewById(R.id.gv_money);
        tv_tixian_all_phone = findViewById(R.id.tv_tixian_all_phone);
        tv_tixian_all_phone.setOnClickListener(this);
        et_phone_fee = findViewById(R.id.et_phone_fee);
        et_phone_fee.setOnClickListener(this);
        tv_next_phone = findViewById(R.id.tv_next_phone);
        tv_remain_phone = findViewById(R.id.tv_remain_phone);
        tv_next_phone.setOnClickListener(this);
        addPayMentRecordBean = new AddPayMentRecordBean();
        addPayMentRecordBean.setApplyType(7);
        addPayMentRecordBean.setOperateUserId(PrefGetter.getUserId());

        // The stored phone is filled in before the TextWatcher is attached, so this setText does
        // not run the watcher's button logic.
        if (PrefGetter.getCompanyPhone()!=null){
            et_phone_fee.setText(PrefGetter.getCompanyPhone());
            et_phone_fee.setSelection(PrefGetter.getCompanyPhone().length());
        }

        //适配器,处理面额选择
        adapterOfGVETC = new AdapterOfGVETC(getApplicationContext(), moneys);
        // Runs on every grid tap: stores the amount, recolors the balance label, and picks the
        // Next background from phone length and balance.
        adapterOfGVETC.setOnClick(new AdapterOfGVETC.OnClick() {
            @Override
            public void onClick(String money) {
                payMoney=money;//选中的面额
                // Example: money "50" with remainMoney "30" gives 50 > 30, so the label turns red;
                // with remainMoney "80" it shows the balance in grey.
                if (Double.parseDouble(money) > Double.parseDouble(remainMoney)) {
                    tv_remain_phone.setTextColor(0xfff32e2e);
                    tv_remain_phone.setText("当前余额不足");
                } else {
                    tv_remain_phone.setTextColor(0xff636363);
                    tv_remain_phone.setText("当前余额" + remainMoney + "元");
                }
                // This path only checks for 11 characters, while the text watcher and
                // popCheckPassword use AppUtils.isMobile.
                if (et_phone_fee.getText().length()!=11){
                    tv_next_phone.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                }else {
                    //余额不足时使用不可点击背景
                    Log.e("==========", "onClick: adapterOfGVETC:"+remainMoney );
                    if (Double.parseDouble(money)>Double.parseDouble(remainMoney)){
                        tv_next_phone.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                    }else {
                        tv_next_phone.setBackgroundResource(R.drawable.buttonback);
                    }
                }
                // Kept in step with payMoney, so the emptiness check on the bean in
                // popCheckPassword also covers payMoney.
                addPayMentRecordBean.setPayMent(money);

            }
        });
        gv_money.setAdapter(adapterOfGVETC);

        //电话号码输入监听
        et_phone_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Next background is active only when the number passes isMobile, an amount is
                // chosen, and the amount does not exceed remainMoney; every other case uses the
                // inactive background.
                if (s.length() > 0) {//开始添加内容
                    if (AppUtils.isMobile(et_phone_fee.getText().toString())) {
                        if (!EmptyUtils.isEmpty(payMoney)) {
                            if (Double.parseDouble(payMoney) > Double.parseDouble(remainMoney)) {
                                tv_remain_phone.setTextColor(0xfff32e2e);
                                tv_remain_phone.setText("当前余额不足");
                                tv_next_phone.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                            } else {
                                tv_remain_phone.setTextColor(0xff636363);
                                tv_remain_phone.setText("当前余额" + remainMoney + "元");
                                tv_next_phone.setBackgroundResource(R.drawable.buttonback);
                            }
                        } else {
                            tv_next_phone.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                        }
                    } else {
                        tv_next_phone.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                    }
                    // The clear icon follows the field: shown while there is text, hidden once it
                    // is empty.
                    iv_clear_phonenum.setVisibility(View.VISIBLE);
                } else {//内容被删除完
                    tv_next_phone.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                    iv_clear_phonenum.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_clear_phonenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires onTextChanged with length 0, which hides this icon and
                // sets the inactive background.
                et_phone_fee.setText("");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The Next background only signals state; taps always reach here, so popCheckPassword
        // repeats every check.
        switch (v.getId()) {
            case R.id.et_phone_fee:
                //点击输入框时关闭密码框
                if (popupWindowPasswordUtil != null) {
                    popupWindowPasswordUtil.dismiss();
                    popupWindowPasswordUtil = null;
                }
                break;
            case R.id.tv_next_phone://下一步,弹出密码框
                popCheckPassword(tv_next_phone);
                break;
            case R.id.tv_tixian_all_phone:
                // onResume refetches the balance when the user comes back from this screen.
                Intent intent = new Intent(getContext(), RemainMoneyActivity.class);
                intent.putExtra("from", "take_all");
                startActivity(intent);
                break;
        }
    }

    /**
     * 点击下一步,获取密码
     */
    private void popCheckPassword(TextView view) {
        // Checks run in this order and stop at the first failure: empty number, fewer than 11
        // characters, isMobile, no amount chosen, amount above remainMoney.
        if (EmptyUtils.isEmpty(et_phone_fee.getText().toString())) {
            ToastUtils.showCustomShort("请输入电话号码");
            return;
        }
        if (et_phone_fee.getText().toString().length()<11){
            ToastUtils.showCustomShort("电话号码不足11位");
            return;
        }
        if (!AppUtils.isMobile(et_phone_fee.getText().toString())) {
            ToastUtils.showCustomShort("请输入正确的电话号码");
            return;
        }
        if (EmptyUtils.isEmpty(addPayMentRecordBean.getPayMent())) {
            ToastUtils.showCustomShort("请选择充值面额");
            return;
        }
        if (Double.parseDouble(payMoney) > Double.parseDouble(remainMoney)) {
            ToastUtils.showCustomShort("余额不足");
            return;
        }
        //弹出密码框
        addPayMentRecordBean.setApplyCardNumber(et_phone_fee.getText().toString());
        // A new popup is built each time all checks pass; the field keeps it so back, pause,
        // destroy and the retry button can reach it.
        popupWindowPasswordUtil=new PopupWindowPasswordUtil(getContext(),0);
        popupWindowPasswordUtil.setOnKeyListener(new PopupWindowPasswordUtil.OnKeyListener() {
            @Override
            public void onText(String text) {
                //密码输入结束，尝试充值;
                if ("跳转".equals(text)){
                    //去重置密码
                    Intent intent = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                    intent.putExtra("from", "forget");
                    startActivity(intent);
                }
                // Exactly six characters starts verification; the "跳转" text opens the
                // reset-password screen instead.
                if (text.length()==6){
                    checkPassword(text);
                }
            }
        });
        popupWindowPasswordUtil.show(view);
    }

    //获取到了密码，去验证
    private void checkPassword(String text) {
        // Next stays disabled while the password request runs and is re-enabled in both onSuccess
        // and onError.
        tv_next_phone.setClickable(false);
        RetrofitProvider.getService(MainService.class)
                .CheckPayPassWord(PrefGetter.getUserId(), MD5.getMD5(text))
                .compose(RxProgress.<BaseBean>bindToLifecycle(FeeOfPhoneActivity.this, "正在验证密码", false))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("==========", "success: FeeOfPhoneActivity:baseBean.getMsg:" + baseBean.getMsg() + ";baseBean.getResult:" + baseBean.getResult());
                        // A result above zero means the password was accepted, which starts the
                        // server-side balance check; otherwise the server message goes into a
                        // dialog.
                        if (baseBean.getResult() > 0) {//密码正确，尝试充值,需要验证余额是否足够,先调验证余额的方法

                            isEnough();
                        } else {//密码错误,弹出弹出对话框
                            // Any earlier dialog is dismissed and a new one built, so the dialog
                            // shows the message from this response.
                            if (dialogUtils != null) {
                                dialogUtils.dismiss();
                                dialogUtils = null;
                            }
                            if (dialogUtils == null) {
                                dialogUtils = new DialogUtils(getContext(), new String[]{baseBean.getMsg()+"", ""}, new DialogUtils.ImSure() {
                                    @Override
                                    public void imSure(boolean isSure) {
                                        // The OK button is labelled forget password and opens the
                                        // reset screen; cancel is labelled retry and clears the
                                        // typed digits in the still-open popup.
                                        if (isSure) {
                                            //去重置密码
                                            Intent intent = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                                            intent.putExtra("from", "forget");
                                            startActivity(intent);
                                        } else {
                                            //重试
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
                        tv_next_phone.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tv_next_phone.setClickable(true);
                        Log.e("==========", "onError: FeeOfPhoneActivity"+e.toString() );
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears typed digits whenever the screen leaves the foreground, for example when the
        // reset-password screen opens.
        if (popupWindowPasswordUtil != null) {
            popupWindowPasswordUtil.clear();
        }
    }

    /**
     * 验证余额
     */
    private void isEnough() {
        // Sends payMoney for a server balance check; only a positive result goes on to create the
        // payment record, otherwise the server message is toasted.
        RetrofitProvider.getService(MainService.class)
                .IsEnoughToPay(PrefGetter.getUserId(), payMoney)
                .compose(RxProgress.<BaseBean>bindToLifecycle(FeeOfPhoneActivity.this, "正在检验余额是否足够支付"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getResult() > 0) {
                            //余额足够，尝试充值,生成充值记录
                            addPayMentRecord();
                        } else {//余额不足
                            ToastUtils.showCustomShort(baseBean.getMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===============", "onError:FeeOfPhoneActivity:isEnough: "+ e.toString());
                    }
                });
    }

    /**
     * 生成充值记录
     */
    private void addPayMentRecord() {
        // On success the positive result is used as the record id and passed as "PMRId" to
        // DetailOfBillActivity. The screen then finishes, so back does not return to a completed
        // top-up.
        RetrofitProvider.getService(MainService.class)
                .AddPayMentRecord(addPayMentRecordBean)
                .compose(RxProgress.<BaseBean>bindToLifecycle(FeeOfPhoneActivity.this, "正在充值"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("===========", "onError:FeeOfPhoneActivity:baseBean.getResult():" + baseBean.getResult()+";baseBean.getMsg():"+baseBean.getMsg());
                        if (baseBean.getResult() > 0) {
                            //创建成功跳转
                            Intent intent = new Intent(getContext(), DetailOfBillActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("PMRId", "" + baseBean.getResult());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        } else {//生成失败
                            ToastUtils.showCustomShort(baseBean.getMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===========", "onError:FeeOfPhoneActivity:"+e.toString() );
                    }
                });
    }
    @Override
    public void onBackPressed() {
        // Back closes the error dialog first, then the password popup, and only leaves the screen
        // when neither is showing.
        if (dialogUtils != null && dialogUtils.isShowing()) {
            dialogUtils.dismiss();
            dialogUtils = null;
            return;
        }

        if (popupWindowPasswordUtil != null && popupWindowPasswordUtil.isShowing()) {
            popupWindowPasswordUtil.dismiss();
            popupWindowPasswordUtil = null;
            return;
        }

        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Dismisses both windows so neither outlives the activity.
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
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so the balance and button state reflect changes
        // made on other screens.
        getAccount();
    }

    //获取账户余额，判断是否可以继续支付
    private void getAccount() {
        RetrofitProvider.getService(MainService.class)
                .GetAccountBalance(PrefGetter.getUserId())
                .compose(RxProgress.<GetAccountBalanceBean>bindToLifecycle(FeeOfPhoneActivity.this, "正在获取余额"))
                .subscribe(new BaseObserver<GetAccountBalanceBean>() {
                    @Override
                    public void onSuccess(GetAccountBalanceBean getAccountBalanceBean) {
                        // Reset first so a zero or negative available amount leaves remainMoney at
                        // "0".
                        remainMoney = "0";
                        double frozen = Double.parseDouble(getAccountBalanceBean.getFrozenMoney());
                        // Available amount is balance minus frozen money. Example: result "120.5"
                        // and frozen "20.5" give 100.0, which formats as "100.00" and is shortened
                        // to "100".
                        double tempMoney = Double.parseDouble(getAccountBalanceBean.getResult()) - frozen;
                        if (tempMoney > 0) {
                            DecimalFormat df = new DecimalFormat("0.00");
                            remainMoney = df.format(tempMoney);
                            // The "0.00" pattern always gives two decimals, so ".00" can only be a
                            // zero fraction: "30.00" becomes "30", while "12.50" stays as is.
                            if (remainMoney.contains(".00")) {
                                remainMoney = remainMoney.replace(".00", "");
                            }
                            tv_remain_phone.setText("当前余额" + remainMoney + "元");
                            //余额充足时，按钮可点击
                            if (!EmptyUtils.isEmpty(payMoney)
                                    && Double.parseDouble(remainMoney) >= Double.parseDouble(payMoney)
                                    && AppUtils.isMobile(et_phone_fee.getText().toString())) {
                                tv_next_phone.setBackgroundResource(R.drawable.buttonback);
                            } else {
                                tv_next_phone.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
                            }
                        } else {
                            tv_remain_phone.setText("当前余额0元");
                        }
                        // This final step sets the label's color and text last, overriding the
                        // text written in either branch above.
                        if (!EmptyUtils.isEmpty(payMoney)
                                && Double.parseDouble(payMoney) > Double.parseDouble(remainMoney)) {
                            tv_remain_phone.setTextColor(0xfff32e2e);
                            tv_remain_phone.setText("当前余额不足");
                        } else {
                            tv_remain_phone.setTextColor(0xff636363);
                            tv_remain_phone.setText("当前余额" + remainMoney + "元");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "onError: FeeOfPhone获取余额失败"+e.toString() );
                    }
                });
    }
}
