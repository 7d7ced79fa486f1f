/*
 * View binding for CarToGoodsActivity: the constructors find the required tv_mark view under the
 * given root (the window's decor view by default) and store it in the activity's tvMark field, and
 * unbind clears that field before the base class clears its own bindings.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

public class CarToGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarToGoodsActivity target;

  public CarToGoodsActivity_ViewBinding(CarToGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarToGoodsActivity_ViewBinding(CarToGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  public void unbind() {
    CarToGoodsActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMark = null;

    super.unbind();
  }
}
