package com.valsano.truckbroker.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

/**
 * Base of the list pages (fragment_all_record: DragListView @id/lv_allRecord, the empty-state
 * text @id/tv_nullData and the bottom button @id/tv_grab). onCreateView inflates
 * fragmentLayout(), finds the empty-state text and the button, lets the page find its own views
 * in viewfindViewById and then calls initData.
 */
public abstract class BaseFragment extends Fragment {

    /** Shown when the page has nothing to list. */
    private static final String DEFAULT_NULL_DATA = "暂无数据";

    /** The bottom button; hidden until setButtonText gives it a text. */
    protected TextView tvGrab;
    /** The empty-state text; hidden while the page has data. */
    protected TextView nullData;

    /** The page's layout. */
    protected abstract int fragmentLayout();

    /** Finds the page's own views in view. */
    protected abstract void viewfindViewById(View view);

    /** Loads the page's data once its views exist. */
    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(fragmentLayout(), container, false);
        tvGrab = view.findViewById(R.id.tv_grab);
        nullData = view.findViewById(R.id.tv_nullData);
        if (tvGrab != null) {
            tvGrab.setVisibility(View.GONE);
        }
        if (nullData != null) {
            nullData.setVisibility(View.GONE);
        }
        viewfindViewById(view);
        initData();
        return view;
    }

    /**
     * Shows the bottom button with text.
     */
    public void setButtonText(String text) {
        tvGrab.setText(text);
        tvGrab.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the empty state with the default text.
     */
    public void setNullData() {
        setNullData(DEFAULT_NULL_DATA);
    }

    /**
     * Shows the empty state with text (for example an error message).
     */
    public void setNullData(String text) {
        nullData.setText(text);
        nullData.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the empty state.
     */
    public void hideNullData() {
        nullData.setVisibility(View.GONE);
    }

    /**
     * Readies the page's list (@id/lv_allRecord in view) for pull-to-refresh and load-more: it
     * takes drag gestures and shows its load-more footer. The page sets its own refresh listener.
     */
    public void initPullToRefresh(View view) {
        View list = view.findViewById(R.id.lv_allRecord);
        if (list instanceof DragListView) {
            ((DragListView) list).setScroller(true);
            ((DragListView) list).setFooterViewVisible();
        }
    }
}
