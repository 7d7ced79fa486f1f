/*
 * A full-width popup with two text inputs and reset and confirm buttons, shown at the vertical
 * position of a given anchor view. The constructor creates the window and inflates its content.
 * Each show sizes the window, looks up the inputs and buttons, attaches one shared text watcher to
 * both inputs, places the window, and then binds the button handlers. Confirm passes both input
 * strings to the OnClickListener and dismisses. Dismiss nulls the window and view references and
 * clears isShowing.
 */
package com.valsano.truckbroker.widgets.popwindowforselect;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;

public class CustPopupWindowForSelect extends NullBean {

    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layout_Id;
    private EditText et_num_of_select_for_bigroom;
    private EditText et_conor_of_select_for_bigroom;
    /**
     * Set true by show and set false only by a dismiss that finds the window showing.
     */
    public boolean isShowing;
    private TextView btn_bigroom_select_reset, btn_bigroom_select_ok;
    /**
     * Rebuilt on every show that finds a window, and shared by both inputs.
     */
    public TextWatcher textWatcher;
    /**
     * Called by the confirm button with the num text first and the conor text second.
     */
    private OnClickListener onClickListener;


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CustPopupWindowForSelect(Context context) {
        this.context = context;
        popupWindow = new PopupWindow();
        contentView = LayoutInflater.from(context).inflate(R.layout.selectforbigroom, null);
        popupWindow.setContentView(contentView);
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法Dismiss弹框
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0b000000));
        // 设置PopuWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);
        //聚集点击事件
        popupWindow.setFocusable(true);
    }

    public void show(View activity) {
        if (popupWindow != null) {
//       设置宽度
            popupWindow.setWidth(context.getResources().getDisplayMetrics().widthPixels);//屏幕宽度
//       设置高度
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
//        设置弹出窗体动画效果
            popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation);
            popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
// 输入时取消pop焦点
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Log.e("======pop失去焦点", "afterTextChanged: ");
                    popupWindow.setFocusable(false);
                    contentView.setFocusable(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            et_num_of_select_for_bigroom = (EditText) contentView.findViewById(R.id.et_num_of_select_for_bigroom);
            et_conor_of_select_for_bigroom = (EditText) contentView.findViewById(R.id.et_conor_of_select_for_bigroom);
            et_num_of_select_for_bigroom.addTextChangedListener(textWatcher);
            et_conor_of_select_for_bigroom.addTextChangedListener(textWatcher);
            btn_bigroom_select_reset = (TextView) contentView.findViewById(R.id.btn_bigroom_select_reset);
            btn_bigroom_select_ok = (TextView) contentView.findViewById(R.id.btn_bigroom_select_ok);
        }
//       设置弹出窗体的位置
        int[] ints = new int[2];
        // With NO_GRAVITY and x set to 0, the popup's top edge lines up with the anchor's top on
        // screen. For example, an anchor at y 300 gives a full-width popup starting at y 300.
        activity.getLocationOnScreen(ints);
        int top = ints[1];
        popupWindow.showAtLocation(activity, Gravity.NO_GRAVITY, 0, top);
        isShowing = true;
        // The buttons are bound only after show has looked them up, because the button fields stay
        // null until then.
        initListener();
    }

    private void initListener() {
        btn_bigroom_select_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText also fires the text watcher, so reset also turns off the popup's
                // focus.
                et_conor_of_select_for_bigroom.setText("");
                et_num_of_select_for_bigroom.setText("");
            }
        });

        btn_bigroom_select_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both strings are passed as typed and may be empty. The popup closes after the
                // callback returns.
                onClickListener.onClick(et_num_of_select_for_bigroom.getText().toString(),et_conor_of_select_for_bigroom.getText().toString());
                dismiss();
            }
        });
    }

    public void dismiss() {
        //清除焦点
        if (popupWindow != null) {
            // Focus is cleared even when the window is not showing.
            popupWindow.setFocusable(false);
            contentView.setFocusable(false);
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            // References are nulled only when the window was showing. Otherwise every field,
            // including isShowing, keeps its value.
            contentView = null;
            popupWindow.dismiss();
            et_num_of_select_for_bigroom = null;
            et_conor_of_select_for_bigroom = null;
            btn_bigroom_select_reset = null;
            btn_bigroom_select_ok = null;
            popupWindow = null;
            isShowing = false;
        }
    }

    public interface OnClickListener{
        void onClick(String num, String conor);
    }
}
