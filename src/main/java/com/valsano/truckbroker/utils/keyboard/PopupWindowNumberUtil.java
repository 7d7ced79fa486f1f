package com.valsano.truckbroker.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;
import com.valsano.truckbroker.utils.AppUtils;

/**
 * This is a numeric pad in a bottom PopupWindow, laid out as a 3-column grid. Presses reach
 * OnKeyListener as strings, and backspace arrives as "-1".
 */
public class PopupWindowNumberUtil extends NullBean {


    public static final int NUMBER_BOARD = 0;
    public static final int PASSWORD_BOARD = 1;
    public static final int IDCARD_BOARD = 2;

    /**
     * Index 9 is "." and the empty last slot shows the backspace icon. The adapter locates both
     * cells through keys.length-3 and keys.length-1.
     */
    private String[] keys = new String[]{
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            ".", "0", ""};

    public static final int NOHIDE = 0x003;

    private ImageView btn_down;
    private PopupWindow popupWindow;
    private GridView gridView;
    private boolean isShowing;
    private Context context;
    private int type;

    /*
    传入一个EditText，用于隐藏系统键盘
     */
    public PopupWindowNumberUtil(Context context, EditText edit, int type) {
        this.context = context;
        this.type = type;

        // The edit is optional. When it is given, the system soft input is hidden so that only
        // this pad appears.
        if (null != edit) {
            AppUtils.hideSoftInput((Activity) context, edit);
            if (Build.VERSION.SDK_INT >= 21) {
                AppUtils.setCursorShow(edit, 0);
            }
        }
        initLayout();
    }

    private OnKeyListener onKeyListener;

    public OnKeyListener getOnKeyListener() {
        return onKeyListener;
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    public PopupWindowNumberUtil(Context context, int type) {
        this(context, null, type);
    }

    private void initListener() {
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() nulls the popup, and the next show() rebuilds it.
                dismiss();
            }
        });
    }

    public boolean isShowKeyDown() {
        return showKeyDown;
    }

    public void setShowKeyDown(boolean showKeyDown) {
        this.showKeyDown = showKeyDown;
        // This can only hide the button. Passing true does not show it, and initLayout() starts it
        // as GONE.
        if (!showKeyDown) {
            btn_down.setVisibility(View.GONE);
        }
    }

    private boolean showKeyDown;

    private void setAdapter(GridView gridView) {
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return keys.length;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.griditem_of_keyboard, null);
                    viewHolder.tv_keyboard = (TextView) convertView.findViewById(R.id.tv_keyboard);
                    viewHolder.iv_backspace = (ImageView) convertView.findViewById(R.id.iv_backspace);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                // Positions 9 (".") and 11 (backspace) get the alternate background.
                if (position == keys.length - 3 || position == keys.length - 1) {
                    convertView.setBackgroundColor(0xfff2f2f2);
                    convertView.setBackground(context.getResources().
                            getDrawable(R.drawable.keyboard_selector2));
                }
                if (position == keys.length - 1) {
                    viewHolder.tv_keyboard.setVisibility(View.INVISIBLE);
                    viewHolder.iv_backspace.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_keyboard.setVisibility(View.VISIBLE);
                    viewHolder.iv_backspace.setVisibility(View.INVISIBLE);
                }
                // The password board hides the "." text. The click handler emits only visible
                // text, so "." cannot be typed there.
                if (type == PASSWORD_BOARD) {
                    if (position == 9) {
                        viewHolder.tv_keyboard.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.tv_keyboard.setVisibility(View.VISIBLE);
                    }
                }
                // A copy is needed because viewHolder is assigned in two branches and so is not
                // effectively final for the anonymous listener.
                ViewHolder finalH = viewHolder;
                // The listener is rebound on every call because a recycled view still carries the
                // handler of its previous position.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onKeyListener) {
                            if (position != keys.length - 1) {
                                if (finalH.tv_keyboard.getVisibility() == View.VISIBLE) {
                                    onKeyListener.onText(finalH.tv_keyboard.getText().toString());
                                }
                            } else {
                                onKeyListener.onText("-1");
                            }
                        }
                    }
                });
                viewHolder.tv_keyboard.setText(keys[position]);
                return convertView;
            }
        });
    }

    class ViewHolder {
        TextView tv_keyboard;
        ImageView iv_backspace;
    }

    private void initLayout() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.num_keyboard, null);
        // The popup is full width and as tall as its content.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView = (GridView) inflate.findViewById(R.id.gv_keyboard);
        btn_down = ((ImageView) inflate.findViewById(R.id.btn_down));
        btn_down.setVisibility(View.GONE);
        popupWindow.setContentView(inflate);
        initListener();
    }


    public interface OnKeyListener {
        void onText(String s);
    }

    //显示键盘
    public void show(View v) {
        if (null == popupWindow) {
            // A rebuild also re-hides btn_down and rewires its click listener.
            initLayout();
        }
        setAdapter(gridView);
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int yoffset = location[1];
            int distance = v.getHeight() * 5 / 5;
            Log.e("======popwindow的yoffset", "show: " + (location[1] - popupWindow.getContentView().getHeight()));
            popupWindow.setAnimationStyle(R.style.nullToShow);
            // The popup is pinned to the window bottom with no offset. v only supplies the window
            // to attach to.
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            isShowing = true;
        }
    }

    //隐藏键盘
    public void dismiss() {

        // This can be called repeatedly. A second call finds null and only resets the flag.
        if (popupWindow != null ) {

            popupWindow.dismiss();
            popupWindow = null;
        }
        isShowing = false;


    }


    public boolean isShowing() {
        // This reports the real popup state, so it ignores the isShowing field that setShowing
        // writes.
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

}
