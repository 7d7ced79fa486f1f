/*
 * Shows one freight order fetched from the server by the id in the launching intent, and lets the
 * user grab it with a chosen car, driver and payee. onCreate reads the extras and binds views,
 * then initData asks for the detail and prebuilds a ScrambleOrderBean holding a single TaskBean.
 * The grab button opens a confirmation dialog, then a car-and-driver dialog that auto-fills the
 * first eligible car and driver from two list requests, then, when the chosen car lists companies,
 * a company chooser, and finally grabOrder posts the bean. Picker screens report back through
 * onActivityResult and write into that same TaskBean and into the dialog's views. The share button
 * records the share on the server and hands order data to WeChat sharing helpers.
 * showDialogForGrab and the share callback return early until the detail request has stored
 * getOrderDetailByIdBeanout.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfOrderDetail;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddShareRecordBean;
import com.valsano.truckbroker.moudle.main.bean.DriverListBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderDetailByIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetVehicleListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.ScrambleOrderBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogUtilOfCompanies;
import com.valsano.truckbroker.utils.DialogUtilsOfGrab;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.share.DialogOfShare;
import com.valsano.truckbroker.utils.share.ShareToMiniProgram;
import com.valsano.truckbroker.utils.share.ShareToSceneTimeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Serves as the click listener only for the share button; the grab button and every dialog control
 * get their own anonymous listeners.
 */
public class DetailOfOrderActivity2 extends BaseActivity implements View.OnClickListener {
    TextView tv_grab,tv_from,tv_to,tv_distance,tv_date,tv_totalcontains,tv_class,tv_carsneed;
    TextView tvTitle,tv_company;
    Toolbar toolbar;
    TextView tv_mark;
    TextView tv_timeofload,tv_detailoffrom,tv_detailofto,tv_price,tv_loadsneed,tv_nullData,tv_order_number;
    TextView tv_timeLoad1,tvTimeLoad2;
    ExpandableListView elOrderData;
    Bundle bundle;
    LinearLayout backGrab;
    String orderId;
    String companyName;
    ArrayList<String> stringArrayList=new ArrayList<>();
    AdapterOfOrderDetail adapterOfOrderDetail;
    ExpandableListView expandableListView;
    TextView tv_car,tv_carclass,tv_carcontain,tv_selectbank,tv_driver,tv_driverphone,tv_addcar,tv_adddriver;
    TextView title_selectcaranddriver;
    View car_layout,driver_layout;
    View out_remark_layout,out_remark_layou;
    Intent intent,intentToGraben;
    Bundle bundleToGraben,bundleToBank;
    ImageView tv_reduce;
    /**
     * Minimum carpool weight of the order, parsed in showDetail; remainEnough rejects any car
     * whose surplus tonnage is below it.
     */
    double minRemain;
    /**
     * Remaining tonnage as text, set in showDetail and trimmed of trailing decimal zeros before
     * display.
     */
    String remainTon;
    Timer timer;
    String needShowTime;
    long remainTime=0;
    Handler handler=new Handler();
    private boolean isInTime=true;
    /**
     * Set by the grab callbacks: true on a positive result or a message containing "有任务", false on
     * a plain failure or a network error.
     */
    boolean grabSuccess;
    CheckBox checkBox;
    WebView webView;
    TextView tv_agree;
    private boolean isAgree;
    /**
     * The car picked automatically in the carpool branch of getCar; showDialogOfCompanys reads its
     * company list to decide whether a chooser is needed.
     */
    private GetVehicleListByUserIdBean.DataBean dataBeanOfCar;
    private DialogUtilOfCompanies dialogUtilOfCompanies;
    /**
     * Phone of the selected driver, filled by addDriver or the driver picker; grabOrder compares
     * it with the company phone to choose the next screen.
     */
    String driverPhone;
    /**
     * Request body for the grab, built once in initData and then changed in place by the payee
     * radio buttons, the bank picker and the car and driver selections.
     */
    ScrambleOrderBean scrambleOrderBean;
    /**
     * The only task in scrambleOrderBean; car and driver ids are written into this same instance,
     * so the list inside the bean sees every change.
     */
    ScrambleOrderBean.TaskBean taskBean;
    private IWXAPI iwxapi;//微信分享
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be read before initView and initData run, because initData takes the
        // order id from bundle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_order2);

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        intent=getIntent();
        intentToGraben=new Intent();
        // This is the default target after a grab; grabOrder may change it to
        // CarCommitedActivity.
        intentToGraben.setClass(DetailOfOrderActivity2.this, ManageRecordActivity.class);
        bundleToGraben =new Bundle();
        bundle=intent.getExtras();
        initView();

        initData();
    }

    /**
     * OK button of the most recent result dialog from showDialog(int, String[]); the grab error
     * handler makes it clickable again. The car-and-driver dialog uses a local variable with the
     * same name instead.
     */
    TextView tvOk;

    private void initView() {
        // Binds the views of the activity layout; the dialog views (car, driver, bank, web view)
        // are bound later in showDialog(String[], ImSure), each time that dialog opens.
        tv_grab=findViewById(R.id.tv_grab);
        tv_from=findViewById(R.id.tv_from);
        tv_company=findViewById(R.id.tv_company);
        tv_to=findViewById(R.id.tv_to);
        tv_distance=findViewById(R.id.tv_distance);
        tv_date=findViewById(R.id.tv_date);
        tv_totalcontains=findViewById(R.id.tv_totalcontains);
        tv_class=findViewById(R.id.tv_class);
        tv_carsneed=findViewById(R.id.tv_carsneed);
        tv_mark=findViewById(R.id.tv_mark);
        tv_timeofload=findViewById(R.id.tv_timeofload);
        tv_price=findViewById(R.id.tv_price);
        tv_detailoffrom=findViewById(R.id.tv_detailoffrom);
        tv_detailofto=findViewById(R.id.tv_detailofto);
        tv_loadsneed=findViewById(R.id.tv_loadsneed);
        tv_nullData=findViewById(R.id.tv_nullData);
        out_remark_layout=findViewById(R.id.out_remark_layout);
        tv_order_number=(TextView) findViewById(R.id.tv_order_number);
        tv_share=findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);
    }


    /**
     * 微信分享
     */
    private void shareToMiniProgram(){
        // Builds the mini-program share from the loaded order id, the current user id and a
        // "from→to" title taken from the two place labels, then passes the order-number and
        // vehicle-requirement views to show.
        ShareToMiniProgram shareToMiniProgram=new ShareToMiniProgram();
        shareToMiniProgram.setOrderId(getOrderDetailByIdBeanout.getData().getId()+"");
        shareToMiniProgram.setUserId(PrefGetter.getUserId());
        shareToMiniProgram.setTitle(tv_from.getText().toString()+"→"+tv_to.getText().toString());
        shareToMiniProgram.show(this,tv_order_number,tv_carsneed);
    }

    /**
     * 分享到朋友圈
     */
    private void funShareToSceneTimeline(){
        // Hands the timeline share to ShareToSceneTimeline, which builds its content from this
        // activity.
        ShareToSceneTimeline shareToSceneTimeline=new ShareToSceneTimeline(this);
        shareToSceneTimeline.shareToScene();
    }

    private void initData() {
        // The extra must hold a decimal integer; the empty default makes Integer.parseInt throw a
        // NumberFormatException.
        String orderId=bundle.getString("id","");
        // The detail request is asynchronous, so the bean below is built before the order data
        // arrives.
        showDetail(Integer.parseInt(orderId));

        scrambleOrderBean=new ScrambleOrderBean();
        taskBean=new ScrambleOrderBean.TaskBean();
        // The task list holds exactly one TaskBean, the same object the taskBean field points to,
        // so later setVehicleId and setDriverId calls reach the request body.
        List<ScrambleOrderBean.TaskBean> taskBeans=new ArrayList<>();
        taskBeans.add(taskBean);
        scrambleOrderBean.setTask(taskBeans);
        scrambleOrderBean.setUserId(PrefGetter.getUserId());
        scrambleOrderBean.setOrderId(orderId);
        // Starts as the user's type; opening the car-and-driver dialog resets it to "1", and the
        // payee radio buttons or the bank picker change it after that.
        scrambleOrderBean.setBeneficiaryAccount(PrefGetter.getType()+"");
        tv_grab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForGrab(scrambleOrderBean);

            }
        });

    }

    private void showDialogForGrab(ScrambleOrderBean scrambleOrderBean) {

        // Without the loaded detail there is no company, price or tonnage to show, so the tap is
        // ignored.
        if(getOrderDetailByIdBeanout==null){
            return;
        }
        DialogUtilsOfGrab dialogUtilsOfGrab=new DialogUtilsOfGrab(getContext());
        dialogUtilsOfGrab.setCompanyName(companyName);
        dialogUtilsOfGrab.setPrice(price);
        dialogUtilsOfGrab.setPriceType(priceType);
        dialogUtilsOfGrab.setPlate("豫AP7686");
        dialogUtilsOfGrab.setRemain("300吨");
        // The dialog text shows the remaining tonnage from the detail, with removeDot applied.
        dialogUtilsOfGrab.setContent("此订单总重"+AppUtils.removeDot(getOrderDetailByIdBeanout.getData().getRemainingTonnage())+"吨");
        dialogUtilsOfGrab.show();
        dialogUtilsOfGrab.setOnClick(new DialogUtilsOfGrab.OnClick() {
            @Override
            public void onClick(int click) {
                // A negative click value starts the confirmation chain: car-and-driver dialog,
                // then company chooser, then the grab request.
                if(click<0){
                    showDialog(new String[]{"豫123456","张三","扛把子"}, new ImSure() {
                        @Override
                        public boolean imSure(boolean isImSure) {
                            Log.e("========", "grabOrder: 抢单202020:sure:"+isImSure);
                            // Only a passing canNext check (imSure called with true) moves on to
                            // the company step; a failed check leaves the car-and-driver dialog
                            // open.
                            if(isImSure){
                            showDialogOfCompanys(new DialogUtilOfCompanies.OnClick() {
                                @Override
                                public void click(int click) {
                                    Log.e("========", "grabOrder: 抢单202020:type:"+click);
                                    // Only a positive choice in the company chooser sends the
                                    // grab. When the car has no companies, showDialogOfCompanys
                                    // sends the grab itself and never calls this callback.
                                    if(click>0){
                                        grabOrder(scrambleOrderBean);
                                    }
                                }
                            });
                        }
                            return true;

                        }
                    });
                }
                // A click value of 2 skips the dialogs and opens the car picker directly.
                if(click==2){
                    selectCar();
                }
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the picker finished with RESULT_OK; a cancelled picker
        // leaves the current selection as it is.
        if(resultCode==RESULT_OK) {
            switch (requestCode) {
                case 10000:
                    if(data!=null&&data.getStringArrayExtra("carDatas")!=null) {
                        String[] carDatas = data.getStringArrayExtra("carDatas");
                        if (carDatas != null && carDatas.length > 0) {
                        }
                    }
                    break;
                case 10001:
                    if(data!=null&&data.getStringArrayExtra("driverDatas")!=null) {
                        String[] driverDatas=data.getStringArrayExtra("driverDatas");
                        if(driverDatas!=null&&driverDatas.length>0){

                        }
                    }
                    break;
                case 10021:
                    // The car picker returns a string array: plate, class, capacity in kg, vehicle
                    // id, bank card number and account name, at indexes 0 to 5.
                    if(data!=null&&data.getStringArrayExtra("carDatas")!=null) {
                        String[] carDatas = data.getStringArrayExtra("carDatas");
                        if (carDatas != null && carDatas.length > 0) {
                            tv_car.setText(""+data.getStringArrayExtra("carDatas")[0]);
                            tv_carclass.setText(""+data.getStringArrayExtra("carDatas")[1]);
                            tv_carcontain.setText(data.getStringArrayExtra("carDatas")[2]+"kg");
                            tv_addcar.setVisibility(View.GONE);
                            car_layout.setVisibility(View.VISIBLE);
                            tv_reduce.setVisibility(View.VISIBLE);
                            // The vehicle id goes into the shared TaskBean, which replaces any car
                            // chosen automatically by getCar.
                            taskBean.setVehicleId(""+data.getStringArrayExtra("carDatas")[3]);
                            String bankNum="";
                            bankNum=data.getStringArrayExtra("carDatas")[4];
                            if(bankNum!=null) {
                                // Masks the card, keeping only its first and last four characters;
                                // for example "6222021234567890" becomes "6222****7890".
                                bankNum = bankNum.substring(0, 4) + "****" + bankNum.substring(bankNum.length() - 4, bankNum.length());
                            }
                            // The account name at index 5 goes in front of the masked card,
                            // separated by two spaces.
                            bankNum=data.getStringArrayExtra("carDatas")[5]+"  "+bankNum;
                            tv_selectbank.setText(bankNum);
                        }
                    }
                    break;
                case 10022:
                    // The driver picker returns name, phone and driver id at indexes 0 to 2.
                    if(data!=null&&data.getStringArrayExtra("driverDatas")!=null) {
                        String[] driverDatas=data.getStringArrayExtra("driverDatas");
                        if(driverDatas!=null&&driverDatas.length>0){
                            tv_driver.setText(""+data.getStringArrayExtra("driverDatas")[0]);
                            tv_driverphone.setText(""+data.getStringArrayExtra("driverDatas")[1]);
                            // Keeps the phone for grabOrder, where it decides whether the next
                            // screen is CarCommitedActivity or ManageRecordActivity.
                            driverPhone=data.getStringArrayExtra("driverDatas")[1];
                            tv_adddriver.setVisibility(View.GONE);
                            driver_layout.setVisibility(View.VISIBLE);
                            tv_reduce.setVisibility(View.VISIBLE);
                            taskBean.setDriverId(""+data.getStringArrayExtra("driverDatas")[2]);

                        }
                    }
                    break;
                case 10023:
                    // The bank pickers (ManageBankActivity or AddOrMakeActivity, both started
                    // under 10023) return the card under "bankNum" and the holder under "man".
                    if(data!=null&&data.getStringExtra("bankNum")!=null){
                        String bankNum=data.getStringExtra("bankNum");

                        if(!EmptyUtils.isEmpty(bankNum)){
                            bankNum=bankNum.substring(0,4)+"****"+bankNum.substring(bankNum.length()-4,bankNum.length());
                            Log.e("===========选择银行卡", "onActivityResult: "+data.getStringExtra("man") );
                            bankNum=data.getStringExtra("man")+"  "+bankNum;
                            tv_selectbank.setText(bankNum);

                            // Picking a card sets the payee code back to "1", whatever radio
                            // button was checked before.
                            scrambleOrderBean.setBeneficiaryAccount("1");
                        }
                    }
                    break;
                default:
                    break;

            }

        }
    }

    private boolean grabOrder(ScrambleOrderBean scrambleOrderBean) {
        Log.e("========", "grabOrder: 抢单");
        Log.e("=========", "grabOrder: "+new Gson().toJson(scrambleOrderBean) );
        // Posts the grab with a progress dialog bound to this activity's lifecycle. The outcome
        // reaches the user only through showDialog(int, String[]), whose OK button moves to
        // intentToGraben when the code is positive.
        RetrofitProvider.getService(MainService.class)
                .ScrambleOrder(scrambleOrderBean)
                .compose(RxProgress.bindToLifecycle(this,"正在抢单"))
                .subscribe(new BaseObserver<BaseBean>() {
                               @Override
                               public void onSuccess(BaseBean baseBean) {
                                   grabSuccess=true;
                                   String msg="您已抢单成功！";
                                   // A result of 0 or below means the grab failed, and the server
                                   // message is shown. A message containing "有任务" is shown in
                                   // the dialog below instead.
                                   if(baseBean.getResult()<=0){
                                       grabSuccess=false;
                                       msg=baseBean.getMsg();

                                       if(!msg.contains("有任务")){
                                           // The code passed here is at most zero, so OK in this
                                           // dialog only dismisses it.
                                           showDialog(baseBean.getResult(),new String[]{""+msg});
                                       }
                                   }
                                   // A message containing "有任务" is treated as a success too, and
                                   // it takes the same navigation path as a positive result.
                                   if(baseBean.getResult()>0||baseBean.getMsg().contains("有任务")){
                                       grabSuccess=true;
                                       bundleToGraben.putString("抢单时间","刚抢单");
                                       bundleToGraben.putString("抢单时间2",""+System.currentTimeMillis());
                                       // The server's result value is used as both the record id
                                       // and the task id; for example a result of 57 puts "57"
                                       // under both keys.
                                       bundleToGraben.putString("id",""+baseBean.getResult());
                                       bundleToGraben.putString("taskId",""+baseBean.getResult());
                                       bundleToGraben.putString("orderId",scrambleOrderBean.getOrderId());
                                       // The next screen reads the orderId and the status "1" from
                                       // this bundle, which is built only on the success path.
                                       bundleToGraben.putString("status","1");
                                       // When the chosen driver's phone is the company's own
                                       // phone, the next screen is CarCommitedActivity; otherwise
                                       // it is ManageRecordActivity.
                                       if(driverPhone.equals(PrefGetter.getCompanyPhone())){
                                           intentToGraben.setClass(DetailOfOrderActivity2.this, CarCommitedActivity.class);
                                       }else{
                                           intentToGraben.setClass(DetailOfOrderActivity2.this, ManageRecordActivity.class);
                                       }
                                       intentToGraben.putExtras(bundleToGraben);
                                       // Code 1 makes the OK button start intentToGraben and
                                       // finish this activity.
                                       showDialog(1,new String[]{""+msg,"请准时前往装货地"});

                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   // Re-enables the grab button and the last OK button so that the
                                   // user can try again after a network failure.
                                   tv_grab.setClickable(true);
                                   grabSuccess=false;
                                   if(tvOk!=null){
                                       tvOk.setClickable(true);
                                   }
                                   // Code -1 means OK only closes this error dialog.
                                   showDialog(-1,new String[]{"网络连接出现异常,请稍后再试"});

                                   Log.e("============抢单失败", "onError: "+e.getMessage() );
                               }
                           }
                );
        return grabSuccess;
    }

    private void showDialog(int code,String[] stringsTitle) {
        // Result dialog: stringsTitle must hold at least one entry. One entry hides the second
        // title and gives the main title 32dp vertical margins; a third entry fills the message
        // line, otherwise that line is hidden.
        final Dialog dialog = new Dialog(DetailOfOrderActivity2.this,R.style.NoFrameDialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.tipunpasslayout,null);
        dialog.setContentView(view);
        // Stored in the field so that the grab error handler can make this button clickable again.
        tvOk=view.findViewById(R.id.ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only a positive code leads on to the screen prepared in intentToGraben; zero or
                // negative codes just close the dialog.
                if(code>0){
                    startActivity(intentToGraben);
                    finish();
                }
            }
        });
        TextView tv_primarytitle=view.findViewById(R.id.primarytitle);
        TextView tv_secondtile=view.findViewById(R.id.secondtitle);
        TextView tv_message=view.findViewById(R.id.message);
        tv_primarytitle.setText(stringsTitle[0]);
        if(stringsTitle.length>=2){
            tv_secondtile.setText(stringsTitle[1]);
        }else{
            tv_secondtile.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) tv_primarytitle.getLayoutParams();
            layoutParams.setMargins(AppUtils.dip2px(this,0),AppUtils.dip2px(this,32),AppUtils.dip2px(this,0),AppUtils.dip2px(this,32));
        }

        if(stringsTitle.length>=3){
            tv_message.setText(stringsTitle[2]);
        }else{
            tv_message.setVisibility(View.GONE);
        }


        dialog.show();
    }



    private SpannableString getClickableSpan(){
        // The first six characters are the plain prefix, so both spans start at index 6 (the
        // newline) and run to the end, covering the bracketed contract title.
        SpannableString spannableString=new SpannableString("已阅读并同意\n《货物运输合同》");
        spannableString.setSpan( new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the contract title opens the agreement in the web view of the
                // car-and-driver dialog.
                showAgreement();
            }
        },
                6,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 0xFF366FCB is an opaque ARGB blue that marks the clickable part of the text.
        spannableString.setSpan(new ForegroundColorSpan(0xFF366FCB),
                6,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Unit price and unit type name from the detail, read later by the grab dialog and the company
     * chooser.
     */
    String priceType,price;
    /**
     * Null until the detail request succeeds; the grab, pickers, car and driver filters and
     * sharing all read it.
     */
    private GetOrderDetailByIdBean getOrderDetailByIdBeanout;
    TextView tv_share;

    /**
     * 显示详情
     * @param orderId
     */
    private void showDetail(int orderId) {

        // Fetches the order by id on the schedulers set by RxHelper. onSuccess keeps the bean in
        // getOrderDetailByIdBeanout and then fills every view; onError only logs, so the page
        // stays empty and grabbing stays blocked.
        RetrofitProvider.getService(MainService.class)
                .GetOrderDetailById(orderId).compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetOrderDetailByIdBean>() {
                    @Override
                    public void onSuccess(GetOrderDetailByIdBean getOrderDetailByIdBean) {
                        getOrderDetailByIdBeanout=getOrderDetailByIdBean;
                        String[] stringsTit=new String[]{"采购商品","订单信息","补充要求"};
                        String[] strings2_remarks=new String[]{""};
                        String[] goodsTitles=new String[]{"发货人","出发地","目的地","手机号码","抢单类型","运费总价","装车时间"};

                        String[] values2_remark=new String[]{"补充说明"};
                        companyName=getOrderDetailByIdBean.getData().getCompanyName();
                price=getOrderDetailByIdBean.getData().getUnitPrice();
                priceType=getOrderDetailByIdBean.getData().getUnitTypeName();

                String consignorName=getOrderDetailByIdBean.getData().getConsignorName();
                String consigneeName=getOrderDetailByIdBean.getData().getConsigneeName();
                String phone=getOrderDetailByIdBean.getData().getPhone();
                String orderTypeName=getOrderDetailByIdBean.getData().getOrderTypeName();
                String totalsum=getOrderDetailByIdBean.getData().getTotalMonetaryAmount();
                String loadTime=getOrderDetailByIdBean.getData().getLoadingTime();
                String createTime=getOrderDetailByIdBean.getData().getCreateTime();
                String startTime=getOrderDetailByIdBean.getData().getLoadingStartTime();
                String endTime=getOrderDetailByIdBean.getData().getLoadingEndTime();
                String distance=""+getOrderDetailByIdBean.getData().getMileage();
                String contain=getOrderDetailByIdBean.getData().getVehicleRequireName();
                String containType=getOrderDetailByIdBean.getData().getVehicleLWRequire();
                // Takes its goods description from the first entry of the order's goods list.
                String loadGoodName=getOrderDetailByIdBean.getData().getOrderGoodsList().get(0).getDescriptionOfGoods();
                String carpoolWeight=""+getOrderDetailByIdBean.getData().getUnitPrice();
                remainTon=""+getOrderDetailByIdBean.getData().getRemainingTonnage();
                // The minimum carpool weight must parse as a double; it is kept for remainEnough.
                minRemain=Double.parseDouble(getOrderDetailByIdBean.getData().getMinCarpoolWeight());

        tv_from.setText(AppUtils.subConsignName(getOrderDetailByIdBean.getData().getConsignorName()));
        tv_to.setText(AppUtils.subConsignName(getOrderDetailByIdBean.getData().getConsigneeName()));
        tv_distance.setText("约"+distance+"km");
        // Keeps the creation time up to and including its first space, so "yyyy-MM-dd HH:mm:ss"
        // becomes "yyyy-MM-dd " followed by "发布".
        tv_date.setText(createTime.substring(0,createTime.indexOf(" ")+1)+"发布");
                        // 去掉小数部分末尾的0
                        if(remainTon.contains(".")){
                            remainTon=AppUtils.removeDot(remainTon);
                        }
                        tv_totalcontains.setText(remainTon+"吨");
                        tv_class.setText("  "+loadGoodName+"  "+getOrderDetailByIdBean.getData().getOrderGoodsList().get(0).getRemark());
                        tv_carsneed.setText(contain+"  "+containType);
                        // Turns a start of "yyyy-MM-dd HH:mm:ss" into "MM-dd HH:mm", then into
                        // "MM月dd日HH:mm" by replacing the dash and the space.
                        startTime=startTime.substring(startTime.indexOf("-")+1,startTime.lastIndexOf(":")).replace("-","月").replace(" ","日");
                        // Cuts the end time down to its clock part, then drops the seconds, giving
                        // "HH:mm".
                        endTime=endTime.substring(endTime.indexOf(" ")+1,endTime.length());
                        endTime=endTime.substring(0,endTime.lastIndexOf(":"));

                        tv_timeofload.setText(startTime+" - "+endTime);
                        tv_timeofload.setText(loadTime);
                        tv_detailoffrom.setText(consignorName);
                        tv_detailofto.setText(consigneeName);
                        // The price line is the unit price, passed through removeDot, followed by
                        // the unit type name.
                        tv_price.setText(AppUtils.removeDot(carpoolWeight)+getOrderDetailByIdBean.getData().getUnitTypeName());


                        String removeDot="";
                        // Builds the requirements line from the order remark. The placeholder "暂无"
                        // is replaced by the goods description, which is otherwise appended with
                        // "、"; the goods remark comes next. For example "暂无", description "A" and
                        // remark "B" give "A、B".
                        removeDot=getOrderDetailByIdBean.getData().getRemark();
                        if(getOrderDetailByIdBean.getData().getOrderGoodsList()!=null&&getOrderDetailByIdBean.getData().getOrderGoodsList().size()>0){
                            if(!EmptyUtils.isEmpty(getOrderDetailByIdBean.getData().getOrderGoodsList().get(0).getDescriptionOfGoods())){
                                if(removeDot.equals("暂无")){
                                    removeDot=getOrderDetailByIdBean.getData().getOrderGoodsList().get(0).getDescriptionOfGoods();
                                }else{
                                    removeDot=removeDot+"、"+getOrderDetailByIdBean.getData().getOrderGoodsList().get(0).getDescriptionOfGoods();
                                }
                            }
                            if(!EmptyUtils.isEmpty(getOrderDetailByIdBean.getData().getOrderGoodsList().get(0).getRemark())){
                                removeDot=removeDot+"、"+getOrderDetailByIdBean.getData().getOrderGoodsList().get(0).getRemark();
                            }
                        }

                        // The minimum carpool weight is added only when removeDot does not reduce
                        // it to "0".
                        if(!AppUtils.removeDot(getOrderDetailByIdBean.getData().getMinCarpoolWeight()).equals("0")){
                            removeDot=removeDot+"、最小拼装"+AppUtils.removeDot(getOrderDetailByIdBean.getData().getMinCarpoolWeight())+"吨";

                        }

                        // An empty result leaves the view with its layout text.
                        if(!EmptyUtils.isEmpty(removeDot)){
                            tv_loadsneed.setText(removeDot);
                        }
                        tv_company.setText(companyName);
                        tv_order_number.setText("订单号："+getOrderDetailByIdBean.getData().getOrderNumber());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===订单详情出现错误", "onError: "+"DetailOfOrderActivity2"+e.toString());
                    }
                });
    }

    private void showAgreement(){

        // webView belongs to the car-and-driver dialog, so it exists only after that dialog has
        // been opened; the dialog's back key hides it before closing the dialog.
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(AppUtils.urlOfCYHT+PrefGetter.getcompanyId2());
        Log.e("===========要抢单详情", "showAgreement: "+AppUtils.urlOfCYHT+PrefGetter.getcompanyId2());
    }

    /**
     * Called with the result of canNext when OK is pressed in the car-and-driver dialog; its
     * return value is not read.
     */
    interface ImSure{
        boolean imSure(boolean isImSure);
    }

    private void showDialog(String[] stringsTitle,ImSure imSure) {
        final Dialog dialog = new Dialog(DetailOfOrderActivity2.this,R.style.NoFrameDialog);
        // Each time it opens, the dialog rebinds the activity's car, driver, bank and web view
        // fields to its own views. addCar, addDriver, canNext and onActivityResult therefore
        // always update the newest dialog.
        final View view = LayoutInflater.from(this).inflate(R.layout.selectcaranddriver,null);
        View selectCar = view.findViewById(R.id.layout_driverdifferent);
        View selectDriver = view.findViewById(R.id.layout_driverandcarsame);
        View touch_outside=view.findViewById(R.id.touch_outside);
        ImageView iv_back=view.findViewById(R.id.iv_back);
        driver_layout=view.findViewById(R.id.driver_layout);
        car_layout=view.findViewById(R.id.car_layout);
        webView=view.findViewById(R.id.webView);
        title_selectcaranddriver=view.findViewById(R.id.title_selectcaranddriver);
        tv_agree=view.findViewById(R.id.tv_agree);
        tv_agree.setHighlightColor(Color.TRANSPARENT);

        tv_agree.setText(getClickableSpan());
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        TextView tvOk=view.findViewById(R.id.ok);

        tv_adddriver=view.findViewById(R.id.tv_adddriver);
        tv_addcar=view.findViewById(R.id.tv_addcar);
        tv_car=view.findViewById(R.id.tv_car);
        tv_carclass=view.findViewById(R.id.tv_carclass);
        tv_carcontain=view.findViewById(R.id.tv_carcontain);
        tv_driverphone=view.findViewById(R.id.tv_driverphone);
        tv_reduce=view.findViewById(R.id.tv_reduce);
        tv_selectbank=view.findViewById(R.id.tv_selectbank);
        tv_driver=view.findViewById(R.id.tv_driver);
        checkBox=view.findViewById(R.id.checkBox);
        RadioButton radioButton1=view.findViewById(R.id.moneytocar);
        RadioButton radioButton2=view.findViewById(R.id.moneyttodriver);
        // Starts two requests that fill in the first eligible car and driver; if none qualifies,
        // the add buttons stay visible and canNext blocks OK.
        getCar(tv_car,tv_carclass,tv_carcontain);
        getDriver(tv_driver,tv_driverphone);
        // The car owner is the payee until a radio button picks one; only the checked button sets
        // it, as the other reports its unchecking too.
        scrambleOrderBean.setBeneficiaryAccount("1");
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) scrambleOrderBean.setBeneficiaryAccount("1");
            }
        });
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) scrambleOrderBean.setBeneficiaryAccount("2");

            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Handles only the key-down of back, so one press acts once: it hides an open
                // agreement first and closes the dialog on the next press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(webView.getVisibility()==View.VISIBLE){
                        webView.setVisibility(View.GONE);
                    }else{
                        dialog.dismiss();

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });



        View.OnClickListener clickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.ok:
                        // OK becomes unclickable only when the checks pass, which stops a second
                        // tap from sending a second grab. The callback is told either way, and the
                        // dialog closes only on a pass.
                        boolean next=canNext();
                        tvOk.setClickable(!next);
                        imSure.imSure(next);
                        if(next){
                            dialog.dismiss();
                        }


                        break;
                    case R.id.iv_back:
                        dialog.dismiss();
                        break;
                    case R.id.tv_addcar:
                        PrefGetter.getCarNum();
                        selectCar();
                        break;
                    case R.id.tv_adddriver:
                        PrefGetter.getDriverNum();
                        selectDriver();
                        break;
                    case R.id.car_layout:
                        selectCar();
                        break;
                    case R.id.driver_layout:
                        selectDriver();
                        break;
                    // Clears the car and driver only on screen and empties the bank text; since
                    // canNext checks whether the add buttons are visible, both must be picked
                    // again before OK passes.
                    case R.id.tv_reduce:
                        car_layout.setVisibility(View.GONE);
                        driver_layout.setVisibility(View.GONE);
                        tv_addcar.setVisibility(View.VISIBLE);
                        tv_adddriver.setVisibility(View.VISIBLE);
                        tv_reduce.setVisibility(View.GONE);
                        tv_selectbank.setText("");
                        break;
                    case R.id.tv_selectbank:
                        // Users with at least one card go to the card list; the others get a toast
                        // and go to the add-card screen. Both return their result under request
                        // code 10023.
                        if(PrefGetter.getBanknum()>0){
                            Intent intent=new Intent(DetailOfOrderActivity2.this,ManageBankActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("from","grab");
                            intent.putExtras(bundle);
                            startActivityForResult(intent,10023);
                        }else{
                            ToastUtils.showCustomShort("您现在没有银行卡，请先添加银行卡");
                            Intent intentToBank=new Intent(DetailOfOrderActivity2.this,AddOrMakeActivity.class);
                            Bundle bundleOfBank=new Bundle();
                            bundleOfBank.putString("from","grab");
                            intentToBank.putExtras(bundleOfBank);
                            startActivityForResult(intentToBank,10023);
                        }

                        break;
                }

            }
        };

        // The content must be set before the listeners so that the window exists when the width is
        // changed below. touch_outside has no case in the switch, so taps on it do nothing.
        dialog.setContentView(view);
        tvOk.setOnClickListener(clickListener);
        touch_outside.setOnClickListener(clickListener);
        tv_addcar.setOnClickListener(clickListener);
        tv_adddriver.setOnClickListener(clickListener);
        tv_reduce.setOnClickListener(clickListener);
        driver_layout.setOnClickListener(clickListener);

        car_layout.setOnClickListener(clickListener);
        tv_selectbank.setOnClickListener(clickListener);

        iv_back.setOnClickListener(clickListener);



        Window window = dialog.getWindow();
        Display d=getWindowManager().getDefaultDisplay();
        window.setWindowAnimations(R.style.popwindowButtonAnimation);
        // Stretches the dialog to the full display width; together with the two flags below, only
        // the back key, the back icon or a passing OK can close it.
        window.getAttributes().width = d.getWidth();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    private boolean canNext(){
        // The checks run in a fixed order (car, then driver, then contract consent), and the first
        // one that fails shows its toast and stops.
        if(tv_addcar.getVisibility()==View.VISIBLE){
            ToastUtils.showCustomShort("请选择车辆");
            return false;
        }
        if(tv_adddriver.getVisibility()==View.VISIBLE){
            ToastUtils.showCustomShort("请选择司机");
            return false;
        }
        if(checkBox.isChecked()){
            return true;
        }else{
            ToastUtils.showCustomShort("您还未同意《货物运输合同》");
            return false;
        }
    }

    private void showDialogOfCompanys(DialogUtilOfCompanies.OnClick onClick){
        // The chooser is created once and reused; its click callback is replaced on each call.
        if(dialogUtilOfCompanies==null){
            dialogUtilOfCompanies=new DialogUtilOfCompanies(this);
        }
        List<String> companyNames=new ArrayList<>();
        // With no car stored by getCar, or with a car whose company list is null or empty, the
        // grab goes out at once and no chooser is shown.
        if(dataBeanOfCar==null){
            grabOrder(scrambleOrderBean);
        }else if(dataBeanOfCar.getTaskCompanyListBeanList()==null){
            grabOrder(scrambleOrderBean);
        }else if(dataBeanOfCar.getTaskCompanyListBeanList().size()<=0){
            grabOrder(scrambleOrderBean);
        }else{
            for (int i = 0; i < dataBeanOfCar.getTaskCompanyListBeanList().size(); i++) {
                companyNames.add(dataBeanOfCar.getTaskCompanyListBeanList().get(i).getCompanyName());
            }
            // The chooser shows the order's own company and the fee built from the unit price and
            // unit type, listing the car's company names in their returned order.
            dialogUtilOfCompanies.setCompanyGoOnName(getOrderDetailByIdBeanout.getData().getCompanyName());
            dialogUtilOfCompanies.setFee("运费："+AppUtils.removeDot(getOrderDetailByIdBeanout.getData().getUnitPrice())+priceType);
            dialogUtilOfCompanies.setClick(onClick);
            dialogUtilOfCompanies.show(companyNames);
        }
    }

    //选车
    private void selectCar() {
        Intent intent2;
        // Passes the order's minimum carpool weight as "remain" and its carpool flag so that the
        // picker can filter cars; the choice comes back under 10021.
        intent2=new Intent(DetailOfOrderActivity2.this, CarMsgShowActivity.class);
        Bundle bundle2=new Bundle();
        bundle2.putString("from","orderGraben");
        bundle2.putString("remain",getOrderDetailByIdBeanout.getData().getMinCarpoolWeight()+"");
        bundle2.putInt("isAllowCarpool",getOrderDetailByIdBeanout.getData().getIsAllowCarpool());
        intent2.putExtras(bundle2);
        startActivityForResult(intent2,10021);
    }

    private void selectDriver(){
        Intent intent2;
        // Passes the order's carpool flag to the driver list; the choice comes back under 10022.
        intent2=new Intent(DetailOfOrderActivity2.this, DriverActivity.class);
        Bundle bundle2=new Bundle();
        bundle2.putString("from","orderGraben");
        bundle2.putInt("isAllowCarpool",getOrderDetailByIdBeanout.getData().getIsAllowCarpool());
        intent2.putExtras(bundle2);
        startActivityForResult(intent2,10022);
    }


    private void getCar(TextView tv_car, TextView tv_carclass, TextView tv_carcontain) {
        // Requests page 1 with a very large page size to get the whole vehicle list, then keeps
        // the first car that passes the filters and stops there.
        RetrofitProvider.getService(MainService.class).GetVehicleListByUserId(PrefGetter.getUserId(),"1","1000000")
                .compose(RxProgress.bindToLifecycle(this,"正在加载车辆"))
                .subscribe(new BaseObserver<GetVehicleListByUserIdBean>() {
                    @Override
                    public void onSuccess(GetVehicleListByUserIdBean getVehicleListByUserIdBean) {
                        // An empty list returns at once, leaving the add-car button visible.
                        if(getVehicleListByUserIdBean.getData().size()<=0){
                            return;
                        }
                        for (int i = 0; i < getVehicleListByUserIdBean.getData().size(); i++) {
                            // Cars without a uniform social credit code are never picked
                            // automatically.
                            if (getVehicleListByUserIdBean.getData().get(i).getUniformSocialCreditCCode() == null ||
                                    EmptyUtils.isEmpty(getVehicleListByUserIdBean.getData().get(i).getUniformSocialCreditCCode())) {
                                continue;
                            } else {
                                // For carpool orders a car is skipped when it has an abnormal task
                                // and no surplus tonnage, has too little surplus for the minimum
                                // carpool weight, fails iscarpoolDeliveryTask, or has a status of
                                // zero or less.
                                if (getOrderDetailByIdBeanout.getData().getIsAllowCarpool() > 0) {
                                    int surplusVehicleTonnage = 0;
                                    surplusVehicleTonnage = getVehicleListByUserIdBean.getData().get(i).getIsHaveDeliveryTask();
                                    if ( isuncarpoolandcontainsexception(getVehicleListByUserIdBean.getData().get(i)) ||
                                            !remainEnough(getVehicleListByUserIdBean.getData().get(i)) ||
                                            !iscarpoolDeliveryTask(getVehicleListByUserIdBean.getData().get(i)) ||
                                            getVehicleListByUserIdBean.getData().get(i).getStatus() <= 0) {
                                        continue;
                                    } else {
                                        // Only this carpool branch stores the car, so only here
                                        // can its company list bring up the company chooser.
                                        dataBeanOfCar =getVehicleListByUserIdBean.getData().get(i);
                                        addCar(getVehicleListByUserIdBean.getData().get(i));
                                        return;
                                    }
                                } else {
                                    // For whole-truck orders the car needs a status of at least 1
                                    // and no delivery task, abnormal or normal; dataBeanOfCar is
                                    // not set in this branch.
                                    if (getVehicleListByUserIdBean.getData().get(i).getStatus() >= 1
                                            && getVehicleListByUserIdBean.getData().get(i).getIsHaveAbnormalDeliveryTask() <= 0
                                            && getVehicleListByUserIdBean.getData().get(i).getIsHaveDeliveryTask() <= 0) {
                                        addCar(getVehicleListByUserIdBean.getData().get(i));
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===============", "抢单获取车辆onError: "+e.toString() );
                    }
                });
    }

    private void addCar(GetVehicleListByUserIdBean.DataBean dataBean) {

        // Fills the car part of the dialog the same way as the 10021 picker result, and writes the
        // vehicle id into the shared TaskBean.
        tv_addcar.setVisibility(View.GONE);
        car_layout.setVisibility(View.VISIBLE);
        tv_reduce.setVisibility(View.VISIBLE);
        tv_car.setText(dataBean.getVehicleNumber() );
        tv_carclass.setText(dataBean.getVehicleClassificationName()  );
        tv_carcontain.setText(dataBean.getVehicleTonnage()+"kg"  );
        taskBean.setVehicleId(""+dataBean.getId());
        String bankNum="";
        if(dataBean.getBankInfo()!=null){
            bankNum=dataBean.getBankInfo().getBankCard();
        }
        // Masks a non-empty card to its first and last four characters.
        if(!EmptyUtils.isEmpty(bankNum)){
            bankNum = bankNum.substring(0, 4) + "****" + bankNum.substring(bankNum.length() - 4, bankNum.length());
        }
        // The bank line is shown only when the account name is present; the name comes before the
        // masked card, separated by two spaces.
        if(   dataBean.getBankInfo()!=null&&!EmptyUtils.isEmpty(dataBean.getBankInfo().getBankAccountName())){
            bankNum=dataBean.getBankInfo().getBankAccountName()+"  "+bankNum;
            if(!EmptyUtils.isEmpty(bankNum)){
                tv_selectbank.setText(bankNum);
            }
        }
    }

    private boolean remainEnough(GetVehicleListByUserIdBean.DataBean dataBean) {
        // The surplus tonnage must parse as a double. A car is enough when its surplus is at least
        // minRemain; for example a minimum of 5 with a surplus of "3.5" returns false.
        if(minRemain>Double.parseDouble(dataBean.getSurplusVehicleTonnage())){
            return false;
        }else{
            return true;
        }
    }

    private void getDriver(TextView tv_driver, TextView tv_driverphone) {
        // Requests page 1 with a very large page size to get the whole driver list, then fills in
        // the first driver that passes the filters.
        RetrofitProvider.getService(MainService.class).DriverList(PrefGetter.getUserId(),1,10000000)
                .compose(RxProgress.bindToLifecycle(this,"正在加载司机"))
                .subscribe(new BaseObserver<DriverListBean>() {
                    @Override
                    public void onSuccess(DriverListBean driverListBean) {
                        if(driverListBean.getData().size()<=0){
                            return;
                        }
                        for(int i=0;i<driverListBean.getData().size();i++){
                            // Drivers without a qualification certificate number are never picked
                            // automatically.
                            if(driverListBean.getData().get(i).getQualificationCertificateNumber()==null||
                                    EmptyUtils.isEmpty(driverListBean.getData().get(i).getQualificationCertificateNumber())){
                                continue;
                            }else{
                                if(getOrderDetailByIdBeanout.getData().getIsAllowCarpool()>0) {
                                    // For carpool orders a driver must pass driverIsAllow, must
                                    // not be on whole-truck tasks only, and must have a positive
                                    // id-card and licence status.
                                    if(!driverIsAllow(driverListBean.getData().get(i))||isNotCarpool(driverListBean.getData().get(i))||
                                            driverListBean.getData().get(i).getIdCardStatus()<=0||
                                            driverListBean.getData().get(i).getDrivingLicenceStatus()<=0){
                                        continue;
                                    }else{
                                        addDriver(driverListBean.getData().get(i));
                                        return;
                                    }
                                }else{
                                    // For whole-truck orders the driver must have no tasks of any
                                    // kind and a positive id-card and licence status.
                                    if(driverListBean.getData().get(i).getIsHaveDeliveryTask()<=0&&driverListBean.getData().get(i)
                                            .getIsHaveAbnormalDeliveryTask()<=0&&
                                            driverListBean.getData().get(i).getAllDeliveryTaskNum()<=0&&
                                            driverListBean.getData().get(i).getIdCardStatus()>0&&
                                            driverListBean.getData().get(i).getDrivingLicenceStatus()>0){
                                        addDriver(driverListBean.getData().get(i));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===============", "抢单获取司机onError: "+e.toString() );
                    }
                });
    }
    private boolean isNotCarpool(DriverListBean.DataBean dataBean){
        // True when the driver has tasks but none of them are carpool tasks; for example 2 tasks
        // with 0 carpool returns true.
        if(dataBean.getAllDeliveryTaskNum()>0&&dataBean.getCarpoolDeliveryTaskNum()<=0){
            return true;
        }else{
            return false;
        }
    }
    private boolean isuncarpoolandcontainsexception(GetVehicleListByUserIdBean.DataBean dataBean){
        // True when the car has an abnormal task and its surplus tonnage is zero or less, for
        // example an abnormal task with surplus "0".
        if(dataBean.getIsHaveAbnormalDeliveryTask()>0&&Double.parseDouble(dataBean.getSurplusVehicleTonnage())<=0){
            return true;
        }else{
            return false;
        }
    }

    //allowed to be true
    private boolean iscarpoolDeliveryTask(GetVehicleListByUserIdBean.DataBean dataBean){
        // False when the car has tasks but none are carpool, or when either count reaches 10. For
        // example 3 carpool tasks out of 5 returns true, and 0 carpool out of 1 returns false.
        if (dataBean.getCarpoolDeliveryTaskNum()<=0&&dataBean.getAllDeliveryTaskNum()>0){
            return false;
        }else if(dataBean.getCarpoolDeliveryTaskNum()>=10||dataBean.getAllDeliveryTaskNum()>=10){
            return false;
        }else{
            return true;
        }
    }

    private boolean driverIsAllow(DriverListBean.DataBean dataBean){
        // False when the driver has a delivery task but no carpool tasks, or when the carpool
        // count is negative or at least 3. For example 2 returns true and 3 returns false.
        if(dataBean.getCarpoolDeliveryTaskNum()<=0&&dataBean.getIsHaveDeliveryTask()>0){
            return false;
        }else if(dataBean.getCarpoolDeliveryTaskNum()<0||dataBean.getCarpoolDeliveryTaskNum()>=3){
            return false;
        }else{
            return true;
        }
    }



    private void addDriver(DriverListBean.DataBean dataBean) {
        // Fills the driver part of the dialog, keeps the phone for the routing in grabOrder and
        // writes the driver id into the shared TaskBean.
        tv_adddriver.setVisibility(View.GONE);
        driver_layout.setVisibility(View.VISIBLE);
        tv_reduce.setVisibility(View.VISIBLE);
        tv_driver.setText(dataBean.getDriverName());
        tv_driverphone.setText(dataBean.getCellPhone());
        driverPhone=dataBean.getCellPhone();
        taskBean.setDriverId(""+dataBean.getId());
    }

    @Override
    public void onClick(View v) {
        // The share button is the only view registered with this listener.
        switch (v.getId()){
            case R.id.tv_share:
                showDialogOfShare();
                break;
        }
    }

    DialogOfShare dialogOfShare;
    /**
     * 显示分享的弹窗
     */
    private void showDialogOfShare(){
        // The share dialog is created once; its callback is replaced on every call and captures
        // the current order bean.
        if(dialogOfShare==null){
            dialogOfShare=new DialogOfShare(this);
        }
        dialogOfShare.setOnClick(new DialogOfShare.OnClick() {
            @Override
            public void onCick(int type) {
                if(getOrderDetailByIdBeanout==null){
                    return;
                }
                // Every positive type records the share first; type 1 then shares to a WeChat
                // friend through the mini program, and type 2 shares to the timeline.
                if(type>0){
                    addShareRecord();//上传分享数据
                }

                if(type==1){
                    shareToMiniProgram();//分享到微信好友
                }else if(type==2){
                    funShareToSceneTimeline();//分享到微信朋友圈
                }
            }
        });
        // Shows the dialog only if it is not already on screen, so a second tap does not open it
        // twice.
        if(dialogOfShare!=null&&!dialogOfShare.isShowing()){
            dialogOfShare.show();
        }
    }

    /**
     * 上传分享数据
     */
    private void addShareRecord(){

        // Records the share with the order id, the current user id and fixed source and share-type
        // codes; the result is only logged, and sharing goes on whether or not the request
        // succeeds.
        AddShareRecordBean addShareRecordBean=new AddShareRecordBean();
        addShareRecordBean.setOrderId(getOrderDetailByIdBeanout.getData().getId());
        addShareRecordBean.setSource(3);
        addShareRecordBean.setShareType(1);
        addShareRecordBean.setUserId(PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class)
                .AddShareRecord(addShareRecordBean)
                .compose(RxProgress.bindToLifecycle(this,""))
        .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("==========", "上传分享成功: "+baseBean.getResult()+";         baseBean.getMsg:"+baseBean.getMsg() );
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("==========", "上传分享出现onError: "+e.toString() );
                    }
                });
    }
}
