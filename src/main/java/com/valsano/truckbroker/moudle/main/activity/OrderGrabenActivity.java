/*
 * Shows the details of a grab on an order in an expandable list and lets the user assign cars and
 * drivers, then submit them or cancel the grab. onCreate binds the views, reads the grab and order
 * ids from the extras and loads the details, which build AdapterOfELOfGraben over needUpdata, the
 * editable car rows. A car or driver tap records its row in carpositopn and opens a picker, and
 * onActivityResult writes the picked values into that row. Submitting drops incomplete rows, posts
 * one AddTask entry per car and moves on to CarCommitedActivity, while cancelling goes through the
 * base dialog to cancelScrambleOrder.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfELOfGraben;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.CarBean;
import com.valsano.truckbroker.moudle.main.bean.ChannelBean;
import com.valsano.truckbroker.moudle.main.bean.GetGrabDetailBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderGrabenActivity extends BaseActivity {
    /**
     * One CarBean per car row to send, also handed to the adapter. onCreate seeds one empty row,
     * the pickers fill rows in place, and upCarData removes rows that lack a driver name or plate
     * from this same list.
     */
    private ArrayList<CarBean> needUpdata = new ArrayList<>();
    private String orderId;
    private String grabId;
    private String vehicleId;
    private String deriverId;
    private String needShowTime;
    private String showTime;
    /**
     * Index into needUpdata of the row whose car or driver picker is open; it is set before
     * startActivityForResult and read by the 10013 and 10014 results.
     */
    private int carpositopn;
    @BindView(R.id.lv_grabenOrder)
    ExpandableListView lvGrabenOrder;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_commit_Driver)
    TextView tvCommitDriver;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.tv_cancel_Order)
    TextView tvCancelOrder;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_timeLoad1)
    TextView tvTimeLoad1;
    @BindView(R.id.tv_timeLoad2)
    TextView tvTimeLoad2;
    private Intent intent;
    private Bundle bundle;
    private AdapterOfELOfGraben adapterOfELOfGraben;
    /**
     * Collects the car count and filtered cars during upCarData, then the ids and status on
     * success, and becomes the extras of CarCommitedActivity.
     */
    private Bundle bundletoCommitCar;
    private View tip;
    /**
     * Grab id from the "id" extra; grabId holds the same value, and this copy is what the cancel
     * request sends.
     */
    String id1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_graben);
        // Binding has to come first because initView uses the bound checkBox and tvCommitDriver.
        ButterKnife.bind(this);
        initView();
        intent = getIntent();
        bundle = intent.getExtras();
        // Starts the car section with one empty row to fill.
        needUpdata.add(new CarBean());
        id1 = bundle.getString("id");
        // DetailOfOrderActivity passes the new grab's id as "id" and the order's as "orderId".
        grabId = id1;
        orderId = bundle.getString("orderId");
        bundletoCommitCar = new Bundle();
        tip = findViewById(R.id.tip);
        // needShowTime takes the "抢单时间" extra, except when that equals "刚抢单", in which case it
        // takes "抢单时间2" if present; with no "抢单时间" it stays null.
        if (bundle.getString("抢单时间") != null) {
            if ("刚抢单".equals(bundle.getString("抢单时间") + "")) {
                if (bundle.getString("抢单时间2") != null) {
                    needShowTime = bundle.getString("抢单时间2");
                }
            } else {
                needShowTime = bundle.getString("抢单时间");
            }
        }
        getGrabDetail();
    }

    /**
     * Loads the grab and lists it: goods (group 0), order info with the totals (1), remark (2),
     * the cars to send (3, needUpdata) and the add-car header (4). A car or driver button opens
     * its picker, whose answer onActivityResult writes into the tapped entry.
     */
    private void getGrabDetail() {
        // Fetches by grabId and the stored user id; the adapter field stays null until this
        // succeeds.
        RetrofitProvider.getService(MainService.class).GetGrabDetail(grabId, PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(this, "正在获取订单信息"))
                .subscribe(new BaseObserver<GetGrabDetailBean>() {
                    @Override
                    public void onSuccess(GetGrabDetailBean bean) {
                        GetGrabDetailBean.DataBean data = bean.getData();
                        // groups, names and datas line up by group index, and each names row
                        // matches its datas row in length: group 1 pairs a blank label and value,
                        // then departure, destination and loading time.
                        String[] groups = new String[]{"采购商品", "订单信息", "补充要求", "车辆信息", "添加车辆"};
                        String[][] names = {new String[]{""}, new String[]{"", "出发地", "目的地", "装车时间"}, new String[]{"补充说明"}, new String[0], new String[0]};
                        String[][] datas = {new String[]{""}, new String[]{"", data.getConsignor().getPlaceName(), data.getConsignee().getPlaceName(), data.getLoadingTime()},
                                new String[]{"" + data.getRemark()}, new String[0], new String[0]};
                        adapterOfELOfGraben = new AdapterOfELOfGraben(OrderGrabenActivity.this, names, datas, groups, needUpdata, bean);
                        adapterOfELOfGraben.setGetCarOrDriver(new AdapterOfELOfGraben.GetCarOrDriver() {
                            @Override
                            public void getCarOrDriverData(int position, String which) {
                                // Remembers the row so onActivityResult knows which entry to fill;
                                // "Car" opens CarMsgShowActivity under 10013, and any other value
                                // opens DriverActivity under 10014.
                                carpositopn = position;
                                boolean car = "Car".equals(which);
                                Intent intent = new Intent(OrderGrabenActivity.this, car ? CarMsgShowActivity.class : DriverActivity.class);
                                intent.putExtra("from", "orderGraben");
                                startActivityForResult(intent, car ? 10013 : 10014);
                            }
                        });
                        lvGrabenOrder.setAdapter(adapterOfELOfGraben);
                        // Expands all five groups, so every section is open on load.
                        for (int i = 0; i < groups.length; i++) {
                            lvGrabenOrder.expandGroup(i);
                        }
                    }
                });
    }

    private void initView() {
        // The submit button's clickability and background follow the checkbox.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tvCommitDriver.setClickable(isChecked);
                if (isChecked) {
                    tvCommitDriver.setBackgroundResource(R.drawable.buttonback);
                } else {
                    tvCommitDriver.setBackgroundResource(R.drawable.buttonnoclickable);
                }
            }
        });
        // The listener fires only on later changes, so the starting state is applied here.
        tvCommitDriver.setClickable(checkBox.isChecked());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the rows as they were.
        if (resultCode == RESULT_OK) { // 界面OK
            if (requestCode == 10013) { // 车辆
                // The car picker returns a string array ordered plate, model, tonnage, vehicle id.
                String[] Cars = data.getExtras().getStringArray("carDatas");
                needUpdata.get(carpositopn).setPlate(Cars[0]);
                needUpdata.get(carpositopn).setModel(Cars[1]);
                needUpdata.get(carpositopn).settTonngage(Cars[2]);
                needUpdata.get(carpositopn).setVehicleId(Cars[3]);
                adapterOfELOfGraben.setGetCar(true);
                adapterOfELOfGraben.setCarDatas(needUpdata);
            }
            // Same car fields as 10013, but always written to row 0 rather than to carpositopn.
            if (requestCode == 10021) { // 车辆
                String[] Cars = data.getExtras().getStringArray("carDatas");
                needUpdata.get(0).setPlate(Cars[0]);
                needUpdata.get(0).setModel(Cars[1]);
                needUpdata.get(0).settTonngage(Cars[2]);
                needUpdata.get(0).setVehicleId(Cars[3]);
                adapterOfELOfGraben.setGetCar(true);
                adapterOfELOfGraben.setCarDatas(needUpdata);
            }
            if (requestCode == 10014) { // 司机
                // The driver array is ordered name, phone, driver id.
                String[] Drivers = data.getExtras().getStringArray("driverDatas");
                Log.e("===============position", "onActivityResult: " + carpositopn + Drivers[0]);
                needUpdata.get(carpositopn).setDriverName(Drivers[0]);
                needUpdata.get(carpositopn).setPhone(Drivers[1]);
                needUpdata.get(carpositopn).setDeriverId(Drivers[2]);
                adapterOfELOfGraben.setGetDriver(true);
                adapterOfELOfGraben.setCarDatas(needUpdata);
            }
            // Driver result for row 0, read from the named extras "name", "phone" and "driverId"
            // rather than from an array.
            if (requestCode == 10022) { // 司机
                Bundle driverMsg = data.getExtras();
                needUpdata.get(0).setDriverName(driverMsg.getString("name"));
                needUpdata.get(0).setPhone(driverMsg.getString("phone"));
                needUpdata.get(0).setDeriverId(driverMsg.getString("driverId"));
                adapterOfELOfGraben.setGetDriver(true);
                adapterOfELOfGraben.setCarDatas(needUpdata);
            }
        }

    }

    /**
     * Five views are bound, but only submit and cancel have cases; taps on the clock and the two
     * time fields do nothing here.
     */
    @OnClick({R.id.iv_clock, R.id.tv_timeLoad1, R.id.tv_timeLoad2, R.id.tv_cancel_Order, R.id.tv_commit_Driver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_Driver:
                // needUpdata can be empty after a submit attempt in which upCarData removed every
                // incomplete row.
                if (needUpdata.size() > 0) {
                    upCarData(needUpdata);
                } else {
                    ToastUtils.showShort("您目前尚未添加车辆，请先添加车辆");
                }
                break;
            case R.id.tv_cancel_Order:
                // The answer comes back through positive or negative below.
                showupDialog(0, "是否撤销订单？", "确定", "取消");
                break;
        }
    }

    private void cancelScrambleOrder() {
        Map map = new HashMap<String, String>();
        map.put("id", id1 + "");
        map.put("userId", PrefGetter.getUserId() + "");
        RetrofitProvider.getService(MainService.class).CancelScrambleOrder(map)
                .compose(RxProgress.bindToLifecycle(this, "正在撤销订单"))
                .subscribe(new BaseObserver<ChannelBean>() {

                    @Override
                    public void onSuccess(ChannelBean channelbean) {
                        ToastUtils.showShort(channelbean.getMsg() + "");
                        // The server's message is shown whatever the outcome; the result string is
                        // parsed as an int, and only a positive value closes the screen.
                        if (Integer.parseInt(channelbean.getResult()) > 0) {
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("网络异常，请稍后重试");
                        Log.e("===========撤销抢单错误", "onError: " + e.toString());
                    }
                });
    }

    private void upCarData(ArrayList<CarBean> cars) {
        ArrayList maps = new ArrayList<>();
        maps.clear();
        int carCount = 0;
        // cars is needUpdata itself, so removals here change the list the activity keeps. After a
        // removal the index steps back so that the row shifted into slot i is still checked. With
        // rows [A incomplete, B complete], A is removed at i = 0, i becomes -1, the loop raises it
        // to 0 and B is examined.
        for (int i = 0; i < cars.size(); i++) {
            // A row counts as complete only with a non-blank driver name and a non-blank plate;
            // vehicle and driver ids are not checked.
            if (cars.get(i).getDriverName() == null || "".equals(cars.get(i).getDriverName().trim()) || cars.get(i).getPlate() == null || "".equals(cars.get(i).getPlate().trim())) {
                cars.remove(i--);
            } else {
                Map map = new HashMap<String, String>();
                map.put("grabId", (grabId + ""));
                map.put("orderId", orderId + "");
                map.put("vehicleId", cars.get(i).getVehicleId() + "");
                map.put("userId", PrefGetter.getUserId() + "");
                map.put("driverId", cars.get(i).getDeriverId() + "");
                map.put("tTonnage", cars.get(i).gettTonngage() + "");
                carCount++;
                // Rewritten on each complete row, so it ends equal to the number of maps sent.
                bundletoCommitCar.putString("carCount", carCount + "");
                maps.add(map);
            }
            // Stored on every pass; the last put leaves the filtered list.
            bundletoCommitCar.putSerializable("cars", cars);
        }
        // AddTask gets one map per complete row, all sharing grabId, orderId and the user id.
        if (maps.size() > 0 && ((Map) maps.get(0)).get("grabId") != null) {
            RetrofitProvider.getService(MainService.class).AddTask(maps)
                    .compose(RxProgress.bindToLifecycle(this, "正在提交车辆信息"))
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            ToastUtils.showNormal(baseBean.getMsg() + "");
                            Intent intent = new Intent(OrderGrabenActivity.this, CarCommitedActivity.class);
                            bundletoCommitCar.putString("id", grabId);
                            bundletoCommitCar.putString("orderId", orderId);
                            bundletoCommitCar.putString("status", 2 + "");
                            intent.putExtras(bundletoCommitCar);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showShort("上传车辆出现错误，请稍后重试");
                            Log.e("============上传车辆信息错误", "onError: " + e.toString());
                        }
                    });
        } else {
            ToastUtils.showShort("您目前尚未添加车辆，请先添加车辆");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Negative button of the dialog opened by tv_cancel_Order; it only closes the dialog.
     */
    @Override
    protected void negative(DialogInterface dialog) {
        super.negative(dialog);
        dialog.dismiss();
    }

    /**
     * The positive answer to the cancel prompt starts the cancel request.
     */
    @Override
    protected void positive() {
        super.positive();
        cancelScrambleOrder();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
