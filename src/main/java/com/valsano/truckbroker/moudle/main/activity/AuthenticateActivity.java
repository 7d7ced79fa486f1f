/*
 * Collects and submits an identity-based company verification: three ID card photos, name, ID
 * number, region, address, phones and a referrer. Photos are picked through NewTakePhoto and come
 * back in onActivityResult. passPic then uploads each one, and the returned URLs are kept in
 * urlMap under the request codes 10000, 10001 and 10002. When launched with from set to 已认证,
 * getData prefills the fields from the server and may lock the form through canNotMake. The region
 * comes from a getProvince, getCity, getArea chain feeding CityPickerDialog. On commit,
 * addCompanyInfo checks the inputs in a fixed order, copies them into map and posts it; the back
 * key asks for confirmation only while canMake is true.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.base.PublicMethod;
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
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.NewTakePhoto;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;
import com.valsano.truckbroker.widgets.dialog.PrivacyTipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Function:企业认证
 */
public class AuthenticateActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_location)
    TextView etLocation;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    @BindView(R.id.et_placeDetail)
    EditText etPlaceDetail;
    /**
     * Launch extras; only the from entry is read, and it decides whether getData runs.
     */
    Bundle bundle;
    @BindView(R.id.btn_authen_commit)
    Button btnAuthenCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.et_telnum)
    EditText etTelnum;
    @BindView(R.id.tv_telnum)
    TextView tvTelnum;
    @BindView(R.id.touch_outside)
    View touch_outside;

    @BindView(R.id.iv_cardA)
    ImageView ivCardA;
    @BindView(R.id.iv_cardB)
    ImageView ivCardB;
    @BindView(R.id.iv_cardC)
    ImageView ivCardC;
    @BindView(R.id.tv_cardA)
    ImageView tvCardA;
    @BindView(R.id.tv_cardB)
    ImageView tvCardB;
    @BindView(R.id.tv_cardC)
    ImageView tvCardC;
    /**
     * Server URLs of the front, back and handheld ID photos as loaded by getData; submission reads
     * urlMap, not these fields.
     */
    private String cardPathA;
    private String cardPathB;
    private String cardPathC;
    /**
     * Request body built up over the screen's life: placeCode comes from getData or the region
     * dialog, userId from initData, and the rest from addCompanyInfo just before posting.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * True when the stored verification time and the current time share the same prefix up to two
     * characters past the first hyphen; see getData.
     */
    private boolean inTime = false;
    /**
     * Stays true unless getData finds the record inside that window with a positive status; while
     * true, the back key asks before discarding edits.
     */
    private boolean canMake = true;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local files of chosen photos keyed by request code (10000 front, 10001 back, 10002
     * handheld); a new pick for the same code replaces the older entry.
     */
    private Map<Integer, File> fileMap = new ArrayMap<>();
    /**
     * Uploaded photo URLs under the same three codes; addCompanyInfo refuses to submit until all
     * three hold non-empty text. getData fills it from the server record, so a prefilled form can
     * be resubmitted without uploading again.
     */
    private Map<Integer, String> urlMap = new ArrayMap<>();

    //存储权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Passed together to requestPermissions by verifyStoragePermissions, so one prompt covers both
     * read and write storage.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE" ,
            "android.permission.WRITE_EXTERNAL_STORAGE" };

    PopupWindow popupWindow;
    @BindView(R.id.et_ExtensionNumber)
    EditText etExtensionNumber;

    @BindView(R.id.et_command)
    EditText etCommand;

    private String location;
    private String provinceAddress;
    private String cityAddress;
    private TopAreaBean province;
    private CityBean city;
    private AreaBean area;
    //社会统一信用代码
    EditText etUniformSocialCreditCCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate);
        etUniformSocialCreditCCode = findViewById(R.id.et_uniform);
        // ButterKnife.bind must run before initView, since initView may call getData and attaches
        // the TextWatcher to etCommand, both of which use bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }

        // Only a screen opened with from set to 已认证 fetches the existing record; otherwise all
        // fields start empty and canMake stays true.
        if (bundle != null&&"已认证".equals(bundle.getString("from"))) {
            getData();
        }

        initListener();
    }

    private void initListener() {
        initClickListener();
    }

    private void initClickListener() {
        commandClickListener();
    }

    private void commandClickListener() {
        etCommand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                //推荐人手机号：输入满11位后校验，不是手机号显示红色，是手机号则去接口比对
                String checkReference = s.toString();
                // Checks start at 11 characters; shorter text resets the color to black so a
                // half-typed number is not marked. Text that fails AppUtils.isMobile turns red
                // without a server call, and a valid number goes to isVaildAccount.
                if (checkReference.length() >= 11) {
                    if (!AppUtils.isMobile(s.toString())) {//不是正确的手机号码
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

    /**
     * description:
     * 判断推荐号码是否是有效的，如果是，就是绿色，否则就是红色
     */
    private void isVaildAccount() {
        // Asks the server whether the referrer number in etCommand exists, treating a positive
        // result as existing. isGreen starts false, so the first successful reply only records
        // referenceIsVaild and turns the text red on a miss. It neither turns the text green nor
        // shows the message, and then arms isGreen for every later check. So when getData's
        // setText on etCommand triggers the first check, that check runs quietly.
        RetrofitProvider.getService(MainService.class)
                .IsExistsPhone(etCommand.getText().toString())
                .compose(RxProgress.<BaseBean>bindToLifecycle(this , "" , false))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                        referenceIsVaild = baseBean.getResult() > 0 ? true : false;
                        if (baseBean.getResult() > 0) {
                            Log.e("============" , "baseBean.getMsg(): " + baseBean.getMsg());
                            if (isGreen) {
                                etCommand.setTextColor(Color.GREEN);
                            }
                        } else {
                            etCommand.setTextColor(Color.RED);
                        }
                        if (isGreen) {
                            ToastUtils.showCustomShort(baseBean.getMsg() + "");
                        }
                        isGreen = true;
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Log.e("============" , "onError: 获取推荐人错误" + throwable.toString());
                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Locks the prefilled form: each input loses focus and focusability, the location text and
     * photo views stop taking clicks, and the commit button is hidden. touch_outside is shown and
     * its listener returns inTime, so it consumes touches while inTime is true; getData only calls
     * this with inTime true.
     */
    private void canNotMake() {
        if (inTime) {
            touch_outside.setVisibility(View.VISIBLE);
        } else {
            touch_outside.setVisibility(View.GONE);
        }

        touch_outside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v , MotionEvent event) {
                return inTime;
            }
        });
        etNum.clearFocus();
        etNum.setFocusable(false);

        etLocation.clearFocus();
        etLocation.setFocusable(false);
        etLocation.setClickable(false);

        etPhonenum.clearFocus();
        etPhonenum.setFocusable(false);

        etPlaceDetail.clearFocus();
        etPlaceDetail.setFocusable(false);

        etName.clearFocus();
        etName.setFocusable(false);

        etTelnum.clearFocus();
        etTelnum.setFocusable(false);

        // 扩展号 1.文本框不可编辑，不可选中
        etExtensionNumber.clearFocus();
        etExtensionNumber.setFocusable(false);

        // 推荐人工号/手机号码 1.文本框不可编辑，不可选中
        etCommand.clearFocus();
        etCommand.setFocusable(false);

        // 统一信用代码 1.文本框不可编辑，不可选中
        etUniformSocialCreditCCode.clearFocus();
        etUniformSocialCreditCCode.setFocusable(false);

        ivCardA.setClickable(false);
        ivCardB.setClickable(false);
        ivCardC.setClickable(false);

        btnAuthenCommit.setVisibility(View.GONE);
    }

    /**
     * Loads the current user's stored company record and copies it into the form. It returns
     * early, leaving the form empty, when the record has no company data.
     */
    void getData() {
        RetrofitProvider.getService(MainService.class)
                .GetUserInfoById(PrefGetter.getUserId())
                .compose(RxHelper.<GetUserInfoByIdBean>scheduler_observable())
                .subscribe(new BaseObserver<GetUserInfoByIdBean>() {
                    @Override
                    public void onSuccess(GetUserInfoByIdBean getCompanyInfoById) {
                        getCompanyInfoById.getData();
                        if (getCompanyInfoById.getData().getCompanyDataInfo() == null) {
                            return;
                        }

                        // Each photo is drawn center-cropped by Glide only when the server gave a
                        // non-empty URL for it.
                        if (!EmptyUtils.isEmpty(getCompanyInfoById.getData().getCompanyDataInfo().getFrontSideOfIDCard())) {
                            RequestOptions options = new RequestOptions().centerCrop();
                            Glide.with(AuthenticateActivity.this).load(getCompanyInfoById.getData().getCompanyDataInfo().getFrontSideOfIDCard()).apply(options)
                                    .into(ivCardA);
                        }
                        if (!EmptyUtils.isEmpty(getCompanyInfoById.getData().getCompanyDataInfo().getBackSideOfIDCard())) {
                            RequestOptions options = new RequestOptions().centerCrop();
                            Glide.with(AuthenticateActivity.this).load(getCompanyInfoById.getData().getCompanyDataInfo().getBackSideOfIDCard()).apply(options)
                                    .into(ivCardB);
                        }
                        if (!EmptyUtils.isEmpty(getCompanyInfoById.getData().getCompanyDataInfo().getHandheldIDCard())) {
                            RequestOptions options = new RequestOptions().centerCrop();
                            Glide.with(AuthenticateActivity.this).load(getCompanyInfoById.getData().getCompanyDataInfo().getHandheldIDCard()).apply(options)
                                    .into(ivCardC);
                        }
                        cardPathA = getCompanyInfoById.getData().getCompanyDataInfo().getFrontSideOfIDCard();
                        cardPathB = getCompanyInfoById.getData().getCompanyDataInfo().getBackSideOfIDCard();
                        cardPathC = getCompanyInfoById.getData().getCompanyDataInfo().getHandheldIDCard();
                        // A non-empty URL also hides the placeholder over that card and registers
                        // it in urlMap under the matching code, so addCompanyInfo's photo checks
                        // pass without a new upload.
                        if (!EmptyUtils.isEmpty(cardPathA)) {
                            tvCardA.setVisibility(View.GONE);
                            urlMap.put(10000, cardPathA);
                        }
                        if (!EmptyUtils.isEmpty(cardPathB)) {
                            tvCardB.setVisibility(View.GONE);
                            urlMap.put(10001, cardPathB);
                        }
                        if (!EmptyUtils.isEmpty(cardPathC)) {
                            tvCardC.setVisibility(View.GONE);
                            urlMap.put(10002, cardPathC);
                        }
                        etName.setText(getCompanyInfoById.getData().getCompanyDataInfo().getCompanyName());
                        // Moves the cursor to the end of the prefilled name.
                        if (getCompanyInfoById.getData() != null && getCompanyInfoById.getData().getCompanyDataInfo().getCompanyName() != null) {
                            etName.setSelection(getCompanyInfoById.getData().getCompanyDataInfo().getCompanyName().length());
                        }
                        // A null place code is stored as empty text. This value is replaced if the
                        // user picks a new region in the dialog.
                        map.put("placeCode", getCompanyInfoById.getData().getCompanyDataInfo().getPlaceCode() == null ? "" : getCompanyInfoById.getData().getCompanyDataInfo().getPlaceCode() + "");
                        etNum.setText(getCompanyInfoById.getData().getCompanyDataInfo().getIdCard());

                        etLocation.setText(getCompanyInfoById.getData().getCompanyDataInfo().getPlaceName());

                        etPhonenum.setText(getCompanyInfoById.getData().getCompanyDataInfo().getCompanyMobile());

                        etPlaceDetail.setText(getCompanyInfoById.getData().getCompanyDataInfo().getPlaceDetail());
                        String authenTime = getCompanyInfoById.getData().getCompanyDataInfo().getAuthTime();
                        // Both times are cut to the text before the first hyphen plus the two
                        // characters after it. For text shaped like YYYY-MM-DD hh:mm this keeps
                        // YYYY-MM, so inTime means same year and month. A missing authTime becomes
                        // empty text and never matches. Without a hyphen, indexOf gives -1, so the
                        // cut keeps the first 2 characters.
                        String authenTime2 = authenTime == null ? "" : authenTime.substring(0 , authenTime.indexOf("-") + 3) + "";
                        String currentTime = AppUtils.getCurrentTimeStr();
                        String currentTime2 = currentTime.substring(0 , currentTime.indexOf("-") + 3) + "";
                        Log.e(TAG , "onSuccess:currentTime" + currentTime2 + "   authenTime" + authenTime2);
                        if (!currentTime2.equals(authenTime2)) {
                            //不在
                            Log.e("===========在不在时间之内" , "不在");
                            inTime = false;
                        } else {
                            //在
                            Log.e("===========在不在时间之内" , "在");
                            inTime = true;
                        }
                        // Only a record inside that window with a status above zero locks the form
                        // and sets canMake false; every other case leaves it editable with canMake
                        // true.
                        if (inTime) {
                            Log.e("===========在不在时间之内:" , "getCompanyInfoById.getData().getStatus():" + getCompanyInfoById.getData().getStatus());
                            if (getCompanyInfoById.getData().getCompanyDataInfo().getStatus() > 0) {
                                canMake = false;
                                canNotMake();
                            } else {
                                canMake = true;
                            }
                        } else {
                            canMake = true;
                        }

                        if (!EmptyUtils.isEmpty(getCompanyInfoById.getData().getCompanyDataInfo().getCompanyTel())) {
                            etTelnum.setText(getCompanyInfoById.getData().getCompanyDataInfo().getCompanyTel());
                        }

                        // The extension number, referrer and credit code are filled only when the
                        // company phone is non-empty, the same test that guards etTelnum.
                        if (!EmptyUtils.isEmpty(getCompanyInfoById.getData().getCompanyDataInfo().getCompanyTel())) {
                            // 扩展号 2.赋值
                            etExtensionNumber.setText(getCompanyInfoById.getData().getCompanyDataInfo().getExtensionNumber());
                        }
                        // Writing etCommand here fires its TextWatcher, so a referrer of 11 or
                        // more characters that passes isMobile starts isVaildAccount.
                        if (!EmptyUtils.isEmpty(getCompanyInfoById.getData().getCompanyDataInfo().getCompanyTel())) {
                            // 推荐人工号/手机号码 2.赋值
                            etCommand.setText(getCompanyInfoById.getData().getCompanyDataInfo().getReferenceId());
                        }
                        if (!EmptyUtils.isEmpty(getCompanyInfoById.getData().getCompanyDataInfo().getCompanyTel())) {
                            // 统一信用代码 2.赋值
                            etUniformSocialCreditCCode.setText(getCompanyInfoById.getData().getCompanyDataInfo().getUniformSocialCreditCCode());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Log.e("===========个人认证获取信息错误" , "onError: " + throwable.toString());
                    }
                });
    }

    /**
     * Every result, whatever its code, is first read through PictureSelector into selectList, and
     * an empty selection returns. Only RESULT_OK with one of the three photo codes reaches
     * passPic, which uses the first selected item.
     */
    @Override
    protected void onActivityResult(int requestCode , int resultCode , Intent data) {
        super.onActivityResult(requestCode , resultCode , data);
        selectList.clear();
        selectList.addAll(PictureSelector.obtainMultipleResult(data));
        if (selectList == null || selectList.size() == 0) return;
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 10000:
                        passPic(selectList , 10000);
                        break;
                    case 10001:
                        passPic(selectList , 10001);
                        break;
                    case 10002:
                        passPic(selectList , 10002);
                        break;
                }
                break;
        }
    }

    /**
     * Uploads the compressed file of the first selected item and stores that file in fileMap under
     * code. On a positive result it keeps the returned big-image URL in urlMap and shows its small
     * version. A failed or non-positive upload leaves urlMap untouched for that code, so an
     * earlier URL for the card stays in place.
     */
    private void passPic(List<LocalMedia> selectList , int code) {
        if (selectList == null || selectList.size() == 0) return;
        fileMap.put(code , new File(this.selectList.get(0).getCompressPath()));
        showProgress("正在上传");
        final List<MultipartBody.Part> partList = PublicMethod.getPartList(fileMap.get(code));
        RetrofitProvider.getService(MainService.class).UploadImage(partList)
                .compose(RxProgress.<BaseBean>bindToLifecycle(this , "正在加载数据"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgress();
                        if (baseBean.getResult() > 0) {
                            urlMap.put(code , baseBean.getMsg());
                            // 小图
                            String urlSmallPhoto = baseBean.getMsg().replace("_big" , "_small");
                            showImg(code , urlSmallPhoto);
                        } else {
                            ToastUtils.showNormal("上传照片失败，请重试");
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideProgress();
                        ToastUtils.showNormal("上传照片失败，请重试");
                    }
                });

    }

    /**
     * Maps a request code to its card view and hides that card's placeholder before Glide draws
     * the thumbnail center-cropped; passPic only passes the three photo codes.
     */
    private void showImg(int cardId , String smallUrl) {
        ImageView iv = null;
        if (cardId == 10000) {
            iv = ivCardA;
            tvCardA.setVisibility(View.GONE);
        } else if (cardId == 10001) {
            iv = ivCardB;
            tvCardB.setVisibility(View.GONE);
        } else if (cardId == 10002) {
            iv = ivCardC;
            tvCardC.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(this).load(smallUrl).apply(options)
                .into(iv);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a held popup before the activity goes away.
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Checks if the app has permission to write to device storage
     *
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only the write permission is checked, but the request asks for both entries of
        // PERMISSIONS_STORAGE under request code 1.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Shows a URI in a Fresco view, decoded with a 200 by 200 resize, and passes the view's
     * current controller as the old one so Fresco can reuse it.
     */
    private void loadPicture(SimpleDraweeView img1 , Uri parse) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(parse)
                .setResizeOptions(new ResizeOptions(200 , 200))
                .build();
        PipelineDraweeController controller1 = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setOldController(img1.getController())
                        .setImageRequest(imageRequest)
                        .build();
        img1.setController(controller1);
    }

    //获取省份
    void getProvince() {
        // Fetches the provinces, then starts getCity for the first province and opens the picker.
        // showDialog runs right after getCity is started, so the dialog gets city and area as they
        // stand at that moment, which on the first open may still be null.
        RetrofitProvider.getService(MainService.class).GetProvince()
                .compose(RxProgress.<TopAreaBean>bindToLifecycle(this, "正在获取地址信息"))
                .subscribe(new BaseObserver<TopAreaBean>() {

                    @Override
                    public void onSuccess(TopAreaBean provinceBean) {
                        // A null reply or an empty province list leaves the picker closed and the
                        // stored list unchanged.
                        if (provinceBean != null && provinceBean.getData().size() > 0) {
                            province = provinceBean;
                            getCity(((LocationBean.DataBean) province.getData().get(0)).getCode());
                            showDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Log.e("========Province======", "onError: " + throwable.toString());
                    }
                });
    }

    /**
     * Needs a non-empty province list, otherwise it shows a network fault toast. The listener
     * writes the three chosen names into etLocation, separated by two spaces, and puts the chosen
     * area code into map as placeCode, replacing any value from getData. Cancel changes nothing.
     */
    private void showDialog() {
        if (province != null && province.getData().size() > 0) {
            CityPickerDialog cityPickerDialog = new CityPickerDialog(mContext, province, city, area);
            cityPickerDialog.setOnRegionSelectedListener(new CityPickerDialog.OnRegionSelectedListener() {
                @Override
                public void onRegionSelected(String[] address) {
                    etLocation.setText(address[0] + "  " + address[1] + "  " + address[2]);
                }

                @Override
                public void areaCode(String location) {
                    map.put("placeCode", location);
                }

                @Override
                public void cancel() {

                }

            });
            cityPickerDialog.show();
        } else {
            ToastUtils.showNormal("网络故障");
        }
    }

    /**
     * Stores the city list for the given province code and goes on to fetch the areas of its first
     * city; an empty reply keeps the previous city list and stops the chain.
     */
    void getCity(String code) {
        RetrofitProvider.getService(MainService.class).GetCity(code)
                .compose(RxHelper.<CityBean>scheduler_observable())
                .subscribe(new BaseObserver<CityBean>() {

                    @Override
                    public void onSuccess(CityBean cityBean) {
                        if (cityBean != null && cityBean.getData().size() > 0) {
                            city = cityBean;
                            getArea(((LocationBean.DataBean) city.getData().get(0)).getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Log.e("=======个人注册界面市级", "onError: " + throwable.toString());
                    }
                });
    }

    /**
     * Stores the area list for the given city code; an empty reply keeps the previous one.
     */
    void getArea(String code) {
        RetrofitProvider.getService(MainService.class).GetArea(code)
                .compose(RxHelper.<AreaBean>scheduler_observable())
                .subscribe(new BaseObserver<AreaBean>() {

                    @Override
                    public void onSuccess(AreaBean areaBean) {
                        if (areaBean != null && areaBean.getData().size() > 0) {
                            area = areaBean;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Log.e("=======个人注册界面县级", "onError: " + throwable.toString());
                    }
                });
    }

    /**
     * Only the three photo labels, the commit button and the location text act. Taps on the photo
     * views, name, number and phone fields in the list fall through to default. Each label opens
     * the photo picker with its request code.
     */
    @OnClick({R.id.iv_cardA, R.id.tv_cardA, R.id.iv_cardB, R.id.tv_cardB, R.id.iv_cardC, R.id.tv_cardC,
            R.id.tv_name, R.id.et_name, R.id.tv_num, R.id.et_num, R.id.tv_location, R.id.et_location,
            R.id.tv_phonenum, R.id.et_phonenum, R.id.tv_telnum, R.id.et_telnum, R.id.btn_authen_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cardA:
                perMissionTips(view, 10000);
                break;
            case R.id.tv_cardB:
                perMissionTips(view, 10001);
                break;
            case R.id.tv_cardC:
                perMissionTips(view, 10002);
                break;
            case R.id.btn_authen_commit:
                initData();
                break;
            case R.id.et_location:
                getProvince();
                break;
            default:
                break;
        }
    }

    /**
     * Camera permission state from perMissionTips; set true once the user agrees in the tips
     * dialog.
     */
    private boolean flag;

    /**
     * Checks only the camera permission. Without it, a tips dialog explains the request, and the
     * picker opens only after the user agrees; with it, the picker opens at once. Either way, view
     * and code go to NewTakePhoto.popWindow, with code being one of the three that
     * onActivityResult routes to passPic.
     */
    private void perMissionTips(View view, int code) {
        flag = PublicMethod.hasPermission(this, Manifest.permission.CAMERA);
        if (!flag) {
            PrivacyTipsDialog privacyTipsDialog = new PrivacyTipsDialog(this);
            privacyTipsDialog.setTips("我们将获取您的相机或者存储权限，方便我们通过上传的照片快速的为您进行认证，提升您的使用体验。");
            privacyTipsDialog.setAgreeListener(() -> {
                flag = true;
                NewTakePhoto.popWindow(AuthenticateActivity.this, view, code);
            });
            privacyTipsDialog.show();
        } else {
            NewTakePhoto.popWindow(AuthenticateActivity.this, view, code);
        }
    }

    /**
     * Adds the stored user id to map before validation, so it is set even when addCompanyInfo
     * returns early.
     */
    private void initData() {
        Log.e("========AuthenicateAct", "initData:上传信息 ");
        map.put("userId", "" + PrefGetter.getUserId());

        addCompanyInfo();
    }


    /**
     * Set true after the first successful referrer check; until then isVaildAccount neither colors
     * the referrer green nor toasts the server message.
     */
    private boolean isGreen;
    private boolean referenceIsVaild;

    /**
     * Validates in a fixed order and stops at the first failure with a toast. The order is the
     * three photo URLs, then name, ID number, region, detail address and a mobile number that
     * passes AppUtils.isMobile. The office phone, extension and referrer are optional and are not
     * checked here.
     */
    private void addCompanyInfo() {

        if (TextUtils.isEmpty(urlMap.get(10000))) {
            ToastUtils.showShort("请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(urlMap.get(10001))) {
            ToastUtils.showShort("请上传身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(urlMap.get(10002))) {
            ToastUtils.showShort("请上传手持身份证照片");
            return;
        }
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (EmptyUtils.isEmpty(etNum.getText().toString())) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        if (EmptyUtils.isEmpty(etLocation.getText().toString())) {
            ToastUtils.showShort("请输入所在地区");
            return;
        }
        if (EmptyUtils.isEmpty(etPlaceDetail.getText().toString())) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        if (EmptyUtils.isEmpty(etPhonenum.getText().toString())) {
            ToastUtils.showShort("请输入手机号码");
            return;
        } else if (!AppUtils.isMobile(etPhonenum.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        // The name is sent both as companyName and linkMan, companyType is fixed at 1, and the
        // licence, fax and credit-code entries go as empty text.
        map.put("frontSideOfIDCard", urlMap.get(10000));
        map.put("backSideOfIDCard", urlMap.get(10001));
        map.put("handheldIDCard", urlMap.get(10002));
        map.put("companyMobile", "" + etPhonenum.getText().toString());
        map.put("companyName", "" + etName.getText().toString());
        map.put("linkMan", "" + etName.getText().toString());
        map.put("businessLicence", "");
        map.put("companyTel", "" + etTelnum.getText().toString());
        // 扩展号
        map.put("extensionNumber", "" + etExtensionNumber.getText().toString());


        map.put("companyFax", "");
        map.put("idCard", "" + etNum.getText().toString());
        map.put("companyType", "1");
        map.put("placeDetail", "" + etPlaceDetail.getText().toString());
        // 社会信用统一代码
        map.put("uniformSocialCreditCCode", "");
        Log.e("========认证用的json数据", "addCompanyInfo: " + new Gson().toJson(map));

        // A positive result is taken as the new company id and saved with the name before the
        // screen closes. A zero or negative result shows nothing and keeps the screen open, and a
        // network error shows a retry toast.
        RetrofitProvider.getService(MainService.class).AddCompanyInfo(map)
                .compose(RxProgress.<BaseBean>bindToLifecycle(this , "正在上传信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getResult() > 0) {
                            ToastUtils.showShort(baseBean.getMsg() + "");
                            PrefGetter.setCompanyId2(baseBean.getResult());
                            PrefGetter.setCompanyname(etName.getText().toString());
                            ToastUtils.showShort("提交成功");
                            finish();
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUtils.showShort("注册信息上传失败，请稍后重试");
                        Log.e("========注册信息上传失败后" , "onSuccess: " + throwable.toString());
                    }
                });

    }

    /**
     * Closes any TakePhoto popup first. While canMake is true, the back key opens a confirm dialog
     * through showupDialog instead of leaving; a locked form closes directly.
     */
    @Override
    public void onBackPressed() {
        TakePhoto.dissmiss();
        if (bundle != null && bundle.getString("from") != null && "已认证".equals(bundle.getString("from"))) {
        }
        if (canMake) {
            showupDialog(0 , "是否放弃编辑认证信息？" , "确定" , "取消");
        } else {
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
