/*
 * Feeds a list view with a user's suggestions, one row per entry showing the creation time, the
 * content text, up to three thumbnails and a status, and opens DetailOfSuggestActivity with the
 * suggestion's id when a row is tapped. All state lives in the one bean given to the constructor:
 * the setter appends into its data list, clear empties it, and getCount and getView read from it
 * by position. getView reuses or inflates a row, binds its ViewHolder and click listener, then
 * hands the entry to fillData, which sets texts and visibility and loads images through loadImg.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.activity.DetailOfSuggestActivity;
import com.valsano.truckbroker.moudle.main.bean.GetSuggestionsListByUserIdBean;

import java.util.List;

public class AdapterOfSuggest extends BaseAdapter {
    private Context context;
    private GetSuggestionsListByUserIdBean getSuggestionsListByUserIdBean;

    /**
     * Appends every entry of the argument's list to the adapter's own list, so the list object
     * the adapter holds stays the same.
     */
    public void setGetSuggestionsListByUserIdBean(GetSuggestionsListByUserIdBean getSuggestionsListByUserIdBean) {
        // Example: with 10 rows shown and an incoming list of 5, the loop leaves 15 entries in the
        // held list; the constructor's bean must already hold a non-null list to add into.
        for (int i = 0; i < getSuggestionsListByUserIdBean.getData().size(); i++) {
            this.getSuggestionsListByUserIdBean.getData().add(getSuggestionsListByUserIdBean.getData().get(i));
        }
        // Makes the list view call getCount and getView again so the added rows appear.
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the held list in place, so getCount drops to 0 and no rows show until entries
        // are appended again.
        getSuggestionsListByUserIdBean.getData().clear();
        notifyDataSetChanged();
    }

    public AdapterOfSuggest(Context context, GetSuggestionsListByUserIdBean getSuggestionsListByUserIdBean) {
        this.context = context;
        this.getSuggestionsListByUserIdBean = getSuggestionsListByUserIdBean;
    }

    @Override
    public int getCount() {
        // A missing bean or list counts as empty, so the list shows no rows.
        if (getSuggestionsListByUserIdBean == null || getSuggestionsListByUserIdBean.getData() == null) {
            return 0;
        }
        return getSuggestionsListByUserIdBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row gets a new holder stored as its tag; a recycled row gives back the holder it
        // was tagged with.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_callback, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The lookups run on every bind, fresh or recycled, so each holder field points at a view
        // of the current row.
        holder.iv_have_deal = (ImageView) convertView.findViewById(R.id.iv_have_deal);
        holder.tv_company = (TextView) convertView.findViewById(R.id.tv_company);
        holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        holder.tv_uncallback = (TextView) convertView.findViewById(R.id.tv_uncallback);
        holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
        holder.iv_suggest_a = (ImageView) convertView.findViewById(R.id.iv_suggest_a);
        holder.iv_suggest_b = (ImageView) convertView.findViewById(R.id.iv_suggest_b);
        holder.iv_suggest_c = (ImageView) convertView.findViewById(R.id.iv_suggest_c);
        // A new listener is attached on every bind so a recycled row reports its current position;
        // the id is read from the list at click time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int suggestId = getSuggestionsListByUserIdBean.getData().get(position).getSuggestId();
                startToDetail(suggestId);
            }
        });
        fillData(getSuggestionsListByUserIdBean.getData().get(position), holder, position);
        return convertView;
    }

    private void startToDetail(int suggestId) {
        // Only the id travels to the detail screen, under both the "suggestId" and "id" keys with
        // the same value.
        Intent intent = new Intent(context, DetailOfSuggestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("suggestId", suggestId);
        bundle.putInt("id", suggestId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void fillData(GetSuggestionsListByUserIdBean.DataBean dataBean, ViewHolder holder, int position) {
        holder.tv_date.setText(getSuggestionsListByUserIdBean.getData().get(position).getCreateTime());
        holder.tv_content.setText(getSuggestionsListByUserIdBean.getData().get(position).getSuggestContent());
        // Each slot's visibility is set on every bind, so a recycled row never keeps another
        // entry's slots. Example: two images make slots a and b visible with those pictures and
        // hide c; no images, or a null list, hide all three. INVISIBLE keeps the slots' space in
        // the layout.
        if (dataBean.getSuggestImagesList() != null&&dataBean.getSuggestImagesList().size()>0) {
            List<GetSuggestionsListByUserIdBean.DataBean.SuggestImagesListBean> suggestImagesList = dataBean.getSuggestImagesList();
            if (suggestImagesList.size()>=1){
                holder.iv_suggest_a.setVisibility(View.VISIBLE);
                loadImg(suggestImagesList.get(0).getImgPath(),holder.iv_suggest_a);
            }else {
                holder.iv_suggest_a.setVisibility(View.INVISIBLE);
            }
            if (suggestImagesList.size()>=2){
                holder.iv_suggest_b.setVisibility(View.VISIBLE);
                loadImg(suggestImagesList.get(1).getImgPath(),holder.iv_suggest_b);
            }else {
                holder.iv_suggest_b.setVisibility(View.INVISIBLE);
            }
            // The third slot is filled when the list holds three or more images.
            if (suggestImagesList.size()>=3){
                holder.iv_suggest_c.setVisibility(View.VISIBLE);
                loadImg(suggestImagesList.get(2).getImgPath(),holder.iv_suggest_c);
            }else {
                holder.iv_suggest_c.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.iv_suggest_a.setVisibility(View.INVISIBLE);
            holder.iv_suggest_b.setVisibility(View.INVISIBLE);
            holder.iv_suggest_c.setVisibility(View.INVISIBLE);
        }
        Log.e("==========", "fillData:dataBean.getState(): "+dataBean.getState());
        // State 2 shows the handled icon and hides the status text; any other state does the
        // opposite.
        if (dataBean.getState()==2){
            holder.iv_have_deal.setVisibility(View.VISIBLE);
            holder.tv_uncallback.setVisibility(View.INVISIBLE);
        }else {
            holder.iv_have_deal.setVisibility(View.INVISIBLE);
            holder.tv_uncallback.setVisibility(View.VISIBLE);
        }
        // The status name is written even when its view is hidden.
        holder.tv_uncallback.setText(dataBean.getStateName());
    }

    private void loadImg(String imgPath, ImageView imageView) {
        // Images are center-cropped to fill the slot, and the same drawable shows while loading
        // and when loading fails.
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(context)
                .load(imgPath)
                .apply(requestOptions)
                .placeholder(R.drawable.daoluyunshuzheng)
                .error ( R.drawable.daoluyunshuzheng )
                    .into(imageView);
    }

    class ViewHolder {
        ImageView iv_have_deal;
        TextView tv_company;
        TextView tv_content;
        TextView tv_uncallback;
        TextView tv_date;
        ImageView iv_suggest_a;
        ImageView iv_suggest_b;
        ImageView iv_suggest_c;
    }
}
