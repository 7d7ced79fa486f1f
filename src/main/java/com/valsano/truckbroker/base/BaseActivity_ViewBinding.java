package com.valsano.truckbroker.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * ButterKnife binding of BaseActivity. BaseActivity has no bound fields: its toolbar and
 * tv_title are found in setContentView, which works for every layout, with or without a
 * toolbar. ButterKnife uses this binding for every screen that has no binding of its own (it
 * walks up from the screen's class to its superclasses), and the screens' own bindings extend
 * it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // unbind may run only once, like every ButterKnife binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
