/*
 * Lists the user's vehicles, ten per page, from GetVehicleListByUserId in a DragListView. The
 * adapter's GetDatas callback then shows a picture enlarged, books a vehicle on a line through
 * AddLineRecord, or returns the chosen vehicle to the caller. Intent extras set the mode: the int
 * "from" decides whether Baidu location starts, and the bundle's from, lineId, lineName, remain
 * and isAllowCarpool configure the adapter and the booking. Coordinates arrive asynchronously from
 * the Baidu listener and from AppUtils.getLocationPermission, and both write into the shared
 * addLineRecordBean that orderTheCar sends. pageNum is shared between the list listener,
 * downLoadData's error path and onPause.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfCarShowMsg;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddLineRecordBean;
import com.valsano.truckbroker.moudle.main.bean.GetVehicleListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.appointment.DialogOfAppointment;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆信息列表界面
 */
public class CarMsgShowActivity extends BaseActivity implements View.OnClickListener {
    private TextView btn_addCar, carNullText;
    private View carNullShow, pictureContain;
    private DragListView lv_msgOfCar;
    private SimpleDraweeView ivTravel;
    private AdapterOfCarShowMsg adapterOfCarShowMsg;
    private Intent intent;
    private Bundle bundle;
    /**
     * fromType comes from the int extra "from" and defaults to -1. A value of 1 makes
     * initLocationListener return without asking for permission or starting location.
     */
    private int pageNum = 1, fromType;
    private DialogOfAppointment dialogOfAppointment;
    private Animator animation;

    /**
     * These stay empty unless the bundle holds a non-empty "from" string. In that case lineId and
     * lineName are read with it.
     */
    private String from = "", lineId = "", lineName = "";
    private String pathName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_msg_show);
        intent = getIntent();
        bundle = intent.getExtras();
        // fromType is read before initLocationListener runs, because that method checks it first.
        fromType = intent.getIntExtra("from", -1);
        initView();
        initLocationListener();
        // onResume follows onCreate and also loads page 1, so a first launch sends two page-1
        // requests. Each one clears and refills the list.
        downLoadData(1);
    }

    private void initView() {
        lv_msgOfCar = (DragListView) findViewById(R.id.lv_carsmsg);
        btn_addCar = (TextView) findViewById(R.id.tv_ButtonAddCar);
        btn_addCar.setOnClickListener(this);

        pictureContain = findViewById(R.id.pictureContainer);
        ivTravel = (SimpleDraweeView) findViewById(R.id.ivTravelLicense);
        carNullShow = findViewById(R.id.carNullShow);
        carNullText = (TextView) findViewById(R.id.carNullText);

        // The list starts with refresh finished and load-more marked done. The first response then
        // sets load-more from the result count.
        lv_msgOfCar.onRefreshComplete();
        lv_msgOfCar.onLoadMoreComplete(true);
        lv_msgOfCar.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                downLoadData(1);
            }

            @Override
            public void onLoadMore() {
                // The next page is asked and its rows are appended.
                downLoadData(++pageNum);
            }
        });

        if (bundle != null) {
            if (!EmptyUtils.isEmpty(bundle.getString("from", ""))) {
                from = bundle.getString("from", "");
                lineId = bundle.getString("lineId", "");
                lineName = bundle.getString("lineName", "");
            }
        }
    }

    /**
     * Replaces every "_small." with "_big.". For example, a_small.jpg becomes a_big.jpg.
     */
    private String getBigPicture(String imageUrl) {
        imageUrl = imageUrl.replace("_small.", "_big.");
        return imageUrl;
    }

    @Override
    protected void onResume() {
        super.onResume();
        downLoadData(1);
    }

    /**
     * carShowBeanOut wraps dataBean. Both are created on the first response with data and reused
     * across pages, and the adapter is handed carShowBeanOut.
     */
    GetVehicleListByUserIdBean carShowBeanOut;
    List<GetVehicleListByUserIdBean.DataBean> dataBean;

    /**
     * 下载车辆数据
     */
    void downLoadData(int page) {
        // User id, page and page size are all sent as strings, with the page size fixed at "10".
        RetrofitProvider.getService(MainService.class).GetVehicleListByUserId(PrefGetter.getUserId() + "", "" + page, "10")
                .compose(RxProgress.bindToLifecycle(this, "正在加载车辆信息"))
                .subscribe(new BaseObserver<GetVehicleListByUserIdBean>() {
                    @Override
                    public void onSuccess(GetVehicleListByUserIdBean getVehicleListByUserIdBean) {
                        // A response without data completes the list's refresh and load-more
                        // state and returns.
                        if (getVehicleListByUserIdBean.getData() == null) {
                            lv_msgOfCar.onRefreshComplete();
                            lv_msgOfCar.onLoadMoreComplete(true);
                            return;
                        }
                        // Page 1 empties the accumulated list before adding, and later pages
                        // append. Example: page 1 with 10 rows, then page 2 with 10 rows, leaves
                        // 20 rows.
                        if (carShowBeanOut == null) {
                            carShowBeanOut = new GetVehicleListByUserIdBean();
                        }
                        if (dataBean == null) {
                            dataBean = new ArrayList<>();
                        }
                        carShowBeanOut.setData(dataBean);
                        if(page == 1) {
                            carShowBeanOut.getData().clear();
                        }
                        dataBean.addAll(getVehicleListByUserIdBean.getData());
                        // By this point the wrapper and its list are non-null, so only the size
                        // decides. An empty list shows carNullShow and skips the adapter setup.
                        if (carShowBeanOut != null && carShowBeanOut.getData() != null && carShowBeanOut.getData().size() > 0) {
                            if (adapterOfCarShowMsg == null) {
                                adapterOfCarShowMsg = new AdapterOfCarShowMsg(CarMsgShowActivity.this, carShowBeanOut);
                                lv_msgOfCar.setAdapter(adapterOfCarShowMsg);
                            } else {
                                adapterOfCarShowMsg.setCarShowBean(carShowBeanOut);
                            }
                            // The adapter is reconfigured on every response, but only when extras
                            // exist. The type and line id come from initView, while remain and
                            // isAllowCarpool are read from the bundle each time.
                            if (bundle != null) {
                                adapterOfCarShowMsg.setType(from + "");
                                adapterOfCarShowMsg.setLineId(lineId + "");
                                adapterOfCarShowMsg.setRemainTTonge(bundle.getString("remain", "") + "");
                                Log.e("==========", "onSuccess: " + bundle.getInt("isAllowCarpool", 0));
                                adapterOfCarShowMsg.setIsAllowCarpool(bundle.getInt("isAllowCarpool", 0));
                            }
                            carNullShow.setVisibility(View.GONE);
                            // The response's result value is stored as the car count. The
                            // load-more check below treats it as the total number of vehicles.
                            PrefGetter.setCarNum(getVehicleListByUserIdBean.getResult());
                            // s[0] picks the action. "显示大图" shows s[1] as an image URI in the
                            // animated overlay. "order" needs location switched on and books the
                            // vehicle, with s[1] as vehicle id, s[2] as plate and s[3] as plate
                            // colour. Any other tag, when from is "orderGraben", returns s to the
                            // caller.
                            adapterOfCarShowMsg.setGetDatas(new GetDatas() {
                                @Override
                                public void getDatas(String[] s) {
                                    if ("显示大图".equals(s[0])) {
                                        pictureContain.setVisibility(View.VISIBLE);
                                        ivTravel.setImageURI(Uri.parse(s[1]));
                                        animation = AnimatorInflater.loadAnimator(CarMsgShowActivity.this, R.animator.lookbigpicture);
                                        animation.setTarget(pictureContain);
                                        animation.start();
                                        // The overlay closes on a tap of the picture, or on back
                                        // press through onBackPressed.
                                        ivTravel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                pictureContain.setVisibility(View.GONE);
                                            }
                                        });
                                    } else if ("order".equals(s[0])) {
                                        if (!AppUtils.isOpenLocation(CarMsgShowActivity.this)) {
                                            ToastUtils.showCustomShort("请先打开定位");
                                            return;
                                        }
                                        orderTheCar(s);
                                    } else if (from.equals("orderGraben")){
                                        // This local bundle shadows the field. s goes back under
                                        // "carDatas" with RESULT_OK, and the activity finishes.
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("from", "抢单派车的车辆列表");
                                        bundle.putStringArray("carDatas", s);
                                        intent.putExtras(bundle);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                        }
                        else {
                            carNullShow.setVisibility(View.VISIBLE);
                        }
                        lv_msgOfCar.onRefreshComplete();
                        // Load-more closes once the rows held reach the reported total. Example:
                        // with result 25, 20 rows keep it open, and 25 rows close it.
                        if (carShowBeanOut.getData().size() >= getVehicleListByUserIdBean.getResult()){
                            lv_msgOfCar.onLoadMoreComplete(true);
                        }
                        else {
                            lv_msgOfCar.onLoadMoreComplete(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the empty-state text changes; its visibility is left as it
                        // was. The list's loading state is completed and the page step undone.
                        carNullText.setText("车辆信息获取失败，请稍后重试");
                        // Example: page 3 fails and pageNum becomes 2, so the next load-more asks
                        // for 3 again. A failed page 1 leaves pageNum unchanged.
                        if (page > 1) pageNum = page - 1;
                        lv_msgOfCar.onRefreshComplete();
                        lv_msgOfCar.onLoadMoreComplete(false);
                        Log.e("=============车辆信息获取失败", "onError: " + e.toString());
                    }
                });
    }

    /**
     * type is the result of AddLineRecord. Codes -5, -4 and 0 only show a toast. Every other code
     * opens the shared dialog with the plate s[2], plate colour s[3] and lineName as path.
     * Positive codes get layout 5, and -3, -2 and -1 get layouts 3, 4 and 1. Other non-positive
     * codes set no layout. Only a positive code finishes the activity when the dialog is clicked.
     */
    private void showOrderDialog(int type, final String[] s) {
        switch (type) {
            case -5:
                ToastUtils.showCustomShort("该车辆未审核通过");
                return;
            case -4:
                ToastUtils.showCustomShort("该线路不存在");
                return;
            case 0:
                ToastUtils.showCustomShort("预约失败");
                return;
            case -1:
            case -2:
            case -3:
                default:
                    if (dialogOfAppointment == null) {
                        dialogOfAppointment = new DialogOfAppointment(CarMsgShowActivity.this);
                    }
                    dialogOfAppointment.setOrderAppointment(type);
                    dialogOfAppointment.setPlateColor(""+s[3]);
                    dialogOfAppointment.setPlate(s[2]);
                    dialogOfAppointment.setPath(lineName + "");
                    if (type > 0) {
                        dialogOfAppointment.setLayout(5);
                    }
                    Log.e("============", "onSuccess: " + s[3]);
                    switch (type) {
                        case -3:
                            dialogOfAppointment.setLayout(3);
                            break;
                        case -2:
                            dialogOfAppointment.setLayout(4);
                            break;
                        case -1:
                            dialogOfAppointment.setLayout(1);
                            break;
                        default:
                            break;
                    }
                    dialogOfAppointment.show();
                    dialogOfAppointment.setOnClick(new DialogOfAppointment.OnClick() {
                        @Override
                        public void onClick(int str_type) {
                            if(type > 0) finish();
                        }
                    });
                    return;
        }

    }

    /**
     * One instance serves every booking. Each order overwrites its line, vehicle and creator
     * fields, and the location callbacks overwrite its coordinates at any time.
     */
    AddLineRecordBean addLineRecordBean = new AddLineRecordBean();
    boolean canGetLongAndLat = true;

    /**
     * 车辆预定
     */
    private void orderTheCar(final String[] strs) {
        // lineId keeps its empty default unless the bundle supplied one. Integer.parseInt then
        // throws NumberFormatException on the empty string, as it does for a non-numeric s[1].
        addLineRecordBean.setLineID(Integer.parseInt(lineId));
        addLineRecordBean.setVehicleId(Integer.parseInt(strs[1]));
        // A first element of "-10000" marks coordinates unavailable. Otherwise s[0] is taken as
        // latitude and s[1] as longitude, and a shorter array keeps the old values. The early
        // return below reads canGetLongAndLat as it stands when reached, and it starts true.
        AppUtils.getLocationPermission(this, new GetDatas() {
            @Override
            public void getDatas(String[] s) {
                if (s[0].equals("-10000")) {
                    canGetLongAndLat = false;
                } else {
                    canGetLongAndLat = true;
                }
                if (s.length < 2) return;
                longitude = s[1];
                latitude = s[0];
                if (canGetLongAndLat) {
                    addLineRecordBean.setLongitude(longitude);
                    addLineRecordBean.setLatitude(latitude);
                }
            }
        });
        addLineRecordBean.setCreateBy(Integer.parseInt(PrefGetter.getUserId() + ""));
        Log.e("=========", "onError:预约 " + new Gson().toJson(addLineRecordBean));
        // The request sends the coordinates the Baidu listener or the permission callback last
        // wrote into addLineRecordBean.
        if (!canGetLongAndLat)return;
        RetrofitProvider.getService(MainService.class).AddLineRecord(addLineRecordBean)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        showOrderDialog(baseBean.getResult(), strs);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=========", "onError:预约失败 " + e.toString());
                    }
                });
    }

    /**
     * Asks for location permission through AppUtils with a callback that ignores whatever it
     * receives.
     */
    private void initLocation() {
        AppUtils.getLocationPermission(this, new GetDatas() {
            @Override
            public void getDatas(String[] s) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the picture overlay first, then an open booking dialog, and only after that
        // leaves the screen. The dismissed dialog is dropped, so showOrderDialog builds a new one
        // next time.
        if (pictureContain.getVisibility() == View.VISIBLE) {
            pictureContain.setVisibility(View.GONE);
        } else if (dialogOfAppointment != null && dialogOfAppointment.isShowing()) {
            dialogOfAppointment.dismiss();
            dialogOfAppointment = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_addCar registers this listener, so every click here opens AddCarActivity.
        startActivity(new Intent(this, AddCarActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient stays null when initLocationListener returned early. The listener is
        // unregistered before the client is stopped.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdAbstractLocationListener);
            locationClient.stop();
        }
        if (adapterOfCarShowMsg != null) {
            adapterOfCarShowMsg.clear();
            adapterOfCarShowMsg = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10027 is the request code used in initLocationListener. One granted entry, coarse or
        // fine, is enough to retry setup, and if all are denied nothing happens.
        if (requestCode != 10027) return;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                initLocationListener();
                return;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting to 1 here matches the page-1 reload that onResume triggers when the screen
        // returns.
        pageNum = 1;
    }


    /**
     * The Baidu client, its options and its listener exist only after initLocationListener passes
     * every check. longitude and latitude hold the last values from the permission callback.
     */
    LocationClient locationClient;
    LocationClientOption locationClientOption;
    BDAbstractLocationListener bdAbstractLocationListener;
    String longitude, latitude;

    /**
     * 定位所需
     */
    private void initLocationListener() {
        // Without either location permission, the request uses code 10027 (API 23+ only) and the
        // client is not started. initLocationListener runs from onCreate and after a granted
        // permission result.
        if (fromType == 1) return;
        // Setup goes on if either fine or coarse location is granted. The permission request is
        // made only when both are missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(this, Manifest.permission
                        .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                                .ACCESS_FINE_LOCATION}, 10027);
            }
            return;
        }
        // When device location is off, a toast is shown and no client is created. Nothing here
        // retries later.
        if (!AppUtils.isOpenLocation(this)) {
            ToastUtils.showCustomShort("请先打开定位");
            return;
        }
        locationClient = new LocationClient(getApplicationContext());
        locationClientOption = new LocationClientOption();
        locationClientOption.setOpenGps(true);
        // bd09ll is Baidu's latitude and longitude coordinate type. GPS and high-accuracy mode are
        // both enabled.
        locationClientOption.setCoorType("bd09ll");
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(locationClientOption);
        locationClient.start();
        bdAbstractLocationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation bdLocation) {
                if (bdLocation == null) {
                    Log.e("===========百度位置为空", "bdLocation: ");
                    return;
                } else {
                    Log.e("===========百度位置不为空", "bdLocation: " + bdLocation.getLatitude() + ";" + bdLocation.getLongitude());
                }
                // Each fix overwrites the booking's coordinates as strings, so orderTheCar sends
                // the latest fix. A null fix changes nothing.
                addLineRecordBean.setLatitude("" + bdLocation.getLatitude());
                addLineRecordBean.setLongitude("" + bdLocation.getLongitude());
            }
        };
        locationClient.registerLocationListener(bdAbstractLocationListener);
    }
}
