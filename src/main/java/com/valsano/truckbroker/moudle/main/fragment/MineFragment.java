/*
 * Shows the account page as a DragListView whose adapter holds a fixed six-row menu and whose
 * three inflated headers carry the profile, shortcut and settings views. Each onResume with a
 * stored user id other than "0", and each pull-to-refresh, calls getUserInfoById, which copies
 * flags from the server reply into PrefGetter and then updates the header views and the adapter's
 * money text. Verification taps open a popup to pick a verification type when the stored company
 * id is 0, or go straight to one of two verification screens otherwise. The invite dialogs are
 * built lazily, kept in fields, and cleared by onBackPressed and onDestroy. mainActivity, set in
 * onAttach, must be in place before onCreateView, because addData, the progress calls and call()
 * all use it.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.MineAdapter;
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
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.appointment.DialogOfAppointment;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心板块
 */
public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Log tag, also used by invite() when logging the request map and its errors.
     */
    public static final String TAG = "MineFragment";
    private DragListView lv_information;
    Unbinder unbinder;
    /**
     * Menu rows filled once by addData and handed to MineAdapter; rows are appended, so each call
     * of addData would add another six.
     */
    private ArrayList<InformationBean> itemList = new ArrayList<>();
    /**
     * Read from the arguments in onCreate; newInstance stores an empty Bundle, so with it both
     * values stay null.
     */
    private String mParam1;
    private String mParam2;
    private View setting_layout, viewTop, header2, header3;
    private View layout_authen;
    private MineAdapter mineAdapter;
    /**
     * Three dialogs, each created on first use and reused: the invite-code input, the success
     * notice, and the already-invited notice; onBackPressed and onDestroy set them back to null.
     */
    private DialogOfAppointment dialogOfAppointment, dialogOfInviteSuccess, dialogHaveInvited;

    private TextView tv_mine_invite, tv_mine_name, tv_mine_car, tv_mine_money,
            tv_mine_driver, tv_mine_location, tv_mine_authen, tv_mine_invoice;
    private ImageView icon_renzheng, iv_mine_authen;
    private TextView login;
    private TextView tvMinePhonenum;
    MainActivity mainActivity;

    public MineFragment() {
    }

    /**
     * Builds the fragment with an empty arguments Bundle, so onCreate finds no param keys.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null id or the text "0" counts as no user, and the profile request is skipped;
        // otherwise the page reloads on every return to the fragment.
        if (PrefGetter.getUserId() != null && !"0".equals(PrefGetter.getUserId())) {
            getUserInfoById();
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The list must be found first, because all three header initialisers call addHeaderView on
     * it; headers are added in call order: top, then header2, then header3.
     */
    private void initView(View view) {
        lv_information = (DragListView) view.findViewById(R.id.lv_information);
        // Marks loading-more as finished at once; the load-more callback below does nothing, so
        // only pull-to-refresh triggers a reload.
        lv_information.onLoadMoreComplete(true);
        lv_information.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                getUserInfoById();
            }

            @Override
            public void onLoadMore() {
            }
        });

        addData();
        viewTop = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine_top, null);
        initHeaderView(viewTop);
        header2 = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine_top2, null);
        initHeader2(header2);
        header3 = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine_top3, null);
        initHeader3(header3);


    }

    /**
     * Wires the vehicle, wallet and driver shortcuts to the fragment's own onClick, which routes
     * them by view id.
     */
    private void initHeader2(View header2) {
        tv_mine_car = (TextView) header2.findViewById(R.id.tv_mine_car);
        tv_mine_driver = (TextView) header2.findViewById(R.id.tv_mine_driver);
        tv_mine_money = (TextView) header2.findViewById(R.id.tv_mine_money);

        tv_mine_car.setOnClickListener(this);
        tv_mine_money.setOnClickListener(this);
        tv_mine_driver.setOnClickListener(this);

        lv_information.addHeaderView(header2);

    }


    /**
     * Wires the address, invoice and verification entries to the fragment's onClick; the
     * verification entry there chooses a screen by PrefGetter.getCompanyType.
     */
    private void initHeader3(View header3) {

        tv_mine_location = (TextView) header3.findViewById(R.id.tv_mine_location);

        tv_mine_invoice = (TextView) header3.findViewById(R.id.tv_mine_invoice);
        tv_mine_authen = (TextView) header3.findViewById(R.id.tv_mine_authen);

        tv_mine_authen.setOnClickListener(this);
        tv_mine_location.setOnClickListener(this);
        tv_mine_invoice.setOnClickListener(this);


        lv_information.addHeaderView(header3);

    }


    /**
     * Fetches the profile for the stored user id and applies it: PrefGetter caching first, then
     * header views and the adapter money text. The progress transformer casts the host to
     * BaseActivity, so the host activity must be one.
     */
    private void getUserInfoById() {
        RetrofitProvider.getService(MainService.class).GetUserInfoById(PrefGetter.getUserId() + "")
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), "正在获取信息"))
                .subscribe(new BaseObserver<GetUserInfoByIdBean>() {
                    @Override
                    public void onSuccess(GetUserInfoByIdBean response) {
                        // Both refresh and load-more are closed here, so the pull-to-refresh
                        // header resets whether or not the reply holds data.
                        mainActivity.hideProgress();
                        lv_information.onRefreshComplete();
                        lv_information.onLoadMoreComplete(true);
                        if (PrefGetter.isLogin()) {
                            tvMinePhonenum.setText(PrefGetter.getCompanyPhone() + "");
                            // Reset to zero first, so a reply without data still shows "0.00"
                            // rather than an older figure.
                            mineAdapter.setMoney("0.00");
                            if (response != null && response.getData() != null) {
                                // The cached referenceId decides later which dialog askInvite
                                // shows; the cached type, pay-password, order and bank-card flags
                                // are read elsewhere through PrefGetter.
                                PrefGetter.setReferenceId(response.getData().getReferenceId());//是否已填写过邀请码
                                PrefGetter.setType(response.getData().getType() + "");
                                PrefGetter.setIshavepaypassword(response.getData().getIsHavePayPassWord());
                                PrefGetter.setIsCanScrambleOrder(response.getData().getIsCanScrambleOrder());

                                PrefGetter.setIsCanScrambleOrder(response.getData().getIsCanScrambleOrder());
                                PrefGetter.setHaveBankCard(response.getData().getIsHaveBankCard());

                                // The pay-password entry is hidden once the server reports a value
                                // above 0 and shown for 0 or below.
                                if (response.getData().getIsHavePayPassWord() > 0) {
                                    setting_layout.setVisibility(View.GONE);
                                } else {
                                    setting_layout.setVisibility(View.VISIBLE);
                                }

                                // The name is hidden only when company info exists with an empty
                                // name; INVISIBLE keeps its space in the header. With no company
                                // info the view is made visible but keeps whatever text it already
                                // had.
                                if (response.getData().getCompanyDataInfo() != null && EmptyUtils.isEmpty(response.getData().getCompanyDataInfo().getCompanyName())) {
                                    tv_mine_name.setVisibility(View.INVISIBLE);
                                } else {
                                    tv_mine_name.setVisibility(View.VISIBLE);
                                    if (response.getData().getCompanyDataInfo() != null) {
                                        tv_mine_name.setText(response.getData().getCompanyDataInfo().getCompanyName() + "");
                                    }
                                }
                                // Company type and id are cached only when company info is
                                // present; the id stored here is what both verification click
                                // paths compare with 0.
                                if (response.getData().getCompanyDataInfo() != null) {
                                    PrefGetter.setCompanyType(response.getData().getCompanyDataInfo().getCompanyType());
                                    PrefGetter.setCompanyId2(response.getData().getCompanyId());

                                    authenOrNot(response.getData().getCompanyDataInfo().getStatus());
                                }


                                // Both amounts default to zero when the server string is empty; a
                                // non-numeric string makes parseDouble throw
                                // NumberFormatException.
                                double balance = 0.00d, frozenMoney = 0.00d;
                                if (!EmptyUtils.isEmpty(response.getData().getBalance())) {//获取可用余额
                                    balance = Double.parseDouble(response.getData().getBalance());
                                }
                                if (!EmptyUtils.isEmpty(response.getData().getFrozenMoney())) {//获取冻结金额
                                    frozenMoney = Double.parseDouble(response.getData().getFrozenMoney());
                                }
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                // Available money is balance minus frozen, formatted to two
                                // decimals: balance "120.5" and frozen "20" give "100.50".
                                String daikoumoney = "" + decimalFormat.format(balance - frozenMoney);//判断是否有可用余额
                                // A non-positive result is shown as zero: balance "10" and frozen
                                // "15" give -5.0, which becomes "0.00".
                                if (balance - frozenMoney <= 0.0) {//为负数或0
                                    daikoumoney = "0.00";
                                }
                                // DecimalFormat "0.00" always keeps an integer digit, so a bare
                                // ".00" is not expected here. This still maps
                                // that case to "0.00".
                                if (daikoumoney.equals(".00")) {
                                    daikoumoney = "0.00";
                                }
                                if (!EmptyUtils.isEmpty(daikoumoney)) {
                                    mineAdapter.setMoney(daikoumoney + "");
                                }
                            }

                        } else {
                            // Logged out: money shows zero and the company name is hidden, leaving
                            // cached PrefGetter values untouched.
                            mineAdapter.setMoney("0.00");
                            tv_mine_name.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mainActivity.hideProgress();
                        lv_information.onRefreshComplete();
                        mainActivity.hideProgress();

                    }

                });
    }

    /**
     * Maps the company status to the badge: -1 and 0 set icon_weirenzheng, 1 sets icon_yirenzheng,
     * and any other value leaves the current image in place.
     */
    private void authenOrNot(int i) {
        switch (i) {
            case -1:
                icon_renzheng.setImageResource(R.drawable.icon_weirenzheng);
                break;
            case 0:
                icon_renzheng.setImageResource(R.drawable.icon_weirenzheng);
                break;

            case 1:
                icon_renzheng.setImageResource(R.drawable.icon_yirenzheng);
                break;

            default:
                break;

        }
    }

    /**
     * Binds the top header and gives its three clickable views one shared listener that branches
     * on view id; the header is added to the list only after its views are bound.
     */
    private void initHeaderView(View view) {
        tv_mine_invite = (TextView) view.findViewById(R.id.tv_mine_invite);
        tv_mine_name = (TextView) view.findViewById(R.id.tv_mine_name);
        icon_renzheng = (ImageView) view.findViewById(R.id.icon_renzheng);
        iv_mine_authen = (ImageView) view.findViewById(R.id.iv_mine_authen);
        layout_authen = (View) view.findViewById(R.id.layout_authen);


        setting_layout = (View) view.findViewById(R.id.setting_layout);

        tvMinePhonenum = (TextView) view.findViewById(R.id.tv_mine_phonenum);
        login = (TextView) view.findViewById(R.id.login);
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.setting_layout:
                        getContext().startActivity(new Intent(MineFragment.this.getContext(), PasswordOfPayActivity.class));
                        break;

                    case R.id.layout_authen:

                        Log.e("=========", "onClick:.PrefGetter.getAuthenType(): " + PrefGetter.getAuthenType());
                        // When logged in, a stored company id of 0 means no verification record
                        // yet, so the type-choice popup opens, anchored to this header view.
                        if (PrefGetter.isLogin()) {
                            if (PrefGetter.getcompanyId2() == 0) {
                                popWindow(view);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "已认证");
                                bundle.putString("id", PrefGetter.getcompanyId2() + "");
                                // Chooses the screen by testing the text form of
                                // PrefGetter.getAuthenType for the digits 1 and 2, the values
                                // popWindow stores; each test that matches starts its own activity
                                // with the same bundle.
                                if ((PrefGetter.getAuthenType() + "").contains("1")) {
                                    Intent intent = new Intent(getActivity(), AuthenticateActivity.class);
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }

                                if ((PrefGetter.getAuthenType() + "").contains("2")) {
                                    Intent intent = new Intent(getActivity(), CommanyAuthenActivity.class);
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }

                            }

                        } else {
                            ToastUtils.showShort("您目前尚未登录，请先登录");
                            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                    case R.id.tv_mine_invite:
                        askInvite();
                        break;
                }
            }
        };

        setting_layout.setOnClickListener(mOnClickListener);
        layout_authen.setOnClickListener(mOnClickListener);
        //邀请
        tv_mine_invite.setOnClickListener(mOnClickListener);
        lv_information.addHeaderView(viewTop);

    }



    /**
     * A non-empty cached referenceId, stored from the profile reply or after a successful invite,
     * shows the already-invited notice; otherwise the code input dialog is shown.
     */
    private void askInvite() {
        if (!EmptyUtils.isEmpty(PrefGetter.getReferenceId())) {
            if (dialogHaveInvited == null) {
                dialogHaveInvited = new DialogOfAppointment(getContext());
            }

            dialogHaveInvited.setLayout(60);
            dialogHaveInvited.show();
        } else {
            if (dialogOfAppointment == null) {
                //邀请码
                dialogOfAppointment = new DialogOfAppointment(getContext(), R.style.NoFrameDialogHideShow_input);
            }
            dialogOfAppointment.setLayout(6);
            // The listener is set again on every call, so it always reads the current user id;
            // only a positive first argument is treated as confirm, and strings[0] is sent as the
            // code.
            dialogOfAppointment.setOnClickGetString(new DialogOfAppointment.OnClickGetString() {
                @Override
                public void onClick(int i, String[] strings) {
                    if (i > 0) {
                        //确定
                        Map<String, String> map = new HashMap<>();

                        map.put("userId", PrefGetter.getUserId());
                        map.put("referenceId", strings[0]);
                        invite(map);

                    }
                }
            });
            dialogOfAppointment.show();
        }
    }


    /**
     * Sends the user id and invite code; a reply with result above 0 counts as accepted.
     */
    private void invite(Map<String, String> map) {
        Log.e(TAG, "invite: " + new Gson().toJson(map));
        RetrofitProvider.getService(MainService.class).AddReferenceId(map)
                .compose(RxProgress.bindToLifecycle((BaseActivity) MineFragment.this.getActivity(), ""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        mainActivity.hideProgress();
                        if (response.getResult() > 0) {
                            // On success the input dialog closes, the success notice opens, and
                            // the code is cached so later askInvite calls go to the
                            // already-invited branch.
                            dialogOfAppointment.dismiss();
                            if (dialogOfInviteSuccess == null) {
                                dialogOfInviteSuccess = new DialogOfAppointment(getContext());
                            }
                            dialogOfInviteSuccess.setLayout(61);
                            dialogOfInviteSuccess.show();
                            PrefGetter.setReferenceId(map.get("referenceId"));
                        } else {
                            // A reply with result 0 or below and a network error both end in
                            // showErrorNumber on the input dialog, which stays open.
                            dialogOfAppointment.showErrorNumber();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mainActivity.hideProgress();
                        dialogOfAppointment.showErrorNumber();
                        Log.e(TAG, "onError:邀请码发送请求错误 " + e.toString());
                    }

                });
    }

    /**
     * Builds the menu rows once; the first row carries an extra "0" value and the third is built
     * with true, an empty title and icon 0, unlike the rest.
     */
    private void addData() {
        itemList.add(new InformationBean(false, "余额管理", R.drawable.ic_yue, "0"));
        itemList.add(new InformationBean(false, "账单", R.drawable.ic_zhangdan));
        itemList.add(new InformationBean(true, "", 0));
        itemList.add(new InformationBean(false, "客户服务", R.drawable.ic_kehu));
        itemList.add(new InformationBean(false, "常见问题", R.drawable.ic_wenti));
        itemList.add(new InformationBean(false, "设置", R.drawable.ic_shezhi));

        // The adapter gets mainActivity as context, which is only set once onAttach has run, so
        // this must run after attachment.
        mineAdapter = new MineAdapter(itemList, mainActivity);
        lv_information.setAdapter(mineAdapter);

        mineAdapter.setGetString(new GetDatas() {
            @Override
            public void getDatas(String[] strings) {
                // The adapter reports actions as string arrays; a call request is passed on when
                // the first element equals the fixed action string, with the number in the second
                // element.
                if ("打电话".equals(strings[0])) {
                    call(strings[1]);
                }
            }
        });

    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Writes nothing to outState, so this fragment keeps no saved state of its own across
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_mine_authen:
                if (PrefGetter.isLogin()) {
                    if (PrefGetter.getcompanyId2() == 0) {
                        Log.e("========认证", "onClick: companyId==0");
                        popWindow(tv_mine_authen);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "已认证");
                        bundle.putString("id", PrefGetter.getcompanyId2() + "");
                        // This path picks the screen by the numeric company type cached from the
                        // profile reply: 1 opens AuthenticateActivity and 2 opens
                        // CommanyAuthenActivity; any other value starts nothing.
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
                break;


            case R.id.tv_mine_car:
                //车辆
                startActivity(new Intent(getActivity(), CarMsgShowActivity.class));
                break;
            case R.id.tv_mine_money:
                //钱包
                startActivity(new Intent(getActivity(), ManageBankActivity.class));
                break;
            case R.id.tv_mine_driver:
                //司机跳转
                startActivity(new Intent(getActivity(), DriverActivity.class));

                break;
            case R.id.tv_mine_location:
                //常用地址
                startActivity(new Intent(getActivity(), AddressActivity.class));
                break;
            case R.id.tv_mine_invoice:
                //发票地址
                startActivity(new Intent(getActivity(), InvoiceActivity.class));
                break;
        }
    }

    /**
     * Shows a bottom-centred popup for choosing personal or company verification and dims the page
     * while it is open.
     */
    private void popWindow(View v) {
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.popwindowminelayout, null);
        // Sized from the screen in pixels using integer division: on a 1080 x 1920 screen the
        // popup is 864 wide and 576 high.
        final PopupWindow popupWindow = new PopupWindow(layout, getScreenWidth() * 4 / 5, getScreenHeight() * 3 / 10);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0B000000));
        backgroundAlpaha(getActivity(), 0.5f);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation);

        // One intent, carrying the "from" extra, is shared by both buttons; each button sets its
        // target class before starting it.
        final Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("from", "未认证");
        intent.putExtras(bundle);
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_someone_authenticate:
                        intent.setClass(getContext(), AuthenticateActivity.class);
                        // The chosen type is stored before the screen opens; the top header's
                        // verification entry later reads it back through getAuthenType.
                        PrefGetter.setAuthenType(1);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case R.id.btn_commanyauthenticate:
                        PrefGetter.setAuthenType(2);
                        intent.setClass(getContext(), CommanyAuthenActivity.class);
                        startActivity(intent);
                        popupWindow.dismiss();
                        break;
                    case R.id.btn_cancel_authenticate:
                        popupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window alpha when the popup closes by any route, undoing the 0.5
                // set by backgroundAlpaha.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });


        Button one_authenticate = (Button) layout.findViewById(R.id.btn_someone_authenticate);
        Button company_authenticate = (Button) layout.findViewById(R.id.btn_commanyauthenticate);
        Button cancel = (Button) layout.findViewById(R.id.btn_cancel_authenticate);
        one_authenticate.setOnClickListener(mOnClickListener);
        company_authenticate.setOnClickListener(mOnClickListener);
        cancel.setOnClickListener(mOnClickListener);
    }

    /**
     * Changes the alpha of the whole activity window, not just a dim layer, so 0.5f makes the
     * entire page half transparent until it is reset.
     */
    public void backgroundAlpaha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    //获取屏幕宽度  像素
    int getScreenWidth() {
        // Reads from the fragment's resources, so the fragment must be attached when this is
        // called.
        return getResources().getDisplayMetrics().widthPixels;
    }

    //获取屏幕高度 像素
    int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Builds a dial intent for the number and starts it directly when the CALL_PHONE check passes;
     * otherwise on API 23 and above it asks MainActivity to request the permission.
     */
    private void call(String phone) {
        Intent it = new Intent(Intent.ACTION_DIAL);
        it.setData(Uri.parse("tel:" + phone));

        // Registers a listener with MainActivity that starts this same intent from it; it is set
        // before any permission request, so that request can be followed by a dial.
        mainActivity.setCallListener(new MainActivity.CallListener() {
            @Override
            public void callListener() {
                mainActivity.startActivity(it);
            }
        });

        if (!AppUtils.hasPermission(mainActivity)) {
            if (Build.VERSION.SDK_INT >= 23) {//6.0之后要检查权限
                // Requests the permission with MainActivity's request code and dials nothing here;
                // the method ends after the request.
                mainActivity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, MainActivity.REQUEST_CALL_PHONE_PERMISSION);
            } else {
                it.setData(Uri.parse("tel:" + phone));
                // Below API 23 the intent is only started when CALL_PHONE is already granted;
                // otherwise the method returns without dialing.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mainActivity.startActivity(it);
            }
        } else {
            it.setData(Uri.parse("tel:" + phone));
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            mainActivity.startActivity(it);
        }


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the fragment can only be hosted by MainActivity; any other host throws
        // ClassCastException here.
        mainActivity=(MainActivity)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Dismisses and drops the first showing dialog, checked in the order input, success,
     * already-invited, and returns false; returns true when none is showing. A dropped dialog is
     * rebuilt on its next use.
     */
    public boolean onBackPressed() {
        if (dialogOfAppointment != null && dialogOfAppointment.isShowing()) {
            //撤销弹出窗
            dialogOfAppointment.dismiss();
            dialogOfAppointment = null;
            return false;
        } else if (dialogOfInviteSuccess != null && dialogOfInviteSuccess.isShowing()) {
            //撤销弹出窗
            dialogOfInviteSuccess.dismiss();
            dialogOfInviteSuccess = null;
            return false;
        } else if (dialogHaveInvited != null && dialogHaveInvited.isShowing()) {
            //撤销弹出窗
            dialogHaveInvited.dismiss();
            dialogHaveInvited = null;
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Dismisses every dialog that was created and clears the fields, so none outlives the
        // fragment.
        super.onDestroy();
        if (dialogOfAppointment != null) {
            dialogOfAppointment.dismiss();
            dialogOfAppointment = null;

        }
        if (dialogOfInviteSuccess != null) {
            dialogOfInviteSuccess.dismiss();
            dialogOfInviteSuccess = null;
        }
        if (dialogHaveInvited != null) {
            dialogHaveInvited.dismiss();
            dialogHaveInvited = null;
        }
    }
}
