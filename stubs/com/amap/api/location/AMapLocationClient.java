// Stand-in for the AMap location SDK: reports the device's last known fix and its address.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class AMapLocationClient {

    private static final String TAG = "AMapLocationClient";

    private final Context context;
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            // Reads the platform's last known fix and a Geocoder address, rather than asking
            // AMap's own positioning service as the SDK does.
            AMapLocation location = locate();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            // The listener may have stopped the client.
            if (started) {
                handler.postDelayed(this, Math.max(1, option.getInterval()));
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.geocoder = new Geocoder(this.context);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports at once, then every option interval until stopLocation. */
    public void startLocation() {
        handler.removeCallbacks(tick);
        started = true;
        // The first result reaches the listener before startLocation returns, while the SDK
        // delivers results later, once a fix is made.
        tick.run();
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        Location fix = lastKnownFix();
        if (fix == null) {
            AMapLocation none = new AMapLocation("none");
            none.setErrorCode(AMapLocation.ERROR_NO_FIX);
            return none;
        }
        AMapLocation location = new AMapLocation(fix);
        if (!option.isNeedAddress()) {
            return location;
        }
        Address address = null;
        try {
            List<Address> list = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                address = list.get(0);
            }
        } catch (Exception e) {
            Log.w(TAG, "geocoder failed", e);
        }
        if (address == null) {
            location.setErrorCode(AMapLocation.ERROR_NO_ADDRESS);
            return location;
        }
        location.setCity(address.getLocality());
        location.setDistrict(address.getSubLocality());
        location.setStreet(address.getThoroughfare());
        return location;
    }

    /** The newest last known fix over the enabled providers, or null. */
    private Location lastKnownFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no location permission", e);
            return null;
        }
        return best;
    }
}
