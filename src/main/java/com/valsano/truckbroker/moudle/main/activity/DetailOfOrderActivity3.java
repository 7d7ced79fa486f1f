/*
 * Shows a grabbed transport task with its sender, receiver and vehicle, runs a 30-minute departure
 * countdown and lets the user confirm that loading is finished. onCreate binds the views first.
 * initData then reads the grab id, task id and grab-time extras, builds the request map used later
 * by confirmVehicleTask, and fetches the grab detail when a grab id is present. The detail
 * response fills the text views and stores orderId, which confirmVehicleTask forwards to
 * CarCommitedActivity after a successful server result. A Timer posts mRunnble through handler
 * every second to redraw the countdown, and onDestroy stops both.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetGrabDetailBean;
import com.valsano.truckbroker.moudle.main.bean.UpdateVehicleTaskBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DetailOfOrderActivity3 extends BaseActivity implements View.OnClickListener {

    private ImageView iv_from_phone, iv_to_phone;
    private TextView tv_from_address, tv_from_address_detail, tv_toaddress, tv_toaddress_detail,
            tv_carKind, tv_tophone, tv_from_phone, tv_plate, tv_contain;
    private Switch switchinsurance;
    private TextView tv_insurenum, tv_loadfinish, tv_toname, tv_from_name, tv_timeload, login_register, daojishi;
    private View driver_layout, car_layout, dividerVer, insurenum_layout;
    /**
     * needShowTime holds either an epoch-millisecond string or a yyyy-MM-dd HH:mm:ss date,
     * depending on the 抢单时间 extra; fillData picks the parser by the same test.
     */
    private String phoneNubmer, GId, taskId, showTime, needShowTime, orderId;
    private Bundle bundleGet;
    private List<UpdateVehicleTaskBean.TaskBean> taskBeans;
    private UpdateVehicleTaskBean.TaskBean taskBean;
    private UpdateVehicleTaskBean updateVehicleTaskBean;
    private int REQUEST_CALL_PHONE_PERMISSION = 10086;
    /**
     * Request body for ConfirmVehicleTask, filled once in initData with the task id and the
     * current user id.
     */
    private Map<String, String> map;
    private boolean canconfirmVehicleTask = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_order3);
        initView();
        initData();
    }


    private void initData() {
        // Precondition: the launching intent carries extras, since the getString calls below
        // dereference this bundle directly.
        bundleGet = getIntent().getExtras();
        GId = bundleGet.getString("grabId");
        taskId = bundleGet.getString("taskId");
        map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("userId", PrefGetter.getUserId());
        // Without a grab id no detail is loaded, so the views keep their layout text and orderId
        // is still null when it is forwarded.
        if(GId!=null){
            getDataGarbenOrder(taskId,GId,PrefGetter.getUserId());
        }
        if (bundleGet.getString("抢单时间") != null) {
            // When 抢单时间 is exactly 刚抢单, the start moment comes from 抢单时间2, read later as epoch
            // milliseconds; any other value is itself the start date. If 抢单时间2 is missing in that
            // case, needShowTime stays null and no countdown starts.
            if ("刚抢单".equals("" + bundleGet.getString("抢单时间"))) {

                if (bundleGet.getString("抢单时间2") != null) {
                      needShowTime = bundleGet.getString("抢单时间2");
                }

            } else {
                 needShowTime = bundleGet.getString("抢单时间");
            }

        }
        // The departure countdown runs once the grab time is known.
        if (needShowTime != null) {
            startCountTime();
        }



    }

        /**
         * Looks up the views by id and must run before initData, whose callbacks and countdown
         * write into these fields. The insurance row and login_register are hidden from the start.
         */
        private void initView() {
            tv_loadfinish = findViewById(R.id.tv_loadfinish);
            tv_loadfinish.setOnClickListener(this);
            login_register = findViewById(R.id.login_register);
            login_register.setVisibility(View.INVISIBLE);
            switchinsurance = findViewById(R.id.switchinsurance);
            tv_timeload = findViewById(R.id.tv_timeload);
            tv_from_name = findViewById(R.id.tv_from_name);
            tv_from_phone = findViewById(R.id.tv_from_phone);
            daojishi = findViewById(R.id.daojishi);
            tv_from_address = findViewById(R.id.tv_from_address);
            tv_from_address_detail = findViewById(R.id.tv_from_address_detail);
            tv_tophone = findViewById(R.id.tv_tophone);
            tv_toname = findViewById(R.id.tv_toname);
            tv_toaddress = findViewById(R.id.tv_toaddress);
            tv_toaddress_detail = findViewById(R.id.tv_toaddress_detail);
            iv_to_phone = findViewById(R.id.iv_to_phone);
            tv_carKind = findViewById(R.id.tv_carKind);
            tv_plate = findViewById(R.id.tv_plate);
            tv_contain = findViewById(R.id.tv_contain);
            //保险
            tv_insurenum = findViewById(R.id.tv_insurenum);
            insurenum_layout = findViewById(R.id.insurenum_layout);
            insurenum_layout.setVisibility(View.GONE);
        }

        /**
         * Fetches the grab detail for grabId and userId behind a progress dialog tied to the
         * activity lifecycle, then copies consignor, consignee, loading end time and vehicle type
         * into the views.
         */
        private void getDataGarbenOrder(String taskId, String grabId, String userId) {
            RetrofitProvider.getService(MainService.class)
                    .GetGrabDetail(grabId,userId)
                    .compose(RxProgress.bindToLifecycle(this, "正在获取数据"))
                    .subscribe(new BaseObserver<GetGrabDetailBean>() {
                        @Override
                        public void onSuccess(GetGrabDetailBean bean) {
                            // Kept for the handoff in confirmVehicleTask; the concatenation turns
                            // the id into text whatever its type.
                            orderId = "" + bean.getData().getOrderId();
                            tv_timeload.setText(bean.getData().getLoadingEndTime());
                            tv_from_name.setText(bean.getData().getConsignor().getName());
                            tv_from_phone.setText(bean.getData().getConsignor().getPhone());

                            tv_from_address.setText(AppUtils.subConsignName(bean.getData().getConsignor().getPlaceName()));
                            tv_from_address_detail.setText( bean.getData().getConsignor().getPlaceDetail());
                            tv_toname.setText(bean.getData().getConsignee().getName());
                            tv_tophone.setText(bean.getData().getConsignee().getPhone());
                            tv_toaddress.setText(AppUtils.subConsignName(bean.getData().getConsignee().getPlaceName()));
                            tv_toaddress_detail.setText( bean.getData().getConsignee().getPlaceDetail());
                            tv_carKind.setText(bean.getData().getVehicleRequireName());
                            // Only the first vehicle is shown. A missing or empty getTaskVehicle()
                            // leaves the plate and tonnage as they were.
                            if (bean.getData().getTaskVehicle() != null && bean.getData().getTaskVehicle().size() > 0) {
                                tv_plate.setText(bean.getData().getTaskVehicle().get(0).getVehicleNumber());
                                tv_contain.setText(bean.getData().getTaskVehicle().get(0).getTTonnage() + " 吨");
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only logged after the base handling, so the views keep their
                            // previous text.
                            Log.e("========", "onError: "+e.toString());
                        }
                    });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_loadfinish:
                    //装车完成
                    confirmVehicleTask();
                    break;
                default:
                    break;

            }

        }
        /**
         * Posts map to ConfirmVehicleTask. A result above zero counts as success: the server
         * message is shown and CarCommitedActivity opens. Zero or below, or a network error, only
         * shows a failure toast. This activity is not finished, so it stays on the back stack.
         */
        private void confirmVehicleTask() {
            RetrofitProvider.getService(MainService.class)
                    .ConfirmVehicleTask(map)
                    .compose(RxProgress.bindToLifecycle(this, "正在出车"))
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            if (bean.getResult()>0) {

                                //装车完成，跳转到车辆发车界面
                                ToastUtils.showCustomShort(""+bean.getMsg());
                                Intent intent = new Intent(new Intent(DetailOfOrderActivity3.this, CarCommitedActivity.class));
                                Bundle bundle = new Bundle();
                                // The grab id travels under the key "id", the task id under
                                // "taskId" and the grab's order id under "orderId".
                                bundle.putString("id", GId);
                                bundle.putString("taskId", taskId);
                                bundle.putString("orderId", orderId);
                                bundle.putString("status", "1");
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                            else{

                                ToastUtils.showCustomShort("出车失败");

                            }

                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showCustomShort("出车失败，请稍后重试");
                            Log.e("=======出车失败", "onError: "+e.toString());
                        }
                    });
        }

        Timer timer;

        /**
         * 倒计时
         */
        private void startCountTime() {
            // Fires at once, then every 1000 ms on the Timer's own thread; the task only posts to
            // handler because the views may be touched only from the thread that owns them.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(mRunnble);
                }
            }, Long.valueOf(0), Long.valueOf(1000));
        }

        /**
         * The no-argument Handler binds to the looper of the thread that builds the activity, so
         * mRunnble runs there rather than on the Timer thread.
         */
        Handler handler = new Handler();
        long currentTime;
        private Runnable mRunnble = new Runnable() {
            public void run() {
                synchronized (daojishi) {
                    fillData(daojishi);
                }
            }
        };

        /**
         * Recomputes the remaining time on each tick from a fixed 30-minute window after the start
         * moment, so a delayed tick cannot make the display drift. Example: 125 s after the start,
         * last = 1800 - 125 = 1675, giving hour 0, minute 27, second 55 and the text 27分钟55秒后.
         */
        private void fillData(TextView view) {
            //规定的时间格式
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startTime = null;
            if ("刚抢单".equals(bundleGet.getString("抢单时间"))) {
                // In this branch needShowTime must be an epoch-millisecond string, as
                // Long.parseLong throws NumberFormatException otherwise.
                currentTime = System.currentTimeMillis() - Long.parseLong(needShowTime);
                long totalSecond = (currentTime) / 1000;
                long last = (30 * 60) - totalSecond;

                if (last > 0) {
                    int second = (int) (last % 60);
                    int minute = (int) ((last / 60) % 60);
                    int hour = (int) (last / 3600);

                    if (hour / 24 > 1) {
                        daojishi.setText(hour / 24 + "天" + hour % 24 + "小时" + minute + "分钟" + second + "秒后");
                    } else if (hour > 0) {
                        daojishi.setText(hour + "小时" + minute + "分钟" + second + "秒后");
                    } else if (hour <= 0) {
                        daojishi.setText(minute + "分钟" + second + "秒后");
                    }
                } else {
                    // Once the window is over the confirm button is hidden; the timer keeps
                    // ticking and writes the same text each second.
                    daojishi.setText("出车时间结束");
                    canconfirmVehicleTask = false;
                    tv_loadfinish.setVisibility(View.GONE);
                }

            } else {
                try {
                    // needShowTime must match yyyy-MM-dd HH:mm:ss and is read in the device's
                    // default time zone; a mismatch is only printed and leaves the countdown text
                    // unchanged.
                    startTime = simpleDateFormat.parse(needShowTime);
                    long currentTime = System.currentTimeMillis();
                    long totalSecond = (currentTime - startTime.getTime()) / 1000;
                    long last = (30 * 60) - totalSecond;

                    if (last > 0) {
                        int second = (int) (last % 60);
                        int minute = (int) ((last / 60) % 60);
                        int hour = (int) (last / 3600);

                        if (hour / 24 > 1) {
                            daojishi.setText(hour / 24 + "天" + hour % 24 + "小时" + minute + "分钟" + second + "秒后");
                        } else if (hour > 0) {
                            daojishi.setText(hour + "小时" + minute + "分钟" + second + "秒后");
                        } else if (hour <= 0) {
                            daojishi.setText(minute + "分钟" + second + "秒后");
                        }

                    } else {
                        daojishi.setText("出车时间结束");
                        canconfirmVehicleTask = false;
                        tv_loadfinish.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Cancelling the timer stops new posts, and removeCallbacks drops one already queued, so
         * fillData does not run after the activity is destroyed.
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

    }
