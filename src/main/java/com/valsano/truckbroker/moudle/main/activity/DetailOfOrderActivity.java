/*
 * Shows one freight order, lets the user accept ("grab") it and counts down to its deadline.
 * onCreate prepares the intents and reads the launch bundle, then initView wires the listeners,
 * builds the agreement link and calls showDetail. When that request succeeds, it fills the
 * expandable list, sets needShowTime and starts a timer that redraws the countdown every second.
 * The grab button is enabled only while both isAgree and isInTime are true. onPause and onDestroy
 * stop the timer, and onResume restarts it once needShowTime is known; a successful grab opens
 * OrderGrabenActivity and finishes this screen.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfOrderDetail;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailByIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DetailOfOrderActivity extends BaseActivity {
    /**
     * Null whenever the countdown is stopped, so onResume can tell whether it must start a new
     * one.
     */
    Timer timer;
    ArrayList<String> stringArrayList = new ArrayList<>();
    /**
     * Created on the main thread with the activity, so runnables posted from the timer thread
     * touch views on the UI thread.
     */
    Handler handler = new Handler();
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_grab)
    TextView tv_grab;
    private TextView tv_share;
    /**
     * Seconds left until the deadline, rewritten on every tick by fillData; zero or negative once
     * it has passed.
     */
    long remainTime = 0;
    /**
     * Starts true so ticking the checkbox can enable grabbing before the first tick; fillData sets
     * it false once time runs out and nothing sets it back.
     */
    private boolean isInTime = true;
    private boolean isAgree;
    /**
     * Request parameters for GrabOrder, filled in initView with the order id and the current user
     * id.
     */
    Map<String, String> map = new HashMap<>();
    @BindView(R.id.tv_timeLoad2)
    TextView tvTimeLoad2;
    /**
     * Deadline as "yyyy-MM-dd HH:mm:ss", taken from the unloading end time with "T" replaced by a
     * space; null until showDetail succeeds.
     */
    String needShowTime;
    @BindView(R.id.tv_timeLoad1)
    TextView tv_timeLoad1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_order);
        ButterKnife.bind(this);
        intent = getIntent();
        // Built up front so grabOrder only has to add extras to them after a successful grab.
        intentToGraben = new Intent(this, OrderGrabenActivity.class);
        bundleToGraben = new Bundle();
        bundle = intent.getExtras();
        initView();


    }

    @Override
    public void onBackPressed() {
        // Back first closes an open agreement page and leaves the activity showing.
        if (webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @BindView(R.id.tv_agree)
    TextView tv_agree;


    /**
     * Wires grab and share clicks, ties the grab button's enabled state to the checkbox, builds
     * the agreement link and starts loading the order whose id came in the launch bundle.
     */
    private void initView() {
        tv_share = findViewById(R.id.tv_share);
        login_register.setVisibility(View.INVISIBLE);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_grab:

                        // A company id of 0 blocks grabbing with a toast. With at least one
                        // vehicle the grab request is sent; otherwise the user is sent to
                        // AddCarActivity with type "grabAdd", a timestamp and the order id, and
                        // this screen finishes.
                        if (PrefGetter.getcompanyId2() == 0) {
                            ToastUtils.showShort("您目前尚未认证，请先认证");
                        } else {
                            String s = "";
                            if (PrefGetter.getCarNum() > 0) {
                                grabOrder(map);
                            } else {
                                ToastUtils.showShort("您目前没有添加车辆，请先添加车辆");
                                bundleToBank = new Bundle();
                                bundleToBank.putString("type", "grabAdd");
                                bundleToBank.putString("抢单时间", System.currentTimeMillis() + s);
                                bundleToBank.putString("orderId", map.get("id") + s);
                                Intent intent = new Intent(DetailOfOrderActivity.this, AddCarActivity.class);
                                intent.putExtras(bundleToBank);
                                startActivityForResult(intent, 213);
                                finish();
                            }

                        }
                        break;
                    case R.id.tv_share:
                        showShareDialog();
                        break;
                }
            }
        };
        tv_grab.setOnClickListener(onClickListener);
        tv_share.setOnClickListener(onClickListener);

        // Grabbing stays disabled until the agreement checkbox is ticked.
        tv_grab.setClickable(false);
        tv_grab.setBackgroundResource(R.color.unclickable);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
                // Both the checkbox and the deadline must allow it; unticking after the deadline
                // keeps the button disabled.
                if (isAgree && isInTime) {
                    tv_grab.setClickable(true);
                    tv_grab.setBackgroundResource(R.color.color_icon);
                } else {
                    tv_grab.setClickable(false);
                    tv_grab.setBackgroundResource(R.color.unclickable);
                }
            }
        });

        tv_agree = findViewById(R.id.tv_agree);
        // A transparent highlight stops a tap on the link from leaving a tinted background.
        tv_agree.setHighlightColor(0);
        tv_agree.setText(getClickableSpan());
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());

        // The id extra must be a decimal integer string; parseInt on the "" default throws
        // NumberFormatException.
        String id = bundle.getString("id", "");
        showDetail(Integer.parseInt(id));
        backGrab = findViewById(R.id.backGrab);
        expandableListView = findViewById(R.id.el_orderData);
        // The grab request later reads this id back from the map, both as a parameter and for the
        // extras passed on.
        map.put("id", id);
        map.put("userId", PrefGetter.getUserId());


    }

    /**
     * Offsets 6 to the end cover the bracketed contract title after the six leading characters, so
     * only the title is blue and clickable.
     */
    private SpannableString getClickableSpan() {
        SpannableString stringSpan = new SpannableString("已阅读并同意《货物运输合同》");
        stringSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showAgreement();
            }
        }, 6, stringSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#366FCB")), 6, stringSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringSpan;
    }

    /**
     * The contract page URL ends with the current company id.
     */
    private void showAgreement() {
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(AppUtils.urlOfCYHT + PrefGetter.getcompanyId2());
    }

    /**
     * The first tick runs at once, then every 1000 ms. Each tick only posts to the handler, so the
     * actual work runs on the main thread.
     */
    private void startCountTime() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(mRunnble);
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }


    /**
     * Shared by startCountTime and the removeCallbacks calls, so both refer to the same instance.
     */
    private Runnable mRunnble = new Runnable() {
        @Override
        public void run() {
            synchronized (tvTimeLoad2) {
                fillData(tvTimeLoad2);
            }
        }
    };

    /**
     * Seconds left are split into parts. For example, 90061 s gives hour 25, min 1, sec 1; since
     * 25/24 is 1, not above 1, it shows 25时1分1秒. 180000 s gives hour 50, so 50/24 = 2 shows
     * 2天2时0分0秒.
     */
    private void fillData(TextView textView) {
        // Parsed in the device's default time zone, and a new formatter is built on each tick.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long l = (simpleDateFormat.parse(needShowTime).getTime() - System.currentTimeMillis()) / 1000;
            remainTime = l;
            // At zero or below, the finished state is applied. The timer keeps running, so this
            // branch repeats each second.
            if (l > 0) {
                int sec = (int) (l % 60);
                int min = (int) (l / 60 % 60);
                int hour = (int) (l / 3600);
                if (hour / 24 > 1) {
                    textView.setText("还有" + hour / 24 + "天" + hour % 24 + "时" + min + "分" + sec + "秒截止");
                } else {
                    textView.setText("还有" + hour + "时" + min + "分" + sec + "秒截止");
                }
            } else {
                // 倒计时到0处理抢单结束逻辑
                tv_timeLoad1.setVisibility(View.GONE);
                textView.setText("抢单截止");
                tv_grab.setText("抢单结束");
                isInTime = false;
                tv_grab.setClickable(false);
                tv_grab.setBackgroundColor(Color.LTGRAY);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the order and fills a three-group expandable list of labels and values. It also starts
     * the countdown from the order's unloading end time.
     */
    private void showDetail(int id) {
        RetrofitProvider.getService(MainService.class).GetOrderDetailById(id).compose(RxHelper.scheduler_observable())
                .compose(this.<GetOrderDetailByIdBean>bindToLifecycle()).subscribe(new BaseObserver<GetOrderDetailByIdBean>() {
            @Override
            public void onSuccess(GetOrderDetailByIdBean bean) {
                String[] groupAll = new String[]{"采购商品", "订单信息", "补充要求"};
                // The first group holds one empty placeholder child. The second group's seven
                // labels line up by index with childGoods2.
                String[][] childGoods = {new String[]{""}, new String[]{"发货人", "出发地", "目的地", "手机号码", "抢单类型", "运费总价", "装车时间"}, new String[]{"补充说明"}};

                String companyName = bean.getData().getCompanyName();
                String consignorName = bean.getData().getConsignorName();
                String consigneeName = bean.getData().getConsigneeName();
                String phone = bean.getData().getPhone();
                String orderTypeName = bean.getData().getOrderTypeName();
                String money = bean.getData().getTotalMonetaryAmount() + "";
                String time1 = bean.getData().getUnloadingEndTime();
                needShowTime = time1.replace("T", " ");
                // Starts the countdown as soon as the deadline is known; onResume restarts it only
                // if this has already run.
                startCountTime();

                bean.getData().getLoadingEndTime();
                String[] childGoods2 = new String[]{companyName, consignorName, consigneeName, phone, orderTypeName, money, time1};
                String[] childGoods3 = new String[]{"" + bean.getData().getRemark()};
                String[][] childAll2 = new String[][]{new String[]{""}, childGoods2, childGoods3};

                adapterOfOrderDetail = new AdapterOfOrderDetail(DetailOfOrderActivity.this, childGoods, childAll2, groupAll, bean);
                expandableListView.setAdapter(adapterOfOrderDetail);
                // All three groups start expanded.
                for (int i = 0; i < 3; i++) {
                    expandableListView.expandGroup(i);
                }
                expandableListView.isGroupExpanded(0);

                // 第一组不可折叠
                expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // Returning true consumes taps on group 0 so it cannot collapse; the other
                        // groups toggle normally.
                        return groupPosition == 0;
                    }
                });

            }
        });
    }

    String orderId;


    /**
     * Disables the button while the request is in flight so repeated taps cannot send it twice. A
     * positive result is passed on as "id" to OrderGrabenActivity along with the order id, and
     * this screen then finishes.
     */
    private void grabOrder(Map<String, String> map) {
        tv_grab.setClickable(false);
        RetrofitProvider.getService(MainService.class).GrabOrder(map).compose(RxProgress.bindToLifecycle(this, "正在抢单")).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtils.showNormal("" + bean.getMsg());
                if (bean.getResult() > 0) {
                    bundleToGraben.putString("抢单时间", "刚抢单");
                    bundleToGraben.putString("抢单时间2", System.currentTimeMillis() + "");
                    bundleToGraben.putString("id", bean.getResult() + "");
                    bundleToGraben.putString("orderId", map.get("id"));
                    intentToGraben.putExtras(bundleToGraben);
                    startActivity(intentToGraben);
                    finish();
                }
                // Re-enabled after any server reply, including a non-positive result that leaves
                // the user on this screen.
                tv_grab.setClickable(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showNormal("抢单出现错误，请检查网络后重试");
                Log.e("==============抢单错误", "onError: " + e.toString());
                // After a network or parse failure the user can tap again to retry.
                tv_grab.setClickable(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @BindView(R.id.el_orderData)
    ExpandableListView elOrderData;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goodsWeight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_goodsLWH)
    TextView tvGoodsLWH;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    LinearLayout backGrab;
    AdapterOfOrderDetail adapterOfOrderDetail;
    Intent intentToGraben, intent;
    Bundle bundleToGraben, bundle;
    Bundle bundleToBank;
    Intent intentToBank;
    ExpandableListView expandableListView;
    @BindView(R.id.login_register)
    TextView login_register;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops a tick already posted before the timer was cancelled, so it cannot run after
        // destruction.
        handler.removeCallbacks(mRunnble);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Cancelled here so no redraws happen while the screen is hidden; onResume starts a fresh
        // timer.
        handler.removeCallbacks(mRunnble);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the countdown stopped in onPause once the deadline is known.
        if (needShowTime != null && timer == null) {
            startCountTime();
        }
    }

    private void showShareDialog() {
    }
}
