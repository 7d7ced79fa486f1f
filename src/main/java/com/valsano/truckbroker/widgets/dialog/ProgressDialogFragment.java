/*
 * Shows a modal waiting dialog, an indeterminate spinner with an optional message beside it,
 * managed as a DialogFragment. The message is kept in the fragment arguments. onCreateDialog reads
 * it back when it builds the view, and setMessage writes it there and also updates the TextView
 * that is on screen. messageView exists only from onCreateDialog until onDestroyView, so every
 * text change goes through showMessage, which skips the view when it is null. Touches outside
 * never close the dialog. A cancel is passed on to the listener from onCancel.
 */
package com.valsano.truckbroker.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The waiting dialog shown while a server call or an upload runs: a spinner and a message
 * ("正在加载数据"...). Whether the user may cancel it with Back is set when it is made; a
 * cancel is reported to the listener set with setOnCancelListener.
 */
public class ProgressDialogFragment extends DialogFragment {

    /**
     * Key under which the message is kept in the arguments Bundle; onCreateDialog and setMessage
     * both use it.
     */
    private static final String ARG_MESSAGE = "message";

    private TextView messageView;
    private DialogInterface.OnCancelListener onCancelListener;

    /**
     * A dialog showing message (none when empty); cancelable decides whether Back closes it.
     */
    public static ProgressDialogFragment newInstance(String message, boolean cancelable) {
        // The message goes into the arguments rather than a field, so it is there again when
        // onCreateDialog builds the view.
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        // DialogFragment passes its cancelable flag to the Dialog it creates, so setting it here,
        // before any dialog exists, decides whether Back closes the dialog.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    /**
     * Replaces the message, also while the dialog is showing.
     */
    public void setMessage(String message) {
        Bundle args = getArguments();
        // Arguments are null only for an instance not made by newInstance; a fresh Bundle is
        // attached so the message is still kept.
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putString(ARG_MESSAGE, message);
        // Updates the text on screen at once if the view exists; otherwise the stored value is
        // shown when onCreateDialog runs.
        showMessage(message);
    }

    /**
     * Called when the user cancels the dialog with Back.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // dp() rounds to whole pixels: at density 1.5 these 24 dp become 36 px on every side of
        // the row.
        int padding = dp(context, 24);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // The spinner is a fixed 40 dp square, which is 80 px at density 2.0.
        content.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gap between spinner and text; the text view wraps its content.
        textParams.leftMargin = dp(context, 16);
        content.addView(messageView, textParams);
        // A null or empty stored message leaves only the spinner, because showMessage hides the
        // text view.
        showMessage(getArguments() == null ? null : getArguments().getString(ARG_MESSAGE));

        // Built with a custom view only, so the dialog has no title and no buttons.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        // Touches outside never dismiss it; Back is the only way to cancel, and only when the
        // fragment is cancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The listener runs after DialogFragment's own cancel handling and gets the same
        // DialogInterface.
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the reference so a later setMessage stores the text without writing to a view
        // that is gone.
        messageView = null;
    }

    private void showMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
            // GONE rather than INVISIBLE, so an empty message takes no room next to the spinner.
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    private static int dp(Context context, int dp) {
        // Converts dp to px with the current density and rounds: 16 dp at density 1.33125 is 21.3
        // px, which becomes 21.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
