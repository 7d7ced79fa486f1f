/*
 * Collects one vehicle's details in a three-page ViewPager wizard (basic data with two document
 * photos, appearance, insurance), checks the first page and posts everything to the server in one
 * request. The intent extras pick the mode: type "展示详情" prefills every page from the serialized
 * vehicle list at the given position, while a null bundle, "add" or "grabAdd" marks a new vehicle
 * with id "0". Two maps are the shared state: map is the request body and mapInner holds the
 * insurance fields that upAllData nests inside it. Pickers, photo uploads and finally upData all
 * write into these maps. Child screens and photo choosers report back through onActivityResult,
 * keyed by request code.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.githang.stepview.StepView;
import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfViewpagerCarmsg;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.interf.PhotoPath;
import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.CarBean;
import com.valsano.truckbroker.moudle.main.bean.GetVehicleListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.FindFile;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.UpLoadPhoto;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;
import com.valsano.truckbroker.widgets.ListPopupWindow;
import com.valsano.truckbroker.widgets.ymdhmsview.TimeDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加车辆信息
 */
public class CarMessageActivity extends BaseActivity implements View.OnClickListener,
        TextView.OnEditorActionListener {

    private List<CarBean> listOfMsg = new ArrayList<>();
    /**
     * The three page views in step order. Indexes 0 to 2 here are the page positions checked by
     * onPageSelected and by the next and previous buttons in onClick.
     */
    List<View> views;
    private ViewPager viewPager;
    TextView etCarType;//车辆类型
    EditText etPathnum;//车牌号
    TextView etPlateType;//绿牌黄牌蓝牌
    private ListPopupWindow listPopupWindow;
    /**
     * Options for the plate colour popup. showPopup copies the chosen text into etCarPlateColor,
     * and upData later sends it as vehicleNumberColor.
     */
    String[] visiableList = {"白", "黄", "蓝", "绿"};
    TextView etCarPlateColor;//车牌颜色
    EditText etEngineNum;//发动机号
    EditText etContain;//核定载货量
    TextView kg;
    EditText etRoadnum;//道路运输证号
    EditText etOnBrand;//挂车车牌号
    EditText etAllman;//所有人
    EditText licenseKey;//许可证号(营运证)
    EditText etCarBrand;//车辆品牌
    EditText etCarModel;//车辆型号
    EditText etCarColor;//车身颜色
    EditText etLength;//长度
    EditText etWidth;//宽度
    EditText etHeight;//高度
    EditText etDrvingLicense;//行驶证编号
    EditText etRecordNum;//档案编号
    EditText etCommanyName;//所属公司名称
    View carLLayout, carWLayout, carHLayout;
    TextView mL, mW, mH;
    private AdapterOfViewpagerCarmsg adapterOfViewpagerCarmsg;
    EditText etInsuranceNum;//保单号
    TextView etInsuranceClass;//险种
    EditText etInsuranceCommany;//承保公司
    EditText etInsuranceTop;//保费
    TextView etInsuranceStart;//起保日期
    TextView etInsuranceEnd;//终保日期

    /*车辆图片*/
    SimpleDraweeView ivPhotoA;
    SimpleDraweeView ivPhotoB;
    /*司机图片*/
    SimpleDraweeView iv_trans_main;//主驾驶员照片
    SimpleDraweeView iv_trans_back;//副驾驶员照片
    ImageView tvPhotoA, tvPhotoB;
    private Button btn_pre, btn_commmit;
    Bundle bundle;
    TextView hangStar;
    /**
     * Index into getVehicleListByUserIdBean.getData() used by every prefill lookup. It is read
     * from the "position" extra only when the list bean extra is present; otherwise it stays 0.
     */
    int positionOfInsure;
    private StepView stepView;
    /**
     * Insurance record of the selected vehicle. It is set only when the list bean extra exists,
     * and initInsuranceInfo dereferences it in detail mode without a null check, so detail mode
     * needs that extra.
     */
    GetVehicleListByUserIdBean.DataBean.VehicleInsuranceBean vehicleInsuranceBean;
    GetVehicleListByUserIdBean getVehicleListByUserIdBean;
    /**
     * Receives only the "Id" extra in initView.
     */
    private Map<String, Object> mapGet = new HashMap<>();
    /**
     * Request body for VehicleAE. initBaseInformation writes id, classification and photo names;
     * onActivityResult and the upload callbacks update it; upData fills the form fields; upAllData
     * adds the nested insurance map just before sending.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Insurance fields sent under the "vehicleInsurance" key. They are seeded in detail mode and
     * by the date picker, but upData rewrites all six keys from the widgets before sending.
     */
    private Map<String, String> mapInner = new HashMap<>();
    /**
     * Set back to true at the start of every onClick. showMsg1 turns finish1 false on the first
     * failed check and finally returns it, so a fresh click always begins from true.
     */
    private boolean finish1 = true, finish2 = true, finish3 = true;
    /**
     * Upload helper from UpLoadPhoto.getUpLoadPhoto(). The file is set on this instance with
     * setFile right before each upLoadPhotoA call, so those two calls must stay in that order.
     */
    private UpLoadPhoto upLoadPhoto = UpLoadPhoto.getUpLoadPhoto();
    public PhotoPath photopath;
    /**
     * Local paths of the last picked or captured photos. They are assigned in onActivityResult: A
     * for the 10007/10018 pair and B for the 10008/10019 pair.
     */
    private String pathA, pathB;
    private Gson gson = new Gson();
    /**
     * Taken from the "抢单时间" extra in grabAdd mode and returned as "抢单时间2" in the result intent
     * that upAllData builds.
     */
    String orderTime;//时间
    String orderId;//货源Id
    View etContainLayout;
    /**
     * Result intent built by upAllData when the "from" extra is "grabAdd". It carries the new
     * vehicle id and key form values back to the caller.
     */
    private Intent intentBackToGrab;

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }


    /**
     * Back does not close the screen directly: any progress indicator is hidden and a confirmation
     * dialog is shown. Because super.onBackPressed is not called, the screen closes only through
     * the dialog's positive button.
     */
    @Override
    public void onBackPressed() {
        hideProgress();
        showupDialog(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_message);
        // The extras must be stored before initView, because every page initialiser reads bundle
        // to choose between add mode and detail mode.
        bundle = getIntent().getExtras();
        initView();
    }

    private void initView() {
        // Parses the extras before the pages are built, since the detail-mode prefill in the three
        // init methods reads getVehicleListByUserIdBean, positionOfInsure and
        // vehicleInsuranceBean.
        if (bundle != null) {
            if (bundle.get("Id") != null) {
                mapGet.put("Id", bundle.get("Id"));
            }
            if ((GetVehicleListByUserIdBean) bundle.getSerializable("GetVehicleListByUserIdBean") != null) {
                getVehicleListByUserIdBean = (GetVehicleListByUserIdBean) bundle.getSerializable("GetVehicleListByUserIdBean");
                positionOfInsure = bundle.getInt("position");
                // Looks up the insurance record of the chosen vehicle. The position has to be a
                // valid index into getData(), or this lookup throws.
                vehicleInsuranceBean = getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleInsurance();
            }
        }

        viewPager = (ViewPager) findViewById(R.id.vp_carmsg);
        views = new ArrayList<>();
        // Each page is inflated without a parent; the ViewPager adapter attaches the page views
        // when it instantiates them.
        view1 = LayoutInflater.from(this).inflate(R.layout.layout_informationofcarold, null);
        view2 = LayoutInflater.from(this).inflate(R.layout.layout_carlook, null);
        view3 = LayoutInflater.from(this).inflate(R.layout.layout_car_insurance, null);
        views.add(view1);
        views.add(view2);
        views.add(view3);
        viewPager.setCurrentItem(0);
        // Each init method binds its widgets from its own page view and, in detail mode, fills
        // them. This runs before the adapter is set, so every field reference exists before the
        // user can interact with the pager.
        initBaseInformation(view1);
        initLookInformation(view2);
        initInsuranceInfo(view3);
        // Step titles in the same order as views, so page index i matches step i.
        List<String> listTitle = Arrays.asList("基本信息", "车辆外观", "车辆保险");
        stepView = (StepView) findViewById(R.id.stp_carMsg);
        stepView.setSteps(listTitle);
        btn_commmit = (Button) findViewById(R.id.nextData);
        btn_pre = (Button) findViewById(R.id.preData);
        btn_pre.setOnClickListener(this);
        btn_commmit.setOnClickListener(this);
        adapterOfViewpagerCarmsg = new AdapterOfViewpagerCarmsg(views);

        viewPager.setAdapter(adapterOfViewpagerCarmsg);

        LayoutInflater.from(this).inflate(R.layout.foot_carmanager, null);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // This callback fires repeatedly during a swipe, with position being the leftmost
                // visible page. The step view is therefore 1-based here: page 0 selects step 1,
                // and the highlighted step follows the left page while scrolling.
                stepView.selectedStep(position + 1);
            }

            @Override
            public void onPageSelected(int position) {
                // The previous button gets the undo background only on the first page. The next
                // button becomes the submit button ("提交审核") only on the last page, which matches
                // the onClick branch that uploads from page 2.
                if (position==0) {
                    btn_pre.setBackgroundResource(R.drawable.undo);
                } else {
                    btn_pre.setBackgroundResource(R.drawable.buttonback);
                }
                if (position==2) {
                    btn_commmit.setText("提交审核");
                }else {
                    btn_commmit.setText("下一步");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Page roots kept as fields; view1 to view3 are the basic, appearance and insurance pages
     * passed to the init methods.
     */
    View view1;
    View view2;
    View view3;
    View view4;

    /**
     * 基本信息的初始化
     */
    void initBaseInformation(View view1) {
        hangStar = (TextView) view1.findViewById(R.id.hangStar);
        etContainLayout = view1.findViewById(R.id.etContainLayout);
        etCarType = (TextView) view1.findViewById(R.id.et_carType);//车辆类型
        etCarType.setOnClickListener(this);
        etPlateType = (TextView) view1.findViewById(R.id.et_plateType);//绿牌黄牌蓝牌
        etPlateType.setOnClickListener(this);
        // The vehicle class row is bound and wired to onClick but hidden, so its picker (request
        // 19927) is reachable only if the view is made visible again.
        etCarClass = (TextView) view1.findViewById(R.id.et_carClass);//车辆种类
        etCarClass.setOnClickListener(this);
        etCarClass.setVisibility(View.GONE);
        etPathnum = (EditText) view1.findViewById(R.id.et_plateNum);//车牌号
        etOnBrand = (EditText) view1.findViewById(R.id.et_onBrand);//挂车车牌号

        etCarPlateColor = (TextView) view1.findViewById(R.id.et_plateColor);//车牌颜色
        etCarPlateColor.setOnClickListener(this);
        etEngineNum = (EditText) view1.findViewById(R.id.et_engineNum);//发动机号
        etContain = (EditText) view1.findViewById(R.id.et_carContain);//核定载货量
        kg = (TextView) view1.findViewById(R.id.kg);//核定载货量
        etRoadnum = (EditText) view1.findViewById(R.id.et_carRoadnum);//道路运输证号
        etAllman = (EditText) view1.findViewById(R.id.et_allMan);//所有人
        licenseKey = (EditText) view1.findViewById(R.id.et_licenseKey);//营运证字号
        // Registers this activity as the editor action listener, so the keyboard action key moves
        // focus along the chain in onEditorAction.
        setEnter();
        // upData also upper-cases the plate text when it builds the request.
        AppUtils.setUpper(etPathnum);
        // The five text fields start with hidden cursors; setCursorShow turns a cursor on when its
        // row is tapped or reached through the action key.
        setCursorFalse();
        Log.e("========etContain.width", "onTextChanged: " + etContain.getWidth());
        etContain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While text is present, the hint is cleared so it no longer sets the width, and
                // minEms grows to about half the character count, rounded up. For example, "1234"
                // gives 2 ems, "12345" gives 5/2+1 = 3, and "7" gives 1 (the odd branch already
                // yields 1, and the explicit length-1 check keeps it at 1).
                if (s.length() > 0) {
                    etContain.setHint("");
                    etContain.setMinEms(2);
                    etContain.getWidth();
                    if (s.length() % 2 == 0) {
                        etContain.setMinEms(s.length() / 2);
                    } else {
                        etContain.setMinEms(s.length() / 2 + 1);
                    }
                    if (s.length() == 1) {
                        etContain.setMinEms(1);
                    }
                    // The unit label after the tonnage is shown only when there is input, and
                    // tapping it opens the keyboard on the tonnage field.
                    kg.setVisibility(View.VISIBLE);
                    kg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setCursorShow(etContain);
                        }
                    });
                } else {
                    // Clearing the field restores the hint and removes the unit label with GONE,
                    // which frees its space.
                    etContain.setHint("请输入核定载质量/kg");
                    kg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // One listener serves all rows of this page and dispatches on view id. Tapping a field or
        // its surrounding row focuses that field and opens the keyboard through setCursorShow.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.etContainLayout:
                        setCursorShow(etContain);
                        break;
                    case R.id.et_allMan:
                        setCursorShow(etAllman);
                        break;
                    case R.id.et_carContain:
                        setCursorShow(etContain);
                        break;
                    case R.id.et_carRoadnum:
                        setCursorShow(etRoadnum);
                        break;
                    case R.id.et_onBrand:
                        setCursorShow(etOnBrand);
                        break;
                    case R.id.et_plateNum:
                        setCursorShow(etPathnum);
                        break;
                }
            }
        };
        etPathnum.setOnClickListener(onClickListener);
        etOnBrand.setOnClickListener(onClickListener);
        etContain.setOnClickListener(onClickListener);
        etRoadnum.setOnClickListener(onClickListener);
        etAllman.setOnClickListener(onClickListener);
        etContainLayout.setOnClickListener(onClickListener);
        ivPhotoA = (SimpleDraweeView) view1.findViewById(R.id.iv_photoA);
        tvPhotoA = (ImageView) view1.findViewById(R.id.tv_photoA);
        ivPhotoA.setOnClickListener(this);
        tvPhotoA.setOnClickListener(this);
        tvPhotoB = (ImageView) view1.findViewById(R.id.tv_photoB);
        ivPhotoB = (SimpleDraweeView) view1.findViewById(R.id.iv_photoB);
        ivPhotoB.setOnClickListener(this);
        tvPhotoB.setOnClickListener(this);
        // Id "0" marks a new vehicle for the server. Detail mode below replaces it with the "Id"
        // extra. A non-null bundle whose type is null or another value leaves id unset here.
        if (bundle != null) {
            if (bundle.getString("type") != null) {
                if ("add".equals(bundle.getString("type"))) {
                    map.put("id", "0");
                }
                // Grab-order mode is also a new vehicle, and it keeps the order time so it can be
                // echoed back when the vehicle is saved.
                if ("grabAdd".equals(bundle.getString("type"))) {
                    map.put("id", "0");
                    orderTime = bundle.getString("抢单时间");
                }
            }
        } else {
            map.put("id", "0");
        }
        // Detail-mode prefill. It requires the "GetVehicleListByUserIdBean" extra, because
        // getVehicleListByUserIdBean is dereferenced without a check.
        if (bundle != null && "展示详情".equals(bundle.getString("type"))) {
            map.put("id", bundle.getString("Id") + "");
            new HashMap<String, String>().put("Id", bundle.getString("Id") + "");
            etCarType.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleClassificationName());
            etPathnum.setText(bundle.getString("VehicleNumber", ""));
            etOnBrand.setText(bundle.getString("TrailerVehiclePlateNumber", ""));//挂车车牌号
            etCarPlateColor.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleNumberColor() + "");//车牌颜色
            etEngineNum.setText(bundle.getString("EngineNumber", "3"));//发动机号
            etContain.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleTonnage() + "");//核定载货量
            etContain.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleTonnage() + "");//核定载货量
            etRoadnum.setText(bundle.getString("RoadTransportCertificateNumber", ""));
            etAllman.setText(bundle.getString("Owner", ""));//所有人
            licenseKey.setText(bundle.getString("PermitNumber", ""));//许可证号
            // Classification code "Q00" turns on trailer handling. isHang makes showMsg1 require
            // the trailer plate, and the star marks that row as required. onActivityResult applies
            // the same rule when the type is picked again.
            if (getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleClassificationCode().equals("Q00")) {
                isHang = true;
                hangStar.setVisibility(View.VISIBLE);
                etCarType.setHint("请输入挂车牌号");
            }

            etPlateType.setText(bundle.getString("LicensePlateTypeCode", ""));//车牌类型
            etCarClass.setText(bundle.getString("VehicleClassificationCode", ""));//车辆种类
            // Puts the stored classification code into the request, so an unchanged edit still
            // sends it. Picking a type (request 19923) overwrites it.
            map.put("vehicleClassificationCode", getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleClassificationCode() + "");

            // When a stored photo name exists, its placeholder icon is hidden. The names are also
            // copied into map so showMsg1's photo checks pass without uploading again.
            if (bundle.getString("TravelLicensePhotoName") != null) {
                tvPhotoA.setVisibility(View.GONE);
            }
            if (bundle.getString("OperationPermitPhotoName") != null) {
                tvPhotoB.setVisibility(View.GONE);
            }
            // ivPhotoA receives the operation permit name and ivPhotoB the travel licence name,
            // each parsed as a URI for the drawee view.
            ivPhotoA.setImageURI(Uri.parse(bundle.getString("OperationPermitPhotoName")));
            ivPhotoB.setImageURI(Uri.parse(bundle.getString("TravelLicensePhotoName")));
            if (bundle.getString("TravelLicensePhotoName") != null) {
                map.put("travelLicensePhotoName", bundle.getString("TravelLicensePhotoName"));
            }
            if (bundle.getString("OperationPermitPhotoName") != null) {
                map.put("operationPermitPhotoName", bundle.getString("OperationPermitPhotoName"));
            }
        }

    }

    /**
     * Opens a new list popup under target for every call. The anchor stays selected while the
     * popup is open. A tap writes the chosen text into the insurance-kind field when the list
     * starts with "交强险", which is true only of the insurance list built in onClick; any other list
     * writes into the plate colour field. Dismissing the popup clears the selected state.
     */
    private void showPopup(final View target, final View iv_show_phone_visibable, final String[] data) {

        listPopupWindow = new ListPopupWindow(this, data);
        listPopupWindow.show(target);
        iv_show_phone_visibable.setSelected(listPopupWindow.isShowing());
        listPopupWindow.setOnPopClickListener(new ListPopupWindow.OnPopClickListener() {
            @Override
            public void onClick(AdapterView<?> parent, View view, int position, String text, long id) {
                if (data[0].equals("交强险")) {
                    etInsuranceClass.setText(data[position]);
                } else {
                    etCarPlateColor.setText(data[position]);
                }

                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                iv_show_phone_visibable.setSelected(false);
            }
        });
    }

    /**
     * Makes the field show its cursor, takes focus and asks InputMethodManager to open the soft
     * keyboard on it, with no flags. Row taps, the kg label and the action-key chain in
     * onEditorAction all reuse this.
     */
    private void setCursorShow(final EditText editText) {
        editText.setCursorVisible(true);// 设置输入框中的光标可见
        editText.setFocusableInTouchMode(false);// 设置输入框中的光标不可用
        editText.requestFocus();// 输入框获得焦点
        editText.requestFocusFromTouch();
        InputMethodManager inputManager = (InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * 车辆外观信息
     */
    private void initLookInformation(View view2) {
        // The appearance page has no required fields; its values are read only in upData.
        etCarBrand = (EditText) view2.findViewById(R.id.et_carBrand);//车辆品牌
        etCarModel = (EditText) view2.findViewById(R.id.et_carModel);//车辆型号
        etCarColor = (EditText) view2.findViewById(R.id.et_carColor);//车身颜色
        etLength = (EditText) view2.findViewById(R.id.et_carLength);//长度
        etWidth = (EditText) view2.findViewById(R.id.et_carWidth);//宽度
        etHeight = (EditText) view2.findViewById(R.id.et_carHeight);//高度
        carLLayout = (View) view2.findViewById(R.id.carLLayout);//长度
        carWLayout = (View) view2.findViewById(R.id.carWLayout);//宽度
        carHLayout = (View) view2.findViewById(R.id.carHLayout);//高度
        mL = (TextView) view2.findViewById(R.id.mL);//长度
        mW = (TextView) view2.findViewById(R.id.mW);//宽度
        mH = (TextView) view2.findViewById(R.id.mH);//高度
        etDrvingLicense = (EditText) view2.findViewById(R.id.et_drvingLicense);//行驶证编号
        etRecordNum = (EditText) view2.findViewById(R.id.et_recordNumber);//档案编号
        etCommanyName = (EditText) view2.findViewById(R.id.et_comanyName);//所属公司名称
        // Length, width and height each show their metre unit label only while the field has text.
        // These labels use INVISIBLE rather than GONE, so the row keeps its width when the field
        // is empty.
        etLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etLength.setHint("");
                    mL.setVisibility(View.VISIBLE);
                } else {
                    etLength.setHint("请输入车长");
                    mL.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etWidth.setHint("");
                    mW.setVisibility(View.VISIBLE);
                } else {
                    etWidth.setHint("请输入车宽");
                    mW.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    etHeight.setHint("");
                    mH.setVisibility(View.VISIBLE);
                } else {
                    etHeight.setHint("请输入车高");
                    mH.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the row around a dimension field focuses that field and opens the keyboard, the
        // same way as on the basic page.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.carHLayout:
                        setCursorShow(etHeight);
                        break;
                    case R.id.carLLayout:
                        setCursorShow(etLength);
                        break;
                    case R.id.carWLayout:
                        setCursorShow(etWidth);
                        break;
                }
            }
        };
        carLLayout.setOnClickListener(onClickListener);
        carWLayout.setOnClickListener(onClickListener);
        carHLayout.setOnClickListener(onClickListener);
        // Detail-mode prefill for this page. It needs the list bean extra just like the basic
        // page.
        if (bundle != null && "展示详情".equals(bundle.getString("type"))) {
            etCarBrand.setText(bundle.getString("BrandName", ""));//车辆品牌
            if (getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleModel() != null) {
                etCarModel.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleModel());//车辆型号
            }
            if (getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleBodyColor() != null) {
                etCarColor.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getVehicleBodyColor());//车身颜色
            } else {
                etCarColor.setText("");
            }
            if ("0".equals(getVehicleListByUserIdBean.getData().get(positionOfInsure).getOverallLength())) {
                etLength.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getOverallLength() + "");//车身长度
            } else {
                etLength.setText("");//车身长度
            }

            if ("0".equals(getVehicleListByUserIdBean.getData().get(positionOfInsure).getOverallWidth())) {
                etWidth.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getOverallWidth() + "");//车身宽度
            } else {
                etWidth.setText("");//车身宽度
            }
            if ("0".equals(getVehicleListByUserIdBean.getData().get(positionOfInsure).getOverallHeight())) {
                etHeight.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getOverallHeight() + "");//车身车高
            } else {
                etHeight.setText("");//车身车高
            }
            // Any null string from the server is shown as an empty field instead of the text
            // "null".
            if (getVehicleListByUserIdBean.getData().get(positionOfInsure).getDrivingLicenseNumber() != null) {
                etDrvingLicense.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getDrivingLicenseNumber());//行驶证号
            } else {
                etDrvingLicense.setText("");//行驶证号
            }
            if (getVehicleListByUserIdBean.getData().get(positionOfInsure).getFileNumber() != null) {
                etRecordNum.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getFileNumber());//档案编号
            } else {
                etRecordNum.setText("");//档案编号
            }
            if (getVehicleListByUserIdBean.getData().get(positionOfInsure).getAffiliatedCompany() != null) {
                etCommanyName.setText(getVehicleListByUserIdBean.getData().get(positionOfInsure).getAffiliatedCompany());//所属公司名称
            } else {
                etCommanyName.setText("");//所属公司名称
            }
        }
    }

    /**
     * 车辆保险信息的初始化
     */
    private void initInsuranceInfo(View view3) {
        // The insurance kind is chosen from a popup handled in onClick. The two dates open
        // selectTime with a tag that tells the callback which field to fill.
        etInsuranceNum = (EditText) view3.findViewById(R.id.et_insuranceNum);
        etInsuranceClass = (TextView) view3.findViewById(R.id.et_insuranceClass);
        etInsuranceClass.setOnClickListener(this);
        etInsuranceCommany = (EditText) view3.findViewById(R.id.et_insuranceCommany);
        etInsuranceTop = (EditText) view3.findViewById(R.id.et_insuranceTop);
        etInsuranceStart = (TextView) view3.findViewById(R.id.et_insuranceStart);
        etInsuranceStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime("start");
            }
        });
        etInsuranceEnd = (TextView) view3.findViewById(R.id.et_insuranceEnd);
        etInsuranceEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime("end");
            }
        });

        // Detail-mode prefill from vehicleInsuranceBean. The bean must not be null in this mode.
        if (bundle != null && "展示详情".equals(bundle.getString("type"))) {
            if (vehicleInsuranceBean.getInsuranceNo() != null) {//保单号
                etInsuranceNum.setText(vehicleInsuranceBean.getInsuranceNo());
            }
            if (vehicleInsuranceBean.getCompanyName() != null) {//承保公司
                etInsuranceCommany.setText(vehicleInsuranceBean.getCompanyName());
            }
            if (vehicleInsuranceBean.getKind() != null) {//保险种类
                etInsuranceClass.setText(vehicleInsuranceBean.getKind());
            }
            if ("0".equals(vehicleInsuranceBean.getInsurancePremium())) {//保费
                etInsuranceTop.setText("" + vehicleInsuranceBean.getInsurancePremium());
            }
            if (vehicleInsuranceBean.getStartTime() != null) {//起保日期
                etInsuranceStart.setText("" + vehicleInsuranceBean.getStartTime());
                // The start date is cleared only when both start and end equal "1970-01-01
                // 00:00:00". If only one of them has that value, it stays visible.
                if (vehicleInsuranceBean.getStartTime().equals("1970-01-01 00:00:00") && vehicleInsuranceBean.getEndTime().equals("1970-01-01 00:00:00")) {
                    etInsuranceStart.setText("");
                }
            }
            if (vehicleInsuranceBean.getEndTime() != null) {//终保日期
                etInsuranceEnd.setText(vehicleInsuranceBean.getEndTime());
                if (vehicleInsuranceBean.getStartTime().equals("1970-01-01 00:00:00") && vehicleInsuranceBean.getEndTime().equals("1970-01-01 00:00:00")) {
                    etInsuranceEnd.setText("");
                }
            }
            // Seeds the insurance map from the server record. String concatenation turns a null
            // value into the text "null". upData rewrites all six keys before sending.
            mapInner.put("insuranceNo", "" + vehicleInsuranceBean.getInsuranceNo());
            mapInner.put("kind", "" + vehicleInsuranceBean.getKind());
            mapInner.put("companyName", "" + vehicleInsuranceBean.getCompanyName());
            mapInner.put("insurancePremium", "" + vehicleInsuranceBean.getInsurancePremium());
            mapInner.put("startTime", "" + vehicleInsuranceBean.getStartTime());
            mapInner.put("endTime", "" + vehicleInsuranceBean.getEndTime());
        }
    }

    private void selectTime(final String startOrEnd) {
        //获取对应的集合
        //弹出自定义窗口
        String[] years = new String[200];
        // Builds the wheel values for TimeDialog. Months run "01".."12", days "01".."31" for every
        // month, hours "00".."23" and minutes "00".."59", zero-padded below 10.
        String[] months = new String[12];
        String[] day = new String[31];
        String[] hour = new String[24];
        String[] min = new String[60];
        Calendar.getInstance();
        long curYear = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String year = simpleDateFormat.format(new Date(curYear));

        // There are 200 year entries centred on the current year. For a current year Y, index 0 is
        // Y-100, index 100 is Y and index 199 is Y+99, which is why setYearPosition(100) selects
        // the current year.
        for (int i = 0; i < 200; i++) {
            years[i] = "" + (Integer.parseInt(year) + i - 100);
        }
        for (int i = 0; i < 12; i++) {
            if (i + 1 < 10) {
                months[i] = "0" + (i + 1);
            } else {
                months[i] = "" + (i + 1);
            }
        }
        for (int i = 0; i < 31; i++) {
            if (i + 1 < 10) {
                day[i] = "0" + (i + 1);
            } else {
                day[i] = "" + (i + 1);
            }
        }
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hour[i] = "0" + (i);
            } else {
                hour[i] = "" + (i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                min[i] = "0" + (i);
            } else {
                min[i] = "" + (i);
            }
        }

        TimeDialog tab = new TimeDialog(mContext, years, months, day, hour, min);
        // The start/end tag travels through the dialog and returns in onRegionSelected, so one
        // callback can serve both date fields.
        tab.setStartOrEnd(startOrEnd);
        tab.setTillDay(true);
        tab.setYearPosition(100);
        tab.setOnRegionSelectedListener(new TimeDialog.OnRegionSelectedListener() {
            @Override
            public void getTime(String s) {

            }

            @Override
            public void onRegionSelected(String[] newFromData, String startOrEnd) {
                if ("start".equals(startOrEnd)) {
                    etInsuranceStart.setText(newFromData[0] + "年" + newFromData[1] + "月" + newFromData[2] + "日");
                    mapInner.put("startTime", newFromData[0] + "-" + newFromData[1] + "-" + newFromData[2] + " " + newFromData[3] + ":" + newFromData[4]);
                } else if ("end".equals(startOrEnd)) {
                    etInsuranceEnd.setText(newFromData[0] + "年" + newFromData[1] + "月" + newFromData[2] + "日");
                    mapInner.put("endTime", newFromData[0] + "-" + newFromData[1] + "-" + newFromData[2] + " " + newFromData[3] + ":" + newFromData[4]);
                }
            }

            @Override
            public void cancel() {

            }

        });
        tab.show();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // One intent to CarTypeShowActivity is prepared for every click. Only the three type
        // pickers use it, each with its own CodeTypeId and request code.
        intent = new Intent(this, CarTypeShowActivity.class);
        finish1 = true;
        finish2 = true;
        finish3 = true;
        switch (v.getId()) {
            case R.id.tv_addmsg:
                initFirst();
                break;
            case R.id.preData:
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;
            // The page checks run from the last page down on purpose. On page 0, a valid form
            // moves to page 1; because the page-1 check has already been passed in this click, the
            // same tap does not also jump to page 2. On page 2, all checks run before upData, and
            // the page index stays 2, so the lower branches do nothing.
            case R.id.nextData:
                if (viewPager.getCurrentItem() >= 2) {
                    if (!showMsg1()) {
                        break;
                    }
                    if (!showMsg2()) {
                        break;
                    }
                    if (!showMsg3()) {
                        break;
                    }
                    upData();
                }
                // Leaving page 1 checks page 0 again, because that is where every required field
                // is, and then moves to the insurance page.
                if (viewPager.getCurrentItem() == 1) {
                    if (!showMsg1()) {
                        break;
                    }
                    if (!showMsg2()) {
                        break;
                    }
                    viewPager.setCurrentItem(2);
                }
                if (viewPager.getCurrentItem() == 0) {
                    if (!showMsg1()) {
                        break;
                    } else {
                        viewPager.setCurrentItem(1);
                    }


                }
                break;
            case R.id.et_carType://车辆类型
                // The request code routes the picked value to the matching case in
                // onActivityResult. 19923 sets the classification code and the trailer flag.
                intent.putExtra("CodeTypeId", "3");
                startActivityForResult(intent, 19923);
                break;
            case R.id.et_plateType://绿牌黄牌蓝牌车辆
                intent.putExtra("CodeTypeId", "2");
                startActivityForResult(intent, 19922);
                break;
            case R.id.et_carClass://车辆种类
                intent.putExtra("CodeTypeId", "7");
                startActivityForResult(intent, 19927);
                break;
            case R.id.et_plateColor:
                showPopup(v, v, visiableList);
                break;
            case R.id.et_insuranceClass:
                // The first entry "交强险" is the marker showPopup uses to send the selection to the
                // insurance-kind field instead of the plate colour field.
                String[] insuranceClass = new String[]{"交强险", "车辆损失险", "第三者责任险", "车载货物掉落险"};
                showPopup(v, v, insuranceClass);
                break;
            case R.id.iv_photoA:
                // Each photo slot passes two request codes: album picks come back as 10007/10008,
                // camera shots as 10018/10019. Slot A uploads as position 2 (travel licence) and
                // slot B as position 1 (operation permit).
                TakePhoto.popWindow(this, v, 10007, 10018);
                break;
            case R.id.tv_photoA:
                TakePhoto.popWindow(this, v, 10007, 10018);
                break;
            case R.id.iv_photoB:
                TakePhoto.popWindow(this, v, 10008, 10019);

                break;
            case R.id.tv_photoB:
                TakePhoto.popWindow(this, v, 10008, 10019);
                break;
            default:
                break;
        }
    }

    /**
     * Checks only page-0 fields in a fixed order: type, plate, trailer plate when isHang, plate
     * colour, tonnage, road transport number, owner, operation permit photo and travel licence
     * photo. The first failure shows its toast and returns false. When every check passes it
     * returns finish1, which onClick has already reset to true.
     */
    private boolean showMsg1() {
        if (EmptyUtils.isEmpty(etCarType.getText().toString())) {
            finish1 = false;
            ToastUtils.showShort("请选择车辆类型");
            return false;
        }
        if (EmptyUtils.isEmpty(etPathnum.getText().toString())) {
            finish1 = false;
            if (etPathnum.getText().toString().length() > 9) {
                ToastUtils.showShort("请输入正确车牌号");
            }
            ToastUtils.showShort("请输入车牌号");
            return false;
        }
        if (isHang) {
            if (EmptyUtils.isEmpty(etOnBrand.getText().toString())) {
                finish1 = false;
                ToastUtils.showShort("请输入挂车牌号");
                return false;
            }
        }
        if (EmptyUtils.isEmpty(etCarPlateColor.getText().toString())) {
            finish1 = false;

            ToastUtils.showShort("请选择车牌颜色");
            return false;
        }
        EmptyUtils.isEmpty(etEngineNum.getText().toString());
        if (EmptyUtils.isEmpty(etContain.getText().toString())) {
            finish1 = false;
            ToastUtils.showShort("请输入核定载质量");
            return false;
        }
        if (EmptyUtils.isEmpty(etRoadnum.getText().toString())) {
            finish1 = false;

            ToastUtils.showShort("请输入道路运输证号");
            return false;
        }
        if (EmptyUtils.isEmpty(etAllman.getText().toString())) {
            finish1 = false;

            ToastUtils.showShort("请输入车辆所有人");
            return false;
        }
        EmptyUtils.isEmpty(licenseKey.getText().toString());
        // The photo checks read the names stored in map by the upload callbacks or by the detail
        // prefill, not the image views. A photo counts only after its upload has returned a
        // non-empty name.
        if (EmptyUtils.isEmpty(map.get("operationPermitPhotoName"))) {
            finish1 = false;

            ToastUtils.showShort("请上传营运证照片");
            return false;
        }
        if (EmptyUtils.isEmpty(map.get("travelLicensePhotoName"))) {
            finish1 = false;

            ToastUtils.showShort("请上传行驶证照片");
            return false;
        }
        return finish1;
    }

    private boolean showMsg2() {
        return true;
    }

    private boolean showMsg3() {
        return true;
    }

    void initFirst() {

    }

    /**
     * 上传数据
     */
    private void upData() {
        // Fills the request from every page, then hands off to upAllData. It runs only after
        // showMsg1 has passed, so the tonnage text is not empty when it is parsed below.
        showProgress("正在提交信息");
        if (PrefGetter.getUserId() != null) {
            map.put("userId", PrefGetter.getUserId());
        } else {
            ToastUtils.showNormal("您目前尚未登录，请先登录");
            startActivity(new Intent(this, LoginActivity.class));
        }
        map.put("vehicleCode", "7");//车辆类型默认为7

        // The plate number is sent upper-cased regardless of how it was typed.
        map.put("vehicleNumber", "" + etPathnum.getText().toString().toUpperCase());//车牌号
        String ssss = etContain.getText().toString();
        map.put("vehicleTonnage", "" + ssss);
        // The tonnage parses as an int: showMsg1 has already rejected empty text, and the field
        // takes digits only. Above 8 sends plate type code "1" (for example 10 gives "1"); 8 or
        // less sends "2".
        if (Integer.parseInt(etContain.getText().toString()) > 8) {
            map.put("licensePlateTypeCode", "1");
        } else {
            map.put("licensePlateTypeCode", "2");
        }
        map.put("roadTransportCertificateNumber", "" + etRoadnum.getText().toString());

        map.put("trailerVehiclePlateNumber", "" + etOnBrand.getText().toString());//挂车牌号
        map.put("owner", "" + etAllman.getText().toString());//所有人

        map.put("permitNumber", "0" + licenseKey.getText().toString());//许可证号
        map.put("vehicleNumberColor", "" + etCarPlateColor.getText().toString());//车牌颜色

        map.put("brandName", "" + etCarBrand.getText().toString());//品牌
        map.put("vehicleModel", "" + etCarModel.getText().toString());//型号
        map.put("engineNumber", "" + etEngineNum.getText().toString());//发动机号
        map.put("vehicleBodyColor", "" + etCarColor.getText().toString());//车身颜色
        map.put("overallLength", "" + etLength.getText().toString());//车身长度
        map.put("overallWidth", "" + etWidth.getText().toString());//宽度
        map.put("overallHeight", "" + etHeight.getText().toString());//车身高度
        map.put("drivingLicenseNumber", "123");//行驶证号
        map.put("fileNumber", "" + etRecordNum.getText().toString());//档案编号
        if (EmptyUtils.isEmpty(etOnBrand.getText().toString())) {
            map.put("trailerVehiclePlateNumber", "");//挂车牌号
        }
        //上传保险数据

        mapInner.put("insuranceNo", "" + etInsuranceNum.getText().toString());
        // Every insurance key is rewritten from the current widget text. So the server receives
        // exactly what the fields display, replacing values seeded in detail mode or stored by the
        // date picker.
        mapInner.put("kind", "" + etInsuranceClass.getText().toString());
        mapInner.put("companyName", "" + etInsuranceCommany.getText().toString());
        mapInner.put("insurancePremium", "" + etInsuranceTop.getText().toString());
        mapInner.put("startTime", "" + etInsuranceStart.getText().toString());
        mapInner.put("endTime", "" + etInsuranceEnd.getText().toString());
        upAllData();
    }

    /**
     * 上传相册用的
     *
     * @param uri
     * @param path
     * @param position 1: 营运证照片；2: 行驶证照片
     */
    private void upLoadPictureA(Uri uri, String path, int position) {
        // A null path, when the album URI cannot be resolved to a file, gets a toast and no
        // upload. Otherwise the file is set on the shared helper and uploaded. The callback
        // returns early on an empty name, leaving map and the views unchanged.
        if (path != null) {
            showProgress("正在上传照片");
            upLoadPhoto.setFile(new File(path));
            upLoadPhoto.upLoadPhotoA(new ObtainString() {
                @Override
                public void getString(String photoNmae1) {
                    if (EmptyUtils.isEmpty(photoNmae1)) {
                        return;
                    }
                    // Position 1 records the operation permit name and position 2 the travel
                    // licence name. Each hides a placeholder icon and shows the returned name,
                    // parsed as a URI, through loadPicture.
                    switch (position) {
                        case 1:
                            map.put("operationPermitPhotoName", photoNmae1);//营运证照片
                            tvPhotoA.setVisibility(View.GONE);
                            loadPicture(ivPhotoB, Uri.parse(photoNmae1));
                            break;
                        case 2:
                            map.put("travelLicensePhotoName", photoNmae1);//行驶证照片
                            tvPhotoB.setVisibility(View.GONE);
                            loadPicture(ivPhotoA, Uri.parse(photoNmae1));
                            break;
                    }

                    hideProgress();
                }
            });
        } else {
            ToastUtils.showNormal("请检查照片是否存在");

        }

    }

    private void upCameraA(final Intent data, final int position, final SimpleDraweeView svProof) {
        // The camera result is resolved to a file path twice: once for the null check and once for
        // the upload. Unlike the album path, no progress indicator is shown here.
        if (TakePhoto.keepPhoto(data) != null) {
            upLoadPhoto.setFile(new File(TakePhoto.keepPhoto(data)));
            upLoadPhoto.upLoadPhotoA(new ObtainString() {
                @Override
                public void getString(String photoNmae1) {
                    if (EmptyUtils.isEmpty(photoNmae1)) {
                        return;
                    }
                    // After a non-empty name comes back, the name is stored under the key for this
                    // position. Then TakePhoto.keepPhoto(data, svProof) puts the captured photo
                    // into the given view.
                    switch (position) {
                        case 1:
                            map.put("operationPermitPhotoName", photoNmae1);//营运证照片
                            tvPhotoB.setVisibility(View.GONE);
                            break;
                        case 2:
                            map.put("travelLicensePhotoName", photoNmae1);//行驶证照片
                            tvPhotoA.setVisibility(View.GONE);
                            break;
                    }
                    TakePhoto.keepPhoto(data, svProof);
                }
            });

        }

    }

    /**
     * 把添加车辆模块所填写的全部传递到后台
     */
    private void upAllData() {
        // The insurance map is nested as one value under "vehicleInsurance", so the JSON logged
        // and sent has it as an inner object.
        map.put("vehicleInsurance", mapInner);
        Log.e("=========上传车辆", "upData: " + new Gson().toJson(map));
        RetrofitProvider.getService(MainService.class)
                .VehicleAE(map)
                .compose(RxProgress.bindToLifecycle(this, "正在提交信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        ToastUtils.showNormal(baseBean.getMsg() + "");
                        // A result above 0 counts as saved. Only new vehicles, meaning not detail
                        // mode, increase the locally stored car count by one, and then the screen
                        // finishes.
                        if (baseBean.getResult() > 0) {
                            Log.e("===========车辆管理结果", "onSuccess: " + baseBean.getMsg() + baseBean.getResult());
                            if (bundle == null || !"展示详情".equals(bundle.getString("type"))) {
                                int carNum = PrefGetter.getCarNum();
                                PrefGetter.setCarNum(carNum + 1);
                            }
                            CarMessageActivity.this.finish();
                        }
                        // The grab-order reply depends on the "from" extra, not on "type". Inside
                        // this block, the local Bundle named bundle hides the field, so every put
                        // goes into the new result bundle.
                        if (bundle != null && bundle.getString("type") != null && bundle.getString("type") != null && bundle.getString("from") != null) {
                            if ("grabAdd".equals(bundle.getString("from"))) {
                                intentBackToGrab = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "addCar");
                                // vehicleId carries the server result number, and "model" carries
                                // the plate colour text.
                                bundle.putString("vehicleId", "" + baseBean.getResult());
                                bundle.putString("TTonnage", "" + etContain.getText().toString());
                                bundle.putString("plate", "" + etPathnum.getText().toString());
                                bundle.putString("model", "" + etCarPlateColor.getText().toString());
                                bundle.putString("抢单时间", "刚抢单");
                                bundle.putString("抢单时间2", "" + orderTime);
                                bundle.putString("id", "" + orderId);
                                intentBackToGrab.putExtras(bundle);
                                setResult(RESULT_OK, intentBackToGrab);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("============车辆管理错误", "onError: " + e.toString());
                    }
                });
    }

    /**
     * Hides the cursors on the five basic-page fields. It runs at setup and after each photo
     * result, so the fields do not show a cursor when the screen comes back from a picker.
     */
    private void setCursorFalse() {
        etPathnum.setCursorVisible(false);
        etOnBrand.setCursorVisible(false);
        etContain.setCursorVisible(false);
        etRoadnum.setCursorVisible(false);
        etAllman.setCursorVisible(false);
    }

    /**
     * Only these five fields take part in the action-key chain handled by onEditorAction.
     */
    private void setEnter() {
        etPathnum.setOnEditorActionListener(this);
        etOnBrand.setOnEditorActionListener(this);
        etContain.setOnEditorActionListener(this);
        etRoadnum.setOnEditorActionListener(this);
        etAllman.setOnEditorActionListener(this);
    }

    private void setCursorTrue() {
        etPathnum.setCursorVisible(true);
        etOnBrand.setCursorVisible(true);
        etContain.setCursorVisible(true);
        etRoadnum.setCursorVisible(true);
        etAllman.setCursorVisible(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*相册和拍照的返回*/
        List<Uri> listUri = data == null ? null : Matisse.obtainResult(data);
        // Results that are not RESULT_OK are ignored, so a cancelled picker leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10007:

                    pathA = FindFile.getPathFromUri(this, listUri.get(0));
                    tvPhotoA.setVisibility(View.GONE);
                    // The old image is cleared before the new upload starts. The upload callback
                    // then sets the image once the server returns a name.
                    ivPhotoA.setImageURI("");
                    setCursorFalse();
                    upLoadPictureA(listUri.get(0), FindFile.getPathFromUri(this, listUri.get(0)), 2);
                    break;
                case 10008:

                    pathB = FindFile.getPathFromUri(this, listUri.get(0));
                    tvPhotoB.setVisibility(View.GONE);

                    setCursorFalse();
                    upLoadPictureA(listUri.get(0), FindFile.getPathFromUri(this, listUri.get(0)), 1);
                    break;
                /*拍照的*/
                case 10018:
                    ivPhotoA.setImageURI("");
                    // For camera shots, keepPhoto both returns the saved path and shows the photo
                    // in ivPhotoA at once; upCameraA then uploads it as the travel licence.
                    pathA = TakePhoto.keepPhoto(data, ivPhotoA);
                    tvPhotoA.setVisibility(View.GONE);
                    setCursorFalse();
                    upCameraA(data, 2, ivPhotoA);

                    break;
                case 10019:
                    pathB = TakePhoto.keepPhoto(data, ivPhotoB);
                    tvPhotoB.setVisibility(View.GONE);

                    setCursorFalse();
                    upCameraA(data, 1, ivPhotoB);
                    break;
                case 19922:
                    etPlateType.setText("" + data.getStringExtra("carName"));
                    break;
                case 19923:
                    // A picked type replaces the classification code in the request. Code "Q00"
                    // turns trailer handling on and any other code turns it off; the "Code" extra
                    // must be present because equals is called on it.
                    map.put("vehicleClassificationCode", data.getStringExtra("Code"));
                    if (data.getStringExtra("Code").equals("Q00")) {
                        isHang = true;
                        hangStar.setVisibility(View.VISIBLE);
                        etCarType.setHint("请输入挂车牌号");
                    } else {
                        isHang = false;
                        hangStar.setVisibility(View.INVISIBLE);
                        etCarType.setHint("请输入挂车牌号");
                    }
                    etCarType.setText("" + data.getStringExtra("carName"));
                    break;
                case 19927:
                    map.put("vehicleCode", "7");//车辆种类
                    etCarClass.setText("" + data.getStringExtra("carName"));

                    break;
            }
        }
    }

    /**
     * Loads the URI through Fresco with decoding resized to about 200 by 200 pixels. Passing the
     * old controller lets Fresco reuse the view's existing controller instead of building a new
     * one each time.
     */
    private void loadPicture(SimpleDraweeView draweeView, Uri uri) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(200, 200))
                .build();
        PipelineDraweeControllerBuilder builder;
        builder = Fresco.newDraweeControllerBuilder();
        PipelineDraweeControllerBuilder controllerBuilder = builder.setOldController(draweeView.getController());
        controllerBuilder.setImageRequest(request);
        PipelineDraweeController controller = (PipelineDraweeController) controllerBuilder
                .build();
        draweeView.setController(controller);
    }

    /**
     * 放弃编辑前的二次确认
     */
    private void showupDialog(int mType) {
        // The positive button finishes the activity; the negative button only closes the dialog
        // and keeps the form.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("").setMessage("是否放弃编辑车辆信息？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void getPhotoUri(PhotoPath photopath) {
        this.photopath = photopath;
    }

    TextView etCarClass;//车辆种类
    /**
     * True after a "Q00" classification is loaded or picked. Only showMsg1 reads it, to require
     * the trailer plate.
     */
    private boolean isHang;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The action key moves focus along plate, trailer plate, tonnage, road transport number
        // and owner. On the owner field it returns true, which consumes the action and ends the
        // chain. The other fields return false, so the default editor handling still runs after
        // the focus move.
        switch (textView.getId()) {
            case R.id.et_plateNum:
                setCursorShow(etOnBrand);
                break;
            case R.id.et_carContain:
                setCursorShow(etRoadnum);
                break;
            case R.id.et_carRoadnum:
                setCursorShow(etAllman);
                break;
            case R.id.et_onBrand:
                setCursorShow(etContain);
                break;
            case R.id.et_allMan:
                return true;
        }
        return false;
    }
}
