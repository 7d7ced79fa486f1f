/*
 * Shows a dialog as wide as the display for picking one date, and passes the picked [year, month,
 * day] strings to a GetDatas callback when tv_select_date is tapped. The month grid is a
 * three-page ViewPager whose pages hold the previous, shown and next month, beside a separate
 * calendarview. Swipes, arrow buttons and year buttons change the year and month fields, then
 * notifyDate and setDate refill every page around the middle one. Any grid tap goes through one
 * shared listener that updates dates and tv_date. After dismiss the dialog reference is gone, so
 * the instance cannot be shown again.
 */
package com.valsano.truckbroker.utils.dateselect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfViewpagerCarmsg;
import com.valsano.truckbroker.base.NullBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.widgets.viewpager.WrapViewpager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateSelectUtils extends NullBean {
    private Context context;
    private Dialog dialog;

    private TextView tv_select_date;
    private WrapViewpager vp_date_select;

    private ImageView iv_cross;
    private ImageView iv_left;
    private ImageView iv_right;
    private ImageView iv_left_left;
    private ImageView iv_right_right;
    private TextView tv_date;
    private CalendarSingleView calendarview;

    private List<View> list;
    private AdapterOfViewpagerCarmsg adapterOfViewpagerCarmsg;

    private GetDatas getDatas;

    private Calendar calendar;
    /**
     * 先前年
     */
    private int yearPrevious;
    private int yearTemp;
    /**
     * 当前年
     */
    private int year;
    /**
     * 年下
     */
    private int yearNext;
    /**
     * 先前月
     */
    private int monthPrevious;
    private int monthTemp;
    /**
     * 当前月
     */
    private int month;
    /**
     * 月下
     */
    private int monthNext;
    /**
     * 先前日
     */
    private int dayPrevious;
    private int dayTemp;
    /**
     * 当前日
     */
    private int day;
    /**
     * 当前日
     */
    private int today;
    /**
     * 日下
     */
    private int dayNext;
    /**
     * 已选时间
     */
    private String[] dates;

    /**
     * Shared by all three pager pages and the dialog's own calendarview; a tap stores the picked
     * strings in dates, keeps the day in today and shows it in tv_date.
     */
    private CalendarSingleView.OnItemClickListener onItemClickListener;
    private CalendarSingleView calendarview0;
    private CalendarSingleView calendarview1;
    private CalendarSingleView calendarview2;
    private List<CalendarSingleView> calendarSingleViews;
    private View view0;
    private View view1;
    private View view2;

    /**
     * Last pixel offset seen by onPageScrolled; it starts at -1 so the first callback with offset
     * 0 already counts as movement.
     */
    private int offsetOfPager = -1;
    private int indexOfPager;
    private int stateOfViewpager = 0;
    private View viewtemp;
    private boolean isShowing;

    public DateSelectUtils(Context context) {
        this.context = context;

        dialog = new Dialog(context, R.style.NoFrameDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date, null);
        // Must run before setLayout, because setLayout's setViewPager reaches setDate, which reads
        // year, month and today.
        setData();
        setLayout(view);
        setStyle(context);
    }


    public void setGetDatas(GetDatas getDatas) {
        this.getDatas = getDatas;
    }

    /**
     * Reads AppUtils.getCurrentYMD() as [year, month, day]; e.g. month 1 gives monthPrevious 12
     * and yearPrevious one less than year, while month 12 gives monthNext 1 and yearNext one more.
     * setDate later recomputes these neighbours the same way.
     */
    private void setData() {
        //年月日初始化
        year = AppUtils.getCurrentYMD()[0];
        month = AppUtils.getCurrentYMD()[1];
        day = AppUtils.getCurrentYMD()[2];
        //单独存下日（用于复位今日）
        today = AppUtils.getCurrentYMD()[2];

        //年上下
        yearPrevious = yearNext = year;
        //月上下（注意：第1月的上月为去年的12月、第12月的下月为来年的第1月）
        monthPrevious = month - 1;
        monthNext = month + 1;
        if (month == 1) {
            monthPrevious = 12;
            yearPrevious = year - 1;
        }
        if (month == 12) {
            monthNext = 1;
            yearNext = year + 1;
        }
        //日（注意：由月变动决定）
        dates = new String[]{year + "",
                month + "",
                day + ""};
    }

    /**
     * Stretches the window to the display width and keeps outside touches from closing it; the
     * cast means context must be an Activity, or a ClassCastException is thrown.
     */
    private void setStyle(Context context) {
        Window window = dialog.getWindow();
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        window.setWindowAnimations(R.style.popwindowButtonAnimation);

        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth();
        dialog.setCanceledOnTouchOutside(false);

        window.setAttributes(p);
    }

    private void setLayout(View view) {
        tv_select_date = view.findViewById(R.id.tv_select_date);
        vp_date_select = view.findViewById(R.id.vp_date_select);

        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        iv_cross = view.findViewById(R.id.iv_cross);
        iv_left_left = view.findViewById(R.id.iv_left_left);
        iv_right_right = view.findViewById(R.id.iv_right_right);
        tv_date = view.findViewById(R.id.tv_date);
        calendarview = view.findViewById(R.id.calendarview);

        // This text is replaced almost at once when setViewPager's setDate writes year and month
        // into tv_date.
        String date = AppUtils.getCurrentTimeString2();
        tv_date.setText(date + "");

        dialog.setContentView(view);
        // setListener must come before setViewPager, because addView gives onItemClickListener to
        // each page and it would still be null otherwise.
        setListener();
        setViewPager();
    }

    private void setListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_cross:
                        dismiss();
                        break;
                    case R.id.tv_select_date:
                        // A null callback just closes the dialog without handing over dates.
                        if (getDatas != null) {
                            getDatas.getDatas(dates);
                        }
                        dismiss();
                        break;
                    // The arrows only move the pager; the month itself shifts in the page-change
                    // listener once scrolling goes idle on an edge page.
                    case R.id.iv_left:
                        vp_date_select.setCurrentItem(vp_date_select.getCurrentItem() - 1);
                        break;
                    case R.id.iv_right:
                        vp_date_select.setCurrentItem(vp_date_select.getCurrentItem() + 1);
                        break;
                    case R.id.iv_left_left:
                        previousYear();
                        break;
                    case R.id.iv_right_right:
                        nextYear();
                        break;
                }
            }
        };
        iv_cross.setOnClickListener(onClickListener);
        tv_select_date.setOnClickListener(onClickListener);
        iv_left.setOnClickListener(onClickListener);
        iv_right.setOnClickListener(onClickListener);
        iv_right_right.setOnClickListener(onClickListener);
        iv_left_left.setOnClickListener(onClickListener);

        onItemClickListener = new CalendarSingleView.OnItemClickListener() {
            @Override
            public void OnItemClick(String[] datess) {
                dates = datess;
                // today takes the tapped day, so whenever setDate shows the real current month
                // again it marks this day.
                today = Integer.parseInt(datess[2]);
                tv_date.setText(datess[0] + "年" + datess[1] + "月" + datess[2] + "日");

                Log.e("======", "OnItemClick: " + datess[0] + datess[1] + datess[2]);
            }
        };
        calendarview.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Changes only the year and keeps the month, e.g. month 3 of year Y becomes month 3 of Y+1,
     * then refreshes through notifyDate.
     */
    private void nextYear() {
        year++;
        notifyDate();
    }

    private void previousYear() {
        year--;
        notifyDate();
    }

    /**
     * The pager rests on page 1; landing on page 0 or 2 shifts the month and snaps back to 1, so
     * swiping never runs out of pages.
     */
    private void setViewPager() {
        if (list == null) {
            list = new ArrayList<View>();
        }
        if (adapterOfViewpagerCarmsg == null) {
            adapterOfViewpagerCarmsg = new AdapterOfViewpagerCarmsg(list);
        }

        addView(list);
        vp_date_select.setAdapter(adapterOfViewpagerCarmsg);

        vp_date_select.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Tracks swipe direction from the pixel offset: a smaller offset than last time
                // sets 1, a larger one sets -1, and an equal one leaves it unchanged.
                if (offsetOfPager > i1) {
                    stateOfViewpager = 1;
                } else if (offsetOfPager < i1) {
                    stateOfViewpager = -1;
                }
                offsetOfPager = i1;
            }

            @Override
            public void onPageSelected(int currentIndex) {
                indexOfPager = currentIndex;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Waiting for SCROLL_STATE_IDLE makes the month shift and snap-back happen only
                // after the swipe settles, not mid-drag.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    //向左滑动
                    if (indexOfPager == 0) {
                        int flag = stateOfViewpager;
                        preious();
                        Log.e("======", "onPageScrollStateChanged: " + i);

                        // Jumping back without animation keeps page 1 as the shown month, which
                        // setDate has just refilled.
                        vp_date_select.setCurrentItem(1, false);

                    }
                    //向右滑动
                    if (indexOfPager == 2) {
                        int flag = stateOfViewpager;

                        next();
                        vp_date_select.setCurrentItem(1, false);
                    }
                }
            }
        });
        vp_date_select.setCurrentItem(1);

    }

    /**
     * Inflates three identical month pages, fills them through setDate and appends them to list,
     * which the adapter already holds; setDate needs the three calendar views found first and the
     * adapter made in setViewPager.
     */
    private void addView(List<View> list) {
        view0 = LayoutInflater.from(context).inflate(R.layout.select_date_item, null);
        view1 = LayoutInflater.from(context).inflate(R.layout.select_date_item, null);
        view2 = LayoutInflater.from(context).inflate(R.layout.select_date_item, null);
        calendarSingleViews = new ArrayList<>();
        calendarview0 = view0.findViewById(R.id.calendarview);
        calendarview1 = view1.findViewById(R.id.calendarview);
        calendarview2 = view2.findViewById(R.id.calendarview);
        setDate();

        calendarSingleViews.add(calendarview0);
        calendarSingleViews.add(calendarview1);
        calendarSingleViews.add(calendarview2);

        calendarview0.setOnItemClickListener(onItemClickListener);
        calendarview1.setOnItemClickListener(onItemClickListener);
        calendarview2.setOnItemClickListener(onItemClickListener);

        list.add(view0);
        list.add(view1);
        list.add(view2);
    }

    /**
     * The middle page gets a marked day only when year and month match the real current date,
     * using today; otherwise day becomes -1, below any real day, and the neighbour pages always
     * get -1. Neighbours wrap, e.g. month 12 of Y puts month 11 of Y on page 0 and month 1 of Y+1
     * on page 2.
     */
    private void setDate() {

        if (month == AppUtils.getCurrentYMD()[1] && year == AppUtils.getCurrentYMD()[0]) {
            tv_date.setText(year + "年" + month + "月" + today + "日");
            day = today;
        } else {
            tv_date.setText(year + "年" + month + "月");
            day = -1;//离1小一号
        }
        yearPrevious = month == 1 ? year - 1 : year;
        monthPrevious = month == 1 ? 12 : month - 1;
        yearNext = month == 12 ? year + 1 : year;
        monthNext = month == 12 ? 1 : month + 1;
        calendarview0.setDate(yearPrevious, monthPrevious, -1);
        calendarview1.setDate(year, month, day);
        calendarview2.setDate(yearNext, monthNext, -1);
        adapterOfViewpagerCarmsg.notifyDataSetChanged();
    }


    /**
     * 跳转下个月
     */
    private void next() {
        // Moves forward one month with rollover, e.g. month 12 of Y becomes month 1 of Y+1; the
        // neighbour values set below can be 0 or 13, but setDate recomputes them with wrap-around.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }
        monthPrevious = month - 1;
        monthNext = month + 1;
        notifyDate();
        Log.e("=============", "next: " + year + "    " + month + "      " + day);
    }

    /**
     * 跳转上个月
     */
    private void preious() {

        // Mirror of next: month 1 of Y becomes month 12 of Y-1.
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        monthPrevious = month - 1;
        monthNext = month + 1;
        notifyDate();
    }

    /**
     * Points the dialog's own calendarview at the new month with day -1, then refreshes the pager;
     * every month or year change runs through here.
     */
    private void notifyDate() {
        calendarview.setDate(year, month, -1);
        setDate();
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Dismisses if showing and always drops the dialog reference, so a later show() does nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Refreshes the cached flag only while the dialog exists; after dismiss it returns the value
     * cached at the last call, or false if it was never called.
     */
    public boolean isShowing() {
        if (dialog != null) {
            isShowing = dialog.isShowing();
        }
        return isShowing;
    }
}
