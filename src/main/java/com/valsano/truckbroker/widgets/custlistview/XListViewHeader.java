package com.valsano.truckbroker.widgets.custlistview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valsano.truckbroker.R;

/**
 * Pull-to-refresh header with an adjustable visible height. The head layout keeps its full height
 * and sits at the bottom of a container whose height follows the pull, so the header slides out
 * from under the top of the list.
 */
public class XListViewHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;// 下拉可以刷新
    public static final int STATE_READY = 1;// 松开刷新
    public static final int STATE_REFRESHING = 2;// 正在刷新

    private final LinearLayout container;
    private final int contentHeight;
    private final ImageView arrowImageView;
    private final ProgressBar progressBar;
    private final TextView tipsTextView;

    public XListViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        container = new LinearLayout(context);
        container.setOrientation(VERTICAL);
        container.setGravity(Gravity.BOTTOM);
        View content = LayoutInflater.from(context).inflate(R.layout.head, container, false);
        content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = content.getMeasuredHeight();
        // A fixed height keeps the content from being squeezed while the container is shorter.
        container.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        // Hidden at first: the container starts 0 px high.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        arrowImageView = (ImageView) content.findViewById(R.id.head_arrowImageView);
        progressBar = (ProgressBar) content.findViewById(R.id.head_progressBar);
        tipsTextView = (TextView) content.findViewById(R.id.head_tipsTextView);
        setState(STATE_NORMAL);
    }

    /**
     * Full height of the header content; pulling past it makes a release start a refresh.
     */
    public int getContentHeight() {
        return contentHeight;
    }

    public void setState(int state) {
        switch (state) {
            case STATE_READY:
                arrowImageView.setVisibility(View.VISIBLE);
                arrowImageView.setRotation(180);
                progressBar.setVisibility(View.GONE);
                tipsTextView.setText("松开刷新数据");
                break;
            case STATE_REFRESHING:
                arrowImageView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                tipsTextView.setText("正在刷新数据");
                break;
            default:
                arrowImageView.setVisibility(View.VISIBLE);
                arrowImageView.setRotation(0);
                progressBar.setVisibility(View.GONE);
                tipsTextView.setText("下拉可以刷新");
                break;
        }
    }

    /**
     * Sets how many pixels of the header show; negative values count as 0.
     */
    public void setVisiableHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }

    public int getVisiableHeight() {
        return container.getLayoutParams().height;
    }
}
