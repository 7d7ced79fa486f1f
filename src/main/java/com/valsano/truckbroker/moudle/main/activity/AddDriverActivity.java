/*
 * Collects a driver's details and five document photos, uploads each photo as soon as it is
 * picked, and then submits everything to the server in one ManageDriverBean. initView creates that
 * bean before getdata reads the launch extras, so fillData and the add-mode id default have an
 * object to write into. Photo taps go through perMissionTips to a picker whose result comes back
 * to onActivityResult by request code. passPic uploads the picked file, and showImg copies the
 * returned URL into the bean. upData checks the form and the bean's photo URLs before upLastData
 * sends the request, and the result dialog decides whether to hand the driver back to the caller
 * and close. In edit mode the form and bean are seeded from a GetDriverDetailByIdBean, either
 * passed in the extras or fetched by id.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.base.PublicMethod;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.DriverListBean;
import com.valsano.truckbroker.moudle.main.bean.GetDriverDetailByIdBean;
import com.valsano.truckbroker.moudle.main.bean.ManageDriverBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PhoneNumUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.dateselect.DateSelectUtils;
import com.valsano.truckbroker.utils.rx.NewTakePhoto;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;
import com.valsano.truckbroker.widgets.dialog.PrivacyTipsDialog;
import com.valsano.truckbroker.widgets.ymdhmsview.TimeDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 添加司机界面
 */
public class AddDriverActivity extends BaseActivity implements View.OnClickListener {

    //身份证正面
    private ImageView iv_idA;
    //身份证反面
    private ImageView iv_idB;
    //驾驶证正面
    private ImageView iv_driverA;
    //驾驶证反面页
    private ImageView iv_driverB;

    private EditText etDriverName;//司机姓名
    private EditText etCellPhone;
    private EditText etLicenseNum;
    private EditText etIDCard;
    private EditText etQualified;
    private EditText etRecordNum;
    private EditText et_PS;
    private TextView etDriverKind;
    //道路从业资格证
    private ImageView iv_roadtransportcertificate;
    private EditText etRoad;
    private TextView etDateOfGet;
    private TextView isStatus;
    private TextView tvCommit;
    private TextView tv_driver_date_end;

    private View view;


    /**
     * Holds the "Code" extra from the licence-type picker result (request 10014).
     */
    private String plate ;
    private String pathA;

    /**
     * Built up in fillData from the names of the rejected documents and used as the title prefix
     * of the rejection dialog.
     */
    private String noPassitem = "";

    /**
     * Stays true unless a "driversBean" extra is present. A successful submission raises the
     * stored driver count only in add mode.
     */
    private boolean isAdd = true;
    /**
     * The default add-mode message. It is replaced in edit mode; a failed submission shows the
     * server message instead.
     */
    private String tip = "已完成添加司机，请耐心等待后台审核。";

    /**
     * Picker for the date the licence was obtained. It is kept in a field so onBackPressed can
     * dismiss it. The expiry-date picker uses its own local instance instead.
     */
    DateSelectUtils dateSelectUtils;
    /**
     * Launch intent, cached in onCreate and read by getdata.
     */
    Intent intent;
    /**
     * Launch extras. upLastData reads them again after a submission to check whether the caller
     * asked for the new driver back.
     */
    private Bundle bundle;
    /**
     * The caller's existing drivers. upData rejects a phone number that already appears in this
     * list.
     */
    private DriverListBean driverListBean;

    /**
     * Set once the user picks a licence type. fillData then keeps that choice, which matters
     * because the detail fetch by id can finish after the pick.
     */
    private boolean isAddPlate;//是否重新选择了驾驶证种类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before getdata, because getdata and fillData write into
        // manageDriverBean, which initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver);
        intent = getIntent();
        initView();
        getdata();
    }

    private void getdata() {
        // The three extras are handled independently. A driver list enables the duplicate-phone
        // check, a positive id starts an asynchronous detail fetch, and a "driversBean" switches
        // to edit mode and fills the form at once.
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.getSerializable("driverListBean") != null) {
                    driverListBean = ((DriverListBean) bundle.getSerializable("driverListBean"));
                }
                // An id of 0 or a missing id means nothing is fetched.
                if (bundle.getInt("id", 0) > 0) {
                    id = bundle.getInt("id");
                    GetDriverDetailById();
                }
                if (bundle.getSerializable("driversBean") != null) {//存在是修改司机
                    isAdd = false;
                    tip = "已完成修改司机，请耐心等待后台审核。";
                    fillData(((GetDriverDetailByIdBean) bundle.getSerializable("driversBean")));
                } else {
                    // A new driver is sent with id "0". If a positive id was also given, the later
                    // fillData from the fetch replaces this with the server id.
                    manageDriverBean.setId("0");
                }
            }
        }
    }

    /**
     * Camera permission state. It also turns true once the user agrees in the tips dialog.
     */
    private boolean flag;//是否有权限
    /**
     * Latest picker result. passPic replaces its contents on each pick and uses only the first
     * item.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Picked file for each document slot, keyed by the same request code used for the picker.
     */
    private Map<Integer, File> fileMap = new ArrayMap<>();//照片文件
    /**
     * Upload URL returned by the server for each slot, keyed by request code. showImg copies it
     * into the bean.
     */
    private Map<Integer, String> urlMap = new ArrayMap<>();//路径

    /**
     * Binds every view and routes clicks to onClick. The text fields are registered too, but
     * onClick has no case for them, so tapping them does nothing extra.
     */
    private void initView() {
        etDriverName = findViewById(R.id.et_driverName);
        etCellPhone = findViewById(R.id.et_cellPhone);
        etLicenseNum = findViewById(R.id.et_licenseNum);
        etIDCard = findViewById(R.id.et_IDCardNum);
        etQualified = findViewById(R.id.et_qualified);
        etRecordNum = findViewById(R.id.et_recoedNum);
        isStatus = findViewById(R.id.btn_isStatus);

        etDriverName.setOnClickListener(this);
        etCellPhone.setOnClickListener(this);
        etLicenseNum.setOnClickListener(this);
        etIDCard.setOnClickListener(this);
        etQualified.setOnClickListener(this);
        etRecordNum.setOnClickListener(this);


        etDriverKind = findViewById(R.id.et_driveKind);
        et_PS = findViewById(R.id.et_PS);

        etDriverKind.setOnClickListener(this);
        etDateOfGet = findViewById(R.id.et_dateOfGet);
        etDateOfGet.setOnClickListener(this);
        etRoad = findViewById(R.id.et_Road);


        tvCommit = findViewById(R.id.tv_ButtonCommit);

        iv_idA = findViewById(R.id.iv_idA);//身份证
        iv_idA.setOnClickListener(this);

        iv_idB = findViewById(R.id.iv_idB);
        iv_idB.setOnClickListener(this);

        iv_driverA = findViewById(R.id.iv_driverA);
        iv_driverA.setOnClickListener(this);

        iv_driverB = findViewById(R.id.iv_driverB);
        iv_driverB.setOnClickListener(this);

        tv_driver_date_end = findViewById(R.id.tv_driver_date_end);
        iv_roadtransportcertificate = findViewById(R.id.iv_roadtransportcertificate);
        tv_driver_date_end.setOnClickListener(this);
        iv_roadtransportcertificate.setOnClickListener(this);

        tvCommit.setOnClickListener(this);
        view = (View) findViewById(R.id.view);

        // The bean is created here, not in getdata, so it exists even when the activity starts
        // without extras.
        manageDriverBean = new ManageDriverBean();

    }

    /**
     * Seeds both the form and the request bean from server data. Each non-empty photo URL is shown
     * in its slot with a placeholder and stored in the bean, so upData's photo checks pass without
     * new uploads.
     */
    private void fillData(GetDriverDetailByIdBean bean) {
        Log.e("============", "initView.fillData: " + bean.getData().getCellPhone());
        RequestOptions options = new RequestOptions().centerCrop();

        if (!EmptyUtils.isEmpty(bean.getData().getFrontSideOfIDCard())) {
            Glide.with(this).load(bean.getData().getFrontSideOfIDCard()).placeholder(R.drawable.sfzz).error(R.drawable.sfzz).apply(options).into(iv_idA);
            manageDriverBean.setFrontSideOfIDCard(bean.getData().getFrontSideOfIDCard());
        }
        if (!EmptyUtils.isEmpty(bean.getData().getBackSideOfIDCard())) {
            Glide.with(this).load(bean.getData().getBackSideOfIDCard()).placeholder(R.drawable.sfzf).error(R.drawable.sfzf).apply(options).into(iv_idB);
            manageDriverBean.setBackSideOfIDCard(bean.getData().getBackSideOfIDCard());
        }
        if (!EmptyUtils.isEmpty(bean.getData().getDrivingLicence())) {
            Glide.with(this).load(bean.getData().getDrivingLicence()).placeholder(R.drawable.jszz).error(R.drawable.jszz).apply(options).into(iv_driverA);
            manageDriverBean.setDrivingLicence(bean.getData().getDrivingLicence());
        }
        if (!EmptyUtils.isEmpty(bean.getData().getBackSideOfDrivingLicence())) {
            Glide.with(this).load(bean.getData().getBackSideOfDrivingLicence()).placeholder(R.drawable.jszf).error(R.drawable.jszf).apply(options).into(iv_driverB);
            manageDriverBean.setBackSideOfDrivingLicence(bean.getData().getBackSideOfDrivingLicence());
        }
        if (!EmptyUtils.isEmpty(bean.getData().getRoadTransportCertificate())) {
            Glide.with(this).load(bean.getData().getRoadTransportCertificate()).placeholder(R.drawable.congyezigezheng).error(R.drawable.congyezigezheng).apply(options).into(iv_roadtransportcertificate);
            manageDriverBean.setRoadTransportCertificate(bean.getData().getRoadTransportCertificate());
        }


        etDriverName.setText(bean.getData().getDriverName()+"");
        // Puts the cursor after the last character of the name.
        etDriverName.setSelection(bean.getData().getDriverName().length());
        etCellPhone.setText(bean.getData().getCellPhone()+"");
        etLicenseNum.setText(bean.getData().getDriveNumber()+"");
        etIDCard.setText(bean.getData().getDriveNumber()+"");
        etQualified.setText(bean.getData().getQualificationCertificateNumber()+"");
        // A file number of "0" from the server is shown as a single space rather than the digit.
        if("0".equals(bean.getData().getDriverLicenseFileNumber())){
            etRecordNum.setText(" ");
        }else {
            etRecordNum.setText(bean.getData().getDriverLicenseFileNumber()+"");
        }
        et_PS.setText(bean.getData().getRemark()+"");
        etRoad.setText(bean.getData().getRunLine()+"");

        // Keeps only the text before the first space. For example, "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy-MM-dd". If there is no space, or the space is at index 0, the whole string is
        // shown.
        String CertificateOfTime = bean.getData().getCertificateOfTime();
        String dataOfGet;
        if (CertificateOfTime.indexOf(" ") > 0) {
            dataOfGet = CertificateOfTime.substring(0, CertificateOfTime.indexOf(" "));
        } else {
            dataOfGet = CertificateOfTime;
        }

        etDateOfGet.setText(dataOfGet+"");
        // Does not overwrite a licence type the user has already chosen in the picker.
        if(!isAddPlate){
            etDriverKind.setText(bean.getData().getDriverLicenseType()+"");
        }
        if(!EmptyUtils.isEmpty(bean.getData().getDriveCertEffectiveDate())){
            tv_driver_date_end.setText(bean.getData().getDriveCertEffectiveDate());
        }

        manageDriverBean.setId(bean.getData().getId()+"");
        // The bean keeps the full time value, while the view shows only the date part.
        manageDriverBean.setCertificateOfTime(bean.getData().getCertificateOfTime());
        manageDriverBean.setDriverLicenseType(bean.getData().getDriverLicenseType());

        //有一条不通过，就显示这个
        if (bean.getData().getIdCardStatus() < 0 || bean.getData().getDrivingLicenceStatus() < 0) {
            // A negative status on the ID card or the driving licence counts as a rejection. The
            // item names and causes are appended in order, ID card first, into one title and one
            // reason.
            String reason = "";
            if (bean.getData().getIdCardStatus() < 0) {
                noPassitem += "身份证";
                reason += bean.getData().getRejectCause()+"";
            }
            if (bean.getData().getDrivingLicenceStatus() < 0) {
                noPassitem += "驾驶证";
                reason += bean.getData().getDrivingRejectCause()+"";
            }
            if (!EmptyUtils.isEmpty(reason))
                showUnpassDialog(noPassitem + "审核不通过", "原因：" + reason);
        }
    }


    /**
     * If camera permission is missing, shows an explanation first and opens the photo popup only
     * after the user agrees. Otherwise the popup opens directly. The request code is passed
     * through so the picked image comes back to onActivityResult under the same code.
     */
    private void perMissionTips(View view, int requestCode) {
        flag = PublicMethod.hasPermission(this, "android.permission.CAMERA");
        if (!flag) {// 没权限的话先向用户说清用途再申请
            PrivacyTipsDialog dialog1 = new PrivacyTipsDialog(this);
            dialog1.setTips("我们将获取您的相机或者存储权限，方便我们快速审核您上传的资料，提升您的使用体验。");
            dialog1.setAgreeListener(() -> {
                flag = true;
                NewTakePhoto.popWindow(AddDriverActivity.this, view, requestCode);
            });
            dialog1.show();
        } else {
            NewTakePhoto.popWindow(AddDriverActivity.this, view, requestCode);
        }
    }

    @Override
    public void onClick(View v) {
        // Request codes name the slots. 10000 is the ID card front, 10001 the ID card back, 10002
        // the licence front, 10030 the licence secondary page and 10031 the road transport
        // certificate. 10014 opens the licence-type list with CodeTypeId "8".
        switch (v.getId()) {
            case R.id.et_dateOfGet:// 拿驾驶证日期
                selectTime();
                break;
            case R.id.tv_driver_date_end:// 司机驾驶证有效期
                selectDateDriverLicenseEnd();
                break;
            case R.id.iv_idA://身份证正面
                perMissionTips(iv_idA, 10000);
                break;
            case R.id.iv_roadtransportcertificate://道路运输从业资格证照片
                perMissionTips(iv_roadtransportcertificate, 10031);
                break;
            case R.id.iv_idB://身份证反面
                perMissionTips(iv_idB, 10001);
                break;
            case R.id.iv_driverA://驾驶证正面
                perMissionTips(iv_driverA, 10002);
                break;
            case R.id.iv_driverB://驾驶证副页面
                perMissionTips(iv_driverB, 10030);
                break;
            case R.id.tv_ButtonCommit://提交
                upData();
                break;
            case R.id.et_driveKind:
                Intent intent = new Intent(this, CarTypeShowActivity.class);
                intent.putExtra("CodeTypeId", "8");
                startActivityForResult(intent, 10014);
                break;
        }
    }

    /**
     * Creates a fresh picker on each call. Unlike selectTime it is not stored, so onBackPressed
     * cannot see it.
     */
    private void selectDateDriverLicenseEnd() {
        DateSelectUtils dateSelectUtils = new DateSelectUtils(this);
        dateSelectUtils.show();
        dateSelectUtils.setGetDatas(new GetDatas() {
            @Override
            public void getDatas(String[] datas) {
                useTheDate(datas);
            }
        });
    }

    /**
     * Joins year, month and day with hyphens. The value reaches the bean only when upData copies
     * this text.
     */
    private void useTheDate(String[] datas) {
        tv_driver_date_end.setText("" + datas[0] + "-" + datas[1] + "-" + datas[2]);
    }

    /**
     * Reuses the stored picker only while it is still showing. Otherwise it builds a new one, so a
     * dismissed picker is never shown again.
     */
    private void selectTime() {
        if (dateSelectUtils == null || !dateSelectUtils.isShowing()) {
            dateSelectUtils = new DateSelectUtils(this);
        }
        dateSelectUtils.show();
        dateSelectUtils.setGetDatas(new GetDatas() {
            @Override
            public void getDatas(String[] datas) {
                // The view shows year, month and day with Chinese unit markers, while the bean
                // gets the hyphen-separated form the server receives.
                etDateOfGet.setText("" + datas[0] + "年" + datas[1] + "月" + datas[2] + "日");
                manageDriverBean.setCertificateOfTime(datas[0] + "-" + datas[1] + "-" + datas[2]);
            }
        });
    }

    /**
     * Type 0 shows the cancel button and divider, and type 1 shows only the confirm button.
     * datas[0] is the emphasised title, datas[1] the second title and datas[2] the message, and
     * any missing entry hides its view. datas needs at least one element, because datas[0] is read
     * unconditionally.
     */
    private void showDialog(int type, String[] datas, final ImSure imSure) {
        final Dialog dialog = new Dialog(this, R.style.NoFrameDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.tipunpasslayout2,
                null);
        TextView primaryTitle = view.findViewById(R.id.primarytitle);
        TextView secondTitle = view.findViewById(R.id.secondtitle);
        TextView message = view.findViewById(R.id.message);
        TextView cancel = view.findViewById(R.id.cancel);
        View line = view.findViewById(R.id.line);
        dialog.setContentView(view);
        TextView ok = view.findViewById(R.id.ok);
        if (type == 0) {
            cancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            ok.setText("确认");
        }
        if (type == 1) {
            cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            ok.setText("确定");
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                    case R.id.ok:
                        // imSure may be null on this path, but the dismiss listener below calls it
                        // without a check.
                        if (imSure != null) {
                            imSure.imSure(true);
                        }
                        dialog.dismiss();
                        break;
                }
            }
        };
        ok.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
        cancel.setText("取消");
        if (!EmptyUtils.isEmpty(datas[0])) {
            primaryTitle.setText(datas[0]);
            primaryTitle.setTextColor(Color.BLACK);
            primaryTitle.setTextSize(14);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) primaryTitle.getLayoutParams();
            layoutParams.setMargins(AppUtils.dip2px(this, 0), AppUtils.dip2px(this, 20),
                    AppUtils.dip2px(this, 0), AppUtils.dip2px(this, 20));
        }
        if (datas.length >= 2) {
            secondTitle.setText(datas[1]);
        } else {
            secondTitle.setVisibility(View.GONE);
        }
        if (datas.length >= 3) {
            message.setText(datas[2]);
        } else {
            message.setVisibility(View.GONE);
        }
        // Any dismissal, including cancel and the ok path just above, calls imSure, so callers
        // must pass a non-null imSure.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                imSure.imSure(true);
            }
        });
        dialog.show();
    }

    /**
     * Shows a full-screen-width, animated dialog with one confirm button. Touches outside the
     * dialog do not close it.
     */
    private void showUnpassDialog(String title, String reason) {
        final Dialog dialog = new Dialog(this, R.style.NoFrameDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.tipunpasslayout,
                null);
        TextView primaryTitle = view.findViewById(R.id.primarytitle);
        TextView secondTitle = view.findViewById(R.id.secondtitle);
        TextView ok = view.findViewById(R.id.ok);
        primaryTitle.setText(title);
        secondTitle.setText(reason);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ok:
                        dialog.dismiss();
                        break;
                }
            }
        };
        dialog.setContentView(view);
        ok.setOnClickListener(listener);
        Window dialogWindow = dialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        dialogWindow.setWindowAnimations(R.style.popwindowButtonAnimation); // 设置窗口弹出动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度为屏幕宽度
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * @param flag start或end，start表示选择开始日期，end表示选择结束日期
     */
    private void selectTime(String flag) {
        // Builds the wheel arrays for the time dialog. There are 200 years around the current one,
        // with months and days counted from 1 and hours and minutes from 0.
        String[] year = new String[200];
        String[] month = new String[12];
        String[] day = new String[31];
        String[] hour = new String[24];
        String[] minute = new String[60];

        long cuurentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String formatYear = simpleDateFormat.format(new Date(cuurentTime));
        for (int i = 0; i < 200; i++) {
            // If the current year is Y, index 0 holds Y-100 and index 100 holds Y.
            // setYearPosition(100) below therefore preselects the current year.
            year[i] = "" + (Integer.parseInt(formatYear) + i - 100);
        }
        int j;
        for (j = 0; j < 12; j++) {
            if ((j + 1) < 10) {
                month[j] = "0" + (j + 1);
            } else {
                month[j] = "" + (j + 1);
            }
        }
        for (j = 0; j < 31; j++) {
            if ((j + 1) < 10) {
                day[j] = "0" + (j + 1);
            } else {
                day[j] = "" + (j + 1);
            }
        }
        for (j = 0; j < 24; j++) {
            if ((j + 1) < 10) {
                hour[j] = "0" + j;
            } else {
                hour[j] = "" + j;
            }
        }
        for (j = 0; j < 60; j++) {
            if ((j + 1) < 10) {
                minute[j] = "0" + j;
            } else {
                minute[j] = "" + j;
            }
        }
        final TimeDialog timeDialog = new TimeDialog(mContext, year, month, day, hour, minute);
        timeDialog.setStartOrEnd(flag);
        timeDialog.setTillDay(true);
        timeDialog.setYearPosition(100);
        timeDialog.setOnRegionSelectedListener(new TimeDialog.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String[] datas, String startOrEnd) {
                // Only the "start" mode updates the date-obtained field and the bean. Any other
                // flag leaves both unchanged.
                if ("start".equals(startOrEnd)) {
                    etDateOfGet.setText("" + datas[0] + "年" + datas[1] + "月" + datas[2] + "日");
                    manageDriverBean.setCertificateOfTime(datas[0]+"-"+datas[1]+"-"+datas[2]);
                }
            }

            @Override
            public void getTime(String time) {

            }

            @Override
            public void cancel() {

            }

        });
        timeDialog.show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);// 三个参数分别是请求码，返回码，返回结果
        // Results without data are ignored, even when the result code is RESULT_OK.
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Each photo code passes the picker's selection to passPic under the same code, so
                // the upload lands in the matching slot.
                case 10000://身份证正面
                    passPic(PictureSelector.obtainMultipleResult(data), 10000);
                    break;
                case 10001:
                    passPic(PictureSelector.obtainMultipleResult(data), 10001);
                    break;
                case 10002:
                    passPic(PictureSelector.obtainMultipleResult(data), 10002);
                    break;
                case 10030:
                    passPic(PictureSelector.obtainMultipleResult(data), 10030);
                    break;
                case 10031://道路运输从业资格证
                    passPic(PictureSelector.obtainMultipleResult(data), 10031);
                    break;
                case 10014:
                    // Marks the licence type as user-chosen, so a detail fetch that finishes later
                    // does not replace it.
                    isAddPlate = true;
                    plate = "" + bundle.get("Code");
                    Log.e("==============", "onActivityResult: " + bundle.get("Code"));
                    etDriverKind.setText("" + bundle.get("Code"));
                    manageDriverBean.setDriverLicenseType(""+bundle.getString("Code"));
                    break;
            }
        }
    }
    /**
     * Ignores a null or empty selection. Otherwise it uploads the compressed file of the first
     * picked item as a multipart request.
     */
    private void passPic(List<LocalMedia> selectList, int phototype) {
        if (selectList == null) {
            return;
        }
        if (selectList.size() == 0) {
            return;
        }
        this.selectList.clear();
        this.selectList.addAll(selectList);
        fileMap.put(phototype, new File(this.selectList.get(0).getCompressPath()));
        showProgress("正在上传");
        List<MultipartBody.Part> photos = PublicMethod.getPartList(fileMap.get(phototype));
        RetrofitProvider.getService(MainService.class)
                .UploadImage(photos)
                .compose(RxProgress.bindToLifecycle(this, "正在加载数据"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgress();

                        // A positive result means msg holds the full-size image URL. That URL is
                        // what the bean stores, while the preview loads the "_small" variant; for
                        // example, ".../a_big.jpg" becomes ".../a_small.jpg". On failure, any URL
                        // the bean already held for that slot stays in place.
                        if (baseBean.getResult() > 0) {
                            urlMap.put(phototype, baseBean.getMsg());
                            String uri = baseBean.getMsg().replace("_big", "_small");
                            showImg(phototype, uri);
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
     * Maps a request code to its image slot and bean setter. The bean gets the full-size URL from
     * urlMap, while the view loads the url argument, which is the small variant.
     */
    private void showImg(int type, String url) {
        ImageView imageView = null;
        switch (type) {
            case 10000:
                imageView = iv_idA;
                manageDriverBean.setFrontSideOfIDCard(urlMap.get(type));
                break;
            case 10001:
                imageView = iv_idB;
                manageDriverBean.setBackSideOfIDCard(urlMap.get(type));
                break;
            case 10002:
                imageView = iv_driverA;
                manageDriverBean.setDrivingLicence(urlMap.get(type));
                break;
            case 10030:
                imageView = iv_driverB;
                manageDriverBean.setBackSideOfDrivingLicence(urlMap.get(type));
                break;
            case 10031://道路运输从业资格证
                imageView = iv_roadtransportcertificate;
                manageDriverBean.setRoadTransportCertificate(urlMap.get(type));
                break;
        }
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(this).load(url).apply(requestOptions)
                .into(imageView);
    }


    /**
     * The single request object for the screen. fillData, the photo uploads, the date pickers and
     * upData all fill it, and upLastData sends it.
     */
    private ManageDriverBean manageDriverBean ;
    /**
     * Driver id from the extras, used only to fetch the driver's details.
     */
    private int id;

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns, so only one
     * message appears at a time. The phone must have exactly 11 characters, pass AppUtils.isMobile
     * and not match any driver in driverListBean. Photo checks read the bean, whose fields come
     * from fillData or from uploads.
     */
    private void upData() {
        if(EmptyUtils.isEmpty(etDriverName.getText().toString())){
            ToastUtils.showShort("请输入司机姓名");
            return;
        }
        if(EmptyUtils.isEmpty(etCellPhone.getText().toString())){
            ToastUtils.showShort("请输入联系电话");
            return;
        }

        if(etCellPhone.getText().toString().length()!=11){
            ToastUtils.showShort("请输入11位联系电话");
            return;
        }
        if(!AppUtils.isMobile(etCellPhone.getText().toString())){
            ToastUtils.showShort("请输入正确的联系电话");
            return;
        }
        if(driverListBean!=null){
            for(int j = 0;j<driverListBean.getData().size();j++){
                if(driverListBean.getData().get(j).getCellPhone().equals(etCellPhone.getText().toString())){
                    ToastUtils.showShort("此号码已使用,请用其他手机号重试");
                    return  ;
                }
            }
        }
        if(EmptyUtils.isEmpty(etLicenseNum.getText().toString())){
            ToastUtils.showShort("请输入驾驶证号");
            return;
        }
        // The licence number is checked with AppUtils.isIDNumber.
        if(!AppUtils.isIDNumber(etLicenseNum.getText().toString())){
            ToastUtils.showShort("请输入正确的驾驶证号");
            return;
        }
        if(EmptyUtils.isEmpty(etQualified.getText().toString())){
            ToastUtils.showShort("请输入从业资格证号");
            return;
        }
        if(EmptyUtils.isEmpty(etDriverKind.getText().toString())){
            ToastUtils.showShort("请选择驾驶证种类");
            return;
        }
        if(EmptyUtils.isEmpty(etRecordNum.getText().toString())){
            ToastUtils.showShort("请填写驾驶证档案号");
            return;
        }
        if(EmptyUtils.isEmpty(tv_driver_date_end.getText().toString())){
            ToastUtils.showShort("请选择驾驶证有效期");
            return;
        }
        if(EmptyUtils.isEmpty(manageDriverBean.getFrontSideOfIDCard())){
            ToastUtils.showShort("请上传身份证正面照片");
            return;
        }
        if(EmptyUtils.isEmpty(manageDriverBean.getBackSideOfIDCard())){
            ToastUtils.showShort("请上传身份证反面照片");
            return;
        }
        if(EmptyUtils.isEmpty(manageDriverBean.getDrivingLicence())){
            ToastUtils.showShort("请上传驾驶证正面照片");
            return;
        }
        if(EmptyUtils.isEmpty(manageDriverBean.getBackSideOfDrivingLicence())){
            ToastUtils.showShort("请上传驾驶证副页照片");
            return;
        }
        if(EmptyUtils.isEmpty(manageDriverBean.getRoadTransportCertificate())){
            ToastUtils.showShort("请上传道路运输从业资格证照片");
            return;
        }
        // Blocks repeated taps while a submission is in flight. If the second phone check fails,
        // the button stays disabled until onBackPressed re-enables it.
        tvCommit.setClickable(false);
        if (PhoneNumUtils.isMobile(etCellPhone.getText().toString())) {// 验证手机号
            manageDriverBean.setCellPhone(
                    etCellPhone.getText().toString());
            // Fixed source code sent with every submission.
            manageDriverBean.setSource("3");//上传数据的来源
            manageDriverBean.setUserId(PrefGetter.getUserId());
            manageDriverBean.setDriverName(etDriverName.getText().toString());//姓名
            manageDriverBean.setDriveNumber(etLicenseNum.getText().toString());//驾驶证号
            manageDriverBean.setIdCard(etLicenseNum.getText().toString());//身份证号
            manageDriverBean.setQualificationCertificateNumber(etQualified.getText().toString());//从业资格证号
            manageDriverBean.setDriverLicenseFileNumber(""+etRecordNum.getText().toString());//驾驶证档案号
            manageDriverBean.setRunLine(etRoad.getText().toString());//路线
            manageDriverBean.setRemark(et_PS.getText().toString());//备注
            manageDriverBean.setDriveCertEffectiveDate(tv_driver_date_end.getText().toString());//司机驾驶证有效期
            upLastData();

        } else {
            ToastUtils.showShort("请输入合法的手机号");
        }
    }


    private void GetDriverDetailById(){
        // Fetches the driver by id, and a successful response fills the form and bean through
        // fillData.
        Log.e("============", "initView:  GetDriverDetailById"+id);
        RetrofitProvider.getService(MainService.class)
                .GetDriverDetailById(id)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetDriverDetailByIdBean>() {
                    @Override
                    public void onSuccess(GetDriverDetailByIdBean getDriverDetailByIdBean) {
                        Log.e("============", "initView:onSuccess  GetDriverDetailById"+id);
                        fillData(getDriverDetailByIdBean);
                    }
                });
    }





    //上传数据到后台
    public void upLastData() {
        // A result of 0 or below shows the server message instead of the tip. A positive result
        // closes the screen once the dialog is confirmed or dismissed.
        Log.e("=======manageDriverBean", "upLastData: " + new Gson().toJson(manageDriverBean));
        // Logs the bean as JSON before sending it.
        RetrofitProvider.getService(MainService.class)
                .ManageDriver(manageDriverBean)
                .compose(RxProgress.bindToLifecycle(this, "正在提交司机信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(final BaseBean baseBean) {

                        // A local variable that shadows the tip field: the field's text on
                        // success, or the server message otherwise.
                        String tip = baseBean.getResult() > 0 ? AddDriverActivity.this.tip : baseBean.getMsg();
                        showDialog(1, new String[]{tip}, new ImSure() {
                            @Override
                            public void imSure(boolean flag) {
                                // When the caller passed type "addDriver", the result carries the
                                // name, the phone and the numeric result as driverId, both as
                                // separate extras and as the three-element driverDatas array. For
                                // example, a result of 57 gives driverId "57". This happens
                                // whatever the result value is.
                                if(bundle!=null){
                                    if(bundle.getString("type")!=null){
                                        if("addDriver".equals(bundle.getString("type"))){
                                            //回调司机
                                            Intent intent=new Intent();
                                            Bundle bundleChoose = new Bundle();
                                            bundleChoose.putString("name",""+etDriverName.getText().toString());
                                            bundleChoose.putString("phone",""+etCellPhone.getText().toString());
                                            bundleChoose.putString("driverId",""+baseBean.getResult());
                                            String []  driverDatas = new String[]{etDriverName.getText().toString(), etCellPhone.getText().toString(),""+baseBean.getResult()};
                                            intent.putExtras(bundleChoose);
                                            intent.putExtra("driverDatas", driverDatas);
                                            setResult(RESULT_OK, intent);
                                        }
                                    }
                                }
                                if(baseBean.getResult() > 0){
                                    finish();
                                }
                            }
                        });

                        // The stored driver count goes up only for a successful add, not for an
                        // edit.
                        if (baseBean.getResult() > 0) {
                            if(isAdd){
                                PrefGetter.setDriverNum(PrefGetter.getDriverNum() + 1);
                            }
                            Log.e("==========提交司机信息", "message "+(baseBean.getMsg()));

                        }
                        // The button is re-enabled as soon as the dialog appears, whatever the
                        // outcome.
                        tvCommit.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Re-enables the button after a network failure so the user can retry.
                        tvCommit.setClickable(true);
                        Log.e("==========修改司机失败", "message "+(e.toString()));

                    }

                });
    }


    @Override
    public void onBackPressed() {
        // Checks run in order: the photo popup closes first, then the commit button is re-enabled,
        // then an open date picker is dismissed and cleared. Only when none of these applies does
        // the user get asked whether to discard the edits.
        if (TakePhoto.isShowing()) {
            TakePhoto.dissmiss();
            return;
        }
        if (!tvCommit.isClickable()) {
            tvCommit.setClickable(true);
        }

        if (dateSelectUtils != null && dateSelectUtils.isShowing()) {
            dateSelectUtils.dismiss();
            // Clearing the field makes the next selectTime call build a new picker.
            dateSelectUtils = null;
            return;
        }
        showupDialog(0, "是否放弃编辑司机信息？", "确定", "取消");
    }

    /**
     * Callback for showDialog. It fires from the ok button and from any dismissal, always with
     * true in the calls shown here.
     */
    interface ImSure {
        void imSure(boolean flag);
    }

    @Override
    protected void positive() {
        super.positive();
        finish();
    }

    @Override
    protected void negative(DialogInterface dialog) {
        super.negative(dialog);
        if (dialog != null)
            dialog.dismiss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        iv_idA=null;
        iv_idB=null;
        iv_driverA=null;
        iv_driverB=null;
        iv_roadtransportcertificate=null;
        TakePhoto.dissmiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
