/*
 * A full-screen-width popup, opened below an anchor view, that shows a grid of regions and lets
 * the user drill down through lists fetched from MainService. Grid taps arrive through the
 * adapter's GetDatas callback. It stores the picked {code, name, flag} array in locationCode,
 * reports it to the getDatas listener given to the constructor, and for qualifying codes loads the
 * next list with getCity, which can chain into getArea. Each fetch puts a synthetic entry ("全国",
 * "全省" or "全市") at index 0 before handing the list to the adapter. The confirm button reports the
 * selection and closes the popup, and reset reports a cleared selection and reloads the top list.
 */
package com.valsano.truckbroker.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.GridAdapterOfLocation;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.LocationBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;

public class GridPopupWindow extends PopupWindow {
    public static int BACKGROUNDNULL= -100 ;
    public static int BACKGROUNDUNDER = -101;
    /**
     * Code of the last grid pick. The back label's listener reads it when clicked, not when
     * installed.
     */
    private String location;

    private Context mContext;
    private View view;
    private GetDatas listenerOfPreious;
    private GetDatas getDatas;
    private LocationBean data;
    private int level;
    /**
     * Current selection as {code, name, flag}. The flag is "" after construction, "0" after a grid
     * pick, "1" on confirm and "-1" after reset.
     */
    private String[] locationCode;
    /**
     * Name reported in place of a "全省" or "全市" label. It is set from the last ordinary pick and
     * from the parent whose city list getCity fetched.
     */
    private String provinceString;
    /**
     * Set to 0 after a "全省"/"全市" pick and to -1 after any other pick, then passed to the adapter
     * together with the city list.
     */
    private int provinceposition;
    private GridAdapterOfLocation adapter;
    private GridView gv_location;
    private TopAreaBean topAreaBean;

    public void setListenerOfPreious(GetDatas listenerOfPreious) {
        this.listenerOfPreious = listenerOfPreious;
    }

    public GridPopupWindow(Context mContext, LocationBean data, GetDatas getDatas) {
        super(mContext);
        this.mContext = mContext;
        this.getDatas = getDatas;
        this.data = data;
        // Starts on the first entry of data, so data must hold at least one item. The flag slot
        // stays empty until a button or a grid tap sets it.
        locationCode = new String[]{data.getData().get(0).getCode(), data.getData().get(0).getName(), ""};
        popupConfig(initView());
    }

    private void popupConfig(View view) {
        setContentView(view);
        // Width is fixed to the screen width here, while show sets the height each time from the
        // anchor's position.
        setWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        getContentView().measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
        // A faint translucent black background, alpha 0x0b out of 0xff.
        ColorDrawable drawable = new ColorDrawable(0x0b000000);
        setBackgroundDrawable(drawable);
        // Not focusable and not outside-touchable, so taps outside do not close it. The confirm
        // button or a second show call does.
        setFocusable(false);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.nullToShow);
        update();
    }

    private View initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.locationgridlayout, null);

        TextView btnCarSelectOk = (TextView) view.findViewById(R.id.btn_car_select_ok);
        TextView itemOfLocationSelected = view.findViewById(R.id.itemOfLocationSelected);
        TextView tvCityOfLocationSelected = view.findViewById(R.id.tvCityOfLocationSelected);
        TextView tvAreaOfLocationSelected = view.findViewById(R.id.tvAreaOfLocationSelected);
        TextView backPreious = view.findViewById(R.id.backPreious);
        TextView btnCarReset = view.findViewById(R.id.btn_car_reset);
        View btnLocationOk = view.findViewById(R.id.btn_location_ok);
        gv_location = view.findViewById(R.id.grid);

        adapter = new GridAdapterOfLocation(mContext,data);

        // Tapping the header restores the constructor's list without touching locationCode or
        // notifying getDatas.
        itemOfLocationSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setLocationBeans(data);
            }
        });
        tvCityOfLocationSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tvAreaOfLocationSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        gv_location.setAdapter(adapter);
        btnLocationOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Confirm marks the current selection with flag "1", reports it and closes the popup.
        btnCarSelectOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationCode[2] = "1";
                getDatas.getDatas(locationCode);
                dismiss();
            }
        });
        // Reset overwrites locationCode in place and reports code "" with flag "-1". The popup
        // stays open while getProvince reloads the top list.
        btnCarReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationCode[0] = "";
                locationCode[1] = "全国";
                locationCode[2] = "-1";
                getDatas.getDatas(locationCode);
                getProvince();
            }
        });
        adapter.setClickListener(new GetDatas() {
            @Override
            public void getDatas(String[] location) {
                // Keeps the adapter's array itself, not a copy, so the flag write below and later
                // button writes change that same array.
                locationCode = location;
                locationCode[2] = "0";
                GridPopupWindow.this.location = location[0];
                // For a "全省"/"全市" entry the reported name becomes the parent name. For example,
                // tapping "全省" under a pick named P reports {code, P, "0"}, and the header text is
                // left as it was.
                if(locationCode[1].equals("全省")||locationCode[1].equals("全市")){
                    provinceposition=0;
                    locationCode[1]=provinceString;

                }else{
                    itemOfLocationSelected.setText(location[1]);
                    provinceposition=-1;
                    provinceString=location[1];
                }
                // The listener is told of every pick before any sub-list loads.
                getDatas.getDatas(locationCode);
                // Code "-1" belongs to the synthetic "全国" entry, and picking it resets the header
                // and the grid to the constructor's list.
                if(GridPopupWindow.this.location.equals("-1")){
                    itemOfLocationSelected.setText("全国");
                    adapter.setLocationBeans(data);
                }
                else{
                    // Reinstalled on every pick other than "-1". Until the first such pick the
                    // back label has no listener.
                    backPreious.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemOfLocationSelected.setText("请选择省");

                            // Codes shorter than four characters stop here, after only the header
                            // text has changed.
                            if(GridPopupWindow.this.location.length()<4) {
                                return;
                            }
                            // The cast needs mContext to be a BaseActivity. The fetched list gets
                            // a "-1"/"全国" entry at index 0 before it is shown.
                            RetrofitProvider.getService(MainService.class)
                                    .GetProvince()
                                    .compose(RxProgress.bindToLifecycle((BaseActivity) mContext, "正在获取信息")).subscribe(new BaseObserver<TopAreaBean>() {
                                        @Override
                                        public void onSuccess(TopAreaBean topAreaBean) {
                                            LocationBean.DataBean dataBean = new LocationBean.DataBean();
                                            dataBean.setCode("-1");
                                            dataBean.setName("全国");
                                            topAreaBean.getData().add(0,dataBean);
                                            Log.e("====location.getName2()", "getView: " + topAreaBean.getData().get(0).getName()
                                            );
                                            adapter.setLocationBeans(topAreaBean);

                                        }
                                    });

                            if(GridPopupWindow.this.location.substring(4).equals("00")){
                                if(GridPopupWindow.this.location.substring(2).equals("00")){
                                }
                            }
                        }
                    });
                    // Shorter codes report the pick but load nothing further.
                    if(GridPopupWindow.this.location.length()<6) {
                        return;
                    }
                    // Only a code of exactly six characters can match, since substring(2) must be
                    // four long: "340000" gives "0000" and loads its list, while "340100" gives
                    // "0100" and stops. A "全省" entry carries its parent's code, so picking it
                    // fetches the same city list again, now with provinceposition 0.
                    if(GridPopupWindow.this.location.substring(2).equals("0000")){
                        provinceString=location[1];
                        getCity(locationCode,tvAreaOfLocationSelected,tvCityOfLocationSelected,itemOfLocationSelected);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Fetches the list for locationCode[0] without a progress indicator. It adds a "全市" entry at
     * index 0 that carries that same code, shows the list and puts locationCode[1] in the header.
     */
    private void getArea(String[] locationCode, TextView tvAreaOfLocationSelected, TextView tvCityOfLocationSelected, TextView itemOfLocationSelected){
        Log.e("============示例应用获取区", "getCity: "+locationCode[0]);

        RetrofitProvider.getService(MainService.class)
                .GetArea(locationCode[0])
                .compose(RxHelper.<AreaBean>scheduler_observable()).subscribe(new BaseObserver<AreaBean>() {
            @Override
            public void onSuccess(AreaBean areaBean) {
                LocationBean.DataBean dataBean = new LocationBean.DataBean();
                dataBean.setCode(locationCode[0]);
                dataBean.setName("全市");
                areaBean.getData().add(0,dataBean);
                adapter.setLocationBeans(areaBean);
                itemOfLocationSelected.setText(locationCode[1]);

            }
        });
    }

    /**
     * Fetches the sub-list for locationCode[0] with a progress indicator bound to the activity,
     * which must be a BaseActivity.
     */
    private void getCity(String[] locationCode, TextView tvAreaOfLocationSelected, TextView tvCityOfLocationSelected, TextView itemOfLocationSelected){
        Log.e("============示例应用获取省", "getCity: "+locationCode[0]);

        RetrofitProvider.getService(MainService.class)
                .GetCity(locationCode[0])
                .compose(RxProgress.bindToLifecycle((BaseActivity) mContext, "正在获取信息")).subscribe(new BaseObserver<CityBean>() {
            @Override
            public void onSuccess(CityBean cityBean) {
                // Recorded before the size check, so even an empty result updates provinceString.
                provinceString=locationCode[1];
                String str = "";
                LocationBean.DataBean dataBean = new LocationBean.DataBean();
                // An empty result leaves the grid and the header unchanged.
                if (cityBean.getData().size() > 0) {
                    str = cityBean.getData().get(0).getCode();
                    dataBean.setCode(locationCode[0]);
                    dataBean.setName("全省");
                    // Inserting at index 0 shifts the first real city to index 1. That is why str
                    // captured its code before the insert and s reads its name from get(1).
                    cityBean.getData().add(0, dataBean);
                    adapter.setLocationBeans(cityBean, provinceposition);
                    itemOfLocationSelected.setText(locationCode[1]);
                    // Code of the first city, its display name and an empty flag, passed on to
                    // getArea.
                    String[] s = {str,cityBean.getData().get(1).getName(),""};
                    // Municipalities (Beijing, Tianjin, Shanghai, Chongqing) go straight to their districts
                    if(locationCode[0].equals("110000")){
                        // getArea's result then replaces the list just shown, and its "全市" entry
                        // carries the first city's code.
                        getArea(s,tvAreaOfLocationSelected,tvCityOfLocationSelected,itemOfLocationSelected);
                        return;
                    }
                    else if(locationCode[0].equals("120000")){
                        getArea(s,tvAreaOfLocationSelected,tvCityOfLocationSelected,itemOfLocationSelected);
                        return;
                    }
                    else if(locationCode[0].equals("310000")){
                        getArea(s,tvAreaOfLocationSelected,tvCityOfLocationSelected,itemOfLocationSelected);
                        return;
                    }
                    else if(locationCode[0].equals("500000")){
                        getArea(s,tvAreaOfLocationSelected,tvCityOfLocationSelected,itemOfLocationSelected);
                        return;
                    }
                }

            }
        });
    }

    /**
     * Reloads the top list without a progress indicator and places a "-1"/"全国" entry first before
     * handing it to the adapter with position -1.
     */
    private  void getProvince(){
        RetrofitProvider.getService(MainService.class)
                .GetProvince()
                .compose(RxHelper.<TopAreaBean>scheduler_observable()).subscribe(new BaseObserver<TopAreaBean>() {
            @Override
            public void onSuccess(TopAreaBean topAreaBean) {
                LocationBean.DataBean dataBean= new LocationBean.DataBean();
                dataBean.setCode("-1");
                dataBean.setName("全国");
                level=1;
                topAreaBean.getData().add(0,dataBean);
                Log.e("====location.getName2()", "getView: " + topAreaBean.getData().size());


                level=2;
                adapter.setLocationBeans(topAreaBean,-1);
            }
        });
    }

    /**
     * Opens the popup just below v so it fills the rest of the screen, or closes it if it is
     * already showing.
     */
    public void show(View v) {
        view = v;
        if (!isShowing()) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // v.getHeight() * 5 / 5 is just the height, so yoffset is the anchor's bottom edge.
            // For an anchor at y 200 that is 120 tall, yoffset is 320, and on a 1920-pixel screen
            // the popup is 1600 tall.
            int yoffset = location[1] + v.getHeight() * 5 / 5;
            Log.e("======popwindow的yoffset", "show: " + yoffset);

            setHeight(mContext.getResources().getDisplayMetrics().heightPixels - yoffset);
            showAtLocation(v, Gravity.NO_GRAVITY, 0, yoffset);
        } else {
            dismiss();
        }
    }

}
