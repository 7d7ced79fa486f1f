/*
 * Adds an ETC card record or edits an existing one. getBundle fixes the mode from the "from" extra
 * and a serialized card before initView builds the screen. One shared click listener routes taps
 * on the plate, card and color fields and on the submit and delete controls. Submitting validates
 * three fields and sends a ManageETCBean to MainService.ManageETC. In edit mode the form is
 * prefilled, switching the default on calls SetDefaultETC at once, and delete calls DelETCById.
 * Each request runs through RxProgress bound to this activity, and submit and delete close the
 * screen only on a positive server result.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.DelETCByIdBean;
import com.valsano.truckbroker.moudle.main.bean.GetUserETCListByUserIdBean;
import com.valsano.truckbroker.moudle.main.bean.ManageETCBean;
import com.valsano.truckbroker.moudle.main.bean.SetDefaultETCBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.ListPopupWindow;

public class AddOrMakeETCActivity extends BaseActivity {
    private View layout_delete;
    private TextView tv_manage_etc;
    //车牌号码的填写
    private EditText et_car_plate_etc;
    /**
     * Starts true. getBundle clears it only in the branch that also reads dataBean from the
     * extras, so isAdd is false exactly when a card was passed in.
     */
    private boolean isAdd = true;
    //ETC卡号
    private EditText et_card_etc;
    //车牌颜色的填写
    private TextView et_color_plate_etc;
    //设为默认的switch
    private Switch switchinsurance;
    /**
     * Rebuilt on every color tap; the selection handler dismisses whichever window is current.
     */
    private ListPopupWindow listPopupWindow;
    //车牌颜色的可选列表
    private String visiableList[] = new String[]{"白", "黄", "蓝", "绿"};
    /**
     * Card under edit, from the "getUserETCListByUserIdBean" extra, and null in add mode.
     * setDefault, deleteETC and the submitted id all read it.
     */
    private GetUserETCListByUserIdBean.DataBean dataBean;
    /**
     * Rebuilt on each submit, so values from an earlier attempt never carry over.
     */
    private ManageETCBean manageETCBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_make_etc);
        // getBundle has to run first, because initView decides from isAdd whether to prefill the
        // form.
        getBundle();
        initView();

    }

    private void initView() {
        et_car_plate_etc = findViewById(R.id.et_car_plate_etc);
        et_card_etc = findViewById(R.id.et_card_etc);
        et_color_plate_etc = findViewById(R.id.et_color_plate_etc);
        tv_manage_etc = findViewById(R.id.tv_manage_etc);
        switchinsurance = findViewById(R.id.switchinsurance);
        layout_delete = findViewById(R.id.layout_delete);
        // One listener serves all five views and dispatches on the view id.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                switch (id) {
                    case R.id.et_car_plate_etc: //车牌号码
                        AppUtils.setCursorShow(et_car_plate_etc, 0);
                        AppUtils.setShowSoft(et_car_plate_etc);
                        break;
                    case R.id.et_color_plate_etc: //车牌颜色
                        // The color field is a TextView filled only from the popup. Both edit
                        // fields' cursors are hidden before the popup opens.
                        et_car_plate_etc.setCursorVisible(false);
                        et_card_etc.setCursorVisible(false);
                        popupPlateColor(et_color_plate_etc, visiableList);
                        break;
                    case R.id.et_card_etc: //ETC 卡号
                        AppUtils.setCursorShow(et_card_etc, 0);
                        AppUtils.setShowSoft(et_card_etc);
                        break;
                    case R.id.tv_manage_etc://提交
                        manageETCBeanf();
                        break;
                    case R.id.layout_delete:
                        deleteETC();
                        break;
                    default:
                        break;
                }
            }
        };
        et_car_plate_etc.setOnClickListener(onClick);
        et_card_etc.setOnClickListener(onClick);
        tv_manage_etc.setOnClickListener(onClick);
        layout_delete.setOnClickListener(onClick);
        et_color_plate_etc.setOnClickListener(onClick);
        // Only edit mode prefills; in add mode the fields and the delete area keep their layout
        // state.
        if (!isAdd) {
            fillData(dataBean);
        }
    }

    /**
     * 显示光标并获取焦点
     *
     * @param editText
     */
    private void setCursor(EditText editText) {
        editText.setCursorVisible(true);
        editText.setFocusable(true);//设置输入框可聚集
        editText.requestFocus();
        editText.requestFocusFromTouch();//触摸时才得焦点
    }




    /**
     * 选择车牌的颜色
     **/
    private void popupPlateColor(View view, String strings[]) {
        // A new popup is built with the given options on every tap. The chosen string replaces the
        // color text, and the popup closes.
        listPopupWindow = new ListPopupWindow(AddOrMakeETCActivity.this, strings);
        listPopupWindow.show(view);
        listPopupWindow.setOnPopClickListener(new ListPopupWindow.OnPopClickListener() {
            @Override
            public void onClick(AdapterView<?> adapterView, View view, int i, String string, long aLong) {
                et_color_plate_etc.setText(string);
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    /**
     *填写内容
     */
    private void fillData(GetUserETCListByUserIdBean.DataBean dataBean) {
        // Copies the card into the form and shows the delete area. Only then is the switch
        // listener attached, so setting the initial switch state sends no request.
        et_car_plate_etc.setText(dataBean.getVehicleNumber());//车牌号
        et_card_etc.setText(dataBean.getEtcCardNum());//ETC卡号
        //车牌颜色  白、黄、蓝、绿
        et_color_plate_etc.setText(dataBean.getVehicleNumberColor());
        // Any isDefault above 0 turns the switch on; 0 or below leaves it off.
        switchinsurance.setChecked((dataBean.getIsDefault()>0));
        layout_delete.setVisibility(View.VISIBLE);
        switchinsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only switching on calls the server at once. Switching off is sent only as
                // isDefault 0 with the next submit.
                if (b){
                    setDefault();

                }


            }
        });
    }

    //设置默认
    private void setDefault(){
        // Marks this card as default on the server right away, separately from submit. The outcome
        // is only logged, so the switch stays on even if the server refuses.
        SetDefaultETCBean setDefaultETCBean=new SetDefaultETCBean();
        setDefaultETCBean.setUserId(PrefGetter.getUserId());
        setDefaultETCBean.setId(dataBean.getId());
        RetrofitProvider.getService(MainService.class)
                .SetDefaultETC(setDefaultETCBean)
                .compose(RxProgress.bindToLifecycle(this,"设为默认"))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("=============", "AddOrMakeActivityETC设为默认success:baseBean.getRsult(): "+baseBean.getResult()+";baseBean.getMsg():"+baseBean.getMsg());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=============", "AddOrMakeActivityETC设为默认onError: " + e.toString());

                    }
                });

    }
    /**
     * Deletes the card by its id and the user id.
     */
    private void deleteETC(){
        DelETCByIdBean delETCByIdBean=new DelETCByIdBean();
        delETCByIdBean.setId(dataBean.getId());
        delETCByIdBean.setUserId(PrefGetter.getUserId());
        RetrofitProvider.getService(MainService.class)
                .DelETCById(delETCByIdBean)
                .compose(RxProgress.bindToLifecycle(this,"正在删除ETC卡"))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("==============", "AddOrMakeETCActivity删除ETC:成功  baseBean.getMsg():"+baseBean.getMsg()+";result:"+baseBean.getResult());
                        // The screen closes only on a positive result; a refusal or an error is
                        // only logged.
                        if (baseBean.getResult()>0){
                            ToastUtils.showCustomShort("删除成功");
                            finish();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("==============", "AddOrMakeETCActivity删除ETC失败 :" + e.toString());
                    }
                });

    }

    /**
     * 提交ETC信息
     */
    private void manageETCBeanf() {
        // Checks plate number, card number and color in that order. The first empty one shows its
        // toast, and nothing is sent.
        if (EmptyUtils.isEmpty(et_car_plate_etc.getText().toString())) {
            ToastUtils.showCustomShort("请输入车牌号码");
            return;
        }
        if (EmptyUtils.isEmpty(et_card_etc.getText().toString())) {
            ToastUtils.showCustomShort("请输入ETC卡号");
            return;
        }
        if (EmptyUtils.isEmpty(et_color_plate_etc.getText().toString())) {
            ToastUtils.showCustomShort("请输入车牌颜色");
            return;
        }

        manageETCBean = new ManageETCBean();
        // The switch alone decides isDefault. For example, a switch that is off sends 0 even for a
        // card that was the default.
        if (switchinsurance.isChecked()) {
            manageETCBean.setIsDefault(1);
        }else {
            manageETCBean.setIsDefault(0);
        }

        // Add mode sends id "0". When a card was passed in, its id replaces that, so the request
        // targets the existing card.
        if (isAdd) {
            manageETCBean.setId("0");
        }
        if (dataBean != null) {
            manageETCBean.setId(dataBean.getId());
        }
        manageETCBean.setUserId(PrefGetter.getUserId());
        manageETCBean.setEtcCardNum(et_card_etc.getText().toString());
        manageETCBean.setVehicleNumber(et_car_plate_etc.getText().toString());
        manageETCBean.setVehicleNumberColor(et_color_plate_etc.getText().toString());
        RetrofitProvider.getService(MainService.class)
                .ManageETC(manageETCBean)
                .compose(RxProgress.bindToLifecycle(this, "正在上传ETC信息"))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("===========", "onSuccess: AddOrMakeETCActivity:"+baseBean.getMsg());
                        // The toast text follows isAdd. With a result of 0 or below, nothing
                        // appears beyond the log, and the form stays open.
                        if (baseBean.getResult()>0){
                            if (isAdd){
                                ToastUtils.showCustomShort("ETC添加成功");

                            }else {
                                ToastUtils.showCustomShort("ETC修改成功");
                            }
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("===========", "onError: AddOrMakeETCActivity:"+e.toString());

                    }
                });
    }

    /**
     * 判断来源
     */
    private void getBundle() {
        // Without an intent or extras the defaults stand: add mode with no card.
        if (getIntent() == null) {
            return;
        }
        if (getIntent().getExtras() == null) {
            return;
        }
        // This branch only restates the default value of isAdd.
        if (!EmptyUtils.isEmpty(getIntent().getExtras().getString("from"))
                && "add_etc".equals(getIntent().getExtras().getString("from"))) {
            isAdd = true;
        }
        // Edit mode needs both "from" equal to "make" and a serialized card; "make" without the
        // card stays in add mode.
        if ("make".equals(getIntent().getExtras().getString("from"))
                ) {
            if (getIntent().getExtras().getSerializable("getUserETCListByUserIdBean")!=null){
                dataBean = (GetUserETCListByUserIdBean.DataBean) getIntent().getExtras().getSerializable("getUserETCListByUserIdBean");
                isAdd = false;
            }

        }


    }

}
