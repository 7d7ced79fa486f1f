/*
 * Runs the phone-number and SMS-code login screen: a slider check unlocks the "get code" button,
 * and a successful send starts a 60-second countdown on the button. Login posts the phone and
 * code, saves the returned session data to PrefGetter, starts follow-up requests for user info,
 * vehicle count and driver count, and closes the screen. The agreement text holds two tappable
 * spans that open a WebView overlay, and the back key closes that overlay before it closes the
 * screen. The countdown state (timer, handler, mRunnble, remainTime) is shared by startTime, the
 * tick runnable and onDestroy, and onDestroy stops it.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valsano.truckbroker.App;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AllAddressBean;
import com.valsano.truckbroker.moudle.main.bean.DriverListBean;
import com.valsano.truckbroker.moudle.main.bean.GetUserInfoByIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetVehicleListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.LoginByValidateCodeBean;
import com.valsano.truckbroker.moudle.main.bean.VcodeBean;
import com.valsano.truckbroker.moudle.main.bean.WalletIndexBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PhoneNumUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 类描述：验证码登录
 */

public class TestCodeLoginActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private TextView tv_testcode_agree, tv_code_login_register, tv_codelogin_keyword_register, tv_code_login_getTestCode;
    private String agreement = "登录即表示您已同意";
    private boolean canLogin = true;
    private ImageView iv_delete;
    private WebView webView;
    private View layout_webview;//阅读条款的布局
    private Button btn_testcode_login;
    private EditText et_inputphone;
    private String phonenum;
    private String testcode;
    private EditText et_getcode;
    private TextView login_register;
    /**
     * Created while the activity is built on the main thread, so runnables posted from the Timer's
     * background thread run on the UI thread and can touch views.
     */
    Handler handler = new Handler();
    Timer timer;
    /**
     * Seconds left in the resend countdown; startTime resets it to 60 and each mRunnble tick
     * lowers it by one.
     */
    int remainTime = 60;
    private CheckBox cb_testcode_agree;
    private SeekBar sb;
    private TextView tv_register_testover;
    /**
     * Starts false, so sending a code is refused until onProgressChanged sees the slider pushed
     * near its end.
     */
    boolean canGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_code_login);
        initView();

    }

    /**
     * Looks up and wires every view; it must run after setContentView, because the click, check,
     * seek and text listeners it attaches drive all later behavior.
     */
    private void initView() {
        webView = (WebView) findViewById(R.id.webView);
        layout_webview = findViewById(R.id.layout_webview);
        login_register = (TextView) this.findViewById(R.id.login_register);
        tv_testcode_agree = (TextView) this.findViewById(R.id.tv_code_login_agree);
        // A transparent highlight hides the tint that LinkMovementMethod draws over a span while
        // it is pressed.
        tv_testcode_agree.setHighlightColor(Color.TRANSPARENT);
        tv_testcode_agree.setText(getClickableSpan());
        // Without LinkMovementMethod, taps on the ClickableSpans in the agreement text would not
        // reach their onClick.
        tv_testcode_agree.setMovementMethod(LinkMovementMethod.getInstance());
        cb_testcode_agree = (CheckBox) this.findViewById(R.id.cb_testcode_agree);
        cb_testcode_agree.setOnCheckedChangeListener(this);
        tv_code_login_register = (TextView) this.findViewById(R.id.tv_code_login_register);
        tv_code_login_register.setOnClickListener(this);
        tv_codelogin_keyword_register = (TextView) this.findViewById(R.id.tv_codelogin_keyword_register);
        tv_codelogin_keyword_register.setOnClickListener(this);
        btn_testcode_login = (Button) this.findViewById(R.id.btn_test_code_login);
        btn_testcode_login.setOnClickListener(this);
        btn_testcode_login.setTextColor(Color.WHITE);
        tv_code_login_getTestCode = (TextView) this.findViewById(R.id.tv_code_login_getTestCode);
        // The get-code label stays gray until the slider check passes; onProgressChanged switches
        // it to blue.
        tv_code_login_getTestCode.setTextColor(0xffb3b3b3);
        tv_code_login_getTestCode.setOnClickListener(this);
        sb = (SeekBar) findViewById(R.id.sb_register_test);
        sb.setPadding(1, 0, 1, 0);
        sb.setOnSeekBarChangeListener(this);
        tv_register_testover = (TextView) findViewById(R.id.tv_register_testover);
        et_inputphone = (EditText) findViewById(R.id.et_inputphone);
        et_getcode = (EditText) findViewById(R.id.et_getcode);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the icon's space, so the phone field does not shift
        // when the icon appears.
        iv_delete.setVisibility(View.INVISIBLE);
        TextView tv_register = (TextView) findViewById(R.id.login_register);
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestCodeLoginActivity.this, RegisterActivity.class));
                finish();
            }
        });
        et_inputphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the phone field has text, for example after
                // the first digit is typed, and is hidden again once the field is empty.
                if (s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box calls App.agree() and restores the button background; unchecking only
        // grays the background, because initLogin reads the box state itself and blocks login.
        if (isChecked) {
            App.getInstance().agree();
            btn_testcode_login.setBackground(getResources().getDrawable(R.drawable.buttonback));
        } else {
            btn_testcode_login.setBackgroundColor(0xffdddddd);
        }
    }

    @Override
    public void onClick(View v) {
        // Each view id leads to one action; the register and password-login links start another
        // activity and finish this one, so the back key does not return here.
        switch (v.getId()) {
            case R.id.iv_delete:
                et_inputphone.setText("");
                break;
            case R.id.tv_code_login_getTestCode:
                initGetCode();
                break;
            case R.id.tv_code_login_register:
                startActivity(new Intent(this, RegetActivity.class));
                finish();
                break;
            case R.id.tv_codelogin_keyword_register:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btn_test_code_login:
                if (canLogin) {
                    initLogin();
                } else {
                    ToastUtils.showShort("2131820848");
                }
                break;


            default:
                break;
        }
    }

    /**
     * Checks in order: agreement box checked, phone valid by PhoneNumUtils.isMobile, code not
     * empty. Then it posts phone, source "3" and validateCode. Each failed check shows a toast and
     * sends no request.
     */
    private void initLogin() {
        if (!cb_testcode_agree.isChecked()) {
            ToastUtils.showCustomShort("请阅读勾选用户服务、隐私协议");
            return;
        }
        phonenum = et_inputphone.getText().toString();
        testcode = et_getcode.getText().toString();
        Map<String, Object> params = new HashMap<>();
        if (PhoneNumUtils.isMobile(phonenum)) {  //判断手机号是否符合
            // The phone is put into params before the code check, but params is only sent if the
            // code is also present.
            params.put("phone", phonenum + "");
            if (EmptyUtils.isEmpty(testcode)) {
                ToastUtils.showNormal("请输入验证码");
                return;
            }
            params.put("source", "3");
            params.put("validateCode", testcode + "");
            RetrofitProvider.getService(MainService.class).LoginByValidateCode(params)
                    .compose(RxProgress.bindToLifecycle(this, "正在登录"))
                    .subscribe(new BaseObserver<LoginByValidateCodeBean>() {
                        @Override
                        public void onSuccess(LoginByValidateCodeBean loginByValidateCodeBean) {
                            ToastUtils.showNormal(loginByValidateCodeBean.getMsg());
                            // A result above 0 means success. The user id, login flag, phone and
                            // password flag are stored. Any other result only shows the server
                            // message.
                            if (loginByValidateCodeBean.getResult() > 0) {
                                PrefGetter.setIsLogin(true);
                                PrefGetter.setUserId(loginByValidateCodeBean.getData().getId() + "");
                                ToastUtils.showNormal(loginByValidateCodeBean.getMsg());
                                PrefGetter.setCompanyPhone(phonenum + "");
                                loginByValidateCodeBean.getData().getCompanyId();
                                // All three follow-up requests use the id from this response and
                                // run in parallel; none waits for another.
                                getUserInfoById(loginByValidateCodeBean.getData().getId());
                                getCar(loginByValidateCodeBean.getData().getId());
                                getDriver(loginByValidateCodeBean.getData().getId());
                                PrefGetter.setHavePassword(loginByValidateCodeBean.getData().getIsHavePassword());
                                // The screen finishes right after the follow-up requests start,
                                // without waiting for their results.
                                finish();
                            } else {

                                ToastUtils.showNormal(loginByValidateCodeBean.getMsg());
                                return;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("======验证码登录错误", e.toString());
                        }
                    });
        } else {
            ToastUtils.showNormal("请输入合法的手机号");
        }

    }

    /**
     * 通过用户Id获取用户的类型
     */
    private void getUserInfoById(int id) {
        // Fetches the user record by id and caches company type, bank-card flag, user type,
        // company id and auth type in PrefGetter; the progress dialog reads "正在获取信息".
        RetrofitProvider.getService(MainService.class).GetUserInfoById(id + "")
                .compose(RxProgress.bindToLifecycle(this, "正在获取信息"))
                .subscribe(new BaseObserver<GetUserInfoByIdBean>() {
                    @Override
                    public void onSuccess(GetUserInfoByIdBean getUserInfoByIdBean) {
                        // A null body or null data returns early and leaves the cached values as
                        // they were.
                        if (getUserInfoByIdBean == null || getUserInfoByIdBean.getData() == null) {
                            return;
                        }
                        if (getUserInfoByIdBean.getData().getCompanyDataInfo() != null) {
                            PrefGetter.setCompanyType(getUserInfoByIdBean.getData().getCompanyDataInfo().getCompanyType());
                        }
                        PrefGetter.setHaveBankCard(getUserInfoByIdBean.getData().getIsHaveBankCard());
                        PrefGetter.setType(getUserInfoByIdBean.getData().getType() + "");
                        PrefGetter.setCompanyId2(getUserInfoByIdBean.getData().getCompanyId());
                        PrefGetter.setAuthenType(getUserInfoByIdBean.getData().getType());
                        // The company name falls back to a single space when company info is
                        // missing or its name is empty.
                        if (getUserInfoByIdBean.getData().getCompanyDataInfo() != null && !EmptyUtils.isEmpty(getUserInfoByIdBean.getData().getCompanyDataInfo().getCompanyName())) {
                            PrefGetter.setCompanyname(getUserInfoByIdBean.getData().getCompanyDataInfo().getCompanyName() + "");
                        } else {
                            PrefGetter.setCompanyname(" ");
                        }
                    }
                });
    }

    /**
     * Stores the size of the returned address list as the GetAddress count; it calls the same
     * endpoint as getPostAddress, with "2" rather than "1" as the last argument.
     */
    private void getGetAddress(int id) {
        RetrofitProvider.getService(MainService.class).GetAddressListByUserId(1, id + "", "2")
                .compose(RxProgress.bindToLifecycle(this, "正在加载信息", false))
                .subscribe(new BaseObserver<AllAddressBean>() {
                    @Override
                    public void onSuccess(AllAddressBean allAddressBean) {
                        PrefGetter.setGetAddress(allAddressBean.getData().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * 车辆数
     */
    private void getCar(int id) {
        // Stores the size of the list from one call with "1" and "10" as the page arguments, so
        // the saved car count is the number of items in that one response.
        RetrofitProvider.getService(MainService.class).GetVehicleListByUserId(id + "", "1", "10")
                .compose(RxProgress.bindToLifecycle(this, "正在加载信息", false))
                .subscribe(new BaseObserver<GetVehicleListByUserIdBean>() {
                    @Override
                    public void onSuccess(GetVehicleListByUserIdBean getVehicleListByUserIdBean) {

                        PrefGetter.setCarNum(getVehicleListByUserIdBean.getData().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Stores the number of drivers returned for this user id as the driver count.
     */
    private void getDriver(int id) {
        // The map is filled here but the request below sends only the id string.
        Map<String, String> map = new HashMap<>();
        map.put("userid", id + "");
        map.put("page", "1");
        RetrofitProvider.getService(MainService.class).DriverList(id + "")
                .compose(RxProgress.bindToLifecycle(this, "正在加载信息", false))
                .subscribe(new BaseObserver<DriverListBean>() {
                    @Override
                    public void onSuccess(DriverListBean getDriverListByUserIdBean) {
                        PrefGetter.setDriverNum(getDriverListByUserIdBean.getData().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * 卸货数
     */

    private void getPostAddress(int id) {
        // Stores the list size as the PostAddress count; it differs from getGetAddress only in the
        // "1" argument and the preference written.
        RetrofitProvider.getService(MainService.class).GetAddressListByUserId(1, id + "", "1")
                .compose(RxProgress.bindToLifecycle(this, "正在加载信息", false))
                .subscribe(new BaseObserver<AllAddressBean>() {
                    @Override
                    public void onSuccess(AllAddressBean allAddressBean) {
                        PrefGetter.setPostAddress(allAddressBean.getData().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * 银行卡数
     */

    private void getBank(int id) {
        // Stores the size of the WalletIndex data list as the bank-card count, using "1" and "10"
        // as the page arguments.
        RetrofitProvider.getService(MainService.class).WalletIndex(id + "", "1", "10")
                .compose(RxProgress.bindToLifecycle(this, "正在加载信息", false))
                .subscribe(new BaseObserver<WalletIndexBean>() {
                    @Override
                    public void onSuccess(WalletIndexBean walletIndexBean) {
                        PrefGetter.setBanknum(walletIndexBean.getData().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * 点击验证码按钮，判断是否可以获取验证码
     */
    void initGetCode() {
        // Checks run in order: empty phone, invalid phone, slider not done. Each failure shows a
        // toast and returns before anything is sent.
        phonenum = et_inputphone.getText().toString().trim();
        if (EmptyUtils.isEmpty(et_inputphone.getText().toString().trim())) {
            ToastUtils.showShort("手机号为空");
            return;
        }
        if (!PhoneNumUtils.isMobile(phonenum)) {
            ToastUtils.showNormal("请输入合法的手机号");
            return;
        }
        if (!canGetCode) {
            ToastUtils.showShort("请先完成验证");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phonenum);
        // The code is requested with validateType "4" and source "3"; initLogin sends the same
        // source value.
        params.put("validateType", "4");
        params.put("source", "3");
        // The label is made unclickable before the request so repeated taps cannot send duplicate
        // requests. onError makes it clickable again, and after a success the countdown keeps it
        // locked.
        tv_code_login_getTestCode.setClickable(false);
        RetrofitProvider.getService(MainService.class).SendVcode(params)
                .compose(RxProgress.bindToLifecycle(this, R.string.in_codeprogress, false))
                .subscribe(new BaseObserver<VcodeBean>() {
                    @Override
                    public void onSuccess(final VcodeBean vcodeBean) {
                        ToastUtils.showNormal(vcodeBean.getMsg());
                        remainTime = 60;

                        //开始计时
                        startTime();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showNormal("获取验证码出现错误，请稍候重试");
                        tv_code_login_getTestCode.setClickable(true);
                    }
                });
    }

    /**
     * Cancels any running timer and removes queued ticks before starting a new one, so two
     * countdowns can never lower remainTime at the same time.
     */
    private void startTime() {
        remainTime = 60;

        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacks(mRunnble);
        timer = new Timer();
        // Delay 0 with a 1000 ms period gives the first tick at once and then one tick each
        // second. The Timer thread only posts mRunnble to the handler, so the view updates happen
        // on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(mRunnble);
            }
        }, 0, 1000);
    }

    /**
     * Each tick lowers remainTime first, so the first tick shows 59秒. After 60 ticks it reaches
     * 0, the timer stops, and the label and click are restored.
     */
    Runnable mRunnble = new Runnable() {
        @Override
        public void run() {
            remainTime = remainTime - 1;
            if (remainTime <= 0) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                tv_code_login_getTestCode.setText("获取验证码");
                tv_code_login_getTestCode.setClickable(true);
            } else {
                // Clickable is set false again on every tick, so the label stays locked for the
                // whole countdown even if another path re-enabled it.
                tv_code_login_getTestCode.setClickable(false);

                // With remainTime below 60, sec equals remainTime (45 gives "45秒"); min is 0 and
                // is not shown.
                int sec = remainTime % 60;
                int min = remainTime / 60;
                tv_code_login_getTestCode.setText(sec + "秒");
            }

        }
    };

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Called on each progress change, whether from a drag or from setProgress. Reaching the top
     * ten units unlocks code sending, locks the slider and replaces the label's click listener
     * with one that calls initGetCode.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With a max of 100, progress 90 or more sets canGetCode true, and 89 or less sets it
        // false.
        canGetCode = seekBar.getProgress() >= seekBar.getMax() - (10);
        if (seekBar.getProgress() >= seekBar.getMax() - (10)) {
            Log.e("====TestCodeActivity", "onProgressChanged: " + "seekBar.getProgress()" + seekBar.getProgress() + ";" + "seekBar.getMax():" + seekBar.getMax() + "canGetCode:" + canGetCode);
            tv_register_testover.setVisibility(View.VISIBLE);
            tv_register_testover.setBackgroundColor(0x00ffffff);
            tv_register_testover.setText("完成验证");
            tv_register_testover.setTextColor(Color.WHITE);
            tv_code_login_getTestCode.setTextColor(0xff316cca);
            tv_code_login_getTestCode.setClickable(true);
            // Disabling the slider after success stops the user from dragging it back, which would
            // set canGetCode false again.
            sb.setClickable(false);
            sb.setEnabled(false);
            sb.setSelected(false);
            sb.setFocusable(false);

            // Snaps the thumb to 100, so a release anywhere in the top band shows a full slider;
            // this change calls this method again and takes the same branch.
            sb.setProgress(100);

            tv_code_login_getTestCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initGetCode();
                }
            });

        } else {
            // Below the threshold, the done label is hidden and the get-code label is grayed; the
            // slider stays enabled.
            tv_register_testover.setVisibility(View.INVISIBLE);
            tv_code_login_getTestCode.setTextColor(0xffb3b3b3);

        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // A release short of max resets the slider to 0 and shows a gray hint to drag fully right.
        // When max is 100, a release in the top band was already set to 100 above, so it stays.
        if (seekBar.getProgress() != seekBar.getMax()) {
            seekBar.setProgress(0x0);
            tv_register_testover.setVisibility(View.VISIBLE);
            tv_register_testover.setTextColor(Color.GRAY);
            tv_register_testover.setText("请按住滑块，拖动到最右边");
        }
    }


    /**
     * 设置指定位置文字的点击事件
     */
    private SpannableString getClickableSpan() {
        // The text has 32 characters. The first span covers 9 to 21, the first bracketed title.
        // The second covers 22 to 32, the second title. The two color spans, 22 to 23 and 23 to
        // 32, together color that second title.
        SpannableString spanableInfo = new SpannableString("登录即表示您已同意《示例物流用户注册协议》和《示例物流隐私协议》");
        //设置下划线文字
        spanableInfo.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgreement(AppUtils.url);
            }
        }), 9, spanableInfo.length() - 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置下划线文字
        spanableInfo.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgreement(AppUtils.urlOfPrivacy);
            }
        }), 22, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first title has no ForegroundColorSpan; it is drawn only with ClickableSpan's
        // default link color and underline.
        ForegroundColorSpan span = new ForegroundColorSpan(0xff366fcb);
        spanableInfo.setSpan(span, 22, spanableInfo.length() - 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(0xff366fcb), spanableInfo.length() - 9, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }


    /**
     * 展示用户协议
     */
    private void showAgreement(String url) {
        // The overlay is shown before the load starts, and JavaScript is turned on each time
        // before the page loads.
        layout_webview.setVisibility(View.VISIBLE);
        //启用支持javascript
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // Any state other than GONE, including INVISIBLE, counts as open, so back closes the
        // overlay first and only a second press finishes the screen.
        if (layout_webview.getVisibility() != View.GONE) {
            layout_webview.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * A ClickableSpan that forwards its onClick to the wrapped listener, so each span in
     * getClickableSpan can supply its own action inline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and removes queued ticks so no tick updates views after the activity
        // is destroyed.
        if (layout_webview.getVisibility() == View.VISIBLE) {
            layout_webview.setVisibility(View.GONE);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(mRunnble);
    }

}
