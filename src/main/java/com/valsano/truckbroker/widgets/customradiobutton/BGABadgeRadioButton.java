package com.valsano.truckbroker.widgets.customradiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * <p>功能描述：可显示徽章的 RadioButton</p>
 * The bottom tabs of MainActivity; the app uses them as plain radio buttons.
 */
public class BGABadgeRadioButton extends AppCompatRadioButton implements BGABadgeable {

    public BGABadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
