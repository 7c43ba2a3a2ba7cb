/*
 * Swaps, through reflection, the WifiManager's private mService for a dynamic proxy over the same
 * interfaces. The proxy forwards every call to the original service object and returns its result.
 * Calls named getConnectionInfo are first logged as a warning with a fresh Throwable, so the log
 * shows the caller's stack.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Audit aid: wraps the WifiManager service so every read of the connection info (which carries the
 * MAC address) is logged with the calling stack, then passed through unchanged.
 */
public class HookUtils {

    public static void hookMacAddress(final String tag, Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) return;
            Field serviceField = WifiManager.class.getDeclaredField("mService");
            serviceField.setAccessible(true);
            final Object service = serviceField.get(wifiManager);
            // A service that is already a proxy is left alone, so repeated calls do not nest
            // wrappers.
            if (service == null || Proxy.isProxyClass(service.getClass())) return;
            Object proxy = Proxy.newProxyInstance(service.getClass().getClassLoader(), service.getClass().getInterfaces(),
                    (p, method, args) -> {
                        if ("getConnectionInfo".equals(method.getName())) {
                            Log.w(tag, "getConnectionInfo (MAC address) called", new Throwable());
                        }
                        try {
                            return method.invoke(service, args);
                        } catch (InvocationTargetException e) {
                            // Rethrows the service's own exception rather than the reflection
                            // wrapper, so callers see the same exceptions as without the proxy.
                            throw e.getCause();
                        }
                    });
            serviceField.set(wifiManager, proxy);
        } catch (Throwable e) {
            Log.w(tag, "hookMacAddress not installed: " + e);
        }
    }
}
