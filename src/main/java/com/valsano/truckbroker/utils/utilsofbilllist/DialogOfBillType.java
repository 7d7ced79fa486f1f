/*
 * A bottom-sheet list dialog that turns one user choice into one callback: a tapped row's
 * position, or CANCEL for any other close. A flag is set on a row tap and cleared in show, which
 * lets the dismiss listener tell the two apart, so the dialog can be shown again and still report
 * once per close. setItems may be called before or after the first show; the entries reach the
 * adapter once it exists.
 */
package com.valsano.truckbroker.utils.utilsofbilllist;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valsano.truckbroker.R;

/**
 * Bottom list picker. A tapped row reports its position through OnClick and closes the dialog;
 * cancel (or Back / a tap outside) reports -1. Without setItems it lists the bill types in the
 * order FeeActivity reads them: 0 all, 1 freight, 2 ETC, 3 fuel card, 4 withdrawal, 5 phone credit.
 */
public class DialogOfBillType extends Dialog {
    public static final int CANCEL = -1;
    private String[] items = {"全部交易类型", "运费结算", "ETC充值", "加油卡", "提现", "充值话费"};
    private OnClick onClick;
    private ArrayAdapter<String> adapter;
    private boolean picked;

    public DialogOfBillType(Activity activity) {
        super(activity, R.style.NoFrameDialogSelectTime);
    }

    public DialogOfBillType(Activity activity, OnClick onClick) {
        this(activity);
        this.onClick = onClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_bill_type);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        }
        setCanceledOnTouchOutside(true);

        ListView listView = findViewById(R.id.lv_bill_type);
        // Built without a list and filled by addAll, so the adapter keeps its own list that clear
        // and addAll in setItems can change.
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_detail_find, R.id.tv_detail_find_item);
        adapter.addAll(items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dismiss listener reads this flag, so it must be true before dismiss runs or
                // the close would also be reported as CANCEL.
                picked = true;
                dismiss();
                if (onClick != null) {
                    // The position counts rows of the current items; with the default list, 3 is
                    // the fuel card.
                    onClick.onClick(position);
                }
            }
        });
        findViewById(R.id.tv_bill_type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(dialog -> {
            // Any close without a picked row counts as cancel.
            if (!picked && onClick != null) {
                onClick.onClick(CANCEL);
            }
        });
    }

    @Override
    public void show() {
        // Reset for each showing; otherwise a row picked last time would hide a later cancel.
        picked = false;
        super.show();
    }

    /**
     * Replaces the listed entries; the reported position indexes this array.
     */
    public void setItems(String[] items) {
        this.items = items;
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(items);
        }
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick(int position);
    }
}
