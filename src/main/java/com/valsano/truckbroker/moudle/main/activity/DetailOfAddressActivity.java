/*
 * Collects a contact name, phone, region, street detail, default flag and shipping direction for
 * one address, then submits them to create a new address or change an existing one. The launch
 * extras pick the mode and the start values: a "from" label seeds the shared parameter map with id
 * "0" and a consignType, while the edit label fills the fields from extras and a serialized
 * address bean. The map is then filled in several places: at setup, by the default checkbox
 * listener, by the region picker's area code callback, and finally in upData, which sends the
 * whole map through MangeAddress. Tapping the place field loads provinces and starts chained city
 * and area requests before opening CityPickerDialog. After a positive server result, the stored
 * address counters are increased and, for two of the labels, a result intent is returned before
 * the activity finishes.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AllAddressBean;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.LocationBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;

import java.util.HashMap;
import java.util.Map;

public class DetailOfAddressActivity extends BaseActivity implements View.OnClickListener {
    private TextView et_place;
    private EditText et_placeDetail;
    private EditText et_placePS;
    private EditText et_phone;
    private EditText etName;
    private CheckBox cb_isDefault;
    /**
     * The region data most recently loaded for the picker; each level is replaced only when a
     * response arrives with a non-empty data list.
     */
    private TopAreaBean province;
    private CityBean city;
    private AreaBean area;
    /**
     * Request parameters for MangeAddress, keyed by server field name; all values are strings, so
     * numbers such as id and placeCode are stored by string concatenation.
     */
    private Map<String, String> map = new HashMap<>();
    private TextView btn_commitAddress;
    /**
     * Set only for the two labels that expect a result back; when it stays null, a successful
     * submit finishes without calling setResult.
     */
    String from;
    private RadioGroup rg_detailOfAddress;
    private RadioButton rb_get, rb_post;
    private View toGetView;
    private View toPostView;

    Bundle bundle;
    Intent intent;

    /**
     * Reads the launch intent and its extras before initView, because initView uses both to choose
     * between add and edit mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_address);
        intent = getIntent();
        bundle = intent.getExtras();
        initView();
    }

    private void initView() {

        toGetView = findViewById(R.id.toGetView);
        toPostView = findViewById(R.id.toPostView);
        rg_detailOfAddress = (RadioGroup) findViewById(R.id.rg_detailOfAddress);
        etName = findViewById(R.id.et_name);
        et_place = findViewById(R.id.et_place);
        et_place.setOnClickListener(this);
        et_placeDetail = findViewById(R.id.et_placeDetail);
        et_placePS = findViewById(R.id.et_placePS);
        et_phone = findViewById(R.id.et_phone);
        cb_isDefault = findViewById(R.id.cb_isDefault);
        rb_get = (RadioButton) findViewById(R.id.rb_get);
        rb_post = (RadioButton) findViewById(R.id.rb_post);
        btn_commitAddress = (TextView) findViewById(R.id.btn_commitAddress);
        btn_commitAddress.setOnClickListener(this);
        // Only repaints the two indicator views; the consignType parameter is not updated here but
        // read from the radio buttons in upData.
        rg_detailOfAddress.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_get:
                        getSelectedView();
                        break;
                    case R.id.rb_post:
                        postSelectedView();
                        break;
                }
            }
        });

        /*根据来源设置地址类型和标题*/
        if (bundle != null) {
            // The label checks are separate ifs, but equals compares one value against different
            // literals, so at most one of these blocks runs. A new address is marked by id "0";
            // consignType "2" goes with rb_get and "1" with rb_post.
            if (bundle.get("from") != null && "添加新地址".equals(bundle.get("from"))) {
                map.put("id", "0");
                // This label sets neither a consignType nor a checked radio button, so upData
                // falls back to "1" unless the user checks rb_get.
                tv_title.setText("新增地址");
            }
            if (bundle.get("from") != null && "添加收货地址".equals(bundle.get("from"))) {
                map.put("id", "0");
                map.put("consignType", "2");
                rb_get.setChecked(true);
                tv_title.setText("新增地址");
                getSelectedView();
            }
            if (bundle.get("from") != null && "添加发货地址".equals(bundle.get("from"))) {
                map.put("id", "0");
                map.put("consignType", "1");
                rb_post.setChecked(true);
                tv_title.setText("新增地址");
                postSelectedView();
            }
            if (bundle.get("from") != null && "发货添加地址".equals(bundle.get("from"))) {
                from = bundle.getString("from");
                map.put("id", "0");
                map.put("consignType", "1");
                rb_post.setChecked(true);
                tv_title.setText("新增地址");
                postSelectedView();
            }
            if (bundle.get("from") != null && "收货添加地址".equals(bundle.get("from"))) {
                from = bundle.getString("from");
                map.put("id", "0");
                map.put("consignType", "2");
                rb_get.setChecked(true);
                tv_title.setText("新增地址");
                getSelectedView();
            }
        }
        // Edit mode uses the bean's id so the server changes the existing record. The placeCode is
        // kept so that an address saved without reopening the picker keeps its region.
        if (intent.getStringExtra("from") != null && "编辑地址".equals(intent.getStringExtra("from"))) {
            tv_title.setText("修改地址");
            AllAddressBean.DataBean addressBean = ((AllAddressBean.DataBean) bundle.getSerializable("beanNeedEdit"));
            map.put("id", "" + addressBean.getId());
            map.put("placeCode", "" + addressBean.getPlaceCode());
            etName.setText(intent.getStringExtra("name"));
            // Places the cursor after the prefilled name so that typing continues at the end.
            etName.setSelection(intent.getStringExtra("name").length());
            et_phone.setText(intent.getStringExtra("phone"));
            et_place.setText(intent.getStringExtra("placeName"));
            if (intent.getStringExtra("PS") == null) {
                et_placePS.setText("");
            } else {
                et_placePS.setText(intent.getStringExtra("PS"));
            }
            et_placeDetail.setText(intent.getStringExtra("placeDetail"));
            // Any isDefault value other than "0", including a missing extra, counts as default.
            if ("0".equals(intent.getStringExtra("isDefault"))) {
                map.put("isDefault", "0");
                cb_isDefault.setChecked(false);
            } else {
                cb_isDefault.setChecked(true);
                map.put("isDefault", "1");
            }
            // If consignType is neither "1" nor "2", no radio button is checked, and upData will
            // send "1".
            if ("2".equals(intent.getStringExtra("consignType"))) {
                rb_get.setChecked(true);
                map.put("consignType", "2");
                getSelectedView();
            } else if ("1".equals(intent.getStringExtra("consignType"))) {
                rb_post.setChecked(true);
                map.put("consignType", "1");
                postSelectedView();
            }
        }
        // Registered after the edit prefill, so the setChecked calls above do not fire it; the map
        // is seeded directly instead.
        cb_isDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    map.put("isDefault", "1");
                else {
                    map.put("isDefault", "0");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The submit button validates and posts, and tapping the region field starts loading the
        // region data for the picker.
        switch (view.getId()) {
            case R.id.btn_commitAddress:
                upData();
                break;
            case R.id.et_place:
                initProvince();
                break;
            default:
                break;
        }

    }

    /*地址类型改变时，页面相关属性变更*/
    private void getSelectedView() {
        // Highlights the receiving side and turns the sending indicator opaque white;
        // postSelectedView does the reverse.
        toGetView.setBackgroundColor(0xff316cca);
        toPostView.setBackgroundColor(0xffffffff);
    }

    private void postSelectedView() {
        toGetView.setBackgroundColor(0xffffffff);
        toPostView.setBackgroundColor(0xff316cca);
    }

    /**
     * The checks run in order and stop at the first failure with a toast. A phone number must be
     * exactly 11 characters before AppUtils.isMobile is asked, so "1380013800" (10 characters)
     * fails on the first length check. The place text can only come from the picker or the edit
     * prefill, so a non-empty place normally means a placeCode is in the map.
     */
    private void upData() {
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        if (EmptyUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        if (et_phone.getText().toString().length() < 11) {
            ToastUtils.showShort("您输入的手机号码不足11位");
            return;
        }
        if (et_phone.getText().toString().length() > 11) {
            ToastUtils.showShort("您输入的手机号码超过了11位");
            return;
        }
        if (!AppUtils.isMobile(et_phone.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (EmptyUtils.isEmpty(et_place.getText().toString())) {
            ToastUtils.showShort("请选择省市区");
            return;
        }
        if (EmptyUtils.isEmpty(et_placeDetail.getText().toString())) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        map.put("userId", "" + PrefGetter.getUserId());
        map.put("name", "" + etName.getText().toString());
        map.put("phone", "" + et_phone.getText().toString());
        map.put("placeDetail", "" + et_placeDetail.getText().toString());
        // The radio and checkbox state at submit time overwrites any consignType or isDefault
        // stored earlier by the mode setup or the listener.
        if (rb_get.isChecked()) {
            map.put("consignType", "2");
        } else {
            map.put("consignType", "1");
        }
        if (cb_isDefault.isChecked()) {
            map.put("isDefault", "1");
        } else {
            map.put("isDefault", "0");
        }
        Log.e("==============提交地址的gson", "upData: " + new Gson().toJson(map));
        // The RxProgress transformer is bound to this activity and shows a progress message while
        // the request runs.
        RetrofitProvider.getService(MainService.class)
                .MangeAddress(map)
                .compose(RxProgress.bindToLifecycle(this, "正在提交信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                            // The server message is shown on success and on a rejected result
                            // alike; only getResult() > 0 counts as success.
                            ToastUtils.showShort(""+baseBean.getMsg());
                        if (baseBean.getResult() > 0) {
                            if (rb_get.isChecked()) {
                                // Only the counter for the checked direction grows by one, for
                                // both new and edited addresses.
                                PrefGetter.setGetAddress(PrefGetter.getGetAddress()+1);
                            }
                            if (rb_post.isChecked()) {
                                PrefGetter.setPostAddress(PrefGetter.getPostAddress()+1);
                            }
                            if (from != null) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // "Arrow" tells the caller which end was filled: "from" for the
                                // sending label and "to" for the receiving label. The server
                                // result is passed back as the address Id.
                                if (from.equals("发货添加地址")) {
                                    bundle.putString("Arrow", "from");
                                }
                                if (from.equals("收货添加地址")) {
                                    bundle.putString("Arrow", "to");
                                }
                                bundle.putString("man", etName.getText().toString());
                                bundle.putString("phone", et_phone.getText().toString());
                                bundle.putString("Id", "" + baseBean.getResult());
                                bundle.putString("Address", "" + et_placeDetail.getText().toString());
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                            }

                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        Log.e("==========修改/增加地址错误", "onError: " + ex.toString());
                    }
                });
    }

    /*加载省份，市，县数据*/
    private void initProvince() {
        RetrofitProvider.getService(MainService.class)
                .GetProvince()
                .compose(RxProgress.bindToLifecycle(this, "正在获取地址信息"))
                .subscribe(new BaseObserver<TopAreaBean>() {
                    @Override
                    public void onSuccess(TopAreaBean topAreaBean) {
                        if (topAreaBean == null || topAreaBean.getData().size() <= 0) {
                            return;
                        }
                        province = topAreaBean;
                        // getCity runs asynchronously and showDialog is called at once, so the
                        // dialog is built from whatever city and area the fields hold at that
                        // moment, not from this request's result.
                        getCity(((LocationBean.DataBean) province.getData().get(0)).getCode());
                        showDialog();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        Log.e("========Province======", "onError: " + ex.toString());
                    }
                });
    }

    /**
     * Saves the city list and then loads the areas of its first city; a null or empty response
     * leaves the old city and area values unchanged.
     */
    void getCity(String code) {
        RetrofitProvider
                .getService(MainService.class)
                .GetCity(code)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    public void onSuccess(CityBean cityBean) {
                        if (cityBean == null || cityBean.getData().size() <= 0) {
                            return;
                        }
                        city = cityBean;
                        getArea(((LocationBean.DataBean) city.getData().get(0)).getCode());
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * Last link in the chain: it stores the area list for later picker openings and starts no
     * further requests.
     */
    void getArea(String code) {
        RetrofitProvider
                .getService(MainService.class)
                .GetArea(code)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<AreaBean>() {
                    @Override
                    public void onSuccess(AreaBean areaBean) {
                        if (areaBean == null || areaBean.getData().size() <= 0) {
                            return;
                        }
                        area = areaBean;
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * Refuses to open without province data, showing a network toast instead. City and area are
     * passed as they are, so they can be null on the first opening.
     */
    private void showDialog() {
        if (province == null || province.getData().size() <= 0) {
            ToastUtils.showNormal("网络故障");
            return;
        }
        CityPickerDialog dialog = new CityPickerDialog(mContext
                , province,
                city,
                area);
        dialog.setOnRegionSelectedListener(new CityPickerDialog.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String[] region) {
                // Expects a three-element region array for province, city and area, joined with
                // two spaces for display only; the server receives the code from areaCode.
                et_place.setText(region[0] + "  " + region[1] + "  " + region[2]);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void areaCode(String placeCode) {
                // The chosen area code replaces any placeCode seeded in edit mode, so the
                // submitted region matches the displayed text.
                map.put("placeCode", placeCode);
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity directly; it asks for confirmation through the base
        // dialog helper with id 0.
        showupDialog(0, "是否放弃编辑地址信息？", "确定", "取消");
    }

    @Override
    protected void positive() {
        super.positive();
        finish();
    }

    /**
     * The cancel path keeps the user on the form and closes the dialog if one is given.
     */
    @Override
    protected void negative(DialogInterface dialog) {
        super.negative(dialog);
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        et_place = null;
        et_placeDetail = null;
        et_placePS = null;
        et_phone = null;
        etName = null;
        cb_isDefault = null;
        province = null;
        city = null;
        area = null;
        map = null;
        btn_commitAddress = null;
        rb_get = null;
        rb_post = null;
        intent = null;
    }
}
