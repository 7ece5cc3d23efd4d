// Stand-in for the Baidu location SDK (a location device, not served): the members the app calls.
// The fixes are the device's: Android's last known GPS position, else the position of the app's
// settings (R.string.location_latitude/location_longitude); city and address come from the
// settings (R.string.location_city/location_address), as no geocoder can be had here.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = current(context);
            for (BDLocationListener listener : listeners) listener.onReceiveLocation(location);
            if (option.scanSpan > 0) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    /** Where the device is now. */
    public static BDLocation current(Context context) {
        Location gps = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        BDLocation location = new BDLocation();
        location.setLatitude(gps != null ? gps.getLatitude() : Double.parseDouble(setting(context, "location_latitude")));
        location.setLongitude(gps != null ? gps.getLongitude() : Double.parseDouble(setting(context, "location_longitude")));
        location.setRadius(gps != null && gps.hasAccuracy() ? gps.getAccuracy() : 10f);
        location.setCity(setting(context, "location_city"));
        location.setAddrStr(setting(context, "location_address"));
        return location;
    }

    private static String setting(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
