/*
 * ListView that grows an XListViewHeader as the user drags down from the top, with an
 * XListViewFooter added below the rows. onTouchEvent tracks raw finger Y between move events and,
 * while the first row is visible, passes a damped share of each step to the header's visible
 * height. onScroll keeps the item count used to detect the last row, and every touch event then
 * goes on to ListView's own handling.
 */
package com.valsano.truckbroker.widgets.custlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class PullRefreshListView extends ListView implements
		AbsListView.OnScrollListener {

	private int totalItemCount;
	private OnLoadingListener onLoadingListener;
	/**
	 * Raw Y of the previous touch event; -1 until the first ACTION_DOWN.
	 */
	private float pullY = -1;
	/**
	 * Each step of finger travel is divided by 1.8: a 36 px move adds 20 px of header height.
	 */
	private final float OFFSET_RADIO = 1.8f;
	private XListViewHeader headerView;
	private XListViewFooter footerView;

	public PullRefreshListView(Context context) {
		super(context);
		initListView(context);
	}

	/**
	 * The header, footer and scroll listener are set up by both constructors.
	 */
	public PullRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initListView(context);
	}

	private void initListView(Context context) {
		setOverScrollMode(View.OVER_SCROLL_NEVER);
		// 创建下拉刷新头部
		initHeaderView(context);
		// 创建加载更多底部
		initFooterView(context);
		setOnScrollListener(this);
	}

	private void initFooterView(Context context) {
		footerView = new XListViewFooter(context);
		addFooterView(footerView);
	}

	private void initHeaderView(Context context) {
		headerView = new XListViewHeader(context);
		addHeaderView(headerView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pullY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// The delta is measured from the previous event, not from touch-down, so each move
			// adds only its own step.
			final float dragPullY = ev.getRawY() - pullY;
			pullY = ev.getRawY();
			// 在第一个位置并且头部可见，或者y轴拉动距离大于0
			if (getFirstVisiblePosition() == 0
					&& (headerView.getVisiableHeight() > 0 || dragPullY > 0)) {
				updateHeaderHeight(dragPullY / OFFSET_RADIO);
			}
			// 最后一个位置 拉动中
			else if (getLastVisiblePosition() == totalItemCount - 1) {
				final float dragMoreY = footerView.getBottomMargin();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void updateHeaderHeight(float delta) {
		// The step is truncated toward zero before it is added; a negative step shrinks the
		// header.
		headerView.setVisiableHeight((int) delta
				+ headerView.getVisiableHeight());
		setSelection(0);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Includes the header and footer rows, so the last position is totalItemCount - 1.
		this.totalItemCount = totalItemCount;

	}

	public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
		this.onLoadingListener = onLoadingListener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	public interface OnLoadingListener {
		// 下拉刷新数据
		public void onRefresh();

		// 加载更多数据，在滚动到listview底部时触发
		public void onLoadMore();
	}
}
