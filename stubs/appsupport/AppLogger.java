// Stand-in for the SDK's app logger: writes to logcat.
package appsupport;

import android.util.Log;

public final class AppLogger {
    public static void log(String msg) {
        Log.d("AppLogger", msg);
    }
}
