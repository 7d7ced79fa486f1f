/*
 * Lets the user set or change a password. On every resume and on pull-to-refresh it fetches the
 * current user's details. That response decides whether the old-password row is shown, and it sets
 * isHave, which upMake later reads to decide whether an old password is required. Each of the
 * three input fields has a clear icon that shows only while the field holds text. On submit,
 * upMake checks the inputs in a fixed order, hashes them with MD5 and posts them as a map, closing
 * the screen when the server reports a positive result.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetUserInfoByIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置密码界面
 *
 */
public class SettingPasswordActivity extends BaseActivity {
    /**
     * Pull-to-refresh wrapper around the form; only pull-down refresh is used, and load-more is
     * turned off in initView.
     */
    private PullToRefreshLayout pulltoRefresh;
    private EditText etNewPassword;
    private EditText etEnsurePassword;
    private EditText etOldPassword;
    /**
     * Row holding the old-password input; it is visible only when the server says a password
     * already exists.
     */
    private View regetkeywords_layout;
    private Bundle bundle;
    private ImageView ivClearOldPassword;
    private ImageView ivClearNewPassword;
    private ImageView ivClearEnsurePassword;
    private Button btn_settingPassword_Ok;
    /**
     * Set on each getUserInfoById response and false until the first one arrives, so a submit
     * before then does not ask for an old password.
     */
    private boolean isHave;//是否已设置密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        bundle = getIntent().getExtras();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the password state each time the screen
        // comes back to the foreground.
        getUserInfoById();
    }

    private void initView() {
        //初始化组件
        pulltoRefresh = (PullToRefreshLayout) findViewById(R.id.pulltoRefresh);
        regetkeywords_layout = findViewById(R.id.regetkeywords_layout);
        etOldPassword = (EditText) findViewById(R.id.et_oldPassword);
        etNewPassword = (EditText) findViewById(R.id.et_newPassword);
        etEnsurePassword = (EditText) findViewById(R.id.et_enSurePassword);
        ivClearOldPassword = (ImageView) findViewById(R.id.iv_clearOldPassword);
        ivClearNewPassword = (ImageView) findViewById(R.id.iv_clearNewPassword);
        ivClearEnsurePassword = (ImageView) findViewById(R.id.iv_clearEnsurePassword);
        btn_settingPassword_Ok = (Button) findViewById(R.id.btn_settingPassword_Ok);
//进行组件属性初始化操作
        pulltoRefresh.setCanLoadMore(false);
        pulltoRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //加载数据操作
                getUserInfoById();
            }

            @Override
            public void loadMore() {
                //加载更多操作
            }
        });
        //编辑框文本变化监听
        etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's layout space, so the field keeps the
                // same width as text appears and disappears.
                if (s.length() > 0) {
                    ivClearOldPassword.setVisibility(View.VISIBLE);
                } else {
                    ivClearOldPassword.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClearNewPassword.setVisibility(View.VISIBLE);
                } else {
                    ivClearNewPassword.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etEnsurePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClearEnsurePassword.setVisibility(View.VISIBLE);
                } else {
                    ivClearEnsurePassword.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//清除编辑框文本
        ivClearOldPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher above, which hides this icon again.
                etOldPassword.setText("");
            }
        });

        //清除编辑框文本
        ivClearNewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etNewPassword.setText("");
            }
        });

        //清除编辑框文本
        ivClearEnsurePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etEnsurePassword.setText("");
            }
        });

        //提交按钮执行
        btn_settingPassword_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upMake();
            }
        });
    }

    /**
     * 启动服务---获取用户详情
     */
    private void getUserInfoById() {
        // Looks up the user id stored in preferences; RxProgress ties the request to this
        // activity's lifecycle and shows a "refreshing" progress message.
        RetrofitProvider.getService(MainService.class).GetUserInfoById(PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(this, "正在刷新"))
                .subscribe(new BaseObserver<GetUserInfoByIdBean>() {
                    @Override
                    public void onSuccess(final GetUserInfoByIdBean getUserInfoById) {
                        // The pull indicator is dismissed only when result > 0, yet the lines
                        // below read the data whatever the result is.
                        if (getUserInfoById.getResult() > 0) {//接口请求成功
                            pulltoRefresh.finishRefresh();
                        }
                        // Stores the bank-card flag from this lookup in preferences as a side
                        // effect.
                        PrefGetter.setHaveBankCard(getUserInfoById.getData().getIsHaveBankCard());
                        // A value of 1 means a password exists: show the old-password row, change
                        // the hint to ask for a new password, and require the old one on submit.
                        // Any other value hides the row and asks for a first password.
                        if (getUserInfoById.getData().getIsHavePassword() == 1) {
                            regetkeywords_layout.setVisibility(View.VISIBLE);
                            etNewPassword.setHint("请输入新密码");
                            isHave = true;
                        } else {
                            regetkeywords_layout.setVisibility(View.GONE);
                            etNewPassword.setHint("请输入密码");
                            isHave = false;
                        }

                    }
                });
    }

    /**
     * 编辑密码提交
     */
    private void upMake() {
        //提交密码
        //封装数据
        Map<String, String> map = new HashMap<String, String>();
        // Appending "" turns the id into the String the map needs.
        map.put("userId", PrefGetter.getUserId() + "");
        // All three fields are hashed before validation, so only hashes go into the map, while the
        // emptiness and match checks below use the plain text.
        String oldPass = MD5.getMD5(etOldPassword.getText().toString());
        String newPass = MD5.getMD5(etNewPassword.getText().toString());
        String ensurePass = MD5.getMD5(etEnsurePassword.getText().toString());
        // This flag is read from preferences, not from isHave as set by the latest fetch.
        map.put("isHavePassword", PrefGetter.getHavePassword()+"");
        // An empty old password is rejected only when isHave is true. For example, during
        // first-time setup (isHave false) with an empty old field, the check passes and the hash
        // of the empty text is still sent.
        if (!EmptyUtils.isEmpty(etOldPassword.getText().toString()) || !isHave) {
            map.put("oldPassword", oldPass + "");
        } else {
            ToastUtils.showShort("请输入旧密码");
            return;
        }
        // Checks run in the order old, new, confirm, match. The first one that fails shows its
        // toast and returns before any request is made.
        if (!EmptyUtils.isEmpty(etNewPassword.getText().toString())) {
            map.put("newPassword", newPass + "");
        } else {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (!EmptyUtils.isEmpty(etEnsurePassword.getText().toString())) {
            map.put("confirmPassword", ensurePass + "");
        } else {
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        // The comparison is on exact plain text, so "abc" and "abc " count as different even
        // though both are non-empty.
        if (!etNewPassword.getText().toString().equals(etEnsurePassword.getText().toString())) {
            ToastUtils.showShort("两次密码输入不一致，请重新尝试");
            return;
        }
        //调用接口
        RetrofitProvider.getService(MainService.class)
                .SetUpPassword(map)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(final BaseBean baseBean) {
                        // On a positive result the server message is shown and the screen closes.
                        // Otherwise a fixed failure toast appears and the entered text stays in
                        // place for another try.
                        if (baseBean.getResult() > 0) {//接口请求成功--
                            ToastUtils.showShort(baseBean.getMsg() + "");
                            finish();
                        } else {
                            ToastUtils.showShort("设置密码失败");
                        }
                    }
                });
    }
}
