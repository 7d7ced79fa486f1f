/*
 * Builds an account screen: a pull-to-refresh expandable list whose header shows the company name,
 * phone, certification icon, rating and a pay-password entry, and whose menu groups come from a
 * JSON resource. Each onResume and each pull refresh fetches the user's info, stores its flags
 * through PrefGetter, and updates the header and the adapter's available balance. Header clicks
 * open bank, driver, vehicle and certification screens, a rating popup, or invite-code dialogs
 * that post a referrer id. The host must be a MainActivity, which is used for hiding progress,
 * back-press checks and phone permission callbacks.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.valsano.truckbroker.App;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfExpandListViewOfMine2;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.LoginActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.AddressActivity;
import com.valsano.truckbroker.moudle.main.activity.AuthenticateActivity;
import com.valsano.truckbroker.moudle.main.activity.CarMsgShowActivity;
import com.valsano.truckbroker.moudle.main.activity.CommanyAuthenActivity;
import com.valsano.truckbroker.moudle.main.activity.DriverActivity;
import com.valsano.truckbroker.moudle.main.activity.InvoiceActivity;
import com.valsano.truckbroker.moudle.main.activity.ManageBankActivity;
import com.valsano.truckbroker.moudle.main.activity.PasswordOfPayActivity;
import com.valsano.truckbroker.moudle.main.bean.GetUserInfoByIdBean;
import com.valsano.truckbroker.moudle.main.bean.InformationBean;
import com.valsano.truckbroker.moudle.main.bean.MineBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PopupWindowOfLaw;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.appointment.DialogOfAppointment;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.component.ValuationWindow;
import com.valsano.truckbroker.widgets.custlistview.DraglistExpandableListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Clicks on the header views come to this fragment's onClick, which switches on the view id; the
 * popup buttons and the pay-password row use their own listeners.
 */
public class MineFragment2 extends Fragment implements View.OnClickListener {
    private DraglistExpandableListView draglistExpandableListView;
    AdapterOfExpandListViewOfMine2 adapterOfExpandListViewOfMine2;

    private ArrayList<InformationBean> itemList;

    private View header1, header2, header3;
    private View layout_authen;
    private View setting_layout;
    private TextView tv_mine_authen;
    private TextView tv_mine_car, tv_mine_invite;
    private TextView tv_mine_driver;
    private TextView tv_mine_money;
    private TextView tv_mine_name;
    private TextView tvMinePhonenum;
    private ImageView icon_renzheng;

    MainActivity mainActivity;
    PopupWindowOfLaw popupWindowOfLaw;
    private LinearLayout valuationLayout;
    private TextView valuationText;

    /**
     * The arguments Bundle is empty, so the fragment needs no input to be created.
     */
    public static MineFragment2 newInstance() {

        Bundle args = new Bundle();

        MineFragment2 fragment = new MineFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The inflater is cloned with a ContextThemeWrapper over the current context's theme, so the
     * layout from fragmentLayout() resolves theme attributes against that theme before
     * viewfindViewById wires it up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ContextThemeWrapper typedContext = new ContextThemeWrapper(getContext(), getContext().getTheme());
        View inflate = inflater.cloneInContext(typedContext).inflate(fragmentLayout(), container, false);
        viewfindViewById(inflate);
        return inflate;
    }

    /**
     * Fetching here means the header and balance are reloaded every time the tab becomes visible,
     * not only on first creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfoById();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Order matters: header1 is inflated and its views bound by initHeader1new before addData sets
     * the adapter, and the header is added afterwards, so the list and header exist before any
     * network result tries to write into them.
     */
    protected void viewfindViewById(View view) {
        draglistExpandableListView = (DraglistExpandableListView) view.findViewById(R.id.draglistExpandableListView);

        header1 = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine_top_new, null);
        initHeader1new(header1);
        header2 = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine_top2, null);
        header3 = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine_top3, null);

        valuationText = (TextView)header1. findViewById(R.id.valuationText);
        valuationLayout = (LinearLayout) header1.findViewById(R.id.valuationLayout);
        valuationLayout.setOnClickListener(this);
        itemList = new ArrayList<>();
        addData();
        draglistExpandableListView.addHeaderView(header1);

        // Pulling down to refresh repeats the same user-info request as onResume; onLoadMore does
        // nothing, so the list never pages.
        draglistExpandableListView.setXListViewListener(new DraglistExpandableListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getUserInfoById();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * Looks up every header view that getUserInfoById later fills, and routes the driver, vehicle,
     * certification, balance and invite clicks to this fragment's onClick; the settings row opens
     * PasswordOfPayActivity directly.
     */
    private void initHeader1new(View header1) {
        icon_renzheng = (ImageView) header1.findViewById(R.id.icon_renzheng);
        tv_mine_money = (TextView) header1.findViewById(R.id.tv_mine_money);
        tv_mine_car = (TextView) header1.findViewById(R.id.tv_mine_car);
        tv_mine_authen = (TextView) header1.findViewById(R.id.tv_mine_authen);
        tvMinePhonenum = (TextView) header1.findViewById(R.id.tv_mine_phonenum);
        setting_layout = header1.findViewById(R.id.setting_layout);

        tv_mine_name = (TextView) header1.findViewById(R.id.tv_mine_name);
        layout_authen = header1.findViewById(R.id.layout_authen);
        layout_authen.setOnClickListener(this);
        tv_mine_invite = (TextView) header1.findViewById(R.id.tv_mine_invite);

        setting_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), PasswordOfPayActivity.class));
            }
        });
        tv_mine_driver
                = (TextView) header1.findViewById(R.id.tv_mine_driver);
        tv_mine_driver.setOnClickListener(this);
        tv_mine_car.setOnClickListener(this);
        tv_mine_authen.setOnClickListener(this);
        tv_mine_money.setOnClickListener(this);

        tv_mine_invite.setOnClickListener(this);
    }


    /**
     * Both branches read the JSON named jsonofminedebug through AppUtils.getJson, and Gson maps it
     * into a MineBean that feeds the adapter.
     */
    private void addData() {
        String json;
        if (App.getInstance().isDebug()) {
            json = AppUtils.getJson("jsonofminedebug", getContext());
        } else {
            json = AppUtils.getJson("jsonofminedebug", getContext());
        }

        Gson gson = new Gson();
        MineBean mineBean = gson.fromJson(json, MineBean.class);
        adapterOfExpandListViewOfMine2 = new AdapterOfExpandListViewOfMine2(mineBean, getContext());

        draglistExpandableListView.setAdapter(adapterOfExpandListViewOfMine2);

        // Every group is expanded right after the adapter is set, so the menu first appears fully
        // open.
        int groupCount = adapterOfExpandListViewOfMine2.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            draglistExpandableListView.expandGroup(i);
        }

        // The adapter reports actions as string arrays; only the literal "打电话" is handled, with
        // datas[1] taken as the number passed to call(). Any other first value is ignored.
        adapterOfExpandListViewOfMine2.setGetDatas(new GetDatas() {
            @Override
            public void getDatas(String... datas) {
                if (datas[0].equals("打电话")) {
                    call(datas[1]);
                }
            }
        });

    }

    /**
     * Holds the last successful user-info response so showValuationWindow can pass it to the
     * rating popup; it stays null until the first request succeeds.
     */
    GetUserInfoByIdBean getUserInfoByIdBeanOut;

    /**
     * Before the request the phone text is filled from the stored company phone when no company
     * name is stored, so the header shows something while waiting.
     */
    private void getUserInfoById() {
        if (EmptyUtils.isEmpty(PrefGetter.getCompanyname())) {
            tvMinePhonenum.setText("" + PrefGetter.getCompanyPhone());
        }
        // The request is bound to the host activity's lifecycle through RxProgress, which casts
        // getActivity() to BaseActivity, so the host must extend it.
        RetrofitProvider.getService(MainService.class)
                .GetUserInfoById("" + PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), "正在获取信息"))
                .subscribe(new BaseObserver<GetUserInfoByIdBean>() {
                    @Override
                    public void onSuccess(GetUserInfoByIdBean getUserInfoByIdBean) {
                        // Progress is hidden and the refresh indicator stopped on success as well
                        // as in onError, so the spinner ends whichever way the call finishes.
                        mainActivity.hideProgress();
                        getUserInfoByIdBeanOut = getUserInfoByIdBean;
                        draglistExpandableListView.stopRefresh();
                        Log.e("=====================", "onSuccess.getUserId.json: " + new Gson().toJson(getUserInfoByIdBean));
                        // When not logged in, none of the response fields are stored and only the
                        // company name is hidden.
                        if (PrefGetter.isLogin()) {
                            tvMinePhonenum.setText("" + PrefGetter.getCompanyPhone());
                            if (getUserInfoByIdBean != null && getUserInfoByIdBean.getData() != null) {
                                PrefGetter.setHaveBankCard(getUserInfoByIdBean.getData().getIsHaveBankCard());
                                // The signed-in user's own referrer decides which dialog askInvite opens.
                                PrefGetter.setReferenceId(getUserInfoByIdBean.getData().getReferenceId());
                                PrefGetter.setType("" + getUserInfoByIdBean.getData().getType());
                                PrefGetter.setIshavepaypassword(getUserInfoByIdBean.getData().getIsHavePayPassWord());
                                PrefGetter.setIsCanScrambleOrder(getUserInfoByIdBean.getData().getIsCanScrambleOrder());
                                // The pay-password entry row is shown only while the stored
                                // pay-password value is zero or less; any positive value hides it.
                                if (PrefGetter.getIshavepaypassword() > 0) {
                                    setting_layout.setVisibility(View.GONE);
                                } else {
                                    setting_layout.setVisibility(View.VISIBLE);
                                }
                                // If company info exists but its name is empty, the name view is
                                // hidden. Otherwise it is shown, and only when company info is
                                // present are the name and the certification icon updated; with no
                                // company info the old text stays.
                                if (getUserInfoByIdBean.getData().getCompanyDataInfo() != null
                                        && EmptyUtils.isEmpty(getUserInfoByIdBean.getData().getCompanyDataInfo().getCompanyName())) {
                                    tv_mine_name.setVisibility(View.INVISIBLE);
                                } else {
                                    tv_mine_name.setVisibility(View.VISIBLE);
                                    if (getUserInfoByIdBean.getData().getCompanyDataInfo() != null) {
                                        tv_mine_name.setText("" + getUserInfoByIdBean.getData().getCompanyDataInfo().getCompanyName());
                                        authenOrNot(getUserInfoByIdBean.getData().getCompanyDataInfo().getStatus());
                                    }
                                }

                                if (getUserInfoByIdBean.getData().getCompanyDataInfo() != null) {
                                    PrefGetter.setCompanyType(getUserInfoByIdBean.getData().getCompanyDataInfo().getCompanyType());
                                }
                                if(getUserInfoByIdBean.getData().getEvaluateScore()!= null){
                                    valuationText.setText(""+getUserInfoByIdBean.getData().getEvaluateScore().getAvgScore());
                                }

                                // Available balance is balance minus frozen money, with empty
                                // strings counted as 0. Example: balance "120.5" and frozen "20"
                                // give 100.5, shown as "100.50"; frozen "150" gives -29.5, which
                                // is not positive and shows "0.00". A non-numeric string makes
                                // Double.parseDouble throw.
                                double balance = EmptyUtils.isEmpty(getUserInfoByIdBean.getData().getBalance()) ? 0 : Double.parseDouble(getUserInfoByIdBean.getData().getBalance());
                                double frozenmoney = EmptyUtils.isEmpty(getUserInfoByIdBean.getData().getFrozenMoney()) ? 0 : Double.parseDouble(getUserInfoByIdBean.getData().getFrozenMoney());
                                DecimalFormat df = new DecimalFormat("0.00");
                                balance = balance - frozenmoney;
                                df.format(balance);
                                String moneyText = balance > 0 ? "" + df.format(balance) : "0.00";
                                // "0.00" keeps the leading zero, so a positive amount that rounds
                                // to zero, e.g. 0.004, formats as "0.00"; a ".00" result is replaced here.
                                moneyText = moneyText.equals(".00") ? "0.00" : moneyText;
                                adapterOfExpandListViewOfMine2.setMoney("" + moneyText);


                            }
                        } else {
                            tv_mine_name.setVisibility(View.INVISIBLE);
                        }

                    }

                    // Only logging and UI cleanup happen here; the header keeps whatever values it
                    // had before.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                        Log.e("===========", "getUserInfoById.onError: " + throwable.toString());
                        draglistExpandableListView.stopRefresh();
                        mainActivity.hideProgress();
                    }
                });
    }

    /**
     * Maps the company status to the certification icon: -1 and 0 get the not-certified image, 1
     * the certified one, and any other value leaves the current image unchanged.
     */
    private void authenOrNot(int status) {
        switch (status) {
            default:
                break;
            case -1:
                icon_renzheng.setImageResource(R.drawable.icon_weirenzheng);
                break;
            case 0:
                icon_renzheng.setImageResource(R.drawable.icon_weirenzheng);
                break;
            case 1:
                icon_renzheng.setImageResource(R.drawable.icon_yirenzheng);
                break;
        }
    }

    /**
     * The intent variable is used only by the vehicle case, which adds "from" = 1 before starting
     * CarMsgShowActivity; the row and the text for certification both lead to authen().
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_mine_money:
                startActivity(new Intent(getActivity(), ManageBankActivity.class));
                break;
            case R.id.valuationLayout:
                showValuationWindow( valuationLayout);
                break;
            case R.id.tv_mine_invoice:
                startActivity(new Intent(getActivity(), InvoiceActivity.class));
                break;
            case R.id.layout_authen:
            case R.id.tv_mine_authen:
                authen();
                break;
            case R.id.tv_mine_driver:
                startActivity(new Intent(getActivity(), DriverActivity.class));
                break;
            case R.id.tv_mine_car:
                intent = new Intent(getActivity(), CarMsgShowActivity.class);
                intent.putExtra("from",1);
                startActivity(intent);
                break;
            case R.id.tv_mine_location:
                startActivity(new Intent(getActivity(), AddressActivity.class));
                break;
            case R.id.tv_mine_invite:
                askInvite();
                break;
        }
    }

    /**
     * ValuationWindow.getInstance returns a shared window that is rebuilt against valuationText on
     * every click, given the last fetched user info, and shown at the clicked layout.
     */
    private void showValuationWindow( View view) {
        ValuationWindow valuationWindow = ValuationWindow.getInstance();
        valuationWindow.creatScreenPopuWindow(getContext(),valuationText);
        valuationWindow.setData(getUserInfoByIdBeanOut);
        valuationWindow.show(view);

    }

    /**
     * Logged-in users without a stored company id get the choice popup; those with one open the
     * matching certification screen with "from" and the id, where company type 1 opens
     * AuthenticateActivity and type 2 opens CommanyAuthenActivity. Any other type opens nothing.
     * Logged-out users get a toast and the login screen.
     */
    private void authen() {
        if (PrefGetter.isLogin()) {
            if (PrefGetter.getcompanyId2() == 0) {
                popWindow(tv_mine_authen);
            } else {
                Intent intent;
                Bundle bundle = new Bundle();
                bundle.putString("from", "已认证");
                bundle.putString("id", "" + PrefGetter.getcompanyId2());

                if (1 == PrefGetter.getCompanyType()) {
                    intent = new Intent(getActivity(), AuthenticateActivity.class);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }

                if (2 == PrefGetter.getCompanyType()) {
                    intent = new Intent(getActivity(), CommanyAuthenActivity.class);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }

        } else {
            ToastUtils.showShort("您目前尚未登录，请先登录");
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Casting the context means attaching to any activity other than MainActivity throws
     * ClassCastException. The registered BackPress reports that back is not allowed while
     * popupWindowOfLaw exists and is showing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mainActivity = (MainActivity) context;
        mainActivity.setBackPress(new MainActivity.BackPress() {
            @Override
            public boolean canBack() {
                Log.e("============fa法律", "showWebView: 1");
                return !(popupWindowOfLaw != null && popupWindowOfLaw.isShowing());
            }
        });
    }
    /**
     * The listener registered on MainActivity holds the prepared dial intent, so the activity can
     * start it outside this method.
     */
    private void call(String phonenum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phonenum);
        intent.setData(data);

        mainActivity.setCallListener(new MainActivity.CallListener() {
            @Override
            public void callListener() {
                mainActivity.startActivity(intent);
            }
        });

        // On API 23 and later, if AppUtils.hasPermission reports false, CALL_PHONE is requested
        // with MainActivity's request code and the method returns without dialing. On every API
        // level, the dial starts only when checkSelfPermission reports CALL_PHONE as granted.
        if (Build.VERSION.SDK_INT >= 23) {
            int REQUEST_CODE_CONTACT = MainActivity.REQUEST_CALL_PHONE_PERMISSION;

            if (!AppUtils.hasPermission(mainActivity)) {
                mainActivity.requestPermissions(new String[]{
                        Manifest.permission.CALL_PHONE
                        }, REQUEST_CODE_CONTACT);
                return;
            }

            intent.setData(Uri.parse("tel:" + phonenum));
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

        } else {

            intent.setData(Uri.parse("tel:" + phonenum));
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

        }

        mainActivity.startActivity(intent);

    }

    /**
     * The popup is sized from the screen in pixels: 4/5 of the width by 3/10 of the height, so a
     * 1080 by 1920 screen gives 864 by 576.
     */
    private void popWindow(View parent) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindowminelayout, null);
        PopupWindow window = new PopupWindow(contentView, (getScreenWidth() * 4) / 5, (getScreenHeight() * 3) / 10);

        // 设置消失的背景颜色
        window.setBackgroundDrawable(new ColorDrawable(0x0B000000));

        // The activity window is dimmed to half opacity while the popup is up; the dismiss
        // listener below puts alpha back to 1.0, so every path that closes the popup must go
        // through dismiss.
        backgroundAlpaha(getActivity(), 0.5f);
        //设置点击窗口外边窗口消失
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.popwindowButtonAnimation);
        // One shared intent carries "from" = "未认证"; each button only sets the target class before
        // starting it, so both certification screens receive the same extras.
        final Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("from", "未认证");
        intent.putExtras(bundle);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    default:
                        break;
                    case R.id.btn_someone_authenticate:
                        intent.setClass(getContext(), AuthenticateActivity.class);
                        startActivity(intent);
                        window.dismiss();
                        break;

                    case R.id.btn_commanyauthenticate:
                        intent.setClass(getContext(), CommanyAuthenActivity.class);
                        startActivity(intent);
                        window.dismiss();
                        break;
                    case R.id.btn_cancel_authenticate:
                        window.dismiss();
                        break;

                }
            }
        };
        // 在底部居中显示
        window.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);
        // The dismiss listener is set after showAtLocation, but it is still in place before any
        // button or outside touch can dismiss the popup.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕背景透明度
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);


            }
        });
        // Buttons are wired last, all to the same listener, which switches on the clicked id.
        Button someone_authenticate = (Button) contentView.findViewById(R.id.btn_someone_authenticate);
        Button commanyauthenticate = (Button) contentView.findViewById(R.id.btn_commanyauthenticate);
        Button cancel_authenticate = (Button) contentView.findViewById(R.id.btn_cancel_authenticate);
        someone_authenticate.setOnClickListener(listener);
        commanyauthenticate.setOnClickListener(listener);
        cancel_authenticate.setOnClickListener(listener);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpaha(Activity mContext, float bgAlpha) {
        AppUtils.backgroundAlpaha(mContext, bgAlpha);
    }

    /**
     * Both size helpers read the current resources' DisplayMetrics, so they give pixel sizes for
     * the current orientation.
     */
    int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }

    int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    private void showPopupWindow(Context context) {

    }

    /**
     * Each dialog is created lazily and reused until onBackPressed dismisses it and sets the field
     * to null, after which the next use builds a new one.
     */
    private DialogOfAppointment dialogOfAppointment;
    private DialogOfAppointment dialogOfInviteSuccess, dialogHaveInvited;

    /**
     * Dismisses only the first showing dialog, checked in the order entry, success, already
     * invited, and returns false to mean the press was handled; true means no dialog was open.
     */
    public boolean onBackPressed() {

        if (dialogOfAppointment != null && dialogOfAppointment.isShowing()) {
            dialogOfAppointment.dismiss();
            dialogOfAppointment = null;
            return false;
        }
        if (dialogOfInviteSuccess != null && dialogOfInviteSuccess.isShowing()) {
            dialogOfInviteSuccess.dismiss();
            dialogOfInviteSuccess = null;
            return false;
        }
        if (dialogHaveInvited != null && dialogHaveInvited.isShowing()) {
            dialogHaveInvited.dismiss();
            dialogHaveInvited = null;
            return false;
        }

        return true;
    }

    /**
     * An empty stored referrer id opens the entry dialog with layout 6; otherwise the
     * already-invited dialog opens with layout 60. The entry dialog's handler is replaced on every
     * call and submits only when the reported type is positive, sending the user id and the first
     * string as referenceId.
     */
    private void askInvite() {
        if (EmptyUtils.isEmpty(PrefGetter.getReferenceId())) {
            if (dialogOfAppointment == null) {
                dialogOfAppointment = new DialogOfAppointment(getContext(), R.style.NoFrameDialogHideShow_input);
            }
            dialogOfAppointment.setLayout(6);
            dialogOfAppointment.setOnClickGetString(new DialogOfAppointment.OnClickGetString() {
                @Override
                public void onClick(int type, String... string) {
                    if (type > 0) {

                        Map<String, String> map = new HashMap<>();
                        map.put("userId", PrefGetter.getUserId());
                        map.put("referenceId", string[0]);
                        invite(map);
                    }

                }
            });
            dialogOfAppointment.show();
        } else {
            if (dialogHaveInvited == null) {
                dialogHaveInvited = new DialogOfAppointment(getContext());
            }
            dialogHaveInvited.setLayout(60);
            dialogHaveInvited.show();
        }

    }

    /**
     * A positive result closes the entry dialog, shows the success dialog with layout 61, and
     * stores the submitted referrer id, so the next askInvite opens the already-invited dialog. A
     * zero or negative result, or a failed request, keeps the entry dialog open and calls
     * showErrorNumber on it.
     */
    private void invite(Map<String, String> map) {
        RetrofitProvider.getService(MainService.class)
                .AddReferenceId(map)
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), ""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        mainActivity.hideProgress();
                        if (baseBean.getResult() > 0) {
                                dialogOfAppointment.dismiss();
                            if (dialogOfInviteSuccess == null) {
                                dialogOfInviteSuccess = new DialogOfAppointment(getContext());
                            }
                            dialogOfInviteSuccess.setLayout(61);
                            dialogOfInviteSuccess.show();
                            PrefGetter.setReferenceId(map.get("referenceId"));
                        }else{
                            dialogOfAppointment.showErrorNumber();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mainActivity.hideProgress();
                        dialogOfAppointment.showErrorNumber();
                    }
                });
    }

    /**
     * Being protected, this layout id can be overridden; onCreateView inflates whatever it
     * returns, and that layout must contain the draglistExpandableListView id.
     */
    protected int fragmentLayout() {
        return R.layout.fragment_mine2;
    }
}
