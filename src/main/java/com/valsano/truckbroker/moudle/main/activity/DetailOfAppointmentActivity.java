/*
 * Shows one route's reservation details and lets the user reserve a vehicle or cancel their own
 * reservations on it. The route id and a color index come from the launching intent, and the route
 * is reloaded from the server on every resume and every pull-to-refresh; fillData then fills the
 * header texts and rebuilds two vehicle lists. layout_cars_have_ordered lists every reservation,
 * while layout_cars_have_ordered_detail lists only the current user's, and each of those rows
 * opens a cancel dialog that posts a cancel request and reloads the route. The checkbox slides
 * both lists down or back up and resizes layout_root, using heights recorded in
 * onWindowFocusChanged and setRootHeight. A location client keeps the device's latest coordinates,
 * and the select-car button opens CarMsgShowActivity only when location is on and the distance to
 * the route's start is within 10000; the cancel, out-of-range and location prompts share one
 * DialogOfAppointment instance.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.CancelLineBean;
import com.valsano.truckbroker.moudle.main.bean.GetLineDetailByLineIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.appointment.DialogOfAppointment;
import com.valsano.truckbroker.utils.rx.RxProgress;

public class DetailOfAppointmentActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout layout_root;
    private TextView tv_polite_appointment;
    private TextView tv_appointment_link_from;
    private TextView tv_appointment_link_to;
    private TextView tv_from_appointment;
    private TextView tv_storehouse_appointment;
    private PullToRefreshLayout layout_refresh;
    private TextView tv_count_of_have_appointment;
    private TextView tv_date_of_detail_of_appointment;
    private LinearLayout layout_cars_have_ordered;
    private TextView tv_selectcar_apponitment;
    private LinearLayout layout_cars_have_ordered_detail;
    private View layout_see_detail;
    private CheckBox cb_see_detail;
    /**
     * Screen y of the bottom edge of tv_polite_appointment, written in onWindowFocusChanged.
     */
    private int tv_polite_appointment_height;
    private int tv_selectcar_apponitment_height;
    /**
     * Screen y of layout_see_detail, captured only when the window gains focus.
     */
    private int line_see_detail;
    /**
     * Measured height of the detail list, read again on every focus change.
     */
    private int layout_cars_have_ordered_detail_height;
    /**
     * Route id from the "LinkId" extra; used by the detail request and passed to
     * CarMsgShowActivity as the "lineId" string.
     */
    private int linkId;
    /**
     * "from 至 to" built in fillData and handed to CarMsgShowActivity.
     */
    private String lineName;
    /**
     * Created on first need and then reused by the cancel, out-of-range and location prompts;
     * onBackPressed drops it so the next prompt builds a new one.
     */
    private DialogOfAppointment dialogOfAppointment;
    private View top_appoint;
    private View cover_background;
    /**
     * Height of layout_root while the lists are collapsed, recorded by setRootHeight;
     * showAnimation adds the list height to it and hideAnimation restores it.
     */
    private int layout_cars_have_ordered_height;
    /**
     * Header color index from the "position" extra; 0, 1 and 2 each pick a background, other
     * values leave the layout's own.
     */
    private int position;
    /**
     * Request code for CarMsgShowActivity.
     */
    private final int tag = 1992;
    /**
     * Open offset of the full list: its measured height minus 5dp.
     */
    private int endLocation;
    /**
     * Open offset of the detail list: the full list's whole height, so the detail list slides out
     * from underneath it.
     */
    private int endLocation2;
    /**
     * Set by initLocationListener, false when system location is off; inCover refuses to continue
     * while it is false.
     */
    private boolean isOpenGPS;
    /**
     * Latest fix from the location listener; stays 0.0 until the first fix arrives.
     */
    private double latitude;
    private double longitude;
    /**
     * Route start coordinates from fillData, the reference point for the distance check.
     */
    private double latitudeStart;
    private double longitudeStart;

    LocationClient locationClient;
    private BDAbstractLocationListener bdAbstractLocationListener;
    LocationClientOption locationClientOption;
    private int startLocation2;

    /**
     * Formatted place names, reused for lineName and for the cancel dialog's route text.
     */
    String from;
    String to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_appointment);
        // initView does not load the route; the first load comes from onResume, which always
        // follows onCreate.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the lists after returning from CarMsgShowActivity.
        getLocationDetail();
    }

    private void initView() {
        //反色
        tv_title.setTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        top_appoint = findViewById(R.id.top_appoint);
        cover_background = findViewById(R.id.cover_background);
        layout_root = findViewById(R.id.layout_root);
        tv_polite_appointment = findViewById(R.id.tv_polite_appointment);
        tv_appointment_link_from = findViewById(R.id.tv_appointment_link_from);
        tv_appointment_link_to = findViewById(R.id.tv_appointment_link_to);
        tv_from_appointment = findViewById(R.id.tv_from_appointment);
        tv_storehouse_appointment = findViewById(R.id.tv_storehouse_appointment);
        layout_refresh = findViewById(R.id.layout_refresh);
        tv_count_of_have_appointment = findViewById(R.id.tv_count_of_have_appointment);
        tv_date_of_detail_of_appointment = findViewById(R.id.tv_date_of_detail_of_appointment);
        layout_cars_have_ordered = findViewById(R.id.layout_cars_have_ordered);
        tv_selectcar_apponitment = findViewById(R.id.tv_selectcar_apponitment);
        layout_cars_have_ordered_detail = findViewById(R.id.layout_cars_have_ordered_detail);
        layout_see_detail = findViewById(R.id.layout_see_detail);
        cb_see_detail = findViewById(R.id.cb_see_detail);
        cb_see_detail.setOnClickListener(this);
        tv_selectcar_apponitment.setOnClickListener(this);
        // Only pull-to-refresh is enabled; loadMore stays empty.
        layout_refresh.setCanLoadMore(false);
        layout_refresh.setRefreshListener(new BaseRefreshListener() {
            //暂时不需要加载更多
            @Override
            public void loadMore() {
            }

            @Override
            public void refresh() {
                getLocationDetail();
            }
        });
        //检查权限
        initLocationListener();
    }

    /**
     * Extras are read again on every load; without extras, linkId keeps its previous value, which
     * starts at 0.
     */
    private void getLocationDetail() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            linkId = extras.getInt("LinkId");
            position = extras.getInt("position");
            setTopBackground(position);
        }
        // Both callbacks call finishRefresh, so the pull-to-refresh spinner stops whether the load
        // succeeds or fails.
        RetrofitProvider.getService(MainService.class)
                .GetLineDetailByLineId(linkId, PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<GetLineDetailByLineIdBean>() {
                    @Override
                    public void onSuccess(GetLineDetailByLineIdBean getLineDetailByLineIdBean) {
                        layout_refresh.finishRefresh();
                        fillData(getLineDetailByLineIdBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        layout_refresh.finishRefresh();
                        Log.e("========", "onError: 获取路线详情失败" + e.toString());
                    }
                });
    }

    private void setTopBackground(int position) {
        switch (position) {
            case 0:
                top_appoint.setBackgroundResource(R.drawable.corner_x_dp_00b8d4);
                break;
            case 1:
                top_appoint.setBackgroundResource(R.drawable.corner_x_dp_00bfa5ff);
                break;
            case 2:
                top_appoint.setBackgroundResource(R.drawable.corner_x_dp_ff7043ff);
                break;
        }
    }

    /**
     * Must run before inCover and showCancelDialog can work, since it supplies the start
     * coordinates and the from/to names they use.
     */
    private void fillData(GetLineDetailByLineIdBean getLineDetailByLineIdBean) {
        GetLineDetailByLineIdBean.DataBean data = getLineDetailByLineIdBean.getData();

        latitudeStart = data.getLatitudeF();
        longitudeStart = data.getLongitudeF();


        // from is formatted and shown only when non-empty; otherwise its raw value goes into
        // lineName, where a null becomes the text "null".
        from = data.getPlaceNameF();
        if (!EmptyUtils.isEmpty(from)) {
            //截取省份信息
            from = makeLocationString(from);
            tv_appointment_link_from.setText(AppUtils.subLocation(from));
        }

        to = data.getPlaceNameS();
        // to goes straight to makeLocationString, which calls contains on it, so a null place name
        // here would throw.
        to = makeLocationString(to);

        lineName = from + " 至 " + to;
        Log.e("=========", "fillData: " + from + ";to:" + to);
        // Keeps the text before the first space; a value of "day time" shows "day 发布".
        tv_date_of_detail_of_appointment.setText(data.getCreateTime().split(" ")[0] + " 发布");
        tv_appointment_link_to.setText(to);

        if (data.getDetailedAddressF() != null) {
            // The first double-space segment is bolded inside the full address; for "X  Y  Z", "X"
            // is bold.
            String tv_from = data.getDetailedAddressF().split("  ")[0];
            tv_from_appointment.setText(AppUtils.textChangToBold(data.getDetailedAddressF(), 0, tv_from.length()));
        }

        if (!EmptyUtils.isEmpty(data.getDetailedAddressF())) {
            // The second segment is shown only when there are at least three; "X  Y  Z" shows "Y",
            // while "X  Y" leaves the earlier text in place.
            String[] s = data.getDetailedAddressF().split("  ");
            if (s.length > 2)
                tv_storehouse_appointment.setText(s[1]);
        }

        tv_count_of_have_appointment.setText(data.getLineRecordNum() + "位");
        // The full list is rebuilt first; addHaveOrderedDetail ends by recording the collapsed
        // height, which then includes both new lists.
        addHaveOrdered(data);
        addHaveOrderedDetail(data);
    }

    /**
     * Replaces every "市" with "-" and then removes one trailing "-": "A市B市" becomes "A-B-" and
     * then "A-B", and "A市" becomes "A".
     */
    private String makeLocationString(String tv_from) {
        if (tv_from.contains("市")) {
            tv_from = tv_from.replace("市", "-");
        }
        if (tv_from.endsWith("-")) {
            tv_from = tv_from.substring(0, tv_from.length() - 1);
        }
        return tv_from;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_see_detail:
                seeDetail(cb_see_detail.isChecked());
                break;
            case R.id.tv_selectcar_apponitment:
                // The reservation screen opens only after the location and distance checks in
                // inCover succeed.
                if (inCover()) {
                    order();
                }
                break;
        }
    }

    /**
     * Calls initLocationListener again, which replaces the client; the distance itself is measured
     * from the coordinates stored by earlier fixes.
     */
    private boolean inCover() {
        initLocationListener();
        if (!isOpenGPS)
            return false;
        Log.e("========", "inCover: longitude" + longitude + ";latitude:" + latitude + ";longitudeStart:" + longitudeStart + ";latitudeStart:" + latitudeStart);
        Log.e("========", "getDistance: " + AppUtils.getDistance(longitude, latitude, longitudeStart, latitudeStart));
        //不在覆盖范围内
        if (AppUtils.getDistance(longitude, latitude, longitudeStart, latitudeStart) > 10000 || -AppUtils.getDistance(longitude, latitude, longitudeStart, latitudeStart) > 10000) {
            showOutCoverDialog();
            return false;
        }
        return true;
    }

    /**
     * The checkbox state after the click picks the direction: checked opens, unchecked closes.
     */
    private void seeDetail(boolean isChecked) {
        if (isChecked)
            showAnimation();
        else
            hideAnimation();
    }

    private void order() {
        // The extras are all strings; "from" names this screen and linkId is turned into text with
        // + "".
        Intent intent = new Intent(this, CarMsgShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "DetailOfAppointmentActivity");
        bundle.putString("lineName", lineName + "");
        bundle.putString("lineId", linkId + "");
        intent.putExtras(bundle);
        startActivityForResult(intent, tag);
    }

    /**
     * Runs after layout, so measured heights are real values, and runs on both focus gain and
     * focus loss.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        layout_cars_have_ordered_detail_height = layout_cars_have_ordered_detail.getMeasuredHeight();
        if (hasFocus) {
            int[] location = new int[2];
            layout_see_detail.getLocationOnScreen(location);
            line_see_detail = location[1];
        }
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Recording only while collapsed keeps the expanded height from becoming the base that
        // hideAnimation restores.
        if (!cb_see_detail.isChecked())
            setRootHeight();
        int[] starLocation = new int[2];
        tv_polite_appointment.getLocationOnScreen(starLocation);

        // Bottom edge in screen coordinates: the top y plus the measured height.
        tv_polite_appointment_height = (starLocation[1] + tv_polite_appointment.getMeasuredHeight());

        int[] starLocation2 = new int[2];
        tv_selectcar_apponitment.getLocationOnScreen(starLocation2);

        tv_selectcar_apponitment_height = starLocation[1];
    }

    /**
     * Stores the root's current measured height as the collapsed height that the open and close
     * animations build on.
     */
    private void setRootHeight() {
        //展开时父布局应该增长的高度
        int[] location = new int[2];
        layout_cars_have_ordered_detail.getLocationInWindow(location);
        layout_cars_have_ordered_height = layout_root.getMeasuredHeight();
        Log.e("=======", "onWindowFocusChanged: layout_cars_have_ordered_height:  " + layout_cars_have_ordered_height);
    }

    /**
     * The full list is made visible before its height is read; if it measures 400px and 5dp is
     * 15px, endLocation is 385, endLocation2 is 400, and the root grows to 400 plus the collapsed
     * height.
     */
    private void showAnimation() {
        layout_cars_have_ordered.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        layout_see_detail.getLocationOnScreen(location);
        endLocation = layout_cars_have_ordered.getMeasuredHeight() - AppUtils.dip2px(this, 5);
        endLocation2 = layout_cars_have_ordered.getMeasuredHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout_root.getLayoutParams();
        Log.e("============", "showAnimation:layoutParams.height:" + layout_cars_have_ordered_height);
        // Read before the new layout params are applied, so the base is still the collapsed
        // height.
        setRootHeight();
        layoutParams.height = endLocation2 + layout_cars_have_ordered_height;
        layout_root.setLayoutParams(layoutParams);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(layout_cars_have_ordered, "translationY", 0, endLocation);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(layout_cars_have_ordered_detail, "translationY", 0, endLocation2);
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(500);
        // Clicks stay blocked until the animation ends, so a second tap cannot start the reverse
        // animation halfway through.
        cb_see_detail.setClickable(false);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                cb_see_detail.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // With no rows of the user's own, only the full list slides.
        if (layout_cars_have_ordered_detail.getChildCount() <= 0) {
            animator.play(alpha);
        } else {
            animator.playTogether(alpha, alpha2);
        }
        animator.start();
    }

    /**
     * Slides both lists from their stored open offsets back to 0 over 500 ms.
     */
    private void hideAnimation() {

        ObjectAnimator alpha = ObjectAnimator.ofFloat(layout_cars_have_ordered, "translationY", endLocation, 0);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(layout_cars_have_ordered_detail, "translationY", endLocation2, 0);
        cb_see_detail.setClickable(false);
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(500);
        animator.playTogether(alpha, alpha2);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After sliding back, the root returns to its collapsed height and the full list
                // is hidden, so it only shows while open.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout_root.getLayoutParams();
                layoutParams.height = layout_cars_have_ordered_height;
                layout_root.setLayoutParams(layoutParams);
                layout_cars_have_ordered.setVisibility(View.INVISIBLE);
                cb_see_detail.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    //添加预约详情中的订单列表
    private void addHaveOrderedDetail(GetLineDetailByLineIdBean.DataBean data) {
        // Holds only reservations whose createBy, turned into a string, equals the stored user id.
        layout_cars_have_ordered_detail.removeAllViews();
        for (int i = 0; i < data.getReservationRecordList().size(); i++) {
            if (!PrefGetter.getUserId().equals(data.getReservationRecordList().get(i).getCreateBy() + ""))
                continue;
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_car_to_list_appointment_detail, null);
            TextView tv_my_appointment = layout.findViewById(R.id.tv_my_appointment);
            TextView tv_plate_detail_appointment = layout.findViewById(R.id.tv_plate_detail_appointment);
            GetLineDetailByLineIdBean.DataBean.ReservationRecordListBean reservationRecordListBean =
                    data.getReservationRecordList().get(i);
            tv_my_appointment.setText(reservationRecordListBean.getRowNum() + "");
            String plate_detail_appointment = reservationRecordListBean.getVehicleNumber();
            // Inserts a dot after the first two characters: "AB123" becomes "AB·123"; a plate
            // shorter than two characters would throw.
            plate_detail_appointment = plate_detail_appointment.substring(0, 2) + "·" +
                    plate_detail_appointment.substring(2);
            tv_plate_detail_appointment.setText(plate_detail_appointment + "");
            // Each row's listener captures its own record, so the dialog cancels the tapped
            // reservation.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCancelDialog(reservationRecordListBean);
                }
            });
            layout_cars_have_ordered_detail.addView(layout);
            // The plate background follows the record's color text; see setPlateBackground.
            setPlateBackground(tv_plate_detail_appointment, reservationRecordListBean.getVehicleNumberColor());
        }
        // The list's contents have changed, so the collapsed height is recorded again, unless the
        // list is open and the root holds the expanded height.
        if (!cb_see_detail.isChecked())
            setRootHeight();
    }

    //添加预约车牌列表
    private void addHaveOrdered(GetLineDetailByLineIdBean.DataBean data) {
        layout_cars_have_ordered.removeAllViews();
        // An empty list shows one placeholder row and skips the loop.
        if (data.getReservationRecordList().size() <= 0) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_car_to_list_appointment, null);
            TextView tv_plate_appoint = layout.findViewById(R.id.tv_plate_appoint);
            tv_plate_appoint.setText("暂无预约");
            layout_cars_have_ordered.addView(layout);
            return;
        }
        for (int i = 0; i < data.getReservationRecordList().size(); i++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_car_to_list_appointment, null);
            TextView tv_plate_appoint = layout.findViewById(R.id.tv_plate_appoint);
            TextView tv_turn_appoint = layout.findViewById(R.id.tv_turn_appoint);
            TextView tv_date_appoint = layout.findViewById(R.id.tv_date_appoint);
            tv_date_appoint.setText(data.getReservationRecordList().get(i).getCreateTime() + "");
            // Queue position text built from the record's row number.
            tv_turn_appoint.setText("第" + data.getReservationRecordList().get(i).getRowNum() + "位");
            String plate_appoint = data.getReservationRecordList().get(i).getVehicleNumber();
            plate_appoint = plate_appoint.substring(0, 2) + "·" +
                    plate_appoint.substring(2);
            tv_plate_appoint.setText(plate_appoint);
            //预约的订单橙色显示
            if (PrefGetter.getUserId().equals(data.getReservationRecordList().get(i).getCreateBy() + "")) {
                tv_plate_appoint.setTextColor(0xffff6000);
                tv_turn_appoint.setTextColor(0xffff6000);
                tv_date_appoint.setTextColor(0xffff6000);
            } else {
                tv_plate_appoint.setTextColor(0xff363636);
                tv_turn_appoint.setTextColor(0xff363636);
                tv_date_appoint.setTextColor(0xff363636);
            }
            layout_cars_have_ordered.addView(layout);

        }

    }

    // 设置车牌颜色
    private void setPlateBackground(TextView tv_plate_detail_appointment, String color) {
        // Without a view or a color nothing is changed, not even the padding.
        if (tv_plate_detail_appointment == null || color == null) return;
        // Black text is the default; only a blue plate switches it to white, and an unmatched
        // color keeps the existing background.
        tv_plate_detail_appointment.setTextColor(0xff000000);
        if (color.contains("黄")) {
            tv_plate_detail_appointment.setBackgroundResource(R.drawable.plate_background_yellow);
        } else if (color.contains("绿")) {
            tv_plate_detail_appointment.setBackgroundResource(R.drawable.plate_background_green);
        } else if (color.contains("蓝")) {
            tv_plate_detail_appointment.setBackgroundResource(R.drawable.plate_background_blue);
            tv_plate_detail_appointment.setTextColor(0xffffffff);
        }
        // The 8dp by 3dp padding is applied for every non-null color.
        tv_plate_detail_appointment.setPadding(AppUtils.dip2px(this, 8),
                AppUtils.dip2px(this, 3), AppUtils.dip2px(this, 8), AppUtils.dip2px(this, 3));
    }

    private void showCancelDialog(GetLineDetailByLineIdBean.DataBean.ReservationRecordListBean reservationRecordListBean) {
        // The shared dialog is reconfigured on every call with layout 0, the tapped plate and its
        // color, and the current route text.
        if (dialogOfAppointment == null)
            dialogOfAppointment = new DialogOfAppointment(this);
        String plate = reservationRecordListBean.getVehicleNumber();
        dialogOfAppointment.setPlateColor(reservationRecordListBean.getVehicleNumberColor());
        dialogOfAppointment.setPlate(plate);
        dialogOfAppointment.setPath(from + " 至 " + to);
        dialogOfAppointment.setLayout(0);
        dialogOfAppointment.setOnClick(new DialogOfAppointment.OnClick() {
            @Override
            public void onClick(int click) {
                // Only a positive click value cancels; any other value does nothing.
                if (click > 0) {
                    //取消预约
                    cancelOrder(reservationRecordListBean);
                }
            }
        });
        dialogOfAppointment.show();
    }

    private void showOutCoverDialog() {
        if (dialogOfAppointment == null)
            dialogOfAppointment = new DialogOfAppointment(this);
        // Layout 1 is the out-of-range prompt shown by inCover.
        dialogOfAppointment.setLayout(1);
        dialogOfAppointment.show();
    }

    private void cancelOrder(GetLineDetailByLineIdBean.DataBean.ReservationRecordListBean reservationRecordListBean) {
        CancelLineBean cancelLineBean = new CancelLineBean();
        // The stored user id is parsed as an int, which throws NumberFormatException if it is not
        // numeric.
        cancelLineBean.setCreateBy(Integer.parseInt(PrefGetter.getUserId()));
        cancelLineBean.setLineID(reservationRecordListBean.getLineID());
        cancelLineBean.setVehicleId(reservationRecordListBean.getVehicleId());
        RetrofitProvider.getService(MainService.class)
                .CancelLine(cancelLineBean)
                .compose(RxProgress.bindToLifecycle(this, ""))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        ToastUtils.showCustomShort(baseBean.getMsg());
                        // The server message is always shown, but the route is reloaded only when
                        // the result is positive.
                        if (baseBean.getResult() > 0) {
                            getLocationDetail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("==============", "onError:取消预约失败 " + e.toString());
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops running animations and releases the location client when the screen goes away.
        layout_cars_have_ordered.clearAnimation();
        layout_cars_have_ordered_detail.clearAnimation();
        stopLocationClient();
        if (dialogOfAppointment != null)
            dialogOfAppointment = null;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open dialog and drops the instance, so the next prompt builds a
        // fresh dialog.
        if (dialogOfAppointment != null && dialogOfAppointment.isShowing()) {
            dialogOfAppointment.dismiss();
            dialogOfAppointment = null;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Unregisters the listener before stopping the client; nulling the field makes repeated calls
     * harmless and lets initLocationListener build a new client.
     */
    private void stopLocationClient() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdAbstractLocationListener);
            locationClient.stop();
            locationClient = null;
        }
    }

    //初始化定位
    private void initLocationListener() {
        // Permission is requested only when both location permissions are missing, and only on API
        // 23 and above; in that case isOpenGPS keeps its previous value.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            //请求定位权限
            if (Build.VERSION.SDK_INT >= 23) {
                // request permission
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                }, 10027);
            }
        } else {
            //检查是否开启定位
            if (!AppUtils.isOpenLocation(this)) {
                // With system location off, the prompt is shown and inCover will stop.
                showGPSDialog();
                isOpenGPS = false;
                return;
            }
            isOpenGPS = true;
            // Stopping any earlier client first means repeated calls from inCover replace the
            // client instead of adding more.
            stopLocationClient();
            locationClient = new LocationClient(getApplicationContext());
            //设置定位参数
            locationClientOption = new LocationClientOption();
            //打开GPS
            locationClientOption.setOpenGps(true);
            locationClientOption.setCoorType("bd09ll");//设置坐标类型
            locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            locationClient.setLocOption(locationClientOption);//传入参数
            locationClient.start();
            //设置定位监听器
            bdAbstractLocationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // A null fix is ignored, so the previous coordinates stay in use.
                    if (bdLocation == null) {
                        Log.e("===========百度位置为空", "bdLocation: ");
                        return;
                    }
                    Log.e("===========百度位置不为空", "bdLocation: " + bdLocation.getLatitude() + ";" + bdLocation.getLongitude());
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                }
            };
            locationClient.registerLocationListener(bdAbstractLocationListener);
        }
    }

    private void showGPSDialog() {
        // The layout and click handler are set on every call, so a reused instance shows the
        // location prompt.
        if (dialogOfAppointment == null) {
            dialogOfAppointment = new DialogOfAppointment(this);
        }
        dialogOfAppointment.setLayout(DialogOfAppointment.WEAK_GPS);
        // The empty handler replaces the cancel handler that showCancelDialog may have set on the
        // shared dialog, so a click on this prompt cannot cancel a reservation.
        dialogOfAppointment.setOnClick(new DialogOfAppointment.OnClick() {
            @Override
            public void onClick(int click) {
            }
        });
        dialogOfAppointment.show();
    }

}
