/*
 * Generated ButterKnife binding that sets ValuationListActivity.historyListView from the given
 * root view and clears it on unbind. The one-argument constructor binds against the window's decor
 * view. A second unbind throws, because the target reference is cleared on the first call.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;
import com.valsano.truckbroker.widgets.custlistview.DragListView;

public class ValuationListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ValuationListActivity target;

    public ValuationListActivity_ViewBinding(ValuationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ValuationListActivity_ViewBinding(ValuationListActivity target, View source) {
        super(target, source);
        this.target = target;

        // Fails with a descriptive error if the layout lacks historyListView or the view is not a
        // DragListView.
        target.historyListView = Utils.findRequiredViewAsType(source, R.id.historyListView, "field 'historyListView'", DragListView.class);
    }

    @Override
    public void unbind() {
        ValuationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.historyListView = null;

        super.unbind();
    }
}
