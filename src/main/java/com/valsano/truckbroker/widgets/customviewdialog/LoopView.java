package com.valsano.truckbroker.widgets.customviewdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.valsano.truckbroker.moudle.main.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚动选择器. A wheel of text items: the middle row is the selection. Dragging scrolls it, a fling
 * runs LoopTimerTask, a tap on another row runs MyTimerTask to bring that row to the middle. When
 * the wheel stops it snaps to the nearest item and reports it to the LoopListener.
 * <p>
 * Fields are public because the timer tasks, and those of TimeLoopView in another package, move
 * the wheel through them.
 */
public class LoopView extends View {

    /** Rows shown: the selected one and two on each side. */
    private static final int VISIBLE_ITEMS = 5;
    /** Period of the timer tasks in ms; they move velocity * 10 / 1000 px per step. */
    private static final long STEP_MILLIS = 10;

    /** Scroll offset in px from item positon; a positive value brings later items to the middle. */
    public int totalScrollY;
    public boolean isLoop = true;
    /** Item in the middle while totalScrollY is 0. */
    public int positon;
    /** Line spacing: one row is lineSpacing * textHeight px high. */
    public float lineSpacing = 2.0F;
    /** Text height in px. */
    public int textHeight;
    public List<Object> arrayList = new ArrayList<>();
    public Handler handler;
    public LoopListener loopListener;

    private final Paint textPaint;
    private final Paint centerTextPaint;
    private final Paint linePaint;
    private final float horizontalPadding;
    private final GestureDetector gestureDetector;
    private Timer timer;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xffafafaf);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint.setColor(0xff313131);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(0xffd5d5d5);
        linePaint.setStrokeWidth(1);
        Paint.FontMetricsInt fm = centerTextPaint.getFontMetricsInt();
        textHeight = fm.descent - fm.ascent;
        handler = createHandler();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelTimer();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                totalScrollY = totalScrollY + Math.round(distanceY);
                if (!isLoop) {
                    clampScroll();
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelTimer();
                timer = new Timer(true);
                timer.schedule(createFlingTask(velocityY, timer), 0, STEP_MILLIS);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int target = getSelectItem(LoopView.this)
                        + Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                if (!isLoop) {
                    target = Math.max(0, Math.min(target, arrayList.size() - 1));
                }
                cancelTimer();
                timer = new Timer(true);
                timer.schedule(createScrollTask(target, timer), 0, STEP_MILLIS);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    /** Handler that runs the messages of the timer tasks on the UI thread. */
    protected Handler createHandler() {
        return new MessageHandler(this);
    }

    /** Fling with the given speed in px/s. */
    protected TimerTask createFlingTask(float velocity, Timer timer) {
        return new LoopTimerTask(this, velocity, timer);
    }

    /** Smooth scroll until target is in the middle. */
    protected TimerTask createScrollTask(int target, Timer timer) {
        return new MyTimerTask(this, target, timer);
    }

    /** Tells the listener which item is selected. */
    protected Runnable createSelectTask() {
        return new Runnable() {
            @Override
            public void run() {
                loopListener.onItemSelect(getSelectItem(LoopView.this));
            }
        };
    }

    /**
     * Index of the item nearest to the middle: wrapped round the list when looping, kept inside
     * it otherwise. 0 for an empty list.
     */
    public static int getSelectItem(LoopView loopView) {
        int size = loopView.arrayList.size();
        if (size == 0) {
            return 0;
        }
        int index = loopView.positon + Math.round(loopView.totalScrollY / loopView.itemHeight());
        return loopView.normalize(index);
    }

    /**
     * The wheel has stopped (message 2000): snap to the nearest item, then report it (3000).
     */
    public static void snapToNearestItem(LoopView loopView) {
        loopView.positon = getSelectItem(loopView);
        loopView.totalScrollY = 0;
        loopView.invalidate();
        loopView.handler.sendEmptyMessage(3000);
    }

    /**
     * Reports the selected item to the listener (message 3000).
     */
    public void notifyItemSelected() {
        if (loopListener != null) {
            handler.post(createSelectTask());
        }
    }

    public void setListener(LoopListener loopListener) {
        this.loopListener = loopListener;
    }

    public void setNotLoop() {
        isLoop = false;
        invalidate();
    }

    public void setArrayList(List<String> list) {
        setItems(list);
    }

    /**
     * Shows the names of the places in bean.
     */
    public void setArrayList(LocationBean bean) {
        List<String> names = new ArrayList<>();
        for (LocationBean.DataBean dataBean : bean.getData()) {
            names.add(dataBean.getName());
        }
        setItems(names);
    }

    /**
     * Replaces the items; the selected index stays, moved inside the new list.
     */
    private void setItems(List<?> items) {
        int current = getSelectItem(this);
        cancelTimer();
        arrayList = new ArrayList<Object>(items);
        positon = normalize(current);
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        cancelTimer();
        positon = normalize(item);
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return getSelectItem(this);
    }

    /**
     * The selected item as it was given (a String for both kinds of list); null when empty.
     */
    public Object getCurrentItemValueNotString() {
        if (arrayList.isEmpty()) {
            return null;
        }
        return arrayList.get(getCurrentItem());
    }

    private int normalize(int index) {
        int size = arrayList.size();
        if (size == 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(index, size - 1));
    }

    private float itemHeight() {
        return lineSpacing * textHeight;
    }

    /** Without looping the first and last item cannot pass the middle. */
    private void clampScroll() {
        float itemHeight = itemHeight();
        int min = (int) (-positon * itemHeight);
        int max = (int) ((arrayList.size() - 1 - positon) * itemHeight);
        totalScrollY = Math.max(min, Math.min(totalScrollY, Math.max(min, max)));
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A drag let go without a fling or tap snaps at once.
        if (!handled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            handler.sendEmptyMessage(2000);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : arrayList) {
            textWidth = Math.max(textWidth, centerTextPaint.measureText(String.valueOf(item)));
        }
        int width = resolveSize((int) (textWidth + 2 * horizontalPadding), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int size = arrayList.size();
        if (size > 0) {
            int offsetItems = (int) Math.floor(totalScrollY / itemHeight);
            float remainder = totalScrollY - offsetItems * itemHeight;
            int half = VISIBLE_ITEMS / 2 + 1;
            for (int k = -half; k <= half; k++) {
                int index = positon + offsetItems + k;
                if (isLoop) {
                    index = ((index % size) + size) % size;
                } else if (index < 0 || index >= size) {
                    continue;
                }
                float y = centerY + k * itemHeight - remainder;
                Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerTextPaint : textPaint;
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(String.valueOf(arrayList.get(index)), centerX,
                        y - (fm.ascent + fm.descent) / 2, paint);
            }
        }
        // Lines above and below the selected row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
