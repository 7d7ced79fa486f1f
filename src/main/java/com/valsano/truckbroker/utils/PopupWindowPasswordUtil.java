package com.valsano.truckbroker.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfPayPassword;

/**
 * 支付密码键盘. A bottom popup with six boxes and a digit pad. After every key the digits typed so
 * far go to OnKeyListener.onText; the caller checks them with the server once there are six. The
 * forgot-password link sends "跳转" instead. Nothing is checked here.
 */
public class PopupWindowPasswordUtil {

    private static final int LENGTH = 6;
    /**
     * 1-9, an empty key, 0 and backspace. AdapterOfPayPassword sends nothing for the empty key and
     * "-1" for the last one.
     */
    private static final String[] KEYS = {
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "", "0", ""};

    private final PopupWindow popupWindow;
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnKeyListener onKeyListener;

    /**
     * @param type keypad type handed to AdapterOfPayPassword, as for PopupWindowNumberUtil
     */
    public PopupWindowPasswordUtil(Context context, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_pay_password, null);
        ViewGroup boxLayout = (ViewGroup) view.findViewById(R.id.layout_pay_password_boxes);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = (TextView) boxLayout.getChildAt(i);
        }
        view.findViewById(R.id.tv_pay_password_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKeyListener != null) {
                    onKeyListener.onText("跳转");
                }
            }
        });
        view.findViewById(R.id.tv_pay_password_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
                dismiss();
            }
        });
        AdapterOfPayPassword adapter = new AdapterOfPayPassword(context);
        adapter.setType(type);
        adapter.setKeys(KEYS);
        adapter.setOnKeyListener(new AdapterOfPayPassword.OnKeyListener() {
            @Override
            public void onText(String key) {
                onKey(key);
            }
        });
        ((GridView) view.findViewById(R.id.gv_pay_password_keyboard)).setAdapter(adapter);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.nullToShow);
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    /**
     * A digit is added while fewer than six are typed; "-1" removes the last one.
     */
    private void onKey(String key) {
        if ("-1".equals(key)) {
            if (password.length() == 0) {
                return;
            }
            password.deleteCharAt(password.length() - 1);
        } else {
            if (password.length() >= LENGTH) {
                return;
            }
            password.append(key);
        }
        showBoxes();
        notifyListener();
    }

    private void showBoxes() {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    /**
     * Empties the boxes without telling the listener.
     */
    public void clear() {
        password.setLength(0);
        showBoxes();
    }

    /**
     * Sends the digits typed so far to the listener.
     */
    public void notifyListener() {
        if (onKeyListener != null) {
            onKeyListener.onText(password.toString());
        }
    }

    /**
     * Shows the pad at the bottom of the window that v belongs to.
     */
    public void show(TextView v) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public interface OnKeyListener {
        /**
         * The digits typed so far, or "跳转" for the forgot-password link.
         */
        void onText(String text);
    }
}
