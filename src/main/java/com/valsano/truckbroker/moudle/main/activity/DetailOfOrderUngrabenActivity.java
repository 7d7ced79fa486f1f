/*
 * Shows the detail of one order and lets the user cancel it until its deadline passes. onCreate
 * takes the order and user ids from the launching extras. initView binds the views and, when
 * extras exist, initData fetches the detail, fills a three-group expandable list and starts a
 * countdown. A Timer ticks every second and posts mRunnble to the main-thread handler, which runs
 * fillData. fillData sets canCel, which the cancel button checks before opening the confirm
 * dialog, and the overridden positive() then sends the cancel request. onDestroy stops the timer
 * and drops any queued tick.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfUnGraben;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DetailOfOrderUngrabenActivity extends BaseActivity {

    TextView                tvNullData;
    ImageView               ivClock;
    TextView                tvTimeLoad1;
    TextView                tvTimeLoad2;
    TextView                login_register;
    TextView                tvGrab;
    WebView                 webView;
    ExpandableListView      expandableListView;
    AdapterOfUnGraben adapterOfOrderDetail;
    Bundle                  bundle;
    String                  needId;
    /**
     * Deadline text with the 'T' separator replaced by a space, so it matches the pattern fillData
     * parses.
     */
    String                  needShowTime;
    GetOrderListBean.DataBean dataBean;
    String                  userId;
    Timer                   timer;
    Handler                 handler = new Handler();
    /**
     * Seconds left at the last tick; zero or negative once the deadline has passed.
     */
    long                    remainTime = 0;
    /**
     * True only while the last tick found time remaining; it starts false, so the cancel button
     * does nothing until the first tick after the detail loads.
     */
    boolean                 canCel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_order);
        bundle=getIntent().getExtras();
        // An order bean passed as "bean" supplies both ids; a plain "orderId" extra, checked next,
        // overrides needId and userId when present.
        if (bundle!=null&&bundle.getSerializable("bean")!=null){
            dataBean = (GetOrderListBean.DataBean) bundle.getSerializable("bean");
            needId=dataBean.getId()+"";
            userId=dataBean.getUserId()+"";
        }
        if (bundle!=null&&bundle.getString("orderId")!=null){
            needId=bundle.getString("orderId");
            userId=bundle.getString("userId");
        }
        initView();
    }

    private void initView() {
        expandableListView=findViewById(R.id.el_orderData);
        webView=findViewById(R.id.webView);
        ivClock = findViewById(R.id.iv_clock);
        tvTimeLoad1 = findViewById(R.id.tv_timeLoad1);
        tvTimeLoad2 = findViewById(R.id.tv_timeLoad2);
        tvNullData = findViewById(R.id.tv_nullData);
        login_register = findViewById(R.id.login_register);
        login_register.setText("查看合同");
        // The empty-state text stays visible until a detail response arrives.
        tvNullData.setVisibility(View.VISIBLE);
         tvGrab = findViewById(R.id.tv_grab);
         tvGrab.setText("撤销订单");
         tvGrab.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Without canCel the click is ignored, so an order cannot be cancelled before the
                 // countdown has run or after it has expired.
                 if (canCel){
                     showupDialog(0,"是否撤销订单？","确定","取消");
                 }

             }
         });
        // With no extras there are no ids, so no request is sent and no countdown starts.
        if (bundle!=null){
            initData();
        }

    }

    @Override
    protected void positive() {
        super.positive();
        cancelOrder();
    }

    @Override
    protected void negative(DialogInterface dialogInterface) {
        super.negative(dialogInterface);
        dialogInterface.dismiss();
    }

    /**
     * Sends both ids as strings in a form map, with a progress indicator bound to this activity.
     * On success the activity closes; on failure it stays open and shows a retry message.
     */
    private void cancelOrder() {
        Map<String,String> requestMap=new HashMap<>();
        requestMap.put("orderId",needId+"");
        requestMap.put("userId",userId+"");
        RetrofitProvider.getService(MainService.class)
                .CancelOrder(requestMap)
                .compose(RxProgress.bindToLifecycle(this,"正在撤回订单"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        ToastUtils.showShort("已撤回订单");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("网络故障，请稍后重试");
                        Log.e("===============撤回订单错误", "onError: " + e.toString() );
                    }
                });
    }

    /**
     * Fetches the detail on the scheduler composed by RxHelper, with the subscription bound to
     * this activity's lifecycle.
     */
    private void initData() {
        RetrofitProvider.getService(MainService.class)
                .GetOrderDetail(needId+"",userId+"")
                .compose(RxHelper.scheduler_observable())
                .compose(this.<GetOrderDetailBean>bindToLifecycle())
                .subscribe(new BaseObserver<GetOrderDetailBean>() {
                    @Override
                    public void onSuccess(GetOrderDetailBean getOrderDetailBean) {
                        // The empty text is hidden on any success, even when the body is null, in
                        // which case nothing else is filled.
                        tvNullData.setVisibility(View.GONE);
                        if(getOrderDetailBean!=null){
                            // The contract button only works after a successful load; it reveals
                            // the WebView and loads the PDF path from the response.
                            login_register.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    webView.setVisibility(View.VISIBLE);
                                    webView.loadUrl(getOrderDetailBean.getData().getPdfPath());
                                }
                            });
                            //公司名字
                            String teamName = getOrderDetailBean.getData().getCompanyName();
                            //发货人的名字
                            String consignorName = getOrderDetailBean.getData().getConsignorName();
                            //目的地
                            String destination = getOrderDetailBean.getData().getConsigneeName();
                            //电话号码
                            String phoneNum = getOrderDetailBean.getData().getPhone();
                            //抢单类型
                            String goodsMoneyType = getOrderDetailBean.getData().getOrderTypeName();
                            //运费
                            String typeValue = "" + getOrderDetailBean.getData().getTotalMonetaryAmount();
                            // The loading start time doubles as the countdown target.
                            String showTime = getOrderDetailBean.getData().getLoadingStartTime();
                            // Replacing 'T' with a space turns an ISO-style value into the
                            // "yyyy-MM-dd HH:mm:ss" form that fillData parses.
                            needShowTime = showTime.replace("T", " ");
                            // Each successful load starts a new one-second timer.
                            startCountTime();
                            //抢单截止时间
                            String loadLatestTime = getOrderDetailBean.getData().getLoadingStartTime();
                            // Seven values lined up with the seven labels of the second group in
                            // data2, so both arrays must keep the same order.
                            String data1[] = new String[]{teamName, consignorName, destination, phoneNum, goodsMoneyType, typeValue, loadLatestTime};
                            // Child labels per group: group 0 has one empty label, group 1 the
                            // order fields, group 2 the remark label. Group titles come from data4
                            // and child values from data5, index for index.
                            String data2[][] = new String[][]{{""}, {"发货人", "出发地", "目的地", "手机号码", "抢单类型", "运费", "抢单截止"},{"补充说明"}};
                            // Appending "" turns a null remark into the text "null" instead of
                            // passing null to the adapter.
                            String data3[] ={getOrderDetailBean.getData().getRemark()+""};
                            String data4[] = new String[]{"采购商品","订单信息","补充要求"};
                            String data5[][] = new String[][]{{""}, data1, data3};
                             adapterOfOrderDetail = new AdapterOfUnGraben(DetailOfOrderUngrabenActivity.this, data2, data5, data4,getOrderDetailBean);
                            expandableListView.setAdapter(adapterOfOrderDetail);
                            //初始化展开全部group
                            for (int i = 0; i < 3; i++) {
                                expandableListView.expandGroup(i);
                            }
                            boolean groupExpanded = expandableListView.isGroupExpanded(0);
                            //第一个group点击时不收起
                            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                @Override
                                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                    // Returning true consumes the click on group 0, so it cannot
                                    // collapse; returning false lets the list toggle the other
                                    // groups as usual.
                                    if (groupPosition == 0) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            });
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=================订单详情错误", "onError: " + e.toString());
                        // On failure the empty-state view is shown again with a no-data message.
                        tvNullData.setVisibility(View.VISIBLE);
                        tvNullData.setText("暂无信息");
                    }
                });
    }

    /**
     * Runs on the handler's thread; the handler is created with the activity, so these view
     * updates happen on the main thread.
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
     * java.util.Timer runs its task on a background thread, which must not touch views, so each
     * tick only posts mRunnble to the handler. The first tick comes at once (delay 0), then every
     * 1000 ms.
     */
    private void startCountTime() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(mRunnble);
            }
        }, 0, 1000);
    }

    /*
      填充数据
     */
    private void fillData(TextView tvTime) {
        // Parses needShowTime in the device's default time zone; a ParseException leaves the text
        // as it was.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date end = sf.parse(needShowTime);
            Long currentTime = System.currentTimeMillis();
            // Long division truncates, so a deadline 999 ms away gives 0 seconds and already takes
            // the expired branch.
            long between = (end.getTime() - currentTime) / 1000;//除以1000是为了转换成秒
            remainTime = between;
            if (remainTime>0){
                canCel = true;
                // Worked example: 93784 s gives 4 s, 3 min and 26 h.
                int second = (int) (between % 60);//秒
                int minute = (int) (between / 60 % 60);//分
                int hour = (int) (between / (60 * 60));//小时
                // Days show only when hour/24 exceeds 1, that is from 48 hours on. The 26-hour
                // example falls to the else branch and shows 26 hours 3 minutes 4 seconds.
                if (hour/24>1){
                    tvTime.setText("还有"+hour/24+"天"+hour%24+"小时" + minute + "分钟" + second + "秒截止");
                }else {
                    tvTime.setText("还有"+hour+"小时" + minute + "分钟" + second + "秒截止");
                }

            }else {
                // Once expired, the first label is hidden, the button is greyed and made
                // unclickable, and canCel is cleared, so a later click cannot open the dialog. The
                // timer keeps ticking and rewrites the same state every second.
                tvTimeLoad1.setVisibility(View.GONE);
                tvTime.setText("已过期");
                canCel = false;
                tvGrab.setBackgroundColor(0xffdddddd);
                tvGrab.setClickable(false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        // Cancelling the timer stops new posts, and removing mRunnble drops a tick that is already
        // queued, so fillData does not run after destruction.
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacks(mRunnble);
    }
}
