/*
 * Shows a full-width dialog along the bottom of the screen with scrolling wheels for year, month,
 * day, hour and minute, and reports the chosen strings to an OnRegionSelectedListener. Callers
 * build it with a year list and set yearPosition, tillDay and daysNeedChange before showing it,
 * because onCreate applies those once. Scrolling the year or month wheel rebuilds the day wheel
 * from the shared Calendar now. In publish-record mode, the current month of the current year
 * shows today, tomorrow and the day after as labelled entries. The finish button returns all five
 * wheel values with the startOrEnd tag, cancel calls cancel(), and both then dismiss.
 */
package com.valsano.truckbroker.widgets.ymdhmsview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.widgets.customviewdialog.LoopListener;
import com.valsano.truckbroker.widgets.customviewdialog.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class TimeDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private final int screenWith;
    private final int screenHeight;
    private ImageView iv_cancel;
    private TextView tvDay;
    private TextView tx_finish;

    /**
     * Index into years that is selected when the dialog opens. onCreate passes it straight to
     * setCurrentItem, so it must be a valid index and must be set before show.
     */
    int yearPosition;

    /**
     * When false, onCreate removes the day wheel and its label, and the listeners keep the label
     * invisible.
     */
    private boolean daysNeedChange=true;

    public TimeLoopView yearView;
    private TimeLoopView monthView, dayView,hourView,minuteView;

    private View yearLayout,monthLayout,hour,minute;

    private int thisYear;

    /**
     * Turns on relative day labels for the current month. The selection listeners read it each
     * time they run.
     */
    private boolean isPublishRecord;

    public boolean isPublishRecord() {
        return isPublishRecord;
    }

    public void setPublishRecord(boolean publishRecord) {
        isPublishRecord = publishRecord;
    }

    /**
     * year and month track the selected wheel values, with month running 1 to 12, and feed the
     * shared Calendar. day and lastDay record today's date and the length of this month when
     * onCreate runs.
     */
    int lastDay,day,year,month;
    /**
     * ymdhm holds the current month and ymdhd the current day of month, both as two-digit strings
     * set in onCreate. The listeners compare against them to detect the current month.
     */
    String ymdhm,ymdhd;

    /**
     * When true, onCreate hides the hour and minute wheels and their labels, so it must be set
     * before show.
     */
    boolean tillDay;

    public boolean isTillDay() {
        return tillDay;
    }

    public void setTillDay(boolean tillDay) {
        this.tillDay = tillDay;
    }

    boolean tillHour;

    public boolean isTillHour() {
        return tillHour;
    }

    public void setTillHour(boolean tillHour) {
        this.tillHour = tillHour;
    }

    /**
     * Tag passed back unchanged with the selection in onRegionSelected.
     */
    private String startOrEnd;

    public void setStartOrEnd(String startOrEnd) {
        this.startOrEnd = startOrEnd;
    }

    /**
     * Arrays passed in must hold at least 12, 31, 24 and 60 slots for months, days, hours and
     * minutes. onCreate overwrites them in place with zero-padded values, and only years keeps its
     * contents.
     */
    public TimeDialog(Context context, String[] years, String[] months, String[] days,String[] hours,String[] minutes) {
        this(context, R.style.NoFrameDialog, years, months, days,hours,minutes);

    }

    public int getYearPosition() {
        return yearPosition;
    }

    public void setYearPosition(int yearPosition) {
        this.yearPosition = yearPosition;
    }

    public boolean isDaysNeedChange() {
        return daysNeedChange;
    }

    public void setDaysNeedChange(boolean daysNeedChange) {
        this.daysNeedChange = daysNeedChange;
    }

    private String[] years;

    private String[] months;

    private String[] days;
    private String[] hours;
    private String[] minutes;

    public TimeDialog(Context context, int themeRes, String[] years, String[] months, String[] days,String[] hours,String[] minutes) {
        super(context, themeRes);
        mContext = context;
        // The screen width is used in onCreate to size each wheel column.
        screenWith = ScreenUtil.getScreenWidthPix(mContext);
        screenHeight = ScreenUtil.getScreenHeightPix(mContext);
        this.years = years;
        this.months = months;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
    }

    /**
     * This constructor sets only years. The month, day, hour and minute arrays are allocated empty
     * for onCreate to fill.
     */
    public TimeDialog(Context context, String[] years) {
        this(context, R.style.Dialog_Fullscreen_noTransparent, years);
    }

    public TimeDialog(Context context, int themeRes, String[] years) {
        super(context, themeRes);
        mContext = context;
        screenWith = ScreenUtil.getScreenWidthPix(mContext);
        screenHeight = ScreenUtil.getScreenHeightPix(mContext);
        this.years = years;
        this.months = new String[12];
        this.days = new String[31];
        this.hours = new String[24];
        this.minutes = new String[60];
    }

    /**
     * getTime fires on each wheel scroll and on finish. onRegionSelected carries the five wheel
     * values on finish, and cancel fires from the cancel icon.
     */
    public interface OnRegionSelectedListener {
        // 结果，回传，区域
        void onRegionSelected(String[] region, String startOrEnd);

        // 结果，回传，取消
        void cancel();

        // 结果，回传，获取年月
        void getTime(String time);
    }

    private Dissmiss dissmiss;

    public void setDissmiss(Dissmiss dissmiss) {
        this.dissmiss = dissmiss;
    }

    /**
     * The Dissmiss hook runs after the window is dismissed, so it fires after both buttons and
     * after any direct dismiss() call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dissmiss != null){
            dissmiss.dissMiss();
        }
    }

    /**
     * The wheel fields are assigned in onCreate, so these three setters work only after the dialog
     * has been shown.
     */
    public void setYearInvisible(){
        yearView.setVisibility(View.INVISIBLE);
    }

    public void setMonthInvisible(){
        monthView.setVisibility(View.INVISIBLE);
    }

    public void setDayInvisible(){
        dayView.setVisibility(View.INVISIBLE);
    }

    OnRegionSelectedListener callback;

    public void setTillDay() {
    }

    public interface Dissmiss{
        void dissMiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timewheellayout_new);
        Window window = getWindow();
        // Zero decor padding, MATCH_PARENT width and bottom gravity together make the dialog a
        // full-width sheet along the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.alpha = 1f;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        // 修改动画样式
        window.setWindowAnimations(R.style.NoFrameDialogSelectTime);
        // 点击Dialog外部消失
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Fills the arrays in place: months "01" to "12" and days "01" to "31" are 1-based, while
        // hours "00" to "23" and minutes "00" to "59" are 0-based.
        for (int i = 0; i < 12; i++) {
            if (i + 1 < 10) {
                months[i] = "0" + (i + 1);
            } else {
                months[i] = "" + (i + 1);
            }
        }
        for (int i = 0; i < 31; i++) {
            if (i + 1 < 10) {
                days[i] = "0" + (i + 1);
            } else {
                days[i] = "" + (i + 1);
            }
        }

        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours[i] = "0" + i;
            } else {
                hours[i] = "" + i;
            }
        }

        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes[i] = "0" + i;
            } else {
                minutes[i] = "" + i;
            }
        }

        yearLayout = findViewById(R.id.yearLayout);

        monthLayout = findViewById(R.id.monthLayout);

        yearView = (TimeLoopView) findViewById(R.id.loopyear);
        // Column widths scale with screen width. On a 1080 px screen the year wheel gets 154,
        // month and day get 77, and hour and minute get 108.
        yearView.setWith(screenWith / 7);
        monthView = (TimeLoopView) findViewById(R.id.loopmonth);
        monthView.setWith((screenWith / 7) / 2);
        dayView = (TimeLoopView) findViewById(R.id.loopday);
        hour =  findViewById(R.id.hour);
        minute =  findViewById(R.id.minute);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);

        dayView.setWith((screenWith / 7) / 2);
        hourView = (TimeLoopView) findViewById(R.id.loophour);
        hourView.setWith(screenWith / 10);
        minuteView = (TimeLoopView) findViewById(R.id.loopminute);
        minuteView.setWith(screenWith / 10);

        tvDay = (TextView) findViewById(R.id.tvDay);
        tx_finish = (TextView) findViewById(R.id.tx_finish);
        iv_cancel.setOnClickListener(this);
        tx_finish.setOnClickListener(this);
        yearView.setStrings(years);
        monthView.setStrings(months);
        // Trims the day list to the length of the current month, so a 30-day month keeps "01" to
        // "30". The days field now refers to this trimmed copy.
        days = Arrays.copyOf(days, Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
        dayView.setStrings(days);
        hourView.setStrings(hours);
        minuteView.setStrings(minutes);

        if (isTillDay()){
            hour.setVisibility(View.GONE);
            minute.setVisibility(View.GONE);
            hourView.setVisibility(View.GONE);
            minuteView.setVisibility(View.GONE);
        }
        isTillHour();
        // The day label is removed together with the day wheel when daysNeedChange is false.
        if (daysNeedChange){
            dayView.setVisibility(View.VISIBLE);
            tvDay.setVisibility(View.VISIBLE);
        }else {
            dayView.setVisibility(View.GONE);
            tvDay.setVisibility(View.GONE);
        }

        yearView.setNotLoop();
        monthView.setNotLoop();
        dayView.setNotLoop();
        hourView.setNotLoop();
        hourView.setNotLoop();
        minuteView.setNotLoop();

        SimpleDateFormat formatter    =   new SimpleDateFormat    ("yyyy");
        long time = System.currentTimeMillis();
        Date date = new Date(time);

        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // Current month, day and hour as two-digit strings in the device's default time zone. The
        // month sets the first month item, so "03" selects index 2.
        SimpleDateFormat format2 = new SimpleDateFormat("MM");
        SimpleDateFormat format3 = new SimpleDateFormat("dd");
        SimpleDateFormat format4 = new SimpleDateFormat("HH");
        String year1 = format.format(date);   //当前年
         ymdhm = format2.format(date);  //月
         ymdhd = format3.format(date);  //日
        String i = format4.format(date);


        yearView.setCurrentItem(yearPosition);
        monthView.setCurrentItem(Integer.parseInt(ymdhm) - 1);
        dayView.setCurrentItem(0);
        // Selects the entry one past the current hour. At 14:xx it selects index 15, which shows
        // "15". At 23:xx it stays on the last entry, "23".
        hourView.setCurrentItem(Math.min(Integer.parseInt(i) + 1, 23));
        minuteView.setCurrentItem(0);
        // now starts at the current instant. After today's fields are read, it is moved to the
        // last day of this month.
        now.setTime(date);

        year= now.get(Calendar.YEAR);
        thisYear= now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        lastDay = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        now.set(Calendar.DAY_OF_MONTH,lastDay);



        // On a new year, works out the length of the selected month in that year and rebuilds the
        // day wheel; February 2024, for example, gives 29.
        yearView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                year = Integer.parseInt(yearView.getCurrentItemValue());
                Log.e("=======year", "onItemSelect: "+year );
                now.set(Calendar.YEAR,year);
                now.set(Calendar.MONTH,month-1);//设置月份，month为 1——12月
                now.set(Calendar.DATE,1);//设置天数
                now.roll(Calendar.DATE, -1);//滚动天数，这里-1就是将天数变为当月最后一天
                int dayLength = now.get(Calendar.DAY_OF_MONTH);
                int dayCount = Integer.parseInt(ymdhd);
                // Relative mode applies only when the month wheel shows the current month, the
                // year is this year and isPublishRecord is set. The string comparison works
                // because both sides are zero-padded to two digits.
                if (monthView.getCurrentItemValue().equals(ymdhm) && isPublishRecord && thisYear==year){
                    Log.e("===dayLength&dayCount", "onItemSelect: dayLength"+dayLength+"  dayCount"+dayCount );
                    // The list length is the number of days left including today. On the 10th of a
                    // 31-day month it is 22, covering the 10th through the 31st.
                    dayView.setStrings(setCurrentDay(dayCount,dayLength+1-Integer.parseInt(ymdhd)));
                    // While a labelled entry at index 0 to 2 is selected, the year and month
                    // columns are hidden. Any later index shows them.
                    if (dayView.getCurrentItem()<=2){
                        if (daysNeedChange){
                            tvDay.setVisibility(View.VISIBLE);
                        }else {
                            tvDay.setVisibility(View.INVISIBLE);
                        }
                        yearLayout.setVisibility(View.GONE);
                        monthLayout.setVisibility(View.GONE);
                    }else {
                        yearLayout.setVisibility(View.VISIBLE);
                        monthLayout.setVisibility(View.VISIBLE);
                        if (daysNeedChange){
                            tvDay.setVisibility(View.VISIBLE);
                        }else {
                            tvDay.setVisibility(View.INVISIBLE);
                        }
                    }
                    // With three or fewer days left, such as the 29th of a 31-day month, the list
                    // holds only the three labels. The year and month columns are then shown
                    // whatever is selected.
                    if (dayLength+1-Integer.parseInt(ymdhd)<=3){
                        yearLayout.setVisibility(View.VISIBLE);
                        monthLayout.setVisibility(View.VISIBLE);
                        if (daysNeedChange){
                            tvDay.setVisibility(View.VISIBLE);
                        }else {
                            tvDay.setVisibility(View.INVISIBLE);
                        }
                    }
                }else {
                    // Outside relative mode, the day wheel lists plain numbers from "01" to the
                    // month's last day. The days field is replaced, so later reads of days[0] see
                    // this list.
                    days = new String[dayLength];
                    for (int i = 0; i < days.length; i++) {
                        if (i + 1 < 10) {
                            days[i] = "0" + (i + 1);
                        } else {
                            days[i] = "" + (i + 1);
                        }
                    }
                    dayView.setStrings(days);
                }
            }
        });

        // Same rebuild as the year listener, triggered by a month change. It uses the year field
        // last set by the year wheel or by onCreate.
        monthView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                month = Integer.parseInt(monthView.getCurrentItemValue());
                if (months != null) {
                    now.set(Calendar.YEAR,year);
                    now.set(Calendar.MONTH,month-1);//设置月份，month为 1——12月
                    now.set(Calendar.DATE,1);//设置天数
                    now.roll(Calendar.DATE, -1);//滚动天数，这里-1就是将天数变为当月最后一天
                    int dayLength = now.get(Calendar.DAY_OF_MONTH);
                    int dayCount = Integer.parseInt(ymdhd);
                    if (monthView.getCurrentItemValue().equals(ymdhm) && isPublishRecord && thisYear==year){
                        dayView.setStrings(setCurrentDay(dayCount,dayLength+1-Integer.parseInt(ymdhd)));
                        if (dayView.getCurrentItem()<=2){
                            if (daysNeedChange){
                                tvDay.setVisibility(View.VISIBLE);
                            }else {
                                tvDay.setVisibility(View.INVISIBLE);
                            }
                            yearLayout.setVisibility(View.GONE);
                            monthLayout.setVisibility(View.GONE);
                        }else {
                            yearLayout.setVisibility(View.VISIBLE);
                            monthLayout.setVisibility(View.VISIBLE);
                            if (daysNeedChange){
                                tvDay.setVisibility(View.VISIBLE);
                            }else {
                                tvDay.setVisibility(View.INVISIBLE);
                            }
                        }
                        if (dayLength+1-Integer.parseInt(ymdhd)<=3){
                            yearLayout.setVisibility(View.VISIBLE);
                            monthLayout.setVisibility(View.VISIBLE);
                            if (daysNeedChange){
                                tvDay.setVisibility(View.VISIBLE);
                            }else {
                                tvDay.setVisibility(View.INVISIBLE);
                            }
                        }
                    }else {
                        days = new String[dayLength];
                        for (int i = 0; i < days.length; i++) {
                            if (i + 1 < 10) {
                                days[i] = "0" + (i + 1);
                            } else {
                                days[i] = "" + (i + 1);
                            }
                        }
                        dayView.setStrings(days);
                    }

                }
            }
        });

        dayView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                if (days != null) {
                    // Passes days[0] to getTime, which is "今天" in relative mode. callback must be
                    // registered before the wheels are scrolled, since it is called here without a
                    // null check.
                    callback.getTime(days[0]);
                } else {
                    callback.getTime("空");
                }

                // In publish-record mode, an index of 2 or less hides the year and month columns;
                // otherwise they are shown.
                if (isPublishRecord& item<=2){
                    yearLayout.setVisibility(View.GONE);
                    monthLayout.setVisibility(View.GONE);
                    if (daysNeedChange){
                        tvDay.setVisibility(View.VISIBLE);
                    }else {
                        tvDay.setVisibility(View.INVISIBLE);
                    }
                }else {
                    yearLayout.setVisibility(View.VISIBLE);
                    monthLayout.setVisibility(View.VISIBLE);
                    if (daysNeedChange){
                        tvDay.setVisibility(View.VISIBLE);
                    }else {
                        tvDay.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The hour and minute wheels follow the day pattern, reporting the first entry of their
        // array through getTime.
        hourView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                if (hours != null) {
                    callback.getTime(hours[0]);
                } else {
                    callback.getTime("空");
                }
            }
        });
        minuteView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                if (minutes != null) {
                    callback.getTime(minutes[0]);
                } else {
                    callback.getTime("空");
                }
            }
        });
    }

    /**
     * Shared Calendar created at construction and changed by onCreate and both rebuild listeners.
     * Each listener resets year, month and date before reading the month length, so the result
     * does not depend on the previous call.
     */
    Calendar now = Calendar.getInstance();
    /**
     * Builds a relative day list of dayLength entries. Indexes 0 to 2 are today, tomorrow and the
     * day after. Each later index i holds i plus the first argument (today's day of month),
     * zero-padded; with 10 and 22, index 3 is "13" and index 21 is "31". A length of 3 or less
     * gives exactly the three labels. The result is also stored in days.
     */
    private String[] setCurrentDay(int month,int dayLength) {
        days = new String[dayLength];
        if (dayLength>3){
            for (int i = 3; i < days.length; i++) {
                if (i + month < 10) {
                    days[i] = "0" + (i + month);
                } else {
                    days[i] = "" + (i + month);
                }
            }
        }else {
            days = new String[3];
        }
        days[0] = "今天";
        days[1] = "明天";
        days[2] = "后天";
        return days;
    }

    /**
     * Collects the five selected values in year, month, day, hour, minute order. Hidden columns
     * still give their current item, and the day may be a relative label rather than a number.
     */
    private final String[] getCurrRegionValue() {

        String currValues[] = new String[5];

        currValues[0] = (String) yearView.getCurrentItemValueNotString();
        currValues[1] = (String) monthView.getCurrentItemValueNotString();
        currValues[2] = (String) dayView.getCurrentItemValueNotString();
        currValues[3] = (String) hourView.getCurrentItemValueNotString();
        currValues[4] = (String) minuteView.getCurrentItemValueNotString();

        return currValues;
    }

    @Override
    public void onClick(View v) {
        // Callbacks run before dismiss, so the Dissmiss hook fires after cancel() or
        // onRegionSelected.
        switch (v.getId()) {
            case R.id.iv_cancel:
                funcancel();
                dismiss();
                break;
            case R.id.tx_finish:
                finish();
                dismiss();
                break;
            default:
                break;

        }
    }

    /**
     * Does nothing when no listener is registered.
     */
    private void funcancel() {
        if (callback != null) {
            callback.cancel();
        }
    }

    /**
     * Sends getTime with the first year entry, then the selected values with startOrEnd. Nothing
     * is sent when no listener is registered.
     */
    private void finish() {
        if (callback != null) {
            if (years != null) {
                callback.getTime(years[0]);
            } else {
                callback.getTime("空");
            }
            callback.onRegionSelected(getCurrRegionValue(), startOrEnd);
        }
    }

    public void setOnRegionSelectedListener(
            OnRegionSelectedListener onRegionSelectedListener) {
        this.callback = onRegionSelectedListener;
    }
}
