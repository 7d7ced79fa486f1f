/*
 * Drives phone-number sign-up: a slide-to-verify SeekBar must be dragged near its end before a
 * verification code can be requested. The code request goes to MainService.SendVcode, and
 * registration posts the phone, user type, source and typed code to MainService.Register. The
 * slider sets canGetCode, and a one-second Timer countdown clears inTime; the code button is
 * clickable only while both flags are true. A successful registration with a positive result
 * stores that result as the user id, marks the user logged in and opens MainActivity. An agreement
 * checkbox gates registration, and tapping an agreement link shows a WebView overlay that the back
 * key closes before leaving.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PhoneNumUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens for its own clicks, slider moves and checkbox changes, so initView registers this
 * instance on each of those widgets.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,CompoundButton.OnCheckedChangeListener{

    private EditText et_inputPassword,et_reinputPassword,et_register_phone,introuced;
    private EditText et_register_test;
    private SeekBar sb_register_test;
    private TextView btn_register_gettest;
    private TextView tv_register_agree;
    private TextView tv_register_phone;
    private TextView tv_register_testover;
    private String cb_text = "已阅读并同意《无车承运人平台服务协议》";
    private Button btn_register;
    private ImageView iv_delete;
    private boolean canLogin=true;
    private CheckBox checkBox2;
    private WebView webView;
    private TextView login_register;
    /**
     * True while no countdown is running; it starts true so the first request waits only on the
     * slider.
     */
    private boolean inTime=true;
    /**
     * Set by onProgressChanged once the slider nears its end; getCode refuses to send until it is
     * true.
     */
    private boolean canGetCode;
    private View layout_webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();


    }

    /**
     * Looks up every view and wires the listeners; it must run after setContentView because each
     * findViewById depends on the inflated layout.
     */
    private void initView() {
        layout_webview=findViewById(R.id.layout_webview);
        webView= (WebView) findViewById(R.id.webView);
        iv_delete= (ImageView) findViewById(R.id.iv_delete);
        checkBox2= (CheckBox) findViewById(R.id.checkBox2);
        checkBox2.setOnCheckedChangeListener(this);
        iv_delete.setVisibility(View.INVISIBLE);
        tv_register_phone = (TextView) findViewById(R.id.tv_register_phone);
        tv_register_testover = (TextView) findViewById(R.id.tv_register_testover);
        et_register_phone= (EditText) findViewById(R.id.et_register_phonenum);
        et_register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the phone field has text; clearing the field
                // through the icon re-enters this callback with length 0 and hides the icon again.
                if (s.length()>0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_register_phone.setText("");
            }
        });
        introuced= (EditText) findViewById(R.id.introuced);
        et_register_test = (EditText) findViewById(R.id.et_register_test);
        sb_register_test = (SeekBar) findViewById(R.id.sb_register_test);
        // Removing the padding lets the thumb reach both ends of the track.
        sb_register_test.setPadding(0,0,0,0);
        sb_register_test.setOnSeekBarChangeListener(this);
        btn_register_gettest = (TextView) findViewById(R.id.btn_register_gettest);

        // Grey until the slider completes, when onProgressChanged switches it to blue.
        btn_register_gettest.setTextColor(0xffb3b3b3);
        login_register = (TextView) findViewById(R.id.login_register);
        login_register.setVisibility(View.INVISIBLE);
        btn_register_gettest.setOnClickListener(this);

        et_inputPassword = (EditText) findViewById(R.id.et_inputpassword);
        et_reinputPassword = (EditText) findViewById(R.id.et_reinputpassword);

        tv_register_agree= (TextView) findViewById(R.id.tv_register_agree);
        tv_register_agree.setHighlightColor(Color.TRANSPARENT);
        // The text carries two ClickableSpans, and LinkMovementMethod is what routes taps to them;
        // the transparent highlight stops a coloured box flashing on tap.
        tv_register_agree.setText(getClickableSpan());
        tv_register_agree.setMovementMethod(LinkMovementMethod.getInstance());
        btn_register= (Button) findViewById(R.id.btn_register);

        btn_register.setOnClickListener(this);
        btn_register.setTextColor(Color.WHITE);
        btn_register.setBackground(getResources().getDrawable(R.drawable.buttonback));
    }




    /**
     * Treats any progress within 10 of the max as complete, so with a max of 100, a progress of 90
     * or more counts. The code button becomes clickable only when that holds and no countdown is
     * running.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //当手指按住滑块拖动时，会调用此方法
        canGetCode=seekBar.getProgress() >= seekBar.getMax() -10;
        btn_register_gettest.setClickable(seekBar.getProgress() >= seekBar.getMax() -10&&inTime);
        if (seekBar.getProgress() >= seekBar.getMax() -10) {
            tv_register_testover.setVisibility(View.VISIBLE);
            btn_register_gettest.setTextColor(0xff366fcb);
            tv_register_testover.setText("完成验证");
            tv_register_testover.setTextColor(Color.WHITE);
            // Disabling locks the slider for the rest of the activity, so the check passes once
            // and is never undone; setProgress(100) then snaps the thumb to the end.
            sb_register_test.setClickable(false);//设置是否可点击
            sb_register_test.setEnabled(false);//设置是否可用
            sb_register_test.setSelected(false);//设置是否选定
            sb_register_test.setFocusable(false);//设置是否可聚焦
            sb_register_test.setProgress(100);//设置进度

        }else {
            tv_register_testover.setVisibility(View.INVISIBLE);
            btn_register_gettest.setTextColor(0xffb3b3b3);
        }
    }
    /**
     * Seconds left on the resend countdown, reset to 60 by startTime.
     */
    int remainTime=60;
    Timer timer;
    /**
     * Restarts the countdown; any earlier timer is cancelled first so two timers never decrement
     * the same counter. The first tick fires at once, so the button shows 59秒 straight away, and
     * the 60th tick, about 59 seconds later, brings the count to 0.
     */
    private void startTime() {
        remainTime=60;
        if (timer!=null){
            timer.cancel();
        }
        timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on its own thread, so each tick is posted to the handler so that
                // views are touched on the thread that built the activity.
                handler.post(mRunnble);
            }
        },0,1000);
    }
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    Handler handler=new Handler();
    /**
     * One countdown step. At 0 it stops the timer, shows the retry text and allows requests again
     * if the slider is still complete. Otherwise it keeps the button blocked and shows the seconds
     * left, e.g. 45 becomes "45秒".
     */
    Runnable mRunnble=new Runnable() {
        @Override
        public void run() {
            remainTime--;
            if (remainTime<=0){
                if (timer!=null){
                    timer.cancel();
                    timer=null;
                }
                btn_register_gettest.setText("重新获取验证码");
                inTime=true;
                btn_register_gettest.setClickable(canGetCode&&inTime);
            }else {
                inTime=false;
                btn_register_gettest.setClickable(canGetCode&&inTime);
                // For counts below 60 the modulo leaves the value unchanged, so the label shows
                // the raw seconds.
                int minute=remainTime%60;
                int sound=remainTime/60;
                btn_register_gettest.setText((minute+"秒"));
            }

        }
    };
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //当手指刚接触滑块时，会调用此方法
    }

    /**
     * Releasing the thumb anywhere short of the exact max sends it back to 0 with a grey hint; a
     * completed slide has already been moved to 100 and locked by onProgressChanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //当手指离开滑块时，会调用此方法
        if (seekBar.getProgress() != seekBar.getMax()) {   //判断当手指离开滑块时滑块的位置是否已经跑到最右边
            seekBar.setProgress(0);                //若否，则重新回到起点开始滑动
            tv_register_testover.setVisibility(View.VISIBLE);
            tv_register_testover.setTextColor(Color.GRAY);
            tv_register_testover.setText("请按住滑块，拖动到最右边");
        }
    }


    /**
     * Only restyles the register button; the button stays clickable either way, and onClick checks
     * the box again before registering.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            App.getInstance().agree();
            btn_register.setTextColor(Color.WHITE);
            btn_register.setBackground(getResources().getDrawable(R.drawable.buttonback));
        } else {
            btn_register.setTextColor(Color.WHITE);
            btn_register.setBackgroundColor(0xffdddddd);
        }
    }

    /**
     * Filled by getCode and register, and read again in the registration success callback.
     */
    private String phonenum;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register_gettest:
                getCode();
                break;
            case R.id.btn_register:
                // Registration proceeds only with the agreement ticked.
                if (!checkBox2.isChecked()){
                    ToastUtils.showShort("请仔细阅读并确认同意平台协议后登录");
                }else {
                    register();
                }

                break;
        }
    }

    /**
     * Builds the Register body from the phone, type, source and code; each value is joined to "",
     * so a null arrives as the text "null".
     */
    private HashMap<String, String> getStringStringHashMap(String phonenum, String md5, String md51, int type, int source, String getCode,String introuced) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", "" + phonenum);
        params.put("type", "" + type);//用户类型
        params.put("source", "" + source);//用户来源
        params.put("validateCode", "" + getCode);//验证码

        return params;
    }

    /**
     * Validates the phone first and the slider second, so an invalid number is reported even when
     * the slider is incomplete.
     */
    private void getCode() {
        phonenum=et_register_phone.getText().toString();
        Map<String, String> params = new HashMap<>();
        if (PhoneNumUtils.isMobile(phonenum)){
            params.put("phone", phonenum);
            if (!canGetCode){
                ToastUtils.showShort("请先完成验证");
                return;
            }
            // The button stays disabled until either the countdown ticks recompute its
            // clickability or onError restores it.
            btn_register_gettest.setClickable(false);//获取验证码提交时点击变灰，防止重复提交
            params.put("validateType", "0");
            params.put("source", "3");
            RetrofitProvider.getService(MainService.class).SendVcode(params)
                    .compose(RxProgress.bindToLifecycle(this, R.string.in_codeprogress, false))
                    .subscribe(new BaseObserver<BaseBean>() {

                        @Override
                        public void onSuccess(BaseBean result) {
                            //提醒验证码已发送
                            ToastUtils.showNormal(result.getMsg());
                            // The countdown starts only after the server accepts the request, so a
                            // failed send leaves no wait.
                            startTime();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            btn_register_gettest.setClickable(true);//请求失败后恢复可点击
                            ToastUtils.showNormal("获取验证码出现错误，请稍候重试");
                        }
                    });
        } else {
            ToastUtils.showNormal("请输入合法的手机号");
        }
    }

    /**
     * Checks the phone with PhoneNumUtils and checks that the trimmed code is non-empty before
     * calling Register with user type 1 and source 3.
     */
    private void register(){
        phonenum= et_register_phone.getText().toString();
        String testnumber=et_register_test.getText().toString().trim();
        //验证码从输入框获取

        String md5= MD5.getMD5("123456");
        String md51= MD5.getMD5("123456");

        if (!PhoneNumUtils.isMobile(phonenum)){
            ToastUtils.showNormal("请输入合法的手机号");
            return;
        }
        if (testnumber.trim().length()<=0){
            ToastUtils.showNormal("验证码不能为空");
            return;
        }

        showProgress("正在注册",true);
        RetrofitProvider.getService(MainService.class)
                .Register(getStringStringHashMap(phonenum, md5, md51, 1,3, testnumber,""+introuced.getText().toString()))
                .compose(RxProgress.bindToLifecycle(this, "正在注册"))
                .subscribe(new BaseObserver<BaseBean>() {


                    @Override
                    public void onSuccess(BaseBean result) {

                        hideProgress();
                        ToastUtils.showNormal(result.getMsg()+"");
                        // A positive result is taken as the new user id; zero or less only shows
                        // the server message and stays on this screen.
                        if (result.getResult()>0){
                            Map<String , String> params=new HashMap<>();
                            params.put("phone",phonenum);
                            params.put("password",md5);
                            //保存用户状态
                            PrefGetter.setHavePassword(0);
                            PrefGetter.setUserId(""+result.getResult());
                            PrefGetter.setIsLogin(true);
                            PrefGetter.setCompanyPhone(phonenum);
                            //设定页面默认位置
                            MainActivity.indexMemory=3;
                        // Finishing right after the launch removes this screen, so pressing back
                        // from MainActivity does not return here.
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                            RegisterActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     *  点击事件的生成
     * @return 生成的协议span
     */
    private SpannableString getClickableSpan(){
        // The offsets below assume this exact 32-character text: the first bracketed title runs
        // from 9 to 21, 和 sits at 21, and the second title runs from 22 to 32. Changing the
        // wording means recalculating every offset.
        SpannableString spanableInfo = new SpannableString("登录即表示您已同意《示例平台用户注册协议》和《示例平台隐私协议》");

        // Covers 9 to length-11 = 21, the first bracketed title, and opens AppUtils.url.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                showAgreement(AppUtils.url);
            }
        }, 9, spanableInfo.length() - 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers 22 to the end, the second bracketed title, and opens AppUtils.urlOfPrivacy.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                showAgreement(AppUtils.urlOfPrivacy);
            }
        }, 22, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The two colour spans split at length-9 = 23, so together they colour 22 to 32; the first
        // title keeps the default link styling that ClickableSpan draws.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff366fcb);
        spanableInfo.setSpan(colorSpan, 22, spanableInfo.length() - 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(0xff366fcb), spanableInfo.length() - 9, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    /**
     * Forwards span clicks to the listener passed to its constructor.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener{
        private View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener){
            this.mListener = listener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
    }

    /**
     * Shows the overlay that holds the WebView and loads the given page with JavaScript enabled;
     * the overlay stays up until onBackPressed hides it.
     */
    private void showAgreement(String url){
        layout_webview.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    /**
     * Stops the timer and drops any queued tick, so no countdown step touches views after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        handler.removeCallbacks(mRunnble);

    }

    /**
     * Back first closes an open agreement overlay; only a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (layout_webview.getVisibility()==View.VISIBLE){
            layout_webview.setVisibility(View.GONE);
        }else {
            finish();
        }
    }
}
