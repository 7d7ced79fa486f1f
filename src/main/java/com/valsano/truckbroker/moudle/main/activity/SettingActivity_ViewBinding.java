package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

/**
 * Binds the rows of SettingActivity; its clicks are wired in code.
 */
public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.txt_log, "field 'txtLog'", TextView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clearCache, "field 'tvClearCache'", TextView.class);
    target.checkNew = Utils.findRequiredView(source, R.id.checkNew, "field 'checkNew'");
    target.tvIssuesNum = Utils.findRequiredViewAsType(source, R.id.tvIssuesNum, "field 'tvIssuesNum'", TextView.class);
    target.tvSetUpPassword = Utils.findRequiredViewAsType(source, R.id.tvSetUpPassword, "field 'tvSetUpPassword'", TextView.class);
    target.priLayout = Utils.findRequiredViewAsType(source, R.id.priLayout, "field 'priLayout'", LinearLayout.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.deleteLayout, "field 'deleteLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.exit = null;
    target.toolbar = null;
    target.txtLog = null;
    target.tvClearCache = null;
    target.checkNew = null;
    target.tvIssuesNum = null;
    target.tvSetUpPassword = null;
    target.priLayout = null;
    target.deleteLayout = null;

    super.unbind();
  }
}
