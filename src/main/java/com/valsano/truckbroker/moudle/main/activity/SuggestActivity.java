/*
 * Collects a user feedback submission: text, contact details, a category picked from a
 * server-supplied list, and up to three photos. Tapping a photo slot opens a picker tagged with
 * request code 10000, 10001 or 10002. If camera permission is missing, an explanation dialog is
 * shown first. The result comes back through onActivityResult to passPic, which uploads the
 * compressed file, records the returned URL for that slot and shows a thumbnail. Submitting
 * validates the two text fields, joins the three slot paths with commas and posts one
 * AddSuggestionsBean. A success dialog then closes the screen.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddSuggestionsBean;
import com.valsano.truckbroker.moudle.main.bean.GetSuggestTypeListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.NewTakePhoto;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.utilsofbilllist.DialogOfBillType;
import com.valsano.truckbroker.widgets.dialog.PrivacyTipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * @Des:意见反馈
 */
public class SuggestActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_suggesta, iv_suggestb, iv_suggestc;
    private ImageView iv_shanchu_suggesta, iv_shanchu_suggestb, iv_shanchu_suggestc;
    private TextView btn_up_callback;

    private TextView tv_count_of_text;
    private EditText et_callback;
    private EditText et_contact;
    /**
     * Holds the most recent picker result; it is cleared and refilled on every pick, and only its
     * first element is ever read.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Keyed by request code (10000–10002), each entry is the compressed file last uploaded for
     * that slot.
     */
    private Map<Integer, File> fileMap = new ArrayMap<>();
    /**
     * Keyed by request code, each entry is the full URL the upload endpoint returned in its msg
     * field; deleteImage does not touch this map, so the submitted paths come from the picPath
     * fields instead.
     */
    private Map<Integer, String> urlMap = new ArrayMap<>();

    /**
     * An empty string means the slot has no picture; upCallBack joins all three as-is, e.g. only A
     * and C set gives "urlA,,urlC".
     */
    private String picPathA = "";//图片1地址
    private String picPathB = "";//图片2地址
    private String picPathC = "";//图片3地址
    private TextView tv_select_type;
    /**
     * Rebuilt from the server response each time the type dialog is opened successfully.
     */
    String[] items;
    /**
     * One-based category id (dialog index + 1); it stays 0 until a type is picked, and upCallBack
     * sends whatever value it holds.
     */
    private int suggestTypeId;
    /**
     * A single bean reused for every submit attempt; each attempt overwrites all five fields
     * before sending.
     */
    private AddSuggestionsBean addSuggestionsBean;
    /**
     * Created on the first successful submit and reused for later ones.
     */
    DialogUtils dialogUtils;

    /**
     * Refreshed from the camera-permission check on every photo tap, and set true when the user
     * agrees in the tips dialog.
     */
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        initView();
    }

    private void initView() {
        setupToolbarAndStatusBar(1);

        iv_shanchu_suggesta = findViewById(R.id.iv_shanchu_suggesta);
        iv_shanchu_suggestb = findViewById(R.id.iv_shanchu_suggestb);
        iv_shanchu_suggestc = findViewById(R.id.iv_shanchu_suggestc);
        btn_up_callback = findViewById(R.id.btn_up_callback);
        iv_suggesta = findViewById(R.id.iv_suggesta);
        iv_suggestb = findViewById(R.id.iv_suggestb);
        iv_suggestc = findViewById(R.id.iv_suggestc);
        et_callback = findViewById(R.id.et_callback);
        et_contact = findViewById(R.id.et_contact);
        tv_select_type = findViewById(R.id.tv_select_type);
        tv_count_of_text = findViewById(R.id.tv_count_of_text);
        tv_select_type.setOnClickListener(this);
        btn_up_callback.setOnClickListener(this);
        iv_suggesta.setOnClickListener(this);

        iv_suggestb.setOnClickListener(this);
        iv_suggestc.setOnClickListener(this);
        iv_shanchu_suggesta.setOnClickListener(this);
        iv_shanchu_suggestb.setOnClickListener(this);
        iv_shanchu_suggestc.setOnClickListener(this);

        addSuggestionsBean = new AddSuggestionsBean();

        // onTextChanged receives the whole current text, so the counter is recomputed from scratch
        // on every edit.
        et_callback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCountOfText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    private void setCountOfText(String s) {
        // Counts characters of the current text against a fixed "/100" label, e.g. 23 characters
        // shows "已输入23/100"; the limit itself is not enforced here.
        tv_count_of_text.setText("已输入" + s.length() + "/100");
    }

    @Override
    public void onClick(View v) {
        // Request codes 10000, 10001 and 10002 identify photo slots A, B and C; the same codes
        // come back in onActivityResult and key fileMap and urlMap.
        switch (v.getId()) {
            case R.id.btn_up_callback:
                upCallBack();
                break;
            case R.id.iv_shanchu_suggesta:
                deleteImage(0);
                break;
            case R.id.iv_shanchu_suggestb:
                deleteImage(1);
                break;
            case R.id.iv_shanchu_suggestc:
                deleteImage(2);
                break;
            case R.id.iv_suggesta:
                perMissionTips(iv_suggesta, 10000);
                break;
            case R.id.iv_suggestb:
                perMissionTips(iv_suggesta, 10001);
                break;
            case R.id.iv_suggestc:
                perMissionTips(iv_suggesta, 10002);
                break;
            case R.id.tv_select_type:
                selectType();
                break;
        }
    }

    private void perMissionTips(View iv_suggesta, int requestCodeChooseA) {
        // Only the CAMERA permission is checked. When it is missing, the picker opens only from
        // the dialog's agree listener, so declining leaves the slot unchanged.
        flag = PublicMethod.hasPermission(this, "android.permission.CAMERA");
        if (!flag) {
            PrivacyTipsDialog tipsDialog = new PrivacyTipsDialog(this);
            tipsDialog.setTips("我们将获取您的相机或者存储权限，方便我们快速处理您反映的问题，提升您的使用体验。");
            tipsDialog.setAgreeListener(() -> {
                flag = true;
                NewTakePhoto.popWindow(this, iv_suggesta, requestCodeChooseA);
            });
            tipsDialog.show();
        } else {
            NewTakePhoto.popWindow(this, iv_suggesta, requestCodeChooseA);
        }
    }

    /**
     * Index 0–2 maps to slots A–C. Clearing the path removes the picture from the next submit, and
     * loading a null URL makes Glide show the placeholder drawable.
     */
    private void deleteImage(int i) {
        switch (i) {
            case 0:
                picPathA = "";
                loadPicture(null, iv_suggesta);
                break;
            case 1:
                picPathB = "";
                loadPicture(null, iv_suggestb);
                break;
            case 2:
                picPathC = "";
                loadPicture(null, iv_suggestc);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker usually returns no intent, which exits here. Non-OK results that do
        // carry data are ignored by the branch below.
        if (null == data) {
            return;
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10000:
                    List<LocalMedia> selectLista = PictureSelector.obtainMultipleResult(data);
                    passPic(selectLista, 10000);
                    break;
                case 10001:
                    List<LocalMedia> selectListb = PictureSelector.obtainMultipleResult(data);
                    passPic(selectListb, 10001);
                    break;
                case 10002:
                    List<LocalMedia> selectListc = PictureSelector.obtainMultipleResult(data);
                    passPic(selectListc, 10002);
                    break;
            }
        }
    }

    private void passPic(List<LocalMedia> list, int code) {
        // A null or empty selection does nothing. Otherwise only the first item's compressed path
        // is uploaded, even if several were picked.
        if (list != null && list.size() != 0) {
            // 取压缩后的图片路径上传
            selectList.clear();
            selectList.addAll(list);
            // The file is stored under the slot's code and read straight back to build the
            // multipart parts, so fileMap always reflects the last upload attempt for that slot.
            fileMap.put(code, new File(selectList.get(0).getCompressPath()));
            showProgress("正在上传");
            List<MultipartBody.Part> partList = PublicMethod.getPartList(fileMap.get(code));
            RetrofitProvider.getService(MainService.class).UploadImage(partList)
                    .compose(RxProgress.bindToLifecycle(this, "正在加载数据"))
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            hideProgress();
                            // A result above zero means success, and msg carries the uploaded
                            // image URL. The full URL is kept for submission, while the preview
                            // swaps "_big" for "_small", e.g. ".../p_big.jpg" becomes
                            // ".../p_small.jpg".
                            if (baseBean.getResult() > 0) {
                                urlMap.put(code, baseBean.getMsg());
                                String url = baseBean.getMsg().replace("_big", "_small");
                                showImg(code, url);
                            } else {
                                // On failure the slot's previous path and preview are left as they
                                // were.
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
    }

    private void showImg(int code, String url) {
        ImageView imageView = null;
        // The code picks both the target view and the picPath field; the value copied in is the
        // full URL from urlMap, not the "_small" preview URL. passPic only calls this with the
        // three known codes, so imageView is set before Glide uses it.
        if (code == 10000) {
            imageView = iv_suggesta;
            picPathA = urlMap.get(code);
        } else if (code == 10001) {
            imageView = iv_suggestb;
            picPathB = urlMap.get(code);
        } else if (code == 10002) {
            imageView = iv_suggestc;
            picPathC = urlMap.get(code);
        }
        // The same placeholder is used while loading and on error, so a failed preview looks like
        // an empty slot even though the path is already recorded.
        RequestOptions options = new RequestOptions().centerCrop();

        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.ic_place)
                .error(R.drawable.ic_place)
                .apply(options)
                .into(imageView);
    }

    private void selectType() {
        final DialogOfBillType dialogOfBillType = new DialogOfBillType(SuggestActivity.this);
        // The listener is attached before the list is fetched, so it is in place by the time the
        // dialog appears.
        dialogOfBillType.setOnClick(new DialogOfBillType.OnClick() {
            @Override
            public void onClick(int index) {
                Log.e("========", "onClick: " + index);
                // The id follows the 1–6 scheme in the comment below. The displayed label comes
                // from this fixed switch rather than from items, so it only matches if the server
                // list keeps that order; an index above 5 leaves the label empty.
                SuggestActivity.this.suggestTypeId = index + 1;
                String type = "";
                switch (index) {
                    case 0://建议类型：1：系统功能，2：交易流程，3：支付结算，4：产品体验，5：产品外观，6：其他
                        type = "系统功能";
                        break;
                    case 1:
                        type = "交易流程";
                        break;
                    case 2:
                        type = "支付结算";
                        break;
                    case 3:
                        type = "产品体验";
                        break;
                    case 4:
                        type = "产品外观";
                        break;
                    case 5:
                        type = "其他问题";
                        break;
                }
                SuggestActivity.this.tv_select_type.setText(type);
            }
        });
        // The dialog opens only inside onSuccess, after the type names have been copied into
        // items.
        RetrofitProvider.getService(MainService.class).GetSuggestTypeList()
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetSuggestTypeListBean>() {

                    @Override
                    public void onSuccess(GetSuggestTypeListBean getSuggestTypeListBean) {
                        // A result of zero or less returns before items is rebuilt or the dialog
                        // is shown.
                        if (getSuggestTypeListBean.getResult() > 0) {
                            SuggestActivity.this.items = new String[getSuggestTypeListBean.getData().size()];
                        } else {
                            return;
                        }
                        // Copies each entry's typeName in server order; the dialog index the user
                        // picks later is a position in this array.
                        for (int index = 0; index < getSuggestTypeListBean.getData().size(); ++index) {
                            String type = getSuggestTypeListBean.getData().get(index).getTypeName();
                            SuggestActivity.this.items[index] = type;
                        }
                        // The dialog is shown only after the type list arrives. If the request
                        // fails or is refused, nothing opens; a failure is only logged.
                        dialogOfBillType.setItems(items);
                        dialogOfBillType.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("========", "GetSuggestTypeList失败: " + e.toString());
                    }
                });
    }

    private void upCallBack() {
        // Feedback text is checked before contact info, so only the first missing field is
        // reported; the category and photos are optional here.
        if (EmptyUtils.isEmpty(et_callback.getText().toString())) {
            ToastUtils.showShort("请输入反馈建议");
        } else if (EmptyUtils.isEmpty(et_contact.getText().toString())) {
            ToastUtils.showShort("请输入联系方式");
        } else {

            // The stored user id is parsed as an int; a value that is not numeric throws
            // NumberFormatException before any request is sent.
            addSuggestionsBean.setUserId(Integer.parseInt(PrefGetter.getUserId()));
            addSuggestionsBean.setSuggestTypeId(suggestTypeId);
            addSuggestionsBean.setSuggestContent(et_callback.getText().toString());
            addSuggestionsBean.setContactInfomation(et_contact.getText().toString());
            // Always produces exactly three comma-separated parts, with empty strings for unused
            // slots.
            addSuggestionsBean.setImagePaths(picPathA + "," + picPathB + "," + picPathC);

            Log.e("============", "提交建议.json: " + new Gson().toJson(addSuggestionsBean));

            RetrofitProvider.getService(MainService.class).AddSuggestions(addSuggestionsBean)
                    .compose(RxProgress.bindToLifecycle(this, ""))
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            hideProgress();
                            // Only a result above zero shows the dialog; otherwise the screen
                            // stays open and nothing is shown.
                            if (baseBean.getResult() > 0) {
                                if (dialogUtils == null) {
                                    dialogUtils = new DialogUtils(SuggestActivity.this,
                                            new String[]{"温馨提示", "意见反馈成功", ""}, new DialogUtils.ImSure() {
                                        @Override
                                        public void imSure(boolean result) {
                                            // The screen closes only when the dialog reports true;
                                            // any other choice keeps the form open for another
                                            // submit.
                                            if (result) {
                                                finish();
                                            }
                                        }
                                    });
                                }
                                dialogUtils.show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("=========", "AddSuggestions：onError: " + e.toString());
                        }
                    });

        }
    }

    private void loadPicture(String url, ImageView view) {
        // Unlike showImg, no centre crop is applied; this is only used to reset a slot to its
        // placeholder.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_place);
        Glide.with(SuggestActivity.this).load(url).apply(options).into(view);
    }
}
