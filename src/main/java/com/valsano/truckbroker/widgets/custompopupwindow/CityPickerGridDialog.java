/*
 * A Dialog subclass whose three constructors pass the context, the theme resource, or the
 * cancelable flag and cancel listener straight to Dialog; it adds no layout, state or behavior.
 */
package com.valsano.truckbroker.widgets.custompopupwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class CityPickerGridDialog extends Dialog {
    public CityPickerGridDialog(Context context) {
        super(context);
    }

    public CityPickerGridDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CityPickerGridDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
