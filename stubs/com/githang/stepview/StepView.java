// Stand-in for the step indicator (com.githang.stepview.StepView): a row of numbered circles joined
// by a line, each with its label below; the steps up to the selected one are drawn highlighted.
package com.githang.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {
    private static final int SELECTED_COLOR = Color.parseColor("#2E7DF6");
    private static final int NORMAL_COLOR = Color.parseColor("#CCCCCC");

    private final List<String> steps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** 1-based; 0 selects none. */
    private int selected;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSteps(List<String> steps) {
        this.steps.clear();
        this.steps.addAll(steps);
        requestLayout();
        invalidate();
    }

    /** Highlights steps 1..step (1-based). */
    public void selectedStep(int step) {
        if (selected != step) {
            selected = step;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        if (n == 0) {
            return;
        }
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        float radius = 10 * density;
        float cy = getPaddingTop() + 8 * density + radius;
        for (int i = 0; i < n; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            int color = i < selected ? SELECTED_COLOR : NORMAL_COLOR;
            if (i > 0) {
                paint.setColor(color);
                paint.setStrokeWidth(2 * density);
                canvas.drawLine(cx - cellWidth + radius, cy, cx - radius, cy, paint);
            }
            paint.setColor(color);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(12 * density);
            canvas.drawText(String.valueOf(i + 1), cx, cy + 4 * density, paint);
            paint.setColor(i < selected ? SELECTED_COLOR : Color.DKGRAY);
            canvas.drawText(steps.get(i), cx, cy + radius + 18 * density, paint);
        }
    }
}
