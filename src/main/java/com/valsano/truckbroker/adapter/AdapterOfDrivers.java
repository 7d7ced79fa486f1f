/*
 * Binds a list of driver records into list rows, showing name, phone, certificate numbers, an
 * ID-card thumbnail loaded through Fresco, and a review status. When the type is "orderGraben",
 * tapping a row runs a series of eligibility checks and then passes the driver's name, phone and
 * id to a GetDatas callback. Otherwise a tap fetches the driver's details from the server and
 * opens AddDriverActivity for editing. Deleting goes through a confirmation dialog and a server
 * call; on success the row is removed from the held list, the stored driver count is updated and
 * the list redrawn. setDriversBean must be called before the adapter is displayed, because the
 * count and row lookups read that list directly.
 */
package com.valsano.truckbroker.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.AddDriverActivity;
import com.valsano.truckbroker.moudle.main.bean.DriverListBean;
import com.valsano.truckbroker.moudle.main.bean.DriversBean;
import com.valsano.truckbroker.moudle.main.bean.GetDriverDetailByIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;

public class AdapterOfDrivers extends BaseAdapter {
    private Context context;
    private DriverListBean driversBean;
    /**
     * When equal to "orderGraben", row taps select a driver instead of opening the editor.
     */
    private String type;
    private GetDatas datas;
    private ObtainString obtainString;
    /**
     * A positive value means carpooling is allowed, which changes which task checks block a
     * selection in the row click handler.
     */
    private int allowCarPool;
    /**
     * Sent to AddDriverActivity under the key "driverListBean", alongside the fetched details.
     */
    DriversBean.DataBean beanOut;

    public int getAllowCarPool() {
        return allowCarPool;
    }

    public void setAllowCarPool(int allowCarPool) {
        this.allowCarPool = allowCarPool;
    }

    public GetDatas getDatas() {
        return datas;
    }

    public void setDatas(GetDatas datas) {
        this.datas = datas;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setObtainString(ObtainString obtainString) {
        this.obtainString = obtainString;
    }

    /**
     * Keeps a reference to the given object rather than a copy; clear and deleteDriver later
     * change its data list in place.
     */
    public void setDriversBean(DriverListBean driversBean) {
        this.driversBean = driversBean;
        notifyDataSetChanged();
    }

    public AdapterOfDrivers(Context context) {
        this.context = context;
    }

    /**
     * Empties the held list in place instead of dropping it, so getCount keeps working afterwards;
     * with no list set, it only notifies.
     */
    public void clear() {
        if (driversBean != null)
            driversBean.getData().clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return driversBean.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return driversBean.getData().get(position);
    }

    /**
     * Row ids are not used; every row reports 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Listeners are reassigned on every call, so a recycled row's handlers always refer to the
        // driver now bound to that position.
        final DriverListBean.DataBean bean = driversBean.getData().get(position);
        // View-holder pattern: the child lookups run only when a new row is inflated, and recycled
        // rows reuse the holder stored in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_driver, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_driverName);
            holder.iv_pass = (ImageView) view.findViewById(R.id.iv_pass);
            holder.tv_phone = (TextView) view.findViewById(R.id.tv_cellPhone);
            holder.tv_driverLicense = (TextView) view.findViewById(R.id.tv_licenseNum);
            holder.tv_status = (TextView) view.findViewById(R.id.tv_status);
            holder.tv_driverKind = (TextView) view.findViewById(R.id.tv_driverKind);
            holder.iv_idcard = (SimpleDraweeView) view.findViewById(R.id.iv_idcard);
            holder.tv_Road = (TextView) view.findViewById(R.id.tv_Road);
            holder.btn_delete = (TextView) view.findViewById(R.id.btn_delete);
            holder.btn_make = (TextView) view.findViewById(R.id.btn_make);
            holder.iv_isAuthen = (ImageView) view.findViewById(R.id.isAuthen);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection checks run in order: review status first, then the qualification
                // certificate number, then the task limits; any failure shows a toast and returns
                // before the callback.
                if (getType() != null && getType().equals("orderGraben")) {
                    if (bean.getStatus() < 1) {
                        ToastUtils.showCustomShort("为了防止司机无拉货资格，请您尽快完善司机真实信息");
                        return;
                    }
                    if (bean.getQualificationCertificateNumber() != null && !EmptyUtils.isEmpty(bean.getQualificationCertificateNumber())) {
                        // With carpooling on, a driver who already has carpool tasks stays
                        // selectable below 10. For example, a count of 3 passes and a count of 10
                        // is blocked. With a count of 0, any delivery task blocks.
                        if (getAllowCarPool() > 0) {//可以拼单,判断是否已有运输任务且是否满足10单
                            if (bean.getCarpoolDeliveryTaskNum() > 0) {
                                if (bean.getCarpoolDeliveryTaskNum() >= 10) {
                                    ToastUtils.showCustomShort("每位司机最多拼10单哦！");
                                    return;
                                }
                            } else if (bean.getIsHaveDeliveryTask() > 0) {
                                ToastUtils.showCustomShort("该司机已有运输任务");
                                return;
                            } else if (bean.getAllDeliveryTaskNum() > 0) {
                                ToastUtils.showCustomShort("该司机已有运输任务");
                                return;
                            }
                        } else {
                            // With carpooling off, any delivery task blocks. An abnormal task
                            // blocks only when the carpool count is 0 or less.
                            if (bean.getIsHaveDeliveryTask() > 0) {//不能拼单并且是已经存在任务的话
                                ToastUtils.showCustomShort("该司机已有运输任务");
                                return;
                            } else if (bean.getIsHaveAbnormalDeliveryTask() > 0 && bean.getCarpoolDeliveryTaskNum() <= 0) {//假如有异常任务的话
                                ToastUtils.showCustomShort("此司机有异常的卸货任务");
                                return;
                            }
                        }
                    } else {
                        ToastUtils.showCustomShort("该司机未填写从业资格证号,请完善后再试");
                        return;
                    }
                    // The array order is name, phone, id; the string concatenation turns a null
                    // field into the text "null".
                    datas.getDatas(new String[]{bean.getDriverName() + "", bean.getCellPhone() + "", bean.getId() + ""});
                } else {
                    // Outside "orderGraben" mode, a row tap does the same as the edit button.
                    toMake(bean.getId());
                }


            }
        });
        holder.btn_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMake(bean.getId());
            }
        });
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A driver with a delivery task cannot be deleted; the dialog is only shown
                // otherwise.
                if (bean.getIsHaveDeliveryTask() > 0) {
                    ToastUtils.showCustomShort("该司机已有运输任务，不能被删除");
                } else {
                    showupDialog(position, "是否删除此司机信息？", "确定", "取消");
                }
            }
        });
        holder.tv_name.setText(bean.getDriverName());
        holder.tv_phone.setText(bean.getCellPhone());
        holder.tv_driverLicense.setText("从业资格证号：" + bean.getQualificationCertificateNumber());
        holder.tv_driverKind.setText("驾驶证号：" + bean.getDriveNumber());
        // Only null is checked here, so an empty string is still parsed and handed to Fresco;
        // setting a null URI clears any image left on a recycled row.
        if (bean.getBackSideOfIDCard() != null) {
            loadPicture(holder.iv_idcard, Uri.parse(bean.getBackSideOfIDCard()));
        } else {
            holder.iv_idcard.setImageURI((Uri) null);
        }
        // The three status blocks run in sequence, so later ones override earlier ones. For
        // example, ID card -1 with licence 0 first gets the pending text, and the third block then
        // replaces it with the rejected text. Every combination of values falls into at least one
        // block.
        if (bean.getIdCardStatus() > 0 && bean.getDrivingLicenceStatus() > 0) {
            holder.iv_pass.setVisibility(View.VISIBLE);
            holder.tv_status.setVisibility(View.INVISIBLE);
        }
        if (bean.getIdCardStatus() == 0 || bean.getDrivingLicenceStatus() == 0) {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.iv_pass.setVisibility(View.GONE);
            holder.tv_status.setText("待审核");
        }
        if (bean.getIdCardStatus() < 0 || bean.getDrivingLicenceStatus() < 0) {
            holder.tv_status.setText("未通过");
            holder.iv_pass.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.VISIBLE);
        }
        // Any missing document replaces the status text but leaves visibility as it is, so for a
        // fully passed driver the text is set on a view that is invisible.
        if (EmptyUtils.isEmpty(bean.getFrontSideOfIDCard())) {
            holder.tv_status.setText("信息未完善");
        }
        if (EmptyUtils.isEmpty(bean.getBackSideOfIDCard())) {
            holder.tv_status.setText("信息未完善");
        }
        if (EmptyUtils.isEmpty(bean.getDrivingLicence())) {
            holder.tv_status.setText("信息未完善");
        }
        if (EmptyUtils.isEmpty(bean.getBackSideOfDrivingLicence())) {
            holder.tv_status.setText("信息未完善");
        }
        if (EmptyUtils.isEmpty(bean.getRoadTransportCertificate())) {
            holder.tv_status.setText("信息未完善");
        }
        return view;
    }

    /**
     * Decodes at most about 200x200 to keep thumbnails small. Passing the old controller lets
     * Fresco reuse it when the row is recycled.
     */
    private void loadPicture(SimpleDraweeView view, Uri uri) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(200, 200)).build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build();
        view.setController(controller);
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView tv_driverLicense;
        TextView tv_status;
        TextView tv_driverKind;
        TextView tv_Road;
        TextView btn_delete;
        TextView btn_make;
        ImageView iv_isAuthen;
        ImageView iv_pass;
        SimpleDraweeView iv_idcard;
    }

    /**
     * Only the position is captured; the driver id is read from the list when the positive button
     * is pressed.
     */
    public void showupDialog(final int position, String msg, String positiveBtn, String negativeBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("").setMessage("" + msg).setPositiveButton("" + positiveBtn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteDriver(driversBean.getData().get(position).getId() + "", position);
            }
        }).setNegativeButton("" + negativeBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Fetches the full driver record off the main thread, then starts the editor with the bundle
     * key "type" set to "1".
     */
    private void toMake(int id) {
        RetrofitProvider.getService(MainService.class)
                .GetDriverDetailById(id)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<GetDriverDetailByIdBean>() {
                    @Override
                    public void onSuccess(GetDriverDetailByIdBean driDetailBean) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("driverListBean", beanOut);
                        bundle.putSerializable("driversBean", driDetailBean);
                        bundle.putString("type", "1");
                        Intent toEdit = new Intent(context, AddDriverActivity.class);
                        toEdit.putExtras(bundle);
                        context.startActivity(toEdit);
                    }
                });
    }

    /**
     * The request carries the driver id and the current user id taken from preferences.
     */
    private void deleteDriver(String id, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", PrefGetter.getUserId() + "");
        Log.e("===========id的gson数据", "===========" + new Gson().toJson(map));
        RetrofitProvider.getService(MainService.class)
                .DeleteDriver(map)
                .compose(RxProgress.bindToLifecycle((BaseActivity) context, "正在删除司机信息"))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=========删除司机失败", "onError: " + e.toString());
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        // A positive result means the delete succeeded. The optional callback
                        // receives the server message before the list changes.
                        if (result.getResult() > 0) {
                            if (obtainString != null) {
                                obtainString.getString(result.getMsg());
                            }
                            // Removes the row at the position captured when the dialog opened. The
                            // stored driver count is then set to the new list size so that other
                            // screens read the reduced number.
                            driversBean.getData().remove(position);
                            PrefGetter.setDriverNum(driversBean.getData().size());
                            notifyDataSetChanged();
                            ToastUtils.showNormal("操作成功");
                        } else {
                            // A non-positive result is only logged and the list is left as it was.
                            Log.e("=========删除司机成功", "onSuccess: " + result.getMsg());
                        }
                    }
                });
    }
}
