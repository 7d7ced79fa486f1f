package com.valsano.truckbroker.widgets.custlistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * ExpandableListView with pull-to-refresh. Pulling down at the top shows an XListViewHeader;
 * released past its full height it stays open and onRefresh runs until stopRefresh. Coming to
 * rest on the last item calls onLoadMore.
 */
public class DraglistExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * Finger movement is divided by this, so an 18px drag grows the header by 10px.
     */
    private static final float OFFSET_RADIO = 1.8f;
    private static final int RESET_DURATION = 400;

    private final XListViewHeader headerView;
    private IXListViewListener xListViewListener;
    private float lastY = -1;
    private boolean refreshing;
    private int totalItemCount;
    private ValueAnimator resetAnimator;

    public DraglistExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Added first, so the refresh header stays above any header the screen adds.
        headerView = new XListViewHeader(context);
        addHeaderView(headerView);
        setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.xListViewListener = listener;
    }

    /**
     * Ends a running refresh and slides the header away. Does nothing when no refresh runs.
     */
    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            headerView.setState(XListViewHeader.STATE_NORMAL);
            resetHeaderHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                if (resetAnimator != null) {
                    resetAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                final float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // At the top, with the header showing or the finger going down.
                if (getFirstVisiblePosition() == 0 && (headerView.getVisiableHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (!refreshing && headerView.getVisiableHeight() > headerView.getContentHeight()) {
                        refreshing = true;
                        headerView.setState(XListViewHeader.STATE_REFRESHING);
                        if (xListViewListener != null) {
                            xListViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void updateHeaderHeight(float delta) {
        headerView.setVisiableHeight((int) delta + headerView.getVisiableHeight());
        if (!refreshing) {
            headerView.setState(headerView.getVisiableHeight() > headerView.getContentHeight()
                    ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
        }
        // Keeps the header at the top while its height changes.
        setSelection(0);
    }

    /**
     * Slides the header to its full height while refreshing, otherwise closes it.
     */
    private void resetHeaderHeight() {
        int height = headerView.getVisiableHeight();
        if (height == 0) {
            return;
        }
        // A refresh with the header not pulled past its full height keeps it as it is.
        if (refreshing && height <= headerView.getContentHeight()) {
            return;
        }
        int target = refreshing ? headerView.getContentHeight() : 0;
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }
        resetAnimator = ValueAnimator.ofInt(height, target);
        resetAnimator.setDuration(RESET_DURATION);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                headerView.setVisiableHeight((Integer) animation.getAnimatedValue());
            }
        });
        resetAnimator.start();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && totalItemCount > 0
                && getLastVisiblePosition() == totalItemCount - 1 && xListViewListener != null) {
            xListViewListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    /**
     * 下拉刷新、加载更多监听
     */
    public interface IXListViewListener {
        // 下拉刷新数据
        void onRefresh();

        // 加载更多数据，在滚动到列表底部时触发
        void onLoadMore();
    }
}
