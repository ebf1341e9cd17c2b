// Stand-in for the maker's app switch API: only the cache key of a switch.
package stark.common.apis.stk;

public final class AppSwitchApi {
    public static String a(String name) {
        return "app_switch_" + name;
    }
}
