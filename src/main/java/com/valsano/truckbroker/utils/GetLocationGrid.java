package com.valsano.truckbroker.utils;

import android.content.Context;
import android.view.View;

import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.LocationBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.widgets.GridPopupWindow;

/**
 * Grid region picker (GridPopupWindow) shown below an anchor. It starts from the province list,
 * headed by 全国 (code "-1"), and drills into cities and districts itself. Each report reaches the
 * listener of the latest showLocation as {code, name, flag}: flag "0" a grid pick, "1" confirm,
 * "-1" reset to 全国.
 */
public class GetLocationGrid {
    private Context context;
    private TopAreaBean province;
    private GridPopupWindow gridPopupWindow;
    private GetDatas listener;
    private View pendingAnchor;

    /**
     * city and area are not needed: the grid loads them for the picked province.
     */
    public GetLocationGrid(Context context, TopAreaBean province, CityBean city, AreaBean area) {
        this.context = context;
        this.province = province;
    }

    /**
     * Shows the grid below anchor; the province list is fetched first when none was given.
     */
    public void showLocation(View anchor, GetDatas getDatas) {
        listener = getDatas;
        if (gridPopupWindow != null) {
            if (!gridPopupWindow.isShowing()) {
                gridPopupWindow.show(anchor);
            }
            return;
        }
        pendingAnchor = anchor;
        if (province != null && province.getData() != null && province.getData().size() > 0) {
            createAndShow();
            return;
        }
        RetrofitProvider.getService(MainService.class)
                .GetProvince()
                .compose(RxHelper.<TopAreaBean>scheduler_observable())
                .subscribe(new BaseObserver<TopAreaBean>() {
                    @Override
                    public void onSuccess(TopAreaBean topAreaBean) {
                        LocationBean.DataBean all = new LocationBean.DataBean();
                        all.setCode("-1");
                        all.setName("全国");
                        topAreaBean.getData().add(0, all);
                        province = topAreaBean;
                        createAndShow();
                    }
                });
    }

    private void createAndShow() {
        if (gridPopupWindow == null) {
            gridPopupWindow = new GridPopupWindow(context, province, new GetDatas() {
                @Override
                public void getDatas(String[] strings) {
                    if (listener != null) {
                        listener.getDatas(strings);
                    }
                }
            });
        }
        // dismiss() before the list arrived cancels the pending show.
        if (pendingAnchor != null && !gridPopupWindow.isShowing()) {
            gridPopupWindow.show(pendingAnchor);
        }
        pendingAnchor = null;
    }

    public boolean isShow() {
        return gridPopupWindow != null && gridPopupWindow.isShowing();
    }

    public void dismiss() {
        pendingAnchor = null;
        if (isShow()) {
            gridPopupWindow.dismiss();
        }
    }
}
