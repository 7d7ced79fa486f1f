/*
 * Lists a user's vehicles and routes taps according to the screen mode set through setType. With
 * no type, tapping a row or its edit button opens AddCarActivity with the vehicle serialized for
 * display; with a type, a row tap runs eligibility checks and passes selected vehicle fields back
 * through the GetDatas callback. The delete button confirms through an AlertDialog, then calls the
 * DelVehicle service and, on success, removes the item locally, stores the new car count and
 * refreshes the list. The hosting screen sets the callback, type, carpool flag and remaining
 * tonnage before rows are tapped.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.AddCarActivity;
import com.valsano.truckbroker.moudle.main.bean.GetVehicleListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AdapterOfCarShowMsg extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private GetVehicleListByUserIdBean carShowBean;

    private String lineId;

    public GetDatas getGetDatas() {
        return getDatas;
    }

    public void setGetDatas(GetDatas getDatas) {
        this.getDatas = getDatas;
    }

    /**
     * Receives selections: a 6-field array in grab mode, a 4-field array starting with "order" in
     * appointment mode, and a 2-field large-image request. It must be set before any of these
     * taps, since it is called without a null check.
     */
    public GetDatas getDatas;

    public String getType() {
        return type;
    }

    public int getIsAllowCarpool() {
        return isAllowCarpool;
    }

    public void setIsAllowCarpool(int isAllowCarpool) {
        this.isAllowCarpool = isAllowCarpool;
    }

    /**
     * A value greater than 0 switches the grab-mode checks to the carpool rules.
     */
    private int isAllowCarpool;//是否支持拼单

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Null means plain management mode; "orderGraben" and "DetailOfAppointmentActivity" select the
     * two picking modes handled in getView.
     */
    public String type;

    public String getRemainTTonge() {
        return remainTTonge;
    }

    public void setRemainTTonge(String remainTTonge) {
        this.remainTTonge = remainTTonge;
    }

    /**
     * Tonnage the order needs, as a numeric string. The carpool checks parse it with
     * Double.parseDouble, which throws on null or non-numeric text.
     */
    public String remainTTonge;

    public void setCarShowBean(GetVehicleListByUserIdBean carShowBean) {
        this.carShowBean = carShowBean;
        notifyDataSetChanged();

    }

    /**
     * Empties the bean's list in place, so anything else holding the same list object sees it
     * empty too.
     */
    public void clear() {
        this.carShowBean.getData().clear();
        notifyDataSetChanged();

    }

    public AdapterOfCarShowMsg(Context context, GetVehicleListByUserIdBean carShowBean) {
        this.context = context;
        this.carShowBean = carShowBean;
    }

    public AdapterOfCarShowMsg(Context context) {
        this.context = context;
        this.carShowBean = carShowBean;
    }

    @Override
    public int getCount() {
        // Requires carShowBean and its data list to be non-null; with the one-argument constructor
        // the field stays null until setCarShowBean is called.
        return carShowBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return carShowBean.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetVehicleListByUserIdBean.DataBean bean = carShowBean.getData().get(position);
        // The detail intent is built on each bind and captured by both the edit button and the
        // untyped row tap, carrying the row's item and position.
        final Intent intent = new Intent(context, AddCarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "展示详情");
        bundle.putSerializable("GetVehicleListByUserIdBean", (Serializable) carShowBean.getData().get(position));
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.carmsgitem_layout, null);

            holder.tv_carPlate = (TextView) convertView.findViewById(R.id.tv_carPlate);
            holder.btn_makeCarMsg = (TextView) convertView.findViewById(R.id.btn_makeCarMsg);
            holder.btn_deleteCarMsg = (TextView) convertView.findViewById(R.id.btn_deleteCarMsg);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_carKind = (TextView) convertView.findViewById(R.id.tv_carKind);
            holder.tv_T = (TextView) convertView.findViewById(R.id.tv_T);
            holder.tv_carInsurance = (TextView) convertView.findViewById(R.id.tv_carInsurance);
            holder.tv_carColor = (TextView) convertView.findViewById(R.id.tv_carColor);
            holder.tv_carBrand = (TextView) convertView.findViewById(R.id.tv_carBrand);
            holder.isAuthen = (ImageView) convertView.findViewById(R.id.isAuthen);
            holder.tv_travelLicensePhotoName = (TextView) convertView.findViewById(R.id.tv_travelLicensePhotoName);
            holder.iv_carCard = (SimpleDraweeView) convertView.findViewById(R.id.iv_carCard);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_carPlate.setText("" + bean.getVehicleNumber());
        holder.btn_makeCarMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(intent);
            }
        });
        // Checks run in order, and the first one that fails shows a toast and stops: unapproved
        // status first, then a non-blue plate without a unified social credit code.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getType() != null) {
                    if (bean.getStatus() < 1) {
                        ToastUtils.showCustomShort("该车辆尚未审核通过，请联系客服审核");
                        return;
                    }
                    if (!bean.getVehicleNumberColor().equals("蓝") && (bean.getUniformSocialCreditCCode() == null || EmptyUtils.isEmpty(bean.getUniformSocialCreditCCode()))) {
                        ToastUtils.showCustomShort("该车辆未填写社会统一信用代码,请完善后再试");
                        return;
                    }
                    if (getType().equals("orderGraben")) {
                        // Carpool rules: a vehicle takes at most 10 carpool tasks, and a vehicle
                        // with tasks but none carpooled is refused. The needed tonnage must fit
                        // the surplus and, for a vehicle with no carpool tasks, also the rated
                        // tonnage. Example: needed "12" against surplus "10" gives 12 > 10, so the
                        // vehicle is refused.
                        if (getIsAllowCarpool() > 0) {
                            if (bean.getCarpoolDeliveryTaskNum() >= 10) {
                                ToastUtils.showCustomShort("每车最多拼10单哦！");
                                return;
                            }
                            if (bean.getAllDeliveryTaskNum() > 0 && bean.getCarpoolDeliveryTaskNum() <= 0) {
                                ToastUtils.showCustomShort("该车辆已有任务,请选择其他车辆");
                                return;
                            }
                            if (Double.parseDouble(remainTTonge) > Double.parseDouble(bean.getSurplusVehicleTonnage())) {
                                ToastUtils.showCustomShort("车辆剩余核载质量不足，请选择其他车辆");
                                return;
                            }
                            if (bean.getCarpoolDeliveryTaskNum() == 0 && Double.parseDouble(remainTTonge) > Double.parseDouble(bean.getVehicleTonnage())) {
                                ToastUtils.showCustomShort("车辆剩余核载质量不足，请选择其他车辆");
                                return;
                            }
                        } else {
                            // Without carpooling, any abnormal task or any existing task makes the
                            // vehicle ineligible.
                            if (bean.getIsHaveAbnormalDeliveryTask() > 0) {
                                ToastUtils.showCustomShort("此车辆有异常的运输任务，请选择其他车辆");
                                return;
                            }
                            if (bean.getIsHaveDeliveryTask() > 0) {
                                ToastUtils.showCustomShort("该车辆已有运输任务");
                                return;
                            }
                        }
                        // Field order: plate, classification name, tonnage, id, bank card, bank
                        // account name. getBankInfo must be non-null at this point.
                        getDatas.getDatas((new String[]{"" + bean.getVehicleNumber(), "" + bean.getVehicleClassificationName(), "" + bean.getVehicleTonnage(), "" + bean.getId(), "" + bean.getBankInfo().getBankCard(), "" + bean.getBankInfo().getBankAccountName()}));
                    } else if (type.equals("DetailOfAppointmentActivity")) {
                        getDatas.getDatas((new String[]{"order", "" + bean.getId(), "" + bean.getVehicleNumber(), "" + bean.getVehicleNumberColor()}));
                    }

                } else if (getType() == null) {
                    context.startActivity(intent);
                }

            }
        });

        holder.btn_deleteCarMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A vehicle with a transport task cannot be deleted; otherwise confirmation goes
                // through showupDialog with the captured position.
                if (bean.getIsHaveDeliveryTask()>0){
                    ToastUtils.showCustomShort("该车辆已有运输任务，不能被删除");
                }else {
                    showupDialog(position, "确定删除此车辆吗？", "删除", "取消");
                }


            }
        });

        holder.tv_carKind.setText("车辆所有人：" + bean.getOwner());
        // The insurance text is filled and then hidden, so the row does not show it.
        holder.tv_T.setText("核载 " + bean.getVehicleTonnage() + "kg");
        holder.tv_carInsurance.setText("车辆保险：" + bean.getVehicleInsurance().getKind());
        holder.tv_carInsurance.setVisibility(View.GONE);

        // Status codes: -2 deleted, -1 rejected, 0 pending, 1 approved. Approved hides the label
        // with INVISIBLE, so the row keeps its layout space.
        switch (bean.getStatus()) {
            case -2:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("删除");
                break;
            case 1:
                holder.tv_status.setText("审核通过");
                holder.tv_status.setVisibility(View.INVISIBLE);
                break;
            case 0:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待审核");
                break;
            case -1:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("审核不通过");
                break;
        }
        // The verified badge shows only for status 1 or higher, the same threshold the row tap
        // checks.
        if (bean.getStatus() < 1) {
            holder.isAuthen.setVisibility(View.GONE);
        } else {
            holder.isAuthen.setVisibility(View.VISIBLE);
        }
        holder.iv_carCard.setImageURI(bean.getTravelLicensePhotoName());
        holder.iv_carCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps "_small." in the photo name for "_big." to ask for the full image, e.g.
                // car_small.jpg becomes car_big.jpg; the first element marks the request type.
                getDatas.getDatas(new String[]{"显示大图", bean.getTravelLicensePhotoName().replace("_small.", "_big.")});
            }
        });
        // Brand, color and certificate text are set only when the brand name is non-null and the
        // classification name is non-empty.
        if (bean.getBrandName() != null && !EmptyUtils.isEmpty(bean.getVehicleClassificationName())) {
            holder.tv_carBrand.setText(bean.getVehicleClassificationName()+"  ");
            holder.tv_carColor.setText("车身颜色：" + bean.getVehicleBodyColor());
            holder.tv_travelLicensePhotoName.setText("运输证号：" + bean.getRoadTransportCertificateNumber());
        }


        return convertView;
    }

    class ViewHolder {

        TextView tv_carPlate, btn_makeCarMsg, btn_deleteCarMsg, tv_status, tv_carKind, tv_T, tv_carInsurance, tv_carColor,
                tv_carBrand, tv_travelLicensePhotoName;
        ImageView isAuthen;
        SimpleDraweeView iv_carCard;
    }

    // 显示AlertDialog
    public void showupDialog(final int position, String messages, String positive, String negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("")
                .setMessage("" + messages)
                .setPositiveButton("" + positive, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is looked up by position when the button is pressed, so it reads
                        // whatever item sits at that index then.
                        positive(carShowBean.getData().get(position).getId(), position);
                    }
                })
                .setNegativeButton("" + negative, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    protected void positive(int id, int position) {
        deleteCarMsg(id, position);
    }

    protected void negative(DialogInterface dialog) {

    }

    /**
     * Sends the vehicle id and the current user id. On success it removes the item at the captured
     * position, saves the remaining count through PrefGetter.setCarNum and redraws; errors go to
     * BaseObserver's default handling and leave the list unchanged.
     */
    private void deleteCarMsg(int id, final int position) {
        Map<String, String> param = new HashMap<>();
        param.put("Id", "" + id);
        param.put("userId", "" + PrefGetter.getUserId());
        Log.e("========删除车辆json","deleteCarMsg: "+ (new Gson().toJson(param)) );
        RetrofitProvider.getService(MainService.class)
                .DelVehicle(param)
                .compose(RxHelper.<BaseBean>scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean s) {

                        ToastUtils.showNormal("" + s.getMsg());
                        // Removing by position shifts later items down; notifyDataSetChanged
                        // rebinds the rows so their captured positions match again.
                        carShowBean.getData().remove(position);
                        Log.e("============车辆数量", "onSuccess: " + carShowBean.getData().size());
                        PrefGetter.setCarNum(carShowBean.getData().size());
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {


        }
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }
}
