package com.valsano.truckbroker.widgets.customradiobutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * <p>功能描述：可显示徽章的 RadioButton</p>
 * The badge sits at the top right of the top drawable (or of the button when it has none). It can
 * be dragged off: released far enough from its place it is hidden and the delegate is told,
 * otherwise it goes back.
 */
public class BGABadgeRadioButton extends AppCompatRadioButton implements BGABadgeable {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pointRadius;
    private final float textPadding;
    private boolean showBadge;
    /** null for a circle point. */
    private String badgeText;
    private BGADragDismissDelegate dragDismissDelegate;

    private boolean dragging;
    private float dragX, dragY;
    private float badgeCenterX, badgeCenterY, badgeRadius;

    public BGABadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointRadius = dp(4);
        textPadding = dp(4);
        badgePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        badgePaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void showCirclePointBadge() {
        badgeText = null;
        showBadge = true;
        invalidate();
    }

    @Override
    public void showTextBadge(String badgeText) {
        this.badgeText = badgeText;
        showBadge = true;
        invalidate();
    }

    @Override
    public void hiddenBadge() {
        showBadge = false;
        dragging = false;
        invalidate();
    }

    @Override
    public void setDragDismissDelegate(BGADragDismissDelegate delegate) {
        this.dragDismissDelegate = delegate;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showBadge) {
            return;
        }
        measureBadge();
        float cx = dragging ? dragX : badgeCenterX;
        float cy = dragging ? dragY : badgeCenterY;
        badgePaint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, badgeRadius, badgePaint);
        if (badgeText != null) {
            badgePaint.setColor(Color.WHITE);
            Paint.FontMetrics fm = badgePaint.getFontMetrics();
            canvas.drawText(badgeText, cx, cy - (fm.ascent + fm.descent) / 2, badgePaint);
        }
    }

    /**
     * Works out where the badge rests and how big it is.
     */
    private void measureBadge() {
        if (badgeText == null) {
            badgeRadius = pointRadius;
        } else {
            Paint.FontMetrics fm = badgePaint.getFontMetrics();
            float textSize = Math.max(badgePaint.measureText(badgeText), fm.descent - fm.ascent);
            badgeRadius = textSize / 2 + textPadding;
        }
        Drawable top = getCompoundDrawables()[1];
        if (top != null) {
            badgeCenterX = getWidth() / 2f + top.getBounds().width() / 2f;
        } else {
            badgeCenterX = getWidth() - getPaddingRight() - badgeRadius;
        }
        badgeCenterY = getPaddingTop() + badgeRadius;
        badgeCenterX = Math.min(badgeCenterX, getWidth() - badgeRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showBadge) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                measureBadge();
                // A touch within twice the radius of the badge picks it up.
                if (Math.hypot(event.getX() - badgeCenterX, event.getY() - badgeCenterY) <= badgeRadius * 2) {
                    dragging = true;
                    dragX = event.getX();
                    dragY = event.getY();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragX = event.getX();
                    dragY = event.getY();
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Released more than four radii away: the badge is dismissed.
                    if (Math.hypot(event.getX() - badgeCenterX, event.getY() - badgeCenterY) > badgeRadius * 4) {
                        hiddenBadge();
                        if (dragDismissDelegate != null) {
                            dragDismissDelegate.onDismiss(this);
                        }
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    invalidate();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
