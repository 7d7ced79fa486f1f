/*
 * Feeds a grid with the picture Uris of a list: getView inflates a cell or reuses one, hides its
 * delete icon and has Glide load the cell's Uri into its image, centre-cropped.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valsano.truckbroker.R;

import java.util.List;

/**
 * Grid of the goods pictures on the publish screen, one cell per picture Uri in the given list.
 */
public class GridViewAdapterOfPublish extends BaseAdapter {
    private List<Uri> pictures;
    private Context context;

    public GridViewAdapterOfPublish(List<Uri> pictures, Context context) {
        this.pictures = pictures;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid builds no cells.
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell gets a new Glide load into the same ImageView, which replaces any load
        // still pending there, so a cell does not show a picture from its earlier position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemofgoodsiv, parent, false);
        }
        ImageView picture = convertView.findViewById(R.id.item_iv_goods);
        // The grid only shows the pictures; removing one is not offered here.
        convertView.findViewById(R.id.iv_delete_goods).setVisibility(View.GONE);
        // pic_gkxy is shown while the picture loads and again when the load fails.
        Glide.with(context).load(pictures.get(position)).placeholder(R.drawable.pic_gkxy).error(R.drawable.pic_gkxy)
                .apply(new RequestOptions().centerCrop()).into(picture);
        return convertView;
    }
}
