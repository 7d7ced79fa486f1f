/*
 * Confirmation dialog for a download: the confirm view reports 1 and the cancel view reports -1
 * through the optional OnClick callback, and either tap then dismisses. Views are bound and the
 * window is sized in onCreate, so the views exist only after the dialog is first shown. The
 * context has to be an Activity, because the screen size is read through an Activity cast.
 */
package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valsano.truckbroker.R;

public class DialogAskDownLoad extends Dialog implements View.OnClickListener {

    private TextView tv_cancel_ask_download;
    private TextView tv_ok_dialog_ask_download;
    private OnClick onClick;
    /**
     * Kept for the dp conversion and the Activity cast in the sizing helpers.
     */
    private Context context;

    public DialogAskDownLoad(Context context) {
        this(context, R.style.NoFrameDialogSelectTime);
    }

    public DialogAskDownLoad(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_askdownload);
        initView();
    }

    private void initView() {
        tv_cancel_ask_download = findViewById(R.id.tv_cancel_ask_download);
        tv_ok_dialog_ask_download = findViewById(R.id.tv_ok_dialog_ask_download);
        tv_cancel_ask_download.setOnClickListener(this);
        tv_ok_dialog_ask_download.setOnClickListener(this);
        setWH();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_ask_download:
                cancelDialog();
                break;
            case R.id.tv_ok_dialog_ask_download:
                download();
                break;
        }
    }


    private void download() {
        if (onClick != null) {
            // The callback runs before dismiss; a null listener only skips the report, never the
            // dismissal.
            onClick.onClick(1);
        }
        this.dismiss();
    }

    private void cancelDialog() {
        if (onClick != null) {
            onClick.onClick(-1);
        }
        this.dismiss();
    }

    public interface OnClick {
        void onClick(int which);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private void setWH() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the full screen width less 60dp: if dip2px gives 180 px, a 1080 px screen
        // yields a 900 px wide dialog, and the height follows the content.
        params.width = getWindowWidthAndHeight()[0] - AppUtils.dip2px(context, 60);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.alpha = 1.0f;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.nullToShow);
    }

    /**
     * 获取当前屏幕宽高
     *
     * @return 0:width 1:height
     */
    private int[] getWindowWidthAndHeight() {
        // getRealMetrics reports the whole display, including areas taken by system bars, not only
        // the app's usable area.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metric);
        int[] result = new int[2];
        result[0] = metric.widthPixels;
        result[1] = metric.heightPixels;
        return result;
    }
}
