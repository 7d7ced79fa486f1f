/*
 * Shows the details of one bill. onCreate binds the views, then reads a PMRId and optional bank
 * fields from the launching intent's extras. It requests the apply detail for that id, and on
 * success fillData writes the response into the views. fillData runs in three steps: it picks the
 * amount sign and colour from ApplyType, then a switch over ApplyType picks the icon and relabels
 * rows, then the verify and payment status checks override the amount line. The order of those
 * steps decides what the user finally sees. Two helpers split card and phone numbers into spaced
 * groups.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetApplyDetailBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

public class DetailOfBillActivity extends BaseActivity {

    private TextView tv_date, tv_path_from, tv_path_to, tv_ton, tv_present_state1, tv_num_of_list, tv_present_state;
    private TextView tv_flag_of_bill, tv_money_of_bill;
    private ImageView iv_type_of_bill;

    /**
     * Extras of the launching intent, kept once getBundle has read them.
     */
    private Bundle bundle;
    private TextView tv_num;
    private TextView tv_bank_code;
    private TextView tv_bank_num;
    private TextView tv_num0;
    private TextView tv_num3;
    //银行卡号。用于提现时。
    private String bankCode;
    //银行名字。用于提现时。
    private String bankName = "";
    /**
     * fillData only ever makes this row visible, and only for ApplyType 4 to 7; its starting
     * visibility comes from the layout.
     */
    private View layout_bank;
    /**
     * Made visible only for ApplyType 2.
     */
    private View layout_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_of_bill);
        // Views must be bound before getBundle starts the request, because the response callback
        // writes straight into them.
        initView();
        getBundle();
    }

    private void initView() {
        tv_num0 = findViewById(R.id.tv_num0);//支付内容
        tv_present_state1 = findViewById(R.id.tv_present_state1);//失败原因
        tv_bank_code = findViewById(R.id.tv_bank_code);
        tv_num3 = findViewById(R.id.tv_num3);//支付方式
        layout_bank = findViewById(R.id.layout_bank);
        tv_bank_num = findViewById(R.id.tv_bank_num);
        layout_path = findViewById(R.id.layout_path);
        iv_type_of_bill = findViewById(R.id.iv_type_of_bill);
        tv_flag_of_bill = findViewById(R.id.tv_flag_of_bill);
        tv_money_of_bill = findViewById(R.id.tv_money_of_bill);
        tv_present_state = findViewById(R.id.tv_present_state);
        tv_num = findViewById(R.id.tv_num);
        tv_path_from = findViewById(R.id.tv_path_from);
        tv_path_to = findViewById(R.id.tv_path_to);
        tv_ton = findViewById(R.id.tv_ton);
        tv_date = findViewById(R.id.tv_date);
        tv_num_of_list = findViewById(R.id.tv_num_of_list);
        // tv_title is inherited from BaseActivity.
        tv_title.setTextColor(Color.BLACK);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void getBundle() {
        // With no intent or an empty PMRId, no request is made and the screen keeps its layout
        // defaults.
        if (getIntent() == null) {
            return;
        }
        bundle = getIntent().getExtras();
        if (EmptyUtils.isEmpty(bundle.getString("PMRId"))) {
            return;
        }
        // The bank values from extras are stored only when non-empty; for ApplyType 4, fillData
        // replaces both with values from the response.
        if (!EmptyUtils.isEmpty(bundle.getString("bankCode"))) {
            bankCode = bundle.getString("bankCode");
        }
        if (!EmptyUtils.isEmpty(bundle.getString("bankName"))) {
            bankName = bundle.getString("bankName");
        }
        getData(bundle.getString("PMRId"));
    }

    private void getData(String PMRId) {
        // RxProgress shows the loading message and ties the call to this activity's lifecycle; a
        // successful result arrives in onSuccess.
        RetrofitProvider
            .getService(MainService.class)
            .GetApplyDetail(PMRId)
            .compose(RxProgress.bindToLifecycle(this, "正在加载数据"))
            .subscribe(new BaseObserver<GetApplyDetailBean>() {
                @Override
                public void onSuccess(GetApplyDetailBean bean) {
                    fillData(bean);
                }

                @Override
                public void onError(Throwable e) {
                    // Keeps BaseObserver's error handling and also logs the error; the views are
                    // left as laid out.
                    super.onError(e);
                    Log.e("==========", "onError:DetailOfBillActivity: " + e.toString());
                }
            });
    }

    private void fillData(GetApplyDetailBean bean) {
        GetApplyDetailBean.DataBean data = bean.getData();
        // ApplyType 1 and 2 are shown as income, a '+' amount in red; every other type gets '-' in
        // black. For example, type 3 with a payment of 50 reads '-50'.
        if (bean.getData().getApplyType() == 1 || bean.getData().getApplyType() == 2) {
            tv_money_of_bill.setText("+" + data.getPayMent());
            tv_money_of_bill.setTextColor(Color.RED);
        } else {
            tv_money_of_bill.setText("-" + data.getPayMent());
            tv_money_of_bill.setTextColor(Color.BLACK);
        }

        // The card-number text is black when PStatus is above zero and blue (0xff316cca) at zero
        // or below.
        if (data.getPStatus() > 0) {
            tv_bank_num.setTextColor(Color.BLACK);
        } else {
            tv_bank_num.setTextColor(0xff316cca);
        }
        // Generic values are written first; the switch below may overwrite tv_ton, tv_num and the
        // amount line for specific types.
        tv_present_state.setText(data.getPStatusName());
        tv_path_from.setText(data.getConsignorName());
        tv_path_to.setText(data.getConsigneeName());
        // Tonnage times unit price, with each number passed through AppUtils.removeDot before it
        // is joined.
        tv_ton.setText(AppUtils.removeDot(data.getTTonnage()) + "吨*" + AppUtils.removeDot(data.getPrice()) + "元/吨");
        tv_date.setText(data.getPayTime());
        tv_num_of_list.setText(data.getApplyNumber());
        tv_num.setText(data.getApplyTypeName());
        Drawable mDrawable;
        // Every branch, default included, assigns mDrawable, so the icon is always set before
        // Glide loads it below.
        switch (bean.getData().getApplyType()) {
            case 1:
                mDrawable = getResources().getDrawable(R.drawable.jiayouka_yue);
                break;
            case 2: {
                // Only type 2 shows the route row, and it replaces the type name in tv_num with
                // the task number, or with an empty string when there is none.
                layout_path.setVisibility(View.VISIBLE);
                mDrawable = getResources().getDrawable(R.drawable.yunfei);
                if (EmptyUtils.isEmpty(data.getTaskNumber())) {
                    tv_num.setText("");
                } else {
                    tv_num.setText(data.getTaskNumber());
                }
            }
                break;
            case 3:
                mDrawable = getResources().getDrawable(R.drawable.chongzheng);
                break;
            case 4: {
                mDrawable = getResources().getDrawable(R.drawable.tixian1);
                //余额提现
                tv_num0.setText("支付内容");
                tv_num3.setText("支付方式");
                tv_bank_code.setText("到账卡号");
                // Withdrawal takes the card number and bank name from the response. The label
                // shows the last four characters: for '6222001234', substring(6, 10) gives '1234',
                // so the card number needs at least four characters.
                bankCode = data.getApplyCardNumber();
                bankName = data.getBankName();
                tv_bank_num.setText(bankName + " 尾号" + bankCode.substring(bankCode.length() - 4, bankCode.length()));
                tv_ton.setText("余额直充");
                layout_bank.setVisibility(View.VISIBLE);
                tv_num.setText(data.getApplyTypeName() + AppUtils.removeDot(data.getPayMent()) + "元");
                // While the status name equals the in-progress text, the icon becomes the waiting
                // image and the amount line shows that text instead of a signed amount.
                if (data.getPStatusName().equals("提现中")) {
                    mDrawable = getResources().getDrawable(R.drawable.dengdai);
                    tv_money_of_bill.setText("提现中...");
                    tv_money_of_bill.setTextColor(Color.BLACK);
                }
                break;
            }
            case 5: {
                //ETC充值
                tv_num0.setText("支付内容");
                tv_num3.setText("支付方式");
                tv_ton.setText("余额直充");
                layout_bank.setVisibility(View.VISIBLE);
                mDrawable = getResources().getDrawable(R.drawable.etc);
                tv_bank_code.setText("ETC账号");
                // The account number is shown in groups of four; tv_bank_code is relabelled as the
                // ETC account.
                String card = data.getApplyCardNumber();
                tv_bank_num.setText(splitStringEvery4(card));
                tv_num.setText(data.getApplyTypeName() + data.getPayMent() + "元");
                break;
            }
            case 6:
                //加油卡充值
                mDrawable = getResources().getDrawable(R.drawable.jiayouka_yue);
                tv_num0.setText("支付内容");
                tv_num3.setText("支付方式");
                tv_ton.setText("余额直充");
                layout_bank.setVisibility(View.VISIBLE);
                // Same grouping as ETC, but tv_bank_code keeps its layout text.
                tv_bank_num.setText(splitStringEvery4(data.getApplyCardNumber()));
                tv_num.setText(data.getApplyTypeName() + data.getPayMent() + "元");
                break;
            case 7: {
                //余额充话费
                mDrawable = getResources().getDrawable(R.drawable.chonghuafei);
                tv_num0.setText("支付内容");
                tv_num3.setText("支付方式");
                tv_ton.setText("余额直充");
                layout_bank.setVisibility(View.VISIBLE);
                tv_num.setText(data.getApplyTypeName() + data.getPayMent() + "元");
                // The number goes through splitPhone, so it must be at least 11 characters long.
                tv_bank_num.setText(splitPhone(data.getApplyCardNumber()));
                break;
            }
            default:
                mDrawable = getResources().getDrawable(R.drawable.jiayouka_yue);
                // Types not listed above group the type name itself in fours.
                tv_num.setText(splitStringEvery4(data.getApplyTypeName()));
                break;
        }
        // Runs after the switch, so a failed review (VerifyStatus 2) overrides any amount text set
        // there, including type 4's in-progress text. The state row then shows the failure cause
        // under a 'failure reason' label. Otherwise a PStatus of 0 shows the status name followed
        // by '...'.
        if (data.getVerifyStatus() == 2) {
            //"VerifyStatus": 2,  审核失败
            tv_present_state.setText(data.getVerifyCause() + "");
            tv_present_state1.setText("失败原因");
            tv_money_of_bill.setTextColor(Color.BLACK);
            tv_money_of_bill.setText(data.getApplyTypeName() + "失败");
        } else if (data.getPStatus() == 0) {
            tv_money_of_bill.setText(data.getPStatusName() + "...");
            tv_money_of_bill.setTextColor(Color.BLACK);
        }
        // The badge shows the type name, except that types 2 and 8 share one fixed
        // freight-settlement label.
        String flag = data.getApplyTypeName();
        if (data.getApplyType() == 2 || data.getApplyType() == 8) {
            flag = "运费结算";
        }
        tv_flag_of_bill.setText(flag);
        Glide
            .with(getContext())
            .load(mDrawable)
            .into(iv_type_of_bill);
    }

    /**
     * Splits the first 11 characters into 3-4-4 groups: '12345678901' gives '123 4567 8901'. Input
     * shorter than 11 characters throws StringIndexOutOfBoundsException.
     */
    private String splitPhone(String phonenumber) {
        return phonenumber.substring(0, 3) + " " + phonenumber.substring(3, 7) + " " + phonenumber.substring(7, 11);
    }

    /**
     * Builds blocks of four, each followed by a space, then the rest, e.g. "12345678" gives
     * "1234 5678 " and "123456" gives "1234 56".
     */
    private String splitStringEvery4(String str) {
        String result = "";
        // Each pass moves one block of four into result. An empty input returns an empty string.
        while (str.length() >= 4) {
            result = result + str.substring(0, 4) + " ";
            str = str.substring(4, str.length());
        }
        return result + str;
    }
}
