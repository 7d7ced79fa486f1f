/*
 * Binds a list of invoice records to list rows and carries out the per-row actions. getView fills
 * each row from the record at its position and wires three actions. Tapping the row opens
 * MakeOrAddInvoiceActivity with that record. The delete icon asks for confirmation and then calls
 * the delete service. The checkbox calls the set-default service. Both network callbacks change
 * the shared invoices list in place and redraw through notifyDataSetChanged. Because those calls
 * cast the context to BaseActivity for their progress indicator, the adapter must be created with
 * a BaseActivity.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.GetDatas;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.activity.MakeOrAddInvoiceActivity;
import com.valsano.truckbroker.moudle.main.bean.GetInvoiceListByUserIdBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;

public class AdapterOfInvoice extends BaseAdapter {
    /**
     * Shared by every method and changed in place by the delete and set-default callbacks; it and
     * its data list must be non-null before the adapter is attached, because getCount reads them
     * without a check.
     */
    private GetInvoiceListByUserIdBean invoices;
    /**
     * Used to inflate rows, build the dialog and start activities, and cast to BaseActivity for
     * the progress binding.
     */
    private Context context;


    public GetInvoiceListByUserIdBean getInvoices() {
        return invoices;
    }

    /**
     * Replaces the whole record set and redraws every visible row.
     */
    public void setInvoices(GetInvoiceListByUserIdBean invoices) {
        this.invoices = invoices;
        notifyDataSetChanged();
    }

    /**
     * Called only after a successful delete leaves the list empty; it is read without a null
     * check, so it must be set before any delete can remove the last row.
     */
    public GetDatas datas;

    public void setDatas(GetDatas datas) {
        this.datas = datas;
    }

    public AdapterOfInvoice(GetInvoiceListByUserIdBean invoices, Context context) {
        this.invoices = invoices;
        this.context = context;
    }

    @Override
    public int getCount() {
        return invoices.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return invoices.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Captured as final so the click listeners set below act on this row's record; they are
        // set again on every bind, so a recycled view never keeps a listener for its previous row.
        final GetInvoiceListByUserIdBean.DataBean dataBean = invoices.getData().get(position);
        ViewHolder viewHolder;
        // A null convertView means a new row must be inflated and its view lookups cached in a
        // ViewHolder; otherwise the cached holder is reused from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itemofinvoiceslayout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only records with infoType 2 show the taxpayer-number block; any other value hides it,
        // so recycled rows do not keep a visible block from an earlier record.
        if (2 == dataBean.getInfoType()) {
            //设置编号的显示

            viewHolder.numOfTaxpayerLayout.setVisibility(View.VISIBLE);
            viewHolder.numOfTaxpayer.setText(invoices.getData().get(position).getUniformSocialCreditCCode());
        } else {
            viewHolder.numOfTaxpayerLayout.setVisibility(View.GONE);
        }

        viewHolder.companyNameOfInvoice.setText(dataBean.getCompanyName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MakeOrAddInvoiceActivity.class);
                Bundle bundle = new Bundle();
                // The target activity receives the mode under "type" and the full serializable
                // record under "needMake".
                bundle.putString("type", "make");
                bundle.putSerializable("needMake", dataBean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        viewHolder.deleteInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送请求删除数据并且更改视图
                showupDialog(position, "是否删除此发票信息？", "确定", "取消");
            }
        });
        viewHolder.openBank.setText(dataBean.getBankName());
        // The taxpayer number is written on every row, even when its block is hidden above.
        viewHolder.numOfTaxpayer.setText(dataBean.getUniformSocialCreditCCode());
        viewHolder.numInvoice.setText(dataBean.getBankAccountNum());
        viewHolder.phone.setText(dataBean.getPhone());
        viewHolder.address.setText(dataBean.getPostalAddress());
        // The listener is removed before setChecked so that setting the state from the data does
        // not fire a set-default request, which would otherwise happen each time a recycled row is
        // rebound.
        viewHolder.cbSetDefault.setOnCheckedChangeListener(null);
        if (1 == invoices.getData().get(position).getIsDefault()) {
            viewHolder.cbSetDefault.setChecked(true);
        } else {
            viewHolder.cbSetDefault.setChecked(false);
        }
        // The current default row cannot be clicked, so the user cannot uncheck it; only checking
        // a different row can change the default.
        if (invoices.getData().get(position).getIsDefault() == 1) {
            viewHolder.cbSetDefault.setClickable(false);
        } else {
            viewHolder.cbSetDefault.setClickable(true);


        }
        // The request is sent whatever isChecked is, but the click lock above means it can only be
        // fired by checking a non-default row.
        viewHolder.cbSetDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDefault(invoices.getData().get(position), position);
            }
        });

        return convertView;
    }


    /**
     * Only the positive button acts; the negative button closes the dialog and does nothing else.
     */
    public void showupDialog(final int position, String content, String postive, String negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("").setMessage(content + "")
                .setPositiveButton(postive + "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //发送消息删除此条信息
                        Map<String, String> map = new HashMap<>();
                        // The id is read when the user confirms, from whatever record then sits at
                        // the captured position.
                        map.put("id", invoices.getData().get(position).getId() + "");
                        map.put("userId", PrefGetter.getUserId() + "");
                        deleteInvoice(map, position);

                    }
                })
                .setNegativeButton(negative + "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }


    private void setDefault(final GetInvoiceListByUserIdBean.DataBean dataBean, final int position) {
        Map<String, String> map = new HashMap<>();
        // Only the success callback clears every row's flag and marks the chosen row with 1, so
        // after a success exactly one row shows as default.
        map.put("id", dataBean.getId() + "");
        map.put("userId", PrefGetter.getUserId() + "");
        RetrofitProvider.getService(MainService.class)
                .SetDefaultInvoice(map)
                .compose(RxProgress.bindToLifecycle((BaseActivity) context, "请稍等"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        ToastUtils.showShort(baseBean.getMsg() + "");
                        for (int i = 0; i < invoices.getData().size(); i++
                                ) {
                            invoices.getData().get(i).setIsDefault(0);

                        }
                        // With three rows where row 0 is default and the user checks row 2, the
                        // loop sets all three flags to 0 and this line sets row 2 to 1, so the
                        // redraw checks row 2 and locks it.
                        invoices.getData().get(position).setIsDefault(1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=========设置发票为默认", " " + e.toString());
                        ToastUtils.showCustomShort("设置默认发票出现问题，请稍后重试");
                        // The local flags were not changed on failure, so this redraw puts every
                        // checkbox back to its stored isDefault state and undoes the user's tick.
                        notifyDataSetChanged();

                    }
                });


    }

    private void deleteInvoice(Map<String, String> map, final int position) {
        RetrofitProvider.getService(MainService.class)
                .DelInvoice(map)
                .compose(RxProgress.bindToLifecycle((BaseActivity) context, "正在删除"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        ToastUtils.showCustomShort(bean.getMsg() + "");
                        // The row is removed only when the server reports a positive result;
                        // otherwise the message is shown and the list stays as it was.
                        if (bean.getResult() > 0) {
                            // Removes by the position captured when the row was bound; any later
                            // rows shift up one place before the redraw.
                            invoices.getData().remove(position);
                            Log.e("========删除发票前数量", "onSuccess: " + invoices.getData().size());
                            notifyDataSetChanged();
                            Log.e("========删除发票后数量", "onSuccess: " + invoices.getData().size());
                            // When the last record is removed, the host is told through the
                            // callback, using a one-element string array as the message.
                            if (invoices.getData().size() <= 0) {
                                datas.getDatas(new String[]{"发票数为空"});
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=============删除发票失败", "" + e.toString());
                        ToastUtils.showShort("删除发票出现错误，请稍后重试");
                    }
                });
    }

    /**
     * Caches each row's child views so a recycled row does not repeat the findViewById lookups; it
     * is stored in the row's tag.
     */
    class ViewHolder {
        TextView companyNameOfInvoice;
        ImageView editInvoice;
        ImageView deleteInvoice;
        TextView numOfTaxpayer;
        TextView openBank;
        TextView numInvoice;
        TextView address;
        TextView phone;
        AppCompatCheckBox cbSetDefault;
        LinearLayout openBankll;
        LinearLayout numOfInvoicell;

        View numOfTaxpayerLayout;
        public ViewHolder(View view) {
            companyNameOfInvoice = view.findViewById(R.id.companyNameOfInvoice);
            editInvoice = view.findViewById(R.id.editInvoice);
            deleteInvoice = view.findViewById(R.id.deleteInvoice);
            numOfTaxpayer = view.findViewById(R.id.numOfTaxpayer);
            openBank = view.findViewById(R.id.openBank);
            numInvoice = view.findViewById(R.id.numInvoice);
            address = view.findViewById(R.id.address);
            phone = view.findViewById(R.id.phone);
            cbSetDefault = view.findViewById(R.id.cb_setDefault);
            openBankll = view.findViewById(R.id.openBankll);
            numOfInvoicell = view.findViewById(R.id.numInvoicell);
            numOfTaxpayerLayout=view.findViewById(R.id.numOfTaxpayerLayout);
        }

    }
}
