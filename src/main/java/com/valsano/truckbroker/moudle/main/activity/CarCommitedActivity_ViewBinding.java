/*
 * Copies the ExpandableListView with id el_commitedCar into CarCommitedActivity.elCommitedCar, and
 * clears that field on unbind. The one-argument constructor searches the activity's window decor
 * view.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

public class CarCommitedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarCommitedActivity target;

  public CarCommitedActivity_ViewBinding(CarCommitedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarCommitedActivity_ViewBinding(CarCommitedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.elCommitedCar = Utils.findRequiredViewAsType(source, R.id.el_commitedCar, "field 'elCommitedCar'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    // Unbind can run only once. The first call nulls target, so a second call throws
    // IllegalStateException rather than clearing the field twice.
    CarCommitedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elCommitedCar = null;

    super.unbind();
  }
}
