/*
 * Binds the goodsAll ListView of ManageRecodAllFragment by view id. findRequiredViewAsType throws
 * if the view is missing or has the wrong type, and unbind clears the reference.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsano.truckbroker.R;

public class ManageRecodAllFragment_ViewBinding implements Unbinder {
    private ManageRecodAllFragment target;

    public ManageRecodAllFragment_ViewBinding(ManageRecodAllFragment target, View source) {
        this.target = target;

        target.goodsAll = Utils.findRequiredViewAsType(source, R.id.goodsAll, "field 'goodsAll'", ListView.class);
    }

    @Override
    public void unbind() {
        ManageRecodAllFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsAll = null;
    }
}
