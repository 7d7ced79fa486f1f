/*
 * Drives the screen where a driver reports a loading or unloading problem, around one
 * AbnormalDeclarationBean that several steps fill in. The constructor wires the activity's report
 * and image callbacks and starts Baidu location updates when permission is already granted; the
 * location listener then writes coordinates into the bean. getDataGarbenOrder loads the order and
 * copies its task id, the current step and the user id into the bean, and upReport adds photo,
 * tonnage and cause before posting it. After a successful post, sendLocation starts or stops
 * shipping-location tracking for the order. Results reach the screen through DoSomething, which
 * must be set before any request completes.
 */
package com.valsano.truckbroker.Presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.base.NullBean;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.ExceptionReportActivity;
import com.valsano.truckbroker.moudle.main.bean.AbnormalDeclarationBean;
import com.valsano.truckbroker.moudle.main.bean.GetGrabDetailBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.RefreshEvent;
import com.valsano.truckbroker.utils.RxBus;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.UpLoadPhoto;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;

import java.io.File;
import java.util.List;

public class Presenter_Exception_Report extends NullBean {
    private ExceptionReportActivity exceptionReportActivity;
    private UpLoadPhoto             upLoadPhoto;
    private DoSomething doSomething;
    private LocationClientOption locationClientOption;
    private LocationClient       locationClient;
    /**
     * Single request body shared by the location listener, getDataGarbenOrder and upReport; each
     * fills different fields, so what is posted is whatever they have set by then.
     */
    private AbnormalDeclarationBean abnormalDeclarationBean;
    private BDAbstractLocationListener bdAbstractLocationListener;
    /**
     * Order details from the last non-empty GetGrabDetail response; null until then, and
     * sendLocation reads it without a null check of its own.
     */
    private GetGrabDetailBean getGrabDetailBeanOut;
    /**
     * Task step written into the report when order details arrive; setStep must run before
     * getDataGarbenOrder's response lands, since the value is copied only then.
     */
    private int step;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setDoSomething(DoSomething doSomething) {
        this.doSomething = doSomething;
    }

    public Presenter_Exception_Report(ExceptionReportActivity exceptionReportActivity) {
        this.exceptionReportActivity = exceptionReportActivity;
        upLoadPhoto = UpLoadPhoto.getUpLoadPhoto();
        abnormalDeclarationBean = new AbnormalDeclarationBean();
        // The bean must exist before this call, because the listener registered here writes
        // coordinates into it.
        initLocationListener(exceptionReportActivity);
        upData();
    }

    private void upData() {
        // Registers the activity's callbacks: report forwards the form values to upReport, and
        // setImgurl stores an already uploaded image URL so the photo check in upReport passes.
        exceptionReportActivity.setOnClick(new ExceptionReportActivity.OnClick() {
            @Override
            public void report(String[] values) {
                upReport(values);
            }

            @Override
            public void setImgurl(String photoURL) {
                Presenter_Exception_Report.this.photoURL=photoURL;
            }
        });
    }

    /**
     * values[0] is the real tonnage and values[1] the cause, so the array needs at least two
     * entries. A missing photo URL or an empty cause shows a toast and sends nothing; otherwise
     * the bean is posted with a progress dialog bound to the activity.
     */
    private void upReport(String[] values) {
        if (EmptyUtils.isEmpty(photoURL)) {
            ToastUtils.showShort("请先上传照片");
            return;
        }
        if (EmptyUtils.isEmpty(values[1])) {
            ToastUtils.showShort("请输入问题情况");
            return;
        }
        abnormalDeclarationBean.setImageUrl(photoURL);
        abnormalDeclarationBean.setRealTonnage(values[0]);
        abnormalDeclarationBean.setCause(values[1]);
        Log.e("========", "abnormalDeclarationBean.json(): " + new Gson().toJson(abnormalDeclarationBean));
        RetrofitProvider.getService(MainService.class)
                .AbnormalDeclaration(abnormalDeclarationBean)
                .compose(RxProgress
                        .bindToLifecycle(exceptionReportActivity, "正在上传数据"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean value) {
                        Log.e("==========", "装卸货异常onSuccess: " + value.getMsg());
                        int result = value.getResult();
                        // This runs on every successful response, whatever its result code. It
                        // reads getGrabDetailBeanOut, so it is skipped until order details load.
                        if (getGrabDetailBeanOut != null) {
                            sendLocation();
                        }
                        // The screen gets the server's result code here, and -1 from onError
                        // below.
                        doSomething.doSomthing(value.getResult());
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doSomething.doSomthing(-1);
                        Log.e("============", "装卸货异常onError: " + e.getMessage());
                    }
                });
    }

    /**
     * Uploads the file TakePhoto.getPhotocut derives from the given path. Progress 0 is reported
     * first; progress 1 and the URL follow only when the upload returns a non-empty string, so an
     * empty result leaves the progress at 0 and photoURL unchanged. A null path only shows a
     * toast, after progress 0 was already reported.
     */
    private void upLoadPicture(String imgUrl, int check) {
        doSomething.upPhotoProgress(0);
        if (imgUrl != null) {
            upLoadPhoto.setFile(new File(TakePhoto.getPhotocut(imgUrl)));
            upLoadPhoto.upLoadPhotoA(new ObtainString() {
                @Override
                public void getString(String string) {
                    if (EmptyUtils.isEmpty(string)) {
                        return;
                    }
                    photoURL = string;
                    doSomething.upPhotoSuccess(string);
                    doSomething.upPhotoProgress(1);
                }
            });
        } else {
            ToastUtils.showNormal("请检查照片是否存在");
        }
    }

    /**
     * URL of the uploaded photo that upReport requires; set by setImgurl or by a successful upload
     * and not cleared in this class.
     */
    String photoURL ;

    /**
     * 拍照上传文件
     */
    private void upCamera() {
        doSomething.upPhotoProgress(0);//正在上传
        // Reads the file named by TakePhoto.fileName, so a photo must have been taken first; the
        // rest matches upLoadPicture.
        upLoadPhoto.setFile(new File(TakePhoto.getPhotocut(TakePhoto.fileName)));
        upLoadPhoto.upLoadPhotoA(new ObtainString() {
            @Override
            public void getString(String string) {
                Log.e("===========", "Presenter_Exception_Report.getString: " + string);
                if (EmptyUtils.isEmpty(string)) {
                    return;
                }
                photoURL = string;
                doSomething.upPhotoSuccess(string);
                doSomething.upPhotoProgress(1);//上传结束
            }
        });
    }

    /**
     * Asks the server to delete the given image and only logs the outcome; photoURL is left as it
     * is, so a deleted URL would still pass upReport's check.
     */
    private void DeletePhoto(String imgurl) {
        Log.e("======删除照片开始", "onSuccess: " + imgurl);
        RetrofitProvider.getService(MainService.class)
                .DelImage(imgurl)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean value) {
                        Log.e("======删除照片成功", "onSuccess: " + value.getMsg());
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("======删除照片失败", "onSuccess: " + e.toString());
                    }
                });
    }


    /**
     * Screen-side callbacks: doSomthing gets the report result code or -1 on a request error,
     * upPhotoProgress gets 0 when an upload starts and 1 when it ends, and upPhotoSuccess gets the
     * uploaded URL.
     */
    public interface DoSomething {
        void doSomthing(int result);

        void upPhotoProgress(int isUp);

        void upPhotoSuccess(String appendData);
    }

    /**
     * 初始化定位
     */
    private void initLocationListener(Activity context) {
        // If neither fine nor coarse location is granted, permission is requested with code 10027
        // and no client is created, so this presenter gets no coordinates and stopLocation does
        // nothing. The constructor is the only caller, so a later grant does not start location
        // here.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            //android 6.0以上系统动态获取权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 10027);
            }
        } else {
            //实例化LocationClient类
            locationClient = new LocationClient(context.getApplicationContext());
            //设置定位SDK的定位方式
            locationClientOption = new LocationClientOption();//设置定位参数
            locationClientOption.setOpenGps(true); // 打开gps
            // bd09ll matches the coordinate type SDKInit sets for the map SDK, so both work in the
            // same coordinate system.
            locationClientOption.setCoorType("bd09ll"); //设置坐标类型
            locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            locationClient.setLocOption(locationClientOption);
            //开始定位SDK
            locationClient.start();
            //注册监听函数
            bdAbstractLocationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (bdLocation == null) {
                        Log.e("===========百度位置为空", "bdLocation: ");
                        return;
                    }
                    Log.e("===========百度位置为空", "bdLocation: " + bdLocation.getLatitude() + "," + bdLocation.getLongitude());
                    abnormalDeclarationBean.setLatitude(bdLocation.getLatitude() + "");
                    abnormalDeclarationBean.setLongitude(bdLocation.getLongitude() + "");

                    // Double's string form switches to scientific notation for magnitudes below
                    // 0.001 or from ten million up; a latitude of 0.0001, for example, prints as
                    // 1.0E-4 and is sent as "0" instead.
                    if ((bdLocation.getLatitude() + "").contains("E")) {
                        abnormalDeclarationBean.setLatitude("0");
                    }
                    if ((bdLocation.getLongitude() + "").contains("E")) {
                        abnormalDeclarationBean.setLongitude("0");
                    }
                }
            };
            locationClient.registerLocationListener(bdAbstractLocationListener);
        }
    }

    /**
     * Stops the location client started by initLocationListener; the screen calls this when it is
     * destroyed.
     */
    public void stopLocation() {
        // Null when permission was missing at construction, in which case there is nothing to
        // stop.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdAbstractLocationListener);
            locationClient.stop();
        }
    }

    /**
     * 获取进行中的装卸货订单
     */
    public void getDataGarbenOrder(String id, String status) {
        RetrofitProvider.getService(MainService.class)
                .GetGrabDetail(id, status + "")
                .compose(RxProgress
                        .bindToLifecycle(exceptionReportActivity, "正在加载数据"))
                .subscribe(new BaseObserver<GetGrabDetailBean>() {
                    @Override
                    public void onSuccess(GetGrabDetailBean value) {
                        // A missing data object, a missing vehicle list or an empty one leaves
                        // getGrabDetailBeanOut and the bean as they were, so upReport still skips
                        // sendLocation.
                        if (value.getData() == null)
                            return;
                        if (value.getData().getTaskVehicle() == null)
                            return;
                        if (value.getData().getTaskVehicle().size() <= 0)
                            return;
                        getGrabDetailBeanOut = value;
                        exceptionReportActivity.fillData(value.getData());

                        // Ids arrive as strings and Integer.parseInt throws NumberFormatException
                        // for non-numeric text; only the first task vehicle is used.
                        abnormalDeclarationBean.setTaskId(Integer.parseInt(value.getData().getTaskVehicle().get(0).getId()));
                        abnormalDeclarationBean.setTaskId(Integer.parseInt(value.getData().getTaskVehicle().get(0).getId()));
                        // Copies the step current at response time; a later setStep does not reach
                        // the bean.
                        abnormalDeclarationBean.setTaskStep(step);
                        abnormalDeclarationBean.setUserId(Integer.parseInt(PrefGetter.getUserId()));
                        abnormalDeclarationBean.setSource(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("==============", "获取装卸货数据出现错误: " + e.getMessage());
                    }
                });
    }

    /**
     * Builds one ShippingNoteInfo from the first task vehicle, the consignor as start and the
     * consignee as end, then starts or stops location reporting for it. The task step picks the
     * call: a step of 2 or 3 sets status 1 and calls LocationOpenApi.stop, while any other step,
     * such as 1 or 4, keeps status 0 and calls start. Coordinates go through Double.parseDouble,
     * so a null or non-numeric latitude or longitude throws before either call is made.
     */
    private void sendLocation() {
        ShippingNoteInfo s = new ShippingNoteInfo();
        s.setShippingNoteNumber(getGrabDetailBeanOut.getData().getTaskVehicle().get(0).getTaskNumber() + "");
        String stationStatus = "0001";
        if (getGrabDetailBeanOut.getData().getTaskVehicle().get(0).getTaskStep()<=1){
            stationStatus = "0001";
        }
        int status = 0;
        if (getGrabDetailBeanOut.getData().getTaskVehicle().get(0).getTaskStep() >=2
                && getGrabDetailBeanOut.getData().getTaskVehicle().get(0).getTaskStep() < 4){
            stationStatus = "0001";
            status =  1; // 发货中
        }
        s.setSerialNumber(stationStatus + "");
        s.setStartCountrySubdivisionCode(getGrabDetailBeanOut.getData().getConsignor().getPlaceCode() + ""); // 装货   placeCode
        s.setStartLongitude(Double.parseDouble(getGrabDetailBeanOut.getData().getConsignor().getLongitude()));
        s.setStartLatitude(Double.parseDouble(getGrabDetailBeanOut.getData().getConsignor().getLatitude()));
        s.setStartLocationText(getGrabDetailBeanOut.getData().getConsignor().getPlaceDetail());//  装货名称  地址
        s.setEndLocationText(getGrabDetailBeanOut.getData().getConsignee().getPlaceDetail()); // 收货地址详细
        s.setEndCountrySubdivisionCode(getGrabDetailBeanOut.getData().getConsignee().getPlaceCode() + ""); // 收货
        s.setEndLatitude(Double.parseDouble(getGrabDetailBeanOut.getData().getConsignee().getLatitude()));
        s.setEndLongitude(Double.parseDouble(getGrabDetailBeanOut.getData().getConsignee().getLongitude()));
        String truckCode = "";
        // Vehicle number and driver name fall back to empty strings when missing.
        if (getGrabDetailBeanOut.getData().getTaskVehicle().get(0) != null && !TextUtils.isEmpty(getGrabDetailBeanOut.getData().getTaskVehicle().get(0).getVehicleNumber())) {
            truckCode = getGrabDetailBeanOut.getData().getTaskVehicle().get(0).getVehicleNumber();
        }
        s.setVehicleNumber(truckCode);
        String driverName = "";
        if (getGrabDetailBeanOut.getData().getTaskVehicle().get(0) != null && !TextUtils.isEmpty(getGrabDetailBeanOut.getData().getTaskVehicle().get(0).getDriverName())) {
            driverName = getGrabDetailBeanOut.getData().getTaskVehicle().get(0).getDriverName();
        }
        if (status == 0){
            LocationOpenApi.start(exceptionReportActivity, truckCode, driverName, "开始", new ShippingNoteInfo[]{s}, new OnResultListener() {
                @Override
                public void onFailure(String s, String s1) {
                    Log.e("TAG", "s == " + s);
                    Log.e("TAG", "s1 == " + s1);
                }

                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    // The first returned note is posted on RxBus as a "send" RefreshEvent; an
                    // empty list posts nothing, and a failure is only logged.
                    if (list.size() > 0) {
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setText("send");
                        refreshEvent.setInfo(list.get(0));
                        RxBus.getDefault().post(refreshEvent);
                    }
                }
            });
        }
        else {
            LocationOpenApi.stop(exceptionReportActivity, truckCode, driverName, "停止", new ShippingNoteInfo[]{s}, new OnResultListener() {
                @Override
                public void onSuccess(List<ShippingNoteInfo> list) {
                    // A "stop" RefreshEvent is posted on every successful stop, and the activity's
                    // stopOrder runs only when notes come back; stop failures are ignored.
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setText("stop");
                    RxBus.getDefault().post(refreshEvent);
                    if (list.size() > 0) {
                        exceptionReportActivity.stopOrder(list);
                    }
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        }




    }

}
