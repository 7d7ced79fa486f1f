/*
 * Shows a confirm dialog whose title and message come from a string array, with optional cancel
 * and ok buttons. The constructor inflates the layout once and keeps its views. Every call to show
 * builds a new Dialog around that same view and fills in the texts and button visibility from the
 * current settings. A button tap closes the dialog and then reports 0 for cancel or 1 for ok to
 * the ImSure callback.
 */
package com.valsano.truckbroker.utils.rx;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;

/**
 * Description:对话框工具
 */
public class DialogUtilsOfConfirmDischargeCargo extends NullBean {
    private String[] strings;
    private View view;
    private TextView tv_primarytitle, tv_messge;
    private TextView tv_cancel, tv_ok;
    private Context context;
    private int layoutId = -1;
    private Dialog dialog;
    private boolean showCancel = true;
    private boolean showOk = true;
    /**
     * Red by default. Unlike the other settings, a change here is applied to the view at once
     * rather than at the next show.
     */
    private int tv_messge_color = Color.RED;
    private String okString = "确认";
    private String cancelString = "取消";
    private ImSure imSure;

    public String getOkString() {
        return okString;
    }

    /**
     * Like the cancel text and the two visibility flags, this takes effect only on the next call
     * to show.
     */
    public void setOkString(String okString) {
        this.okString = okString;
    }

    public String getCancelString() {
        return cancelString;
    }

    public void setCancelString(String cancelString) {
        this.cancelString = cancelString;
    }

    public int getTv_messge_color() {
        return tv_messge_color;
    }

    public void setTv_messge_color(int tv_messge_color) {
        this.tv_messge_color = tv_messge_color;
        tv_messge.setTextColor(tv_messge_color);
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public boolean isShowOk() {
        return showOk;
    }

    public void setShowOk(boolean showOk) {
        this.showOk = showOk;
    }

    public String[] getStrings() {
        return strings;
    }

    public void setStrings(String[] strings) {
        this.strings = strings;
    }

    public DialogUtilsOfConfirmDischargeCargo(Context context, String[] strings, ImSure imSure) {
        this.context = context;
        this.strings = strings;
        // This dialog is replaced in show before it is ever displayed. It is only needed if
        // dismiss runs before the first show.
        dialog = new Dialog(context, R.style.NoFrameDialog);
        this.imSure = imSure;
        setLayout();
    }


    private void setLayout() {
        view = LayoutInflater.from(context).inflate(R.layout.dialogdischargecargo, null);
        tv_primarytitle = view.findViewById(R.id.tv_primarytitle);
        tv_messge = view.findViewById(R.id.tv_messge);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok = view.findViewById(R.id.tv_ok);
    }

    public void show() {
        tv_cancel.setText(cancelString);
        tv_ok.setText(okString);
        // The same inflated view is reused by every new Dialog. It must be removed from its old
        // parent first, because a view with a parent cannot be set as content again.
        dialog = new Dialog(context, R.style.NoFrameDialog);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        // Element 0 is the title and element 1 the message. Lengths above three match no case, so
        // the views keep the texts they had before.
        switch (strings.length) {
            case 0:
                // nothing to show
                return;
            case 1:
                tv_primarytitle.setText(strings[0]);
                tv_messge.setVisibility(View.GONE);
                break;
            case 2:
                tv_primarytitle.setText(strings[0]);
                // A blank message is hidden, and the title gets 32 dp margins above and below, so
                // a two-element array like {"Confirm", ""} looks like the one-element case.
                if (!EmptyUtils.isEmpty(strings[1])) {
                    tv_messge.setText(strings[1]);
                    tv_messge.setVisibility(View.VISIBLE);
                } else {
                    setTitleMargin();
                    tv_messge.setVisibility(View.GONE);
                }
                tv_primarytitle.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_primarytitle.setText(strings[0]);
                tv_messge.setText(strings[1]);
                tv_primarytitle.setVisibility(View.VISIBLE);
                tv_messge.setVisibility(View.VISIBLE);
                break;
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The dialog is dismissed before the callback runs, so the callback may safely
                // open another dialog.
                dismiss();
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        imSure.imSure(0);
                        break;
                    case R.id.tv_ok:
                        imSure.imSure(1);
                        break;
                }
            }
        };
        tv_cancel.setOnClickListener(onClickListener);
        tv_ok.setOnClickListener(onClickListener);
        if (showCancel) {
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
        if (showOk) {
            tv_ok.setVisibility(View.VISIBLE);
        } else {
            tv_ok.setVisibility(View.GONE);
        }
        dialog.show();
    }

    /**
     * The margins are changed in the title's existing LinearLayout params, so the layout must put
     * the title inside a LinearLayout or the cast fails.
     */
    private void setTitleMargin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_primarytitle.getLayoutParams();
        layoutParams.setMargins(0, AppUtils.dip2px(context, 32), 0, AppUtils.dip2px(context, 32));
    }

    /**
     * The field is cleared, so a second dismiss does nothing until show builds a new dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface ImSure {
        void imSure(int reuslt);
    }
}
