// Stand-in for the maker's SDK: asks the host for permissions and reports the answer to a callback.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    /** The maker's own name for reading the device's pictures and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    public static final int REQUEST_CODE = 0x5354;

    private static WeakReference<Activity> sHost = new WeakReference<>(null);
    private static Builder sPending;

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** The activity in front, which asks the host; set by the base activity. */
    public static void setHost(Activity activity) {
        sHost = new WeakReference<>(activity);
    }

    /** Hands the host's answer to the request that asked for it. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        Builder pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) return;
        sPending = null;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                pending.callback.onDenied(!activity.shouldShowRequestPermissionRationale(pending.permissions[i]));
                return;
            }
        }
        pending.callback.onGranted();
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean permanently) {
        }
    }

    public static class Builder {
        private final String[] permissions;
        private ACallback callback = new ACallback() {
        };

        private Builder(String[] requested) {
            List<String> list = new ArrayList<>();
            for (String permission : requested) {
                if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        list.add("android.permission.READ_MEDIA_IMAGES");
                        list.add("android.permission.READ_MEDIA_VIDEO");
                    } else {
                        list.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                } else {
                    list.add(permission);
                }
            }
            permissions = list.toArray(new String[0]);
        }

        /** The reason shown to the user; the host's own prompt is used here, so it is kept only. */
        public Builder reqPermissionDesc(String desc) {
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            Activity host = sHost.get();
            boolean granted = true;
            for (String permission : permissions) {
                if (host == null || host.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                callback.onGranted();
            } else if (host == null) {
                callback.onDenied(false);
            } else {
                sPending = this;
                host.requestPermissions(permissions, REQUEST_CODE);
            }
        }
    }
}
