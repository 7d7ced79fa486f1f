// Stand-in for the pull-to-refresh layout (com.jwenfeng.library.pulltorefresh.PullToRefreshLayout):
// a FrameLayout around one scrolling child. Pulling the child down past its top starts a refresh,
// pulling it up past its bottom a load-more; the child stays offset until the caller finishes it.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pulling here only shifts the one child by half the finger's travel, and no header or footer view
 * is ever shown, unlike the library, which draws its own refresh header and load-more footer while
 * pulling and refreshing.
 */
public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private BaseRefreshListener listener;
    private boolean canLoadMore = true;
    private boolean busy;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        finish();
    }

    public void finishLoadMore() {
        finish();
    }

    private void finish() {
        busy = false;
        View child = content();
        if (child != null) {
            child.animate().translationY(0).start();
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null || busy || listener == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && !child.canScrollVertically(-1))
                    || (-dy > touchSlop && canLoadMore && !child.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null || busy || listener == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 || canLoadMore) {
                    child.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dy / 2 >= triggerDistance) {
                    busy = true;
                    child.setTranslationY(triggerDistance);
                    listener.refresh();
                } else if (-dy / 2 >= triggerDistance && canLoadMore) {
                    busy = true;
                    child.setTranslationY(-triggerDistance);
                    listener.loadMore();
                } else {
                    child.setTranslationY(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                child.setTranslationY(0);
                return true;
            default:
                return true;
        }
    }
}
