/*
 * Shows one of several appointment or invitation prompts in a single dialog, with setLayout
 * choosing the layout for a state code. Callers set the plate, path, plate color and queue
 * position first, then call setLayout. It inflates the chosen layout, binds the views the layouts
 * share, sizes the window and fills in those values, and show then sizes the top banner. Button
 * taps report back through OnClick, with -1 for cancel or the state's clickOk value. The invite
 * state instead validates a phone number and reports it through OnClickGetString.
 */
package com.valsano.truckbroker.utils.appointment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.PrefGetter;

public class DialogOfAppointment extends Dialog implements View.OnClickListener {

    private TextView tv_order_appointment;
    private OnClick onClick;
    private OnClickGetString onClickGetString;

    /**
     * setContentView runs inside the switch before any lookup below, so the findViewById calls see
     * the chosen layout. Views a layout lacks come back null, which is why most uses below are
     * null-checked. clickOk becomes 1 for CANCEL_ORDER and INVITE and 0 for the other states.
     */
    public void setLayout(int state) {
        code = state;
        switch (state) {
            case ORDER_SUCCESS:
                clickOk = 0;
                setViewOrderSuccess();
                break;
            case CANCEL_ORDER:
                clickOk = 1;
                setViewForCanel();
                break;
            case OUT_OF_COVER:
                clickOk = 0;
                setViewForOutOfCover();
                break;
            case WEAK_GPS:
                clickOk = 0;
                setViewForWeakGPS();
                break;
            case ALREADY_ORDER:
                clickOk = 0;
                setViewForHaveOrdered();
                break;
            case HAVETASK:
                clickOk = 0;
                setViewForHaveTask();
                break;
            case INVITE:
                clickOk = 1;
                setViewInvite();
                break;
            case INVITE_SUCCESS:
                clickOk = 0;
                setViewInviteSuccess();
                break;
            case INVITE_ALREADY:
                clickOk = 0;
                setViewInviteAlready();
                break;
        }

        tv_dialog_invite_title = findViewById(R.id.tv_dialog_invite_title);
        tv_dialog_invite_msg = findViewById(R.id.tv_dialog_invite_msg);

        tv_ok_for_all = findViewById(R.id.tv_button_ok_dialog_appointment);
        tv_plate_appoint_dialog = findViewById(R.id.tv_plate_appoint_dialog);

        tv_button_cancel_dialog_appointment = findViewById(R.id.tv_button_cancel_dialog_appointment);
        // The OK button is used without a null check, so every layout chosen above must contain
        // it.
        tv_ok_for_all.setOnClickListener(this);
        if (tv_button_cancel_dialog_appointment != null)
            tv_button_cancel_dialog_appointment.setOnClickListener(this);

        setCanceledOnTouchOutside(false);
        setWH();

        TextView tv_plate_appoint_dialog = findViewById(R.id.tv_plate_appoint_dialog);
        TextView tv_path_appoint_dialog = findViewById(R.id.tv_path_appoint_dialog);
        if (tv_plate_appoint_dialog != null)
            tv_plate_appoint_dialog.setText(plate);
        if (tv_path_appoint_dialog != null)
            tv_path_appoint_dialog.setText(path);
        // Plate text, plate color and queue position come from the setters, so those must be
        // called before setLayout; values set afterwards do not show until setLayout runs again.
        setPlateBackground();
        setOrderSuccess();
    }

    /**
     * Has an effect only after setLayout has bound the title view, and layouts without that view
     * ignore the call; setMsg below works the same way.
     */
    public void setTitle(String title) {
        if (tv_dialog_invite_title != null) {
            tv_dialog_invite_title.setText(title);
        }
    }

    public void setMsg(String msg) {
        if (tv_dialog_invite_msg != null) {
            tv_dialog_invite_msg.setText(msg);
        }
    }

    /**
     * Shows the queue position inside the layout's ordinal text, e.g. 3 gives "第3位"; only the
     * order-success layout binds this view.
     */
    private void setOrderSuccess() {
        if (tv_order_appointment != null)
            tv_order_appointment.setText("第" + order_appointment + "位");
    }


    /**
     * Inserts a middle dot after the first two characters, so "AB12345" becomes "AB·12345"; the
     * input needs at least two characters, or substring throws.
     */
    public void setPlate(String mPlate) {
        String p = mPlate.substring(0, 2);
        String pc = mPlate.substring(2);
        plate = p + "·" + pc;
    }

    public void setPath(String mPath) {
        path = mPath;
    }

    public void setPlateColor(String mPlateColor) {
        plateColor = mPlateColor;
    }

    public void setOrderAppointment(int orderAppointment) {
        order_appointment = orderAppointment;
    }


    /**
     * State passed to the last setLayout call; ok() switches on it to decide what the OK button
     * does.
     */
    private int code;
    /**
     * One-element holder for the phone number typed in the invite layout, created only by
     * setViewInvite.
     */
    private String[] strings;

    /**
     * State codes accepted by setLayout and matched in ok().
     */
    public static final int CANCEL_ORDER = 0;
    public static final int OUT_OF_COVER = 1;
    public static final int WEAK_GPS = 2;
    public static final int ALREADY_ORDER = 3;
    public static final int HAVETASK = 4;
    public static final int ORDER_SUCCESS = 5;
    public static final int INVITE = 6;
    public static final int INVITE_SUCCESS = 61;
    public static final int INVITE_ALREADY = 60;

    private String plateColor;
    private String plate;
    private String path;
    private int order_appointment;
    private Context context;
    private EditText et_dialog_invite_phone;
    private TextView tv_erro_tip;
    private View top_appoint_dialog_layout;
    private TextView tv_dialog_invite_phone;
    private TextView tv_dialog_invite_title;
    private TextView tv_dialog_invite_msg;
    private TextView tv_ok_for_all;
    private TextView tv_plate_appoint_dialog;
    private TextView tv_button_cancel_dialog_appointment;
    private TextView tv_have_task;

    /**
     * The context is kept for dp conversion and is cast to Activity when measuring the screen, so
     * it must be an Activity.
     */
    public DialogOfAppointment(Context context, int style) {
        super(context, style);
        this.context = context;
    }

    public DialogOfAppointment(Context context) {
        this(context, R.style.NoFrameDialogHideShow);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(listener);
    }

    private void setViewForCanel() {
        setContentView(R.layout.layout_cancel_order_apppointment);
    }

    private void setViewForOutOfCover() {
        setContentView(R.layout.layout_out_of_corver_appoinment);
    }

    private void setViewForWeakGPS() {
        setContentView(R.layout.layout_weak_gps_appointment);
    }

    /**
     * Unlike setLayout, this sets plate and path without null checks, so this layout must contain
     * both views.
     */
    private void setViewForHaveOrdered() {
        setContentView(R.layout.layout_have_ordered_appointment);
        TextView tv_plate_appoint_dialog = findViewById(R.id.tv_plate_appoint_dialog);
        TextView tv_path_appoint_dialog = findViewById(R.id.tv_path_appoint_dialog);
        tv_plate_appoint_dialog.setText(plate);
        tv_path_appoint_dialog.setText(path);
    }

    private void setViewForHaveTask() {
        setContentView(R.layout.layout_have_task_appointment);
        tv_have_task = findViewById(R.id.tv_have_task);
        String result = tv_have_task.getText().toString();
        // Colors the span from the first "已" through the first "务" in the layout's own text; the
        // end index is indexOf + 1 so that the last character is included.
        AppUtils.textChangToColor(tv_have_task, result.indexOf("已"), result.indexOf("务") + 1, 0xffff6000);

    }

    private void setViewOrderSuccess() {

        setContentView(R.layout.layout_order_success_appointment);
        tv_order_appointment = findViewById(R.id.tv_order_appointment);
    }

    private void setViewInvite() {
        setContentView(R.layout.layout_dialog_invite);
        et_dialog_invite_phone = findViewById(R.id.et_dialog_invite_phone);
        tv_erro_tip = findViewById(R.id.tv_erro_tip);
        // Created here so that ok() has an array to fill; in the other states it is not created.
        strings = new String[1];
    }

    private void setViewInviteSuccess() {
        setContentView(R.layout.layout_dialog_invite_success);
    }

    /**
     * Shows the stored reference id, formatted as a phone number.
     */
    private void setViewInviteAlready() {
        setContentView(R.layout.layout_dialog_invite_already);
        tv_dialog_invite_phone = findViewById(R.id.tv_dialog_invite_phone);
        String phone = AppUtils.formatPhone(PrefGetter.getReferenceId());
        tv_dialog_invite_phone.setText(phone);
    }

    public void setHaveInvitePhone() {

    }

    /**
     * Picks the plate drawable by a color word contained in plateColor: yellow and green keep
     * black text, and blue switches to white. A color matching none of them keeps black text with
     * no drawable set here. A null color returns before any change, and so does a layout without
     * the plate view.
     */
    private void setPlateBackground() {
        if (tv_plate_appoint_dialog != null) {
            Log.e("=预约弹框", "setPlateBackground: " + plateColor);
            if (plateColor == null) return;
            tv_plate_appoint_dialog.setTextColor(Color.BLACK);
            if (plateColor.contains("黄")) {
                tv_plate_appoint_dialog.setBackgroundResource(R.drawable.plate_background_yellow);
            } else if (plateColor.contains("绿")) {
                tv_plate_appoint_dialog.setBackgroundResource(R.drawable.plate_background_green);
            } else if (plateColor.contains("蓝")) {
                tv_plate_appoint_dialog.setBackgroundResource(R.drawable.plate_background_blue);
                tv_plate_appoint_dialog.setTextColor(Color.WHITE);
            }
            // Applies 8dp of horizontal and 3dp of vertical padding whatever the color.
            tv_plate_appoint_dialog.setPadding(AppUtils.dip2px(context, 8), AppUtils.dip2px(context, 3), AppUtils.dip2px(context, 8), AppUtils.dip2px(context, 3));
        }

    }

    /**
     * Makes the width the screen width less 60dp, so if 60dp converts to 180px, a 1080px screen
     * gives 900px. The height follows the content and the window is centered.
     */
    private void setWH() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = getWindowWidthAndHeight()[0] - AppUtils.dip2px(context, 60);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.alpha = 1f;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.nullToShow);

    }

    private int[] getWindowWidthAndHeight() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        // getRealMetrics measures the whole display, including system bars, so the width comes
        // from the physical screen.
        activity.getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;
        return new int[]{widthPixels, heightPixels};
    }

    private void setTopBackGround() {

        top_appoint_dialog_layout = findViewById(R.id.top_appoint_dialog_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) top_appoint_dialog_layout.getLayoutParams();
        // Gives the banner a 314:148 width-to-height ratio against the dialog width from setWH;
        // with a 900px dialog, 900 * 148 / 314 = 424 after integer division.
        params.height = (getWindowWidthAndHeight()[0] - AppUtils.dip2px(context, 60)) * 148 / 314;
        top_appoint_dialog_layout.setLayoutParams(params);
    }

    @Override
    public void show() {
        // Banner sizing runs before super.show, so setLayout must have been called first. The
        // layout must contain top_appoint_dialog_layout inside a LinearLayout, or the lookup or
        // the cast fails.
        setTopBackGround();
        super.show();

    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Value reported by the OK button in the non-invite states, set by setLayout.
     */
    private int clickOk = 0;

    public void setOkString(String data) {
        if (tv_ok_for_all != null)
            tv_ok_for_all.setText(data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_button_ok_dialog_appointment:
                ok();
                break;
            // Cancel reports -1 and closes the dialog in every state.
            case R.id.tv_button_cancel_dialog_appointment:
                if (onClick != null)
                    onClick.onClick(-1);
                dismiss();
                break;
        }
    }

    /**
     * Every state except INVITE reports clickOk and closes the dialog.
     */
    private void ok() {
        switch (code) {
            case CANCEL_ORDER:
            case OUT_OF_COVER:
            case WEAK_GPS:
            case ALREADY_ORDER:
            case HAVETASK:
            case ORDER_SUCCESS:
            case INVITE_ALREADY:
            case INVITE_SUCCESS:
                if (onClick != null)
                    onClick.onClick(clickOk);
                dismiss();
                break;

            // The invite dialog stays open here. The number is reported only when it passes the
            // mobile check, and nothing happens when no OnClickGetString is set.
            case INVITE:
                if (onClickGetString != null) {
                    strings[0] = et_dialog_invite_phone.getText().toString();
                    if (isphone(strings[0]))
                        onClickGetString.onClick(clickOk, strings);
                }
                break;
        }
    }

    /**
     * Shows the error tip for an invalid number and hides it for a valid one; INVISIBLE keeps its
     * space so the layout does not shift.
     */
    private boolean isphone(String data) {
        if (!AppUtils.isMobile(data)) {
            tv_erro_tip.setVisibility(View.VISIBLE);
        } else {
            tv_erro_tip.setVisibility(View.INVISIBLE);
        }
        return AppUtils.isMobile(data);
    }

    /**
     * Lets the caller show the error tip directly; it takes effect only once the invite layout has
     * bound the tip view.
     */
    public void showErrorNumber() {
        if (tv_erro_tip != null)
            tv_erro_tip.setVisibility(View.VISIBLE);
    }


    public interface OnClick {
        void onClick(int click);
    }

    public void setOnClickGetString(OnClickGetString onClickGetString) {
        this.onClickGetString = onClickGetString;
    }

    /**
     * The click value is clickOk, which is 1 for INVITE, and data[0] holds the entered phone
     * number.
     */
    public interface OnClickGetString {
        void onClick(int click, String[] data);
    }

}
