/*
 * A bottom-sheet dialog with three choices for an order: each tap is turned into one code and
 * passed to a single listener, then the dialog closes. The window is stretched to full width,
 * pinned to the bottom and opened with a rising animation. A tap outside closes it without any
 * callback, since only the three views report.
 */
package com.valsano.truckbroker.utils.share;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valsano.truckbroker.R;

/**
 * Share picker of an order: WeChat friend reports FRIEND (1), WeChat timeline reports TIMELINE
 * (2) and cancel reports CANCEL (-1). It always closes after the callback.
 */
public class DialogOfShare extends Dialog implements View.OnClickListener {
    public static final int CANCEL = -1;
    public static final int FRIEND = 1;
    public static final int TIMELINE = 2;
    private OnClick onClick;

    public DialogOfShare(Activity activity) {
        super(activity, R.style.NoFrameDialogSelectTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_share);
        Window window = getWindow();
        if (window != null) {
            // Removes the window's default padding, so the MATCH_PARENT width really reaches the
            // screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        }
        setCanceledOnTouchOutside(true);
        findViewById(R.id.layout_share_friend).setOnClickListener(this);
        findViewById(R.id.layout_share_timeline).setOnClickListener(this);
        findViewById(R.id.tv_share_order_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int which;
        int id = v.getId();
        if (id == R.id.layout_share_friend) {
            which = FRIEND;
        } else if (id == R.id.layout_share_timeline) {
            which = TIMELINE;
        } else {
            // Any other view id, in practice the cancel text, maps to CANCEL.
            which = CANCEL;
        }
        if (onClick != null) {
            // Runs before dismiss, so the listener sees the dialog still showing; with no listener
            // set, a tap only closes the dialog.
            onClick.onCick(which);
        }
        dismiss();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onCick(int which);
    }
}
