/*
 * Binds the four header views of BigRoomActivity.ViewHolder from a source view by id and clears
 * them again on unbind. Each lookup fails with an exception if the id is missing or the view has
 * another type.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsano.truckbroker.R;

public class BigRoomActivity$ViewHolder_ViewBinding implements Unbinder {
  private BigRoomActivity.ViewHolder target;

  /**
   * The fields are assigned directly on target, so they cannot be private in ViewHolder.
   */
  public BigRoomActivity$ViewHolder_ViewBinding(BigRoomActivity.ViewHolder target, View source) {
    this.target = target;

    target.tvRoomtitle = Utils.findRequiredViewAsType(source, R.id.tv_roomtitle, "field 'tvRoomtitle'", TextView.class);
    target.svRoomtop = Utils.findRequiredViewAsType(source, R.id.sv_roomtop, "field 'svRoomtop'", SearchView.class);
    target.ivRoomtoplocation = Utils.findRequiredViewAsType(source, R.id.iv_roomtoplocation, "field 'ivRoomtoplocation'", ImageView.class);
    target.ivDatatop = Utils.findRequiredViewAsType(source, R.id.iv_datatop, "field 'ivDatatop'", ImageView.class);
  }

  @Override
  public void unbind() {
    BigRoomActivity.ViewHolder target = this.target;
    // unbind nulls target, so a second call throws here; call it at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomtitle = null;
    target.svRoomtop = null;
    target.ivRoomtoplocation = null;
    target.ivDatatop = null;
  }
}
