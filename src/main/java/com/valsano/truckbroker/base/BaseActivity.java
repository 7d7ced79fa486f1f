package com.valsano.truckbroker.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.moudle.main.broadcast.NetReceiver;
import com.valsano.truckbroker.widgets.dialog.ProgressDialogFragment;

import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's screens. setContentView(int) finds the shared toolbar (layout_toolbar:
 * Toolbar @id/toolbar holding the TextView @id/tv_title), makes it the action bar with the back
 * arrow when canBack() and the screen's label as title, then binds the ButterKnife fields. It
 * also gives the screens a waiting dialog (showProgress/hideProgress), a yes/no question
 * (showupDialog with positive()/negative()), the network state (isGoodNet, netReceiver), calls
 * that end with the screen (bindToLifecycle), and the waybill tracking of the freight-monitoring
 * SDK (send/stop/stopOrder).
 */
public class BaseActivity extends AppCompatActivity {

    /** The action that HomeFragment broadcasts to have the network state checked again. */
    private static final String ACTION_CHECK_NETWORK = "android.intent.conn.CONNECTIVITY_CHANGE";
    private static final String TAG_PROGRESS = "BaseActivityProgress";

    /** The title in the toolbar; null when the layout has no toolbar. */
    public TextView tv_title;
    /** The shared toolbar; null when the layout has none. */
    public Toolbar toolbar;
    protected Context mContext;
    /** Log tag: the screen's class name. */
    protected String TAG;
    /** The question shown by showupDialog, while it is open. */
    protected Dialog dialog;
    /** Whether the device has a network, kept up to date by netReceiver. */
    protected boolean isGoodNet;
    /** Watches connectivity from onCreate to onDestroy. */
    public NetReceiver netReceiver;
    /** The waybill this screen reports to the freight-monitoring SDK (set by send). */
    protected ShippingNoteInfo shippingNoteInfoSend;

    private ProgressDialogFragment progressDialog;
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.createDefault(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        TAG = getClass().getSimpleName();
        isGoodNet = hasNetwork();
        netReceiver = new NetReceiver();
        netReceiver.setNetListener(state -> isGoodNet = "有网了".equals(state));
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(ACTION_CHECK_NETWORK);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(netReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(netReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(netReceiver);
        destroyed.onNext(true);
    }

    /**
     * Sets the layout, then sets up the toolbar and binds the ButterKnife fields.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar);
        tv_title = findViewById(R.id.tv_title);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                if (canBack()) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
        }
        if (tv_title != null && TextUtils.isEmpty(tv_title.getText())) {
            tv_title.setText(getTitle());
        }
        ButterKnife.bind(this);
    }

    /**
     * Whether the toolbar shows the back arrow; the main screen has none.
     */
    protected boolean canBack() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Colours the toolbar and the status bar. Style 1 is the app's own: toolbar and status bar
     * in the primary colour, white title.
     */
    protected void setupToolbarAndStatusBar(int style) {
        if (style != 1) {
            return;
        }
        int primary = ContextCompat.getColor(this, R.color.colorPrimary);
        if (toolbar != null) {
            toolbar.setBackgroundColor(primary);
        }
        if (tv_title != null) {
            tv_title.setTextColor(Color.WHITE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(primary);
        }
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Shows the waiting dialog with msg; the user can't cancel it.
     */
    public void showProgress(String msg) {
        showProgress(msg, false);
    }

    /**
     * Shows the waiting dialog with msg, or changes the message of the one already shown.
     */
    public void showProgress(String msg, boolean cancelable) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(cancelable);
            return;
        }
        progressDialog = ProgressDialogFragment.newInstance(msg, cancelable);
        progressDialog.setOnCancelListener(d -> progressDialog = null);
        getSupportFragmentManager().beginTransaction()
                .add(progressDialog, TAG_PROGRESS)
                .commitAllowingStateLoss();
    }

    /**
     * Closes the waiting dialog, if one is shown.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            if (progressDialog.getFragmentManager() != null) {
                progressDialog.dismissAllowingStateLoss();
            }
            progressDialog = null;
        }
    }

    /**
     * Asks msg with the buttons positiveText and negativeText; they call positive() and
     * negative(dialog). which is the caller's number for the question and does not change the
     * dialog.
     */
    protected void showupDialog(int which, String msg, String positiveText, String negativeText) {
        dialog = new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(positiveText, (d, button) -> positive())
                .setNegativeButton(negativeText, (d, button) -> negative(d))
                .create();
        dialog.show();
    }

    /**
     * The positive answer to showupDialog; screens override it to act on it.
     */
    protected void positive() {
    }

    /**
     * The negative answer to showupDialog: closes the question.
     */
    protected void negative(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Ends the call (the observer gets onComplete) when this screen is destroyed.
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed.filter(gone -> gone));
    }

    /**
     * Reports the waybill info to the freight-monitoring SDK as running and keeps it as
     * shippingNoteInfoSend.
     */
    protected void send(ShippingNoteInfo info) {
        if (info == null) {
            return;
        }
        shippingNoteInfoSend = info;
        LocationOpenApi.start(this, "", "", "send", new ShippingNoteInfo[]{info}, new LogResult("send"));
    }

    /**
     * Ends the tracking of shippingNoteInfoSend at the freight-monitoring SDK.
     */
    protected void stop() {
        if (shippingNoteInfoSend == null) {
            return;
        }
        ShippingNoteInfo info = shippingNoteInfoSend;
        shippingNoteInfoSend = null;
        LocationOpenApi.stop(this, "", "", "stop", new ShippingNoteInfo[]{info}, new LogResult("stop"));
    }

    /**
     * Ends the tracking of the given waybills at the freight-monitoring SDK; one of them that
     * this screen was sending is no longer kept.
     */
    public void stopOrder(List<ShippingNoteInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        if (shippingNoteInfoSend != null && infos.contains(shippingNoteInfoSend)) {
            shippingNoteInfoSend = null;
        }
        LocationOpenApi.stop(this, "", "", "stopOrder", infos.toArray(new ShippingNoteInfo[0]),
                new LogResult("stopOrder"));
    }

    private boolean hasNetwork() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Logs the SDK's answer to one call.
     */
    private final class LogResult implements OnResultListener {
        private final String call;

        LogResult(String call) {
            this.call = call;
        }

        @Override
        public void onSuccess(List<ShippingNoteInfo> list) {
            Log.i(TAG, call + " ok: " + list);
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            Log.e(TAG, call + " failed: " + errorCode + " " + errorMsg);
        }
    }
}
