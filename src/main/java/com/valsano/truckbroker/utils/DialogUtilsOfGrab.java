/*
 * Shows a grab-order confirmation dialog whose confirm button stays disabled during a short
 * countdown, plus two warning variants chosen by show(int). Callers fill the text fields through
 * setters and then call show() or show(int type); the stored type is handed to OnClick when
 * confirm is pressed. A Timer thread posts the remaining seconds to a Handler, which updates the
 * confirm button on the thread that built the dialog. dismiss() cancels the timer and drops the
 * Dialog, so a dismissed instance cannot be shown again.
 */
package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;

import java.util.Timer;
import java.util.TimerTask;

public class DialogUtilsOfGrab extends NullBean {
    private TextView tv_cancel, tv_fee_grab_dialog, tv_company_grab_dialog, tv_grab_dialog, tv_ok_dialog_grab;
    private Context context;
    private OnClick onClick;
    private ImageView iv_cross;
    private TextView tv_plate, tv_remains_ton;
    private View layout_over_weight;
    /**
     * Empty defaults keep show() from printing "null"; plate and remain have no default and appear
     * as "null" if never set.
     */
    private String companyName = "";
    private String title, content, endString;
    private String price = "";
    private String priceType = "";
    private String plate;//拼装运单车牌
    private String remain;//运单可拼装吨数

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEndString() {
        return endString;
    }

    public void setEndString(String endString) {
        this.endString = endString;
    }

    public void setBody(SpannableStringBuilder builder) {

    }

    public OnClick getOnClick() {
        return onClick;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Created by startTime() on each plain show(), and cancelled when the count passes below zero
     * or in dismiss().
     */
    Timer timer;
    private Handler handler;

    /**
     * Context must be an Activity because of the cast below, and the constructor must run on a
     * thread with a Looper, since setLayout() creates a Handler with the no-argument constructor.
     */
    public DialogUtilsOfGrab(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.NoFrameDialogSelectTime);
        setLayout();
        Window window = dialog.getWindow();
        WindowManager manager = ((Activity) context).getWindowManager();
        Display display = manager.getDefaultDisplay();
        window.setWindowAnimations(R.style.popwindowButtonAnimation);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = display.getWidth();
        // The dialog spans the screen width minus 24 dp, which is about 12 dp on each side.
        lp.width = screenWidth - AppUtils.dip2px(context, 24);//  该行设置dialog在屏幕水平(横向)方向上所占的空间
        dialog.setCanceledOnTouchOutside(false);
        window.setAttributes(lp);
    }

    private void setLayout() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_grab, null);
        layout_over_weight = view.findViewById(R.id.layout_over_weight);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_fee_grab_dialog = view.findViewById(R.id.tv_fee_grab_dialog);
        tv_company_grab_dialog = view.findViewById(R.id.tv_company_grab_dialog);
        tv_grab_dialog = view.findViewById(R.id.tv_grab_dialog);
        tv_ok_dialog_grab = view.findViewById(R.id.tv_ok_dialog_grab);
        iv_cross = view.findViewById(R.id.iv_cross);
        tv_plate = view.findViewById(R.id.tv_plate);
        tv_remains_ton = view.findViewById(R.id.tv_remains_ton);
        // onClickListener is a field initialiser, and those run before the constructor body, so it
        // is already set here.
        iv_cross.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
        tv_ok_dialog_grab.setOnClickListener(onClickListener);
        dialog.setContentView(view);
        // Each message carries the remaining seconds in what: zero or more shows the count and
        // blocks clicks, while a negative value restores the plain label, clickability and the
        // blue colour.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what >= 0) {
                    tv_ok_dialog_grab.setText("确认（" + msg.what + "）");
                    tv_ok_dialog_grab.setClickable(false);
                } else {
                    tv_ok_dialog_grab.setText("确认");
                    tv_ok_dialog_grab.setClickable(true);
                    tv_ok_dialog_grab.setTextColor(0XFF316CCA);
                }
            }
        };
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    //显示普通的，符合拼装条件的，正确的抢单提示
    public void show() {
        // The prefix "运费：" has three characters, so offset 3 passed to AppUtils.textChangToRed is
        // where the amount starts.
        tv_fee_grab_dialog.setText("运费：" + AppUtils.removeDot(price) + priceType);
        tv_company_grab_dialog.setText("" + companyName);
        AppUtils.textChangToRed(tv_fee_grab_dialog, 3, "元");
        // Once dismiss() has nulled dialog this does nothing, so a dismissed instance must be
        // replaced with a new one.
        if (dialog != null) {
            dialog.show();
            startTime();
        }
    }

    /**
     * seconds starts at 4 and is never reset. The first tick runs at once and sends 3, then 2, 1
     * and 0 at one-second intervals, then -1, which enables the button about four seconds after
     * showing. The next tick finds -1 and cancels the timer, so a second call on the same instance
     * gets no countdown.
     */
    private void startTime() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (seconds >= 0) {
                    seconds--;
                    Message message = new Message();
                    message.what = seconds;
                    // run() executes on the Timer thread, so the view change is posted to the
                    // handler instead of being made here.
                    handler.sendMessage(message);
                } else {
                    timer.cancel();
                }
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Nulling dialog turns later show calls into no-ops, and cancelling the timer stops further
     * messages for the closed view.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    //设置提示标题
    public void setTitle(SpannableStringBuilder title) {
        // Unlike setTitle(String), which only stores the text, this writes straight to the title
        // view.
        tv_grab_dialog.setText(title);
    }

    private Dialog dialog;
    /**
     * Stays -1 for the plain show(), so OnClick then receives -1.
     */
    private int type = -1;
    private static final int TYPE_OVER_CAR = 1;   //超过3单
    private static final int TYPE_OVER_CONTAINS = 2;   //符合拼装条件，但拼装项不全

    /**
     * Any other type value just shows the dialog with its current content; neither path here
     * starts the countdown.
     */
    public void show(int type) {
        this.type = type;
        switch (type) {
            case TYPE_OVER_CAR:
                showOverCar();
                break;
            case TYPE_OVER_CONTAINS:
                showOverContains();
                break;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    //超过3单显示的内容
    private void showOverCar() {
        tv_ok_dialog_grab.setText("更换车辆");
        tv_ok_dialog_grab.setClickable(true);
        tv_ok_dialog_grab.setTextColor(0XFF316CCA);
        tv_company_grab_dialog.setTextColor(0XFF000000);
        tv_grab_dialog.setVisibility(View.INVISIBLE);
        tv_fee_grab_dialog.setVisibility(View.INVISIBLE);
        // The spans [2,5) and [7,11) colour "不允许" and "超过3单" red, so changing the sentence means
        // updating these offsets.
        SpannableStringBuilder builder = new SpannableStringBuilder("平台不允许承运超过3单拼装运单！");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.RED);
        builder.setSpan(span, 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span1, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_company_grab_dialog.setText(builder);
    }

    //符合拼装条件但拼装项不全显示的内容
    private void showOverContains() {
        layout_over_weight.setVisibility(View.VISIBLE);
        tv_fee_grab_dialog.setText("不能进行拼装！");
        tv_ok_dialog_grab.setText("更换车辆");
        tv_ok_dialog_grab.setClickable(true);
        tv_ok_dialog_grab.setTextColor(0XFF316CCA);
        tv_company_grab_dialog.setTextColor(0XFF000000);
        // Concatenation turns a null content into the text "null"; content needs at least 3
        // characters, or setSpan throws because the red span starts at offset 3.
        SpannableStringBuilder builder = new SpannableStringBuilder("" + content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        builder.setSpan(span, 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_grab_dialog.setText(builder);
        tv_company_grab_dialog.setVisibility(View.GONE);
        tv_plate.setText("" + plate);
        tv_remains_ton.setText("" + remain);
    }

    public interface OnClick {
        void onClick(int type);
    }

    int seconds = 4;
    /**
     * The cross and cancel buttons only close the dialog; confirm first reports the current type,
     * then closes.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_cross:
                    dismiss();
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_ok_dialog_grab:
                    if (onClick != null)
                        onClick.onClick(type);
                    dismiss();
                    break;
            }
        }
    };
}
