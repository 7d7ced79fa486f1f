/*
 * Presents a bottom sheet with three non-looping wheels for province, city and area, seeded in
 * onCreate from the beans given to the constructor. Choosing a province calls getCity, whose
 * result replaces the city wheel and chains getArea for the first city; choosing a city calls
 * getArea directly. Each request captures a sequence number, so only the newest reply of its kind
 * changes the wheels. The OK button dismisses the dialog, then reports the three wheel values and
 * a code to the registered listener; the cancel icon dismisses the dialog and calls cancel.
 */
package com.valsano.truckbroker.widgets.customviewdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.util.ArrayList;

public class CityPickerDialog extends Dialog implements View.OnClickListener {

    private LoopView loopProvince;
    private LoopView loopCity;
    private LoopView loopArea;
    private final Context mContext;
    private boolean isShowArea;


    private final int screenWith;
    private final int screenHeight;
    private View daylayout;

    /**
     * These are the lists behind the wheels, and wheel indices are used directly as indices into
     * their getData lists, so each must match what its wheel shows. city and area may be null, in
     * which case the wheel holds a placeholder.
     */
    private TopAreaBean province;
    private CityBean city;
    private AreaBean area;
    /**
     * Incremented on each getCity or getArea request; a reply is applied only while its captured
     * number still equals the counter.
     */
    private int cityRequestSeq;
    private int areaRequestSeq;

    public CityPickerDialog(Context context, TopAreaBean province, CityBean city, AreaBean area) {
        this(context, R.style.Dialog_Fullscreen_noTransparent, province, city, area);
    }

    public CityPickerDialog(Context context, int themeResId, TopAreaBean province, CityBean city, AreaBean area) {
        super(context, themeResId);
        this.mContext = context;
        screenWith = ScreenUtil.getScreenWidthPix(context);
        screenHeight = ScreenUtil.getScreenHeightPix(context);
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public void setShowArea(boolean showArea) {
        isShowArea = showArea;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_city_picker_new);

        getWindow();

        // The decor padding is removed and the window is widened to the screen and docked at the
        // bottom, so the picker sits flush along the bottom edge.
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        loopProvince = (LoopView) findViewById(R.id.loop_province);
        daylayout = findViewById(R.id.daylayout);
        loopCity = (LoopView) findViewById(R.id.loop_city);
        loopArea = (LoopView) findViewById(R.id.loop_area);

        // province must be non-null with at least one entry, because the city fallback below reads
        // its first item.
        loopProvince.setArrayList(province);
        setShowArea(isShowArea);
        // Without a city list, the city wheel shows only the trimmed name of the first province.
        if (city == null) {
            ArrayList<String> arr = new ArrayList<>();
            arr.add(AppUtils.subLocation(province.getData().get(0).getName()));
            loopCity.setArrayList(arr);
        } else {
            loopCity.setArrayList(city);
        }

        // A single empty string keeps the area wheel non-empty when no area list is given.
        if (area == null) {
            ArrayList<String> arr = new ArrayList<>();
            arr.add("");
            loopArea.setArrayList(arr);
        } else {
            loopArea.setArrayList(area);
        }

        loopProvince.setNotLoop();
        loopCity.setNotLoop();
        loopArea.setNotLoop();

        loopProvince.setCurrentItem(0);
        loopCity.setCurrentItem(0);
        loopArea.setCurrentItem(0);


        // Dismisses before notifying. The code sent is the city's code at the city wheel's index,
        // not an area code, and only when both city and area are set; otherwise the literal 空 is
        // sent.
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onRegionSelected(CityPickerDialog.this.getCurrRegionValue());
                    if(area !=null && city != null){
                        callback.areaCode( city.getData().get(loopCity.getCurrentItem()).getCode());
                    }else{
                        callback.areaCode("空");
                    }
                }
            }
        });

        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
        // The index is looked up in province, so the province wheel must show exactly province's
        // entries.
        loopProvince.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                getCity(province.getData().get(item).getCode());
            }
        });

        // With no city list, the area wheel is blanked instead of requesting areas.
        loopCity.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                if(city==null){
                    ArrayList<String> arr = new ArrayList<>();
                    arr.add("");
                    loopArea.setArrayList(arr);
                }else{
                    getArea(city.getData().get(item).getCode());
                }
            }
        });
        loopArea.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
               AreaBean areaBean = area;
            }
        });
    }

    /**
     * Each wheel value is cast to String, so a wheel holding any other type makes this throw
     * ClassCastException.
     */
    private final String[] getCurrRegionValue() {
        String[] result = new String[]{(String) loopProvince.getCurrentItemValueNotString(), (String) loopCity.getCurrentItemValueNotString(), (String) loopArea.getCurrentItemValueNotString()};
        return result;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void show() {
        super.show();
        setShowArea(isShowArea);
    }


    public interface OnRegionSelectedListener {

        void onRegionSelected(String[] regionCodes);

        void cancel();

        void areaCode(String areaCode);

    }

    /**
     * Package-private and possibly null; both button handlers check it before calling it.
     */
    OnRegionSelectedListener callback;

    /**
     * 城市选择结果监听器
     */
    public void setOnRegionSelectedListener(OnRegionSelectedListener listener) {
        this.callback = listener;
    }


    private void getCity(String code) {
        // Example: two quick province changes start requests 1 and 2; if reply 1 arrives after
        // reply 2, it sees seq 1 against counter 2 and is dropped.
        final int seq = ++cityRequestSeq;
        RetrofitProvider.getService(MainService.class)
                .GetCity(code)
                .compose(RxHelper.<CityBean>scheduler_observable())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    public void onSuccess(CityBean response) {
                        if (seq != cityRequestSeq) {
                            return;
                        }
                        // A usable reply replaces city, resets the city wheel to its first entry
                        // and chains an area request for that entry, which bumps areaRequestSeq so
                        // older area replies are dropped.
                        if (response != null && response.getData().size() != 0) {
                            city = response;
                            if (loopCity != null) {
                                loopCity.setArrayList(city);
                                loopCity.setNotLoop();
                                loopCity.setCurrentItem(0);
                            }
                            getArea(city.getData().get(0).getCode());
                        } else {
                            // Clearing city makes OK send the placeholder and makes a city
                            // selection blank the areas; one shared blank list backs both wheels.
                            city = null;
                            ArrayList<String> arr = new ArrayList<>();
                            arr.add("");
                            loopCity.setArrayList(arr);
                            loopArea.setArrayList(arr);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure a log entry is written and, for the latest request, city is
                        // cleared and both wheels are blanked.
                        Log.e("=======City======", "onError: " + e.toString());
                        if (seq != cityRequestSeq) {
                            return;
                        }
                        city = null;
                        ArrayList<String> arr = new ArrayList<>();
                        arr.add("");
                        loopCity.setArrayList(arr);
                        loopArea.setArrayList(arr);
                    }
                });
    }

    /**
     * Only a non-empty reply to the newest request replaces area; an empty reply blanks the wheel
     * but leaves area holding its previous list.
     */
    private void getArea(String code) {
        final int seq = ++areaRequestSeq;
        RetrofitProvider.getService(MainService.class)
                .GetArea(code)
                .compose(RxHelper.<AreaBean>scheduler_observable())
                .subscribe(new BaseObserver<AreaBean>() {
                    @Override
                    public void onSuccess(AreaBean response) {
                        if (seq != areaRequestSeq) {
                            return;
                        }
                        if (response != null && response.getData().size() > 0) {
                            area = response;
                            loopArea.setArrayList(area);
                            loopArea.setNotLoop();
                            loopArea.setCurrentItem(0);
                        } else {
                            ArrayList<String> arr = new ArrayList<>();
                            arr.add("");
                            loopArea.setArrayList(arr);
                        }

                    }
                });
    }

}
