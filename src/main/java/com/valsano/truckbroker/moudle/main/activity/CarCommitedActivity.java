/*
 * Shows one committed transport order as an expandable list with a header of order, status and
 * bank details, and lets the user attach loading and unloading photos, upload them, and send an
 * unloading code with the actual tonnage and location. The order id, task id and status arrive in
 * the intent extras, and the status decides which header controls are shown. Photos picked through
 * the camera popup or the gallery picker come back in onActivityResult, which stores them in two
 * three-slot lists that the adapter also holds. positive() uploads the non-empty photos of one
 * list one at a time, then posts all their paths in one request. Location callbacks put the
 * coordinates into mapValidateCode, which the unloading-code request later fills out and sends.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfCommitedCar;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.GetImageUris;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.interf.PostUris;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.CarBean;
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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarCommitedActivity extends BaseActivity{
    private LocationManager locationManager;
    private Location location;
    /**
     * Text coordinates from the AppUtils location callbacks; they stay null until the first
     * callback delivers a fix.
     */
    private String latitudeString;
    private String longitudeString;
    private double latitude;
    private double longitude;
    LocationListener locationListener;
    @BindView(R.id.el_commitedCar)
    ExpandableListView elCommitedCar;
    private AdapterOfCommitedCar adapterOfCommitedCar;
    ArrayList<CarBean> cars;
    Uri[] urisout;
    TextView login_register;
    private Uri[][] urisWaitDown = new Uri[2][3];
    /**
     * Loading-photo slots 0 to 2, one for each adapter key 0A, 0B and 0C. onCreate puts an empty
     * Uri in each slot, so set(index) in onActivityResult has a slot to replace and positive() can
     * skip unfilled slots by their empty text.
     */
    private ArrayList<Uri> uris1 = new ArrayList<>(3);
    /**
     * Unloading-photo slots 0 to 2, for adapter keys 1A, 1B and 1C; they are filled with empty
     * placeholders the same way as uris1.
     */
    private ArrayList<Uri> uris2 = new ArrayList<>(3);
    /**
     * Shared request map: the location callbacks write latitude and longitude into it, and the
     * actual-tonnage click adds the order fields and sends it. The map is never cleared, so each
     * click overwrites the keys left by the last one.
     */
    Map<String, String> mapValidateCode = new HashMap<>();
    //属性数据
    String[] groups = {"装货照片", "卸货照片", "车主提交信息"};
    //数据
    String[] dataNames = {"订单编号", "运输单位", "预计用车"};
    /**
     * Intent extras, or null when the activity was started without any; status, taskId, id and
     * orderId are read from here.
     */
    private Bundle bundle;
    LinearLayout headerBank;
    TextView rgoodsToalPrice, lookTransport, tv_rgoodspubTime, tv_rgoodsstopTime,
            rloadOrUnload, rgoodsData;
    TextView rKill, rCommit;
    Context context = this.getContext();
    TextView reload;
    TextView waitPay;
    TextView tvactualTon;
    TextView rIndentify, etActualTon, goodsName, goodsStatus;
    View goodsStatusLayout, actualTonLayout, unLoadLayout, testCodeLayout;
    /**
     * Which photo list a submit acts on: "0" picks uris1 (loading) and "1" picks uris2
     * (unloading). The adapter callbacks set it and positive() reads it.
     */
    String dataout;
    /**
     * Status number as text. It must parse as an int, because initView and onActivityResult call
     * Integer.parseInt on it.
     */
    String status;
    WebView webView;
    TextView star;
    TextView rtvbanNum;
    TextView rname, rbankname, ropenBank, upActual;//注册姓名和银行名称、开户行
    SimpleDraweeView ivBank;
    String thisuserId, driverId,payId;//用户Id  //司机Id
    String id;//订单Id
    String taskId;
    String getMoney;
    String gId;
    EditText et_testCode;
    /**
     * True only when the status is 3; without it the actual-tonnage button validates its input but
     * sends nothing.
     */
    private boolean actualTon;
    /**
     * Single uploader reused for every photo: setFile chooses the file, then uploadProofPic
     * returns the stored path, or an empty string.
     */
    UpLoadPhoto upLoadPhoto = UpLoadPhoto.getUpLoadPhoto();
    /**
     * Set by positive() once at least one chosen slot is non-empty; when it stays false,
     * upLoadGoodsPicture only shows the "add at least one photo" toast.
     */
    boolean canup = false;
    /**
     * Index into upUris of the photo now being uploaded; positive() resets it to 0 and the upload
     * callback moves it forward.
     */
    int iphoto = 0;
    /**
     * The non-empty Uris of the chosen list, in slot order, that make up one upload run.
     */
    private ArrayList<Uri> upUris = new ArrayList<>();
    /**
     * One map per uploaded photo (orderId, imageType, imgPath), all posted together by
     * upAllPictures once the last upload finishes.
     */
    ArrayList<Map<String, String>> needUpPictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_commited);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // Three placeholders go into each list before initView, because initView hands both lists
        // to the adapter, and onActivityResult later replaces entries by index 0 to 2.
        uris1.add(Uri.parse(""));
        uris1.add(Uri.parse(""));
        uris1.add(Uri.parse(""));
        uris2.add(Uri.parse(""));
        uris2.add(Uri.parse(""));
        uris2.add(Uri.parse(""));
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates when the screen leaves the foreground; this is skipped when no
        // manager was obtained.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private void initView() {
        login_register = findViewById(R.id.login_register);
        webView = findViewById(R.id.webView);
        login_register.setText("查看合同");
        // The header must be inflated before the status handling below, because that code changes
        // header views such as tvactualTon, goodsStatus, reload and rCommit, which are null until
        // initHeaderView runs.
        initHeaderView();
         if (bundle != null) {
             id=bundle.getString("id");
             taskId = bundle.getString("taskId");
             status = bundle.getString("status");
            // Any status above 2 shows the actual-tonnage button and hides the star; for example,
            // "3" parses to 3, which is greater than 2, so the button appears.
            if(Integer.parseInt(status)>2){
                tvactualTon.setVisibility(View.VISIBLE);
                star.setVisibility(View.GONE);
            }
            // Each known status sets the header state. Case 3 also reveals the tonnage and code
            // fields and turns on actualTon. Cases 5 and 6 hide and disable reload, and 6 also
            // disables rKill and rCommit. Any other value leaves the header defaults as they are.
            switch (Integer.parseInt(status)) {
                case 1:
                    goodsStatus.setText("已抢单");
                    break;
                case 2:
                    goodsStatus.setText("待装货");
                    break;
                case 3:
                    goodsStatus.setText("待卸货");
                    actualTonLayout.setVisibility(View.VISIBLE);
                   testCodeLayout.setVisibility(View.VISIBLE);
                    actualTon = true;
                    break;
                case 4:
                    goodsStatus.setText("已卸货");
                    break;
                case 5://已用完，置灰
                    reload.setVisibility(View.INVISIBLE);
                    reload.setClickable(false);
                    break;
                case 6://凭证有效
                    rKill.setVisibility(View.INVISIBLE);
                    rKill.setClickable(false);
                    reload.setVisibility(View.INVISIBLE);
                    reload.setClickable(false);
                    rCommit.setText("凭证有效");
                    rCommit.setBackgroundResource(R.drawable.edit_bg_null);
                    rCommit.setTextColor(Color.RED);
                    rCommit.setClickable(false);
                    break;
                default:
                    break;
            }
        }
        PrefGetter.getUserId();
        initLocation();
        // The photo groups and the order rows under the header.
        adapterOfCommitedCar = new AdapterOfCommitedCar(this, groups, dataNames, new String[dataNames.length],
                new ArrayList<>(), uris1, uris2);
        // Wires the adapter callbacks, attaches the adapter below the header already added, and
        // expands every group.
        setAdapterOfCommitedCar(adapterOfCommitedCar, groups);
    }

    private void initLocation() {
        // AppUtils delivers strings[0] as latitude and strings[1] as longitude. They are copied
        // both into the fields and into mapValidateCode, so a later unloading-code send carries
        // them.
        AppUtils.getLocationPermission(this, new GetDatas() {
            @Override
            public void getDatas(String[] strings) {
                latitudeString = strings[0];
                longitudeString = strings[1];
                mapValidateCode.put("latitude", latitudeString);
                mapValidateCode.put("longitude", longitudeString);
                Log.e("====CarCommitActivity", "getLocationPermission纬度: " + latitudeString);
                Log.e("====CarCommitActivity", "getLocationPermission经度: " + longitudeString);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The location lookup is retried only for request code 10027, and only when the first
        // result is 0 (PackageManager.PERMISSION_GRANTED). Other codes, such as the 0x11 phone
        // request below, get no follow-up here.
        if (requestCode == 10027 && grantResults.length > 0 && grantResults[0] == 0) {
            AppUtils.getLocationAgain(this, new GetDatas() {
                @Override
                public void getDatas(String[] strings) {
                    latitudeString = strings[0];
                    longitudeString = strings[1];
                    mapValidateCode.put("latitude", latitudeString);
                    mapValidateCode.put("longitude", longitudeString);
                    Log.e("==onRequestPermissions", "纬度: " + strings[0]);
                    Log.e("==onRequestPermissions", "经度: " + strings[1]);
                }
            });
        }
    }

    protected void showupBankDialog(final int type, String message, String title, String negativeButton) {
        // Type 100 opens AddOrMakeActivity in "add" mode for result 10022, and any other type
        // opens ManageBankActivity for result 10023. Both are tagged "from"="grab", and
        // onActivityResult copies the returned bank fields into the header. The title argument is
        // not used.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("").setMessage("" + message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                Bundle bundle1 = new Bundle();
                if (type == 100) {
                    intent.setClass(CarCommitedActivity.this, AddOrMakeActivity.class);
                    bundle1.putString("type", "add");
                    bundle1.putString("from", "grab");
                    intent.putExtras(bundle1);
                    startActivityForResult(intent, 10022);
                } else {
                    intent.setClass(CarCommitedActivity.this, ManageBankActivity.class);
                    bundle1.putString("from", "grab");
                    intent.putExtras(bundle1);
                    startActivityForResult(intent, 10023);
                }
            }
        }).setNegativeButton("" + negativeButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog b = builder.create();
        b.show();
    }

    /**
     * 已完成支付
     */
    private void setRroofPicStatus(int status,String orderId) {
        // Sends payId, the order id and the new status, all as text. On a positive result it marks
        // the header as paid and makes rCommit unclickable; a result of zero or less leaves the
        // screen unchanged.
        Map<String,String> map=new HashMap<>();
        map.put("id",""+payId);
        map.put("orderId",""+orderId);
        map.put("status",""+status);
        RetrofitProvider.getService(MainService.class)
                .SetProofPicStatus(map)
                .compose(RxProgress.bindToLifecycle(this, "正在确认信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        if (response.getResult()>0) {
                            ToastUtils.showShort(""+response.getMsg());
                            waitPay.setText("已付款");
                            rCommit.setClickable(false);
                        }
                    }
                });
    }

    public void setAdapterOfCommitedCar(AdapterOfCommitedCar adapterOfCommitedCar, String[] groups) {
        adapterOfCommitedCar.setObtainString(new ObtainString() {
            @Override
            public void getString(String s) {
                // The key is the group digit plus a slot letter. Each key passes two request codes
                // to the popup: results for the first are read with Matisse.obtainResult and
                // results for the second with TakePhoto.getUri. For example, "0B" maps to 10004 or
                // 10019, and both end up in uris1 slot 1. Unknown keys do nothing.
                switch (s) {
                    case "0A":
                        TakePhoto.popWindow(CarCommitedActivity.this, goodsName, 10003, 10018);
                        break;
                    case "0B":
                        TakePhoto.popWindow(CarCommitedActivity.this, goodsName, 10004, 10019);
                        break;
                    case "0C":
                        TakePhoto.popWindow(CarCommitedActivity.this, goodsName, 10005, 10020);
                        break;
                    case "1A":
                        TakePhoto.popWindow(CarCommitedActivity.this, goodsName, 10006, 10021);
                        break;
                    case "1B":
                        TakePhoto.popWindow(CarCommitedActivity.this, goodsName, 10000, 10024);
                        break;
                    case "1C":
                        TakePhoto.popWindow(CarCommitedActivity.this, goodsName, 10001, 10025);
                        break;
                }
            }
        });
        adapterOfCommitedCar.setGetString(new GetDatas() {
            @Override
            public void getDatas(String[] strings) {
                // strings[1] carries the phone number to dial.
                String phone = strings[1];
                // Without the permission, API 23 and above ask for CALL_PHONE and return without
                // the dialog, so the user must tap again after granting it. Older versions go
                // straight to the confirm dialog.
                if (!AppUtils.hasPermission(CarCommitedActivity.this)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0x11);
                    } else {
                        showSurePhone(phone);
                    }
                } else {
                    showSurePhone(phone);
                }

            }
        });
        adapterOfCommitedCar.setGetUris(new PostUris() {
            @Override
            public void getUris(String data, Uri[] uris) {
                // Only records the list key and the adapter's array; none of the branches below
                // act on them.
                dataout = data;
                urisout = uris;
                if (data.equals("0")) {
                } else if (data.equals("1")) {

                } else {

                }
            }
        });
        adapterOfCommitedCar.setGetImageUris(new GetImageUris() {
            @Override
            public void getUris(String data, ArrayList<Uri> uris) {
                // dataout must be set before the dialog opens, because positive() uses it to
                // choose the list. The uris argument is ignored; the photos are read from uris1 or
                // uris2.
                dataout = data;
                showupDialog(0, "确认提交？", "是", "否");
            }
        });
        elCommitedCar.setAdapter(adapterOfCommitedCar);
        // Every group starts expanded, and the click listener below returns true, which consumes
        // group clicks so that no group can be collapsed.
        for (int i = 0; i < groups.length; i++) {
            elCommitedCar.expandGroup(i);
        }
        elCommitedCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

    }


    @Override
    protected void positive() {
        super.positive();
        // Upload state is reset on every submit, so a repeated submit starts again at index 0 with
        // a fresh list of path maps. dataout must not be null here.
        showProgress("上传照片");
        upUris.clear();
        iphoto = 0;
        canup = false;
        needUpPictures = new ArrayList<>();
        // Collects the filled slots in order; for example, slots [a, empty, c] give upUris [a, c]
        // and set canup to true.
        if (dataout.equals("0")) {
            for (int i = 0; i < uris1.size(); i++) {
                if (!uris1.get(i).toString().trim().equals("")) {
                    upUris.add(uris1.get(i));
                    canup = true;
                }
            }
            upLoadGoodsPicture(dataout, uris1);
        }
        if (dataout.equals("1")) {
            for (int i = 0; i < uris2.size(); i++) {
                if (!uris2.get(i).toString().trim().equals("")) {
                    upUris.add(uris2.get(i));
                    canup = true;
                }
            }
            upLoadGoodsPicture(dataout, uris2);
        }
    }


    //将图片上传卸货单和拉货单卸货图片
    private void upLoadGoodsPicture(final String data, final ArrayList<Uri> uris) {
        // Each call uploads exactly one photo and recurses from the upload callback, so uploads
        // run one after another. A new map is created per call, so every photo gets its own entry
        // in needUpPictures.
        final Map<String, String> map = new HashMap<>();
        if (canup) {
            // The chain stops and hides the progress once the index passes the end of upUris.
            if (iphoto < upUris.size()) {
            } else {
                hideProgress();
                return;
            }
            if (!upUris.get(iphoto).toString().trim().equals("")) {
            } else {
                hideProgress();
                return;
            }
            // The content Uri is turned into a file path because the uploader takes a File.
            upLoadPhoto.setFile(new File(FindFile.getPathFromUri(this, upUris.get(iphoto))));
            upLoadPhoto.uploadProofPic(new ObtainString() {
                @Override
                public void getString(String s) {
                    // An empty address means the upload failed, which ends the chain.
                    if (EmptyUtils.isEmpty(s)) {
                        hideProgress();
                        return;
                    }
                    //获取到了图片地址
                    map.put("orderId", "" + bundle.getString("orderId"));
                    if (data.equals("0")) {
                        //装货图片
                        map.put("imageType", "2");
                    } else if (data.equals("1")) {
                        //卸货图片
                        map.put("imageType", "3");
                    }
                    map.put("imgPath", "" + s);
                    needUpPictures.add(map);
                    // Only the last photo triggers the batch post. With two photos, index 0
                    // uploads and is not equal to size-1 (1), so the index becomes 1 and the
                    // method recurses; index 1 then uploads, matches, and both maps are posted
                    // together.
                    if (iphoto == upUris.size() - 1) {
                        if (needUpPictures.size() > 0) {
                            upAllPictures(data, needUpPictures);
                        }
                        return;
                    } else {
                        iphoto = iphoto + 1;
                        upLoadGoodsPicture(data, upUris);
                    }
                }
            });
        } else {
            // Reached when positive() found no filled slot in the chosen list.
            hideProgress();
            ToastUtils.showShort("请您至少添加一张照片");
        }
    }


    @Override
    protected void negative(DialogInterface dialog) {
        super.negative(dialog);
        // Closes the confirmation dialog without starting any upload.
        dialog.dismiss();
    }


    private void showSurePhone(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dial starts only after the user confirms the number shown in the message.
        builder.setTitle("").setMessage("您将拨打电话：" + phone).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                call(phone);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog b = builder.create();
        b.show();
    }

    private void upAllPictures(final String data, final ArrayList<Map<String, String>> list) {
        Log.e("======提交装货照片需要的gson", "" + new Gson().toJson(list));
        // All photo paths go out in a single request. A result of zero or less ends the handler
        // after the toast. On success, loading photos move the adapter to state "0" and unloading
        // photos move it to "2", and the status labels are updated to match.
        RetrofitProvider.getService(MainService.class)
                .AddOrderImages(list)
                .compose(RxProgress.bindToLifecycle(this, "正在上传照片"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        hideProgress();
                        ToastUtils.showShort(response.getMsg() + "");
                        if (response.getResult() <= 0) {
                            return;
                        }
                        if (data.equals("0")) {
                            goodsStatus.setText("待装货");
                            rloadOrUnload.setText("待确认装货");
                            adapterOfCommitedCar.setData("0");
                        } else if (data.equals("1")) {
                            goodsStatus.setText("待卸货");
                            rloadOrUnload.setText("待确认卸货");
                            adapterOfCommitedCar.setData("2");
                        }

                        if (response.getResult() > 0) {
                            ToastUtils.showShort(response.getMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The progress is hidden on failure as well, so the upload screen never
                        // stays blocked.
                        hideProgress();
                        ToastUtils.showShort("网络异常，请稍后重试");
                        Log.e("==============提交装卸货照片出错", "onError: " + t.toString());
                    }
                });
    }


    //发送卸货码上
    private void upLoadActualTon(Map<String, String> mapValidateCode) {
        // Only users of type "3" may send the code; anyone else gets a toast and no request is
        // made.
        if (!PrefGetter.getType().equals("3")) {
            ToastUtils.showShort("您不是司机，不能发送验证码");
            return;
        }
        RetrofitProvider.getService(MainService.class)
                .ValidateCode(mapValidateCode)
                .compose(RxProgress.bindToLifecycle(this, "正在发送验证码"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        if (response.getResult() > 0) {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                });
    }

    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        // Returns silently when CALL_PHONE is not granted, so ACTION_CALL is started only with the
        // permission.
        if (ActivityCompat.checkSelfPermission(CarCommitedActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    void selectImage(int requestCode) {
        final RxPermissions permissions = new RxPermissions(this);
        // Asks for both storage permissions, then opens a Matisse picker limited to one item,
        // filtered by GifSizeFilter. The chosen Uri comes back in onActivityResult under the given
        // requestCode.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {
                        Matisse.from(CarCommitedActivity.this).choose(MimeType.ofAll())
                                .countable(true).maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 3 * 1024 * 1024))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.photo_item_height))
                                .thumbnailScale(0.85f).imageEngine(new GlideEngine()).forResult(requestCode);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
         // Picker Uris are read only when a result intent came back; the camera codes read their
         // Uri from the intent through TakePhoto instead.
         List<Uri> uris = intent != null ? Matisse.obtainResult(intent) : null;
        if (resultCode == RESULT_OK) {
            // Maps each request code to one slot. For example, 10019 stores the camera Uri in
            // uris1[1] and 10004 stores the first picked Uri in the same slot. 10022 and 10023
            // copy the returned bank fields into the header. A cancelled result changes nothing.
            switch (requestCode) {
                case 10000:
                    uris2.set(1, uris.get(0));
                    break;
                case 10001:
                    uris2.set(2, uris.get(0));
                    break;
                case 10018:
                    uris1.set(0, TakePhoto.getUri(intent));
                    break;
                case 10019:
                    uris1.set(1, TakePhoto.getUri(intent));
                    break;
                case 10020:
                    uris1.set(2, TakePhoto.getUri(intent));
                    break;
                case 10021:
                    uris2.set(0, TakePhoto.getUri(intent));
                    break;
                case 10024:
                    uris2.set(1, TakePhoto.getUri(intent));
                    break;
                case 10025:
                    uris2.set(2, TakePhoto.getUri(intent));
                    break;
                case 10003:
                    uris1.set(0, uris.get(0));
                    break;
                case 10004:
                    uris1.set(1, uris.get(0));
                    break;
                case 10005:
                    uris1.set(2, uris.get(0));
                    break;
                case 10006:
                    uris2.set(0, uris.get(0));
                    break;
                case 10022:
                    rtvbanNum.setText(intent.getStringExtra("bankNum"));
                    rbankname.setText(intent.getStringExtra("name"));
                    ropenBank.setText(intent.getStringExtra("openBank"));
                    rname.setText(intent.getStringExtra("man"));
                    break;
                case 10023:
                    rname.setText(intent.getStringExtra("man"));
                    rtvbanNum.setText(intent.getStringExtra("bankNum"));
                    rbankname.setText(intent.getStringExtra("name"));
                    ropenBank.setText(intent.getStringExtra("openBank"));
                    break;
            }
            // Status 2 pushes uris1 to the adapter; every other status pushes uris2.
            if (Integer.parseInt(status) == 2) {
                adapterOfCommitedCar.setUris1(uris1);
            } else {
                adapterOfCommitedCar.setUris2(uris2);
            }
        }
    }

    private void initHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.topcmmitedcarlayout, null);
        // ListView on Android before 4.4 requires headers to be added before setAdapter, which
        // setAdapterOfCommitedCar calls later.
        elCommitedCar.addHeaderView(view);
        goodsName = view.findViewById(R.id.goodsName);
        upActual = view.findViewById(R.id.upActual);
        upActual.setText("发送卸货码");
        upActual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only users of type "3" get past this check.
                if (!PrefGetter.getType().equals("3")) {
                    ToastUtils.showShort("您不是司机，不能上传卸货码");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("userId", PrefGetter.getUserId());
                map.put("orderId", bundle.getString("orderId"));
            }
        });
        goodsStatus = view.findViewById(R.id.goodsStatus);
        goodsStatusLayout = view.findViewById(R.id.goodsStatusLayout);
        // Only users of type "3" see the status row.
        if (PrefGetter.getType().equals("3")) {
            goodsStatusLayout.setVisibility(View.VISIBLE);
        } else {
            goodsStatusLayout.setVisibility(View.GONE);
        }
        actualTonLayout = view.findViewById(R.id.actualTonLayout);
        //加载验证码
        testCodeLayout = view.findViewById(R.id.testCodeLayout);
        rgoodsToalPrice = view.findViewById(R.id.rgoodsToalPrice);
        tv_rgoodspubTime = view.findViewById(R.id.tv_rgoodspubTime);
        tv_rgoodsstopTime = view.findViewById(R.id.tv_rgoodsstopTime);
        lookTransport = view.findViewById(R.id.lookTransport);
        rloadOrUnload = view.findViewById(R.id.rloadOrUnload);
        rgoodsData = view.findViewById(R.id.rgoodsData);
        et_testCode = view.findViewById(R.id.et_testCode);
        rIndentify = view.findViewById(R.id.rIndentify);
        headerBank = view.findViewById(R.id.bank);
        // The bank section and the paid label start hidden.
        headerBank.setVisibility(View.GONE);
        headerBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        waitPay = view.findViewById(R.id.waitPay);
        waitPay.setVisibility(View.GONE);
        //填写实际承运量
        etActualTon = view.findViewById(R.id.actualTon);
        tvactualTon = view.findViewById(R.id.getActualTon);
        tvactualTon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the tonnage and the code must be non-empty before anything else happens.
                if (EmptyUtils.isEmpty(etActualTon.getText().toString())) {
                    ToastUtils.showShort("请输入实际承运量");
                    return;
                }
                if (EmptyUtils.isEmpty(et_testCode.getText().toString())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("userId", "" + PrefGetter.getUserId());
                map.put("orderId", "" + bundle.getString("orderId"));
                map.put("actualTon", "" + etActualTon.getText().toString());
                // The request goes out only in status 3; in any other status the click stops after
                // validation.
                if (actualTon) {
                    // These values overwrite the keys in the shared map, while the coordinates
                    // written there earlier are replaced by the choice below.
                    mapValidateCode.put("orderId", "" + bundle.getString("orderId"));
                    mapValidateCode.put("taskId", "" + taskId);
                    mapValidateCode.put("driverId", "" + driverId);
                    mapValidateCode.put("valCode", "" + et_testCode.getText().toString());
                    mapValidateCode.put("tTonnage", "" + etActualTon.getText().toString());
                    // These put the text coordinates stored by the location callbacks, so the
                    // last known location is what is sent. With no fix yet, or the no-location
                    // value "-10000", the double fields latitude and longitude are sent instead.
                    boolean located = latitudeString != null && !AppUtils.NO_LOCATION.equals(latitudeString);
                    mapValidateCode.put("longitude", located ? longitudeString : "" + longitude);
                    mapValidateCode.put("latitude", located ? latitudeString : "" + latitude);
                    upLoadActualTon(mapValidateCode);
                }
            }
        });
        star = view.findViewById(R.id.star);
        rtvbanNum = view.findViewById(R.id.rtvbankNum);
        rname = view.findViewById(R.id.rname);
        rbankname = view.findViewById(R.id.rbankname);
        ropenBank = view.findViewById(R.id.ropenBank);
        //左按钮
        reload = view.findViewById(R.id.reload);
        // Default button state: reload is hidden while rKill and rCommit are shown. initView's
        // status switch later overrides this for statuses 5 and 6.
        reload.setVisibility(View.INVISIBLE);
        rKill = view.findViewById(R.id.rKill);
        rKill.setVisibility(View.VISIBLE);
        rCommit = view.findViewById(R.id.rCommit);
        rCommit.setVisibility(View.VISIBLE);
        rCommit.setText("通过凭证");
        ivBank = view.findViewById(R.id.ivBank);
    }
}
