// Stand-in for the ad adapter's value logger: writes to logcat.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void logValue(String prefix, Object value) {
        Log.d("AdLogger", prefix + value);
    }
}
