/*
 * Builds a fixed-width dialog that lists up to three company names, a continuing-company name and
 * a fee, with a confirm button locked during a four-second countdown. A Timer thread counts down
 * and posts each value through a Handler, which updates the button on the thread that created this
 * object. Callers set the name and fee before show, because show copies them into the views, and
 * attach listeners with setClick. Confirm reports 1 without closing, so the caller closes the
 * dialog with dismissDialog, while cancel reports 0 and closes.
 */
package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DialogUtilOfCompanies extends NullBean {
    private Context context;
    private Dialog dialog;
    private TextView tv_fee_grab_dialog;
    private TextView tv_grab_dialog_company_go_on;
    private TextView tv_grab_dialog_company1;
    private ImageView iv_cross;
    private TextView tv_grab_dialog_company2;
    private TextView tv_grab_dialog_company3;
    private TextView tv_cancel;
    private TextView tv_ok_dialog_grab;
    private String companyGoOnName;
    private String fee;
    private Handler handler;
    /**
     * Countdown value shared between the timer thread, which decrements it, and startTime, which
     * resets it to 4.
     */
    int seconds = 4;
    private OnClick onClick;
    Timer timer = null;

    public String getCompanyGoOnName() {
        return companyGoOnName;
    }

    public void setCompanyGoOnName(String companyGoOnName) {
        this.companyGoOnName = companyGoOnName;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public DialogUtilOfCompanies(Context context) {
        super();
        this.context = context;
        if (dialog == null) {
            dialog = new Dialog(context, R.style.NoFrameDialogSelectTime);
        }
        setLayout();
        Window window = dialog.getWindow();
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        window.setWindowAnimations(R.style.popwindowButtonAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog width is the display width less 24dp, about 12dp of margin on each side.
        attributes.width = defaultDisplay.getWidth() - AppUtils.dip2px(context, 24);
        dialog.setCanceledOnTouchOutside(false);
        window.setAttributes(attributes);
    }

    private void setLayout() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_companies, null);
        tv_fee_grab_dialog = inflate.findViewById(R.id.tv_fee_grab_dialog);
        tv_grab_dialog_company_go_on = inflate.findViewById(R.id.tv_grab_dialog_company_go_on);
        tv_grab_dialog_company1 = inflate.findViewById(R.id.tv_grab_dialog_company1);
        iv_cross = inflate.findViewById(R.id.iv_cross);
        tv_grab_dialog_company2 = inflate.findViewById(R.id.tv_grab_dialog_company2);
        tv_grab_dialog_company3 = inflate.findViewById(R.id.tv_grab_dialog_company3);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_ok_dialog_grab = inflate.findViewById(R.id.tv_ok_dialog_grab);
        // The confirm text starts grey; the handler turns it blue once the countdown runs out.
        tv_ok_dialog_grab.setTextColor(0xffc1c1c1);
        dialog.setContentView(inflate);
        // Created without a Looper argument, so it binds to the constructing thread's Looper;
        // constructing on a thread without a Looper fails here.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A negative value means the countdown is over, so the button becomes clickable
                // with the plain label. Otherwise the remaining seconds appear in the label and
                // taps stay blocked.
                if (msg.what < 0) {
                    tv_ok_dialog_grab.setText("确认");
                    tv_ok_dialog_grab.setClickable(true);
                    tv_ok_dialog_grab.setTextColor(0xff316cca);
                } else {
                    tv_ok_dialog_grab.setText("确认（" + msg.what + "）");
                    tv_ok_dialog_grab.setClickable(false);
                }
            }
        };
    }

    public void show(List<String> companies) {
        // Sizes 1 and 2 hide the unused rows. Every other size falls into the last branch, which
        // reads indexes 0 to 2, so that branch needs three or more names and shows only the first
        // three.
        if (companies.size() == 2) {
            tv_grab_dialog_company1.setVisibility(View.VISIBLE);
            tv_grab_dialog_company2.setVisibility(View.VISIBLE);
            tv_grab_dialog_company3.setVisibility(View.GONE);
            tv_grab_dialog_company1.setText("1." + companies.get(0));
            tv_grab_dialog_company2.setText("2." + companies.get(1));
        } else if (companies.size() == 1) {
            tv_grab_dialog_company1.setText("1." + companies.get(0));
            tv_grab_dialog_company1.setVisibility(View.VISIBLE);
            tv_grab_dialog_company2.setVisibility(View.GONE);
            tv_grab_dialog_company3.setVisibility(View.GONE);
        } else {
            tv_grab_dialog_company1.setVisibility(View.VISIBLE);
            tv_grab_dialog_company2.setVisibility(View.VISIBLE);
            tv_grab_dialog_company3.setVisibility(View.VISIBLE);
            tv_grab_dialog_company1.setText("1." + companies.get(0));
            tv_grab_dialog_company2.setText("2." + companies.get(1));
            tv_grab_dialog_company3.setText("3." + companies.get(2));

        }
        tv_grab_dialog_company_go_on.setText(companyGoOnName);
        tv_fee_grab_dialog.setText(fee);
        AppUtils.textChangToRed(tv_fee_grab_dialog, 3, "元");
        // The countdown restarts only when the dialog was not already visible, so calling show
        // again while it is open just refreshes the texts.
        if (!dialog.isShowing()) {
            dialog.show();
            startTime();
        }

    }

    public void setClick(OnClick onClick) {
        this.onClick = onClick;
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_cross:
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_cancel:
                        // Cancel reports 0 and closes, the cross icon closes without any callback,
                        // and confirm reports 1 and leaves closing to the caller.
                        onClick.click(0);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_ok_dialog_grab:
                        onClick.click(1);
                        break;
                }
            }
        };
        tv_cancel.setOnClickListener(clickListener);
        // setOnClickListener marks a view clickable, so call setClick before show; startTime then
        // locks confirm again.
        tv_ok_dialog_grab.setOnClickListener(clickListener);
        iv_cross.setOnClickListener(clickListener);
    }

    private void startTime() {
        // Cancelling the previous Timer keeps a single countdown running when the dialog is shown
        // again.
        if (timer != null) {
            timer.cancel();
        }
        seconds = 4;
        tv_ok_dialog_grab.setClickable(false);
        tv_ok_dialog_grab.setTextColor(0xffc1c1c1);
        final Timer currentTimer = new Timer();
        timer = currentTimer;
        currentTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Trace: ticks at 0, 1, 2, 3 and 4 seconds send 3, 2, 1, 0 and -1, so confirm
                // unlocks after about four seconds. The next tick finds -1 and cancels its own
                // timer through the captured currentTimer, not through the field that a later
                // startTime may have replaced.
                if (seconds >= 0) {
                    seconds--;
                    Message message = new Message();
                    message.what = seconds;
                    handler.sendMessage(message);
                } else {
                    currentTimer.cancel();

                }


            }
        }, 0, 1000);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    /**
     * 0:取消 dialog的回调
     * 1:确认
     */
    public interface OnClick {
        void click(int which);
    }

}
