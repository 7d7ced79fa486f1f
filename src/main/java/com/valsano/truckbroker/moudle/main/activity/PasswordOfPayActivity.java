/*
 * Walks the user through choosing a six-digit pay password across three pager pages: an intro
 * page, an entry page and a confirmation page. One numeric keypad popup serves both input pages;
 * the inputPassword flag, set by the page listener and by the keypad callback, decides which of
 * the two string buffers a key press edits, and each digit shows the matching indicator dot. Six
 * digits on the entry page move the pager to the confirmation page. A matching confirmation packs
 * both values, MD5-hashed, into a SetPayPasswordBean, opens PasswordProtectionActivity with it and
 * finishes this activity. The back key closes open popups before it steps back through the pages.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfViewpagerCarmsg;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.interf.IndexListener;
import com.valsano.truckbroker.moudle.main.bean.SetPayPasswordBean;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.keyboard.PopupWindowNumberUtil;
import com.valsano.truckbroker.widgets.NoScrollViewpager;

import java.util.ArrayList;
import java.util.List;

public class PasswordOfPayActivity extends BaseActivity {
    private PopupWindowNumberUtil popupWindowNumberUtil;
    private AdapterOfViewpagerCarmsg adapterOfViewpagerCarmsg;
    private NoScrollViewpager vp_of_pay_password;
    /**
     * Pager pages in adapter order; the order they are added sets the indexes 0, 1 and 2 that the
     * rest of the class uses.
     */
    private List<View> list;
    private View view_manager, view_setting_password,view_confirm_password,
            view_success_paaaword,view_reset,view_protect_paaaword;
    /**
     * Six indicator images for each input page, where index i stands for the (i+1)th digit;
     * dots.size() also caps both buffers' lengths.
     */
    private List<ImageView> dots,dots_confirm_password;
    private TextView tv_setpassword,tv_password_tip2,tv_error_password_tip2;
    private TextView tv_account_of_pay;
    private PopupWindow popupWindowSuccess;
    private DialogUtils dialogUtils;
    PopupWindow popupWindowBackTip;
    TextView tv_password_setting_back,tv_password_setting_continue;
    TextView tv_password_setting_ok;
    private View.OnClickListener onClickListener;
    /**
     * Digits typed on the entry page; it is kept when the user pages back, so it is not reset
     * between attempts.
     */
    private String stringPasswordBuffer = "";
    /**
     * Digits typed on the confirmation page, checked against stringPasswordBuffer once it holds
     * six.
     */
    private String stringConfirmPassword = "";
    private ImageView iv_status_is_have_password;
    /**
     * Last page reported by onPageSelected; onBackPressed reads it to choose the page to go back
     * to.
     */
    private int indexOfViewPager;
    /**
     * True sends key presses to stringPasswordBuffer and false sends them to
     * stringConfirmPassword.
     */
    private boolean inputPassword = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_of_pay);
        initView();
    }

    private void initView() {
        vp_of_pay_password = (NoScrollViewpager)findViewById(R.id.vp_of_pay_password);

        view_manager =LayoutInflater.from(getContext()).inflate(R.layout.fragment_pay_fragment1,null);
        view_setting_password =LayoutInflater.from(getContext()).inflate(R.layout.fragment_password_of_pay_fragment2,null);
        view_confirm_password =LayoutInflater.from(getContext()).inflate(R.layout.view_confirm_password,null);
        view_success_paaaword =LayoutInflater.from(getContext()).inflate(R.layout.password_of_pay_success,null);
        view_protect_paaaword =LayoutInflater.from(getContext()).inflate(R.layout.layout_protect_password,null);
        list = new ArrayList<>();
        dots = new ArrayList<>();
        dots_confirm_password = new ArrayList<>();

        // One listener shared by the input areas of both pages, so tapping either area reopens the
        // keypad.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberUtil();
            }
        };
        // These must run after onClickListener is assigned, because initView2 and initView3 attach
        // the field's current value and would otherwise attach null.
        initView1(view_manager);
        initView2(view_setting_password);
        initView3(view_confirm_password);
        // Page 1 is the entry page and page 2 the confirmation page; setCurrentItem(1),
        // setCurrentItem(2) and onPageSelected depend on this order.
        list.add(view_manager);
        list.add(view_setting_password);
        list.add(view_confirm_password);

        adapterOfViewpagerCarmsg = new AdapterOfViewpagerCarmsg(list);
        vp_of_pay_password.setAdapter(adapterOfViewpagerCarmsg);
        vp_of_pay_password.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indexOfViewPager = position;
                // Only page 1 routes keys to the first buffer, so pages 0 and 2 both route to the
                // confirmation buffer.
                if (position==1){
                    inputPassword = true;
                }else {
                    inputPassword = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupToolbarAndStatusBar(1);
    }

    private void initView1(View view1) {
        iv_status_is_have_password = (ImageView)view1.findViewById(R.id.iv_status_is_have_password);
        if (PrefGetter.getIshavepaypassword()>0){
            iv_status_is_have_password.setImageDrawable(getResources().getDrawable(R.drawable.chongzhi));
        }else {
            iv_status_is_have_password.setImageDrawable(getResources().getDrawable(R.drawable.chongzhi));

        }
        tv_setpassword= (TextView) view1.findViewById(R.id.tv_setpassword);
        tv_setpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting page 1 first lets onPageSelected set inputPassword to true before the
                // keypad opens.
                vp_of_pay_password.setCurrentItem(1);
                showNumberUtil();
            }
        });
    }
    private void showNumberUtil() {
        // The keypad is built once and reused; wherever it is dismissed for good the field is set
        // to null, so the next call builds a new popup with a new listener.
        if (popupWindowNumberUtil==null){
            popupWindowNumberUtil = new PopupWindowNumberUtil(getContext(),null,1);
            popupWindowNumberUtil.setOnKeyListener(new PopupWindowNumberUtil.OnKeyListener() {
                @Override
                public void onText(String text) {

                    // The string "-1" is handled as delete, and any other text is appended as a
                    // digit.
                    if (text.equals("-1")){
                        if (inputPassword){
                            if (stringPasswordBuffer.length()<=0){
                                return;
                            }
                            // The dot is hidden before the buffer is trimmed, because length-1
                            // still indexes the last digit: with "123", dot index 2 is hidden and
                            // the buffer becomes "12".
                            dots.get(stringPasswordBuffer.length()-1).setVisibility(View.INVISIBLE);
                            // 删除密码（去除一个数字）
                            stringPasswordBuffer = stringPasswordBuffer.substring(0,stringPasswordBuffer.length()-1);
                        }else {
                            if (stringConfirmPassword.length()<=0){
                                return;
                            }
                            dots_confirm_password.get(stringConfirmPassword.length()-1).setVisibility(View.INVISIBLE);
                            // 删除密码（去除一个数字）
                            stringConfirmPassword = stringConfirmPassword.substring(0,stringConfirmPassword.length()-1);
                        }


                    }else {

                        if (inputPassword){
                            // A full buffer ignores further digits, so the length never passes
                            // six.
                            if (stringPasswordBuffer.length()>=dots.size()){
                                return;
                            }
                            // 拼接密码（加上另一个数字）
                            stringPasswordBuffer+= text;
                            // 点亮小圆点
                            dots.get(stringPasswordBuffer.length()-1).setVisibility(View.VISIBLE);
                            // 6位全部输入完成
                            if (stringPasswordBuffer.length()==6){
                                // The flag is cleared here as well as in onPageSelected, so the
                                // next key press reaches the confirmation buffer.
                                inputPassword = false;
                                tv_account_of_pay.setVisibility(View.INVISIBLE);
                                vp_of_pay_password.setCurrentItem(2);
                            }

                        }else {
                            // The limit uses dots.size(); both dot lists hold six images, so the
                            // limit is the same for both buffers.
                            if (stringConfirmPassword.length()>=dots.size()){
                                return;
                            }
                            // 拼接密码（加上另一个数字）
                            stringConfirmPassword+= text;
                            // 点亮小圆点
                            dots_confirm_password.get(stringConfirmPassword.length()-1).setVisibility(View.VISIBLE);
                            // 6位全部输入完成
                            if (stringConfirmPassword.length()==6){
                                // On a mismatch the confirmation buffer stays full, so new digits
                                // are ignored until delete frees slots; e.g. "123456" against
                                // "123457" shows the error, and one delete followed by "6" runs
                                // this check again.
                                if (!stringConfirmPassword.equals(stringPasswordBuffer)){
                                    tv_error_password_tip2.setVisibility(View.VISIBLE);
                                    return;
                                }else {
                                    tv_error_password_tip2.setVisibility(View.GONE);
                                    // The keypad is closed and nulled before the next screen
                                    // starts, so it does not outlive this activity.
                                    popupWindowNumberUtil.dismiss();
                                    popupWindowNumberUtil = null;
                                    postSetPayPassword();
                                }

                            }

                        }

                    }
                }
            });
        }
        // The popup is always anchored to tv_setpassword on page 0, whichever page is showing.
        popupWindowNumberUtil.show(tv_setpassword);
    }

    /**
     * Sends nothing over the network. It hashes both buffers with MD5, adds an empty
     * security-question list, passes the bean as a Serializable extra and then finishes, so going
     * back from the next screen does not return here.
     */
    private void postSetPayPassword() {
        SetPayPasswordBean setPayPasswordBean = new SetPayPasswordBean();
        setPayPasswordBean.setUserId(PrefGetter.getUserId());
        setPayPasswordBean.setPassword(MD5.getMD5(stringPasswordBuffer));
        setPayPasswordBean.setConfirmPassword(MD5.getMD5(stringConfirmPassword));
        setPayPasswordBean.setSecurityQuestionList(new ArrayList<>());
        Log.e("============", "onSuccess: PasswordOfPayActivity");
        Bundle bundle = new Bundle();
        bundle.putSerializable("setPayPasswordBean",setPayPasswordBean);
        Intent intent = new Intent(getContext(),PasswordProtectionActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void initView2(View view2) {
        tv_account_of_pay = (TextView)view2.findViewById(R.id.tv_account_of_pay);
        String login = PrefGetter.getCompanyPhone();
        // Masks the phone number by keeping characters 0–2 and 9–10: "abcdefghijk" becomes
        // "abc******jk". A value shorter than 11 characters makes substring throw.
        String startPhone = login.substring(0,3);
        String endPhone = login.substring(9,11);
        String databaseString = startPhone+"******"+endPhone;
        tv_account_of_pay.setText("请为账号"+databaseString);
        ImageView dot1 = (ImageView)view2.findViewById(R.id.dot1);
        ImageView dot2 = (ImageView)view2.findViewById(R.id.dot2);
        ImageView dot3 = (ImageView)view2.findViewById(R.id.dot3);
        ImageView dot4 = (ImageView)view2.findViewById(R.id.dot4);
        ImageView dot5 = (ImageView)view2.findViewById(R.id.dot5);
        ImageView dot6 = (ImageView)view2.findViewById(R.id.dot6);
        View layoutInputPayPassword = view2.findViewById(R.id.input_layout);
        // The dots are added in order dot1 to dot6 so that a buffer length of n lights indexes 0
        // to n-1.
        dots.add(dot1);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);
        dots.add(dot5);
        dots.add(dot6);
        layoutInputPayPassword.setOnClickListener(onClickListener);
    }

    private void initView3(View view3) {
        tv_error_password_tip2 = (TextView)view3.findViewById(R.id.tv_error_password_tip2);
        tv_password_tip2 = (TextView)view3.findViewById(R.id.tv_password_tip2);
        View layoutInputPayPassword2 = view3.findViewById(R.id.layout_confirm);
        ImageView dot1_confirmpassword = (ImageView)view3.findViewById(R.id.dot1_confirmpassword);
        ImageView dot2_confirmpassword = (ImageView)view3.findViewById(R.id.dot2_confirmpassword);
        ImageView dot3_confirmpassword = (ImageView)view3.findViewById(R.id.dot3_confirmpassword);
        ImageView dot4_confirmpassword = (ImageView)view3.findViewById(R.id.dot4_confirmpassword);
        ImageView dot5_confirmpassword = (ImageView)view3.findViewById(R.id.dot5_confirmpassword);
        ImageView dot6_confirmpassword = (ImageView)view3.findViewById(R.id.dot6_confirmpassword);

        dots_confirm_password.add(dot1_confirmpassword);
        dots_confirm_password.add(dot2_confirmpassword);
        dots_confirm_password.add(dot3_confirmpassword);
        dots_confirm_password.add(dot4_confirmpassword);
        dots_confirm_password.add(dot5_confirmpassword);
        dots_confirm_password.add(dot6_confirmpassword);
        layoutInputPayPassword2.setOnClickListener(onClickListener);
    }


    /**
     * Shows a centred success popup whose OK button closes the popup and finishes the activity.
     * The activity window is dimmed to alpha 0.5 while it shows and set back to 1 when it is
     * dismissed.
     */
    private void successedSettingPassword(View view) {
        final View myView = LayoutInflater.from(getContext()).inflate(R.layout.password_of_setting_success,null);
        tv_password_setting_ok = (TextView)myView.findViewById(R.id.tv_password_setting_ok);
        tv_password_setting_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowSuccess.isShowing()){
                    popupWindowSuccess.dismiss();
                    popupWindowSuccess.setFocusable(false);
                    popupWindowSuccess = null;
                }
                finish();
            }
        });
        // lp is the activity window's own attribute object; changing alpha and writing it back
        // dims the whole screen behind the popup.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        //创建弹窗对象,并引用自定义布局
        popupWindowSuccess = new PopupWindow();
        popupWindowSuccess.setContentView(myView);
        //设置popupwindow其他属性
        popupWindowSuccess.setBackgroundDrawable(new ColorDrawable(0x0B000000));
        popupWindowSuccess.setOutsideTouchable(false);
        popupWindowSuccess.setFocusable(true);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The popup is the screen width minus 38 dp, so it leaves a margin on both sides.
        popupWindowSuccess.setWidth(width - AppUtils.dip2px(getContext(),38));
        popupWindowSuccess.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowSuccess.setAnimationStyle(R.style.popwindowButtonAnimation);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        int[] location = new int[2];
        //view就是自定义弹窗显示的地方的一个试图控件（参照物），location[1]获取当前view距屏幕顶部的距离
        view.getLocationOnScreen(location);
        int positon = location[1];
        int popupHeight = view.getHeight() * 5 / 5;
        // Gravity.CENTER with zero offsets centres the popup on screen; the anchor view only
        // supplies the window to attach to.
        popupWindowSuccess.showAtLocation(view,Gravity.CENTER,0,0);
        // The dismiss listener is the one place the dimming is undone, so any way of closing the
        // popup restores alpha to 1.
        popupWindowSuccess.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back closes the success popup first, then the keypad, and only then changes pages.
        if (popupWindowSuccess!=null&&popupWindowSuccess.isShowing()){
            popupWindowSuccess.dismiss();
            popupWindowSuccess = null;
        }else if (popupWindowNumberUtil!=null&&popupWindowNumberUtil.isShowing()){
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
        }else {
            // Pages 1 and 2 step back one page and page 0 closes the activity. For example, going
            // back from page 2 to page 1 makes onPageSelected set inputPassword to true, but the
            // first buffer is not cleared, so a full buffer ignores digits until delete frees
            // slots.
            if (indexOfViewPager>0&&indexOfViewPager<3){
                vp_of_pay_password.setCurrentItem(indexOfViewPager-1);
            }else {
                super.onBackPressed();
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because of the else-if, at most one popup is dismissed here, and the keypad is checked
        // first.
        if (popupWindowNumberUtil!=null&&popupWindowNumberUtil.isShowing()){
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
        }
        else if (popupWindowSuccess!=null&&popupWindowSuccess.isShowing()){
            popupWindowSuccess.dismiss();
            popupWindowSuccess = null;
        }
    }

    /**
     * Shows a centred two-button prompt with the same dimming and sizing as the success popup.
     * "Back" finishes the activity, and "continue" closes the prompt and passes 1 to the caller's
     * listener.
     */
    private void backPressTip(View view, final IndexListener indexListener) {
        final View myView = LayoutInflater.from(getContext()).inflate(R.layout.password_of_setting_back_tip,null);
        tv_password_setting_back = (TextView)myView.findViewById(R.id.tv_password_setting_back);
        tv_password_setting_continue = (TextView)myView.findViewById(R.id.tv_password_setting_continue);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_password_setting_back:
                        finish();
                        break;
                    case R.id.tv_password_setting_continue:
                        // Continue acts only while the prompt is showing; the field is nulled
                        // afterwards, so a later call must build a new prompt.
                        if (popupWindowBackTip.isShowing()){
                            popupWindowBackTip.dismiss();
                            popupWindowBackTip.setFocusable(false);
                            popupWindowBackTip = null;
                            // The listener is called after the popup is dismissed, so the caller
                            // reacts with the prompt already gone.
                            indexListener.getIndex(1);
                        }
                        break;
                    default:
                        break;

                }
            }
        };
        // As in the success popup, alpha 0.5 dims the window and the dismiss listener below sets
        // it back to 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        //创建弹窗对象,并引用自定义布局
        popupWindowBackTip = new PopupWindow();
        popupWindowBackTip.setContentView(myView);
        //设置popupwindow其他属性
        popupWindowBackTip.setBackgroundDrawable(new ColorDrawable(0x0B000000));
        popupWindowBackTip.setOutsideTouchable(false);
        popupWindowBackTip.setFocusable(true);
        int width = getResources().getDisplayMetrics().widthPixels;
        popupWindowBackTip.setWidth(width - AppUtils.dip2px(getContext(),38));
        popupWindowBackTip.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowBackTip.setAnimationStyle(R.style.popwindowButtonAnimation);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        int[] location = new int[2];
        //view就是自定义弹窗显示的地方的一个试图控件（参照物），location[1]获取当前view距屏幕顶部的距离
        view.getLocationOnScreen(location);
        int positon = location[1];
        int popupHeight = view.getHeight() * 5 / 5;
        popupWindowBackTip.showAtLocation(view,Gravity.CENTER,0,0);
        popupWindowBackTip.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

}
