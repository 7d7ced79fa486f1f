/*
 * Shows a form for creating a new invoice record or editing an existing one, chosen by the launch
 * Intent's extras. onCreate reads the extras, then initView finds the views and, when adding an
 * ordinary invoice, hides the fields only a special invoice uses. initData then creates the
 * MangeInvoiceBean request object; in edit mode it fills the form from a serialized list item and
 * wires the delete button. The default switch writes into that same bean whenever it toggles, and
 * tapping the commit view runs upLoadData, which checks the input (only when adding), copies every
 * field into the bean and posts it. Back press asks for confirmation before closing.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetInvoiceListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.MangeInvoiceBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen state is the view fields below plus mangeInvoiceBean, which collects the request body
 * across initData, the switch listener and upLoadData.
 */
public class MakeOrAddInvoiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Row holding the delete control; add mode hides it because there is no saved record to delete
     * yet.
     */
    RelativeLayout deleteInvoicell;
    TextView name;
    TextView typeOfInvoice;
    /**
     * 公司名称
     */
    EditText nameOfCompany;
    EditText numOfTaxpayer;
    EditText addressOfRegister;
    EditText fax;
    EditText openBank;
    EditText numOfBank;
    EditText nameOfGet;
    EditText phoneOfGet;
    EditText addressOfGet;
    /**
     * 选择设为默认发票
     */
    TextView isDefault;

    /**
     * Its listener mirrors the checked state into mangeInvoiceBean as isDefault 1 (on) or 0 (off).
     */
    Switch swDefault;
    /**
     * 添加一个布局，来隐藏
     */
    LinearLayout taxpayerLayout;
    LinearLayout bank;
    LinearLayout banknum;
    LinearLayout tel;
    LinearLayout address;

    /**
     * 删除发票
     */
    ImageView deleteInvoice;
    /**
     * 提交发票
     */
    TextView commitInvoice;

    /**
     * Created in initData; the switch listener and upLoadData both write to it without a null
     * check, so it must exist before either runs.
     */
    private MangeInvoiceBean mangeInvoiceBean;
    /**
     * Launch extras: "target" = "add" selects new-invoice mode with "type" holding the invoice
     * label, while "type" = "make" selects edit mode with the item under "needMake". When null,
     * neither mode applies.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_or_add_invoice);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        initView();

        initData();
    }


    @Override
    public void onBackPressed() {

        showupDialog(0, "是否放弃编辑发票信息？", "确定", "取消");

    }

    @Override
    protected void positive() {
        super.positive();
        finish();
    }

    @Override
    protected void negative(DialogInterface dialogInterface) {
        super.negative(dialogInterface);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }

    }

    
    /**
     * Runs on each commit tap. On the first failed check it shows a toast and returns, so only one
     * message appears at a time and nothing is sent.
     */
    private void upLoadData() {


        // Integer.parseInt throws NumberFormatException if the stored user id is null or not
        // numeric, which would stop the submit before any check runs.
        mangeInvoiceBean.setUserId(Integer.parseInt(PrefGetter.getUserId()));

        // Checks run only in add mode; in edit mode the fields are sent exactly as typed.
        if (bundle != null && "add".equals(bundle.getString("target"))) {
            // An ordinary invoice needs only the name and the recipient's name, phone and address.
            // The phone must also pass AppUtils.isMobile.
            if ("增值税普通发票".equals(bundle.getString("type"))
                    ) {
                if (EmptyUtils.isEmpty(nameOfCompany.getText().toString())) {
                    ToastUtils.showShort("请输入名称");
                    return;
                }
                if (EmptyUtils.isEmpty(nameOfGet.getText().toString())) {
                    ToastUtils.showShort("请输入收件人姓名");
                    return;
                }
                if (EmptyUtils.isEmpty(phoneOfGet.getText().toString())) {
                    ToastUtils.showShort("请输入收件人电话");
                    return;
                }
                if (!AppUtils.isMobile(phoneOfGet.getText().toString())) {
                    ToastUtils.showShort("请输入正确的电话");
                    return;
                }

                if (EmptyUtils.isEmpty(addressOfGet.getText().toString())) {
                    ToastUtils.showShort("请输入寄送地址");
                    return;
                }
            }

            // A special invoice also needs the taxpayer number, registered address, contact phone,
            // bank and account. Here the recipient phone is checked only for emptiness, not
            // format.
            if ("增值税专用发票".equals(bundle.getString("type"))
                    ) {
                if (EmptyUtils.isEmpty(nameOfCompany.getText().toString())) {
                    ToastUtils.showShort("请输入名称");
                    return;
                }
                if (EmptyUtils.isEmpty(numOfTaxpayer.getText().toString())) {
                    ToastUtils.showShort("请输入纳税人识别号");
                    return;
                }
                if (EmptyUtils.isEmpty(addressOfRegister.getText().toString())) {
                    ToastUtils.showShort("请输入公司注册地址");
                    return;
                }
                if (EmptyUtils.isEmpty(fax.getText().toString())) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                if (EmptyUtils.isEmpty(openBank.getText().toString())) {
                    ToastUtils.showShort("请输入开户银行");
                    return;
                }
                if (EmptyUtils.isEmpty(numOfBank.getText().toString())) {
                    ToastUtils.showShort("请输入银行账户");
                    return;
                }
                if (EmptyUtils.isEmpty(nameOfGet.getText().toString())) {
                    ToastUtils.showShort("请输入收件人姓名");
                    return;
                }
                if (EmptyUtils.isEmpty(phoneOfGet.getText().toString())) {
                    ToastUtils.showShort("请输入收件人电话");
                    return;
                }

                if (EmptyUtils.isEmpty(addressOfGet.getText().toString())) {
                    ToastUtils.showShort("请输入寄送地址");
                    return;
                }
            }
        }
        // All nine fields are copied whatever the type, so fields hidden on an ordinary invoice
        // are sent as their current text, which is empty for a new one.
        mangeInvoiceBean.setCompanyName(nameOfCompany.getText().toString());
        mangeInvoiceBean.setUniformSocialCreditCCode(numOfTaxpayer.getText().toString());
        mangeInvoiceBean.setRegisterAddress(addressOfRegister.getText().toString());
        mangeInvoiceBean.setTelphone(fax.getText().toString());
        mangeInvoiceBean.setBankName(openBank.getText().toString());
        mangeInvoiceBean.setBankAccountNum(numOfBank.getText().toString());
        mangeInvoiceBean.setName(nameOfGet.getText().toString());

        mangeInvoiceBean.setPhone(phoneOfGet.getText().toString());

        mangeInvoiceBean.setPostalAddress(addressOfGet.getText().toString());
        Log.e("=============将要提交的gson", " " + new Gson().toJson(mangeInvoiceBean));
        // The call is composed with RxProgress bound to this activity under the label "正在提交信息". On
        // success it toasts the server message and closes the screen; on error it toasts and
        // leaves the form open so the user can try again.
        RetrofitProvider.getService(MainService.class).MangeInvoice(mangeInvoiceBean)
                .compose(RxProgress.<BaseBean>bindToLifecycle(MakeOrAddInvoiceActivity.this, "正在提交信息"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        commitInvoice.setClickable(true);
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        ToastUtils.showShort(""+baseBean.getMsg());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("提交发票信息出现问题，请稍后重试");
                        Log.e("================提交发票失败", "onError: " + e.toString());
                    }
                });
    }

    /**
     * 先进行初始化
     * 新建发票的初始化请在这里进行
     */
    private void initData() {
        // The bean is always created fresh here. Add mode sets isDefault 0 and id 0, and sets
        // infoType and invoiceType to 1 for an ordinary invoice or 2 for a special one; any other
        // label leaves both types unset.
        mangeInvoiceBean = new MangeInvoiceBean();
        if (bundle != null && "add".equals(bundle.getString("target"))) {
            mangeInvoiceBean.setIsDefault(0);
            deleteInvoicell.setVisibility(View.GONE);
            if ("增值税专用发票".equals(bundle.getString("type"))) {
                typeOfInvoice.setText("增值税专用发票");

                // Only the taxpayer field is made visible here; the other special-invoice fields
                // keep their layout visibility.
                numOfTaxpayer.setVisibility(View.VISIBLE);

                mangeInvoiceBean.setInfoType(2);
                mangeInvoiceBean.setInvoiceType(2);
            } else if ("增值税普通发票".equals(bundle.getString("type"))) {
                mangeInvoiceBean.setInfoType(1);
                typeOfInvoice.setText("增值税普通发票");

                mangeInvoiceBean.setInvoiceType(1);

            }


            // A new invoice is sent with id 0, while edit mode below copies the existing record's
            // id.
            mangeInvoiceBean.setId(0);
        }
        // Edit mode is detected from "type" = "make", not from "target". Precondition: "needMake"
        // must hold a GetInvoiceListByUserIdBean.DataBean, because it is read without a null
        // check.
        if (bundle != null && "make".equals(bundle.getString("type"))) {
            final GetInvoiceListByUserIdBean.DataBean dataBean = (GetInvoiceListByUserIdBean.DataBean) bundle.getSerializable("needMake");
            mangeInvoiceBean.setInfoType(dataBean.getInfoType());
            mangeInvoiceBean.setId(dataBean.getId());
            // A null value leaves the field empty.
            nameOfCompany.setText(dataBean.getCompanyName());
            numOfTaxpayer.setText(dataBean.getUniformSocialCreditCCode());
            addressOfRegister.setText(dataBean.getRegisterAddress());
            fax.setText(dataBean.getTelphone());
            openBank.setText(dataBean.getBankName());
            numOfBank.setText(dataBean.getBankAccountNum());
            nameOfGet.setText(dataBean.getName());
            phoneOfGet.setText(dataBean.getPhone());
            addressOfGet.setText(dataBean.getPostalAddress());
            mangeInvoiceBean.setInvoiceType(dataBean.getInvoiceType());
            mangeInvoiceBean.setInfoType(dataBean.getInfoType());
            // Any isDefault other than 1 unchecks the switch. setChecked fires the listener only
            // when the state actually changes, and the listener then writes 1 or 0 into the bean.
            if (dataBean.getIsDefault() == 1) {
                swDefault.setChecked(true);
            } else {
                swDefault.setChecked(false);
            }
            // Type 1 hides the special-only fields and their rows, giving the same layout initView
            // sets up for a new ordinary invoice. Type 2 refills four fields already set above.
            // Any other value leaves the label and layout unchanged.
            if (1 == dataBean.getInvoiceType()) {
                typeOfInvoice.setText("增值税普通发票");

                taxpayerLayout.setVisibility(View.GONE);
                addressOfRegister.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                fax.setVisibility(View.GONE);
                tel.setVisibility(View.GONE);
                openBank.setVisibility(View.GONE);
                bank.setVisibility(View.GONE);
                numOfBank.setVisibility(View.GONE);
                banknum.setVisibility(View.GONE);
            } else if (2 == dataBean.getInvoiceType()) {
                typeOfInvoice.setText("增值税专用发票");
                addressOfRegister.setText(dataBean.getRegisterAddress());
                fax.setText(dataBean.getTelphone());
                openBank.setText(dataBean.getBankName());
                numOfBank.setText(dataBean.getBankAccountNum());
            }

            //删除发票
            deleteInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    Map<String, String> map = new HashMap<>();
                    map.put("id", "" + dataBean.getId());
                    map.put("userId", "" + dataBean.getUserId());
                    RetrofitProvider.getService(MainService.class).DelInvoice(map)
                            .compose(RxProgress.<BaseBean>bindToLifecycle(MakeOrAddInvoiceActivity.this,"正在删除"))
                            .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            ToastUtils.showCustomShort(""+baseBean.getMsg());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("=============删除发票失败", "" + e.toString());
                            ToastUtils.showShort("删除发票出现错误，请稍后重试");
                        }
                    });
                }
            });


        }
    }

    private void initView() {
        deleteInvoicell = (RelativeLayout) findViewById(R.id.deleteInvoicell);
        name = (TextView) findViewById(R.id.name);
        typeOfInvoice = (TextView) findViewById(R.id.typeOfInvoice);
        nameOfCompany = (EditText) findViewById(R.id.nameOfCompany);

        nameOfGet = (EditText) findViewById(R.id.nameOfGet);
        phoneOfGet = (EditText) findViewById(R.id.phoneOfGet);
        addressOfGet = (EditText) findViewById(R.id.addressOfGet);
        taxpayerLayout = (LinearLayout) findViewById(R.id.taxpayerLayout);
        numOfTaxpayer = (EditText) findViewById(R.id.numOfTaxpayer);
        addressOfRegister = (EditText) findViewById(R.id.addressOfRegister);
        address = (LinearLayout) findViewById(R.id.address);
        fax = (EditText) findViewById(R.id.fax);
        tel = (LinearLayout) findViewById(R.id.tel);
        openBank = (EditText) findViewById(R.id.openBank);
        bank = (LinearLayout) findViewById(R.id.bank);
        numOfBank = (EditText) findViewById(R.id.numOfBank);
        banknum = (LinearLayout) findViewById(R.id.banknum);
        //新增增值税普通发票时先隐藏专用发票的字段
        if (bundle != null && "add".equals(bundle.getString("target"))
                && "增值税普通发票".equals(bundle.getString("type"))) {
            taxpayerLayout.setVisibility(View.GONE);
            addressOfRegister.setVisibility(View.GONE);
            address.setVisibility(View.GONE);
            fax.setVisibility(View.GONE);
            tel.setVisibility(View.GONE);
            openBank.setVisibility(View.GONE);
            bank.setVisibility(View.GONE);
            numOfBank.setVisibility(View.GONE);
            banknum.setVisibility(View.GONE);
            name.setText("名称");
        }

        isDefault = (TextView) findViewById(R.id.isDefault);

        swDefault = (Switch) findViewById(R.id.sw_isDefault);
        // The listener is registered here, before initData creates the bean, so it relies on the
        // switch not changing until initData has run.
        swDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mangeInvoiceBean.setIsDefault(1);

                } else {
                    mangeInvoiceBean.setIsDefault(0);
                }
            }
        });

        deleteInvoice = (ImageView) findViewById(R.id.deleteInvoice);

        commitInvoice = (TextView) findViewById(R.id.commitInvoice);
        // Only the commit view uses this activity as its click listener; the delete button gets
        // its own listener in initData.
        commitInvoice.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Only commitInvoice is handled; clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.commitInvoice:
                upLoadData();
                break;
        }
    }


}
