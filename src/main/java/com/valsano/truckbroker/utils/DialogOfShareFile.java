/*
 * Share-target chooser dialog: the weixin row reports MINI_PROGRAM (0), the qq row reports QQ (1)
 * and the cancel text reports -1, which equals CANCEL. Each tap reports first and then dismisses
 * the dialog. Views and listeners are bound in onCreate, so nothing is wired until the dialog is
 * first shown. The callback is optional; without it a tap only dismisses.
 */
package com.valsano.truckbroker.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valsano.truckbroker.R;

public class DialogOfShareFile extends Dialog implements View.OnClickListener {

    /**
     * Values passed to OnClick.onClick; MINI_PROGRAM is what the weixin row sends.
     */
    public static final int MINI_PROGRAM=0;
    public static final int QQ=1;
    private View layout_qq;
    private View layout_wechat;
    private OnClick onClick;
    private TextView tv_share_cancel;
    public static final int CANCEL=-1;

    public DialogOfShareFile(Context context) {
        this(context,R.style.NoFrameDialogSelectTime);
    }

    public DialogOfShareFile(Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_share_file);
        initView();
    }

    private void initView() {
        // findViewById finds these views only because setContentView ran just before in onCreate.
        layout_wechat = findViewById(R.id.layout_wechat);
        layout_qq = findViewById(R.id.layout_qq);
        tv_share_cancel = findViewById(R.id.tv_share_cancel);
        layout_wechat.setOnClickListener(this);
        layout_qq.setOnClickListener(this);
        tv_share_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_share_cancel:
                cancelShare();
                break;
            case R.id.layout_qq:
                qq();
                break;
            case R.id.layout_wechat:
                wechat();
                break;
        }
    }

    private void cancelShare() {
        if (onClick!=null){
            onClick.onClick(-1);
        }
        this.dismiss();
    }

    private void qq() {
        if (onClick!=null){
            onClick.onClick(QQ);
        }
        this.dismiss();
    }

    /**
     * The weixin layout maps to MINI_PROGRAM rather than to a separate weixin code.
     */
    private void wechat() {
        if (onClick!=null){
            onClick.onClick(MINI_PROGRAM);
        }
        this.dismiss();
    }


    public interface OnClick{
        void onClick(int which);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
