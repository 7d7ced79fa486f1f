/*
 * Password login screen. Two text watchers share the isMobile and haveFillPassword flags, and
 * together they color the sign-in button once a valid phone number and a password are both
 * entered; the agreement checkbox also colors or greys it. On sign-in, login checks the checkbox,
 * the phone and the password, then sends the phone with an MD5 of the password. On success it
 * stores the session in PrefGetter, starts a profile request and moves to MainActivity. The
 * agreement text carries two clickable spans that show a WebView in place, and back press hides
 * the WebView before it leaves the screen.
 */
package com.valsano.truckbroker.moudle.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.valsano.truckbroker.App;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.activity.RegetActivity;
import com.valsano.truckbroker.moudle.main.activity.RegisterActivity;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.moudle.main.bean.GetUserInfoByIdBean;
import com.valsano.truckbroker.moudle.main.bean.LoginBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PhoneNumUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Button btn_login_signin;
    private TextView tv_login_register;
    private TextView tv_login_passwordsforgoten;
    private TextView tv_login_msg;
    private TextView tv_login_agree;
    /**
     * Set by the password watcher and read by the phone watcher, so either field can complete the
     * pair that colors the button.
     */
    private boolean haveFillPassword;
    private Toolbar toolbar;
    private TextInputEditText tv_login_phonenum;
    private TextInputEditText tv_login_password;
    private ImageView iv_phonenumclear;
    private ImageView iv_passwordclear;
    private String phonenum;
    private String password;
    /**
     * Set by the phone watcher from AppUtils.isMobile and read by the password watcher. login
     * itself checks the number with PhoneNumUtils.isMobile.
     */
    private boolean isMobile;
    private CheckBox checkBox;
    /**
     * Overlay for the agreement pages. Its visibility decides what back press does.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);//设置返回键的图标
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置左上角这个显示图标可点
        }
        btn_login_signin = findViewById(R.id.btn_login_signin);
        tv_login_register = findViewById(R.id.tv_login_register);
        tv_login_passwordsforgoten = findViewById(R.id.tv_login_passwordsforgoten);
        tv_login_msg = (TextView) findViewById(R.id.tv_login_msg);
        tv_login_agree = (TextView) findViewById(R.id.tv_login_agree);
        // A transparent highlight stops a tapped span from leaving a colored box.
        // LinkMovementMethod, set just below, is what lets the ClickableSpans receive taps.
        tv_login_agree.setHighlightColor(Color.TRANSPARENT);
        tv_login_agree.setText(getClickableSpan());
        tv_login_agree.setMovementMethod(LinkMovementMethod.getInstance());
        iv_phonenumclear = findViewById(R.id.iv_phonenumclear);
        // Both clear icons start hidden and appear only while their field holds text.
        iv_phonenumclear.setVisibility(View.INVISIBLE);
        iv_passwordclear = findViewById(R.id.iv_keywordclear);
        iv_passwordclear.setVisibility(View.INVISIBLE);
        webView = findViewById(R.id.webView);
        tv_login_register.setOnClickListener(this);
        tv_login_register.setOnClickListener(this);
        btn_login_signin.setOnClickListener(this);
        tv_login_passwordsforgoten.setOnClickListener(this);
        tv_login_msg.setOnClickListener(this);
        tv_login_phonenum = findViewById(R.id.tv_login_phonenum);
        tv_login_password = findViewById(R.id.tv_login_password);

        tv_login_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A non-empty field shows the clear icon. The button takes the colored background
                // only when the number passes AppUtils.isMobile and a password has already been
                // typed.
                if (charSequence.length() > 0) {
                    iv_phonenumclear.setVisibility(View.VISIBLE);
                    if (AppUtils.isMobile(charSequence.toString())) {
                        isMobile = true;
                        if (haveFillPassword) {
                            btn_login_signin.setTextColor(Color.WHITE);
                            btn_login_signin.setBackground(getResources().getDrawable(R.drawable.colorbuttonback));
                        }
                    } else {
                        isMobile = false;
                        btn_login_signin.setTextColor(Color.WHITE);
                    }
                } else {
                    iv_phonenumclear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tv_login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the phone watcher: typing a password sets haveFillPassword and colors
                // the button only if the phone number is already valid.
                if (charSequence.length() > 0) {
                    iv_passwordclear.setVisibility(View.VISIBLE);
                    haveFillPassword = true;
                    if (isMobile) {
                        btn_login_signin.setTextColor(Color.WHITE);
                        btn_login_signin.setBackground(getResources().getDrawable(R.drawable.colorbuttonback));
                    } else {
                        btn_login_signin.setTextColor(Color.WHITE);
                    }
                } else {
                    // Emptying the field, including through the clear icon, resets the flag and
                    // hides the icon.
                    haveFillPassword = false;
                    iv_passwordclear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        iv_passwordclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the password watcher, which hides this icon and clears
                // haveFillPassword.
                tv_login_password.setText("");
            }
        });


        iv_phonenumclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the phone watcher, which hides this icon.
                tv_login_phonenum.setText("");
            }
        });

        checkBox = (CheckBox) findViewById(R.id.checkBox2);
        // The checkbox gates login, and each change of its state also restyles the button in
        // onCheckedChanged.
        checkBox.setOnCheckedChangeListener(this);
        btn_login_signin.setTextColor(Color.WHITE);
        // This second register entry opens RegisterActivity and keeps the login screen on the
        // stack. tv_login_register instead goes through onClick, which finishes this screen.
        findViewById(R.id.login_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only tv_login_register, tv_login_passwordsforgoten, tv_login_msg and btn_login_signin
        // use this listener, so none of them reaches the default branch.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_login_register:
                intent.setClass(this, RegisterActivity.class);
                break;
            case R.id.tv_login_passwordsforgoten:
                intent.setClass(this, RegetActivity.class);
                break;
            case R.id.tv_login_msg:
                intent.setClass(this, TestCodeLoginActivity.class);
                break;
            // Sign-in returns early so this screen stays open while the request runs. Every other
            // branch starts its screen and finishes this one.
            case R.id.btn_login_signin:
                login();
                return;
            default:
                break;
        }
        startActivity(intent);
        finish();
    }

    //用密码登录
    void login() {
        // Checks run in order: agreement box, phone format, then a password that is non-blank
        // after trimming. The first failure shows a toast and stops.
        if (!checkBox.isChecked()) {
            ToastUtils.showCustomShort("请阅读勾选用户服务、隐私协议");
            return;
        }
        phonenum = tv_login_phonenum.getText().toString();
        password = tv_login_password.getText().toString();
        final Map<String, String> map = new HashMap<>();
        if (!PhoneNumUtils.isMobile(phonenum)) {
            ToastUtils.showNormal("请输入合法的手机号");
            return;
        }
        // Only this blank test trims; a password with surrounding spaces is hashed exactly as
        // typed.
        if (password.trim().length() <= 0) {
            ToastUtils.showNormal("请输入密码");
            return;
        }
        // The server receives the MD5 of the password under "password", not the plain text.
        String md5 = MD5.getMD5(password);
        map.put("phone", phonenum);
        map.put("password", md5);
        // Both compose steps, the progress dialog and the response, are bound to this activity
        // before subscribing.
        RetrofitProvider.getService(MainService.class)
                .Login(map)
                .compose(RxProgress.bindToLifecycle(this, "正在登录"))
                .compose(this.<LoginBean>bindToLifecycle())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginResponses) {
                        // The server message is shown whether or not login succeeded. A result
                        // above zero is treated as success.
                        ToastUtils.showNormal(loginResponses.getMsg());
                        if (loginResponses.getResult() > 0) {
                            PrefGetter.setIsLogin(true);
                            PrefGetter.setUserId(loginResponses.getData().getId() + "");
                            PrefGetter.setCompanyPhone(phonenum + "");
                            PrefGetter.setHavePassword(loginResponses.getData().getIsHavePassword());
                            // The profile request fires and MainActivity opens at once without
                            // waiting for it. The preferences that request writes may therefore
                            // arrive after MainActivity has started.
                            if (loginResponses.getData().getId()>0){
                                getUserInfoById(loginResponses.getData().getId());
                            }
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=====BaseBean======", String.valueOf(e.getMessage()));
                        // isGoodNet is not declared here and comes from the superclass. It chooses
                        // between the network-error toast and the generic failure toast.
                        if (!isGoodNet) {
                            ToastUtils.showNormal("网络异常，请检查网络后重试");
                        } else {
                            ToastUtils.showNormal("登录失败");
                        }
                    }
                });
    }

    /**
     * 获取用户个人信息
     */
    private void getUserInfoById(int id) {
        // Fills the preferences the login response lacks: company type, user type, company id,
        // authentication type, bank-card flag and company name. The user type is stored twice, as
        // a string through setType and as-is through setAuthenType.
        RetrofitProvider.getService(MainService.class).GetUserInfoById(id+"")
                .compose(RxProgress.bindToLifecycle(LoginActivity.this, "正在获取信息"))
                .subscribe(new BaseObserver<GetUserInfoByIdBean>() {
                    @Override
                    public void onSuccess(GetUserInfoByIdBean bean) {
                        // Only the bean itself is null-checked, so its data object is assumed
                        // present. Company fields are read only when getCompanyDataInfo is
                        // non-null.
                        if (bean!=null){
                            if (bean.getData().getCompanyDataInfo()!=null){
                                PrefGetter.setCompanyType(bean.getData().getCompanyDataInfo().getCompanyType());
                            }
                            PrefGetter.setType(bean.getData().getType()+"");
                            Log.e("=========companyId",
                                    "onSuccess: "+bean.getData().getCompanyId() );
                            PrefGetter.setCompanyId2(bean.getData().getCompanyId());
                            PrefGetter.setAuthenType(bean.getData().getType());
                            PrefGetter.setHaveBankCard(bean.getData().getIsHaveBankCard());
                            // If the company info is missing or the name is empty, a single space
                            // is stored instead of a name.
                            if (bean.getData().getCompanyDataInfo()!=null && !EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getCompanyName())) {
                                PrefGetter.setCompanyname(bean.getData().getCompanyDataInfo().getCompanyName()+"");
                            }else {
                                PrefGetter.setCompanyname(" ");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    private SpannableString getClickableSpan() {
        // The span offsets below are fixed to this 32-character text and must be recomputed if it
        // changes.
        String s = "登录即表示您已同意《示例物流用户注册协议》和《示例物流隐私协议》";
        SpannableString spannableString = new SpannableString(s);
        // The first span runs from 9 to 32 − 11 = 21, covering the bracketed user-registration
        // agreement title, and opens AppUtils.url. No explicit color span covers it, but
        // ClickableSpan's default styling still draws it as a link.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showAgreement(AppUtils.url);
            }
        };
        //用户注册协议
        spannableString.setSpan(clickableSpan, 9, spannableString.length() - 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私协议

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                showAgreement(AppUtils.urlOfPrivacy);
            }
        };
        // Covers 22 to 32, the bracketed privacy-agreement title, and opens AppUtils.urlOfPrivacy.
        spannableString.setSpan(clickableSpan2, 22, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colors 22 to 23, then 23 to 32 on the next line; together these color the whole privacy
        // title.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xff366fcb);
        spannableString.setSpan(foregroundColorSpan, 22, spannableString.length() - 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(0xff366fcb), spannableString.length() - 9, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    //加载注册协议等页面
    private void showAgreement(String uri) {
        // Shows the agreement page in place with JavaScript on, and hides the sign-in button until
        // back press restores it.
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        btn_login_signin.setVisibility(View.GONE);
        webView.loadUrl(uri);
    }

    //用于设置选中未选中按钮
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checking calls App.agree and colors the button whatever the fields hold, and unchecking
        // greys it. Later typing can recolor the button through the watchers.
        if (b) {
            App.getInstance().agree();
            btn_login_signin.setTextColor(Color.WHITE);
            btn_login_signin.setBackground(getResources().getDrawable(R.drawable.colorbuttonback));
        } else {
            btn_login_signin.setTextColor(Color.WHITE);
            btn_login_signin.setBackgroundColor(0xffdddddd);
        }
    }

    @Override
    public void onBackPressed() {
        // Any visibility other than GONE, including INVISIBLE, counts as the agreement page being
        // open. The first press only hides the page and the next one finishes the activity; both
        // restore the sign-in button.
        if (webView.getVisibility() != View.GONE) webView.setVisibility(View.GONE);
        else {
            webView.setVisibility(View.GONE);
            finish();
        }
        btn_login_signin.setVisibility(View.VISIBLE);
    }
}
