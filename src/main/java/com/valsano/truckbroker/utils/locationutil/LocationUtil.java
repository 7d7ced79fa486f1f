/*
 * Lets the user pick a region by loading three levels of address data in a fixed chain and then
 * opening a picker dialog over them. A call to show stores the caller's callback, fetches the
 * province list once, then fetches cities for the first province and areas for the first city,
 * each step starting only after the previous request returns a non-empty list. The province, city
 * and area results are kept in fields, so later calls skip the province request but still refetch
 * cities and areas. Choices made in the dialog are passed back through the GetLocationCode
 * callback.
 */
package com.valsano.truckbroker.utils.locationutil;

import android.content.Context;
import android.util.Log;

import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.NullBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;

public class LocationUtil extends NullBean {
    private Context mContext;
    private TopAreaBean province;
    private CityBean city;
    private AreaBean area;
    private GetLocationCode getLocationCode;

    public LocationUtil(Context context) {
        mContext = context;
    }

    /**
     * The callback is replaced on every call, so only the most recent caller hears about a
     * selection. Once a province list is cached, the city and area lists are refetched for its
     * first entry.
     */
    public void show(GetLocationCode getLocationCode) {
        this.getLocationCode = getLocationCode;
        if (province == null) {
            initProvince();
        } else {
            getCity(province.getData().get(0).getCode());
        }
    }

    private void initProvince() {
        // The progress binding casts mContext to BaseActivity, so this class must be built with a
        // BaseActivity or this line throws ClassCastException.
        RetrofitProvider.getService(MainService.class)
                .GetProvince()
                .compose(RxProgress.bindToLifecycle((BaseActivity) mContext, "正在获取地址信息"))
                .subscribe(new BaseObserver<TopAreaBean>() {
                    @Override
                    public void onSuccess(TopAreaBean municipality) {
                        // A null or empty province list ends the chain here without a dialog or a
                        // message, and the province field stays null so the next show retries this
                        // request.
                        if (municipality != null) {
                            if (municipality.getData().size() > 0) {
                                province = municipality;
                                getCity(province.getData().get(0).getCode());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        Log.e("========Province======", "onError: " + error.toString());
                    }
                });
    }

    /**
     * Loads cities for the given province code and, on a non-empty reply, loads areas for the
     * first city. A null or empty reply stops the chain silently.
     */
    void getCity(String code) {
        RetrofitProvider.getService(MainService.class).GetCity(code).compose(RxHelper.scheduler_observable()).subscribe(new BaseObserver<CityBean>() {
            @Override
            public void onSuccess(CityBean municipality) {
                if (municipality != null) {
                    if (municipality.getData().size() > 0) {
                        city = municipality;
                        getArea(city.getData().get(0).getCode());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);

            }
        });
    }

    /**
     * Opening the dialog happens only after the area list arrives non-empty, so the dialog always
     * gets province, city and area data that were each non-empty when fetched.
     */
    void getArea(String code) {
        RetrofitProvider.getService(MainService.class).GetArea(code).compose(RxHelper.scheduler_observable()).subscribe(new BaseObserver<AreaBean>() {
            @Override
            public void onSuccess(AreaBean municipality) {
                if (municipality != null) {
                    if (municipality.getData().size() > 0) {
                        area = municipality;
                        showDialog();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);

            }
        });
    }


    /**
     * Builds the picker from the three cached lists and forwards its results to the stored
     * callback; with no province data it only shows a toast.
     */
    private void showDialog() {
        if (province != null && province.getData().size() > 0) {
            CityPickerDialog dialog = new CityPickerDialog(mContext, province, city, area);
            dialog.setOnRegionSelectedListener(new CityPickerDialog.OnRegionSelectedListener() {

                @Override
                public void onRegionSelected(String[] regions) {
                    if (getLocationCode != null) {
                        getLocationCode.getLocation(regions);
                    }
                }

                @Override
                public void cancel() {

                }

                @Override
                public void areaCode(String code) {
                    if (getLocationCode != null) {
                        getLocationCode.getCode(code);
                        Log.e("===========", "areaCode: " + code);
                    }
                }

            });
            dialog.show();
            // Area display is switched off only after the dialog has been shown.
            dialog.setShowArea(false);
        } else {
            ToastUtils.showNormal("网络故障");
        }


    }

    /**
     * 接口
     */
    public interface GetLocationCode {
        /**
         * Receives the region name array passed to the picker's onRegionSelected.
         */
        void getLocation(String[] map);

        /**
         * Receives the single code passed to the picker's areaCode.
         */
        void getCode(String map);
    }
}
