/*
 * Drives a password-reset screen: the user enters a phone number, drags a slider to its end to
 * unlock the verification-code request, asks for an SMS code, then submits that code with a new
 * password entered twice. The slider sets canGetcode and a running 60-second countdown clears
 * inTime; the code label is made clickable only while both allow it. A java.util.Timer fires every
 * second on its own thread and posts mRunnble to a main-thread handler, which lowers remainTime
 * and updates the label. Pausing stops the timer but keeps remainTime, and resuming restarts ticks
 * if the countdown had not finished. A successful reset opens LoginActivity and finishes this
 * screen.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PhoneNumUtils;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives clicks from the code label and the confirm button, and drag events from the
 * verification slider.
 */
public class RegetActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private TextView login_register;
    private EditText et_reget_reenter;
    private ImageView iv_clear_phoneNum;
    private ImageView iv_clear_enter;
    private ImageView iv_reget_reenter;
    private String validatecode;
    private EditText et_reget_kewords;
    private String phonenum;
    private String password;
    private String password2;
    /**
     * True once the slider has been dragged to within 10 of its max; getCode refuses to request a
     * code until then.
     */
    private boolean canGetcode = false;
    /**
     * True when no countdown is running; false from startTime until mRunnble brings remainTime
     * down to 0.
     */
    private boolean inTime = true;
    private Button btn_reget_ok;
    private SeekBar sb_register_test;
    private TextView tv_register_testover;
    private TextView tv_regetget_getcode;
    private EditText et_getnum;
    private EditText et_reget_entercode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reget);
        initView();
    }

    /**
     * Binds the views and wires each input's clear icon: a watcher shows the icon only while its
     * field holds text, and tapping the icon empties the field, which hides the icon again through
     * that same watcher.
     */
    private void initView() {
        iv_clear_phoneNum = (ImageView) findViewById(R.id.iv_clear_phonenum);
        iv_clear_phoneNum.setVisibility(View.INVISIBLE);
        iv_clear_enter = (ImageView) findViewById(R.id.iv_clear_enter);
        iv_clear_enter.setVisibility(View.INVISIBLE);
        iv_reget_reenter = (ImageView) findViewById(R.id.iv_clear_reenter);
        iv_reget_reenter.setVisibility(View.INVISIBLE);
        tv_register_testover = (TextView) findViewById(R.id.tv_register_testover);

        btn_reget_ok = (Button) findViewById(R.id.btn_reget_ok);
        btn_reget_ok.setOnClickListener(this);
        login_register = (TextView) findViewById(R.id.login_register);
        login_register.setVisibility(View.INVISIBLE);
        sb_register_test = (SeekBar) findViewById(R.id.sb_register_test);
        sb_register_test.setPadding(0, 0, 0, 0);
        sb_register_test.setOnSeekBarChangeListener(this);
        tv_regetget_getcode = (TextView) findViewById(R.id.tv_regetget_getcode);
        tv_regetget_getcode.setClickable(false);
        tv_regetget_getcode.setOnClickListener(this);
        et_getnum = (EditText) findViewById(R.id.et_reget_enternum);
        et_getnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_clear_phoneNum.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_phoneNum.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_clear_phoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_getnum.setText("");
            }
        });
        et_reget_reenter = (EditText) findViewById(R.id.et_reget_reenter);
        et_reget_kewords = (EditText) findViewById(R.id.et_reget_kewords);
        et_reget_entercode = (EditText) findViewById(R.id.et_reget_entercode);
        //监听密码输入框
        et_reget_kewords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_clear_enter.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_enter.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        iv_clear_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_reget_kewords.setText("");
            }
        });
        et_reget_reenter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_reget_reenter.setVisibility(View.VISIBLE);
                } else {
                    iv_reget_reenter.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_reget_reenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_reget_reenter.setText("");
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_regetget_getcode:
                getCode();
                break;
            case R.id.btn_reget_ok:
                initGetCode();
                break;
        }
    }

    /**
     * The running countdown timer, or null when none runs; it is cancelled and set to null on
     * finish, pause and destroy.
     */
    Timer timer;

    /**
     * Called only after a code is sent successfully. Example: remainTime becomes 60, the tick at
     * delay 0 drops it to 59 at once so the label reads 59秒, and the label is restored after 59
     * more one-second ticks.
     */
    private void startTime() {
        // stop a previous countdown and start again from the full time
        if (timer != null) {
            timer.cancel();
        }
        remainTime = 60;
        inTime = false;
        scheduleTicks(0);
    }

    /** Posts a countdown tick to the main thread every second, the first after delay ms. */
    private void scheduleTicks(long delay) {
        // A new Timer is made on each call because a cancelled Timer cannot schedule again;
        // startTime cancels the old one first and onResume calls this only when timer is null.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's background thread, so the view update is
                // handed to the main-thread handler.
                handler.post(mRunnble);
            }
        }, delay, 1000);
    }

    /**
     * Created together with the activity, so it posts to the main thread's looper.
     */
    Handler handler = new Handler();
    int remainTime = 60;
    /**
     * Runs once per tick on the main thread. At 0 it stops the timer and restores the label, whose
     * clickability then depends only on the slider; otherwise it shows the seconds left and keeps
     * the label unclickable.
     */
    Runnable mRunnble = new Runnable() {
        @Override
        public void run() {
            remainTime--;
            if (remainTime <= 0) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                inTime = true;
                tv_regetget_getcode.setText("获取验证码");
                tv_regetget_getcode.setClickable((canGetcode && inTime) ? true : false);
            } else {
                inTime = false;
                tv_regetget_getcode.setClickable((canGetcode && inTime) ? true : false);
                int second = remainTime % 60;
                int min = remainTime / 60;
                tv_regetget_getcode.setText(second + "秒");
            }
        }
    };

    /**
     * 获取验证码
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        phonenum = et_getnum.getText().toString();
        // Phone format is checked before the slider, so an invalid number is reported first even
        // when the slider is not complete.
        if (PhoneNumUtils.isMobile(phonenum)) {
            map.put("phone", phonenum);
        } else {
            ToastUtils.showNormal("请输入合法的手机号");
            return;
        }
        if (!canGetcode) {
            ToastUtils.showShort("请先完成验证");
            return;
        }
        // Disabled before the request so repeat taps cannot send a second code; onError re-enables
        // it, while on success the countdown keeps it disabled.
        tv_regetget_getcode.setClickable(false);
        map.put("validateType", "2");
        map.put("source", "3");
        RetrofitProvider.getService(MainService.class).SendVcode(map).compose(RxProgress.bindToLifecycle(this, R.string.in_codeprogress, false)).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                ToastUtils.showNormal(baseBean.getMsg());
                startTime();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tv_regetget_getcode.setClickable(true);
                ToastUtils.showNormal("获取验证码出现错误，请稍候重试");
            }
        });

    }

    boolean isCanLogin;

    /**
     * Reads all four fields trimmed and checks, in order, phone format, non-empty code, non-empty
     * password and matching passwords; the first failure shows a toast and returns without any
     * request.
     */
    private void initGetCode() {
        phonenum = et_getnum.getText().toString().trim();
        password = et_reget_kewords.getText().toString().trim();
        password2 = et_reget_reenter.getText().toString().trim();
        validatecode = et_reget_entercode.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        if (PhoneNumUtils.isMobile(phonenum)) {
            isCanLogin = true;
            map.put("phone", "" + phonenum);
        } else {
            ToastUtils.showShort("请输入合法的手机号");
            return;
        }
        if (validatecode.trim().length() <= 0) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (password.trim().length() <= 0) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (!password.equals(password2)) {
            ToastUtils.showShort("密码输入不一致，请重新输入");
            return;
        } else {
            // Only the MD5 hash of the new password is sent; this local shadows the plain-text
            // field for the rest of the block.
            String password = MD5.getMD5(this.password);
            // Overwrites the identical phone entry added above.
            map.put("phone", phonenum);
            map.put("passWord", password);
            map.put("validateCode", validatecode);

            RetrofitProvider.getService(MainService.class).FindPassword(map).compose(RxProgress.bindToLifecycle(this, "请稍候")).subscribe(new BaseObserver<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    ToastUtils.showNormal(baseBean.getMsg());
                    // On success the user goes to LoginActivity and this screen is finished, so
                    // back does not return to it.
                    startActivity(new Intent(RegetActivity.this, LoginActivity.class));
                    RegetActivity.this.finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Fires for drags and for the programmatic setProgress calls below. Reaching max minus 10
     * counts as done: with a max of 100, a drag to 90 sets canGetcode, locks the slider and snaps
     * it to 100, which calls this method again with the same result.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getProgress() >= seekBar.getMax() - 10) {
            canGetcode = true;
        } else {
            canGetcode = false;
        }
        // The code label is clickable only when the slider is done and no countdown is running.
        tv_regetget_getcode.setClickable((canGetcode && inTime) ? true : false);
        if (canGetcode) {
            tv_register_testover.setVisibility(View.VISIBLE);
            tv_register_testover.setText("完成验证");
            sb_register_test.setClickable(false);  //不能够再拖动
            sb_register_test.setEnabled(false);
            sb_register_test.setSelected(false);
            sb_register_test.setFocusable(false);
            sb_register_test.setProgress(100);
            tv_register_testover.setTextColor(0xffffffff);
            tv_regetget_getcode.setTextColor(0xff316cca);
        } else {
            tv_register_testover.setVisibility(View.INVISIBLE);
            tv_regetget_getcode.setTextColor(0xffb3b3b3);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Any release short of max sends the thumb back to 0 with a hint, and that reset clears
     * canGetcode through onProgressChanged. A completed drag was already snapped to 100, so with a
     * max of 100 it stays.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() != seekBar.getMax()) {
            seekBar.setProgress(0);
            tv_register_testover.setVisibility(View.VISIBLE);
            tv_register_testover.setText("请按住滑块，拖动到最右边");
        }
    }


    /**
     * Stops the timer and removes any tick already posted, so mRunnble cannot touch views after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(mRunnble);
    }

    /**
     * Continues an unfinished countdown from the kept remainTime; the one-second first delay puts
     * the next decrement a full second away instead of firing it at once. Time spent paused is not
     * counted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!inTime && timer == null) {
            scheduleTicks(1000);
        }
    }

    /**
     * Stops ticking while the screen is hidden but keeps remainTime and inTime, so onResume can
     * continue from the same point.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(mRunnble);
    }
}
