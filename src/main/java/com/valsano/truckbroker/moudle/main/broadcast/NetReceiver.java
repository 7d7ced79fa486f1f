/*
 * Reacts to connectivity broadcasts by checking the device's networks and reporting the result
 * through toasts, log lines and an optional NetListener callback. Below API 21 it looks up the
 * Wi-Fi and mobile entries directly and shows a toast for each on/off combination. From API 21 it
 * walks every network from getAllNetworks, reporting no network when the array is empty and a
 * connected network for each connected entry. The listener is held in one field set through
 * setNetListener and may stay null.
 */
package com.valsano.truckbroker.moudle.main.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.valsano.truckbroker.utils.ToastUtils;

public class NetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("=========网络监听", "onReceive: 网络监听"+intent.getAction());
        // getAllNetworks and getNetworkInfo(Network) exist only from API 21, so older devices use
        // the type-based lookups instead.
        if (Build.VERSION.SDK_INT < 21) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo dataNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // A null mobile entry, as on a device without a mobile radio, counts as disconnected
            // in every branch.
            if (wifiNetInfo.isConnected() && dataNetInfo != null && dataNetInfo.isConnected()) {
                // 两者都已连接，无需提示

            } else if (wifiNetInfo.isConnected() && (dataNetInfo == null || !dataNetInfo.isConnected())) {
                Toast.makeText(context, "WIFI已连接,移动数据已断开", Toast.LENGTH_SHORT)
                        .show();

            } else if (!wifiNetInfo.isConnected() && dataNetInfo != null && dataNetInfo.isConnected()) {
                Toast.makeText(context, "WIFI已断开,移动数据已连接", Toast.LENGTH_SHORT)
                        .show();
            } else {//两者都断开
                // In this older path only the both-down case reaches the listener; the other cases
                // only show a toast.
                if(netListener!=null){
                    netListener.Net("没网了");
                }
                Toast.makeText(context, "WIFI已断开,移动数据已断开", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = manager.getAllNetworks();
            // An empty array skips the loop below, so this is the only report made in that case.
            if (networks.length<=0){
                Log.e("===========NetReceiver", "onReceive: 00000001");
                //网络不可用
                ToastUtils.showCustomShort("网速不给力，请稍后重试");
                if(netListener!=null){
                    netListener.Net("没网了");
                    Log.e("===========NetReceiver", "onReceive: 没网了");
                }
            }
            // Each connected network triggers its own callback, so Wi-Fi and mobile both up gives
            // two calls. Networks that exist but are all disconnected give no callback at all.
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = manager.getNetworkInfo(networks[i]);
                if (networkInfo == null) {
                    continue;
                }

                networkInfo.getTypeName();
                networkInfo.isConnected();
                Log.e("networkInfo.getTypeName", "onReceive: "+networkInfo.getTypeName()+networkInfo.isConnected());

                if (networkInfo.isConnected()) {
                    Log.e("===========NetReceiver", "onReceive: "+networkInfo.getTypeName());
                    if(netListener!=null){
                        netListener.Net("有网了");
                    }
                }

            }
        }
    }

    private NetListener netListener;

    public void setNetListener(NetListener netListener){
        this.netListener=netListener;
    }
    public interface NetListener{
       void Net(String string);
    }
}
