/*
 * Builds a reusable confirm dialog from a tip layout with a primary title, a second title, a
 * message and OK/cancel buttons. The constructor inflates the layout, sizes the window from the
 * Activity display and wires both buttons. They go either to an ImSure callback (true for OK,
 * false for cancel) or to a plain click callback that receives the View. Appearance setters only
 * store values; show() applies them, fills the texts from the datas array, picks which rows and
 * margins to use, then shows the dialog. isShowing is set by show() and cleared by the dismiss
 * listener.
 */
package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;

/**
 * 自定义提示弹窗
 */

public class DialogUtils extends NullBean {
    /**
     * Looked up in setLayout() from the inflated view; a custom layout must contain the ids
     * primarytitle, secondtitle, message, cancel, line and ok, or the constructor and show() hit
     * null views.
     */
    private TextView tvPrimaryTitle, tvOk, tvSecondTitle, tvMessage, cancel;
    /**
     * Read by show(): index 0 is the primary title, 1 the second title, 2 the message; any further
     * entries are ignored.
     */
    private String[] datas;
    private View.OnClickListener onClickListener;
    private Dialog dialog;
    private View view;
    private Context context;
    private View line;
    /**
     * A negative value makes setLayout() fall back to the default tip layout.
     */
    private int layoutId;//R.layout.tipunpasslayout
    /**
     * ARGB colours that are applied only inside show(), so their setters must be called before
     * showing.
     */
    private int primaryTitleColor = 0xff316cca; //首行标题文字颜色
    private int okColor = 0xff316cca; //确定文字颜色
    private int cancelColor = 0xff316cca; //取消文字颜色
    /**
     * Applied in show() in scaled pixels (sp).
     */
    private int primarytitleSize = 18;
    private boolean isShowing;
    private String okString = "确定", cancelString = "取消";
    private boolean needshowSecondContent;//是否需要显示第二行标题
    /**
     * When false, show() removes the cancel button and its divider line (GONE), leaving OK as the
     * only button.
     */
    private boolean showCancel;//是否显示取消按钮

    public int getPrimaryTitleColor() {
        return primaryTitleColor;
    }

    public void setPrimaryTitleColor(int primaryTitleColor) {
        this.primaryTitleColor = primaryTitleColor;
    }

    public boolean isNeedshowSecondContent() {
        return needshowSecondContent;
    }

    public void setNeedshowSecondContent(boolean needshowSecondContent) {
        this.needshowSecondContent = needshowSecondContent;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public DialogUtils(Context context, String[] datas, ImSure imSure) {
        this(context, datas, imSure, R.layout.tipunpasslayout);
    }

    public DialogUtils(Context context, String[] datas, OnClickListener onClickListener) {
        this(context, datas, onClickListener, R.layout.tipunpasslayout);
    }

    /**
     * The dialog is built completely here, so context must be an Activity, because setWidth()
     * casts it to read the display.
     */
    public DialogUtils(final Context context, final String[] datas, final ImSure imSure, final int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        dialog = new Dialog(context, R.style.NoFrameDialog3);
        setLayout();
        // Outside touches do not close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the dialog still showing; OK
                // reports true and cancel reports false.
                switch (v.getId()) {
                    case R.id.ok:
                        if (imSure != null) {
                            imSure.imSure(true);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    case R.id.cancel:
                        if (dialog != null) {
                            if (imSure != null) {
                                imSure.imSure(false);
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        break;
                }
            }
        };
        tvOk.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
        // Dialog holds a single dismiss listener, so the call below replaces this one and
        // dismissal only resets isShowing.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                imSure.imSure(false);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowing = false;
            }
        });
    }

    /**
     * Both buttons forward their View, so the caller tells OK from cancel by id (R.id.ok or
     * R.id.cancel); the dialog is dismissed after the callback in either case.
     */
    public DialogUtils(final Context context, final String[] datas, final OnClickListener onClickListener, final int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        // Uses the NoFrameDialog style, not the NoFrameDialog3 of the ImSure constructor, and
        // keeps the dialog's default outside-touch behaviour.
        dialog = new Dialog(context, R.style.NoFrameDialog);
        setLayout();
        final OnClickListener onClickListener1 = onClickListener;
        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener1 != null)
                    onClickListener1.onClick(v);
                dialog.dismiss();
            }
        };
        tvOk.setOnClickListener(this.onClickListener);
        cancel.setOnClickListener(this.onClickListener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowing = false;
            }
        });
    }

    /**
     * Must run after dialog exists, since it sets the content view and then sizes the window.
     */
    private void setLayout() {
        if (layoutId < 0) {
            view = LayoutInflater.from(context).inflate(R.layout.tipunpasslayout, null);
        } else {
            view = LayoutInflater.from(context).inflate(layoutId, null);
        }
        tvPrimaryTitle = view.findViewById(R.id.primarytitle);
        tvSecondTitle = view.findViewById(R.id.secondtitle);
        tvMessage = view.findViewById(R.id.message);
        cancel = view.findViewById(R.id.cancel);
        line = view.findViewById(R.id.line);
        tvOk = view.findViewById(R.id.ok);
        dialog.setContentView(view);
        setWidth();
    }

    private void setWidth() {
        // Width is scaled from a 375-wide design where the dialog is 270 wide: on a 1080 px
        // display, 270 * 1080 / 375 = 777 px with integer division; multiplying first keeps the
        // loss under one pixel.
        WindowManager manager = ((Activity) context).getWindowManager();
        Display display = manager.getDefaultDisplay();
        setWidth(270 * display.getWidth() / 375, 1);
    }

    /**
     * The width becomes the activity decor width minus a margin given in dp and converted through
     * AppUtils.dip2px; the decor view must already be laid out, otherwise its width reads 0.
     */
    public void setWidth(int width) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.nullToShowIn1Seconds);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ((Activity) context).getWindow().getDecorView().getWidth() - AppUtils.dip2px(context, width);
        window.setAttributes(lp);
    }

    /**
     * Type 0 treats width as a dp margin through setWidth(int), type 1 uses it as an absolute
     * pixel width, and any other type only sets the animation.
     */
    public void setWidth(int width, int type) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.nullToShowIn1Seconds);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        switch (type) {
            case 0:
                setWidth(width);
                break;
            case 1:
                lp.width = width;
                break;
        }
        window.setAttributes(lp);
    }


    public int getPrimarytitleSize() {
        return primarytitleSize;
    }

    //设置首标题字号
    public void setPrimarytitleSize(int primarytitleSize) {
        this.primarytitleSize = primarytitleSize;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * The layout is inflated in the constructor, so a new id set here does not change this
     * instance's views.
     */
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public String getOkString() {
        return okString;
    }

    public void setOkString(String okString) {
        this.okString = okString;
    }

    public String getCancelString() {
        return cancelString;
    }

    public void setCancelString(String cancelString) {
        this.cancelString = cancelString;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        // Styling is reapplied on every call, so setter changes made between shows take effect.
        tvPrimaryTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarytitleSize);
        tvOk.setText(okString);
        tvOk.setTextColor(okColor);
        cancel.setText(cancelString);
        cancel.setTextColor(cancelColor);
        if (showCancel) {
            cancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tvOk.setText(okString);
        }
        // With an empty array the dialog is not shown and isShowing stays false; datas must not be
        // null.
        if (datas.length <= 0)
            return;
        // An empty primary title is hidden rather than left as blank space.
        if (!EmptyUtils.isEmpty(datas[0])) {
            tvPrimaryTitle.setTextColor(primaryTitleColor);
            tvPrimaryTitle.setText(datas[0]);
        } else {
            tvPrimaryTitle.setVisibility(View.GONE);
        }
        if (datas.length >= 2) {
            tvSecondTitle.setText(datas[1]);
            // With an empty second title, the primary title gets 32 dp top and bottom margins so
            // it stands alone; the second title and message are also hidden unless
            // needshowSecondContent is set.
            if (EmptyUtils.isEmpty(datas[1])) {
                if (!needshowSecondContent) {
                    tvSecondTitle.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.GONE);
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPrimaryTitle.getLayoutParams();
                params.setMargins(AppUtils.dip2px(context, 0), AppUtils.dip2px(context, 32), AppUtils.dip2px(context, 0), AppUtils.dip2px(context, 32));
                tvPrimaryTitle.setLayoutParams(params);
            }
        } else {
            // A one-element array is treated as a title only, so the second title and message are
            // hidden.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPrimaryTitle.getLayoutParams();
            params.setMargins(AppUtils.dip2px(context, 0), AppUtils.dip2px(context, 32), AppUtils.dip2px(context, 0), AppUtils.dip2px(context, 32));
            tvSecondTitle.setVisibility(View.GONE);
            tvMessage.setVisibility(View.GONE);
        }
        // The message needs a third element; an empty third string still leaves an empty visible
        // view.
        if (datas.length >= 3) {
            tvMessage.setText(datas[2]);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        dialog.show();
        isShowing = true;

    }

    public int getOkColor() {
        return okColor;
    }

    public void setOkColor(int okColor) {
        this.okColor = okColor;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    /**
     * Receives true from OK and false from cancel.
     */
    public interface ImSure {
        void imSure(boolean sure);
    }

    public interface OnClickListener {
        void onClick(View v);
    }
}
