/*
 * Wires AddOrMakeActivity's bank-card form for ButterKnife: the constructor finds each view in
 * source and stores it in the activity's field, hooking delete, bank type and the add-card button
 * to onViewClicked; unbind nulls the fields, then removes the listeners, then calls the base
 * unbind.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

/**
 * Binds the form of AddOrMakeActivity; delete, bank type and save call onViewClicked.
 */
public class AddOrMakeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddOrMakeActivity target;

  /**
   * The three clickable views are also kept here, so unbind can clear their listeners after the
   * activity's own fields are nulled.
   */
  private View view_delete;
  private View view_tv_selectBank;
  private View view_tvBtnAddCard;

  public AddOrMakeActivity_ViewBinding(AddOrMakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrMakeActivity_ViewBinding(final AddOrMakeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and the method, when the id
    // is missing; delete is kept as a plain View and not cast.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = view;
    view_delete = view;
    // The debouncing listener drops clicks that follow an accepted one until the view's next
    // posted task runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNameOfBank = Utils.findRequiredViewAsType(source, R.id.et_nameOfBank, "field 'etNameOfBank'", EditText.class);
    target.etNumOfBank = Utils.findRequiredViewAsType(source, R.id.et_numOfBank, "field 'etNumOfBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_selectBank, "field 'tvSelectBank' and method 'onViewClicked'");
    // castView throws IllegalStateException, naming the field, when the view found is not a
    // TextView.
    target.tvSelectBank = Utils.castView(view, R.id.tv_selectBank, "field 'tvSelectBank'", TextView.class);
    view_tv_selectBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWhereOpen = Utils.findRequiredViewAsType(source, R.id.et_whereOpen, "field 'etWhereOpen'", EditText.class);
    target.stUseOrUnuse = Utils.findRequiredViewAsType(source, R.id.st_useOrUnuse, "field 'stUseOrUnuse'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tvBtnAddCard, "field 'tvBtnAddCard' and method 'onViewClicked'");
    target.tvBtnAddCard = Utils.castView(view, R.id.tvBtnAddCard, "field 'tvBtnAddCard'", TextView.class);
    view_tvBtnAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrMakeActivity target = this.target;
    // target is copied and cleared before any field, so a repeated unbind throws here instead of
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.etNameOfBank = null;
    target.etNumOfBank = null;
    target.tvSelectBank = null;
    target.etWhereOpen = null;
    target.stUseOrUnuse = null;
    target.tvBtnAddCard = null;

    // The listeners come off so the views stop holding the anonymous classes, which capture the
    // activity as target.
    view_delete.setOnClickListener(null);
    view_delete = null;
    view_tv_selectBank.setOnClickListener(null);
    view_tv_selectBank = null;
    view_tvBtnAddCard.setOnClickListener(null);
    view_tvBtnAddCard = null;

    super.unbind();
  }
}
