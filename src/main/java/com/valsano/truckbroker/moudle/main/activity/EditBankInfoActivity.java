/*
 * Runs a three-page wizard that collects a bank account, the owner's identity answers and a set of
 * document photos, then submits them in one request. Page 0 holds the account fields, page 1 holds
 * the company, attached and payee radio answers, and page 2 holds the photo slots. next() checks
 * the current page with its pass method, then either moves forward or, on the last page, sends
 * manageBankCardBean through MainService.ManageBankCard. The answers and uploaded photo URLs are
 * gathered in that single bean, which is first loaded from the existing record when an edit starts
 * with a GetBankCardListBean extra. Photo slots rely on shared state: a click stores a slot code
 * in indexOfCamera (and a grid cell in indexOfPhoto), the chooser result comes back in
 * onActivityResult, the file is uploaded, and showPhoto routes the returned URL by that code.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfGoodsIvGv;
import com.valsano.truckbroker.adapter.AdapterOfViewpagerCarmsg;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.base.PublicMethod;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetBankCardListBean;
import com.valsano.truckbroker.moudle.main.bean.IvGoodsBean;
import com.valsano.truckbroker.moudle.main.bean.ManageBankCardBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogAskDownLoad;
import com.valsano.truckbroker.utils.DialogOfShareFile;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ShareToMiniProgram;
import com.valsano.truckbroker.utils.ShareToQQ;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.UpLoadPhoto;
import com.valsano.truckbroker.utils.appointment.DialogOfAppointment;
import com.valsano.truckbroker.utils.rx.NewTakePhoto;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;
import com.valsano.truckbroker.widgets.NoScrollGridView;
import com.valsano.truckbroker.widgets.NoScrollViewpager;
import com.valsano.truckbroker.widgets.dialog.PrivacyTipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Implements the click listener itself, so the next button, the bank picker, the radio buttons and
 * the image slots registered in the initView methods all go through one onClick switch keyed by
 * view id.
 */
public class EditBankInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Base address that gets a file name appended to build the help page and the sample image that
     * WebActivity opens from page 2.
     */
    private static final String URL_OF_CHENGNUOPHAN = "https://services.example/";

    private NoScrollViewpager vp_editbank;
    /**
     * Page views in pager order, so an index in this list equals the page number; setCurrentPoint
     * treats views.size() - 1 as the submit page.
     */
    private List<View> views;
    private TextView edit_bank_point_one, edit_bank_point_two, edit_bank_point_three, tv_button_next_edit_bank_info;
    private CheckBox cb_edit_bankinfo_one, cb_edit_bankinfo_two, cb_edit_bankinfo_three;
    private View line1, line2;
    private AdapterOfViewpagerCarmsg adapterOfViewpagerCarmsg;

    /**
     * Image slots grouped by the trailing notes; the self and control ID slots write the same
     * three bean fields, as showPhoto shows for codes 11 to 13 against 41 to 43.
     */
    private ImageView iv_self_sfzz, iv_self_sfzf, iv_self_sfzsc,// 个人车主
            iv_company_yyzz, iv_control_gkxy, iv_fbck, iv_jscn,// 企业车主
            iv_control_sfzz, iv_control_sfzf, iv_control_sfzsc,// 控制人
            iv_collect_sfzz, iv_collect_sfzf, iv_collect_sfzsc;// 收款人
    private TextView btn_copy_link_download_path;
    private TextView tv_download_standard;
    private EditText et_open_bank_name_edit_bank_info, et_number_bank_edit_bank_info,
            et_open_bank_edit_bank_info;
    private TextView tv_status_bank, tv_check_remark_bank, tv_check_time_bank;
    private TextView et_type_bank_edit_bank_info;
    private RadioButton tv_is_company, tv_no_company, tv_is_attach, tv_no_attach, tv_is_owner, tv_no_owner;
    private View layout_check_bank_info_yue, layout_is_attch, layout_control_gkxy, layout_no_pass_cause;
    private TextView tv_is_owner_title;
    private View layout_if_owner, layout_company, layout_attach, layout_self, layout_authen_getmoney;
    private NoScrollGridView gv_agreement;

    private AdapterOfGoodsIvGv adapterOfGoodsIvGv;

    /**
     * Mirrors the page-1 company answer; pass2, pass2WithoutToast and setThird read it to pick the
     * required photos and the visible layout.
     */
    private boolean isCompany;
    /**
     * Attached-vehicle and payee-is-owner answers; they decide whether the controller photos, the
     * agreement pages and the payee photos are required on page 2.
     */
    private boolean isAattach, isOwner;
    private UpLoadPhoto upLoadPhoto;
    /**
     * Set when the camera permission is already granted or when the user accepts the tips dialog
     * in perMissionTips.
     */
    private boolean flag;
    /**
     * True for a new card: the id is sent as 0, the resubmit confirmation is skipped and the
     * review-status block stays hidden.
     */
    private boolean isAdd = true;
    //记录拍照编号,11个人车主身份证正面,12个人车主身份证反面,13个人车主手持身份证,21企业营业执照照片,31承诺函扫描件,41控制人身份证正面,42控制人身份证反面,43控制人手持身份证,44车辆挂靠协议,51收款人身份证正面,52收款人身份证反面,53收款人手持身份证
    private int indexOfCamera = 0;
    /**
     * Record passed in by the caller when an existing card is edited; it stays null when the extra
     * is absent.
     */
    private GetBankCardListBean getBankCardListBean;

    /**
     * Request body built up across all three pages and sent unchanged by manageBankCard.
     */
    private ManageBankCardBean manageBankCardBean;

    /**
     * Holds the latest chooser result; passPic uploads only its first item.
     */
    private List<LocalMedia> selectList;

    /**
     * Keyed by the code passed to passPic, which is 10000 on every call here, so each new upload
     * replaces the previous file and URL.
     */
    private Map<Integer, File> fileMap;

    private Map<Integer, String> urlMap;

    private DialogAskDownLoad dialogAskDownLoad;
    private Tencent tencent;

    DialogOfShareFile dialogOfShareFile;
    private DialogOfAppointment dialogOfAppointment;

    /**
     * Creates the collections and fetches the shared uploader before onCreate runs, so the photo
     * callbacks can use them without null checks.
     */
    public EditBankInfoActivity() {
        selectList = new ArrayList<>();
        fileMap = new ArrayMap<>();
        urlMap = new ArrayMap<>();
        upLoadPhoto = UpLoadPhoto.getUpLoadPhoto();

    }

    /**
     * Passed to the Tencent result forwarding in onActivityResult; every callback is empty, so QQ
     * share outcomes produce no feedback on this screen.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * initView must run before getExtras, because getExtras and fillBankCardList write into
     * manageBankCardBean and the views that initView creates; swapping them would dereference null
     * fields.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bank_info);
        // Instance that qq() hands to ShareToQQ when the letter document is shared.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", EditBankInfoActivity.this.getApplicationContext());
        initView();
        getExtras();
    }

    /**
     * Resets the affiliated and payee codes to 0 (unanswered) before anything is read, then
     * decides between add and edit mode, and fills the form only when a GetBankCardListBean extra
     * is present; with no extras isAdd keeps its default of true.
     */
    private void getExtras() {
        manageBankCardBean.setIsAffiliatedVehicle(0);
        manageBankCardBean.setPayeeType(0);
        manageBankCardBean.setIsAffiliatedVehicle(0);
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                isAdd = getIntent().getExtras().getBoolean("isAdd", true);
                // 如果没有银行卡,不论用何种方式进入,均是添加
                isAdd = PrefGetter.getHaveBankCard() <= 0;
                // The serialised record is cast back to GetBankCardListBean, and the form is
                // filled from the first entry of its data list.
                if (getIntent().getExtras().getSerializable("GetBankCardListBean") != null) {
                    getBankCardListBean =
                            (GetBankCardListBean) getIntent().getExtras().getSerializable("GetBankCardListBean");
                    getBankCardList();
                } else {
                    getBankCardListBean = null;
                }
            }
        }

    }

    /**
     * Forwards the record's data list; the list must hold at least one entry because
     * fillBankCardList reads index 0 unchecked.
     */
    private void getBankCardList() {
        fillBankCardList(getBankCardListBean.getData());
    }

    // 填充银行卡数据,并显示
    private void fillBankCardList(List<GetBankCardListBean.DataBean> list) {

        // Blanks the photo paths already in the agreement grid before the record's pages are
        // loaded into it; initView2 has built the adapter by the time getExtras runs.
        if (adapterOfGoodsIvGv != null) {
            if (adapterOfGoodsIvGv != null) {
                for (int i = 0; i < adapterOfGoodsIvGv.getList().size(); i++) {
                    adapterOfGoodsIvGv.getList().get(i).setPath("");
                }
            }
        }
        // Copies the stored values into the request bean, so an edit that changes nothing
        // resubmits the same data. An empty list throws IndexOutOfBoundsException here.
        manageBankCardBean.setId(list.get(0).getId());
        manageBankCardBean.setBankCode(list.get(0).getBankCode());
        manageBankCardBean.setBankAccountName(list.get(0).getBankAccountName());
        manageBankCardBean.setOpenBank(list.get(0).getOpenBank());
        manageBankCardBean.setIsAffiliatedVehicle(list.get(0).getIsAffiliatedVehicle());
        manageBankCardBean.setVehicleLicenceType(list.get(0).getVehicleLicenceType());
        manageBankCardBean.setPayeeType(list.get(0).getPayeeType());
        manageBankCardBean.setVehicleOwnerFrontSideOfIDCard(list.get(0).getVehicleOwnerFrontSideOfIDCard());
        manageBankCardBean.setVehicleOwnerBackSideOfIDCard(list.get(0).getVehicleOwnerBackSideOfIDCard());
        manageBankCardBean.setVehicleOwnerHandheldIDCard(list.get(0).getVehicleOwnerHandheldIDCard());
        manageBankCardBean.setCommitmentLetter(list.get(0).getCommitmentLetter());
        manageBankCardBean.setPayeeFrontSideOfIDCard(list.get(0).getPayeeFrontSideOfIDCard());
        manageBankCardBean.setPayeeBackSideOfIDCard(list.get(0).getPayeeBackSideOfIDCard());
        manageBankCardBean.setPayeeHandheldIDCard(list.get(0).getPayeeHandheldIDCard());
        manageBankCardBean.setAffiliatedAgreement(list.get(0).getAffiliatedAgreement());
        manageBankCardBean.setBusinessLicence(list.get(0).getBusinessLicence());
        // The status block is visible only in edit mode.
        setLayoutCheckBankInfoYue(isAdd);
        // Registers the shared watcher again before the fields are filled, so the setText calls
        // below recolour the next button; every registration reruns pass0WithoutToast on each
        // edit.
        addTextWatcher();

        if (!EmptyUtils.isEmpty(list.get(0).getBankAccountName())) {
            et_open_bank_name_edit_bank_info.setText(list.get(0).getBankAccountName());
            // Moves the cursor to the end of the filled name so typing continues after it.
            et_open_bank_name_edit_bank_info.setSelection(list.get(0).getBankAccountName().length());
        }
        if (!EmptyUtils.isEmpty(list.get(0).getBankCard())) {
            et_number_bank_edit_bank_info.setText(list.get(0).getBankCard());
        }
        if (!EmptyUtils.isEmpty(list.get(0).getBankName())) {
            et_type_bank_edit_bank_info.setText(list.get(0).getBankName());
        }
        if (!EmptyUtils.isEmpty(list.get(0).getOpenBank())) {
            et_open_bank_edit_bank_info.setText(list.get(0).getOpenBank());
        }
        // 银行卡审核状态(0为待审核,1为审核通过，-1为审核不通过)
        if (list.get(0).getStatus() == 0) {
            tv_status_bank.setText("待审核");
            tv_status_bank.setBackgroundResource(R.drawable.corner_fe6700ff_2dp);
            tv_check_time_bank.setText("预计10-20分钟内完成");
            layout_no_pass_cause.setVisibility(View.GONE);
        }
        if (list.get(0).getStatus() == 1) {
            tv_status_bank.setText("审核通过");
            tv_status_bank.setBackgroundResource(R.drawable.corner_52c41a_2dp);
            tv_check_time_bank.setText("预计10-20分钟内完成");
            layout_no_pass_cause.setVisibility(View.GONE);
        }
        // Only the rejected state shows the reason row, filled from checkDate and checkRemark; a
        // status other than 0, 1 or -1 leaves the status, time and reason views at their layout
        // defaults.
        if (list.get(0).getStatus() == -1) {
            tv_status_bank.setText("审核不通过");
            tv_status_bank.setBackgroundResource(R.drawable.corner_ff7575_2dp);
            tv_check_time_bank.setText("" + list.get(0).getCheckDate());
            tv_check_remark_bank.setText("" + list.get(0).getCheckRemark());
            layout_no_pass_cause.setVisibility(View.VISIBLE);
        }

        Log.e("=======", "onTextChanged: 22222222222" + pass0WithoutToast());
        // Colours the next button once the three page-0 fields are filled.
        setButtonNextCanClick(pass0WithoutToast());

        // A licence type of 1 means an individual owner; any other value, including an unset 0,
        // takes the company branch. The layout is chosen here before the attach and owner flags
        // are set below; setThird applies it again when page 2 is reached.
        if (list.get(0).getVehicleLicenceType() == 1) {
            isSelfView();
            notCompany();

        } else {

            isCompanyView();
            isACompany();
        }
        //挂靠车
        isAattach = list.get(0).getIsAffiliatedVehicle() < 2;
        // As with the affiliated flag above, a code below 2 means yes: 1 is yes, 2 is no, and an
        // unset 0 also reads as yes.
        isOwner = list.get(0).getPayeeType() < 2;
        // These branches reuse the radio handlers, which also check the matching radio button and
        // write 1 or 2 back into the bean; notAttach also forces the payee to be the owner before
        // the owner branch runs.
        if (isAattach) {
            isAttach();
        } else {
            notAttach();
        }
        if (isOwner) {
            isOwnerF();
        } else {
            isNotOwner();
        }

        // Owner ID photos are shown in both the self slots and the control slots because both
        // groups are stored in the same VehicleOwner fields, so whichever layout is visible shows
        // them.
        if (!EmptyUtils.isEmpty(list.get(0).getVehicleOwnerFrontSideOfIDCard())) {
            loadPhoto(list.get(0).getVehicleOwnerFrontSideOfIDCard(), iv_self_sfzz);
            loadPhoto(list.get(0).getVehicleOwnerFrontSideOfIDCard(), iv_control_sfzz);
        }
        if (!EmptyUtils.isEmpty(list.get(0).getVehicleOwnerBackSideOfIDCard())) {
            loadPhoto(list.get(0).getVehicleOwnerBackSideOfIDCard(), iv_self_sfzf);
            loadPhoto(list.get(0).getVehicleOwnerBackSideOfIDCard(), iv_control_sfzf);

        }
        if (!EmptyUtils.isEmpty(list.get(0).getVehicleOwnerHandheldIDCard())) {
            loadPhoto(list.get(0).getVehicleOwnerHandheldIDCard(), iv_self_sfzsc);
            loadPhoto(list.get(0).getVehicleOwnerHandheldIDCard(), iv_control_sfzsc);
        }
        if (!EmptyUtils.isEmpty(list.get(0).getCommitmentLetter())) {
            loadPhoto(list.get(0).getCommitmentLetter(), iv_jscn);
        }
        if (!EmptyUtils.isEmpty(list.get(0).getPayeeFrontSideOfIDCard())) {
            loadPhoto(list.get(0).getPayeeFrontSideOfIDCard(), iv_collect_sfzz);
        }
        if (!EmptyUtils.isEmpty(list.get(0).getPayeeBackSideOfIDCard())) {
            loadPhoto(list.get(0).getPayeeBackSideOfIDCard(), iv_collect_sfzf);
        }
        if (!EmptyUtils.isEmpty(list.get(0).getPayeeHandheldIDCard())) {
            loadPhoto(list.get(0).getPayeeHandheldIDCard(), iv_collect_sfzsc);
        }
        if (!EmptyUtils.isEmpty(list.get(0).getAffiliatedAgreement())) {
            loadPhoto(list.get(0).getAffiliatedAgreement(), iv_control_gkxy);
        }
        // Multi-page agreements go into the grid; the single AffiliatedAgreement image above goes
        // only to iv_control_gkxy.
        if (!EmptyUtils.isEmpty(list.get(0).getAffiliatedAgreementList())) {
            loadAffiliatedAgreementList(list.get(0).getAffiliatedAgreementList());
        }
        if (!EmptyUtils.isEmpty(list.get(0).getBusinessLicence())) {
            loadPhoto(list.get(0).getBusinessLicence(), iv_company_yyzz);
        }

    }

    /**
     * Rebuilds the agreement pages from the stored record into both imagePathBeanList and the
     * grid; a null or empty list returns before anything changes. Afterwards indexOfCamera stays
     * at 44, the agreement code.
     */
    private void loadAffiliatedAgreementList(List<GetBankCardListBean.DataBean.AffiliatedAgreementListBean> list) {
        if (list == null) return;
        if (list.size() == 0) return;

        indexOfCamera = 44;
        // Each pass fills cell i, which is always the trailing add tile at that moment, so
        // addControlPhoto appends a new tile: with two pages the grid grows from 1 to 2 to 3
        // cells, two filled and one tile.
        for (int i = 0; i < list.size(); i++) {
            ManageBankCardBean.ImagePathBean imagePathBean = new ManageBankCardBean.ImagePathBean();
            imagePathBean.setImagePath(list.get(i).getImagePath());
            imagePathBeanList.add(imagePathBean);
            indexOfPhoto = i;
            addControlPhoto(list.get(i).getImagePath());
        }
        // The bean keeps this same list object, which addPhotosToData later clears and refills in
        // place.
        manageBankCardBean.setAffiliatedAgreementList(imagePathBeanList);
    }

    /**
     * Creates the request bean first, because later steps write into it, then builds the pages in
     * order so that their index in views matches the pager position.
     */
    private void initView() {
        manageBankCardBean = new ManageBankCardBean();

        // 初始化toolbar和statusBar
        setupToolbarAndStatusBar(1);

        line1 = (View) findViewById(R.id.line1);
        line2 = (View) findViewById(R.id.line2);

        vp_editbank = (NoScrollViewpager) findViewById(R.id.vp_editbank);
        tv_button_next_edit_bank_info = (TextView) findViewById(R.id.tv_button_next_edit_bank_info);
        cb_edit_bankinfo_one = (CheckBox) findViewById(R.id.cb_edit_bankinfo_one);
        cb_edit_bankinfo_two = (CheckBox) findViewById(R.id.cb_edit_bankinfo_two);
        cb_edit_bankinfo_three = (CheckBox) findViewById(R.id.cb_edit_bankinfo_three);
        edit_bank_point_one = (TextView) findViewById(R.id.edit_bank_point_one);
        edit_bank_point_two = (TextView) findViewById(R.id.edit_bank_point_two);
        edit_bank_point_three = (TextView) findViewById(R.id.edit_bank_point_three);
        // The step checkboxes only display progress; setCurrentPoint checks them, and user taps
        // are ignored.
        cb_edit_bankinfo_one.setClickable(false);
        cb_edit_bankinfo_two.setClickable(false);
        cb_edit_bankinfo_three.setClickable(false);
        tv_button_next_edit_bank_info.setOnClickListener(this);
        views = new ArrayList<>();
        views.add(initView0());
        views.add(initView1());
        views.add(initView2());
        adapterOfViewpagerCarmsg = new AdapterOfViewpagerCarmsg(views);
        vp_editbank.setAdapter(adapterOfViewpagerCarmsg);
        // On each page change the next button is recoloured with the silent check for that page.
        // The title is reset on pages 0 and 1 because isSelfView and isCompanyView put a different
        // title on page 2.
        vp_editbank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    setButtonNextCanClick(pass2WithoutToast());
                } else if (position == 1) {
                    tv_title.setText("银行卡信息管理");
                    setButtonNextCanClick(pass1WithoutToast());
                } else if (position == 0) {
                    tv_title.setText("银行卡信息管理");
                    setButtonNextCanClick(pass0WithoutToast());
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Builds page 0 and keeps references to its fields for pass0, fillBankCardList and
     * manageBankCard.
     */
    private View initView0() {
        View view = LayoutInflater.from(this).inflate(R.layout.manage_bank_info_view0, null);
        et_open_bank_name_edit_bank_info =
                (EditText) view.findViewById(R.id.et_open_bank_name_edit_bank_info);
        et_number_bank_edit_bank_info = (EditText) view.findViewById(R.id.et_number_bank_edit_bank_info);
        // Watcher for the card number only; it passes itself to splitBankNum on each change.
        et_number_bank_edit_bank_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                splitBankNum(et_number_bank_edit_bank_info, this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_type_bank_edit_bank_info = (TextView) view.findViewById(R.id.et_type_bank_edit_bank_info);
        et_open_bank_edit_bank_info = (EditText) view.findViewById(R.id.et_open_bank_edit_bank_info);
        tv_status_bank = (TextView) view.findViewById(R.id.tv_status_bank);
        tv_check_remark_bank = (TextView) view.findViewById(R.id.tv_check_remark_bank);
        layout_no_pass_cause = (View) view.findViewById(R.id.layout_no_pass_cause);

        tv_check_time_bank = (TextView) view.findViewById(R.id.tv_check_time_bank);
        et_type_bank_edit_bank_info.setOnClickListener(this);
        layout_check_bank_info_yue = (View) view.findViewById(R.id.layout_check_bank_info_yue);
        // First registration of the shared page-0 watcher; fillBankCardList adds another when a
        // record is loaded.
        addTextWatcher();
        return view;
    }

    /**
     * Returns at once when the number field is empty. Otherwise it hands the number field and the
     * calling watcher to AppUtils.splitBankNum; manageBankCard strips spaces before sending, so
     * any spacing shown in the field does not reach the request.
     */
    private void splitBankNum(EditText editText, TextWatcher thisTextWatcher) {
        if (EmptyUtils.isEmpty(editText.getText().toString())) return;
        AppUtils.splitBankNum(et_number_bank_edit_bank_info, thisTextWatcher);
    }

    /**
     * One watcher is shared by the four page-0 fields. Any change, including a programmatic
     * setText such as the bank name set in getBank, recomputes the next button colour from
     * pass0WithoutToast.
     */
    private void addTextWatcher() {
        TextWatcher textWatcher = new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                setButtonNextCanClick(pass0WithoutToast());
            }

            public void afterTextChanged(Editable s) {

            }
        };
        et_open_bank_name_edit_bank_info.addTextChangedListener(textWatcher);
        et_number_bank_edit_bank_info.addTextChangedListener(textWatcher);
        et_type_bank_edit_bank_info.addTextChangedListener(textWatcher);
        et_open_bank_edit_bank_info.addTextChangedListener(textWatcher);
    }

    /**
     * Shows the review-status block only when editing an existing card.
     */
    private void setLayoutCheckBankInfoYue(boolean add) {
        if (add) {
            layout_check_bank_info_yue.setVisibility(View.GONE);
        } else {
            layout_check_bank_info_yue.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds page 1; all six radio buttons route to onClick, and the two RadioGroups are kept so
     * the click handlers can clear answers that depend on an earlier choice.
     */
    private View initView1() {
        View view = LayoutInflater.from(this).inflate(R.layout.manage_bank_info_view1, null);
        tv_is_company = (RadioButton) view.findViewById(R.id.tv_is_company);
        tv_no_company = (RadioButton) view.findViewById(R.id.tv_no_company);
        tv_is_attach = (RadioButton) view.findViewById(R.id.tv_is_attach);
        tv_no_attach = (RadioButton) view.findViewById(R.id.tv_no_attach);
        tv_is_owner = (RadioButton) view.findViewById(R.id.tv_is_owner);
        tv_no_owner = (RadioButton) view.findViewById(R.id.tv_no_owner);
        tv_is_owner_title = (TextView) view.findViewById(R.id.tv_is_owner_title);
        layout_is_attch = (View) view.findViewById(R.id.layout_is_attch);
        layout_if_owner = (View) view.findViewById(R.id.layout_if_owner);
        rg_manage_bank_info = (RadioGroup) view.findViewById(R.id.rg_manage_bank_info);
        rg_manage_bank_attach = (RadioGroup) view.findViewById(R.id.rg_manage_bank_attach);
        tv_is_company.setOnClickListener(this);
        tv_no_company.setOnClickListener(this);
        tv_is_attach.setOnClickListener(this);
        tv_no_attach.setOnClickListener(this);
        tv_is_owner.setOnClickListener(this);
        tv_no_owner.setOnClickListener(this);
        return view;
    }

    private RadioGroup rg_manage_bank_info, rg_manage_bank_attach;

    /**
     * Builds page 2 with the fixed image slots, the agreement grid and the help links, all wired
     * to onClick or the grid callback.
     */
    private View initView2() {
        View view = LayoutInflater.from(this).inflate(R.layout.manage_bank_info_view2_multiple, null);
        layout_control_gkxy = (View) view.findViewById(R.id.layout_control_gkxy);
        gv_agreement = (NoScrollGridView) view.findViewById(R.id.gv_agreement);
        layout_authen_getmoney = (View) view.findViewById(R.id.layout_authen_getmoney);
        btn_copy_link_download_path = (TextView) view.findViewById(R.id.btn_copy_link_download_path);
        tv_download_standard = (TextView) view.findViewById(R.id.tv_download_standard);
        layout_company = (View) view.findViewById(R.id.layout_company);
        layout_self = (View) view.findViewById(R.id.layout_self);
        layout_attach = (View) view.findViewById(R.id.layout_attach);

        iv_self_sfzz = (ImageView) view.findViewById(R.id.iv_self_sfzz);
        iv_company_yyzz = (ImageView) view.findViewById(R.id.iv_company_yyzz);
        iv_jscn = (ImageView) view.findViewById(R.id.iv_jscn);
        iv_fbck = (ImageView) view.findViewById(R.id.iv_fbck);

        iv_self_sfzf = (ImageView) view.findViewById(R.id.iv_self_sfzf);
        iv_self_sfzsc = (ImageView) view.findViewById(R.id.iv_self_sfzsc);

        iv_control_gkxy = (ImageView) view.findViewById(R.id.iv_control_gkxy);
        iv_control_sfzz = (ImageView) view.findViewById(R.id.iv_control_sfzz);
        iv_control_sfzf = (ImageView) view.findViewById(R.id.iv_control_sfzf);
        iv_control_sfzsc = (ImageView) view.findViewById(R.id.iv_control_sfzsc);

        iv_collect_sfzz = (ImageView) view.findViewById(R.id.iv_collect_sfzz);
        iv_collect_sfzf = (ImageView) view.findViewById(R.id.iv_collect_sfzf);
        iv_collect_sfzsc = (ImageView) view.findViewById(R.id.iv_collect_sfzsc);

        iv_self_sfzz.setOnClickListener(this);
        iv_self_sfzf.setOnClickListener(this);
        iv_self_sfzsc.setOnClickListener(this);
        iv_company_yyzz.setOnClickListener(this);
        iv_jscn.setOnClickListener(this);
        iv_fbck.setOnClickListener(this);

        iv_control_gkxy.setOnClickListener(this);
        iv_control_sfzz.setOnClickListener(this);
        iv_control_sfzf.setOnClickListener(this);
        iv_control_sfzsc.setOnClickListener(this);

        iv_collect_sfzz.setOnClickListener(this);
        iv_collect_sfzf.setOnClickListener(this);
        iv_collect_sfzsc.setOnClickListener(this);

        btn_copy_link_download_path.setOnClickListener(this);
        tv_download_standard.setOnClickListener(this);
        // The grid starts with one empty bean that serves as the trailing add tile;
        // addPhotosToData and pass2WithoutToast both treat the last cell as that tile.
        ArrayList<IvGoodsBean> list = new ArrayList<>();
        IvGoodsBean IvGoodsBean = new IvGoodsBean();
        adapterOfGoodsIvGv = new AdapterOfGoodsIvGv(EditBankInfoActivity.this, list);
        adapterOfGoodsIvGv.add(IvGoodsBean);
        gv_agreement.setAdapter(adapterOfGoodsIvGv);
        // A position of -2 only asks for the button to be recoloured; any other position opens the
        // chooser for grid cell index, with code 44 so that showPhoto routes the upload into
        // addControlPhoto.
        adapterOfGoodsIvGv.getPicturePosition(new AdapterOfGoodsIvGv.AddPicture() {
            @Override
            public void add(int position , int index) {
                Log.e("======", "add: "+index);
                if(position == -2){
                    setButtonNextCanClick(pass2WithoutToast());
                }else{
                    indexOfPhoto = index;//记录点击的是哪一个
                    indexOfCamera = 44;
                    // Uses the same request code 10003 as the fixed slots, so the result comes
                    // back through the same onActivityResult branch; iv_collect_sfzf is only the
                    // view passed to the popup.
                    perMissionTips(iv_collect_sfzf, 10003);

                }
            }
        });
        // Created here, so this list exists before loadAffiliatedAgreementList or addPhotosToData
        // use it.
        imagePathBeanList = new ArrayList<>();
        return view;
    }

    /**
     * Opens the photo popup with the given request code. If the camera permission is missing, the
     * explanation dialog is shown first and the popup opens only after the user agrees; closing
     * the dialog another way opens nothing.
     */
    private void perMissionTips(View view, int requestcode) {
        flag = PublicMethod.hasPermission(EditBankInfoActivity.this, Manifest.permission.CAMERA);
        if (!flag) {
            PrivacyTipsDialog privacyTipsDialog = new PrivacyTipsDialog(this);
            privacyTipsDialog.setTips("我们将获取您的相机或者存储权限，方便我们快速审核您上传的资料，提升您的使用体验。");
            privacyTipsDialog.setAgreeListener(() -> {
                flag = true;
                NewTakePhoto.popWindow(EditBankInfoActivity.this, view, requestcode);
            });
            privacyTipsDialog.show();
        } else {
            NewTakePhoto.popWindow(EditBankInfoActivity.this, view, requestcode);
        }
    }

    /**
     * Single dispatch for the page buttons; image slots first record their slot code and then open
     * the chooser.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_button_next_edit_bank_info:
                next();
                break;
            case R.id.et_type_bank_edit_bank_info:
                selectBank();
                break;
            case R.id.tv_is_company:
                clickCompany();

                break;
            case R.id.tv_no_company:
                clicknotCompany();
                break;
            case R.id.tv_is_attach:
                clickisAttach();
                break;
            case R.id.tv_no_attach:
                clickNotAttach();

                break;
            case R.id.tv_is_owner:
                isOwnerF();
                break;
            case R.id.tv_no_owner:
                isNotOwner();
                break;

            // The code must be set before the chooser opens and must stay unchanged until the
            // upload returns, because showPhoto reads it only then.
            case R.id.iv_self_sfzz:
                indexOfCamera = 11;
                takePhoto(view);
                break;
            case R.id.iv_self_sfzf:
                indexOfCamera = 12;
                takePhoto(view);
                break;
            case R.id.iv_self_sfzsc:
                indexOfCamera = 13;
                takePhoto(view);
                break;

            case R.id.iv_company_yyzz:
                indexOfCamera = 21;
                takePhoto(view);
                break;
            case R.id.iv_jscn:
                indexOfCamera = 31;
                takePhoto(view);
                break;
            case R.id.iv_control_gkxy:
                indexOfCamera = 44;
                takePhoto(view);
                break;
            case R.id.iv_control_sfzz:
                indexOfCamera = 41;
                takePhoto(view);
                break;
            case R.id.iv_control_sfzf:
                indexOfCamera = 42;
                takePhoto(view);
                break;
            case R.id.iv_control_sfzsc:
                indexOfCamera = 43;
                takePhoto(view);
                break;

            case R.id.iv_collect_sfzz:
                indexOfCamera = 51;
                takePhoto(view);
                break;
            case R.id.iv_collect_sfzf:
                indexOfCamera = 52;
                takePhoto(view);
                break;
            case R.id.iv_collect_sfzsc:
                indexOfCamera = 53;
                takePhoto(view);
                break;
            // This image opens the sample commitment-letter picture instead of taking a photo.
            case R.id.iv_fbck:
                seeStandard();
                break;
            case R.id.btn_copy_link_download_path:
                toWebActivity();
                break;
            case R.id.tv_download_standard:
                askDownLoadStandard();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the help page in WebActivity with a title and the page address.
     */
    private void toWebActivity(){
        Intent intent = new Intent(this,WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "操作帮助");
        bundle.putString("path", URL_OF_CHENGNUOPHAN+"chengnuohan.html");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Asks before sharing the letter template; only a positive choice continues, and 0 or a
     * negative value just closes the dialog.
     */
    private void askDownLoadStandard() {
        dialogAskDownLoad = new DialogAskDownLoad(this);
        dialogAskDownLoad.setOnClick(new DialogAskDownLoad.OnClick() {
            @Override
            public void onClick(int which) {
                if (which > 0) {
                    downloadStandard();

                }
            }
        });
        dialogAskDownLoad.show();
    }

    /**
     * Payee is someone else: payee type 2, and page 2 will require the payee's three ID photos.
     */
    private void isNotOwner() {
        manageBankCardBean.setPayeeType(2);
        isOwner = false;
        tv_no_owner.setChecked(true);
        setButtonNextCanClick(pass1WithoutToast());
    }

    /**
     * Payee is the owner: payee type 1, so the payee photos are not required.
     */
    private void isOwnerF() {
        manageBankCardBean.setPayeeType(1);
        isOwner = true;
        tv_is_owner.setChecked(isOwner);
        setButtonNextCanClick(pass1WithoutToast());
    }

    // 分享标准文档
    private void downloadStandard() {
        copydownloadpath();
        if (dialogOfShareFile == null) {
            dialogOfShareFile = new DialogOfShareFile(getContext());
        }
        dialogOfShareFile.show();
        dialogOfShareFile.setOnClick(which -> {
            switch (which) {
                case 0:
                    wechat();
                    break;
                case 1:
                    qq("https://services.example/chengnuohan.doc");
                    break;
            }
        });

    }
    /**
     * Shares the given link to QQ through the Tencent instance created in onCreate.
     */
    private void qq(String path) {
        ShareToQQ shareToQQ = new ShareToQQ(this, tencent);
        shareToQQ.shareToQQ(path);
    }
    /**
     * Sends the fixed document link through ShareToMiniProgram.
     */
    private void wechat() {
        ShareToMiniProgram shareToMiniProgram = new ShareToMiniProgram(this);
        shareToMiniProgram.sendReq("https://services.example/chengnuohan.doc");
    }

    /**
     * Puts the document link on the clipboard and tells the user with a toast.
     */
    private void copydownloadpath() {
        AppUtils.copyWord(this, "https://services.example/chengnuohan.doc");
        ToastUtils.showShort("下载链接已复制");
    }

    /**
     * Radio handler for a company vehicle that is not attached: the owner question is hidden and
     * the payee is fixed as the owner, so pass1 accepts the page without an owner answer.
     */
    private void clickNotAttach() {
        notAttach();
        rg_manage_bank_info.clearCheck();
        isOwner = true;
    }

    /**
     * Writes affiliated code 2 and payee type 1, hides the owner question and checks the matching
     * radio; also used when a stored record is loaded.
     */
    private void notAttach() {
        manageBankCardBean.setIsAffiliatedVehicle(2);
        manageBankCardBean.setPayeeType(1);
        isAattach = false;
        isOwner = true;
        layout_if_owner.setVisibility(View.GONE);
        tv_no_attach.setChecked(true);
        setButtonNextCanClick(pass1WithoutToast());
    }

    /**
     * After the owner question is shown, any earlier owner answer is dropped so that pass1 makes
     * the user choose it again.
     */
    private void clickisAttach() {
        isAttach();
        isOwner = false;
        rg_manage_bank_info.clearCheck();
    }

    /**
     * Writes affiliated code 1 and shows the owner question; the payee type is left as it was
     * until the user answers.
     */
    private void isAttach() {
        isAattach = true;
        manageBankCardBean.setIsAffiliatedVehicle(1);
        layout_if_owner.setVisibility(View.VISIBLE);
        tv_is_attach.setChecked(isAattach);
        setButtonNextCanClick(pass1WithoutToast());
    }

    /**
     * Opens the bank picker with CodeTypeId "6"; request 1992 returns to getBank with the code and
     * the name.
     */
    private void selectBank() {
        Intent intent = new Intent(this, CarTypeShowActivity.class);
        intent.putExtra("CodeTypeId", "6");
        startActivityForResult(intent, 1992);
    }

    /**
     * Opens the sample commitment-letter image in WebActivity, with no title extra.
     */
    private void seeStandard() {
        Intent intent = new Intent(this, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", URL_OF_CHENGNUOPHAN+"chengnuohan.png");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Every fixed slot shares request 10003; the slot is told apart only by indexOfCamera.
     */
    private void takePhoto(View view) {
        perMissionTips(view, 10003);
    }

    /**
     * Only changes the button background; next() still runs the toasting pass methods, so a grey
     * button does not stop a tap.
     */
    private void setButtonNextCanClick(boolean canClick) {

        if (canClick) {
            tv_button_next_edit_bank_info.setBackgroundResource(R.drawable.colorbuttonback);
        } else {
            tv_button_next_edit_bank_info.setBackgroundResource(R.drawable.buttonnoclickableffa4c7ff);
        }
    }

    /**
     * Company owner: the attach question is shown as question 2, so the owner question becomes
     * number 3 and stays hidden until "attached" is chosen; licence type 2 is written.
     */
    private void isACompany() {
        isCompany = true;
        tv_is_owner_title.setText("3.收款人是车主？");
        layout_is_attch.setVisibility(View.VISIBLE);
        layout_if_owner.setVisibility(View.GONE);
        manageBankCardBean.setVehicleLicenceType(2);
        tv_is_company.setChecked(isCompany);
        setButtonNextCanClick(pass1WithoutToast());
    }

    /**
     * Switching to company clears both later answers and their flags, so pass1 needs the attach
     * choice again.
     */
    private void clickCompany() {
        tv_is_attach.setChecked(false);
        tv_no_attach.setChecked(false);
        rg_manage_bank_info.clearCheck();
        rg_manage_bank_attach.clearCheck();
        isAattach = false;
        isOwner = false;
        isACompany();
    }

    /**
     * Individual owner: no attach question, the owner question is number 2 and shown at once;
     * licence type 1 is written.
     */
    private void notCompany() {
        isCompany = false;
        tv_is_owner_title.setText("2.收款人是车主？");
        layout_is_attch.setVisibility(View.GONE);
        layout_if_owner.setVisibility(View.VISIBLE);
        manageBankCardBean.setVehicleLicenceType(1);
        tv_no_company.setChecked(true);
        setButtonNextCanClick(pass1WithoutToast());
    }

    /**
     * Clears the attach and owner answers before switching, then resets both flags after
     * notCompany has run.
     */
    private void clicknotCompany() {
        tv_is_attach.setChecked(false);
        tv_no_attach.setChecked(false);
        rg_manage_bank_info.clearCheck();
        rg_manage_bank_attach.clearCheck();
        notCompany();
        isAattach = false;
        isOwner = false;
    }

    /**
     * Back works in this order: close the photo popup, step back one page, close a pending
     * resubmit dialog, and only then ask whether to leave.
     */
    @Override public void onBackPressed() {
        if (TakePhoto.isShowing()) {
            TakePhoto.dissmiss();
            return;
        }
        if (vp_editbank.getCurrentItem() > 0) {
            vp_editbank.setCurrentItem(vp_editbank.getCurrentItem() - 1);
            setCurrentPoint();
            return;
        }
        if (dialogUtilsIfUp != null && dialogUtilsIfUp.isShowing()) {
            dialogUtilsIfUp.dismiss();
            dialogUtilsIfUp = null;
            return;
        }
        // The leave dialog is created lazily and cleared after any answer; confirming finishes the
        // activity.
        if (dialogUtils == null) {

            dialogUtils = new DialogUtils(this, new String[] {"是否放弃编辑银行卡信息？"}, new DialogUtils.ImSure() {
                @Override public void imSure(boolean b) {
                    if (b) {
                        finish();
                    }
                    dialogUtils.dismiss();
                    dialogUtils = null;
                }
            });
        }
        dialogUtils.setPrimaryTitleColor(Color.BLACK);
        dialogUtils.setPrimarytitleSize(14);
        dialogUtils.setShowCancel(true);
        dialogUtils.show();
    }

    /**
     * Validates the current page with toasts; pages 0 and 1 advance, and page 2 goes on to submit.
     */
    private void next() {
        if (canGoToNext(vp_editbank.getCurrentItem())) {
            if (vp_editbank.getCurrentItem() < 2) {
                vp_editbank.setCurrentItem(vp_editbank.getCurrentItem() + 1);

            } else {
                // 提交

                askManageBankCard();
            }
            // Refreshes the step indicator and button text after each passed check, including on
            // the last page, where the index does not change.
            setCurrentPoint();
        }
    }

    /**
     * The leave dialog and the resubmit dialog are kept so that onBackPressed can tell them apart
     * and close the resubmit one first.
     */
    private DialogUtils dialogUtils;
    DialogUtils dialogUtilsIfUp;

    /**
     * In edit mode the user confirms a resubmission first, because the record is reviewed again; a
     * new card is sent directly.
     */
    private void askManageBankCard() {
        if (!isAdd) {
            if (dialogUtilsIfUp == null) {
                dialogUtilsIfUp = new DialogUtils(this, new String[] {"是否重新提交认证信息？"}, new DialogUtils.ImSure() {
                    @Override public void imSure(boolean b) {
                        if (b) {
                            manageBankCard();
                        }
                        dialogUtilsIfUp.dismiss();
                        dialogUtilsIfUp = null;
                    }
                });
            }
            dialogUtilsIfUp.setPrimaryTitleColor(Color.BLACK);
            dialogUtilsIfUp.setPrimarytitleSize(14);
            dialogUtilsIfUp.setShowCancel(true);
            dialogUtilsIfUp.setOkString("确认");
            dialogUtilsIfUp.setCancelColor(0xff636363);
            dialogUtilsIfUp.show();
        } else {
            manageBankCard();
        }
    }

    /**
     * Fills the page-0 text fields into the bean at send time; the photo and radio fields were
     * already written as the user went along.
     */
    private void manageBankCard() {

        // 提交数据
        if (isAdd) {
            // 添加,设置id为0
            manageBankCardBean.setId(0);
        }

        // PrefGetter.getUserId() must return a decimal integer string, because Integer.parseInt
        // throws NumberFormatException otherwise.
        manageBankCardBean.setUserId(Integer.parseInt(PrefGetter.getUserId()));
        manageBankCardBean.setBankAccountName(et_open_bank_name_edit_bank_info.getText().toString());
        // Removes the display spaces: "1234 5678 9012" becomes "123456789012".
        String trim = et_number_bank_edit_bank_info.getText().toString().trim();
        if (trim.contains(" ")) {
            trim = trim.replace(" ", "");
        }
        manageBankCardBean.setBankCard(trim);
        manageBankCardBean.setOpenBank(et_open_bank_edit_bank_info.getText().toString());
        Log.e("=========", "manageBankCard");
        RetrofitProvider.getService(MainService.class)
                .ManageBankCard(manageBankCardBean)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override public void onSuccess(BaseBean baseBean) {
                        // A result above 0 counts as success; storing 1 as the card count makes
                        // the next visit open in edit mode, since getExtras sets isAdd only when
                        // the count is 0 or less.
                        if (baseBean.getResult() > 0) {
                            editSuccess();
                            PrefGetter.setHaveBankCard(1);
                        } else {
                            Log.e("=========", "上传银行卡失败.onSuccess: " + baseBean.getMsg());
                            ToastUtils.showShort(baseBean.getMsg() + "");
                        }
                    }

                    // Network or parse failures show a generic retry toast and leave the form as
                    // it is, so the user can submit again.
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("上传银行卡失败，请稍候重试");
                        Log.e("=========", "上传银行卡失败.onError: " + e.toString());
                    }
                });
    }

    /**
     * Agreement pages sent to the server; the bean holds this same list object.
     */
    private List<ManageBankCardBean.ImagePathBean> imagePathBeanList;
    /**
     * Grid cell that the next agreement upload fills, set by the grid callback or by
     * loadAffiliatedAgreementList.
     */
    private int indexOfPhoto;
    /**
     * Rebuilds the agreement list from the grid, skipping the trailing add tile and any cell
     * without a path; for example, cells [A, empty, B, tile] give [A, B].
     */
    private void addPhotosToData(){
        imagePathBeanList.clear();
        for(int i = 0;i< adapterOfGoodsIvGv.getList().size()-1;i++){
            if(!EmptyUtils.isEmpty(adapterOfGoodsIvGv.getList().get(i).getPath())){
                ManageBankCardBean.ImagePathBean imagePathBean = new ManageBankCardBean.ImagePathBean();
                imagePathBean.setImagePath(adapterOfGoodsIvGv.getList().get(i).getPath());
                imagePathBeanList.add(imagePathBean);
            }
        }
        manageBankCardBean.setAffiliatedAgreementList(imagePathBeanList);
    }
    /**
     * Runs only the check for the given page; an index outside 0 to 2 passes.
     */
    private boolean canGoToNext(int index) {
        if (index == 0) {
            // 第一页需要验证
            if (!pass0()) {
                return false;
            }
        }
        if (index == 1) {
            if (!pass1()) {
                return false;
            }
        }
        if (index == 2) {
            //获取多张照片
            addPhotosToData();
            // The grid is copied into the bean just before this check because pass2 reads the
            // bean's agreement list, not the grid.
            if (!pass2()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Page-2 rules with a toast for the first missing item: an individual needs three owner ID
     * photos, a company needs a licence, and both need the commitment letter.
     */
    private boolean pass2() {
        if (!isCompany) {
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerFrontSideOfIDCard())) {
                ToastUtils.showShort("请上传车主身份证正面照片");
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerBackSideOfIDCard())) {
                ToastUtils.showShort("请上传车主身份证反面照片");
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerHandheldIDCard())) {
                ToastUtils.showShort("请上传车主手持身份证照片");
                return false;
            }

        } else {

            if (EmptyUtils.isEmpty(manageBankCardBean.getBusinessLicence())) {
                ToastUtils.showShort("请上传营业执照");
                return false;
            }
        }
        if (EmptyUtils.isEmpty(manageBankCardBean.getCommitmentLetter())) {
            ToastUtils.showShort("运费结算承诺函扫描件或照片");
            return false;
        }
        // An attached company vehicle also needs the controller's ID photos, which share the
        // VehicleOwner fields, plus at least one agreement page.
        if (isCompany && isAattach) {
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerFrontSideOfIDCard())) {
                ToastUtils.showShort("请上传控制人身份证正面照片");
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerBackSideOfIDCard())) {
                ToastUtils.showShort("请上传控制人身份证反面照片");
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerHandheldIDCard())) {
                ToastUtils.showShort("请上传控制人手持身份证照片");
                return false;
            }
            if(EmptyUtils.isEmpty(manageBankCardBean.getAffiliatedAgreementList())){
                ToastUtils.showShort("请上传车辆挂靠协议");
                return false;
            }

        }

        // A payee who is not the owner needs three payee ID photos.
        if (!isOwner) {
            if (EmptyUtils.isEmpty(manageBankCardBean.getPayeeFrontSideOfIDCard())) {
                ToastUtils.showShort("请上传收款人身份证正面照片");
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getPayeeBackSideOfIDCard())) {
                ToastUtils.showShort("请上传收款人身份证反面照片");
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getPayeeHandheldIDCard())) {
                ToastUtils.showShort("请上传收款人手持身份证照片");
                return false;
            }
        }

        return true;
    }

    /**
     * Silent version of pass2 used to colour the button. It also reloads the controller image
     * views from the bean, and it checks the agreement from the grid (more than one cell means at
     * least one page beside the tile), because the bean list is refreshed only on submit.
     */
    private boolean pass2WithoutToast() {
        if (!isCompany) {
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerFrontSideOfIDCard())) {
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerBackSideOfIDCard())) {
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerHandheldIDCard())) {
                return false;
            }

        } else {

            if (EmptyUtils.isEmpty(manageBankCardBean.getBusinessLicence())) {
                return false;
            }
        }
        if (EmptyUtils.isEmpty(manageBankCardBean.getCommitmentLetter())) {
            return false;
        }
        if (isCompany && isAattach) {
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerFrontSideOfIDCard())) {
                return false;
            }else{
                loadPhoto(manageBankCardBean.getVehicleOwnerFrontSideOfIDCard(),iv_control_sfzz);
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerBackSideOfIDCard())) {
                return false;
            }else{
                loadPhoto(manageBankCardBean.getVehicleOwnerBackSideOfIDCard(),iv_control_sfzf);
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getVehicleOwnerHandheldIDCard())) {
                return false;
            }else{
                loadPhoto(manageBankCardBean.getVehicleOwnerHandheldIDCard(),iv_control_sfzsc);
            }
            if(adapterOfGoodsIvGv.getList() == null)return false;
            if (adapterOfGoodsIvGv.getList().size() > 1 ) {
                loadPhoto(manageBankCardBean.getAffiliatedAgreement(),iv_control_gkxy);
            }else{
                return false;
            }
        }

        if (!isOwner) {
            if (EmptyUtils.isEmpty(manageBankCardBean.getPayeeFrontSideOfIDCard())) {
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getPayeeBackSideOfIDCard())) {
                return false;
            }
            if (EmptyUtils.isEmpty(manageBankCardBean.getPayeeHandheldIDCard())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Page-1 rules: a company must answer the attach question, an individual must answer the owner
     * question, and an attached vehicle must also answer the owner question. For example, company
     * plus not attached passes with no owner answer.
     */
    private boolean pass1() {

        if (tv_is_company.isChecked() || tv_no_company.isChecked()) {

        } else {
            ToastUtils.showCustomShort("请选择完身份后再操作");
            return false;
        }
        if (tv_is_company.isChecked()) {
            if (tv_is_attach.isChecked() || tv_no_attach.isChecked()) {

            } else {
                ToastUtils.showCustomShort("请选择完身份后再操作");
                return false;
            }
        }
        if (tv_no_company.isChecked()) {
            if (tv_is_owner.isChecked() || tv_no_owner.isChecked()) {

            } else {
                ToastUtils.showCustomShort("请选择完身份后再操作");
                return false;
            }
        }
        if (tv_is_attach.isChecked()) {
            if (tv_is_owner.isChecked() || tv_no_owner.isChecked()) {

            } else {
                ToastUtils.showCustomShort("请选择完身份后再操作");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules as pass1 without toasts, for colouring the button.
     */
    private boolean pass1WithoutToast() {

        if (tv_is_company.isChecked() || tv_no_company.isChecked()) {

        } else {
            return false;
        }
        if (tv_is_company.isChecked()) {
            if (tv_is_attach.isChecked() || tv_no_attach.isChecked()) {

            } else {
                return false;
            }
        }
        if (tv_no_company.isChecked()) {
            if (tv_is_owner.isChecked() || tv_no_owner.isChecked()) {

            } else {
                return false;
            }
        }
        if (tv_is_attach.isChecked()) {
            if (tv_is_owner.isChecked() || tv_no_owner.isChecked()) {

            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Page-0 rules: name, card number and bank type must be filled; the opening branch is
     * optional.
     */
    private boolean pass0() {
        if (EmptyUtils.isEmpty(et_open_bank_name_edit_bank_info.getText().toString())) {
            ToastUtils.showShort("请输入开户人姓名（企业/个人）");
            return false;
        }
        if (EmptyUtils.isEmpty(et_number_bank_edit_bank_info.getText().toString())) {
            ToastUtils.showShort("请输入银行卡号");
            return false;
        }
        if (EmptyUtils.isEmpty(et_type_bank_edit_bank_info.getText().toString())) {
            ToastUtils.showShort("请选择银行类型");
            return false;
        }
        return true;
    }

    /**
     * Silent version of pass0, used by the page-0 watchers and page changes.
     */
    private boolean pass0WithoutToast() {
        if (EmptyUtils.isEmpty(et_open_bank_name_edit_bank_info.getText().toString())) return false;
        if (EmptyUtils.isEmpty(et_number_bank_edit_bank_info.getText().toString())) return false;
        if (EmptyUtils.isEmpty(et_type_bank_edit_bank_info.getText().toString())) return false;
        return true;
    }

    /**
     * Sets the button text and the step indicator from the pager position; the last page also runs
     * setThird to prepare the photo layout.
     */
    private void setCurrentPoint() {
        // 这里是点亮标示点的地方
        // 当跳转到第三页时，需要更改按钮的文字
        if (vp_editbank.getCurrentItem() == views.size() - 1) {
            setThird();
        } else {
            tv_button_next_edit_bank_info.setText("下一步");
        }
        // Each step up to the current one gets a filled circle and white text, and the line before
        // it turns blue; later steps stay grey.
        switch (vp_editbank.getCurrentItem()) {
            case 0: {
                cb_edit_bankinfo_one.setChecked(true);
                cb_edit_bankinfo_two.setChecked(false);
                cb_edit_bankinfo_three.setChecked(false);
                edit_bank_point_one.setTextColor(Color.WHITE);
                edit_bank_point_two.setTextColor(0xff979797);
                edit_bank_point_three.setTextColor(0xff979797);
                line1.setBackgroundColor(0xffe5e5e5);
                line2.setBackgroundColor(0xffe5e5e5);
                edit_bank_point_one.setBackgroundResource(R.drawable.circle316cca);
                edit_bank_point_two.setBackgroundResource(R.drawable.circlestrokegray);
                edit_bank_point_three.setBackgroundResource(R.drawable.circlestrokegray);
            }
            break;
            case 1: {
                cb_edit_bankinfo_one.setChecked(true);
                cb_edit_bankinfo_two.setChecked(true);
                cb_edit_bankinfo_three.setChecked(false);
                edit_bank_point_one.setTextColor(Color.WHITE);
                edit_bank_point_two.setTextColor(Color.WHITE);
                edit_bank_point_three.setTextColor(0xff979797);
                line1.setBackgroundColor(0xff316cca);
                line2.setBackgroundColor(0xffe5e5e5);
                edit_bank_point_one.setBackgroundResource(R.drawable.circle316cca);
                edit_bank_point_two.setBackgroundResource(R.drawable.circle316cca);
                edit_bank_point_three.setBackgroundResource(R.drawable.circlestrokegray);
            }
            break;
            case 2:
                cb_edit_bankinfo_one.setChecked(true);
                cb_edit_bankinfo_two.setChecked(true);
                cb_edit_bankinfo_three.setChecked(true);
                line1.setBackgroundColor(0xff316cca);
                line2.setBackgroundColor(0xff316cca);
                edit_bank_point_one.setTextColor(Color.WHITE);
                edit_bank_point_two.setTextColor(Color.WHITE);
                edit_bank_point_three.setTextColor(Color.WHITE);
                edit_bank_point_one.setBackgroundResource(R.drawable.circle316cca);
                edit_bank_point_two.setBackgroundResource(R.drawable.circle316cca);
                edit_bank_point_three.setBackgroundResource(R.drawable.circle316cca);
                break;
        }
    }

    /**
     * Prepares page 2 from the page-1 answers: the submit label, the payee section only when the
     * payee is not the owner, and the individual or company photo layout.
     */
    private void setThird() {
        tv_button_next_edit_bank_info.setText("提交");
        // 收款人不是车主时显示收款人认证
        if (!isOwner) {
            layout_authen_getmoney.setVisibility(View.VISIBLE);
        } else {
            // 不显示
            layout_authen_getmoney.setVisibility(View.GONE);
        }

        if (!isCompany) {
            isSelfView();
        } else {
            isCompanyView();
        }
    }

    /**
     * The attach block ends up visible only when isAattach is true; the first VISIBLE is replaced
     * by the branch below.
     */
    private void isCompanyView() {
        tv_title.setText("企业车主实名认证");
        layout_company.setVisibility(View.VISIBLE);
        layout_attach.setVisibility(View.VISIBLE);
        layout_self.setVisibility(View.GONE);
        if (isAattach) {
            layout_attach.setVisibility(View.VISIBLE);
        } else {
            layout_attach.setVisibility(View.GONE);
        }

    }

    /**
     * Individual layout: only the self slots are shown, and the company and attach blocks are
     * hidden.
     */
    private void isSelfView() {
        tv_title.setText("个人车主实名认证");
        layout_company.setVisibility(View.GONE);
        layout_attach.setVisibility(View.GONE);
        layout_self.setVisibility(View.VISIBLE);
    }

    /**
     * Confirmation after a successful submit; the dialog is reused, and pressing its button closes
     * the activity.
     */
    private void editSuccess() {
        if (dialogOfAppointment == null) {
            dialogOfAppointment = new DialogOfAppointment(this);
        }
        dialogOfAppointment.setLayout(61);
        dialogOfAppointment.setTitle("您已提交身份认证信息！");
        dialogOfAppointment.setMsg("请耐心等待审核");
        dialogOfAppointment.setOkString("我知道了");
        dialogOfAppointment.setOnClick(new DialogOfAppointment.OnClick() {
            @Override public void onClick(int which) {

                finish();
            }
        });
        dialogOfAppointment.show();
    }

    /**
     * Forwards every result to Tencent first so that QQ share results reach iUiListener, then
     * handles this screen's own requests.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 11103)) {
            Tencent.handleResultData(data, iUiListener);
        }
        // Only RESULT_OK results are used, so a cancelled picker, chooser or camera leaves the
        // slot unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1992:
                    getBank(data);
                    break;
                case 10003:
                    if (data == null) return;
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    passPic(localMediaList, 10000);
                    break;
                case 10018:
                    upCamera(data);
                    break;
            }
        }
    }

    /**
     * Uploads the compressed copy of the first chosen image. An empty or null selection returns
     * before anything changes.
     */
    private void passPic(List<LocalMedia> localMediaList, int what) {
        if (localMediaList == null) return;
        if (localMediaList.size() == 0) return;
        selectList.clear();
        selectList.addAll(localMediaList);
        //这里传递的是压缩的文件
        fileMap.put(what, new File(selectList.get(0).getCompressPath()));
        // Shows the upload progress before the request starts; both the success and error
        // callbacks hide it again.
        showProgress("正在上传");
        List<MultipartBody.Part> userPhotoList = PublicMethod.getPartList(fileMap.get(what));
        RetrofitProvider.getService(MainService.class)
                .UploadImage(userPhotoList)
                .compose(RxProgress.bindToLifecycle(this, "正在加载数据"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override public void onSuccess(BaseBean baseBean) {
                        hideProgress();
                        // A result above 0 means success, and msg then holds the stored image URL,
                        // which becomes the slot value through showPhoto.
                        if (baseBean.getResult() > 0) {
                            // 显示照片
                            urlMap.put(what, baseBean.getMsg());
                            showPhoto(baseBean.getMsg());
                        } else {
                            ToastUtils.showNormal("上传照片失败，请重试");
                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        hideProgress();
                        ToastUtils.showNormal("上传照片失败，请重试");
                    }
                });
    }

    private void showImg(int indexOfPhoto, String path) {
        RequestOptions options = new RequestOptions().centerCrop();

        Glide.with(EditBankInfoActivity.this)
                .load(path)
                .apply(options)
                .into((ImageView) null);

    }

    /**
     * Stores the bank code in the bean and shows the name; the setText fires the page-0 watcher,
     * so the button colour updates.
     */
    private void getBank(Intent data) {
        // 这里返回银行编码和名称
        manageBankCardBean.setBankCode(data.getStringExtra("Code"));
        et_type_bank_edit_bank_info.setText(data.getStringExtra("carName"));
    }

    //相机获取到文件之后的操作，只需要上传文件即可
    private void upLoadPhoto(String path) {
        //返回拍照文件
        if (path != null) {
            // Uploads through the shared UpLoadPhoto helper; an empty URL in the callback hides
            // the progress and leaves the slot unchanged.
            upLoadPhoto.setFile(new File(path));
            showProgress("正在上传照片");
            upLoadPhoto.upLoadPhotoA(new ObtainString() {
                @Override public void getString(String url) {
                    hideProgress();
                    if (EmptyUtils.isEmpty(url)) {
                        return;
                    }
                    //这里设置显示方法
                    showPhoto(url);
                }
            });
        } else {
            ToastUtils.showNormal("请检查照片是否存在");
        }
    }

    /**
     * Uploads the camera photo from TakePhoto.fileName by default; when the result has no extras
     * but carries a Uri, the file at that Uri's path is used instead.
     */
    private void upCamera(Intent data) {
        upLoadPhoto.setFile(new File(TakePhoto.getPhotocut(TakePhoto.fileName)));
        if (data != null) {
            if (data.getExtras() == null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = uri.getPath();
                    upLoadPhoto.setFile(new File(TakePhoto.getPhotocut(path)));
                }
            }
        }
        showProgress("正在上传照片");
        // As with the chooser path, the returned URL is routed by indexOfCamera.
        upLoadPhoto.upLoadPhotoA(new ObtainString() {
            @Override public void getString(String url) {
                hideProgress();
                if (EmptyUtils.isEmpty(url)) {
                    return;
                }
                //这里设置显示方法
                showPhoto(url);
            }
        });
    }

    /**
     * Puts the uploaded URL into the slot picked by indexOfCamera, both on screen and in the bean,
     * then recolours the button. Codes 11 to 13 and 41 to 43 write the same owner fields, and any
     * code not listed only recolours.
     */
    private void showPhoto(String url) {
        switch (indexOfCamera) {
            case 11:
                loadPhoto(url, iv_self_sfzz);
                manageBankCardBean.setVehicleOwnerFrontSideOfIDCard(url);
                break;
            case 12:
                loadPhoto(url, iv_self_sfzf);
                manageBankCardBean.setVehicleOwnerBackSideOfIDCard(url);
                break;
            case 13:
                loadPhoto(url, iv_self_sfzsc);
                manageBankCardBean.setVehicleOwnerHandheldIDCard(url);
                break;
            case 21:
                loadPhoto(url, iv_company_yyzz);
                manageBankCardBean.setBusinessLicence(url);
                break;
            case 31:
                loadPhoto(url, iv_jscn);
                manageBankCardBean.setCommitmentLetter(url);
                break;
            case 41:
                loadPhoto(url, iv_control_sfzz);
                manageBankCardBean.setVehicleOwnerFrontSideOfIDCard(url);
                break;
            case 42:
                loadPhoto(url, iv_control_sfzf);
                manageBankCardBean.setVehicleOwnerBackSideOfIDCard(url);
                break;
            case 43:
                loadPhoto(url, iv_control_sfzsc);
                manageBankCardBean.setVehicleOwnerHandheldIDCard(url);
                break;
            case 44:
                addControlPhoto(url);
                break;
            case 51:
                loadPhoto(url, iv_collect_sfzz);
                manageBankCardBean.setPayeeFrontSideOfIDCard(url);
                break;
            case 52:
                loadPhoto(url, iv_collect_sfzf);
                manageBankCardBean.setPayeeBackSideOfIDCard(url);
                break;
            case 53:
                loadPhoto(url, iv_collect_sfzsc);
                manageBankCardBean.setPayeeHandheldIDCard(url);
                break;
        }
        setButtonNextCanClick(pass2WithoutToast());
    }

    /**
     * Fills grid cell indexOfPhoto. Filling the last cell (the tile) appends a new tile, while
     * filling an earlier cell just refreshes: with grid [A, tile], index 1 gives [A, B, tile], and
     * index 0 gives [B, tile].
     */
    private void addControlPhoto(String url){
        adapterOfGoodsIvGv.getList().get(indexOfPhoto).setPath(url);
        adapterOfGoodsIvGv.getList().get(indexOfPhoto).setContains(true);
        if(indexOfPhoto >= adapterOfGoodsIvGv.getList().size() -1){
            IvGoodsBean goodsBean = new IvGoodsBean();
            goodsBean.setContains(false);
            goodsBean.setPath(url);
            adapterOfGoodsIvGv.add(goodsBean);
        }else{
            adapterOfGoodsIvGv.notifyDataSetChanged();
        }
    }

    /**
     * An empty URL leaves the image view as it is; otherwise Glide loads the URL center-cropped
     * into the given slot.
     */
    private void loadPhoto(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions options = new RequestOptions().centerCrop();

        Glide.with(EditBankInfoActivity.this)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Closes the photo popup when the screen leaves the foreground, so it is not still open when
     * the user comes back.
     */
    @Override protected void onPause() {
        super.onPause();
        TakePhoto.dissmiss();
    }
}
