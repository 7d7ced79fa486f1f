/*
 * Backs a list of evaluations with one response bean. setDataList adds rows to that bean's data
 * list and clear empties it. getCount reads the list, and getView inflates a row and hands it to
 * fillData, which shows a masked user name, the time, the content, a numeric score and a five-star
 * bar. Tapping a row passes its position to toDetail, which opens DetailOfJudgeActivity with that
 * entry's evaluate id.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.activity.DetailOfJudgeActivity;
import com.valsano.truckbroker.moudle.main.bean.GetEvaluateListByUserIdBean;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.widgets.component.ValuationStarView;

import java.util.ArrayList;
import java.util.List;

public class ValuationListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Holds the rows. Its data list is the one created in the constructor, and getCount, fillData,
     * setDataList and clear all reach the rows through it.
     */
    private GetEvaluateListByUserIdBean getEvaluateListByUserIdBean;
    /**
     * This list is handed to the bean in the constructor. toDetail reads positions from it
     * directly rather than through the bean.
     */
    private List<GetEvaluateListByUserIdBean.DataBean> dataBeanList;
    private Context mContext;

    /**
     * Appends every entry of the given bean to the existing rows, keeping duplicates, then
     * redraws. dataList and its data list must be non-null.
     */
    public void setDataList(GetEvaluateListByUserIdBean dataList) {

        for (int i=0;i<dataList.getData().size();i++){

                getEvaluateListByUserIdBean.getData().add(dataList.getData().get(i));
        }
        notifyDataSetChanged();
    }


    public ValuationListAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        // The bean starts with a fresh empty list, so getCount and setDataList find a list from
        // the first call.
        getEvaluateListByUserIdBean = new GetEvaluateListByUserIdBean();
        dataBeanList =  new ArrayList<>();
        getEvaluateListByUserIdBean.setData(dataBeanList);
    }

    /**
     * Empties the rows in place without calling notifyDataSetChanged. The view only catches up on
     * the next notify, such as the one in setDataList.
     */
    public void clear(){
        if (getEvaluateListByUserIdBean == null) {
            return;
        }

        if (getEvaluateListByUserIdBean.getData() == null) {
            return;
        }
        getEvaluateListByUserIdBean.getData().clear();
    }

    @Override
    public int getCount() {
        // A null bean, a null list and an empty list all yield zero rows.
        if (getEvaluateListByUserIdBean == null) {
            return 0;
        }

        if (getEvaluateListByUserIdBean.getData() == null) {
            return 0;
        }

        if (getEvaluateListByUserIdBean.getData().size() == 0) {
            return 0;
        }
        return getEvaluateListByUserIdBean.getData().size();
    }

    @Override
    public Object getItem(int i) {

        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    class ViewHolder{
        private TextView userVa;
        private TextView timeTextView;
        private TextView content;
        private TextView valuationValue;
        private ValuationStarView starLayout;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call instead of using the passed-in view, so no text from
        // an earlier row carries over.
        ViewHolder viewHolder = new ViewHolder();
        view = layoutInflater.inflate(R.layout.valuation_list_item_layout,null);
        viewHolder.userVa = view.findViewById(R.id.userVa);
        viewHolder.timeTextView = view.findViewById(R.id.timeTextView);
        viewHolder.content = view.findViewById(R.id.content);
        viewHolder.valuationValue = view.findViewById(R.id.valuationValue);
        viewHolder.starLayout = view.findViewById(R.id.starLayout);
        view.setTag(viewHolder);
        // Defaults are five stars, three filled, not editable and no half star. fillData then
        // overwrites the rating for the real score.
        viewHolder.starLayout.setStarCount(5);
        viewHolder.starLayout.setRating(3);
        viewHolder.starLayout.setChange(false);
        viewHolder.starLayout.setHalf(false);
        // Captures the position for the click listener, which needs an effectively final value.
        final int finalPosition = position;
        fillData(position,viewHolder);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDetail(finalPosition);
            }
        });
        return view;
    }

    private void toDetail(int position) {
        Intent intent = new Intent(mContext, DetailOfJudgeActivity.class);
        Bundle bundle = new Bundle();
        // The receiving screen must read the evaluate id under the same "id" key.
        bundle.putInt("id",dataBeanList.get(position).getEvaluateId());
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

    private void fillData(int position,ViewHolder viewHolder) {
        String userName = getEvaluateListByUserIdBean.getData().get(position).getUserName();
        if (!EmptyUtils.isEmpty(userName)){
            // Shows only the first character followed by an asterisk, so a name starting with W
            // shows as W*. An empty or missing name leaves the layout's default text.
            String firstText = userName.charAt(0)+ "*";
            viewHolder.userVa.setText(firstText);
        }
        viewHolder.timeTextView.setText(getEvaluateListByUserIdBean.getData().get(position).getCreateTime());
        viewHolder.content.setText(getEvaluateListByUserIdBean.getData().get(position).getEvaluateContent());
        viewHolder.valuationValue.setText(getEvaluateListByUserIdBean.getData().get(position).getIsAvgScore()+"");
        viewHolder.starLayout.setStarCount(5);

        // A fractional score gets a half star. For 3.5, the cast gives 3, and since 3.5 > 3 the
        // bar shows three stars plus a half. A whole score like 4 shows four stars and keeps the
        // half flag false from getView.
        if (getEvaluateListByUserIdBean.getData().get(position).getIsAvgScore()>(int)getEvaluateListByUserIdBean.getData().get(position).getIsAvgScore()){
            viewHolder.starLayout.setRating((int)getEvaluateListByUserIdBean.getData().get(position).getIsAvgScore());
            viewHolder.starLayout.setHalf(true);
        }else {
            viewHolder.starLayout.setRating((int)getEvaluateListByUserIdBean.getData().get(position).getIsAvgScore());
        }
    }
}
