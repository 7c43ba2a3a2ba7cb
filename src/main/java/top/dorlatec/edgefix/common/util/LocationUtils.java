/*
 * Finds the device position once and reports it in two steps. getLocations picks the first enabled
 * provider, network before GPS. It either hands that provider's last known fix to onLocation at
 * once, or asks for a single update delivered on the main looper. onLocation reports the
 * coordinates straight away, then runs a Geocoder lookup on a new thread and posts the place names
 * back to the main thread. getInstance hands out one shared, lazily created instance, which keeps
 * no state between calls.
 */
package top.dorlatec.edgefix.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * One-shot device location: reports the coordinates, then the country, province and city looked
 * up for them. The caller must already hold a location permission.
 */
public class LocationUtils {
    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from
     * creating separate instances.
     */
    private static LocationUtils instance;

    public interface CallBack {
        void getLocationInfo(double latitude, double longitude);

        void getCityInfo(String countryName, String adminArea, String locality);
    }

    public static synchronized LocationUtils getInstance() {
        if (instance == null) instance = new LocationUtils();
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void getLocations(Context context, final CallBack callBack) {
        // The listener and the geocoder thread hold this context after the call returns, so the
        // application context is used rather than the one passed in.
        final Context appContext = context.getApplicationContext();
        final LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service the method returns and the callback is never called.
        if (manager == null) return;
        try {
            // Network is tried before GPS, and only the first enabled provider is used, since the
            // loop returns after it whatever it finds.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) continue;
                Location last = manager.getLastKnownLocation(provider);
                // A cached fix is reported synchronously on the caller's thread; otherwise the
                // answer comes later on the main thread.
                if (last != null) {
                    onLocation(appContext, last, callBack);
                } else {
                    // Asks for one fresh fix; the callback fires only if a fix actually arrives.
                    manager.requestSingleUpdate(provider, new LocationListener() {
                        @Override public void onLocationChanged(Location location) { onLocation(appContext, location, callBack); }
                        @Override public void onStatusChanged(String p, int status, Bundle extras) {}
                        @Override public void onProviderEnabled(String p) {}
                        @Override public void onProviderDisabled(String p) {}
                    }, Looper.getMainLooper());
                }
                // GPS is consulted only when the network provider is disabled; with neither
                // enabled, nothing is reported.
                return;
            }
        } catch (SecurityException ignored) {
            // no permission: nothing is reported
        }
    }

    /**
     * The coordinates go out first, on the calling thread; the address lookup moves to a worker
     * thread because Geocoder.getFromLocation blocks.
     */
    private void onLocation(final Context context, final Location location, final CallBack callBack) {
        callBack.getLocationInfo(location.getLatitude(), location.getLongitude());
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Asks for at most one address, named in the device's default locale.
                List<Address> list = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // With a null or empty result the caller gets only the coordinates, and
                // getCityInfo is never called.
                if (list != null && !list.isEmpty()) {
                    final Address a = list.get(0);
                    // Posted to the main looper so getCityInfo runs on the UI thread; any of the
                    // three names may be null when the address lacks that field.
                    main.post(() -> callBack.getCityInfo(a.getCountryName(), a.getAdminArea(), a.getLocality()));
                }
            } catch (Exception ignored) {
                // geocoder unavailable: only the coordinates are reported
            }
        }).start();
    }
}
