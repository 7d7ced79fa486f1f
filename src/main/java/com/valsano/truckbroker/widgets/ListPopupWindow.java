/*
 * A popup list of strings shown at the top right just below part of an anchor view, which forwards
 * a picked row and its string to an OnPopClickListener. The constructor inflates the list and
 * configures the window. show(v) toggles it open or closed, and onKeyDown closes it on the back
 * key for a caller that forwards key events.
 */
package com.valsano.truckbroker.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.DetailFindAdapter;

public class ListPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private boolean isPopShowing = false;

    private OnPopClickListener listener;

    private Context mContext;

    private ListView lv_detail_find_pop_small;

    private String[] data;

    private View view;


    public ListPopupWindow(Context mContext, String[] data) {
        super(mContext);
        this.mContext = mContext;
        this.data = data;
        popupConfig(initView());
    }

    private View initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_list_detail_find, null);

        DetailFindAdapter adapter = new DetailFindAdapter(data, mContext);
        lv_detail_find_pop_small = (ListView) view.findViewById(R.id.lv_detail_find_pop_small);
        lv_detail_find_pop_small.setAdapter(adapter);

        lv_detail_find_pop_small.setOnItemClickListener(this);


        return view;
    }

    private void popupConfig(View view) {
        setContentView(view);

        // Fixed 600-pixel width, with a height that wraps the list. The UNSPECIFIED measure gives
        // the content its natural size.
        setWidth(600);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The frame drawable sits on the content, and the window background below is fully
        // transparent so only the frame shows.
        view.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);


        ColorDrawable drawable = new ColorDrawable(0x00000000);
        setBackgroundDrawable(drawable);

        // Focusable and outside-touchable, so the list takes key focus and a tap outside closes
        // the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(android.R.style.Animation_Dialog);
        update();
    }


    public void show(View v) {
        view = v;

        if (!isShowing()) {

            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Integer math puts the top four fifths of the way down the anchor: top 300 and height
            // 100 give 380. With TOP|RIGHT the x offset counts from the right edge, 5dp rounded,
            // so density 3 gives 15.
            int yoffset = location[1] + v.getHeight() * 4 / 5;

            showAtLocation(v, Gravity.TOP | Gravity.RIGHT, (int) (5 * mContext.getResources().getDisplayMetrics().density + 0.5f), yoffset);
        } else {
            dismiss();
        }
    }


    public void setOnPopClickListener(OnPopClickListener listener) {

        this.listener = listener;
    }


    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        // Clicks are dropped while no listener is set. The cast needs the item at position to be a
        // String.
        if (listener != null)
            listener.onClick(l, v, position, (String) l.getItemAtPosition(position), id);
    }

    /**
     * Replaces mContext with the given context and dismisses only on a back-key down event. It
     * returns true for every key and action, including ones it ignores.
     */
    public boolean onKeyDown(Context context, int keyCode, KeyEvent event) {
        this.mContext = context;
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            ListPopupWindow.this.dismiss();
        }
        return true;
    }

    //创建阴影图片
    private Bitmap createShadowBitmap(View anchor) {

        float cornerRadius = anchor.getPaddingBottom();
        int color = ContextCompat.getColor(mContext, R.color.text_gray);
        lv_detail_find_pop_small.measure(0, 0);
        int shadowWidth = getWidth() + anchor.getPaddingBottom() * 2;
        int shadowHeight = lv_detail_find_pop_small.getMeasuredHeight() - anchor.getPaddingBottom();

        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight,
                Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(output);
        RectF shadowRect = new RectF(
                //左上角的x
                cornerRadius,
                //左上角的y
                cornerRadius,
                //右下角的x
                shadowWidth - cornerRadius,
                //右下角的y
                shadowHeight - cornerRadius);

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);

        shadowPaint.setColor(0x00000000);
        shadowPaint.setStyle(Paint.Style.FILL);

        //阴影大小 X偏移 Y偏移 阴影颜色
        shadowPaint.setShadowLayer(cornerRadius, 0, 0, color);

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        return output;

    }

    /**
     * onClick receives the row's string as id and the row id as itemid.
     */
    public interface OnPopClickListener {

        void onClick(AdapterView<?> l, View v, int position, String id, long itemid);
    }
}
