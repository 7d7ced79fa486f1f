/*
 * Draws a horizontal row of star icons for an integer rating, optionally with one half star, and
 * can let touches set the rating. init loads three drawables and a pixel star size. onMeasure
 * sizes the view from that star size and the star count. onDraw turns each drawable into a square
 * bitmap of that size and paints filled, half or empty icons from left to right. Of the setters,
 * only setRating requests a redraw, so star count, half and touch mode take effect on the next
 * draw.
 */
package com.valsano.truckbroker.widgets.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valsano.truckbroker.R;

// 自定义评分刻度
public class ValuationStarView extends View {

    /**
     * Source drawables, rendered into the three bitmaps below at the current starSize on every
     * draw.
     */
    private Drawable fillStar;// 图片
    private Drawable emptyStar;// 图片
    private Drawable halfStar;// 图片
    private Bitmap starT;// 填充 图片
    private Bitmap starF;// 空心图片
    private Bitmap starH;// 半图
    private Paint mPaint;// 画笔
    /**
     * Side of each square icon in pixels, and also the width of one touch cell.
     */
    private int starSize;// 图片大小
    private int starCount;// 总数  默认5
    /**
     * Count of filled icons; when half is set, the icon at this index is drawn half.
     */
    private int rating;// 有效评分
    private boolean half;// 是否显示半图
    private boolean change;// 是否可以触摸改变评分
    /**
     * Touch offset in pixels inside the cell under the finger, compared with a fixed 40 px to
     * decide whether to round the rating up.
     */
    private int ratingH;// 触摸位置在当前图标内的偏移

    public ValuationStarView(Context context) {
        this(context, null);

    }

    public ValuationStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs, 0);
    }

    public ValuationStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = 0;
        heightSize = starSize;
        // The measure specs are ignored: the result is always starCount icons wide and one icon
        // tall, e.g. 24dp at density 3 gives 72 px, so 360 x 72 for five stars.
        int widthSize = starSize * starCount;
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            Log.e("============", "onMeasure:starSize :" + starSize);

        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bitmaps are rebuilt from the drawables on each draw so they follow the current starSize.
        calculationSize();
        for (int x = 0; x < starCount; x++) {
            // Example: rating 3 with half set draws filled icons at 0-2, half at 3 and empty at 4;
            // without half, index 3 is empty.
            if (rating > x) {
                canvas.drawBitmap(starT, x * starSize, 0, mPaint);
            } else {
                if (half && (rating == x)) {
                    canvas.drawBitmap(starH, x * starSize, 0, mPaint);
                } else {
                    canvas.drawBitmap(starF, x * starSize, 0, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (change) {
            // The position is clamped to 0..measured width, then split into a whole cell index and
            // an offset within that cell.
            int paramInt = (int) event.getX();
            if (paramInt < 0) {
                paramInt = 0;
            }
            if (paramInt > getMeasuredWidth()) {
                paramInt = getMeasuredWidth();
            }
            // With starSize 72: x = 100 gives cell 1 and offset 28, so rating 1; x = 120 gives
            // offset 48, above 40, so rating 2; x at the full width gives starCount.
            rating = paramInt / starSize;
            ratingH = paramInt % starSize;
            if (ratingH > 40) {
                rating++;
            }
            invalidate();
            // Consumes the event only in change mode; otherwise returning false lets the parent
            // handle it.
            return true;
        }
        return false;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // 设置属性
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // 默认 不要半星
        half = false;
        // 默认 不能触摸改变
        change = false;
        // 默认没有评分
        rating = 0;
        // 默认显示5个图标
        starCount = 5;

        // Drawables are fetched once here; the bitmaps are produced later in onDraw.
        fillStar = getResources().getDrawable(R.drawable.mine_valuation);
        emptyStar = getResources().getDrawable(R.drawable.star_empty);
        halfStar = getResources().getDrawable(R.drawable.star_half);

        // Only the styleable attribute at index 0 is read. starSize is 24dp in pixels unless it
        // appears.
        starSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ValuationStarView, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            // 第一个自定义属性：图标大小
            if (typedArray.getIndex(i) == 0) {
                starSize = typedArray.getDimensionPixelSize(typedArray.getIndex(i), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            }
        }
        typedArray.recycle();
    }

    //计算图片大小
    private void calculationSize(int width, int height) {
        // Fits starCount icons into the given box: width 500, height 60 and five stars gives 60
        // because 500 > 300, while width 200 gives 40.
        if (width > (height * starCount)) {
            starSize = height;
        } else {
            starSize = width / starCount;
        }
        starT = drawableToBitmap(fillStar, starSize);
        starF = drawableToBitmap(emptyStar, starSize);
        starH = drawableToBitmap(halfStar, starSize);
    }

    private void calculationSize() {
        starT = drawableToBitmap(fillStar, starSize);
        starF = drawableToBitmap(emptyStar, starSize);
        starH = drawableToBitmap(halfStar, starSize);
    }

    private Bitmap drawableToBitmap(Drawable drawable, int starSize) {
        Log.e("=========", "drawableToBitmap: " + starSize);
        if (drawable == null) {
            return null;
        }
        // Bitmap.createBitmap rejects a size of zero or less, so starSize must be positive before
        // any draw.
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }

    public void setStarCount(int starCount) {
        // This only affects later measure and draw passes; no redraw or relayout is requested
        // here.
        this.starCount = starCount;
    }

    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public void setHalf(boolean half) {
        this.half = half;
    }
}
