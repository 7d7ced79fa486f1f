/*
 * Collects and submits a company's verification request: four document photos, company name,
 * contact, region, address, credit code and phone numbers. Every value that will be sent is kept
 * in the shared map. Photos are added as upload callbacks return remote paths, the region picker
 * adds placeCode, and the submit checks copy the text fields in before upCompanyInfo posts the
 * whole map. When the launching extras carry the from marker, the user's stored company record is
 * fetched to prefill the form. If that record was verified in the current month with a positive
 * status, the form is locked. Photo tiles open a chooser whose two request codes come back through
 * onActivityResult, which routes each result to an upload for slot 1 to 4.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.GetUserInfoByIdBean;
import com.valsano.truckbroker.moudle.main.bean.LocationBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.FindFile;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.UpLoadPhoto;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for a company's verification request. It extends BaseActivity, whose showupDialog,
 * positive and negative drive the confirmation shown when leaving.
 */
public class CommanyAuthenActivity extends BaseActivity {
    /**
     * Remote paths of the four photos, slots A to D. The upload callbacks write them, but
     * submission reads the map instead.
     */
    private String cardPathA, cardPathB, cardPathC, cardPathD;
    private Bundle bundle;
    /**
     * Request body for AddCompanyInfo. The four photo keys are filled from the prefill or from
     * uploads, and all must be non-empty before initRegister will submit. onDestroy sets the map
     * to null, so callbacks that arrive late test it for null first.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Uploader taken from a static getter. Each upload calls setFile first and then starts
     * upLoadPhotoA with a callback that receives the remote path.
     */
    private UpLoadPhoto upLoadPhoto = UpLoadPhoto.getUpLoadPhoto();
    /**
     * Region lists fetched in turn by getProvince, getCity and getArea, then handed to
     * CityPickerDialog.
     */
    private TopAreaBean province;
    private CityBean city;
    private AreaBean area;
    @BindView(R.id.iv_cardA)
    SimpleDraweeView ivCardA;
    @BindView(R.id.tv_cardA)
    ImageView tvCardA;
    @BindView(R.id.iv_cardB)
    SimpleDraweeView ivCardB;
    @BindView(R.id.tv_cardB)
    ImageView tvCardB;
    @BindView(R.id.iv_cardC)
    SimpleDraweeView ivCardC;
    @BindView(R.id.tv_cardC)
    ImageView tvCardC;
    @BindView(R.id.iv_cardD)
    SimpleDraweeView ivCardD;
    @BindView(R.id.tv_cardD)
    ImageView tvCardD;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_commany_name)
    EditText etCommanyName;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.et_linkman)
    EditText etLinkman;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_location)
    TextView etLocation;
    @BindView(R.id.et_uniform)
    EditText et_uniform;
    @BindView(R.id.et_placeDetail)
    EditText et_PlaceDetail;
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    @BindView(R.id.tv_telnum)
    TextView tvTelnum;
    @BindView(R.id.et_telnum)
    EditText etTelnum;
    @BindView(R.id.et_extensionNumber)
    EditText etExtensionNumber;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.et_fax)
    EditText etFax;
    @BindView(R.id.btn_authen_commit)
    Button btnAuthenCommit;
    /**
     * True when the saved auth time and the current time share the same prefix up to the month. It
     * is set only in the prefill callback.
     */
    private boolean inTime;
    /**
     * referenceIsVaild holds the last IsExistsPhone answer (result above 0). isGreen stays false
     * until the first answer has been handled and is true from then on.
     */
    private boolean referenceIsVaild;
    private boolean isGreen;
    @BindView(R.id.touch_outside)
    View touch_outside;
    @BindView(R.id.et_command)
    EditText etCommand;
    /**
     * True while the form may be edited. It starts true, so a fresh page asks before leaving. The
     * prefill sets it false only for an in-month record with status above 0, and onBackPressed
     * uses it to choose between the confirm dialog and a plain back.
     */
    private boolean canMake=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView and initListener, because both touch the bound
        // views. With no extras the form starts empty and no prefill request is made.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commany_authen);
        ButterKnife.bind(this);
        if (getIntent().getExtras()!=null){
            bundle=getIntent().getExtras();
            initView();
        }
        initListener();
    }

    /**
     * Prefills from the stored record only when the from extra equals the marker text. Any other
     * value leaves the form blank and editable.
     */
    private void initView() {
        // Reads the extras again, so bundle ends up holding the same extras that onCreate already
        // stored.
        if (getIntent() != null)
            if (getIntent().getExtras() != null) {
                this.bundle = getIntent().getExtras();
            }
        if (bundle != null) {
            if ("已认证".equals(bundle.getString("from")))
                RetrofitProvider.getService(MainService.class)
                        .GetUserInfoById(PrefGetter.getUserId())
                        .compose(RxHelper.scheduler_observable())
                        .subscribe(new BaseObserver<GetUserInfoByIdBean>() {
                            @Override
                            public void onSuccess(GetUserInfoByIdBean bean) {
                                // Every level is checked for null. If any level is missing,
                                // nothing is filled and canMake keeps its true value.
                                if (map!=null&&bean!=null&&bean.getData()!=null&&bean.getData().getCompanyDataInfo()!=null){
                                // Images are shown straight from the stored URLs. The hint icons
                                // are hidden and the map entries filled only for non-empty URLs,
                                // so a record lacking a photo still blocks submission until that
                                // photo is uploaded.
                                ivCardA.setImageURI(bean.getData().getCompanyDataInfo().getFrontSideOfIDCard());
                                ivCardB.setImageURI(bean.getData().getCompanyDataInfo().getBackSideOfIDCard());
                                ivCardC.setImageURI(bean.getData().getCompanyDataInfo().getHandheldIDCard());
                                ivCardD.setImageURI(bean.getData().getCompanyDataInfo().getBusinessLicence());
                                if (!EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getFrontSideOfIDCard())) {
                                    tvCardA.setVisibility(View.GONE);
                                    map.put("frontSideOfIDCard", bean.getData().getCompanyDataInfo().getFrontSideOfIDCard());
                                }
                                if (!EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getBackSideOfIDCard())) {
                                    tvCardB.setVisibility(View.GONE);
                                    map.put("backSideOfIDCard", bean.getData().getCompanyDataInfo().getBackSideOfIDCard());
                                }
                                if (!EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getHandheldIDCard())) {
                                    tvCardC.setVisibility(View.GONE);
                                    map.put("handheldIDCard", bean.getData().getCompanyDataInfo().getHandheldIDCard());
                                }
                                if (!EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getBusinessLicence())) {
                                    tvCardD.setVisibility(View.GONE);
                                    map.put("businessLicence", bean.getData().getCompanyDataInfo().getBusinessLicence());
                                }
                                    // A null code is stored as empty text, so placeCode is always
                                    // present after the prefill. Choosing a
                                    // region in the picker replaces it.
                                    map.put("placeCode", bean.getData().getCompanyDataInfo().getPlaceCode() == null ? "" : ""+bean.getData().getCompanyDataInfo().getPlaceCode());
                                // placeName goes into the location field only as display text; the
                                // placeCode put above is what the server receives for the region.
                                etCommanyName.setText(bean.getData().getCompanyDataInfo().getCompanyName());
                                etLocation.setText(bean.getData().getCompanyDataInfo().getPlaceName());
                                etPhonenum.setText(bean.getData().getCompanyDataInfo().getCompanyMobile());
                                et_PlaceDetail.setText(bean.getData().getCompanyDataInfo().getPlaceDetail());
                                // A null contact or credit code becomes empty text, rather than
                                // the word null that string concatenation would produce.
                                etLinkman.setText(bean.getData().getCompanyDataInfo().getLinkMan() == null ? "" : "" + bean.getData().getCompanyDataInfo().getLinkMan());
                                et_uniform.setText(bean.getData().getCompanyDataInfo().getUniformSocialCreditCCode() == null ? "" : "" + bean.getData().getCompanyDataInfo().getUniformSocialCreditCCode());
                                if (!EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getCompanyTel()))
                                    etTelnum.setText(bean.getData().getCompanyDataInfo().getCompanyTel());
                                // The extension number is filled only when a company telephone is
                                // stored.
                                if (!EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getCompanyTel()))
                                    etExtensionNumber.setText(bean.getData().getCompanyDataInfo().getExtensionNumber());
                                if (!EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getCompanyTel()));
                                if (!EmptyUtils.isEmpty(bean.getData().getCompanyDataInfo().getCompanyTel()))
                                    et_uniform.setText(bean.getData().getCompanyDataInfo().getUniformSocialCreditCCode());
                                // Both times are cut to the text up to two characters past the
                                // first dash. For a value shaped YYYY-MM-DD hh:mm the dash sits at
                                // index 4, so substring(0, 7) keeps YYYY-MM and only year and
                                // month are compared. A null auth time becomes empty text.
                                String authenTime = bean.getData().getCompanyDataInfo().getAuthTime();
                                String substring = authenTime == null ? "" : authenTime.substring(0, authenTime.indexOf("-") + 3);
                                authenTime = "" + substring;
                                String currentTimeStr = AppUtils.getCurrentTimeStr();
                                String currentTime = currentTimeStr.substring(0, currentTimeStr.indexOf("-") + 3);
                                currentTime = "" + currentTime;
                                Log.e(TAG, "onSuccess:currentTime" + currentTime + "   authenTime" + authenTime);
                                // Outside the month, or with status 0 or below, the form stays
                                // editable. Only an in-month record with status above 0 is locked.
                                if (!currentTime.equals(authenTime)) {
                                    Log.e("===========在不在时间之内", "不在");
                                    inTime = false;
                                } else {
                                    Log.e("===========在不在时间之内", "在");
                                    inTime = true;
                                }
                                Log.e("===========在不在时间之内:", "getCompanyInfoById.getData().getStatus():" + bean.getData().getStatus());
                                if (inTime) {
                                    if (bean.getData().getStatus() > 0) {
                                        canMake = false;
                                        canNotMake();
                                        //设置该页面不能编辑
                                    } else {
                                    canMake=true;
                                    }
                                } else {
                                    canMake=true;
                                }
                            }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.e("===========个人认证获取信息错误", "onError: " + e.toString());
                            }
                        });
        }
    }

    /**
     * Locks the form. touch_outside consumes the touches it receives, each text field loses focus
     * and focusability so no keyboard opens, and the submit button is removed. Nothing in this
     * screen re-enables these views, so the lock lasts for the life of the screen.
     */
    private void canNotMake() {
        //设置该页面不能编辑
        touch_outside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so it is not passed on as an unhandled touch.
                return true;
            }
        });
        etCommanyName.clearFocus();
        etCommanyName.setFocusable(false);
        etLocation.clearFocus();
        etLocation.setFocusable(false);
        et_PlaceDetail.clearFocus();
        et_PlaceDetail.setFocusable(false);
        etLinkman.clearFocus();
        etLinkman.setFocusable(false);
        etTelnum.clearFocus();
        etTelnum.setFocusable(false);
        etExtensionNumber.clearFocus();
        etExtensionNumber.setFocusable(false);
        etFax.clearFocus();
        etFax.setFocusable(false);
        etPhonenum.clearFocus();
        etPhonenum.setFocusable(false);
        etCommand.clearFocus();
        etCommand.setFocusable(false);
        et_uniform.clearFocus();
        et_uniform.setFocusable(false);
        // With the button gone, initRegister can no longer be reached from this screen.
        btnAuthenCommit.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_cardA, R.id.tv_cardA, R.id.iv_cardB, R.id.tv_cardB, R.id.iv_cardC, R.id.tv_cardC, R.id.iv_cardD, R.id.tv_cardD,
            R.id.tv_name, R.id.et_commany_name, R.id.tv_linkman, R.id.et_linkman, R.id.tv_location, R.id.et_location,
            R.id.tv_phonenum, R.id.et_phonenum, R.id.tv_telnum, R.id.et_telnum, R.id.tv_fax, R.id.et_fax, R.id.btn_authen_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cardA:
            case R.id.tv_cardA:
                TakePhoto.popWindow(this, view, 10003, 10018);
                break;
            case R.id.iv_cardB:
            case R.id.tv_cardB:
                TakePhoto.popWindow(this, view, 10004, 10019);
                break;
            case R.id.iv_cardC:
            case R.id.tv_cardC:
                TakePhoto.popWindow(this, view, 10005, 10020);
                break;
            case R.id.iv_cardD:
            case R.id.tv_cardD:
                TakePhoto.popWindow(this, view, 10006, 10021);
                break;
            // The location field does not take typed text; it fetches provinces and then opens the
            // region picker.
            case R.id.et_location:
                getProvince();
                break;
            case R.id.btn_authen_commit:
                initRegister();
                break;
        }
    }

    /**
     * Fetches provinces under a progress dialog. On success it starts the city chain from the
     * first province and opens the picker at once. A null or empty answer does nothing, so no
     * dialog appears.
     */
    void getProvince() {
        RetrofitProvider.getService(MainService.class)
                .GetProvince()
                .compose(RxProgress.bindToLifecycle(this, "正在获取地址信息"))
                .subscribe(new BaseObserver<TopAreaBean>() {
                    @Override
                    public void onSuccess(TopAreaBean bean) {
                        if (bean != null && bean.getData().size() > 0) {
                            province = bean;
                            // The first province seeds the default city and area lists for the
                            // picker.
                            getCity(((LocationBean.DataBean) province.getData().get(0)).getCode());
                            showDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads the cities of one province and then the areas of its first city. On a null or empty
     * answer, city keeps its previous value.
     */
    void getCity(String code) {
        RetrofitProvider.getService(MainService.class)
                .GetCity(code)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    public void onSuccess(CityBean bean) {
                        if (bean != null && bean.getData().size() > 0) {
                            city = bean;
                            getArea(((LocationBean.DataBean) city.getData().get(0)).getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Stores the areas of one city. A picker built earlier has already received the value area
     * held at that moment.
     */
    void getArea(String code) {
        RetrofitProvider.getService(MainService.class)
                .GetArea(code)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<AreaBean>() {
                    @Override
                    public void onSuccess(AreaBean bean) {
                        if (bean != null && bean.getData().size() > 0) {
                            area = bean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds the picker from the three cached lists. The chosen names fill the location field
     * separated by two spaces, and the area code replaces any prefilled placeCode. Without
     * provinces, a network-fault toast is shown instead.
     */
    private void showDialog() {
        if (province != null && province.getData().size() > 0) {
            // city and area are filled by requests that finish after this call, so at first
            // opening they can still be null or left over from an earlier fetch.
            CityPickerDialog dialog = new CityPickerDialog(mContext, province, city, area);
            dialog.setOnRegionSelectedListener(new CityPickerDialog.OnRegionSelectedListener() {
                @Override
                public void onRegionSelected(String[] region) {
                    // region must hold at least three names: province, city and area.
                    etLocation.setText(region[0] + "  " + region[1] + "  " + region[2]);
                }

                @Override
                public void cancel() {
                }

                @Override
                public void areaCode(String areaCode) {
                    map.put("placeCode", areaCode);
                }
            });
            dialog.show();
        } else {
            ToastUtils.showNormal("网络故障");
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast naming it: four
     * photos, then company name, contact, location, detail address, credit code and mobile. The
     * mobile must be non-empty, at least 11 characters long and pass AppUtils.isMobile. Telephone,
     * extension and fax are optional and are sent as typed, possibly empty.
     */
    private void initRegister() {
        if (EmptyUtils.isEmpty(map.get("frontSideOfIDCard"))) {
            ToastUtils.showShort("请上传身份证正面照片");
            return;
        }
        if (EmptyUtils.isEmpty(map.get("backSideOfIDCard"))) {
            ToastUtils.showShort("请上传身份证反面照片");
            return;
        }
        if (EmptyUtils.isEmpty(map.get("handheldIDCard"))) {
            ToastUtils.showShort("请上传手持身份证照片");
            return;
        }
        if (EmptyUtils.isEmpty(map.get("businessLicence"))) {
            ToastUtils.showShort("请上传营业执照照片");
            return;
        }
        if (EmptyUtils.isEmpty(etCommanyName.getText().toString())) {
            ToastUtils.showShort("请输入企业名称");
            return;
        }
        if (EmptyUtils.isEmpty(etLinkman.getText().toString())) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        // Only the displayed location text is checked here, not placeCode.
        if (EmptyUtils.isEmpty(etLocation.getText().toString())) {
            ToastUtils.showShort("请输入所在地");
            return;
        }
        if (EmptyUtils.isEmpty(et_PlaceDetail.getText().toString())) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        if (EmptyUtils.isEmpty(et_uniform.getText().toString())) {
            ToastUtils.showShort("请输入社会信用代码");
            return;
        }
        if (EmptyUtils.isEmpty(etPhonenum.getText().toString())) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // For example, a 7-digit entry stops here and never reaches isMobile.
        if (etPhonenum.getText().toString().length() < 11) {
            ToastUtils.showShort("您输入的手机号不足11位");
            return;
        }
        if (!AppUtils.isMobile(etPhonenum.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Text is copied into the map only after every check passes. userId comes from
        // preferences, idCard is sent empty and companyType is sent as 2.
        map.put("userId", ""+PrefGetter.getUserId());
        map.put("companyName", etCommanyName.getText().toString());
        map.put("linkMan", etLinkman.getText().toString());
        map.put("companyMobile", ""+etPhonenum.getText().toString());
        map.put("companyTel", ""+etTelnum.getText().toString());
        map.put("extensionNumber", ""+etExtensionNumber.getText().toString());
        map.put("companyFax", ""+etFax.getText().toString());
        map.put("placeDetail", ""+et_PlaceDetail.getText().toString());
        map.put("idCard", "");
        map.put("companyType", "2");
        map.put("uniformSocialCreditCCode", ""+et_uniform.getText().toString());
        upCompanyInfo();
    }

    /**
     * Uploads a picked file for slot position 1 to 4. When the remote path returns, the old entry
     * for that slot goes to DeletePhoto, the map entry is replaced, and the tile reloads from the
     * remote path. A null local path skips the upload, so the tile shows the local image while the
     * map keeps its old value.
     */
    private void upLoadPhoto(Uri data, String path, final int position) {
        if (path != null) {
            upLoadPhoto.setFile(new File(path));
            upLoadPhoto.upLoadPhotoA(new ObtainString() {
                @Override
                public void getString(String picturePath) {
                    // The callback can run after onDestroy has nulled the map. It also ignores an
                    // empty path, which leaves the previous photo in the map.
                    if (map == null || EmptyUtils.isEmpty(picturePath)) return;
                    switch (position) {
                        case 1:
                            if (!EmptyUtils.isEmpty(map.get("frontSideOfIDCard"))) {
                                DeletePhoto(map.get("frontSideOfIDCard"));
                            }
                            map.put("frontSideOfIDCard", picturePath);
                            cardPathA = picturePath;
                            loadPicture(ivCardA, Uri.parse(cardPathA));
                            break;
                        case 2:
                            if (!EmptyUtils.isEmpty(map.get("backSideOfIDCard"))) {
                                DeletePhoto(map.get("backSideOfIDCard"));
                            }
                            map.put("backSideOfIDCard", picturePath);
                            cardPathB = picturePath;
                            loadPicture(ivCardB, Uri.parse(cardPathB));
                            break;
                        case 3:
                            if (!EmptyUtils.isEmpty(map.get("handheldIDCard"))) {
                                DeletePhoto(map.get("handheldIDCard"));
                            }
                            map.put("handheldIDCard", picturePath);
                            cardPathC = picturePath;
                            loadPicture(ivCardC, Uri.parse(cardPathC));
                            break;
                        case 4:
                            if (!EmptyUtils.isEmpty(map.get("businessLicence"))) {
                                DeletePhoto(map.get("businessLicence"));
                            }
                            map.put("businessLicence", picturePath);
                            cardPathD = picturePath;
                            loadPicture(ivCardD, Uri.parse(cardPathD));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Uploads the camera shot for a slot. setFile is called with
     * TakePhoto.savePhoto(TakePhoto.fileName) only when a file name exists; otherwise the upload
     * starts without a new setFile call. Unlike upLoadPhoto, this method hides the hint icon and
     * loads the remote image into the given view after the switch.
     */
    private void upCamera(final int position, final SimpleDraweeView simpleDraweeView) {
        if (TakePhoto.fileName != null) {
            upLoadPhoto.setFile(new File(TakePhoto.savePhoto(TakePhoto.fileName)));
        }
        upLoadPhoto.upLoadPhotoA(new ObtainString() {
            @Override
            public void getString(String picturePath) {
                if (map == null || EmptyUtils.isEmpty(picturePath)) return;
                switch (position) {
                    case 1:
                        cardPathA = picturePath;
                        if (!EmptyUtils.isEmpty(map.get("frontSideOfIDCard"))) {
                            DeletePhoto(map.get("frontSideOfIDCard"));
                        }
                        map.put("frontSideOfIDCard", picturePath);
                        tvCardA.setVisibility(View.GONE);
                        break;
                    case 2:
                        cardPathB = picturePath;
                        if (!EmptyUtils.isEmpty(map.get("backSideOfIDCard"))) {
                            DeletePhoto(map.get("backSideOfIDCard"));
                        }
                        map.put("backSideOfIDCard", picturePath);
                        tvCardB.setVisibility(View.GONE);
                        break;
                    case 3:
                        cardPathC = picturePath;
                        if (!EmptyUtils.isEmpty(map.get("handheldIDCard"))) {
                            DeletePhoto(map.get("handheldIDCard"));
                        }
                        map.put("handheldIDCard", picturePath);
                        tvCardC.setVisibility(View.GONE);
                        break;
                    case 4:
                        cardPathD = picturePath;
                        if (!EmptyUtils.isEmpty(map.get("businessLicence"))) {
                            DeletePhoto(map.get("businessLicence"));
                        }
                        map.put("businessLicence", picturePath);
                        tvCardD.setVisibility(View.GONE);
                        break;
                }
                // Runs for any position, even one outside 1 to 4, once a non-empty path has
                // arrived.
                loadPicture(simpleDraweeView, Uri.parse(picturePath));
            }
        });
    }

    /**
     * Logs the path of the photo being replaced.
     */
    private void DeletePhoto(String deletePath) {
        Log.e("======删除照片开始", "onSuccess: " + deletePath);
    }

    /**
     * Decodes the image resized to 200 by 200, which keeps the bitmap small. Passing the old
     * controller lets Fresco reuse it for the new request.
     */
    private void loadPicture(SimpleDraweeView simpleDraweeView, Uri uri) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(200, 200))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController())
                .setImageRequest(request)
                .build();
        simpleDraweeView.setController(controller);
    }

    /**
     * Sends the whole map as the request body. On a result above 0 the page closes. The server
     * message is shown in every case. The result is saved as the company id only when it is
     * above 0.
     */
    private void upCompanyInfo() {
        // Logs the full request map as JSON before sending it.
        Log.e("=========上传公司信息", "upCompanyInfo: "+new Gson().toJson(map));
        RetrofitProvider.getService(MainService.class)
                .AddCompanyInfo(map)
                .compose(RxProgress.bindToLifecycle(this, "正在上传信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A result of 0 or below keeps the page open for correction, and only the
                        // message toast follows.
                        if (bean.getResult() > 0) {
                            ToastUtils.showShort("提交成功");
                            PrefGetter.setCompanyId2(bean.getResult());
                            finish();
                        }
                        ToastUtils.showNormal(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("注册信息上传失败，请稍后重试");
                        Log.e("========公司注册信息上传失败后", "onSuccess: " + e.toString());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Parsed before resultCode is checked. The camera cases do not use it.
        List<Uri> result = data == null ? null : Matisse.obtainResult(data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10018:
                    cardPathA = TakePhoto.keepPhoto(data, ivCardA);
                    tvCardA.setVisibility(View.GONE);
                    upCamera(1, ivCardA);
                    break;
                case 10019:
                    cardPathB = TakePhoto.keepPhoto(data, ivCardB);
                    tvCardB.setVisibility(View.GONE);
                    upCamera(2, ivCardB);
                    break;
                case 10020:
                    cardPathC = TakePhoto.keepPhoto(data, ivCardC);
                    tvCardC.setVisibility(View.GONE);
                    upCamera(3, ivCardC);
                    break;
                case 10021:
                    cardPathD = TakePhoto.keepPhoto(data, ivCardD);
                    tvCardD.setVisibility(View.GONE);
                    upCamera(4, ivCardD);
                    break;
                case 10003:
                    // Only the first selected image is used. The tile shows the local URI until
                    // the upload callback reloads it from the remote path.
                    upLoadPhoto(result.get(0), FindFile.getPathFromUri(this, result.get(0)), 1);
                    ivCardA.setImageURI(result.get(0));
                    tvCardA.setVisibility(View.GONE);
                    break;
                case 10004:
                    upLoadPhoto(result.get(0), FindFile.getPathFromUri(this, result.get(0)), 2);
                    ivCardB.setImageURI(result.get(0));
                    tvCardB.setVisibility(View.GONE);
                    break;
                case 10005:
                    upLoadPhoto(result.get(0), FindFile.getPathFromUri(this, result.get(0)), 3);
                    ivCardC.setImageURI(result.get(0));
                    tvCardC.setVisibility(View.GONE);
                    break;
                case 10006:
                    ivCardD.setImageURI(result.get(0));
                    tvCardD.setVisibility(View.GONE);
                    upLoadPhoto(result.get(0), FindFile.getPathFromUri(this, result.get(0)), 4);
                    break;
            }
        }
    }
    private void initListener() {
        initClickListener();
    }
    /**
     * Watches the command field. Below 11 characters the text is black. At 11 or more, text that
     * fails isMobile turns red, and a valid mobile starts an IsExistsPhone lookup that sets the
     * colour. Each edit that leaves 11 or more characters starts a new check.
     */
    private void initClickListener() {
        etCommand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() >= 11) {
                    if (!AppUtils.isMobile(s.toString())) {
                        etCommand.setTextColor(Color.RED);
                    } else {
                        isVaildAccount();
                    }
                } else {
                    etCommand.setTextColor(Color.BLACK);
                }
            }
        });
    }

    private void commandClickListener() {
    }

    @Override
    protected void onDestroy() {
        // Drops references to data and views after the base teardown. The prefill and upload
        // callbacks test map for null and skip their work once it is cleared here.
        super.onDestroy();
        cardPathA = null;
        cardPathB = null;
        cardPathC = null;
        cardPathD = null;
        map = null;
        upLoadPhoto = null;
        province = null;
        city = null;
        area = null;
        ivCardA = null;
        tvCardA = null;
        ivCardB = null;
        tvCardB = null;
        ivCardC = null;
        tvCardC = null;
        ivCardD = null;
        tvCardD = null;
        tvName = null;
        etCommanyName = null;
        tvLinkman = null;
        etLinkman = null;
        tvLocation = null;
        etLocation = null;
        tvPhonenum = null;
        etPhonenum = null;
        tvTelnum = null;
        etTelnum = null;
        tvFax = null;
        etFax = null;
        btnAuthenCommit = null;
    }

    /**
     * Asks the server about the number in the command field, under a progress binding with an
     * empty message and a false flag. A result above 0 marks the number usable and is kept in
     * referenceIsVaild.
     */
    private void isVaildAccount() {
        //判断手机号是否已被注册
        RetrofitProvider.getService(MainService.class)
                .IsExistsPhone(etCommand.getText().toString())
                .compose(RxProgress.bindToLifecycle(this, "", false))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The assignment inside the condition stores the answer and tests it at
                        // once. isGreen is false until the first answer has been handled, so on
                        // that first answer a usable number keeps its colour and no toast is
                        // shown, while a refused one turns red. From the second answer on, usable
                        // numbers turn green and every message is shown as a toast.
                        if (referenceIsVaild = bean.getResult() > 0) {
                            //账号可用
                            if (isGreen) {
                                etCommand.setTextColor(Color.GREEN);
                            }
                        } else {
                            etCommand.setTextColor(Color.RED);
                        }
                        if (isGreen) {
                            ToastUtils.showCustomShort("" + bean.getMsg());
                        }
                        isGreen = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("============", "onError: 获取推荐人错误" + e.toString());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        TakePhoto.dissmiss();
        if (bundle!=null){
            if ("已认证".equals(bundle.getString("from")));
        }
        if (canMake){
            showupDialog(0, "是否放弃编辑认证信息？", "确定", "取消");
        }else {
            super.onBackPressed();
        }

    }

    @Override
    protected void positive() {
        super.positive();
        finish();
    }

    @Override
    protected void negative(DialogInterface dialog) {
        super.negative(dialog);
        dialog.dismiss();
    }
}
