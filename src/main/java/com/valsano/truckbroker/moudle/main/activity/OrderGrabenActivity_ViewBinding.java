package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

/**
 * Binds the task list, agreement and buttons of OrderGrabenActivity. The clock, the times,
 * cancel and commit call onViewClicked.
 */
public class OrderGrabenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderGrabenActivity target;

  private View view_tv_commit_Driver;
  private View view_tv_cancel_Order;
  private View view_iv_clock;
  private View view_tv_timeLoad1;
  private View view_tv_timeLoad2;

  public OrderGrabenActivity_ViewBinding(OrderGrabenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderGrabenActivity_ViewBinding(final OrderGrabenActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lvGrabenOrder = Utils.findRequiredViewAsType(source, R.id.lv_grabenOrder, "field 'lvGrabenOrder'", ExpandableListView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_Driver, "field 'tvCommitDriver' and method 'onViewClicked'");
    target.tvCommitDriver = Utils.castView(view, R.id.tv_commit_Driver, "field 'tvCommitDriver'", TextView.class);
    view_tv_commit_Driver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_Order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_Order, "field 'tvCancelOrder'", TextView.class);
    view_tv_cancel_Order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "field 'ivClock' and method 'onViewClicked'");
    target.ivClock = Utils.castView(view, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    view_iv_clock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timeLoad1, "field 'tvTimeLoad1' and method 'onViewClicked'");
    target.tvTimeLoad1 = Utils.castView(view, R.id.tv_timeLoad1, "field 'tvTimeLoad1'", TextView.class);
    view_tv_timeLoad1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timeLoad2, "field 'tvTimeLoad2' and method 'onViewClicked'");
    target.tvTimeLoad2 = Utils.castView(view, R.id.tv_timeLoad2, "field 'tvTimeLoad2'", TextView.class);
    view_tv_timeLoad2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderGrabenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGrabenOrder = null;
    target.checkBox = null;
    target.tvCommitDriver = null;
    target.tv_agree = null;
    target.tvCancelOrder = null;
    target.ivClock = null;
    target.tvTimeLoad1 = null;
    target.tvTimeLoad2 = null;

    view_tv_commit_Driver.setOnClickListener(null);
    view_tv_commit_Driver = null;
    view_tv_cancel_Order.setOnClickListener(null);
    view_tv_cancel_Order = null;
    view_iv_clock.setOnClickListener(null);
    view_iv_clock = null;
    view_tv_timeLoad1.setOnClickListener(null);
    view_tv_timeLoad1 = null;
    view_tv_timeLoad2.setOnClickListener(null);
    view_tv_timeLoad2 = null;

    super.unbind();
  }
}
