/*
 * Binds a user's ETC cards to rows of a list view, showing each card's vehicle plate, plate color
 * and card number on a shared card layout. A row tap passes that row's DataBean to the Onclick
 * listener when one is set. Rows are read straight from the list inside
 * getUserETCListByUserIdBean.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.GetUserETCListByUserIdBean;

public class AdapterOfManageETC extends BaseAdapter {
	
	private Context context;
	private GetUserETCListByUserIdBean getUserETCListByUserIdBean;
	private int type;
	
	private Onclick onclick;
	
	public AdapterOfManageETC(Context context, GetUserETCListByUserIdBean getUserETCListByUserIdBean) {
		this.context = context;
		this.getUserETCListByUserIdBean = getUserETCListByUserIdBean;
	}
	
	/**
	 * Replaces the backing bean and redraws the rows from it.
	 */
	public void setGetUserETCListByUserIdBean(GetUserETCListByUserIdBean getUserETCListByUserIdBean) {
		this.getUserETCListByUserIdBean = getUserETCListByUserIdBean;
		notifyDataSetChanged();
	}
	
	/**
	 * Clears the data list without calling notifyDataSetChanged, so the view keeps its old rows
	 * until something else triggers a redraw.
	 */
	public void clear() {
		getUserETCListByUserIdBean.getData().clear();
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public void setOnclick(Onclick onclick) {
		this.onclick = onclick;
	}
	
	@Override
	public int getCount() {
		return getUserETCListByUserIdBean.getData().size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns null for every position; row data reaches callers only through the Onclick
		// callback.
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	class ViewHolder {
		ImageView iv_oil_type;
		TextView tv_oil_name;
		TextView tv_oil_number;
		TextView tv_oiltype;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_card_oil_etc, null);
			holder.iv_oil_type = convertView.findViewById(R.id.iv_oil_type);
			holder.tv_oiltype = convertView.findViewById(R.id.tv_oiltype);
			holder.tv_oil_name = convertView.findViewById(R.id.tv_oil_name);
			holder.tv_oil_number = convertView.findViewById(R.id.tv_oil_number);
			// The background is set only when a row is first inflated, and recycled rows keep it.
			convertView.setBackgroundResource(R.drawable.banbackground_ff0fa63d);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final GetUserETCListByUserIdBean.DataBean dataBean = getUserETCListByUserIdBean.getData().get(position);
		// Every row gets the same card icon.
		holder.iv_oil_type.setImageDrawable(context.getResources().getDrawable(R.drawable.zhongyuantong));
		holder.tv_oiltype.setText(getUserETCListByUserIdBean.getData().get(position).getVehicleNumber());
		// The plate color is shown with a fixed suffix appended.
		holder.tv_oil_name.setText(getUserETCListByUserIdBean.getData().get(position).getVehicleNumberColor() + "牌");
		holder.tv_oil_number.setText(getUserETCListByUserIdBean.getData().get(position).getEtcCardNum());
		// The listener is replaced on each bind and captures dataBean, so a recycled row reports
		// its current card. With no Onclick set, taps do nothing.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onclick != null) {
					onclick.onClick(dataBean);
				}
			}
		});
		return convertView;
	}
	
	/**
	 * Callback for a tapped row, given that card's data bean.
	 */
	public interface Onclick {
		void onClick(GetUserETCListByUserIdBean.DataBean bean);
	}
}
