package com.valsano.truckbroker.widgets.ymdhmsview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.valsano.truckbroker.widgets.customviewdialog.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Date and time wheel: the LoopView wheel filled from a String array, with a fixed width, driven
 * by this package's timer tasks and handler.
 */
public class TimeLoopView extends LoopView {

    /** Width in px set by setWith; 0 leaves the width to the layout. */
    private int with;

    public TimeLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrings(String[] strings) {
        setArrayList(strings == null ? new ArrayList<String>() : Arrays.asList(strings));
    }

    /**
     * Fixes the width of the wheel, in px.
     */
    public void setWith(int with) {
        this.with = with;
        requestLayout();
    }

    public String getCurrentItemValue() {
        return (String) getCurrentItemValueNotString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (with > 0) {
            setMeasuredDimension(with, getMeasuredHeight());
        }
    }

    @Override
    protected Handler createHandler() {
        return new MessageHandler(this);
    }

    @Override
    protected TimerTask createFlingTask(float velocity, Timer timer) {
        return new LoopTimerTask(this, velocity, timer);
    }

    @Override
    protected TimerTask createScrollTask(int target, Timer timer) {
        return new MyTimerTask(this, target, timer);
    }

    @Override
    protected Runnable createSelectTask() {
        return new LoopRunnable(this);
    }
}
