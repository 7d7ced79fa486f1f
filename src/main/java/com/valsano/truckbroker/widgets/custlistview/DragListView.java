/*
 * Extends ListView with a pull-down refresh header and a tap-or-scroll load-more footer, and
 * reports both through OnRefreshLoadingMoreListener. Touch events pass through doActionDown,
 * doActionMove and doActionUp. These compare the finger's travel with the header's measured height
 * and move the header by changing its top padding, while switchViewState updates its arrow,
 * progress bar and text. The view is its own scroll listener: onScroll records the visible
 * positions that gate the drag and that start load-more when scrolling stops at the end. The
 * caller then calls onRefreshComplete or onLoadMoreComplete to return the header or footer to a
 * resting state.
 */
package com.valsano.truckbroker.widgets.custlistview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valsano.truckbroker.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * ListView 控件实现下拉刷新及加载更多
 */
public class DragListView extends ListView implements
		AbsListView.OnScrollListener, View.OnClickListener {
	// 下拉刷新状态
	private final static int LV_NORMAL = 0;// 正常状态
	private final static int LV_PULL_REFRESH = 1;// 下拉状态
	private final static int LV_RELEASE_REFRESH = 2;// 放手刷新状态
	/**
	 * During a drag the header goes from NORMAL to PULL_REFRESH to RELEASE_REFRESH, and after
	 * release to LOADING; LOADING makes doActionMove and doActionUp leave the header alone until
	 * onRefreshComplete sets NORMAL.
	 */
	private final static int LV_LOADING = 3;// 正在刷新

	// 加载更多状态
	private final static int LV_NORMAL_MORE = 0;// 正常状态
	private final static int LV_LOADING_MORE = 1;// 正在加载
	/**
	 * These reuse the values 0 to 2 but are stored in loadingMoreState, apart from the header
	 * state; LV_MORE shows loadCompeteText.
	 */
	private final static int LV_MORE = 2;// 显示加载更多或者其它

	private static Handler handler = new Handler() {};

	private View mHeadView;// 头部view
	private ImageView mArrowImageView;
	private ProgressBar mHeadProgressBar;
	private TextView mRefreshTextview;
	private TextView mLastUpdateTextView;

	private View mFootView;// 底部加载更多布局
	private View mLoadMoreView;
	private TextView mLoadMoreTextView;
	private View mLoadingView;
	private TextView mLoadingText;

	/**
	 * isNeedAnimation reports whether this rectangle is non-empty; animation() lays inner out at
	 * it and then empties it.
	 */
	private Rect normal = new Rect();
	private boolean needHideDelay = true;
	private View inner;
	/**
	 * First visible position from onScroll, with the header counted as position 0; while it is -1,
	 * before onScroll first runs, no drag start point can be recorded.
	 */
	private int mFirstItemIndex = -1;

	/**
	 * Set once a gesture has recorded mStartY while the list was at its top; doActionUp clears it,
	 * so each gesture records at most one start point.
	 */
	private boolean mIsRecord = false;

	/**
	 * mHeadViewHeight is the header's measured height; a top padding of minus this value hides the
	 * header completely.
	 */
	private int mHeadViewHeight, mStartY;

	private TextView toastTextView;
	private boolean isShowToast = true;

	private int mlistViewState = LV_NORMAL;// 下拉刷新状态
	private int loadingMoreState = LV_NORMAL_MORE;// 上拉加载更多状态
	private boolean mBack = false;
	/**
	 * Finger travel is halved before it moves the header: a 300 px drag gives an offset of 150.
	 */
	private static final int RATIO = 2;

	private OnRefreshLoadingMoreListener onRefreshLoadingMoreListener;
	private boolean isLoading;
	private boolean isScroller = true;
	private SimpleDateFormat sdf; // 各种格式的日期对象，这里用选择月日时间格式
	private int offset;
	private boolean mFootViewIsVisible = false;// 底部布局是否隐藏
	/**
	 * lastItem is one past the last visible position and equals totalCount once the final row is
	 * on screen, which is the load-more trigger.
	 */
	private int lastItem = 0;
	private int totalCount = 0;
	private boolean isDown;
	/**
	 * Total shown after the slash in the position toast; 0 makes showToast use the list's own row
	 * count instead.
	 */
	private int countString;
	private int mMoveY;
	/**
	 * Y of the current gesture's touch-down, used for the 50 px toast threshold.
	 */
	private int downY = 0;
	private TextView myToast1;

	public boolean isNeedHideDelay() {
		return needHideDelay;
	}

	public void setNeedHideDelay(boolean needHideDelay) {
		this.needHideDelay = needHideDelay;
	}

	// 更多数据提示语
	public String loadCompeteText = "加载完毕";

	public DragListView(Context context) {
		super(context, null);
		// Must exist before initDragListView, which formats the current time with it.
		sdf = new SimpleDateFormat("MM-dd HH:mm");
		initDragListView(context);
	}

	public void setScroller(boolean isScroller) {
		this.isScroller = isScroller;
	}

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		sdf = new SimpleDateFormat("MM-dd HH:mm");
		initDragListView(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	// 设置下拉刷新及加载更多监听器
	public void setOnRefreshListener(

			OnRefreshLoadingMoreListener onRefreshListener) {
		onRefreshLoadingMoreListener = onRefreshListener;
	}

	/**
	 * @name 初始化ListView
	 */
	public void initDragListView(Context context) {
		// 关闭上下边缘的发光效果
		setOverScrollMode(View.OVER_SCROLL_NEVER);
		// 创建下拉刷新头部
		initHeadView(context, sdf.format(new Date()));
		// 创建加载更多底部
		initLoadMoreView(context);
		// The view listens to its own scrolling; replacing this listener would stop the onScroll
		// updates that the drag and load-more logic read.
		setOnScrollListener(this);
	}

	public void initHeadView(Context context, String lastUpdateTime) {
		// head.xml定义了下拉刷新的头部所显示的内容
		mHeadView = LayoutInflater.from(context).inflate(R.layout.head, null);
		// 下拉刷新头部中的箭头图片
		mArrowImageView = (ImageView) mHeadView
				.findViewById(R.id.head_arrowImageView);
		// 设置最小图形宽度
		mArrowImageView.setMinimumWidth(60);
		// 下拉刷新头部中的进度条图片
		mHeadProgressBar = (ProgressBar) mHeadView
				.findViewById(R.id.head_progressBar);
		// 下拉刷新头部中的提示文本
		mRefreshTextview = (TextView) mHeadView
				.findViewById(R.id.head_tipsTextView);
		// 下拉刷新头部中显示的最后更新时间
		mLastUpdateTextView = (TextView) mHeadView
				.findViewById(R.id.head_lastUpdatedTextView);

		// The header is measured before it is attached so that its natural height is known for the
		// hiding padding below.
		measureView(mHeadView);
		// 获取头部高度
		mHeadViewHeight = mHeadView.getMeasuredHeight();
		// 设置头部Padding
		addHeaderView(mHeadView);
		// Dragging moves this padding toward zero: a height of 120 with an offset of 50 gives
		// padding -70.
		mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
		// 初始化动画
		initAnimation();
	}

	/*
	 * 加载更多底部布局
	 */
	private void initLoadMoreView(Context context) {
		mFootView = LayoutInflater.from(context).inflate(R.layout.footer, null);
		mLoadMoreView = mFootView.findViewById(R.id.load_more_view);
		mLoadMoreTextView = (TextView) mFootView.findViewById(R.id.load_more_tv);
		mLoadingView = (LinearLayout) mFootView.findViewById(R.id.loading_layout);
		mLoadingText = (TextView) mFootView.findViewById(R.id.loading_text);
		// A tap here reaches onClick, which starts a load only while the footer is in
		// LV_NORMAL_MORE.
		mLoadMoreView.setOnClickListener(this);
		addFooterView(mFootView);
		mFootViewIsVisible = true;
	}

	/**
	 * The flag keeps footer removal and re-adding paired, and showToast uses it to decide whether
	 * one row or two are subtracted from the counts.
	 */
	public void hintFooterView() {
		if (mFootViewIsVisible) {
			removeFooterView(mFootView);
			mFootViewIsVisible = false;
		}
	}

	public void setFooterViewVisible() {
		if (!mFootViewIsVisible) {
			mFootViewIsVisible = true;
			addFooterView(mFootView);
		}
	}

	/***
	 * @name 为listview设置定位显示的TextView
	 */
	public void setToastView(TextView textView) {
		toastTextView = textView;
	}

	/***
	 * @name 为listview的TextView隐藏
	 */
	public void setToastViewGone() {
		// Requires setToastView to have been called first; unlike onTouchEvent, this does not
		// check the field for null.
		toastTextView.setVisibility(View.GONE);
	}

	// 定义头部动画
	private Animation animation;
	// 定义头部动画
	private Animation reverseAnimation;
	// 定义透明动画
	private Animation alphaAnim;

	/**
	 * Builds two 250 ms half-turn rotations about the arrow's centre, which hold their end pose
	 * through setFillAfter, and a 500 ms fade-in that showToast applies whenever it shows the
	 * toast.
	 */
	private void initAnimation() {
		// 逆时针旋转动画
		animation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(250);
		animation.setFillAfter(true);
		// 顺时针旋转动画
		reverseAnimation = new RotateAnimation(0, 180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		reverseAnimation.setInterpolator(new LinearInterpolator());
		reverseAnimation.setDuration(250);
		reverseAnimation.setFillAfter(true);
		// 透明度动画[显示动画]
		alphaAnim = new AlphaAnimation(0.0f, 1.0f);
		alphaAnim.setInterpolator(new LinearInterpolator());
		alphaAnim.setDuration(500);
	}

	// 更多滑动显示数量
	public void updateFooterText(int i) {
		Log.d("DragListView", "the footerText is" + i);
		isShowToast = true;
		// Also re-enables the toast; passing 0 makes showToast go back to the list's own row
		// count.
		countString = i;
	}

	// 计算View的高度
	private void measureView(View child) {
		// Measures a view before layout. The width spec comes from getChildMeasureSpec with a zero
		// parent size. The height is exact only for a positive pixel layout height; otherwise it
		// is unbounded, so the view reports its content height.
		ViewGroup.LayoutParams p = (ViewGroup.LayoutParams) child
				.getLayoutParams();
		// A view inflated with a null root has no layout params, so full width and wrap-content
		// height are assumed.
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * 下拉刷新控制代码
	 * 
	 * @see android.widget.ListView#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// Each phase first updates the header. The event then reaches ListView's scrolling unless
		// isScroller is false, which doActionMove sets when a pull is dragged back above its start
		// point; doActionUp turns it back on.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE: {
			isDown = true;
			doActionMove(ev);
			break;
		}
		case MotionEvent.ACTION_UP: {
			isDown = false;

			if (toastTextView != null) {
				toastTextView.setVisibility(View.GONE);
			}
			doActionUp(ev);
			break;
		}
		case MotionEvent.ACTION_DOWN: {
			isDown = true;
			doActionDown(ev);
			break;
		}
		default:
			break;
		}
		if (isScroller) {
			return super.onTouchEvent(ev);

		} else {
			return true;
		}

	}

	// 显示滑动显示数字
	private void showToast() {
		// Shows "position/total", minus one row for the header and one more if the footer is
		// attached: with the footer, lastItem 12 and totalCount 52 show "10/50".
		if (toastTextView != null) {
			toastTextView.setVisibility(View.VISIBLE);
			toastTextView.setAnimation(alphaAnim);
			if (isDown) {
				if (toastTextView != null) {
					if (countString == 0) {
						if (mFootViewIsVisible) {
							toastTextView.setText((lastItem - 2) + "/"
									+ (totalCount - 2));
						} else {
							toastTextView.setText((lastItem - 1) + "/"
									+ (totalCount - 1));
						}
					} else {
						if (mFootViewIsVisible) {
							toastTextView.setText((lastItem - 2) + "/"
									+ countString);
						} else {
							toastTextView.setText((lastItem - 1) + "/"
									+ countString);
						}
					}
				}
			}
		}
	}

	/**
	 * 按下的处理
	 * 
	 * @param ev
	 */
	void doActionDown(MotionEvent ev) {
		// downY is recorded for every gesture, but mStartY only when the list is already at its
		// top.
		downY = (int) ev.getY();
		if (!mIsRecord && mFirstItemIndex == 0) {
			mIsRecord = true;
			mStartY = (int) ev.getY();
		}
	}

	/**
	 * 移动的处理
	 * 
	 * @param ev
	 */
	void doActionMove(MotionEvent ev) {
		mMoveY = (int) ev.getY();
		// A list that reaches its top partway through a gesture records its start point here
		// instead.
		if (!mIsRecord && mFirstItemIndex == 0) {
			mIsRecord = true;
			mStartY = (int) ev.getY();
		}

		// Finger travel of more than 50 px from touch-down shows the position toast.
		if (Math.abs(mMoveY - downY) > 50) {
			showToast();
		}

		// Without a start point there is nothing to measure from, and a running refresh keeps its
		// header fixed.
		if (!mIsRecord || mlistViewState == LV_LOADING) {
			return;
		}

		// 计算偏移量
		offset = (mMoveY - mStartY) / RATIO;

		// Worked case with a header height of 120: a 100 px pull gives offset 50, padding -70 and
		// PULL_REFRESH. 260 px gives 130 > 120 and RELEASE_REFRESH. Easing back to an offset of 40
		// returns to PULL_REFRESH with mBack set, and going above the start point returns to
		// NORMAL.
		switch (mlistViewState) {
		case LV_NORMAL: {// 正常状态
			if (offset > 0) {
				// 设置header距离顶部的距离
				mHeadView.setPadding(0, offset - mHeadViewHeight, 0, 0);
				// 下拉刷新状态
				switchViewState(LV_PULL_REFRESH);
			}
			break;

		}
		case LV_PULL_REFRESH: {// 下拉刷新状态
			// Keeps the header row at the top while its padding changes, so the list's own
			// scrolling does not carry it away.
			setSelection(0);
			// 设置header距离顶部的距离
			mHeadView.setPadding(0, offset - mHeadViewHeight, 0, 0);
			if (offset < 0) {
				// Blocks ListView scrolling for the rest of this gesture once the pull is
				// cancelled.
				isScroller = false;
				isDown = false;
				// 正常状态
				switchViewState(LV_NORMAL);
				Log.e("jj", "isScroller=" + isScroller);

			} else if (offset > mHeadViewHeight) {
				// 放手刷新状态
				switchViewState(LV_RELEASE_REFRESH);
			}
			break;
		}
		case LV_RELEASE_REFRESH: {// 放手刷新状态
			setSelection(0);
			// 设置header距离顶部的距离
			mHeadView.setPadding(0, offset - mHeadViewHeight, 0, 0);
			if (offset < 0) {
				// 正常状态
				switchViewState(LV_NORMAL);
			} else if (offset >= 0 && offset <= mHeadViewHeight) {
				// 下拉刷新状态
				mBack = true;
				switchViewState(LV_PULL_REFRESH);
			}
			break;
		}
		default:
			break;
		}
	}

	public void doActionUp(MotionEvent ev) {
		// These resets happen before the LOADING check, so the next gesture starts fresh even
		// while a refresh is running.
		mIsRecord = false;
		isScroller = true;
		mBack = false;
		if (mlistViewState == LV_LOADING) {// 正在加载状态
			return;
		}

		// 要显示正常的下拉布局
		switch (mlistViewState) {
		case LV_PULL_REFRESH: {
			// Released before reaching full height: the header hides again without a refresh.
			mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
			switchViewState(LV_NORMAL);
			break;
		}
		case LV_RELEASE_REFRESH: {// 显示正在刷新布局
			// Zero padding keeps the whole header visible while the listener refreshes.
			mHeadView.setPadding(0, 0, 0, 0);
			switchViewState(LV_LOADING);
			onRefresh();
			break;
		}
		}
	}

	/**
	 * Starts a refresh from code without a drag and shows the full header; isFirst makes the next
	 * LV_LOADING_MORE state hide both footer views.
	 */
	public void openRefresh() {
		// 设置header至顶部
		mHeadView.measure(0, 0);
		mHeadView.setPadding(0, 0, 0, 0);
		// 显示正在刷新布局
		switchViewState(LV_LOADING);

		isFirst = true;
		// 刷新数据
		onRefresh();
	}

	/**
	 * 判断滑动状态
	 * 
	 * @param state
	 */
	private void switchViewState(int state) {
		// Changes only the header's arrow, progress bar and text, then stores the state; callers
		// set the header padding themselves.
		switch (state) {
		case LV_NORMAL: {
			mArrowImageView.clearAnimation();// 设置箭头图标无动画
			mArrowImageView.setVisibility(View.VISIBLE);
			break;
		}
		case LV_PULL_REFRESH: {
			mRefreshTextview.setText("下拉可以刷新");
			mArrowImageView.clearAnimation();// 设置箭头图标无动画
			// mBack is consumed here, so it affects only one return to PULL_REFRESH.
			if (mBack) {
				mBack = false;
				mArrowImageView.clearAnimation();// 设置箭头图标无动画
				AnimationDrawable mAnimation = (AnimationDrawable) mArrowImageView
						.getDrawable();
			}
			break;
		}
		case LV_RELEASE_REFRESH: {
			mHeadProgressBar.setVisibility(View.GONE);
			mRefreshTextview.setText("松开刷新数据");
			mArrowImageView.clearAnimation();
			AnimationDrawable mAnimation = (AnimationDrawable) mArrowImageView
					.getDrawable();
			break;
		}
		case LV_LOADING: {
			mRefreshTextview.setText("正在刷新数据");
			mArrowImageView.clearAnimation();// 设置箭头图标无动画
			mArrowImageView.setVisibility(View.INVISIBLE);
			mHeadProgressBar.setVisibility(View.VISIBLE);
			AnimationDrawable mAnimation = (AnimationDrawable) mArrowImageView
					.getDrawable();
			break;
		}
		}
		mlistViewState = state;
	}

	/*
	 * 下拉刷新
	 */
	private void onRefresh() {
		// With no listener, the header stays in LOADING until onRefreshComplete is called.
		if (onRefreshLoadingMoreListener != null) {
			onRefreshLoadingMoreListener.onRefresh();
		}
	}

	/*
	 * 下拉刷新完成时调用
	 */
	public void onRefreshComplete() {
		mRefreshTextview.setText("数据刷新完成");
		// 隐藏头部布局
		mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
		// Starts the list shifted down by the header's current laid-out height and animates it
		// back to zero over 500 ms, so rows ease into place as the header collapses.
		ObjectAnimator translationY = ObjectAnimator.ofFloat(DragListView.this,
				"translationY", mHeadView.getHeight(), 0);
		translationY.setDuration(500);
		translationY.start();
		translationY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {

			}
		});
		// 显示正常下拉布局
		switchViewState(LV_NORMAL);
	}

	/*
	 * 下拉刷新正在加载调用
	 */
	public void onRefreshing() {
		// 设置header至顶部
		mHeadView.setPadding(0, 0, 0, 0);
		// 设置箭头图标无动画
		mArrowImageView.clearAnimation();
		// 设置正正在刷新文本
		mRefreshTextview.setText("刷新中...");
	}

	/**
	 * 为true时，进入加载更多状态不显示正在加载布局
	 */
	private boolean isFirst;

	/*
	 * 加载完成时调用。
	 * 
	 * @param isLoadAll指示所有数据是否都已经加载完成，true为加载完成，false为未加载完成
	 */
	public void onLoadMoreComplete(boolean isLoadAll) {
		// 加载完成
		isLoading = false;
		// true moves the footer to LV_MORE, where onClick and onScrollStateChanged no longer start
		// loads; false returns it to LV_NORMAL_MORE so the next scroll to the end can load again.
		if (isLoadAll) {
			// 数据已加载完毕，显示"加载完毕"
			updateLoadMoreViewState(LV_MORE);
		} else {
			// 显示正常布局
			updateLoadMoreViewState(LV_NORMAL_MORE);
		}
	}

	/*
	 * 设置点击加载更多重试的文本
	 * 
	 * @param text加载完数据后重试加载的文本，默认为"加载完毕"
	 */
	public void setLoadRetryText(String text) {
		loadCompeteText = text;
	}

	public String getLoadMoreText() {
		return loadCompeteText;
	}

	/*
	 * 更新加载更多布局的状态
	 */
	private void updateLoadMoreViewState(int status) {
		switch (status) {
		case LV_NORMAL_MORE:// 正常状态
			mLoadingView.setVisibility(View.VISIBLE);
			mLoadMoreTextView.setVisibility(View.GONE);
			break;
		case LV_LOADING_MORE:// 正在加载状态
			// isFirst is used once and cleared below, so only the first loading state after
			// openRefresh hides the footer.
			if (isFirst) {
				mLoadingView.setVisibility(View.GONE);
				mLoadMoreTextView.setVisibility(View.GONE);
			} else {
				mLoadingView.setVisibility(View.VISIBLE);
				mLoadMoreTextView.setVisibility(View.GONE);
			}
			isFirst = false;
			break;
		case LV_MORE:
			mLoadMoreTextView.setVisibility(View.VISIBLE);
			mLoadingView.setVisibility(View.GONE);
			mLoadMoreTextView.setText(getLoadMoreText());
			if (needHideDelay) {
				// A delay of 0 still posts the hide to a later pass of the message loop, after the
				// finished text has been set.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mLoadMoreTextView.setVisibility(View.GONE);
					}
				}, 0);
			}
			break;
		}
		// onClick and onScrollStateChanged read this stored value to decide whether another load
		// may start.
		loadingMoreState = status;
	}

	/**
	 * 判断滑动状态
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_FLING:// 用户在手指离开屏幕之前，由于用力的滑了一下，视图能依靠惯性继续滑动
			isDown = false;
			break;
		case OnScrollListener.SCROLL_STATE_IDLE:// 视图已经停止滚动
			isDown = true;
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:// 手指没有离开屏幕，他（她）可能在屏幕上滑动，亦即视图有可能依然在滑
			isDown = true;
			break;
		}
		// While a load could still start (footer normal, no refresh running), isDown is cleared,
		// which stops showToast from rewriting its text.
		if (onRefreshLoadingMoreListener != null) {
			if (loadingMoreState == LV_NORMAL_MORE
					&& mlistViewState != LV_LOADING) {
				isDown = false;

			}
		}
		// 滚动到最后一个可见的item，并且停止了滚动
		if (totalCount == lastItem && scrollState == SCROLL_STATE_IDLE) {
			// 此之间可能已经完成了加载更多
			if (!isLoading) {
				// isLoading is set only when onLoadMore is called here, and only
				// onLoadMoreComplete clears it, so no later scroll triggers a load before then.
				if (onRefreshLoadingMoreListener != null) {
					if (loadingMoreState == LV_NORMAL_MORE
							&& mlistViewState != LV_LOADING) {
						// Both states are rechecked, so no load is requested while the footer is
						// loading or finished or while a refresh is running.
						isLoading = true;
						onRefreshLoadingMoreListener.onLoadMore();
					}
				}
			}
		}
	}

	/**
	 * 滚动
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// For example, first 40 with 12 visible gives 52, which matches a totalItemCount of 52
		// (header and footer included) when the last row is on screen.
		lastItem = (firstVisibleItem + visibleItemCount);
		totalCount = totalItemCount;
		mFirstItemIndex = firstVisibleItem;

	}

	@Override
	public void computeScroll() {
		super.computeScroll();
	}

	/*
	 * 加载更多监听器
	 */
	public interface OnRefreshLoadingMoreListener {
		// 下拉刷新数据
		public void onRefresh();

		// 加载更多数据，在滚动到listview底部时触发
		public void onLoadMore();
	}

	@Override
	public void onClick(View v) {
		if (onRefreshLoadingMoreListener != null) {
			if (loadingMoreState == LV_NORMAL_MORE) {
				// Moving the footer out of LV_NORMAL_MORE before asking for data makes further
				// taps do nothing until onLoadMoreComplete resets it.
				updateLoadMoreViewState(LV_LOADING_MORE);
				onRefreshLoadingMoreListener.onLoadMore();
			}

		}

	}

	public void animation() {

		// inner is laid out at once at the saved rectangle, while a 200 ms translate plays from
		// its old top to the saved top.
		TranslateAnimation ta = new TranslateAnimation(0, 0, inner.getTop(),
				normal.top);
		ta.setInterpolator(new AccelerateDecelerateInterpolator());
		ta.setDuration(200);
		inner.startAnimation(ta);
		inner.layout(normal.left, normal.top, normal.right, normal.bottom);
		normal.setEmpty();
	}

	public boolean isNeedAnimation() {
		return !normal.isEmpty();
	}

	public boolean isNeedMove() {
		// itemC is how far inner's measured height exceeds this list's height; the result is true
		// only when the scroll offset is exactly 0 or exactly itemC.
		int itemC = inner.getMeasuredHeight() - getHeight();
		int offset = getScrollY();

		if (offset == 0 || offset == itemC) {
			return true;
		}
		return false;
	}
}
