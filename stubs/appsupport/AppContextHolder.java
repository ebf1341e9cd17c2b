// Stand-in for the SDK's app-wide holder of its delegate object.
package appsupport;

public class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    public Object delegate;
}
