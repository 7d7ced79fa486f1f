/*
 * Full-screen dialog for a successful payment, with one button that closes it. Layout inflation,
 * button wiring and sizing happen in onCreate, which Dialog calls on the first show, so the views
 * do not exist before then. show(View) positions the window relative to an anchor view before
 * showing it.
 */
package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valsano.truckbroker.R;

public class DialogofPaySuccess extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView tv_ok_dialog_success;

    public DialogofPaySuccess(Context context) {
        // The animation style doubles as the dialog theme here.
        this(context, R.style.popwindowButtonAnimation);
    }

    public DialogofPaySuccess(Context context, int theme){
        super(context,theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_pay_success);
        initView();
        setWidth();
    }

    //设置dialog的宽高为屏幕的宽高
    private void setWidth() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManager manager = ((Activity) context).getWindow().getWindowManager();
        Display display = manager.getDefaultDisplay();
        lp.width  = display.getWidth();    //获取屏幕宽度
        lp.height = display.getHeight();   //获取屏幕高度
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.popwindowButtonAnimation);  //添加动画
    }

    private void initView() {
        tv_ok_dialog_success = (TextView) findViewById(R.id.tv_ok_dialog_success);
        tv_ok_dialog_success.setOnClickListener(this);
    }
    /**
     * The position is y = the anchor's top on screen + 6 dp and x = 9 dp, both converted through
     * AppUtils.dip2px and written into the window attributes before show().
     */
    public void show(View view){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.y = location[1]+AppUtils.dip2px(context,6);
        lp.x = AppUtils.dip2px(context,9);
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok_dialog_success:
                dismiss();
                break;
        }
    }
}
