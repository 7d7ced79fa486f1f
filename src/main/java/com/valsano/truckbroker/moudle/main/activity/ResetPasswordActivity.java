/*
 * Runs a pay-password change flow across five pages held in a NoScrollViewpager: a management
 * page, a page asking whether the current password is remembered, then pages to enter the current
 * password, a new one, and its confirmation. One numeric keypad popup feeds every key to onText,
 * which uses the inputCheck and inputPasswordFirst flags to route it to the handler for the page
 * in use. Each handler appends to its own string and shows one dot per digit, up to six. Six check
 * digits are MD5-hashed and verified by the server. Six matching confirm digits submit the hashed
 * new password through the shared SetPayPasswordBean. Back first closes any popup, then steps back
 * one page and clears that page's digits.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfViewpagerCarmsg;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.SetPayPasswordBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.keyboard.PopupWindowNumberUtil;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.stackmanager.StackManager;
import com.valsano.truckbroker.widgets.NoScrollViewpager;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordActivity extends BaseActivity {
    private NoScrollViewpager vp_reset_password;
    private View viewpre,view0,viewRemember0,viewRemember1,viewRemember2,layout_reset_reset;
    private AdapterOfViewpagerCarmsg adapterOfViewpagerCarmsg;
    private List<View> views;
    /**
     * Each list holds the six dot images of one page, in on-screen order, so index n is the dot
     * for the (n+1)th digit: dots_check for the check page, dots for the new-password page,
     * dots_confirm_password for the confirm page.
     */
    private List<ImageView> dots_check,dots,dots_confirm_password;
    /**
     * The two flags choose which handler a keypad key reaches. inputCheck wins when true.
     * Otherwise inputPasswordFirst picks new-password entry, and both false means confirmation
     * entry.
     */
    private boolean inputCheck = true;
    private boolean inputPasswordFirst = false;
    /**
     * Digit buffers for the check, confirm and new-password pages. Each string's length always
     * equals the number of visible dots on its page.
     */
    private String stringCheck = "";
    private String stringConfirmPassword = "";
    private String stringPasswordBuffer = "";
    private StackManager stackManager;
    private TextView tv_reset_error_password_tip2;
    private View reset_input_layout,input_layout,layout_confirm;
    private PopupWindow popupWindowSuccess;
    private Dialog dialogWindowSuccess;

    private DialogUtils dialogUtils;
    private boolean isForget;
    /**
     * Built once in initView and sent in full by postSetPayPassword. It picks up the old password
     * hash in postCheck and the new hashes just before submission.
     */
    private SetPayPasswordBean setPayPasswordBean;
    /**
     * Created on first use and reused. It is set back to null after a successful confirmation or
     * when back closes it, so the next showNumberUtil builds a fresh one.
     */
    private PopupWindowNumberUtil popupWindowNumberUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        initView();
    }

    /**
     * Builds the five pages, wires the pager and keypad, and picks the start page. It runs once
     * from onCreate after the layout is set, because every page lookup and the pager depend on
     * that layout.
     */
    private void initView() {
        // Only the exact extra value "forget" sets isForget. A missing or empty extra leaves it
        // false.
        if(!EmptyUtils.isEmpty(getIntent().getStringExtra("from"))){
            if("forget".equals(getIntent().getStringExtra("from"))){
                isForget = true;
            }
        }
        // Registers this activity with the shared stack manager.
        stackManager = StackManager.getScreenManager();
        stackManager.pushActivity(this);


        vp_reset_password = (NoScrollViewpager) findViewById(R.id.vp_reset_password);
        viewpre= LayoutInflater.from(getContext()).inflate(R.layout.reset_password_viewpre, null);
        initViewPre(viewpre);
        view0 = LayoutInflater.from(getContext()).inflate(R.layout.reset_password_0, null);
        initView0(view0);
        viewRemember0 = LayoutInflater.from(getContext()).inflate(R.layout.reset_check_password, null);
        initRememberView0(viewRemember0);
        viewRemember1 = LayoutInflater.from(getContext()).inflate(R.layout.reset_password_1, null);
        initRememberView1(viewRemember1);
        viewRemember2 = LayoutInflater.from(getContext()).inflate(R.layout.reset_password_2, null);
        initRememberView2(viewRemember2);

//        视图集合
        views = new ArrayList<>();
        views.add(viewpre);
        views.add(view0);
        views.add(viewRemember0);
        views.add(viewRemember1);
        views.add(viewRemember2);

//        适配器
        adapterOfViewpagerCarmsg = new AdapterOfViewpagerCarmsg(views);
        vp_reset_password.setAdapter(adapterOfViewpagerCarmsg);
        vp_reset_password.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Landing on the check page puts the keypad back into check mode and opens it.
                // Page 3 switches it to new-password entry, and page 4 to confirmation entry.
                if(position==2){
                    inputCheck = true;
                    inputPasswordFirst = false;
                    showNumberUtil(input_layout);
                }
                if(position==3){
                    showNumberUtil(reset_input_layout);
                    inputPasswordFirst = true;
                }else if(position==4){
                    showNumberUtil(layout_confirm);
                    inputPasswordFirst = false;
                }


                // The title follows the page now shown: index 1 gets the reset title, 2 to 4 the
                // change-pay-password title, and 0 the management title.
                if(vp_reset_password.getCurrentItem()==1){
                    tv_title.setText("重置密码");
                }
                else if(vp_reset_password.getCurrentItem()>1){
                    tv_title.setText("修改支付密码");
                }else if(vp_reset_password.getCurrentItem()==0){
                    tv_title.setText("密码管理");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The bean starts with the stored user id, an empty security-question list and an empty
        // old password. postCheck later fills in the old password.
        setPayPasswordBean = new SetPayPasswordBean();
        setPayPasswordBean.setUserId(PrefGetter.getUserId());
        setPayPasswordBean.setSecurityQuestionList(new ArrayList<SetPayPasswordBean.SecurityQuestionListBean>());
        setPayPasswordBean.setOldPassword("");
        // The "forget" entry uses set type 1 and opens straight on the check page (index 2). Any
        // other entry uses set type 2 and starts on the management page.
        int intent = 0;
        if (isForget) {
            setPayPasswordBean.setSetType(1);
            intent = 2;

        } else {
            setPayPasswordBean.setSetType(2);
            intent = 0;
        }
        vp_reset_password.setCurrentItem(intent);
        setupToolbarAndStatusBar(1);
    }

    /**
     * Collects the confirm page's six dots and its mismatch tip. Tapping the input area reopens
     * the keypad only if it is not already showing.
     */
    private void initRememberView2(View viewRemember2) {
        layout_confirm = viewRemember2.findViewById(R.id.layout_confirm);
        dots_confirm_password = new ArrayList<>();
        tv_reset_error_password_tip2 = (TextView) viewRemember2.findViewById(R.id.tv_reset_error_password_tip2);
        ImageView dotconfirmpassword1 = (ImageView) viewRemember2.findViewById(R.id.dot1_confirmpassword);
        ImageView dotconfirmpassword2 = (ImageView) viewRemember2.findViewById(R.id.dot2_confirmpassword);
        ImageView dotconfirmpassword3 = (ImageView) viewRemember2.findViewById(R.id.dot3_confirmpassword);
        ImageView dotconfirmpassword4 = (ImageView) viewRemember2.findViewById(R.id.dot4_confirmpassword);
        ImageView dotconfirmpassword5 = (ImageView) viewRemember2.findViewById(R.id.dot5_confirmpassword);
        ImageView dotconfirmpassword6 = (ImageView) viewRemember2.findViewById(R.id.dot6_confirmpassword);
        dots_confirm_password.add(dotconfirmpassword1);
        dots_confirm_password.add(dotconfirmpassword2);
        dots_confirm_password.add(dotconfirmpassword3);
        dots_confirm_password.add(dotconfirmpassword4);
        dots_confirm_password.add(dotconfirmpassword5);
        dots_confirm_password.add(dotconfirmpassword6);
        layout_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberUtil(input_layout);
            }
        });
    }

    /**
     * Tapping the reset entry on the management page moves to the remember-question page and sets
     * its title directly.
     */
    private void initViewPre(View viewpre) {
        layout_reset_reset = viewpre.findViewById(R.id.layout_reset_reset);
        layout_reset_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp_reset_password.setCurrentItem(1);
                tv_title.setText("重置密码");
            }
        });
    }

    /**
     * Sets the new-password prompt and collects that page's six dots in order. Tapping the input
     * area reopens the keypad if it was closed.
     */
    private void initRememberView1(View viewRemember1) {
        reset_input_layout = viewRemember1.findViewById(R.id.reset_input_layout);
        TextView tv_password_tip2 = (TextView) viewRemember1.findViewById(R.id.tv_password_tip2);
        tv_password_tip2.setText("请设置支付密码，用于支付验证");
        ImageView dot1 = (ImageView) viewRemember1.findViewById(R.id.dot1);
        ImageView dot2 = (ImageView) viewRemember1.findViewById(R.id.dot2);
        ImageView dot3 = (ImageView) viewRemember1.findViewById(R.id.dot3);
        ImageView dot4 = (ImageView) viewRemember1.findViewById(R.id.dot4);
        ImageView dot5 = (ImageView) viewRemember1.findViewById(R.id.dot5);
        ImageView dot6 = (ImageView) viewRemember1.findViewById(R.id.dot6);
        dots = new ArrayList<>();
        dots.add(dot1);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);
        dots.add(dot5);
        dots.add(dot6);
        reset_input_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberUtil(input_layout);
            }
        });
    }

    /**
     * Shows the company phone in masked form and routes the two answers. "Forget" hands off to the
     * protection screen; "remember" moves to the check page.
     */
    private void initView0(View view0) {
        TextView tv_reset_password = (TextView) view0.findViewById(R.id.tv_reset_password);
        TextView tv_forget_password = (TextView) view0.findViewById(R.id.tv_forget_password);
        TextView tv_remember_password = (TextView) view0.findViewById(R.id.tv_remember_password);
        String phone = PrefGetter.getCompanyPhone();
        // The mask keeps the first three and the last two characters around six asterisks. For
        // example, "12345678901" becomes "123******01". This needs a phone string of at least
        // three characters.
        phone = phone.substring(0,3)+"******"+ phone.substring(phone.length()-2,phone.length());
        tv_reset_password.setText("您是否记得账号"+phone+"当前使用的支付密码");
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_forget_password:
                        forgetPassword();
                        break;
                    case R.id.tv_remember_password:
                        rememberPassword(tv_remember_password);
                        break;
                }
            }
        };
        tv_forget_password.setOnClickListener(onClickListener);
        tv_remember_password.setOnClickListener(onClickListener);
    }

    /**
     * Collects the check page's six dots in order. Its input area is also the anchor used when the
     * keypad opens from this page.
     */
    private void initRememberView0(View viewRemember0) {
        input_layout = viewRemember0.findViewById(R.id.input_layout);
        ImageView dot1_check = (ImageView) viewRemember0.findViewById(R.id.dot1_check);
        ImageView dot2_check = (ImageView) viewRemember0.findViewById(R.id.dot2_check);
        ImageView dot3_check = (ImageView) viewRemember0.findViewById(R.id.dot3_check);
        ImageView dot4_check = (ImageView) viewRemember0.findViewById(R.id.dot4_check);
        ImageView dot5_check = (ImageView) viewRemember0.findViewById(R.id.dot5_check);
        ImageView dot6_check = (ImageView) viewRemember0.findViewById(R.id.dot6_check);
        dots_check = new ArrayList<>();
        dots_check.add(dot1_check);
        dots_check.add(dot2_check);
        dots_check.add(dot3_check);
        dots_check.add(dot4_check);
        dots_check.add(dot5_check);
        dots_check.add(dot6_check);
        input_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberUtil(input_layout);
            }
        });
    }

    /**
     * Moves to the check page and opens the keypad, so the user can type the current password at
     * once.
     */
    private void rememberPassword(View popParent) {
        vp_reset_password.setCurrentItem(2);
        tv_title.setText("修改支付密码");
        showNumberUtil(popParent);
    }

    /**
     * Hands the shared bean to ResetPasswordProtectionActivity as a serializable extra. This
     * activity stays on the stack.
     */
    private void forgetPassword() {
        Bundle extras = new Bundle();
        extras.putSerializable("setPayPasswordBean",setPayPasswordBean);

        Intent intent = new Intent(getContext(),ResetPasswordProtectionActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
    }
    /**
     * Reuses the single keypad and installs a fresh key listener on each call. The popup is shown
     * at popParent only when it is not already visible, so repeated taps do not stack popups.
     */
    private void showNumberUtil(View popParent){
        if(popupWindowNumberUtil==null){
            popupWindowNumberUtil = new PopupWindowNumberUtil(getContext(), null, 1);
        }
        popupWindowNumberUtil.setOnKeyListener(new PopupWindowNumberUtil.OnKeyListener() {
            @Override
            public void onText(String text) {
                // The keypad reports the delete key as the string "-1". Any other text is treated
                // as one digit to append.
                if(!text.equals("-1")){
                    if(inputCheck){
                        postCheck(text);
                    }else if(inputPasswordFirst){
                        inputResetPassword(text);
                    }else{
                        confirmRestPassword(text);
                    }
                }else{
                    if(inputCheck){
                        deleteInCheck();
                    }else if(inputPasswordFirst){
                        deleteInpitFirst();
                    }else{
                        deleteInputConfirm();
                    }
                }
            }
        });
        if (!popupWindowNumberUtil.isShowing()) {
            popupWindowNumberUtil.show(popParent);
        }
    }



    /**
     * Removes the last confirm digit and hides its dot. It also hides the mismatch tip, so an
     * error shown at six digits clears as soon as the user edits. It does nothing when the buffer
     * is empty.
     */
    private void deleteInputConfirm() {
        if(stringConfirmPassword.length()<=0){
            return;
        }
        tv_reset_error_password_tip2.setVisibility(View.INVISIBLE);
        // The dot to hide sits at length-1. With "1234", dot index 3 is hidden and the string
        // becomes "123".
        dots_confirm_password.get(stringConfirmPassword.length()-1).setVisibility(View.INVISIBLE);
        stringConfirmPassword = stringConfirmPassword.substring(0,stringConfirmPassword.length()-1);
    }

    /**
     * Same as the confirm delete, but for the new-password buffer and its dots.
     */
    private void deleteInpitFirst() {
        if(stringPasswordBuffer.length()<=0){
            return;
        }
        dots.get(stringPasswordBuffer.length()-1).setVisibility(View.INVISIBLE);
        stringPasswordBuffer = stringPasswordBuffer.substring(0,stringPasswordBuffer.length()-1);
    }

    /**
     * Same pattern for the check buffer. On an empty buffer it returns before any indexing, so a
     * delete with nothing typed is ignored.
     */
    private void deleteInCheck() {
        if(stringCheck.length()<=0){
            return;
        }
        dots_check.get(stringCheck.length()-1).setVisibility(View.INVISIBLE);
        stringCheck = stringCheck.substring(0,stringCheck.length()-1);
    }

    /**
     * Appends one confirm digit and reveals its dot. At six digits it compares the confirm buffer
     * with the new-password buffer.
     */
    private void confirmRestPassword(String text) {
        // Once six digits are held, further keys are ignored until a delete shortens the buffer.
        // This keeps dot indexes within 0 to 5.
        if(stringConfirmPassword.length()>=dots_confirm_password.size()){
            return;
        }
        stringConfirmPassword+=text;
        dots_confirm_password.get(stringConfirmPassword.length()-1).setVisibility(View.VISIBLE);
        if (stringConfirmPassword.length()==6) {
            // On a mismatch the tip shows and the six digits stay. The user must delete before
            // retyping, since the length check above blocks more input.
            if(!stringConfirmPassword.equals(stringPasswordBuffer)){
                tv_reset_error_password_tip2.setVisibility(View.VISIBLE);
                return;
            }
            tv_reset_error_password_tip2.setVisibility(View.INVISIBLE);
            // The keypad is closed and dropped before submitting, so onBackPressed no longer sees
            // it and the next showNumberUtil starts with a new one.
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
            postSetPayPassword();

        }
    }

    /**
     * Appends one current-password digit. At six digits it asks the server to verify the MD5 of
     * the whole entry for the stored user id, with a progress indicator tied to this activity.
     */
    private void postCheck(String text) {
        Log.e("============", "postCheck");
        if(stringCheck.length()>=dots_check.size()){
            return;
        }
        stringCheck+=text;
        dots_check.get(stringCheck.length()-1).setVisibility(View.VISIBLE);
        if (stringCheck.length()==6) {
            RetrofitProvider.getService(MainService.class)
                    .CheckPayPassWord(PrefGetter.getUserId(), MD5.getMD5(stringCheck))
                    .compose(RxProgress.<BaseBean>bindToLifecycle(this,"正在验证密码",false))
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // A positive result moves to the new-password page and stores the same
                            // hash as the old password. Clearing inputCheck hands later keys to
                            // the new-password or confirm handlers.
                            if(baseBean.getResult()>0){
                                vp_reset_password.setCurrentItem(3);
                                setPayPasswordBean.setOldPassword(MD5.getMD5(stringCheck));
                                inputCheck = false;
                            }else{

                                // The wrong-password dialog is built once and reused on later
                                // failures. Its callback clears all six dots and the check buffer
                                // whichever button is pressed. The "forget password" choice (b
                                // true) opens the protection screen with from=forget and finishes
                                // this activity.
                                if(dialogUtils==null){
                                    dialogUtils= new DialogUtils(getContext(), new String[]{"支付密码错误，请重试",""},new DialogUtils.ImSure() {
                                        @Override
                                        public void imSure(boolean b) {
                                            for(int i=0;i<dots_check.size();i++){
                                                dots_check.get(i).setVisibility(View.INVISIBLE);
                                                stringCheck = "";
                                            }
                                            if(b){
                                                Intent intent = new Intent(getContext(), ResetPasswordProtectionActivity.class);
                                                intent.putExtra("from","forget");
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    });
                                    dialogUtils.setCancelColor(Color.BLACK);
                                    dialogUtils.setCancelString("重试");
                                    dialogUtils.setOkString("忘记密码");
                                    dialogUtils.setShowCancel(true);
                                }
                                dialogUtils.show();
                            }
                        }
                        // On a network or parsing error only a log is written. The six digits stay
                        // entered, so the user must delete before another try.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("==========", "onError:ResetPasswordActivity 验证密码失败"+e.toString());
                        }
                    });
        }
    }

    /**
     * Appends one new-password digit. At six digits it moves to the confirm page and switches the
     * keypad to confirmation entry; page selection sets the same flag too.
     */
    private void inputResetPassword(String text) {
        if(stringPasswordBuffer.length()>=dots.size()){
            return;
        }
        stringPasswordBuffer+=text;
        Log.e("============", "inputResetPassword: "+stringPasswordBuffer.length());
        dots.get(stringPasswordBuffer.length()-1).setVisibility(View.VISIBLE);
        if (stringPasswordBuffer.length()==6) {
            vp_reset_password.setCurrentItem(4);
            inputPasswordFirst = false;

        }
    }
    /**
     * Fills the new and confirm password hashes, then submits the bean. Both hashes come from
     * equal strings, because confirmRestPassword calls this only after they match.
     */
    private void postSetPayPassword() {
        setPayPasswordBean.setPassword(MD5.getMD5(stringPasswordBuffer));
        setPayPasswordBean.setConfirmPassword(MD5.getMD5(stringConfirmPassword));
        Log.e("============", "onSuccess: ResetPasswordActivity");
        RetrofitProvider.getService(MainService.class).SetPayPassword(setPayPasswordBean)
                .compose(RxProgress.<BaseBean>bindToLifecycle(this,"正在提交密码",false))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("============", "onSuccess: PasswordOfPayActivity:"+baseBean.getMsg());
                        // A positive result shows the success popup anchored on the confirm page.
                        // Otherwise the server message is shown in a one-button dialog.
                        if(baseBean.getResult()>0){
                            successedSettingPassword(tv_reset_error_password_tip2);
                        }
                        else{
                            // A new failure dialog is built each time, apart from the stored
                            // dialogUtils. Its confirm does nothing beyond closing.
                            DialogUtils failDialog = new DialogUtils(getContext(), new String[]{"提交失败",baseBean.getMsg()}, new DialogUtils.ImSure() {
                                @Override
                                public void imSure(boolean isSure) {
                                }
                            });
                            failDialog.setShowCancel(false);
                            failDialog.show();
                        }
                    }

                    // Failures reach only the log. The keypad was already closed before
                    // submission, so the confirm page is left without it.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("========设置支付密码失败", "onError: "+e.toString());
                    }
                });
    }

    /**
     * Shows a centered success popup over a dimmed window. Its confirm button dismisses the popup
     * and finishes the activity. Dismissing it by any route restores full window opacity.
     */
    private void successedSettingPassword(View parent) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.password_of_setting_success, null);
        TextView tv_password_setting_ok = (TextView) contentView.findViewById(R.id.tv_password_setting_ok); //确认
        TextView tv_success_pop_tip  = (TextView) contentView.findViewById(R.id.tv_success_pop_tip); //提示信息

        tv_success_pop_tip.setVisibility(View.GONE);
        tv_password_setting_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowSuccess != null && popupWindowSuccess.isShowing()) {
                    popupWindowSuccess.dismiss();
                    popupWindowSuccess.setFocusable(false);
                    popupWindowSuccess = null;
                }
                finish();

            }
        });

        // The window attributes are changed in place and reapplied below. The dismiss listener
        // reuses the same object to set alpha back to 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        if (popupWindowSuccess == null) {
            // 声明一个弹出框
            popupWindowSuccess = new PopupWindow();
        }
        dialogWindowSuccess = new Dialog(getContext(), R.style.NoFrameDialog2);
        // 为弹出框设定自定义的布局
        popupWindowSuccess.setContentView(contentView);
        // 设置背景
        popupWindowSuccess.setBackgroundDrawable(new ColorDrawable(0xb000000));

        // 设置宽度
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // The width is the screen width less 38 dp converted by AppUtils.dip2px. On a 1080 px wide
        // screen where that gives 114 px, the popup is 966 px wide.
        popupWindowSuccess.setWidth(screenWidth - AppUtils.dip2px(getContext(), 38));
        // 设置高度
        popupWindowSuccess.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindowSuccess.setAnimationStyle(R.style.nullToShowIn1Seconds);

        // FLAG_DIM_BEHIND plus the alpha of 0.5 set above fades the activity behind the popup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        int[] arrayOfInt = new int[2];
        parent.getLocationOnScreen(arrayOfInt);
        int i = arrayOfInt[1];
        int j = 5 * parent.getHeight() / 5;
        popupWindowSuccess.setOutsideTouchable(false);
        // Outside taps are ignored and the popup is not focusable, so only its button, or the back
        // key through onBackPressed, dismisses it.
        popupWindowSuccess.setFocusable(false);
        // 进行显示,第一个参数为该控件，表示相对于该控件的位置
        popupWindowSuccess.showAtLocation(parent, Gravity.CENTER, 0, 0);

        popupWindowSuccess.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Back is handled in priority order: an open keypad closes first, then an open success popup,
     * and only then does the pager step back.
     */
    @Override
    public void onBackPressed() {
        if (popupWindowNumberUtil != null && popupWindowNumberUtil.isShowing()) {
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
        }else if(popupWindowSuccess!=null&&popupWindowSuccess.isShowing()){
            popupWindowSuccess.dismiss();
            popupWindowSuccess = null;
        }
        else{
            // Leaving pages 2 to 4 hides that page's dots and empties its buffer, so returning to
            // the page starts from zero. Leaving page 4 also hides the mismatch tip. Page 1 steps
            // back without clearing anything.
            if(vp_reset_password.getCurrentItem()>0){
                switch (vp_reset_password.getCurrentItem()){
                    case 2:
                        clearPassword(dots_check,stringCheck);
                        stringCheck = "";
                        break;
                    case 3:
                        clearPassword(dots,stringPasswordBuffer);
                        stringPasswordBuffer="";
                        break;
                    case 4:
                        clearPassword(dots_confirm_password,stringConfirmPassword);
                        stringConfirmPassword="";
                        tv_reset_error_password_tip2.setVisibility(View.INVISIBLE);
                        break;
                }

                // Stepping back one page also runs onPageSelected, which resets the keypad flags
                // and the title for the page reached.
                vp_reset_password.setCurrentItem(vp_reset_password.getCurrentItem()-1);
            }else{

                super.onBackPressed();
            }

        }
    }

    /**
     * Hides every dot in the given list. The caller resets the matching buffer right after this
     * call.
     */
    private void clearPassword(List<ImageView> checks, String temp) {
        for(int i=0;i<checks.size();i++){
            checks.get(i).setVisibility(View.INVISIBLE);
        }
    }
}
