/*
 * Home screen that checks for a newer app version when the fragment is created, shows a paged
 * order list under a header of action buttons, and sends users who are not logged in or not
 * verified to the login or verification screens. mainActivity is captured in onAttach before
 * onCreate runs, and getVersion and initData use it to hide the progress indicator and set the
 * title. onCreateView binds the views and requests page 1. onResume then points
 * getOrderHallListBean at the shared dataBean list and installs the network and refresh listeners.
 * Every page that loads is appended to that shared list, which is the same object the adapter
 * displays.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfHome;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.AuthenticateActivity;
import com.valsano.truckbroker.moudle.main.activity.BigRoomActivity;
import com.valsano.truckbroker.moudle.main.activity.CommanyAuthenActivity;
import com.valsano.truckbroker.moudle.main.activity.PublishRecordActivity;
import com.valsano.truckbroker.moudle.main.activity.TestCodeLoginActivity;
import com.valsano.truckbroker.moudle.main.bean.GetLatestVersionBean;
import com.valsano.truckbroker.moudle.main.bean.GetOrderHallListNewBean;
import com.valsano.truckbroker.moudle.main.broadcast.NetReceiver;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.checkversion.CheckVersionUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment {

    /**
     * The host activity, cast in onAttach; any other host activity type throws ClassCastException
     * there.
     */
    MainActivity mainActivity;
    private AdapterOfHome adapter;
    Map<String, Integer> map = new HashMap<>();
    private TextView tv_search;
    /**
     * Top area that stays visible together with the reload view while the list is empty and is
     * hidden once rows exist.
     */
    private View top;
    private View more, more2;
    /**
     * Reload area shown when the list is empty or the network is reported missing; tapping it
     * requests page 1 again.
     */
    View isLoadView;
    TextView textNodata;
    DragListView lvHomeGrobmsg;
    /**
     * One-based page for load-more; onRefresh and the reload tap set it to 1, and initData's error
     * handler rolls it back.
     */
    private int pagenum = 1;
    boolean isMore;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version check starts in onCreate, before any view exists, and its callbacks only
        // touch mainActivity and dialogs.
        getVersion();
    }

    private void getVersion() {
        RetrofitProvider.getService(MainService.class)
                .GetLatestVersion("1")
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), ""))
                .subscribe(new BaseObserver<GetLatestVersionBean>() {
                    @Override
                    public void onSuccess(GetLatestVersionBean getLatestVersionBean) {
                        //网络结束
                        mainActivity.hideProgress();
                        String lastVersion = getLatestVersionBean.getLatestVersion();
                        // Splits the server version on literal dots, so "2.4.5" yields three
                        // parts.
                        String[] strings = lastVersion.split("\\.");
                        if (AppUtils.getVersion(getActivity()) != null) {
                            // Reads the local version name from the map that AppUtils returns
                            // under the key "versionName".
                            String localVersionName = (String) AppUtils.getVersion(getActivity().getApplication()).get("versionName");
                            String[] strings_local = localVersionName.split("\\.");
                            // Both version names need numeric major and minor parts. An update is
                            // offered when the server version has more than two parts and the
                            // local major is lower, or the majors match and the local minor is
                            // lower. For example, local "2.3.0" against server "2.4.0" shows the dialog.
                            if (strings.length > 2 && (Integer.parseInt(strings_local[0]) < Integer.parseInt(strings[0])
                                    || Integer.parseInt(strings_local[0]) == Integer.parseInt(strings[0])
                                    && Integer.parseInt(strings_local[1]) < Integer.parseInt(strings[1]))) {

                                showUpdateDialog();
                            }
                        }

                        // A last part of exactly one character is also compared with the local
                        // version code, so for server "2.4.5" and version code 4 the dialog is
                        // offered; the check is skipped for a part such as "12".
                        String lastString = strings[strings.length - 1];
                        if (lastString.length() > 0 && lastString.length() < 2) {
                            if (AppUtils.getVersionCode(getActivity()) < Integer.parseInt(lastString)) {
                                showUpdateDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("======", "home:onError: " + e.toString());
                        //网络结束
                        mainActivity.hideProgress();
                    }
                });
    }

    /**
     * Asks whether to update, with a cancel button; a confirm opens the app's store detail page
     * through CheckVersionUtils, and a cancel does nothing.
     */
    private void showUpdateDialog() {
        DialogUtils dialogUtils = new DialogUtils(getContext(), new String[]{"目前有新版本发布，是否更新？"}, new DialogUtils.ImSure() {
            @Override
            public void imSure(boolean imSure) {
                if (imSure) {
                    //取其他渠道地址
                    CheckVersionUtils.toAppDetail(getContext(), "com.valsano.truckbroker", "com.tencent.android.qqdownloader");
                }

            }
        });
        dialogUtils.setPrimarytitleSize(16);
        dialogUtils.setShowCancel(true);
        dialogUtils.show();
    }


    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a MainActivity, which the other callbacks
        // depend on.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initView(view);
        // The first page is requested while the view is being built, before onResume has bound
        // dataBean into getOrderHallListBean.
        initData(1);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdown timers and drops its rows, and nulls the field so a later
        // initData builds a fresh adapter.
        if (adapter != null) {
            adapter.cancelRemainTime();
            adapter.cancelRemainTime();
            adapter.clear();
            adapter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts the activity title back to the home title when the screen goes into the background.
        mainActivity.tv_title.setText("中钢慧运");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initView(View view) {
        isMore = false;
        top = view.findViewById(R.id.top);
        tv_search = view.findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search entry opens the order hall without a login check.
                startActivity(new Intent(getContext(), BigRoomActivity.class));
            }
        });
        more2 = view.findViewById(R.id.more);
        more2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PrefGetter.isLogin()) {
                    ToastUtils.showShort("您目前尚未登录，请先登录");
                    startActivity(new Intent(getActivity(), TestCodeLoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), BigRoomActivity.class));
                }
            }
        });
        Button publishGoods = (Button) view.findViewById(R.id.btn_home_send);
        publishGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is demanded only when both the login flag is off and no user id is stored;
                // either one alone lets the publish screen open.
                if (!PrefGetter.isLogin() && (PrefGetter.getUserId() == null || "".equals(PrefGetter.getUserId()))) {
                    ToastUtils.showShort("您目前尚未登录，请先登录");
                    startActivity(new Intent(getActivity(), TestCodeLoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), PublishRecordActivity.class));
                }
            }
        });
        isLoadView = (View) view.findViewById(R.id.fl_isLoad);
        textNodata = (TextView) view.findViewById(R.id.textNodata);
        isLoadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets paging before reloading, so the following load-more asks for page 2.
                pagenum = 1;
                initData(1);
            }
        });
        lvHomeGrobmsg = (DragListView) view.findViewById(R.id.lv_home_grobmsg);
        //头部
        View topOfHome = LayoutInflater.from(getActivity()).inflate(R.layout.topofhome, null);
        more = (View) topOfHome.findViewById(R.id.more);
        // Wires the buttons in the fixed top area, not in the inflated list header; the header
        // only gets its own click handler for its more link.
        initHeader(top);
        lvHomeGrobmsg.addHeaderView(topOfHome);
        // Opening and then immediately completing a refresh leaves the list ready for pull
        // gestures without a visible spinner.
        lvHomeGrobmsg.openRefresh();
        lvHomeGrobmsg.onRefreshComplete();
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PrefGetter.isLogin()) {
                    ToastUtils.showCustomShort("您目前尚未登录，请先登录");
                    getActivity().startActivity(new Intent(getActivity(), TestCodeLoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), BigRoomActivity.class));
                }
            }
        });
    }

    private void initHeader(View headerView) {
        Button publishGoods = (Button) headerView.findViewById(R.id.btn_home_send);
        Button trunckGoods = (Button) headerView.findViewById(R.id.btn_home_transport);
        LinearLayout more = (LinearLayout) headerView.findViewById(R.id.more);
        publishGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PrefGetter.isLogin() && (PrefGetter.getUserId() == null || "".equals(PrefGetter.getUserId()))) {
                    ToastUtils.showShort("您目前尚未登录，请先登录");
                    startActivity(new Intent(getActivity(), TestCodeLoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), PublishRecordActivity.class));
                    // The publish screen is started first; a company id of 0 then also shows a
                    // toast and the verification popup, anchored to the top area.
                    if (PrefGetter.getcompanyId2() == 0) {
                        ToastUtils.showShort("您目前尚未认证请先认证");
                        //显示弹窗
                        popWindowPayType(headerView, new String[]{"个人认证", "企业认证", "取消"});
                    }
                }
            }
        });
        trunckGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), BigRoomActivity.class));
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PrefGetter.isLogin()) {
                    ToastUtils.showCustomShort("您目前尚未登录，请先登录");
                    getActivity().startActivity(new Intent(getActivity(), TestCodeLoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), BigRoomActivity.class));
                }
            }
        });
    }

    /**
     * stringExtra must hold at least three labels: index 0 labels the personal button, 1 the
     * company button and 2 the cancel button.
     */
    private void popWindowPayType(View view, String[] stringExtra) {
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindowminelayout, null);

        final PopupWindow mPopWindow = new PopupWindow(contentView,
                getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x0b000000));
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // below sets the alpha back to 1.
        backgroundAlpaha(getActivity(), 0.5f);//0.0-1.0
        mPopWindow.setOutsideTouchable(true);

        //设置动画想要展示的样式
        mPopWindow.setAnimationStyle(R.style.popwindowButtonAnimation);

        // One intent carries the "from" extra to whichever verification screen is picked; its
        // target class is set only at click time.
        final Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("from", "未认证");
        intent.putExtras(bundle);

        // Dispatches on the view id, so the same listener serves all three buttons, and every
        // branch dismisses the popup.
        android.view.View.OnClickListener listener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                int i = view.getId();
                if (i == R.id.btn_commanyauthenticate) {
                    intent.setClass(getContext(), CommanyAuthenActivity.class);
                    startActivity(intent);
                    mPopWindow.dismiss();
                } else if (i == R.id.btn_someone_authenticate) {
                    intent.setClass(getContext(), AuthenticateActivity.class);
                    startActivity(intent);
                    mPopWindow.dismiss();
                } else if (i == R.id.btn_cancel_authenticate) {
                    mPopWindow.dismiss();
                }

            }
        };
        Button btnPaytypeAlipay = (Button) contentView.findViewById(R.id.btn_someone_authenticate);
        btnPaytypeAlipay.setText("" + stringExtra[0]);
        btnPaytypeAlipay.setOnClickListener(listener);
        Button btnPaytypeBank = (Button) contentView.findViewById(R.id.btn_commanyauthenticate);
        btnPaytypeBank.setText("" + stringExtra[1]);
        btnPaytypeBank.setOnClickListener(listener);
        Button btnPaytypeSub = (Button) contentView.findViewById(R.id.btn_cancel_authenticate);
        btnPaytypeSub.setText("" + stringExtra[2]);
        btnPaytypeSub.setOnClickListener(listener);

        // Shown at the bottom center with a 10-pixel offset on each axis, full screen width and
        // the height of its content.
        mPopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Sets the window alpha and adds FLAG_DIM_BEHIND on the given activity; the alpha is a
     * fraction between 0 and 1.
     */
    public void backgroundAlpaha(Activity context, float f) {
        final WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        lp.alpha = f;
        context.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("==========onResume", "onHiddenChanged: " + hidden);
    }

    /**
     * Wrapper handed to the adapter; after onResume its data list is the dataBean list below, so
     * changes to that list show in the adapter.
     */
    GetOrderHallListNewBean getOrderHallListBean = new GetOrderHallListNewBean();
    List<GetOrderHallListNewBean.DataBean> dataBean = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the shared list on every resume, so the wrapper and dataBean stay the same
        // object even after initData recreates either one.
        getOrderHallListBean.setData(dataBean);
        // sendBroadcast delivers asynchronously on the main thread, so the listener set just below
        // is already in place when any receiver of this action runs.
        Intent intent = new Intent("android.intent.conn.CONNECTIVITY_CHANGE");
        mainActivity.sendBroadcast(intent);
        mainActivity.tv_title.setText("中钢慧运");
        mainActivity.netReceiver.setNetListener(new NetReceiver.NetListener() {
            @Override
            public void Net(String type) {
                // Only the no-network type changes the screen: the reload view and top area
                // appear, with the status text in place of the empty message.
                if ("没网了".equals(type)) {
                    ToastUtils.showCustomShort("网速不给力，请稍后重试");
                    isLoadView.setVisibility(View.VISIBLE);
                    top.setVisibility(View.VISIBLE);
                    textNodata.setText("没网了");
                }
            }
        });

        lvHomeGrobmsg.setOnRefreshListener(new DragListView.OnRefreshLoadingMoreListener() {
            @Override
            public void onRefresh() {
                lvHomeGrobmsg.onRefreshing();//刷新调正
                // Clears the shared list before requesting page 1, so old rows are not merged with
                // the refreshed page.
                getOrderHallListBean.getData().clear();
                mainActivity.showProgress("正在加载数据");
                isMore = false;
                pagenum = 1;
                initData(1);
            }

            @Override
            public void onLoadMore() {

                mainActivity.showProgress("正在加载数据");
                // Advances pagenum before the request; the error handler undoes this if the page
                // fails.
                isMore = true;
                pagenum++;
                initData(pagenum);
            }
        });

    }

    /**
     * Requests one page of five orders; the other filter arguments are fixed at "0" or null.
     */
    private void initData(int pageOfData) {
        // Recreates the list or the wrapper if either has been nulled, binding a new wrapper to
        // the current list.
        if (dataBean == null) {
            dataBean = new ArrayList<>();
        }
        if (getOrderHallListBean == null) {
            getOrderHallListBean = new GetOrderHallListNewBean();
            getOrderHallListBean.setData(dataBean);
        }
        RetrofitProvider.getService(MainService.class)
                .GetOrderHallListNew(pageOfData,
                        5,
                        "0",
                        "0",
                        null,
                        null,
                        null,
                        null)
                .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), "正在加载数据"))
                .subscribe(new BaseObserver<GetOrderHallListNewBean>() {
                    @Override
                    public void onSuccess(GetOrderHallListNewBean getOrderHallListBeanLocal) {
                        //网络结束
                        mainActivity.hideProgress();
                        // Page 1 replaces the shared list, and other pages append to it; a null or
                        // empty response adds nothing.
                        if (pageOfData == 1) {
                            dataBean.clear();
                        }
                        lvHomeGrobmsg.onRefreshComplete();
                        if (getOrderHallListBeanLocal != null && getOrderHallListBeanLocal.getData() != null && getOrderHallListBeanLocal.getData().size() > 0) {
                            dataBean.addAll(getOrderHallListBeanLocal.getData());
                        }
                        // Reads the size through the wrapper, which is backed by dataBean once
                        // onResume has run.
                        if (getOrderHallListBean.getData().size()<=0) {
                            isLoadView.setVisibility(View.VISIBLE);
                            top.setVisibility(View.VISIBLE);
                        } else {
                            isLoadView.setVisibility(View.GONE);
                            top.setVisibility(View.GONE);
                            // getResult is compared as a total: with 10 rows held and a result of
                            // 10, true ends paging, while a result of 12 passes false and keeps
                            // load-more open.
                            if (getOrderHallListBean.getData().size()>=getOrderHallListBeanLocal.getResult()) {
                                lvHomeGrobmsg.onLoadMoreComplete(true);
                            } else {
                                lvHomeGrobmsg.onLoadMoreComplete(false);
                            }
                        }

                        // The first successful load creates the adapter over the shared wrapper,
                        // and later loads only hand the same wrapper back so it redraws.
                        if (adapter == null) {
                            adapter = new AdapterOfHome(getContext(), getOrderHallListBean);
                            lvHomeGrobmsg.setAdapter(adapter);
                        } else {
                            adapter.setDataBean(getOrderHallListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mainActivity.hideProgress();
                        // Rolls back only when the failed page is still the newest one requested,
                        // for example page 3 failing while pagenum is 3 resets it to 2.
                        if (pageOfData > 1 && pagenum == pageOfData) {
                            pagenum--;
                        }
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
