/*
 * Shows a full-width popup holding a grid of places that drills down from province to city to
 * area, loading each next level over the network into one GridAdapterOfLocation. The constructor
 * inflates the grid, wires two adapter callbacks and then applies the window settings, and show
 * toggles the popup below a target view. One callback updates the selection label and fetches the
 * child list for the chosen code. The other forwards the code array to the caller's GetDatas and
 * points the back button at the parent level. The level is read from the trailing zeros of the
 * code.
 */
package com.valsano.truckbroker.widgets.custompopupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.GridAdapterOfLocation;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.LocationBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;

public class GridStylePopupWindow extends PopupWindow {

    private  Context mContext;
    private  View  view;
    private GridView gv_location;

    private boolean isPopShowing = false;

    private GetDatas listenerOfPreious;

    private GetDatas getDatas;

    private LocationBean data;

    public void setListenerOfPreious(GetDatas listenerOfPreious) {
        this.listenerOfPreious = listenerOfPreious;
    }

    /**
     * mContext and getDatas must be set before initView, which inflates through mContext and
     * installs callbacks that call getDatas; popupConfig runs last because it needs the inflated
     * view.
     */
    public GridStylePopupWindow(Context context,GetDatas getDatas1) {
        super(context);
        this.mContext = context;
        this.getDatas = getDatas1;
        View view = initView();
        popupConfig(view);
    }



    /**
     * Popup属性设置
     * */
    private void popupConfig(View view){

        setContentView(view);
        //设置Popup的宽高
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //必须设置，用于计算
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST));

        // A nearly transparent black background; together with the focusable and outside-touchable
        // flags below, it lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x0B000000));

        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.nullToShow);
        update();
    }








    //初始化页面
    private  View initView(){

        View location = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.locationgridlayout,null);

        final TextView itemOfLocationSelected = (TextView) location.findViewById(R.id.itemOfLocationSelected);
        final TextView backPreious = location.findViewById(R.id.backPreious);

        location.findViewById(R.id.btn_location_ok);

        /**网络动态设置选择得省市区*/
        final GridAdapterOfLocation adapter = new GridAdapterOfLocation(mContext,data);

        gv_location = (GridView) location.findViewById(R.id.grid);
        gv_location.setAdapter(adapter);

        // strings[0] is the label text and strings[1] the location code; the level is read from
        // the code's tail, so the code must be at least four characters long or substring throws.
        adapter.setClickListener(new GetDatas() {
            @Override
            public void getDatas(String[] strings) {       //结果是设置选择得地址

                if (!EmptyUtils.isEmpty(strings[0])) {
                    itemOfLocationSelected.setText("选择：" + AppUtils.subLocation(strings[0]));
                }

                final String location = strings[1];

                // A code whose part after the first two characters is 0000, such as 320000, counts
                // as a province, so its cities are fetched and replace the grid contents.
                if (location.substring(2).equals("0000")) {    //选择得是省
                    //加载城市数据
                    RetrofitProvider.getService(MainService.class)
                            .GetCity(strings[1])
                            .compose(RxHelper.<CityBean>scheduler_observable())
                            .subscribe(new BaseObserver<CityBean>() {
                                @Override
                                public void onSuccess(CityBean response) {
                                    adapter.setLocationBeans(response);
                                }
                            });
                }

                // A code like 320100 fails the province test but ends in 00, so it counts as a
                // city and its areas are loaded; a code like 320102 triggers no request.
                if (!location.substring(2).equals("0000") && location.substring(4).equals("00")) {            //选择的是市
                    //加载地区
                    RetrofitProvider.getService(MainService.class)
                            .GetArea(strings[1])
                            .compose(RxHelper.<AreaBean>scheduler_observable())
                            .subscribe(new BaseObserver<AreaBean>() {
                                @Override
                                public void onSuccess(AreaBean response) {
                                    adapter.setLocationBeans(response);
                                }
                            });

                }
            }
        });



        /**
         * 实现前一步的功能，统一的接口
         * */
        adapter.setGetDatas(new GetDatas() {
            @Override
            public void getDatas(final String[] strings) {          //显示是设置布局判断

                final String location = strings[1];

                // The GetDatas passed to the constructor receives the same array before the back
                // button is updated.
                GridStylePopupWindow.this.getDatas.getDatas(strings);

                // Province codes hide the back button with INVISIBLE, which keeps its space in the
                // layout; its click listener is still replaced below.
                if(location.substring(2).equals("0000")){   //是省级不显示“上一步”
                    backPreious.setVisibility(View.INVISIBLE);
                }else {
                    backPreious.setVisibility(View.VISIBLE);
                }

                // The listener is replaced on every call, so a back click always acts on the code
                // from the most recent callback.
                backPreious.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // From a city-level code such as 320100, the step back reloads the full
                        // province list.
                        if(location.substring(4).equals("00")){      //上一步显示省份
                            //加载省份数据
                            RetrofitProvider.getService(MainService.class)
                                    .GetProvince()
                                    .compose(RxHelper.<TopAreaBean>scheduler_observable())
                                    .subscribe(new BaseObserver<TopAreaBean>() {
                                        @Override
                                        public void onSuccess(TopAreaBean response) {
                                            adapter.setLocationBeans(response);
                                        }
                                    });
                        }


                        // Any other code, such as 320102, passes that same code to GetCity, and
                        // the result replaces the grid.
                        if(!location.substring(4).equals("00")){      //上一步显示城市
                            //加载城市数据
                            RetrofitProvider.getService(MainService.class)
                                    .GetCity(strings[1])
                                    .compose(RxHelper.<CityBean>scheduler_observable())
                                    .subscribe(new BaseObserver<CityBean>() {
                                        @Override
                                        public void onSuccess(CityBean response) {
                                            adapter.setLocationBeans(response);
                                        }
                                    });
                        }
                    }
                });

            }
        });

        return location;
    }






    //定义弹窗出现的地点
    public  void show(View target){

        view = target;

        // A call while the popup is visible dismisses it, so the same call both opens and closes
        // it.
        if (!this.isShowing()) {
            int[] a = new int[2];
            target.getLocationOnScreen(a);

            int height = target.getHeight();

            // Despite its name, x is the vertical offset: the target's top on screen plus four
            // fifths of its height, so a target at y 200 with height 100 places the popup at 280.
            int x = a[1] + height * 4 / 5;

            // A 5 dp inset rounded to pixels: density 3 gives 0.5 + 15 = 15.5, truncated to 15;
            // with RIGHT gravity it is measured from the right edge.
            int offsetX = (int)(0.5f + mContext.getResources().getDisplayMetrics().density * 5);

            this.showAtLocation(target, Gravity.RIGHT | Gravity.TOP, offsetX, x);
        } else {
            this.dismiss();
        }
    }

}
