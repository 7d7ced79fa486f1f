/*
 * Shows a full-width dialog pinned to the bottom of the screen, with three non-looping wheels for
 * province, city and area, filled from the data given to the constructor. Turning the province
 * wheel requests cities for the selected province's id through MainService and refills the city
 * wheel with the response, resetting it to index 0. The finish label closes the dialog and passes
 * the three current wheel items to the registered listener, and the title label closes it and
 * calls cancel. The wheel fields are set only when onCreate runs initDialog, so the network
 * callbacks check them for null first.
 */
package com.valsano.truckbroker.widgets.customviewdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.LocationBean;
import com.valsano.truckbroker.moudle.main.bean.NextAreaBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;

public class RegionPickerDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private final int screenHeight;
    private final int screenWith;
    /**
     * Null until setOnRegionSelectedListener is called; both label handlers skip notifying while
     * it is null.
     */
    OnRegionSelectedListener callback;
    private LoopView loop_province;
    private LoopView loopCity;
    private LoopView loopArea;
    /**
     * These wheel sources are replaced when a fetch succeeds, so later lookups by index read the
     * newest list.
     */
    private TopAreaBean topProvince;
    private CityBean topCity;
    private TopAreaBean topArea;

    public RegionPickerDialog(Context context, TopAreaBean mProvinceData, CityBean mCityData, TopAreaBean mAreaData) {
        this(context, R.style.Dialog_Fullscreen_noTransparent, mProvinceData, mCityData, mAreaData);
    }

    /**
     * Only stores the data and screen size here; the views do not exist yet, and the wheels
     * receive the data in initDialog.
     */
    public RegionPickerDialog(Context context, int themeResId, TopAreaBean mProvinceData, CityBean mCityData, TopAreaBean mAreaData) {
        super(context, themeResId);
        this.mContext = context;
        screenWith = ScreenUtil.getScreenWidthPix(mContext);
        screenHeight = ScreenUtil.getScreenHeightPix(mContext);

        this.topProvince = mProvinceData;
        this.topCity = mCityData;
        this.topArea = mAreaData;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_picker_region);
        Window w = getWindow();
        // Clearing the decor padding, using MATCH_PARENT width and bottom gravity makes the window
        // span the screen edge to edge; the changed attributes only apply once written back
        // through setAttributes.
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        w.setGravity(Gravity.BOTTOM);
        //设置窗口动画
        w.setWindowAnimations(R.style.Animation_Bottom_Rising);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must come after setContentView, because initDialog looks up the wheels in that layout.
        initDialog();
    }

    /**
     * 获取选择器的值
     *
     * @return NextAreaBean[] 0省, 1市, 2区
     */
    private NextAreaBean[] getCurrRegionValue() {
        // Index 0 is the province, 1 the city and 2 the area, the order the listener receives;
        // each current item is cast to NextAreaBean, so the wheels' items must be of that type.
        return new NextAreaBean[]{(NextAreaBean) loop_province.getCurrentItemValueNotString(),
                (NextAreaBean) loopCity.getCurrentItemValueNotString(), (NextAreaBean) loopArea.getCurrentItemValueNotString()};
    }

    private void initDialog() {
        loop_province = (LoopView) findViewById(R.id.loop_province);
        loopCity = (LoopView) findViewById(R.id.loop_city);
        loopArea = (LoopView) findViewById(R.id.loop_area);
        loop_province.setArrayList(topProvince);
        loopCity.setArrayList(topCity);
        loopArea.setArrayList(topArea);
        loop_province.setNotLoop();
        loopCity.setNotLoop();
        loopArea.setNotLoop();
        loop_province.setCurrentItem(0);
        loopCity.setCurrentItem(0);
        loopArea.setCurrentItem(0);
        // The dialog is dismissed before the callback, but the values are still read from the
        // wheel objects, which stay in memory.
        findViewById(R.id.tx_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onRegionSelected(getCurrRegionValue());
                }
            }
        });
        findViewById(R.id.tx_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.cancel();
                }
            }
        });


        loop_province.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                Log.d("getProvince", item + "   " + loop_province.getCurrentItem());
                // The empty check keeps get(item) from running on an empty list; item is the
                // selected index, so selecting index 2 requests cities whose parent is the third
                // province's id.
                if (AppUtils.listNotEmpty(topProvince.getData())) {
                    getCity(mContext, ((LocationBean.DataBean) topProvince.getData().get(item)).getId());
                }
            }
        });
        loopCity.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                Log.d("GET_CITY", item + "   " + loopCity.getCurrentItem());
                AppUtils.listNotEmpty(topCity.getData());
            }
        });

        loopArea.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
            }
        });

    }

    /**
     * On success the province list is replaced and, once the wheels exist, the province wheel
     * returns to index 0 and cities load for the first province.
     */
    private void getProvince(final Context mContext) {
        RetrofitProvider.getService(MainService.class)
                .GetProvince()
                .compose(RxProgress.<TopAreaBean>bindToLifecycle((BaseActivity) mContext, ""))
                .subscribe(new BaseObserver<TopAreaBean>() {

                    @Override
                    public void onSuccess(TopAreaBean response) {
                        topProvince = response;
                        if (loop_province != null) {
                            loop_province.setArrayList(topProvince);
                            loop_province.setNotLoop();
                            if (topProvince.getData().size() > 0) {
                                loop_province.setCurrentItem(0);
                            }
                            getCity(mContext, ((LocationBean.DataBean) topProvince.getData().get(0)).getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends parentId as a decimal string; on success the city wheel is refilled and moved to index
     * 0 only when the new list has items, and errors fall through to BaseObserver's default
     * handling.
     */
    private void getCity(final Context mContext, int parentId) {
        Map<String, String> params = new HashMap<>();
        RetrofitProvider.getService(MainService.class)
                .GetCity(parentId + "")
                .compose(RxProgress.<CityBean>bindToLifecycle((BaseActivity) mContext, ""))
                .subscribe(new BaseObserver<CityBean>() {

                    @Override
                    public void onSuccess(CityBean response) {
                        topCity = response;
                        // A response can arrive before onCreate has built the wheels, so only the
                        // data is stored in that case and initDialog shows it later.
                        if (loopCity != null) {
                            loopCity.setArrayList(topCity);
                            loopCity.setNotLoop();
                            if (topCity.getData().size() > 0) {
                                loopCity.setCurrentItem(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOnRegionSelectedListener(OnRegionSelectedListener callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * onRegionSelected receives the items chosen when the finish label is tapped; cancel is called
     * when the title label is tapped.
     */
    public interface OnRegionSelectedListener {
        /**
         * 确定
         *
         * @param regionData
         */
        void onRegionSelected(NextAreaBean[] regionData);

        /**
         * 取消
         */
        void cancel();
    }

    /**
     * Each callback carries a wheel and its selected index for one of the three levels.
     */
    public interface OnRegionLoopListener {
        void onProvinceLoop(LoopView loopView, int item);

        void onCityLoop(LoopView loopView, int item);

        void onAreaLoop(LoopView loopView, int item);
    }
}
