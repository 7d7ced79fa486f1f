/*
 * Runs a four-page wizard that adds a new vehicle or edits an existing one, then submits it for
 * review. The pages are basic data, owner data, appearance and insurance. The plate is typed
 * through two custom keyboards, and photos are picked, uploaded and shown per request code. When
 * an existing vehicle is opened, its detail is fetched and filled into the form. manageVehicleBean
 * (with vehicleInsuranceBeanUp inside it) is the single shared upload object: initView, fillData,
 * showImg, the date pickers and the validators all write into it before upData copies in the
 * remaining field values and posts it. The next button validates page by page: showMsg1 guards
 * leaving page 0, and both validators guard every later step.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.stepview.StepView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfViewpagerCarmsg;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.base.PublicMethod;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetVehicleListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.MangeVehicleNewBean;
import com.valsano.truckbroker.moudle.main.bean.VehicleDetailNewBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.UpLoadPhoto;
import com.valsano.truckbroker.utils.dateselect.DateSelectUtils;
import com.valsano.truckbroker.utils.keyboard.LicenseKeyBoardTrailer;
import com.valsano.truckbroker.utils.keyboard.LicenseKeyBoardUtil;
import com.valsano.truckbroker.utils.locationutil.LocationUtil;
import com.valsano.truckbroker.utils.rx.NewTakePhoto;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;
import com.valsano.truckbroker.widgets.ListPopupWindow;
import com.valsano.truckbroker.widgets.NoScrollViewpager;
import com.valsano.truckbroker.widgets.dialog.PrivacyTipsDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class AddCarActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    private final String GIVE_DATE = "give_date";
    private final String REGISTER_DATE = "register_date";
    private final String START_INSURANCE = "start_insurance";
    private final String END_INSURANCE = "end_insurance";
    private final String END_DATE_TRAVEL = "end_date_travel";
    private final String END_DATE_ROAD = "end_date_road";
    /**
     * Validation results for page one (showMsg1) and the owner/permit page (showMsg2). onClick
     * resets both to true before each check, so an earlier failure does not block a later retry.
     */
    private boolean finish1 = true;
    private boolean finish2 = true;
    /**
     * Starts true and is cleared when an existing vehicle bean arrives in the extras. showMsg2
     * requires the owner's name, ID and phone only while this is true.
     */
    private boolean isAdd = true;//是添加还是修改
    GetVehicleListByUserIdBean.DataBean getVehicleListByUserIdBean;
    Bundle bundle;
    /**
     * Number of plate characters in use, 7 or 8. It is passed to LicenseKeyBoardUtil and flipped
     * by tapping etPlate9.
     */
    int lengthOfPlate = 7;
    private NoScrollViewpager viewPager;
    /**
     * Set when the chosen vehicle type needs a trailer plate. showMsg1 then rejects an empty
     * et_onBrand.
     */
    private boolean isHang;
    /**
     * Set by fillData when the fetched vehicle status is above zero. The owner block is then
     * hidden and showMsg2 skips all owner checks.
     */
    private boolean isPass;
    /**
     * The eight plate boxes etPlate1..etPlate8, in order. The custom keyboard indexes them from 0
     * to 7, and etPlate9 is not part of the array.
     */
    private TextView[] editTexts;
    private LicenseKeyBoardUtil licenseKeyBoardUtil;
    private LicenseKeyBoardTrailer licenseKeyBoardTrailer;
    private UpLoadPhoto upLoadPhoto = UpLoadPhoto.getUpLoadPhoto();
    List<View> views;
    private Button btn_commmit;
    TextView tv_test;
    TextView tv_insurance_startday;
    /**
     * 车牌号
     */
    TextView etPlate1;
    TextView etPlate2;
    TextView etPlate3;
    TextView etPlate4;
    TextView etPlate5;
    TextView etPlate6;
    TextView etPlate7;
    TextView etPlate8;
    TextView etPlate9;
    View tralier_layout;
    EditText et_onBrand;//挂车车牌
    TextView etPlateType;//车牌类型
    TextView etCarType;//车辆类型
    TextView etCarPlateColor;//车牌颜色
    TextView etCarClass;//车辆等级
    EditText etEngineNum;//发动机编号


    EditText et_plateNum;
    EditText etContain;//核定载质量
    EditText et_all_mass;
    TextView kg;
    TextView hangStar;
    View etContainLayout;
    EditText etRoadnum;//业户道路运输许可证号
    EditText etAllman;//车辆所有人
    EditText et_num_of_card;//车主身份证
    EditText et_name_of_linkphone;//电话
    EditText et_name_of_carman;//车主姓名
    EditText et_name_of_trans;//道路运输证号
    EditText et_daoluyunshuxukezheng;
    EditText et_shehuixinyong;
    EditText et_of_hallcompany;//所属货运公司
    EditText et_remark;
    TextView tv_date_of_trans;//道路运输证有效时间
    TextView tv_register_date;
    EditText et_office;
    TextView tv_give_date;
    TextView tv_date_end_travel;//行驶证到期日期
    TextView tv_select_car_home;

    EditText licenseKey;
    View layout_car_home;
    View layout_car_home_line;
    View layout_issue;
    View layout_issue_line;
    Switch tv_same_data;

    TextView tv_insurance_class_select;
    TextView tv_insurance_endday;
    TextView etInsuranceClass;

    EditText et_insurance_num;
    EditText tv_insurance_company;
    EditText tv_insurance_accent;//保费

    TextView tv_of_money;
    ImageView iv_path;
    ImageView iv_agreement;
    private StepView stepView;

    /**
     * 车辆信息
     */
    EditText tv_brand_select;//车辆品牌
    EditText etCarModel;//车辆型号
    EditText etCarColor;//车身颜色
    EditText etLength;//长
    EditText etWidth;//宽
    EditText etHeight;//高
    EditText etDrvingLicense;//车辆行驶证编号
    EditText etRecordNum;//档案编号
    View carLLayout;//长Layout
    View carWLayout;//宽Layout
    View carHLayout;//高Layout
    TextView mL;//长
    TextView mW;//宽
    TextView mH;//高
    View driver_and_carman_layout;
    ImageView iv_trans_main;
    ImageView iv_trans_back;
    private Button btn_pre;
    private AdapterOfViewpagerCarmsg adapterOfViewpagerCarmsg;
    View layout_trans_register_date_line;
    View layout_trans_register_date ;
    View layout_trans_issue_date;
    View layout_trans_issue_date_line;

    /**
     * 图片选择
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Keyed by the photo request code (10007, 10008, 10028, 10029). fileMap holds the picked local
     * file and urlMap holds the URL the server returned for it.
     */
    private Map<Integer, File> fileMap = new ArrayMap<>();
    private Map<Integer, String> urlMap = new ArrayMap<>();


    private ListPopupWindow listPopupWindow; // 创建一个PopuWindow
    String carType = "";
    MangeVehicleNewBean manageVehicleBean;
    GetVehicleListByUserIdBean.DataBean.VehicleInsuranceBean vehicleInsuranceBean;
    MangeVehicleNewBean.VehicleInsuranceBean vehicleInsuranceBeanUp;
    View view1;
    View view2;
    View view3;
    View view4;
    View iv_agreement_layout;
    View line_platecolor;
    /**
     * Plate colours offered by the colour popup. Blue switches on the registration-place and
     * licence-date rows, and yellow makes the road transport fields mandatory in showMsg2.
     */
    String[] visiableList = new String[]{"黄", "蓝", "绿"};
    /**
     * Assembled plate string. showMsg1 and upData each rebuild it from the boxes instead of
     * trusting an older value.
     */
    String plate;
    private boolean flag;
    /**
     * Dialog title after submission. It becomes the edit text in edit mode and is then overwritten
     * by the server message in upData.
     */
    private String tip = "添加成功";
    private LocationUtil locationUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        bundle = getIntent().getExtras();
        // initView reads the bundle field, so the extras must be stored before it runs.
        initView();
    }

    private void initView() {
        // Builds the upload bean and fixes its defaults, decides between add and edit from the
        // extras, inflates the four pages into the pager and wires navigation. Each page
        // initialiser runs before the detail fetch, because fillData writes into the views those
        // initialisers look up.
        manageVehicleBean = new MangeVehicleNewBean();
        //空的坑先占着
        manageVehicleBean.setRemark("");
        manageVehicleBean.setVehicleRegisterPlaceCode("");
        manageVehicleBean.setRoadTransportCertificateNumber("");
        manageVehicleBean.setRoadTransportCertEffectiveDate("");
        manageVehicleBean.setRoadBusinessLicenseNumber("");
        manageVehicleBean.setUniformSocialCreditCCode("");
        manageVehicleBean.setOperationPermitPhotoName("");

        vehicleInsuranceBeanUp = new MangeVehicleNewBean.VehicleInsuranceBean();
        manageVehicleBean.setVehicleInsurance(vehicleInsuranceBeanUp);
        manageVehicleBean.setSource("3");
        manageVehicleBean.setUserId(PrefGetter.getUserId());
        // Id "0" marks a new vehicle. upData later checks this value before incrementing the
        // stored car count.
        manageVehicleBean.setId("0");
        vehicleInsuranceBeanUp.setId("0");

        manageVehicleBean.setAttachmentAgreementImagePath("");

        // An existing vehicle arrives as a serialized list bean. Its presence switches to edit
        // mode, keeps its insurance bean for prefilling page four, and puts its id into the upload
        // bean so the same submission updates it.
        if (bundle != null && bundle.getSerializable("GetVehicleListByUserIdBean") != null) {
            getVehicleListByUserIdBean = (GetVehicleListByUserIdBean.DataBean) bundle.getSerializable("GetVehicleListByUserIdBean");
            vehicleInsuranceBean = getVehicleListByUserIdBean.getVehicleInsurance();
            tip = "修改成功";
            isAdd = false;
            manageVehicleBean.setId("" + getVehicleListByUserIdBean.getId());
        }

        viewPager = (NoScrollViewpager) findViewById(R.id.vp_carmsg);
        views = new ArrayList<View>();

        view1 = LayoutInflater.from(this).inflate(R.layout.layout_informationofcar, null);
        view2 = LayoutInflater.from(this).inflate(R.layout.layout_informationofcar2, null);
        view3 = LayoutInflater.from(this).inflate(R.layout.layout_informationofcar3, null);
        view4 = LayoutInflater.from(this).inflate(R.layout.layout_informationofcar4, null);

        views.add(view1);
        views.add(view2);
        views.add(view3);
        views.add(view4);

        viewPager.setCurrentItem(0);
        btn_commmit = (Button) findViewById(R.id.nextData);
        // Every page initialiser only looks up views inside its own inflated page, and btn_commmit
        // must already be found because the plate keyboards receive it.
        initBaseInformation(view1);
        initCarmanInfo(view2);
        initLookInformation(view3);
        initInsuranceInfo2(view4);

        List<String> labels = Arrays.asList("基本信息", "车主信息", "外观（选填）", "保险（选填）");

        stepView = findViewById(R.id.stp_carMsg);
        stepView.setSteps(labels);
        btn_pre = (Button) findViewById(R.id.preData);
        btn_pre.setOnClickListener(this);
        btn_commmit.setOnClickListener(this);

        adapterOfViewpagerCarmsg = new AdapterOfViewpagerCarmsg(views);

        viewPager.setAdapter(adapterOfViewpagerCarmsg);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // StepView steps are given position + 1, so pager page 0 highlights step 1.
                stepView.selectedStep(position + 1);
            }

            @Override
            public void onPageSelected(int position) {
                // Page index 3 is the insurance page, the last one. The next button turns into the
                // submit-for-review button there, and onClick calls upData for it.
                if (position == 3) {
                    btn_commmit.setText("提交审核");
                } else {
                    btn_commmit.setText("下一步");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The detail is fetched when the type extra marks a detail view (using the list bean's id)
        // or when an int "id" extra above zero is given. If both hold, two fetches run and each
        // one refills the form.
        if (bundle != null) {
            if ("展示详情".equals(bundle.getString("type"))) {
                initData("" + getVehicleListByUserIdBean.getId());
            }

            if (bundle.getInt("id") > 0) {
                initData(bundle.getInt("id") + "");
            }
        }

    }

    /**
     * Asks the server for the vehicle's full detail under the current user, with a lifecycle-bound
     * progress indicator. Success hands the result to fillData; failure is only logged after the
     * base observer handles it.
     */
    private void initData(String vehicleId) {
        RetrofitProvider.getService(MainService.class).VehicleDetailNew(vehicleId, PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(this, "正在获取数据"))
                .subscribe(new BaseObserver<VehicleDetailNewBean>() {
                    @Override
                    public void onSuccess(VehicleDetailNewBean vehicleDetailNewBean) {
                        fillData(vehicleDetailNewBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=============获取车辆详情", "onError: " + e.getMessage());
                    }
                });
    }

    /**
     * Looks up the basic-information page, wires the plate boxes to the custom plate keyboard and
     * the trailer plate to its own keyboard, attaches click handlers for pickers and plain inputs,
     * and prefills from the list bean in detail mode.
     */
    void initBaseInformation(View v) {
        et_remark = (EditText) v.findViewById(R.id.et_remark);

        layout_issue = v.findViewById(R.id.layout_issue);
        layout_issue_line = v.findViewById(R.id.layout_issue_line);

        layout_car_home = v.findViewById(R.id.layout_car_home);
        layout_car_home_line = v.findViewById(R.id.layout_car_home_line);

        tv_select_car_home = (TextView) v.findViewById(R.id.tv_select_car_home);
        et_office = (EditText) v.findViewById(R.id.et_office);
        tv_register_date = (TextView) v.findViewById(R.id.tv_register_date);

        layout_trans_register_date = v.findViewById(R.id.layout_trans_register_date);
        layout_trans_register_date_line = v.findViewById(R.id.layout_trans_register_date_line);

        layout_trans_issue_date = v.findViewById(R.id.layout_trans_issue_date);
        layout_trans_issue_date_line = v.findViewById(R.id.layout_trans_issue_date_line);


        tv_give_date = (TextView) v.findViewById(R.id.tv_give_date);
        line_platecolor = v.findViewById(R.id.line_platecolor);
        tv_date_end_travel = (TextView) v.findViewById(R.id.tv_date_end_travel);
        etPlate1 = (TextView) v.findViewById(R.id.etPlate1);
        etPlate2 = (TextView) v.findViewById(R.id.etPlate2);
        etPlate3 = (TextView) v.findViewById(R.id.etPlate3);
        etPlate4 = (TextView) v.findViewById(R.id.etPlate4);
        etPlate5 = (TextView) v.findViewById(R.id.etPlate5);
        etPlate6 = (TextView) v.findViewById(R.id.etPlate6);
        etPlate7 = (TextView) v.findViewById(R.id.etPlate7);
        etPlate8 = (TextView) v.findViewById(R.id.etPlate8);
        etPlate9 = (TextView) v.findViewById(R.id.etPlate9);

        tralier_layout = v.findViewById(R.id.tralier_layout);
        et_onBrand = (EditText) v.findViewById(R.id.et_onBrand);

        editTexts = new TextView[]{etPlate1, etPlate2, etPlate3, etPlate4, etPlate5, etPlate6, etPlate7, etPlate8,};
        licenseKeyBoardUtil = new LicenseKeyBoardUtil(this, editTexts, lengthOfPlate, btn_commmit);
        // The main keyboard fills editTexts up to lengthOfPlate characters, and the trailer
        // keyboard writes into et_onBrand only. Both get the next button.
        licenseKeyBoardTrailer = new LicenseKeyBoardTrailer(this, et_onBrand, btn_commmit);

        hangStar = (TextView) v.findViewById(R.id.hangStar);
        etContainLayout = v.findViewById(R.id.etContainLayout);
        etCarType = (TextView) v.findViewById(R.id.et_carType);
        etPlateType = (TextView) v.findViewById(R.id.et_plateType);
        etCarClass = (TextView) v.findViewById(R.id.et_carClass);
        et_plateNum = (EditText)v.findViewById(R.id.et_plateNum);

        // Shared by every plate box. It closes the system keyboard on the plain inputs, points the
        // custom keyboard at the tapped box (index 0 to 7), hides the trailer keyboard and shows
        // the plate keyboard.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideSoftInput(AddCarActivity.this, etContain);
                AppUtils.hideSoftInput(AddCarActivity.this, etAllman);
                AppUtils.hideSoftInput(AddCarActivity.this, et_onBrand);
                switch (v.getId()) {
                    case R.id.etPlate1:
                        licenseKeyBoardUtil.setCurrentEditText(0);
                        break;
                    case R.id.etPlate2:
                        licenseKeyBoardUtil.setCurrentEditText(1);
                        break;
                    case R.id.etPlate3:
                        licenseKeyBoardUtil.setCurrentEditText(2);
                        break;
                    case R.id.etPlate4:
                        licenseKeyBoardUtil.setCurrentEditText(3);
                        break;
                    case R.id.etPlate5:
                        licenseKeyBoardUtil.setCurrentEditText(4);
                        break;
                    case R.id.etPlate6:
                        licenseKeyBoardUtil.setCurrentEditText(5);
                        break;
                    case R.id.etPlate7:
                        licenseKeyBoardUtil.setCurrentEditText(6);
                        break;
                    case R.id.etPlate8:
                        licenseKeyBoardUtil.setCurrentEditText(7);
                        break;
                    // etPlate9 is the 7/8-character toggle, not an input. Switching to 7 while the
                    // cursor is on index 7 (the now-hidden eighth box) moves it back to index 6.
                    // If the cursor is on index 6, it moves forward to index 7 whichever way the
                    // toggle went.
                    case R.id.etPlate9:
                        // 切换 7 位 / 8 位车牌
                        if (etPlate8.getVisibility() != View.VISIBLE) {
                            etPlate8.setVisibility(View.VISIBLE);
                            lengthOfPlate = 8;
                        } else {
                            etPlate8.setVisibility(View.GONE);
                            lengthOfPlate = 7;
                        }
                        licenseKeyBoardUtil.setLengthOfPlate(lengthOfPlate);
                        if (licenseKeyBoardUtil.getCurrentEditText() == 7) {
                            licenseKeyBoardUtil.setCurrentEditText(licenseKeyBoardUtil.getCurrentEditText() - 1);
                        } else if (licenseKeyBoardUtil.getCurrentEditText() == 6) {
                            licenseKeyBoardUtil.setCurrentEditText(licenseKeyBoardUtil.getCurrentEditText() + 1);//7
                        }
                        break;

                }
                if (licenseKeyBoardTrailer != null) {
                    licenseKeyBoardTrailer.hideKeyboard();
                }
                licenseKeyBoardUtil.showKeyboard();
            }
        };

        etPlate9.setOnClickListener(listener);
        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i].setOnClickListener(listener);
        }

        etCarType.setOnClickListener(this);
        etPlateType.setOnClickListener(this);
        tv_give_date.setOnClickListener(this);
        tv_register_date.setOnClickListener(this);
        tv_select_car_home.setOnClickListener(this);
        etCarClass.setOnClickListener(this);
        tv_date_end_travel.setOnClickListener(this);

        etCarClass.setVisibility(View.GONE);
        // Counts every touch event on the trailer field. With a down and an up per tap, the count
        // turns even on the up, and only then is the plate keyboard swapped for the trailer
        // keyboard. Returning false lets the normal click handling run as well.
        et_onBrand.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag % 2 == 0) {
                    setCursorShow(et_onBrand, 0);
                    licenseKeyBoardUtil.hideKeyboard();
                    licenseKeyBoardTrailer.showKeyboard();
                }
                return false;
            }
        });
        etCarPlateColor = (TextView) v.findViewById(R.id.et_plateColor);
        etCarPlateColor.setOnClickListener(this);
        etEngineNum = (EditText) v.findViewById(R.id.et_engineNum);
        etContain = (EditText) v.findViewById(R.id.et_carContain);
        et_all_mass = (EditText) v.findViewById(R.id.et_all_mass);
        kg = (TextView) v.findViewById(R.id.kg);
        etRoadnum = (EditText) v.findViewById(R.id.et_carRoadnum);
        etAllman = (EditText) v.findViewById(R.id.et_allMan);
        licenseKey = (EditText) v.findViewById(R.id.et_licenseKey);

        setEnter();
        AppUtils.setUpper(et_plateNum);
        setCursorFalse();
        AppUtils.hideSoftInput(this, etContain);
        AppUtils.hideSoftInput(this, et_all_mass);
        AppUtils.hideSoftInput(this, etAllman);
        AppUtils.hideSoftInput(this, et_remark);
        AppUtils.hideSoftInput(this, et_onBrand);
        etContain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Handles the plain inputs. Before focusing a field it hides the custom plate keyboards,
        // so the two kinds of keyboard are never open together. Tapping the trailer field also
        // clears its previous text.
        View.OnClickListener listeners = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.et_onBrand:
                        licenseKeyBoardUtil.hideKeyboard();
                        licenseKeyBoardTrailer.showKeyboard();
                        AppUtils.hideSoftInput(AddCarActivity.this, etAllman);
                        AppUtils.hideSoftInput(AddCarActivity.this, etContain);
                        AppUtils.hideSoftInput(AddCarActivity.this, et_remark);
                        AppUtils.hideSoftInput(AddCarActivity.this, et_onBrand);
                        et_onBrand.setText("");
                        setCursorShow(et_onBrand, 0);
                        break;
                    case R.id.etContainLayout:
                        hideKeyBoard();
                        AppUtils.setShowSoft(etContain);
                        setCursorShow(etContain, 0);
                        break;
                    case R.id.et_carContain:
                        hideKeyBoard();
                        setCursorShow(etContain, 0);
                        AppUtils.setShowSoft(etContain);
                        break;
                    case R.id.et_all_mass:
                        hideKeyBoard();
                        setCursorShow(et_all_mass, 0);
                        AppUtils.setShowSoft(et_all_mass);
                        break;
                    case R.id.et_carRoadnum:
                        hideKeyBoard();
                        setCursorShow(etRoadnum);
                        break;
                    case R.id.et_allMan:
                        hideKeyBoard();
                        AppUtils.setCursorShow(etAllman, 0);
                        AppUtils.setShowSoft(etAllman);

                        break;
                    case R.id.et_remark:
                        hideKeyBoard();
                        AppUtils.setCursorShow(et_remark, 0);
                        AppUtils.setShowSoft(et_remark);
                        break;
                    case R.id.et_plateNum:
                        setCursorShow(et_plateNum);
                        break;
                    case R.id.et_office:
                        hideKeyBoard();
                        AppUtils.setCursorShow(et_office, 0);
                        AppUtils.setShowSoft(et_office);
                        break;
                }
            }
        };

        et_plateNum.setOnClickListener(listeners);
        et_office.setOnClickListener(listeners);
        et_onBrand.setOnClickListener(listeners);
        etContain.setOnClickListener(listeners);
        et_all_mass.setOnClickListener(listeners);
        etRoadnum.setOnClickListener(listeners);
        et_remark.setOnClickListener(listeners);
        etAllman.setOnClickListener(listeners);
        etContainLayout.setOnClickListener(listeners);


        iv_trans_main = (ImageView) v.findViewById(R.id.iv_trans_main);
        iv_trans_main.setOnClickListener(this);
        iv_trans_back = (ImageView) v.findViewById(R.id.iv_trans_back);
        iv_trans_back.setOnClickListener(this);

        // Detail mode prefills page one from the list bean. A classification name containing the
        // trailer character, or equal to the tractor name, shows the trailer-plate row and sets
        // isHang. Code Q00 sets isHang whatever the name is.
        if (bundle != null && "展示详情".equals(bundle.getString("type"))) {
            String vehicleClassificationName = getVehicleListByUserIdBean.getVehicleClassificationName();
            etCarType.setText(getVehicleListByUserIdBean.getVehicleClassificationName());
            etCarPlateColor.setText("" + getVehicleListByUserIdBean.getVehicleNumberColor());
            etContain.setText("" + getVehicleListByUserIdBean.getVehicleTonnage());
            et_all_mass.setText("" + getVehicleListByUserIdBean.getUnladenMass());
            et_remark.setText("" + getVehicleListByUserIdBean.getRemark());
            tv_date_end_travel.setText("" + getVehicleListByUserIdBean.getDriverInfo().getDriveCertEffectiveDate());
            etAllman.setText("" + getVehicleListByUserIdBean.getOwner());
            if (vehicleClassificationName.contains("挂") || vehicleClassificationName.equals("牵引车")) {
                isHang = true;
                tralier_layout.setVisibility(View.VISIBLE);
                line_platecolor.setVisibility(View.VISIBLE);
            } else {
                isHang = false;
                line_platecolor.setVisibility(View.GONE);
                tralier_layout.setVisibility(View.GONE);
            }
            if (getVehicleListByUserIdBean.getVehicleClassificationCode().equals("Q00")) {
                isHang = true;
            }

            manageVehicleBean.setVehicleClassificationCode("" + getVehicleListByUserIdBean.getVehicleClassificationCode());
        }
    }

    /**
     * Creates the location picker on first use and reuses it afterwards. The picker returns a
     * region code, which goes into the bean, and a name array whose first two entries are joined
     * with a space for display.
     */
    private void showSelectLocation() {
       if (locationUtil==null){
           locationUtil=new LocationUtil(this);
       }
       locationUtil.show(new LocationUtil.GetLocationCode() {
           @Override
           public void getCode(String code) {
               manageVehicleBean.setVehicleRegisterPlaceCode(code);
           }

           @Override
           public void getLocation(String[] location) {
               tv_select_car_home.setText(location[0]+" "+location[1]);
           }
       })  ;
    }

    /**
     * Hides both custom plate keyboards. The outer null check on licenseKeyBoardUtil also gates
     * the trailer keyboard, so neither is touched before initBaseInformation has run.
     */
    private void hideKeyBoard() {
        if (licenseKeyBoardUtil != null) {
            if (licenseKeyBoardTrailer != null) {
                licenseKeyBoardTrailer.hideKeyboard();
            }
            if (licenseKeyBoardUtil != null) {
                licenseKeyBoardUtil.hideKeyboard();
            }
        }
    }

    /**
     * Looks up the owner/permit page: owner identity fields, transport certificate number and
     * date, permit and agreement photos, bank account picker and the sync switch that upData turns
     * into isSync.
     */
    private void initCarmanInfo(View v) {
        driver_and_carman_layout = v.findViewById(R.id.driver_and_carman_layout);

        tv_date_of_trans = (TextView) v.findViewById(R.id.tv_date_of_trans);
        tv_date_of_trans.setOnClickListener(this);

        iv_agreement_layout = v.findViewById(R.id.iv_agreement_layout);

        et_name_of_carman = (EditText) v.findViewById(R.id.et_name_of_carman);
        et_name_of_carman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (etAllman.getText().toString() != null) {
                        s.equals(etAllman.getText().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_shehuixinyong = (EditText) v.findViewById(R.id.et_shehuixinyong);
        et_daoluyunshuxukezheng = (EditText) v.findViewById(R.id.et_daoluyunshuxukezheng);
        et_num_of_card = (EditText) v.findViewById(R.id.et_num_of_card);
        et_name_of_linkphone = (EditText) v.findViewById(R.id.et_name_of_linkphone);
        et_name_of_trans = (EditText) v.findViewById(R.id.et_name_of_trans);
        et_of_hallcompany = (EditText) v.findViewById(R.id.et_of_hallcompany);
        tv_of_money = (TextView) v.findViewById(R.id.tv_of_money);
        tv_of_money.setOnClickListener(this);
        iv_path = (ImageView) v.findViewById(R.id.iv_path);
        iv_path.setOnClickListener(this);
        iv_agreement = (ImageView) v.findViewById(R.id.iv_agreement);
        iv_agreement.setOnClickListener(this);

        tv_same_data = (Switch) v.findViewById(R.id.tv_same_data);


        if (bundle != null && "展示详情".equals(bundle.getString("type"))) {
            getVehicleListByUserIdBean.getId();
        }
    }

    /**
     * Copies a fetched vehicle detail into every page and into the upload bean. The owner's name,
     * ID card and phone are made non-focusable and grey, so they cannot be edited.
     */
    private void fillData(VehicleDetailNewBean vehicleDetailNewBean) {
        et_name_of_carman.setFocusable(false);
        et_num_of_card.setFocusable(false);
        et_name_of_linkphone.setFocusable(false);
        et_name_of_carman.setTextColor(0xffa0a0a0);
        et_num_of_card.setTextColor(0xffa0a0a0);
        et_name_of_linkphone.setTextColor(0xffa0a0a0);

        // A status above zero hides the owner block and sets isPass; showMsg2 then skips all owner
        // checks for this vehicle.
        if (vehicleDetailNewBean.getData().getStatus() > 0) {
            driver_and_carman_layout.setVisibility(View.GONE);
            isPass = true;
        } else {
            driver_and_carman_layout.setVisibility(View.VISIBLE);
            isPass = false;
        }

        et_name_of_carman.setText(vehicleDetailNewBean.getData().getDriverName());
        VehicleDetailNewBean.DataBean fillData_bean = vehicleDetailNewBean.getData();
        et_num_of_card.setText(vehicleDetailNewBean.getData().getDriverIDCard());
        tv_date_of_trans.setText(vehicleDetailNewBean.getData().getRoadTransportCertEffectiveDate());
        tv_date_end_travel.setText(vehicleDetailNewBean.getData().getTravelLicenseEffectiveDate());
        et_name_of_linkphone.setText(vehicleDetailNewBean.getData().getDriverCellPhone());
        et_remark.setText(vehicleDetailNewBean.getData().getRemark());
        et_name_of_trans.setText(fillData_bean.getRoadTransportCertificateNumber());

        // The permit number and credit code reach the bean only when the server returns them
        // non-empty. Otherwise the empty placeholders from initView stay.
        if (!EmptyUtils.isEmpty(fillData_bean.getRoadBusinessLicenseNumber())) {
            et_daoluyunshuxukezheng.setText(fillData_bean.getRoadBusinessLicenseNumber());
            manageVehicleBean.setRoadBusinessLicenseNumber("" + fillData_bean.getRoadBusinessLicenseNumber());
        }
        if (!EmptyUtils.isEmpty(fillData_bean.getUniformSocialCreditCCode())) {
            et_shehuixinyong.setText(fillData_bean.getUniformSocialCreditCCode());
            manageVehicleBean.setUniformSocialCreditCCode("" + fillData_bean.getUniformSocialCreditCCode());
        }

        etCarType.setText(vehicleDetailNewBean.getData().getVehicleClassificationName());
        etCarPlateColor.setText("" + vehicleDetailNewBean.getData().getVehicleNumberColor());
        // A blue plate shows the registration place, issuing authority and licence-date rows,
        // which showMsg1 then requires; any other colour hides them.
        if (vehicleDetailNewBean.getData().getVehicleNumberColor().equals("蓝")) {
            showOrHideIssue(1);
        } else {
            showOrHideIssue(0);
        }
        etContain.setText("" + vehicleDetailNewBean.getData().getVehicleTonnage());
        et_all_mass.setText("" + vehicleDetailNewBean.getData().getUnladenMass());

        if (!EmptyUtils.isEmpty(vehicleDetailNewBean.getData().getDriverInfo().getDriveCertEffectiveDate())) {
            tv_date_end_travel.setText("" + vehicleDetailNewBean.getData().getDriverInfo().getDriveCertEffectiveDate());
        }
        etAllman.setText("" + vehicleDetailNewBean.getData().getOwner());

        // The affiliated-company text counts as blank when it is empty or equals the server's
        // literal placeholder word for empty.
        if (!EmptyUtils.isEmpty(fillData_bean.getAffiliatedCompany()) && !fillData_bean.getAffiliatedCompany().equals("空")) {
            et_of_hallcompany.setText(fillData_bean.getAffiliatedCompany());
        } else {
            et_of_hallcompany.setText("");
        }
        etAllman.getText().toString().equals(et_name_of_carman.getText().toString());
        manageVehicleBean.setAffiliatedCompany("");
        manageVehicleBean.setVehicleRegisterPlaceCode(fillData_bean.getVehicleRegisterPlaceCode());
        manageVehicleBean.setLicenceRegisterDate(fillData_bean.getLicenceRegisterDate());
        manageVehicleBean.setLicenceIssueDate(fillData_bean.getLicenceIssueDate());
        tv_register_date.setText(fillData_bean.getLicenceRegisterDate());
        et_office.setText(fillData_bean.getLicenceIssueAuthority());
        tv_give_date.setText(fillData_bean.getLicenceIssueDate());
        tv_select_car_home.setText(fillData_bean.getVehicleRegisterPlace());

        // The bank label is filled, and the bank id kept, only when both account name and card
        // number are present. Format: name, two spaces, card number.
        if (!EmptyUtils.isEmpty(fillData_bean.getBankInfo().getBankAccountName()) && !EmptyUtils.isEmpty(fillData_bean.getBankInfo().getBankCard())) {
            tv_of_money.setText(fillData_bean.getBankInfo().getBankAccountName() + "  " + (fillData_bean.getBankInfo().getBankCard()));
            manageVehicleBean.setBankId("" + fillData_bean.getBankInfo().getId());
        } else {
            tv_of_money.setText("");
        }

        // Saved photo URLs go straight into the bean, so the page-one photo checks in showMsg1
        // pass without a new upload. Placeholder images cover loading and load errors.
        RequestOptions requestOptions = new RequestOptions().centerCrop();

        Glide.with(this).load(fillData_bean.getOperationPermitPhotoName()).apply(requestOptions).placeholder(R.drawable.daoluyunshuzheng).error(R.drawable.daoluyunshuzheng).into(iv_path);
        Glide.with(this).load(fillData_bean.getAttachmentAgreementImagePath()).apply(requestOptions).placeholder(R.drawable.cheduiguakao).error(R.drawable.cheduiguakao).into(iv_agreement);
        manageVehicleBean.setOperationPermitPhotoName(fillData_bean.getOperationPermitPhotoName());
        manageVehicleBean.setAttachmentAgreementImagePath(fillData_bean.getAttachmentAgreementImagePath());

        // The plate is split into one character per box. Characters 0 to 6 always go to boxes 1 to
        // 7, which means the stored plate must hold at least seven characters.
        etPlate1.setText("" + vehicleDetailNewBean.getData().getVehicleNumber().charAt(0));
        etPlate2.setText("" + vehicleDetailNewBean.getData().getVehicleNumber().charAt(1));
        etPlate3.setText("" + vehicleDetailNewBean.getData().getVehicleNumber().charAt(2));
        etPlate4.setText("" + vehicleDetailNewBean.getData().getVehicleNumber().charAt(3));
        etPlate5.setText("" + vehicleDetailNewBean.getData().getVehicleNumber().charAt(4));
        etPlate6.setText("" + vehicleDetailNewBean.getData().getVehicleNumber().charAt(5));
        etPlate7.setText("" + vehicleDetailNewBean.getData().getVehicleNumber().charAt(6));
        tv_date_end_travel.setText("" + vehicleDetailNewBean.getData().getTravelLicenseEffectiveDate());
        // carType only holds a name returned by the type picker (19923) and is empty until then,
        // so right after a fetch this hides the trailer row. Code Q00 still sets isHang.
        if (carType.contains("挂") || carType.equals("牵引车")) {
            isHang = true;
            tralier_layout.setVisibility(View.VISIBLE);
            line_platecolor.setVisibility(View.VISIBLE);
        } else {
            isHang = false;
            line_platecolor.setVisibility(View.GONE);
            tralier_layout.setVisibility(View.GONE);
        }
        if (vehicleDetailNewBean.getData().getVehicleClassificationCode().equals("Q00")) {
            isHang = true;
        }

        manageVehicleBean.setVehicleClassificationCode("" + vehicleDetailNewBean.getData().getVehicleClassificationCode());
        // An eight-character plate shows the eighth box, fills it and tells the keyboard to use
        // eight boxes. Shorter plates hide it and use seven.
        if (vehicleDetailNewBean.getData().getVehicleNumber().length() > 7) {
            etPlate8.setVisibility(View.VISIBLE);
            etPlate8.setText("" + vehicleDetailNewBean.getData().getVehicleNumber().charAt(7));
            licenseKeyBoardUtil.setLengthOfPlate(8);

        } else {
            etPlate8.setVisibility(View.GONE);
            licenseKeyBoardUtil.setLengthOfPlate(7);
        }

        Glide.with(this).load(vehicleDetailNewBean.getData().getTravelLicensePhotoName()).apply(requestOptions).placeholder(R.drawable.xsz2).error(R.drawable.xsz2).into(iv_trans_main);
        Glide.with(this).load(vehicleDetailNewBean.getData().getTravelLicensePhotoNameF()).apply(requestOptions).placeholder(R.drawable.xszf).error(R.drawable.xszf).into(iv_trans_back);


        manageVehicleBean.setTravelLicensePhotoNameF(vehicleDetailNewBean.getData().getTravelLicensePhotoNameF());
        manageVehicleBean.setTravelLicensePhotoName(vehicleDetailNewBean.getData().getTravelLicensePhotoName());
        // Status -1 with a non-empty reject cause opens the rejection dialog showing the cause.
        if (vehicleDetailNewBean.getData().getStatus() == -1) {
            String rejectCause = vehicleDetailNewBean.getData().getRejectCause();
            if (!EmptyUtils.isEmpty(rejectCause)) {
                showUnpassDialog("审核不通过", "" + rejectCause);
            }
        }
    }

    /**
     * Looks up the optional appearance page. Tapping the length, width or height rows focuses the
     * matching input. In detail mode, null strings and a "0" dimension show as empty fields rather
     * than as "0".
     */
    private void initLookInformation(View v) {
        tv_brand_select = (EditText) v.findViewById(R.id.tv_brand_select);
        etCarModel = (EditText) v.findViewById(R.id.et_carModel);
        etCarColor = (EditText) v.findViewById(R.id.tv_body_color);
        etLength = (EditText) v.findViewById(R.id.et_carLength);
        etWidth = (EditText) v.findViewById(R.id.et_carWidth);
        etHeight = (EditText) v.findViewById(R.id.et_carHeight);
        carLLayout = v.findViewById(R.id.carLLayout);
        carWLayout = v.findViewById(R.id.carWLayout);
        carHLayout = v.findViewById(R.id.carHLayout);
        mL = (TextView) v.findViewById(R.id.mL);
        mW = (TextView) v.findViewById(R.id.mW);
        mH = (TextView) v.findViewById(R.id.mH);

        etDrvingLicense = (EditText) v.findViewById(R.id.et_drvingLicense);
        etRecordNum = (EditText) v.findViewById(R.id.et_record_num);
        // The whole row is clickable, not just the input, so tapping the label or the unit also
        // focuses the dimension field.
        View.OnClickListener listeners = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.carLLayout:
                        setCursorShow(etLength);
                        break;
                    case R.id.carWLayout:
                        setCursorShow(etWidth);
                        break;
                    case R.id.carHLayout:
                        setCursorShow(etHeight);
                        break;
                }
            }
        };
        carLLayout.setOnClickListener(listeners);
        carWLayout.setOnClickListener(listeners);
        carHLayout.setOnClickListener(listeners);

        if (bundle != null && "展示详情".equals(bundle.getString("type"))) {
            tv_brand_select.setText(getVehicleListByUserIdBean.getBrandName());
            if (getVehicleListByUserIdBean.getVehicleModel() != null) {
                etCarModel.setText(getVehicleListByUserIdBean.getVehicleModel());
            }
            if (getVehicleListByUserIdBean.getVehicleBodyColor() != null) {
                etCarColor.setText(getVehicleListByUserIdBean.getVehicleBodyColor());
            } else {
                etCarColor.setText("");
            }
            if (!"0".equals(getVehicleListByUserIdBean.getOverallLength())) {
                etLength.setText("" + getVehicleListByUserIdBean.getOverallLength());
            } else {
                etLength.setText("");
            }
            if (!"0".equals(getVehicleListByUserIdBean.getOverallWidth())) {
                etWidth.setText("" + getVehicleListByUserIdBean.getOverallWidth());
            } else {
                etWidth.setText("");
            }
            if (!"0".equals(getVehicleListByUserIdBean.getOverallHeight())) {
                etHeight.setText("" + getVehicleListByUserIdBean.getOverallHeight());
            } else {
                etHeight.setText("");
            }
            if (getVehicleListByUserIdBean.getDrivingLicenseNumber() != null) {
                etDrvingLicense.setText(getVehicleListByUserIdBean.getDrivingLicenseNumber());
            } else {
                etDrvingLicense.setText("");
            }
            if (getVehicleListByUserIdBean.getFileNumber() != null) {
                etRecordNum.setText(getVehicleListByUserIdBean.getFileNumber());
            } else {
                etRecordNum.setText("");
            }
            getVehicleListByUserIdBean.getAffiliatedCompany();
        }
    }

    /**
     * Looks up the optional insurance page, wires the insurance-type picker and the start/end date
     * pickers, and in detail mode prefills the page and mirrors the values into
     * vehicleInsuranceBeanUp.
     */
    private void initInsuranceInfo2(View v) {
        tv_test = (TextView) v.findViewById(R.id.tv_test);

        tv_insurance_class_select = (TextView) v.findViewById(R.id.tv_insurance_class_select);
        tv_insurance_class_select.setOnClickListener(this);
        tv_insurance_company = (EditText) v.findViewById(R.id.tv_insurance_company);
        tv_insurance_accent = (EditText) v.findViewById(R.id.tv_insurance_accent);
        tv_insurance_startday = (TextView) v.findViewById(R.id.tv_insurance_startday);
        tv_insurance_startday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(START_INSURANCE);
            }
        });

        tv_test.setOnClickListener(this);

        tv_insurance_endday = (TextView) v.findViewById(R.id.tv_insurance_endday);
        tv_insurance_endday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(END_INSURANCE);
            }
        });

        et_insurance_num = (EditText) v.findViewById(R.id.et_insuranceNum);
        tv_insurance_accent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCursorShow(tv_insurance_accent);
            }
        });


        if (bundle != null && "展示详情".equals(bundle.getString("type"))) {
            // Copying the existing insurance id makes the submission update that record instead of
            // creating a new one under id "0".
            vehicleInsuranceBeanUp.setId(vehicleInsuranceBean.getId());
            if (vehicleInsuranceBean.getInsuranceNo() != null) {
                et_insurance_num.setText(vehicleInsuranceBean.getInsuranceNo());
            }
            if (vehicleInsuranceBean.getCompanyName() != null) {
                tv_insurance_company.setText(vehicleInsuranceBean.getCompanyName());
            }
            if (vehicleInsuranceBean.getKind() != null) {
                tv_insurance_class_select.setText(vehicleInsuranceBean.getKind());
            }
            if (!"0".equals(vehicleInsuranceBean.getInsurancePremium())) {
                tv_insurance_accent.setText(vehicleInsuranceBean.getInsurancePremium() + "");
            } else {
                tv_insurance_accent.setText("");
            }
            if (vehicleInsuranceBean.getStartTime() != null) {
                String substring = vehicleInsuranceBean.getStartTime();
                // When both start and end equal the epoch timestamp string, both date fields stay
                // empty. Otherwise the time part is cut at the first space, so "yyyy-MM-dd
                // HH:mm:ss" shows as "yyyy-MM-dd". A value without a space would make indexOf
                // return -1 and substring throw.
                if (vehicleInsuranceBean.getStartTime().equals("1970-01-01 00:00:00") && vehicleInsuranceBean.getEndTime().equals("1970-01-01 00:00:00")) {
                    tv_insurance_startday.setText("");
                } else {
                    tv_insurance_startday.setText(substring.substring(0, substring.indexOf(" ")));
                }
            }
            if (vehicleInsuranceBean.getEndTime() != null) {
                String substring = vehicleInsuranceBean.getEndTime();
                if (vehicleInsuranceBean.getStartTime().equals("1970-01-01 00:00:00") && vehicleInsuranceBean.getEndTime().equals("1970-01-01 00:00:00")) {
                    tv_insurance_endday.setText("");
                } else {
                    tv_insurance_endday.setText(substring.substring(0, substring.indexOf(" ")));
                }
            }

            // Concatenating with "" turns a null source field into the text "null". upData
            // overwrites number, kind, company and premium from the fields, but start and end
            // times keep these values unless a date is picked.
            vehicleInsuranceBeanUp.setInsuranceNo(vehicleInsuranceBean.getInsuranceNo() + "");
            vehicleInsuranceBeanUp.setKind(vehicleInsuranceBean.getKind() + "");
            vehicleInsuranceBeanUp.setCompanyName(vehicleInsuranceBean.getCompanyName() + "");
            vehicleInsuranceBeanUp.setInsurancePremium(vehicleInsuranceBean.getInsurancePremium() + "");
            vehicleInsuranceBeanUp.setStartTime(vehicleInsuranceBean.getStartTime() + "");
            vehicleInsuranceBeanUp.setEndTime(vehicleInsuranceBean.getEndTime() + "");
        }
    }

    /**
     * Shows a one-button dialog with a black title and a message, stretched to the full display
     * width with the pop animation. It closes only through OK, since outside touches are ignored.
     */
    private void showUnpassDialog(String message1, String message2) {
        final Dialog dialog = new Dialog(this, R.style.NoFrameDialog);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.tipunpasslayout, null);
        TextView tip1 = (TextView) dialogLayout.findViewById(R.id.primarytitle);
        TextView tip2 = (TextView) dialogLayout.findViewById(R.id.secondtitle);
        TextView tip3 = (TextView) dialogLayout.findViewById(R.id.ok);

        tip1.setTextColor(0xff000000);
        tip1.setText(message1);
        tip2.setText(message2);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ok:
                        dialog.dismiss();
                        break;
                }
            }
        };
        dialog.setContentView(dialogLayout);

        tip3.setOnClickListener(onClickListener);


        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        dialogWindow.setWindowAnimations(R.style.popwindowButtonAnimation);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        p.width = d.getWidth();
        dialogWindow.setAttributes(p);

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10029:
                    passPic(PictureSelector.obtainMultipleResult(data), 10029);
                    setCursorFalse();
                    break;
                case 10007:
                    passPic(PictureSelector.obtainMultipleResult(data), 10007);
                    setCursorFalse();
                    break;
                case 10008:
                    passPic(PictureSelector.obtainMultipleResult(data), 10008);
                    setCursorFalse();
                    break;
                case 10028:
                    passPic(PictureSelector.obtainMultipleResult(data), 10028);
                    setCursorFalse();
                    break;
                case 10023:
                    setCursorFalse();
                    String bankNum = data.getStringExtra("bankNum");
                    tv_of_money.setText(data.getStringExtra("man") + "  " + bankNum);
                    manageVehicleBean.setBankId(data.getStringExtra("bankId"));
                    break;
            }
            // The vehicle-type result stores the classification code. A name containing the
            // trailer character, or code Q00, shows the trailer-plate row and sets isHang;
            // otherwise the row is hidden and isHang cleared.
            if (requestCode == 19923) {
                manageVehicleBean.setVehicleClassificationCode(data.getStringExtra("Code"));
                if (data.getStringExtra("Code").equals("Q00")) {
                    isHang = true;
                    etCarType.setHint("请输入挂车牌号");
                } else {
                    isHang = false;
                    hangStar.setVisibility(View.INVISIBLE);
                    etCarType.setHint("请输入挂车牌号");
                }
                carType = data.getStringExtra("carName");
                if (carType.contains("挂") || data.getStringExtra("Code").equals("Q00")) {
                    tralier_layout.setVisibility(View.VISIBLE);
                    line_platecolor.setVisibility(View.VISIBLE);
                    isHang = true;
                } else {
                    isHang = false;
                    tralier_layout.setVisibility(View.GONE);
                    line_platecolor.setVisibility(View.GONE);
                }
                etCarType.setText("" + data.getStringExtra("carName"));
            } else if (requestCode == 19924) {
                vehicleInsuranceBeanUp.setKind(data.getStringExtra("insuranceType"));
                tv_insurance_class_select.setText(data.getStringExtra("insuranceType"));
            }
        }
    }

    /**
     * Takes only the first picked item and uploads its compressed file. A result above zero stores
     * the returned URL under the request code and displays a variant made by swapping "_big" for
     * "_small", so "x_big.jpg" is displayed as "x_small.jpg". Any other result, or an error, shows
     * a retry toast.
     */
    private void passPic(List<LocalMedia> result, final int flag) {
        if (result == null || result.size() == 0) {
            return;
        }
        selectList.clear();
        selectList.addAll(result);
        fileMap.put(flag, new File(selectList.get(0).getCompressPath()));
        showProgress("正在上传");
        List<MultipartBody.Part> list = PublicMethod.getPartList(fileMap.get(flag));
        RetrofitProvider.getService(MainService.class).UploadImage(list)
                .compose(RxProgress.bindToLifecycle(this, "正在加载数据"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgress();
                        if (baseBean.getResult() > 0) {
                            urlMap.put(flag, baseBean.getMsg());
                            String url = baseBean.getMsg().replace("_big", "_small");
                            showImg(flag, url);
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
     * Maps the upload request code to its image view and to the bean field submitted later:
     * 10007 travel licence front, 10008 back, 10028 road transport permit, 10029 agreement.
     * An unknown code leaves iv null.
     */
    private void showImg(int flag, String url) {
        ImageView iv = null;
        if (flag == 10007) {
            iv = iv_trans_main;
            manageVehicleBean.setTravelLicensePhotoName(urlMap.get(flag));
        } else if (flag == 10008) {
            iv = iv_trans_back;
            manageVehicleBean.setTravelLicensePhotoNameF(urlMap.get(flag));
        } else if (flag == 10028) {
            iv = iv_path;
            manageVehicleBean.setOperationPermitPhotoName(urlMap.get(flag));
        } else if (flag == 10029) {
            iv = iv_agreement;
            manageVehicleBean.setAttachmentAgreementImagePath(urlMap.get(flag));
        }
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        // Glide shows the thumbnail URL, while the full URL saved in urlMap is what goes into the
        // bean.
        Glide.with(this).load(url).apply(requestOptions).into(iv);

    }


    @Override
    public void onClick(View v) {
        // Resetting both flags here means each validation pass starts clean.
        finish1 = true;
        finish2 = true;
        switch (v.getId()) {
            case R.id.et_plateColor:
                showPopup(v, v, visiableList);
                break;
            case R.id.nextData:
                // The page checks run from the last page down to the first. After advancing from
                // page 1 to 2, for example, the later checks for 1 and 0 no longer match, so one
                // tap moves exactly one page. An ascending order would chain through every page
                // that validates in the same tap.
                if (viewPager.getCurrentItem() >= 3) {
                    if (!showMsg1() || !showMsg2()) {
                        return;
                    }
                    upData();
                }
                if ((viewPager.getCurrentItem() == 2) ) {
                    if (!showMsg1() || !showMsg2()) {
                        return;
                    }
                    viewPager.setCurrentItem(3);
                }
                if ((viewPager.getCurrentItem() == 1) ) {
                    if (!showMsg1() || !showMsg2()) {
                        return;
                    }
                    viewPager.setCurrentItem(2);
                }
                if (viewPager.getCurrentItem() == 0) {
                    if (!showMsg1()) {
                        return;
                    }
                    else {
                        viewPager.setCurrentItem(1);
                    }

                }

                break;
            case R.id.tv_date_of_trans:
                selectRoadEndDate();
                break;
            case R.id.tv_date_end_travel:
                selectTravelEndDate();
                break;
            case R.id.iv_path:
                perMissionTips(iv_path, 10028);

                break;
            case R.id.iv_agreement:
                perMissionTips(iv_path, 10029);

                break;
            case R.id.tv_give_date:
                selectTime(GIVE_DATE);
                break;
            case R.id.tv_register_date:
                selectTime(REGISTER_DATE);
                break;
            case R.id.et_carType:
                // The type picker returns code and name under request 19923. The plate keyboard is
                // hidden first so it does not stay over the next screen.
                Intent intent = new Intent(this, CarTypeShowActivity.class);
                if (licenseKeyBoardUtil != null) {
                    licenseKeyBoardUtil.hideKeyboard();
                }
                intent.putExtra("CodeTypeId", "3");
                startActivityForResult(intent, 19923);
                break;
            case R.id.iv_trans_main:
                perMissionTips(iv_trans_main, 10007);
                break;
            case R.id.iv_trans_back:
                perMissionTips(iv_trans_back, 10008);
                break;
            case R.id.tv_of_money:
                Intent it = new Intent(this, ManageBankActivity.class);
                // This local bundle hides the field of the same name. The "from"="select" extra
                // asks the bank screen to return a choice under 10023.
                Bundle bundle = new Bundle();
                bundle.putString("from", "select");
                it.putExtras(bundle);
                startActivityForResult(it, 10023);
                break;
            case R.id.tv_insurance_class_select:
                Intent ins = new Intent(this, InsuranceActivity.class);
                startActivityForResult(ins, 19924);
                break;
            case R.id.tv_select_car_home:
                showSelectLocation();
                break;
            case R.id.tv_test:
                tryToSeeId();
                break;
        }
    }

    /**
     * Opens the camera/album popup for the given request code. Without camera permission an
     * explanation dialog appears first, and the popup opens only after the user agrees. The result
     * comes back through onActivityResult with the same code.
     */
    private void perMissionTips(final View v, final int flag1) {
        flag = PublicMethod.hasPermission(this, Manifest.permission.CAMERA);
        if (!flag) {
            PrivacyTipsDialog privacyTipsDialog = new PrivacyTipsDialog(this);
            privacyTipsDialog.setTips("我们将获取您的相机或者存储权限，方便我们快速审核您上传的车辆资料，更快的使用车辆。");
            privacyTipsDialog.setAgreeListener(() -> {
                flag = true;
                NewTakePhoto.popWindow(AddCarActivity.this, v, flag1);
            });
            privacyTipsDialog.show();
        } else {
            NewTakePhoto.popWindow(AddCarActivity.this, v, flag1);
        }
    }

    private void selectTravelEndDate() {
        selectTime(END_DATE_TRAVEL);
    }

    private void selectRoadEndDate() {
        selectTime(END_DATE_ROAD);
    }

    /**
     * Builds the final request from all four pages and posts it. The button is disabled at once
     * and re-enabled on every invalid-plate return and on every server response or error, which
     * stops double submission.
     */
    private void upData() {
        btn_commmit.setClickable(false);
        // Appending all eight boxes includes a hidden eighth box that may still hold text.
        // Trimming to seven when it is hidden drops that text: seven filled boxes plus a leftover
        // eighth character give 8 characters, cut back to 7.
        plate = etPlate1.getText().toString() + etPlate2.getText() + etPlate3.getText() + etPlate4.getText() + etPlate5.getText() + etPlate6.getText() + etPlate7.getText() + etPlate8.getText();

        if (plate.length() < 7) {
            ToastUtils.showCustomShort("请输入正确的车牌号");
            btn_commmit.setClickable(true);
            return;
        }
        if (etPlate8.getVisibility() == View.VISIBLE) {
            if (plate.length() > 8) {
                plate = plate.substring(0, 8);
            }
            if (plate.length() < 8) {
                ToastUtils.showCustomShort("请输入正确的车牌号");
                btn_commmit.setClickable(true);
                return;
            }
        } else {
            plate = plate.substring(0, 7);
        }
        manageVehicleBean.setVehicleNumber(plate);

        manageVehicleBean.setTrailerVehiclePlateNumber(et_onBrand.getText().toString());
        manageVehicleBean.setVehicleNumberColor(etCarPlateColor.getText().toString());

        manageVehicleBean.setVehicleTonnage(etContain.getText().toString());
        manageVehicleBean.setUnladenMass(et_all_mass.getText().toString());
        manageVehicleBean.setOwner(etAllman.getText().toString());
        manageVehicleBean.setDriverIDCard(et_num_of_card.getText().toString());
        manageVehicleBean.setDriverName(et_name_of_carman.getText().toString());
        manageVehicleBean.setDriverCellPhone(et_name_of_linkphone.getText().toString());

        manageVehicleBean.setRoadTransportCertificateNumber(et_name_of_trans.getText().toString());

        // The sync switch is sent as 1 when checked and 0 when not.
        if (tv_same_data.isChecked()) {
            manageVehicleBean.setIsSync(1);
        } else {
            manageVehicleBean.setIsSync(0);
        }
        et_name_of_carman.getText().toString().equals(etAllman.getText().toString());
        manageVehicleBean.setRemark("" + et_remark.getText().toString());
        manageVehicleBean.setAffiliatedCompany("");


        /**
         * 车辆信息
         * **/
        manageVehicleBean.setBrandName(tv_brand_select.getText().toString());
        manageVehicleBean.setVehicleModel(etCarModel.getText().toString());
        manageVehicleBean.setVehicleBodyColor(etCarColor.getText().toString());
        manageVehicleBean.setOverallLength(etLength.getText().toString());
        manageVehicleBean.setOverallWidth(etWidth.getText().toString());
        manageVehicleBean.setOverallHeight(etHeight.getText().toString());
        manageVehicleBean.setDrivingLicenseNumber("");//行驶证编号
        manageVehicleBean.setFileNumber(etRecordNum.getText().toString());

        manageVehicleBean.setRoadTransportCertEffectiveDate(tv_date_of_trans.getText().toString());
        // These overwrite the bean dates with the displayed text, so the padded form from the
        // travel date picker is what gets submitted.
        manageVehicleBean.setTravelLicenseEffectiveDate(tv_date_end_travel.getText().toString());
        manageVehicleBean.setLicenceIssueAuthority(et_office.getText().toString());

        manageVehicleBean.setRoadBusinessLicenseNumber(et_daoluyunshuxukezheng.getText().toString());
        manageVehicleBean.setUniformSocialCreditCCode(et_shehuixinyong.getText().toString());
        manageVehicleBean.setFileNumber(etRecordNum.getText().toString());

        /*保险信息上传**/
        vehicleInsuranceBeanUp.setInsuranceNo(et_insurance_num.getText().toString());
        vehicleInsuranceBeanUp.setKind(tv_insurance_class_select.getText().toString());
        vehicleInsuranceBeanUp.setCompanyName(tv_insurance_company.getText().toString());
        vehicleInsuranceBeanUp.setInsurancePremium(tv_insurance_accent.getText().toString());

        Log.e("=====manageVehicle.json", "upData: " + new Gson().toJson(manageVehicleBean));
        RetrofitProvider.getService(MainService.class).MangeVehicle(manageVehicleBean)
                .compose(RxProgress.bindToLifecycle(this, "正在上传信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        btn_commmit.setClickable(true);
                        tip = baseBean.getMsg();
                        String message = "";
                        // A result above zero means accepted and waiting for review. Otherwise the
                        // title becomes the failure text and the server message becomes the body.
                        if (baseBean.getResult() > 0) {
                            message = "请耐心等待后台审核";
                        } else {
                            tip = "提交失败";
                            message = baseBean.getMsg();
                        }
                        // Pressing OK calls this callback and then dismisses the dialog, and the
                        // dismiss listener calls it again, so the code below runs twice and must
                        // stay harmless when repeated.
                        showDialog(1, new String[]{tip, message}, new ImSure() {
                            @Override
                            public void imSure(boolean imSure) {
                                if (bundle != null) {
                                    if (bundle.getString("type") != null) {
                                        // When the screen was opened to add a car during an order
                                        // grab, it returns plate, type name, tonnage and the
                                        // result code as a string array under "carDatas".
                                        if ("grabadd".equals(bundle.getString("type"))) {
                                            Intent intent = new Intent(AddCarActivity.this, DetailOfOrderActivity2.class);

                                            String[] carDatas = new String[]{manageVehicleBean.getVehicleNumber(), carType, manageVehicleBean.getVehicleTonnage(), baseBean.getResult() + ""};
                                            intent.putExtra("carDatas", carDatas);
                                            setResult(RESULT_OK, intent);
                                        }
                                    }
                                }
                                if (baseBean.getResult() > 0) {
                                    finish();
                                }
                            }
                        });
                        // Only a successful add (id still "0") increments the stored vehicle
                        // count. Edits leave it unchanged.
                        if (baseBean.getResult() > 0) {
                            if (manageVehicleBean.getId().equals("0")) {
                                PrefGetter.setCarNum(PrefGetter.getCarNum() + 1);
                            }
                        } else {
                            Log.e("============上传车辆出问题", "onSuccess: " + baseBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        btn_commmit.setClickable(true);
                        Log.e("============提交车辆错误", "onError: " + e.getMessage());

                    }
                });
        return;
    }

    /**
     * Validates the owner/permit page. Owner checks run only for a new, not yet passed vehicle:
     * the phone must be non-empty, at least 11 characters and pass isMobile. Yellow plates need
     * the transport certificate number, date and permit photo. Every non-blue plate needs a
     * 12-character business permit number and an 18-character credit code.
     */
    private boolean showMsg2() {
        if (!isPass) {
            if (isAdd) {
                if (EmptyUtils.isEmpty(et_name_of_carman.getText().toString())) {
                    finish2 = false;
                    ToastUtils.showShort("请输入车主姓名");
                    return false;
                }
            }
            if (isAdd) {
                if (EmptyUtils.isEmpty(et_num_of_card.getText().toString())) {
                    finish2 = false;
                    ToastUtils.showShort("请输入身份证号");
                    return false;
                }
                if (!AppUtils.isIDNumber(et_num_of_card.getText().toString())){
                    ToastUtils.showShort("请输入正确的身份证号");
                    finish2=false;
                    return false;
                }
            }

            if (isAdd) {
                if (EmptyUtils.isEmpty(et_name_of_linkphone.getText().toString())) {
                    finish2 = false;
                    ToastUtils.showShort("请输入联系电话");
                    return false;
                }
                if (et_name_of_linkphone.getText().toString().length()<11){
                    finish2 = false;
                    ToastUtils.showShort("您输入的手机号不足11位，请重新输入");
                    return false;
                }
            }

            if (isAdd) {
                if (!AppUtils.isMobile((et_name_of_linkphone.getText().toString()))) {
                    finish2 = false;
                    ToastUtils.showShort("请输入正确的手机号");
                    return false;
                }
            }
        }

        if (EmptyUtils.isEmpty(et_name_of_trans.getText().toString())&& etCarPlateColor.getText().toString().equals("黄")
        ) {
            finish2 = false;
            ToastUtils.showShort("请输入道路运输证号");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_date_of_trans.getText().toString())&& etCarPlateColor.getText().toString().equals("黄")) {
            finish2 = false;
            ToastUtils.showShort("请选择道路运输证有效期");
            return false;
        }
        // These failures return false without touching finish2, which still blocks the caller
        // because it checks the return value.
        if (!etCarPlateColor.getText().toString().equals("蓝")){
            if (EmptyUtils.isEmpty(et_daoluyunshuxukezheng.getText().toString())){
                ToastUtils.showShort("请输入道路运输经营许可证号码");
                return false;
            }
            if (et_daoluyunshuxukezheng.getText().toString().length()!=12){
                ToastUtils.showShort("请输入正确的道路运输经营许可证号码");
                return false;
            }
            if (EmptyUtils.isEmpty(et_shehuixinyong.getText().toString())){
                ToastUtils.showShort("请输入社会信用代码");
                return false;
            }
            if (et_shehuixinyong.getText().toString().length()!=18){
                ToastUtils.showShort("请输入正确的社会信用代码");
                return false;
            }

        }
        et_name_of_carman.getText().toString().equals(etAllman.getText().toString());
        manageVehicleBean.setAffiliatedCompany("");
        if (EmptyUtils.isEmpty(manageVehicleBean.getOperationPermitPhotoName()) && etCarPlateColor.getText().toString().equals("黄")) {
            finish2 = false;
            ToastUtils.showShort("请上传道路运输证");
            return false;
        }
        return finish2;
    }

    /**
     * Validates page one and returns false at the first failure with a toast. Checks in order: the
     * plate length fits the 7/8 toggle, vehicle type, trailer plate when isHang, plate colour,
     * tonnage, owner, travel licence expiry, the blue-only registration fields, and both travel
     * licence photos.
     */
    private boolean showMsg1() {

        plate = etPlate1.getText().toString() + etPlate2.getText() + etPlate3.getText() + etPlate4.getText() + etPlate5.getText() + etPlate6.getText() + etPlate7.getText() + etPlate8.getText();

        if (plate.length() < 7) {
            ToastUtils.showCustomShort("请输入正确的车牌号");
            return false;
        }
        if (etPlate8.getVisibility() == View.VISIBLE) {
            if (plate.length() > 8) {
                plate = plate.substring(0, 8);
            }
            if (plate.length() < 8) {
                ToastUtils.showCustomShort("请输入正确的车牌号");
                return false;
            }
        } else {
            plate = plate.substring(0, 7);
        }

        if (EmptyUtils.isEmpty(etCarType.getText().toString())) {
            finish1 = false;
            ToastUtils.showShort("请选择车辆类型");
            return false;
        }

        if (isHang && EmptyUtils.isEmpty(et_onBrand.getText().toString())) {
            finish1 = false;
            ToastUtils.showShort("请输入挂车牌号");
            return false;
        }

        if (EmptyUtils.isEmpty(etCarPlateColor.getText().toString())) {
            finish1 = false;
            ToastUtils.showShort("请选择车牌颜色");
            return false;
        }


        if (EmptyUtils.isEmpty(etContain.getText().toString())) {
            finish1 = false;
            ToastUtils.showShort("请输入核定载质量");
            return false;
        } else if (Float.parseFloat(etContain.getText().toString()) < 500 || Float.parseFloat(etContain.getText().toString()) > 1600000) {
            finish1=false;
            ToastUtils.showCustomShort("请输入正确的核定载质量");
            return false;
        }
        EmptyUtils.isEmpty(etRoadnum.getText().toString());
        if (EmptyUtils.isEmpty(etAllman.getText().toString())) {
            finish1 = false;
            ToastUtils.showShort("请输入车辆所有人");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_date_end_travel.getText().toString())) {
            finish1 = false;
            ToastUtils.showShort("请选择行驶证到期日期");
            return false;
        }

        EmptyUtils.isEmpty(licenseKey.getText().toString());
        if (etCarPlateColor.getText().toString().equals("蓝")) {

            if (EmptyUtils.isEmpty(tv_select_car_home.getText().toString())) {
                finish1 = false;
                ToastUtils.showShort("请选择车籍地");
                return false;
            }
            if (EmptyUtils.isEmpty(et_office.getText().toString())) {
                finish1 = false;
                ToastUtils.showShort("请输入发证机关");
                return false;
            }
            if (EmptyUtils.isEmpty(tv_give_date.getText().toString())) {
                finish1 = false;
                ToastUtils.showShort("请选择行驶证发证日期");
                return false;
            } else {
                // Valid blue-plate dates are copied into the bean here, because upData does not
                // read these two fields.
                manageVehicleBean.setLicenceIssueDate(tv_give_date.getText().toString());
            }

            if (EmptyUtils.isEmpty(tv_register_date.getText().toString())) {
                finish1 = false;
                ToastUtils.showShort("请选择行驶证注册日期");
                return false;
            } else {
                manageVehicleBean.setLicenceRegisterDate(tv_register_date.getText().toString());
            }
        }

        // Both photo names are set only by showImg after an upload, or by fillData from saved
        // data.
        if (EmptyUtils.isEmpty(manageVehicleBean.getTravelLicensePhotoName())) {
            finish1 = false;
            ToastUtils.showShort("请上传行驶证正页照片");
            return false;
        }

        if (EmptyUtils.isEmpty(manageVehicleBean.getTravelLicensePhotoNameF())) {
            finish1 = false;
            ToastUtils.showShort("请上传行驶证副页照片");
            return false;
        }
        return finish1;
    }

    /**
     * Shows a result dialog. Type 0 shows a cancel button and divider with a confirm label, type 1
     * shows a single OK. messages fill title, subtitle and body for as many entries as are given.
     * Any dismissal, cancel included, calls imSure with true, so imSure must not be null.
     */
    private void showDialog(int type, String[] messages, final ImSure imSure) {
        final Dialog dialog = new Dialog(this, R.style.NoFrameDialog);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.tipunpasslayout, null);
        TextView tip1 = (TextView) dialogLayout.findViewById(R.id.primarytitle);
        TextView tip2 = (TextView) dialogLayout.findViewById(R.id.secondtitle);
        TextView tip3 = (TextView) dialogLayout.findViewById(R.id.message);
        TextView tip4 = (TextView) dialogLayout.findViewById(R.id.cancel);
        View line = dialogLayout.findViewById(R.id.line);
        TextView tip5 = (TextView) dialogLayout.findViewById(R.id.ok);
        dialog.setContentView(dialogLayout);
        if (type == 0) {
            tip4.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tip5.setText("确认");
        }
        if (type == 1) {
            tip4.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tip5.setText("确定");
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ok:
                        if (imSure != null) {
                            imSure.imSure(true);
                        }
                        dialog.dismiss();
                        break;
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        tip5.setOnClickListener(onClickListener);
        tip4.setOnClickListener(onClickListener);
        tip4.setText("取消");
        if (!EmptyUtils.isEmpty(messages[0])) {

            tip1.setText(messages[0]);
            tip1.setTextColor(0xff000000);
        }
        if (messages.length >= 2) {
            tip2.setText(messages[1]);
        }

        if (messages.length >= 3) {
            tip3.setText(messages[2]);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                imSure.imSure(true);
            }
        });
        dialog.show();
    }

    /**
     * Opens a date picker and sends its year/month/day strings to useTheDate with the key of the
     * field that asked for them.
     */
    private void selectTime(final String start_or_end) {
        DateSelectUtils dateSelectUtils = new DateSelectUtils(this);
        dateSelectUtils.show();
        dateSelectUtils.setGetDatas(new GetDatas() {
            @Override
            public void getDatas(String[] sendData) {
                useTheDate(start_or_end, sendData);
            }
        });
    }

    /**
     * The key chooses which field, and for some keys which bean value, receives the picked date.
     */
    private void useTheDate(String start_or_end, String[] sendData) {
        switch (start_or_end) {
            case GIVE_DATE:
                fillDateGive(sendData);
                break;
            case END_DATE_TRAVEL:
                fillenddatetravel(sendData);
                break;
            case END_DATE_ROAD:
                fillenddateroad(sendData);
                break;
            case START_INSURANCE:
                fillstartinsurance(sendData);
                break;
            case END_INSURANCE:
                fillendinsurance(sendData);
                break;
            case REGISTER_DATE:
                fillDataRegister(sendData);
                break;
        }
    }

    /**
     * Month and day are padded to two digits, so month "3" becomes "03", and the date is written
     * as year-month-day.
     */
    private void fillDataRegister(String[] sendData) {
        String month = sendData[1];
        String day = sendData[2];
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        tv_register_date.setText(sendData[0] + "-" + month + "-" + day);
    }

    private void fillDateGive(String[] sendData) {
        String month = sendData[1];
        String day = sendData[2];
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        tv_give_date.setText(sendData[0] + "-" + month + "-" + day);
    }

    /**
     * Written without padding to both the field and the bean, so a single-digit month stays one
     * digit here.
     */
    private void fillenddateroad(String[] sendData) {
        tv_date_of_trans.setText(sendData[0] + "-" + sendData[1] + "-" + sendData[2]);
        manageVehicleBean.setRoadTransportCertEffectiveDate(sendData[0] + "-" + sendData[1] + "-" + sendData[2]);
    }

    /**
     * The field gets the padded date and the bean the unpadded one. upData later overwrites the
     * bean value with the field text.
     */
    private void fillenddatetravel(String[] sendData) {
        String month = sendData[1];
        String day = sendData[2];
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        tv_date_end_travel.setText(sendData[0] + "-" + month + "-" + day);
        manageVehicleBean.setTravelLicenseEffectiveDate(sendData[0] + "-" + sendData[1] + "-" + sendData[2]);
    }

    /**
     * Shown with Chinese year/month/day markers. The bean gets a dashed date with " 00:00"
     * appended.
     */
    private void fillendinsurance(String[] sendData) {
        tv_insurance_endday.setText(sendData[0] + "年" + sendData[1] + "月" + sendData[2] + "日");

        vehicleInsuranceBeanUp.setEndTime(sendData[0] + "-" + sendData[1] + "-" + sendData[2] + " 00:00");
    }

    private void fillstartinsurance(String[] sendData) {
        tv_insurance_startday.setText(sendData[0] + "年" + sendData[1] + "月" + sendData[2] + "日");
        vehicleInsuranceBeanUp.setStartTime(sendData[0] + "-" + sendData[1] + "-" + sendData[2] + " 00:00");
    }

    /**
     * Hides the caret in the plate, trailer, tonnage and road-number fields, for example after
     * returning from the photo picker.
     */
    private void setCursorFalse() {
        et_plateNum.setCursorVisible(false);
        et_onBrand.setCursorVisible(false);
        etContain.setCursorVisible(false);
        etRoadnum.setCursorVisible(false);
    }

    private void setEnter() {
        et_plateNum.setOnEditorActionListener(this);
        et_onBrand.setOnEditorActionListener(this);
        etContain.setOnEditorActionListener(this);
        etRoadnum.setOnEditorActionListener(this);
        etAllman.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    /**
     * Opens a list popup under v and keeps tv_select marked selected while it is open. A pick
     * writes into the insurance-class field when the list starts with the compulsory insurance
     * name, and otherwise into the plate colour, which also toggles the blue-only rows.
     */
    private void showPopup(View v, final View tv_select, final String[] data) {
        listPopupWindow = new ListPopupWindow(this, data);
        listPopupWindow.show(v);
        tv_select.setSelected(listPopupWindow.isShowing());

        listPopupWindow.setOnPopClickListener(new ListPopupWindow.OnPopClickListener() {
            @Override
            public void onClick(AdapterView<?> parent, View view, int position, String item, long id) {
                if (data[0].equals("交强险")) {
                    etInsuranceClass.setText(data[position]);
                } else {
                    etCarPlateColor.setText(data[position]);
                    setCarHomeLayoutVisible(data[position]);
                }
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_select.setSelected(false);
            }
        });
    }

    private void setCarHomeLayoutVisible(String s) {
        if (s.equals("蓝")) {
            showOrHideIssue(1);
        } else {
            showOrHideIssue(0);
        }
    }

    /**
     * Flag 1 shows the registration place, issuing authority and both licence-date rows with their
     * divider lines. Any other value hides all eight views.
     */
    private void showOrHideIssue(int flag) {
        if (flag == 1) {
            layout_issue.setVisibility(View.VISIBLE);
            layout_car_home.setVisibility(View.VISIBLE);
            layout_trans_issue_date.setVisibility(View.VISIBLE);
            layout_trans_register_date.setVisibility(View.VISIBLE);
            layout_trans_register_date_line.setVisibility(View.VISIBLE);
            layout_trans_issue_date_line.setVisibility(View.VISIBLE);
            layout_issue_line.setVisibility(View.VISIBLE);
            layout_car_home_line.setVisibility(View.VISIBLE);
        } else {
            layout_trans_issue_date.setVisibility(View.GONE);
            layout_trans_register_date.setVisibility(View.GONE);
            layout_issue.setVisibility(View.GONE);
            layout_car_home.setVisibility(View.GONE);
            layout_trans_register_date_line.setVisibility(View.GONE);
            layout_trans_issue_date_line.setVisibility(View.GONE);
            layout_issue_line.setVisibility(View.GONE);
            layout_car_home_line.setVisibility(View.GONE);
        }
    }

    /**
     * Focuses the field and puts the caret at the end. The platform option to show the keyboard on
     * focus is turned off through reflection, ignoring any failure, and the soft keyboard is then
     * requested explicitly. Both custom plate keyboards are hidden so only one keyboard is
     * visible.
     */
    private void setCursorShow(EditText editText) {
        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();

        if (Build.VERSION.SDK_INT <= 10) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }
        }

        if (editText.getText() != null) {
            if (editText.getText().toString().length() > 0) {
                editText.setSelection(editText.getText().toString().length());
            }
        }
        InputMethodManager imm =
                (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0); //弹出键盘

        if (licenseKeyBoardUtil != null) {
            licenseKeyBoardUtil.hideKeyboard();
        }
        if (licenseKeyBoardTrailer != null) {
            licenseKeyBoardTrailer.hideKeyboard();
        }
    }

    /**
     * Like the one-argument form, but it first hides every other managed caret and then
     * force-hides the system keyboard. A caller that wants typing must call AppUtils.setShowSoft
     * afterwards, as the page-one handlers do.
     */
    private void setCursorShow(EditText editText, int code) {
        setCursorFalse();
        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();

        InputMethodManager imm =
                (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0); //强制隐藏键盘

        if (Build.VERSION.SDK_INT <= 10) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }
        }

        if (EmptyUtils.isEmpty(editText.getText())) {
            return;
        }
        if (editText.getText().toString().length() <= 0) {
            return;
        }
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Callback for showDialog. It is called with true on OK and again on every dismissal.
     */
    interface ImSure {
        void imSure(boolean imSure);
    }

    @Override
    public void onBackPressed() {
        if (TakePhoto.isShowing()) {
            TakePhoto.dissmiss();
            return;
        }
        if (licenseKeyBoardUtil != null && licenseKeyBoardUtil.isShowing()) {
            licenseKeyBoardUtil.hideKeyboard();
        } else {
            if (viewPager.getCurrentItem() > 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                showupDialog(0, "是否放弃编辑车辆信息？", "确定", "取消");
            }
        }
    }

    @Override
    protected void positive() {
        super.positive();
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (TakePhoto.isShowing()) {
            TakePhoto.dissmiss();
        }
    }

    @Override
    protected void negative(DialogInterface dialog) {
        super.negative(dialog);
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * 测试接口
     */
    private void tryToSeeId() {

    }

}
