/*
 * Binds PublishRecordActivity's list view and commit button to their layout ids through
 * ButterKnife's Utils, on top of the bindings in BaseActivity_ViewBinding. The one-argument
 * constructor uses the window's decor view as the root. unbind clears both fields before calling
 * super.unbind.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity_ViewBinding;

public class PublishRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PublishRecordActivity target;

    public PublishRecordActivity_ViewBinding(PublishRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishRecordActivity_ViewBinding(PublishRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and
        // the quoted field name is used in that error message.
        target.lvPublishMsg = Utils.findRequiredViewAsType(source, R.id.lv_publish_msg, "field 'lvPublishMsg'", ListView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    public void unbind() {
        PublishRecordActivity target = this.target;
        // A second unbind call throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPublishMsg = null;
        target.btnCommit = null;

        super.unbind();
    }
}
