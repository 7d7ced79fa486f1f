/*
 * A LinearLayout subclass that only forwards each of its three constructors to the matching
 * LinearLayout constructor, adding no fields, drawing or touch handling of its own.
 */
package com.valsano.truckbroker.widgets.customdrag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomPullView extends LinearLayout {

    public CustomPullView(Context context) {
        super(context);
    }

    public CustomPullView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
