/*
 * Walks the user through resetting a payment password in four ViewPager pages: pick and answer up
 * to three security questions (page 0), choose a question from a server-loaded list (page 1),
 * enter a six-digit password on a popup number pad (page 2), and repeat it (page 3). Page changes
 * and the inputPasswordFirst flag decide which buffer the number pad writes to. Committing page 0
 * sends the questions in setSecurityQuestionBean, and success opens page 2. Once both passwords
 * match, the same questions are copied into setPayPasswordBean and sent with the hashed password.
 * On success, a popup finishes this screen and ResetPasswordActivity.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.adapter.AdapterOfViewpagerCarmsg;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetSecurityQuestionListBean;
import com.valsano.truckbroker.moudle.main.bean.SetPayPasswordBean;
import com.valsano.truckbroker.moudle.main.bean.SetSecurityQuestionBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.utils.MD5;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.keyboard.PopupWindowNumberUtil;
import com.valsano.truckbroker.utils.rx.RxProgress;
import com.valsano.truckbroker.utils.stackmanager.StackManager;
import com.valsano.truckbroker.widgets.NoScrollViewpager;

import java.util.ArrayList;
import java.util.List;

/**
 * Page order is fixed by initView, and the numbers 0 to 3 passed to setCurrentItem and compared in
 * onBackPressed and onPageSelected depend on it.
 */
public class ResetPasswordProtectionActivity extends BaseActivity {
    private NoScrollViewpager vp_of_reset_protected;
    private View view_success_paaaword, view_cust_question;
    /**
     * True while digits from the number pad go to stringFrist, false while they go to
     * stringConfirmPassword; page selection and inputResetPassword flip it.
     */
    private boolean inputPasswordFirst = true;
    /**
     * Digits of the first password entry, at most six, one visible dot per digit.
     */
    private String stringFrist = "";
    /**
     * Digits of the confirmation entry, capped at the size of dots_confirm_password.
     */
    private String stringConfirmPassword = "";
    private DialogUtils dialogUtils;
    private List<ImageView> dots_confirm_password;
    private List<TextView> viewQuestionList;
    private List<EditText> etAnswerList;
    private TextView tv_commit, tv_question1, tv_question2, tv_question3, tv_custom_question_ok;
    private ListView lv_password_protect;
    BaseAdapter baseAdapter;
    /**
     * One slot per row of the fetched question list; -1 marks a row already used by one of the
     * three question slots (drawn grey), 0 marks a free row. It is reallocated to all zeros each
     * time setadapterOfQuestion runs.
     */
    int[] indexOfQuestionSelect;
    /**
     * Which of the three question slots (0, 1 or 2) the list page is currently filling; set when a
     * question TextView is tapped.
     */
    private int indexOfQuestion;
    private EditText et_answer1, et_answer2, et_answer3, et_custom_question;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_protection);
        initView();
    }

    /**
     * Request code that onRequestPermissionsResult matches to resume call() after the CALL_PHONE
     * prompt.
     */
    public static int REQUEST_CALL_PHONE_PERMISSION = 10086;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because call() requests a single permission; an empty
        // result array (a cancelled prompt) does nothing.
        if (requestCode == REQUEST_CALL_PHONE_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            }

        }
    }

    private void initView() {
        vp_of_reset_protected = (NoScrollViewpager) findViewById(R.id.vp_of_reset_protected);
        // The four pages are inflated and wired before being added to viewList, so the list's
        // order becomes the page index order used throughout.
        View reset_password_protect = LayoutInflater.from(getContext()).inflate(R.layout.reset_password_protect, null);
        initView1(reset_password_protect);
        View password_of_protect2 = LayoutInflater.from(getContext()).inflate(R.layout.password_of_protect2, null);
        initView2(password_of_protect2);
        View reset_password1 = LayoutInflater.from(getContext()).inflate(R.layout.reset_password_1, null);
        initRememberView1(reset_password1);
        View reset_password2 = LayoutInflater.from(getContext()).inflate(R.layout.reset_password_2, null);
        initRememberView2(reset_password2);
        List<View> viewList = new ArrayList<>();
        viewList.add(reset_password_protect);
        viewList.add(password_of_protect2);
        viewList.add(reset_password1);
        viewList.add(reset_password2);
        adapterOfViewpagerCarmsg = new AdapterOfViewpagerCarmsg(viewList);
        vp_of_reset_protected.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Landing on page 2 routes keypad input to the first password and page 3 routes it
                // to the confirmation; pages 0 and 1 leave the flag unchanged.
                if (i == 2) {
                    inputPasswordFirst = true;
                } else if (i == 3) {
                    inputPasswordFirst = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Defaults for the pay-password request; if the launching Intent carries a serialized
        // "setPayPasswordBean" extra, that object replaces these defaults entirely.
        setPayPasswordBean = new SetPayPasswordBean();
        securityQuestionListBeans = new ArrayList<>();
        setPayPasswordBean.setUserId(PrefGetter.getUserId());
        setPayPasswordBean.setOldPassword("");
        setPayPasswordBean.setSecurityQuestionList(securityQuestionListBeans);
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable("setPayPasswordBean") != null) {
            setPayPasswordBean = (SetPayPasswordBean) getIntent().getExtras().getSerializable("setPayPasswordBean");
        }
        // The set type is forced to 1 after the possible replacement, so an incoming bean's own
        // value is overwritten.
        setPayPasswordBean.setSetType(1);
        setSecurityQuestionBean = new SetSecurityQuestionBean();
        setSecurityQuestionBean.setUserId(PrefGetter.getUserId());
        // The security-question request uses set type 2 and shares setSecurityQuestionBeans as its
        // list until postQuestion swaps in a filtered copy.
        setSecurityQuestionBean.setSetType(2);
        setSecurityQuestionBeans = new ArrayList<>();
        // Seeds exactly three empty entries; postQuestion reads indexes 0 to 2 and checkEmpty
        // tests index 2, so the list must keep at least three items.
        addQusetion();
        setSecurityQuestionBean.setSecurityQuestionList(setSecurityQuestionBeans);

        // The adapter is attached only after both request beans exist, since list and keypad
        // callbacks write into them.
        vp_of_reset_protected.setAdapter(adapterOfViewpagerCarmsg);


    }

    /**
     * Clearing first keeps the count at three even if called again.
     */
    private void addQusetion() {
        setSecurityQuestionBeans.clear();
        setSecurityQuestionBeans.add(new SetSecurityQuestionBean.SecurityQuestionListBean());
        setSecurityQuestionBeans.add(new SetSecurityQuestionBean.SecurityQuestionListBean());
        setSecurityQuestionBeans.add(new SetSecurityQuestionBean.SecurityQuestionListBean());

    }

    private void initView1(View reset_password_protect) {
        TextView tv_protection_tip = (TextView) reset_password_protect.findViewById(R.id.tv_protection_tip);
        // Hint shown above the questions telling the user to fill in answers or phone support.
        tv_protection_tip.setText("请您根据问题填写答案，如忘记答案，请拨打客服电话010-00000000，确认身份。");
        tv_commit = (TextView) reset_password_protect.findViewById(R.id.tv_commit);
        tv_question1 = (TextView) reset_password_protect.findViewById(R.id.tv_question1);
        tv_question2 = (TextView) reset_password_protect.findViewById(R.id.tv_question2);
        tv_question3 = (TextView) reset_password_protect.findViewById(R.id.tv_question3);
        et_answer1 = (EditText) reset_password_protect.findViewById(R.id.et_answer1);
        et_answer2 = (EditText) reset_password_protect.findViewById(R.id.et_answer2);
        et_answer3 = (EditText) reset_password_protect.findViewById(R.id.et_answer3);

        viewQuestionList = new ArrayList<>();
        etAnswerList = new ArrayList<>();


        viewQuestionList.add(tv_question1);
        viewQuestionList.add(tv_question2);
        viewQuestionList.add(tv_question3);

        etAnswerList.add(et_answer1);
        etAnswerList.add(et_answer2);
        etAnswerList.add(et_answer3);

        TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to hardware or IME Enter key events; a null event (IME action
                // without a key) falls through unchanged.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    int id = v.getId();
                    patchEnter(id);
                    // Returning false lets the EditText still run its default Enter handling after
                    // the focus move.
                    return false;
                }
                return false;
            }
        };
        et_answer1.setOnEditorActionListener(onEditorActionListener);
        et_answer2.setOnEditorActionListener(onEditorActionListener);
        et_answer3.setOnEditorActionListener(onEditorActionListener);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_commit:
                        postQuestion();
                        break;
                    // Each question TextView records its slot in indexOfQuestion before opening
                    // the list page, so setQuestion knows which slot to overwrite.
                    case R.id.tv_question1:
                        indexOfQuestion = 0;
                        vp_of_reset_protected.setCurrentItem(1);
                        break;
                    case R.id.tv_question2:
                        indexOfQuestion = 1;
                        vp_of_reset_protected.setCurrentItem(1);
                        break;
                    case R.id.tv_question3:
                        indexOfQuestion = 2;
                        vp_of_reset_protected.setCurrentItem(1);
                        break;
                    // Tapping an answer field re-shows its cursor and keyboard through
                    // requestFocaus.
                    case R.id.et_answer1:
                        et_answer1.setCursorVisible(true);
                        requestFocaus(et_answer1);
                        break;
                    case R.id.et_answer2:
                        et_answer2.setCursorVisible(true);
                        requestFocaus(et_answer2);
                        break;
                    case R.id.et_answer3:
                        et_answer3.setCursorVisible(true);
                        requestFocaus(et_answer3);
                        break;
                }
            }
        };
        tv_question1.setOnClickListener(onClickListener);
        tv_question2.setOnClickListener(onClickListener);
        tv_question3.setOnClickListener(onClickListener);
        tv_commit.setOnClickListener(onClickListener);

        et_answer1.setOnClickListener(onClickListener);
        et_answer2.setOnClickListener(onClickListener);
        et_answer3.setOnClickListener(onClickListener);
    }

    /**
     * 回车时将焦点移到下一个答案输入框
     *
     * @param viewID
     */
    private void patchEnter(int viewID) {
        // There is no case for et_answer3, so Enter in the last field changes nothing here.
        switch (viewID) {
            case R.id.et_answer1:
                requestFocaus(et_answer2);


                break;
            case R.id.et_answer2:
                requestFocaus(et_answer3);

                break;
        }
    }

    /**
     * Delegates cursor placement and soft-keyboard display for the given field to AppUtils, after
     * calling hideSoft.
     */
    private void requestFocaus(EditText editText) {
        hideSoft();
        AppUtils.setCursorShow(editText, 0);
        AppUtils.setShowSoft(editText);
    }

    private AdapterOfViewpagerCarmsg adapterOfViewpagerCarmsg;

    private SetSecurityQuestionBean setSecurityQuestionBean;
    private List<SetSecurityQuestionBean.SecurityQuestionListBean> setSecurityQuestionBeans;

    private void initView2(View password_of_protect2) {
        lv_password_protect = (ListView) password_of_protect2.findViewById(R.id.lv_password_protect);
        // The question list is fetched as soon as page 1 is built, with a lifecycle-bound progress
        // indicator; the result only fills the ListView and does not change the current page.
        RetrofitProvider.getService(MainService.class).GetSecurityQuestionList(PrefGetter.getUserId())
                .compose(RxProgress.bindToLifecycle(this, "正在加载密保问题"))
                .subscribe(new BaseObserver<GetSecurityQuestionListBean>() {
                    @Override
                    public void onSuccess(GetSecurityQuestionListBean baseBean) {
                        Log.e("=================", "onSuccess:获取密保问题成功 " + baseBean.getMsg());
                        // A missing body or data list leaves the list page empty.
                        if (baseBean == null || baseBean.getData() == null) return;
                        setadapterOfQuestion(baseBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("=================", "onError:获取密保问题失败 " + e.toString());

                    }
                });
    }

    private void setadapterOfQuestion(GetSecurityQuestionListBean baseBean) {
        // Every row starts unmarked (0) because a new int array is zero-filled.
        indexOfQuestionSelect = new int[baseBean.getData().size()];
        // The adapter is built only on the first call and keeps reading the response passed to
        // that call.
        if (baseAdapter == null) {
            baseAdapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return baseBean.getData().size();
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
                public View getView(int position, View convertView, ViewGroup parent) {
                    ViewHolder viewHolder;
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_of_protect_question, null);
                        viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_protect_question);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();

                    }
                    // Rows marked -1 are already used by a slot and are drawn grey (0xFF636363);
                    // free rows are black.
                    if (indexOfQuestionSelect[position] == -1) {//设置颜色
                        viewHolder.textView.setTextColor(0xFF636363);
                    } else {
                        viewHolder.textView.setTextColor(0xFF000000);
                    }
                    viewHolder.textView.setText(baseBean.getData().get(position).getQuestion());
                    ViewHolder finalViewHolder = viewHolder;
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row's displayed text is passed as the chosen question. The page
                            // returns to 0 only when setQuestion accepts it, and the list is
                            // redrawn in both cases so colours follow the marks.
                            if (setQuestion(baseBean.getData(), finalViewHolder.textView.getText().toString(), position)) {
                                ResetPasswordProtectionActivity.this.vp_of_reset_protected.setCurrentItem(0);
                            }
                            notifyDataSetChanged();

                        }
                    });
                    return convertView;
                }
            };
        }
        lv_password_protect.setAdapter(baseAdapter);
    }

    /**
     * List row picked on the previous accepted selection, used by setQuestion to restore or clear
     * its mark.
     */
    int preIndex = 0;

    private boolean setQuestion(List<GetSecurityQuestionListBean.DataBean> data, String question, int nowIndex) {

        Log.e("==========", "preIndex:" + preIndex + ";          indexOfQuestionSelect[preIndex] : " + indexOfQuestionSelect[preIndex]);
        // Rejects a question already shown in any of the three slots, which keeps the three
        // choices distinct.
        for (int i = 0; i < viewQuestionList.size(); i++) {
            if (viewQuestionList.get(i).getText().toString().equals(question)) {
                return false;
            }
        }
        // Clears the previous pick's mark and the mark of the row whose text the target slot
        // showed, so a replaced question becomes selectable again.
        indexOfQuestionSelect[preIndex] = 0;
        String oldQuestion = viewQuestionList.get(indexOfQuestion).getText().toString();
        for (int i = 0; i < data.size(); i++) {
            if (oldQuestion.equals(data.get(i).getQuestion())) {
                indexOfQuestionSelect[i] = 0;
            }
        }
        // Example: slots show rows 0 and 1, preIndex is 1, and slot 0 gets row 2. The marks go
        // from [-1,-1,0] to [0,0,0] after the clearing steps, then row 2 becomes -1 here, and the
        // loop below restores row 1 because slot 1 still shows it, leaving [0,-1,-1].
        indexOfQuestionSelect[nowIndex] = -1;
        viewQuestionList.get(indexOfQuestion).setText(question);
        // Re-marks the previous pick if it still sits in another slot, undoing the unconditional
        // clear above.
        for (int i = 0; i < viewQuestionList.size(); i++) {
            if (viewQuestionList.get(i).getText().toString().equals(data.get(preIndex).getQuestion())) {
                Log.e("==========", "setQuestion: " + preIndex);

                indexOfQuestionSelect[preIndex] = -1;
                break;
            }
        }
        // Grows the list when the slot index is beyond its end; with the three seeded entries this
        // does not happen for slots 0 to 2.
        if (setSecurityQuestionBeans.size() - 1 < indexOfQuestion)
            setSecurityQuestionBeans.add(new SetSecurityQuestionBean.SecurityQuestionListBean());

        // Stores the server id of the chosen row and the slot's current answer text; postQuestion
        // later overwrites the answer with the trimmed field value.
        SetSecurityQuestionBean.SecurityQuestionListBean securityQuestionListBean = setSecurityQuestionBeans.get(indexOfQuestion);
        securityQuestionListBean.setQuestionId(data.get(nowIndex).getId());
        securityQuestionListBean.setAnswer(etAnswerList.get(indexOfQuestion).getText().toString());
        // Remembered only after a successful change, so rejected picks do not move it.
        preIndex = nowIndex;
        return true;

    }


    private List<ImageView> dots;
    private PopupWindowNumberUtil popupWindowNumberUtil;
    private View reset_input_layout;

    /**
     * Six dots show how many digits of the first password are entered; tapping the input area
     * opens the number pad, which also serves page 3.
     */
    private void initRememberView1(View reset_password) {
        reset_input_layout = reset_password.findViewById(R.id.reset_input_layout);
        ImageView dot1 = (ImageView) reset_password.findViewById(R.id.dot1);
        ImageView dot2 = (ImageView) reset_password.findViewById(R.id.dot2);
        ImageView dot3 = (ImageView) reset_password.findViewById(R.id.dot3);
        ImageView dot4 = (ImageView) reset_password.findViewById(R.id.dot4);
        ImageView dot5 = (ImageView) reset_password.findViewById(R.id.dot5);
        ImageView dot6 = (ImageView) reset_password.findViewById(R.id.dot6);
        dots = new ArrayList<>();
        dots.add(dot1);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);
        dots.add(dot5);
        dots.add(dot6);
        reset_input_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberUtil(reset_input_layout);
            }
        });
    }

    private View layout_confirm;

    private View tv_reset_error_password_tip2;

    /**
     * Mirrors page 2 with its own six dots, plus an error tip shown when the two entries differ.
     */
    private void initRememberView2(View reset_password) {
        layout_confirm = reset_password.findViewById(R.id.layout_confirm);
        dots_confirm_password = new ArrayList<>();
        tv_reset_error_password_tip2 = reset_password.findViewById(R.id.tv_reset_error_password_tip2);
        ImageView dot1 = (ImageView) reset_password.findViewById(R.id.dot1_confirmpassword);
        ImageView dot2 = (ImageView) reset_password.findViewById(R.id.dot2_confirmpassword);
        ImageView dot3 = (ImageView) reset_password.findViewById(R.id.dot3_confirmpassword);
        ImageView dot4 = (ImageView) reset_password.findViewById(R.id.dot4_confirmpassword);
        ImageView dot5 = (ImageView) reset_password.findViewById(R.id.dot5_confirmpassword);
        ImageView dot6 = (ImageView) reset_password.findViewById(R.id.dot6_confirmpassword);
        dots_confirm_password.add(dot1);
        dots_confirm_password.add(dot2);
        dots_confirm_password.add(dot3);
        dots_confirm_password.add(dot4);
        dots_confirm_password.add(dot5);
        dots_confirm_password.add(dot6);
    }

    private void showNumberUtil(View view) {
        // The number pad is created lazily and reused; it is set to null after a matching
        // confirmation or a back press, so a fresh one is built next time.
        if (popupWindowNumberUtil == null) {
            popupWindowNumberUtil = new PopupWindowNumberUtil(getContext(), null, 1);
            popupWindowNumberUtil.setOnKeyListener(new PopupWindowNumberUtil.OnKeyListener() {
                @Override
                public void onText(String text) {
                    // The pad reports "-1" for delete and any other string as a digit, which is
                    // then routed by inputPasswordFirst to the first or confirmation buffer.
                    if (!text.equals("-1")) {
                        if (inputPasswordFirst) {
                            inputResetPassword(text);
                        } else {
                            confirmRestPassword(text);
                        }
                    } else {
                        if (inputPasswordFirst) {
                            deleteInpitFirst();
                        } else {
                            deleteInputConfirm();
                        }
                    }
                }
            });

        }
        // Avoids showing the same popup twice when the area is tapped again.
        if (!popupWindowNumberUtil.isShowing())
            popupWindowNumberUtil.show(view);
    }

    /**
     * 完成密保问题的填写；
     */
    private void postQuestion() {
        // The three answers are taken from the fields at commit time, trimmed, replacing whatever
        // setQuestion stored earlier.
        setSecurityQuestionBeans.get(0).setAnswer(et_answer1.getText().toString().trim());
        setSecurityQuestionBeans.get(1).setAnswer(et_answer2.getText().toString().trim());
        setSecurityQuestionBeans.get(2).setAnswer(et_answer3.getText().toString().trim());
        Log.e("===============", "postQuestion:ResetPasswordProtectionActivity:" + checkEmpty(setSecurityQuestionBeans));
        // The checkEmpty codes map to three validation toasts; any other value (only 1 is
        // returned) proceeds to upload.
        switch (checkEmpty(setSecurityQuestionBeans)) {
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
                // Filters a copy so setSecurityQuestionBeans keeps its three entries for a retry
                // after a failed or rejected upload.
                List<SetSecurityQuestionBean.SecurityQuestionListBean> questionList = new ArrayList<>(setSecurityQuestionBeans);
                cleanEmpty(questionList);
                setSecurityQuestionBean.setSecurityQuestionList(questionList);
                Log.e("===============", "postQuestion:ResetPasswordProtectionActivity:" + setSecurityQuestionBeans.size());
                RetrofitProvider.getService(MainService.class).SetSecurityQuestion(setSecurityQuestionBean)
                        .compose(RxProgress.bindToLifecycle(this, "正在上传问题"))
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                // A positive result opens page 2; any other result shows a dialog
                                // whose confirm button dials support and whose cancel button
                                // closes it for another try.
                                if (baseBean.getResult() > 0) {
                                    vp_of_reset_protected.setCurrentItem(2);
                                } else {
                                    dialogUtils = new DialogUtils(getContext(), new String[]{"密保答案错误！", ""}, new DialogUtils.ImSure() {
                                        @Override
                                        public void imSure(boolean ok) {
                                            if (ok) {
                                                call();
                                            }

                                        }
                                    });
                                    dialogUtils.setOkString("联系客服");
                                    dialogUtils.setCancelString("重试");
                                    dialogUtils.setPrimaryTitleColor(0xFF316CCA);
                                    dialogUtils.setCancelColor(0xFF000000);
                                    dialogUtils.setShowCancel(true);
                                    dialogUtils.show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.e("==========", "onError: PasswordProtectionActivity:" + e.toString());
                            }
                        });
                break;

        }

    }

    /**
     * 清理无效的问题实体
     */
    private void cleanEmpty(List<SetSecurityQuestionBean.SecurityQuestionListBean> securityQuestionListBeans) {
        // Removes only entries where both answer and question id are empty; partly filled entries
        // were already rejected by checkEmpty.
        for (int i = 0; i < securityQuestionListBeans.size(); i++) {
            if (EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getAnswer()) && EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getQuestionId())) {
                securityQuestionListBeans.remove(i);
                // Steps back so the element shifted into index i is checked. For three empty,
                // empty, filled entries, index 0 is removed twice and the filled one is kept.
                i--;
            }
        }
    }

    /**
     * 情况1.三个问题全为空  -1
     * 情况2.有一个问题的答案不为空而问题为空  -2
     * 情况3.有一个问题的问题对应的答案为空  -3
     * 情况4.正常 1
     */
    private int checkEmpty(List<SetSecurityQuestionBean.SecurityQuestionListBean> securityQuestionListBeans) {
        // Stays true until an entry with a question id is found.
        boolean out = true;
        for (int i = 0; i < securityQuestionListBeans.size(); i++) {
            if (!EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getQuestionId())) {

                if (EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getAnswer())) {
                    return -3;//有一个问题的答案为空
                }
                out = false;
            } else {
                if (!EmptyUtils.isEmpty(securityQuestionListBeans.get(i).getAnswer())) {
                    return -2;//有一个问题的问题为空
                }
                // The all-empty case is decided at index 2, which relies on the list holding three
                // entries. Example: [id+answer, empty, empty] sets out false at index 0, so index
                // 2 does not return -1 and the method returns 1.
                if (i == 2 && out)
                    return -1;//三个问题全为空
            }
        }
        return 1;
    }

    private void inputResetPassword(String text) {
        // Input past six digits is ignored until one is deleted.
        if (stringFrist.length() >= dots.size())
            return;
        stringFrist += text;
        // Reveals the dot for the digit just added; after "12345" plus "6" the length is 6 and dot
        // index 5 is shown.
        dots.get(stringFrist.length() - 1).setVisibility(View.VISIBLE);
        // Six digits complete the first entry; confirmation mode is set directly as well as
        // through onPageSelected.
        if (stringFrist.length() == 6) {
            inputPasswordFirst = false;
            vp_of_reset_protected.setCurrentItem(3);
        }
    }

    private void confirmRestPassword(String text) {
        // After a mismatch the buffer stays full and further digits are ignored, so the user must
        // delete before re-entering.
        if (stringConfirmPassword.length() >= dots_confirm_password.size())
            return;
        stringConfirmPassword += text;
        dots_confirm_password.get(stringConfirmPassword.length() - 1).setVisibility(View.VISIBLE);
        if (stringConfirmPassword.length() == 6) {
            // Only a full six-digit match submits; the pad is dismissed and set to null so back
            // presses no longer target it.
            if (stringConfirmPassword.equals(stringFrist)) {
                tv_reset_error_password_tip2.setVisibility(View.INVISIBLE);
                //关闭数字键盘
                popupWindowNumberUtil.dismiss();
                popupWindowNumberUtil = null;
                //网络请求
                postSetPayPassword();

            } else {
                // On mismatch the confirmation is kept and the red tip stays visible until a later
                // match hides it.
                ToastUtils.showCustomShort("前后两次输入密码不一致");
                tv_reset_error_password_tip2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 删除第一次点选的数据
     */
    private void deleteInpitFirst() {
        // Hides the dot of the last digit before trimming the string; an empty buffer is left
        // alone.
        if (stringFrist.length() <= 0)
            return;
        dots.get(stringFrist.length() - 1).setVisibility(View.INVISIBLE);
        stringFrist = stringFrist.substring(0, stringFrist.length() - 1);
    }

    /**
     * 删除第二次点选的数据
     */
    private void deleteInputConfirm() {
        if (stringConfirmPassword.length() <= 0)
            return;
        dots_confirm_password.get(stringConfirmPassword.length() - 1).setVisibility(View.INVISIBLE);
        stringConfirmPassword = stringConfirmPassword.substring(0, stringConfirmPassword.length() - 1);
    }

    private SetPayPasswordBean setPayPasswordBean;
    private List<SetPayPasswordBean.SecurityQuestionListBean> securityQuestionListBeans;

    private void postSetPayPassword() {


        // Both fields are hashed with the app's MD5 helper; they are equal at this point because
        // confirmRestPassword only calls this after a match.
        setPayPasswordBean.setPassword(MD5.getMD5(stringFrist));
        setPayPasswordBean.setConfirmPassword(MD5.getMD5(stringConfirmPassword));
        // Rebuilds the question list from the filtered list that postQuestion sent, converting
        // each entry to the pay-password bean's own type.
        setPayPasswordBean.getSecurityQuestionList().clear();
        for (int i = 0; i < setSecurityQuestionBean.getSecurityQuestionList().size(); i++) {

            SetPayPasswordBean.SecurityQuestionListBean securityQuestionListBean = new SetPayPasswordBean.SecurityQuestionListBean();
            securityQuestionListBean.setQuestionId(setSecurityQuestionBean.getSecurityQuestionList().get(i).getQuestionId());
            securityQuestionListBean.setAnswer(setSecurityQuestionBean.getSecurityQuestionList().get(i).getAnswer());
            setPayPasswordBean.getSecurityQuestionList().add(securityQuestionListBean);

        }
        Log.e("============", "onSuccess: ResetPasswordProtectionActivity:" + setPayPasswordBean.getSecurityQuestionList().size());
        //网络请求
        RetrofitProvider.getService(MainService.class).SetPayPassword(setPayPasswordBean)
                .compose(RxProgress.bindToLifecycle(this, "正在提交密码"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        Log.e("============", "onSuccess: PasswordOfPayActivity:" + baseBean.getMsg());
                        // A positive result shows the success popup anchored on the error tip
                        // view; otherwise a dialog shows the server message and its button does
                        // nothing further.
                        if (baseBean.getResult() > 0) {
                            successedSettingPassword(ResetPasswordProtectionActivity.this.tv_reset_error_password_tip2);
                        } else {
                            ResetPasswordProtectionActivity.this.dialogUtils = new DialogUtils(getContext(), new String[]{"提交失败", baseBean.getMsg()}, new DialogUtils.ImSure() {
                                @Override
                                public void imSure(boolean ok) {
                                }
                            });
                            ResetPasswordProtectionActivity.this.dialogUtils.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("========设置支付密码失败", "ResetPasswordProtectionActivity.onError: " + e.toString());

                    }
                });
    }

    /**
     * 发起电话
     */
    private void call() {
        // Builds a dial intent for the support number. Without permission on API 23+, this
        // requests CALL_PHONE and returns, and onRequestPermissionsResult calls back in on grant.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + "010-00000000"));
        if (!AppUtils.hasPermission(this)) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE_PERMISSION);
                return;
            } else {
                intent.setData(Uri.parse("tel:" + "010-00000000"));
                // On the remaining paths, the dial activity starts only if CALL_PHONE is currently
                // granted.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        } else {
            intent.setData(Uri.parse("tel:" + "010-00000000"));
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }


        startActivity(intent);


    }


    private PopupWindow popupWindowSuccess;

    private void successedSettingPassword(View tv_reset_error_password_tip2) {
        // The success popup hides its extra tip text. Its OK button closes the popup, finishes
        // ResetPasswordActivity through the stack manager and then this activity.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.password_of_setting_success, null);
        TextView tv_password_setting_ok = (TextView) view.findViewById(R.id.tv_password_setting_ok);
        ((TextView) view.findViewById(R.id.tv_success_pop_tip)).setVisibility(View.GONE);
        tv_password_setting_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set to null after dismissal, so a second tap skips this block and
                // only finishes the activities.
                if (popupWindowSuccess.isShowing()) {
                    popupWindowSuccess.dismiss();
                    popupWindowSuccess.setFocusable(false);
                    popupWindowSuccess = null;
                }
                StackManager.getScreenManager().finishActivity(ResetPasswordActivity.class);
                finish();
            }
        });
        // Window alpha drops to 0.5 while the popup shows and is restored to 1 in the dismiss
        // listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        popupWindowSuccess = new PopupWindow();
        popupWindowSuccess.setContentView(view);
        popupWindowSuccess.setBackgroundDrawable(new ColorDrawable(0x0B000000));
        popupWindowSuccess.setOutsideTouchable(false);
        popupWindowSuccess.setFocusable(false);

        int width = getResources().getDisplayMetrics().widthPixels;
        // Width is screen width minus 38 dp converted by AppUtils; the height wraps the content.
        popupWindowSuccess.setWidth(width - AppUtils.dip2px(getContext(), 38));
        popupWindowSuccess.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindowSuccess.setAnimationStyle(R.style.popwindowButtonAnimation);
        // Dims the activity behind the popup in addition to the lowered alpha.
        ResetPasswordProtectionActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        int[] positions = new int[2];
        tv_reset_error_password_tip2.getLocationOnScreen(positions);
        int x = positions[1];
        int y = tv_reset_error_password_tip2.getHeight() * 5 / 5;
        // Shown centred on screen; the anchor view only supplies the window to attach to.
        popupWindowSuccess.showAtLocation(tv_reset_error_password_tip2, Gravity.CENTER, 0, 0);
        popupWindowSuccess.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity using the same LayoutParams object changed above.
                lp.alpha = 1f;
                ResetPasswordProtectionActivity.this.getWindow().setAttributes(lp);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // A back press with the number pad open only closes it.
        if (popupWindowNumberUtil != null && popupWindowNumberUtil.isShowing()) {
            popupWindowNumberUtil.dismiss();
            popupWindowNumberUtil = null;
            return;
        }
        // Leaving page 3 discards the confirmation and hides its dots; the first password is kept.
        if (vp_of_reset_protected.getCurrentItem() == 3) {
            stringConfirmPassword = "";
            for (int i = 0; i < dots_confirm_password.size(); i++) {
                dots_confirm_password.get(i).setVisibility(View.INVISIBLE);
            }
        }
        // Leaving page 2 discards the first password and hides its dots.
        if (vp_of_reset_protected.getCurrentItem() == 2) {
            stringFrist = "";
            for (int i = 0; i < dots.size(); i++) {
                dots.get(i).setVisibility(View.INVISIBLE);
            }
        }
        // Pages 1 and 3 step back one page, while page 2 jumps to 0 so the list page is skipped;
        // only page 0 leaves the activity.
        if (vp_of_reset_protected.getCurrentItem() > 0) {
            if (vp_of_reset_protected.getCurrentItem() != 2) {
                vp_of_reset_protected.setCurrentItem(vp_of_reset_protected.getCurrentItem() - 1);
            } else {
                vp_of_reset_protected.setCurrentItem(0);
            }
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared question list when the activity is destroyed.
        if (setSecurityQuestionBeans != null) {
            setSecurityQuestionBeans.clear();
        }
    }

    private void hideSoft() {
    }


    /**
     * Holds the question TextView of a list row so getView can reuse recycled rows without
     * repeated lookups.
     */
    class ViewHolder {
        TextView textView;
    }
}
