/*
 * Custom calendar view that draws a weekday header over a 7×6 grid for one month and lets the user
 * pick a day. init builds the 42-cell model through getCalenderBean, which also sets the initial
 * selection indices, and creates the Utils holder for geometry and paints. onMeasure forces a
 * square whose side is a multiple of 7, and onLayout recomputes Utils when the bounds change. A
 * touch down maps coordinates to a cell index, and the following touch up redraws and reports
 * year, month and day strings to the listener when the cell belongs to the shown month; setDate
 * re-runs init.
 */
package com.valsano.truckbroker.utils.dateselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.dateselect.DataMonthBean.DayBean;

import java.util.ArrayList;
import java.util.List;

public class CalendarSingleView extends View {

    public static final int NO_MONTH = -1;
    /**
     * Raw measured width, read by Utils.init; it is 0 until onMeasure runs, so the first init
     * yields zero-sized geometry.
     */
    int tempWidth;
    private SpecialCalendar specialCalendar;//日历工具
    private Utils utils;
    private DataMonthBean monthBean;
    private int year;
    private int month;
    private int toYear;
    private int toMonth;
    private int today;
    /**
     * Cell index 0–41 of the last touch down inside the grid; the model list is indexed by it
     * directly.
     */
    private int downDataIndex;//选中下标
    /**
     * Cell that gets the selection circle; touches move it only onto cells of the shown month.
     */
    private int downBgIndex = 0;
    /**
     * Initial cell index of the day passed to init; it is part of the condition for drawing the
     * selection in onDraw.
     */
    private int weakSize = 0;
    private int day;
    float daySelectX, daySelectY;
    /**
     * True when the last touch down landed below the weekday header, which gates the listener call
     * on touch up.
     */
    private boolean dayBoolean = false;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void OnItemClick(String[] date);
    }

    public CalendarSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(AppUtils.getCurrentYMD()[0], AppUtils.getCurrentYMD()[1], AppUtils.getCurrentYMD()[2]);
    }

    public CalendarSingleView(Context context) {
        super(context);
        // year, month and today still hold 0 here, so the model is built from zeros until setDate
        // is called.
        init(year, month, today);
    }


    public CalendarSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(AppUtils.getCurrentYMD()[0], AppUtils.getCurrentYMD()[1], AppUtils.getCurrentYMD()[2]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(utils.gridPath, utils.gridPaint);
        Paint.FontMetricsInt fm = utils.weekPaint.getFontMetricsInt();


        // FontMetricsInt.top is negative, so this baseline vertically centres the weekday text
        // within weekHeight.
        baseline = (utils.weekHeight - fm.bottom - fm.top) / 2;
        //第一行画星期
        for (int i = 0; i < utils.weekText.length; i++) {
            utils.weekPaint.setColor(-13538102);
            // Column i is centred at (2i+1)·width/14; with width 700, column 0 is at x 50 and
            // column 6 at x 650.
            canvas.drawText(utils.weekText[i], (i * 2 + 1) * utils.width / 14f, baseline, utils.weekPaint);
        }
        //画中间每一天的日期
        float baseline2 = baseline + utils.weekHeight / 2;
        // Rows here use four fifths of the height split into six, which differs from
        // singleDayHeigh used for touch and the selection circle.
        float height = (utils.height * 4 / 5f) / 6f;

        int count = 0;
        for (int y = 0; y < 6; y++) {


            float lineHeight = baseline2 + (2 * y + 1) * height / 2;
            for (int x = 0; x < 7; x++) {

                int index = (count++);
                int textColor = utils.noSelectTextColor;
                // Cells outside the shown month keep the grey unselected colour; in-month cells
                // turn red only when their number equals today and their day and year fields
                // match.
                if (monthBean.getDay().get(index).isDimBright()) {
                    textColor = (monthBean.getDay().get(index).getSolarCalendar().equals(today + "")) && monthBean.getDay().get(index).getDay() == day &&
                            monthBean.getDay().get(index).getYear() == year
                            ? utils.todayTextColor : utils.textColor;
                }
                utils.weekDayPaint.setColor(textColor);
                canvas.drawText(monthBean.getDay().get(index).getSolarCalendar() + ""
                        , ((2 * x + 1) * utils.width / 14f), lineHeight, utils.weekDayPaint);
            }
        }


//画选中日期背景

        if (today != NO_MONTH || downBgIndex != weakSize) {
            // Uses 1-based column and row, hence (2x-1) instead of (2x+1); this is the point where
            // drawSelectBg redraws the number in white.
            daySelectX = ((2 * getXByIndex(downBgIndex) - 1) * utils.width) / 14f;
            daySelectY = baseline + utils.weekHeight / 2 + ((2 * getYByIndex(downBgIndex) - 1) * height) / 2;
            drawSelectBg(canvas, downBgIndex);
        }

    }

    /**
     * Draws a circle with radius half a cell height, centred in the cell computed from
     * singleDayWith and singleDayHeigh, then redraws the day number over it.
     */
    private void drawSelectBg(Canvas canvas, int index) {
        int x = getXByIndex(index);
        int y = getYByIndex(index);
        float startX = utils.singleDayWith * (x - 1) + 1;
        float endX = startX + utils.singleDayWith - 1;
        float startY = utils.singleDayHeigh * (y - 1) + utils.weekHeight + 1;
        float endY = startY + utils.singleDayHeigh - 1;
        canvas.drawCircle((startX + endX) / 2, (startY + endY) / 2, utils.singleDayHeigh / 2, utils.selectBgPaint);
        utils.weekDayPaint.setColor(utils.textColorSelect);
        canvas.drawText(monthBean.getDay().get(index).getSolarCalendar() + "", daySelectX, daySelectY, utils.weekDayPaint);
    }

    private int getXByIndex(int index) {
        // 1-based column, e.g. index 10 gives column 4 and row 2.
        return index % 7 + 1;
    }

    private int getYByIndex(int index) {
        return index / 7 + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the gesture, so ACTION_UP reaches this view after
        // ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                setSelectedDateByCoor(event.getX(), event.getY());
                break;
            }
            case MotionEvent.ACTION_UP:
                invalidate();
                // Reports only when the down touch was inside the grid and its cell belongs to the
                // shown month.
                if (onItemClickListener != null && dayBoolean && monthBean.getDay().get(downDataIndex).isDimBright()) {
                    onItemClickListener.OnItemClick(
                            new String[]{
                                    monthBean.getDay().get(downDataIndex).getYear() + ""
                                    , monthBean.getDay().get(downDataIndex).getMonth() + ""
                                    , monthBean.getDay().get(downDataIndex).getSolarCalendar()
                            });
                }
                break;

        }
        return true;
    }

    /**
     * Example: width 700 gives a cell width of 100, weekHeight 140 and singleDayHeigh ≈ 93.33. A
     * touch at (250, 330) gives xIndex 3 and yIndex floor(190 / 93.33) = 2, so the index is 2·7 +
     * 3 - 1 = 16.
     */
    private void setSelectedDateByCoor(float x, float y) {
        if (y > utils.weekHeight) {
            dayBoolean = true;
            int xIndex = (int) (Math.floor(x / utils.singleDayWith) + 1);
            int yIndex = ((int) (Math.floor((y - utils.weekHeight) / Float.valueOf(utils.singleDayHeigh)) + 1) - 1);
            downDataIndex = yIndex * 7 + xIndex - 1;
            if (monthBean.getDay().get(downDataIndex).isDimBright()) {
                downBgIndex = downDataIndex;
            }
        } else {
            dayBoolean = false;
        }
    }

    /**
     * Rebuilds the model and resets all selection indices to day t; Utils is recreated from the
     * current tempWidth.
     */
    private void init(int y, int m, int t) {
        today = t;
        year = y;
        month = m;
        day = t;
        utils = new Utils();
        utils.init();
        specialCalendar = new SpecialCalendar();
        monthBean = getCalenderBean(year, month, today);
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        invalidate();
    }

    /**
     * Returns the weekday with 0 for Sunday, matching weekText; January and February count as
     * months 13 and 14 of the previous year. Example: 2024-01-01 becomes M 13, y 2023, and
     * (1+1+26+8+2023+505-20+5) % 7 = 1, which is Monday.
     */
    public int getWeek(int y, int M, int d) {
        if (Integer.parseInt(String.valueOf(M)) < 3) {
            M = Integer.parseInt(String.valueOf(M)) + 12;
            --y;
        }
        int iWeek = (d + 1 + 2 * M + 3 * (M + 1) / 5 + y + (y >> 2) - y / 100 + y / 400) % 7;
        return iWeek;
    }


    /**
     * Builds 42 cells: weekNum trailing days of the previous month, then the month's days, then
     * next month's days from 1. Selection indices start at t + weekNum - 1, e.g. January 2024
     * (weekNum 1) with t 15 gives index 15, which is column 2 (Monday) on row 3.
     */
    private DataMonthBean getCalenderBean(int y, int withM, int t) {
        // Number of the previous month, used to get its length for the leading cells.
        int toMonth = withM - 1;
        int weekNum = getWeek(y, withM, 1);
        downDataIndex = t + weekNum - 1;
        downBgIndex = t + weekNum - 1;
        weakSize = t + weekNum - 1;
        //本月天数
        int daysInMonth = specialCalendar.getDaysOfMonth(specialCalendar.isLeapYear(y), withM);
        if (specialCalendar.isLeapYear(y) && withM == 2) {
            daysInMonth = specialCalendar.getDaysOfMonth(specialCalendar.isLeapYear(y), withM);
        }
        int lastIng = specialCalendar.getDaysOfMonth(specialCalendar.isLeapYear(y), toMonth);
        int start;
        if (specialCalendar.isLeapYear(y) && toMonth == 2) {
            // First previous-month number shown, e.g. a 31-day previous month with weekNum 3
            // starts at 29, giving 29, 30, 31.
            start = lastIng + 1 - weekNum;
        } else {
            start = lastIng + 1 - weekNum;
        }
        int firstDay = 1;
        DataMonthBean bean = new DataMonthBean();
        List<DayBean> data = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            // A month starting on Sunday has no leading cells, so the index maps directly to day i
            // + 1.
            if (weekNum == 0) {
                if (i - weekNum < daysInMonth) {
                    DayBean dayBean = new DayBean();
                    dayBean.setLunarCalendar("");
                    dayBean.setSolarCalendar((i + 1) + "");//加一
                    dayBean.setDimBright(true);
                    dayBean.setYear(y);
                    dayBean.setMonth(withM);
                    dayBean.setDay(t);
                    data.add(dayBean);
                } else {
                    DayBean dayBean = new DayBean();
                    dayBean.setLunarCalendar("");
                    dayBean.setSolarCalendar(firstDay + "");
                    dayBean.setDay(firstDay);
                    dayBean.setDimBright(false);
                    data.add(dayBean);
                    firstDay++;
                }
            } else {
                if (i < weekNum) {
                    DayBean dayBean = new DayBean();
                    dayBean.setLunarCalendar("");
                    dayBean.setSolarCalendar(start + "");//上个月的最后几天
                    dayBean.setDimBright(false);
                    data.add(dayBean);
                    start++;
                } else if (i - weekNum < daysInMonth) {
                    DayBean dayBean = new DayBean();
                    dayBean.setLunarCalendar("");
                    dayBean.setSolarCalendar((i + 1 - weekNum) + "");
                    dayBean.setDimBright(true);
                    dayBean.setYear(y);
                    dayBean.setMonth(withM);
                    dayBean.setDay(t);
                    data.add(dayBean);
                } else {
                    // 下个月的前几天
                    DayBean dayBean = new DayBean();
                    dayBean.setLunarCalendar("");
                    dayBean.setSolarCalendar(firstDay + "");
                    dayBean.setDimBright(false);
                    data.add(dayBean);
                    firstDay++;
                }
            }
        }
        bean.setDay(data);
        return bean;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        tempWidth = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Rounds the width down to a multiple of 7, e.g. 1000 becomes 994, and makes the view
        // square.
        utils.width = tempWidth - tempWidth % 7;//保证是7的倍数
        utils.height = utils.width;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(utils.width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(utils.height, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        // With both specs EXACTLY, super.onMeasure records utils.width × utils.height as the
        // measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry and paints are rebuilt only when the bounds change, so drawing before the first
        // layout uses the zero-width values from init.
        if (changed) {
            utils.init();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Holds the grid geometry, colours and paints; init must run after tempWidth is set for the
     * sizes to be non-zero.
     */
    private class Utils {
        private int height;
        private int width;
        private Paint weekPaint, weekDayPaint;
        private float weekHeight;
        private String[] weekText = new String[]{"日", "一", "二", "三", "四", "五", "六"};
        private int workdayColor = Color.parseColor("#CCCCCC");
        private int weekendColor = Color.LTGRAY;
        private int todayTextColor = Color.RED;//红色
        private int textColor = Color.BLACK;
        private int textColorSelect = Color.WHITE;
        private int noSelectTextColor = Color.parseColor("#CCCCCC");
        private float singleDayHeigh;
        private float singleDayWith;

        private int selectBgColor = Color.parseColor("#316cca");
        private Paint selectBgPaint;

        private Paint gridPaint;//网格的画笔
        private Path gridPath;

        void init() {
            width = tempWidth - tempWidth % 7;//保证是7的倍数
            height = width;
            weekHeight = height / 5f;

            //保证星期显示大小，不过此时可能不会改变高度，只能显示成平方显示
            if (weekHeight < width / 6f) weekHeight = width / 6f;

            // Six day rows share the height left below the header, and seven columns share the
            // width.
            singleDayHeigh = (height - weekHeight) / 6f;
            singleDayWith = width / 7f;

            weekPaint = new Paint();
            weekPaint.setColor(Color.BLACK);
            weekPaint.setAntiAlias(true);
            // width / 6 is integer division before scaling, so text size steps in whole sixths of
            // the width.
            weekPaint.setTextSize(width / 6 * 0.28f);
            weekPaint.setStyle(Paint.Style.FILL);
            weekPaint.setTextAlign(Paint.Align.CENTER);

            weekDayPaint = new Paint();
            weekDayPaint.setColor(textColor);
            weekDayPaint.setAntiAlias(true);
            weekDayPaint.setTextSize(width / 6 * 0.35f);
            weekDayPaint.setStyle(Paint.Style.FILL);
            weekDayPaint.setTextAlign(Paint.Align.CENTER);

            gridPaint = new Paint();
            // The grid paint is transparent, so the grid path is stroked but invisible.
            gridPaint.setColor(Color.TRANSPARENT);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPath = new Path();
            //绘制表格
            gridPath.moveTo(0, weekHeight);
            gridPath.lineTo(width, weekHeight);
            // Adds five interior horizontal lines and vertical lines at columns 1–5; the column-6
            // line is added after the loop.
            for (int i = 1; i < 6; i++) {
                gridPath.moveTo(0, weekHeight + singleDayHeigh * i);
                gridPath.lineTo(width, weekHeight + singleDayHeigh * i);

                gridPath.moveTo(singleDayWith * i, 0);
                gridPath.lineTo(singleDayWith * i, height);
            }

            gridPath.moveTo(singleDayWith * 6, 0);
            gridPath.lineTo(singleDayWith * 6, height);

            selectBgPaint = new Paint();
            selectBgPaint.setAntiAlias(true);
            selectBgPaint.setStyle(Paint.Style.FILL);
            selectBgPaint.setColor(selectBgColor);
        }
    }

    /**
     * Weekday text baseline, recomputed on each onDraw and reused for the day rows and the
     * selection position.
     */
    float baseline;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setDate(int y, int m, int d) {
        // Replaces the model, the selection and the Utils instance; init calls invalidate, so a
        // redraw is requested.
        init(y, m, d);
    }
}
