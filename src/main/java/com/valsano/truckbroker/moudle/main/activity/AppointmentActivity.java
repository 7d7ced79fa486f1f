/*
 * Shows two appointment lists in a pager that does not scroll by swipe: index 0 holds all
 * appointments and index 1 those already made. A radio group switches pages and animates an
 * indicator bar under the selected button. The bar's two target offsets are computed in
 * onWindowFocusChanged, once measured widths exist. So the animations use offsets from the latest
 * focus change, and zero before the first one. showFragment offers a hide/show switch between
 * fragments placed in a container view.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.FragmentPagerAdapterOfAppointment;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.fragment.AllAppointmentFragment;
import com.valsano.truckbroker.moudle.main.fragment.HaveAppointmentFragment;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.widgets.NoScrollViewpager;

public class AppointmentActivity extends BaseActivity {

    private RadioButton rb_appointment_have;
    private View scrollbar_appointment;
    private RadioButton rb_appointment_all;
    private NoScrollViewpager appointment_vp;
    private RadioGroup rg_appointment;
    private HaveAppointmentFragment haveAppointmentFragment;
    private AllAppointmentFragment allAppointmentFragment;
    private Fragment[] fragments;
    /**
     * Bar offsets in pixels for the "have" and "all" buttons, filled on focus change; integer
     * division truncates.
     */
    private int haveApponitmentLocation;
    private int allApponitmentLocation;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        initView();
        initListener();
    }

    private void initView() {
        tv_title.setTextColor(Color.BLACK);
        rb_appointment_have = findViewById(R.id.rb_appointment_have);
        scrollbar_appointment = findViewById(R.id.scrollbar_appointment);
        rb_appointment_all = findViewById(R.id.rb_appointment_all);
        appointment_vp = findViewById(R.id.appointment_vp);
        rg_appointment = findViewById(R.id.rg_appointment);

        //初始化Fragment
        fragments = new Fragment[]{AllAppointmentFragment.newInstance(), HaveAppointmentFragment.newInstance()};
        FragmentPagerAdapterOfAppointment fragmentPagerAdapterOfAppointment = new FragmentPagerAdapterOfAppointment(getSupportFragmentManager(), fragments);
        appointment_vp.setAdapter(fragmentPagerAdapterOfAppointment);

        if (getSupportActionBar() != null) {
            //设置左上角图标显示
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back2);
            //左上角图标是否显示
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setScrollbarLocationX() {
        // Centres the bar under the "all" button, which starts at the left edge; a 540-pixel
        // button and a 100-pixel bar give (540 - 100) / 2 = 220.
        int locationX = (rb_appointment_all.getMeasuredWidth() - scrollbar_appointment.getMeasuredWidth()) / 2;
        Log.e("=======", "locationX: " + locationX + ";     rb_appointment_all.getMeasuredWidth():" + rb_appointment_all.getMeasuredWidth());
        scrollbar_appointment.setTranslationX(locationX);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The "have" offset adds the screen width so the bar centres in the right part of the
        // screen. With a 1080-pixel screen, a 540-pixel button and a 100-pixel bar, that is (540 +
        // 1080 - 100) / 2 = 760, which is 810 minus half the bar.
        haveApponitmentLocation = (rb_appointment_have.getMeasuredWidth() + AppUtils.getScreenWidth(getContext()) - scrollbar_appointment.getMeasuredWidth()) / 2;
        allApponitmentLocation = (rb_appointment_all.getMeasuredWidth() - scrollbar_appointment.getMeasuredWidth()) / 2;
        // Only the "all" state is placed directly; the "have" position is reached through the
        // animation on selection.
        if (rb_appointment_all.isChecked()) {
            setScrollbarLocationX();
        }
    }

    private void initListener() {
        rg_appointment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onclickradiobutton(checkedId);
            }
        });
    }

    private void onclickradiobutton(int checkedId) {
        switch (checkedId) {
            case R.id.rb_appointment_have:
                // Pager index 1 is the "have" fragment, matching the order of the fragments array.
                appointment_vp.setCurrentItem(1);
                scrollToRight();
                break;
            case R.id.rb_appointment_all:
                appointment_vp.setCurrentItem(0);
                scrollToLeft();
                break;
        }
    }

    private void scrollToRight() {
        // Moves the bar from the "all" offset to the "have" offset while stretching it by the
        // ratio of the two button widths, both over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(scrollbar_appointment, "translationX", allApponitmentLocation, haveApponitmentLocation);
        // The scale comes from floating-point division of the widths. Widths of 300 and 200
        // give 1.5.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(scrollbar_appointment, "scaleX", 1.0f, (float) rb_appointment_have.getMeasuredWidth() / rb_appointment_all.getMeasuredWidth());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(animator, objectAnimator);
        animatorSet.start();
    }

    private void scrollToLeft() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(scrollbar_appointment, "translationX", haveApponitmentLocation, allApponitmentLocation);
        // Mirrors scrollToRight: the width ratio shrinks back to 1 while the bar returns to the
        // "all" offset.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(scrollbar_appointment, "scaleX", (float) rb_appointment_have.getMeasuredWidth() / rb_appointment_all.getMeasuredWidth(), 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(objectAnimator, animator);
        animatorSet.start();
    }

    private void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        //操作之前先隐藏当前显示的Fragment

        if (currentFragment != fragment) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            currentFragment = fragment;
            // A fragment is added to the container only the first time; afterwards it is just
            // shown, so its state survives switching.
            if (!fragment.isAdded()) {
                //如果当前fragment没有被管理，就添加显示
                transaction.add(R.id.main_container, fragment).show(fragment);
            } else {
                //让fragment显示出来
                transaction.show(fragment);
            }
        }
        transaction.commit();
    }


}
