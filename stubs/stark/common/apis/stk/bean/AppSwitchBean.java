// Stand-in for the maker's app switch value (0 means off).
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
