/*
 * Hosts the app's main screen: a bottom tab bar whose four radio buttons swap four fragments
 * inside one container, plus background location reporting. On start it wires the tabs, starts the
 * push SDK, looks up the user's carry orders and, for an order in progress, asks for fine location
 * and authorises the location SDK before calling send. A bus subscription lets other screens
 * trigger send or stop later. Tab switches go through onCheckedChanged into showFragment. The
 * static indexMemory records the last tab so onResume can restore it, and login state decides
 * whether the last tab may open.
 */
package com.valsano.truckbroker.moudle.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.moudle.main.bean.GetCarryOrderListBean;
import com.valsano.truckbroker.moudle.main.fragment.HomeFragment;
import com.valsano.truckbroker.moudle.main.fragment.MineFragment2;
import com.valsano.truckbroker.moudle.main.fragment.MsgFragment;
import com.valsano.truckbroker.moudle.main.fragment.WorkFragment;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.RefreshEvent;
import com.valsano.truckbroker.utils.RxBus;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.umeng.UMengInit;
import com.valsano.truckbroker.widgets.customradiobutton.BGABadgeRadioButton;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainActivity  extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    public static int REQUEST_CALL_PHONE_PERMISSION = 100;
    private static final int REQUEST_DIALOG_PERMISSION = 10001;
    FragmentTransaction fragmentTransactionMain;
    /**
     * Indexed by tab: 0 Home (main_carrier), 1 Work (main_list), 2 Msg (main_mine), 3 mineFragment
     * (main_exit); bgaBadgeRadioButtons uses the same order.
     */
    Fragment[] fragments;
    BGABadgeRadioButton[] bgaBadgeRadioButtons;
    @BindView(R.id.main_list)
    BGABadgeRadioButton main_list;
    @BindView(R.id.main_exit)
    BGABadgeRadioButton main_exit;
    BGABadgeRadioButton main_carrier;
    @BindView(R.id.main_mine)
    BGABadgeRadioButton main_mine;
    @BindView(R.id.main_container)
    FrameLayout mainContainer;
    FragmentTransaction fragmentTransaction;
    MineFragment2 mineFragment = MineFragment2.newInstance();
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Static, so the last chosen tab index (0 to 3) is shared by every instance of this activity
     * and outlives any one of them.
     */
    public static int indexMemory = 0;
    /**
     * The fragment showFragment last made visible; it is null until the first call.
     */
    private Fragment currentFragment;
    @BindView(R.id.login_register)
    TextView login_register;
    private Disposable refreshDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the content is laid out behind the status bar, and the bar is made
        // transparent, so the layout draws under it.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = findViewById(android.R.id.content);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_main);

        // main_carrier has no binding annotation, so it is looked up by hand after setContentView;
        // initViewListener needs it non-null.
        main_carrier = findViewById(R.id.main_carrier);
        tv_title.setVisibility(View.VISIBLE);
        if (login_register != null) {
            login_register.setVisibility(View.INVISIBLE);
        }
        initViewListener();
        initUMeng();
        initLocation();
        // Only "send" and "stop" events act; any other text is ignored. The subscription is kept
        // so onDestroy can dispose it.
        refreshDisposable = RxBus.getDefault().register(RefreshEvent.class, event -> {
            if ("send".equals(event.getText())){
                Log.e("TAG", "send开始" );
                shippingNoteInfoSend = event.getInfo();
                send(shippingNoteInfoSend);
            }else if ("stop".equals(event.getText())){
                stop();
            }
        });
    }
    /**
     * 位置上传
     */
    private void initLocation(){
        // Runs only for a known user: an empty id or "0" skips the request.
        if (!TextUtils.isEmpty(PrefGetter.getUserId())&&!"0".equals(PrefGetter.getUserId())) {
            RetrofitProvider.getService(MainService.class)
                    .GetCarryOrderList(PrefGetter.getUserId(), "-2", " 1", "10", "0", "")
                    .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), ""))
                    .subscribe(new BaseObserver<GetCarryOrderListBean>() {
                        @Override
                        public void onSuccess(GetCarryOrderListBean data) {
                            if (data != null && data.getData() != null && data.getData().size() > 0) {
                                List<GetCarryOrderListBean.DataBean> dataBeanList = data.getData();
                                for (int i = 0; i < dataBeanList.size(); i++) {
                                    GetCarryOrderListBean.DataBean dataBean = dataBeanList.get(i);
                                    // Picks the first order in the returned page whose task step
                                    // is 2 or 3. For steps [1, 3, 2] the second order matches, and
                                    // break stops the scan, so at most one permission request and
                                    // one auth happen.
                                    if (2 <= dataBean.getTaskStep() && dataBean.getTaskStep() < 4) {
                                        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
                                        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                                            // auth runs only when fine location is granted; a
                                            // denial does nothing.
                                            if (granted) {
                                                auth(dataBean.getSubsidiaryType());
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("TAG", "onError");
                        }
                    });
        }

    }

    /**
     * Chooses the product code and security string from subsidiaryType: "2" gets one pair, any
     * other value, including null, gets the default pair.
     */
    private void auth(String subsidiaryType) {
        String productCode = "";
        if ("2".equals(subsidiaryType)) {
            productCode = "YOUR_SENDER_CODE_2";
        } else {
            productCode = "YOUR_SENDER_CODE_DEFAULT";
        }
        LocationOpenApi.auth(this, "com.valsano.truckbroker", "2".equals(subsidiaryType)?"YOUR_APP_SECURITY_2":"YOUR_APP_SECURITY_DEFAULT",
                productCode, "release", new OnResultListener() {
                    @Override
                    public void onFailure(String s, String s1) {
                        Log.e("TAG", "auth == s == "+ s);
                        Log.e("TAG", "auth == s1 == "+ s1);
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        Log.e("TAG", "auth == onSuccess"   );
                        // Only the first ShippingNoteInfo returned is kept and sent; an empty or
                        // null list sends nothing.
                        if (list != null && list.size() > 0) {
                            shippingNoteInfoSend = list.get(0);
                            send(shippingNoteInfoSend);
                        }
                    }
                });
    }

    private void initUMeng() {
        //友盟推送初始化
        PushAgent.getInstance(this).onAppStart();
        UMengInit uMengInit = new UMengInit(this);
        uMengInit.initUM();
    }

    private void initViewListener() {
        main_carrier.setOnCheckedChangeListener(this);
        main_list.setOnCheckedChangeListener(this);
        main_mine.setOnCheckedChangeListener(this);
        main_exit.setOnCheckedChangeListener(this);
        // The order of both arrays binds each tab index to its fragment; onCheckedChanged and
        // onResume index them by indexMemory.
        bgaBadgeRadioButtons = new BGABadgeRadioButton[]{main_carrier, main_list, main_mine, main_exit};
        fragments = new Fragment[]{new HomeFragment(), new WorkFragment(), new MsgFragment(), mineFragment};
        fragmentTransactionMain = fragmentManager.beginTransaction();
        // Home is added in this first transaction and the first tab is checked, so the tab bar
        // matches the shown fragment when the screen opens.
        showFragment(fragments[0], fragmentTransactionMain);
        rgMain.check(bgaBadgeRadioButtons[0].getId());
        fragmentTransactionMain.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When opened with extra "to" equal to "messages", only the remembered tab is re-checked
        // and the status bar handling below is skipped.
        if (getIntent() != null && !EmptyUtils.isEmpty(getIntent().getExtras()) && "messages".equals(getIntent().getExtras().getString("to"))) {
            rgMain.check(bgaBadgeRadioButtons[indexMemory].getId());
        } else {
            fragmentTransaction = fragmentManager.beginTransaction();
            if (indexMemory != 3) {
                rgMain.check(bgaBadgeRadioButtons[indexMemory].getId());
            }
            // rgMain.check on a button that is already checked raises no change event, so the
            // logged-in case with main_exit still checked calls onCheckedChanged directly.
            if (indexMemory == 3) {
                if (!PrefGetter.isLogin()) {
                    // Without a login the last tab falls back to Home.
                    rgMain.check(bgaBadgeRadioButtons[0].getId());
                } else if (main_exit.isChecked()) {
                    // The tab stayed checked when it sent the user to log in, so show it now.
                    onCheckedChanged(main_exit, true);
                } else {
                    rgMain.check(bgaBadgeRadioButtons[indexMemory].getId());
                }
            }
            Log.e("============indexMemory", "onResume: " + indexMemory);
            if (indexMemory == 3) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        }

    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // A fresh transaction per callback; it is committed only when a tab becomes checked and is
        // not sent to the login screen.
        fragmentTransaction = fragmentManager.beginTransaction();
        // The Home, Work and Msg fragments are built once and reused, like mineFragment.
        // showFragment adds each on first use and afterwards only hides or shows it.
        if (fragments == null) {
            fragments = new Fragment[]{new HomeFragment(), new WorkFragment(), new MsgFragment(), mineFragment};
        }
        // Checking a new tab also unchecks the old one; only the checked call acts, so each switch
        // does its work once.
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.main_carrier:
                    indexMemory = 0;
                    toolbar.setVisibility(View.GONE);
                    showFragment(fragments[0], fragmentTransaction);
                    break;
                case R.id.main_list:
                    indexMemory = 1;
                    TextView login_register = findViewById(R.id.login_register);

                    tv_title.setText("工作台");
                    if (login_register != null) {
                        login_register.setVisibility(View.INVISIBLE);
                    }
                    showFragment(fragments[1], fragmentTransaction);
                    break;
                case R.id.main_mine:
                    indexMemory = 2;
                    showFragment(fragments[2], fragmentTransaction);
                    tv_title.setText("消息");
                    break;
                case R.id.main_exit:
                    indexMemory = 3;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getWindow();
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                    // The Mine tab swaps the window background for a header image and hides the
                    // toolbar.
                    getWindow().getDecorView().setBackgroundResource(R.drawable.authenheaderbg);
                    toolbar.setVisibility(View.GONE);
                    // Not logged in stores 0, so after the login screen returns onResume shows
                    // Home unless the user has logged in.
                    if (PrefGetter.isLogin()) {
                        indexMemory = 3;
                    } else {
                        indexMemory = 0;
                    }
                    // Uses the stored user id (non-empty and not "0"); otherwise a toast tells the
                    // user they are not logged in, the login screen opens and return skips the
                    // commit, leaving the current fragment shown.
                    if (!EmptyUtils.isEmpty(PrefGetter.getUserId()) && !PrefGetter.getUserId().equals("0")) {
                        showFragment(fragments[3], fragmentTransaction);
                    } else {
                        ToastUtils.showShort("您目前尚未登录，请先登录");
                        startActivity(new Intent(this, TestCodeLoginActivity.class));
                        return;
                    }
                    break;
                default:
                    break;
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Showing the current fragment again does nothing. Otherwise the current one is hidden, not
     * removed, so its state stays. A fragment is added to main_container only on first use and
     * just shown later. Example: from Home to Work the first time, Home is hidden and Work is
     * added.
     */
    private void showFragment(Fragment fragment, FragmentTransaction fragmentTransaction) {
        if (currentFragment != fragment) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.main_container, fragment).show(fragment);
            } else {
                fragmentTransaction.show(fragment);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled here: a first result of granted runs the listener set
        // by setCallListener. Every code is still passed to super.
        if (requestCode == REQUEST_CALL_PHONE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (callListener != null) {
                    callListener.callListener();
                }

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    CallListener callListener;

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RefreshEvent subscription from onCreate, so send and stop no longer run after
        // the activity is destroyed.
        refreshDisposable.dispose();
    }

    @Override
    public void onBackPressed() {
        // The hook set through setBackPress runs first if one is registered. mineFragment then
        // decides: false keeps the activity open, and true lets the default back handling run.
        if (backPress != null) {
            backPress.canBack();
        }
        if (!mineFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    BackPress backPress;

    public void setBackPress(BackPress backPress) {
        this.backPress = backPress;
    }

    public interface BackPress {
        boolean canBack();
    }

    public interface CallListener {
        void callListener();
    }

    /**
     * Returns false for the BaseActivity hook of the same name.
     */
    @Override
    protected boolean canBack() {
        return false;
    }
}
