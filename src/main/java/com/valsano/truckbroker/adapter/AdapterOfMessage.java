/*
 * Shows a user's notifications in a list, one row per entry of GetNotifyListByUserIdBean's data,
 * with an unread dot, type name, content and creation time. Tapping a row hands four ids of that
 * notification to the OnClick callback, which must be set through setOnClick before any tap.
 * getItem returns null for every position, so callers get row data only through the callback.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.GetNotifyListByUserIdBean;

public class AdapterOfMessage extends BaseAdapter {
    private Context context;
    /**
     * May be null; getCount then reports 0 rows.
     */
    private GetNotifyListByUserIdBean getNotifyListByUserIdBean;
    private OnClick onClick;

    public AdapterOfMessage(Context context, GetNotifyListByUserIdBean getNotifyListByUserIdBean) {
        this.getNotifyListByUserIdBean = getNotifyListByUserIdBean;
        this.context = context;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Null-safe for both the bean and its data list, returning 0 so a missing or empty load shows
     * an empty list.
     */
    @Override
    public int getCount() {
        if (getNotifyListByUserIdBean == null) {
            return 0;
        }
        if (getNotifyListByUserIdBean.getData() == null) {
            return 0;
        } else {
            return getNotifyListByUserIdBean.getData().size();
        }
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_of_service, null);
            viewHolder.tv_content_msg = (TextView) convertView.findViewById(R.id.tv_content_msg);
            viewHolder.tv_msg_of_service_title = (TextView) convertView.findViewById(R.id.tv_msg_of_service_title);
            viewHolder.tv_see_detail = (TextView) convertView.findViewById(R.id.tv_see_detail);
            viewHolder.iv_dot = convertView.findViewById(R.id.iv_dot);
            viewHolder.tv_date_time_msg = (TextView) convertView.findViewById(R.id.tv_date_time_msg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GetNotifyListByUserIdBean.DataBean dataBean = getNotifyListByUserIdBean.getData().get(position);
        // isRead above 0 hides the dot but keeps its space with INVISIBLE; 0 or less shows it as
        // unread.
        if (dataBean.getIsRead() > 0) {
            viewHolder.iv_dot.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.iv_dot.setVisibility(View.VISIBLE);
        }

        viewHolder.tv_msg_of_service_title.setText(getNotifyListByUserIdBean.getData().get(position).getNotifyTypeName());
        viewHolder.tv_content_msg.setText(getNotifyListByUserIdBean.getData().get(position).getNotifyContent());
        viewHolder.tv_date_time_msg.setText("" + getNotifyListByUserIdBean.getData().get(position).getCreateTime());
        viewHolder.tv_see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Rebound on every getView so a recycled row reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Array order is notifyTypeId, relevanceId, notifyId, relevanceType; the receiver
                // reads it by index.
                onClick.onClick(new int[]{getNotifyListByUserIdBean.getData().get(position).getNotifyTypeId(), getNotifyListByUserIdBean.getData().get(position).getRelevanceId(),
                        getNotifyListByUserIdBean.getData().get(position).getNotifyId(), getNotifyListByUserIdBean.getData().get(position).getRelevanceType()});
            }
        });
        return convertView;
    }

    /**
     * Callback for row taps; pos carries the four notification ids, not a list position.
     */
    public interface OnClick {
        void onClick(int[] pos);
    }

    public class ViewHolder {
        TextView tv_msg_of_service_title;
        TextView tv_content_msg;
        TextView tv_see_detail;
        View iv_dot;
        TextView tv_date_time_msg;
    }
}
