/*
 * Shows one shipment order's details and lets the user act on it according to its status. onCreate
 * reads the list bean passed in the extras. initView builds a header inside the expandable list
 * and wires the payment-proof controls, then initDataBean fetches the full order detail, fills the
 * header and builds the adapter for the photo, owner and vehicle groups. The proof flow goes from
 * the picker or camera to onActivityResult, then upPay uploads the file and manageProof posts its
 * address together with bankId and GUserId, which the detail response must have filled first. Load
 * and unload confirmations go through indentifyLoad, and a phone number from the adapter goes
 * through showSurePhone before call dials it.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfDetailGoods;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.CarBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.FindFile;
import com.valsano.truckbroker.moudle.main.activity.PublishRecordActivity.GifSizeFilter;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.UpLoadPhoto;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.rx.TakePhoto;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看订单详情
 */

public class DetailOfGoodsActivity extends BaseActivity {

    /**
     * The list's first row is the inflated header built in initView, and its groups come from the
     * adapter created in the detail callback.
     */
    @BindView(R.id.elOfDetailGoods)
    ExpandableListView elOfDetailGoods;
    /**
     * Four values for the info group: order number, company name, loading end time and vehicle
     * count. They are set only when the detail status is above 0, so for status 0 the adapter
     * receives null here.
     */
    String[] datas;
    TextView waitPay, goodsName, goodsStatus, rKill, upActual, star, rCommit, lookTransport, rloadOrUnload, rtvbanNum, rname, rbankname, ropenBank;
    TextView rgoodsToalPrice, rgoodsData, tv_rgoodspubTime, tv_rgoodsstopTime, tvActual, tvUnloadTon, tvtestCode;
    EditText et_testCode, etActual;
    /**
     * headerView is inflated in initView and added as the list header. unLoadLayout sits inside it
     * and is made visible only in the status 4 branch.
     */
    View headerView, unLoadLayout;
    private AdapterOfDetailGoods adapterOfDetailGoods;
    SimpleDraweeView ivBank;
    LinearLayout bank;
    Uri[][] pictures;   //第一维：0--装货照片；1--卸货照片。第二维：长度要看数据

    /**
     * Vehicles from the detail response, appended in response order. Nothing here clears the list,
     * so each successful detail load adds to it.
     */
    ArrayList<CarBean> carList = new ArrayList<>();
    /**
     * Bean passed in the intent. Its id drives the detail request and the proof record, its userId
     * drives status updates, and its order number and loading end time fill the info group.
     */
    GetOrderListBean.DataBean dataBean;
    @BindView(R.id.login_register)
    TextView login_register;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Three photo slots each for loading (uris1) and unloading (uris2) images, handed to the
     * adapter. Slots with no image stay as empty Uris.
     */
    private ArrayList<Uri> uris1 = new ArrayList<>(3);
    private ArrayList<Uri> uris2 = new ArrayList<>(3);

    /**
     * cardPathA is the local path of the chosen proof photo and stays null until one is picked.
     * GUserId is filled from the detail response, and bankId (the payee card) at status 4.
     */
    String cardPathA, GUserId;
    int bankId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because bind looks the annotated
        // views up in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_goods);
        ButterKnife.bind(this);
        // The extras are read without a null check, so this activity expects to be started with
        // extras.
        Bundle bundle = getIntent().getExtras();
        // The placeholders must exist before the detail callback calls set(i), because
        // ArrayList.set on an index not yet filled throws.
        uris1.add(Uri.parse(""));
        uris1.add(Uri.parse(""));
        uris1.add(Uri.parse(""));
        uris2.add(Uri.parse(""));
        uris2.add(Uri.parse(""));
        uris2.add(Uri.parse(""));

        // Only the shipment-management caller triggers loading. With any other "from" value the
        // screen keeps the bare layout and no request is made.
        if (bundle.get("from") != null && "发货管理".equals(bundle.get("from"))) {
            dataBean = (GetOrderListBean.DataBean) bundle.getSerializable("bean");
            initView(dataBean);
        }
    }

    private void initView(GetOrderListBean.DataBean dataBean) {
        // This re-finds the view ButterKnife already bound, so the same TextView results.
        login_register = (TextView) findViewById(R.id.login_register);
        login_register.setText("查看合同");
        // The header is inflated with no parent and added to the list here, before the detail
        // callback sets the adapter.
        headerView = LayoutInflater.from(this).inflate(R.layout.topcmmitedcarlayout, null);
        unLoadLayout = headerView.findViewById(R.id.unLoadLayout);
        headerView.findViewById(R.id.goodsStatusLayout).setVisibility(View.GONE);
        tvtestCode = (TextView) headerView.findViewById(R.id.tv_testCode);
        tvUnloadTon = (TextView) headerView.findViewById(R.id.tvUnLoadTon);
        elOfDetailGoods.addHeaderView(headerView);
        goodsName = (TextView) headerView.findViewById(R.id.goodsName);
        goodsStatus = (TextView) headerView.findViewById(R.id.goodsStatus);
        rgoodsToalPrice = (TextView) headerView.findViewById(R.id.rgoodsToalPrice);
        tv_rgoodspubTime = (TextView) headerView.findViewById(R.id.tv_rgoodspubTime);
        tv_rgoodsstopTime = (TextView) headerView.findViewById(R.id.tv_rgoodsstopTime);
        lookTransport = (TextView) headerView.findViewById(R.id.lookTransport);
        rloadOrUnload = (TextView) headerView.findViewById(R.id.rloadOrUnload);
        rgoodsData = (TextView) headerView.findViewById(R.id.rgoodsData);
        waitPay = (TextView) headerView.findViewById(R.id.waitPay);
        rKill = (TextView) headerView.findViewById(R.id.rKill);
        rKill.setVisibility(View.INVISIBLE);
        // The test-code field is made non-focusable, so when the detail callback shows it at
        // status 3 or above it only displays text.
        et_testCode = (EditText) headerView.findViewById(R.id.et_testCode);
        et_testCode.setHint("");
        et_testCode.clearFocus();
        et_testCode.setFocusable(false);
        et_testCode.setVisibility(View.GONE);
        upActual = (TextView) headerView.findViewById(R.id.upActual);
        upActual.setVisibility(View.INVISIBLE);

        tvActual = (TextView) headerView.findViewById(R.id.getActualTon);
        tvActual.setVisibility(View.GONE);
        etActual = (EditText) headerView.findViewById(R.id.actualTon);
        etActual.setVisibility(View.GONE);
        star = (TextView) headerView.findViewById(R.id.star);
        star.setVisibility(View.GONE);
        bank = (LinearLayout) headerView.findViewById(R.id.bank);
        rtvbanNum = (TextView) headerView.findViewById(R.id.rtvbankNum);
        rname = (TextView) headerView.findViewById(R.id.rname);
        rbankname = (TextView) headerView.findViewById(R.id.rbankname);
        ropenBank = (TextView) headerView.findViewById(R.id.ropenBank);
        rCommit = (TextView) headerView.findViewById(R.id.rCommit);

        ivBank = (SimpleDraweeView) headerView.findViewById(R.id.ivBank);
        // Preset labels for statuses 5 and 6. At 6, initPayData later replaces the commit label
        // again once the detail arrives.
        if (dataBean.getStatus() == 5) {
            waitPay.setText("已卸货");
            rCommit.setText("已提交");
        }
        if (dataBean.getStatus() == 6) {
            waitPay.setText("已卸货");
            rCommit.setText("凭证有效");
        }

        // From status 4 to 5, the bank image opens the photo picker; from 6 it is disabled. At
        // status 4 the commit button warns while no photo has been chosen and otherwise submits it
        // as the payment proof.
        if (dataBean.getStatus() >= 4) {
            // At status 6 or above the view is disabled, so the click listener set just below does
            // not fire.
            if (dataBean.getStatus() >= 6) {
                ivBank.setEnabled(false);
            }

            ivBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // popWindow receives both request codes. The chosen branch returns to
                    // onActivityResult: 10000 for the gallery and 10018 for the camera.
                    TakePhoto.popWindow(DetailOfGoodsActivity.this, v, 10000, 10018);
                }
            });
            // The commit listener is attached only at status 4. At 5 and 6 the button just shows
            // its label.
            if (dataBean.getStatus() == 4) {
                rCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cardPathA == null) {
                            ToastUtils.showShort("照片不能为空");
                        } else {
                            upPay();
                        }
                    }
                });

            }
        }

        // The detail is fetched after every header view has been found, because the callback
        // writes into them.
        initDataBean(dataBean.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or photo leaves cardPathA and the preview unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 10000://相册
                // Only the first Uri is read, which matches the single selection allowed in
                // selectPicture.
                List<Uri> uris = Matisse.obtainResult(data);
                // The file path is kept for the upload, while the preview is loaded straight from
                // the Uri.
                cardPathA = FindFile.getPathFromUri(this, uris.get(0));
                loadPicture(ivBank, uris.get(0));
                break;
            case 10018:
                // In the camera branch, keepPhoto both returns the saved path and shows the photo
                // on ivBank.
                cardPathA = TakePhoto.keepPhoto(data, ivBank);
                break;
        }
    }

    /**
     * Decodes the image at about 200x200 to keep memory low. Passing the old controller lets
     * Fresco reuse the view's existing controller.
     */
    private void loadPicture(SimpleDraweeView sDv, Uri uri) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(200, 200))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setOldController(sDv.getController())
                        .setImageRequest(request)
                        .build();
        sDv.setController(controller);
    }

    /**
     * Asks for both storage permissions, then opens the Matisse picker. The result comes back to
     * onActivityResult under requestCode.
     */
    void selectPicture(int requestCode) {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Allows one item of any MIME type, with thumbnails at 0.85 scale and
                        // Glide loading the grid.
                        Matisse.from(DetailOfGoodsActivity.this)
                                .choose(MimeType.ofAll())
                                .countable(true)
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 3 * Filter.K * Filter.K))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.photo_item_height))
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(requestCode);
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
     * The caller has already checked that cardPathA is not null. The progress shown here stays up
     * until the upload callback hides it, either on an empty address or in manageProof's handlers.
     */
    private void upPay() {
        showProgress("正在提交支付凭证");
        UpLoadPhoto.getUpLoadPhoto().
                uploadProofPic(new File(cardPathA), new ObtainString() {
                    @Override
                    public void getString(final String imagUrl) {
                        // An empty address means the upload failed.
                        if (EmptyUtils.isEmpty(imagUrl)) {
                            hideProgress();
                            return;
                        }
                        // The preview switches to the uploaded address before the server records
                        // the proof.
                        ivBank.setImageURI(Uri.parse(imagUrl));
                        manageProof(imagUrl, bankId);
                    }
                });
    }

    /**
     * bankId comes from the status 4 branch of the detail response. If that response has not
     * arrived, "0" is sent for id, and the string concatenation turns a null GUserId into "null".
     */
    private void manageProof(String url, int bankId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + bankId);
        map.put("userId", "" + GUserId);
        map.put("imagePaths", "" + url);
        map.put("orderId", "" + dataBean.getId());
        RetrofitProvider.getService(MainService.class)
                .ManageProofPic(map)
                .compose(RxProgress.<BaseBean>bindToLifecycle(this, "正在上传凭证"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideProgress();
                        // A result above 0 counts as success and updates both labels. The server
                        // message is toasted in every case.
                        if (bean.getResult() > 0) {
                            rCommit.setText("已提交");
                            waitPay.setText("待确认付款");
                        }
                        ToastUtils.showShort("" + bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the upload progress is closed so it
                        // does not stay on screen after a failure.
                        super.onError(e);
                        hideProgress();
                        Log.e("=====上传支付凭证失败", "onError: " + e.toString());
                    }
                });

    }

    /**
     * ACTION_CALL dials without further user action and needs CALL_PHONE. Without that permission
     * the method returns silently instead of starting the intent.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        // 检查权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }


    /**
     * Requests the order by its id and the current user id from PrefGetter, both sent as strings.
     */
    private void initDataBean(final int id) {

        RetrofitProvider.getService(MainService.class)
                .GetOrderDetail(id + "", PrefGetter.getUserId() + "")
                .compose(RxProgress.<GetOrderDetailBean>bindToLifecycle(this, "正在加载信息"))
                .subscribe(new BaseObserver<GetOrderDetailBean>() {
                    @Override
                    public void onSuccess(final GetOrderDetailBean orderDetail) {
                        // The contract button gets its listener only after the detail arrives, so
                        // taps before that do nothing. It loads the PDF address into the WebView.
                        login_register.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                webView.loadUrl(orderDetail.getData().getPdfPath());
                            }
                        });
                        // The status is switched on as a string. For statuses 0 to 6 the second
                        // switch below overwrites these labels, so what lasts from here is the
                        // status 4 setup. For example, status 2 first sets both labels to the
                        // loading-done text, and then the second switch sets both to awaiting
                        // loading. At status 0, rloadOrUnload keeps its text from here.
                        switch (orderDetail.getData().getStatus() + "") {
                            case "0":
                                goodsStatus.setText("未运输");
                                rloadOrUnload.setText("未运输");
                                break;
                            case "1":
                                goodsStatus.setText("装货中");
                                rloadOrUnload.setText("装货中");
                                break;
                            case "2":
                                goodsStatus.setText("装货完成");
                                rloadOrUnload.setText("装货完成");
                                break;
                            case "3":
                                goodsStatus.setText("运输途中");
                                rloadOrUnload.setText("运输途中");
                                break;
                            case "4":
                                goodsStatus.setText("卸货完成");
                                rloadOrUnload.setText("卸货完成");
                                unLoadLayout.setVisibility(View.VISIBLE);
                                // Status 4 needs at least one task vehicle and a default bank, and
                                // only the first vehicle's tonnage is shown.
                                tvUnloadTon.setText(orderDetail.getData().getTaskVehicle().get(0).getTTonnage() + "吨");
                                bankId = orderDetail.getData().getDefaultBank().getId();
                                break;
                        }
                        // The order must have at least one goods item, because item 0 supplies the
                        // name and the gross weight shown below.
                        goodsName.setText(orderDetail.getData().getOrderGoodsList().get(0).getDescriptionOfGoods());
                        rgoodsToalPrice.setText("￥" + orderDetail.getData().getTotalMonetaryAmount());
                        tv_rgoodspubTime.setText(orderDetail.getData().getCreateTime());
                        tv_rgoodsstopTime.setText(orderDetail.getData().getUnloadingEndTime());
                        GUserId = orderDetail.getData().getGUserId() + "";
                        // At status 3 or above, the actual-weight row and the test-code field
                        // become visible. The text set here is replaced below by the actual
                        // tonnage, so only the visibility change lasts.
                        if (orderDetail.getData().getStatus() >= 3) {
                            tvActual.setVisibility(View.VISIBLE);
                            tvActual.setText("实际承运重量：" + orderDetail.getData().getTotalMonetaryAmount() + "吨");
                            et_testCode.setVisibility(View.VISIBLE);
                        }
                        // These labels win over the first switch. The bank section is hidden for
                        // statuses 1 to 4 and left as laid out for 0, 5 and 6.
                        switch (orderDetail.getData().getStatus()) {
                            case 0:
                                goodsStatus.setText("待抢单");
                                break;
                            case 1:
                                goodsStatus.setText("已抢单");
                                rloadOrUnload.setText("已抢单");
                                bank.setVisibility(View.GONE);
                                break;
                            case 2:
                                goodsStatus.setText("待装货");
                                rloadOrUnload.setText("待装货");
                                bank.setVisibility(View.GONE);
                                break;
                            case 3:
                                goodsStatus.setText("待卸货");
                                rloadOrUnload.setText("确认卸货");
                                bank.setVisibility(View.GONE);
                                break;
                            case 4:
                                goodsStatus.setText("此单已完结");
                                rloadOrUnload.setText("已卸货");
                                bank.setVisibility(View.GONE);
                                break;
                            case 5:
                                goodsStatus.setText("此单已完结");
                                rloadOrUnload.setText("已卸货");
                                break;
                            case 6:
                                goodsStatus.setText("此单已完结");
                                rloadOrUnload.setText("已卸货");
                                break;
                        }
                        // This runs for every status, including when tvActual stays hidden.
                        tvActual.setText("实际承运量" + orderDetail.getData().getActualTon() + "吨");

                        // The listener passes the status from this response. indentifyLoad acts
                        // only on statuses 2 and 3 and ignores the others.
                        rloadOrUnload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                indentifyLoad(orderDetail.getData().getStatus(), orderDetail.getData().getId());
                            }
                        });
                        // Tapping the transport link has no effect.
                        lookTransport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        rgoodsData.setText(orderDetail.getData().getOrderGoodsList().get(0).getGoodsItemGrossWeight() + "吨");
                        // One row per photo kind, each sized to the number of images in its list.
                        pictures = new Uri[2][];
                        pictures[0] = new Uri[orderDetail.getData().getShipmentImages().size()];
                        pictures[1] = new Uri[orderDetail.getData().getDischargeCargoImages().size()];

                        String groupString[] = {"装货照片", "卸货照片", "车主信息", "车辆信息"};
                        String infoString[] = {"订单编号：", "运输单位：", "预计到货：", "预计用车："};

                        // The list size is capped at the three slots. For example, with 5 shipment
                        // images length1 is 3 and the first three are shown. With 2 images the
                        // count field decides instead, so it must not exceed the list size or
                        // get(i) throws.
                        int length1 = orderDetail.getData().getShipmentImages().size() < 3
                                ? orderDetail.getData().getShipmentImagesCount() : 3;
                        int length2 = orderDetail.getData().getDischargeCargoImages().size() < 3
                                ? orderDetail.getData().getDischargeCargoImagesCount() : 3;
                        // Image i goes into slot i, and slots past length1 keep their empty Uri.
                        for (int i = 0; i < length1; i++) {
                            if (orderDetail.getData().getShipmentImages() != null &&
                                    orderDetail.getData().getShipmentImages().get(i) != null) {
                                uris1.set(i, (Uri.parse(orderDetail.getData().getShipmentImages().get(i).getImgPath())));
                            }
                        }
                        for (int i = 0; i < length2; i++) {
                            if (orderDetail.getData().getDischargeCargoImages() != null &&
                                    orderDetail.getData().getDischargeCargoImages().get(i) != null) {
                                uris2.set(i, (Uri.parse(orderDetail.getData().getDischargeCargoImages().get(i).getImgPath())));
                            }
                        }
                        // Each task vehicle becomes a CarBean holding plate, class name, driver
                        // name and phone.
                        if (orderDetail != null && orderDetail.getData().getTaskVehicle() != null && orderDetail.getData().getTaskVehicle().size() > 0)
                            for (int i = 0; i < orderDetail.getData().getTaskVehicle().size(); i++) {
                                GetOrderDetailBean.DataBean.TaskVehicleBean mcarBean = orderDetail.getData().getTaskVehicle().get(i);
                                carList.add(new CarBean(mcarBean.getVehicleNumber(), mcarBean.getVehicleClassificationName(), mcarBean.getDriverName(), mcarBean.getCellPhone()));
                            }
                        // The vehicle count is taken after the loop above, so it includes every
                        // vehicle appended so far.
                        if (orderDetail.getData().getStatus() > 0) {
                            datas = new String[]{dataBean.getOrderNumber(), orderDetail.getData().getCompanyName() + "", dataBean.getLoadingEndTime() + "", carList.size() + ""};
                        }
                        // From status 5 on, the pay log must hold at least one image. The first
                        // one is shown on ivBank and the bank fields are filled.
                        if (orderDetail.getData().getStatus() >= 5) {
                            loadPicture(ivBank, Uri.parse(orderDetail.getData().getPayLogInfo().getPayLogImages().get(0).getImgPath()));
                            initPayData(orderDetail);
                        }

                        // A new adapter is built from everything gathered above each time a detail
                        // response arrives.
                        adapterOfDetailGoods = new AdapterOfDetailGoods(DetailOfGoodsActivity.this, orderDetail, groupString, infoString, datas, carList, uris1, uris2);
                        elOfDetailGoods.setAdapter(adapterOfDetailGoods);
                        // Expands all four groups, matching the four entries in groupString.
                        for (int j = 0; j < 4; j++)
                            elOfDetailGoods.expandGroup(j);
                        // Returning true consumes the click, so the groups cannot be collapsed.
                        elOfDetailGoods.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                            @Override
                            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                                return true;
                            }
                        });
                        adapterOfDetailGoods.setObtainString(new ObtainString() {
                            @Override
                            public void getString(String path) {
                            }
                        });
                        // strings[1] is used as the phone number to confirm, and strings[0] is
                        // only logged.
                        adapterOfDetailGoods.setGetString(new GetDatas() {
                            @Override
                            public void getDatas(String[] strings) {
                                Log.e("======DetailActivity", "onClick: " + strings[0]);
                                if (!AppUtils.hasPermission(DetailOfGoodsActivity.this)) {
                                    // On Android 6.0 and later the CALL_PHONE request uses code 17
                                    // and returns, so no dialog appears on this tap. Below 6.0,
                                    // permissions are granted at install, so the dialog is shown
                                    // directly.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android 6.0
                                        //第一个参数是权限String数组，这里写要申请的权限
                                        //第二个是申请码，用于权限回调中的唯一标识
                                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 17);
                                        return;
                                    } else {
                                        showSurePhone(strings[1]);
                                        return;
                                    }
                                }
                                showSurePhone(strings[1]);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("网络异常，请稍后重试");
                        Log.e("==========发货详情网络请求问题", " " + e.toString());
                    }
                });
    }

    /**
     * Shows a confirmation with the number. Only the positive button goes on to call, and the
     * negative button just dismisses.
     */
    private void showSurePhone(final String phone) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("")
                .setMessage("您将拨打电话：" + phone).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                call(phone);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        dialog.create().show();
    }

    /**
     * The default bank must be present, because all four payee fields are read from it.
     */
    private void initPayData(GetOrderDetailBean orderDetail) {
        rtvbanNum.setText(orderDetail.getData().getDefaultBank().getBankCard());
        rname.setText(orderDetail.getData().getDefaultBank().getBankAccountName());
        rbankname.setText(orderDetail.getData().getDefaultBank().getBankName());
        ropenBank.setText(orderDetail.getData().getDefaultBank().getOpenBank());
        // At status 6 this label replaces the one set in initView.
        if (orderDetail.getData().getStatus() == 6) {
            rCommit.setText("通过凭证");
        }
    }

    /**
     * Only statuses 2 and 3 pass the check, and the step sent is the next status: 2 sends taskStep
     * 3 and 3 sends taskStep 4. The userId comes from the list bean, not from PrefGetter.
     */
    private void indentifyLoad(final int status, int id) {
        if (status < 2 || status >= 4)
            return;
        Map<String, String> map = new HashMap<>();
        map.put("userId", dataBean.getUserId() + "");
        map.put("orderId", id + "");
        map.put("taskStep", (status + 1) + "");
        Log.e("============确认发货的gson", "indentifyLoad: " + new Gson().toJson(map));
        RetrofitProvider.getService(MainService.class)
                .UpdateOrderStatus(map)
                .compose(RxProgress.<BaseBean>bindToLifecycle(this, "正在确认信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        ToastUtils.showShort("" + bean.getMsg());
                        // finish runs on every successful response, even when result is 0 or less,
                        // returning to the previous screen. On an error the activity stays open.
                        if (bean.getResult() > 0 && status == 3)
                            goodsStatus.setText("此单已完结");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===========确认装卸货错误", "onError: " + e.toString());
                    }
                });
    }
}
