/*
 * Connects DetailOfGoodsActivity to its views in ButterKnife's generated style. The constructor
 * looks up three required views in a root view, by default the window's decor view, and assigns
 * them to the activity's fields; unbind sets those fields back to null. unbind works once: target
 * is cleared, so a second call throws IllegalStateException.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

public class DetailOfGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetailOfGoodsActivity target;

  public DetailOfGoodsActivity_ViewBinding(DetailOfGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailOfGoodsActivity_ViewBinding(DetailOfGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.elOfDetailGoods = Utils.findRequiredViewAsType(source, R.id.elOfDetailGoods, "field 'elOfDetailGoods'", ExpandableListView.class);
    target.login_register = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'login_register'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DetailOfGoodsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.elOfDetailGoods = null;
    target.login_register = null;
    target.webView = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
