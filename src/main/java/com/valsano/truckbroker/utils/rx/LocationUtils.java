/*
 * Gets the device position from Android's LocationManager and hands it to a GetLocation callback
 * as a two-string array. getLocationString must be called first, because every delivery calls the
 * callback without a null check. getLocationPermission builds the listener and checks permissions.
 * If a permission is held, the caller goes on with startLocationPermission. If not, the request
 * result goes to startgetPermission. Each path delivers a cached last-known fix at once, when one
 * exists, and then registers the listener. The listener delivers the first live update and then
 * unregisters itself.
 */
package com.valsano.truckbroker.utils.rx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.valsano.truckbroker.App;
import com.valsano.truckbroker.interf.GetLocation;
import com.valsano.truckbroker.utils.GPSUtil;

public class LocationUtils {
    LocationManager locationManager;
    LocationListener locationListener;
    Location location;
    private GetLocation getLocation;
    App app;
    public void getLocationString(GetLocation getLocation) {
        this.getLocation = getLocation;
    }

    private Activity context;

    /**
     * Returns true if either fine or coarse location is already granted. Otherwise, on API 23 and
     * up, it asks for both under request code 10027 and returns false. This must run before either
     * start method, because it sets the context and the listener they use.
     */
    public boolean getLocationPermission(Activity context) {
        app=new App();
        this.context=context;
        locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
                if (location != null) {
                    Log.e("================", "onLocationChanged监听: " + location.getLatitude() + "  经度" + location.getLongitude());
                    getLocation.getLocation("onLocationChanged监听:",getLocation(location));
                    // Unregistering after the first non-null fix means each registration delivers
                    // at most one live update.
                    locationManager.removeUpdates(this);
                }
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
                if (location != null) {
                    Log.e("==============", "onStatusChanged监听: " + location.getLatitude() + "  经度" + location.getLongitude());
                }
            }

            public void onProviderEnabled(String provider) {
                if (location != null) {
                    Log.e("===============", "onProviderEnabled监听: " + location.getLatitude() + "  经度" + location.getLongitude());
                }

            }

            public void onProviderDisabled(String provider) {
            }
        };
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 10027);
            }
            return false;
        } else {
            return true;
        }
    }

    public void startLocationPermission() {

        Log.e("==========开始定位", "startLocationPermission: ");
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // If neither GPS nor network is enabled, the method returns before it delivers anything or
        // registers the listener.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } else {
            Log.e("==========开始定位", "开始了:1 ");
            return;
        }
        if (location == null) {
            Log.e("==========开始定位", "开始了:2 ");
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                Log.e("======开始定位=", "AppUtils第一次=NETWORK: " + location.getLatitude() + "  经度" + location.getLongitude());
                getLocation.getLocation("AppUtils第一次=NETWORK:",getLocation(location));
            }
            // Updates come from the network provider when it is enabled, otherwise from GPS, with
            // no minimum time and a 1 m minimum distance.
            locationManager.requestLocationUpdates(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER, 0, 1, locationListener);
        }
        else{
            Log.e("==========开始定位", "开始了:3 ");

            Log.e("======check纬度=", "AppUtils第一次=GPS: " + location.getLatitude() + "  经度" + location.getLongitude());
            getLocation.getLocation("AppUtils第一次=GPS:",getLocation(location));
            // With a cached GPS fix, that fix is delivered and GPS updates are requested as well,
            // so the callback may fire twice.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 1, locationListener);
            Log.e("=======App.longitude", "startLocationPermission: "+ getLocation(location)[1]);
        }
    }

    /**
     * Only grantResults[0] is checked, which matches ACCESS_COARSE_LOCATION, the first entry in
     * the request array. The body runs only when both GPS and network are enabled.
     */
    public void startgetPermission(int[] grantResults) {

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                if (location != null) {
                    Log.e("========获取权限后location", "location != null: " + location.getLatitude() + "  经度" + location.getLongitude());
                    getLocation.getLocation("========获取权限后location",getLocation(location));
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 1, locationListener);
                } else {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        Log.e("========获取权限后location", "location=GPS != null: " + location.getLatitude() + "  经度" + location.getLongitude());
                        getLocation.getLocation("========获取权限后location",getLocation(location));
                    }
                    // When no cached fix is found from the network, network updates are requested
                    // with a 0 m minimum distance. If a cached network fix is found, GPS updates
                    // are requested instead.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
                }
            }
        }
    }

    /**
     * locationManager is set only by the start methods, so calling this first throws
     * NullPointerException.
     */
    public void stopLocation() {
        locationManager.removeUpdates(locationListener);
    }
    /**
     * Returns a new two-element array each time. A null location leaves both entries null.
     */
    public String[] getLocation(Location location) {

        String[] map = new String[2];
        if (location != null) {
            Log.e("=========getLoc经度之前", "getLocation: " + location.getLongitude() + "  " + location.getLatitude() + "");
            // Latitude and longitude go through GPSUtil.gps84_To_bd09. Element 0 and element 1 of
            // its result are each passed to retain6 and turned into strings, keeping the same
            // index order.
            map[0] = GPSUtil.retain6(GPSUtil.gps84_To_bd09(location.getLatitude(), location.getLongitude())[0]) + "";
            map[1] = GPSUtil.retain6(GPSUtil.gps84_To_bd09(location.getLatitude(), location.getLongitude())[1]) + "";
            Log.e("=========getLoc经度转换后", "getLocation: " + map[1] + " " + map[0]);
        }
        return map;
    }

}
