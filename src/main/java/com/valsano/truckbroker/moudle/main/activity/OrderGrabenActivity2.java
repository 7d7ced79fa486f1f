/*
 * Displays the details of one order, looked up by the "grabId" extra, and lets the user attach a
 * vehicle and a driver to it or remove the current assignment. onCreate reads the extras and, when
 * a grab id is present, getDataGarbenOrder loads the detail from MainService, fills the text
 * views, and seeds updateVehicleTaskBean and map with ids from the response. The car and driver
 * pickers return their choices through onActivityResult, which writes them into the single
 * TaskBean and, once both are set, switches the commit button into submit mode. onClick routes on
 * that button's label text: the change-vehicle label calls delVehicleTask with map, and the submit
 * label posts updateVehicleTaskBean. The phone icon opens the dialer for the assigned vehicle's
 * cell phone and asks for the CALL_PHONE permission first if needed.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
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
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderGrabenActivity2 extends BaseActivity implements View.OnClickListener {

    private Bundle bundleGet;
    /**
     * Grab id from the launching intent; the detail request is only made when it is non-null.
     */
    private String GId;
    private String taskId;
    private TextView tv_from;
    private TextView tv_to;
    private TextView tv_carsneed;
    private TextView tv_totalcontains;
    private TextView tv_class;
    private TextView tv_car;
    private TextView tv_carclass;
    private TextView tv_carcontain;
    private TextView tv_timeofload;
    private TextView tv_price;
    private TextView tv_mark;
    private TextView tv_detailoffrom;
    private TextView tv_detailofto;
    private TextView tv_loadsneed;
    private TextView tv_commit_graben;
    private TextView tv_date;
    private TextView tv_state;
    private TextView tv_driver;
    private TextView tv_distance;
    private ImageView iv_phone;
    private TextView login_register;
    private TextView tv_adddriver;
    private TextView tv_addcar;
    /**
     * The visibility of driver_layout and car_layout also records whether a driver and a car are
     * present; onActivityResult reads both to decide when to switch the commit button into submit
     * mode.
     */
    private View driver_layout;
    private View car_layout;
    private View dividerVer;
    /**
     * Request body for UpdateVehicleTask, built in initView with one TaskBean. Order, grab and
     * user ids are filled after the detail load, and vehicle and driver ids come from the picker
     * results.
     */
    private UpdateVehicleTaskBean updateVehicleTaskBean;
    private List<UpdateVehicleTaskBean.TaskBean> taskBeans;
    /**
     * This is the same object held in taskBeans, so setting a vehicle or driver id on it changes
     * the body that updateVehicleTask sends.
     */
    private UpdateVehicleTaskBean.TaskBean taskBean;
    /**
     * Parameters for DelVehicleTask: "userId" is always set after the detail load, and "taskId"
     * only when the order has an assigned vehicle.
     */
    private Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_graben2);
        initView();
        bundleGet = getIntent().getExtras();
        GId = bundleGet.getString("grabId");

        taskId = bundleGet.getString("taskId");
        // Without a grab id nothing is fetched, so the screen keeps the state initView left it in.
        if (GId != null) {
            getDataGarbenOrder(taskId, GId, PrefGetter.getUserId());
        }
    }

    private void initView() {
        tv_from = findViewById(R.id.tv_from);
        tv_to = findViewById(R.id.tv_to);
        tv_distance = findViewById(R.id.tv_distance);
        tv_date = findViewById(R.id.tv_date);
        tv_state = findViewById(R.id.tv_state);
        tv_totalcontains = findViewById(R.id.tv_totalcontains);
        tv_class = findViewById(R.id.tv_class);
        tv_carsneed = findViewById(R.id.tv_carsneed);
        tv_car = findViewById(R.id.tv_car);
        tv_carclass = findViewById(R.id.tv_carclass);
        tv_carcontain = findViewById(R.id.tv_carcontain);
        tv_timeofload = findViewById(R.id.tv_timeofload);
        tv_price = findViewById(R.id.tv_price);
        tv_mark = findViewById(R.id.tv_mark);
        tv_detailoffrom = findViewById(R.id.tv_detailoffrom);
        tv_detailofto = findViewById(R.id.tv_detailofto);
        tv_loadsneed = findViewById(R.id.tv_loadsneed);
        tv_commit_graben = findViewById(R.id.tv_commit_graben);
        tv_commit_graben.setOnClickListener(this);
        tv_driver = findViewById(R.id.tv_driver);
        tv_addcar = findViewById(R.id.tv_addcar);
        tv_addcar.setOnClickListener(this);
        tv_adddriver = findViewById(R.id.tv_adddriver);
        tv_adddriver.setOnClickListener(this);
        login_register = findViewById(R.id.login_register);
        iv_phone = findViewById(R.id.iv_phone);
        iv_phone.setOnClickListener(this);
        driver_layout = findViewById(R.id.driver_layout);
        car_layout = findViewById(R.id.car_layout);
        dividerVer = findViewById(R.id.dividerVer);
        login_register.setVisibility(View.INVISIBLE);
        tv_addcar.setOnClickListener(this);
        // The shared request objects are created here, before any network or picker callback can
        // write to them.
        map = new HashMap<>();
        updateVehicleTaskBean = new UpdateVehicleTaskBean();
        taskBeans = new ArrayList<>();
        taskBean = new UpdateVehicleTaskBean.TaskBean();
        // taskBeans holds exactly this one entry, so the update request always carries a single
        // task.
        taskBeans.add(taskBean);
        updateVehicleTaskBean.setTask(taskBeans);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled; a cancelled picker leaves the screen and the
        // request bean unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10021:
                    // carDatas is read by position: [0] plate shown in tv_car, [1] class, [2]
                    // tonnage with the ton suffix, [3] vehicle id stored in taskBean. For example,
                    // {"A1","flatbed","30","7"} shows "30吨" and sets vehicleId "7".
                    tv_car.setText("" + data.getStringArrayExtra("carDatas")[0]);
                    tv_carclass.setText("" + data.getStringArrayExtra("carDatas")[1]);
                    tv_carcontain.setText("" + (data.getStringArrayExtra("carDatas")[2]) + "吨");
                    tv_addcar.setVisibility(View.GONE);
                    car_layout.setVisibility(View.VISIBLE);
                    taskBean.setVehicleId(data.getStringArrayExtra("carDatas")[3]);
                    break;
                case 10022:
                    // driverDatas is read by position: [0] is the name shown, and [2] is the
                    // driver id stored in taskBean; index 1 is not read. Choosing a driver also
                    // resets the state label to the red pending text.
                    tv_driver.setText("" + data.getStringArrayExtra("driverDatas")[0]);
                    tv_adddriver.setVisibility(View.GONE);
                    driver_layout.setVisibility(View.VISIBLE);
                    tv_state.setText("待确认");
                    tv_state.setTextColor(Color.RED);
                    taskBean.setDriverId("" + data.getStringArrayExtra("driverDatas")[2]);
                    break;
            }
            // This check runs after either result. If the car is picked first, driver_layout is
            // still GONE and nothing changes; after the driver is picked, both are visible and the
            // button gets the submit label that onClick matches.
            if (driver_layout.getVisibility() == View.VISIBLE && car_layout.getVisibility() == View.VISIBLE) {
                dividerVer.setVisibility(View.GONE);
                iv_phone.setVisibility(View.INVISIBLE);
                tv_commit_graben.setText("确定提交");
            }
        }
    }

    /**
     * Request code for the CALL_PHONE runtime request made in call, matched in
     * onRequestPermissionsResult.
     */
    private int REQUEST_CALL_PHONE_PERMISSION = 10086;
    /**
     * Set from the first assigned vehicle during the detail load, and reused to dial once
     * permission is granted.
     */
    private String phoneNubmer;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked because call requests a single permission.
        if (requestCode == REQUEST_CALL_PHONE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
//            用户已经同意授权
            call(phoneNubmer);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fetches the order detail with gId and userId. The success callback both fills the views and
     * writes ids into map and updateVehicleTaskBean, which the later update and delete requests
     * depend on.
     */
    private void getDataGarbenOrder(String taskId, String gId, String userId) {
        RetrofitProvider.getService(MainService.class).GetGrabDetail(gId, userId)
                .compose(RxProgress.bindToLifecycle(this, "正在获取订单信息"))
                .subscribe(new BaseObserver<GetGrabDetailBean>() {
                    @Override
                    public void onSuccess(GetGrabDetailBean data) {
                        Log.e("======getGrabDetailBean", "onSuccess: " + gId + "  " + userId);

                        // Place names go through AppUtils.subConsignName before being shown.
                        tv_from.setText(AppUtils.subConsignName(data.getData().getConsignor().getPlaceName()));
                        tv_to.setText(AppUtils.subConsignName(data.getData().getConsignee().getPlaceName()));
                        tv_distance.setVisibility(View.INVISIBLE);
                        if (data.getData().getTaskVehicle() != null && data.getData().getTaskVehicle().size() > 0) {
                            // Only the first task vehicle is used, both here and in the state
                            // switch below.
                            map.put("taskId", "" + data.getData().getTaskVehicle().get(0).getId());
                        }
                        map.put("userId", PrefGetter.getUserId());

                        updateVehicleTaskBean.setOrderId(data.getData().getOrderId());
                        updateVehicleTaskBean.setGrabId(data.getData().getId());
                        updateVehicleTaskBean.setUserId(PrefGetter.getUserId());

                        // The beneficiary account field is filled from PrefGetter.getType().
                        updateVehicleTaskBean.setBeneficiaryAccount(PrefGetter.getType());
                        String createTime = data.getData().getCreateTime();
                        // Keeps the text before the first space, so a value shaped like
                        // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". It is then joined with the
                        // publish label and passed through AppUtils.numToString.
                        String date = createTime.substring(0, createTime.indexOf(" "));
                        tv_date.setText("" + AppUtils.numToString(date + " " + "发布"));
                        tv_totalcontains.setText(data.getData().getTotalTon() + "吨");
                        // Only the first goods entry's description is displayed.
                        tv_class.setText("" + data.getData().getOrderGoodsList().get(0).getDescriptionOfGoods());
                        tv_loadsneed.setText("" + data.getData().getRemark());
                        tv_timeofload.setText("" + data.getData().getLoadingTime());
                        // The price and the unit name are joined directly, for example 120 and a
                        // per-ton unit name give "120" followed by that name.
                        tv_price.setText(data.getData().getUnitPrice() + data.getData().getUnitTypeName());
                        tv_detailoffrom.setText("" + data.getData().getConsignor().getPlaceDetail());
                        tv_detailofto.setText("" + data.getData().getConsignee().getPlaceDetail());
                        tv_carsneed.setText(data.getData().getVehicleRequireName() + " " + data.getData().getVehicleLWRequire());

                        if (data.getData().getTaskVehicle() != null && data.getData().getTaskVehicle().size() > 0) {
                            phoneNubmer = data.getData().getTaskVehicle().get(0).getCellPhone();
                        }
                        // This replaces the listener set in initView, so after a successful load,
                        // phone clicks come here rather than to onClick. The click does nothing
                        // while phoneNubmer is null.
                        iv_phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (phoneNubmer != null)
                                    call(data.getData().getTaskVehicle().get(0).getCellPhone());
                            }
                        });
                        // When a vehicle is assigned, its task step picks the state label: -1
                        // void, 0 pending in red, and 1 confirmed in blue. Steps 2, 3 and 4 share
                        // the unload-finished label, and any other step leaves the label
                        // untouched.
                        if (data.getData().getTaskVehicle() != null && data.getData().getTaskVehicle().size() > 0) {
                            // task step of the assigned vehicle
                            switch (data.getData().getTaskVehicle().get(0).getTaskStep()) {
                                case -1:
                                    tv_state.setText("已作废");
                                    break;
                                case 0:
                                    tv_state.setTextColor(Color.RED);
                                    tv_state.setText("待确认");
                                    break;
                                case 1:
                                    iv_phone.setVisibility(View.VISIBLE);
                                    tv_state.setTextColor(Color.parseColor("#316CCA"));
                                    tv_state.setText("已确认");
                                    break;
                                case 2:
                                    tv_state.setTextColor(Color.parseColor("#316CCA"));
                                    iv_phone.setVisibility(View.VISIBLE);
                                    tv_state.setText("卸货完成");
                                    break;
                                case 3:
                                    tv_state.setTextColor(Color.parseColor("#316CCA"));
                                    iv_phone.setVisibility(View.VISIBLE);
                                    tv_state.setText("卸货完成");
                                    break;
                                case 4:
                                    tv_state.setTextColor(Color.parseColor("#316CCA"));
                                    iv_phone.setVisibility(View.VISIBLE);
                                    tv_state.setText("卸货完成");
                                    break;
                            }
                            // For every task step, including -1 and 0, this shows the phone icon
                            // and the car and driver layouts and hides the add buttons. It also
                            // sets the change-vehicle label, which onClick routes to
                            // delVehicleTask.
                            iv_phone.setVisibility(View.VISIBLE);
                            driver_layout.setVisibility(View.VISIBLE);
                            car_layout.setVisibility(View.VISIBLE);
                            dividerVer.setVisibility(View.GONE);

                            tv_addcar.setVisibility(View.GONE);
                            tv_adddriver.setVisibility(View.GONE);
                            tv_car.setText(data.getData().getTaskVehicle().get(0).getVehicleNumber());
                            tv_carclass.setText(data.getData().getTaskVehicle().get(0).getVehicleClassificationName());
                            tv_carcontain.setText(data.getData().getTaskVehicle().get(0).getTTonnage() + "吨");
                            tv_commit_graben.setText("更换车辆");
                        } else {
                            dividerVer.setVisibility(View.VISIBLE);
                            iv_phone.setVisibility(View.INVISIBLE);
                            driver_layout.setVisibility(View.GONE);
                            car_layout.setVisibility(View.GONE);
                            tv_addcar.setVisibility(View.VISIBLE);
                            tv_adddriver.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        Bundle bundle;
        // iv_phone has no case here; once the detail has loaded, its clicks go to the listener
        // installed in getDataGarbenOrder.
        switch (view.getId()) {
            case R.id.tv_addcar:
                intent = new Intent(OrderGrabenActivity2.this, CarMsgShowActivity.class);
                bundle = new Bundle();
                bundle.putString("from", "orderGraben");
                intent.putExtras(bundle);
                // Request codes 10021 (car) and 10022 (driver) are matched in onActivityResult.
                startActivityForResult(intent, 10021);
                break;
            case R.id.tv_adddriver:
                intent = new Intent(OrderGrabenActivity2.this, DriverActivity.class);
                bundle = new Bundle();
                bundle.putString("from", "orderGraben");
                intent.putExtras(bundle);
                startActivityForResult(intent, 10022);
                break;
            case R.id.tv_commit_graben:
                // The button's current label selects the action; any other label, such as its text
                // before a car and a driver are chosen, does nothing.
                if (tv_commit_graben.getText().equals("更换车辆")) {
                    showIfChange(0);
                }
                if (tv_commit_graben.getText().equals("确定提交")) {
                    showIfChange(1);
                }
                break;
        }
    }

    /**
     * Gear 0 deletes the current vehicle task, gear 1 submits the chosen vehicle and driver, and
     * any other value is ignored.
     */
    private void showIfChange(int gear) {
        switch (gear) {
            case 0:
                delVehicleTask();
                break;
            case 1:
                updateVehicleTask();
                break;

        }
    }

    /**
     * Posts the accumulated bean and shows the server message on success. The screen layout is not
     * changed here.
     */
    private void updateVehicleTask() {
        Log.e("======updateVehicleTask", "updateVehicleTask: " + new Gson().toJson(updateVehicleTaskBean));

        RetrofitProvider.getService(MainService.class).UpdateVehicleTask(updateVehicleTaskBean)
                .compose(RxProgress.bindToLifecycle(this, "正在提交车辆司机信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        ToastUtils.showCustomShort(data.getMsg());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Sends map to DelVehicleTask through RxHelper.scheduler_observable, without a progress
     * dialog.
     */
    private void delVehicleTask() {

        RetrofitProvider.getService(MainService.class).DelVehicleTask(map)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        Log.e("=====OrderActivity", "onSuccess: " + data.getMsg());
                        // On success the layout returns to the unassigned state, matching the else
                        // branch of the detail load, so a new car and driver can be picked.
                        dividerVer.setVisibility(View.VISIBLE);
                        driver_layout.setVisibility(View.GONE);
                        car_layout.setVisibility(View.GONE);
                        iv_phone.setVisibility(View.GONE);
                        tv_addcar.setVisibility(View.VISIBLE);
                        tv_adddriver.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * 调用拨号界面
     *
     * @param phone 电话号码
     */

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with "tel:" plus the number filled in.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        // If AppUtils.hasPermission fails, on Android M and later the CALL_PHONE permission is
        // requested at runtime, and onRequestPermissionsResult calls back here with phoneNubmer
        // when it is granted.
        if (!AppUtils.hasPermission(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE_PERMISSION);
            } else {
                intent.setData(Uri.parse("tel:" + phone));
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
            }
        } else {
            intent.setData(Uri.parse("tel:" + phone));
            // The dialer is started only when CALL_PHONE is granted; otherwise the method returns
            // without any feedback.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Permission has already been granted
            startActivity(intent);
        }
    }
}
