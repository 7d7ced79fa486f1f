/*
 * Lists a user's saved addresses, each row showing name, place, detail and phone with a default
 * checkbox and a delete button. Tapping a row either opens DetailOfAddressActivity with the row's
 * fields and bean, or, when shouldMake is false, hands the row's fields to the GetDatas callback.
 * Checking a box calls the set-default service. Deleting asks for confirmation first and then
 * calls the delete service. Both requests update the shared list and redraw the rows in their
 * success callbacks. The list given to setAllAddressBean is kept by reference and changed in
 * place, so clear and addAllAddressBean need it set first.
 */
package com.valsano.truckbroker.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.DetailOfAddressActivity;
import com.valsano.truckbroker.moudle.main.bean.AllAddressBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterOfAllAddress extends BaseAdapter {

    private Context context;
    /**
     * Backing rows, held by reference from setAllAddressBean, so clear, remove and the default
     * flag updates change the caller's list too.
     */
    private List<AllAddressBean.DataBean> allAddressBean;
    /**
     * Receives a type prefix plus the count of rows left after a successful delete.
     */
    private ObtainString obtainString;
    /**
     * Called with the row's fields on tap when shouldMake is false.
     */
    private GetDatas getDatas;
    /**
     * True makes a row tap open the edit screen, false makes it pass the row to getDatas.
     */
    private boolean shouldMake = true;

    public boolean isShouldMake() {
        return shouldMake;
    }

    public void setShouldMake(boolean shouldMake) {
        this.shouldMake = shouldMake;
    }

    public AdapterOfAllAddress(Context context) {
        this.context = context;
    }

    public GetDatas getGetDatas() {
        return getDatas;
    }

    public void setGetDatas(GetDatas getDatas) {
        this.getDatas = getDatas;
    }

    public void setObtainString(ObtainString obtainString) {
        this.obtainString = obtainString;
    }

    public void setAllAddressBean(List<AllAddressBean.DataBean> allAddressBean) {
        this.allAddressBean = allAddressBean;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so setAllAddressBean must have been called before.
     */
    public void clear() {
        allAddressBean.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends another page's data to the current list, which must already be set.
     */
    public void addAllAddressBean(AllAddressBean allAddressBean) {
        this.allAddressBean.addAll(allAddressBean.getData());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows until a list is set, so the ListView can be attached before data arrives.
        if (allAddressBean != null) return allAddressBean.size();
        else return 0;
    }

    @Override
    public Object getItem(int position) {
        return allAddressBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Reuses the ViewHolder kept as the view tag. Listeners are attached again on every bind
     * because a recycled row still holds the previous position and bean.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final AllAddressBean.DataBean bean = allAddressBean.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_layout, null);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_placeName = convertView.findViewById(R.id.tv_placeName);
            viewHolder.tv_placeDetail = convertView.findViewById(R.id.tv_placeDetail);
            viewHolder.tv_phone = convertView.findViewById(R.id.tv_phone);
            viewHolder.btn_delete = convertView.findViewById(R.id.btn_delete);
            viewHolder.checkBox = convertView.findViewById(R.id.cb_addressIsDefault);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        // Detaches the old listener first, so the setChecked calls below do not fire a set-default
        // request while a recycled row is filled.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // An isDefault of 1 marks the default address; any other value shows the box unchecked.
        if (bean.getIsDefault() == 1) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // the default address cannot be unchecked; recycled rows must become clickable again
        if (viewHolder.checkBox.isChecked()) viewHolder.checkBox.setClickable(false);
        else viewHolder.checkBox.setClickable(true);
        // A check by the user on a non-default row sends the set-default request, and the whole
        // list is redrawn only when the server answers.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewHolder.checkBox.setClickable(true);
                setIsDefault(bean.getId(), position, viewHolder.checkBox);
            }
        });
        viewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showupDialog(position, "确认删除此地址？", "删除", "取消");
            }
        });
        viewHolder.btn_make = convertView.findViewById(R.id.btn_make);
        // Row tap, chosen between editing and selecting by shouldMake at the moment of the tap.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShouldMake()) {
                    Intent intent = new Intent(context, DetailOfAddressActivity.class);
                    // Name, place, detail and phone are copied from the displayed text views. Id,
                    // isDefault and consignType are sent as strings, and the whole bean goes along
                    // as a serializable under beanNeedEdit.
                    intent.putExtra("from", "编辑地址");
                    intent.putExtra("name", "" + viewHolder.tv_name.getText().toString());
                    intent.putExtra("placeName", "" + viewHolder.tv_placeName.getText().toString());
                    intent.putExtra("placeDetail", "" + viewHolder.tv_placeDetail.getText().toString());
                    intent.putExtra("id", "" + bean.getId());
                    intent.putExtra("phone", "" + viewHolder.tv_phone.getText().toString());
                    intent.putExtra("isDefault", "" + bean.getIsDefault());
                    intent.putExtra("consignType", "" + bean.getConsignType());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("beanNeedEdit", bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    // Passes, in this order, id, placeDetail, name and phone.
                    getDatas.getDatas(new String[]{"" + bean.getId(), bean.getPlaceDetail()
                            , bean.getName(), bean.getPhone()});
                }
            }
        });
        viewHolder.tv_name.setText("" + bean.getName());
        viewHolder.tv_placeName.setText("" + bean.getPlaceName());
        viewHolder.tv_placeDetail.setText("" + bean.getPlaceDetail());
        viewHolder.tv_phone.setText("" + bean.getPhone());
        return convertView;
    }

    /**
     * The positive button deletes the row at position, reading its id when pressed; the negative
     * button only closes the dialog.
     */
    public void showupDialog(final int position, String title, String ok, String cancle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("")
                .setMessage("" + title)
                .setPositiveButton("" + ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAddress(allAddressBean.get(position).getId(), position);
                    }
                })
                .setNegativeButton("" + cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Clears isDefault on every row with the tapped row's consignType, so each type keeps at most
     * one default, then asks the server to make id the default. Example: A (type 1, default), B
     * (type 1) and C (type 2, default); checking B clears A only, and on success B gets 1 while C
     * keeps its 1.
     */
    private void setIsDefault(int id, final int positoin, final CheckBox checkBox) {
        for (int i = 0; i < allAddressBean.size(); i++) {
            if (allAddressBean.get(i).getConsignType() == allAddressBean.get(positoin).getConsignType()) {
                allAddressBean.get(i).setIsDefault(0);
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("userId", "" + PrefGetter.getUserId());
        //1是发货地址，2是收货地址
        params.put("consignType", "" + allAddressBean.get(positoin).getConsignType());
        // On success the checkbox and the row flag are set and the list is redrawn, which makes
        // the new default non-clickable in getView.
        RetrofitProvider.getService(MainService.class).SetDefaultAddress(params)
                .compose(RxHelper.<BaseBean>scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        ToastUtils.showNormal("" + bean.getMsg());
                        checkBox.setChecked(true);
                        allAddressBean.get(positoin).setIsDefault(1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===========设为默认地址有误", "" + e.toString());
                    }
                });
    }

    /**
     * Sends the delete request; only a positive result updates the count callback and removes the
     * row.
     */
    private void deleteAddress(int id, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("userId", "" + PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class).DelAddress(params)
                .compose(RxHelper.<BaseBean>scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getResult() > 0) {
                            // The type is read from the first row. The count is taken before
                            // removal, hence size minus one: three type-1 rows give 发2.
                            if (allAddressBean.get(0).getConsignType() == 1) {
                                obtainString.getString("发" + (allAddressBean.size() - 1));
                                ToastUtils.showNormal("删除发货地址成功");
                            }
                            if (allAddressBean.get(0).getConsignType() == 2) {
                                obtainString.getString("收" + (allAddressBean.size() - 1));
                                ToastUtils.showNormal("删除收货地址成功");
                            }
                            allAddressBean.remove(position);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Holds the row's views under the row tag, so findViewById runs only when a row is first
     * inflated.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_placeName;
        TextView tv_placeDetail;
        TextView tv_phone;
        TextView btn_delete;
        TextView btn_make;
        AppCompatCheckBox checkBox;
    }

}
