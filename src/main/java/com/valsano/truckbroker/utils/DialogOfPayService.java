/*
 * Builds a bottom-anchored payment dialog (without extending Dialog) with two payment options, an
 * agreement checkbox, a pay button and a back icon. The constructor inflates the layout, wires
 * every listener and sizes the window, so show() only displays it. Tapping either option unchecks
 * the other and reapplies the two alpha values, which only the alpha setters change. Because both
 * alphas start at 0, a setter should run before notifyDataChanged, or the option views become
 * fully transparent. OnClick receives 0 from the back icon and 1 from the pay button.
 */
package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;

public class DialogOfPayService implements View.OnClickListener {

    private Context context;
    private TextView tv_remain_money;
    private TextView tv_weixin_remain_money;
    private ImageView iv_weixin;
    private ImageView iv_yue;
    private TextView tv_button_pay_now;
    private ImageView iv_back;
    private CheckBox cb_pay_dialog_agreement;

    private CheckBox cb_account_remain;
    private CheckBox cb_weixin_pay;
    private Dialog dialog;
    //账户余额的透明度
    private float alphaZhifu;
    //微信透明度
    private float alphaWexin;
    private TextView tv_police;
    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Highlights the balance option at the given alpha and dims the other option to half opacity;
     * setAlphaWexin does the reverse.
     */
    public void setAlphaZhifu(float alphaZhifu) {
        this.alphaZhifu = alphaZhifu;
        this.alphaWexin = 0.5f;
    }

    public void setAlphaWexin(float alphaWexin) {
        this.alphaWexin = alphaWexin;
        this.alphaZhifu = 0.5f;
    }

    public DialogOfPayService(Context context) {
        super();
        this.context = context;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_payservice, null);
        tv_remain_money = inflate.findViewById(R.id.tv_remain_money);
        tv_weixin_remain_money = inflate.findViewById(R.id.tv_weixin_remain_money);
        iv_weixin = inflate.findViewById(R.id.iv_weixin);
        iv_yue = inflate.findViewById(R.id.iv_yue);
        tv_button_pay_now = inflate.findViewById(R.id.tv_button_pay_now);
        iv_back = inflate.findViewById(R.id.iv_back);
        tv_police = inflate.findViewById(R.id.tv_police);
        cb_pay_dialog_agreement = inflate.findViewById(R.id.cb_pay_dialog_agreement);
        cb_account_remain = inflate.findViewById(R.id.cb_account_remain);
        cb_weixin_pay = inflate.findViewById(R.id.cb_weixin_pay);
        // A highlight color of 0 removes the tint that would otherwise flash behind the link when
        // it is tapped.
        tv_police.setHighlightColor(0);
        // The spans start at index 6, after the six leading characters, so only the bracketed
        // title through the end of the text is colored and tappable. LinkMovementMethod on the
        // next line is what lets the ClickableSpan receive taps.
        tv_police.setText(getClickableSpan());
        tv_police.setMovementMethod(LinkMovementMethod.getInstance());
        cb_account_remain.setOnClickListener(this);
        cb_weixin_pay.setOnClickListener(this);
        tv_button_pay_now.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // dialog is always null here because this runs from the constructor, so each instance
        // creates exactly one Dialog.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.NoFrameDialog);
        }
        dialog.setContentView(inflate);
        setWH();
    }

    private void setWH() {
        Window window = dialog.getWindow();
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full display width plus bottom gravity makes the dialog span the bottom edge of the
        // screen.
        layoutParams.width = display.getWidth();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.popwindowButtonAnimation);
        // Outside taps do not close it, and only the back icon reports 0 to the callback.
        dialog.setCanceledOnTouchOutside(false);
    }
    //实现文本部分字体单独更改颜色

    private SpannableString getClickableSpan() {
        //保存的是《用户使用须知》
        SpannableString spanableInfo = new SpannableString("已阅读并同意《用户使用须知》");
        //获取要变色的哪一部分
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPolite();
            }
        }, 6, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始颜色部分的保存   setSpan(更改的对象，从哪里开始更改 , 更改的的长度范围，这里的范围指的是spanableInfo的长度内, 更改的模式Spanned中有常量)
        spanableInfo.setSpan(new ForegroundColorSpan(0xFF366FCB), 6, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    private void showPolite() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_account_remain:
                selectRemainAccount();
                break;
            case R.id.cb_weixin_pay:
                selectWeixinPay();
                break;
            case R.id.tv_button_pay_now:
                ok();
                break;
            case R.id.iv_back:
                funCancel();
                break;
        }

    }

    //点击账户余额支付，微信支付也会跟着自动变灰，加载回调跟着变化
    private void selectRemainAccount() {
        // Selecting one option unchecks the other, but the alpha values are not swapped here;
        // notifyDataChanged just reapplies whatever the setters last stored.
        cb_weixin_pay.setChecked(false);
        notifyDataChanged();
    }

    private void selectWeixinPay() {
        cb_account_remain.setChecked(false);
        notifyDataChanged();
    }

    /**
     * Dismisses before reporting 0, so the callback runs after the dialog has closed.
     */
    private void funCancel() {
        dialog.dismiss();
        if (onClick != null) {
            onClick.onClick(0);
        }
    }

    public interface OnClick {
        /**
         * 0:取消
         * 1:确定 支付
         */
        void onClick(int which);
    }

    private void ok() {
        // If the agreement box is unchecked, the tap does nothing: the dialog stays open and no
        // callback runs.
        if (!cb_pay_dialog_agreement.isChecked()) {
            return;
        }
        dialog.dismiss();
        if (onClick != null) {
            onClick.onClick(1);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void notifyDataChanged() {
        //表示是否可以灰色设置
        iv_yue.setAlpha(alphaZhifu);
        // The balance icon and text share alphaZhifu, and the weixin icon and text share
        // alphaWexin.
        tv_remain_money.setAlpha(alphaZhifu);
        iv_weixin.setAlpha(alphaWexin);
        Log.e("===========", "notifyDataChanged:alphaWeixin: " + alphaWexin);
        tv_weixin_remain_money.setAlpha(alphaWexin);
    }
}
