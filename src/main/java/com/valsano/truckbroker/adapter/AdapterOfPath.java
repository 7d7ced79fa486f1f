package com.valsano.truckbroker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.bean.PathBean;
import com.valsano.truckbroker.utils.DialogUtils;

import java.util.List;

public class AdapterOfPath extends BaseAdapter {
    private Context             context;
    /**
     * Kept as the list passed in, so changes here and in the caller's hands affect the same data.
     */
    private List<PathBean>      pathBeanList;
    private SelectLocation      selectLocation;

    public AdapterOfPath(Context context, List<PathBean> pathBeanList) {
        this.context = context;
        this.pathBeanList = pathBeanList;
    }

    /**
     * Adds without notifying, so the caller must refresh the list itself, or use `addAndNotify`.
     */
    public void add(PathBean path) {
        pathBeanList.add(path);
    }

    public void addAndNotify(PathBean path) {
        pathBeanList.add(path);
        notifyDataSetInvalidated();
    }

    public void setSelectLocation(SelectLocation selectLocation) {
        this.selectLocation = selectLocation;
    }

    @Override
    public int getCount() {
        return pathBeanList.size();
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_path, null);
            viewHolder.tv_sequence = convertView.findViewById(R.id.tv_sequence);
            viewHolder.tv_path_from = convertView.findViewById(R.id.tv_path_from);
            viewHolder.tv_path_to = convertView.findViewById(R.id.tv_path_to);
            viewHolder.iv_exchange_path = convertView.findViewById(R.id.iv_exchange_path);
            viewHolder.iv_delete_path = convertView.findViewById(R.id.iv_delete_path);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Sequence numbers are 1-based: position 0 shows "1".
        viewHolder.tv_sequence.setText((position + 1)+"");
        // Listeners are set on every bind so that a recycled row acts on its current position
        // rather than the one it was first built for.
        viewHolder.iv_delete_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askDelete(position);
            }
        });
        viewHolder.iv_exchange_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange(position);
            }
        });
        viewHolder.tv_path_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a place is allowed only when `getCanMake()` is above 0.
                if (pathBeanList.get(position).getCanMake() > 0) {
                    selectLocationCode(position, 0);
                }
            }
        });
        viewHolder.tv_path_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pathBeanList.get(position).getCanMake() > 0) {
                    selectLocationCode(position, 1);
                }
            }
        });
        viewHolder.tv_path_from.setText(pathBeanList.get(position).getFromPlace());
        viewHolder.tv_path_to.setText(pathBeanList.get(position).getToPlace());
        // Locked rows (`canMake` 0 or less) hide the swap icon with INVISIBLE, which keeps its
        // space, but they still show delete.
        if(pathBeanList.get(position).getCanMake() <= 0){
            viewHolder.iv_exchange_path.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.iv_exchange_path.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void askDelete(final int position) {
        // Unsaved routes (routeId 0) are removed at once; saved ones first ask for confirmation.
        if (pathBeanList.get(position).getRouteId() == 0) {
            deletePath(position);
        } else {
            DialogUtils dialogUtils = new DialogUtils(context, new String[]{"提示", "是否删除该路线", ""},
                    new DialogUtils.ImSure() {
                        @Override
                        public void imSure(boolean imsure) {
                            if (imsure){
                                delete(position);
                            }
                        }
                    });
            dialogUtils.setCancelString("取消");
            dialogUtils.setShowCancel(true);
            dialogUtils.show();
        }
    }

    private void selectLocationCode(int position, int type) {
        if (selectLocation != null) {
            selectLocation.select(position, type);
        }
    }

    /**
     * Swaps both the place names and the place codes, then marks the row as changed before telling
     * the listener with -2.
     */
    private void exchange(int position) {
        String fromPlaceName = pathBeanList.get(position).getFromPlace();
        pathBeanList.get(position).setFromPlace(pathBeanList.get(position).getToPlace());
        pathBeanList.get(position).setToPlace(fromPlaceName);

        String fromPlaceCode = pathBeanList.get(position).getFromPlaceCode();
        pathBeanList.get(position).setFromPlaceCode(pathBeanList.get(position).getToPlaceCode());
        pathBeanList.get(position).setToPlaceCode(fromPlaceCode);
        setIsMake(position);
        selectLocation.select(position, -2);
        notifyDataSetInvalidated();
    }

    /**
     * Reached only from the confirm dialog, where routeId was nonzero, so the listener gets -1 and
     * the row stays in the list until the listener removes it, for example with `removePath`.
     */
    private void delete(int position) {
        if(pathBeanList.get(position).getRouteId() == 0){
            deletePath(position);
        }
        else {
            selectLocation.select(position, -1);
        }
        notifyDataSetChanged();
    }

    public void deletePath(int position){
        // Notify the listener: -1 for a route with a routeId, -4 for one without
        if(pathBeanList.get(position).getRouteId() != 0) {
            selectLocation.select(position, -1);
        }
        else {
            selectLocation.select(position, -4);
        }
        // The listener is called before removal, so it can still read the row at this position.
        pathBeanList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes without calling the listener, for use once the listener has handled a -1 deletion.
     */
    public void removePath(int position){
        pathBeanList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        pathBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets the row's make flag to 1, which `exchange` does after every swap.
     */
    private void setIsMake(int position) {
        pathBeanList.get(position).setIsMake(1);
    }

    class ViewHolder {
        TextView  tv_sequence;
        TextView  tv_path_from;
        TextView  tv_path_to;
        ImageView iv_exchange_path;
        ImageView iv_delete_path;
    }

    /**
     * Receives `(position, type)` using the type codes listed above.
     */
    public interface SelectLocation {
        void select(int position, int type);
    }
}
