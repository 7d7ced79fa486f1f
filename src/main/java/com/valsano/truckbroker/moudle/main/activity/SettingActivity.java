/*
 * Settings screen that shows the installed version name and offers password setup, the privacy
 * page, an update check, logout and account deletion. ButterKnife binds the views in onCreate, and
 * initView and the click listeners depend on that binding having run first. Logout goes through a
 * confirmation popup, and deletion goes through an AlertDialog. Both end in exitSetting, which
 * removes the push alias, clears the stored login state and returns to MainActivity. The update
 * check compares the server's latest version string with either the installed version name or the
 * version code, depending on how many parts the string has.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.autoupdatesdk.UICheckUpdateCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.valsano.truckbroker.App;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.moudle.main.MainActivity;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.GetLatestVersionBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.AppUtils;
import com.valsano.truckbroker.utils.DialogUtils;
import com.valsano.truckbroker.utils.PrefGetter;
import com.valsano.truckbroker.utils.ToastUtils;
import com.valsano.truckbroker.utils.checkversion.CheckVersionUtils;
import com.valsano.truckbroker.utils.rx.RxProgress;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.exit)
  TextView exit;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.txt_log)
  TextView txtLog;
  @BindView(R.id.tv_clearCache)
  TextView tvClearCache;
  /**
   * Indeterminate progress dialog created in initView; onDestroy dismisses it, and so does
   * MyUICheckUpdateCallback.onCheckComplete.
   */
  private ProgressDialog dialog;
  @BindView(R.id.checkNew)
  View checkNew;
  @BindView(R.id.tvIssuesNum)
  TextView tvIssuesNum;

  PopupWindow popupWindow;
  /**
   * Set false when the logout popup is shown and true again when it is cancelled.
   */
  boolean canExit = true;
  @BindView(R.id.tvSetUpPassword)
  TextView tvSetUpPassword;
  @BindView(R.id.priLayout)
  LinearLayout priLayout;
  @BindView(R.id.deleteLayout)
  LinearLayout deleteLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    // The bound fields are null until this call, so it must come before any listener is attached.
    ButterKnife.bind(this);
    exit.setOnClickListener(this);
    deleteLayout.setOnClickListener(this);
    initView();
  }

  private void initView() {
    checkNew = findViewById(R.id.checkNew);
    dialog = new ProgressDialog(this);
    dialog.setIndeterminate(true);
    tvSetUpPassword.setOnClickListener(this);
    priLayout.setOnClickListener(this);
    checkNew.setOnClickListener(this);
    // The version name is read from the map that AppUtils.getVersion returns.
    tvIssuesNum.setText("当前版本 " + AppUtils.getVersion(this).get("versionName"));
  }

  /**
   * 弹出退出确认窗口
   */
  private void popWindow(View parent) {
    LayoutInflater mLayoutInflater = LayoutInflater.from(this);
    LinearLayout pictureExitView = (LinearLayout) mLayoutInflater.inflate(R.layout.exitlayout, null);
    // The popup is reused while the field holds one. onBackPressed clears the field, so the next
    // call builds a fresh popup at 4/5 of the screen width, for example 864 px on a 1080 px
    // screen.
    if (popupWindow == null) {
      popupWindow = new PopupWindow(pictureExitView, getScreenWidth() * 4 / 5,
          ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    popupWindow.setBackgroundDrawable(new ColorDrawable(0x0b000000));
    // Dims the activity to half opacity, and the dismiss listener below restores it to 1.0.
    backgroundAlpaha(SettingActivity.this, 0.5f);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation3);
    View.OnClickListener checkedChangeListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        switch (view.getId()) {
          // This id is labelled "取消" below and only closes the popup; the id in the next case is
          // labelled "退出" and logs out.
          case R.id.btn_commanyauthenticate:
            popupWindow.dismiss();
            canExit = true;
            break;
          case R.id.btn_someone_authenticate:
            exitSetting();
            break;

        }

      }
    };
    // Offset 10 px to the right and raised half the screen height from the bottom, for example 960
    // px on a 1920 px tall screen.
    popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10,
        getScreenHeight() * 1 / 2);
    canExit = false;
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
      }
    });
    Button btnSomeone = pictureExitView.findViewById(R.id.btn_someone_authenticate);
    btnSomeone.setText("退出");
    btnSomeone.setOnClickListener(checkedChangeListener);
    Button btnCommany = pictureExitView.findViewById(R.id.btn_commanyauthenticate);
    btnCommany.setText("取消");
    btnCommany.setOnClickListener(checkedChangeListener);
    Button btnCanCle = pictureExitView.findViewById(R.id.btn_cancel_authenticate);
    // The third button in the shared layout is hidden, so only the two buttons above remain
    // visible.
    btnCanCle.setVisibility(View.GONE);
    btnCanCle.setOnClickListener(checkedChangeListener);
  }

  private void exitSetting() {
    // The alias is removed using the current user id, so this must run before setUserId("") below
    // clears it; the callback only logs the outcome.
    PushAgent.getInstance(this).deleteAlias(PrefGetter.getUserId(), "UMENGTEST", new UTrack.ICallBack() {
      @Override public void onMessage(boolean b, String s) {
        Log.e("=======", "onMessage:b: " + b + ";      s:" + s);
      }
    });
    PrefGetter.setIsLogin(false);
    PrefGetter.setUserId("");
    PrefGetter.setCompanyId2(0);
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
    // Clears the app-wide login flag as well as the stored one.
    App.isLogin = false;
    Intent intent = new Intent(SettingActivity.this, MainActivity.class);
    startActivity(intent);
    finish();
  }

  public void backgroundAlpaha(Activity activity, float bgAlpha) {
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    activity.getWindow().setAttributes(lp);
  }

  int getScreenWidth() {
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int width = displayMetrics.widthPixels;
    return width;
  }

  int getScreenHeight() {
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int height = displayMetrics.heightPixels;
    return height;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.deleteLayout:
        deleteUser();
        break;
      case R.id.tvSetUpPassword:
        Intent intentPassword = new Intent(SettingActivity.this, SettingPasswordActivity.class);
        Bundle bundle = new Bundle();
        // A stored value of 0 sends "N"; any other value sends "Y".
        if (PrefGetter.getHavePassword() == 0) {
          bundle.putString("isHavePassword", "N");
        } else {
          bundle.putString("isHavePassword", "Y");
        }
        intentPassword.putExtras(bundle);
        startActivity(intentPassword);
        break;
      case R.id.priLayout:
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("path", AppUtils.urlOfPrivacy);
        intent.putExtra("title", "隐私协议");
        startActivity(intent);
        break;
      case R.id.exit:
        popWindow(view);
        break;
      case R.id.tvIssuesNum:
      case R.id.checkNew:
        checkIssues();
        break;
    }
  }

  private void deleteUser() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Confirming deletion runs the same exitSetting path as logout; the neutral button just closes
    // the dialog.
    builder.setNegativeButton("确认注销", (dialogInterface, i) -> {
      dialogInterface.dismiss();
      exitSetting();
    });
    builder.setNeutralButton("我再想想", (dialogInterface, i) -> {
      dialogInterface.dismiss();
    });
    TextView view = new TextView(this);
    view.setText("确认注销账户");
    view.setTextSize(16);
    view.setPadding(0, 15, 0, 0);
    view.setGravity(Gravity.CENTER);
    builder.setCustomTitle(view);
    builder.setMessage(
        "提交注销申请后，我们将在7个工作日进行账户数据清除，清除后账户下数据将无法恢复，注销期间有任何问题拨打：0000-00000000");
    builder.show();
  }

  private void checkIssues() {
    // Asks the server for the latest version with the argument "1"; the progress indicator is tied
    // to this activity's lifecycle.
    RetrofitProvider.getService(MainService.class)
        .GetLatestVersion("1")
        .compose(RxProgress.bindToLifecycle((BaseActivity) getActivity(), ""))
        .subscribe(new BaseObserver<GetLatestVersionBean>() {
          @Override public void onSuccess(GetLatestVersionBean bean) {
            // The dot is escaped because split takes a regex, where an unescaped dot matches any
            // character.
            String[] newVersion = bean.getLatestVersion().split("\\.");
            String[] phoneVersion = ((String) AppUtils.getVersion(getContext()).get("versionName")).split("\\.");
            String lastVersion = newVersion[newVersion.length-1];
            // With three or more parts, the parts are compared left to right; a missing installed
            // part counts as 0. For example, latest "2.3.5" and installed "2.6.0" first differ at
            // 6>3, so the app counts as up to date.
            if(newVersion.length>2){
              int cmp = 0;
              for (int i = 0; cmp == 0 && i < newVersion.length; i++) {
                int local = i < phoneVersion.length ? Integer.parseInt(phoneVersion[i]) : 0;
                cmp = Integer.compare(local, Integer.parseInt(newVersion[i]));
              }
              if (cmp >= 0){
                ToastUtils.showShort("当前已是最新版本");
              }
              else{
                showUpdateDialog();
              }
            }else {
              // With one or two parts, only the last part is compared, as a whole number, against
              // the installed version code. For example, "1.42" gives 42, so an installed code of
              // 41 shows the dialog. A non-numeric part makes parseInt throw.
              if (AppUtils.getVersionCode(getActivity()) < Integer.parseInt(lastVersion)) {
                showUpdateDialog();
              } else {
                ToastUtils.showShort("当前已是最新版本");
              }
            }
          }
        });
  }


  private void showUpdateDialog() {
    DialogUtils dialogUtils = new DialogUtils(getContext(), new String[] { "目前有新版本发布，是否更新？" },
        new DialogUtils.ImSure() {
          @Override
          public void imSure(boolean sure) {
            if (sure) {
              // On confirmation, opens the detail page for this app's package, passing a store
              // app's package as the second argument.
              CheckVersionUtils.toAppDetail(getContext(), "com.valsano.truckbroker",
                  "com.tencent.android.qqdownloader");
            }
          }
        });
    dialogUtils.setPrimarytitleSize(16);
    dialogUtils.setShowCancel(true);
    dialogUtils.show();
  }

  @Override
  public void onBackPressed() {
    // The first back press only closes the logout popup and clears the field; otherwise back
    // returns to MainActivity and ends this screen.
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
      popupWindow = null;
      return;
    }
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    finish();
  }

  @Override
  protected void onDestroy() {

    // Dismissing the progress dialog here keeps it from outliving this activity's window.
    dialog.dismiss();
    super.onDestroy();
  }

  /**
   * Update-check callback: reports in a toast when no update is found, and closes the progress
   * dialog once the check completes.
   */
  private class MyUICheckUpdateCallback implements UICheckUpdateCallback {

    @Override
    public void onNoUpdateFound() {
      ToastUtils.showShort("已是最新版本！");
    }

    @Override
    public void onCheckComplete() {
      dialog.dismiss();
    }
  }
}
