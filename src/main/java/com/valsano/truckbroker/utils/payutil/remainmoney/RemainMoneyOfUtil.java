/*
 * Runs a two-step payment flow with dialogs. start shows a payment dialog, and when that dialog
 * reports a result above zero, a success dialog is shown. Each dialog is created on first use and
 * reused after that.
 */
package com.valsano.truckbroker.utils.payutil.remainmoney;

import android.content.Context;

import com.valsano.truckbroker.base.NullBean;
import com.valsano.truckbroker.utils.DialogOfPayService;
import com.valsano.truckbroker.utils.DialogofPaySuccess;

public class RemainMoneyOfUtil extends NullBean {

    private DialogOfPayService dialogOfPayService;
    private DialogofPaySuccess dialogofPaySuccess;
    private Context context;
    public RemainMoneyOfUtil(Context context) {
        this.context=context;
    }
    public void start(){
        if(dialogOfPayService==null){
            dialogOfPayService = new DialogOfPayService(context);
        }

        dialogOfPayService.show();
        // The click listener is set again on each start, after the dialog is shown. A result of
        // zero or below closes nothing and shows nothing more.
        dialogOfPayService.setOnClick(new DialogOfPayService.OnClick() {
            @Override
            public void onClick(int reuslt) {
                if(reuslt>0){
                    pay();
                }
            }
        });
    }
    /**
     * pay goes straight to the success dialog with no other step in between.
     */
    private void pay() {
        success();
    }
    public void success(){
       if (dialogofPaySuccess == null) {
            dialogofPaySuccess = new DialogofPaySuccess(context);
        }
        dialogofPaySuccess.show();
    }
}
