/*
 * Wires MainActivity's tab bar, container and toolbar text for ButterKnife: the constructor finds
 * each required view in source and stores it in the activity's field, and unbind nulls the same
 * fields before the base binding is released.
 */
package com.valsano.truckbroker.moudle.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;
import com.valsano.truckbroker.widgets.customradiobutton.BGABadgeRadioButton;

/**
 * Binds the tab bar, the fragment container and the toolbar action of MainActivity.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  /**
   * source is the window's decor view, the root that holds the activity's content layout.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base binding is built first and released last, so the base part outlives these fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is not in
    // the layout or the view is of another type.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.main_list = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'main_list'", BGABadgeRadioButton.class);
    target.main_exit = Utils.findRequiredViewAsType(source, R.id.main_exit, "field 'main_exit'", BGABadgeRadioButton.class);
    target.main_mine = Utils.findRequiredViewAsType(source, R.id.main_mine, "field 'main_mine'", BGABadgeRadioButton.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    target.login_register = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'login_register'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; target is cleared first, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.main_list = null;
    target.main_exit = null;
    target.main_mine = null;
    target.mainContainer = null;
    target.login_register = null;

    super.unbind();
  }
}
