/*
 * Binds the views of ManageBankActivity's layout to that activity's fields and sends clicks on the
 * add-card button to its onViewClicked. unbind reverses all of it.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

public class ManageBankActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. A null here means the bindings were already cleared.
   */
  private ManageBankActivity target;

  /**
   * Keeps the add-card view so unbind can detach its click listener.
   */
  private View view7f090622;

  public ManageBankActivity_ViewBinding(ManageBankActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManageBankActivity_ViewBinding(final ManageBankActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lvManageBank = Utils.findRequiredViewAsType(source, R.id.lv_ManageBank, "field 'lvManageBank'", DragListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_Btn_AddCard, "field 'tvBtnAddCard' and method 'onViewClicked'");
    target.tvBtnAddCard = Utils.castView(view, R.id.tv_Btn_AddCard, "field 'tvBtnAddCard'", TextView.class);
    view7f090622 = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so one tap opens the add flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textNull = Utils.findRequiredViewAsType(source, R.id.textNull, "field 'textNull'", TextView.class);
    target.showNull = Utils.findRequiredView(source, R.id.showNull, "field 'showNull'");
  }

  @Override
  public void unbind() {
    ManageBankActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvManageBank = null;
    target.tvBtnAddCard = null;
    target.textNull = null;
    target.showNull = null;

    // The listener is removed before the reference is dropped, and super.unbind runs last so the
    // base bindings are cleared after this class's own.
    view7f090622.setOnClickListener(null);
    view7f090622 = null;

    super.unbind();
  }
}
