package com.valsano.truckbroker.widgets.custlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valsano.truckbroker.R;

/**
 * Load-more footer holding the footer layout. The bottom margin of that layout is how far the
 * footer has been pulled up.
 */
public class XListViewFooter extends LinearLayout {

    private final View contentView;

    public XListViewFooter(Context context) {
        super(context);
        setOrientation(VERTICAL);
        contentView = LayoutInflater.from(context).inflate(R.layout.footer, this, false);
        addView(contentView);
    }

    public int getBottomMargin() {
        return ((LayoutParams) contentView.getLayoutParams()).bottomMargin;
    }
}
