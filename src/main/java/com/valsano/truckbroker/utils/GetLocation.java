package com.valsano.truckbroker.utils;

import android.content.Context;

import com.valsano.truckbroker.moudle.main.bean.AreaBean;
import com.valsano.truckbroker.moudle.main.bean.CityBean;
import com.valsano.truckbroker.moudle.main.bean.TopAreaBean;
import com.valsano.truckbroker.widgets.customviewdialog.CityPickerDialog;

/**
 * Wheel-style region picker (CityPickerDialog) of the search screens, built over the given
 * province, city and district lists.
 */
public class GetLocation {
    private CityPickerDialog cityPickerDialog;

    public GetLocation(Context context, TopAreaBean province, CityBean city, AreaBean area) {
        cityPickerDialog = new CityPickerDialog(context, province, city, area);
    }

    public boolean isShow() {
        return cityPickerDialog.isShowing();
    }

    public void dismiss() {
        if (cityPickerDialog.isShowing()) {
            cityPickerDialog.dismiss();
        }
    }
}
