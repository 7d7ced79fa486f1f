/*
 * Lets the user report an exception on a transport order: it records the actual tonnage carried, a
 * remark and one uploaded photo. onCreate builds the views and presenter before reading the "gId",
 * "step" and "ton" intent extras and asking the presenter to load the order. fillData shows the
 * first vehicle's details and records whether carpooling is allowed. A photo picked from the popup
 * goes through onActivityResult and passPic, is uploaded, then is shown through showImg. report
 * checks the tonnage against the order's cap and hands the values to the OnClick listener, which
 * must be registered through setOnClick first.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valsano.truckbroker.Presenter.Presenter_Exception_Report;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.base.PublicMethod;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetGrabDetailBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.NewTakePhoto;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class ExceptionReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts hidden and becomes visible when the presenter's doSomthing callback reports a
     * positive count.
     */
    private View layout_exception_success;
    private TextView tv_select_ok;
    private EditText et_ton;
    private TextView tv_yue_detail;
    private ImageView iv_exception_report;
    private TextView tv_report;
    private TextView tv_car_class;//用车类型
    private TextView tv_phone_exception;
    private TextView tv_driver_name_exception;//司机姓名
    private TextView tv_car_plate;//车牌号
    /**
     * Receives the report values and the uploaded photo URL; report, showImg and
     * onRequestPermissionsResult call it directly, so it has to be set before any of them run.
     */
    private OnClick onClick;
    private EditText et_exception_report;
    /**
     * Holds only the latest picker result; passPic clears it on each pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Presenter_Exception_Report presenter_exception_report;
    /**
     * Comes from the "step" extra and defaults to 0; when carpooling is allowed, a step of 2 or
     * more skips the overload check in report.
     */
    private int step;
    private String gId;
    /**
     * Keyed by request code, and only 10007 is used here, so each new pick replaces the previous
     * file.
     */
    private Map<Integer, File> fileMap = new ArrayMap<>();
    /**
     * Keeps the upload URL exactly as the server returned it, keyed the same way as fileMap.
     */
    private Map<Integer, String> urlMap = new ArrayMap<>();
    /**
     * Set only by fillData, so it stays 0 until order details arrive, and the strict overload rule
     * applies until then.
     */
    private int carpool;
    /**
     * Upper limit for the entered tonnage, parsed from the string extra "ton".
     */
    private double ton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_report);
        // initView must run first because getIntentData calls the presenter that initView creates.
        initView();
        getIntentData();
        hideKeyBoard();
        showKeyBoard();
    }

    private void getIntentData() {
        // Without a gId, nothing else is read: step and ton stay 0 and no order load is requested.
        if (EmptyUtils.isEmpty(getIntent().getStringExtra("gId"))) {
            return;
        }
        gId = getIntent().getStringExtra("gId");
        step = getIntent().getIntExtra("step", 0);
        ton = Double.parseDouble(getIntent().getStringExtra("ton"));
        presenter_exception_report.setStep(step);
        presenter_exception_report.getDataGarbenOrder(gId, PrefGetter.getUserId());


    }


    private void initView() {
        tv_select_ok = findViewById(R.id.tv_select_ok);
        tv_select_ok.setOnClickListener(this);
        layout_exception_success = findViewById(R.id.layout_exception_success);
        et_ton = findViewById(R.id.et_ton);
        et_ton.setOnClickListener(this);
        tv_yue_detail = findViewById(R.id.tv_yue_detail);
        iv_exception_report = findViewById(R.id.iv_exception_report);
        iv_exception_report.setOnClickListener(this);
        tv_report = findViewById(R.id.tv_report);
        tv_phone_exception = findViewById(R.id.tv_phone_exception);
        tv_driver_name_exception = findViewById(R.id.tv_driver_name_exception);
        tv_car_class = findViewById(R.id.tv_car_class);
        tv_car_plate = findViewById(R.id.tv_car_plate);
        et_exception_report = findViewById(R.id.et_exception_report);
        et_exception_report.setOnClickListener(this);
        hide();
        tv_report.setOnClickListener(this);
        presenter_exception_report = new Presenter_Exception_Report(this);
        presenter_exception_report.setDoSomething(new Presenter_Exception_Report.DoSomething() {
            @Override
            public void doSomthing(int count) {
                // A positive count reveals the success layout; zero or less only shows a failure
                // toast.
                if (count > 0) {
                    layout_exception_success.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort("上传失败");
                }
            }

            @Override
            public void upPhotoSuccess(String url) {
                loadPhoto(url);
            }

            @Override
            public void upPhotoProgress(int progress) {
                // A progress value of 0 opens the upload dialog, and any other value closes it.
                if (progress == 0) {
                    showProgress("正在上传照片");
                } else {
                    hideProgress();
                }
            }
        });
    }

    private void loadPhoto(String url) {
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(this).load(url).placeholder(R.drawable.ic_place).error(R.drawable.ic_place).apply(requestOptions).into(iv_exception_report);
    }

    private void hide() {
        tv_yue_detail.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_exception_report:
                AppUtils.setCursorShow(et_exception_report, 0);
                AppUtils.setShowSoft(et_exception_report);
                break;
            case R.id.et_ton:
                AppUtils.setCursorShow(et_ton, 0);
                AppUtils.setShowSoft(et_ton);
                break;
            case R.id.tv_report:
                report();
                break;
            case R.id.iv_exception_report:
                hideKeyBoard();
                // The request code 10007 is the one onActivityResult and showImg match to route
                // the picked photo back to this image view.
                NewTakePhoto.popWindow(getActivity(), iv_exception_report, 10007);
                break;
            case R.id.tv_select_ok:
                finish();
                break;
        }
    }

    private void hideKeyBoard() {
        AppUtils.hideSoftInput(this, et_exception_report);
        AppUtils.hideSoftInput(this, et_ton);
    }

    private void showKeyBoard() {
        AppUtils.setCursorShow(et_ton, 0);
    }


    private void report() {
        if (EmptyUtils.isEmpty(et_ton.getText().toString())) {
            ToastUtils.showShort("请输入实际吨位");
            return;
        }
        // With ton 10 and an entry of 12: if carpool is 0 the entry is always rejected; with
        // carpooling on, it is rejected at step 1 but accepted at step 2. An entry equal to ton
        // always passes.
        if (carpool <= 0) {

            if (Double.parseDouble(et_ton.getText().toString()) > ton) {
                ToastUtils.showShort("请输入实际承运总量，不允许超载");
                return;
            }
        } else {

            if (Double.parseDouble(et_ton.getText().toString()) > ton && step < 2) {
                ToastUtils.showShort("请输入实际承运总量，不允许超载");
                return;
            }
        }


        // Index 0 carries the tonnage text and index 1 the remark.
        onClick.report(new String[]{et_ton.getText().toString(), et_exception_report.getText().toString()});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as a cancelled picker, returns before resultCode is even checked.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10007:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    passPic(localMedias, 10007);
                    break;
            }
        }
    }

    private void passPic(List<LocalMedia> resultList, final int code) {
        if (resultList == null || resultList.size() == 0) {
            return;
        }
        //1、转换文件
        selectList.clear();
        selectList.addAll(resultList);
        // Only the first selected item is used, through its compressed file path.
        fileMap.put(code, new File(selectList.get(0).getCompressPath()));


        //2、上传图片获取链接
        showProgress("正在上传");
        List<MultipartBody.Part> parts = PublicMethod.getPartList(fileMap.get(code));
        RetrofitProvider.getService(MainService.class)
                .UploadImage(parts)
                .compose(RxProgress.bindToLifecycle(this, "正在加载数据"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgress();
                        // On a positive result, the message field carries the image URL; for
                        // example ".../a_big.jpg" is stored as is, and ".../a_small.jpg" is
                        // displayed and forwarded.
                        if (baseBean.getResult() > 0) {
                            urlMap.put(code, baseBean.getMsg());
                            String msg = baseBean.getMsg().replace("_big", "_small");
                            showImg(code, msg);
                        } else {
                            ToastUtils.showNormal("上传照片失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideProgress();
                        ToastUtils.showNormal("上传照片失败，请重试");
                    }
                });

    }


    /**
     * For request code 10007, the image view is the report photo, and the small-image URL is
     * passed to the listener as the photo link.
     */
    private void showImg(int requestCode, String msg) {
        ImageView imageView = null;
        //3展示照片

        if (requestCode == 10007) {
            imageView = iv_exception_report;
            //摄影链接
            onClick.setImgurl(msg);
        }
        RequestOptions requestOptions1 = new RequestOptions().centerCrop();
        Glide.with(this).load(msg).apply(requestOptions1).into(imageView);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the first permission in request 10027 is granted, the same two values as report are
        // submitted, without repeating report's tonnage checks.
        if (requestCode == 10027) {
            if (grantResults.length <= 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onClick.report(new String[]{et_ton.getText().toString(), et_exception_report.getText().toString()});
            }
        }
    }

    public void setOnClick(OnClick onClick) {

        this.onClick = onClick;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open photo popup, and only leaves the screen when no popup is
        // showing.
        if (TakePhoto.isShowing()) {
            TakePhoto.dissmiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter_exception_report.stopLocation();
    }

    public void fillData(GetGrabDetailBean.DataBean data) {
        // A null order, or one with no vehicles, leaves the labels and carpool unchanged;
        // otherwise only the first vehicle is shown.
        if (data==null||data.getTaskVehicle() == null) return;
        if (data.getTaskVehicle().size() <= 0) return;
        GetGrabDetailBean.DataBean.TaskVehicleBean taskVehicleBean = data.getTaskVehicle().get(0);
        tv_car_class.setText(taskVehicleBean.getVehicleClassificationName());
        tv_car_plate.setText(taskVehicleBean.getVehicleNumber());
        tv_driver_name_exception.setText(taskVehicleBean.getDriverName());
        tv_phone_exception.setText(taskVehicleBean.getCellPhone());
        carpool = data.getIsAllowCarpool();
    }

    /**
     * Implemented by whoever hosts this screen: report gets the tonnage and remark, and setImgurl
     * gets the displayed photo URL.
     */
    public interface OnClick {
        void report(String[] strings);

        void setImgurl(String url);
    }
}
