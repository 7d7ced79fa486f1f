/*
 * Dialog that sets the dialog_grab layout from its constructor; both overrides only delegate to
 * Dialog, so their behavior is the platform default.
 */
package com.valsano.truckbroker.utils;

import android.app.Dialog;
import android.content.Context;

import com.valsano.truckbroker.R;

public class CustomDialogForGrab extends Dialog {
    public CustomDialogForGrab(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_grab);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}
