/*
 * Runs a province, city and area lookup chain over the network and keeps the latest result of each
 * step in its three fields. GetProvince stores the province list and asks for the cities of its
 * first entry. GetCity, on a non-empty answer, stores it and asks for the areas of its first city,
 * while GetArea only stores what it gets. Each step starts from the previous step's success
 * callback, so the fields fill in that order, and later fields keep their old values if an earlier
 * request fails. GetCity's retry path reads province, so GetProvince must have succeeded first.
 */
package com.valsano.truckbroker.utils;

import android.util.Log;

import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.LocationBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.rx.RxHelper;

public class CityDataUtils extends BaseBean {
    TopAreaBean province;
    CityBean city;
    AreaBean area;

    public TopAreaBean getProvince() {
        return province;
    }

    public void setProvince(TopAreaBean province) {
        this.province = province;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public CityDataUtils() {
    }

    public CityDataUtils(TopAreaBean province) {
        this.province = province;
    }

    public CityDataUtils(CityBean city) {
        this.city = city;
    }

    public CityDataUtils(AreaBean area) {
        this.area = area;
    }

    public void GetProvince() {
        RetrofitProvider.getService(MainService.class)
                .GetProvince()
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<TopAreaBean>() {
                    @Override
                    public void onSuccess(TopAreaBean topAreaBean) {
                        if (topAreaBean != null) {
                            province = topAreaBean;
                            Log.e("========Province======", "onSuccess: " + topAreaBean.getData().get(0).getName());
                            GetCity(topAreaBean.getData().get(0).getCode());

                        }
                    }
                });
    }


    /**
     * Next province to try when a province has no cities. It starts at 1 because GetProvince
     * already asked for index 0, and nothing in this class resets it.
     */
    int provinceIndex = 1;

    public void GetCity(String provinceId) {
        RetrofitProvider.getService(MainService.class)
                .GetCity(provinceId)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    public void onSuccess(CityBean topAreaBean) {
                        //如果没有获取到地级市，则取下一个
                        if (topAreaBean == null || topAreaBean.getData().size() == 0) {
                            Log.e("=======City2======", "topAreaBean.size(): " + (topAreaBean == null ? 0 : topAreaBean.getData().size()));
                            // With three provinces whose first two have no cities: index 1 is
                            // requested and the index becomes 2, index 2 is requested and it
                            // becomes 3, and the third answer is stored. Once the index reaches
                            // the list size the chain stops, and city keeps its old value.
                            if (provinceIndex < province.getData().size()) {
                                GetCity(province.getData().get(provinceIndex).getCode());
                                provinceIndex++;
                            }
                        } else {
                            city = topAreaBean;
                            Log.e("=======City1======", "topAreaBean.size(): " + topAreaBean.getData().size());
                            // Like GetProvince, this expects at least one entry in the answer and
                            // only ever follows the first city.
                            GetArea(city.getData().get(0).getCode());
                        }
                    }
                });
    }

    public void GetArea(String cityId) {
        RetrofitProvider.getService(MainService.class)
                .GetArea(cityId)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<AreaBean>() {
                    @Override
                    public void onSuccess(AreaBean topAreaBean) {
                        area = topAreaBean;
                    }
                });
    }
}
