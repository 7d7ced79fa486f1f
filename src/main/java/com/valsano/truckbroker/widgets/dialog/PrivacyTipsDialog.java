/*
 * A basic dialog that shows a tip text with confirm and cancel buttons. The constructor inflates
 * and wires the layout, and setTips replaces the text. Only the confirm button reports to the
 * optional AgreeListener before the dialog closes.
 */
package com.valsano.truckbroker.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valsano.truckbroker.R;

public class PrivacyTipsDialog extends Dialog {

    private TextView tv_tips;
    private TextView tv_confirm,tv_cancel;
    private AgreeListener agreeListener;


    public PrivacyTipsDialog(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.privacy_tips_layout, null);
        tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> dismiss());
        setContentView(view);
        tv_confirm.setOnClickListener(v -> {
            // The listener is read when the button is clicked, so setAgreeListener can be called
            // any time before that. If no listener is set, confirm only closes the dialog, as
            // cancel does.
            if( null != agreeListener){
                agreeListener.agree();
            }
            dismiss();
        });
    }

    public void setTips(String tips){
        tv_tips.setText(tips);
    }

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public interface AgreeListener{
        void agree();
    }

}
