/*
 * Copies the DragListView with id lv_BigRoom into BigRoomActivity.lvBigRoom, and clears that field
 * on unbind. The one-argument constructor searches the activity's window decor view.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

public class BigRoomActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BigRoomActivity target;

  public BigRoomActivity_ViewBinding(BigRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigRoomActivity_ViewBinding(BigRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lvBigRoom = Utils.findRequiredViewAsType(source, R.id.lv_BigRoom, "field 'lvBigRoom'", DragListView.class);
  }

  @Override
  public void unbind() {
    // Unbind can run only once. The first call nulls target, so a second call throws instead of
    // touching the activity again.
    BigRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBigRoom = null;

    super.unbind();
  }
}
