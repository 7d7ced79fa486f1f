/*
 * Keeps a foreground service running that posts this device's position for one vehicle number.
 * onStartCommand plays a silent looping sound on a worker thread and shows an ongoing
 * notification. It also rebuilds the location client and, when a vehicle number was passed, starts
 * a timer that restarts location and calls sendLocation every 15 seconds. Location fixes and
 * uploads meet only through the shared bean: the listener writes coordinates into it and
 * sendLocation posts it. onDestroy asks an optional listener whether to start itself again with
 * the saved intent or to tear down.
 */
package com.valsano.truckbroker.moudle.main.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.valsano.truckbroker.App;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.moudle.main.bean.SendLocationBean;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.rx.RxHelper;

import java.util.Timer;
import java.util.TimerTask;

public class SendLocationServiceLoop extends Service {
    LocationClient locationClient;
    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * 是否继续进行
     */
    private OnDestoryListener onDestoryListener;
    /**
     * One option object is reused by every onStartCommand and is set again each time to GPS on,
     * bd09ll coordinates and high accuracy.
     */
    LocationClientOption locationClientOption = new LocationClientOption();
    private BDAbstractLocationListener bdAbstractLocationListener;
    /**
     * The location listener writes latitude and longitude into this bean and sendLocation posts
     * it; it stays null when no vehicle number was given, and the listener then stores nothing.
     */
    private SendLocationBean sendLocationBean;
    /**
     * 车牌号
     */
    private String vehicleNumber;
    /**
     * onCreate releases this first instance and replaces it; stopMucsic sets it to null, after
     * which startMusic does nothing.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Timer timer;
    /**
     * Rebuilt on every onStartCommand and passed to startService from onDestroy when the listener
     * answers false.
     */
    Intent intent2;

    /**
     * Sets the listener onDestroy asks; its answer decides between restart and teardown.
     */
    public void getOnDestory(OnDestoryListener onDestoryListener) {
        this.onDestoryListener = onDestoryListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.audio);
        // The looping track plays at volume 0, so it makes no sound.
        mediaPlayer.setVolume(0, 0);
        mediaPlayer.setLooping(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Playback is started on a new thread on each start command.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startMusic();
            }
        }).start();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(SendLocationServiceLoop.this);
        builder.setContentTitle("获取定位");
        builder.setSmallIcon(R.mipmap.ic_logo_m);
        builder.setAutoCancel(false);
        notification = builder.build();
        // The flags combine ongoing, no-clear and foreground-service, so clear-all does not remove
        // the notification with id 1 that is passed to startForeground.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        startForeground(1, notification);
        // a sticky restart delivers a null intent
        vehicleNumber = intent != null ? intent.getStringExtra("vehicleNumber") : null;

        // Restart intent used by onDestroy; it carries the same vehicle number, a null one
        // included.
        intent2 = new Intent(getApplicationContext(), SendLocationServiceLoop.class);
        Bundle bundle = new Bundle();
        bundle.putString("vehicleNumber", vehicleNumber);
        intent2.putExtras(bundle);
        // A repeated start command first cancels the previous timer and stops the previous client,
        // so they do not keep running beside the new ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(App.getContext());

        // Without a vehicle number no bean and no timer are created; the client still starts once
        // below, but nothing is sent.
        if (vehicleNumber != null) {

            sendLocationBean = new SendLocationBean();
            sendLocationBean.setVehicleNumber(vehicleNumber);
            sendLocationBean.setSource(1);
            Log.e("=====dataBean.json", "onReceiveLocation: " + new Gson().toJson(sendLocationBean));
        } else {
            Log.e("=======SendLoopService", "车牌号: 空");
        }

        // The client gets this listener only in sendLocation, after the permission check. A fix
        // stops the client until the next timer tick starts it again, and each coordinate is
        // stored as a string, for example 31.2 becomes "31.2".
        bdAbstractLocationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                Log.e("=======SendLoopService", "开始获取位置了");
                if (bdLocation == null) {
                    return;
                }
                Log.e("=======SendLoopService", "" + bdLocation.getLatitude());
                if (sendLocationBean != null) {
                    locationClient.stop();
                    sendLocationBean.setLatitude(bdLocation.getLatitude() + "");
                    sendLocationBean.setLongitude(bdLocation.getLongitude() + "");
                }
            }
        };
        locationClientOption.setOpenGps(true);
        locationClientOption.setCoorType("bd09ll");
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(locationClientOption);
        locationClient.start();

        if (vehicleNumber != null) {
            timer = new Timer();
            // The first run happens at once (delay 0) and then every 15000 ms, four uploads per
            // minute, on the timer's own thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    locationClient.start();
                    sendLocation(vehicleNumber);
                }
            }, 0L, 15000L);
        }
        return START_STICKY;
    }

    private void startMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void stopMucsic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // The timer is cancelled only inside the player check, so once the player has been
            // released a later call leaves the timer as it is.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    private void sendLocation(String vehicleNumber) {
        // Sending stops here only when both fine and coarse location are denied; either permission
        // is enough to continue.
        if (ActivityCompat.checkSelfPermission(SendLocationServiceLoop.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                .PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(SendLocationServiceLoop.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                .PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            }
            return;
        }
        Log.e("==========发送location", "sendLocation: " + new Gson().toJson(sendLocationBean));
        // The listener is registered on every call. The post sends whatever latitude and longitude
        // the listener has written into the shared bean so far; the response is ignored and errors
        // are only logged.
        locationClient.registerLocationListener(bdAbstractLocationListener);
        RetrofitProvider.getService(MainService.class)
                .SendLocation(sendLocationBean)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("==========获取位置失败", "onError: " + e.toString());
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // A false answer stops the timer, player and location client, then restarts the service
        // without calling super.onDestroy; without a listener the service tears down.
        if (onDestoryListener != null && !onDestoryListener.destory()) {
            stopMucsic();
            locationClient.stop();
            startService(intent2);
        } else {
            // On API 24 and above the notification is removed here before the player, timer and
            // client are stopped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(true);
            }
            stopMucsic();
            locationClient.stop();
            sendLocationBean = null;
            super.onDestroy();
        }
    }

    public interface OnDestoryListener {

        boolean destory();
    }
}
