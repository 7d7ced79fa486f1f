/*
 * Binds WorkFragment's six view fields from the inflated root view in the constructor and sets all
 * of them back to null in unbind. ButterKnife's findRequiredView helpers throw when an id is
 * missing or, for the typed calls, when the view is not a TextView; the quoted field name appears
 * in that error.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsano.truckbroker.R;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.btnWorkspacePublish = Utils.findRequiredViewAsType(source, R.id.btn_workspace_publish, "field 'btnWorkspacePublish'", TextView.class);
    target.btnWorkspaceManager = Utils.findRequiredViewAsType(source, R.id.btn_workspace_manager, "field 'btnWorkspaceManager'", TextView.class);
    target.btnWorkspaceLobby = Utils.findRequiredViewAsType(source, R.id.btn_workspace_lobby, "field 'btnWorkspaceLobby'", TextView.class);
    target.btnWorkspaceGrab = Utils.findRequiredViewAsType(source, R.id.btn_workspace_grab, "field 'btnWorkspaceGrab'", TextView.class);
    // Stays an untyped View, so any view type with this id is accepted.
    target.btnWorkspaceGrabLayout = Utils.findRequiredView(source, R.id.btnWorkspaceGrabLayout, "field 'btnWorkspaceGrabLayout'");
    target.btnWorkspaceDriver = Utils.findRequiredViewAsType(source, R.id.btn_workspace_driver, "field 'btnWorkspaceDriver'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // Clearing target below makes unbind one-shot: a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWorkspacePublish = null;
    target.btnWorkspaceManager = null;
    target.btnWorkspaceLobby = null;
    target.btnWorkspaceGrab = null;
    target.btnWorkspaceGrabLayout = null;
    target.btnWorkspaceDriver = null;
  }
}
