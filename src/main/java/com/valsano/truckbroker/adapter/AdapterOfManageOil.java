/*
 * Binds a user's fuel cards to rows of a list view, showing the station, name and card number.
 * Each row's icon and background are chosen from the card's gas station text. A row tap passes
 * that row's DataBean to the OnClick listener when one is set. Rows are read straight from the
 * list inside getFuelCardListByUserIdBean.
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
import com.valsano.truckbroker.moudle.main.bean.GetFuelCardListByUserIdBean;

public class AdapterOfManageOil extends BaseAdapter {

	private Context context;
	private GetFuelCardListByUserIdBean getFuelCardListByUserIdBean;

	private OnClick onClick;

	/**
	 * Replaces the backing bean and redraws the rows from it.
	 */
	public void setGetFuelCardListByUserIdBean(GetFuelCardListByUserIdBean getFuelCardListByUserIdBean) {
		this.getFuelCardListByUserIdBean = getFuelCardListByUserIdBean;
		notifyDataSetChanged();
	}

	public void setOnClick(OnClick onClick) {
		this.onClick = onClick;
	}

	public AdapterOfManageOil(Context context, GetFuelCardListByUserIdBean getFuelCardListByUserIdBean) {
		this.context = context;
		this.getFuelCardListByUserIdBean = getFuelCardListByUserIdBean;
	}

	/**
	 * Clears the list without notifyDataSetChanged, so this call alone does not redraw the view.
	 */
	public void clear() {
		getFuelCardListByUserIdBean.getData().clear();
	}

	@Override
	public int getCount() {
		return getFuelCardListByUserIdBean.getData().size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; row data reaches callers only through the OnClick
		// callback.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	class ViewHolder {
		ImageView iv_oil_type;
		TextView tv_oiltype;
		TextView tv_oil_name;
		TextView tv_oil_number;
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
			// Set when the row is inflated, then overwritten on every bind by the station branch
			// below.
			convertView.setBackgroundResource(R.drawable.banbackground_ff0fa63d);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final GetFuelCardListByUserIdBean.DataBean dataBean = getFuelCardListByUserIdBean.getData().get(position);
		// Station text containing the keyword picks one icon and background pair, and any other
		// text, including empty, picks the other pair. Both branches set both views, so a recycled
		// row never keeps the previous card's look. A null station throws.
		if (getFuelCardListByUserIdBean.getData().get(position).getGasStation().contains("石油")) {
			holder.iv_oil_type.setImageDrawable(context.getResources().getDrawable(R.drawable.zhongshiyou));
			convertView.setBackgroundResource(R.drawable.banbackground);
		} else {
			holder.iv_oil_type.setImageDrawable(context.getResources().getDrawable(R.drawable.zhongshihua));
			convertView.setBackgroundResource(R.drawable.banbackground_ffff4854);
		}
		holder.tv_oiltype.setText(getFuelCardListByUserIdBean.getData().get(position).getGasStation());
		holder.tv_oil_name.setText(getFuelCardListByUserIdBean.getData().get(position).getName());
		holder.tv_oil_number.setText(getFuelCardListByUserIdBean.getData().get(position).getFuelCardNum());
		// The listener is replaced on each bind and captures dataBean, so a recycled row reports
		// its current card. With no OnClick set, taps do nothing.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onClick != null) {
					onClick.onClick(dataBean);
				}
			}
		});
		return convertView;
	}

	/**
	 * Callback for a tapped row, given that fuel card's data bean.
	 */
	public interface OnClick {
		void onClick(GetFuelCardListByUserIdBean.DataBean bean);
	}
}
