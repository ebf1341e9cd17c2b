// Stand-in for the SDK's splash ad loader (ads are never shown here).
package splash;

import android.widget.FrameLayout;

import app.tasks.AdCallbackTask;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    boolean isSupported();

    void showSplash(ADBaseSplashActivity activity, FrameLayout layout, String codeId, AdCallbackTask task);
}
