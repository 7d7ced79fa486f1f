/*
 * Lets the user pick three security questions with answers and submits them in the pay-password
 * request passed in through the intent. A three-page pager holds the question slots (page 0), a
 * question list loaded from the server (page 1) and a custom-question view that is moved into a
 * popup when needed. Tapping a slot stores its index in indexOfQuestion and opens page 1. Picking
 * a row writes that question's id and text into the slot, while a custom question is first posted
 * to the server and the result it returns becomes the slot's id. On commit the answer fields are
 * copied into the slots and validated, empty slots are dropped and the request is sent, and a
 * failed send restores the full slot list.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfViewpagerCarmsg;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.IndexListener;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.AddSecurityQuestionBean;
import com.valsano.truckbroker.moudle.main.bean.GetSecurityQuestionListBean;
import com.valsano.truckbroker.moudle.main.bean.SetPayPasswordBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.widgets.NoScrollViewpager;

import java.util.ArrayList;
import java.util.List;

public class PasswordProtectionActivity extends BaseActivity {


    private AdapterOfViewpagerCarmsg adapterOfViewpagerCarmsg;
    private NoScrollViewpager vp_of_protected;
    /**
     * Pager pages in order: the slot page, the question-list page and the custom-question view.
     */
    private List<View> viewList;
    private TextView tv_commit, tv_question1,tv_question2,tv_question3;
    private EditText et_answer1,et_answer2,et_answer3;
    /**
     * Slot views indexed 0 to 2, in line with etAnswerList, the values indexOfQuestion takes and
     * the indexes postQuestion reads from securityQuestionListBeans.
     */
    private List<TextView> viewQuestionList;
    private List<EditText> etAnswerList;
    private ListView lv_password_protect;
    private PopupWindow popupWindow;
    /**
     * Inflated in initView, which only gives it a back button that finishes the activity; it is
     * not one of the pager pages.
     */
    private View view_success_paaaword;
    private View view_cust_question;
    private EditText et_custom_question;
    private TextView tv_custom_question_ok;
    /**
     * Request body sent by SetPayPassword, read from the intent extra; securityQuestionListBeans
     * is taken from it in initView.
     */
    private SetPayPasswordBean setPayPasswordBean;
    /**
     * Question and answer slots, addressed by index in setQuestion, postQuestion and the
     * custom-question callback.
     */
    private List<SetPayPasswordBean.SecurityQuestionListBean> securityQuestionListBeans;
    /**
     * Set by a tap on a question slot before page 1 opens, and read later when a row is picked,
     * when a custom question is confirmed and when its server id arrives.
     */
    private int indexOfQuestion;//点击的是那个问题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_protection);
        initView();
    }

    private void initView() {
        vp_of_protected = (NoScrollViewpager) findViewById(R.id.vp_of_protected);
        viewList = new ArrayList<>();
        // All three pages are inflated without a parent; the third is the same view that
        // showCustomQuestion later moves into a popup.
        View inflate_all = LayoutInflater.from(getContext()).inflate(R.layout.password_of_protect, null);
        View password_of_protect2 = LayoutInflater.from(getContext()).inflate(R.layout.password_of_protect2, null);
        view_cust_question = LayoutInflater.from(getContext()).inflate(R.layout.cust_question, null);
        viewList.add(inflate_all);
        viewList.add(password_of_protect2);
        viewList.add(view_cust_question);

        adapterOfViewpagerCarmsg = new AdapterOfViewpagerCarmsg(viewList);
        vp_of_protected.setAdapter(adapterOfViewpagerCarmsg);
        vp_of_protected.setCurrentItem(0);

        view_success_paaaword = LayoutInflater.from(getContext()).inflate(R.layout.password_of_pay_success, null);

        // The caller must put the bean under this key, because the next step reads its question
        // list with no null check.
        if (null != getIntent() && null != getIntent().getExtras() && null != getIntent().getExtras().getSerializable("setPayPasswordBean")) {
            setPayPasswordBean = (SetPayPasswordBean) getIntent().getExtras().getSerializable("setPayPasswordBean");
        }
        // If the received list is empty, the three slots appended by addQuestion are exactly
        // indexes 0 to 2 used by the answer fields.
        securityQuestionListBeans = setPayPasswordBean.getSecurityQuestionList();
        addQuestion();

        initView1(inflate_all);
        initView2(password_of_protect2);
        initView3(view_success_paaaword);
        initViewCustom();

        // Created once and reused for every custom question; only the question text changes
        // between posts.
        addSecurityQuestionBean = new AddSecurityQuestionBean();
        addSecurityQuestionBean.setUserId(PrefGetter.getUserId());
    }

    /**
     * 本地添加三条数据
     */
    private void addQuestion() {
        securityQuestionListBeans.add(new SetPayPasswordBean.SecurityQuestionListBean());
        securityQuestionListBeans.add(new SetPayPasswordBean.SecurityQuestionListBean());
        securityQuestionListBeans.add(new SetPayPasswordBean.SecurityQuestionListBean());
    }


    /**
     * Wires the success view's back button to close the activity.
     */
    private void initView3(View inflate_all) {
        TextView tv_success_back = (TextView) inflate_all.findViewById(R.id.tv_success_back);

        tv_success_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests the question list while the activity is being built. The adapter is installed only
     * when the response arrives, so page 1 stays empty until then, and it stays empty on error,
     * which is only logged.
     */
    private void initView2(View password_of_protect2) {
        lv_password_protect = (ListView) password_of_protect2.findViewById(R.id.lv_password_protect);

        RetrofitProvider.getService(MainService.class)
                .GetSecurityQuestionList(PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(PasswordProtectionActivity.this,"正在加载密保问题"))
                .subscribe(new BaseObserver<GetSecurityQuestionListBean>() {
                    @Override
                    public void onSuccess(GetSecurityQuestionListBean baseBean) {
                        Log.e("=================","onError:获取密保问题成功 "+baseBean.getMsg());
                        if(null==baseBean)return;

                        if(null==baseBean.getData())return;

                        // The adapter reads the response and the pay-password flag on every call
                        // instead of copying them.
                        lv_password_protect.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                // One extra row is counted while no pay password is set. For
                                // example, 5 server questions make 6 rows, and the last row is
                                // labelled "自定义问题".
                                if(PrefGetter.getIshavepaypassword()<=0){
                                    return baseBean.getData().size()+1;
                                }else {
                                    return baseBean.getData().size();
                                }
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
                                final ViewHolder viewHolder;
                                // A recycled row is reused through its tag, so only new rows are
                                // inflated and looked up.
                                if(null==convertView){
                                    viewHolder = new ViewHolder();
                                    convertView =  LayoutInflater.from(getContext()).inflate(R.layout.item_of_protect_question, null);
                                    viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_protect_question);
                                    convertView.setTag(viewHolder);
                                }else {
                                    viewHolder = (ViewHolder) convertView.getTag();
                                }

                                // Rows below the data size show server questions. The row at index
                                // size exists only while no pay password is set and shows the
                                // custom entry.
                                if(position< baseBean.getData().size()){
                                    viewHolder.textView.setText(baseBean.getData().get(position).getQuestion());
                                }else if(position==baseBean.getData().size()&&PrefGetter.getIshavepaypassword()<=0){
                                    viewHolder.textView.setText("自定义问题");
                                }

                                // The listener is set again on every bind, so a recycled row acts
                                // for its new position and not the one it was created for.
                                convertView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A server row fills slot indexOfQuestion and returns to
                                        // page 0. The extra row opens the custom-question popup
                                        // instead.
                                        if(position< baseBean.getData().size()){
                                            vp_of_protected.setCurrentItem(0);
                                            setQuestion(baseBean.getData().get(position).getId(),viewHolder.textView.getText().toString());
                                        }else if(PrefGetter.getIshavepaypassword()<=0){
                                            showCustomQuestion(lv_password_protect);
                                        }
                                    }
                                });

                                return convertView;
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=================","onError:获取密保问题失败 "+e.toString());
                    }
                });
    }

    /**
     * Writes a picked question into slot indexOfQuestion: the slot view shows the text and the
     * list entry gets the id. When the list is too short, one entry is appended first. For
     * example, with size 2 and index 2 the test is 1 < 2, so a third entry is added before get(2).
     */
    private void setQuestion(String id, String toString) {
        viewQuestionList.get(indexOfQuestion).setText(toString);
        if(securityQuestionListBeans.size()-1<indexOfQuestion){
            securityQuestionListBeans.add(new SetPayPasswordBean.SecurityQuestionListBean());
        }
        securityQuestionListBeans.get(indexOfQuestion).setQuestionId(id);
        // This stores the answer as typed at the moment the question is picked. postQuestion later
        // overwrites it with the field's current text.
        securityQuestionListBeans.get(indexOfQuestion).setAnswer(etAnswerList.get(indexOfQuestion).getText().toString());
    }

    /**
     * Gathers the three question views and answer fields into lists with matching indexes, then
     * routes their taps. A question tap sets indexOfQuestion and opens page 1, and commit runs
     * postQuestion.
     */
    private void initView1(View inflate_all) {
        tv_commit = (TextView) inflate_all.findViewById(R.id.tv_commit);
        tv_question1 = (TextView) inflate_all.findViewById(R.id.tv_question1);
        tv_question2 = (TextView) inflate_all.findViewById(R.id.tv_question2);
        tv_question3 = (TextView) inflate_all.findViewById(R.id.tv_question3);

        et_answer1 = (EditText) inflate_all.findViewById(R.id.et_answer1);
        et_answer2 = (EditText) inflate_all.findViewById(R.id.et_answer2);
        et_answer3 = (EditText) inflate_all.findViewById(R.id.et_answer3);

        viewQuestionList = new ArrayList<>();
        etAnswerList = new ArrayList<>();
        viewQuestionList.add(tv_question1);
        viewQuestionList.add(tv_question2);
        viewQuestionList.add(tv_question3);

        etAnswerList.add(et_answer1);
        etAnswerList.add(et_answer2);
        etAnswerList.add(et_answer3);




        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("=============","onClick: PasswordProtectionActivity");
                // The keyboard is hidden for all three fields before any branch runs, so a
                // question tap or commit does not leave it open over the next page. An answer tap
                // then asks for it again for that one field.
                AppUtils.hideSoftInput(getActivity(), et_answer1);
                AppUtils.hideSoftInput(getActivity(), et_answer2);
                AppUtils.hideSoftInput(getActivity(), et_answer3);

                switch (v.getId()){
                    case R.id.tv_commit:
                        postQuestion();
                        break;
                    case R.id.tv_question2:
                        indexOfQuestion = 1;
                        vp_of_protected.setCurrentItem(1);
                        break;
                    case R.id.tv_question3:
                        indexOfQuestion = 2;
                        vp_of_protected.setCurrentItem(1);
                        break;
                    case R.id.et_answer1:
                        AppUtils.setCursorShow(et_answer1,0);
                        AppUtils.setShowSoft(et_answer1);
                        break;
                    case R.id.et_answer2:
                        AppUtils.setCursorShow(et_answer2,0);
                        AppUtils.setShowSoft(et_answer2);
                        break;
                    case R.id.et_answer3:
                        AppUtils.setCursorShow(et_answer3,0);
                        AppUtils.setShowSoft(et_answer3);
                        break;
                }
            }
        };

        View layout_question1 = inflate_all.findViewById(R.id.layout_question1);
        View layout_question2 = inflate_all.findViewById(R.id.layout_question2);
        View layout_question3 = inflate_all.findViewById(R.id.layout_question3);
        // Slot 0 has its own listener, so tapping it skips the keyboard hiding that the shared
        // listener does.
        tv_question1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexOfQuestion = 0;
                vp_of_protected.setCurrentItem(1);
            }
        });
        tv_question2.setOnClickListener(onClickListener);
        tv_question3.setOnClickListener(onClickListener);
        tv_commit.setOnClickListener(onClickListener);
        et_answer1.setOnClickListener(onClickListener);
        et_answer2.setOnClickListener(onClickListener);
        et_answer3.setOnClickListener(onClickListener);

    }

    /**
     * Moves the custom-question view out of the pager into a full-width popup, dims the activity
     * window while the popup is open and wires the confirm and back buttons. Every call builds a
     * new popup and new listeners.
     */
    private void showCustomQuestion(View view) {
        // A view can have only one parent, so the view must be removed from the pager, or adding
        // it to the popup would throw.
        if(view_cust_question.getParent()!=null){
            ((ViewGroup)view_cust_question.getParent()).removeView(view_cust_question);
        }
        popupWindow = new PopupWindow(getResources().getDisplayMetrics().widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view_cust_question);

        // PopupWindow keeps a single soft-input mode, so the resize mode set by the second call is
        // the one applied.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // lp is the activity window's attributes object. Both the dismiss listener and the confirm
        // handler set its alpha back to 1 and clear the background colour.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setBackgroundDrawable(new ColorDrawable(0x0b000000));
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
                getWindow().setAttributes(lp);
            }
        });

        et_custom_question = (EditText) view_cust_question.findViewById(R.id.et_custom_question);
        tv_custom_question_ok = (TextView) view_cust_question.findViewById(R.id.tv_custom_question_ok);
        ImageView iv_back_protect = (ImageView) view_cust_question.findViewById(R.id.iv_back_protect);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty question shows a toast and keeps the popup open. A non-empty question
                // is shown in slot indexOfQuestion and posted. The back icon skips this block and
                // only closes the popup.
                if(v.getId()==R.id.tv_custom_question_ok){
                    if(EmptyUtils.isEmpty(et_custom_question.getText().toString())){
                        ToastUtils.showCustomShort("请输入你的问题");
                        return;
                    }
                    viewQuestionList.get(indexOfQuestion).setText(et_custom_question.getText().toString());
                    addSecurityQuestionBean.setQuestion(et_custom_question.getText().toString());
                    addSecurttyQuestion();
                }
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                    lp.alpha = 1.0f;
                    getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    getWindow().setAttributes(lp);
                    // Clearing the reference leaves the next call to build a fresh popup. Because
                    // the dismiss listener also restores the window, the restore runs twice, which
                    // ends in the same state.
                    popupWindow = null;
                }
            }
        };

        iv_back_protect.setOnClickListener(onClickListener);
        tv_custom_question_ok.setOnClickListener(onClickListener);

        // Page 0 is shown behind the popup so the filled slot is already visible when the popup
        // closes.
        vp_of_protected.setCurrentItem(0);
        // The popup must be focusable so its EditText can take typing.
        popupWindow.setFocusable(true);
        // tv_commit only supplies the window token here; the gravity centres the popup on the
        // screen.
        popupWindow.showAtLocation(tv_commit, Gravity.CENTER, 0, 0);

    }

    /**
     * Carries the user id set in initView and the most recent custom question text.
     */
    private AddSecurityQuestionBean addSecurityQuestionBean;

    /**
     * Posts the custom question. A positive result is stored as the question id of slot
     * indexOfQuestion, read when the response arrives, so a different slot tapped in the meantime
     * gets the id. The slot's answer is filled in later by postQuestion.
     */
    private void addSecurttyQuestion() {
        // Blocks a second confirm while the post runs. setOnClickListener makes the view clickable
        // again, so the next showCustomQuestion re-enables it.
        tv_custom_question_ok.setClickable(false);
        RetrofitProvider.getService(MainService.class)
                .AddSecurityQuestion(addSecurityQuestionBean)
                .compose(RxProgress.bindToLifecycle(PasswordProtectionActivity.this,"正在提交问题",false))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("============","onSuccess: PasswordProtectionActivity自定义密保问题成功"+baseBean.getMsg());
                        if(baseBean.getResult()>0){
                            vp_of_protected.setCurrentItem(0);

                            securityQuestionListBeans.get(indexOfQuestion).setQuestionId(baseBean.getResult()+"");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("============","onError: PasswordProtectionActivity自定义密保问题失败"+e.toString());
                    }
                });
    }

    /**
     * Each answer field is copied into its slot. An emptied field clears the answer setQuestion
     * stored earlier.
     */
    private void postQuestion() {
        if (!EmptyUtils.isEmpty(et_answer1.getText().toString())) {//问题一
            securityQuestionListBeans.get(0).setAnswer(et_answer1.getText().toString());
        } else {
            securityQuestionListBeans.get(0).setAnswer("");
        }

        if (!EmptyUtils.isEmpty(et_answer2.getText().toString())) {//问题二
            securityQuestionListBeans.get(1).setAnswer(et_answer2.getText().toString());
        } else {
            securityQuestionListBeans.get(1).setAnswer("");
        }

        if (!EmptyUtils.isEmpty(et_answer3.getText().toString())) {//问题三
            securityQuestionListBeans.get(2).setAnswer(et_answer3.getText().toString());
        } else {
            securityQuestionListBeans.get(2).setAnswer("");
        }

        int checkEmpty = checkEmpty(securityQuestionListBeans);
        switch (checkEmpty){
            case -1:
                ToastUtils.showCustomShort("请填写密保问题和答案");
                break;
            case -2:
                ToastUtils.showCustomShort("您有一条问题填写不完整");
                break;
            case -3:
                ToastUtils.showCustomShort("您有一条问题的答案没有填写");
                break;
            default:
                // The snapshot is taken before cleaning so that after a failed send the list can
                // be refilled and slots 0 to 2 again match the answer fields. For example, [A,
                // empty, C] cleans to [A, C], and without the refill a retry's get(2) would throw.
                final List<SetPayPasswordBean.SecurityQuestionListBean> allSlots = new ArrayList<>(securityQuestionListBeans);
                //去除多余的数据
                cleanEmpty(securityQuestionListBeans);

                Log.e("===============","postQuestion:PasswordProtectionActivity");

                // The body is setPayPasswordBean from the intent, whose question list was taken
                // into securityQuestionListBeans in initView.
                RetrofitProvider.getService(MainService.class)
                        .SetPayPassword(setPayPasswordBean)
                        .compose(RxProgress.bindToLifecycle(PasswordProtectionActivity.this,"正在上传问题"))
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                Log.e("==========","postQuestion: PasswordProtectionActivity:"+baseBean.getMsg());
                                // A positive result records that a pay password is set, which
                                // drops the custom-question row in any question list built
                                // afterwards, and closes the activity. Any other result keeps the
                                // activity open with the slots restored.
                                if(baseBean.getResult()>0){
                                    ToastUtils.showCustomShort(baseBean.getMsg()+"");
                                    PrefGetter.setIshavepaypassword(1);
                                    finish();
                                } else {
                                    securityQuestionListBeans.clear();
                                    securityQuestionListBeans.addAll(allSlots);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                securityQuestionListBeans.clear();
                                securityQuestionListBeans.addAll(allSlots);
                                Log.e("==========","onError: PasswordProtectionActivity:"+e.toString());
                            }
                        });

                break;
        }
    }

    /**
     * 检测是否有空数据
     */
    private int checkEmpty(List<SetPayPasswordBean.SecurityQuestionListBean> securityQuestionListBeans){
        boolean isEmptyAll = true;
        for (int i=0;i<securityQuestionListBeans.size();i++){
            //检查是否有填写的问题，
            if(EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getQuestionId())){
                //没有填写问题答案也不能填写
                if(!EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getAnswer())){
                    return -2;
                }else if(i==2&&isEmptyAll){
                    return -1;
                }
            }else{
                isEmptyAll = false;
                //填写了问题答案不能为空
                if(EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getAnswer())){

                    return -3;
                }
            }
        }
        return 1;
    }

    /**
     * 忽略空数据
     */
    private void cleanEmpty(List<SetPayPasswordBean.SecurityQuestionListBean> securityQuestionListBeans){
        for (int i=0;i<securityQuestionListBeans.size();i++){
            if(EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getAnswer())&&
                    EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getQuestionId())) {
                securityQuestionListBeans.remove(i);
                i--;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (vp_of_protected.getCurrentItem() > 0) {
            vp_of_protected.setCurrentItem(vp_of_protected.getCurrentItem() - 1);
        } else {
            backPressTip(vp_of_protected, new IndexListener() {
                @Override
                public void getIndex(int index) {
                    // 0 comes from the tip's leave button. 1 comes from continue and keeps the
                    // activity open.
                    if (index <= 0) {
                        finish();
                    }
                }
            });
        }
    }

    PopupWindow popupWindowBackTip;
    TextView tv_password_setting_back, tv_password_setting_continue, tv_password_setting_ok;
    /**
     * Shows a centred confirmation popup over toastRoot while the activity window is half
     * transparent, and reports the chosen button as 0 or 1 through indexListener. Every call
     * builds a new popup.
     */
    private void backPressTip(View toastRoot, final IndexListener indexListener) {
        View view_pop = LayoutInflater.from(getContext()).inflate(
                R.layout.password_of_setting_back_tip, null);
        tv_password_setting_back = (TextView) view_pop
                .findViewById(R.id.tv_password_setting_back);
        tv_password_setting_continue = (TextView) view_pop
                .findViewById(R.id.tv_password_setting_continue);


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_password_setting_back:
                        // The tip is dismissed before the listener finishes the activity.
                        if (popupWindowBackTip.isShowing()) {
                            popupWindowBackTip.dismiss();
                        }
                        indexListener.getIndex(0);
                        break;
                    case R.id.tv_password_setting_continue:
                        if (popupWindowBackTip.isShowing()) {
                            popupWindowBackTip.dismiss();
                            popupWindowBackTip.setFocusable(false);
                            popupWindowBackTip = null;
                            indexListener.getIndex(1);
                        }
                        break;
                }
            }
        };
        tv_password_setting_back.setOnClickListener(onClickListener);
        tv_password_setting_continue.setOnClickListener(onClickListener);


        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;

        popupWindowBackTip = new PopupWindow();
        popupWindowBackTip.setContentView(view_pop);
        popupWindowBackTip.setBackgroundDrawable(new ColorDrawable(0x0b000000));
        popupWindowBackTip.setOutsideTouchable(false);
        popupWindowBackTip.setFocusable(true);
        popupWindowBackTip.setWidth(getResources().getDisplayMetrics().widthPixels - AppUtils.dip2px(getContext(), 38));
        popupWindowBackTip.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowBackTip.setAnimationStyle(R.style.popwindowButtonAnimation);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        int viewLoc[] = new int[2];
        toastRoot.getLocationOnScreen(viewLoc);
        int viewY = viewLoc[1];
        int viewHeight = toastRoot.getHeight();
        popupWindowBackTip.showAtLocation(toastRoot, Gravity.CENTER, 0, 0);

        // The dismiss listener is attached after the popup is shown, and it still runs on any
        // later dismissal, including the ones done by the buttons above.
        popupWindowBackTip.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * The custom-question view is set up in showCustomQuestion each time the popup opens, not
     * here.
     */
    private void initViewCustom() {

    }

    /**
     * Keeps a list row's TextView in the view tag so a recycled row needs no new lookup.
     */
    class ViewHolder{
        TextView textView;
    }

}
