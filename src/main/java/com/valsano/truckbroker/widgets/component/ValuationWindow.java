/*
 * Shows a popup with five score rows, each a read-only ValuationStarView plus a text value, and a
 * button that opens the rating history screen. Callers take the shared instance from getInstance
 * and call creatScreenPopuWindow to inflate the layout and build the PopupWindow. They then call
 * setData to fill the rows and show to place the popup below an anchor view. The view fields and
 * mContext set by creatScreenPopuWindow are what setData, show and onClick use, so it must run
 * first.
 */
package com.valsano.truckbroker.widgets.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.activity.ValuationListActivity;
import com.valsano.truckbroker.moudle.main.bean.GetUserInfoByIdBean;

/**
 * 评分详情popupWindow
 */

public class ValuationWindow implements View.OnClickListener {
    /**
     * One shared instance while its popup is up. Its view fields belong to the popup built most
     * recently, and setData and show act on that one. Dismissing the popup drops it, and with it
     * the screen's context.
     */
    private static ValuationWindow sInstance;
    private Context mContext;
    private PopupWindow popupWindow = null;
    private ValuationStarView star_safetyscore, star_ontimescore, star_avgscore, star_servicescore, star_syntheticalscore;
    private TextView tv_avgscore, tv_syntheticalscore, tv_servicescore, tv_ontimescore, tv_safetyscore, historyBtn;

    /**
     * Returns the same instance until onDismiss clears it; a new instance starts with no popup, so
     * creatScreenPopuWindow is needed before show.
     */
    public static ValuationWindow getInstance() {
        if (sInstance == null) {
            sInstance = new ValuationWindow();
        }
        return sInstance;
    }


    public PopupWindow creatScreenPopuWindow(Context context, View anchor) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout mScreenPopu = (LinearLayout) mInflater.inflate(R.layout.valuation_window, null);
        mContext = context;
        star_avgscore = (ValuationStarView) mScreenPopu.findViewById(R.id.star_avgscore);
        star_ontimescore = (ValuationStarView) mScreenPopu.findViewById(R.id.star_ontimescore);
        star_safetyscore = (ValuationStarView) mScreenPopu.findViewById(R.id.star_safetyscore);
        star_servicescore = (ValuationStarView) mScreenPopu.findViewById(R.id.star_servicescore);
        star_syntheticalscore = (ValuationStarView) mScreenPopu.findViewById(R.id.star_syntheticalscore);
        historyBtn = (TextView) mScreenPopu.findViewById(R.id.historyBtn);
        tv_avgscore = (TextView) mScreenPopu.findViewById(R.id.tv_avgscore);
        tv_ontimescore = (TextView) mScreenPopu.findViewById(R.id.tv_ontimescore);
        tv_safetyscore = (TextView) mScreenPopu.findViewById(R.id.tv_safetyscore);
        tv_servicescore = (TextView) mScreenPopu.findViewById(R.id.tv_servicescore);
        tv_syntheticalscore = (TextView) mScreenPopu.findViewById(R.id.tv_syntheticalscore);
        historyBtn.setOnClickListener(this);
        // The popup matches the parent's width and wraps its content height; show later sets an
        // explicit height.
        popupWindow = new PopupWindow(mScreenPopu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sInstance = null;
            }
        });
        popupWindow.update();
        drawValuation();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        return popupWindow;
    }

    private void drawValuation() {
        setStarSetting(star_avgscore);
        setStarSetting(star_ontimescore);
        setStarSetting(star_safetyscore);
        setStarSetting(star_servicescore);
        setStarSetting(star_syntheticalscore);
    }

    private void setStarSetting(ValuationStarView valuationStarView) {
        // Every row is fixed at five stars and ignores touch, so the popup only displays scores.
        valuationStarView.setStarCount(5);
        valuationStarView.setChange(false);
    }

    public void setData(GetUserInfoByIdBean data) {
        // Each score is a double; setStar shows it as text and converts it to whole stars plus a
        // half star.
        GetUserInfoByIdBean.DataBean.EvaluateScoreBean evaluateScore = data.getData().getEvaluateScore();
        setStar(tv_avgscore, star_avgscore, evaluateScore.getAvgScore());
        setStar(tv_ontimescore, star_ontimescore, evaluateScore.getOnTimeScore());
        setStar(tv_safetyscore, star_safetyscore, evaluateScore.getSafetyScore());
        setStar(tv_servicescore, star_servicescore, evaluateScore.getServiceScore());
        setStar(tv_syntheticalscore, star_syntheticalscore, evaluateScore.getSyntheticalScore());
    }

    private void setStar(TextView tv_, ValuationStarView valuationStar, double score) {
        // The text is the raw double, so a score of 4 shows as 4.0.
        tv_.setText(score + "");
        int scorei = (int) score;
        // Any fraction becomes one half star: 3.5 or 3.2 gives three filled stars and a half
        // fourth. A score of 4.0 gives four filled stars and leaves the half flag as it was, which
        // is false on a freshly inflated view.
        if (score > scorei) {
            valuationStar.setRating(scorei);
            valuationStar.setHalf(true);
        } else {
            valuationStar.setRating(scorei);
        }
    }

    public void show(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Where the drop-down starts: anchor bottom plus the 10 px offset.
        int Ystart = location[1] + view.getHeight() + 10;
        // The height fills the screen below that point: anchor top 200 and height 50 give Ystart
        // 260, so on a 1920 px screen the popup is 1660 px tall.
        popupWindow.setHeight(mContext.getResources().getDisplayMetrics().heightPixels - Ystart);
        // The popup is first shown as a drop-down 10 px under the anchor. showAtLocation is then
        // called with a y one anchor height plus 1 px below Ystart, which is 311 in the example
        // above.
        popupWindow.showAsDropDown(view, 0, 10);
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, Ystart + view.getHeight() + 1);
    }

    /**
     * 关闭popupWindow
     */
    private void closePopupWindow() {
        // Guards against a call before the popup is built or after it has closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.historyBtn) {
                // mContext must be an Activity for this cast; any failure is printed and
                // swallowed, so the popup still closes.
                Intent intent = new Intent(mContext, ValuationListActivity.class);
                ((Activity) mContext).startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every click, so the popup closes after the history screen is opened.
        closePopupWindow();
    }
}
