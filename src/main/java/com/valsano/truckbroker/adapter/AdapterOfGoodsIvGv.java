/*
 * Backs a grid of goods pictures from the caller's list of IvGoodsBean. Cells whose bean reports
 * isContains() load the picture at its path and may show a delete badge; other cells show a fixed
 * placeholder that serves as the add slot. Taps and deletions are reported through the AddPicture
 * callback set with getPicturePosition. Every mutator edits the constructor's list in place and
 * then calls notifyDataSetChanged.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.IvGoodsBean;

import java.util.List;

public class AdapterOfGoodsIvGv extends BaseAdapter {
    /**
     * Controls the delete badge on filled cells only; it starts true and nothing here changes it.
     */
    private boolean needUp=true;
    private List<IvGoodsBean> list;
    private Context context;
    /**
     * With no callback set, taps do nothing and a deletion still removes the item but is not
     * reported.
     */
    private AddPicture addPicture;

    public AdapterOfGoodsIvGv(Context context, List<IvGoodsBean> list) {
        this.list = list;
        this.context = context;
    }

    public void  getPicturePosition(AddPicture addPicture){
        this.addPicture=addPicture;
    }
    public List<IvGoodsBean> getList() {
        return list;
    }

    public void clear(){
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * Inserts before the existing item only when position indexes a non-null element, otherwise
     * appends. With 3 items, position 1 puts the bean at index 1 and shifts the rest, while
     * position 3 or 7 appends it at index 3.
     */
    public void add(IvGoodsBean bean,int position) {
        if (list.size() > 0 && position < list.size() && list.get(position) != null) {
            list.add(position, bean);
        } else {
            list.add(bean);
        }
        notifyDataSetChanged();
    }

    public void add(IvGoodsBean bean) {
        list.add(bean);
        notifyDataSetChanged();
    }

    public void addAll(List<IvGoodsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.itemofgoodsiv, null);
            viewHolder.item_iv_goods = (ImageView) convertView.findViewById(R.id.item_iv_goods);
            viewHolder.iv_delete_goods = (ImageView) convertView.findViewById(R.id.iv_delete_goods);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RequestOptions requestOptions=new RequestOptions().centerCrop();
        // Each branch sets both the image and the badge, because a recycled cell otherwise keeps
        // the previous row's state; the add slot uses INVISIBLE so the badge keeps its space.
        if (list.get(position).isContains()) {
            if (needUp){
                viewHolder.iv_delete_goods.setVisibility(View.VISIBLE);
            }else {
                viewHolder.iv_delete_goods.setVisibility(View.GONE);
            }
            Glide.with(context).load(list.get(position).getPath()).placeholder(R.drawable.pic_gkxy).error(R.drawable.pic_gkxy).apply(requestOptions).into(viewHolder.item_iv_goods);
        } else {
            Glide.with(context).load(R.drawable.pic_gkxy).placeholder(R.drawable.pic_gkxy).error(R.drawable.pic_gkxy).apply(requestOptions).into(viewHolder.item_iv_goods);
            viewHolder.iv_delete_goods.setVisibility(View.INVISIBLE);
        }
        // Listeners are set again on every bind so they capture this call's position, not the one
        // the recycled view was built for.
        viewHolder.iv_delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(position);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是“+”
                if (!list.get(position).isContains()){
                    if (addPicture!=null){
                        addPicture.add(1,position);
                    }
                }else {
                    if (addPicture!=null){
                        addPicture.add(-1,position);
                    }
                }

            }
        });
        return convertView;
    }

    /**
     * The bean is removed before the callback fires, so a listener receiving -2 sees the shortened
     * list and the index the item used to hold.
     */
    private void delete(int position) {
        list.remove(position);
        if (addPicture!=null){
            addPicture.add(-2,position);
        }
        notifyDataSetChanged();

    }

    class ViewHolder {
        ImageView item_iv_goods, iv_delete_goods;
    }

    /**
     * judge is 1 for a tap on the add slot, -1 for a tap on a picture and -2 after a picture was
     * deleted.
     */
    public  interface  AddPicture{
        void add(int judge,int position);
    }
}
