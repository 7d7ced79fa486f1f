/*
 * Shows reservation lines as rows with from and to place names, publish date, trip count and a
 * header whose color cycles through three backgrounds. When type is zero or less, each row also
 * lists its reserved vehicles with their queue position. The adapter owns one
 * GetReservationLineListBean, whose data list is created in the constructor, refilled in place by
 * setGetReservationLineListBean and extended by addGetReservationLineListBean. Row taps report
 * only the position to the OnClick listener, which must be set before the first tap.
 */
package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.GetReservationLineListBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterOfAppointment extends BaseAdapter {

    private Context context;
    private OnClick onClick;
    /**
     * Rows are read through this field, as getItem returns null.
     */
    public GetReservationLineListBean getReservationLineListBean;
    private List<GetReservationLineListBean.DataBean> dataBeans;
    /**
     * Zero or less builds the vehicle list under each row; a positive value skips it.
     */
    private int type;

    /**
     * Copies the given page into the adapter's own list rather than keeping the caller's list, so
     * the list created in the constructor stays in use.
     */
    public void setGetReservationLineListBean(GetReservationLineListBean getReservationLineListBean) {
        this.getReservationLineListBean.getData().clear();
        this.getReservationLineListBean.getData().addAll(getReservationLineListBean.getData());
        notifyDataSetChanged();
    }

    public void addGetReservationLineListBean(GetReservationLineListBean getReservationLineListBean) {
        this.getReservationLineListBean.getData().addAll(getReservationLineListBean.getData());
        notifyDataSetChanged();
    }

    /**
     * Creates the empty list up front, so getCount, clear and the set and add methods work before
     * any data arrives.
     */
    public AdapterOfAppointment(Context context) {
        this.context = context;
        dataBeans = new ArrayList<>();
        getReservationLineListBean = new GetReservationLineListBean();
        getReservationLineListBean.setData(dataBeans);
    }

    /**
     * Does not call notifyDataSetChanged, so the ListView changes only when a later set or add
     * notifies it.
     */
    public void clear() {
        if (getReservationLineListBean != null
                && getReservationLineListBean.getData() != null
        ) getReservationLineListBean.getData().clear();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        if (getReservationLineListBean != null
                && getReservationLineListBean.getData() != null)
            return getReservationLineListBean.getData().size();
        else return 0;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_appointent_item, null);
            holder.like_listview_bottom = convertView.findViewById(R.id.like_listview_bottom);
            holder.top_appoint = convertView.findViewById(R.id.top_appoint);
            holder.tv_appointment_list_from = convertView.findViewById(R.id.tv_appointment_list_from);
            holder.tv_appointment_list_to = convertView.findViewById(R.id.tv_appointment_list_to);
            holder.tv_date_of_appointment_list = convertView.findViewById(R.id.tv_date_of_appointment_list);
            holder.tv_times_appointment = convertView.findViewById(R.id.tv_times_appointment);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        // Header color depends only on position, so it is applied again on each bind of a recycled
        // row.
        setTopBackGround(position, holder.top_appoint);
        if (type <= 0
                && getReservationLineListBean.getData() != null
                && getReservationLineListBean.getData().get(position) != null
        )
            addToListOfCar(holder.like_listview_bottom, getReservationLineListBean.getData().get(position).getReservationRecordList());
        fillViews(position, holder);
        convertViewOnClick(convertView, position);
        return convertView;
    }

    /**
     * Rows 0, 3 and 6 get the first drawable, rows 1, 4 and 7 the second, and rows 2, 5 and 8 the
     * third.
     */
    private void setTopBackGround(int position, LinearLayout firstView) {
        switch (position % 3) {
            case 0:
                firstView.setBackgroundResource(R.drawable.corner_x_dp_00b8d4);
                break;
            case 1:
                firstView.setBackgroundResource(R.drawable.corner_x_dp_00bfa5ff);
                break;
            case 2:
                firstView.setBackgroundResource(R.drawable.corner_x_dp_ff7043ff);
                break;
        }
    }

    /**
     * Only the part of createTime before its first space is shown, so a date and time value
     * displays just the date followed by the publish suffix.
     */
    private void fillViews(int position, ViewHolder holder) {
        String from = getReservationLineListBean.getData().get(position).getPlaceNameF();
        holder.tv_appointment_list_from.setText(makeLocationString(from));
        String to = getReservationLineListBean.getData().get(position).getPlaceNameS();
        holder.tv_appointment_list_to.setText(makeLocationString(to));
        holder.tv_date_of_appointment_list.setText(getReservationLineListBean.getData()
                .get(position).getCreateTime().split(" ")[0] + " 发布");
        holder.tv_times_appointment.setText(getReservationLineListBean.getData()
                .get(position).getLineRecordNum() + "车次");
    }

    /**
     * Replaces every 市 with a dash and then drops one trailing dash, so A市B市 becomes A-B- and then
     * A-B.
     */
    private String makeLocationString(String source) {
        if (source.contains("市"))
            source = source.replace("市", "-");
        if (source.endsWith("-"))
            source = source.substring(0, source.length() - 1);
        return source;
    }

    /**
     * The position is captured at bind time and rebound whenever the row is reused.
     */
    private void convertViewOnClick(View convertView, final int position) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onClick(position);
            }
        });
    }

    public interface OnClick {
        void onClick(int position);
    }

    /**
     * Removes the existing views first, because the container may still hold the vehicle rows of a
     * recycled item.
     */
    private void addToListOfCar(LinearLayout layout,
                                List<GetReservationLineListBean.DataBean.ReservationRecordListBean> dataBeans) {
        layout.removeAllViews();
        LinearLayout linearLayout;
        TextView plate_car;
        TextView turn_car;
        String licencePlate;
        for (int x = 0; x < dataBeans.size(); x++) {
            linearLayout = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.layout_car_to_list_appointment, null);
            plate_car = linearLayout.findViewById(R.id.tv_plate_appoint);
            turn_car = linearLayout.findViewById(R.id.tv_turn_appoint);

            licencePlate = dataBeans.get(x).getVehicleNumber();
            // Inserts a middle dot after the first two characters of the plate, so AB12345 shows
            // as AB·12345.
            plate_car.setText(licencePlate.substring(0, 2) +
                    "·" + licencePlate.substring(2));
            // The row number from the record is shown as the vehicle's place in the queue.
            turn_car.setText("第" + dataBeans.get(x).getRowNum() + "位");
            layout.addView(linearLayout);
        }
    }

    /**
     * Holds the row's views under the row tag, so lookups happen only on inflation.
     */
    class ViewHolder {
        LinearLayout like_listview_bottom;
        LinearLayout top_appoint;
        TextView tv_appointment_list_from;
        TextView tv_appointment_list_to;
        TextView tv_date_of_appointment_list;
        TextView tv_times_appointment;
    }

    public void update(int itemIndex, ListView listView) {
        // Turns the adapter index into a ListView child index: item 7 with first visible position
        // 5 is child 2.
        int visibleItemIndex = itemIndex - listView.getFirstVisiblePosition();
        View v = listView.getChildAt(visibleItemIndex);
        ViewHolder holder = (ViewHolder) v.getTag();
        setData(holder);
    }

    private void setData(ViewHolder holder) {
    }

}
