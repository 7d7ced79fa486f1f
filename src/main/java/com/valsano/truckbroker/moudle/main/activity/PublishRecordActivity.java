/*
 * Android screen for composing and publishing a freight order: a list of goods rows, plus a footer
 * holding the addresses, times, vehicle and pay type, visibility switch, three photo slots and a
 * contract checkbox. Picker screens report back through onActivityResult, and their values, along
 * with the listener results, build up in one request map. Commit checks certification, then both
 * addresses, each goods row and both times, and then sends the map with AddOrder. When the reply
 * carries an order id, the screen opens that order's detail page and finishes, while up to three
 * photos upload one after another and their image records go out in one AddOrderImages request.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfPublish;
import com.valsano.truckbroker.adapter.GridViewAdapterOfPublish;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.DoubleTrue;
import com.valsano.truckbroker.interf.GetInfo;
import com.valsano.truckbroker.interf.GetPrice;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GoodsBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.FindFile;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.UpLoadPhoto;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.TakePhoto;
import com.valsano.truckbroker.widgets.NoScrollGridView;
import com.valsano.truckbroker.widgets.ymdhmsview.TimeDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Screen state lives in fields that several callbacks share: map is the order request body,
 * goodsBeans is the list the goods adapter edits, and pathA to pathC hold the chosen photo files
 * that the upload chain reads.
 */
public class PublishRecordActivity extends BaseActivity implements View.OnClickListener {
    TextView et_item_publish_from, et_item_publish_to, et_item_publish_timeofstart,
            et_item_publish_timeofend, et_item_publish_Allmoney;
    EditText  et_remark;
    TextView tv_orderType, payStyle, typeOfTraffic;
    TextView tv_flowId;
    Switch sv;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    SimpleDraweeView iv_picture1, iv_picture2, iv_picture3;
    TextView publishman, publishPhone, getMan, getPhone;
    /**
     * Backs the footer's grid adapter; nothing in this class adds to it.
     */
    private List<Uri> listOfPicture = new ArrayList<>();


    View to, from;


    /**
     * Order request body, filled step by step: isVisible from the switch, totalMonetaryAmount from
     * calMoney, the two times from selectTime, typeOfTraffic, consignorId and consigneeId from
     * picker results, and the remaining keys in upLoadRecords just before sending.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Each photo upload callback appends a copy of addPicturemap here, and upNeedPicture sends
     * the whole list.
     */
    ArrayList<Map<String, String>> needUpPicture = new ArrayList<>();
    /**
     * Template for one image record. imageType is set in initView and again on success, orderId
     * comes from the AddOrder reply, and each upload callback overwrites imgPath before a copy is
     * taken.
     */
    Map<String, String> addPicturemap = new HashMap<>();
    UpLoadPhoto upLoadPhoto = UpLoadPhoto.getUpLoadPhoto();

    @BindView(R.id.lv_publish_msg)
    ListView lvPublishMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_record);
        initView();
    }

    private AdapterOfPublish adapter;
    TextView tv_toalMoney;
    private ArrayList<Map<String, String>> listOfGoods = new ArrayList<>();
    private ArrayList<GoodsBean> goodsBeans = new ArrayList<>();
    NoScrollGridView gridView;
    private GridViewAdapterOfPublish gridViewAdapterOfPublish;

    private void initView() {
        webView=findViewById(R.id.webView);
        // The commit button starts unclickable with the disabled background; only the checkbox
        // listener below enables it.
        btnCommit.setClickable(false);
        btnCommit.setBackgroundResource(R.drawable.buttonnoclickable);
        tv_publish_toolbar = (TextView) findViewById(R.id.tv_title);
        tv_publish_toolbar.setText("发布订单");
        // Every image record sent with this map uses imageType 1.
        addPicturemap.put("imageType", "1");
        tv_login_agree = (TextView) findViewById(R.id.tv_agree);
        // A highlight colour of 0 means tapping the contract link leaves no coloured background on
        // the text.
        tv_login_agree.setHighlightColor(0);
        tv_login_agree.setText(getClickableSpan());
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the contract
        // link would not respond.
        tv_login_agree.setMovementMethod(LinkMovementMethod.getInstance());
        checkBox = findViewById(R.id.checkBox);
        // Ticking the agreement is the gate for commit: clickability and background both follow
        // the checked state.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnCommit.setClickable(isChecked);
                if (isChecked) {
                    btnCommit.setBackgroundResource(R.drawable.buttonback);
                } else {
                    btnCommit.setBackgroundResource(R.drawable.buttonnoclickable);
                }
            }
        });
        adapter = new AdapterOfPublish(this, listOfGoods, goodsBeans);
        adapter.setActivity(this);
        // A goods row asks for its type through this callback. The picker opens with code type 5
        // and the row position, and the answer comes back under request 10009, where
        // changeNamesOfGoods updates that row.
        adapter.setGetInfo(new GetInfo() {
            @Override
            public void getInfo(int currentPo, String[] names) {
                Intent intent=new Intent(PublishRecordActivity.this,CarTypeShowActivity.class);
                intent.putExtra("CodeTypeId","5");
                intent.putExtra("position",currentPo);
                startActivityForResult(intent,10009);
            }
        });
        // Looks up the button from the layout again and sets it unclickable once more; the
        // checkbox listener still controls it afterwards.
        btnCommit = (Button) findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(this);
        btnCommit.setClickable(false);

        View above = LayoutInflater.from(this).inflate(R.layout.top_publish_lv, null);
        above.setVisibility(View.GONE);
        View viewFoot = LayoutInflater.from(this).inflate(R.layout.footpublishactivity, null);
        // The footer view supplies the address, time and total fields, so setHeaderViewHolder runs
        // on it before setFootView and before the footer is attached to the list.
        setHeaderViewHolder(viewFoot);

        setFootView(viewFoot);
        lvPublishMsg.setAdapter(adapter);
        lvPublishMsg.addFooterView(viewFoot);
        addpicture.setOnClickListener(this);
        tvPublishrecordAddgoods.setOnClickListener(this);
        gridViewAdapterOfPublish = new GridViewAdapterOfPublish(listOfPicture, this);
        gridView.setAdapter(gridViewAdapterOfPublish);

        // Starts the form with one blank goods row.
        initGoodsBean();
    }

    /**
     * Appends an empty GoodsBean with all six text fields blank through the adapter. It runs once
     * at start and again for each tap on the add-goods button.
     */
    private void initGoodsBean() {
        GoodsBean goodsBean = new GoodsBean("", "", "", "", "", "");
        adapter.addBeansName(goodsBean);
    }

    TextView tvPublishrecordAddgoods, addpicture;

    /**
     * Binds the footer's controls and registers this activity as their click handler. It then sets
     * the visibility switch's default and installs the total-price callback through calMoney.
     */
    private void setFootView(View viewFoot) {
        et_remark = (EditText) viewFoot.findViewById(R.id.et_remark);
        payStyle = (TextView) viewFoot.findViewById(R.id.payStyle);
        payStyle.setOnClickListener(this);

        tv_orderType = (TextView) viewFoot.findViewById(R.id.tv_typeofgrab);
        typeOfTraffic = (TextView) viewFoot.findViewById(R.id.tv_typeOfTraffic);
        typeOfTraffic.setOnClickListener(this);

        tv_flowId = (TextView) viewFoot.findViewById(R.id.flowId);
        tv_flowId.setOnClickListener(this);
        tv_orderType.setOnClickListener(this);
        iv_picture1 = (SimpleDraweeView) viewFoot.findViewById(R.id.iv_A);
        iv_picture1.setOnClickListener(this);
        iv_picture2 = (SimpleDraweeView) viewFoot.findViewById(R.id.iv_B);
        iv_picture2.setOnClickListener(this);

        publishman = (TextView) viewFoot.findViewById(R.id.publishman);
        publishPhone = (TextView) viewFoot.findViewById(R.id.publishphone);
        getMan = (TextView) viewFoot.findViewById(R.id.tv_getMan);
        getPhone = (TextView) viewFoot.findViewById(R.id.getphone);
        iv_picture3 = (SimpleDraweeView) viewFoot.findViewById(R.id.iv_C);
        iv_picture3.setOnClickListener(this);

        tvPublishrecordAddgoods = (TextView) viewFoot.findViewById(R.id.tv_publishrecord_addgoods);
        addpicture = (TextView) viewFoot.findViewById(R.id.addpicture);
        gridView = (NoScrollGridView) viewFoot.findViewById(R.id.gv_foot);

        from = (View) viewFoot.findViewById(R.id.from);
        from.setOnClickListener(this);
        to = (View) viewFoot.findViewById(R.id.to);
        to.setOnClickListener(this);

        // The switch starts checked, so the request's isVisible is "1" unless the user turns it
        // off, which writes "0".
        sv = viewFoot.findViewById(R.id.st_upordwown);
        sv.setChecked(true);
        map.put("isVisible", "1");
        sv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put("isVisible", "1");
                } else {
                    map.put("isVisible", "0");

                }
            }
        });


        et_item_publish_Allmoney = (TextView) viewFoot.findViewById(R.id.et_item_publish_Allmoney);
        et_item_publish_Allmoney.setOnClickListener(this);

        // This empty price callback replaces the one set in setHeaderViewHolder, which ran
        // earlier.
        adapter.setGetPrice(new GetPrice() {
            @Override
            public void getPrice(double price) {

            }
        });
        calMoney();
    }

    /**
     * Registers the adapter's DoubleTrue callback, which recomputes the freight total from every
     * goods row each time it fires.
     */
    private void calMoney() {
        adapter.setDoubleTrue(new DoubleTrue() {
            @Override
            public void getDouble( boolean[] position) {
                // The total is rebuilt from zero on every call, so edits to earlier rows never add
                // up twice.
                totalMoney = 0;
                // Totals are computed only when both flags in the array are true. Otherwise the
                // display shows 0.0 and totalMonetaryAmount in the map keeps whatever value it had
                // before.
                if (position[0]&&position[1]) {

                    if (goodsBeans != null) {
                        for (int i = 0; i < goodsBeans.size(); i++) {
                            // A row counts only if both price and gross weight are non-empty; the
                            // total is the sum of weight times price. Example: rows (2 × 3.5) and
                            // (1.5 × 4) give 7.0 + 6.0 = 13.0, shown as 总运费：￥13.0. Text that is
                            // not a number makes parseDouble throw NumberFormatException.
                            if (goodsBeans.get(i).getThePrice() != null&&!"".equals(goodsBeans.get(i).getThePrice())) {
                                if (goodsBeans.get(i).getGoodsItemGrossWeight() != null&&!"".equals(goodsBeans.get(i).getGoodsItemGrossWeight())) {
                                    totalMoney = totalMoney + Double.parseDouble(goodsBeans.get(i).getGoodsItemGrossWeight())
                                            * Double.parseDouble(goodsBeans.get(i).getThePrice());
                                }
                                // Written inside the loop for each priced row, so the map ends up
                                // with the running total after the last priced row. If no row has
                                // a price, the map is left untouched.
                                map.put("totalMonetaryAmount", totalMoney + "");
                                Log.e("====PublishRecord", "getDouble: "+totalMoney);
                            }
                        }
                        Log.e("====PublishRecord2", "getDouble: "+totalMoney);
                        et_item_publish_Allmoney.setText("总运费：￥" + totalMoney);
                    }
                } else {
                    totalMoney = 0;
                    et_item_publish_Allmoney.setText("" + totalMoney);
                }
            }
        });
    }

    /**
     * Shared by the DoubleTrue callback, which resets and accumulates it; the map receives it as a
     * string.
     */
    double totalMoney = 0;

    @Override
    public void onClick(View v) {

        // Dispatches taps from the footer, the header fields and the commit button by view id; the
        // photo slots and pickers start screens whose results come back in onActivityResult.
        switch (v.getId()) {
            case R.id.tv_publishrecord_addgoods:
                initGoodsBean();
                break;
            case R.id.et_item_publish_timeofstart:
                selectTime("start");
                break;
            case R.id.et_item_publish_timeofend:
                selectTime("end");
                break;
            // Pay style picker: code type 6, answered under 10012, where only the displayed text
            // changes.
            case R.id.payStyle:
                Intent intent3 = new Intent(this, CarTypeShowActivity.class);
                intent3.putExtra("CodeTypeId", "6");
                startActivityForResult(intent3, 10012);
                break;
            // Vehicle type picker: code type 4, answered under 10011, where the returned Code is
            // stored as typeOfTraffic.
            case R.id.tv_typeOfTraffic:
                Intent intent = new Intent(this, CarTypeShowActivity.class);
                intent.putExtra("CodeTypeId", "4");
                startActivityForResult(intent, 10011);
                break;
            case R.id.to:
                Log.e("==============地址", "onClick: " + PrefGetter.getGetAddress());
                // With a positive receiving-address value from PrefGetter, the user picks from
                // AddressActivity (10010). Otherwise the add-address screen opens with the
                // receiving label (10015). Both answers are handled by their Arrow value in
                // onActivityResult.
                if (PrefGetter.getGetAddress() > 0) {
                    startAddress("to");
                } else {
                    ToastUtils.showShort("请先添加收货地址");
                    Intent intent2 = new Intent(this, DetailOfAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "收货添加地址");
                    intent2.putExtras(bundle);
                    startActivityForResult(intent2, 10015);
                }
                break;

            // The sender side works the same way, using the post-address value and the sender
            // label.
            case R.id.from:
                if (PrefGetter.getPostAddress() > 0) {
                    startAddress("from");
                } else {
                    ToastUtils.showShort("请先添加发货地址");
                    Intent intent2 = new Intent(this, DetailOfAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "发货添加地址");
                    intent2.putExtras(bundle);
                    startActivityForResult(intent2, 10015);
                }
                break;

            // Commit checks run in this order: certification first, then sender address, then
            // receiving address. The first failing check shows its toast and stops; only when all
            // pass does upLoadRecords run its own goods and time checks.
            case R.id.btn_commit:
                // A company id of 0 is treated as uncertified, and the bottom popup offers
                // personal or company certification.
                if (PrefGetter.getcompanyId2() == 0) {
                    ToastUtils.showShort("您目前尚未认证，请先认证");
                    popWindowPayType(v, new String[]{"个人认证", "企业认证", "取消"});
                } else if (et_item_publish_from.getText().toString() == null || "".equals(et_item_publish_from.getText().toString())) {
                    if (PrefGetter.getPostAddress() > 0) {
                        ToastUtils.showShort("请先选择发货地址");
                    } else {
                        ToastUtils.showShort("请先添加发货地址");
                        Intent intent2 = new Intent(this, DetailOfAddressActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "发货添加地址");
                        intent2.putExtras(bundle);
                        startActivityForResult(intent2, 10015);
                    }
                } else if (et_item_publish_to.getText().toString() == null || "".equals(et_item_publish_to.getText().toString())) {
                    if (PrefGetter.getGetAddress() > 0) {
                        ToastUtils.showShort("请先选择收货地址");
                    } else {
                        ToastUtils.showShort("请先添加收货地址");
                        Intent intent2 = new Intent(this, DetailOfAddressActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "收货添加地址");
                        intent2.putExtras(bundle);
                        startActivityForResult(intent2, 10015);
                    }
                } else {
                    upLoadRecords();
                }
                break;

            // Each photo slot passes two request codes to TakePhoto.popWindow. Results under the
            // first (10000 to 10002) are read with Matisse and results under the second (10018 to
            // 10020) with TakePhoto.keepPhoto; both set the same path field.
            case R.id.iv_A:
                TakePhoto.popWindow(this, v, 10000,10018);
                break;
            case R.id.iv_B:
                TakePhoto.popWindow(this, v, 10001,10019);
                break;
            case R.id.iv_C:
                TakePhoto.popWindow(this, v, 10002,10020);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    //       special Popwindow
    private void popWindowPayType(View root, String[] str) {

        // Shows a full-width bottom popup with three buttons whose labels come from str[0] to
        // str[2], so the array needs at least three entries. The first two buttons open the
        // personal or company certification screen with from set to 未认证, and the third just
        // dismisses.
        View popupWindowView = LayoutInflater.from(getContext()).inflate(R.layout.popwindowminelayout, null);
        PopupWindow popupWindow = new PopupWindow(popupWindowView, getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0B000000));
        // Dims the activity window to half opacity while the popup is up; the dismiss listener
        // below puts alpha back to 1.
        backgroundAlpaha(getActivity(), 0.5f);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation);
        // One intent is built up front and shared by both certification buttons; each tap only
        // changes its target class before starting it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("from", "未认证");
        intent.putExtras(bundle);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_someone_authenticate://个人认证
                        intent.setClass(PublishRecordActivity.this, AuthenticateActivity.class);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case R.id.btn_commanyauthenticate://企业认证
                        intent.setClass(PublishRecordActivity.this, CommanyAuthenActivity.class);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case R.id.btn_cancel_authenticate://取消
                        popupWindow.dismiss();
                        break;
                }

            }
        };
        Button button;
        button = (Button) popupWindowView.findViewById(R.id.btn_someone_authenticate);
        button.setText("" + str[0]);//第一个是个人的
        button.setOnClickListener(listener);

        button = (Button) popupWindowView.findViewById(R.id.btn_commanyauthenticate);
        button.setText("" + str[1]);
        button.setOnClickListener(listener);
        button = (Button) popupWindowView.findViewById(R.id.btn_cancel_authenticate);
        button.setText("" + str[2]);
        button.setOnClickListener(listener);
        // Anchored at the bottom centre of the root's window with a 10 pixel offset on each axis.
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Changes the whole window's alpha and adds FLAG_DIM_BEHIND; callers restore alpha themselves,
     * as the popup's dismiss listener does.
     */
    public void backgroundAlpaha(Activity activity, float f) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

    }

    /**
     * Width in pixels from the resource display metrics, used as the popup width.
     */
    int getScreenWidth() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    int getScreenHeight() {

        DisplayMetrics displayMetrics1 = getResources().getDisplayMetrics();
        return displayMetrics1.heightPixels;
    }

    /**
     * Builds the value columns for the time dialog and opens it. The startOrEnd tag comes back as
     * the callback id, so one listener serves both the start and the end field.
     */
    private void selectTime(String startOrEnd) {
        // The year column has 200 slots, but only the first 100 are filled, starting at the
        // current year; month and day run 01 to 12 and 01 to 31, and hour and minute 00 to 23 and
        // 00 to 59, zero-padded to two digits.
        String[] year = new String[200], month = new String[12], day = new String[31],
                hour = new String[24], minute = new String[60];
        Calendar caTimeNowOfMonth = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat formatY = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatM = new SimpleDateFormat("MM");
        SimpleDateFormat formatD = new SimpleDateFormat("dd");
        SimpleDateFormat formatH = new SimpleDateFormat("HH");
        SimpleDateFormat formatToDetails = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(currentTime);
        String sysYear = formatY.format(date);
        String sysM = formatM.format(date);
        String sysD = formatD.format(date);
        String sysH = formatH.format(date);
        String today = formatToDetails.format(date);


        // Works out the calendar dates for the dialog's relative days: tomorrow is one day ahead
        // of today, and afterthree is two days ahead, all formatted yyyy-MM-dd.
        caTimeNowOfMonth.setTime(date);
        caTimeNowOfMonth.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = formatToDetails.format(caTimeNowOfMonth.getTime());
        caTimeNowOfMonth.add(Calendar.DAY_OF_MONTH, 1);
        String afterthree = formatToDetails.format(caTimeNowOfMonth.getTime());
        Log.e("=======今天", "selectTime: " + today);
        Log.e("=======明天", "selectTime: " + tomorrow);
        Log.e("=======后天", "selectTime: " + afterthree);
        int sm = Integer.parseInt(sysYear);
        for (int i = 0; i < 100; i++) {
            year[i] = "" + (sm + i);
        }
        for (int i = 0; i < 12; i++) {
            int num = i + 1;
            if (num < 10) {
                month[i] = "0" + (i + 1);
            } else {
                month[i] = (i + 1) + "";
            }
        }
        for (int i = 0; i < 31; i++) {
            int num = i + 1;
            if (num < 10) {
                day[i] = "0" + (i + 1);
            } else {
                day[i] = (i + 1) + "";
            }
        }
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hour[i] = "0" + (i) + "";
            } else {
                hour[i] = (i) + "";
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minute[i] = "0" + (i) + "";
            } else {
                minute[i] = (i) + "";
            }
        }

        TimeDialog mDialog = new TimeDialog(mContext,
                year, month, day, hour, minute);


        mDialog.setPublishRecord(true);
        mDialog.setStartOrEnd(startOrEnd);
        mDialog.setOnRegionSelectedListener(new TimeDialog.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String[] dates, String id) {
                if ("start".equals(id)) {
                    // The raw column values are stored first as year-month-day hour:minute. If the
                    // day column holds 今天, 明天 or 后天, the later puts replace that with a real date:
                    // for 明天 with hour 08 and minute 30, the value becomes tomorrow's yyyy-MM-dd
                    // followed by " 08:30".
                    map.put("loadingStartTime", "" + dates[0] + "-" + dates[1] + "-" + dates[2] + " " + dates[3] + ":" + dates[4]);
                    // The start field shows only up to the hour, and a relative day replaces the
                    // full text with that word and the hour.
                    et_item_publish_timeofstart.setText("" + dates[0] + "年" + dates[1] + "月" + dates[2] + "日" + dates[3] + "时");
                    if (dates[2].equals("今天")) {
                        et_item_publish_timeofstart.setText("今天" + dates[3] + "时");
                    }
                    if (dates[2].equals("明天")) {
                        et_item_publish_timeofstart.setText("明天" + dates[3] + "时");
                    }
                    if (dates[2].equals("后天")) {
                        et_item_publish_timeofstart.setText("后天" + dates[3] + "时");
                    }
                    Log.e("=============发货时间", today + dates[3] + ":" + dates[4]);

                    if (dates[2].equals("今天")) {
                        map.put("loadingStartTime", "" + today + " " + dates[3] + ":" + dates[4]);
                    }
                    if (dates[2].equals("明天")) {
                        map.put("loadingStartTime", "" + tomorrow + " " + dates[3] + ":" + dates[4]);
                    }
                    if (dates[2].equals("后天")) {
                        map.put("loadingStartTime", "" + afterthree + " " + dates[3] + ":" + dates[4]);
                    }
                } else if ("end".equals(id)) {

                    // The end field shows minutes only for an absolute date; with a relative day
                    // it shows the word and the hour, while unloadingEndTime still gets the
                    // minutes.
                    et_item_publish_timeofend.setText("" + dates[0] + "年" + dates[1] + "月" + dates[2] + "日" + dates[3] + "时" + dates[4] + "分");
                    if (dates[2].equals("今天")) {
                        et_item_publish_timeofend.setText("今天" + dates[3] + "时");
                    }
                    if (dates[2].equals("明天")) {
                        et_item_publish_timeofend.setText("明天" + dates[3] + "时");
                    }
                    if (dates[2].equals("后天")) {
                        et_item_publish_timeofend.setText("后天" + dates[3] + "时");
                    }
                    map.put("unloadingEndTime", "" + dates[0] + "-" + dates[1] + "-" + dates[2] + " " + dates[3] + ":" + dates[4]);

                    if (dates[2].equals("今天")) {
                        map.put("unloadingEndTime", "" + today + " " + dates[3] + ":" + dates[4]);
                    }
                    if (dates[2].equals("明天")) {
                        map.put("unloadingEndTime", "" + tomorrow + " " + dates[3] + ":" + dates[4]);
                    }
                    if (dates[2].equals("后天")) {
                        map.put("unloadingEndTime", "" + afterthree + " " + dates[3] + ":" + dates[4]);
                    }
                }

            }

            @Override
            public void getTime(String time) {

            }

            @Override
            public void cancel() {

            }
        });

        mDialog.show();
    }


    /**
     * Opens the saved-address list for the side given by arrow ("from" or "to"), answered under
     * 10010.
     */
    private void startAddress(String arrow) {
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("Where", arrow);
        startActivityForResult(intent, 10010);
    }


    /**
     * Checks each goods row for name, weight and unit price in that order and stops at the first
     * row missing one. It then checks both time fields, fills the fixed request keys and posts the
     * map.
     */
    private void upLoadRecords() {

        for (int i = 0; i < goodsBeans.size(); i++) {
            if (EmptyUtils.isEmpty(goodsBeans.get(i).getDescriptionOfGoods())) {
                ToastUtils.showShort("请输入货物名称");
                return;
            } else if (EmptyUtils.isEmpty(goodsBeans.get(i).getGoodsItemGrossWeight())) {
                ToastUtils.showShort("请输入货物重量");
                return;
            } else if (EmptyUtils.isEmpty(goodsBeans.get(i).getThePrice())) {
                ToastUtils.showShort("请输入货物运费单价");
                return;
            }
        }
        if (EmptyUtils.isEmpty(et_item_publish_timeofstart)) {
            ToastUtils.showShort("请选择发货时间");
            return;
        }
        if (EmptyUtils.isEmpty(et_item_publish_timeofend)) {
            ToastUtils.showShort("请选择截止时间");
            return;
        }
        showProgress("正在上传货物信息");
        // companyId and userId are sent as strings. flowId, payStyle and orderType are fixed here;
        // the pay-style picker only changes the displayed text.
        map.put("companyId", "" + PrefGetter.getcompanyId2());
        map.put("userId", "" + PrefGetter.getUserId());
        map.put("remark", "" + et_remark.getText().toString());
        map.put("flowId", "6");
        map.put("payStyle", "" + 1);//支付方式
        map.put("orderType", "" + 0);//订单类型
        // Every goods row gets classification code 94 before the list goes into the request.
        for (int i = 0; i < goodsBeans.size(); i++) {
            goodsBeans.get(i).setCargoTypeClassificationCode("94");
        }

        // The bean list object itself goes into the map, so Gson serialises the rows as they are
        // at send time.
        map.put("orderGoodsList", goodsBeans);

        Gson gson = new Gson();
        String str = gson.toJson(map);
        String str1 = gson.toJson(listOfGoods);
        // This log is taken before loadingEndTime and the default traffic type are added, so it
        // leaves those out.
        Log.e("========发布货物的json数据", "upLoadRecords: " + str);

        // The picked traffic type's code, else 整车.
        if (!map.containsKey("typeOfTraffic")) {
            map.put("typeOfTraffic", "1002996");
        }
        // Copies the end time chosen in the dialog into loadingEndTime too; both keys go out with
        // the same value.
        map.put("loadingEndTime", map.get("unloadingEndTime"));
        RetrofitProvider.getService(MainService.class).AddOrder(map).compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideProgress();
                        // A positive result is taken as the new order id. It is put into the image
                        // template before the photo chain starts, so every image record refers to
                        // this order.
                        if (baseBean.getResult() > 0) {
                            ToastUtils.showNormal("" + baseBean.getMsg());
                            addPicturemap.put("orderId", "" + baseBean.getResult());
                            addPicturemap.put("imageType", "1");
                            // Starts the photo chain and then moves on at once without waiting for
                            // it; the uploads finish in callbacks after this screen has closed.
                            upLoadPhotoA();
                            //跳转到订单详情界面
                            intent = new Intent(PublishRecordActivity.this, DetailOfOrderUngrabenActivity.class);


                            bundle.putString("orderId", "" + baseBean.getResult());
                            bundle.putString("userId", "" + PrefGetter.getUserId());

                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showNormal("" + baseBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showNormal("" + e.toString());
                        // A failed request shows the error text and closes the screen; the form
                        // contents are not kept.
                        finish();
                    }
                });
    }

    /**
     * First link of the photo chain, started from the order's answer so that every image record
     * carries the order id. B starts in A's callback and C in B's; a slot without a photo hands
     * straight on to the next.
     */
    private void upLoadPhotoA() {
        if (pathA == null) {
            upLoadPhotoB(pathB);
        } else {
            // finish() runs right after this call, and onDestroy then sets pathA to pathC and
            // upLoadPhoto to null while the upload is still in flight. The locals keep the values
            // needed later, and the callback writes them back so B and C still upload.
            final String savedPathB = pathB, savedPathC = pathC;
            final UpLoadPhoto savedUploader = upLoadPhoto;
            upLoadPhoto.setFile(new File(pathA));
            upLoadPhoto.upLoadPhotoA(new ObtainString() {
                @Override
                public void getString(String string) {
                    Log.e("============第一张", "getString: " + string);
                    thumbA = string;
                    addPicturemap.put("imgPath", thumbA);
                    // A copy goes into the list because addPicturemap is reused; adding the map
                    // itself would leave every entry showing the last imgPath.
                    needUpPicture.add(new HashMap<>(addPicturemap));
                    pathC = savedPathC;
                    upLoadPhoto = savedUploader;
                    upLoadPhotoB(savedPathB);
                }
            });
        }

    }

    /**
     * Sends the collected image records. It is reached only from upLoadPhotoC, after the last
     * photo present has been uploaded.
     */
    private void upNeedPicture(ArrayList<Map<String, String>> needUpPicture) {
        // The JSON string is built only for the log; the request sends the list itself.
        Gson gson = new Gson();
        String str = gson.toJson(needUpPicture);

        Log.e("===========上传图片的json", "upNeedPicture: " + str);

        RetrofitProvider.getService(MainService.class).AddOrderImages(needUpPicture).compose(RxHelper.scheduler_observable()).
                subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showNormal("" + e.toString());
                    }

                    // Success needs no action because the screen has already closed; only failures
                    // surface, as a toast.
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }
                });
    }

    /**
     * Second link of the chain; without a photo it goes on to C at once.
     */
    private void upLoadPhotoB(String path) {
        if (path == null) {
            upLoadPhotoC(pathC);
            return;
        }
        // Keeps pathC and the uploader for the same reason as in upLoadPhotoA, since onDestroy may
        // clear the fields before this upload's callback fires.
        final String savedPathC = pathC;
        final UpLoadPhoto savedUploader = upLoadPhoto;
        upLoadPhoto.setFile(new File(path));
        upLoadPhoto.upLoadPhotoA(new ObtainString() {
            @Override
            public void getString(String string) {
                thumbB = string;
                Log.e("============第二张", "getString: " + string);
                addPicturemap.put("imgPath", thumbB);
                needUpPicture.add(new HashMap<>(addPicturemap));
                // Puts the uploader back so upLoadPhotoC can call it even if onDestroy cleared the
                // field.
                upLoadPhoto = savedUploader;
                upLoadPhotoC(savedPathC);
            }
        });
    }

    /**
     * Last link of the chain; its callback, or without a photo the call itself, triggers the
     * image list request when any photo was uploaded.
     */
    private void upLoadPhotoC(String path) {
        if (path == null) {
            // With no third photo, the list is sent only if A or B added a record; with no photos
            // at all, no image request is made.
            if (!needUpPicture.isEmpty()) {
                upNeedPicture(needUpPicture);
            }
            return;
        }
        upLoadPhoto.setFile(new File(path));
        upLoadPhoto.upLoadPhotoC(new ObtainString() {
            @Override
            public void getString(String string) {
                thumbC = string;
                Log.e("============第三张", "getString: " + string);
                addPicturemap.put("imgPath", thumbC);
                needUpPicture.add(new HashMap<>(addPicturemap));
                upNeedPicture(needUpPicture);
            }
        });
    }


    /**
     * Asks for both storage permissions, then opens a single-item Matisse picker for all media
     * types, with the GIF filter below and 0.85 thumbnail scaling. Results arrive in
     * onActivityResult under processCode.
     */
    void selectPicture(int processCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                        Matisse.from(PublishRecordActivity.this)
                                .choose(MimeType.ofAll())
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 3 * Filter.K * Filter.K))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.photo_item_height))
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(processCode);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Matisse filter that applies only to GIFs. It rejects one narrower than mMinWidth, shorter
     * than mMinHeight, or larger than mMaxSize bytes, and explains why in a dialog.
     */
    public static class GifSizeFilter extends Filter {
        private int mMinWidth;
        private int mMinHeight;
        private int mMaxSize;

        public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
            mMinWidth = minWidth;
            mMinHeight = minHeight;
            mMaxSize = maxSize;
        }

        @Override
        public Set<MimeType> constraintTypes() {
            return new HashSet<MimeType>() {{
                add(MimeType.GIF);
            }};
        }

        @Override
        public IncapableCause filter(Context context, Item item) {
            // Items of other types, such as images other than GIF or videos, pass through
            // unchecked, because needFiltering only returns true for the types listed in
            // constraintTypes.
            if (!needFiltering(context, item))
                return null;

            // Reads the decoded bounds from the content URI. With the 320 by 320 minimum used
            // here, a 300 by 400 GIF is rejected because 300 is below 320.
            Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
            if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
                return new IncapableCause(IncapableCause.DIALOG, context.getString(R.string.error_gif, mMinWidth,
                        String.valueOf(PhotoMetadataUtils.getSizeInMB(mMaxSize))));
            }
            // Null tells Matisse the item may be selected.
            return null;
        }
    }


    /**
     * Local file paths of the three photo slots, set by either way of choosing a photo; null means
     * the slot is empty and the upload chain skips it.
     */
    private String pathA, pathB, pathC;
    /**
     * Each holds the string that one upload callback returned, which then becomes that image
     * record's imgPath.
     */
    String thumbA, thumbB, thumbC;


    /**
     * Handles only RESULT_OK answers; a cancelled picker leaves every field unchanged.
     * Matisse.obtainResult runs on the intent before the request code is examined, whichever
     * screen answered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Uri> listOfUri;

        switch (resultCode) {
            case RESULT_OK:
                listOfUri = Matisse.obtainResult(data);
                switch (requestCode) {
                    // Gallery picks for slots A to C: the URI is turned into a file path for the
                    // upload and shown as a thumbnail.
                    case 10000:
                        pathA=FindFile.getPathFromUri(this,listOfUri.get(0));
                        loadPicture(iv_picture1, listOfUri.get(0));
                        break;
                    case 10001:
                        pathB=FindFile.getPathFromUri(this,listOfUri.get(0));
                        loadPicture(iv_picture2, listOfUri.get(0));
                        break;
                    case 10002:
                        pathC=FindFile.getPathFromUri(this,listOfUri.get(0));
                        loadPicture(iv_picture3, listOfUri.get(0));
                        break;
                    case 10011:
                        // The vehicle picker's Code goes into the request, and its display name
                        // into the field. A missing carName leaves both unchanged.
                        if(data.getExtras()!=null){
                            //车辆类型
                            String id=data.getStringExtra("Id");
                            String carType=data.getStringExtra("carName");
                            if(carType!=null){
                                typeOfTraffic.setText(data.getStringExtra("carName"));
                                map.put("typeOfTraffic", data.getStringExtra("Code"));
                            }
                        }
                        break;
                    case 10012:
                        if(data.getExtras()!=null){
                            //支付方式
                            String id=data.getStringExtra("Id");
                            String carType=data.getStringExtra("carName");
                            if(carType!=null){
                                payStyle.setText(data.getStringExtra("carName"));
                            }
                        }
                        break;
                    case 10015:
                        //发货方和收货方的信息
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String arrow = bundle.getString("Arrow");
                            switch (arrow) {
                                case "from":
                                    et_item_publish_from.setText(bundle.getString("Address"));
                                    publishman.setText(bundle.getString("man"));
                                    publishPhone.setText(bundle.getString("phone"));

                                    map.put("consignorId", "" + bundle.getString("Id"));
                                    break;
                                case "to":
                                    et_item_publish_to.setText(bundle.getString("Address"));
                                    getMan.setText(bundle.getString("man"));
                                    getPhone.setText(bundle.getString("phone"));
                                    map.put("consigneeId", "" + bundle.getString("Id"));
                                    Log.e("======获取收货地址", " " + bundle.getString("Address"));
                                    break;
                            }
                        }
                        break;
                    case 10009:
                    //修改货物类型
                       adapter.changeNamesOfGoods(data.getIntExtra("position",0),data.getStringExtra("carName"));//更新货物列表
                        break;
                    case 10010:
                        //发货方和收货方的信息
                        bundle = data.getExtras();
                        if (bundle != null) {
                            String arrow = bundle.getString("Arrow");
                            switch (arrow) {
                                case "from":
                                    et_item_publish_from.setText(bundle.getString("Address"));
                                    publishman.setText(bundle.getString("man"));
                                    publishPhone.setText(bundle.getString("phone"));

                                    map.put("consignorId", "" + bundle.getString("Id"));

                                    Log.e("======获取发货地址", " " + bundle.getString("Address"));
                                    break;
                                case "to":
                                    et_item_publish_to.setText(bundle.getString("Address"));
                                    getMan.setText(bundle.getString("man"));
                                    getPhone.setText(bundle.getString("phone"));
                                    map.put("consigneeId", "" + bundle.getString("Id"));
                                    break;
                            }
                        }
                        break;
                    case 10018:
                        // Camera results for slots A to C: keepPhoto shows the photo in the slot
                        // and returns the path used for upload.
                        pathA = TakePhoto.keepPhoto(data, iv_picture1);
                        break;
                    case 10019:
                        pathB = TakePhoto.keepPhoto(data, iv_picture2);
                        break;
                    case 10020:
                        pathC = TakePhoto.keepPhoto(data, iv_picture3);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * Decodes the image at most 200 by 200 for the thumbnail. Reusing the view's current
     * controller lets Fresco swap images without rebuilding the view's drawee state.
     */
    private void loadPicture(SimpleDraweeView simpleDraweeView, Uri uri) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(200, 200)).build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController()).setImageRequest(imageRequest).build();
        simpleDraweeView.setController(controller);
    }

    /**
     * Despite its name, it is handed the footer view. It binds the address, time and total fields
     * and sends their taps to onClick.
     */
    void setHeaderViewHolder(View view) {
        et_item_publish_from = (TextView) view.findViewById(R.id.et_item_publish_from);
        et_item_publish_from.setOnClickListener(this);
        et_item_publish_to = (TextView) view.findViewById(R.id.et_item_publish_to);
        et_item_publish_to.setOnClickListener(this);
        et_item_publish_timeofstart = (TextView) view.findViewById(R.id.et_item_publish_timeofstart);
        et_item_publish_timeofstart.setOnClickListener(this);
        et_item_publish_timeofend = (TextView) view.findViewById(R.id.et_item_publish_timeofend);
        et_item_publish_timeofend.setOnClickListener(this);
        et_item_publish_Allmoney = (TextView) view.findViewById(R.id.et_item_publish_Allmoney);
        et_item_publish_Allmoney.setOnClickListener(this);


        adapter.setGetPrice(new GetPrice() {
            @Override
            public void getPrice(double price) {

            }
        });

    }


    /**
     * The first six characters, 已阅读并同意, stay plain. The clickable span and blue colour cover the
     * rest, from index 6 to the end, which is the contract title.
     */
    private SpannableString getClickableSpan() {
        SpannableString spannableString = new SpannableString("已阅读并同意《货物运输合同》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showAgreement();

            }
        };
        spannableString.setSpan(clickableSpan, 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(0xFF366FCB), 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }




    WebView webView;

    /**
     * Shows the contract inside the page's WebView, built from the agreement URL with the current
     * company id appended; back press hides it again.
     */
    private void showAgreement() {
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl( AppUtils.urlOfFHHT+ PrefGetter.getcompanyId2());
    }

    private CheckBox checkBox;
    TextView tv_login_agree;
    //标题
    private TextView tv_publish_toolbar;


    /**
     * Each time the screen returns to the foreground with no positive post-address value, the
     * shown sender address and contact are cleared. The consignorId already in the map is left in
     * place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PrefGetter.getPostAddress() <= 0) {
            et_item_publish_from.setText("");
            publishman.setText("");
            publishPhone.setText("");
        }
    }

    /**
     * Clears view references and the photo paths, which the upload chain in upLoadPhotoA to C
     * works around by keeping its own copies.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        et_item_publish_from = null;
        et_item_publish_to = null;
        et_item_publish_timeofstart = null;
        et_item_publish_timeofend = null;
        et_item_publish_Allmoney = null;
        et_remark = null;
        upLoadPhoto = null;

        tv_toalMoney = null;
        tv_flowId = null;
        tv_orderType = null;
        payStyle = null;
        typeOfTraffic = null;
        sv = null;
        iv_picture1 = null;
        iv_picture2 = null;
        iv_picture3 = null;
        pathA = null;
        pathB = null;
        pathC = null;

        finish();
    }

    /**
     * Reused by the AddOrder success handler to open the order detail screen.
     */
    Bundle bundle = new Bundle();
    Intent intent=new Intent();

    /**
     * Back first closes an open contract view; otherwise it asks whether to give up editing, and
     * the answer comes back through positive or negative.
     */
    @Override
    public void onBackPressed() {
        if(webView.getVisibility()==View.VISIBLE){
            webView.setVisibility(View.GONE);
            return;
        }
        showupDialog(0, "是否放弃货物信息编辑？","确定","取消");


    }

    /**
     * Confirming in the give-up dialog closes the screen and drops everything entered.
     */
    @Override
    protected void positive() {
        super.positive();
        finish();
    }

    /**
     * Declining only dismisses the dialog and keeps the form as it was.
     */
    @Override
    protected void negative(DialogInterface dialog) {
        super.negative(dialog);
        dialog.dismiss();
    }
}
