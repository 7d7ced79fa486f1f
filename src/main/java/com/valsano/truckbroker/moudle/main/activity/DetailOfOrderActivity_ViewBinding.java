/*
 * Connects views of DetailOfOrderActivity's layout to that activity's fields and later releases
 * them, on top of the bindings handled by BaseActivity_ViewBinding. The constructor resolves each
 * field by its id after the base class has run. unbind clears these fields before letting the base
 * class clear its own.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

public class DetailOfOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetailOfOrderActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public DetailOfOrderActivity_ViewBinding(DetailOfOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailOfOrderActivity_ViewBinding(DetailOfOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup needs the id to exist in the layout with the listed view class; otherwise Utils
    // throws and names the field in its message.
    target.tvTimeLoad2 = Utils.findRequiredViewAsType(source, R.id.tv_timeLoad2, "field 'tvTimeLoad2'", TextView.class);
    target.tv_timeLoad1 = Utils.findRequiredViewAsType(source, R.id.tv_timeLoad1, "field 'tv_timeLoad1'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goodsWeight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsLWH = Utils.findRequiredViewAsType(source, R.id.tv_goodsLWH, "field 'tvGoodsLWH'", TextView.class);
    target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tv_grab = Utils.findRequiredViewAsType(source, R.id.tv_grab, "field 'tv_grab'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.login_register = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'login_register'", TextView.class);
    target.elOrderData = Utils.findRequiredViewAsType(source, R.id.el_orderData, "field 'elOrderData'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    DetailOfOrderActivity target = this.target;
    // Clearing the target first makes a second unbind fail fast with this exception instead of
    // touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views, so they can be collected
    // even if the activity object lives on.
    target.tvTimeLoad2 = null;
    target.tv_timeLoad1 = null;
    target.webView = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.tvGoodsLWH = null;
    target.tv_agree = null;
    target.checkBox = null;
    target.tv_grab = null;
    target.tvGoodsPrice = null;
    target.login_register = null;
    target.elOrderData = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
