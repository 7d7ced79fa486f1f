/*
 * A ViewPager whose swipe paging stays off until setScrollEnabled(true) is called. Only the touch
 * handlers check the flag, so page changes made in code are unaffected.
 */
package com.valsano.truckbroker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewpager extends ViewPager {
    private boolean isCanScroll = false;

    public NoScrollViewpager(Context context) {
        super(context,null);
    }

    public NoScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While isCanScroll is false (the default), touches are neither handled nor intercepted.
     * Swiping does not page; setScrollEnabled(true) restores normal swiping.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isCanScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Returning false here also lets child views receive the whole gesture while paging is off.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isCanScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Can be toggled at any time. The next touch event uses the new value.
     */
    public void setScrollEnabled(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}
