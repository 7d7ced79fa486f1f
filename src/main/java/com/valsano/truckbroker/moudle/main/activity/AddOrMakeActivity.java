/*
 * Lets the user add a bank card or edit an existing one, picked by the "type" extra ("add" or
 * "make"), and sends it through MainService.ManageWallet or deletes it through DeleteWallet. One
 * string map is the shared request body. initSwitch seeds userId, id, isDefault and bankCode, the
 * switch listener and the bank picker result keep updating it, and initData adds the typed fields
 * before sending. Deleting runs through a confirmation AlertDialog, then deleteBank, then a
 * one-button dialog from showDialog whose callback closes the screen on success. PrefGetter's
 * stored card count goes up after an accepted add and down after an accepted delete.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.ResponseBodyBean;
import com.valsano.truckbroker.moudle.main.bean.WalletIndexBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for one bank card. Add mode and edit ("make") mode share the same layout; they differ
 * only in the map contents and the delete button's visibility.
 */
public class AddOrMakeActivity extends  BaseActivity {

    @BindView(R.id.delete)
    View delete;
    @BindView(R.id.et_nameOfBank)
    EditText etNameOfBank;
    @BindView(R.id.et_numOfBank)
    EditText etNumOfBank;
        @BindView(R.id.tv_selectBank)
        TextView tvSelectBank;
        @BindView(R.id.et_whereOpen)
        EditText etWhereOpen;
    @BindView(R.id.st_useOrUnuse)
    Switch stUseOrUnuse;
    @BindView(R.id.tvBtnAddCard)
    TextView tvBtnAddCard;
    private int getPosition;
    private Bundle bundle;
    private Intent intent;
    /**
     * Request body for ManageWallet, shared by initSwitch, the switch listener, onActivityResult
     * and initData. A later put overwrites an earlier one for the same key, so the last switch
     * toggle or bank pick wins.
     */
    private Map<String, String> map;
    /**
     * The card being edited, set only in edit mode. initData checks whether it is null to tell an
     * edit from an add when it updates the stored card count.
     */
    WalletIndexBean.DataBean dataBean;

    WalletIndexBean walletindexbean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_make_bank);
        // setContentView must come before ButterKnife.bind, which looks the bound fields up in
        // that inflated layout.
        ButterKnife.bind(this);
        intent= getIntent();
        bundle = intent.getExtras();
        // initSwitch reads both the bound views and the extras read just above, so it runs last.
        initSwitch();
    }
   /**
    * Seeds the request map and the form from the extras, then attaches the default-switch
    * listener. The switch is set before the listener exists, so these programmatic setChecked
    * calls never touch the map; isDefault is put explicitly instead.
    */
   private  void  initSwitch(){
        map = new HashMap<>();
        stUseOrUnuse.setChecked(true);
        // userId goes in for every mode; the "" + prefix turns the id into a string.
        map.put("userId",""+ PrefGetter.getUserId());
        if (bundle!=null){
            String from = bundle.getString("type");
            // Add mode: id "0" marks a new card, and the switch starts on to match isDefault "1".
            // INVISIBLE hides the delete button and stops it taking clicks, but keeps its space in
            // the layout.
            if ("add".equals(from)){
               map.put("id","0");
                map.put("isDefault","1");
                delete.setVisibility(View.INVISIBLE);
            }else if("make".equals(bundle.getString("type"))){

                // Edit mode expects the card under "bean". The form fields come from that object,
                // while isDefault and bankCode come from separate string extras.
                dataBean = (WalletIndexBean.DataBean) bundle.getSerializable("bean");
                walletindexbean = (WalletIndexBean) bundle.getSerializable("walletindexbean");
                String bankCode = bundle.getString("bankCode");
                String openbank = bundle.getString("openBank");
                String bankCard = bundle.getString("bankCard");
                String isDefault = bundle.getString("isDefault");
                getPosition = bundle.getInt("position");
                etNameOfBank.setText(dataBean.getBankAccountName());
                etNumOfBank.setText(dataBean.getBankCard());
                tvSelectBank.setText(dataBean.getBankName());
                etWhereOpen.setText(dataBean.getOpenBank());
                // Only the exact string "0" turns the switch off; any other value, such as "1",
                // leaves the card marked as default.
                if (isDefault.equals("0")) {
                    stUseOrUnuse.setChecked(false);
                    map.put("isDefault", "0");

                }else {
                    stUseOrUnuse.setChecked(true);
                    map.put("isDefault", "1");
                }

                // The existing id makes the request update this card rather than add one. bankCode
                // keeps the current bank unless the picker replaces it.
                map.put("id",""+dataBean.getId());
                map.put("bankCode",bankCode);

            }
        }


      // From here on each toggle rewrites isDefault. For example, switching off stores "0", and
      // the next submit sends it.
      stUseOrUnuse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              if (isChecked){
                  map.put("isDefault", "1");

              }else {
                  map.put("isDefault", "0");
              }

          }
      });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10012 matches the request code used to launch the bank picker in onViewClicked. A
        // cancelled pick leaves both the map and the label unchanged.
        if(requestCode==10012){
            if(resultCode==RESULT_OK){
                // The picked code replaces bankCode, and the picked name becomes the label that
                // initData checks. A missing extra would become the text "null" through the "" +
                // concatenation.
                map.put("bankCode",""+data.getStringExtra("Code"));
                tvSelectBank.setText(""+data.getStringExtra("carName"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @OnClick({R.id.delete, R.id.tv_selectBank, R.id.tvBtnAddCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Delete asks for confirmation first; only the positive button of showdeleteDialog
            // reaches deleteBank.
            case R.id.delete:
                showdeleteDialog(0, "是否删除此银行卡", "确定", "取消");
                break;
                case R.id.tv_selectBank:
                    // Opens the picker with CodeTypeId "6" and a "from" label; its answer comes
                    // back through onActivityResult.
                    Intent intent_banklist=new Intent(AddOrMakeActivity.this, CarTypeShowActivity.class);
                    intent_banklist.putExtra("CodeTypeId","6");
                    Bundle bundle=new Bundle();
                    bundle.putString("from","银行管理");
                    intent_banklist.putExtras(bundle);
                    startActivityForResult(intent_banklist,10012);
                    break;
            case R.id.tvBtnAddCard:
                // initData validates and submits the form. When a check fails it only shows a
                // toast, and the screen stays open.
                initData();

                break;
            default:
                break;
        }
    }

    /**
     * Removes the edited card by its id and the current user id, then reports the outcome in a
     * type 1 dialog. Its callback closes the screen only when result is positive, so a refused
     * delete leaves the form open.
     */
    private void deleteBank() {
        Map<String, String> deletebank = new HashMap<>();
        deletebank.put("id", "" + dataBean.getId());
        deletebank.put("userId", "" + PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class).DeleteWallet(deletebank).
                compose(RxHelper.scheduler_observable()).
                subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(final BaseBean baseBean) {
                        // The stored card count drops by one only when result is positive.
                        if (baseBean.getResult() > 0) {
                            PrefGetter.setBanknum(PrefGetter.getBanknum() - 1);//银行的数目
                        }
                        // The success or failure text becomes the dialog title, and the server
                        // message goes on the second line.
                        String isSuccess = baseBean.getResult() > 0 ? "删除成功" : "删除失败";
                        showDialog(1, new String[]{"" + isSuccess, "" + baseBean.getMsg()}, new ImSure() {
                            @Override
                            public void imSure(boolean which) {
                                if (baseBean.getResult() > 0) {

                                    finish();
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only toasts and logs; the card count and
                        // the screen stay as they are.
                        super.onError(e);
                        ToastUtils.showShort("删除银行卡出现问题，请稍后重试");
                        Log.e("===========删除银行卡失败", e.toString() + "");
                    }
                });
    }

    /**
     * Builds a frameless custom dialog. Type 0 shows the cancel button and its divider, type 1
     * hides both, and any other value keeps the layout defaults. strings needs at least one
     * element: index 0 is the primary title (set in black and only when non-empty), 1 is the
     * second title and 2 is the message.
     */
    private void showDialog(final int type, String[] strings, final ImSure imSure) {
        final Dialog dialog = new Dialog(this, R.style.NoFrameDialog);
        View deleteship = LayoutInflater.from(this).inflate(R.layout.tipunpasslayout, null);
        TextView primarytitle = deleteship.findViewById(R.id.primarytitle);
        TextView secondtitle = deleteship.findViewById(R.id.secondtitle);
        TextView message = deleteship.findViewById(R.id.message);
        TextView tvok = deleteship.findViewById(R.id.ok);
        TextView tvCancel = deleteship.findViewById(R.id.cancel);
        View line = deleteship.findViewById(R.id.line);
        dialog.setContentView(deleteship);
        if (type == 0){
            tvCancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tvok.setText("确认");
        }
        if (type == 1){
            tvCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tvok.setText("确定");
        }
        // Cancel only dismisses. OK calls the callback and then dismisses.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                    case R.id.ok:
                        if (imSure != null) {
                            imSure.imSure(true);
                        }
                        dialog.dismiss();
                        break;
                }
            }
        };
        tvok.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
        tvCancel.setText("取消");
        if (!EmptyUtils.isEmpty(strings[0])) {
            primarytitle.setText(strings[0]);
            primarytitle.setTextColor(Color.BLACK);
        }
        if (strings.length >= 2) {
            secondtitle.setText(strings[1]);
        }
        if (strings.length >= 3) {
            message.setText(strings[2]);
        }

        // The dismiss listener also calls imSure with true. So every dismissal, whether by cancel,
        // OK or the back key, reaches the callback, and pressing OK reaches it twice.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                imSure.imSure(true);
            }
        });
        dialog.show();
    }

    /**
     * Submits the form. Fields are checked in screen order (holder name, card number, bank,
     * opening branch), and the first empty one stops the submit with its own toast.
     */
    private void initData() {

        if (EmptyUtils.isEmpty(etNameOfBank.getText().toString())) {
            ToastUtils.showShort("请输入持卡人姓名");
            return;
        }
        if (EmptyUtils.isEmpty(etNumOfBank.getText().toString())) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        if (EmptyUtils.isEmpty(tvSelectBank.getText().toString())) {
            ToastUtils.showShort("请选择银行卡类型");
            return;
        }
        if (EmptyUtils.isEmpty(etWhereOpen.getText().toString())) {
            ToastUtils.showShort("请输入开户行");
            return;
        }

        //提交修改的信息
        map.put("bankCard", "" + etNumOfBank.getText().toString());
        map.put("openBank", "" + etWhereOpen.getText().toString());
        map.put("bankAccountName", "" + etNameOfBank.getText().toString());

        // Only the map's keys are logged, not the values.
        Log.e("==============提交银行", " " + new Gson().toJson(map.keySet()));
        RetrofitProvider.getService(MainService.class)
                .ManageWallet(map)
                .compose(RxProgress.bindToLifecycle(this,"正在提交银行卡"))
                .subscribe(new BaseObserver<ResponseBodyBean>() {
                    @Override
                    public void onSuccess(ResponseBodyBean responseBodyBean) {
                        ToastUtils.showShort(responseBodyBean.getMsg() + "");
                        // The stored count rises only for an add that the server accepted. An
                        // edit, where dataBean is set, or a result of 0 or below leaves it
                        // unchanged.
                        if (dataBean == null && responseBodyBean.getResult() > 0) {
                            PrefGetter.setBanknum(PrefGetter.getBanknum() + 1);
                        }

                        // The entered values go back to the caller with RESULT_OK, and the screen
                        // closes whatever result the server gave; the server message appears only
                        // as a toast.
                        Bundle bundle=new Bundle();
                        bundle.putString("bankNum",""+etNumOfBank.getText().toString());
                        bundle.putString("name",""+tvSelectBank.getText().toString());
                        bundle.putString("openBank",""+etWhereOpen.getText().toString());
                        bundle.putString("man",""+etNameOfBank.getText().toString());
                        Intent intentresult=new Intent();
                        intentresult.putExtras(bundle);
                        AddOrMakeActivity.this.setResult(RESULT_OK,intentresult);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=========银行卡提交错误", "onError: " + e.toString());
                        ToastUtils.showShort("提交数据出现问题，请稍后重试");
                    }
                });

    }

    /**
     * Plain AlertDialog with an empty title; the message and the button labels are passed in. The
     * positive button starts deleteBank, and the negative button only dismisses.
     */
    public void showdeleteDialog(int type, String content, String okString, String dismissString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("")
                .setMessage(""+content)
                .setPositiveButton(""+okString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteBank();
                    }
                })
                .setNegativeButton(""+dismissString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Callback used by showDialog; the calls in this class always pass true.
     */
    interface ImSure {
        void imSure(boolean is);
    }

    //点击返回键选择是否放弃编辑银行卡信息
    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen stays open. The inherited showupDialog is given
        // the abandon-editing question instead.
        showupDialog(1, "是否放弃编辑银行卡信息？", "确定", "取消");

    }
    /**
     * Inherited positive hook: after the base handling it closes the screen without submitting
     * anything.
     */
    @Override
    protected void positive() {
        super.positive();
        finish();
    }

    /**
     * Inherited negative hook: it keeps the form and dismisses the dialog only when one is passed.
     */
    @Override
    protected void negative(DialogInterface dialog) {
        super.negative(dialog);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
