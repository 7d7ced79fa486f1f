/*
 * Shows a message hub with four notification categories, each row holding the latest title and an
 * unread badge. Each time the fragment resumes, and on each pull-to-refresh, getData asks
 * MainService for the user's notify-type list. fillData then maps each entry by notifyTypeId (1 to
 * 4) onto its row, and tapping a row opens MessageOfServiceActivity with that same id. The host
 * must be a MainActivity: onAttach casts the context, and later callbacks reuse that reference for
 * the toolbar title and the progress binding.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.MessageOfServiceActivity;
import com.valsano.truckbroker.moudle.main.bean.GetNotifyTypeListBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.rx.RxProgress;

public class MsgFragment extends Fragment implements View.OnClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code that verifyStoragePermissions hands to ActivityCompat.requestPermissions; the
     * grant result comes back to the activity under this code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Set in onAttach and used by onPause and getData, so it is null until the fragment is
     * attached.
     */
    MainActivity mainActivity;
    boolean isExpand = false;
    private EditText user_num;
    private String mParam1;
    private String mParam2;
    private View layout_see_service_online, layout_yue, layout_system, layout_service;
    private PullToRefreshLayout pulltorefreshlayout_msg;
    private TextView tv_kefu_message, tv_yue_message, tv_fuwu_message, tv_xitong_message,
            tv_count_of_kefu,
            tv_count_of_yue, tv_count_of_xiaoxi, tv_count_of_fuwu;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MsgFragment.
     */
    public static MsgFragment newInstance(String param1, String param2) {
        MsgFragment fragment = new MsgFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The arguments Bundle is kept by the framework when the fragment is recreated, and
        // onCreate reads the values back from it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        mainActivity = (MainActivity) context;
        // Only toolbar is null-checked; tv_title is then used directly.
        if (mainActivity.toolbar != null) {
            mainActivity.tv_title.setText("消息");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    /**
     * Checks only the write permission but, when it is missing, requests both entries of
     * PERMISSIONS_STORAGE together. Any exception is printed and swallowed, so callers get no
     * failure signal.
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        // The views must be bound here before onResume calls getData, because the network
        // callbacks touch pulltorefreshlayout_msg and the row TextViews.
        initView(view);
        return view;
    }

    private void initView(View view) {
        pulltorefreshlayout_msg = (PullToRefreshLayout) view.findViewById(R.id.pulltorefreshlayout_msg);
        layout_see_service_online = view.findViewById(R.id.layout_see_service_online);
        layout_yue = view.findViewById(R.id.layout_yue);
        layout_system = view.findViewById(R.id.layout_system);
        layout_service = view.findViewById(R.id.layout_service);

        tv_kefu_message = (TextView) view.findViewById(R.id.tv_kefu_message);
        tv_yue_message = (TextView) view.findViewById(R.id.tv_yue_message);
        tv_fuwu_message = (TextView) view.findViewById(R.id.tv_fuwu_message);
        tv_xitong_message = (TextView) view.findViewById(R.id.tv_xitong_message);

        tv_count_of_kefu = (TextView) view.findViewById(R.id.tv_count_of_kefu);
        tv_count_of_yue = (TextView) view.findViewById(R.id.tv_count_of_yue);
        tv_count_of_fuwu = (TextView) view.findViewById(R.id.tv_count_of_fuwu);
        tv_count_of_xiaoxi = (TextView) view.findViewById(R.id.tv_count_of_xiaoxi);

        layout_see_service_online.setOnClickListener(this);
        layout_system.setOnClickListener(this);
        layout_service.setOnClickListener(this);
        layout_yue.setOnClickListener(this);

        // Load-more is turned off, so refresh is the only gesture that reaches getData.
        pulltorefreshlayout_msg.setCanLoadMore(false);
        pulltorefreshlayout_msg.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getData();
            }

            @Override
            public void loadMore() {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched every time the fragment returns to the foreground, for example
        // after coming back from a message list, so titles and unread counts are reloaded.
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the shared toolbar title each time the fragment pauses.
        mainActivity.tv_title.setText("消息");
    }

    /**
     * 消息类型列表
     */
    private void getData() {

        // The request is keyed by the stored user id, and RxProgress ties the subscription and its
        // progress display to mainActivity's lifecycle with an empty message.
        RetrofitProvider.getService(MainService.class).GetNotifyTypeList(PrefGetter.getUserId())
                .compose(RxProgress.<GetNotifyTypeListBean>bindToLifecycle(mainActivity, ""))
                .subscribe(new BaseObserver<GetNotifyTypeListBean>() {

                    @Override
                    public void onSuccess(GetNotifyTypeListBean bean) {
                        // Both finish calls run on success and on error, so the refresh spinner
                        // stops whatever the outcome.
                        pulltorefreshlayout_msg.finishRefresh();
                        pulltorefreshlayout_msg.finishLoadMore();
                        fillData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pulltorefreshlayout_msg.finishRefresh();
                        pulltorefreshlayout_msg.finishLoadMore();
                    }
                });
    }

    private void fillData(GetNotifyTypeListBean bean) {

        // Entries whose id is not 1 to 4 are ignored. A category missing from the response keeps
        // whatever text it showed before, and if an id appears twice the later entry wins.
        for (int i = 0; i < bean.getData().size(); i++) {
            switch (bean.getData().get(i).getNotifyTypeId()) {
                case 1://客服消息
                    tv_kefu_message.setText(bean.getData().get(i).getTopNotifyTitle());
                    // Badge rule, for example: noReadNum 3 shows "3" and makes the badge visible,
                    // while 0 hides it. INVISIBLE keeps the badge's layout space, so the row does
                    // not shift.
                    if (bean.getData().get(i).getNoReadNum() > 0) {
                        // Concatenating with "" builds a String, so setText shows the number
                        // instead of treating an int as a resource id.
                        tv_count_of_kefu.setText("" + bean.getData().get(i).getNoReadNum());
                        tv_count_of_kefu.setVisibility(View.VISIBLE);
                    } else {
                        tv_count_of_kefu.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2://服务消息
                    tv_fuwu_message.setText(bean.getData().get(i).getTopNotifyTitle());
                    if (bean.getData().get(i).getNoReadNum() > 0) {
                        tv_count_of_fuwu.setText("" + bean.getData().get(i).getNoReadNum());
                        tv_count_of_fuwu.setVisibility(View.VISIBLE);
                    } else {
                        tv_count_of_fuwu.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 3://余额消息
                    tv_yue_message.setText(bean.getData().get(i).getTopNotifyTitle());
                    if (bean.getData().get(i).getNoReadNum() > 0) {
                        tv_count_of_yue.setText("" + bean.getData().get(i).getNoReadNum());
                        tv_count_of_yue.setVisibility(View.VISIBLE);
                    } else {
                        tv_count_of_yue.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 4://系统消息
                    tv_xitong_message.setText(bean.getData().get(i).getTopNotifyTitle());
                    if (bean.getData().get(i).getNoReadNum() > 0) {
                        tv_count_of_xiaoxi.setText("" + bean.getData().get(i).getNoReadNum());
                        tv_count_of_xiaoxi.setVisibility(View.VISIBLE);
                    } else {
                        tv_count_of_xiaoxi.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Maps each row to the same type ids that fillData uses: online service 1, service 2,
        // balance (yue) 3, system 4. The view order here differs from the id order.
        switch (v.getId()) {
            case R.id.layout_see_service_online:
                toMsgList(1);
                break;
            case R.id.layout_yue:
                toMsgList(3);
                break;
            case R.id.layout_system:
                toMsgList(4);
                break;
            case R.id.layout_service:
                toMsgList(2);
                break;
        }
    }

    private void toMsgList(int notifyTypeId) {
        Bundle bundle = new Bundle();
        // The target activity is expected to read the type under the key "notifytypeid".
        bundle.putInt("notifytypeid", notifyTypeId);
        Intent intent = new Intent(getContext(), MessageOfServiceActivity.class);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    private void toMsgOfService(int notifyTypeId) {


    }
}
