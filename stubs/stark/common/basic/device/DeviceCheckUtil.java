// Stand-in for the maker's device check: no device counts as a real user device here, so no ad is shown.
package stark.common.basic.device;

public final class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        return false;
    }
}
